/*
 * ButterKnife's binding for PizzaFragment. The constructor looks up container, the ViewPager2 and
 * the TabLayout by id in source and stores them in the fragment's fields, and unbind clears them
 * again.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvadex.innsimulation.R;

public class PizzaFragment_ViewBinding implements Unbinder {
  private PizzaFragment target;

  @UiThread
  public PizzaFragment_ViewBinding(PizzaFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'viewPager2'", ViewPager2.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PizzaFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.viewPager2 = null;
    target.mTabLayout = null;
  }
}
