package com.torvitra.connections.components.community

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.values.ids.UserId

sealed interface CommunityEffect {
    object FetchCommunity : CommunityEffect
    data class Connect(val id: UserId) : CommunityEffect

    /** Effects the view carries out. */
    sealed interface CommunityViewEffect : CommunityEffect {
        data class NavigateToProfile(val id: UserId) : CommunityViewEffect
        object NavigateToCommunityScreen : CommunityViewEffect
        data class ShowConnectFailed(val error: ApplicationError) : CommunityViewEffect
    }
}
