package com.torvitra.remoteconfigs.legacy

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * The flags of the older on-boarding and profile flows, read through [RemoteConfig] like the
 * newer ones. Their callers pass the in-app default (true for all but the Segment test flag).
 */
object LegacyRemoteConfigs {

    /** The complete-profile flow with the new experience steps. */
    val completeProfile = RemoteConfig.BooleanConfigKey("complete_profile")

    /** The new profile screens. */
    val newProfile = RemoteConfig.BooleanConfigKey("new_profile")

    /** The on-boarding flow after sign-up. */
    val onBoarding = RemoteConfig.BooleanConfigKey("on_boarding")

    /** The Segment complete-profile test cohort, reported as a user trait. */
    val segmentCompleteProfileFlag = RemoteConfig.BooleanConfigKey("segment_complete_profile_flag")
}
