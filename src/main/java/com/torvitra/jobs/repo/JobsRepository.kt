package com.torvitra.jobs.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobs.repo.model.Job
import io.reactivex.rxjava3.core.Observable

/**
 * The job seeker's list of jobs for the current search. One instance is shared by the screens of
 * an activity: the home fetches pages into it and the list shows what [observe] emits.
 */
interface JobsRepository {

    /**
     * Fetches one page of [size] jobs for [filters]. Emits InFlight, then Success with the jobs of
     * that page, or Failure. Page 0 replaces the list, later pages are added to it.
     */
    fun get(page: Int, size: Int, filters: JobFilters): Observable<FetchEvent<List<Job>, ApplicationError>>

    /** The whole list, at once on subscription and again after every change. */
    fun observe(): Observable<List<Job>>

    /** Replaces the job with id [jobId] in the list by [job]; nothing is sent to the server. */
    fun updateLocallyWithJobId(jobId: String, job: Job)

    /** Takes [job] out of the list, for the rest of this search. */
    fun hide(job: Job)
}
