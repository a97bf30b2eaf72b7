package com.torvitra.connections.components.connectablecontacts

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.values.ids.UserId

sealed interface ConnectableContactsEffect {
    object FetchContacts : ConnectableContactsEffect
    data class Connect(val id: UserId) : ConnectableContactsEffect

    /** Effects the view carries out. */
    sealed interface ConnectableContactsViewEffect : ConnectableContactsEffect {
        data class NavigateToProfile(val id: UserId) : ConnectableContactsViewEffect
        data class ShowConnectFailed(val error: ApplicationError) : ConnectableContactsViewEffect
    }
}
