/*
 * Binds ApplicationTabActivity's flHomeContainer to the FrameLayout with id fl_home_container. The
 * view is found in the window's decor view unless another root is given. unbind clears that field
 * and throws IllegalStateException if it is called a second time.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ApplicationTabActivity_ViewBinding implements Unbinder {
  private ApplicationTabActivity target;

  public ApplicationTabActivity_ViewBinding(ApplicationTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplicationTabActivity_ViewBinding(ApplicationTabActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a FrameLayout.
    target.flHomeContainer = Utils.findRequiredViewAsType(source, R.id.fl_home_container, "field 'flHomeContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ApplicationTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHomeContainer = null;
  }
}
