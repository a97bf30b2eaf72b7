/*
 * Describes the analytics event for a promote-job tap. It carries the same employer and job
 * metadata as the limit events, plus a Source entry naming where the tap came from.
 */
package com.torvitra.freejoblimitcandidate.analytics

import com.torvitra.analytics.Event
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job
import com.torvitra.userprofile.model.UserProfile

/**
 * A null source is sent as an empty Source value, the same as EMPTY_STRING, so the two cannot be
 * told apart once logged.
 */
data class PromoteJobClickedEvent(
    private val user: UserProfile,
    private val job: Job,
    private val source: Source?,
) : Event(
    name = "Promote Job Clicked",
    metadata = mapOf(
        "Employer ID" to user.id,
        "Employer Name" to user.company.companyName,
        "Job Category" to job.category,
        "Job City" to job.city,
        "Job Company" to job.companyName,
        "Job Title" to job.jobTitle,
        "Experience Required" to job.isExperienceRequired,
        "Job ID" to job.jobId,
        "Job Location" to job.address,
        "Job Max Salary" to job.maxSalary,
        "Job Min Salary" to job.minSalary,
        "Job Posted Date" to job.createdOn,
        "Job State" to job.state,
        "Job Tips/Commission" to job.isPaysCommission,
        "Job Type" to job.jobType,
        "Platform" to "Mobile",
        "Source" to  (source?.value ?: ""),
    ),
) {
    /**
     * Each constant's value is the exact string placed under the Source key.
     */
    enum class Source(val value: String) {
        EMPTY_STRING(""),
        MOBILE_BOTTOM_SHEET("Mobile Bottom Sheet"),
        APPLICANT_LIST_LIMIT_CARD_CLICKED("Applicant List Limit Card Clicked"),
    }
}
