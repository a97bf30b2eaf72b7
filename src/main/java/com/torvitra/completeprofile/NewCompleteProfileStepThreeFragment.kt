package com.torvitra.completeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.FragmentProfileStepThreeNewBinding
import com.torvitra.utils.FireAnalytics

/**
 * Page 1 of the complete-profile flow, shown to a job seeker who has no work experience: it says
 * a profile helps even without it. "Add experience" goes back to the experience page (0); "Skip"
 * goes on to education (2).
 */
class NewCompleteProfileStepThreeFragment : Fragment() {

    private val binding: FragmentProfileStepThreeNewBinding by viewBinding(FragmentProfileStepThreeNewBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.tvAddExperience.setOnClickListener {
            (requireActivity() as UpdateCompleteProfilePageListener).updatePage(0)
        }
        binding.tvSkip.setOnClickListener {
            FireAnalytics.logAnalyticEvent(
                requireActivity(),
                "candidate_complete_profile_skip_button_click"
            )
            (requireActivity() as UpdateCompleteProfilePageListener).updatePage(2)
        }
        return binding.root
    }
}
