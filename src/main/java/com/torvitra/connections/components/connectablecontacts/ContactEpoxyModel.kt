/*
 * Draws one contact row in an Epoxy list: bind() fills in the name, an optional location, either a
 * photo or initials, and a connect button whose state comes from the request flags. Clicks send
 * the contact's id to the two callbacks passed in, so the caller decides what connect and
 * view-profile do. As a data class, equality and hashCode cover the UI model and both lambdas.
 */
package com.torvitra.connections.components.connectablecontacts

import androidx.core.content.ContextCompat
import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.connections.components.connectablecontacts.model.ContactUiModel
import com.torvitra.connections.utils.ui.ConnectionItemFormattingUtils
import com.torvitra.databinding.LayoutPeopleFromContactsListItemBinding
import com.torvitra.utils.GlideApp
import com.torvitra.values.ids.UserId

internal data class ContactEpoxyModel(
    private val contactUiModel: ContactUiModel,
    private val viewProfileAction: (UserId) -> Unit,
    private val connectAction: (UserId) -> Unit
) : EpoxyViewBindingModel<LayoutPeopleFromContactsListItemBinding>(LayoutPeopleFromContactsListItemBinding::bind) {

    override fun getDefaultLayout(): Int = R.layout.layout_people_from_contacts_list_item

    override fun bind() {
        super.bind()

        with(binding) {
            contactFullName.text =
                ConnectionItemFormattingUtils.getDisplayName(contactUiModel.firstName, contactUiModel.lastName)

            // getLocation may return null, and then the location view is hidden; both branches set
            // visibility because a recycled row may still carry the previous contact's state.
            ConnectionItemFormattingUtils.getLocation(contactUiModel.city, contactUiModel.state)?.also { location ->
                contactLocation.show()
                contactLocation.text = location
            } ?: kotlin.run {
                contactLocation.hide()
            }

            // A null or blank photo takes the initials path; otherwise the same placeholder
            // drawable is shown while loading and if loading fails.
            if (!contactUiModel.profilePhoto.isNullOrBlank()) {
                GlideApp.with(root.context)
                    .load(contactUiModel.profilePhoto)
                    .placeholder(ContextCompat.getDrawable(root.context, R.drawable.ic_chat_user_placeholder))
                    .error(ContextCompat.getDrawable(root.context, R.drawable.ic_chat_user_placeholder))
                    .into(userProfileImage.imageView)
                // Each branch clears the other kind of avatar, so a reused view never shows stale
                // initials over a photo or the reverse.
                userProfileImage.removeInitials()
            } else {
                // Both names must be non-empty here, since first() throws on an empty string.
                userProfileImage.setInitials(
                    contactUiModel.firstName.first(),
                    contactUiModel.lastName.first()
                )
                userProfileImage.removeImage()
            }

            // Example: neither flag set gives enabled and the connect label; either flag set gives
            // disabled and the requested label, because the text below reads isEnabled and must
            // come after it.
            connectCta.isEnabled = shouldEnableConnectCta()

            connectCta.text =
                connectCta.context.getString(if (connectCta.isEnabled) R.string.connect else R.string.requested)

            connectCta.setOnDebouncedClickListener {
                connectAction(contactUiModel.id)
            }

            root.setOnDebouncedClickListener {
                // Clicking anywhere on the item should redirect users to respective user profile
                viewProfileAction(contactUiModel.id)
            }
        }
    }

    /**
     * Returns true only when neither a request is in progress nor one is pending.
     */
    private fun shouldEnableConnectCta(): Boolean {
        // When Connection request is in progress OR is pending, disable the connect action
        return !contactUiModel.isConnectionRequestInProgress && !contactUiModel.isConnectionRequestPending
    }
}
