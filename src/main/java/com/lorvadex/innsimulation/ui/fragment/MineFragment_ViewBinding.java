/*
 * Connects MineFragment to its inflated layout. The constructor looks up the container, the ll_gxh
 * layout and the st_gxh switch, assigns them to the fragment's fields, and gives six item views
 * click listeners that all forward to the fragment's single onClick method. unbind reverses this
 * by nulling the fragment fields and detaching every listener, so the views stop referring to the
 * fragment. The constructor must run after the layout is inflated, and unbind may be called only
 * once.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.innsimulation.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable item view is kept in its own field so unbind can remove its listener later.
   */
  private View viewShoucang;

  private View viewLiulan;

  private View viewFeedback;

  private View viewYinsi;

  private View viewCache;

  private View viewAbout;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is absent from the layout
    // or the view has a different type.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.llGxh = Utils.findRequiredViewAsType(source, R.id.ll_gxh, "field 'llGxh'", ConstraintLayout.class);
    target.stGxh = Utils.findRequiredViewAsType(source, R.id.st_gxh, "field 'stGxh'", Switch.class);
    view = Utils.findRequiredView(source, R.id.item_shoucang, "method 'onClick'");
    viewShoucang = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick. Because all
    // six items share that one method, onClick must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_liulan, "method 'onClick'");
    viewLiulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_yinsi, "method 'onClick'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cache, "method 'onClick'");
    viewCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.llGxh = null;
    target.stGxh = null;

    // Listeners are removed before the fields are dropped; otherwise the views would keep the
    // anonymous listeners and, through them, the fragment.
    viewShoucang.setOnClickListener(null);
    viewShoucang = null;
    viewLiulan.setOnClickListener(null);
    viewLiulan = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
    viewCache.setOnClickListener(null);
    viewCache = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
