package com.torvitra.analytics.userproperties

import com.segment.analytics.Traits
import com.torvitra.connections.ConnectionsFeatureFlag
import com.torvitra.freejoblimitcandidate.LimitCandidateForFreeJobsFeatureFlag
import com.torvitra.jobrecommendation.featureflag.RecommendedJobsFeatureFlag
import com.torvitra.remoteconfigs.featureflag.AtsRemoteConfig
import com.torvitra.remoteconfigs.featureflag.CloseAJobRemoteConfig
import com.torvitra.remoteconfigs.featureflag.FeatureFlag
import com.torvitra.remoteconfigs.featureflag.InviteFriendsRemoteConfig
import com.torvitra.remoteconfigs.featureflag.ZipRecruiterJobRemoteConfig
import javax.inject.Inject

/**
 * Sends the state of the app's remote feature flags as the user's analytics traits (trait name =
 * the flag's remote config key), so events can be split by the features each user had.
 */
class RemoteConfigsToSegmentTraitsMapper @Inject constructor(
    private val userAnalyticsIdentification: UserAnalyticsIdentification,
) {

    private val featureFlags: List<FeatureFlag> = listOf(
        ConnectionsFeatureFlag,
        RecommendedJobsFeatureFlag,
        LimitCandidateForFreeJobsFeatureFlag,
        AtsRemoteConfig,
        CloseAJobRemoteConfig,
        InviteFriendsRemoteConfig,
        ZipRecruiterJobRemoteConfig,
    )

    fun map() {
        val traits = Traits(featureFlags.size)
        featureFlags.forEach { traits.put(it.key.name, FeatureFlag.isEnabled(it)) }
        userAnalyticsIdentification.set(null, traits)
    }
}
