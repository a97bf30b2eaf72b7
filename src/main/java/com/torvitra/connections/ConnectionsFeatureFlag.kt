package com.torvitra.connections

import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.featureflag.FeatureFlag

/**
 * A feature flag that turns on the connections feature (the home tab and the connect actions on
 * public profiles).
 */
object ConnectionsFeatureFlag : FeatureFlag {
    private const val FEATURE_FLAG_CONNECTIONS = "connections_enabled"

    override val key: RemoteConfig.BooleanConfigKey = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_CONNECTIONS)
}
