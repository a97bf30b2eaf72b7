/*
 * Holds direct references to the views of R.layout.activity_settings, so callers reach each
 * switch, card, divider and text row through a final field instead of looking it up. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every required id in a fixed
 * order, wraps the view with id rl_toolbar in its own LayoutToolbarRecruiterBinding, and calls the
 * private constructor only after all lookups succeed. The first id that is not found stops the
 * lookups and is reported in a NullPointerException, so an instance never holds a null view.
 * Instances keep no other state.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Every field is final and set once there, so a binding always describes the single view
 * tree it was built from.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Kept private and typed as LinearLayout; bind casts the root to that type before storing it,
     * and getRoot hands it out.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Switch, so the view with id btn_notification must be a Switch or a subclass. The
     * assignment in bind casts the generic lookup result and throws ClassCastException for any
     * other type.
     */
    @NonNull
    public final Switch btnNotification;

    @NonNull
    public final CardView cvConatctJobget;

    @NonNull
    public final CardView cvMyApplications;

    @NonNull
    public final CardView cvProfile;

    @NonNull
    public final CardView cvUpdateEmail;

    @NonNull
    public final View dividerFeatured;

    @NonNull
    public final CardView pushNotificationCardView;

    @NonNull
    public final RelativeLayout rlPush;

    /**
     * Unlike the other fields this is a nested binding, not a view: bind finds the view with id
     * rl_toolbar and passes it to LayoutToolbarRecruiterBinding.bind.
     */
    @NonNull
    public final LayoutToolbarRecruiterBinding rlToolbar;

    @NonNull
    public final TextView tvChangePassword;

    @NonNull
    public final TextView tvContactJobget;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvDeactivateAccount;

    @NonNull
    public final TextView tvEditProfileSetting;

    @NonNull
    public final TextView tvEmailNotification;

    @NonNull
    public final TextView tvFaq;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMyApplications;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvPushNotification;

    @NonNull
    public final TextView tvRateAndReview;

    @NonNull
    public final TextView tvTermsAndCondition;

    @NonNull
    public final TextView tvUpdateEmail;

    /**
     * Only copies arguments into fields, with no checks; the non-null guarantee comes from bind,
     * its sole caller.
     */
    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Switch btnNotification,
        @NonNull CardView cvConatctJobget, @NonNull CardView cvMyApplications, @NonNull CardView cvProfile,
        @NonNull CardView cvUpdateEmail, @NonNull View dividerFeatured,
        @NonNull CardView pushNotificationCardView, @NonNull RelativeLayout rlPush,
        @NonNull LayoutToolbarRecruiterBinding rlToolbar, @NonNull TextView tvChangePassword,
        @NonNull TextView tvContactJobget, @NonNull TextView tvContactUs,
        @NonNull TextView tvDeactivateAccount, @NonNull TextView tvEditProfileSetting,
        @NonNull TextView tvEmailNotification, @NonNull TextView tvFaq, @NonNull TextView tvInvite,
        @NonNull TextView tvLogout, @NonNull TextView tvMyApplications,
        @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvPushNotification,
        @NonNull TextView tvRateAndReview, @NonNull TextView tvTermsAndCondition,
        @NonNull TextView tvUpdateEmail) {
        this.rootView = rootView;
        this.btnNotification = btnNotification;
        this.cvConatctJobget = cvConatctJobget;
        this.cvMyApplications = cvMyApplications;
        this.cvProfile = cvProfile;
        this.cvUpdateEmail = cvUpdateEmail;
        this.dividerFeatured = dividerFeatured;
        this.pushNotificationCardView = pushNotificationCardView;
        this.rlPush = rlPush;
        this.rlToolbar = rlToolbar;
        this.tvChangePassword = tvChangePassword;
        this.tvContactJobget = tvContactJobget;
        this.tvContactUs = tvContactUs;
        this.tvDeactivateAccount = tvDeactivateAccount;
        this.tvEditProfileSetting = tvEditProfileSetting;
        this.tvEmailNotification = tvEmailNotification;
        this.tvFaq = tvFaq;
        this.tvInvite = tvInvite;
        this.tvLogout = tvLogout;
        this.tvMyApplications = tvMyApplications;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPushNotification = tvPushNotification;
        this.tvRateAndReview = tvRateAndReview;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.tvUpdateEmail = tvUpdateEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment, so the caller must add
     * getRoot to a hierarchy itself. With a null parent the inflater has no ViewGroup from which
     * to build layout params for the root's layout_ attributes.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed because with true the inflater would return parent instead of the
        // inflated root, and bind would then search the wrong view. A non-null parent still
        // supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id below rootView inside the labeled block missingId. Any lookup that
     * returns null breaks out of the block, which skips the constructor call and falls through to
     * the exception at the end.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it still holds the id whose lookup
        // failed, and the message is built from it.
        int id;
        missingId: {
            // Lookup order decides which id is reported. If tv_logout and tv_update_email are both
            // missing, tv_logout is tried first and breaks out, so tv_update_email is never looked
            // up.
            id = R.id.btn_notification;
            Switch btnNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnNotification == null) {
                break missingId;
            }

            id = R.id.cv_conatct_jobget;
            CardView cvConatctJobget = ViewBindings.findChildViewById(rootView, id);
            if (cvConatctJobget == null) {
                break missingId;
            }

            id = R.id.cv_my_applications;
            CardView cvMyApplications = ViewBindings.findChildViewById(rootView, id);
            if (cvMyApplications == null) {
                break missingId;
            }

            id = R.id.cv_profile;
            CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
            if (cvProfile == null) {
                break missingId;
            }

            id = R.id.cv_update_email;
            CardView cvUpdateEmail = ViewBindings.findChildViewById(rootView, id);
            if (cvUpdateEmail == null) {
                break missingId;
            }

            id = R.id.divider_featured;
            View dividerFeatured = ViewBindings.findChildViewById(rootView, id);
            if (dividerFeatured == null) {
                break missingId;
            }

            id = R.id.push_notification_card_view;
            CardView pushNotificationCardView = ViewBindings.findChildViewById(rootView, id);
            if (pushNotificationCardView == null) {
                break missingId;
            }

            id = R.id.rl_push;
            RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
            if (rlPush == null) {
                break missingId;
            }

            id = R.id.rl_toolbar;
            // Looked up as a plain View, because what this class stores is the binding built from
            // it on the next step.
            View rlToolbar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception thrown inside
            // LayoutToolbarRecruiterBinding.bind leaves this method before any id from
            // tv_change_password onward is checked.
            LayoutToolbarRecruiterBinding binding_rlToolbar = LayoutToolbarRecruiterBinding.bind(rlToolbar);

            id = R.id.tv_change_password;
            TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassword == null) {
                break missingId;
            }

            id = R.id.tv_contact_jobget;
            TextView tvContactJobget = ViewBindings.findChildViewById(rootView, id);
            if (tvContactJobget == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_deactivate_account;
            TextView tvDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeactivateAccount == null) {
                break missingId;
            }

            id = R.id.tv_edit_profile_setting;
            TextView tvEditProfileSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvEditProfileSetting == null) {
                break missingId;
            }

            id = R.id.tv_email_notification;
            TextView tvEmailNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailNotification == null) {
                break missingId;
            }

            id = R.id.tv_faq;
            TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_my_applications;
            TextView tvMyApplications = ViewBindings.findChildViewById(rootView, id);
            if (tvMyApplications == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_push_notification;
            TextView tvPushNotification = ViewBindings.findChildViewById(rootView, id);
            if (tvPushNotification == null) {
                break missingId;
            }

            id = R.id.tv_rate_and_review;
            TextView tvRateAndReview = ViewBindings.findChildViewById(rootView, id);
            if (tvRateAndReview == null) {
                break missingId;
            }

            id = R.id.tv_terms_and_condition;
            TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsAndCondition == null) {
                break missingId;
            }

            id = R.id.tv_update_email;
            TextView tvUpdateEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateEmail == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The cast requires the layout's root to
            // be a LinearLayout and throws ClassCastException otherwise.
            return new ActivitySettingsBinding((LinearLayout) rootView, btnNotification,
                cvConatctJobget, cvMyApplications, cvProfile, cvUpdateEmail, dividerFeatured,
                pushNotificationCardView, rlPush, binding_rlToolbar, tvChangePassword,
                tvContactJobget, tvContactUs, tvDeactivateAccount, tvEditProfileSetting,
                tvEmailNotification, tvFaq, tvInvite, tvLogout, tvMyApplications, tvPrivacyPolicy,
                tvPushNotification, tvRateAndReview, tvTermsAndCondition, tvUpdateEmail);
        }
        // getResourceName gives the full name, so the message reads like "Missing required view
        // with ID: com.torvitra:id/tv_faq".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view becomes an exception rather than a null return, which keeps the NonNull
        // promise on bind and on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
