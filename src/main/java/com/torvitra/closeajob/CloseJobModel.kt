package com.torvitra.closeajob

/**
 * The close-a-job form: whether the recruiter hired through the job (null until answered), how
 * many, and otherwise why the job closes.
 */
data class CloseJobModel(
    val jobId: String,
    val hiredByEmployer: Boolean?,
    val totalHires: Int = 0,
    val feedback: EmployerJobClosingFeedback? = null,
    val feedbackComment: String = "",
    val isClosing: Boolean = false,
) {
    /**
     * A hire needs its count; no hire needs a reason, and "another reason" (type 10) its text.
     */
    val isComplete: Boolean
        get() = when (hiredByEmployer) {
            true -> totalHires > 0
            false -> feedback != null && feedback.type != -1
            null -> false
        }

    val needsOtherReasonText: Boolean
        get() = hiredByEmployer == false && feedback?.type == OTHER_REASON && feedbackComment.isBlank()

    companion object {
        const val OTHER_REASON = 10
        const val UNQUALIFIED_APPLICANTS = 2
    }
}
