package com.torvitra.connections.components.requests

import com.torvitra.baseandroid.UiRenderer
import com.torvitra.connections.components.requests.ConnectionRequestsModel.FetchState
import com.torvitra.network.errors.NetworkError

/**
 * Draws the requests still waiting for an answer (an answered one leaves the list), the empty
 * state when there are none, and the tab's unread badge while any is waiting. A failed fetch shows
 * its error once. A model equal to the last one drawn is skipped.
 */
class ConnectionRequestUiRenderer(private val uiActions: ConnectionRequestUiActions) : UiRenderer<ConnectionRequestsModel> {

    private var lastModel: ConnectionRequestsModel? = null

    override fun render(model: ConnectionRequestsModel) {
        if (model == lastModel) return
        val previous = lastModel
        lastModel = model
        val unanswered = model.requests.filter { it.connectionId !in model.answers }
        when (model.fetchState) {
            FetchState.IDLE -> Unit
            FetchState.IN_FLIGHT -> {
                uiActions.hideError()
                if (model.requests.isEmpty()) {
                    uiActions.hideNoRequestsFound()
                    uiActions.showLoading()
                }
            }
            FetchState.SUCCEEDED -> {
                uiActions.hideLoading()
                uiActions.hideError()
                if (unanswered.isEmpty()) {
                    uiActions.hideConnectionRequests()
                    uiActions.showNoRequestsFound()
                    uiActions.hideUnreadIndicator()
                } else {
                    uiActions.hideNoRequestsFound()
                    uiActions.showConnectionRequests(unanswered)
                    uiActions.showUnreadIndicator()
                }
            }
            FetchState.FAILED -> {
                uiActions.hideLoading()
                val error = model.error
                if (previous?.fetchState != FetchState.FAILED && error != null) {
                    if (model.requests.isEmpty()) {
                        uiActions.showErrorIllustration()
                    }
                    if (error is NetworkError && error.code == NetworkError.NO_RESPONSE) {
                        uiActions.showConnectionError()
                    } else {
                        uiActions.showError(error)
                    }
                }
            }
        }
    }
}
