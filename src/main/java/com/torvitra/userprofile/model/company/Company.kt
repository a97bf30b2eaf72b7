package com.torvitra.userprofile.model.company

import com.squareup.moshi.JsonClass

/**
 * The employer's company as the signed-in recruiter set it up; for a job seeker the fields are
 * usually empty or null.
 */
@JsonClass(generateAdapter = true)
data class Company(
    val companyName: String?,
    val companyAddress: String?,
    val companyDescription: String?,
    val employerWebSite: String?,
    val countryCode: String?,
    val mobile: String?
)
