package com.torvitra.endorsements.config

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * Where the job seeker endorsement prompts show: a JSON object read into
 * [JobSeekerEndorsementFeatureConfigModel]. Unset, it reads as an empty string, which fails to
 * parse, and the callers then show no prompt.
 */
object JobSeekerEndorsementFeatureConfig {
    val key = RemoteConfig.StringConfigKey("job_seeker_endorsement_feature_config")
}
