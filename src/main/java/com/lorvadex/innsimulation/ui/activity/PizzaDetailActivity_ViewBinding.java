/*
 * Binds the pizza detail screen's back icon, pager, tabs, two texts and banner to the fields of
 * PizzaDetailActivity. No listener is set here, so unbind has only fields to null; it throws if it
 * is called twice.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.innsimulation.R;
import com.youth.banner.Banner;

public class PizzaDetailActivity_ViewBinding implements Unbinder {
  private PizzaDetailActivity target;

  @UiThread
  public PizzaDetailActivity_ViewBinding(PizzaDetailActivity target) {
    // Finds views from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PizzaDetailActivity_ViewBinding(PizzaDetailActivity target, View source) {
    this.target = target;

    // The back icon is only stored as a field; any tap handling is up to the activity.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Each lookup stops with a message naming the field when the id is missing or the view has
    // another type.
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'topBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PizzaDetailActivity target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed while the activity object lives on.
    target.iv_back = null;
    target.viewPager2 = null;
    target.mTabLayout = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.topBanner = null;
  }
}
