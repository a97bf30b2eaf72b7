package com.torvitra.onboarding.requestendorsements

import com.torvitra.baseandroid.UiRenderer
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.onboarding.requestendorsements.RequestEndorsementEffect.ViewEffect
import com.torvitra.remoteconfigs.featureflag.FeatureFlag

/** What the renderer draws on the screen. */
interface RequestEndorsementUiActions {
    fun toggleFinishButtonState(isEnabled: Boolean)
    fun submitListData(
        contactsPermissionStatus: ContactsPermissionStatus,
        contactsDataState: ListDataState<ContactsModel>,
        userQuery: String
    )
}

/** The one-off things the screen does for its view effects. */
interface RequestEndorsementViewActions {
    fun showMessage(message: String)
    fun askForContactsPermission()
    fun finishOnBoarding()
    fun copyEndorsementLinkToClipboard(endorsementLink: String)
    fun requestEndorsementFromContact(endorsementLink: String, phoneNumber: String)
    fun showCannotRequestEndorsementError()
    fun requestEndorsementViaMail(profileData: ProfileData)
    fun requestEndorsementViaMessage(endorsementLink: String)
    fun requestEndorsementViaSystem(endorsementLink: String)
    fun showSavingRequestedContactSuccessful()
    fun showSavingRequestedContactFailed(error: String)
}

/**
 * Draws the list from the model. Finish is always enabled, except when endorsements are enforced:
 * then only once the job seeker requested one.
 */
class RequestEndorsementUiRenderer(
    private val uiActions: RequestEndorsementUiActions
) : UiRenderer<RequestEndorsementModel> {
    override fun render(model: RequestEndorsementModel) {
        uiActions.toggleFinishButtonState(
            !FeatureFlag.isEnabled(EnforceEndorsementFeatureToggle) || model.hasRequestedEndorsement
        )
        uiActions.submitListData(model.contactsPermissionStatus, model.contactsDataState, model.searchQuery)
    }
}

class RequestEndorsementViewEffectsHandler(
    private val viewActions: RequestEndorsementViewActions
) : ViewEffectsHandler<ViewEffect> {
    override fun handle(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.ShowMessage -> viewActions.showMessage(viewEffect.message)
            ViewEffect.VerifyAndRequestContactPermission -> viewActions.askForContactsPermission()
            ViewEffect.NoContactToRequestEndorsement -> viewActions.showCannotRequestEndorsementError()
            ViewEffect.FinishRequestEndorsements -> viewActions.finishOnBoarding()
            ViewEffect.SavingRequestedContactSuccessful -> viewActions.showSavingRequestedContactSuccessful()
            // A silent save reports nothing, whatever its outcome.
            is ViewEffect.SavingRequestedContactFailed ->
                if (!viewEffect.isSilentUpdate) viewActions.showSavingRequestedContactFailed(viewEffect.error.message)
            is ViewEffect.ShareViaSystemDialog -> viewActions.requestEndorsementViaSystem(viewEffect.endorsementLink)
            is ViewEffect.ShareViaMessageApp -> viewActions.requestEndorsementViaMessage(viewEffect.endorsementLink)
            is ViewEffect.RequestEndorsementFromContact ->
                viewActions.requestEndorsementFromContact(viewEffect.endorsementLink, viewEffect.phoneNumber)
            is ViewEffect.CopyEndorsementLink -> viewActions.copyEndorsementLinkToClipboard(viewEffect.endorsementLink)
            is ViewEffect.ShareViaMailApp -> viewActions.requestEndorsementViaMail(viewEffect.profileData)
        }
    }
}
