/*
 * Models each event of the request-endorsements onboarding flow as a member of one sealed
 * interface: events without a payload are singleton objects, and the rest are data classes.
 * Profile fetch, contacts fetch, contacts upload and saving requested contact info each have
 * in-progress, success and failure variants, and the failures wrap an ApplicationError. Because
 * the interface is sealed, a `when` over these events can be exhaustive without an else branch.
 */
package com.torvitra.onboarding.requestendorsements

import com.torvitra.base.contracts.ApplicationError

sealed interface RequestEndorsementEvent {
    object FetchingProfile : RequestEndorsementEvent

    data class ProfileFetchSuccess(val profileData: ProfileData) : RequestEndorsementEvent

    data class ProfileFetchFailed(val error: ApplicationError) : RequestEndorsementEvent

    object FetchingContacts : RequestEndorsementEvent

    object UploadingContacts : RequestEndorsementEvent

    data class ContactsUploadFailed(val error: ApplicationError) : RequestEndorsementEvent

    object ContactsUploadSuccess : RequestEndorsementEvent

    data class ContactsFetchSuccess(val contacts: List<ContactsModel>) : RequestEndorsementEvent

    data class ContactsFetchFailed(val error: ApplicationError) : RequestEndorsementEvent

    data class ContactsPermissionStatusUpdated(val contactsPermissionStatus: ContactsPermissionStatus) :
        RequestEndorsementEvent

    data class SearchQueryChanged(val newQuery: String) : RequestEndorsementEvent

    /**
     * The contact id here is a ContactId, while the saving events below hold it as a plain String.
     */
    data class RequestEndorsementFromContactClicked(
        val contactId: ContactId,
        val cohort: String,
    ) : RequestEndorsementEvent

    /**
     * All three saving events carry isSilentUpdate, so a handler can branch on that flag the same
     * way at every stage of a save.
     */
    data class FailedToSaveRequestContactInfo(
        val error: ApplicationError,
        val isSilentUpdate: Boolean,
    ) : RequestEndorsementEvent

    data class RequestedContactInfoSaved(
        val contactId: String,
        val isSilentUpdate: Boolean,
    ) : RequestEndorsementEvent

    data class SavingRequestedContactInfo(
        val contactId: String,
        val isSilentUpdate: Boolean,
    ) : RequestEndorsementEvent

    object CopyLinkClicked : RequestEndorsementEvent

    object ShareInMessageAppClicked : RequestEndorsementEvent

    object ShareInMailAppClicked : RequestEndorsementEvent

    object ShareViaClicked : RequestEndorsementEvent

    object EndorsementSuccessfullyRequestedByUser : RequestEndorsementEvent

    object FinishClicked : RequestEndorsementEvent
}
