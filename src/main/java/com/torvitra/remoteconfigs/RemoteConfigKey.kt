package com.torvitra.remoteconfigs

/**
 * Represents a key for a remote configuration entry, abstracting the process of reading
 * and parsing its value without the client(s) having to manage things manually.
 *
 * This interface defines a contract for how a key should be parsed from a raw [String] value and how it
 * can be accessed by its name. A remote key could contain a complex data type such as a JSON-like
 * or a comma-separated array, and the [RemoteConfigKey] implementation handles the parsing.
 *
 * @param T The data type that this remote config key's raw value (derived by its
 * implementation) will be transformed *into*.
 * @property name The unique, case-sensitive id/string associated with this key in the remote config.
 */
interface RemoteConfigKey<T> {

    /**
     * Used for both the string and source lookups, so it must match the remote key exactly.
     */
    val name: String

    /**
     * Receives the raw string even when it comes from a default or is blank; each implementation
     * decides what blank means.
     */
    fun value(rawValue: String): T
}
