/*
 * Gives typed access to the views of the signup layout. inflate builds the tree from
 * R.layout.activity_new_signup, attaches it to a parent if asked, and passes the root to bind.
 * bind looks up thirty-eight required children by id, in order of their id names, and stops at the
 * first one that is absent, throwing with that id's resource name. Only when all are found does it
 * call the private constructor, so each public field is non-null for the life of the instance. One
 * child, tv_signup, is wrapped in a nested NewLayoutSubmitBinding, and the RelativeLayout root is
 * exposed only through getRoot.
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

public final class ActivityNewSignupBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the root it receives to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The error TextViews are bound as fields separate from their inputs, and bind treats each as
   * required; findViewById matches views whatever their visibility, so they must exist in the
   * layout even while not shown.
   */
  @NonNull
  public final TextView companyNameErrorTextView;

  /**
   * The dividers are typed as plain View, so only their presence is checked and any View subclass
   * with the id is accepted.
   */
  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View dividerReferral;

  @NonNull
  public final TextInputEditText etCompanyName;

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

  /**
   * fullNameEditText, etFirstName and etLastName are all required at once, so none of them can be
   * removed from the layout without bind throwing.
   */
  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextView fullNameErrorTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowHidePassword;

  @NonNull
  public final TextView labelVarifiedEmail;

  @NonNull
  public final LinearLayout llNameJobSeeker;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final RelativeLayout rlHaeder;

  @NonNull
  public final RelativeLayout rlPasswordContainer;

  @NonNull
  public final RelativeLayout rlReferralContainer;

  /**
   * This TextInputLayout and the etReferral input are looked up independently by id; bind does not
   * check that one contains the other.
   */
  @NonNull
  public final TextInputLayout tilReferal;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvErrorEmail;

  @NonNull
  public final TextView tvErrorFirstName;

  @NonNull
  public final TextView tvErrorLastName;

  @NonNull
  public final TextView tvErrorPassword;

  @NonNull
  public final TextView tvErrorPhone;

  @NonNull
  public final TextView tvIAmEmployer;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRedeemReferral;

  /**
   * Holds a NewLayoutSubmitBinding built from the view with id tv_signup, not a TextView, so
   * callers reach its contents through that binding's fields.
   */
  @NonNull
  public final NewLayoutSubmitBinding tvSignup;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcomeBack;

  /**
   * Private so instances come only from bind once every lookup has succeeded; the thirty-nine
   * arguments are stored as given and must follow the field order used in bind's call.
   */
  private ActivityNewSignupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameErrorTextView, @NonNull View dividerEmail,
      @NonNull View dividerPassword, @NonNull View dividerPhoneNumber,
      @NonNull View dividerReferral, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etEmailAddress, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputEditText etReferral,
      @NonNull TextInputEditText fullNameEditText, @NonNull TextView fullNameErrorTextView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShowHidePassword,
      @NonNull TextView labelVarifiedEmail, @NonNull LinearLayout llNameJobSeeker,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPolicy, @NonNull LinearLayout llSignup,
      @NonNull RelativeLayout rlHaeder, @NonNull RelativeLayout rlPasswordContainer,
      @NonNull RelativeLayout rlReferralContainer, @NonNull TextInputLayout tilReferal,
      @NonNull TextView tvCountryCode, @NonNull TextView tvErrorEmail,
      @NonNull TextView tvErrorFirstName, @NonNull TextView tvErrorLastName,
      @NonNull TextView tvErrorPassword, @NonNull TextView tvErrorPhone,
      @NonNull TextView tvIAmEmployer, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRedeemReferral, @NonNull NewLayoutSubmitBinding tvSignup,
      @NonNull TextView tvTermsCondition, @NonNull TextView tvTitle,
      @NonNull TextView tvWelcomeBack) {
    this.rootView = rootView;
    this.companyNameErrorTextView = companyNameErrorTextView;
    this.dividerEmail = dividerEmail;
    this.dividerPassword = dividerPassword;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerReferral = dividerReferral;
    this.etCompanyName = etCompanyName;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etReferral = etReferral;
    this.fullNameEditText = fullNameEditText;
    this.fullNameErrorTextView = fullNameErrorTextView;
    this.ivBack = ivBack;
    this.ivShowHidePassword = ivShowHidePassword;
    this.labelVarifiedEmail = labelVarifiedEmail;
    this.llNameJobSeeker = llNameJobSeeker;
    this.llPhone = llPhone;
    this.llPolicy = llPolicy;
    this.llSignup = llSignup;
    this.rlHaeder = rlHaeder;
    this.rlPasswordContainer = rlPasswordContainer;
    this.rlReferralContainer = rlReferralContainer;
    this.tilReferal = tilReferal;
    this.tvCountryCode = tvCountryCode;
    this.tvErrorEmail = tvErrorEmail;
    this.tvErrorFirstName = tvErrorFirstName;
    this.tvErrorLastName = tvErrorLastName;
    this.tvErrorPassword = tvErrorPassword;
    this.tvErrorPhone = tvErrorPhone;
    this.tvIAmEmployer = tvIAmEmployer;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRedeemReferral = tvRedeemReferral;
    this.tvSignup = tvSignup;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitle = tvTitle;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, matching the cast made
   * in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false: the root is neither attached
    // nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // instead of the parent; a non-null parent still supplies layout params. Attaching is then
    // done by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in id-name order, so only the first missing view is reported: if et_email_address
   * and tv_title are both absent, the message names et_email_address.
   */
  @NonNull
  public static ActivityNewSignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.company_name_error_text_view;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic result is cast on assignment, so a view of the wrong class throws a
      // ClassCastException here instead of reaching the null check.
      TextView companyNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameErrorTextView == null) {
        break missingId;
      }

      id = R.id.divider_email;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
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

      id = R.id.et_company_name;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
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

      id = R.id.full_name_edit_text;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }

      id = R.id.full_name_error_text_view;
      TextView fullNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameErrorTextView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_hide_password;
      ImageView ivShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowHidePassword == null) {
        break missingId;
      }

      id = R.id.label_varified_email;
      TextView labelVarifiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelVarifiedEmail == null) {
        break missingId;
      }

      id = R.id.ll_name_job_seeker;
      LinearLayout llNameJobSeeker = ViewBindings.findChildViewById(rootView, id);
      if (llNameJobSeeker == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.ll_signup;
      LinearLayout llSignup = ViewBindings.findChildViewById(rootView, id);
      if (llSignup == null) {
        break missingId;
      }

      // rlHaeder sits between ll_signup and rl_password_container because the checks follow the id
      // names as written, not the field meanings.
      id = R.id.rlHaeder;
      RelativeLayout rlHaeder = ViewBindings.findChildViewById(rootView, id);
      if (rlHaeder == null) {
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

      id = R.id.til_referal;
      // Cast to TextInputLayout on assignment, so the view with id til_referal must be that class
      // or a subclass.
      TextInputLayout tilReferal = ViewBindings.findChildViewById(rootView, id);
      if (tilReferal == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_error_email;
      TextView tvErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEmail == null) {
        break missingId;
      }

      id = R.id.tv_error_first_name;
      TextView tvErrorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorFirstName == null) {
        break missingId;
      }

      id = R.id.tv_error_last_name;
      TextView tvErrorLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLastName == null) {
        break missingId;
      }

      id = R.id.tv_error_password;
      TextView tvErrorPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPassword == null) {
        break missingId;
      }

      id = R.id.tv_error_phone;
      TextView tvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPhone == null) {
        break missingId;
      }

      id = R.id.tv_i_am_employer;
      TextView tvIAmEmployer = ViewBindings.findChildViewById(rootView, id);
      if (tvIAmEmployer == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_redeem_referral;
      TextView tvRedeemReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemReferral == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding made next.
      View tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the remaining lookups; if a later view is
      // missing, this nested binding is discarded along with everything else.
      NewLayoutSubmitBinding binding_tvSignup = NewLayoutSubmitBinding.bind(tvSignup);

      id = R.id.tv_terms_condition;
      TextView tvTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsCondition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      TextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type throws a
      // ClassCastException even after all thirty-eight lookups pass.
      return new ActivityNewSignupBinding((RelativeLayout) rootView, companyNameErrorTextView,
          dividerEmail, dividerPassword, dividerPhoneNumber, dividerReferral, etCompanyName,
          etEmailAddress, etFirstName, etLastName, etPassword, etPhoneNumber, etReferral,
          fullNameEditText, fullNameErrorTextView, ivBack, ivShowHidePassword, labelVarifiedEmail,
          llNameJobSeeker, llPhone, llPolicy, llSignup, rlHaeder, rlPasswordContainer,
          rlReferralContainer, tilReferal, tvCountryCode, tvErrorEmail, tvErrorFirstName,
          tvErrorLastName, tvErrorPassword, tvErrorPhone, tvIAmEmployer, tvPrivacyPolicy,
          tvRedeemReferral, binding_tvSignup, tvTermsCondition, tvTitle, tvWelcomeBack);
    }
    // Reached only through a break, since success returns inside the block; getResourceName gives
    // the id's package:type/entry name for the message, and throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
