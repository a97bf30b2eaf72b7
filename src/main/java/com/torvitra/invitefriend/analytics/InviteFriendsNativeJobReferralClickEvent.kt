package com.torvitra.invitefriend.analytics

import com.torvitra.analytics.Event
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job

/** The job seeker shared a native [job] with friends through their referral link. */
class InviteFriendsNativeJobReferralClickEvent(job: Job) : Event(
    name = "Invite Friends Native Job Referral Clicked",
    metadata = mapOf(
        "Job ID" to job.jobId,
        "Job Title" to job.jobTitle,
        "Job Company" to job.companyName,
        "Job Category" to job.category,
        "Job City" to job.city,
        "Job State" to job.state,
    ),
)
