package com.torvitra.onboarding.requestendorsements

import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.featureflag.FeatureFlag

/**
 * When on, the job seeker is pushed to request endorsements from contacts: the share options only
 * show once the contacts permission is refused.
 */
object EnforceEndorsementFeatureToggle : FeatureFlag {
    override val key: RemoteConfig.BooleanConfigKey =
        RemoteConfig.BooleanConfigKey("enforce_endorsement_feature_toggle")
}

/** When on, share messages carry the app download link instead of the endorsement link. */
object AppDownloadLinkInShareMessageToggle : FeatureFlag {
    override val key: RemoteConfig.BooleanConfigKey =
        RemoteConfig.BooleanConfigKey("app_download_link_in_share_message_toggle")
}
