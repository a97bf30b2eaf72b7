/*
 * Builds the Mobius effect handler that turns the loop's effects into repository calls and maps
 * the resulting fetch or update events back into loop events. Fetching uses switchMap, so a newer
 * FetchJobList discards the older request's pending events. Applies, apply-to-all and report
 * removals use concatMap, so each waits for the previous one to finish and results keep their
 * order. View effects bypass the repository and go to the assisted consumer on the main thread.
 */
package com.torvitra.jobrecommendation

import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx3.RxMobius
import com.torvitra.base.FetchEvent
import com.torvitra.base.UpdateEvent
import com.torvitra.jobrecommendation.RecommendedJobEffect.RecommendedJobViewEffect
import com.torvitra.jobrecommendation.data.RecommendedJobsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer

/**
 * Runs the recommended jobs loop's effects against the repository; view effects go to the screen
 * on the main thread.
 */
internal class RecommendedJobsEffectsHandler @AssistedInject constructor(
    private val repository: RecommendedJobsRepository,
    @Assisted private val viewEffectsConsumer: Consumer<RecommendedJobViewEffect>
) {

    /**
     * The consumer is passed in at creation, while Dagger injects the repository.
     */
    @AssistedFactory
    interface Factory {
        fun create(viewEffectsConsumer: Consumer<RecommendedJobViewEffect>): RecommendedJobsEffectsHandler
    }

    /**
     * Effects are routed by their class. RecommendedJobViewEffect is registered as one consumer
     * that receives every subtype, including the Apply and Dismiss ones.
     */
    fun build(): ObservableTransformer<RecommendedJobEffect, RecommendedJobEvent> =
        RxMobius.subtypeEffectHandler<RecommendedJobEffect, RecommendedJobEvent>()
            .addTransformer(RecommendedJobEffect.FetchJobList::class.java, ::fetchJobs)
            .addTransformer(RecommendedJobEffect.AttemptApply::class.java, ::apply)
            .addTransformer(RecommendedJobEffect.AttemptApplyToAll::class.java, ::applyToAll)
            .addTransformer(RecommendedJobEffect.ReportJob::class.java, ::removeReportedJob)
            .addConsumer(RecommendedJobViewEffect::class.java, viewEffectsConsumer::accept, AndroidSchedulers.mainThread())
            .build()

    /**
     * Example: with two FetchJobs in quick succession, the first request's events are dropped once
     * the second effect arrives, so only the newer list reaches the model.
     */
    private fun fetchJobs(effects: Observable<RecommendedJobEffect.FetchJobList>): Observable<RecommendedJobEvent> =
        effects.switchMap {
            repository.getJobs().map { fetchEvent ->
                when (fetchEvent) {
                    is FetchEvent.InFlight -> RecommendedJobEvent.JobsFetchStarted
                    is FetchEvent.Success -> RecommendedJobEvent.JobsFetched(fetchEvent.data.map(RecommendedJob::from))
                    is FetchEvent.Failure -> RecommendedJobEvent.JobsFetchFailed(fetchEvent.error.message)
                }
            }
        }

    /**
     * The job id comes from the effect, because the success event carries none. A failure's error
     * message is passed through as the event's text.
     */
    private fun apply(effects: Observable<RecommendedJobEffect.AttemptApply>): Observable<RecommendedJobEvent> =
        effects.concatMap { effect ->
            repository.apply(effect.jobId).map { updateEvent ->
                when (updateEvent) {
                    is UpdateEvent.InFlight -> RecommendedJobEvent.ApplyEvent.ApplyStarted
                    is UpdateEvent.Success -> RecommendedJobEvent.ApplyEvent.ApplySucceeded(effect.jobId)
                    is UpdateEvent.Failure -> RecommendedJobEvent.ApplyEvent.ApplyFailed(updateEvent.error.message)
                }
            }
        }

    /**
     * The same id list that was sent to the repository is echoed back in AppliedToAll, which the
     * update uses to remove those jobs.
     */
    private fun applyToAll(effects: Observable<RecommendedJobEffect.AttemptApplyToAll>): Observable<RecommendedJobEvent> =
        effects.concatMap { effect ->
            repository.applyToAll(effect.ids).map { updateEvent ->
                when (updateEvent) {
                    is UpdateEvent.InFlight -> RecommendedJobEvent.ApplyToAllEvent.ApplyToAllStarted
                    is UpdateEvent.Success -> RecommendedJobEvent.ApplyToAllEvent.AppliedToAll(effect.ids)
                    is UpdateEvent.Failure -> RecommendedJobEvent.ApplyToAllEvent.ApplyToAllFailed(updateEvent.error.message)
                }
            }
        }

    /**
     * Only a successful delete yields JobRemoved. In-flight and failed events are filtered out, so
     * a failed delete leaves the job in the list and shows no error.
     */
    private fun removeReportedJob(effects: Observable<RecommendedJobEffect.ReportJob>): Observable<RecommendedJobEvent> =
        effects.concatMap { effect ->
            repository.deleteJob(effect.id)
                .filter { it is UpdateEvent.Success }
                .map { RecommendedJobEvent.JobRemoved(effect.id) }
        }
}
