/*
 * Flags expose a boolean key; isEnabled reads it remote-first, letting a non-null override replace
 * any non-remote value.
 */
package com.torvitra.remoteconfigs.featureflag

import com.torvitra.remoteconfigs.RemoteConfig

interface FeatureFlag {

    val key: RemoteConfig.BooleanConfigKey

    companion object {
        @JvmStatic
        @JvmOverloads
        fun isEnabled(
            flag: FeatureFlag,
            defaultValueOverride: Boolean? = null,
        ) = RemoteConfig.read(flag.key, defaultValueOverride)
    }
}
