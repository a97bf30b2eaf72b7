/*
 * Declares the calls the full contacts list's renderer makes. The full-screen and background
 * loaders each have their own hide, hideRefreshing stops a pull-to-refresh spinner, and errors
 * come in two forms.
 */
package com.torvitra.connections.screens.allconnectablecontacts

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel

/** What the full contacts list's renderer draws. */
interface AllConnectableContactsUiActions {
    fun showAllConnectableContacts(contacts: List<ContactUiModel>)
    fun showLoading()
    fun showBackgroundLoading()
    fun hideLoading()
    fun hideBackgroundLoading()
    fun hideRefreshing()
    fun showError(error: ApplicationError)
    fun showConnectionError()
    fun hideError()
}
