package com.torvitra.userprofile.mapper.legacy

import com.torvitra.models.signupResponse.DateFormat
import com.torvitra.models.signupResponse.Experience
import com.torvitra.userprofile.model.workexperience.WorkExperience

/**
 * Turns a work experience of the stored profile into the legacy experience bean the older screens
 * and requests (edit profile, apply, complete profile) work with.
 */
object WorkExperienceToLegacyUserExperienceMapper {

    fun map(workExperience: WorkExperience): Experience = Experience().apply {
        companyName = workExperience.companyName
        position = workExperience.position
        positionId = workExperience.positionId
        jobDescription = workExperience.jobDescription
        duration = workExperience.duration
        totalDuration = workExperience.totalDuration
        isCurrentCompanyYesOrNo = workExperience.isCurrentCompany
        expType = workExperience.expType
        durationType = workExperience.durationType
        categoryId = workExperience.categoryId
        categoryTitle = workExperience.categoryTitle
        startDate = workExperience.startDate?.let { DateFormat(it.month, it.year) }
        endDate = workExperience.endDate?.let { DateFormat(it.month, it.year) }
        durationInMonths = workExperience.durationInMonths
    }
}
