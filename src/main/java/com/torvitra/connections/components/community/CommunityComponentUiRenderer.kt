package com.torvitra.connections.components.community

import com.torvitra.baseandroid.UiRenderer
import com.torvitra.connections.components.community.CommunityModel.FetchState
import com.torvitra.network.errors.NetworkError

/**
 * Draws the community from the model: a loader while the first fetch runs, then the members or
 * the empty state; a failed fetch shows its error (a connection error when there was no answer).
 * A model equal to the last one drawn is skipped, so an error is reported once.
 */
class CommunityComponentUiRenderer(private val uiActions: CommunityUiActions) : UiRenderer<CommunityModel> {

    private var lastModel: CommunityModel? = null

    override fun render(model: CommunityModel) {
        if (model == lastModel) return
        val previous = lastModel
        lastModel = model
        when (model.fetchState) {
            FetchState.IDLE -> Unit
            FetchState.IN_FLIGHT -> {
                uiActions.hideError()
                if (model.community.isEmpty()) {
                    uiActions.hideEmptyState()
                    uiActions.showLoading()
                }
            }
            FetchState.SUCCEEDED -> {
                uiActions.hideLoading()
                uiActions.hideError()
                if (model.community.isEmpty()) {
                    uiActions.hideCommunityMembersList()
                    uiActions.showEmptyState()
                } else {
                    uiActions.hideEmptyState()
                    uiActions.showCommunityMembersList(model.community)
                }
            }
            FetchState.FAILED -> {
                uiActions.hideLoading()
                val error = model.error
                if (previous?.fetchState != FetchState.FAILED && error != null) {
                    if (error is NetworkError && error.code == NetworkError.NO_RESPONSE) {
                        uiActions.showConnectionError()
                    } else {
                        uiActions.showError(error)
                    }
                }
                if (model.community.isNotEmpty()) {
                    uiActions.showCommunityMembersList(model.community)
                }
            }
        }
    }
}
