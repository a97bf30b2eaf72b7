package com.torvitra.closeajob

/**
 * Why a recruiter closes a job without a hire. type is the chosen reason (1 to 4 the listed
 * reasons, 2 unqualified applicants, 10 another reason), reason its label and comment the detail
 * (the unqualified-applicant reason picked, or the text typed for another reason).
 */
data class EmployerJobClosingFeedback(
    val type: Int,
    val reason: String,
    val comment: String?,
)
