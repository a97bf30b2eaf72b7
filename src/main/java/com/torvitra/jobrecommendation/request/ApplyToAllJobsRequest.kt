package com.torvitra.jobrecommendation.request

import com.squareup.moshi.Json
import com.torvitra.values.ids.JobId

/** Applies to every listed recommended job at once, from the job seeker's position. */
data class ApplyToAllJobsRequest(
    @Json(name = "jobs") val jobs: List<JobInfo>,
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lon") val longitude: Double,
    @Json(name = "under_age") val isUnderAge: Boolean
) {
    data class JobInfo(@Json(name = "job_id") val jobId: JobId)
}
