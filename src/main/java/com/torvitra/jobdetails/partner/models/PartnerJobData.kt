/*
 * Holds the list of hits found under the JSON "hits" key.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerJobData(
    @Json(name = "hits")
    val hits: List<Hit>
)
