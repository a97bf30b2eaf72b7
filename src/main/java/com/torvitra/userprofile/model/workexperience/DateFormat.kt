/*
 * Holds a month and year pair that Moshi maps to and from JSON.
 */
package com.torvitra.userprofile.model.workexperience

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateFormat(
	val month: Int,
	val year: Int
)
