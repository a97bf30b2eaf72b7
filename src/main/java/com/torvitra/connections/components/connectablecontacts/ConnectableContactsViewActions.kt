package com.torvitra.connections.components.connectablecontacts

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.values.ids.UserId

/** The one-off things a contacts screen does for its view effects. */
interface ConnectableContactsViewActions {
    fun navigateToAllConnectableContacts()
    fun navigateToProfile(id: UserId)
    fun showConnectFailedDueToConnectionError()
    fun showConnectFailed(error: ApplicationError)
}
