package com.torvitra.jobs.data

import com.squareup.moshi.Json
import com.torvitra.values.ids.JobId

/** One application: the job, where the job seeker applies from, and whether they are under 18. */
data class ApplyToJobRequest(
    @Json(name = "job_id") val jobId: JobId,
    @Json(name = "lat") val latitude: Double,
    @Json(name = "lon") val longitude: Double,
    @Json(name = "under_age") val isUnderAge: Boolean
)
