/*
 * Wraps the activity_email_verification layout in an object that holds its RelativeLayout root, an
 * OTP text field, images, labels, a progress view, a header and a nested binding for an included
 * submit layout. Inflating creates the tree and hands it to bind, which looks up each child by ID
 * in order. The included tv_send view is wrapped in its own NewLayoutSubmitBinding, so callers
 * reach its children through that object. The first ID that cannot be found is reported in a
 * NullPointerException.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public final class ActivityEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText etOtpCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final TextView labelVerifiedEmail;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final NewLayoutSubmitBinding tvSend;

  /**
   * Private, so bind, which checks every view before calling, is the only way to build an
   * instance.
   */
  private ActivityEmailVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etOtpCode, @NonNull ImageView ivBack, @NonNull ImageView ivMail,
      @NonNull TextView labelVerifiedEmail, @NonNull CircularProgressView progressBar,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvResend,
      @NonNull NewLayoutSubmitBinding tvSend) {
    this.rootView = rootView;
    this.etOtpCode = etOtpCode;
    this.ivBack = ivBack;
    this.ivMail = ivMail;
    this.labelVerifiedEmail = labelVerifiedEmail;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.tvResend = tvResend;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, which satisfies ViewBinding's getRoot through a
    // covariant return type.
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. Attaching is manual, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block so its ID can be reported below.
    int id;
    missingId: {
      // The ID is stored before each lookup, so a break leaves it naming the absent view. If
      // et_otp_code is missing, it is reported no matter what else is missing.
      id = R.id.et_otp_code;
      TextInputEditText etOtpCode = ViewBindings.findChildViewById(rootView, id);
      if (etOtpCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.label_verified_email;
      TextView labelVerifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelVerifiedEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // Found as a plain View because it is the root of an included layout, which gets its own
      // binding below.
      View tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so NewLayoutSubmitBinding.bind
      // always receives the found view.
      NewLayoutSubmitBinding binding_tvSend = NewLayoutSubmitBinding.bind(tvSend);

      // The unchecked cast requires the layout root to be a RelativeLayout.
      return new ActivityEmailVerificationBinding((RelativeLayout) rootView, etOtpCode, ivBack,
          ivMail, labelVerifiedEmail, progressBar, rlHeader, tvResend, binding_tvSend);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
