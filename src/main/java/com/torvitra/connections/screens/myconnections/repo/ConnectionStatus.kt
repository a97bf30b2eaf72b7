package com.torvitra.connections.screens.myconnections.repo

/**
 * Where a connection stands: requested and not yet answered, accepted, or ignored by the receiver.
 */
enum class ConnectionStatus {
    PENDING,
    ACCEPTED,
    IGNORED
}
