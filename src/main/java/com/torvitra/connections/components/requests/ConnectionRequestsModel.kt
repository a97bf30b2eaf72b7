package com.torvitra.connections.components.requests

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel
import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus
import com.torvitra.values.ids.UserId

/**
 * The requests component's state: the pending requests the user received, the answers given to
 * them on this screen (by sender), and where the last fetch stands.
 */
data class ConnectionRequestsModel(
    val fetchState: FetchState,
    val requests: List<ConnectionRequestUiModel>,
    val answers: Map<UserId, ConnectionStatus>,
    val answersInFlight: Set<UserId>,
    val error: ApplicationError?,
) {
    enum class FetchState { IDLE, IN_FLIGHT, SUCCEEDED, FAILED }

    /** Requests still waiting for the user's answer. */
    val unansweredCount: Int
        get() = requests.count { it.connectionId !in answers }

    companion object {
        fun default() = ConnectionRequestsModel(FetchState.IDLE, emptyList(), emptyMap(), emptySet(), null)
    }
}
