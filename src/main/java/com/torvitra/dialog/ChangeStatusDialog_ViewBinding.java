/*
 * Connects a ChangeStatusDialog to its layout. The constructor stores the three radio buttons and
 * two buttons in the dialog's fields, and routes clicks on done and cancel to onViewClicked.
 * unbind clears those fields and detaches both listeners, and it throws if called twice.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ChangeStatusDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog, or null once unbind has run.
   */
  private ChangeStatusDialog target;

  /**
   * The uncast done view, kept so its listener can be removed in unbind.
   */
  private View btnDoneView;

  private View btnCancelView;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public ChangeStatusDialog_ViewBinding(ChangeStatusDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeStatusDialog_ViewBinding(final ChangeStatusDialog target, View source) {
    this.target = target;

    target.rbShorted = Utils.findRequiredViewAsType(source, R.id.rb_shorted, "field 'rbShorted'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    target.rbRejected = Utils.findRequiredViewAsType(source, R.id.rb_rejected, "field 'rbRejected'", RadioButton.class);
    // Each button is looked up once as a View, so the same reference serves the field and the
    // click listener. The lookup throws if the id is missing.
    View view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on done calls onSelection
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeStatusDialog target = this.target;
    // Guards against a second call, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbShorted = null;
    target.rbMessage = null;
    target.rbRejected = null;
    target.btnDone = null;
    target.btnCancel = null;

    // The saved views are used because btnDone and btnCancel were just set to null.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
