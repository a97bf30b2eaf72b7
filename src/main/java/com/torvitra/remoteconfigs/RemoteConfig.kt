package com.torvitra.remoteconfigs

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Provides a type-safe way to read config (remote first,
 * then default) as fit naturally into a Kotlin codebase.
 */
object RemoteConfig {
    /**
     * Reads a typed config data payload by interpreting remote config values using the given [config].
     *
     * This method retrieves the config value referenced by [config]. It then parses that string
     * according to the typed logic provided by the [config]'s implementation, ensuring that the
     * returned data (say of basic types: Boolean, String, etc.) is natively usable by the client.
     *
     * When the value does not come from the remote source, the caller-defined [defaultValueOverride]
     * is returned instead, if it is set and does not match the otherwise evaluated config value.
     *
     * @param config A strongly-typed [RemoteConfigKey] instance that contains or describes the specific remote config reference,
     * and knows how to correctly parse that string into the function's expected data type [T].
     * @param defaultValueOverride An optional value that takes the place of the default config value.
     * @return A non-nullable config value of type [T].
     */
    @JvmStatic
    fun <T> read(
        config: RemoteConfigKey<T>,
        defaultValueOverride: T? = null
    ): T {
        // Values reflect the last activated fetch of the default Firebase app's instance.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A key with no remote and no in-app default comes back as an empty string, which the keys
        // below map to false, 0.0 or 0L.
        val remoteConfigValue = remoteConfig.getString(config.name)

        // Parsing runs before the source check, so malformed text (for example "abc" for a Long
        // key) throws whatever its source.
        val remoteOrDefault = config.value(remoteConfigValue)

        // The source is queried separately from the string. VALUE_SOURCE_REMOTE means the
        // activated fetch held this key.
        return if (remoteConfig.getValue(config.name).source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
            // if present from remote source, the remote value wins
            remoteOrDefault
        } else {
            // if using default with optional override, the config client decides: overrideDefault > default
            if (remoteOrDefault == defaultValueOverride || defaultValueOverride == null)
                // Example: the default parses to false. An override of true returns true; an
                // override of null or false returns false.
                remoteOrDefault
            else
                defaultValueOverride
        }
    }

    /**
     * Reads a typed config data payload by interpreting remote config values using the given [config].
     *
     * This method retrieves the config value referenced by [config]. It then parses that string
     * according to the typed logic provided by the [config]'s implementation, ensuring that the
     * returned data (say of basic types: Boolean, String, etc.) is natively usable by the client.
     *
     * @param config A strongly-typed [RemoteConfigKey] instance that contains or describes the specific remote config reference,
     * and knows how to correctly parse that string into the function's expected data type [T].
     * @return A non-nullable config value of type [T].
     */
    @JvmStatic
    fun <T> read(
        config: RemoteConfigKey<T>
    ) = read(config, null)

    /**
     * A [RemoteConfigKey] implementation for Boolean configs.
     * A blank value reads as false.
     */
    class BooleanConfigKey(override val name: String) : RemoteConfigKey<Boolean> {
        // toBoolean is true only for "true" ignoring case; text like "yes" or "1" reads as false.
        override fun value(rawValue: String): Boolean {
            return if (rawValue.isBlank()) false else rawValue.toBoolean()
        }
    }

    /**
     * A [RemoteConfigKey] implementation for Double configs
     */
    class DoubleConfigKey(override val name: String) : RemoteConfigKey<Double> {
        /**
         * Non-numeric text throws NumberFormatException.
         */
        override fun value(rawValue: String): Double {
            return if (rawValue.isBlank()) 0.0 else rawValue.toDouble()
        }
    }

    /**
     * A [RemoteConfigKey] implementation for Long configs
     */
    class LongConfigKey(override val name: String) : RemoteConfigKey<Long> {
        /**
         * Throws on decimals such as "1.5" and on values outside the Long range.
         */
        override fun value(rawValue: String): Long {
            return if (rawValue.isBlank()) 0L else rawValue.toLong()
        }
    }

    /**
     * A [RemoteConfigKey] implementation for String configs, which are not usually parsed from
     * a custom format, thus, they are the simplest implementation for a [RemoteConfigKey]
     */
    class StringConfigKey(override val name: String) : RemoteConfigKey<String> {
        /**
         * Returned unparsed, so an unset key reads as an empty string.
         */
        override fun value(rawValue: String): String = rawValue
    }
}
