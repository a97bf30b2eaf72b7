/*
 * Three Retrofit calls on one notes path keyed by the candidate's id: read, save and delete.
 */
package com.torvitra.usernotes.network

import com.torvitra.usernotes.models.UserNote
import com.torvitra.usernotes.repo.model.SaveNoteRequest
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The signed-in recruiter's private notes on candidates, on the PLATFORM client. */
interface UserNotesService {

    @GET("notes-service/api/v1/notes/{userId}")
    fun getUserNote(@Path("userId") userId: String): Single<UserNote>

    @PUT("notes-service/api/v1/notes/{userId}")
    fun saveUserNote(@Path("userId") userId: String, @Body request: SaveNoteRequest): Single<UserNote>

    /**
     * The delete answer's body is taken raw; the repository drops it and only reports whether the
     * call succeeded.
     */
    @DELETE("notes-service/api/v1/notes/{userId}")
    fun deleteUserNote(@Path("userId") userId: String): Single<ResponseBody>
}
