/*
 * Wires DeleteRefernceDialog to its layout. Views under the root are found and stored in the
 * dialog, and both buttons send taps to onViewClicked. unbind clears the fields and detaches the
 * listeners, once only.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class DeleteRefernceDialog_ViewBinding implements Unbinder {
  private DeleteRefernceDialog target;

  /**
   * Holds the tv_deactivate view, as view10d7 holds tv_not_now, so unbind can remove their
   * listeners.
   */
  private View view10d9;

  private View view10d7;

  public DeleteRefernceDialog_ViewBinding(DeleteRefernceDialog target) {
    // The dialog's decor view is the default root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteRefernceDialog_ViewBinding(final DeleteRefernceDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_deactivate, "field 'tvDeactivate' and method 'onViewClicked'");
    target.tvDeactivate = Utils.castView(view, R.id.tv_deactivate, "field 'tvDeactivate'", TextView.class);
    view10d9 = view;
    // Debounced: after one tap, further taps on bound buttons are ignored until the main thread
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    view10d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteRefernceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeactivate = null;
    target.tvNotNow = null;

    view10d9.setOnClickListener(null);
    view10d9 = null;
    view10d7.setOnClickListener(null);
    view10d7 = null;
  }
}
