/*
 * Connects the new and copy buttons of a CreateJobDialog to its onViewClicked method, and removes
 * those connections again in unbind, which may run only once.
 */
package com.torvitra.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CreateJobDialog_ViewBinding implements Unbinder {
  private CreateJobDialog target;

  private View btnNewView;

  private View btnCopyView;

  public CreateJobDialog_ViewBinding(CreateJobDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateJobDialog_ViewBinding(final CreateJobDialog target, View source) {
    this.target = target;

    View view;
    // The buttons have no matching fields on the dialog, so the found view is only kept here for
    // unbind, not cast or assigned.
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'onViewClicked'");
    btnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateJobDialog target = this.target;
    // A repeated unbind finds target null and throws rather than clearing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnNewView.setOnClickListener(null);
    btnNewView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
