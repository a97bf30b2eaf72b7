package com.torvitra.freejoblimitcandidate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.databinding.LayoutBannerCandidateLimitWarningBinding
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The banner over a free job's applicant list: the job has reached its free applicant limit
 * (status FREE_CANDIDATE_LIMITED) or may reach it. Its button reports the click on the shared
 * subject and offers to email the recruiter how to promote the job.
 */
class FreeJobLimitDisclaimerFragment : Fragment() {

    // Kept in the arguments, so a fragment made anew (rotation, process restore) still has them.
    private val jobStatus: String? get() = arguments?.getString(KEY_JOB_STATUS)
    private val employerEmail: String? get() = arguments?.getString(KEY_EMPLOYER_EMAIL)
    private var onPromoteJobClickSubject: PublishSubject<PromoteJobClickedEvent.Source>? = null

    private var _binding: LayoutBannerCandidateLimitWarningBinding? = null
    private val binding get() = _binding!!

    companion object {
        private const val FREE_CANDIDATE_LIMITED = "FREE_CANDIDATE_LIMITED"
        private const val KEY_JOB_STATUS = "job_status"
        private const val KEY_EMPLOYER_EMAIL = "employer_email"

        fun newInstance(
            jobStatus: String?,
            employerEmail: String?,
            onPromoteJobClickSubject: PublishSubject<PromoteJobClickedEvent.Source>?,
        ): FreeJobLimitDisclaimerFragment = FreeJobLimitDisclaimerFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_JOB_STATUS, jobStatus)
                putString(KEY_EMPLOYER_EMAIL, employerEmail)
            }
            this.onPromoteJobClickSubject = onPromoteJobClickSubject
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutBannerCandidateLimitWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bannerTitleTextview.setText(
            if (FREE_CANDIDATE_LIMITED.equals(jobStatus, ignoreCase = true)) R.string.free_candidate_limit_reached
            else R.string.free_candidate_limit_warning
        )
        val openPrompt = View.OnClickListener {
            onPromoteJobClickSubject?.onNext(PromoteJobClickedEvent.Source.MOBILE_BOTTOM_SHEET)
            SendPromoteJobEmailBottomSheetDialog(requireContext(), employerEmail).show()
        }
        binding.root.setOnClickListener(openPrompt)
        binding.openCta.setOnClickListener(openPrompt)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
