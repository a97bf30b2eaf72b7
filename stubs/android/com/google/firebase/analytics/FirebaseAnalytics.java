// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served by
// any package registry). Only the members the app calls. Events and user properties are kept in
// this process and written to the log; nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (loggedEvents) {
            loggedEvents.add(name);
        }
        Log.d(TAG, "event " + name + (params == null ? "" : " " + params));
    }

    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public void setUserId(String id) {
        userId = id;
        Log.d(TAG, "user id " + id);
    }

    /** The names of the events logged so far in this process, oldest first. */
    public List<String> getLoggedEvents() {
        synchronized (loggedEvents) {
            return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
        }
    }

    public String getUserProperty(String name) {
        synchronized (userProperties) {
            return userProperties.get(name);
        }
    }

    public String getUserId() {
        return userId;
    }
}
