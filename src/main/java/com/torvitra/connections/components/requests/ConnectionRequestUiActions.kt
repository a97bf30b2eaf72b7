/*
 * Declares paired show and hide calls for each part of the requests screen: a loader, an empty
 * state, the request list, an unread marker and an error area. showError takes the error itself,
 * while showConnectionError and showErrorIllustration take nothing.
 */
package com.torvitra.connections.components.requests

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel

/** What the requests component's renderer draws. */
interface ConnectionRequestUiActions {
    fun showLoading()
    fun hideLoading()
    fun showNoRequestsFound()
    fun hideNoRequestsFound()
    fun showConnectionRequests(requests: List<ConnectionRequestUiModel>)
    fun hideConnectionRequests()
    fun showUnreadIndicator()
    fun hideUnreadIndicator()
    fun showErrorIllustration()
    fun showConnectionError()
    fun showError(error: ApplicationError)
    fun hideError()
}
