package com.torvitra.jobs.repo

import com.torvitra.jobs.repo.model.CampaignDetails
import com.torvitra.jobs.repo.model.EmployerInformation
import com.torvitra.jobs.repo.model.ExperienceRequirements
import com.torvitra.jobs.repo.model.JobInformation
import com.torvitra.jobs.repo.model.LocationDetails
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The job search of the SEARCH client: one page of jobs for a search. */
interface JobsService {

    @POST("search-service/api/v1/jobs/search")
    fun search(@Body request: JobSearchRequest): Observable<JobSearchResponse>
}

/**
 * The search as sent: [page] counts from 0, [radius] is in miles around ([latitude],
 * [longitude]); null fields are not filtered on.
 */
data class JobSearchRequest(
    val page: Int,
    val size: Int,
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
    val query: String?,
    val category: String?,
    val age: String?,
    val postedTime: String?,
    val jobType: String?,
    val minSalary: Int?,
    val salaryDuration: String,
    val minExperience: Int,
    val promotedStatusType: String,
    val ignoreAppliedJobs: Boolean
)

/** The answer's [data] holds the jobs of the page asked for, best match first. */
data class JobSearchResponse(
    val code: Int,
    val message: String?,
    val data: JobSearchData
)

data class JobSearchData(
    val jobs: List<JobSearchResult>
)

/**
 * One job as the search returns it; [userApplied] tells whether the signed-in user applied, and
 * [screenerQuestionsUrl] is the page to resume the ATS screener questions the user started.
 */
data class JobSearchResult(
    val id: String,
    val status: String?,
    val title: String?,
    val description: String?,
    val jobImages: List<String>?,
    val information: JobInformation,
    val locationDetails: LocationDetails?,
    val employerInformation: EmployerInformation?,
    val experienceRequirements: ExperienceRequirements?,
    val campaignDetails: CampaignDetails?,
    val userApplied: Boolean?,
    val screenerQuestionsUrl: String?
)
