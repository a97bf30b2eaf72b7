package com.torvitra.features.recruiterjobdetails.utils

import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job

/**
 * Holds the job whose applicants are open, so the job details screen and its tab pages read and
 * change one copy. It is null until the first job details response arrives.
 */
object JobHolder {
    var job: Job? = null

    fun mutateJobStatus(jobStatus: String) {
        job?.jobStatus = jobStatus
    }

    fun mutateSponsoredFlag(sponsored: Boolean) {
        job?.isSponsored = sponsored
    }

    fun mutateUserAppliedCount(count: Long) {
        job?.userAppliedCount = count
    }
}
