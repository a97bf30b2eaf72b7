package com.torvitra.onboarding

import com.torvitra.remoteconfigs.RemoteConfig

/**
 * The experiment cohort the job seeker is in for requesting endorsements from contacts; it is sent
 * as the "variant" of each request.
 */
object ExperimentCohortRequestEndorsementFromContact {
    val key = RemoteConfig.StringConfigKey("experiment_cohort_request_endorsement_from_contact")
}
