/*
 * Binds the tabbed meal screen's views to the fields of BannerTuijianActivity and sends taps on
 * the back icon to its onClick. The constructor fills the fields, and unbind clears them once; a
 * second unbind throws.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.innsimulation.R;
import com.lorvadex.innsimulation.ui.view.searchview.SearchView;

public class BannerTuijianActivity_ViewBinding implements Unbinder {
  private BannerTuijianActivity target;

  private View viewIvBack;

  @UiThread
  public BannerTuijianActivity_ViewBinding(BannerTuijianActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerTuijianActivity_ViewBinding(final BannerTuijianActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with a message naming the field if the layout lacks the id or the
    // view has another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.sv_default = Utils.findRequiredViewAsType(source, R.id.sv_default, "field 'sv_default'", SearchView.class);
    // The back icon has no field; only its listener is kept, in viewIvBack, so unbind can remove
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // onClick does not run twice for a double tap.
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
    BannerTuijianActivity target = this.target;
    // A binding can be cleared only once; clearing target first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.viewPager2 = null;
    target.container = null;
    target.sv_default = null;

    // Removing the listener stops the view from holding the activity through the click callback.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
