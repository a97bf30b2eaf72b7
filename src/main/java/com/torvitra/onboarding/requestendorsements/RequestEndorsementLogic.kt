package com.torvitra.onboarding.requestendorsements

import com.spotify.mobius.First
import com.spotify.mobius.Init
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEffect.ViewEffect
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEvent.*

/** On start the profile is fetched and the contacts permission is checked (asked when missing). */
object RequestEndorsementInit : Init<RequestEndorsementModel, RequestEndorsementEffect> {
    override fun init(model: RequestEndorsementModel): First<RequestEndorsementModel, RequestEndorsementEffect> =
        First.first(
            model,
            setOf(RequestEndorsementEffect.FetchProfile, ViewEffect.VerifyAndRequestContactPermission)
        )
}

object RequestEndorsementUpdate : Update<RequestEndorsementModel, RequestEndorsementEvent, RequestEndorsementEffect> {

    private const val LINK_NOT_READY = "Your endorsement link is not ready yet, please try again."

    override fun update(
        model: RequestEndorsementModel,
        event: RequestEndorsementEvent
    ): Next<RequestEndorsementModel, RequestEndorsementEffect> = when (event) {
        FetchingProfile, UploadingContacts, ContactsUploadSuccess, is ContactsUploadFailed,
        is SavingRequestedContactInfo -> Next.noChange()

        is ProfileFetchSuccess -> Next.next(model.copy(profileData = event.profileData))

        is ProfileFetchFailed -> Next.dispatch(setOf(ViewEffect.ShowMessage(event.error.message)))

        is ContactsPermissionStatusUpdated -> {
            val updated = model.copy(contactsPermissionStatus = event.contactsPermissionStatus)
            if (event.contactsPermissionStatus == ContactsPermissionStatus.GRANTED) {
                Next.next(updated, setOf(RequestEndorsementEffect.FetchUserContacts(model.searchQuery)))
            } else {
                Next.next(updated)
            }
        }

        FetchingContacts -> Next.next(model.copy(contactsDataState = ListDataState.Loading))

        is ContactsFetchSuccess -> {
            val updated = model.copy(contactsDataState = ListDataState.Success(event.contacts))
            // The whole address book (no query) is uploaded once per visit.
            if (!model.contactsUploaded && model.searchQuery.isEmpty() && event.contacts.isNotEmpty()) {
                Next.next(
                    updated.copy(contactsUploaded = true),
                    setOf(RequestEndorsementEffect.UploadUserContacts(event.contacts))
                )
            } else {
                Next.next(updated)
            }
        }

        is ContactsFetchFailed -> Next.next(
            model.copy(contactsDataState = ListDataState.Failure(event.error.message)),
            setOf(ViewEffect.ShowMessage(event.error.message))
        )

        is SearchQueryChanged -> {
            val updated = model.copy(searchQuery = event.newQuery)
            if (model.contactsPermissionStatus == ContactsPermissionStatus.GRANTED && event.newQuery != model.searchQuery) {
                Next.next(updated, setOf(RequestEndorsementEffect.FetchUserContacts(event.newQuery)))
            } else {
                Next.next(updated)
            }
        }

        is RequestEndorsementFromContactClicked -> requestFromContact(model, event)

        is RequestedContactInfoSaved -> {
            val state = model.contactsDataState
            val updated = if (state is ListDataState.Success) {
                model.copy(contactsDataState = ListDataState.Success(state.data.map {
                    if (it.contactId == event.contactId) it.copy(isInactive = true) else it
                }))
            } else model
            if (event.isSilentUpdate) Next.next(updated)
            else Next.next(updated, setOf(ViewEffect.SavingRequestedContactSuccessful))
        }

        is FailedToSaveRequestContactInfo ->
            Next.dispatch(setOf(ViewEffect.SavingRequestedContactFailed(event.error, event.isSilentUpdate)))

        CopyLinkClicked -> share(model) { ViewEffect.CopyEndorsementLink(it.endorsementLink) }
        ShareInMessageAppClicked -> share(model) { ViewEffect.ShareViaMessageApp(it.endorsementLink) }
        ShareInMailAppClicked -> share(model) { ViewEffect.ShareViaMailApp(it) }
        ShareViaClicked -> share(model) { ViewEffect.ShareViaSystemDialog(it.endorsementLink) }

        EndorsementSuccessfullyRequestedByUser -> Next.next(model.copy(hasRequestedEndorsement = true))

        FinishClicked -> Next.dispatch(setOf(ViewEffect.FinishRequestEndorsements))
    }

    private fun share(
        model: RequestEndorsementModel,
        effect: (ProfileData) -> ViewEffect
    ): Next<RequestEndorsementModel, RequestEndorsementEffect> {
        val profileData = model.profileData
            ?: return Next.dispatch(setOf(ViewEffect.ShowMessage(LINK_NOT_READY)))
        return Next.dispatch(setOf(effect(profileData), RequestEndorsementEffect.EndorsementsRequestedByUser))
    }

    private fun requestFromContact(
        model: RequestEndorsementModel,
        event: RequestEndorsementFromContactClicked
    ): Next<RequestEndorsementModel, RequestEndorsementEffect> {
        val profileData = model.profileData
            ?: return Next.dispatch(setOf(ViewEffect.ShowMessage(LINK_NOT_READY)))
        val contact = (model.contactsDataState as? ListDataState.Success)?.data
            ?.firstOrNull { it.contactId == event.contactId.value }
        val phoneNumber = contact?.phoneNumbers?.firstOrNull()
        if (contact == null || phoneNumber.isNullOrBlank()) {
            return Next.dispatch(setOf(ViewEffect.NoContactToRequestEndorsement))
        }
        return Next.dispatch(
            setOf(
                ViewEffect.RequestEndorsementFromContact(profileData.endorsementLink, phoneNumber),
                RequestEndorsementEffect.SaveRequestedContactInfo(contact, event.cohort, isSilentUpdate = false),
                RequestEndorsementEffect.EndorsementsRequestedByUser
            )
        )
    }
}
