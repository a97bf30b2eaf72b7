package com.torvitra.jobrecommendation

/** How the recommended jobs section draws its model. */
interface RecommendedJobUiActions {
    fun showJobs(jobs: List<RecommendedJob>)
    fun hideJobs()
}
