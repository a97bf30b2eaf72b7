package com.torvitra.endorsements.config

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * The texts and variants of the job seeker endorsement banners and dialogs: a JSON object read
 * into [com.torvitra.endorsements.config.model.JobSeekerEndorsementRemoteConfigModel].
 */
object JobSeekerEndorsementRemoteConfig {
    val key = RemoteConfig.StringConfigKey("job_seeker_endorsement_config")
}
