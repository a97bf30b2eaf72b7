package com.torvitra.onboarding.requestendorsements

/**
 * What the request-endorsements screen shows: the job seeker's profile data (for the link), where
 * the contacts permission stands, the contacts list matching [searchQuery], and whether an
 * endorsement was requested in this visit.
 */
data class RequestEndorsementModel(
    val profileData: ProfileData?,
    val contactsPermissionStatus: ContactsPermissionStatus,
    val contactsDataState: ListDataState<ContactsModel>,
    val searchQuery: String,
    val contactsUploaded: Boolean,
    val hasRequestedEndorsement: Boolean,
) {
    companion object {
        fun default() = RequestEndorsementModel(
            profileData = null,
            contactsPermissionStatus = ContactsPermissionStatus.NOT_REQUESTED,
            contactsDataState = ListDataState.Idle,
            searchQuery = "",
            contactsUploaded = false,
            hasRequestedEndorsement = false,
        )
    }
}
