/*
 * Fills one connection list item from a ConnectionUi: the display name, an optional location and
 * company, a profile photo or initials, and a connect button. The button's enabled state and its
 * label both come from the two connection-request flags. Clicking the button passes the connection
 * id to connectAction, and clicking anywhere else on the row passes the same id to
 * viewProfileAction. As a data class, its equality compares the UI model and both lambdas.
 */
package com.torvitra.connections.components.community

import androidx.core.content.ContextCompat
import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.connections.components.community.model.ConnectionUi
import com.torvitra.connections.utils.ui.ConnectionItemFormattingUtils
import com.torvitra.databinding.LayoutConnectionListItemBinding
import com.torvitra.utils.GlideApp
import com.torvitra.values.ids.UserId

/**
 * Epoxy model that represents a connection list item.
 */
internal data class ConnectionEpoxyModel(
    private val connectionUiModel: ConnectionUi,
    private val connectAction: (UserId) -> Unit,
    private val viewProfileAction: (UserId) -> Unit
) : EpoxyViewBindingModel<LayoutConnectionListItemBinding>(LayoutConnectionListItemBinding::bind) {

    override fun getDefaultLayout() = R.layout.layout_connection_list_item

    override fun bind() {
        super.bind()
        with(binding) {
            contactFullName.text = ConnectionItemFormattingUtils.getDisplayName(connectionUiModel.firstName, connectionUiModel.lastName)

            // Location appears only when the formatter returns non-null; otherwise the view is
            // hidden. Handling both branches keeps a reused view from showing an earlier item's
            // location.
            ConnectionItemFormattingUtils.getLocation(connectionUiModel.city, connectionUiModel.state)?.let {
                contactLocation.show()
                contactLocation.text = it
            } ?: run {
                contactLocation.hide()
            }

            // A null company name hides the view, using the same show-or-hide pattern as location.
            connectionUiModel.companyInfo.name?.let {
                contactCompanyName.show()
                contactCompanyName.text = it
            } ?: run {
                contactCompanyName.hide()
            }

            // Null, empty or whitespace-only photo values take the initials branch; while loading
            // and on error the placeholder drawable is shown.
            if (!connectionUiModel.profilePhoto.isNullOrBlank()) {
                GlideApp.with(root.context)
                    .load(connectionUiModel.profilePhoto)
                    .placeholder(ContextCompat.getDrawable(root.context, R.drawable.ic_chat_user_placeholder))
                    .error(ContextCompat.getDrawable(root.context, R.drawable.ic_chat_user_placeholder))
                    .into(userProfileImage.imageView)
                // Clears initials so they don't remain alongside the loaded photo.
                userProfileImage.removeInitials()
            } else {
                // Requires non-empty firstName and lastName, since first() takes their first
                // characters.
                userProfileImage.setInitials(connectionUiModel.firstName.first(), connectionUiModel.lastName.first())
                userProfileImage.removeImage()
            }
            // The label below reads isEnabled, so this must be set first.
            connectCta.isEnabled = shouldEnableConnectCta()
            connectCta.text = connectCta.context.getString(
                if (connectCta.isEnabled) {
                    R.string.connect
                } else {
                    R.string.requested
                }
            )

            connectCta.setOnDebouncedClickListener {
                connectAction.invoke(connectionUiModel.id)
            }
            root.setOnDebouncedClickListener {
                viewProfileAction.invoke(connectionUiModel.id)
            }
        }
    }

    /**
     * True only when neither flag is set; for example, in-progress true and pending false gives
     * false, so the button is disabled and reads "requested".
     */
    private fun shouldEnableConnectCta(): Boolean {
        return !(connectionUiModel.isConnectionRequestInProgress || connectionUiModel.isConnectionRequestPending)
    }
}
