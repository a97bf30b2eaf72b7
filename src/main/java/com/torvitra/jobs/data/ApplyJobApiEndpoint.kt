package com.torvitra.jobs.data

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** Applying to a native job, on the NEW_NATIVE_JOB client (the same call as the details screen). */
interface ApplyJobApiEndpoint {

    /** Completes once the application is stored; an error answer fails with the HTTP error. */
    @POST("new-apply-job")
    fun applyToJob(@Body request: ApplyToJobRequest): Completable
}
