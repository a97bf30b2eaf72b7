package com.torvitra.jobs.repo

import com.torvitra.values.JobType
import java.io.Serializable

/**
 * The job seeker's search: where (location and radius in miles), what (query, category) and which
 * jobs (age, posted time, job type, minimum salary per [salaryPaymentDuration]). It is a value:
 * screens replace it through copy and compare it with equals to know whether the search changed.
 */
data class JobFilters(
    val searchRadius: Int?,
    val age: AgeFilterType?,
    val promotedStatusType: String,
    val shouldIgnoreAppliedJobs: Boolean,
    val location: Pair<Double, Double>,
    val searchQuery: String?,
    val minExperience: Int,
    val category: String?,
    val postedTimeFilter: String?,
    val jobType: JobType?,
    val minimumPreferredSalary: Int?,
    val salaryPaymentDuration: String
) : Serializable {

    /** Which jobs by the age they accept: all, only those for adults, only those open to minors. */
    enum class AgeFilterType {
        ALL,
        OVER_AGE,
        UNDER_AGE
    }
}
