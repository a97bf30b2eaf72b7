package com.torvitra.connections.components.requests.model

import com.torvitra.values.ids.UserId

/**
 * A received connection request as the requests list shows it; degree and dateRequested are null
 * when the payload carries neither.
 */
data class ConnectionRequestUiModel(
    val connectionId: UserId,
    val firstName: String,
    val lastName: String,
    val profilePhoto: String?,
    val city: String?,
    val state: String?,
    val degree: String?,
    val dateRequested: String?
)
