/*
 * Holds the data of an apply response: an optional url and a required stage.
 */
package com.torvitra.jobdetails.ats.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtsApplyData(
    val url: String?,
    val stage: String
)
