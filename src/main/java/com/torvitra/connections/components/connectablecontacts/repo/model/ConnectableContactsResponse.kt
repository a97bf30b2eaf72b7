package com.torvitra.connections.components.connectablecontacts.repo.model

import com.torvitra.connections.components.common.model.Connection

/**
 * The "suggested" answer read as the people from the user's contacts who use the app.
 */
data class ConnectableContactsResponse(
    val contacts: List<Connection>
)
