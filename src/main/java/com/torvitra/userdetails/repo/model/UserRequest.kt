package com.torvitra.userdetails.repo.model

import com.torvitra.userprofile.model.workexperience.WorkExperience
import com.squareup.moshi.JsonClass

/**
 * The user's profile as sent to the user service: name, e-mail, work history, certificates,
 * location and the about-me text, with the under-age flag. Read and written by
 * [UserRequestJsonAdapter].
 */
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
