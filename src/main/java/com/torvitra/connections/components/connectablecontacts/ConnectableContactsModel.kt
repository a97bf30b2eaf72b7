package com.torvitra.connections.components.connectablecontacts

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel
import com.torvitra.values.ids.UserId

/**
 * The people from the user's contacts who use the app, and where the last fetch stands (with its
 * error when it failed).
 */
data class ConnectableContactsModel(
    val fetchState: FetchState,
    val contacts: List<ContactUiModel>,
    val error: ApplicationError?,
) {
    enum class FetchState { IDLE, IN_FLIGHT, SUCCEEDED, FAILED }

    fun updateContact(id: UserId, change: (ContactUiModel) -> ContactUiModel): ConnectableContactsModel =
        copy(contacts = contacts.map { if (it.id == id) change(it) else it })

    companion object {
        fun default() = ConnectableContactsModel(FetchState.IDLE, emptyList(), null)
    }
}
