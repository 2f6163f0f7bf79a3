/*
 * Connects VideoTeachFragment to its layout. The constructor assigns the rv_content grid and the
 * container frame to the fragment's fields, and gives five clickable views listeners that all call
 * onClickView, which tells them apart by id. unbind nulls those fields and removes each listener,
 * and it may run only once.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.innsimulation.R;

public class VideoTeachFragment_ViewBinding implements Unbinder {
  private VideoTeachFragment target;

  /**
   * These references exist only so unbind can detach the listeners set here.
   */
  private View viewZaocan;

  private View viewZhongcan;

  private View viewWancna;

  private View viewXiawucha;

  private View viewLlMore;

  @UiThread
  public VideoTeachFragment_ViewBinding(final VideoTeachFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from the inflated layout, naming the
    // field or method in its message.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.item_zaocan, "method 'onClickView'");
    viewZaocan = view;
    // Rapid repeated clicks are filtered before onClickView runs, which limits duplicate activity
    // launches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_zhongcan, "method 'onClickView'");
    viewZhongcan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_wancna, "method 'onClickView'");
    viewWancna = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_xiawucha, "method 'onClickView'");
    viewXiawucha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClickView'");
    viewLlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTeachFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.container = null;

    // Removing the listeners breaks the path from the views back to the fragment through the
    // anonymous listener classes.
    viewZaocan.setOnClickListener(null);
    viewZaocan = null;
    viewZhongcan.setOnClickListener(null);
    viewZhongcan = null;
    viewWancna.setOnClickListener(null);
    viewWancna = null;
    viewXiawucha.setOnClickListener(null);
    viewXiawucha = null;
    viewLlMore.setOnClickListener(null);
    viewLlMore = null;
  }
}
