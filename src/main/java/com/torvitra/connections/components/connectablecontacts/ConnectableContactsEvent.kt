package com.torvitra.connections.components.connectablecontacts

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel
import com.torvitra.values.ids.UserId

sealed interface ConnectableContactsEvent {
    object Fetch : ConnectableContactsEvent
    object RetryFetch : ConnectableContactsEvent
    data class ViewProfile(val id: UserId) : ConnectableContactsEvent
    data class Connect(val id: UserId) : ConnectableContactsEvent

    data class FetchSuccessful(val contacts: List<ContactUiModel>) : ConnectableContactsEvent
    data class FetchFailed(val error: ApplicationError) : ConnectableContactsEvent
    data class ConnectSuccessful(val id: UserId) : ConnectableContactsEvent
    data class ConnectFailed(val id: UserId, val error: ApplicationError) : ConnectableContactsEvent
}
