package com.torvitra.remoteconfigs.featureflag

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * Feature flag that controls zip recruiter jobs
 */
object ZipRecruiterJobRemoteConfig : FeatureFlag {
    private const val FEATURE_FLAG_ZIP_RECRUITER_JOBS = "feature_zip_recruiter_jobs_enabled"

    /**
     * Only a value equal to "true", ignoring case, enables these jobs.
     */
    override val key = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_ZIP_RECRUITER_JOBS)
}
