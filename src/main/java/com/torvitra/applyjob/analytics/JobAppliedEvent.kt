/*
 * The metadata is built once, at construction, from the job's fields; without location details,
 * city and state are null, and FirebaseEventTracker leaves such values out.
 */
package com.torvitra.applyjob.analytics

import com.torvitra.analytics.Event
import com.torvitra.jobs.repo.model.Job

/** The job seeker applied to [job] from [source]; [minExperience] is the job's minimum experience. */
data class JobAppliedEvent(
    private val source: Source,
    private val job: Job,
    private val minExperience: String,
) : Event(
    name = "Job Applied",
    metadata = mapOf(
        "Source" to source.value,
        "Job ID" to job.id,
        "Job Title" to job.title,
        "Job Company" to job.information.companyName,
        "Job Category" to job.information.category,
        "Job City" to job.locationDetails?.city,
        "Job State" to job.locationDetails?.state,
        "Min Experience" to minExperience,
    ),
) {
    /**
     * value is the text sent as the event's "Source".
     */
    enum class Source(val value: String) {
        JOB_CARD("Job Card"),
        JOB_DETAILS("Job Details"),
    }
}
