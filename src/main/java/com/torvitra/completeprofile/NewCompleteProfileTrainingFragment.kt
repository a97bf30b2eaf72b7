/*
 * Keeps the chosen trainings in an in-memory list that is filled once per fragment instance. Under
 * AddNewExperiencesActivity it starts from the stored profile's certifications, and otherwise from
 * the saved list. addTraining and the close icons change that list and redraw the chips through
 * showSelected. Next and Skip both end in saveAndContinue, which writes the list to preferences
 * before handing control to the host. The profile-photo page reads that saved list when it posts
 * the profile, so the write must come before moving on.
 */
package com.torvitra.completeprofile

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.torvitra.R
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.FragmentProfileTrainingNewBinding
import com.torvitra.databinding.ItemTrainingBinding
import com.torvitra.databinding.ItemTrainingSelectedBinding
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.FireAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Page 3 of the complete-profile flow: trainings and certificates. Suggestions are tapped (or a
 * name is typed and confirmed) to add them to the selected list; a selected one is removed with
 * its close icon. The choice is kept under "tranning_list" and goes into the profile's
 * certificates on Next. Under the profile tab's rows (AddNewExperiencesActivity) the step starts
 * from the trainings the profile holds, and "Skip for now" keeps them.
 */
@AndroidEntryPoint(Fragment::class)
class NewCompleteProfileTrainingFragment : Hilt_NewCompleteProfileTrainingFragment() {

    companion object {
        /**
         * The profile-photo page reads the list back under this same key, and changing it would
         * orphan lists already saved.
         */
        const val TRAINING_LIST_KEY = "tranning_list"
    }

    @Inject
    lateinit var userProfileManager: UserProfileManager

    private val binding: FragmentProfileTrainingNewBinding by viewBinding(FragmentProfileTrainingNewBinding::inflate)

    private val selectedTraining = ArrayList<String>()

    /**
     * Stops a recreated view from loading the saved trainings again into the list this instance
     * still holds, which would duplicate them.
     */
    private var trainingsLoaded = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The profile's trainings win whenever they exist, even as an empty list. Only a missing
        // profile or certification list falls back to preferences.
        val saved = if (trainingsLoaded) null else profileTrainings() ?: AppSharedPreference.getInstance().getStringList(requireActivity(), TRAINING_LIST_KEY)
        if (saved != null) selectedTraining.addAll(saved)
        trainingsLoaded = true
        showSuggestions()
        showSelected()
        binding.etEducation.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                addTraining(binding.etEducation.text.toString())
                binding.etEducation.setText("")
                true
            } else false
        }
        binding.tvNext.setOnClickListener {
            val typed = binding.etEducation.text.toString()
            // Text still in the field counts as a pick, so Next does not drop a name typed without
            // confirming it.
            if (typed.isNotBlank()) {
                addTraining(typed)
                binding.etEducation.setText("")
            }
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_next_button_click")
            saveAndContinue(selectedTraining)
        }
        binding.tvSkipForNow.setOnClickListener {
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_skip_button_click")
            // Skip discards this visit's picks. It restores the profile's trainings under
            // AddNewExperiencesActivity, and saves an empty list under CompleteProfileActivity.
            selectedTraining.clear()
            profileTrainings()?.let { selectedTraining.addAll(it) }
            showSelected()
            saveAndContinue(selectedTraining)
        }
        return binding.root
    }

    /** The trainings chosen so far, in the order they were added. */
    fun getSelectedTraining(): ArrayList<String> = ArrayList(selectedTraining)

    /** The trainings the stored profile holds, under the profile tab's rows; null elsewhere. */
    private fun profileTrainings(): List<String>? =
        if (requireActivity() is AddNewExperiencesActivity) userProfileManager.userProfileSync?.certifications?.map { it.name } else null

    private fun saveAndContinue(trainings: List<String>) {
        AppSharedPreference.getInstance().putStringList(requireActivity(), TRAINING_LIST_KEY, trainings)
        val host = requireActivity()
        if (host is CompleteProfileActivity) {
            // This is a copy, so later changes to the selection don't reach the model.
            host.addCandidateProfileModel.certificates = ArrayList(trainings)
            host.updatePage(4)
        } else if (host is AddNewExperiencesActivity) {
            host.handleFragments(3)
        }
    }

    private fun addTraining(name: String) {
        val training = name.trim()
        // Blank names and case-insensitive duplicates are dropped. For example, with "First Aid"
        // already chosen, " first aid " is trimmed and then ignored.
        if (training.isEmpty() || selectedTraining.any { it.equals(training, ignoreCase = true) }) return
        selectedTraining.add(training)
        showSelected()
    }

    private fun showSuggestions() {
        // The suggestions are rebuilt from the resource array each time the view is created.
        binding.fblTraining.removeAllViews()
        for (suggestion in resources.getStringArray(R.array.training_suggestions)) {
            val item = ItemTrainingBinding.inflate(layoutInflater, binding.fblTraining, false)
            item.tvTraining.text = suggestion
            item.root.setOnClickListener { addTraining(suggestion) }
            binding.fblTraining.addView(item.root)
        }
    }

    private fun showSelected() {
        // All chips are rebuilt on every change, so the close listener only needs the name.
        binding.fblSelectTraining.removeAllViews()
        for (training in selectedTraining) {
            val item = ItemTrainingSelectedBinding.inflate(layoutInflater, binding.fblSelectTraining, false)
            item.tvTrainingSelected.text = training
            item.ivClose.setOnClickListener {
                // remove drops the first equal entry, and addTraining keeps names unique ignoring
                // case.
                selectedTraining.remove(training)
                showSelected()
            }
            binding.fblSelectTraining.addView(item.root)
        }
        // The selected area is hidden when nothing is chosen.
        binding.fblSelectTraining.visibility = if (selectedTraining.isEmpty()) View.GONE else View.VISIBLE
    }
}
