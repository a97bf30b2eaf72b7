/*
 * Top-level job details reply: an optional numeric code and optional data, both null when absent.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerJobDetailsResponse(
        @Json(name = "code")
    val code: Int? = null,
        @Json(name = "data")
    val data: PartnerJobData? = null
)
