/*
 * Trailing "view more" row of the connectable-contacts list that holds no data.
 */
package com.torvitra.connections.components.connectablecontacts

import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.databinding.LayoutViewMoreConnectableContactsBinding

internal class ViewMoreEpoxyModel(private val viewMoreAction: () -> Unit) :
    EpoxyViewBindingModel<LayoutViewMoreConnectableContactsBinding>(LayoutViewMoreConnectableContactsBinding::bind) {

    override fun getDefaultLayout(): Int = R.layout.layout_view_more_connectable_contacts

    override fun bind() {
        super.bind()
        // After binding, a debounced click anywhere on the view calls the caller-supplied
        // viewMoreAction, so quick repeat taps don't trigger it more than once.
        binding.root.setOnDebouncedClickListener {
            viewMoreAction()
        }
    }
}
