/*
 * Carries one employer feedback submission, with metadata, text and a star count, and maps its
 * property names to the JSON keys sent over the network.
 */
package com.torvitra.closeajob.additionalfeedback.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalFeedbackRequest(
    @Json(name = "employerId")
    val id: String,
    @Json(name = "employerEmail")
    val email: String,
    @Json(name = "employerCompany")
    val company: String,
    @Json(name = "otherInfo")
    val additionalFeedbackMetadata: AdditionalFeedbackMetadata,
    val feedback: String,
    val stars: Int,
)
