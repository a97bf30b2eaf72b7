package com.torvitra.features.recruiterjobdetails.utils

import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job

/**
 * Holds the job whose applicants are open, so the job details screen and its tab pages read and
 * change one copy. The job details screen empties it when it opens, so it is null until that
 * screen's first job details response arrives.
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
