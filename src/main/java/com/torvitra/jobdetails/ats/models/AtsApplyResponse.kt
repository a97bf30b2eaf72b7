/*
 * Wraps an apply response: an integer code plus the required AtsApplyData payload.
 */
package com.torvitra.jobdetails.ats.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtsApplyResponse(
    val code: Int,
    val data: AtsApplyData
)
