/*
 * Wires the views of a CloseJobDialog's layout into its fields, routes their clicks to
 * onViewClicked, and later undoes that wiring. The constructor looks up each view by id in the
 * given root, casts it to its field's type and stores it on the target. The eight clickable views
 * also get a debouncing listener and are remembered here. unbind may be called at most once: it
 * clears the target's fields, removes those listeners and drops the stored views.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CloseJobDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CloseJobDialog target;

  /**
   * Each of these view fields keeps a clickable view whose listener unbind has to remove; views
   * without a click handler are not kept.
   */
  private View ivCloseView;

  private View rbHiredACandidateView;

  private View rbHiredAnotherView;

  private View rbGotApplicantView;

  private View rbNoQualityApplicantView;

  private View rbNoLongerView;

  private View rbOtherView;

  private View tvDoneView;

  public CloseJobDialog_ViewBinding(CloseJobDialog target) {
    // Uses the dialog window's decor view as the root, so the lookups only find the layout's views
    // once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public CloseJobDialog_ViewBinding(final CloseJobDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description string when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view against the field's type and fails with a message naming the
    // field when they differ.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", TextView.class);
    ivCloseView = view;
    // The debouncing listener filters out rapid repeat clicks before passing the clicked view on,
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_hired_a_candidate, "field 'rbHiredACandidate' and method 'onViewClicked'");
    target.rbHiredACandidate = Utils.castView(view, R.id.rb_hired_a_candidate, "field 'rbHiredACandidate'", RadioButton.class);
    rbHiredACandidateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_hired_another, "field 'rbHiredAnother' and method 'onViewClicked'");
    target.rbHiredAnother = Utils.castView(view, R.id.rb_hired_another, "field 'rbHiredAnother'", RadioButton.class);
    rbHiredAnotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_got_applicant, "field 'rbGotApplicant' and method 'onViewClicked'");
    target.rbGotApplicant = Utils.castView(view, R.id.rb_got_applicant, "field 'rbGotApplicant'", RadioButton.class);
    rbGotApplicantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no_quality_applicant, "field 'rbNoQualityApplicant' and method 'onViewClicked'");
    target.rbNoQualityApplicant = Utils.castView(view, R.id.rb_no_quality_applicant, "field 'rbNoQualityApplicant'", RadioButton.class);
    rbNoQualityApplicantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no_longer, "field 'rbNoLonger' and method 'onViewClicked'");
    target.rbNoLonger = Utils.castView(view, R.id.rb_no_longer, "field 'rbNoLonger'", RadioButton.class);
    rbNoLongerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_other, "field 'rbOther' and method 'onViewClicked'");
    target.rbOther = Utils.castView(view, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    rbOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reason field and the radio group are only looked up and cast; with no click handler they
    // need no listener and no stored view.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    CloseJobDialog target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields lets the views be released even if the dialog object lives
    // on.
    target.ivClose = null;
    target.rbHiredACandidate = null;
    target.rbHiredAnother = null;
    target.rbGotApplicant = null;
    target.rbNoQualityApplicant = null;
    target.rbNoLonger = null;
    target.rbOther = null;
    target.tvDone = null;
    target.etReason = null;
    target.radioGroup = null;

    // Each listener is removed before its view reference is dropped, since the listener holds the
    // dialog as its target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rbHiredACandidateView.setOnClickListener(null);
    rbHiredACandidateView = null;
    rbHiredAnotherView.setOnClickListener(null);
    rbHiredAnotherView = null;
    rbGotApplicantView.setOnClickListener(null);
    rbGotApplicantView = null;
    rbNoQualityApplicantView.setOnClickListener(null);
    rbNoQualityApplicantView = null;
    rbNoLongerView.setOnClickListener(null);
    rbNoLongerView = null;
    rbOtherView.setOnClickListener(null);
    rbOtherView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
