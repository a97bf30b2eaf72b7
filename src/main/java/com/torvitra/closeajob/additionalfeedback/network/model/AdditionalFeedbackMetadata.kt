package com.torvitra.closeajob.additionalfeedback.network.model

import com.squareup.moshi.JsonClass

/** Which closed job the recruiter's additional feedback is about (sent as the request's otherInfo). */
@JsonClass(generateAdapter = false)
data class AdditionalFeedbackMetadata(
    val jobId: String,
    val jobTitle: String,
    val jobAddress: String,
)
