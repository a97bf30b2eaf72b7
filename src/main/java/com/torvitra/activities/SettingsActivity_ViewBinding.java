/*
 * Connects the views of the settings screen's layout to fields on a SettingsActivity and routes
 * taps on its clickable rows to that activity's onViewClicked. The binding constructor looks up
 * each view by id under a root view, casts it and stores it on the activity. Clickable views get a
 * debouncing listener and are also kept in this object's own fields. unbind() later clears the
 * activity's fields and those listeners, so it needs exactly one earlier successful bind.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets this to null, and a null value marks the bindings as
   * already cleared.
   */
  private SettingsActivity target;

  /**
   * Each of the following View fields holds a view that has a click listener, so unbind() can
   * detach that listener. They are set even for views with no matching field on the activity, such
   * as the email-notification and contact-us rows.
   */
  private View ivBackView;

  private View tvFeaturedView;

  private View tvChangePasswordView;

  private View tvInviteView;

  private View tvRateAndReviewView;

  private View tvTermsAndConditionView;

  private View tvPrivacyPolicyView;

  private View tvFaqView;

  private View tvDeactivateAccountView;

  private View tvLogoutView;

  private View btnNotificationView;

  private View tvRedeemReferralView;

  private View tvEditProfileSettingView;

  private View tvContactJobgetView;

  private View tvUpdateEmailView;

  private View tvEmailNotificationView;

  private View tvContactUsView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole window
   * tree. The activity must already have set its content view, or the required lookups fail.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view can be given as the root. Each required lookup throws IllegalStateException if its id
   * is missing under that root, and each typed lookup throws if the view is of another type. A
   * layout without one of these ids fails here at bind time, not later with a null field.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the field and method in the error thrown when the view is
    // missing. The view is looked up untyped first so the same reference can hold the listener and
    // also be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view here sends its taps to the same target.onViewClicked, so that method
    // must branch on the view it receives, presumably by id. The debouncing listener drops a tap
    // that comes while an earlier one is still blocked, which keeps a double tap from running an
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType get a field only and no listener. They are not kept
    // in this object's fields, and unbind() just nulls them on the activity.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvPushNotification = Utils.findRequiredViewAsType(source, R.id.tv_push_notification, "field 'tvPushNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_featured, "field 'tvFeatured' and method 'onViewClicked'");
    target.tvFeatured = Utils.castView(view, R.id.tv_featured, "field 'tvFeatured'", TextView.class);
    tvFeaturedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_password, "field 'tvChangePassword' and method 'onViewClicked'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_password, "field 'tvChangePassword'", TextView.class);
    tvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rate_and_review, "field 'tvRateAndReview' and method 'onViewClicked'");
    target.tvRateAndReview = Utils.castView(view, R.id.tv_rate_and_review, "field 'tvRateAndReview'", TextView.class);
    tvRateAndReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms_and_condition, "field 'tvTermsAndCondition' and method 'onViewClicked'");
    target.tvTermsAndCondition = Utils.castView(view, R.id.tv_terms_and_condition, "field 'tvTermsAndCondition'", TextView.class);
    tvTermsAndConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'onViewClicked'");
    target.tvFaq = Utils.castView(view, R.id.tv_faq, "field 'tvFaq'", TextView.class);
    tvFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deactivate_account, "field 'tvDeactivateAccount' and method 'onViewClicked'");
    target.tvDeactivateAccount = Utils.castView(view, R.id.tv_deactivate_account, "field 'tvDeactivateAccount'", TextView.class);
    tvDeactivateAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider is stored as a plain View, so no cast or type check is done for it.
    target.dividerFeatured = Utils.findRequiredView(source, R.id.divider_featured, "field 'dividerFeatured'");
    view = Utils.findRequiredView(source, R.id.btn_notification, "field 'btnNotification' and method 'onViewClicked'");
    // The notification switch gets its click listener like the text rows do. onViewClicked
    // therefore runs on each tap, and the switch's own checked-state toggle still happens as
    // usual.
    target.btnNotification = Utils.castView(view, R.id.btn_notification, "field 'btnNotification'", Switch.class);
    btnNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_redeem_referral, "field 'tvRedeemReferral' and method 'onViewClicked'");
    target.tvRedeemReferral = Utils.castView(view, R.id.tv_redeem_referral, "field 'tvRedeemReferral'", TextView.class);
    tvRedeemReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_profile_setting, "field 'tvEditProfileSetting' and method 'onViewClicked'");
    target.tvEditProfileSetting = Utils.castView(view, R.id.tv_edit_profile_setting, "field 'tvEditProfileSetting'", TextView.class);
    tvEditProfileSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_jobget, "field 'tvContactJobget' and method 'onViewClicked'");
    target.tvContactJobget = Utils.castView(view, R.id.tv_contact_jobget, "field 'tvContactJobget'", TextView.class);
    tvContactJobgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_email, "field 'tvUpdateEmail' and method 'onViewClicked'");
    target.tvUpdateEmail = Utils.castView(view, R.id.tv_update_email, "field 'tvUpdateEmail'", TextView.class);
    tvUpdateEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These card and layout containers are bound for the activity to show, hide or change, and
    // none of them handles clicks here.
    target.cvUpdateEmail = Utils.findRequiredViewAsType(source, R.id.cv_update_email, "field 'cvUpdateEmail'", CardView.class);
    target.cvProfile = Utils.findRequiredViewAsType(source, R.id.cv_profile, "field 'cvProfile'", CardView.class);
    target.cvConatctJobget = Utils.findRequiredViewAsType(source, R.id.cv_conatct_jobget, "field 'cvConatctJobget'", CardView.class);
    target.rlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'rlPush'", RelativeLayout.class);
    // The email-notification and contact-us rows have no field on the activity. Only their
    // listeners are bound, and the View fields here are the sole references used to remove those
    // listeners later.
    view = Utils.findRequiredView(source, R.id.tv_email_notification, "method 'onViewClicked'");
    tvEmailNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onViewClicked'");
    tvContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Detaches this binding from the activity. After it returns, the activity's bound view fields
   * are null, so code that runs later and reads them must check for null.
   */
  @Override
  public void unbind() {
    // Copies target to a local first, so the field can be cleared at once while the local is still
    // used to null the activity's fields below.
    SettingsActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Calling unbind twice is treated as a misuse of this object's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the activity, so those views are no longer
    // reachable through the activity once unbinding ends.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.rlToolbar = null;
    target.ivFilter = null;
    target.ivSearch = null;
    target.tvPushNotification = null;
    target.tvFeatured = null;
    target.tvChangePassword = null;
    target.tvInvite = null;
    target.tvRateAndReview = null;
    target.tvTermsAndCondition = null;
    target.tvPrivacyPolicy = null;
    target.tvFaq = null;
    target.tvDeactivateAccount = null;
    target.tvLogout = null;
    target.dividerFeatured = null;
    target.btnNotification = null;
    target.tvRedeemReferral = null;
    target.tvEditProfileSetting = null;
    target.tvContactJobget = null;
    target.tvUpdateEmail = null;
    target.cvUpdateEmail = null;
    target.cvProfile = null;
    target.cvConatctJobget = null;
    target.rlPush = null;

    // Each clickable view has its listener set to null before this object's reference to it is
    // dropped. The view then no longer holds a listener that refers back to the activity through
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvFeaturedView.setOnClickListener(null);
    tvFeaturedView = null;
    tvChangePasswordView.setOnClickListener(null);
    tvChangePasswordView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvRateAndReviewView.setOnClickListener(null);
    tvRateAndReviewView = null;
    tvTermsAndConditionView.setOnClickListener(null);
    tvTermsAndConditionView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    tvFaqView.setOnClickListener(null);
    tvFaqView = null;
    tvDeactivateAccountView.setOnClickListener(null);
    tvDeactivateAccountView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    btnNotificationView.setOnClickListener(null);
    btnNotificationView = null;
    tvRedeemReferralView.setOnClickListener(null);
    tvRedeemReferralView = null;
    tvEditProfileSettingView.setOnClickListener(null);
    tvEditProfileSettingView = null;
    tvContactJobgetView.setOnClickListener(null);
    tvContactJobgetView = null;
    tvUpdateEmailView.setOnClickListener(null);
    tvUpdateEmailView = null;
    // The last two rows are cleared only through this object's own fields, because the constructor
    // never set an activity field for them.
    tvEmailNotificationView.setOnClickListener(null);
    tvEmailNotificationView = null;
    tvContactUsView.setOnClickListener(null);
    tvContactUsView = null;
  }
}
