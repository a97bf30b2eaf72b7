/*
 * Lists the effects the requests update asks for. Fetch loads the pending list, and Answer sends
 * one status for one sender. The view-effect subtype holds those passed to the view's consumer
 * rather than run against the service.
 */
package com.torvitra.connections.components.requests

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus
import com.torvitra.values.ids.UserId

sealed interface ConnectionRequestsEffect {
    object Fetch : ConnectionRequestsEffect
    /**
     * Carries both the sender's id and the status, so the result event can say which request was
     * answered and how.
     */
    data class Answer(val id: UserId, val status: ConnectionStatus) : ConnectionRequestsEffect

    /** Effects the view carries out. */
    sealed interface ConnectionRequestsViewEffect : ConnectionRequestsEffect {
        data class NavigateToUserProfile(val id: UserId) : ConnectionRequestsViewEffect
        data class ShowRequestFailed(val error: ApplicationError) : ConnectionRequestsViewEffect
    }
}
