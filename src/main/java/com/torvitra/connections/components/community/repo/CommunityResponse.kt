package com.torvitra.connections.components.community.repo

import com.torvitra.connections.components.common.model.Connection

/**
 * The "suggested" answer read as the community: people the user may connect with.
 */
data class CommunityResponse(
    val community: List<Connection>
)
