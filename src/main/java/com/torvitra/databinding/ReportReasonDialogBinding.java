/*
 * Inflates or wraps the report_reason_dialog layout, whose root is a RelativeLayout, and exposes
 * its no and yes buttons, feedback edit text, remaining-limit text and title. The inflate
 * overloads pass the view to bind. bind looks up the five children in order and fails with an
 * exception naming the first id that is missing.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ReportReasonDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvTitle;

  private ReportReasonDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText etFeedback, @NonNull TextView tvRemainingLimit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etFeedback = etFeedback;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so layout params come from parent; a null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.report_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReasonDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return with id naming the missing view; only a complete set of five
    // reaches the constructor.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a RelativeLayout fails
      // here with ClassCastException.
      return new ReportReasonDialogBinding((RelativeLayout) rootView, btnNo, btnYes, etFeedback,
          tvRemainingLimit, tvTitle);
    }
    // For example, a missing et_feedback leaves id at R.id.et_feedback, and its resource name is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
