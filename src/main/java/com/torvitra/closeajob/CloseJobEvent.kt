package com.torvitra.closeajob

/**
 * What happens on the close-a-job form, from the recruiter or from the close request.
 */
sealed class CloseJobEvent {
    object CandidatesSuccessfullyHiredByEmployer : CloseJobEvent()
    object NoCandidatesHiredByEmployer : CloseJobEvent()
    data class TotalNumberOfHires(val count: Int) : CloseJobEvent()
    data class EmployerFeedback(val feedback: EmployerJobClosingFeedback) : CloseJobEvent()
    data class UnqualifiedApplicants(val reason: String) : CloseJobEvent()
    object UnqualifiedApplicantInputSelected : CloseJobEvent()
    data class UnqualifiedApplicantReasonSelected(val feedback: EmployerJobClosingFeedback) : CloseJobEvent()
    data class FeedbackCommentUpdated(val comment: String) : CloseJobEvent()
    object CloseJob : CloseJobEvent()
    object JobClosed : CloseJobEvent()
    data class JobCloseFailed(val error: String) : CloseJobEvent()
    object ShowDismissDialog : CloseJobEvent()
    object Dismiss : CloseJobEvent()
}
