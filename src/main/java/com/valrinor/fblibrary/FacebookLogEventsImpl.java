/*
 * Sends app analytics events through the Facebook SDK's AppEventsLogger: each logging method packs
 * its string arguments into a Bundle keyed by this object's parameter-name fields and passes it
 * with an event name. The shared instance and the static logger are created together in
 * getInstance, and the logger is set nowhere else, so getInstance must run before any method that
 * calls logger. The invite method picks one of two event names from an integer screen code. The
 * purchase and wishlist methods use the SDK's purchase call and Facebook's standard wishlist event
 * and parameter names, with US dollars as the currency.
 */
package com.valrinor.fblibrary;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookLogEventsImpl {
    /**
     * logInviteEvent compares its screen code with 1, the SETTING_INVITE value; any other code,
     * REFERRAL_INVITE included, selects the referral event name.
     */
    public static final int REFERRAL_INVITE = 2;
    public static final int SETTING_INVITE = 1;
    public static final String USER_CANDIDATE = "Candidate";
    public static final String USER_RECRUTER = "Recruiter";
    /**
     * Set together with logger on the first getInstance call; logger is static, so every instance
     * shares it.
     */
    private static FacebookLogEventsImpl instance;
    private static AppEventsLogger logger;
    /**
     * These strings are what the analytics service receives as event names and Bundle keys, so
     * renaming one changes the recorded event or parameter.
     */
    private String EVENT_NAME_CANDIDATE_SHORTLIST = "Candidate Shortlist";
    private String EVENT_NAME_COMPLETED_PROFILE = "Complete Profile";
    private String EVENT_NAME_INVITE_FROM_REFERRAL = "Invite From Referral";
    private String EVENT_NAME_INVITE_FROM_SETTING = "Invite From Settings";
    private String EVENT_NAME_JOB_CARD_CLICK = "Job Card Click";
    private String EVENT_NAME_POST_A_JOB = "Post a Job";
    private String EVENT_NAME_VISIT_REFERRAL_SCREEN = "Visited Referral Screen";
    private String EVENT_NAME_APPLY_TO_JOB = "Apply to Job";
    private String EVENT_PARAM_EMAIL = "Email";
    private String EVENT_PARAM_JOB_POSTING_TITLE = "Job Posting Title";
    private String EVENT_PARAM_SHORTLIST_CANDIDATE_ID = "Shortlist Candidate Id";
    private String EVENT_PARAM_SHORTLIST_CANDIDATE_NAME = "Shortlist Candidate Name";
    private String EVENT_PARAM_USER_TYPE = "User Type";

    /**
     * Only the first call uses its context: it finds instance null, builds both fields, and binds
     * the logger to the application context rather than the one passed in. Later calls return the
     * same object and ignore their argument.
     */
    public static FacebookLogEventsImpl getInstance(Context context) {
        if (instance == null) {
            instance = new FacebookLogEventsImpl();
            logger = AppEventsLogger.newLogger(context.getApplicationContext());
        }
        return instance;
    }

    public void logCompleteRegistrationEvent(String registrationMethod, String email) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_registration_method", registrationMethod);
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
    }

    public void logCompleteProfileEvent(String email) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        logger.logEvent(this.EVENT_NAME_COMPLETED_PROFILE, parameters);
    }

    public void logApplyToJobEvent(String email, String jobTitle, String jobId) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        parameters.putString(this.EVENT_PARAM_JOB_POSTING_TITLE, jobTitle);
    }

    public void logPostAJobEvent(String email, String jobPostingTitle) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        parameters.putString(this.EVENT_PARAM_JOB_POSTING_TITLE, jobPostingTitle);
        logger.logEvent(this.EVENT_NAME_POST_A_JOB, parameters);
    }

    public void logCandidateShortlistEvent(String email, String candidateName, String candidateId) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        parameters.putString(this.EVENT_PARAM_SHORTLIST_CANDIDATE_NAME, candidateName);
        parameters.putString(this.EVENT_PARAM_SHORTLIST_CANDIDATE_ID, candidateId);
        logger.logEvent(this.EVENT_NAME_CANDIDATE_SHORTLIST, parameters);
    }

    public void logJobCardClickEvent(String email, String jobPostingTitle) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        parameters.putString(this.EVENT_PARAM_JOB_POSTING_TITLE, jobPostingTitle);
        logger.logEvent(this.EVENT_NAME_JOB_CARD_CLICK, parameters);
    }

    public void logVisitReferralScreenEvent(String email, String user_type) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        parameters.putString(this.EVENT_PARAM_USER_TYPE, user_type);
        logger.logEvent(this.EVENT_NAME_VISIT_REFERRAL_SCREEN, parameters);
    }

    /**
     * Example: screenNumber 1 logs "Invite From Settings"; 2, 0 or any other value logs "Invite
     * From Referral".
     */
    public void logInviteEvent(int screenNumber, String email, String user_type) {
        Bundle parameters = new Bundle();
        parameters.putString(this.EVENT_PARAM_EMAIL, email);
        parameters.putString(this.EVENT_PARAM_USER_TYPE, user_type);
        logger.logEvent(screenNumber == 1 ? this.EVENT_NAME_INVITE_FROM_SETTING : this.EVENT_NAME_INVITE_FROM_REFERRAL, parameters);
    }

    /**
     * The Double is unboxed, so a null amount throws NullPointerException. BigDecimal.valueOf uses
     * the double's string form, so 9.99 is passed as 9.99 rather than its exact binary expansion.
     */
    public void purchaseEvent(Double purchaseAmount) {
        logger.logPurchase(BigDecimal.valueOf(purchaseAmount.doubleValue()), Currency.getInstance("USD"));
    }

    /**
     * The value to sum is 0.0, so the event carries only the content fields, with type fixed to
     * "Job" and currency to USD.
     */
    public void logAddToWishlistEvent(String contentData, String contentId) {
        Bundle params = new Bundle();
        params.putString("fb_content", contentData);
        params.putString("fb_content_id", contentId);
        params.putString("fb_content_type", "Job");
        params.putString("fb_currency", "USD");
        logger.logEvent("fb_mobile_add_to_wishlist", 0.0d, params);
    }
}
