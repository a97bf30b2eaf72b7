/*
 * Gives callers typed references to every child view of the R.layout.layout_guest_user_signup
 * layout, so they can reach each field without repeated lookups. A caller gets an instance in one
 * of two ways: inflate builds the layout and passes its root to bind, or bind is called directly
 * on a view tree that already exists. bind checks thirty-two ids in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException that names it, so a returned instance
 * never holds a null field. The view with id tv_signup is not kept as a plain view but wrapped in
 * its own LayoutSubmitBinding.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;

public final class LayoutGuestUserSignupBinding implements ViewBinding {
  /**
   * The root of the bound tree. It stays private and is handed out only through getRoot, and it is
   * typed LinearLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerFirstname;

  @NonNull
  public final View dividerLastname;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View dividerReferral;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputEditText etReferral;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final TextView labelVarifiedEmail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final RelativeLayout rlPasswordContainer;

  @NonNull
  public final RelativeLayout rlReferralContainer;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilReferal;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvRedeemReferral;

  @NonNull
  public final TextView tvShowHidePassword;

  /**
   * Despite the tv prefix, this holds a nested LayoutSubmitBinding built from the view with id
   * tv_signup, so callers reach that part of the screen through the nested binding rather than
   * through a single view.
   */
  @NonNull
  public final LayoutSubmitBinding tvSignup;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null argument; the constructor stores each reference as given and does no checks of its own.
   */
  private LayoutGuestUserSignupBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerEmail, @NonNull View dividerFirstname, @NonNull View dividerLastname,
      @NonNull View dividerPassword, @NonNull View dividerPhoneNumber,
      @NonNull View dividerReferral, @NonNull TextInputEditText etEmailAddress,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPhoneNumber,
      @NonNull TextInputEditText etReferral, @NonNull ImageView ivBackWhite,
      @NonNull TextView labelVarifiedEmail, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSignup, @NonNull RelativeLayout rlFb,
      @NonNull RelativeLayout rlPasswordContainer, @NonNull RelativeLayout rlReferralContainer,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilReferal,
      @NonNull TextView tvLogin, @NonNull TextView tvOr, @NonNull TextView tvRedeemReferral,
      @NonNull TextView tvShowHidePassword, @NonNull LayoutSubmitBinding tvSignup,
      @NonNull TextView tvTerms, @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.dividerEmail = dividerEmail;
    this.dividerFirstname = dividerFirstname;
    this.dividerLastname = dividerLastname;
    this.dividerPassword = dividerPassword;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerReferral = dividerReferral;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etReferral = etReferral;
    this.ivBackWhite = ivBackWhite;
    this.labelVarifiedEmail = labelVarifiedEmail;
    this.llName = llName;
    this.llSignup = llSignup;
    this.rlFb = rlFb;
    this.rlPasswordContainer = rlPasswordContainer;
    this.rlReferralContainer = rlReferralContainer;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilReferal = tilReferal;
    this.tvLogin = tvLogin;
    this.tvOr = tvOr;
    this.tvRedeemReferral = tvRedeemReferral;
    this.tvShowHidePassword = tvShowHidePassword;
    this.tvSignup = tvSignup;
    this.tvTerms = tvTerms;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * Satisfies the ViewBinding contract but narrows the return type from View to LinearLayout, so
   * callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no container, the inflater has no parent to build
   * layout parameters from, so the root's own layout attributes take effect only once the caller
   * adds it to a parent.
   */
  @NonNull
  public static LayoutGuestUserSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach and does any attaching itself, so the root is added at
   * most once while parent can still supply layout parameters. A null parent is allowed only when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutGuestUserSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_guest_user_signup, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so that combination
      // needs a non-null parent.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception is thrown
    // after the root is already in parent.
    return bind(root);
  }

  /**
   * Wraps an existing tree whose root must be a LinearLayout. It fails with a NullPointerException
   * naming the first id that is absent. It fails with a ClassCastException if a found view has a
   * different class than its variable, or if every id is found but the root is not a LinearLayout.
   */
  @NonNull
  public static LayoutGuestUserSignupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and tells the code after the block which lookup failed.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null. Success returns
    // from inside the block, so the code after it runs only for a missing view. For example, if
    // divider_email is found but divider_firstname is not, id holds R.id.divider_firstname when
    // the break fires, and the message names that resource.
    missingId: {
      id = R.id.divider_email;
      // findChildViewById is generic, so assigning its result to a typed variable inserts a cast;
      // a view that exists but has another class throws ClassCastException here instead of
      // returning null.
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.divider_firstname;
      View dividerFirstname = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirstname == null) {
        break missingId;
      }

      id = R.id.divider_lastname;
      View dividerLastname = ViewBindings.findChildViewById(rootView, id);
      if (dividerLastname == null) {
        break missingId;
      }

      id = R.id.divider_password;
      View dividerPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.divider_phone_number;
      View dividerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.divider_referral;
      View dividerReferral = ViewBindings.findChildViewById(rootView, id);
      if (dividerReferral == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_referral;
      TextInputEditText etReferral = ViewBindings.findChildViewById(rootView, id);
      if (etReferral == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.label_varified_email;
      TextView labelVarifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelVarifiedEmail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      id = R.id.rl_fb;
      RelativeLayout rlFb = ViewBindings.findChildViewById(rootView, id);
      if (rlFb == null) {
        break missingId;
      }

      id = R.id.rl_password_container;
      RelativeLayout rlPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordContainer == null) {
        break missingId;
      }

      id = R.id.rl_referral_container;
      RelativeLayout rlReferralContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralContainer == null) {
        break missingId;
      }

      id = R.id.til_email_address;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_referal;
      TextInputLayout tilReferal = ViewBindings.findChildViewById(rootView, id);
      if (tilReferal == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_redeem_referral;
      TextView tvRedeemReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemReferral == null) {
        break missingId;
      }

      id = R.id.tv_show_hide_password;
      TextView tvShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHidePassword == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      // Fetched as a plain View because only the nested binding below cares about its concrete
      // type.
      View tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }
      // The nested bind runs before tv_terms and tv_welcome_back are checked, so any exception
      // from inside the submit layout is thrown first, even if those later views are also absent.
      // Such an exception is not caught here and propagates without this method's own message.
      LayoutSubmitBinding binding_tvSignup = LayoutSubmitBinding.bind(tvSignup);

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups have succeeded; the cast of rootView is the last
      // point at which binding can still fail.
      return new LayoutGuestUserSignupBinding((LinearLayout) rootView, dividerEmail,
          dividerFirstname, dividerLastname, dividerPassword, dividerPhoneNumber, dividerReferral,
          etEmailAddress, etFirstName, etLastName, etPassword, etPhoneNumber, etReferral,
          ivBackWhite, labelVarifiedEmail, llName, llSignup, rlFb, rlPasswordContainer,
          rlReferralContainer, tilEmailAddress, tilFirstName, tilLastName, tilPassword,
          tilPhoneNumber, tilReferal, tvLogin, tvOr, tvRedeemReferral, tvShowHidePassword,
          binding_tvSignup, tvTerms, tvWelcomeBack);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
