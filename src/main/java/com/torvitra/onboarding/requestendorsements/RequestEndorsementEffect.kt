/*
 * Lists every effect for requesting endorsements: work items such as fetching the profile,
 * fetching or uploading contacts and saving a requested contact, plus the nested ViewEffect set
 * for the screen. Because the interface is sealed, a when over it can be checked for
 * exhaustiveness.
 */
package com.torvitra.onboarding.requestendorsements

import com.torvitra.base.contracts.ApplicationError

sealed interface RequestEndorsementEffect {


    object FetchProfile : RequestEndorsementEffect

    data class SaveRequestedContactInfo(
        val contact: ContactsModel,
        val variant: String,
        val isSilentUpdate: Boolean
    ) : RequestEndorsementEffect

    data class FetchUserContacts(val query: String) : RequestEndorsementEffect

    data class UploadUserContacts(val contacts: List<ContactsModel>) : RequestEndorsementEffect

    object EndorsementsRequestedByUser : RequestEndorsementEffect

    /**
     * ViewEffect is nested in the sealed interface, so each view effect is also a
     * RequestEndorsementEffect and one handler can branch on whether an effect is a ViewEffect.
     */
    sealed interface ViewEffect : RequestEndorsementEffect {

        data class ShowMessage(val message: String) : ViewEffect
        object VerifyAndRequestContactPermission : ViewEffect
        object NoContactToRequestEndorsement : ViewEffect
        object FinishRequestEndorsements : ViewEffect

        object SavingRequestedContactSuccessful : ViewEffect
        data class SavingRequestedContactFailed(val error: ApplicationError, val isSilentUpdate: Boolean) : ViewEffect
        data class ShareViaSystemDialog(val endorsementLink: String) : ViewEffect
        data class ShareViaMessageApp(val endorsementLink: String) : ViewEffect
        data class RequestEndorsementFromContact(val endorsementLink: String, val phoneNumber: String) : ViewEffect
        data class CopyEndorsementLink(val endorsementLink: String) : ViewEffect
        /**
         * Unlike the other share effects, mail sharing carries the whole ProfileData rather than
         * only a link.
         */
        data class ShareViaMailApp(val profileData: ProfileData) : ViewEffect


    }

}
