/*
 * Shows a full-screen dialog where an employer closes a job by saying whether candidates were
 * hired and, if none were, why. It runs on a Mobius loop. events() turns clicks, text edits, radio
 * selections and three PublishSubjects into CloseJobEvent values. CloseJobUpdate holds the update
 * logic, and view effects go to a CloseJobViewEffectHandler built around this fragment, which
 * implements the CloseJobUiActions show, hide and clear methods. The job id and sponsored flag are
 * stored in the arguments bundle by show() and read again in defaultModel() and showSuccess(). The
 * back press, the quit dialog and the unqualified-reason bottom sheet report back through subjects
 * instead of changing the screen directly.
 */
package com.torvitra.closeajob

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.torvitra.R
import com.torvitra.analytics.Event
import com.torvitra.analytics.EventTracker
import com.torvitra.baseandroid.ViewEffectsHandler
import com.torvitra.baseandroid.viewBinding
import com.torvitra.baseandroid.BaseDialogScreen
import com.torvitra.closeajob.callback.CloseJobDialogDismissedCallback
import com.torvitra.databinding.BottomSheetUnqualifiedApplicantBinding
import com.torvitra.databinding.FragmentCloseAJobBinding
import com.spotify.mobius.Update
import com.spotify.mobius.functions.Consumer

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject

@AndroidEntryPoint(BaseDialogScreen::class)
class CloseJobDialogFragment :
    Hilt_CloseJobDialogFragment<FragmentCloseAJobBinding, CloseJobModel, CloseJobEvent, CloseJobEffect, CloseJobEffect.CloseJobViewEffect>(),
    CloseJobUiActions {

    @Inject
    lateinit var closeJobEffectHandlerFactory: CloseJobEffectHandler.Factory

    @Inject
    lateinit var firebaseEventTracker: EventTracker

    override val binding: FragmentCloseAJobBinding by viewBinding(FragmentCloseAJobBinding::inflate)
    /**
     * Carries the reason picked in the bottom sheet into events(). As a PublishSubject it keeps
     * nothing, so an emission made while no one is subscribed is lost.
     */
    private val unqualifiedApplicantReasonSubject = PublishSubject.create<CloseJobEvent.UnqualifiedApplicantReasonSelected>()
    /**
     * Handed to CloseJobQuitDialog. Each value it emits reaches the loop as CloseJobEvent.Dismiss.
     */
    private val quitDialogSubject = PublishSubject.create<Unit>()
    /**
     * Fed by the dialog's back handler, so a back press goes through the loop as
     * ShowDismissDialog, the same as tapping the close icon.
     */
    private val backPressedSubject = PublishSubject.create<Unit>()

    override val screenKey: String
        get() = FRAGMENT_TAG

    override fun getTheme(): Int {
        return com.torvitra.design.R.style.Iris_Widget_Dialog_FullScreen
    }

    companion object {
        private const val FRAGMENT_TAG = "fragment_close_job_dialog"

        /**
         * The "job_id" and "is_job_sponsored" keys must match the ones read in defaultModel() and
         * showSuccess(). If "job_id" is missing, defaultModel() fails on its !!.
         */
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            jobId: String,
            isJobSponsored: Boolean,
        ) {
            val dialogFragment = CloseJobDialogFragment()
            val bundle = Bundle()
            bundle.putString("job_id", jobId)
            bundle.putBoolean("is_job_sponsored", isJobSponsored)
            dialogFragment.arguments = bundle
            dialogFragment.show(fragmentManager, FRAGMENT_TAG)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back is overridden to emit into backPressedSubject instead of cancelling the dialog.
        return object : Dialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                backPressedSubject.onNext(Unit)
            }
        }.apply {
            // Outside taps are ignored too, so neither back nor an outside tap closes the screen
            // without going through the loop.
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * The text and checked streams skip their initial value, so only user changes reach the loop.
     */
    override fun events(): Observable<CloseJobEvent> {
        return Observable.mergeArray(
            binding.yesButton.clicks().map { CloseJobEvent.CandidatesSuccessfullyHiredByEmployer },
            binding.totalHiresEditText.textChanges()
                .skipInitialValue()
                .filter {
                    // A lone leading zero is cleared from the hires count
                    if (it.toString().length == 1 && it.toString().startsWith("0")) binding.totalHiresEditText.setText("")
                    // This filter always passes and is used only for its side effect. Typing "0"
                    // sends TotalNumberOfHires(0), then clears the field, which sends "" and maps
                    // to 0 again. "05" has length 2, so it stays and maps to 5.
                    true
                }
                .map { CloseJobEvent.TotalNumberOfHires(it.toString().toIntOrNull() ?: 0) },
            binding.noButton.clicks().map { CloseJobEvent.NoCandidatesHiredByEmployer },
            binding.reasonsForClosingJobRadioGroup.checkedChanges()
                .skipInitialValue()
                .filter { it != -1 }
                .map { CloseJobEvent.EmployerFeedback(getEmployerJobClosingFeedback(it)) },
            binding.radioButton2.clicks().map {
                // Sends whatever pleaseSpecifyTextView shows at click time. This is alongside the
                // EmployerFeedback that checkedChanges emits for the same button.
                CloseJobEvent.UnqualifiedApplicants(
                    reason = binding.pleaseSpecifyTextView.text.toString(),
                )
            },
            binding.pleaseSpecifyTextView.clicks().map { CloseJobEvent.UnqualifiedApplicantInputSelected },
            unqualifiedApplicantReasonSubject.hide(),
            binding.closeJobButton.clicks().map { CloseJobEvent.CloseJob },
            binding.otherReasonsEditText.textChanges()
                .skipInitialValue()
                .map { CloseJobEvent.FeedbackCommentUpdated(it.toString()) },
            binding.closeImageView.clicks().mergeWith(backPressedSubject).map { CloseJobEvent.ShowDismissDialog },
            quitDialogSubject.map { CloseJobEvent.Dismiss },
        )
    }

    override fun disableCloseJobButton() {
        binding.closeJobButton.isEnabled = false
    }

    override fun enableCloseJobButton() {
        binding.closeJobButton.isEnabled = true
    }

    override fun showHiringSuccessForm() {
        binding.yesSelectionGroup.isVisible = true
        hideKeyboard()
    }

    override fun hideHiringSuccessForm() {
        binding.yesSelectionGroup.isVisible = false
    }

    /**
     * setText(null) fires textChanges, so clearing also sends TotalNumberOfHires(0).
     */
    override fun clearHiringSuccessForm() {
        binding.totalHiresEditText.setText(null)
    }

    override fun showHiringFailedForm() {
        binding.noSelectionGroup.isVisible = true
        hideKeyboard()
    }

    override fun hideHiringFailedForm() {
        binding.noSelectionGroup.isVisible = false
    }

    /**
     * clearCheck makes checkedChanges emit -1, which events() filters out. Clearing
     * otherReasonsEditText sends FeedbackCommentUpdated("").
     */
    override fun clearHiringFailedForm() {
        binding.otherReasonsEditText.setText(null)
        binding.pleaseSpecifyTextView.text = getString(R.string.please_specify)
        binding.otherReasonsTextLayout.isVisible = false
        binding.pleaseSpecifyTextView.isVisible = false
        binding.reasonsForClosingJobRadioGroup.clearCheck()
    }

    override fun showLoader() {
        binding.loaderGroup.isVisible = true
    }

    override fun hideLoader() {
        binding.loaderGroup.isVisible = false
    }

    override fun showError(
        error: String,
    ) {
        Toast.makeText(
            requireContext(),
            error,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * The sponsor extra is added only when the flag is true. If the context is already gone, the
     * broadcast is skipped but the dialog is still dismissed and the activity callback still runs.
     */
    override fun showSuccess() {
        firebaseEventTracker.track(Event("job_closed"))
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(
                    Intent("job_close_broadcast").apply {
                        putExtra("jobId", requireArguments().getString("job_id"))
                        putExtra("job_status", "CLOSED")
                        if (requireArguments().getBoolean("is_job_sponsored")) {
                            putExtra("is_sponser", true)
                        }
                    },
                )
        }
        dismiss()
        (activity as? CloseJobDialogDismissedCallback)?.dialogDismissed()
    }

    override fun showOtherReasonsInput() {
        binding.otherReasonsTextLayout.isVisible = true
        binding.noSelectionGroup.apply {
            // Posted so the scroll runs after the newly shown input has been laid out.
            post { pageScroll(View.FOCUS_DOWN) }
            isSmoothScrollingEnabled = true
        }
    }

    /**
     * A new quit dialog is created on every call. It shares quitDialogSubject, so dismissals from
     * any instance reach the loop.
     */
    override fun showDismissDialog() {
        CloseJobQuitDialog(
            context = requireContext(),
            dialogDismissedSubject = quitDialogSubject,
        ).show()
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun showUnqualifiedApplicantInput() {
        binding.pleaseSpecifyTextView.isVisible = true
    }

    override fun hideUnqualifiedApplicantInput() {
        binding.pleaseSpecifyTextView.isVisible = false
    }

    /**
     * A fresh bottom sheet is inflated on every call. Each of the five rows passes its own string
     * to handleUnqualifiedSelection, which also closes the sheet.
     */
    override fun showUnqualifiedApplicantReasons() {
        val bottomSheetBinding = BottomSheetUnqualifiedApplicantBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bottomSheetBinding.root)
        bottomSheetBinding.unqualifiedReason1.setOnClickListener {
            handleUnqualifiedSelection(bottomSheetDialog, getString(R.string.candidate_no_response_text))
        }
        bottomSheetBinding.unqualifiedReason2.setOnClickListener {
            handleUnqualifiedSelection(bottomSheetDialog, getString(R.string.candidate_lacked_skills_text))
        }
        bottomSheetBinding.unqualifiedReason3.setOnClickListener {
            handleUnqualifiedSelection(bottomSheetDialog, getString(R.string.not_enough_applications_text))
        }
        bottomSheetBinding.unqualifiedReason4.setOnClickListener {
            handleUnqualifiedSelection(bottomSheetDialog, getString(R.string.unprofessional_candidates_text))
        }
        bottomSheetBinding.unqualifiedReason5.setOnClickListener {
            handleUnqualifiedSelection(bottomSheetDialog, getString(R.string.profile_incomplete_text))
        }
        bottomSheetDialog.show()
    }

    /**
     * Writing the label first means a later radioButton2 click or checked change reads this text
     * as its reason or comment. The event uses type 2, the same code getEmployerJobClosingFeedback
     * gives radioButton2.
     */
    private fun handleUnqualifiedSelection(
        bottomSheetDialog: BottomSheetDialog,
        text: String,
    ) {
        binding.pleaseSpecifyTextView.text = text
        unqualifiedApplicantReasonSubject.onNext(
            CloseJobEvent.UnqualifiedApplicantReasonSelected(
                EmployerJobClosingFeedback(
                    type = 2,
                    reason = getString(R.string.unqualified_applicants_reason),
                    comment = text,
                ),
            ),
        )
        bottomSheetDialog.dismiss()
    }

    override fun hideOtherReasonsInput() {
        binding.otherReasonsTextLayout.isVisible = false
    }

    override fun showOtherReasonsValidationError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.close_job_validation_error_message),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Does nothing once the fragment's view is gone, because view is then null.
     */
    private fun hideKeyboard() {
        view?.let { view ->
            ViewCompat.getWindowInsetsController(view)?.hide(
                WindowInsetsCompat.Type.ime(),
            )
        }
    }

    /**
     * Maps the checked radio id to a feedback type: other gives 10, radioButton1 through
     * radioButton4 give 1 to 4, and an unknown id gives -1. The comment is read only at selection
     * time. For example, picking radioButton2 while the label shows a chosen reason gives type 2
     * with that label as the comment. Text typed into otherReasonsEditText afterwards reaches the
     * loop only through FeedbackCommentUpdated.
     */
    private fun getEmployerJobClosingFeedback(selectedRadioButtonId: Int): EmployerJobClosingFeedback {
        val type: Int
        val comment: String?
        when (selectedRadioButtonId) {
            binding.otherRadioButton.id -> {
                comment = binding.otherReasonsEditText.text.toString()
                type = 10
            }
            binding.radioButton1.id -> {
                comment = null
                type = 1
            }
            binding.radioButton2.id -> {
                comment = binding.pleaseSpecifyTextView.text.toString()
                type = 2
            }
            binding.radioButton3.id -> {
                comment = null
                type = 3
            }
            binding.radioButton4.id -> {
                comment = null
                type = 4
            }
            else -> {
                type = -1
                comment = null
            }
        }
        val selectedRadioButton = binding.root.findViewById<RadioButton>(selectedRadioButtonId)
        // If no RadioButton with that id exists under the root, the reason becomes an empty label.
        val label = selectedRadioButton?.text?.toString() ?: ""
        return EmployerJobClosingFeedback(
            type = type,
            reason = label,
            comment = comment,
        )
    }

    override fun createUpdate(): Update<CloseJobModel, CloseJobEvent, CloseJobEffect> {
        return CloseJobUpdate
    }

    /**
     * The !! fails if the dialog was created without going through show(), because "job_id" would
     * then be missing.
     */
    override fun defaultModel(): CloseJobModel {
        return CloseJobModel(
            jobId = requireArguments().getString("job_id")!!,
            null,
        )
    }

    override fun viewEffectHandler(): ViewEffectsHandler<CloseJobEffect.CloseJobViewEffect> {
        return CloseJobViewEffectHandler(this)
    }

    override fun createEffectHandler(
        viewEffectsConsumer: Consumer<CloseJobEffect.CloseJobViewEffect>,
    ): ObservableTransformer<CloseJobEffect, CloseJobEvent> {
        // The effect handler is built from the injected factory and given the view-effect
        // consumer, so the effects it produces can reach CloseJobViewEffectHandler.
        return closeJobEffectHandlerFactory.create(viewEffectsConsumer).build()
    }
}
