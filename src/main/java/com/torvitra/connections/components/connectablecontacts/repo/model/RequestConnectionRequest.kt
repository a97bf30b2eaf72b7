package com.torvitra.connections.components.connectablecontacts.repo.model

import com.squareup.moshi.JsonClass

/**
 * Body of a connection request to receiverId; source names where in the app it was sent from.
 */
@JsonClass(generateAdapter = true)
data class RequestConnectionRequest(
    val receiverId: String,
    val source: String = SOURCE_CONTACTS
) {
    companion object {
        const val SOURCE_CONTACTS = "contacts"
    }
}
