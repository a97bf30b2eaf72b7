package com.torvitra.onboarding.selectskills.data

import com.torvitra.onboarding.selectskills.data.model.SkillsResponse
import com.torvitra.onboarding.selectskills.data.model.UpdateSkillsRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The skills of the user service: the list to pick from, and the signed-in job seeker's choice.
 */
interface SkillsEndpoint {

    @GET("skills")
    fun fetchSkills(): Single<SkillsResponse>

    @PUT("skills")
    fun updateSkills(@Body request: UpdateSkillsRequest): Completable
}
