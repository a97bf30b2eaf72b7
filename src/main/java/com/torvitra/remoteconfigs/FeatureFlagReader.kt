package com.torvitra.remoteconfigs

/**
 * Responsible for reading the evaluated state of feature flags stored in the application's remote configs.
 *
 * this class encapsulates the logic for fetching the current
 * enabled/disabled status for any given feature.
 */
class FeatureFlagReader() : ConfigReader<Boolean> {

    /**
     * Delegates to RemoteConfig.read, so a remote value always wins over defaultValueOverride.
     */
    override fun read(key: RemoteConfigKey<Boolean>, defaultValueOverride: Boolean?): Boolean {
        return RemoteConfig.read(key, defaultValueOverride)
    }
}
