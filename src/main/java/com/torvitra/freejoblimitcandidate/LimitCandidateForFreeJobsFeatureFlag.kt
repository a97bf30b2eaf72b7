package com.torvitra.freejoblimitcandidate

import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.featureflag.FeatureFlag

/**
 * A feature flag that limits how many applicants a recruiter sees on a free (not promoted) job.
 */
object LimitCandidateForFreeJobsFeatureFlag : FeatureFlag {
    private const val FEATURE_FLAG_LIMIT_CANDIDATE_FOR_FREE_JOBS = "is_limit_candidate_for_free_jobs_enabled"

    override val key = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_LIMIT_CANDIDATE_FOR_FREE_JOBS)
}
