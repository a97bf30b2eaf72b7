package com.torvitra.connections.components.community

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.community.model.ConnectionUi
import com.torvitra.values.ids.UserId

sealed interface CommunityEvent {
    /** The screen wants the community (shown, back in front, network back). */
    object Fetch : CommunityEvent
    /** The user asked to fetch again after an error. */
    object RetryFetch : CommunityEvent
    object ViewMore : CommunityEvent
    data class Connect(val id: UserId) : CommunityEvent
    data class ViewProfile(val id: UserId) : CommunityEvent

    data class FetchSuccessful(val community: List<ConnectionUi>) : CommunityEvent
    data class FetchFailed(val error: ApplicationError) : CommunityEvent
    data class ConnectSuccessful(val id: UserId) : CommunityEvent
    data class ConnectFailed(val id: UserId, val error: ApplicationError) : CommunityEvent
}
