package com.torvitra.closeajob

/**
 * The changes of the close-a-job screen, carried out by CloseJobDialogFragment.
 */
interface CloseJobUiActions {
    fun disableCloseJobButton()
    fun enableCloseJobButton()
    fun showHiringSuccessForm()
    fun hideHiringSuccessForm()
    fun clearHiringSuccessForm()
    fun showHiringFailedForm()
    fun hideHiringFailedForm()
    fun clearHiringFailedForm()
    fun showLoader()
    fun hideLoader()
    fun showError(error: String)
    fun showSuccess()
    fun showOtherReasonsInput()
    fun hideOtherReasonsInput()
    fun showOtherReasonsValidationError()
    fun showDismissDialog()
    fun dismissDialog()
    fun showUnqualifiedApplicantInput()
    fun hideUnqualifiedApplicantInput()
    fun showUnqualifiedApplicantReasons()
}
