package com.torvitra.remoteconfigs.featureflag

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * A feature flag that controls ats feature.
 */
object AtsRemoteConfig : FeatureFlag {
    private const val FEATURE_FLAG_ATS = "ats_feature_flag"

    /**
     * The const is inlined at compile time, so declaration order doesn't matter.
     */
    override val key: RemoteConfig.BooleanConfigKey = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_ATS)
}
