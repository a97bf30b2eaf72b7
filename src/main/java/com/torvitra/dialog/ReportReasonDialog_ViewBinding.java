/*
 * Pairs ReportReasonDialog's title, feedback EditText and two buttons with views found by id under
 * a given root. Only the buttons get click listeners, and both feed the same onViewClicked.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds report_reason_dialog's views to the dialog's fields and routes the taps to onViewClicked. unbind
 * undoes both.
 */
public class ReportReasonDialog_ViewBinding implements Unbinder {
  private ReportReasonDialog target;

  private View view_btn_yes;
  private View view_btn_no;

  /**
   * Defaults the root to the dialog window's decor view, which holds these ids only after the
   * layout has been set.
   */
  public ReportReasonDialog_ViewBinding(ReportReasonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportReasonDialog_ViewBinding(final ReportReasonDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The EditText gets no listener, and its text is not read or watched here.
    target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedBack'", EditText.class);
    // The quoted string is used only in the exception message if R.id.btn_yes is missing or is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    view_btn_yes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    view_btn_no = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportReasonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    this.target = null;

    target.tvTitle = null;
    target.etFeedBack = null;
    target.btnYes = null;
    target.btnNo = null;

    view_btn_yes.setOnClickListener(null);
    view_btn_yes = null;
    view_btn_no.setOnClickListener(null);
    view_btn_no = null;
  }
}
