package com.torvitra.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: the signed-in user's session (is_login, user_type, access_token, ...)
 * and small settings, kept in one private SharedPreferences file.
 */
public class AppSharedPreference {

    private static final String PREF_NAME = "jobget_preferences";
    private static AppSharedPreference instance;

    public static synchronized AppSharedPreference getInstance() {
        if (instance == null) {
            instance = new AppSharedPreference();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
