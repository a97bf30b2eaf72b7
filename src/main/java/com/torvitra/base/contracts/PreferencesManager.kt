package com.torvitra.base.contracts

/**
 * A small key-value store. Each instance is one store: the legacy app preferences, or a feature's
 * own (sign-up, on-boarding, close a job...), told apart by their Hilt names.
 */
interface PreferencesManager {

    fun getString(key: String, defaultValue: String?): String?

    fun putString(key: String, value: String?)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun putInt(key: String, value: Int)

    /**
     * Removes every value of this store; logout uses it.
     */
    fun clear()
}
