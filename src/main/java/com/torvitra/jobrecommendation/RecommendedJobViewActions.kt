package com.torvitra.jobrecommendation

import com.torvitra.values.ids.JobId

/** What the recommended jobs section does once for each view effect of its loop. */
interface RecommendedJobViewActions {
    fun navigateToDetails(job: RecommendedJob)
    fun showLoader()
    fun hideLoader()
    fun toggleRecommendedJobs(isCollapsed: Boolean)
    fun removeRecommendedJobs()
    fun dismissJob()
    fun showApplySuccessful()
    fun showNoMoreJobsAvailable()
    fun trackJobInfo(job: RecommendedJob)
    fun showApplyToJobLoading()
    fun hideApplyToJobLoading()
    fun showDismissJobLoading()
    fun hideDismissJobLoading()
    fun trackAllJobsInfo(jobIds: List<JobId>)
    fun showError(error: String)
}
