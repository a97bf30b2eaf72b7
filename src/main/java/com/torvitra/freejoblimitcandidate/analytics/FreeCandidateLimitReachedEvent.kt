/*
 * Describes the analytics event raised when an employer reaches the free candidate limit. It
 * carries a fixed name and a metadata map copied from the employer's profile and the job at
 * construction.
 */
package com.torvitra.freejoblimitcandidate.analytics

import com.torvitra.analytics.Event
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job
import com.torvitra.userprofile.model.UserProfile

/**
 * The keys and values match the banner click event exactly, so only the event name tells the two
 * apart. Platform is always the fixed string Mobile.
 */
data class FreeCandidateLimitReachedEvent(private val user: UserProfile, private val job: Job) : Event(
    name = "EMP - Free Candidate Limit Reached",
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
    ),
)
