package com.torvitra.jobrecommendation.analytics

import com.torvitra.analytics.Event
import com.torvitra.jobrecommendation.RecommendedJob

/** The job seeker opened the details of a recommended job from its card. */
class RecommendedJobCardClickEvent(job: RecommendedJob) : Event(
    name = "Recommended Job Card Tapped",
    metadata = job.analyticsProperties(),
)

/** The job seeker applied to one recommended job from its card. */
class RecommendedJobAppliedEvent(job: RecommendedJob) : Event(
    name = "Recommended Job Applied",
    metadata = job.analyticsProperties(),
)

/** The job seeker applied to all [count] recommended jobs at once. */
class AppliedToAllEvent(count: Int) : Event(
    name = "Recommended Jobs Applied To All",
    metadata = mapOf("Jobs Count" to count),
)

private fun RecommendedJob.analyticsProperties(): Map<String, Any?> = mapOf(
    "Job ID" to id,
    "Job Title" to title,
    "Job Company" to companyName,
    "Job Category" to category,
    "Job Type" to jobType,
    "Job City" to city,
    "Job State" to state,
)
