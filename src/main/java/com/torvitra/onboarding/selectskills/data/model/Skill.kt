package com.torvitra.onboarding.selectskills.data.model

import com.squareup.moshi.Json

/**
 * A skill a job seeker can pick: its id (what the user's profile keeps) and its name.
 */
data class Skill(
    @Json(name = "_id") val id: String,
    val name: String,
)
