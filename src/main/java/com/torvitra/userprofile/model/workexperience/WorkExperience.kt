/*
 * Describes one work-experience entry for Moshi JSON mapping; only positionId, startDate and
 * endDate are nullable, and each DateFormat holds a month and a year.
 */
package com.torvitra.userprofile.model.workexperience

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkExperience(
    val companyName: String,
    val position: String,
    val positionId: String?,
    val jobDescription: String,
    val duration: String,
    val totalDuration: Int,
    val isCurrentCompany: Int,
    val expType: Int,
    val durationType : Int,
    val categoryId: String,
    val categoryTitle: String,
    val startDate: DateFormat?,
    val endDate: DateFormat?,
    val durationInMonths: Int,
)
