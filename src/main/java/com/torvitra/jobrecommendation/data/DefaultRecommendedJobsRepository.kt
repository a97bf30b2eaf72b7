/*
 * Serves recommended jobs and submits job applications, emitting progress events over RxJava.
 * getJobs answers from RecommendedJobsStore while its cached list is still valid. Otherwise it
 * emits InFlight followed by the API result, which is written back to the store. apply and
 * applyToAll emit InFlight, then call their endpoints with a request built from the profile
 * coordinates and the user's under-age flag; on success they trim the cached list so applied jobs
 * are not offered again. API errors become Failure events instead of stream errors, and deleteJob
 * touches only the store.
 */
package com.torvitra.jobrecommendation.data

import com.torvitra.base.FetchEvent
import com.torvitra.base.UpdateEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.jobrecommendation.request.ApplyToAllJobsRequest
import com.torvitra.jobs.data.ApplyJobApiEndpoint
import com.torvitra.jobs.data.ApplyToJobRequest
import com.torvitra.jobs.model.NativeJob
import com.torvitra.location.locationcoordinates.LocationCoordinatesRepository
import com.torvitra.network.utils.toApplicationError
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.values.ids.JobId
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Named

internal class DefaultRecommendedJobsRepository @Inject constructor(
    private val apiEndpoint: RecommendedJobsEndpoint,
    private val applyToJobApiEndpoint: ApplyJobApiEndpoint,
    private val jobsStore: RecommendedJobsStore,
    @Named("ProfileLocationCoordinatesRepository")
    private val locationCoordinatesRepository: LocationCoordinatesRepository,
    private val userProfileManager: UserProfileManager,
    private val schedulersProvider: SchedulersProvider
) : RecommendedJobsRepository {

    override fun getJobs(): Observable<FetchEvent<List<NativeJob>, ApplicationError>> {
        // Cached jobs are served while still valid; otherwise they are fetched from the API
        return if (jobsStore.get() != null) {
            // The store returns null once its entry is more than one day old, so a non-null result
            // means the cache is fresh; an empty list also counts as fresh.
            getFromLocal()
        } else {
            // fetchFromRemote() runs when getJobs is called, so the profile is read on the
            // caller's thread; only the subscription itself moves to the io scheduler.
            Observable.fromCallable<FetchEvent<List<NativeJob>, ApplicationError>> { FetchEvent.InFlight() }
                .concatWith(fetchFromRemote())
                .subscribeOn(schedulersProvider.io())
        }
    }

    override fun apply(id: JobId): Observable<UpdateEvent<Unit, ApplicationError>> {
        // The request, including the location and profile reads, is built while this chain is
        // assembled, before anyone subscribes.
        return Observable.fromCallable<UpdateEvent<Unit, ApplicationError>> { UpdateEvent.InFlight() }
            .concatWith(
                (applyToJobApiEndpoint.applyToJob(getApplyToJobRequest(id))
                    .andThen(Observable.just(Unit))
                    .map<UpdateEvent<Unit, ApplicationError>> { UpdateEvent.Success(it) }
                    .doOnNext {
                        // Only the applied job is removed. If the cache has expired, get() yields
                        // null and the store is left untouched. Example: with [A, B, C] cached,
                        // applying to B stores [A, C], and update keeps the original fetch time.
                        val jobs = jobsStore.get()?.filterNot { it.id == id }
                        if (jobs != null) {
                            jobsStore.update(jobs)
                        }
                    }
                    .cast(UpdateEvent::class.java) as Observable<UpdateEvent<Unit, ApplicationError>>)
                    .onErrorReturn { UpdateEvent.Failure(it.toApplicationError()) }
            )
            .subscribeOn(schedulersProvider.io())
    }

    override fun applyToAll(ids: List<JobId>): Observable<UpdateEvent<Unit, ApplicationError>> {
        return Observable.fromCallable<UpdateEvent<Unit, ApplicationError>> { UpdateEvent.InFlight() }
            .concatWith(
                (apiEndpoint.applyToAll(getApplyToAllJobsRequest(ids))
                    .andThen(Observable.just(Unit))
                    .map<UpdateEvent<Unit, ApplicationError>> { UpdateEvent.Success(it) }
                    .doOnNext {
                        // The store keeps the empty list as a valid entry, so getJobs returns an
                        // empty Success from the cache instead of calling the API until that entry
                        // expires.
                        val jobs = emptyList<NativeJob>()
                        jobsStore.update(jobs)
                    }
                    .cast(UpdateEvent::class.java) as Observable<UpdateEvent<Unit, ApplicationError>>)
                    .onErrorReturn { UpdateEvent.Failure(it.toApplicationError()) }
            )
            .subscribeOn(schedulersProvider.io())
    }

    override fun deleteJob(id: JobId): Observable<UpdateEvent<Unit, ApplicationError>> {
        // Emits a single Success with no InFlight first; errors from the store are not turned into
        // Failure events.
        return Observable.fromCallable { jobsStore.delete(id) }
            .subscribeOn(schedulersProvider.io())
            .map<UpdateEvent<Unit, ApplicationError>> { UpdateEvent.Success(Unit) }
    }

    private fun getApplyToJobRequest(id: JobId): ApplyToJobRequest {
        val coordinates = locationCoordinatesRepository.get()
        val userProfile = userProfileManager.getUserProfileSync()
        // A missing profile is treated as not under age.
        val isUnderAge = userProfile?.isUnderAge ?: false
        return ApplyToJobRequest(id, coordinates.latitude, coordinates.longitude, isUnderAge)
    }

    private fun getApplyToAllJobsRequest(ids: List<JobId>): ApplyToAllJobsRequest {
        val (latitude, longitude) = locationCoordinatesRepository.get()
        val userProfile = userProfileManager.getUserProfileSync()
        val isUnderAge = userProfile?.isUnderAge ?: false
        // Creates one JobInfo per id, in the given order; an empty ids list produces a request
        // with no jobs.
        val jobsInfo = ids.map { id -> ApplyToAllJobsRequest.JobInfo(id) }
        return ApplyToAllJobsRequest(jobsInfo, latitude, longitude, isUnderAge)
    }

    private fun getFromLocal(): Observable<FetchEvent<List<NativeJob>, ApplicationError>> {
        // Emits one Success holding the cached list and then completes; local reads emit no
        // InFlight.
        return Observable.fromCallable { FetchEvent.Success(jobsStore.get()) }
            .cast(FetchEvent::class.java) as Observable<FetchEvent<List<NativeJob>, ApplicationError>>
    }

    private fun fetchFromRemote(): Observable<FetchEvent<List<NativeJob>, ApplicationError>> {
        // The flag defaults to false when there is no profile and is passed to the endpoint with
        // the fetch.
        val isUnderAge = userProfileManager.getUserProfileSync()?.isUnderAge ?: false
        return apiEndpoint.getJobs(isUnderAge)
            .doOnNext { jobsStore.put(it.data) }
            .map { FetchEvent.Success(it.data) }
            .cast(FetchEvent::class.java)
            .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) } as Observable<FetchEvent<List<NativeJob>, ApplicationError>>
    }
}
