/*
 * Models a user's profile as Moshi reads it from JSON, where @Json names map properties to JSON
 * keys that differ, and adds three values derived at construction. To change a few fields, a
 * caller calls builder(), applies setters, then build(), which returns a new copy and leaves the
 * source profile unchanged. The builder starts from the source's current values, so unset fields
 * keep them.
 */
package com.torvitra.userprofile.model

import com.torvitra.userprofile.model.certifications.Certification
import com.torvitra.userprofile.model.company.Company
import com.torvitra.userprofile.model.loginsession.LoginSession
import com.torvitra.userprofile.model.workexperience.WorkExperience
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter handles this class; if JSON omits jobCreatedCount, its default of 0 is
 * used.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    val id: String,
    val hashedId: String,
    val firstName: String,
    val lastName: String,
    val about: String?,
    val address: String,
    val email: String,
    val mobile: Long,
    val city: String,
    val state: String,
    val county: String,
    val country: String,
    val zipCode: String,
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lng") val longitude: Double,
    @Json(name = "isSearch") val isSearchable: Boolean,
    val isProfileAdded: Boolean,
    val isUnderAge: Boolean,
    val status: String,
    val education: String,
    val pronoun: String,
    val referralCode: String,
    val referralUrl: String,
    @Json(name = "resumeUrl") val jobgetGeneratedResumeUrl: String?,
    @Json(name = "customResumeUrl") val userUploadedResumeUrl: String?,
    val jobType: String,
    val userImage: String,
    val company: Company,
    val experience: List<WorkExperience>?,
    val certifications: List<Certification>,
    val facebookId: String?,
    @Json(name = "totalNotification") val totalNotifications: Long,
    val notificationPermission: Boolean?,
    val authToken: String,
    val refreshToken: String,
    val userType: String,
    val jobCreatedCount: Int? = 0,
    @Json(name = "userLoginSession") val userLoginSessions: List<LoginSession>,
    @Json(name = "dateCreated") val createdAt: String,
    val updatedAt: String,
    @Json(name = "discoveryChannel") val referralChannel: String?,
    val endorsementsFormLink: String?,
    val endorsementLink: String?,
    val featureFlags: Map<String, Any>,
    @Json(name = "skills") val skillIds: List<String>,
    @Json(name = "recruitBudgetController") val recruitingBudgetApprover: String
) {

    val userId = id

    // Joined with one space, e.g. "Ann" and "Lee" give "Ann Lee".
    val fullName = "$firstName $lastName"

    // False both when experience is null and when it is an empty list.
    val isExperienceAdded = !experience.isNullOrEmpty()

    fun builder(): UserProfileBuilder {
        return UserProfileBuilder(this)
    }

    // Holds only the four editable fields; every other property comes from userProfile when
    // build() copies it.
    class UserProfileBuilder(private val userProfile: UserProfile) {
        private var referralCode: String = userProfile.referralCode

        private var referralUrl: String = userProfile.referralUrl

        private var notificationPermission: Boolean? = userProfile.notificationPermission

        private var workExperience: List<WorkExperience>? = userProfile.experience

        /**
         * copy runs the constructor again, so fullName and isExperienceAdded are recomputed, e.g.
         * setting a non-empty experience makes isExperienceAdded true.
         */
        fun build(): UserProfile {
            return userProfile.copy(
                referralCode = referralCode,
                referralUrl = referralUrl,
                notificationPermission = notificationPermission,
                experience = workExperience
            )
        }

        fun setReferralCode(code: String): UserProfileBuilder {
            this.referralCode = code
            return this
        }

        fun setReferralUrl(url: String): UserProfileBuilder {
            this.referralUrl = url
            return this
        }

        /**
         * Accepts null, so the permission can be cleared.
         */
        fun setNotificationPermission(value: Boolean?): UserProfileBuilder {
            this.notificationPermission = value
            return this
        }

        /**
         * Takes a non-null list, so this setter cannot reset experience to null; only the starting
         * value can be null.
         */
        fun setWorkExperience(workExperience: List<WorkExperience>): UserProfileBuilder {
            this.workExperience = workExperience
            return this
        }
    }

}
