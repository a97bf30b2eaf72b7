package com.torvitra.jobrecommendation.data

import com.squareup.moshi.Json
import com.torvitra.jobrecommendation.request.ApplyToAllJobsRequest
import com.torvitra.jobs.model.NativeJob
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The job seeker's recommended jobs, on the NEW_NATIVE_JOB client. */
interface RecommendedJobsEndpoint {

    /** The open jobs recommended to the signed-in job seeker that they have not applied to. */
    @GET("recommended-jobs")
    fun getJobs(@Query("under_age") isUnderAge: Boolean): Observable<RecommendedJobsResponse>

    /** Applies to each listed job; completes once all applications are stored. */
    @POST("recommended-jobs/apply-all")
    fun applyToAll(@Body request: ApplyToAllJobsRequest): Completable
}

data class RecommendedJobsResponse(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String?,
    @Json(name = "data") val data: List<NativeJob>
)
