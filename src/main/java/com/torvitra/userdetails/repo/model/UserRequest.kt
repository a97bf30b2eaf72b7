package com.torvitra.userdetails.repo.model

import com.squareup.moshi.JsonClass
import com.torvitra.userprofile.model.workexperience.WorkExperience

/** The user's details as sent to the backend (see UserRequestJsonAdapter). */
@JsonClass(generateAdapter = true)
data class UserRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val experience: List<WorkExperience>,
    val certificates: List<String>,
    val address: String,
    val lat: Double,
    val lng: Double,
    val city: String,
    val state: String,
    val county: String,
    val country: String,
    val zipCode: String,
    val about: String,
    val isUnderAge: Boolean
)
