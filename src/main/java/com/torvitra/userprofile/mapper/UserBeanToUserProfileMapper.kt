/*
 * Builds the stored UserProfile from a backend UserBean in one pass. The id decides whether there
 * is a result at all, text defaults to empty, and numbers sent as text parse with a zero fallback.
 * Work experiences go through the private toWorkExperience helper. The object holds no state, so
 * every call depends only on its argument.
 */
package com.torvitra.userprofile.mapper

import com.torvitra.models.signupResponse.Experience
import com.torvitra.models.signupResponse.UserBean
import com.torvitra.userprofile.model.UserProfile
import com.torvitra.userprofile.model.certifications.Certification
import com.torvitra.userprofile.model.company.Company
import com.torvitra.userprofile.model.workexperience.DateFormat
import com.torvitra.userprofile.model.workexperience.WorkExperience

/**
 * Turns the user the backend returns (sign-in, sign-up, profile calls) into the profile the app
 * keeps. Text the backend leaves out reads as empty, numbers sent as text (mobile, location,
 * notification count) that do not parse read as 0.
 */
object UserBeanToUserProfileMapper {

    /**
     * Null when there is no user, or the user has no id: such a response carries no profile.
     */
    @JvmStatic
    fun map(userBean: UserBean?): UserProfile? {
        // The elvis return leaves map with null both for a null bean and for a bean without an id,
        // before any other field is read.
        val id = userBean?.id ?: return null
        // Some fallbacks traced: a mobile of "12ab" fails toLongOrNull and becomes 0, a lat of
        // "42.36" becomes 42.36, and a null lat becomes 0.0. Experience stays null when the bean
        // has none, while certificates become an empty list and any certificate without a title is
        // dropped. Feature flags, when present, become a map with the keys smartOutreach and
        // promoteJob. Login sessions, skill ids, notification permission and both endorsement
        // links are set to empty or null here, whatever the response holds.
        return UserProfile(
            id = id,
            hashedId = "",
            firstName = userBean.firstName.orEmpty(),
            lastName = userBean.lastName.orEmpty(),
            about = userBean.about,
            address = userBean.address.orEmpty(),
            email = userBean.email.orEmpty(),
            mobile = userBean.mobile?.toLongOrNull() ?: 0L,
            city = userBean.city.orEmpty(),
            state = userBean.state.orEmpty(),
            county = userBean.county.orEmpty(),
            country = userBean.country.orEmpty(),
            zipCode = userBean.zipCode.orEmpty(),
            latitude = userBean.lat?.toDoubleOrNull() ?: 0.0,
            longitude = userBean.lng?.toDoubleOrNull() ?: 0.0,
            isSearchable = userBean.isSearch,
            isProfileAdded = userBean.isProfileAdded,
            isUnderAge = userBean.isUnderAge,
            status = userBean.status.orEmpty(),
            education = userBean.education.orEmpty(),
            pronoun = userBean.pronoun.orEmpty(),
            referralCode = userBean.referralCode.orEmpty(),
            referralUrl = userBean.referralUrl.orEmpty(),
            jobgetGeneratedResumeUrl = userBean.resumeUrl,
            userUploadedResumeUrl = userBean.customResumeUrl,
            jobType = userBean.jobType.orEmpty(),
            userImage = userBean.userImage.orEmpty(),
            company = userBean.company.let {
                // let runs even when company is null, so every mapped profile carries a Company
                // object; with no company in the response, all six of its fields are null rather
                // than the company itself.
                Company(
                    companyName = it?.companyName,
                    companyAddress = it?.companyAddress,
                    companyDescription = it?.companyDesc,
                    employerWebSite = it?.employerWebSite,
                    countryCode = it?.countryCode,
                    mobile = it?.mobile
                )
            },
            experience = userBean.experience?.map(::toWorkExperience),
            certifications = userBean.certificates.orEmpty().mapNotNull { certificate ->
                certificate.title?.let { Certification(it) }
            },
            facebookId = userBean.facebookId,
            totalNotifications = userBean.totalNotification?.toLongOrNull() ?: 0L,
            notificationPermission = null,
            authToken = userBean.authToken.orEmpty(),
            refreshToken = userBean.refreshToken.orEmpty(),
            userType = userBean.userType.orEmpty(),
            jobCreatedCount = userBean.jobCreatedCount,
            userLoginSessions = emptyList(),
            createdAt = userBean.dateCreated.orEmpty(),
            updatedAt = userBean.updatedAt.orEmpty(),
            referralChannel = userBean.discoveryChannel,
            endorsementsFormLink = null,
            endorsementLink = null,
            featureFlags = userBean.featureFlags
                ?.let { mapOf<String, Any>("smartOutreach" to it.isSmartOutreach, "promoteJob" to it.isPromoteAJobEnabled) }
                .orEmpty(),
            skillIds = emptyList(),
            recruitingBudgetApprover = userBean.recruitBudgetController.orEmpty()
        )
    }

    /**
     * Text fields default to empty and the other fields pass through unchanged. Start and end
     * dates are rebuilt as the model's DateFormat from month and year, and stay null when absent.
     * WorkExperienceToLegacyUserExperienceMapper does the reverse, except that text that was null
     * comes back as empty.
     */
    private fun toWorkExperience(experience: Experience) = WorkExperience(
        companyName = experience.companyName.orEmpty(),
        position = experience.position.orEmpty(),
        positionId = experience.positionId,
        jobDescription = experience.jobDescription.orEmpty(),
        duration = experience.duration.orEmpty(),
        totalDuration = experience.totalDuration,
        isCurrentCompany = experience.isCurrentCompanyYesOrNo,
        expType = experience.expType,
        durationType = experience.durationType,
        categoryId = experience.categoryId.orEmpty(),
        categoryTitle = experience.categoryTitle.orEmpty(),
        startDate = experience.startDate?.let { DateFormat(it.month, it.year) },
        endDate = experience.endDate?.let { DateFormat(it.month, it.year) },
        durationInMonths = experience.durationInMonths
    )
}
