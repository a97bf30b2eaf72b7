package com.torvitra.usernotes.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.usernotes.models.UserNote
import com.torvitra.usernotes.repo.model.SaveNoteRequest
import io.reactivex.rxjava3.core.Single

/** The recruiter's note on a candidate ([userId]): read, save, delete. Each emits Success or Failure. */
interface UserNotesRepository {
    fun getUserNote(userId: String): Single<FetchEvent<UserNote, ApplicationError>>

    fun saveUserNote(userId: String, request: SaveNoteRequest): Single<FetchEvent<UserNote, ApplicationError>>

    fun deleteUserNote(userId: String): Single<FetchEvent<Unit, ApplicationError>>
}
