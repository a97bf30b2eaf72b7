/*
 * Binds a RateReviewDialog's yes and no buttons, its feedback input and its remaining-limit text,
 * and sends clicks on both buttons to the dialog's onViewClicked. Only the two buttons get click
 * handling here; the EditText and TextView are just stored in the dialog's fields.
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

public class RateReviewDialog_ViewBinding implements Unbinder {
  private RateReviewDialog target;

  private View btnYesView;

  private View btnNoView;

  public RateReviewDialog_ViewBinding(RateReviewDialog target) {
    // The dialog's content view must be set first, because all four ids are required.
    this(target, target.getWindow().getDecorView());
  }

  public RateReviewDialog_ViewBinding(final RateReviewDialog target, View source) {
    this.target = target;

    View view;
    // The buttons are bound before the text fields, so a missing button id throws before
    // etFeedback and tvRemainingLimit are ever set.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    // Debounced: yes and no share one gate, so a quick tap on both reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvRemainingLimit = Utils.findRequiredViewAsType(source, R.id.tv_remaining_limit, "field 'tvRemainingLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    RateReviewDialog target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYes = null;
    target.btnNo = null;
    target.etFeedback = null;
    target.tvRemainingLimit = null;

    // Removing both listeners drops their captured references to the dialog.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
