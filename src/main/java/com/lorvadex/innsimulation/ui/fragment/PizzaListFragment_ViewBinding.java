/*
 * Attaches the fragment's rv_content field to the RecyclerView in the inflated layout, throwing if
 * that id is missing. unbind nulls the field again and throws if it is called a second time.
 */
package com.lorvadex.innsimulation.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvadex.innsimulation.R;

public class PizzaListFragment_ViewBinding implements Unbinder {
  private PizzaListFragment target;

  @UiThread
  public PizzaListFragment_ViewBinding(PizzaListFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PizzaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
