/*
 * Binds the category screen's two lists and container to the fields of ClassesActivity and routes
 * back taps to its onClick. The constructor sets every field, and unbind clears them and the
 * listener; unbind throws if it is called twice.
 */
package com.lorvadex.innsimulation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvadex.innsimulation.R;

public class ClassesActivity_ViewBinding implements Unbinder {
  private ClassesActivity target;

  private View viewIgBack;

  @UiThread
  public ClassesActivity_ViewBinding(ClassesActivity target) {
    // The decor view is the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesActivity_ViewBinding(final ClassesActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with the field's name if the id is missing or the view is not a RecyclerView.
    target.rv_classes = Utils.findRequiredViewAsType(source, R.id.rv_classes, "field 'rv_classes'", RecyclerView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Only the listener is needed for the back view, so the view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.ig_back, "method 'onClick'");
    viewIgBack = view;
    // Quick double taps are reduced to one onClick by the debouncing listener.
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
    ClassesActivity target = this.target;
    // Nulling target first makes any second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_classes = null;
    target.rv_content = null;
    target.container = null;

    // Without this the back view would keep a path to the destroyed activity.
    viewIgBack.setOnClickListener(null);
    viewIgBack = null;
  }
}
