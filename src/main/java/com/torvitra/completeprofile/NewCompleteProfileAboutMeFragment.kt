/*
 * Collects a short bio (capped at 280 characters) and an age answer, "18 or older" or "under 18",
 * then posts a candidate profile to the server. It works inside two kinds of host. Under
 * CompleteProfileActivity it fills that activity's shared addCandidateProfileModel, and on success
 * it moves the activity to page 6 and sends analytics and preference writes. Under
 * AddNewExperiencesActivity it prefills from the stored user profile and fills its own model from
 * CandidateProfileModelProvider's payload; on success it finishes the activity with RESULT_OK.
 * Every branch that is not AddNewExperiencesActivity casts the host to CompleteProfileActivity, so
 * the host must be one of those two. Server replies come back through the NetworkListener
 * callbacks onSuccess, onError and onFailure, each guarded by isAdded and isFinishing.
 */
package com.torvitra.completeprofile

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.NotificationManagerCompat
import com.valrinor.fblibrary.FacebookLogEventsImpl
import com.fasterxml.jackson.databind.ObjectMapper
import com.torvitra.R
import com.torvitra.activities.AddNewExperiencesActivity
import com.torvitra.activities.CandidateHomeActivity
import com.torvitra.baseandroid.viewBinding
import com.torvitra.chatModule.FirebaseDatabaseQueries
import com.torvitra.databinding.FragmentProfileAboutMeNewBinding
import com.torvitra.interfaces.NetworkListener
import com.torvitra.models.BaseResponseBean
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel
import com.torvitra.models.signupResponse.Experience
import com.torvitra.models.signupResponse.UserBean
import com.torvitra.models.signupResponse.UserSignupResponse
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.legacy.LegacyRemoteConfigs
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper
import com.torvitra.utils.AdjustLogEventsImpl
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.CandidateProfileModelProvider
import com.torvitra.utils.CleverTapUtils
import com.torvitra.utils.FireAnalytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class NewCompleteProfileAboutMeFragment : Hilt_NewCompleteProfileAboutMeFragment(), NetworkListener {
    /**
     * The binding is read in onCreateView before the root view is returned, so every setup step
     * below runs against it.
     */
    private val binding: FragmentProfileAboutMeNewBinding by viewBinding(
        FragmentProfileAboutMeNewBinding::inflate,
    )

    /**
     * This model is sent only when the host is AddNewExperiencesActivity. Under
     * CompleteProfileActivity the activity's own addCandidateProfileModel is filled and sent
     * instead, and this one stays empty.
     */
    private var addCandidateProfileModel = AddCandidateProfileModel()

    /**
     * Hilt injects this. checkIsAlreadyAdded reads it to prefill the edit screen, and onSuccess
     * writes the profile mapped from the server reply into it.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Every time the view is created, all views and listeners are set up and the visit event is
     * logged before the inflated root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        initialPageSetup()
        FireAnalytics.logAnalyticEvent(
            requireActivity(),
            "candidate_complete_profile_about_me_visit",
        )
        return binding.root
    }

    /**
     * Setup happens in a fixed order. First the age answer defaults to "18 or older". Then the
     * cached draft from the "about_me" preference is restored and the 280-character filter is
     * applied. Next the edit-mode prefill runs, and last the focus styling and click listeners are
     * attached. Because the prefill runs after the draft restore, in edit mode the stored profile
     * text replaces any cached draft.
     */
    private fun initialPageSetup() {
        binding.apply {
            llAge.visibility = View.VISIBLE
            tvYes.text = getString(R.string._18_or_older)
            tvNo.text = getString(R.string.under_18)
            // tvYes starts selected, so isUnderAge reads false unless the user taps tvNo or the
            // stored profile says otherwise.
            tvYes.isSelected = true
            tvNo.isSelected = false

            // The draft is restored only when it is non-empty. The skip button is then hidden,
            // because the page already holds a bio.
            if (!AppSharedPreference.getInstance().getString(requireActivity(), "about_me").isNullOrEmpty()
            ) {
                etBio.setText(AppSharedPreference.getInstance().getString(requireActivity(), "about_me"))

                // The restored text and the current age answer are copied into the activity model
                // right away. At this point tvNo was just deselected, so isUnderAge is written as
                // false.
                if (requireActivity() is CompleteProfileActivity) {
                    (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.about =
                        etBio.text.toString()
                    (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.isUnderAge =
                        tvNo.isSelected
                }
                tvSkipForNow.visibility = View.GONE
            }

            // TextView filters also act on setText. The profile text set later in
            // checkIsAlreadyAdded is therefore cut to 280 characters, but the draft restored above
            // was set before this filter existed.
            etBio.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(280))

            checkIsAlreadyAdded()

            // A view that is not an EditText gets no background change, because of the safe cast
            // and the null-safe calls.
            etBio.onFocusChangeListener =
                View.OnFocusChangeListener { view, b ->
                    val v = view as? EditText
                    // The highlighted background appears only when the field has focus and its
                    // cursor is visible. Losing focus, or focus with a hidden cursor, restores the
                    // light-blue background.
                    if (b && v?.isCursorVisible == true) {
                        v.setBackgroundResource(R.drawable.selected_background_fields)
                    } else {
                        v?.setBackgroundResource(R.drawable.background_email_light_blue)
                    }
                }

            setOnClickListeners()
        }
    }

    /**
     * Edit mode applies only when the host is AddNewExperiencesActivity and its intent carries
     * extras. In any other case the button keeps the "next" label and nothing else changes. If
     * getUserProfileSync returns null, the label also stays "next".
     */
    private fun checkIsAlreadyAdded() {
        binding.apply {
            tvNext.text = getString(R.string.s_next)
            val intent = requireActivity().intent
            if (requireActivity() is AddNewExperiencesActivity && intent != null && intent.extras != null) {
                // In edit mode the age answer comes from the profile: isUnderAge true selects
                // tvNo, false selects tvYes, so exactly one stays selected.
                userProfileManager.getUserProfileSync()?.let {
                    if (it.about != null) {
                        llAge.visibility = View.VISIBLE
                        etBio.setText(it.about)
                        tvSkipForNow.visibility = View.GONE
                    } else {
                        llAge.visibility = View.VISIBLE
                        tvSkipForNow.visibility = View.GONE
                        // This clears any draft restored from preferences, so the edit screen
                        // never shows cached text when the profile has no about value.
                        etBio.setText("")
                    }
                    tvNext.text = getString(R.string.save)
                    tvYes.isSelected = !it.isUnderAge
                    tvNo.isSelected = it.isUnderAge
                }
            }
        }
    }

    /**
     * The answers on screen are read only when Next is tapped, except that the age buttons also
     * update the CompleteProfileActivity model the moment they are tapped.
     */
    private fun setOnClickListeners() {
        binding.tvNext.setOnClickListener {
            // In edit mode the fragment's own model gets the text. trim { it <= ' ' } strips
            // spaces and control characters from both ends, so "  hi\n" becomes "hi". Nothing is
            // sent while offline.
            if (requireActivity() is AddNewExperiencesActivity) {
                if (AppUtils.isInternetAvailable(requireActivity())) {
                    addCandidateProfileModel.about = binding.etBio.text.toString().trim { it <= ' ' }
                    addCandidateProfileModel.isUnderAge = binding.tvNo.isSelected
                    hitCandidateProfileApi()
                } else {
                    AppUtils.showToast(requireActivity(), resources.getString(R.string.no_internet))
                }
            } else {
                // On the onboarding path the trimmed draft is saved before the network check, so
                // it survives an offline tap. The activity model, however, receives the untrimmed
                // text: "  hi " is stored as "hi" but sent as "  hi ".
                FireAnalytics.logAnalyticEvent(
                    requireActivity(),
                    "candidate_complete_profile_about_me_next_click",
                )
                AppSharedPreference.getInstance().putString(
                    requireActivity(),
                    "about_me",
                    binding.etBio.text.toString().trim { it <= ' ' },
                )

                (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.about =
                    binding.etBio.text.toString()
                (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.isUnderAge =
                    binding.tvNo.isSelected

                // When offline, the user sees a toast and stays on the page. The draft and model
                // changes made above are kept.
                if (AppUtils.isInternetAvailable(requireActivity())) {
                    hitCandidateProfileApi()
                } else {
                    AppUtils.showToast(requireActivity(), resources.getString(R.string.no_internet))
                }
            }
        }

        // Skip clears about and forces isUnderAge to false in the activity model, clears the
        // field, and jumps to page 3. The preference still receives the typed text, so the next
        // initialPageSetup restores it as a draft.
        binding.tvSkipForNow.setOnClickListener {
            FireAnalytics.logAnalyticEvent(requireActivity(), "candidate_complete_profile_about_me_skip_click")
            AppSharedPreference.getInstance().putString(
                requireActivity(),
                "about_me",
                binding.etBio.text.toString().trim { it <= ' ' },
            )
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.about = ""
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.isUnderAge = false
            binding.etBio.setText("")

            (requireActivity() as CompleteProfileActivity).updatePage(3)
        }
        // tvYes stands for "18 or older", so it sets isUnderAge to false. The two selection flags
        // are always set as a pair and never both true.
        binding.tvYes.setOnClickListener {
            FireAnalytics.logAnalyticEvent(
                requireActivity(),
                "candidate_complete_profile_under_age_no_button_click",
            )
            if (requireActivity() is CompleteProfileActivity) {
                (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.isUnderAge = false
            }
            binding.tvYes.isSelected = true
            binding.tvNo.isSelected = false
        }
        // tvNo stands for "under 18", so it sets isUnderAge to true. In edit mode only the
        // selection changes here, and Next copies it into the fragment model.
        binding.tvNo.setOnClickListener {
            FireAnalytics.logAnalyticEvent(
                requireActivity(),
                "candidate_complete_profile_under_age_yes_button_click",
            )
            if (requireActivity() is CompleteProfileActivity) {
                (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.isUnderAge = true
            }
            binding.tvYes.isSelected = false
            binding.tvNo.isSelected = true
        }
    }

    /**
     * This builds and sends the profile request. The progress dialog opened here is hidden again
     * by whichever of onSuccess, onError or onFailure runs.
     */
    private fun hitCandidateProfileApi() {
        AppUtils.showProgressDialog(requireActivity())

        // City and state are read once here, only to build the "city, state" address string at the
        // end of each branch.
        val city =
            com.torvitra.utils.AppSharedPreference.getInstance()
                .getString(requireActivity(), "current_city")
        val state =
            com.torvitra.utils.AppSharedPreference.getInstance()
                .getString(requireActivity(), "current_state")

        if (requireActivity() is AddNewExperiencesActivity) {
            // The payload is fetched again for each field. If the first fetch returns null, the
            // experience list, certificates, isProfileAdded and pronoun keep their previous
            // values, while the location fields below are still filled.
            CandidateProfileModelProvider.getPayload(requireActivity())?.let {
                // The payload's experience entries are copied into a new list, and from each
                // certificate only its title is kept. A payload with no pronoun sends "".
                val experienceList = ArrayList<Experience>()
                CandidateProfileModelProvider.getPayload(requireActivity())?.let { payload ->
                    experienceList.addAll(payload.experience)
                }
                addCandidateProfileModel.experience = experienceList

                val certificateList = ArrayList<String>()
                CandidateProfileModelProvider.getPayload(requireActivity())?.let { payload ->
                    payload.certificates.let { item ->
                        for (certificateName in item) {
                            certificateList.add(certificateName.title)
                        }
                    }
                }
                addCandidateProfileModel.certificates = certificateList
                addCandidateProfileModel.isProfileAdded = true
                addCandidateProfileModel.pronoun = CandidateProfileModelProvider.getPayload(requireActivity())?.pronoun ?: ""
            }

            // The location fields are copied from preferences whether or not the payload exists,
            // using the same keys as the CompleteProfileActivity branch.
            addCandidateProfileModel.city =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_city")
            addCandidateProfileModel.state =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_state")
            addCandidateProfileModel.lat =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "profile_latitude")
            addCandidateProfileModel.lng =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "profile_longitude")
            addCandidateProfileModel.county =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_county")
            addCandidateProfileModel.country =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_country")
            addCandidateProfileModel.zipcode =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_zip_code")
            // A string template renders null as the text "null". If either preference returns
            // null, the address becomes, for example, "null, state".
            addCandidateProfileModel.address = "$city, $state"
        } else {
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.city =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_city")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.state =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_state")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.lat =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "profile_latitude")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.lng =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "profile_longitude")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.county =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_county")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.country =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_country")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.zipcode =
                AppSharedPreference.getInstance()
                    .getString(requireActivity(), "current_zip_code")
            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel.address =
                "$city, $state"
        }

        // A new service is created on every submit.
        val restService =
            RestApi.createServiceNewUser(requireActivity(), ApiInterface::class.java)

        // build the add candidate profile request
        val call1: Call<ResponseBody?> =
            when (requireActivity()) {
                is AddNewExperiencesActivity -> {
                    // The body is the JSON form of the fragment's model, sent as application/json.
                    // The other branch sends the activity's model to the same endpoint.
                    restService.jobAddCandidateProfileApiCall(
                        AppUtils.getJsonObject(addCandidateProfileModel).toString().toRequestBody("application/json".toMediaTypeOrNull()),
                    )
                }
                else -> {
                    restService.jobAddCandidateProfileApiCall(
                        AppUtils.getJsonObject(
                            (requireActivity() as CompleteProfileActivity).addCandidateProfileModel,
                        ).toString().toRequestBody("application/json".toMediaTypeOrNull()),
                    )
                }
            }

        // call add candidate profile api
        ApiCall.getInstance().hitService(
            requireActivity(),
            call1,
            this@NewCompleteProfileAboutMeFragment,
            ADD_CANDIDATE_PROFILE_API_CODE,
        )
    }

    /**
     * Success here means the HTTP call succeeded. The body must still carry code 200, or its
     * message is shown as a toast instead. Jackson's parse errors are IOExceptions, so a malformed
     * body is only logged; other runtime exceptions are not caught.
     */
    override fun onSuccess(
        responseCode: Int,
        response: String,
        requestCode: Int,
    ) {
        // isAdded is checked first, so requireActivity is never called on a detached fragment. A
        // reply that arrives after the user leaves is dropped without hiding the dialog.
        if (isAdded && !requireActivity().isFinishing) {
            com.torvitra.utils.AppUtils.hideProgressDialog()
            when (requestCode) {
                ADD_CANDIDATE_PROFILE_API_CODE -> {
                    val mapper = ObjectMapper()
                    try {
                        val userSignupResponse =
                            mapper.readValue(response, UserSignupResponse::class.java)
                        if (userSignupResponse != null && userSignupResponse.code == 200) {
                            val userBean: UserBean = userSignupResponse.data
                            val userProfile = UserBeanToUserProfileMapper.map(userBean)
                            // A null mapping result skips the store, and the rest of the success
                            // path still runs.
                            userProfile?.let { userProfileManager.putUserProfile(it) }
                            // Logged once on every success.
                            AdjustLogEventsImpl.getInstance().logCompleteProfileEvent(requireActivity())
                            // In edit mode the host is finished right after the profile is stored.
                            // None of the analytics, preference writes or page changes below run
                            // on this path.
                            if (requireActivity() is AddNewExperiencesActivity) {
                                requireActivity().setResult(RESULT_OK)
                                requireActivity().finish()
                            } else {
                                // A static flag on CandidateHomeActivity is set, and the activity
                                // moves to page 6 before the analytics are computed.
                                CandidateHomeActivity.profileLocationUpdated = true

                                (requireActivity() as CompleteProfileActivity).updatePage(6)

                                // imageUrl is true only when userImage is both non-null and
                                // non-empty. The same flag feeds the user-property and photo
                                // events.
                                var imageUrl = false
                                if (userSignupResponse.data.userImage != null && userSignupResponse.data.userImage.isNotEmpty()) {
                                    imageUrl = true
                                }

                                // Experience entries are turned into pipe-joined strings, with "+"
                                // removed from each duration first. Example: entry A has type 2
                                // and duration "3+", entry B has type 1 and duration "6". That
                                // gives expMonth "36.0|6", companyName "A|B" and totMonths 42.0.
                                // If the first entry's type is 3, expMonth starts empty and
                                // becomes "|6".
                                var jobTitle = ""
                                var companyName = ""
                                var expMonth = ""
                                var totMonths = 0.0
                                for (i in 0 until userSignupResponse.data.experience.size) {
                                    if (i == 0) {
                                        jobTitle = userSignupResponse.data.experience[i].categoryTitle
                                        companyName = userSignupResponse.data.experience[i].companyName
                                        expMonth =
                                            convertExpInMonths(
                                                userSignupResponse.data.experience[i].durationType,
                                                "\\+".toRegex().replace(userSignupResponse.data.experience[i].duration, ""),
                                            )

                                        // Any value that is not a number, including the ""
                                        // returned for type 3, adds 0 to totMonths rather than
                                        // failing.
                                        totMonths = expMonth.toDoubleOrNull() ?: 0.0
                                    } else {
                                        expMonth +=
                                            "|" +
                                            convertExpInMonths(
                                                userSignupResponse.data.experience[i].durationType,
                                                "\\+".toRegex().replace(userSignupResponse.data.experience[i].duration, ""),
                                            )

                                        companyName += "|" + userSignupResponse.data.experience[i].companyName
                                        jobTitle += "|" + userSignupResponse.data.experience[i].categoryTitle

                                        totMonths +=
                                            convertExpInMonths(
                                                userSignupResponse.data.experience[i].durationType,
                                                "\\+".toRegex().replace(userSignupResponse.data.experience[i].duration, ""),
                                            ).toDoubleOrNull() ?: 0.0
                                    }
                                }

                                // Only the certificate titles are collected. They are joined into
                                // one string for the training event below.
                                val certificateList = ArrayList<String>()
                                if (userSignupResponse.data.certificates != null && userSignupResponse.data.certificates.size > 0) {
                                    for (mNames in userSignupResponse.data.certificates) {
                                        certificateList.add(mNames.title)
                                    }
                                }
                                // A non-empty facebookId selects login type "fb"; otherwise it is
                                // "email". Apart from that value the two branches make identical
                                // calls: a short identity update followed by the full property
                                // update.
                                if (userSignupResponse.data.facebookId != null && userSignupResponse.data.facebookId.isNotEmpty()) {
                                    //clever tap analytics
                                    CleverTapUtils.getInstance()
                                        .updateUserProperties(
                                            userSignupResponse.data.id,
                                            userSignupResponse.data.email,
                                            userSignupResponse.data.firstName,
                                            userSignupResponse.data.lastName,
                                            userSignupResponse.data.mobile,
                                            userSignupResponse.data.company.countryCode,
                                        )
                                    // Experience data goes in as the pipe-joined strings, the
                                    // entry count and the total months as text. The last flag is
                                    // true when totMonths is above zero.
                                    CleverTapUtils.getInstance()
                                        .updateUserProperties(
                                            userSignupResponse.data.firstName + " " +
                                                userSignupResponse.data.lastName,
                                            "fb",
                                            userSignupResponse.data.id,
                                            userSignupResponse.data.email,
                                            userSignupResponse.data.firstName,
                                            userSignupResponse.data.lastName,
                                            userSignupResponse.data.userType,
                                            userSignupResponse.data.city + ", " +
                                                userSignupResponse.data.state,
                                            userSignupResponse.data.city,
                                            userSignupResponse.data.state,
                                            userSignupResponse.data.lat,
                                            userSignupResponse.data.lng,
                                            userSignupResponse.data.mobile,
                                            AppUtils.getApplicationVersionNumber(requireActivity()),
                                            jobTitle,
                                            companyName,
                                            expMonth,
                                            userSignupResponse.data.experience.size.toString(),
                                            totMonths.toString(),
                                            userSignupResponse.data.about,
                                            userSignupResponse.data.education,
                                            true,
                                            NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled(),
                                            userSignupResponse.data.isUnderAge,
                                            imageUrl,
                                            userSignupResponse.data.userImage,
                                            totMonths > 0,
                                        )
                                } else {
                                    // This branch makes the same two calls as the "fb" branch,
                                    // with "email" as the login type.
                                    CleverTapUtils.getInstance()
                                        .updateUserProperties(
                                            userSignupResponse.data.id,
                                            userSignupResponse.data.email,
                                            userSignupResponse.data.firstName,
                                            userSignupResponse.data.lastName,
                                            userSignupResponse.data.mobile,
                                            userSignupResponse.data.company.countryCode,
                                        )
                                    CleverTapUtils.getInstance()
                                        .updateUserProperties(
                                            userSignupResponse.data.firstName + " " +
                                                userSignupResponse.data.lastName,
                                            "email",
                                            userSignupResponse.data.id,
                                            userSignupResponse.data.email,
                                            userSignupResponse.data.firstName,
                                            userSignupResponse.data.lastName,
                                            userSignupResponse.data.userType,
                                            userSignupResponse.data.city + ", " +
                                                userSignupResponse.data.state,
                                            userSignupResponse.data.city,
                                            userSignupResponse.data.state,
                                            userSignupResponse.data.lat,
                                            userSignupResponse.data.lng,
                                            userSignupResponse.data.mobile,
                                            AppUtils.getApplicationVersionNumber(requireActivity()),
                                            jobTitle,
                                            companyName,
                                            expMonth,
                                            userSignupResponse.data.experience.size.toString(),
                                            totMonths.toString(),
                                            userSignupResponse.data.about,
                                            userSignupResponse.data.education,
                                            true,
                                            NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled(),
                                            userSignupResponse.data.isUnderAge,
                                            imageUrl,
                                            userSignupResponse.data.userImage,
                                            totMonths > 0,
                                        )
                                }
                                // The remote config flag completeProfile is read with a default of
                                // true. Together with the total months and profile fields, it is
                                // passed to the profile-finish event.
                                CleverTapUtils.getInstance()
                                    .trackProfileFinishEvent(
                                        RemoteConfig.read(
                                            LegacyRemoteConfigs.completeProfile,
                                            true,
                                        ),
                                        totMonths,
                                        userSignupResponse.data.experience.size,
                                        userSignupResponse.data.education,
                                        userSignupResponse.data.about,
                                        imageUrl,
                                        userSignupResponse.data.userImage,
                                        userSignupResponse.data.address,
                                        userSignupResponse.data.city,
                                        userSignupResponse.data.state,
                                        userSignupResponse.data.company.countryCode,
                                        userSignupResponse.data.lat,
                                        userSignupResponse.data.lng,
                                    )
                                FireAnalytics.logAnalyticEvent(
                                    requireActivity(),
                                    "complete_profile_finish",
                                )
                                // The education and about events fire only for non-empty values.
                                // The training and photo events always fire, so an empty
                                // certificate list sends "".
                                if (userSignupResponse.data.education != null && userSignupResponse.data.education.isNotEmpty()
                                ) {
                                    CleverTapUtils.getInstance()
                                        .trackEducationAddedEvent(userSignupResponse.data.education)
                                }
                                CleverTapUtils.getInstance()
                                    .trackTranningAddedEvent(TextUtils.join(", ", certificateList))
                                if (userSignupResponse.data.about != null && userSignupResponse.data.about.isNotEmpty()
                                ) {
                                    CleverTapUtils.getInstance()
                                        .trackAboutMeAddedEvent(userSignupResponse.data.about)
                                }
                                CleverTapUtils.getInstance()
                                    .trackPhotoAddedEvent(
                                        userSignupResponse.data.userImage,
                                        imageUrl,
                                    )

                                // These preferences mark the user as logged in and store the age
                                // answer as the strings "YES" or "NO", not as a boolean.
                                AppSharedPreference.getInstance().putBoolean(
                                    requireActivity(),
                                    "is_login",
                                    true,
                                )

                                if (userSignupResponse.data.isUnderAge) {
                                    AppSharedPreference.getInstance().putString(
                                        requireActivity(),
                                        "is_under_age",
                                        "YES",
                                    )
                                } else {
                                    AppSharedPreference.getInstance().putString(
                                        requireActivity(),
                                        "is_under_age",
                                        "NO",
                                    )
                                }

                                // After the preferences are written, the chat user is created and
                                // the Facebook event is logged with the email read from
                                // preferences.
                                FirebaseDatabaseQueries.getInstance().createUser(requireActivity())
                                FacebookLogEventsImpl.getInstance(requireActivity()).logCompleteProfileEvent(
                                    AppSharedPreference.getInstance().getString(
                                        requireActivity(),
                                        "email_id",
                                    ),
                                )
                                FireAnalytics.logAnalyticEvent(
                                    requireActivity(),
                                    "download_resume_popup_show",
                                )
                            }
                        } else {
                            // This runs when the body's code is not 200. The server's message is
                            // shown as given.
                            com.torvitra.utils.AppUtils.showToast(
                                requireActivity(),
                                userSignupResponse.message,
                            )
                        }
                    } catch (e: IOException) {
                        Timber.tag(TAG).e(e)
                    }
                }
            }
        }
    }

    /**
     * The error body is parsed as BaseResponseBean and its message is shown. If parsing fails, the
     * error is only logged, and the dialog has already been hidden.
     */
    override fun onError(
        response: String,
        requestCode: Int,
    ) {
        if (isAdded && !requireActivity().isFinishing) {
            com.torvitra.utils.AppUtils.hideProgressDialog()
            val mapper = ObjectMapper()
            try {
                val baseResponseBean =
                    mapper.readValue(response, BaseResponseBean::class.java)
                com.torvitra.utils.AppUtils.showToast(
                    requireActivity(),
                    baseResponseBean.message,
                )
            } catch (e: IOException) {
                Timber.tag(TAG).e(e)
            }
        }
    }

    /**
     * No body is available here, so a generic failure string is shown after the dialog is hidden.
     */
    override fun onFailure() {
        if (isAdded && !requireActivity().isFinishing) {
            com.torvitra.utils.AppUtils.hideProgressDialog()
            com.torvitra.utils.AppUtils.showToast(
                requireActivity(),
                getString(R.string.failure),
            )
        }
    }

    /**
     * Turns a duration into a months string according to typeId. Type 1 returns the text
     * unchanged. Type 2 multiplies by 12, so "2" becomes "24.0". Type 3, any other type, and text
     * that is not a number all return "". A parse failure is logged and falls through to the final
     * return.
     */
    private fun convertExpInMonths(
        typeId: Int,
        expInYears: String,
    ): String {
        var exp = expInYears
        when (typeId) {
            1 -> {
                return exp
            }
            2 -> {
                try {
                    return (12 * exp.toDouble()).toString()
                } catch (e: NumberFormatException) {
                    Timber.tag(TAG).e(e)
                }
            }
            3 -> {}
        }
        return ""
    }

    /**
     * Returns the raw, untrimmed field text. It reads the binding, so it needs a live view.
     */
    fun getBio(): String {
        return binding.etBio.text.toString()
    }

    /**
     * TAG labels the Timber logs. ADD_CANDIDATE_PROFILE_API_CODE is the request code matched in
     * onSuccess.
     */
    companion object {
        private const val TAG: String = "NewCompleteProfileAboutMeFragment"

        private const val ADD_CANDIDATE_PROFILE_API_CODE = 1
    }
}
