package com.torvitra.connections.screens.allconnectablecontacts

import com.torvitra.baseandroid.UiRenderer
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsModel
import com.torvitra.connections.components.connectablecontacts.ConnectableContactsModel.FetchState
import com.torvitra.network.errors.NetworkError

/**
 * Draws the full contacts list: the full-screen loader for a first fetch, the thin background
 * loader for a fetch over a shown list; a finished fetch stops a pull-to-refresh spinner. A failed
 * fetch shows its error once. A model equal to the last one drawn is skipped.
 */
class AllConnectableContactsUiRenderer(
    private val uiActions: AllConnectableContactsUiActions,
) : UiRenderer<ConnectableContactsModel> {

    private var lastModel: ConnectableContactsModel? = null

    override fun render(model: ConnectableContactsModel) {
        if (model == lastModel) return
        val previous = lastModel
        lastModel = model
        when (model.fetchState) {
            FetchState.IDLE -> Unit
            FetchState.IN_FLIGHT -> {
                uiActions.hideError()
                if (model.contacts.isEmpty()) uiActions.showLoading() else uiActions.showBackgroundLoading()
            }
            FetchState.SUCCEEDED -> {
                uiActions.hideLoading()
                uiActions.hideBackgroundLoading()
                uiActions.hideRefreshing()
                uiActions.hideError()
                uiActions.showAllConnectableContacts(model.contacts)
            }
            FetchState.FAILED -> {
                uiActions.hideLoading()
                uiActions.hideBackgroundLoading()
                uiActions.hideRefreshing()
                val error = model.error
                if (previous?.fetchState != FetchState.FAILED && error != null) {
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
