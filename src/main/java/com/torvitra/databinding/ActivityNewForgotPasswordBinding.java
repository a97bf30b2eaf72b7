/*
 * Gives typed access to the eight identified children of the forgot-password layout beneath a
 * RelativeLayout root. These include a CircularProgressView and an included submit layout under
 * R.id.tv_send, which is wrapped as NewLayoutSubmitBinding. Instances come only from bind, reached
 * directly or through inflate. bind checks each ID in order and throws, naming the first one
 * missing.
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

/**
 * Every public field is final and set once by the private constructor, so the references stay
 * fixed for the life of the binding; they point at views in the inflated tree.
 */
public final class ActivityNewForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelForgotPassword;

  @NonNull
  public final TextView labelVarifiedEmail;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final NewLayoutSubmitBinding tvSend;

  private ActivityNewForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerEmail, @NonNull TextInputEditText etEmailAddress,
      @NonNull ImageView ivBack, @NonNull TextView labelForgotPassword,
      @NonNull TextView labelVarifiedEmail, @NonNull CircularProgressView progressBar,
      @NonNull RelativeLayout rlHeader, @NonNull NewLayoutSubmitBinding tvSend) {
    this.rootView = rootView;
    this.dividerEmail = dividerEmail;
    this.etEmailAddress = etEmailAddress;
    this.ivBack = ivBack;
    this.labelForgotPassword = labelForgotPassword;
    this.labelVarifiedEmail = labelVarifiedEmail;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters and is attached separately afterward; passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first so that, on a break, the throw below reports the ID that was
      // not found; the order runs from divider_email first to tv_send last.
      id = R.id.divider_email;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_forgot_password;
      TextView labelForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelForgotPassword == null) {
        break missingId;
      }

      id = R.id.label_varified_email;
      TextView labelVarifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelVarifiedEmail == null) {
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

      id = R.id.tv_send;
      // Found as a plain View and then wrapped, since it is the root of an included layout rather
      // than a widget of one fixed type.
      View tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }
      NewLayoutSubmitBinding binding_tvSend = NewLayoutSubmitBinding.bind(tvSend);

      // The cast requires the view passed to bind to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityNewForgotPasswordBinding((RelativeLayout) rootView, dividerEmail,
          etEmailAddress, ivBack, labelForgotPassword, labelVarifiedEmail, progressBar, rlHeader,
          binding_tvSend);
    }
    // For example, if progress_bar is absent, id still holds R.id.progress_bar here, and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
