/*
 * Header row for the contacts section that shows no data of its own.
 */
package com.torvitra.connections.components.connectablecontacts

import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.databinding.LayoutPeopleFromContactsHeaderBinding

internal class PeopleFromYourContactsHeaderEpoxyModel(private val viewMoreAction: () -> Unit) :
    EpoxyViewBindingModel<LayoutPeopleFromContactsHeaderBinding>(LayoutPeopleFromContactsHeaderBinding::bind) {

    override fun getDefaultLayout(): Int = R.layout.layout_people_from_contacts_header

    override fun bind() {
        super.bind()

        // After binding, a debounced click anywhere on the row calls the caller-supplied
        // viewMoreAction, so rapid repeat taps don't fire it several times.
        binding.root.setOnDebouncedClickListener {
            viewMoreAction()
        }
    }
}
