package com.torvitra.remoteconfigs.featureflag

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * A feature flag that controls "invite friends" feature.
 */
object InviteFriendsRemoteConfig : FeatureFlag {
    private const val FEATURE_FLAG_INVITE_FRIENDS = "invite_my_friends"

    /**
     * Reads false when the key is unset remotely and has no in-app default.
     */
    override val key: RemoteConfig.BooleanConfigKey = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_INVITE_FRIENDS)
}
