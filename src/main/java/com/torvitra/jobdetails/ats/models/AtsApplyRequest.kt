package com.torvitra.jobdetails.ats.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only smartOutreachApply is required; the other three fall back to their defaults when absent.
 */
@JsonClass(generateAdapter = true)
data class AtsApplyRequest(
    @Json(name = "smartOutreachApply")
    val isSmartOutreachApply: Boolean,
    @Json(name = "underage")
    val isUserUnderAged: Boolean? = false,
    val platform: String = "Android",
    val source: String? = ""
)
