package com.torvitra.jobrecommendation.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.torvitra.jobs.model.NativeJob
import java.util.Date

/**
 * The cached recommended jobs and when they were fetched, stored as one JSON entry.
 */
@JsonClass(generateAdapter = true)
data class RecommendedJobsInfo(
    @Json(name = "fetch_timestamp") val fetchTimestamp: Date,
    @Json(name = "jobs") val jobs: List<NativeJob>
)
