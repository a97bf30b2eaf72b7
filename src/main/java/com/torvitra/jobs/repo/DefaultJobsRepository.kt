/*
 * Fetches search pages from JobsService and keeps the list built from them in a BehaviorSubject,
 * which observe exposes. Each get emits InFlight first. On the answer it drops hidden ids, maps
 * the results to Job, and then either replaces the list (page 0) or appends to it before emitting
 * Success with that page alone; errors become Failure. hide and updateLocallyWithJobId change only
 * the held list, and every read-then-emit on the subject runs under a lock on it.
 */
package com.torvitra.jobs.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobs.repo.model.Job
import com.torvitra.jobs.repo.model.JobMetadata
import com.torvitra.jobs.repo.model.LogoFallbackColor
import com.torvitra.network.utils.toApplicationError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Keeps the list of the current search in memory. Jobs hidden by the user stay out of every later
 * page of the same repository.
 */
class DefaultJobsRepository(
    private val jobsService: JobsService
) : JobsRepository {

    /**
     * Starting from an empty list means value!! below is never null and a new observer gets a list
     * at once.
     */
    private val jobs = BehaviorSubject.createDefault<List<Job>>(emptyList())
    /**
     * Guarded by the lock on jobs and never cleared, so a hidden job stays out even after page 0
     * replaces the list.
     */
    private val hiddenJobIds = mutableSetOf<String>()

    override fun get(page: Int, size: Int, filters: JobFilters): Observable<FetchEvent<List<Job>, ApplicationError>> {
        // A null searchRadius becomes 20, and a blank query such as "  " becomes null, so no text
        // search is applied.
        val request = JobSearchRequest(
            page = page,
            size = size,
            latitude = filters.location.first,
            longitude = filters.location.second,
            radius = filters.searchRadius ?: 20,
            query = filters.searchQuery?.takeIf { it.isNotBlank() },
            category = filters.category,
            age = filters.age?.name,
            postedTime = filters.postedTimeFilter,
            jobType = filters.jobType?.name,
            minSalary = filters.minimumPreferredSalary,
            salaryDuration = filters.salaryPaymentDuration,
            minExperience = filters.minExperience,
            promotedStatusType = filters.promotedStatusType,
            ignoreAppliedJobs = filters.shouldIgnoreAppliedJobs
        )
        val remote = jobsService.search(request)
            .map { response ->
                val pageJobs = response.data.jobs
                    .filter { it.id !in hiddenJobIds }
                    .map { it.toJob() }
                // The lock keeps a page arrival, a hide and a local update from overwriting one
                // another between reading value and emitting. When two fetches are in flight,
                // their pages are appended in the order the answers arrive.
                synchronized(jobs) {
                    jobs.onNext(if (page == 0) pageJobs else jobs.value!! + pageJobs)
                }
                // Success carries only this page's jobs; callers read the whole list from observe.
                FetchEvent.Success(pageJobs) as FetchEvent<List<Job>, ApplicationError>
            }
            .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) }
        // The request is sent only on subscription and only after InFlight has been emitted, and
        // each subscriber starts its own request.
        return Observable.just<FetchEvent<List<Job>, ApplicationError>>(FetchEvent.InFlight())
            .concatWith(remote)
    }

    /**
     * Callers get a plain Observable, so they cannot push lists into the subject.
     */
    override fun observe(): Observable<List<Job>> = jobs.hide()

    override fun updateLocallyWithJobId(jobId: String, job: Job) {
        synchronized(jobs) {
            jobs.onNext(jobs.value!!.map { if (it.id == jobId) job else it })
        }
    }

    override fun hide(job: Job) {
        synchronized(jobs) {
            hiddenJobIds.add(job.id)
            // Every entry with that id is removed, and the id is recorded so later pages filter it
            // out too.
            jobs.onNext(jobs.value!!.filter { it.id != job.id })
        }
    }

    /**
     * A null userApplied counts as not applied, and the fallback colour comes from the id, so the
     * same job always gets the same colour.
     */
    private fun JobSearchResult.toJob() = Job(
        id = id,
        status = status,
        title = title,
        description = description,
        jobImages = jobImages,
        information = information,
        locationDetails = locationDetails,
        employerInformation = employerInformation,
        experienceRequirements = experienceRequirements,
        campaignDetails = campaignDetails,
        localMetadata = JobMetadata(
            userApplied = userApplied == true,
            screenerQuestionsUrl = screenerQuestionsUrl,
            logoFallbackColor = LogoFallbackColor.forJobId(id)
        )
    )
}
