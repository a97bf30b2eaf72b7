package com.torvitra.closeajob.additionalfeedback.network

import com.torvitra.closeajob.additionalfeedback.network.model.AdditionalFeedbackRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/** The recruiter's rating and comment after closing a job, on the PLATFORM client. */
interface AdditionalFeedbackService {

    @POST("feedback-service/api/v1/employer-feedback")
    fun sendFeedback(@Body request: AdditionalFeedbackRequest): Completable
}
