package com.torvitra.utils;

import android.content.Context;
import android.os.Bundle;

import com.torvitra.values.UserType;

/**
 * The conversion events that marketing attribution counts: registration, completed profile, a tap
 * on a job card, an application and a posted job. They go out as analytics events.
 */
public class AdjustLogEventsImpl {

    private static AdjustLogEventsImpl instance;

    public static synchronized AdjustLogEventsImpl getInstance() {
        if (instance == null) {
            instance = new AdjustLogEventsImpl();
        }
        return instance;
    }

    /** Registration, counted apart for job seekers and employers. */
    public void logCompleteRegistrationEvent(Context context, String userType) {
        Bundle params = new Bundle();
        params.putString("user_type", UserType.isRecruiter(userType) ? "Recruiter" : "Candidate");
        FireAnalytics.logAnalyticEvent(context, "conversion_complete_registration", params);
    }

    public void logCompleteProfileEvent(Context context) {
        FireAnalytics.logAnalyticEvent(context, "conversion_complete_profile", new Bundle());
    }

    public void logJobCardTappedEvent(Context context) {
        FireAnalytics.logAnalyticEvent(context, "conversion_job_card_tapped", new Bundle());
    }

    public void logApplyToJobEvent(Context context) {
        FireAnalytics.logAnalyticEvent(context, "conversion_apply_to_job", new Bundle());
    }

    public void logPostAJobEvent(Context context) {
        FireAnalytics.logAnalyticEvent(context, "conversion_post_a_job", new Bundle());
    }
}
