/*
 * Builds the Epoxy list for the endorsement-request screen from three inputs: the contacts
 * permission status, the contacts list loading state and the user's search query. A header always
 * comes first, followed by an optional share-options row, then a contacts title, a search bar
 * shown only when permission is granted, and finally a loader, an empty-state item or the contacts
 * grouped under start-letter headers. The three constructor callbacks are handed to the models so
 * that share clicks, contact request clicks and query edits reach the caller.
 */
package com.torvitra.onboarding.requestendorsements

import com.airbnb.epoxy.Typed3EpoxyController
import com.torvitra.remoteconfigs.featureflag.FeatureFlag

class RequestEndorsementEpoxyController(
    private val shareClickListener: (ShareItemOption) -> Unit,
    private val requestClicked: (ContactId) -> Unit,
    private val searchQueryChanged: (String) -> Unit,
) : Typed3EpoxyController<ContactsPermissionStatus, ListDataState<ContactsModel>, String>() {

    /**
     * These are the values the share-options model can report through shareClickListener, whose
     * parameter type is ShareItemOption.
     */
    enum class ShareItemOption { COPY, DEFAULT_SHARE, SHARE_VIA_MESSAGE, SHARE_VIA_MAIL }

    /**
     * Epoxy calls this with the latest three data values, and the order of the addTo calls is the
     * order the rows appear on screen.
     */
    override fun buildModels(
        contactsPermissionStatus: ContactsPermissionStatus,
        contactsListState: ListDataState<ContactsModel>,
        userQuery: String
    ) {
        RequestEndorsementHeaderEpoxyModel().id("RequestEndorsementHeaderEpoxyModel")
            .addTo(this)

        // With the toggle on, the share row appears only when permission is REJECTED; with it off,
        // it always appears, and both paths use the same id.
        if (FeatureFlag.isEnabled(EnforceEndorsementFeatureToggle)) {
            handleContactsPermissionStatus(contactsPermissionStatus)
        } else {
            RequestEndorsementSelectShareEpoxyModel(shareClickListener)
                .id("RequestEndorsementSelectShareEpoxyModel")
                .addTo(this)
        }

        handleContactsListState(contactsPermissionStatus, contactsListState, userQuery)
    }

    private fun handleContactsListState(
        contactsPermissionStatus: ContactsPermissionStatus,
        contactsListState: ListDataState<ContactsModel>,
        userQuery: String
    ) {
        RequestEndorsementContactsTitleEpoxyModel()
            .id("RequestEndorsementContactsTitleEpoxyModel")
            .addTo(this)

        if (contactsPermissionStatus == ContactsPermissionStatus.GRANTED) {
            RequestEndorsementSearchBarEpoxyModel(searchQueryChanged)
                .id("SearchBar").addTo(this)
        }

        // Any state other than Loading or Success adds nothing below the title and the optional
        // search bar.
        when (contactsListState) {
            is ListDataState.Loading ->
                RequestEndorsementLoaderEpoxyModel()
                    .id("RequestEndorsementLoaderEpoxyModel")
                    .addTo(this)
            is ListDataState.Success -> {
                // An empty Success list shows an empty-state item that receives the current query
                // instead of any letter sections.
                if (contactsListState.data.isNotEmpty()) buildContactsSection(contactsListState.data)
                else EmptyContactEpoxyModel(userQuery).id("NoContactsItem").addTo(this)

            }
            else -> {}
        }
    }

    private fun handleContactsPermissionStatus(contactsPermissionStatus: ContactsPermissionStatus) {
        when (contactsPermissionStatus) {
            ContactsPermissionStatus.REJECTED -> {
                RequestEndorsementSelectShareEpoxyModel(shareClickListener)
                    .id("RequestEndorsementSelectShareEpoxyModel")
                    .addTo(this)
            }
            else -> {
            }
        }
    }

    // Adds a start-letter header before each run of contacts sharing the same first letter
    private fun buildContactsSection(contacts: List<ContactsModel>) {
        // The caller passes only non-empty lists, so first() has an element; a contact with an
        // empty name gets an empty-string header.
        var startLetter =
            contacts.first().name.firstOrNull()?.toString()
                ?: ""

        RequestEndorsementContactsStartLetterEpoxyModel(startLetter)
            .id(startLetter).addTo(this)

        // Each contact is compared with the next one, and the last contact is added after the
        // loop; with Ann, Amy, Bob you get header A, Ann(true), Amy(false), header B, then
        // Bob(false).
        for (i in 0 until contacts.size - 1) {
            val contactsModel = contacts[i]
            val nextContactsModel = contacts[i + 1]
            val startLetterModel =
                contactsModel.name.firstOrNull()?.toString()
                    ?: ""
            val nextStartLetterModel =
                nextContactsModel.name.firstOrNull()?.toString()
                    ?: ""

            // The boolean passed to the contact model is true only when the next contact shares
            // this start letter, meaning this row is not the last in its group.
            if (startLetterModel == nextStartLetterModel) {
                RequestEndorsementContactsEpoxyModel(contactsModel, true, requestClicked)
                    .id(contactsModel.contactId)
                    .addTo(this)
            } else {
                RequestEndorsementContactsEpoxyModel(contactsModel, false, requestClicked)
                    .id(contactsModel.contactId)
                    .addTo(this)

                // The next group's header is added right after the contact that ends the current
                // group.
                startLetter = nextStartLetterModel
                RequestEndorsementContactsStartLetterEpoxyModel(startLetter)
                    .id(startLetter).addTo(this)
            }
        }
        // The final contact always ends its group, so it always gets false.
        RequestEndorsementContactsEpoxyModel(
            contacts.last(),
            false,
            requestClicked
        ).id(contacts.last().contactId).addTo(this)
    }
}
