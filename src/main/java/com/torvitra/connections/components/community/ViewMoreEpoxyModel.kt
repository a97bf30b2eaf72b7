/*
 * Renders a single "view more" item whose click calls the supplied callback. It spans two grid
 * columns.
 */
package com.torvitra.connections.components.community

import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.databinding.LayoutViewMoreCommunityBinding

/**
 * Epoxy model representing View More option.
 */
internal class ViewMoreEpoxyModel(private val viewMoreAction: () -> Unit) :
    EpoxyViewBindingModel<LayoutViewMoreCommunityBinding>(LayoutViewMoreCommunityBinding::bind) {

    override fun getDefaultLayout() = R.layout.layout_view_more_community

    override fun bind() {
        super.bind()
        binding.root.setOnDebouncedClickListener {
            viewMoreAction.invoke()
        }
    }

    //Makes Epoxy model span two grid columns.
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Always 2, whatever totalSpanCount, position or itemCount are.
        return 2
    }
}
