package com.torvitra.connections.components.community

import com.torvitra.base.contracts.ApplicationError
import com.torvitra.connections.components.community.model.ConnectionUi

/**
 * The community component's state: the members fetched so far and where the last fetch stands
 * (with its error when it failed).
 */
data class CommunityModel(
    val fetchState: FetchState,
    val community: List<ConnectionUi>,
    val error: ApplicationError?,
) {
    enum class FetchState { IDLE, IN_FLIGHT, SUCCEEDED, FAILED }

    /**
     * The member with this id replaced by [change] of it; the others stay as they are.
     */
    fun updateMember(id: com.torvitra.values.ids.UserId, change: (ConnectionUi) -> ConnectionUi): CommunityModel =
        copy(community = community.map { if (it.id == id) change(it) else it })

    companion object {
        fun default() = CommunityModel(FetchState.IDLE, emptyList(), null)
    }
}
