/*
 * Builds a Segment Properties object from the tap's banner, job, screen and feed arguments and
 * sends it under the CleverTapUtils.job_card_tapped name. The keys mix literal strings with
 * CleverTapUtils constants, so an event's key names depend on both places. Nothing is returned,
 * and no other state is read or written.
 */
package com.torvitra.jobdetails.partner

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.torvitra.JobGetApplication
import com.torvitra.utils.CleverTapUtils

/**
 * The "Job Card Tapped" event of a partner job opened outside a job list (from a push
 * notification), with the banner, screen and feed fields of such a tap. Sent like every other
 * event of [CleverTapUtils]: one track call with the given properties.
 */
fun CleverTapUtils.trackJobCardTappedEvent(
    bannerName: String?,
    bannerId: String?,
    bannerPlacement: String?,
    companyType: String?,
    jobPosition: String?,
    company: String?,
    jobId: String?,
    jobLocation: String?,
    jobCity: String?,
    jobState: String?,
    jobType: String?,
    jobCpc: String?,
    xmlFeed: String?,
    postedDate: String?,
    jobPostedDate: String?,
    isFeatured: String?,
    jobLocationCityState: String?,
    availableScreenHeight: Int,
    availableScreenWidth: Int,
    jobCategory: String?,
    sourceScreen: String?,
    isInstantInterview: Boolean,
    isJobBoardFeedExhausted: Boolean,
    vendor: String?,
    externalId: String?,
    ranking: Int?
) {
    // Every argument is put under its key as given, null included, except the category.
    val properties = Properties()
    properties.putValue("Banner Name", bannerName)
    properties.putValue("Banner ID", bannerId)
    properties.putValue("Banner Placement", bannerPlacement)
    properties.putValue(CleverTapUtils.paramCardType, companyType)
    properties.putValue(CleverTapUtils.paramJobTitle, jobPosition)
    properties.putValue(CleverTapUtils.paramsJobCompany, company)
    properties.putValue(CleverTapUtils.paramJobID, jobId)
    properties.putValue(CleverTapUtils.paramsJobLocation, jobLocation)
    properties.putValue(CleverTapUtils.paramsJobCity, jobCity)
    properties.putValue(CleverTapUtils.paramsJobState, jobState)
    properties.putValue(CleverTapUtils.paramJobType, jobType)
    // The job's cost per click goes in as the string passed, under the revenue key.
    properties.putValue(CleverTapUtils.paramJob_Revenue, jobCpc)
    properties.putValue(CleverTapUtils.partnerJob_job_feed, xmlFeed)
    properties.putValue("Posted Date", postedDate)
    properties.putValue(CleverTapUtils.paramJobPosted, jobPostedDate)
    properties.putValue("Is Featured", isFeatured)
    properties.putValue("Job Location City State", jobLocationCityState)
    // Screen height and width are sent as the Int values the caller measured.
    properties.putValue("Available Screen Height", availableScreenHeight)
    properties.putValue("Available Screen Width", availableScreenWidth)
    // A null or empty category adds no key at all, rather than an empty value.
    if (!jobCategory.isNullOrEmpty()) {
        properties.putValue(CleverTapUtils.paramJobCategory, jobCategory)
    }
    properties.putValue("Source Screen", sourceScreen)
    properties.putValue("Instant Interview", isInstantInterview)
    properties.putValue("Job Board Feed Exhausted", isJobBoardFeedExhausted)
    properties.putValue("Vendor", vendor)
    properties.putValue("External ID", externalId)
    properties.putValue("Job Ranking", ranking)
    // Analytics is taken from the application instance, not from a screen's context.
    Analytics.with(JobGetApplication.getInstance()).track(CleverTapUtils.job_card_tapped, properties)
}
