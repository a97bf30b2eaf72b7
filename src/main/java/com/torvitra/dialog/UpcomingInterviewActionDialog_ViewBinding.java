/*
 * Connects UpcomingInterviewActionDialog's annotated fields and click method to its views, which
 * is the work ButterKnife.bind does for that dialog. The constructor finds each required view in
 * the source tree, assigns the dialog's fields, and gives the done and cancel buttons debouncing
 * click listeners that forward to onViewClicked. unbind reverses this once, clearing the fields
 * and listeners, and throws if called a second time.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class UpcomingInterviewActionDialog_ViewBinding implements Unbinder {
  private UpcomingInterviewActionDialog target;

  /**
   * This field and the next keep the done and cancel buttons so unbind can remove their click
   * listeners after the dialog's fields are cleared.
   */
  private View view2131361958;

  private View view2131361952;

  public UpcomingInterviewActionDialog_ViewBinding(UpcomingInterviewActionDialog target) {
    // With only a dialog given, views are looked up from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UpcomingInterviewActionDialog_ViewBinding(final UpcomingInterviewActionDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.rbShorted = Utils.findRequiredViewAsType(source, R.id.rb_shorted, "field 'rbShorted'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rb_message, "field 'rbMessage'", RadioButton.class);
    target.rbRejected = Utils.findRequiredViewAsType(source, R.id.rb_rejected, "field 'rbRejected'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131361958 = view;
    // A DebouncingOnClickListener keeps a quick second click from being forwarded, so a double tap
    // on Done is not reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131361952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpcomingInterviewActionDialog target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbShorted = null;
    target.rbMessage = null;
    target.rbRejected = null;
    target.btnDone = null;
    target.btnCancel = null;

    view2131361958.setOnClickListener(null);
    view2131361958 = null;
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
  }
}
