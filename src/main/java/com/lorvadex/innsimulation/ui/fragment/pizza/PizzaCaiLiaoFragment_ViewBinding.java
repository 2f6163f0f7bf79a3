/*
 * Connects PizzaCaiLiaoFragment's two RecyclerView fields to the views with ids rv_zhuliao and
 * rv_fuliao in the inflated layout, and fails if either is missing or is not a RecyclerView.
 * unbind nulls both fields and may run only once; a second call throws IllegalStateException.
 */
package com.lorvadex.innsimulation.ui.fragment.pizza;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvadex.innsimulation.R;

public class PizzaCaiLiaoFragment_ViewBinding implements Unbinder {
  private PizzaCaiLiaoFragment target;

  public PizzaCaiLiaoFragment_ViewBinding(PizzaCaiLiaoFragment target, View source) {
    this.target = target;

    target.rvZhuliao = Utils.findRequiredViewAsType(source, R.id.rv_zhuliao, "field 'rvZhuliao'", RecyclerView.class);
    target.rvFuliao = Utils.findRequiredViewAsType(source, R.id.rv_fuliao, "field 'rvFuliao'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PizzaCaiLiaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvZhuliao = null;
    target.rvFuliao = null;
  }
}
