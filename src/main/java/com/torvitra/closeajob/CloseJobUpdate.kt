package com.torvitra.closeajob

import com.spotify.mobius.Next
import com.spotify.mobius.Next.dispatch
import com.spotify.mobius.Next.next
import com.spotify.mobius.Update
import com.torvitra.closeajob.CloseJobEffect.CloseJobViewEffect

/**
 * The rules of the close-a-job form. The recruiter first says whether they hired through the job:
 * "yes" asks how many (at least one), "no" asks why (and for "another reason", its text). The
 * close button is enabled once the answer is complete. Closing shows the loader and sends the
 * request; its answer shows success or the error.
 */
object CloseJobUpdate : Update<CloseJobModel, CloseJobEvent, CloseJobEffect> {

    override fun update(model: CloseJobModel, event: CloseJobEvent): Next<CloseJobModel, CloseJobEffect> {
        return when (event) {
            CloseJobEvent.CandidatesSuccessfullyHiredByEmployer -> {
                val updated = model.copy(hiredByEmployer = true, feedback = null, feedbackComment = "")
                next(
                    updated,
                    setOf(
                        CloseJobViewEffect.ShowHiringSuccessForm,
                        CloseJobViewEffect.HideHiringFailedForm,
                        CloseJobViewEffect.ClearHiringFailedForm,
                        buttonState(updated),
                    ),
                )
            }
            CloseJobEvent.NoCandidatesHiredByEmployer -> {
                val updated = model.copy(hiredByEmployer = false, totalHires = 0)
                next(
                    updated,
                    setOf(
                        CloseJobViewEffect.ShowHiringFailedForm,
                        CloseJobViewEffect.HideHiringSuccessForm,
                        CloseJobViewEffect.ClearHiringSuccessForm,
                        buttonState(updated),
                    ),
                )
            }
            is CloseJobEvent.TotalNumberOfHires -> {
                val updated = model.copy(totalHires = event.count)
                next(updated, setOf(buttonState(updated)))
            }
            is CloseJobEvent.EmployerFeedback -> {
                val updated = model.copy(feedback = event.feedback)
                val effects = mutableSetOf<CloseJobEffect>(buttonState(updated))
                effects.add(
                    if (event.feedback.type == CloseJobModel.OTHER_REASON) CloseJobViewEffect.ShowOtherReasonsInput
                    else CloseJobViewEffect.HideOtherReasonsInput,
                )
                effects.add(
                    if (event.feedback.type == CloseJobModel.UNQUALIFIED_APPLICANTS) CloseJobViewEffect.ShowUnqualifiedApplicantInput
                    else CloseJobViewEffect.HideUnqualifiedApplicantInput,
                )
                next(updated, effects)
            }
            is CloseJobEvent.UnqualifiedApplicants ->
                // The reason is picked from a list, which opens when "unqualified applicants" is
                // chosen.
                dispatch(setOf(CloseJobViewEffect.ShowUnqualifiedApplicantInput, CloseJobViewEffect.ShowUnqualifiedApplicantReasons))
            CloseJobEvent.UnqualifiedApplicantInputSelected ->
                dispatch(setOf(CloseJobViewEffect.ShowUnqualifiedApplicantReasons))
            is CloseJobEvent.UnqualifiedApplicantReasonSelected -> {
                val updated = model.copy(feedback = event.feedback)
                next(updated, setOf(buttonState(updated)))
            }
            is CloseJobEvent.FeedbackCommentUpdated -> next(model.copy(feedbackComment = event.comment))
            CloseJobEvent.CloseJob -> close(model)
            CloseJobEvent.JobClosed ->
                next(
                    model.copy(isClosing = false),
                    setOf(CloseJobViewEffect.HideLoader, CloseJobViewEffect.ShowSuccess),
                )
            is CloseJobEvent.JobCloseFailed ->
                next(
                    model.copy(isClosing = false),
                    setOf(CloseJobViewEffect.HideLoader, CloseJobViewEffect.EnableCloseJobButton, CloseJobViewEffect.ShowError(event.error)),
                )
            CloseJobEvent.ShowDismissDialog -> dispatch(setOf(CloseJobViewEffect.ShowDismissDialog))
            CloseJobEvent.Dismiss -> dispatch(setOf(CloseJobViewEffect.DismissDialog))
        }
    }

    private fun close(model: CloseJobModel): Next<CloseJobModel, CloseJobEffect> {
        if (model.isClosing || !model.isComplete) {
            return Next.noChange()
        }
        if (model.needsOtherReasonText) {
            return dispatch(setOf(CloseJobViewEffect.ShowOtherReasonsValidationError))
        }
        // The typed text of "another reason" becomes that feedback's comment.
        val feedback = model.feedback?.let {
            if (it.type == CloseJobModel.OTHER_REASON) it.copy(comment = model.feedbackComment.trim()) else it
        }
        return next(
            model.copy(isClosing = true),
            setOf(
                CloseJobViewEffect.ShowLoader,
                CloseJobViewEffect.DisableCloseJobButton,
                CloseJobEffect.CloseJobRequest(
                    jobId = model.jobId,
                    hiredByEmployer = model.hiredByEmployer == true,
                    totalHires = model.totalHires,
                    feedback = if (model.hiredByEmployer == true) null else feedback,
                ),
            ),
        )
    }

    private fun buttonState(model: CloseJobModel): CloseJobEffect =
        if (model.isComplete) CloseJobViewEffect.EnableCloseJobButton else CloseJobViewEffect.DisableCloseJobButton
}
