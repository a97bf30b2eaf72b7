package com.torvitra.jobrecommendation

import com.torvitra.values.ids.JobId

sealed class RecommendedJobEvent {
    /** Asks for the jobs again (the cache answers while it is valid). */
    object FetchJobs : RecommendedJobEvent()

    object JobsFetchStarted : RecommendedJobEvent()

    data class JobsFetched(val jobs: List<RecommendedJob>) : RecommendedJobEvent()

    data class JobsFetchFailed(val error: String) : RecommendedJobEvent()

    data class ToggleView(val shouldCollapse: Boolean) : RecommendedJobEvent()

    data class ViewDetails(val recommendedJob: RecommendedJob) : RecommendedJobEvent()

    /** The job is gone from the cached list (reported or blocked from its details). */
    data class JobRemoved(val jobId: JobId) : RecommendedJobEvent()

    sealed class ApplyEvent : RecommendedJobEvent() {
        data class ApplyClicked(val jobId: JobId) : ApplyEvent()

        object ApplyStarted : ApplyEvent()

        data class ApplySucceeded(val jobId: JobId) : ApplyEvent()

        data class ApplyFailed(val error: String) : ApplyEvent()
    }

    sealed class ApplyToAllEvent : RecommendedJobEvent() {
        object ApplyToAllClicked : ApplyToAllEvent()

        object ApplyToAllStarted : ApplyToAllEvent()

        data class AppliedToAll(val jobIds: List<JobId>) : ApplyToAllEvent()

        data class ApplyToAllFailed(val error: String) : ApplyToAllEvent()
    }

    /** Events from outside the section's views. */
    sealed class External : RecommendedJobEvent() {
        /** The job seeker reported or blocked the job on its details screen. */
        data class RecommendedJobReported(val id: JobId) : External()
    }
}
