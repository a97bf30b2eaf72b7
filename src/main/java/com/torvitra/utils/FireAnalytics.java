package com.torvitra.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen and button events for Firebase Analytics. Each event carries who sent it: the signed-in
 * user's id and type, when there is one.
 */
public class FireAnalytics {

    private FireAnalytics() {
    }

    public static void logAnalyticEvent(Context context, String eventName) {
        logAnalyticEvent(context, eventName, new Bundle());
    }

    static void logAnalyticEvent(Context context, String eventName, Bundle params) {
        if (context == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        AppSharedPreference preference = AppSharedPreference.getInstance();
        String userId = preference.getString(context, "user_id");
        if (!TextUtils.isEmpty(userId)) {
            params.putString("user_id", userId);
            params.putString("user_type", preference.getString(context, "user_type"));
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    /** After sign-in: the user's id and email become the analytics user and its "email" property. */
    public static void setEmail(Context context) {
        AppSharedPreference preference = AppSharedPreference.getInstance();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setUserId(preference.getString(context, "user_id"));
        analytics.setUserProperty("email", preference.getString(context, "email_id"));
    }
}
