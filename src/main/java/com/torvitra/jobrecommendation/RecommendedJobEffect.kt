/*
 * Defines the closed set of effects for the recommended-jobs feature: the top-level cases ask for
 * work such as applying, dismissing, reporting or fetching jobs, and the nested view effects carry
 * instructions for the screen. Because every level is sealed, a when over them can be checked for
 * exhaustiveness.
 */
package com.torvitra.jobrecommendation

import com.torvitra.values.ids.JobId

internal sealed class RecommendedJobEffect {
    data class AttemptApply(val jobId: JobId) : RecommendedJobEffect()

    /**
     * Carries the ids for a bulk apply, and nothing here rejects an empty list.
     */
    data class AttemptApplyToAll(val ids: List<JobId>) : RecommendedJobEffect()

    data class AttemptDismiss(val jobId: JobId) : RecommendedJobEffect()

    data class ReportJob(val id: JobId) : RecommendedJobEffect()

    object FetchJobList : RecommendedJobEffect()

    /**
     * These subtypes form their own sealed branch, so a consumer can match view effects apart from
     * the work requests above.
     */
    internal sealed class RecommendedJobViewEffect : RecommendedJobEffect() {
        object AllJobsExhausted : RecommendedJobViewEffect()

        object HideLoading : RecommendedJobViewEffect()

        object RemoveRecommendedJobs : RecommendedJobViewEffect()

        object ShowLoading : RecommendedJobViewEffect()

        data class NavigateToDetails(val job: RecommendedJob) : RecommendedJobViewEffect()

        data class ShowError(val error: String) : RecommendedJobViewEffect()

        data class ToggleView(val shouldCollapse: Boolean) : RecommendedJobViewEffect()

        internal sealed class ApplyViewEffect : RecommendedJobViewEffect() {
            /**
             * This is a different object from the outer HideLoading, just as the ShowLoading
             * objects differ, so a match must name the enclosing class.
             */
            object HideLoading : ApplyViewEffect()

            object JobApplySuccessful : RecommendedJobViewEffect()

            object ShowLoading : ApplyViewEffect()

            data class TrackJobInfo(val job: RecommendedJob) : ApplyViewEffect()
        }

        internal sealed class DismissViewEffect : RecommendedJobViewEffect() {
            object DismissJob : DismissViewEffect()

            object HideLoading : DismissViewEffect()

            object ShowLoading : DismissViewEffect()
        }

        data class TrackAllJobsInfo(val jobIds: List<JobId>) : RecommendedJobViewEffect()
    }
}
