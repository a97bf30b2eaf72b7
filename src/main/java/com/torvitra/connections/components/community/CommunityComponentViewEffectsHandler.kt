package com.torvitra.connections.components.community

import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.connections.components.community.CommunityEffect.CommunityViewEffect
import com.torvitra.network.errors.NetworkError

class CommunityComponentViewEffectsHandler(
    private val viewActions: CommunityViewActions,
) : ViewEffectsHandler<CommunityViewEffect> {

    override fun handle(viewEffect: CommunityViewEffect) {
        when (viewEffect) {
            is CommunityViewEffect.NavigateToProfile -> viewActions.navigateToProfile(viewEffect.id)
            CommunityViewEffect.NavigateToCommunityScreen -> viewActions.navigateToCommunityScreen()
            is CommunityViewEffect.ShowConnectFailed -> {
                val error = viewEffect.error
                if (error is NetworkError && error.code == NetworkError.NO_RESPONSE) {
                    viewActions.showConnectFailedDueToConnectionError()
                } else {
                    viewActions.showConnectFailed(error)
                }
            }
        }
    }
}
