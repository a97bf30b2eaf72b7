/*
 * Shows a completion checklist for the candidate profile with four rows: about text, education or
 * certifications, profile image and work experience. Each row is styled as done (checkbox icon,
 * white background, hint hidden) or missing (expand icon, error colour, hint shown). onCreateView
 * reads the profile synchronously from the injected manager and styles the rows before returning
 * the root view, then wires each row to open AddNewExperiencesActivity with a "type" extra. Every
 * launch shares one request code, and any result for that code restyles all rows from a fresh read
 * of the profile.
 */
package com.torvitra.completeprofile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.FragmentProfileSummaryNewBinding
import com.torvitra.models.signupResponse.Experience
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.mapper.legacy.WorkExperienceToLegacyUserExperienceMapper
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.FireAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class NewCompleteProfileSummaryFragment : Hilt_NewCompleteProfileSummaryFragment() {
    private val binding by viewBinding(FragmentProfileSummaryNewBinding::inflate)

    /**
     * Filled by Hilt before onCreateView runs, so setData can use it on first display.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before the root is returned, so the first frame already shows each row's state.
        initialPageSetup()

        FireAnalytics.logAnalyticEvent(
            requireActivity(),
            "candidate_complete_profile_about_me_visit"
        )

        return binding.root
    }

    private fun initialPageSetup() {
        setData()
        setOnClickListeners()
    }


    private fun setOnClickListeners() {

        // The host activity must be a CompleteProfileActivity; any other host makes this cast
        // throw when the button is tapped.
        binding.tvNext.setOnClickListener {
            (requireActivity() as CompleteProfileActivity).completeProfilePostFlow()
        }

        // The profile-image row opens the editor with type "4". The education row uses "3" and the
        // about row uses "2", and all of them use the same request code.
        binding.rlProfile.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), AddNewExperiencesActivity::class.java).putExtra(
                    "type",
                    "4"
                ).putExtra("from", "NewCompleteProfileSummaryFragment")
                , REQUEST_CODE_ADD_EXPERIENCE
            )
        }

        binding.rlEducation.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), AddNewExperiencesActivity::class.java).putExtra(
                    "type",
                    "3"
                ).putExtra("from", "NewCompleteProfileSummaryFragment")
                , REQUEST_CODE_ADD_EXPERIENCE
            )
        }

        binding.tvExperience.setOnClickListener {
            launchAddNewExperienceActivity()
        }

        binding.ivExperience.setOnClickListener {
            launchAddNewExperienceActivity()
        }

        binding.rlExperienceProfile.setOnClickListener {
            launchAddNewExperienceActivity()
        }

        binding.rlAbout.setOnClickListener {
            startActivityForResult(
                Intent(requireActivity(), AddNewExperiencesActivity::class.java).putExtra(
                    "type",
                    "2"
                ).putExtra("from", "NewCompleteProfileSummaryFragment")
                , REQUEST_CODE_ADD_EXPERIENCE
            )
        }
    }

    /**
     * The experience text, its icon and its row all use this launch with type "5", so a change
     * here affects all three.
     */
    private fun launchAddNewExperienceActivity() {
        startActivityForResult(
            Intent(requireActivity(), AddNewExperiencesActivity::class.java).putExtra(
                "type",
                "5"
            ).putExtra("from", "CandidateProfileFragment")
            , REQUEST_CODE_ADD_EXPERIENCE
        )
    }

    /**
     * Styles each row from one synchronous profile read. If the profile is null, nothing is
     * touched and the rows keep their current look.
     */
    fun setData() {
        val userProfile = userProfileManager.getUserProfileSync()
        if (userProfile != null) {
            // An empty about string counts as missing, the same as null.
            if (userProfile.about != null && userProfile.about!!.isNotEmpty()) {
                binding.ivAboutMe.setImageResource(R.drawable.ic_checkbox_summary)

                binding.rlAbout.setBackgroundResource(com.torvitra.design.R.color.absolute_white)
                binding.rlAboutMeUnfill.visibility = View.GONE
            } else {
                binding.ivAboutMe.setImageResource(R.drawable.ic_expand_more_summary)
                binding.rlAbout.setBackgroundResource(com.torvitra.design.R.color.colorErrorSummary)
                binding.rlAboutMeUnfill.visibility = View.VISIBLE
            }

            // Either list is enough. For example, no education but one certification still marks
            // the row done.
            if (userProfile.education.isNotEmpty() || userProfile.certifications.isNotEmpty()) {
                binding.ivEducation.setImageResource(R.drawable.ic_checkbox_summary)
                binding.rlEducation.setBackgroundResource(com.torvitra.design.R.color.absolute_white)
                binding.rlEducationUnfill.visibility = View.GONE
            } else {
                binding.ivEducation.setImageResource(R.drawable.ic_expand_more_summary)
                binding.rlEducation.setBackgroundResource(com.torvitra.design.R.color.colorErrorSummary)
                binding.rlEducationUnfill.visibility = View.VISIBLE
            }

            // Only emptiness is checked, so any non-empty image value counts as done.
            if (userProfile.userImage.isNotEmpty()) {
                binding.ivProfile.setImageResource(R.drawable.ic_checkbox_summary)
                binding.rlProfile.setBackgroundResource(com.torvitra.design.R.color.absolute_white)
                binding.rlProfileUnfill.visibility = View.GONE
            } else {
                binding.ivProfile.setImageResource(R.drawable.ic_expand_more_summary)
                binding.rlProfile.setBackgroundResource(com.torvitra.design.R.color.colorErrorSummary)
                binding.rlProfileUnfill.visibility = View.VISIBLE
            }

            // Both a null list and an empty list fall through to the missing branch.
            if (userProfile.experience?.isNotEmpty() == true) {
                // The experience entries are converted to the legacy Experience type and saved
                // under the "list" key. For example, two work entries produce two saved legacy
                // entries. This save happens only in the non-empty branch.
                val experienceList = ArrayList<Experience>()
                experienceList.clear()
                val legacyExperience = userProfile.experience?.map { old ->
                    WorkExperienceToLegacyUserExperienceMapper.map(old)
                } ?: emptyList()
                experienceList.addAll(legacyExperience)
                AppSharedPreference.getInstance().putList(
                    requireActivity(),
                    "list", experienceList
                )

                binding.ivExperience.setImageResource(R.drawable.ic_checkbox_summary)
                binding.rlExperienceProfile.setBackgroundResource(com.torvitra.design.R.color.absolute_white)

                // The hint row's background is set as well as hidden, so it already has the right
                // colour if it is shown again later.
                binding.rlExperienceUnfill.setBackgroundResource(com.torvitra.design.R.color.absolute_white)
                binding.rlExperienceUnfill.visibility = View.GONE
            } else {
                binding.ivExperience.setImageResource(R.drawable.ic_expand_more_summary)
                binding.rlExperienceProfile.setBackgroundResource(com.torvitra.design.R.color.colorErrorSummary)

                binding.rlExperienceUnfill.setBackgroundResource(com.torvitra.design.R.color.colorErrorSummary)
                binding.rlExperienceUnfill.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only the request code is checked. resultCode and data are ignored, so a cancelled editor
     * still triggers a full refresh.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_ADD_EXPERIENCE -> setData()
        }
    }

    companion object {
        /**
         * The single code for every editor launch from this screen, which lets onActivityResult
         * refresh on any of them.
         */
        private const val REQUEST_CODE_ADD_EXPERIENCE = 111
    }
}
