package com.torvitra.remoteconfigs.featureflag

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * A feature flag that controls the revamp of close a job experience in the application.
 */
object CloseAJobRemoteConfig : FeatureFlag {
    /**
     * Must match the remote key name exactly; names are case-sensitive.
     */
    private const val FEATURE_FLAG_CLOSE_A_JOB_REVAMP = "is_close_a_job_revamp_enabled"

    override val key = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_CLOSE_A_JOB_REVAMP)
}
