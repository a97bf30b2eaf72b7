/*
 * Wires SignUpActivity's view fields to the views in a layout and routes clicks on seven of them
 * to the activity's onClick method, following ButterKnife's Unbinder contract. The two-argument
 * constructor does all the lookups against a source view, and the one-argument form uses the
 * activity window's decor view as that source. Each clickable view is also kept in a field of its
 * own here, so that unbind can detach its listener later. unbind nulls the target reference before
 * anything else, so it can run once: a second call throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SignUpActivity target;

  /**
   * Each clickable view is held here, one field per listener, because unbind needs the exact view
   * to remove its listener from, and it has already nulled the target's field by that point.
   */
  private View view7f0a0879;

  private View view7f0a03d9;

  private View view7f0a0805;

  private View view7f0a07b2;

  private View view7f0a0354;

  private View view7f0a08c9;

  private View view7f0a08e4;

  /**
   * Searches the whole window as the root, so it must run after the activity's content view is
   * set, or the required lookups find nothing and throw.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired call throws if the id is missing from source. The AsType and castView
   * forms also throw if the view has another class, and the quoted string names the field in that
   * error. Fields are assigned in order, so a failure leaves the earlier fields set and the later
   * ones untouched.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    target.tvErrorFirstName = Utils.findRequiredViewAsType(source, R.id.tv_error_first_name, "field 'tvErrorFirstName'", TextView.class);
    target.tvErrorLastName = Utils.findRequiredViewAsType(source, R.id.tv_error_last_name, "field 'tvErrorLastName'", TextView.class);
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tv_error_email, "field 'tvErrorEmail'", TextView.class);
    target.tvErrorPhone = Utils.findRequiredViewAsType(source, R.id.tv_error_phone, "field 'tvErrorPhone'", TextView.class);
    target.tvErrorPassword = Utils.findRequiredViewAsType(source, R.id.tv_error_password, "field 'tvErrorPassword'", TextView.class);
    target.rlHaeder = Utils.findRequiredViewAsType(source, R.id.rlHaeder, "field 'rlHaeder'", RelativeLayout.class);
    target.tvWelcomeBack = Utils.findRequiredViewAsType(source, R.id.tv_welcome_back, "field 'tvWelcomeBack'", TextView.class);
    target.labelVarifiedEmail = Utils.findRequiredViewAsType(source, R.id.label_varified_email, "field 'labelVarifiedEmail'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
    // A view that is both a field and a click target is looked up once and cast separately, and
    // the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacy' and method 'onClick'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacy'", TextView.class);
    view7f0a0879 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven handlers forward to the same target.onClick with the clicked view, so the
        // activity has to tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", TextInputEditText.class);
    // Dividers are bound as plain View with no cast, so any view class is accepted for these ids.
    target.dividerEmail = Utils.findRequiredView(source, R.id.divider_email, "field 'dividerEmail'");
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.dividerPhoneNumber = Utils.findRequiredView(source, R.id.divider_phone_number, "field 'dividerPhoneNumber'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_hide_password, "field 'ivShowHidePassword' and method 'onClick'");
    target.ivShowHidePassword = Utils.castView(view, R.id.iv_show_hide_password, "field 'ivShowHidePassword'", ImageView.class);
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerPassword = Utils.findRequiredView(source, R.id.divider_password, "field 'dividerPassword'");
    target.rlPasswordContainer = Utils.findRequiredViewAsType(source, R.id.rl_password_container, "field 'rlPasswordContainer'", RelativeLayout.class);
    target.etReferral = Utils.findRequiredViewAsType(source, R.id.et_referral, "field 'etReferral'", TextInputEditText.class);
    target.tilReferal = Utils.findRequiredViewAsType(source, R.id.til_referal, "field 'tilReferal'", TextInputLayout.class);
    target.tvRedeemReferral = Utils.findRequiredViewAsType(source, R.id.tv_redeem_referral, "field 'tvRedeemReferral'", TextView.class);
    target.rlReferralContainer = Utils.findRequiredViewAsType(source, R.id.rl_referral_container, "field 'rlReferralContainer'", RelativeLayout.class);
    target.dividerReferral = Utils.findRequiredView(source, R.id.divider_referral, "field 'dividerReferral'");
    view = Utils.findRequiredView(source, R.id.tv_i_am_employer, "field 'tvIAmEmployer' and method 'onClick'");
    target.tvIAmEmployer = Utils.castView(view, R.id.tv_i_am_employer, "field 'tvIAmEmployer'", TextView.class);
    view7f0a0805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view7f0a07b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSignup = Utils.findRequiredViewAsType(source, R.id.ll_signup, "field 'llSignup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_signup id fills the field tvLogin, and the description strings use the field name,
    // not the id.
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_signup, "field 'tvLogin'", TextView.class);
    view7f0a08c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_terms_condition, "field 'tvTermsCondition' and method 'onClick'");
    target.tvTermsCondition = Utils.castView(view, R.id.tv_terms_condition, "field 'tvTermsCondition'", TextView.class);
    view7f0a08e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast with IllegalStateException
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the view tree once the
    // bindings end.
    target.tvErrorFirstName = null;
    target.tvErrorLastName = null;
    target.tvErrorEmail = null;
    target.tvErrorPhone = null;
    target.tvErrorPassword = null;
    target.rlHaeder = null;
    target.tvWelcomeBack = null;
    target.labelVarifiedEmail = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.tvPrivacy = null;
    target.etEmailAddress = null;
    target.dividerEmail = null;
    target.etPhoneNumber = null;
    target.llPhone = null;
    target.dividerPhoneNumber = null;
    target.etPassword = null;
    target.ivShowHidePassword = null;
    target.dividerPassword = null;
    target.rlPasswordContainer = null;
    target.etReferral = null;
    target.tilReferal = null;
    target.tvRedeemReferral = null;
    target.rlReferralContainer = null;
    target.dividerReferral = null;
    target.tvIAmEmployer = null;
    target.tvCountryCode = null;
    target.llSignup = null;
    target.ivBack = null;
    target.tvLogin = null;
    target.tvTitle = null;
    target.tvTermsCondition = null;

    // Listeners are removed through the views stored here, because the target's matching fields
    // were just nulled above.
    view7f0a0879.setOnClickListener(null);
    view7f0a0879 = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a0805.setOnClickListener(null);
    view7f0a0805 = null;
    view7f0a07b2.setOnClickListener(null);
    view7f0a07b2 = null;
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a08c9.setOnClickListener(null);
    view7f0a08c9 = null;
    view7f0a08e4.setOnClickListener(null);
    view7f0a08e4 = null;
  }
}
