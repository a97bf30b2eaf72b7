package com.torvitra.jobs.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class for JSON response parsing with Moshi
 * Uses @Json annotations to map the API field names
 */
@JsonClass(generateAdapter = true)
data class NativeJob(
    @Json(name = "job_id") val id: String,
    @Json(name = "job_status") val jobStatus: String,
    @Json(name = "job_title") val title: String,
    @Json(name = "job_description") val description: String,
    @Json(name = "job_image") val jobImages: List<String>?,
    @Json(name = "address") val address: String,
    @Json(name = "city") val city: String,
    @Json(name = "job_state") val jobState: String,
    @Json(name = "country") val country: String,
    @Json(name = "county") val county: String?,
    @Json(name = "zipcode") val zipCode: String?,
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lon") val longitude: Double,
    @Json(name = "category") val category: String,
    @Json(name = "job_type") val jobType: String,
    @Json(name = "under_age") val isUnderAge: Boolean,
    @Json(name = "auto_refresh") val isAutoRefresh: Boolean,
    @Json(name = "min_salary") val minSalary: String?,
    @Json(name = "max_salary") val maxSalary: String?,
    @Json(name = "payment_duration_unit") val paymentDurationUnit: String?,
    @Json(name = "affiliate_job") val isAffiliateJob: Boolean?,
    @Json(name = "affiliate_url") val affiliateUrl: String?,
    @Json(name = "pays_commission") val paysCommission: Boolean?,
    @Json(name = "company_name") val companyName: String,
    @Json(name = "company_address") val companyAddress: String?,
    @Json(name = "company_description") val companyDescription: String,
    @Json(name = "company_website") val companyWebsite: String,
    @Json(name = "company_lat") val companyLatitude: Double?,
    @Json(name = "company_lon") val companyLongitude: Double?,
    @Json(name = "experience_required") val isExperienceRequired: Boolean,
    @Json(name = "min_experience") val minExperience: Double?,
    @Json(name = "max_experience") val maxExperience: Double?,
    @Json(name = "experience_duration_unit") val experienceDurationUnit: String?,
    @Json(name = "experience_type") val experienceType: String?,
    @Json(name = "employer_id") val employerId: String,
    @Json(name = "closing_reason") val closingReason: String?,
    @Json(name = "auto_reply_message") val autoReplyMessage: String?,
    @Json(name = "smart_outreach_enabled") val isSmartOutreachEnabled: Boolean?,
    @Json(name = "smart_outreach_message") val smartOutreachMessage: String?,
    @Json(name = "created_on") val createdOn: String,
    @Json(name = "updated_on") val updatedOn: String?,
    @Json(name = "indexed_on") val indexedOn: String?,
    @Json(name = "is_sponsored") val isSponsored: Boolean?,
    @Json(name = "campaign_id") val campaignId: String?,
    @Json(name = "campaign_type") val campaignType: String?,
    @Json(name = "display_sponsored") val shouldDisplayAsSponsored: Boolean?,
    @Json(name = "charge_amount") val chargeAmount: Double?,
    @Json(name = "urgent_hiring") val isUrgentlyHiring: Boolean?,
    @Json(name = "user_applied") val isAlreadyAppliedByUser: Boolean?,
    @Json(name = "share_url") val shareUrl: String,
)
