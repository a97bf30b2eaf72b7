package com.torvitra.closeajob

/**
 * The work the close-a-job loop asks for: the close request, and changes of the screen
 * (CloseJobViewEffect) that the dialog carries out.
 */
sealed class CloseJobEffect {
    data class CloseJobRequest(
        val jobId: String,
        val hiredByEmployer: Boolean,
        val totalHires: Int,
        val feedback: EmployerJobClosingFeedback?,
    ) : CloseJobEffect()

    sealed class CloseJobViewEffect : CloseJobEffect() {
        object EnableCloseJobButton : CloseJobViewEffect()
        object DisableCloseJobButton : CloseJobViewEffect()
        object ShowHiringSuccessForm : CloseJobViewEffect()
        object HideHiringSuccessForm : CloseJobViewEffect()
        object ClearHiringSuccessForm : CloseJobViewEffect()
        object ShowHiringFailedForm : CloseJobViewEffect()
        object HideHiringFailedForm : CloseJobViewEffect()
        object ClearHiringFailedForm : CloseJobViewEffect()
        object ShowOtherReasonsInput : CloseJobViewEffect()
        object HideOtherReasonsInput : CloseJobViewEffect()
        object ShowOtherReasonsValidationError : CloseJobViewEffect()
        object ShowUnqualifiedApplicantInput : CloseJobViewEffect()
        object HideUnqualifiedApplicantInput : CloseJobViewEffect()
        object ShowUnqualifiedApplicantReasons : CloseJobViewEffect()
        object ShowLoader : CloseJobViewEffect()
        object HideLoader : CloseJobViewEffect()
        data class ShowError(val error: String) : CloseJobViewEffect()
        object ShowSuccess : CloseJobViewEffect()
        object ShowDismissDialog : CloseJobViewEffect()
        object DismissDialog : CloseJobViewEffect()
    }
}
