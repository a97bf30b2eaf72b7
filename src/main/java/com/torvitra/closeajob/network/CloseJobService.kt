package com.torvitra.closeajob.network

import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The job service's status update, used to close a job with the recruiter's feedback.
 */
interface CloseJobService {

    @PUT("new-update-job-status/{id}")
    fun updateJobStatus(@Path("id") jobId: String, @Body body: RequestBody): Single<ResponseBody>
}
