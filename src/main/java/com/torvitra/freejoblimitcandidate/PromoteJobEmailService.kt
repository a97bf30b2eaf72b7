package com.torvitra.freejoblimitcandidate

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** Asks the backend to email the recruiter the link to promote a job, on the PLATFORM client. */
interface PromoteJobEmailService {

    @POST("promotion-service/api/v1/promote-job-email")
    fun sendPromoteJobEmail(@Body request: PromoteJobEmailRequest): Completable
}

data class PromoteJobEmailRequest(
    val email: String,
)
