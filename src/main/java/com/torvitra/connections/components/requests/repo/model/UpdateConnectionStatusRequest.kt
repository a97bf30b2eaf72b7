package com.torvitra.connections.components.requests.repo.model

import com.torvitra.connections.screens.myconnections.repo.ConnectionStatus

/**
 * Body that answers a connection request: the new status (accepted or ignored).
 */
data class UpdateConnectionStatusRequest(
    val status: ConnectionStatus
)
