package com.torvitra.connections.components.community

import com.airbnb.epoxy.TypedEpoxyController
import com.torvitra.connections.components.community.model.ConnectionUi
import com.torvitra.values.ids.UserId

/**
 * The community grid: one card per member, then a "view more" row spanning the grid.
 */
class CommunityEpoxyController(
    private val viewProfileAction: (UserId) -> Unit,
    private val connectAction: (UserId) -> Unit,
    private val viewMoreAction: () -> Unit,
) : TypedEpoxyController<List<ConnectionUi>>() {

    override fun buildModels(data: List<ConnectionUi>?) {
        if (data.isNullOrEmpty()) return
        data.forEach { member ->
            ConnectionEpoxyModel(member, connectAction, viewProfileAction)
                .id("community", member.id.value)
                .addTo(this)
        }
        ViewMoreEpoxyModel(viewMoreAction)
            .id("community_view_more")
            .addTo(this)
    }
}
