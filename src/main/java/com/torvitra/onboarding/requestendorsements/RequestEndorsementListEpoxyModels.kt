package com.torvitra.onboarding.requestendorsements

import android.text.Editable
import android.text.TextWatcher
import androidx.annotation.LayoutRes
import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.databinding.ItemRequestEndorsementContactSearchBinding
import com.torvitra.databinding.ItemRequestEndorsementEmptyContactBinding
import com.torvitra.databinding.LayoutRequestEndorsementContactsStartLetterItemBinding
import com.torvitra.databinding.LayoutRequestEndorsementShareViaItemBinding
import com.torvitra.databinding.LayoutRequestEndorsementsLoaderBinding
import com.torvitra.databinding.LayoutRequestEndorsementsTopItemBinding
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEpoxyController.ShareItemOption

/** The page header: what endorsements are and why to ask for them. */
internal class RequestEndorsementHeaderEpoxyModel :
    EpoxyViewBindingModel<LayoutRequestEndorsementsTopItemBinding>(LayoutRequestEndorsementsTopItemBinding::bind) {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_request_endorsements_top_item

    override fun bind() {
        binding.headerTextview.setText(R.string.request_endorsements_header)
        binding.bannerDescriptionTextview.setText(R.string.request_endorsements_description)
    }
}

/** The share options: copy the link, the system share sheet, a message app or a mail app. */
internal data class RequestEndorsementSelectShareEpoxyModel(
    private val shareClickListener: (ShareItemOption) -> Unit
) : EpoxyViewBindingModel<LayoutRequestEndorsementShareViaItemBinding>(LayoutRequestEndorsementShareViaItemBinding::bind) {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_request_endorsement_share_via_item

    override fun bind() {
        binding.run {
            copyTextview.setOnClickListener { shareClickListener(ShareItemOption.COPY) }
            copyIcon.setOnClickListener { shareClickListener(ShareItemOption.COPY) }
            defaultShareTextview.setOnClickListener { shareClickListener(ShareItemOption.DEFAULT_SHARE) }
            defaultShareIcon.setOnClickListener { shareClickListener(ShareItemOption.DEFAULT_SHARE) }
            shareViaMessageTextview.setOnClickListener { shareClickListener(ShareItemOption.SHARE_VIA_MESSAGE) }
            shareViaMessageIcon.setOnClickListener { shareClickListener(ShareItemOption.SHARE_VIA_MESSAGE) }
            shareViaMailTextview.setOnClickListener { shareClickListener(ShareItemOption.SHARE_VIA_MAIL) }
            shareViaMailIcon.setOnClickListener { shareClickListener(ShareItemOption.SHARE_VIA_MAIL) }
        }
    }
}

/** The title above the contacts list (drawn with the start-letter row's layout). */
internal class RequestEndorsementContactsTitleEpoxyModel :
    EpoxyViewBindingModel<LayoutRequestEndorsementContactsStartLetterItemBinding>(LayoutRequestEndorsementContactsStartLetterItemBinding::bind) {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_request_endorsement_contacts_start_letter_item

    override fun bind() {
        binding.textview.setText(R.string.request_endorsements_from_contacts)
    }
}

/** The search field over the contacts; every text change is passed on as the new query. */
internal data class RequestEndorsementSearchBarEpoxyModel(
    private val searchQueryChanged: (String) -> Unit
) : EpoxyViewBindingModel<ItemRequestEndorsementContactSearchBinding>(ItemRequestEndorsementContactSearchBinding::bind) {

    private var watcher: TextWatcher? = null

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.item_request_endorsement_contact_search

    override fun bind() {
        watcher?.let { binding.contactSearchEditText.removeTextChangedListener(it) }
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                searchQueryChanged(s?.toString().orEmpty())
            }
        }.also { binding.contactSearchEditText.addTextChangedListener(it) }
    }

    override fun unbind(view: android.view.View) {
        watcher?.let { binding.contactSearchEditText.removeTextChangedListener(it) }
        watcher = null
        super.unbind(view)
    }
}

/** Shown while the contacts load. */
internal class RequestEndorsementLoaderEpoxyModel :
    EpoxyViewBindingModel<LayoutRequestEndorsementsLoaderBinding>(LayoutRequestEndorsementsLoaderBinding::bind) {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.layout_request_endorsements_loader
}

/** Shown when no contact matches: names the query when there is one. */
internal data class EmptyContactEpoxyModel(
    private val userQuery: String
) : EpoxyViewBindingModel<ItemRequestEndorsementEmptyContactBinding>(ItemRequestEndorsementEmptyContactBinding::bind) {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.item_request_endorsement_empty_contact

    override fun bind() {
        val context = binding.root.context
        binding.emptyContactMessageTextView.text =
            if (userQuery.isBlank()) context.getString(R.string.request_endorsements_no_contacts)
            else context.getString(R.string.request_endorsements_no_contacts_for, userQuery)
    }
}
