/*
 * Turns the received requests into list rows. The controller builds one Epoxy model per request,
 * keyed by the sender's id, and each model binds its row's name, place, photo or initials, and
 * buttons. The three click callbacks come from the caller and are shared by every row, which calls
 * them with its own connectionId.
 */
package com.torvitra.connections.components.requests

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.TypedEpoxyController
import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.connections.components.requests.model.ConnectionRequestUiModel
import com.torvitra.connections.utils.ui.ConnectionItemFormattingUtils
import com.torvitra.databinding.LayoutConnectionRequestListItemBinding
import com.torvitra.utils.GlideApp
import com.torvitra.values.ids.UserId

/**
 * The list of connection requests the user received: one row per request, with accept and decline.
 */
class ConnectionRequestsEpoxyController(
    private val profileClicker: (UserId) -> Unit,
    private val acceptConnectionClicker: (UserId) -> Unit,
    private val declineConnectionClicker: (UserId) -> Unit,
) : TypedEpoxyController<List<ConnectionRequestUiModel>>() {

    override fun buildModels(data: List<ConnectionRequestUiModel>?) {
        // A null list builds no rows. Keying each row by connectionId lets Epoxy match rows across
        // rebuilds when the list changes.
        data?.forEach { request ->
            ConnectionRequestEpoxyModel(request, profileClicker, acceptConnectionClicker, declineConnectionClicker)
                .id("connection_request", request.connectionId.value)
                .addTo(this)
        }
    }
}

/**
 * One received request: the sender's photo (or initials), name and place, and the answer buttons.
 */
internal data class ConnectionRequestEpoxyModel(
    private val request: ConnectionRequestUiModel,
    private val profileAction: (UserId) -> Unit,
    private val acceptAction: (UserId) -> Unit,
    private val declineAction: (UserId) -> Unit,
) : EpoxyViewBindingModel<LayoutConnectionRequestListItemBinding>(LayoutConnectionRequestListItemBinding::bind) {

    override fun getDefaultLayout() = R.layout.layout_connection_request_list_item

    override fun bind() {
        super.bind()
        with(binding) {
            // Blank parts are dropped and the rest trimmed, so first name "Ann " with an empty
            // last name shows as "Ann".
            contactFullName.text = ConnectionItemFormattingUtils.getDisplayName(request.firstName, request.lastName)
            // getLocation gives null when both city and state are null or blank, which hides the
            // label. A city with no state shows the city alone.
            ConnectionItemFormattingUtils.getLocation(request.city, request.state)?.let {
                contactLocation.show()
                contactLocation.text = it
            } ?: contactLocation.hide()

            // A null, empty or blank photo falls back to initials. In either branch the other kind
            // of content is cleared, because rows are reused for other requests.
            if (!request.profilePhoto.isNullOrBlank()) {
                GlideApp.with(root.context)
                    .load(request.profilePhoto)
                    .placeholder(ContextCompat.getDrawable(root.context, R.drawable.ic_chat_user_placeholder))
                    .error(ContextCompat.getDrawable(root.context, R.drawable.ic_chat_user_placeholder))
                    .into(userProfileImage.imageView)
                userProfileImage.removeInitials()
            } else {
                // An empty name part becomes a space, so a sender with no last name shows a single
                // initial.
                userProfileImage.setInitials(request.firstName.firstOrNull() ?: ' ', request.lastName.firstOrNull() ?: ' ')
                userProfileImage.removeImage()
            }

            // Rows shown are the ones still waiting for an answer.
            ctaGroup.show()
            // Both status labels are hidden on every bind, so a reused row never keeps a label
            // from an earlier request.
            connectionRequestStatusAccepted.hide()
            connectionRequestStatusDeclined.hide()

            // Each bind sets the listeners again, so a reused row reports the current request's
            // id. The debounce keeps quick repeat taps from firing twice.
            acceptCta.setOnDebouncedClickListener { acceptAction(request.connectionId) }
            declineCta.setOnDebouncedClickListener { declineAction(request.connectionId) }
            // A tap on the row outside the buttons opens the sender's profile.
            root.setOnDebouncedClickListener { profileAction(request.connectionId) }
        }
    }
}
