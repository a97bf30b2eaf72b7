/*
 * Lists the events the requests update handles. The first five come from the screen or the user,
 * and the last four report how the Fetch and Answer effects ended. The answer results carry the
 * sender's id so the update can clear that id from answersInFlight.
 */
package com.torvitra.connections.components.requests

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus
import com.torvitra.values.ids.UserId

sealed interface ConnectionRequestsEvent {
    object FetchConnectionRequests : ConnectionRequestsEvent
    /**
     * The update handles this exactly like FetchConnectionRequests.
     */
    object RetryFetch : ConnectionRequestsEvent
    data class AcceptConnectionRequest(val id: UserId) : ConnectionRequestsEvent
    data class DeclineConnectionRequest(val id: UserId) : ConnectionRequestsEvent
    data class ViewProfile(val id: UserId) : ConnectionRequestsEvent

    data class FetchSuccessful(val requests: List<ConnectionRequestUiModel>) : ConnectionRequestsEvent
    data class FetchFailed(val error: ApplicationError) : ConnectionRequestsEvent
    data class AnswerSuccessful(val id: UserId, val status: ConnectionStatus) : ConnectionRequestsEvent
    data class AnswerFailed(val id: UserId, val error: ApplicationError) : ConnectionRequestsEvent
}
