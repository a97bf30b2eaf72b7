/*
 * Finds LoginActivity's fields by id under a source view, casting each to its declared type, and
 * hooks six of them (back, log in, show password, forgot password, Facebook log in, sign up) to
 * the activity's single onClick. The saved view references and the target field let unbind detach
 * those listeners and null every bound field, and a second unbind is refused.
 */
package com.torvitra.activities;

import android.view.View;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds LoginActivity's @BindView fields to the views of its layout by id and sends taps on the @OnClick views; unbind clears them.
 * Written by hand in the form of the committed ButterKnife bindings.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind then finds null and throws.
   */
  private LoginActivity target;

  /**
   * One saved reference per clickable view, so unbind can remove its listener after the target's
   * fields are nulled; these are declared in a different order from the one they are bound in,
   * which has no effect.
   */
  private View ivBackView;

  private View tvForgotPasswordView;

  private View ivEyeShowView;

  private View tvSignupView;

  private View tvLoginFacebookView;

  private View tvLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view covers the whole window, so this form must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once, cast into its field, saved for unbind, and given a
    // listener; a missing id throws with the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All six listeners call the same onClick, so the activity must branch on the tapped view; a
    // repeat tap before the main thread moves on is ignored by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The email field must be a TextInputEditText in the layout, while the password field only
    // needs to be an EditText; any other type under either id makes the lookup throw.
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", TextInputEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_eye_show, "field 'ivEyeShow' and method 'onClick'");
    target.ivEyeShow = Utils.castView(view, R.id.iv_eye_show, "field 'ivEyeShow'", ImageView.class);
    ivEyeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'onClick'");
    target.tvForgotPassword = Utils.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'", TextView.class);
    tvForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_facebook, "field 'tvLoginFacebook' and method 'onClick'");
    target.tvLoginFacebook = Utils.castView(view, R.id.tv_login_facebook, "field 'tvLoginFacebook'", TextView.class);
    tvLoginFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAppLogo = Utils.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvErrorEmail = Utils.findRequiredViewAsType(source, R.id.tv_error_email, "field 'tvErrorEmail'", TextView.class);
    target.tvErrorPassword = Utils.findRequiredViewAsType(source, R.id.tv_error_password, "field 'tvErrorPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onClick'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    tvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWelcomeBack = Utils.findRequiredViewAsType(source, R.id.tv_welcome_back, "field 'tvWelcomeBack'", TextView.class);
    // The dividers are bound as plain View, so any view type under those ids is accepted.
    target.dividerEmail = Utils.findRequiredViewAsType(source, R.id.divider_email, "field 'dividerEmail'", View.class);
    target.dividerPassword = Utils.findRequiredViewAsType(source, R.id.divider_password, "field 'dividerPassword'", View.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is copied to a local and the field cleared before any view field is touched, so a
    // repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvLogin = null;
    target.etEmailAddress = null;
    target.etPassword = null;
    target.ivEyeShow = null;
    target.tvForgotPassword = null;
    target.tvLoginFacebook = null;
    target.ivAppLogo = null;
    target.tvErrorEmail = null;
    target.tvErrorPassword = null;
    target.tvSignup = null;
    target.tvWelcomeBack = null;
    target.dividerEmail = null;
    target.dividerPassword = null;

    // Listeners go through the saved references because the matching target fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvForgotPasswordView.setOnClickListener(null);
    tvForgotPasswordView = null;
    ivEyeShowView.setOnClickListener(null);
    ivEyeShowView = null;
    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
    tvLoginFacebookView.setOnClickListener(null);
    tvLoginFacebookView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
