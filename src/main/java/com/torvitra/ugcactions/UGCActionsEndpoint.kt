package com.torvitra.ugcactions

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The user service's actions on content other users made: reporting a user (with a reason) and
 * blocking one, for the signed-in user.
 */
interface UGCActionsEndpoint {

    @POST("ugc/users/{userId}/report")
    fun reportUser(@Path("userId") userId: String, @Body request: ReportUserRequest): Completable

    @POST("ugc/users/{userId}/block")
    fun blockUser(@Path("userId") userId: String): Completable
}

data class ReportUserRequest(val reason: String)
