/*
 * Attaches RejectActionDialog's close icon, five radio buttons and two text buttons to its fields
 * by looking up each id under one root view. Taps on the close, cancel and done views go to the
 * dialog's onViewClicked. The constructor does all the work, and unbind reverses it once and
 * leaves this object unusable. The three clickable views are also kept here so their listeners can
 * be removed after the dialog's own fields are nulled.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class RejectActionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes this the flag that causes a second unbind to throw.
   */
  private RejectActionDialog target;

  private View viewIvClose;

  private View viewBtnCancel;

  private View viewBtnDone;

  /**
   * Binds against the dialog window's decor view, so the layout must already be in the window. A
   * missing id makes findRequiredView throw IllegalStateException, naming the field from the
   * quoted message string.
   */
  public RejectActionDialog_ViewBinding(RejectActionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RejectActionDialog_ViewBinding(final RejectActionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The listener captures the final constructor parameter target, not this.target, so it does
    // not depend on this object's state after binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons are only bound here; their checked state is not watched or read by this
    // code.
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbPending = Utils.findRequiredViewAsType(source, R.id.rb_pending, "field 'rbPending'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", TextView.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RejectActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the null check above instead of failing on
    // a null view.
    this.target = null;

    target.ivClose = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rbPending = null;
    target.rbOther = null;
    target.btnCancel = null;
    target.btnDone = null;

    // Goes through the saved views because target's fields are already null at this point.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
  }
}
