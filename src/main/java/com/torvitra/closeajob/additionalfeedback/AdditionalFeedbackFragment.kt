/*
 * Collects a star rating and a comment on the service and posts them through
 * AdditionalFeedbackService, along with the stored user's id, email and company and the closed
 * job's details. show() stores the job's id, title and address as arguments, and submit() reads
 * them back. submit() also validates the input and runs the request on the io scheduler, handling
 * the result on the main thread. The binding exists only between onCreateView and onDestroyView,
 * and the pending request is cleared there so its callbacks cannot reach a released view.
 */
package com.torvitra.closeajob.additionalfeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.torvitra.R
import com.torvitra.base.contracts.PreferencesManager
import com.torvitra.closeajob.additionalfeedback.network.AdditionalFeedbackService
import com.torvitra.closeajob.additionalfeedback.network.model.AdditionalFeedbackMetadata
import com.torvitra.closeajob.additionalfeedback.network.model.AdditionalFeedbackRequest
import com.torvitra.databinding.DialogFeedbackCloseJobBinding
import com.torvitra.network.utils.toApplicationError
import com.torvitra.utils.CandidateProfileModelProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * Shown once after a recruiter closes a job: a star rating and a comment on the service, sent with
 * the closed job's id, title and address. Closing it, or going to My Jobs, ends the job screen.
 */
@AndroidEntryPoint(DialogFragment::class)
class AdditionalFeedbackFragment : Hilt_AdditionalFeedbackFragment() {

    @Inject
    lateinit var additionalFeedbackService: AdditionalFeedbackService

    /**
     * The qualifier must match the name under which CloseJobStorageModule provides this
     * preferences file from the activity component.
     */
    @Inject
    @Named("preferences_close_job")
    lateinit var closeJobPreferencesManager: PreferencesManager

    private var _binding: DialogFeedbackCloseJobBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is set in onCreateView and nulled
     * in onDestroyView.
     */
    private val binding get() = _binding!!
    private val disposables = CompositeDisposable()

    companion object {
        private const val FRAGMENT_TAG = "fragment_additional_feedback"
        private const val KEY_FEEDBACK_SHOWN = "is_additional_feedback_shown"

        // Null job fields are stored as null and come back as empty strings in submit, so the
        // request is still sent without them.
        @JvmStatic
        fun show(fragmentManager: FragmentManager, jobId: String?, jobTitle: String?, jobAddress: String?) {
            val fragment = AdditionalFeedbackFragment()
            fragment.arguments = Bundle().apply {
                putString("job_id", jobId)
                putString("job_title", jobTitle)
                putString("job_address", jobAddress)
            }
            fragment.show(fragmentManager, FRAGMENT_TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, theme)
        // Back presses and outside taps do not dismiss the dialog. It ends only through the close
        // or My Jobs buttons, or after a successful send.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFeedbackCloseJobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recruiter is asked only once.
        closeJobPreferencesManager.putBoolean(KEY_FEEDBACK_SHOWN, true)
        showLoader(false)
        binding.closeImageView.setOnClickListener { leave() }
        binding.goToMyJobsButton.setOnClickListener { leave() }
        binding.submitFeedbackButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // The rating is truncated to a whole number, so 3.5 stars sends 3.
        val stars = binding.feedbackRating.rating.toInt()
        val feedback = binding.feedbackEditText.text?.toString()?.trim().orEmpty()
        // Either a rating or some text is enough. A zero rating with only spaces is rejected,
        // because the text is trimmed first.
        if (stars == 0 && feedback.isEmpty()) {
            binding.feedbackTextLayout.error = getString(R.string.feedback_can_not_be_empty)
            return
        }
        binding.feedbackTextLayout.error = null
        // With no stored user, the id, email and company are sent as empty strings.
        val user = CandidateProfileModelProvider.getPayload(requireContext())
        val arguments = requireArguments()
        val request = AdditionalFeedbackRequest(
            id = user?.id.orEmpty(),
            email = user?.email.orEmpty(),
            company = user?.company?.companyName.orEmpty(),
            additionalFeedbackMetadata = AdditionalFeedbackMetadata(
                jobId = arguments.getString("job_id").orEmpty(),
                jobTitle = arguments.getString("job_title").orEmpty(),
                jobAddress = arguments.getString("job_address").orEmpty(),
            ),
            feedback = feedback,
            stars = stars,
        )
        // Disabling the button while the request runs keeps a second tap from sending the feedback
        // twice.
        showLoader(true)
        disposables.add(
            additionalFeedbackService.sendFeedback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showLoader(false)
                    Toast.makeText(requireContext(), R.string.thanks_for_feedback, Toast.LENGTH_SHORT).show()
                    leave()
                }, { error ->
                    showLoader(false)
                    // The dialog stays open on failure, so the recruiter can try again.
                    Toast.makeText(requireContext(), error.toApplicationError().message, Toast.LENGTH_SHORT).show()
                })
        )
    }

    private fun showLoader(show: Boolean) {
        binding.loaderGroup.isVisible = show
        binding.submitFeedbackButton.isEnabled = !show
    }

    /** The job is closed already: leaving the feedback ends the job screen, back to My Jobs. */
    private fun leave() {
        // This allows dismissing even after the state was saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
        activity?.finish()
    }

    override fun onDestroyView() {
        // Disposing the pending send keeps its callbacks from touching the binding, which is
        // nulled next.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }
}
