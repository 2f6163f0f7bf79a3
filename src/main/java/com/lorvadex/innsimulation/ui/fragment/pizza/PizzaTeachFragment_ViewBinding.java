/*
 * Looks up the RecyclerView with id rv_content in the inflated layout and stores it in
 * PizzaTeachFragment's field, failing if it is missing or of another type. unbind clears the field
 * and rejects a second call with IllegalStateException.
 */
package com.lorvadex.innsimulation.ui.fragment.pizza;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvadex.innsimulation.R;

public class PizzaTeachFragment_ViewBinding implements Unbinder {
  private PizzaTeachFragment target;

  public PizzaTeachFragment_ViewBinding(PizzaTeachFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PizzaTeachFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
