package com.torvitra.connections.components.community.model

import com.torvitra.connections.components.common.model.Connection
import com.torvitra.values.ids.UserId

/**
 * A community member as the community list shows it. The two request flags start false: a member
 * fresh from the backend has no request in flight or pending.
 */
data class ConnectionUi(
    val userId: UserId,
    val firstName: String,
    val lastName: String,
    val profilePhoto: String?,
    val city: String?,
    val state: String?,
    val companyInfo: Connection.CompanyInfo,
    val metadata: Connection.Metadata,
    val isConnectionRequestInProgress: Boolean = false,
    val isConnectionRequestPending: Boolean = false
) {
    /**
     * The member's id, which the list's connect and profile actions are given.
     */
    val id: UserId
        get() = userId
}
