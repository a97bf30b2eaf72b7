/*
 * Works as the Mobius update for the requests component, turning each event and the current model
 * into a new model and the effects to run. Fetch events mark a fetch in flight and ask for the
 * Fetch effect. Its results replace the list or record the error. Accept and decline put the
 * sender's id in answersInFlight and ask for an Answer effect. An answer's result then moves that
 * id into answers, or releases it with a ShowRequestFailed view effect. ViewProfile changes no
 * state and only dispatches navigation.
 */
package com.torvitra.connections.components.requests

import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next
import com.spotify.mobius.Next.noChange
import com.spotify.mobius.Update
import com.torvitra.connections.components.requests.ConnectionRequestsModel.FetchState
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus
import com.torvitra.values.ids.UserId

/**
 * The object holds no state, so one instance can serve every loop.
 */
object ConnectionRequestUpdate : Update<ConnectionRequestsModel, ConnectionRequestsEvent, ConnectionRequestsEffect> {

    override fun update(
        model: ConnectionRequestsModel,
        event: ConnectionRequestsEvent,
    ): Next<ConnectionRequestsModel, ConnectionRequestsEffect> =
        when (event) {
            // A retry goes through the same guard as a first fetch, so tapping retry during a
            // fetch starts no second call.
            ConnectionRequestsEvent.FetchConnectionRequests, ConnectionRequestsEvent.RetryFetch ->
                if (model.fetchState == FetchState.IN_FLIGHT) {
                    // noChange keeps the model and emits no effect.
                    noChange()
                } else {
                    // The previous error stays in the model here. Only a successful fetch sets it
                    // back to null.
                    next(model.copy(fetchState = FetchState.IN_FLIGHT), setOf(ConnectionRequestsEffect.Fetch))
                }

            is ConnectionRequestsEvent.FetchSuccessful ->
                // A fresh list holds only pending requests, so answers to requests it no longer
                // holds are dropped; a list fetched before an answer landed still holds that
                // request, and its answer stays.
                next(
                    model.copy(
                        fetchState = FetchState.SUCCEEDED,
                        requests = event.requests,
                        answers = model.answers.filterKeys { id -> event.requests.any { it.connectionId == id } },
                        error = null,
                    ),
                )

            is ConnectionRequestsEvent.FetchFailed ->
                next(model.copy(fetchState = FetchState.FAILED, error = event.error))

            is ConnectionRequestsEvent.AcceptConnectionRequest -> answer(model, event.id, ConnectionStatus.ACCEPTED)

            is ConnectionRequestsEvent.DeclineConnectionRequest -> answer(model, event.id, ConnectionStatus.IGNORED)

            is ConnectionRequestsEvent.AnswerSuccessful ->
                next(
                    model.copy(
                        answers = model.answers + (event.id to event.status),
                        answersInFlight = model.answersInFlight - event.id,
                    ),
                )

            is ConnectionRequestsEvent.AnswerFailed ->
                next(
                    model.copy(answersInFlight = model.answersInFlight - event.id),
                    setOf(ConnectionRequestsEffect.ConnectionRequestsViewEffect.ShowRequestFailed(event.error)),
                )

            is ConnectionRequestsEvent.ViewProfile ->
                dispatch(setOf(ConnectionRequestsEffect.ConnectionRequestsViewEffect.NavigateToUserProfile(event.id)))
        }

    /**
     * Shared by accept and decline, which differ only in the status sent. Example: accepting A
     * with nothing recorded gives answersInFlight {A} and Answer(A, ACCEPTED). A later accept or
     * decline of A is dropped until AnswerFailed takes A out of the set.
     */
    private fun answer(
        model: ConnectionRequestsModel,
        id: UserId,
        status: ConnectionStatus,
    ): Next<ConnectionRequestsModel, ConnectionRequestsEffect> =
        // A request already answered, or being answered, takes no second answer.
        if (id in model.answers || id in model.answersInFlight) {
            // Because no effect is emitted, repeated taps on a row send at most one answer call at
            // a time.
            noChange()
        } else {
            // The id goes into answersInFlight in the same step that asks for the call, so the
            // guard above is already in force for the next event.
            next(
                model.copy(answersInFlight = model.answersInFlight + id),
                setOf(ConnectionRequestsEffect.Answer(id, status)),
            )
        }
}
