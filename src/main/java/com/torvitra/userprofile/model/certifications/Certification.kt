package com.torvitra.userprofile.model.certifications

import com.squareup.moshi.JsonClass

/**
 * A certificate or training the job seeker listed on the profile.
 */
@JsonClass(generateAdapter = true)
data class Certification(
    val name: String
)
