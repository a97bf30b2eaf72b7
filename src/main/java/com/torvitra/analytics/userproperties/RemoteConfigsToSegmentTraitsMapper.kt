package com.torvitra.analytics.userproperties

import com.segment.analytics.Traits
import com.torvitra.remoteconfigs.featureflag.AtsRemoteConfig
import com.torvitra.remoteconfigs.featureflag.CloseAJobRemoteConfig
import com.torvitra.remoteconfigs.featureflag.FeatureFlag
import com.torvitra.remoteconfigs.featureflag.InviteFriendsRemoteConfig
import com.torvitra.remoteconfigs.featureflag.ZipRecruiterJobRemoteConfig
import javax.inject.Inject

/**
 * Sends the app's feature flags, as this device reads them, to the analytics service as user
 * traits (one trait per flag, named by its remote config key), so events can be split by them.
 */
class RemoteConfigsToSegmentTraitsMapper @Inject constructor(
    private val userAnalyticsIdentification: UserAnalyticsIdentification
) {

    private val featureFlags: List<FeatureFlag> = listOf(
        AtsRemoteConfig,
        CloseAJobRemoteConfig,
        InviteFriendsRemoteConfig,
        ZipRecruiterJobRemoteConfig
    )

    fun map() {
        val traits = Traits()
        for (flag in featureFlags) {
            traits[flag.key.name] = FeatureFlag.isEnabled(flag)
        }
        userAnalyticsIdentification.set(null, traits)
    }
}
