package com.torvitra.connections.screens.myconnections

/**
 * Which side of a connection the user is on: the one who sent the request or the one who
 * received it.
 */
enum class ConnectionType {
    SENT,
    RECEIVED
}
