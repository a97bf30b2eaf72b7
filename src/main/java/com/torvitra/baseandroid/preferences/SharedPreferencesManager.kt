package com.torvitra.baseandroid.preferences

import android.content.SharedPreferences
import com.torvitra.base.contracts.PreferencesManager

/**
 * A [PreferencesManager] kept in one SharedPreferences file.
 */
class SharedPreferencesManager(private val sharedPreferences: SharedPreferences) : PreferencesManager {

    override fun getString(key: String, defaultValue: String?): String? =
        sharedPreferences.getString(key, defaultValue)

    override fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
