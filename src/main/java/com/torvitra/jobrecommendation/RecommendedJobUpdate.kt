/*
 * A Mobius update function: each event yields a new model, effects, both, or no change. Work such
 * as network calls is left to the effects that the handler runs. A fetch result replaces the job
 * list and marks it as fetched. A failed fetch empties the list and has the view remove the
 * section. A report from the details screen becomes a ReportJob effect, and its success returns as
 * JobRemoved.
 */
package com.torvitra.jobrecommendation

import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect.ApplyViewEffect

/**
 * The recommended jobs loop: fetching, collapsing, opening a job, applying to one job or to all,
 * and dropping a job reported from its details. A job applied to leaves the list; when the last
 * one goes, the job seeker is told no more jobs are available.
 */
internal object RecommendedJobUpdate : Update<RecommendedJobModel, RecommendedJobEvent, RecommendedJobEffect> {

    override fun update(model: RecommendedJobModel, event: RecommendedJobEvent): Next<RecommendedJobModel, RecommendedJobEffect> =
        when (event) {
            // FetchJobs changes no state; the model keeps its current jobs until JobsFetched or
            // JobsFetchFailed arrives.
            RecommendedJobEvent.FetchJobs ->
                Next.dispatch(setOf(RecommendedJobEffect.FetchJobList))

            RecommendedJobEvent.JobsFetchStarted ->
                Next.dispatch(setOf(RecommendedJobViewEffect.ShowLoading))

            is RecommendedJobEvent.JobsFetched ->
                Next.next(
                    model.copy(jobs = event.jobs, hasFetched = true),
                    setOf(RecommendedJobViewEffect.HideLoading)
                )

            is RecommendedJobEvent.JobsFetchFailed ->
                Next.next(
                    model.copy(jobs = emptyList(), hasFetched = true),
                    setOf(RecommendedJobViewEffect.HideLoading, RecommendedJobViewEffect.RemoveRecommendedJobs)
                )

            is RecommendedJobEvent.ToggleView ->
                Next.next(
                    model.copy(isCollapsed = event.shouldCollapse),
                    setOf(RecommendedJobViewEffect.ToggleView(event.shouldCollapse))
                )

            is RecommendedJobEvent.ViewDetails ->
                Next.dispatch(setOf(RecommendedJobViewEffect.NavigateToDetails(event.recommendedJob)))

            is RecommendedJobEvent.JobRemoved ->
                withoutJobs(model, setOf(event.jobId))

            is RecommendedJobEvent.ApplyEvent.ApplyClicked ->
                Next.dispatch(setOf(RecommendedJobEffect.AttemptApply(event.jobId)))

            // A single apply and an apply to all both show the same apply loader.
            RecommendedJobEvent.ApplyEvent.ApplyStarted ->
                Next.dispatch(setOf(ApplyViewEffect.ShowLoading))

            is RecommendedJobEvent.ApplyEvent.ApplySucceeded -> {
                // The job is looked up before filtering, so its details can still be tracked after
                // it leaves the list. If the id is no longer listed, no tracking effect is added.
                val job = model.jobs.firstOrNull { it.id == event.jobId }
                val remaining = model.jobs.filterNot { it.id == event.jobId }
                val effects = mutableSetOf<RecommendedJobEffect>(
                    ApplyViewEffect.HideLoading,
                    ApplyViewEffect.JobApplySuccessful
                )
                if (job != null) {
                    effects.add(ApplyViewEffect.TrackJobInfo(job))
                }
                // Example: with two jobs, applying to one leaves one and adds no exhausted effect.
                // Applying to that last one leaves none and adds AllJobsExhausted.
                if (remaining.isEmpty()) {
                    effects.add(RecommendedJobViewEffect.AllJobsExhausted)
                }
                Next.next(model.copy(jobs = remaining), effects)
            }

            is RecommendedJobEvent.ApplyEvent.ApplyFailed ->
                Next.dispatch(setOf(ApplyViewEffect.HideLoading, RecommendedJobViewEffect.ShowError(event.error)))

            // With nothing to apply to, no effect is dispatched. Otherwise the ids of all jobs
            // listed at click time are sent. AppliedToAll later removes exactly those ids and
            // always adds AllJobsExhausted.
            RecommendedJobEvent.ApplyToAllEvent.ApplyToAllClicked ->
                if (model.jobs.isEmpty()) {
                    Next.noChange()
                } else {
                    Next.dispatch(setOf(RecommendedJobEffect.AttemptApplyToAll(model.jobs.map { it.id })))
                }

            RecommendedJobEvent.ApplyToAllEvent.ApplyToAllStarted ->
                Next.dispatch(setOf(ApplyViewEffect.ShowLoading))

            is RecommendedJobEvent.ApplyToAllEvent.AppliedToAll ->
                Next.next(
                    model.copy(jobs = model.jobs.filterNot { it.id in event.jobIds }),
                    setOf(
                        ApplyViewEffect.HideLoading,
                        RecommendedJobViewEffect.TrackAllJobsInfo(event.jobIds),
                        RecommendedJobViewEffect.AllJobsExhausted
                    )
                )

            is RecommendedJobEvent.ApplyToAllEvent.ApplyToAllFailed ->
                Next.dispatch(setOf(ApplyViewEffect.HideLoading, RecommendedJobViewEffect.ShowError(event.error)))

            is RecommendedJobEvent.External.RecommendedJobReported ->
                Next.dispatch(setOf(RecommendedJobEffect.ReportJob(event.id)))
        }

    /**
     * Removes every job whose id is in ids. When nothing matches, noChange skips a model update,
     * for example on a JobRemoved for a job already dropped by an apply.
     */
    private fun withoutJobs(model: RecommendedJobModel, ids: Set<String>): Next<RecommendedJobModel, RecommendedJobEffect> {
        val remaining = model.jobs.filterNot { it.id in ids }
        return if (remaining.size == model.jobs.size) Next.noChange() else Next.next(model.copy(jobs = remaining))
    }
}
