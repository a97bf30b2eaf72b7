package com.torvitra.models.marketplace

import com.squareup.moshi.Json

/**
 * One block of an offer's long description: a heading (Name) with its style, and, when List is
 * set, the bullet items.
 */
data class LongDescription(
    @Json(name = "Name") val name: String?,
    @Json(name = "Style") val style: Int?,
    @Json(name = "List") val list: Int?,
    val listItems: List<String>?
)
