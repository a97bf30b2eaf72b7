/*
 * Renders one contact row in the request-endorsement list. bind fills in the divider, name, first
 * phone number and round avatar, and sets the request button by whether the contact is inactive.
 * Clicking an active row wraps its contactId in ContactId and passes it to requestClicked. unbind
 * clears that listener before the base class releases the view.
 */
package com.torvitra.onboarding.requestendorsements

import android.view.View
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.databinding.LayoutRequestEndorsementContactItemBinding

internal data class RequestEndorsementContactsEpoxyModel(
    private val contactsModel: ContactsModel,
    private val showDivider: Boolean,
    private val requestClicked: (ContactId) -> Unit
) : EpoxyViewBindingModel<LayoutRequestEndorsementContactItemBinding>(LayoutRequestEndorsementContactItemBinding::bind) {
    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_request_endorsement_contact_item

    override fun bind() {
        binding.run {
            contactDivider.visibility = if (showDivider) View.VISIBLE else View.GONE

            contactNameTextview.text = contactsModel.name
            // A contact with no phone numbers shows an empty string instead of failing.
            contactNumberTextview.text = contactsModel.phoneNumbers.firstOrNull() ?: ""
            val isClickable = !contactsModel.isInactive
            requestTextview.isEnabled = isClickable
            // Active contacts get the "request" label and a click handler. Inactive ones get a
            // disabled "requested" label.
            if (isClickable) {
                requestTextview.text = requestTextview.context.getString(R.string.request)
                requestTextview.setOnClickListener {
                    requestClicked(ContactId(contactsModel.contactId))
                }
            } else {
                requestTextview.text = requestTextview.context.getString(R.string.requested)
                // The listener is cleared explicitly, so a reused view never keeps the click
                // handler set by a previous active contact.
                requestTextview.setOnClickListener(null)
            }
            // The placeholder stays visible until Glide finishes loading the imageUri. The image
            // is then fitted and cropped to a circle.
            Glide.with(contactImageview.context)
                .load(contactsModel.imageUri)
                .placeholder(R.drawable.ic_contacts_placeholder)
                .apply(RequestOptions().fitCenter().circleCrop())
                .into(contactImageview)
        }
    }

    override fun unbind(view: View) {
        binding.requestTextview.setOnClickListener(null)
        super.unbind(view)
    }
}
