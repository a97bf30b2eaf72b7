/*
 * Turns each CloseJobViewEffect into the one matching call on the CloseJobUiActions it was given,
 * so the code that decides what the close-a-job screen shows never touches views itself. It keeps
 * no state and checks nothing. Each effect maps to exactly one call, and only ShowError carries
 * data, its error passed through unchanged.
 */
package com.torvitra.closeajob

import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.closeajob.CloseJobEffect.CloseJobViewEffect

/**
 * Carries out each view effect on the screen.
 */
class CloseJobViewEffectHandler(
    private val uiActions: CloseJobUiActions,
) : ViewEffectsHandler<CloseJobViewEffect> {

    /**
     * Effects are applied in the order they arrive. Each branch is a single call with no guard, so
     * showing and hiding the same element depends on the emitter sending the matching pair, such
     * as ShowLoader and then HideLoader.
     */
    override fun handle(viewEffect: CloseJobViewEffect) {
        when (viewEffect) {
            CloseJobViewEffect.EnableCloseJobButton -> uiActions.enableCloseJobButton()
            CloseJobViewEffect.DisableCloseJobButton -> uiActions.disableCloseJobButton()
            CloseJobViewEffect.ShowHiringSuccessForm -> uiActions.showHiringSuccessForm()
            CloseJobViewEffect.HideHiringSuccessForm -> uiActions.hideHiringSuccessForm()
            CloseJobViewEffect.ClearHiringSuccessForm -> uiActions.clearHiringSuccessForm()
            CloseJobViewEffect.ShowHiringFailedForm -> uiActions.showHiringFailedForm()
            CloseJobViewEffect.HideHiringFailedForm -> uiActions.hideHiringFailedForm()
            CloseJobViewEffect.ClearHiringFailedForm -> uiActions.clearHiringFailedForm()
            CloseJobViewEffect.ShowOtherReasonsInput -> uiActions.showOtherReasonsInput()
            CloseJobViewEffect.HideOtherReasonsInput -> uiActions.hideOtherReasonsInput()
            CloseJobViewEffect.ShowOtherReasonsValidationError -> uiActions.showOtherReasonsValidationError()
            CloseJobViewEffect.ShowUnqualifiedApplicantInput -> uiActions.showUnqualifiedApplicantInput()
            CloseJobViewEffect.HideUnqualifiedApplicantInput -> uiActions.hideUnqualifiedApplicantInput()
            CloseJobViewEffect.ShowUnqualifiedApplicantReasons -> uiActions.showUnqualifiedApplicantReasons()
            CloseJobViewEffect.ShowLoader -> uiActions.showLoader()
            CloseJobViewEffect.HideLoader -> uiActions.hideLoader()
            is CloseJobViewEffect.ShowError -> uiActions.showError(viewEffect.error)
            CloseJobViewEffect.ShowSuccess -> uiActions.showSuccess()
            CloseJobViewEffect.ShowDismissDialog -> uiActions.showDismissDialog()
            CloseJobViewEffect.DismissDialog -> uiActions.dismissDialog()
        }
    }
}
