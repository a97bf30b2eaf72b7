/*
 * Shows an education question as five checkboxes (None, High School, Associate Degree, Bachelor
 * Degree, Other with a free-text field) that behave as a single choice, and hands the answer to
 * the host activity. onCreateView calls initialPageSetup, which first restores a saved choice from
 * AppSharedPreference and then, under AddNewExperiencesActivity with intent extras, replaces it
 * with the stored UserProfile's education. The checkbox and text listeners are attached only after
 * that restore. The Next button resolves the choice through updateEducation, checks that Other has
 * text, then either passes it to AddNewExperiencesActivity or writes it into
 * CompleteProfileActivity's model. The NetworkListener callbacks hide the progress dialog; a
 * successful response for request code 1 stores the returned profile and finishes the activity
 * with RESULT_OK.
 */
package com.torvitra.completeprofile

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.fasterxml.jackson.databind.ObjectMapper
import com.torvitra.R
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.FragmentProfileEducationNewBinding
import com.torvitra.interfaces.NetworkListener
import com.torvitra.models.BaseResponseBean
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel
import com.torvitra.models.signupResponse.UserSignupResponse
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper
import com.torvitra.userprofile.model.UserProfile
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.FireAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NewCompleteProfileEducationFragment : Hilt_NewCompleteProfileEducationFragment(), NetworkListener {

    companion object {
        private const val TAG = "NewCompleteProfileEducationFragment"
        /**
         * onSuccess acts only on responses tagged with this request code; onError and onFailure
         * handle any code.
         */
        private const val ADD_CANDIDATE_PROFILE_API_CODE = 1
    }

    @Inject
    lateinit var userProfileManager: UserProfileManager

    private val binding: FragmentProfileEducationNewBinding by viewBinding(FragmentProfileEducationNewBinding::inflate)

    private var hasEducation = false
    /**
     * Holds the checked box's trimmed label, or the typed text when Other is checked; any checkbox
     * change resets it to an empty string.
     */
    var education = ""
    private var addCandidateProfileModel: AddCandidateProfileModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        initialPageSetup()
        FireAnalytics.logAnalyticEvent(
            requireActivity(),
            "candidate_complete_profile_education_visit_event"
        )
        return binding.root
    }

    override fun onSuccess(responseCode: Int, response: String, requestCode: Int) {
        // isAdded is tested first so requireActivity is never reached on a detached fragment,
        // where it would throw.
        if (isAdded && !requireActivity().isFinishing) {
            if (requestCode == ADD_CANDIDATE_PROFILE_API_CODE) {
                AppUtils.hideProgressDialog()
                try {
                    // Jackson parse errors inside closeActivity surface as IOException and are
                    // only logged; the dialog is already hidden.
                    closeActivity(response)
                } catch (e: IOException) {
                    Timber.tag(TAG).e(e)
                }

            }
        }
    }


    override fun onError(response: String, requestCode: Int) {
        if (isAdded && !requireActivity().isFinishing) {
            AppUtils.hideProgressDialog()
            val mapper = ObjectMapper()
            try {
                // The error body is expected to parse as BaseResponseBean; if it does not, no
                // toast is shown and the error is only logged.
                val bean = mapper.readValue(response, BaseResponseBean::class.java)
                AppUtils.showToast(requireActivity(), bean.message)
            } catch (e: IOException) {
                Timber.tag(TAG).e(e)
            }

        }

    }

    override fun onFailure() {
        if (isAdded && !requireActivity().isFinishing) {
            AppUtils.hideProgressDialog()
            AppUtils.showToast(requireActivity(), getString(R.string.failure))
        }
    }

    private fun initialPageSetup() {

        binding.etEducation.requestFocus()

        // A saved value is matched case-insensitively against the trimmed checkbox labels; text
        // that matches no preset label is shown under Other.
        if (!AppSharedPreference.getInstance()
                .getString(requireActivity(), AppSharedPreference.EDUCATION).isNullOrEmpty()
        ) {
            education = (AppSharedPreference.getInstance()
                .getString(requireActivity(), AppSharedPreference.EDUCATION))

            // Checkbox state is set here before checkChangeListener runs, so these changes fire no
            // listener and neither the restored text nor education is wiped.
            if (!education.equals(binding.cbNone.text.toString().trim { it <= ' ' }, ignoreCase = true)) {

                if (education.equals(
                        binding.cbHighSchool.text.toString().trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    binding.cbHighSchool.isChecked = true
                } else if (education.equals(
                        binding.cbAssociateDegree.text.toString().trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    binding.cbAssociateDegree.isChecked = true
                } else if (education.equals(
                        binding.cbBachelorDegree.text.toString().trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    binding.cbBachelorDegree.isChecked = true
                } else if (education.isNotEmpty()) {
                    binding.cbOther.isChecked = true
                    binding.etEducation.setText(education)
                }
            } else {
                binding.cbNone.isChecked = true
            }
            // The text field holds text only when Other was restored, so a preset choice puts an
            // empty string into the model at this point.
            if (requireActivity() is CompleteProfileActivity) {
                (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.education =
                    binding.etEducation.text.toString()
            }
            // Skip is hidden once an answer exists; checkIsAlreadyAdded hides it as well when it
            // restores from the profile.
            binding.tvSkipForNow.visibility = View.GONE

        }

        // Limits the free-text answer to 280 characters.
        binding.etEducation.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(280))
        // Runs after the preference restore, so a stored profile's education replaces what was
        // restored from preferences.
        checkIsAlreadyAdded()
        checkChangeListener()
        setOnClickListener()
    }


    private fun checkChangeListener() {
        // The checkboxes act as a single choice: checking one clears the others
        val checkListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            binding.tvErrorEducation.visibility = View.GONE
            binding.tvErrorEducation.text = ""
            // Any box change clears the typed text, so switching away from Other and back leaves
            // the field empty.
            binding.etEducation.setText("")
            binding.etEducation.requestFocus()
            // The cursor stays hidden unless Other is the box being checked; the cb_other branch
            // turns it back on.
            binding.etEducation.isCursorVisible = false
            education = ""
            // Every box is cleared, the one that fired included, and the when below puts the
            // firing box back to its reported state. Each other box that changes fires this same
            // listener with false, which only repeats the clearing.
            if (isChecked) {
                binding.cbNone.isChecked = false
                binding.cbHighSchool.isChecked = false
                binding.cbAssociateDegree.isChecked = false
                binding.cbBachelorDegree.isChecked = false
                binding.cbOther.isChecked = false
            }
            // Ids come from the layout, so a box with any other id would stay cleared after
            // checking.
            when (buttonView.id) {
                R.id.cb_none -> binding.cbNone.isChecked = isChecked
                R.id.cb_high_school -> binding.cbHighSchool.isChecked = isChecked
                R.id.cb_associate_degree -> binding.cbAssociateDegree.isChecked = isChecked
                R.id.cb_bachelor_degree -> binding.cbBachelorDegree.isChecked = isChecked
                R.id.cb_other -> {
                    binding.cbOther.isChecked = isChecked
                    binding.etEducation.requestFocus()
                    binding.etEducation.isCursorVisible = isChecked
                }
            }
            updateEditText()
        }
        binding.cbNone.setOnCheckedChangeListener(checkListener)
        binding.cbHighSchool.setOnCheckedChangeListener(checkListener)
        binding.cbAssociateDegree.setOnCheckedChangeListener(checkListener)
        binding.cbBachelorDegree.setOnCheckedChangeListener(checkListener)
        binding.cbOther.setOnCheckedChangeListener(checkListener)

        binding.etEducation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                updateEditText()
            }
        })
        // Sets the initial background and error state before the user does anything.
        updateEditText()
    }

    /**
     * Empty text is an error only while Other is checked; otherwise the background reflects focus
     * (selected style when focused, light style when not) and the error is hidden.
     */
    private fun updateEditText() {
        val currentText = binding.etEducation.text.toString().trim { it <= ' ' }
        if (currentText.isEmpty()) {
            if (binding.cbOther.isChecked) {
                binding.etEducation.setBackgroundResource(R.drawable.error_background)
                binding.tvErrorEducation.visibility = View.VISIBLE
                binding.tvErrorEducation.text = getString(R.string.field_is_required)
            } else {
                if (binding.etEducation.hasFocus()) {
                    binding.etEducation.setBackgroundResource(R.drawable.selected_background_fields)
                } else {
                    binding.etEducation.setBackgroundResource(R.drawable.background_email_light_blue)
                }
                binding.tvErrorEducation.visibility = View.GONE
            }
        } else {
            if (binding.etEducation.hasFocus()) {
                binding.etEducation.setBackgroundResource(R.drawable.selected_background_fields)
            } else {
                binding.etEducation.setBackgroundResource(R.drawable.background_email_light_blue)
            }
            binding.tvErrorEducation.visibility = View.GONE
        }
        // Set again on every call, so each text change replaces the same handler. Tapping the
        // field checks Other, which runs the checkbox listener and empties the field.
        binding.etEducation.setOnClickListener {
            binding.cbOther.isChecked = true
            binding.etEducation.requestFocus()
            binding.etEducation.isCursorVisible = true
            updateEditText()
        }
    }

    private fun checkIsAlreadyAdded() {
        // Applies only when hosted by AddNewExperiencesActivity with intent extras; with no stored
        // profile it returns and keeps the preference-based state.
        if (requireActivity() is AddNewExperiencesActivity && (requireActivity() as AddNewExperiencesActivity).intent != null && (requireActivity() as AddNewExperiencesActivity).intent.extras != null) {
            val userProfile: UserProfile =
                userProfileManager.getUserProfileSync() ?: return
            addCandidateProfileModel = AddCandidateProfileModel()
            // Listeners are not attached yet, so clearing the boxes has no side effects on the
            // text or education.
            binding.cbNone.isChecked = false
            binding.cbHighSchool.isChecked = false
            binding.cbAssociateDegree.isChecked = false
            binding.cbBachelorDegree.isChecked = false
            binding.cbOther.isChecked = false
            if (userProfile.education.isNotEmpty()) {
                hasEducation = true
            }
            // Uses the same label matching as initialPageSetup: a non-matching non-empty value
            // checks Other and shows the text, and an empty value leaves every box unchecked.
            if (!userProfile.education.equals(
                    binding.cbNone.text.toString().trim { it <= ' ' },
                    ignoreCase = true
                )
            ) {

                if (userProfile.education.equals(
                        binding.cbHighSchool.text.toString().trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    binding.cbHighSchool.isChecked = true
                } else if (userProfile.education.equals(
                        binding.cbAssociateDegree.text.toString().trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    binding.cbAssociateDegree.isChecked = true
                } else if (userProfile.education.equals(
                        binding.cbBachelorDegree.text.toString().trim { it <= ' ' },
                        ignoreCase = true
                    )
                ) {
                    binding.cbBachelorDegree.isChecked = true
                } else if (userProfile.education.isNotEmpty()) {
                    binding.cbOther.isChecked = true
                    binding.etEducation.setText(userProfile.education)
                }
            } else {
                binding.cbNone.isChecked = true
            }
            binding.tvSkipForNow.visibility = View.GONE
        }
    }

    /**
     * The checks run in order and the last checked box wins; with the single-choice listener at
     * most one is checked. If none is checked, education keeps its previous value.
     */
    fun updateEducation() {
        if (binding.cbNone.isChecked) {
            education = binding.cbNone.text.toString().trim { it <= ' ' }
        }
        if (binding.cbHighSchool.isChecked) {
            education = binding.cbHighSchool.text.toString().trim { it <= ' ' }
        }

        if (binding.cbAssociateDegree.isChecked) {
            education = binding.cbAssociateDegree.text.toString().trim { it <= ' ' }
        }
        if (binding.cbBachelorDegree.isChecked) {
            education = binding.cbBachelorDegree.text.toString().trim { it <= ' ' }
        }
        if (binding.cbOther.isChecked) {
            education = binding.etEducation.text.toString().trim { it <= ' ' }
        }
    }

    private fun setOnClickListener() {
        binding.tvNext.setOnClickListener {
            updateEducation()
            // Other needs typed text. If the field is blank, the error is shown and nothing is
            // saved or navigated.
            if (binding.cbOther.isChecked) {
                education = binding.etEducation.text.toString().trim()
                if (education.isEmpty()) {
                    binding.tvErrorEducation.visibility = View.VISIBLE
                    binding.tvErrorEducation.text = "Field is required"
                    return@setOnClickListener
                }
            }
            // Under AddNewExperiencesActivity the answer goes to the activity and preferences. Any
            // other host is cast to CompleteProfileActivity, so the fragment needs one of these
            // two activities.
            if (requireActivity() is AddNewExperiencesActivity) {
                (requireActivity() as AddNewExperiencesActivity).education = education
                (requireActivity() as AddNewExperiencesActivity).handleFragments(4)
                AppSharedPreference.getInstance()
                    .putString(requireActivity(), AppSharedPreference.EDUCATION, education)
            } else {
                FireAnalytics.logAnalyticEvent(
                    requireActivity(),
                    "candidate_complete_profile_next_button_click"
                )
                AppSharedPreference.getInstance()
                    .putString(requireActivity(), AppSharedPreference.EDUCATION, education)
                (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.education =
                    education
                (requireActivity() as CompleteProfileActivity).updatePage(3)
            }

        }
        // Skipping stores an empty answer in both preferences and the model before going to page
        // 3. It casts the host to CompleteProfileActivity.
        binding.tvSkipForNow.setOnClickListener {
            FireAnalytics.logAnalyticEvent(
                requireActivity(),
                "candidate_complete_profile_skip_button_click"
            )
            AppSharedPreference.getInstance()
                .putString(requireActivity(), AppSharedPreference.EDUCATION, "")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.education = ""
            binding.etEducation.setText("")
            (requireActivity() as CompleteProfileActivity).updatePage(3)
        }
    }


    @Throws(IOException::class)
    private fun closeActivity(response: String?) {
        val mapper = ObjectMapper()
        val userSignupResponse = mapper.readValue(response, UserSignupResponse::class.java)
        val code: Int? = userSignupResponse.code

        // Only a code of 200 updates the profile and closes the screen. Any other code, or a null
        // code, leaves the activity open with no message.
        if (code == 200) {
            // Updating user profile manager with latest user data
            val userProfile: UserProfile? =
                UserBeanToUserProfileMapper.map(userSignupResponse.data)
            // A null mapping result skips the profile store but still returns RESULT_OK.
            if (userProfile != null) {
                userProfileManager.putUserProfile(userProfile)
            }
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }


}
