package com.torvitra.connections.components.connectablecontacts

import com.airbnb.epoxy.Typed2EpoxyController
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel
import com.torvitra.values.ids.UserId

/**
 * The people from the user's contacts. The second data value says whether the list is shown as a
 * preview (a header, the first [PREVIEW_SIZE] people and a "view more" row, both opening the full
 * list through [onViewMoreClick]) or in full.
 */
class ConnectableContactsEpoxyController(
    private val onContactClick: (UserId) -> Unit,
    private val onConnectButtonClick: (UserId) -> Unit,
    private val onViewMoreClick: () -> Unit = {},
) : Typed2EpoxyController<List<ContactUiModel>, Boolean>() {

    override fun buildModels(contacts: List<ContactUiModel>?, showAsPreview: Boolean?) {
        if (contacts.isNullOrEmpty()) return
        val preview = showAsPreview == true
        if (preview) {
            PeopleFromYourContactsHeaderEpoxyModel(onViewMoreClick)
                .id("contacts_header")
                .addTo(this)
        }
        val shown = if (preview) contacts.take(PREVIEW_SIZE) else contacts
        shown.forEach { contact ->
            ContactEpoxyModel(contact, onContactClick, onConnectButtonClick)
                .id("contact", contact.id.value)
                .addTo(this)
        }
        if (preview && contacts.size > PREVIEW_SIZE) {
            ViewMoreEpoxyModel(onViewMoreClick)
                .id("contacts_view_more")
                .addTo(this)
        }
    }

    private companion object {
        const val PREVIEW_SIZE = 3
    }
}
