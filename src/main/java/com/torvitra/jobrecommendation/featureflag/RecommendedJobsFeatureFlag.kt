package com.torvitra.jobrecommendation.featureflag

import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.featureflag.FeatureFlag

/**
 * A feature flag that shows recommended jobs above the job seeker's job list.
 */
object RecommendedJobsFeatureFlag : FeatureFlag {
    private const val FEATURE_FLAG_RECOMMENDED_JOBS = "recommended_jobs_feature_flag"

    override val key: RemoteConfig.BooleanConfigKey = RemoteConfig.BooleanConfigKey(FEATURE_FLAG_RECOMMENDED_JOBS)
}
