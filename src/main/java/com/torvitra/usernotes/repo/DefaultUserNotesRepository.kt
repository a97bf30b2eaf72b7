/*
 * Wraps each notes call in a FetchEvent, so callers get Success or Failure as a value. Errors
 * become ApplicationError through the shared helper, and every call subscribes on the IO
 * scheduler.
 */
package com.torvitra.usernotes.repo

import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.ApplicationError
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.network.utils.toApplicationError
import com.torvitra.usernotes.models.UserNote
import com.torvitra.usernotes.network.UserNotesService
import com.torvitra.usernotes.repo.model.SaveNoteRequest
import io.reactivex.rxjava3.core.Single

class DefaultUserNotesRepository(
    private val userNotesService: UserNotesService,
    private val schedulersProvider: SchedulersProvider
) : UserNotesRepository {

    /**
     * The explicit type on map widens Success to FetchEvent, so onErrorReturn can emit a Failure
     * in the same Single; the resulting Single never signals an error.
     */
    override fun getUserNote(userId: String): Single<FetchEvent<UserNote, ApplicationError>> =
        userNotesService.getUserNote(userId)
            .map<FetchEvent<UserNote, ApplicationError>> { FetchEvent.Success(it) }
            .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) }
            .subscribeOn(schedulersProvider.io())

    override fun saveUserNote(userId: String, request: SaveNoteRequest): Single<FetchEvent<UserNote, ApplicationError>> =
        userNotesService.saveUserNote(userId, request)
            .map<FetchEvent<UserNote, ApplicationError>> { FetchEvent.Success(it) }
            .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) }
            .subscribeOn(schedulersProvider.io())

    override fun deleteUserNote(userId: String): Single<FetchEvent<Unit, ApplicationError>> =
        userNotesService.deleteUserNote(userId)
            .map<FetchEvent<Unit, ApplicationError>> { FetchEvent.Success(Unit) }
            .onErrorReturn { FetchEvent.Failure(it.toApplicationError()) }
            .subscribeOn(schedulersProvider.io())
}
