package com.torvitra.connections.components.connectablecontacts.model

import com.torvitra.values.ids.UserId

/**
 * A person from the user's contacts who uses the app, as the contacts list shows it. The two
 * request flags start false: a contact fresh from the backend has no request in flight or pending.
 */
data class ContactUiModel(
    val id: UserId,
    val firstName: String,
    val lastName: String,
    val profilePhoto: String?,
    val city: String?,
    val state: String?,
    val isConnectionRequestInProgress: Boolean = false,
    val isConnectionRequestPending: Boolean = false
)
