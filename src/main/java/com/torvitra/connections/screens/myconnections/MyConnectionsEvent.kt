/*
 * Closed set of events covering a fetch for one connection type, its progress, success or failure,
 * and viewing a user's profile.
 */
package com.torvitra.connections.screens.myconnections

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.common.model.Connection
import com.torvitra.values.ids.UserId

sealed interface MyConnectionsEvent {
    data class Fetch(val type: ConnectionType) : MyConnectionsEvent
    /**
     * Carries no data, so one shared instance serves.
     */
    object FetchInProgress : MyConnectionsEvent
    data class FetchSuccessful(val connections: List<Connection>) : MyConnectionsEvent
    data class FetchFailed(val error: ApplicationError) : MyConnectionsEvent
    data class ViewProfile(val id: UserId) : MyConnectionsEvent
}
