/*
 * Wires a GuestUserPopup to its window. Thirty-two views become fields, and seven of them also
 * send taps to the one onViewClicked, which receives the tapped view: the back icon, the sign-up
 * and log-in texts, the rl_fb row, the show/hide password text, the redeem-referral text and the
 * terms text. The form views come in groups for first name, last name, email, password, referral
 * and phone, each with an edit text, a divider view and a TextInputLayout. The constructor fills
 * everything; unbind nulls all thirty-two fields, detaches the seven listeners and refuses a
 * second call.
 */
package com.torvitra.dialog;

import android.view.View;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds GuestUserPopup's @BindView fields to the views of its layout by id and sends taps on the @OnClick views; unbind clears them.
 * Written by hand in the form of the committed ButterKnife bindings.
 */
public class GuestUserPopup_ViewBinding implements Unbinder {
  private GuestUserPopup target;

  /**
   * The seven View fields below keep the clickable views only so unbind can detach their
   * listeners. They are separate from the popup's typed fields, which unbind nulls first.
   */
  private View tvLoginView;

  private View tvRedeemReferralView;

  private View tvShowHidePasswordView;

  private View tvSignupView;

  private View ivBackWhiteView;

  private View tvTermsView;

  private View rlFbView;

  public GuestUserPopup_ViewBinding(GuestUserPopup target) {
    // Uses the popup's decor view as the search root, so the popup's content must be set before
    // this runs; otherwise the first lookup, iv_back_white, throws.
    this(target, target.getWindow().getDecorView());
  }

  public GuestUserPopup_ViewBinding(final GuestUserPopup target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found untyped, then cast and type-checked into the popup's field,
    // kept here, and given its listener. A failure at any step throws IllegalStateException and
    // stops the rest of the binding.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    ivBackWhiteView = view;
    // The debouncing listener drops a tap that arrives before clicks are re-enabled after the
    // previous one, so a double tap on sign-up or log-in reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvWelcomeBack and llSignup are only stored; no listener is set on them.
    target.tvWelcomeBack = Utils.findRequiredViewAsType(source, R.id.tv_welcome_back, "field 'tvWelcomeBack'", TextView.class);
    target.llSignup = Utils.findRequiredViewAsType(source, R.id.ll_signup, "field 'llSignup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_fb must be a RelativeLayout; the whole row, not an inner view, takes the tap.
    view = Utils.findRequiredView(source, R.id.rl_fb, "field 'rlFb' and method 'onViewClicked'");
    target.rlFb = Utils.castView(view, R.id.rl_fb, "field 'rlFb'", RelativeLayout.class);
    rlFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tv_or, "field 'tvOr'", TextView.class);
    target.labelVarifiedEmail = Utils.findRequiredViewAsType(source, R.id.label_varified_email, "field 'labelVarifiedEmail'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
    // The dividers are bound as plain View, so any view type passes the cast check.
    target.dividerFirstName = Utils.findRequiredViewAsType(source, R.id.divider_firstname, "field 'dividerFirstName'", View.class);
    // TextInputLayout and TextInputEditText come from the Material Components library; a plain
    // EditText at et_first_name fails the type check.
    target.tilFirstName = Utils.findRequiredViewAsType(source, R.id.til_first_name, "field 'tilFirstName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
    target.dividerLastName = Utils.findRequiredViewAsType(source, R.id.divider_lastname, "field 'dividerLastName'", View.class);
    target.tilLastName = Utils.findRequiredViewAsType(source, R.id.til_last_name, "field 'tilLastName'", TextInputLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", TextInputEditText.class);
    target.dividerEmail = Utils.findRequiredViewAsType(source, R.id.divider_email, "field 'dividerEmail'", View.class);
    target.tilEmailAddress = Utils.findRequiredViewAsType(source, R.id.til_email_address, "field 'tilEmailAddress'", TextInputLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", TextInputEditText.class);
    // In lookup order, the show/hide text sits between the password edit text and its container;
    // unlike the other password views, it is clickable.
    view = Utils.findRequiredView(source, R.id.tv_show_hide_password, "field 'tvShowHidePassword' and method 'onViewClicked'");
    target.tvShowHidePassword = Utils.castView(view, R.id.tv_show_hide_password, "field 'tvShowHidePassword'", TextView.class);
    tvShowHidePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPasswordContainer = Utils.findRequiredViewAsType(source, R.id.rl_password_container, "field 'rlPasswordContainer'", RelativeLayout.class);
    target.dividerPassword = Utils.findRequiredViewAsType(source, R.id.divider_password, "field 'dividerPassword'", View.class);
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
    target.etReferral = Utils.findRequiredViewAsType(source, R.id.et_referral, "field 'etReferral'", TextInputEditText.class);
    target.dividerReferral = Utils.findRequiredViewAsType(source, R.id.divider_referral, "field 'dividerReferral'", View.class);
    target.rlReferralContainer = Utils.findRequiredViewAsType(source, R.id.rl_referral_container, "field 'rlReferralContainer'", RelativeLayout.class);
    target.tilReferal = Utils.findRequiredViewAsType(source, R.id.til_referal, "field 'tilReferal'", TextInputLayout.class);
    // Tapping redeem referral goes to the same onViewClicked as every other clickable view here;
    // the popup tells it apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_redeem_referral, "field 'tvRedeemReferral' and method 'onViewClicked'");
    target.tvRedeemReferral = Utils.castView(view, R.id.tv_redeem_referral, "field 'tvRedeemReferral'", TextView.class);
    tvRedeemReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms, "field 'tvTerms' and method 'onViewClicked'");
    target.tvTerms = Utils.castView(view, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    tvTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone group is bound last and has no listener; if any earlier lookup throws, these three
    // fields stay null.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
    target.dividerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.divider_phone_number, "field 'dividerPhoneNumber'", View.class);
    target.tilPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'tilPhoneNumber'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    GuestUserPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before any clearing, so a second call fails the check above with
    // IllegalStateException.
    this.target = null;

    // Nulling all thirty-two fields lets the views be collected while the popup object remains.
    target.ivBackWhite = null;
    target.tvWelcomeBack = null;
    target.llSignup = null;
    target.tvSignup = null;
    target.tvLogin = null;
    target.rlFb = null;
    target.tvOr = null;
    target.labelVarifiedEmail = null;
    target.etFirstName = null;
    target.dividerFirstName = null;
    target.tilFirstName = null;
    target.etLastName = null;
    target.dividerLastName = null;
    target.tilLastName = null;
    target.llName = null;
    target.etEmailAddress = null;
    target.dividerEmail = null;
    target.tilEmailAddress = null;
    target.etPassword = null;
    target.tvShowHidePassword = null;
    target.rlPasswordContainer = null;
    target.dividerPassword = null;
    target.tilPassword = null;
    target.etReferral = null;
    target.dividerReferral = null;
    target.rlReferralContainer = null;
    target.tilReferal = null;
    target.tvRedeemReferral = null;
    target.tvTerms = null;
    target.etPhoneNumber = null;
    target.dividerPhoneNumber = null;
    target.tilPhoneNumber = null;

    // The listeners are removed through the kept View fields because the popup's fields were just
    // nulled. This drops the inner classes that capture the popup.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRedeemReferralView.setOnClickListener(null);
    tvRedeemReferralView = null;
    tvShowHidePasswordView.setOnClickListener(null);
    tvShowHidePasswordView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
    ivBackWhiteView.setOnClickListener(null);
    ivBackWhiteView = null;
    tvTermsView.setOnClickListener(null);
    tvTermsView = null;
    rlFbView.setOnClickListener(null);
    rlFbView = null;
  }
}
