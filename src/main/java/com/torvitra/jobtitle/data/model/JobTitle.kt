package com.torvitra.jobtitle.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is required: a missing or null key fails parsing instead of falling back to a
 * default.
 */
@JsonClass(generateAdapter = true)
data class JobTitle(
    // Serialized under the JSON key "_id"
    @Json(name = "_id") val jobTitleId: String,

    val title: String,

    val label: String,

    val count: Int,

    // Serialized under the JSON key "active"
    @Json(name = "active") val isActive: Boolean,

    // Serialized under the JSON key "verified"
    @Json(name = "verified") val isVerified: Boolean
)
