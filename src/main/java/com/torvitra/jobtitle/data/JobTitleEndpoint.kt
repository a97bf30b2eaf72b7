package com.torvitra.jobtitle.data

import com.torvitra.jobtitle.data.model.AddJobTitleRequest
import com.torvitra.jobtitle.data.model.JobTitle
import com.torvitra.jobtitle.data.model.JobTitleSuggestionsResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Job titles on the user service: suggestions for what the user typed, and adding a new title. */
interface JobTitleEndpoint {

    @GET("job-titles")
    fun fetchSuggestions(@Query("term") term: String): Single<JobTitleSuggestionsResponse>

    @POST("job-titles")
    fun addJobTitle(@Body request: AddJobTitleRequest): Single<JobTitle>
}
