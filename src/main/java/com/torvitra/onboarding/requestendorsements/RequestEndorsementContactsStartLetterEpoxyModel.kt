/*
 * Renders a plain text row in the request-endorsement contacts list; bind copies the constructor's
 * name into the layout's textview.
 */
package com.torvitra.onboarding.requestendorsements

import androidx.annotation.LayoutRes
import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.databinding.LayoutRequestEndorsementContactsStartLetterItemBinding

internal data class RequestEndorsementContactsStartLetterEpoxyModel(
    private val name: CharSequence
) : EpoxyViewBindingModel<LayoutRequestEndorsementContactsStartLetterItemBinding>(LayoutRequestEndorsementContactsStartLetterItemBinding::bind) {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_request_endorsement_contacts_start_letter_item

    override fun bind() {
        // The CharSequence is assigned as-is, so any spans it carries keep their styling.
        binding.textview.text = name
    }
}
