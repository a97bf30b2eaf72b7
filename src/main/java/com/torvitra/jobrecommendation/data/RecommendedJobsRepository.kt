package com.torvitra.jobrecommendation.data

import com.torvitra.base.FetchEvent
import com.torvitra.base.UpdateEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.jobs.model.NativeJob
import com.torvitra.values.ids.JobId
import io.reactivex.rxjava3.core.Observable

/** The recommended jobs of the job seeker, cached for a day, and applying to them. */
interface RecommendedJobsRepository {
    fun getJobs(): Observable<FetchEvent<List<NativeJob>, ApplicationError>>

    fun apply(id: JobId): Observable<UpdateEvent<Unit, ApplicationError>>

    fun applyToAll(ids: List<JobId>): Observable<UpdateEvent<Unit, ApplicationError>>

    /** Drops the job from the cached list only. */
    fun deleteJob(id: JobId): Observable<UpdateEvent<Unit, ApplicationError>>
}
