/*
 * One search hit, whose payload sits under the JSON "_source" key.
 */
package com.torvitra.jobdetails.partner.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hit(
    @Json(name = "_source")
    val source: Source
)
