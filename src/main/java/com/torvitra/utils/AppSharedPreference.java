package com.torvitra.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.torvitra.models.add_reference.AddReferenceModel;
import com.torvitra.models.signupResponse.Experience;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store: the signed-in user's session (is_login, user_type, access_token, ...)
 * and small settings, kept in one private SharedPreferences file.
 */
public class AppSharedPreference {

    private static final String PREF_NAME = "jobget_preferences";

    /** The job seeker's education, kept while the profile is being completed. */
    public static final String EDUCATION = "education";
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

    /** The text stored under key; null when none is stored (callers test the answer against null). */
    public String getString(Context context, String key) {
        return prefs(context).getString(key, null);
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

    /** The work experiences kept while the profile is being completed ("list"); null when none. */
    public ArrayList<Experience> getArrayList(Context context, String key) {
        return readList(context, key, new TypeToken<ArrayList<Experience>>() {
        }.getType());
    }

    public void putList(Context context, String key, List<?> list) {
        writeList(context, key, list);
    }

    /** The references a job seeker added ("reference_list"); null when none was stored. */
    public ArrayList<AddReferenceModel> getRefernceList(Context context, String key) {
        return readList(context, key, new TypeToken<ArrayList<AddReferenceModel>>() {
        }.getType());
    }

    public void putReferenceList(Context context, String key, List<AddReferenceModel> list) {
        writeList(context, key, list);
    }

    /** A list of texts (recent searches) stored under key; null when none was stored. */
    public ArrayList<String> getRecentSearchList(Context context, String key) {
        return readList(context, key, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public void putRecentSearchList(Context context, String key, ArrayList<String> list) {
        writeList(context, key, list);
    }

    /** A list of texts (the chosen trainings) stored under key. */
    public void putStringList(Context context, String key, List<String> list) {
        writeList(context, key, list);
    }

    /**
     * Signs the user out of this store: removes every stored value (session, profile drafts,
     * recent searches), so the next start finds nobody signed in.
     */
    public void clearUserPrefs(Context context) {
        prefs(context).edit().clear().apply();
    }

    /** Lists are stored as their JSON text; a missing or unreadable value reads as null. */
    private <T> T readList(Context context, String key, Type type) {
        String json = prefs(context).getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    private void writeList(Context context, String key, List<?> list) {
        if (list == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, new Gson().toJson(list)).apply();
        }
    }

    /** The list of texts putStringList stored under key, or null when none is stored. */
    public ArrayList<String> getStringList(Context context, String key) {
        return readList(context, key, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
