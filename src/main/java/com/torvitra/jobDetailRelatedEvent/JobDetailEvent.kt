package com.torvitra.jobDetailRelatedEvent

import com.torvitra.analytics.Event
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job

/**
 * A recruiter's action on the details of one of their jobs; [action] names it, such as
 * "Edit Job Click". A job that is not loaded yet sends empty job fields.
 */
data class JobDetailEvent(
    private val employerId: String?,
    private val employerName: String?,
    private val job: Job?,
    private val action: String,
) : Event(
    name = action,
    metadata = mapOf(
        "Employer ID" to employerId,
        "Employer Name" to employerName,
        "Job ID" to job?.jobId,
        "Job Title" to job?.jobTitle,
        "Job Category" to job?.category,
        "Job Status" to job?.jobStatus,
        "Platform" to "Mobile",
    ),
)
