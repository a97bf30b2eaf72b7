/*
 * Shows the signed-in candidate's own profile: name, photo, location, experience, job type,
 * certifications, social counts, resume and a completion meter. Views are filled from the profile
 * cached in UserProfileManager by setUserData. That method runs on every resume and again after a
 * background fetch, an edit-screen return or a resume upload or delete finishes. Social counts
 * come back through the NetworkListener callbacks, and resume upload and delete progress arrives
 * as ResumeUploader state streams. Rx subscriptions share one CompositeDisposable that is cleared
 * when the view is destroyed, and the resume action picked before the document picker opens is
 * read once when the picker returns.
 */
package com.torvitra.fragments

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding4.view.clicks
import com.torvitra.R
import com.torvitra.activities.CandidateEditProfileActivity
import com.torvitra.activities.ContactUsActivity
import com.torvitra.activities.EmployerProfileActivity
import com.torvitra.activities.FullScreenImageSliderActivity
import com.torvitra.activities.ReferralActivity
import com.torvitra.activities.ResumeWebViewActivity
import com.torvitra.activities.SettingsActivity
import com.torvitra.activities.UserFeedActivity
import com.torvitra.adapters.CompleteExperienceAdapter
import com.torvitra.analytics.EventTracker
import com.torvitra.base.FetchEvent
import com.torvitra.base.contracts.SchedulersProvider
import com.torvitra.baseandroid.extensions.view.hide
import com.torvitra.baseandroid.extensions.view.show
import com.torvitra.baseandroid.utils.setOnDebouncedClickListener
import com.torvitra.baseandroid.viewBinding
import com.torvitra.databinding.CandidateProfileFragmentBinding
import com.torvitra.interfaces.NetworkListener
import com.torvitra.interfaces.ProfileViewListener
import com.torvitra.models.profile_view_response.RecruiterDetails
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.remoteconfigs.legacy.LegacyRemoteConfigs
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.userprofile.analytics.UploadResumeEvent
import com.torvitra.userprofile.mapper.legacy.WorkExperienceToLegacyUserExperienceMapper
import com.torvitra.userprofile.model.UserProfile
import com.torvitra.userprofile.model.workexperience.WorkExperience
import com.torvitra.userprofile.recommendations.ViewRecommendationsFragment
import com.torvitra.userprofile.skills.ViewSkillsFragment
import com.torvitra.userprofile.ui.resume.ResumeUploader
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.GlideApp
import com.torvitra.utils.devdrawer.DevDrawerActivity
import com.torvitra.values.JobType
import com.torvitra.values.UserType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CandidateProfileFragment : ProfileViewListener,
    NetworkListener, Hilt_CandidateProfileFragment() {
    /**
     * Holds the profile-fetch, click and resume subscriptions. onDestroyView clears it rather than
     * disposing it, so the same instance can take new subscriptions when the view is created
     * again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * onCreateView returns this binding's root, and every other method reaches its views through
     * it, so it is only meaningful while the fragment has a view.
     */
    private val binding: CandidateProfileFragmentBinding by viewBinding(CandidateProfileFragmentBinding::inflate)
    /**
     * Set by browseResume just before the picker opens and consumed once by getResumeAction when
     * the result returns. It is null when no pick is pending.
     */
    private var resumeAction: ResumeAction? = null

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var resumeUploader: ResumeUploader

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * UPLOAD is a first resume and REPLACE swaps an existing one. Only UPLOAD sends the "uploaded
     * successfully" analytics event.
     */
    enum class ResumeAction {
        UPLOAD, REPLACE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Setup order: toolbar and first fetch, then click wiring, then the two child sections.
     * Replace is used, so re-creating the view swaps in fresh child fragments instead of stacking
     * them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialPageSetup()
        setViewClickedListeners()
        childFragmentManager.beginTransaction().disallowAddToBackStack().replace(
            binding.viewSkillsContainer.id,
            ViewSkillsFragment.newInstance(),
            ViewSkillsFragment::class.simpleName
        ).commit()
        childFragmentManager.beginTransaction().disallowAddToBackStack().replace(
            binding.viewRecommendationsContainer.id,
            ViewRecommendationsFragment.newInstance(),
            ViewRecommendationsFragment::class.simpleName
        ).commit()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the like and post counts refresh every time the screen comes
        // back. Without a connection, only a toast is shown and the old counts stay.
        if (AppUtils.isInternetAvailable(activity)) hitGetSocialCountsApi() else AppUtils.showToast(
            activity,
            getString(R.string.no_internet)
        )
    }

    override fun onResume() {
        super.onResume()
        // The cached profile is drawn first, then any pending deep link is handled. The deep link
        // may open another screen over this one.
        setUserData()
        handleDeeplink()
    }

    override fun onDestroyView() {
        // Cleared before super so that callbacks stop touching binding views once the view goes
        // away.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Opens the edit screen once when the arguments ask for it. It also asks for the
     * add-experience step when that flag is set too.
     */
    private fun handleDeeplink() {
        val arguments = this.arguments ?: return
        if (!arguments.isEmpty && arguments.getBoolean(NAVIGATE_TO_EDIT_PROFILE)) {
            val intent = Intent(requireContext(), CandidateEditProfileActivity::class.java)
            if (arguments.getBoolean(NAVIGATE_TO_ADD_EXPERIENCE)) {
                intent.putExtra(NAVIGATE_TO_ADD_EXPERIENCE, true)
            }
            startActivity(intent)
            // Both keys are removed after launching, so later onResume calls on the same arguments
            // do not open the edit screen again.
            arguments.remove(NAVIGATE_TO_EDIT_PROFILE)
            arguments.remove(NAVIGATE_TO_ADD_EXPERIENCE)
        }
    }

    private fun initialPageSetup() {
        binding.rlToolbar.apply {
            ivBack.visibility = GONE
            tvToolbarTitle.visibility = GONE
            tvEditProfile.visibility = GONE
            tvReferral.visibility = GONE
        }
        // Shown before any data arrives. setUserData later picks either this container or the
        // upload CTA, depending on whether a resume URL exists.
        binding.currentResumeInfoContainer.show()
        fetchUserProfile()
    }

    private fun hitGetSocialCountsApi() {
        // Asks for a window of start 0 to end 1 of the user's social data. The reply arrives in
        // onSuccess tagged with SOCIAL_COUNTS_API_CODE.
        val ai = RestApi.readSocialFeedsService(
            activity,
            ApiInterface::class.java
        )
        val map = HashMap<String, String>()
        map["start"] = "0"
        map["end"] = "1"
        val call = ai.hitSocialCountsApi(
            AppSharedPreference.getInstance().getString(
                activity,
                "user_id"
            ), map
        )
        ApiCall.getInstance().hitService(activity, call, this, SOCIAL_COUNTS_API_CODE)
    }

    private fun setUserData() {
        // Does nothing until a profile is cached, so the first onResume may draw nothing and the
        // Success path of fetchUserProfile fills the screen later.
        val userProfile = userProfileManager.getUserProfileSync() ?: return

        // An empty pronoun hides the label and also clears its text, so a removed pronoun does not
        // linger after a refresh.
        if (userProfile.pronoun.isNotEmpty()) {
            binding.tvPronoun.visibility = VISIBLE
            binding.tvPronoun.text =
                getString(R.string.parenthesize, userProfile.pronoun)
        } else {
            binding.tvPronoun.visibility = GONE
            binding.tvPronoun.text = ""
        }

        if (userProfile.userImage.isNotBlank()) {
            binding.progressBar.visibility = VISIBLE
            GlideApp.with(binding.root.context)
                .asBitmap()
                .load(userProfile.userImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_large)
                .error(R.drawable.ic_placeholder_large)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = GONE
                        return false
                    }
                }).into(binding.ivProfilePic)
        } else {
            binding.ivProfilePic.setImageResource(R.drawable.ic_placeholder_large)
        }
        // The returned URL is ignored here. The call is made for its side effect of showing
        // initials when there is no photo.
        getProfileUrl(userProfile)

        // location
        if (userProfile.city.isNotBlank() && userProfile.state.isNotBlank()) {
            // A state that matches an entry's countryName is shown by that entry's countryCode. A
            // state with no match is shown as stored. City and state must both be non-blank, or
            // the line is hidden.
            val allState = AppUtils.getStateAbbreviation(activity)
            var stateValue = userProfile.state
            for (country in allState) {
                if (userProfile.state == country.countryName) {
                    stateValue = country.countryCode
                    break
                }
            }
            binding.tvCompanyAddress.text = "${userProfile.city}, ${stateValue}"
            binding.tvCompanyAddress.visibility = VISIBLE
        } else {
            binding.tvCompanyAddress.visibility = GONE
        }
        binding.tvCandidateName.text = "${userProfile.firstName} ${userProfile.lastName}"
        binding.tvEducation.text = userProfile.education

        // Training and Certifications.
        if (RemoteConfig.read(LegacyRemoteConfigs.newProfile, true)) {
            binding.llCertification.visibility = VISIBLE
            binding.tvTranning.text = TextUtils.join(
                ", ",
                userProfile.certifications.map { it.name }
            )
        } else {
            binding.llCertification.visibility = GONE
        }

        if (!userProfile.experience.isNullOrEmpty()) {
            binding.tvFresher.visibility = GONE
            binding.rvExperience.visibility = VISIBLE
            binding.ivFresher.visibility = GONE
            binding.rlExperience.visibility = VISIBLE
            binding.rvExperience.layoutManager = LinearLayoutManager(activity)
            // Each WorkExperience is converted to the legacy model the adapter takes. The adapter
            // is rebuilt on every refresh.
            binding.rvExperience.adapter = CompleteExperienceAdapter(
                null, activity,
                this,
                userProfile.experience!!.map {
                    WorkExperienceToLegacyUserExperienceMapper.map(
                        it
                    )
                },
                1
            )
        } else {
            binding.rvExperience.visibility = GONE
            binding.tvFresher.visibility = VISIBLE
            binding.rlExperience.visibility = GONE
            binding.ivFresher.visibility = VISIBLE
        }
        // A null experience list counts as empty, so freshers see a total of 0.0 months.
        setTotalExp(userProfile.experience ?: listOf())
        if (userProfile.jobType.isNotEmpty()) {
            binding.tvJobType.visibility = VISIBLE
            // Any value that is neither PART_TIME nor FULL_TIME, including one nameOf cannot
            // match, is shown as the combined full-time/part-time label.
            when (JobType.nameOf(userProfile.jobType)) {
                JobType.PART_TIME -> {
                    binding.tvJobType.text = getString(R.string.part_time)
                }
                JobType.FULL_TIME -> {
                    binding.tvJobType.text = getString(R.string.full_time)
                }
                else -> {
                    binding.tvJobType.text = getString(R.string.full_time_part_time)
                }
            }
        } else {
            binding.tvJobType.visibility = GONE
        }
        if (userProfile.isUnderAge) {
            binding.tvAge.visibility = VISIBLE
            binding.tvAge.text = getString(R.string.under_18)
            // Written as "YES" or "NO" on every refresh, so the stored flag always follows the
            // latest profile.
            AppSharedPreference.getInstance()
                .putString(activity, "is_under_age", "YES")
        } else {
            binding.tvAge.visibility = GONE
            AppSharedPreference.getInstance()
                .putString(activity, "is_under_age", "NO")
        }

        // A null about leaves whatever text the view already had.
        userProfile.about?.let { binding.tvDescription.text = it }

        // A blank URL offers the upload CTA. Otherwise the current-resume box shows a name built
        // from the user's names and the file's extension.
        if (getUserUploadedResumeUrl().isNullOrBlank()) {
            binding.uploadResumeCta.show()
            binding.currentResumeInfoContainer.hide()
        } else {
            binding.uploadResumeCta.hide()
            binding.currentResumeInfoContainer.show()
            binding.resumeFileNameTextView.text =
                getResumeFileName(userProfile, getUserUploadedResumeUrl()!!)
        }
        updateProfileCompleteView(userProfile)
    }

    private fun getResumeFileName(
        userProfile: UserProfile,
        originalPath: String
    ): String {
        // Only the extension of the stored path is kept, matched without regard to case. For
        // example, a path ending ".PDF" for first name A and last name B gives "A_B.pdf". An
        // unknown extension gives "A_B" with none.
        return when {
            originalPath.endsWith(".pdf", true) -> {
                "${userProfile.firstName}_${userProfile.lastName}.pdf"
            }
            originalPath.endsWith(".docx", true) -> {
                "${userProfile.firstName}_${userProfile.lastName}.docx"
            }
            originalPath.endsWith(".doc", true) -> {
                "${userProfile.firstName}_${userProfile.lastName}.doc"
            }
            else -> {
                "${userProfile.firstName}_${userProfile.lastName}"
            }
        }
    }

    private fun setTotalExp(experiences: List<WorkExperience>) {
        // Totals are kept in months. A durationType of 1 is added as is, and any other type is
        // multiplied by 12.
        var totalExp = 0.0
        var isMoreExp = false
        experiences.forEach {
            var expValue: Double
            try {
                // The "+" flag is set before parsing, so a duration like "5+" marks the total as
                // open-ended and still counts as 5.
                if (it.duration.contains("+")) {
                    isMoreExp = true
                }
                expValue =
                    it.duration.replace("+", "")
                        .toDouble()
            } catch (e: Exception) {
                // A duration that cannot be parsed is logged and counts as 0, so one bad entry
                // does not stop the total.
                Timber.tag("CandidateProfileFragment").e(e)
                expValue = 0.0
            }
            if (it.durationType != 1) {
                expValue *= 12
            }
            totalExp += expValue
        }
        val totalExpText: String
        // Example: "2" of a non-1 type plus "6" of type 1 gives 24 + 6 = 30 months, shown as "2.5
        // years", or "2.5+ years" if any duration had "+". Below 12, the raw double is shown, e.g.
        // "6.0 months".
        if (totalExp < 12) {
            totalExpText = totalExp.toString() + " " + getString(R.string.months)
        } else {
            val expInYears = String.format(Locale.getDefault(), "%.1f", totalExp / 12)
            totalExpText = expInYears + (if (isMoreExp) "+ " else " ") + getString(R.string.years)
        }
        binding.tvTotalExp.text = "Total $totalExpText"

        // The bar gets the month total rounded, so 30 months sets progress 30 whatever the bar's
        // maximum is.
        binding.experienceProgressBar.progress = Math.round(totalExp).toInt()
    }

    /**
     * Four sections each score 0 or 1: about, experience, education or certifications, and photo.
     * The total runs from 0 to 4 and each icon fills once the total passes its threshold. For
     * example, about and photo give 2: basic and starter are checked, the bar shows 1, and the
     * label reads "Profile completed 50%" with the percentage coloured.
     */
    private fun updateProfileCompleteView(userProfile: UserProfile?) {
        var isAboutFilled: Int = 0
        var isEduFilled: Int = 0
        var isProfileImageUploaded: Int = 0
        var isAddExperienceFilled: Int = 0
        if (userProfile != null) {
            isAboutFilled =
                if (userProfile.about.isNullOrBlank()) 0 else 1
            // Education text or at least one certification is enough to earn this point.
            isEduFilled =
                if (userProfile.education.isBlank() && userProfile.certifications.isEmpty()) 0 else 1
            isProfileImageUploaded =
                if (userProfile.userImage.trim().isNotEmpty()) 1 else 0
            isAddExperienceFilled =
                if (userProfile.experience.isNullOrEmpty()) {
                    0
                } else {
                    1
                }
        }
        val totalAchievement =
            isAboutFilled + isAddExperienceFilled + isEduFilled + isProfileImageUploaded

        binding.includedProfileProgress.apply {
            viewBasic.setImageResource(if ((totalAchievement) > 0) R.drawable.ic_check_filled_green else R.drawable.ic_empty_circle)
            viewStarter.setImageResource(if ((totalAchievement) > 1) R.drawable.ic_check_filled_green else R.drawable.ic_empty_circle)
            viewAdvance.setImageResource(if ((totalAchievement) > 2) R.drawable.ic_check_filled_green else R.drawable.ic_empty_circle)
            ivAllStar.setImageResource(if ((totalAchievement) > 3) R.drawable.ic_star_filled_green else R.drawable.ic_empty_star)

            viewBasic.setBackgroundResource(R.color.grayscale)
            viewStarter.setBackgroundResource(R.color.grayscale)
            viewAdvance.setBackgroundResource(R.color.grayscale)
            ivAllStar.setBackgroundResource(R.color.grayscale)

            // The bar lags the total by one: 4 gives 3, 3 gives 2, and 0 or 1 both give 0.
            profileProgressBar.progress =
                if ((totalAchievement) > 1) totalAchievement - 1 else 0
        }

        // Each point is worth 25, so 3 points read "75%".
        val achievement = ((totalAchievement) * 25).toString() + "%"
        val content = "${getString(R.string.profile_completed)} $achievement"
        val spannable = SpannableString(content)
        // The colour runs from the first occurrence of the percentage to the end of the text, so
        // only the number and "%" are tinted.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    com.torvitra.design.R.color.colorSkyBlue
                )
            ),
            content.indexOf(achievement),
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.includedProfileProgress.tvProfileCompleted.text = spannable
    }

    /**
     * Returns the photo URL, or "" when there is no photo or no profile. When the photo is blank,
     * it also fills and shows the initials badge.
     */
    private fun getProfileUrl(userProfile: UserProfile?): String {
        if (userProfile == null) return ""

        var url = ""
        if (userProfile.userImage.isBlank()) {
            try {
                // First letter of the first name plus the first letter of the last name when that
                // is not blank, e.g. "AB", or just "A". An empty first name throws, and the catch
                // only logs it.
                val initials =
                    "${userProfile.firstName.first()}${if (userProfile.lastName.trim().isNotEmpty()) userProfile.lastName.first() else ""}"
                binding.txtImageName.text = initials
                binding.txtImageName.visibility = VISIBLE
            } catch (e: Exception) {
                Timber.tag("CandidateProfileFragment").e(e)
            }
        } else {
            binding.txtImageName.visibility = GONE
            url = userProfile.userImage
        }
        return url
    }

    private fun setViewClickedListeners() {
        binding.ivProfilePic.setOnDebouncedClickListener {
            // Opens the viewer with a one-item list of the current photo URL. That item is "" when
            // there is no photo. Request code 1 makes onActivityResult redraw on return.
            val intent = Intent(activity, FullScreenImageSliderActivity::class.java)
            intent.putExtra(
                "imagelist",
                arrayListOf(getProfileUrl(userProfileManager.getUserProfileSync())) as Serializable
            )
            intent.putExtra("pos", 0)
            intent.putExtra("show_options", true)
            intent.putExtra("user_type", UserType.CANDIDATE.value)
            startActivityForResult(intent, 1)
        }
        binding.tvFeedPosted.setOnDebouncedClickListener {
            startActivity(
                Intent(activity, UserFeedActivity::class.java).putExtra(
                    "userId", AppSharedPreference.getInstance().getString(
                        activity,
                        "user_id"
                    )
                )
            )
        }
        // Three edit buttons share one stream, and each launch uses request code 1, so the screen
        // is redrawn from the cached profile after editing.
        binding.tvEditProfileCandidate.clicks().mergeWith(binding.rlToolbar.tvEdit.clicks())
            .mergeWith(binding.rlToolbar.tvEditProfile.clicks())
            .doOnNext {
                startActivityForResult(
                    Intent(
                        activity,
                        CandidateEditProfileActivity::class.java
                    ), 1
                )
            }
            .subscribe()
            .addTo(compositeDisposable)

        binding.rlToolbar.ivSetting.clicks()
            .mergeWith(binding.tvSettings.clicks())
            .doOnNext {
                startActivity(
                    Intent(activity, SettingsActivity::class.java)
                        .putExtra("type", "1")
                )
            }.subscribe()
            .addTo(compositeDisposable)

        // Long-pressing the settings icon opens the developer drawer. Returning true stops the
        // short-click stream from also firing.
        binding.rlToolbar.ivSetting.setOnLongClickListener {
            DevDrawerActivity.launch(it.context)
            true
        }

        binding.tvContactUs.setOnDebouncedClickListener {
            startActivity(Intent(activity, ContactUsActivity::class.java))
        }

        binding.rlToolbar.tvReferral.setOnDebouncedClickListener {
            startActivity(Intent(activity, ReferralActivity::class.java))
        }

        binding.uploadResumeCta.setOnDebouncedClickListener {
            // Offline taps show a toast and never open the picker or log the upload-intent event.
            if (AppUtils.isInternetAvailable(binding.root.context).not()) {
                showNoInternetToast()
                return@setOnDebouncedClickListener
            }
            browseResume(ResumeAction.UPLOAD)
            eventTracker.track(UploadResumeEvent(UploadResumeEvent.Type.INTENT_TO_UPLOAD_RESUME))
        }

        binding.uploadResumeCardView.setOnDebouncedClickListener {
            // Wraps the stored resume URL, encoded, in a document-viewer address. The raw URL is
            // also passed as customUrl, and "type" is added only when a resume URL exists.
            val resumeViewerUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" +
                Uri.encode(getUserUploadedResumeUrl())
            val userProfile = userProfileManager.getUserProfileSync()
            var mName: String? = null
            if (userProfile != null) {
                mName = "${userProfile.firstName} ${userProfile.lastName.firstOrNull()}".trim()
            }
            if (getUserUploadedResumeUrl().isNullOrBlank()) {
                startActivity(
                    Intent(context, ResumeWebViewActivity::class.java)
                        .putExtra("url", resumeViewerUrl)
                        .putExtra("name", mName)
                        .putExtra("customUrl", getUserUploadedResumeUrl())
                )
            } else {
                startActivity(
                    Intent(context, ResumeWebViewActivity::class.java)
                        .putExtra("url", resumeViewerUrl)
                        .putExtra("name", mName)
                        .putExtra("customUrl", getUserUploadedResumeUrl())
                        .putExtra("type", "1")
                )
            }
        }

        binding.replaceResumeCta.setOnDebouncedClickListener {
            if (AppUtils.isInternetAvailable(binding.root.context).not()) {
                showNoInternetToast()
                return@setOnDebouncedClickListener
            }
            val userProfile =
                userProfileManager.getUserProfileSync() ?: return@setOnDebouncedClickListener

            // Replace only works when a resume is already stored. Otherwise the tap is ignored.
            if (userProfile.userUploadedResumeUrl.isNullOrBlank()) return@setOnDebouncedClickListener

            browseResume(ResumeAction.REPLACE)
        }

        binding.deleteResumeCta.setOnDebouncedClickListener {
            if (AppUtils.isInternetAvailable(binding.root.context).not()) {
                showNoInternetToast()
                return@setOnDebouncedClickListener
            }
            val userProfile = userProfileManager.getUserProfileSync()
            if (userProfile != null) {
                // The cached profile loses its resume URL before the server delete starts, so any
                // redraw during deletion already shows the upload CTA.
                val updatedUserProfile = userProfile.copy(userUploadedResumeUrl = null)
                userProfileManager.putUserProfile(updatedUserProfile)
            }
            initiateResumeDeletion()
        }
    }

    private fun showNoInternetToast() {
        Toast.makeText(
            binding.root.context,
            getString(R.string.no_internet),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun browseResume(action: ResumeAction) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf(
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/msword",
                    "application/pdf"
                )
            )
        }
        // Stored before launching, so onActivityResult can tell an upload from a replace.
        resumeAction = action
        startActivityForResult(intent, REQUEST_CODE_GET_RESUME)
    }

    override fun onProfileClick(recruiter: RecruiterDetails) {
        val intent = Intent(activity, EmployerProfileActivity::class.java)
        intent.putExtra("from", "CandidateProfileFragment")
        intent.putExtra("userId", recruiter.recruiterId)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 comes from both the photo viewer and the edit screen. Any result code
        // triggers a redraw.
        if (requestCode == 1) {
            setUserData()
            return
        }
        if (requestCode == REQUEST_CODE_GET_RESUME &&
            resultCode == RESULT_OK &&
            data?.data != null
        ) {
            // Skips the upload when the fragment is no longer attached. The URI is only handled
            // for an OK result that carries data.
            context ?: return
            val uri = data.data as Uri

            initiateResumeUpload(uri, getResumeAction())
        }
    }

    override fun onSuccess(responseCode: Int, response: String, requestCode: Int) {
        AppUtils.hideProgressDialog()
        // Responses that arrive after the activity is gone or finishing are dropped after the
        // progress dialog is hidden.
        val currentActivity: Activity = activity ?: return
        if (currentActivity.isFinishing) return
        when (requestCode) {
            SOCIAL_COUNTS_API_CODE -> {
                try {
                    val objRes = JSONObject(response)
                    // An error field whose text equals "null" in any case means success, and the
                    // counts are read from "data". A missing error key gives "", which passes the
                    // blank check and shows no toast.
                    if (objRes.optString("error").equals("null", true)) {
                        val objData = objRes.getJSONObject("data")
                        binding.tvLikeCount.text = objData.getString("total_like_count")
                        binding.tvFeedPosted.text = objData.getString("total_post_count")
                    } else if (!objRes.optString("error").equals("null", true)) {
                        val errorMsg = objRes.optString("error")
                        if (errorMsg.isNotBlank()) {
                            AppUtils.showToast(currentActivity, errorMsg)
                        }
                    }
                } catch (e: JSONException) {
                    Timber.tag("CandidateProfileFragment").e(e)
                }
            }
        }
    }

    override fun onError(response: String, requestCode: Int) {
        AppUtils.hideProgressDialog()
    }

    override fun onFailure() {
        AppUtils.hideProgressDialog()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refetches whenever this fragment becomes visible again, for example when switching back
        // to its tab.
        if (hidden.not()) fetchUserProfile()
    }

    private fun fetchUserProfile() {
        // Only Success events are kept. They are moved to the UI thread, and the screen is redrawn
        // from the now-updated cache. Loading or error events change nothing.
        userProfileManager.fetchUserProfile()
            .filter { it is FetchEvent.Success }
            .observeOn(schedulersProvider.ui())
            .doOnNext {
                setUserData()
            }.subscribe()
            .addTo(compositeDisposable)
    }

    private fun initiateResumeUpload(uri: Uri, action: ResumeAction?) {
        // map is used only for its side effects on the views. Progress shows the bar, Success
        // hides it, toasts and redraws, and Error hides it and toasts by error type. Error types
        // other than the three listed show no message.
        resumeUploader.upload(uri)
            .observeOn(schedulersProvider.ui())
            .map {
                when (it) {
                    is ResumeUploader.State.Progress -> {
                        binding.resumeUploadProgressBar.visibility = VISIBLE
                    }
                    is ResumeUploader.State.Success -> {
                        // A REPLACE, or a null action after recreation, finishes without the
                        // analytics event.
                        if (action == ResumeAction.UPLOAD) {
                            eventTracker.track(
                                UploadResumeEvent(
                                    UploadResumeEvent.Type.RESUME_UPLOADED_SUCCESSFULLY
                                )
                            )
                        }
                        binding.resumeUploadProgressBar.visibility = GONE
                        Toast.makeText(
                            context,
                            getString(R.string.resume_upload_successful),
                            Toast.LENGTH_SHORT
                        ).show()
                        setUserData()
                    }
                    is ResumeUploader.State.Error -> {
                        binding.resumeUploadProgressBar.visibility = GONE
                        when (it.type) {
                            ResumeUploader.State.Error.ErrorType.FILE_SIZE_EXCEEDED -> {
                                Toast.makeText(
                                    context,
                                    getString(R.string.upload_resume_error_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            ResumeUploader.State.Error.ErrorType.RESUME_UPLOAD_TO_STORAGE_FAILED -> {
                                Toast.makeText(
                                    context,
                                    getString(R.string.upload_failed_pls_try_again),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            ResumeUploader.State.Error.ErrorType.NO_INTERNET -> showNoInternetToast()
                            else -> {}
                        }
                    }
                }
            }
            .doOnNext {
                // Runs after the map step for each state, so clickability follows the bar:
                // disabled while Progress is showing and enabled again after Success or Error.
                updateResumeComponentClickability()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun initiateResumeDeletion() {
        // Same state handling as upload but with no analytics, and errors hide the bar without a
        // message.
        resumeUploader.delete()
            .observeOn(schedulersProvider.ui())
            .map {
                when (it) {
                    is ResumeUploader.State.Progress -> {
                        binding.resumeUploadProgressBar.visibility = VISIBLE
                    }
                    is ResumeUploader.State.Success -> {
                        binding.resumeUploadProgressBar.visibility = GONE
                        Toast.makeText(
                            context,
                            getString(R.string.resume_deleted_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                        setUserData()
                    }
                    is ResumeUploader.State.Error -> {
                        binding.resumeUploadProgressBar.visibility = GONE
                    }
                }
            }
            .doOnNext {
                updateResumeComponentClickability()
            }
            .subscribe()
            .addTo(compositeDisposable)
    }

    private fun updateResumeComponentClickability() {
        // The bar's visibility is the only busy flag. Any code that shows or hides it must call
        // this afterwards to keep the four resume controls in step.
        val shouldBeEnabled = binding.resumeUploadProgressBar.visibility != VISIBLE
        binding.uploadResumeCta.isClickable = shouldBeEnabled
        binding.replaceResumeCta.isClickable = shouldBeEnabled
        binding.deleteResumeCta.isClickable = shouldBeEnabled
        binding.uploadResumeCardView.isClickable = shouldBeEnabled
    }

    private fun getResumeAction(): ResumeAction? {
        // Read-and-clear, so a pick can never reuse an older action. The field is not saved across
        // recreation, so a recreated fragment returns null here.
        val type = resumeAction
        resumeAction = null
        return type
    }

    private fun getUserUploadedResumeUrl(): String? {
        // Reads the cached profile each time, so it reflects changes made by the delete handler at
        // once.
        return userProfileManager.getUserProfileSync()?.userUploadedResumeUrl
    }

    companion object {
        /**
         * Argument keys that callers put in this fragment's arguments to make handleDeeplink open
         * the edit screen and, optionally, its add-experience step.
         */
        const val NAVIGATE_TO_EDIT_PROFILE = "NAVIGATE_TO_EDIT_PROFILE"
        const val NAVIGATE_TO_ADD_EXPERIENCE = "NAVIGATE_TO_ADD_EXPERIENCE"

        /**
         * Tags the social-counts call so onSuccess can pick its response. REQUEST_CODE_GET_RESUME
         * is kept distinct from the code 1 used for redraw-only returns.
         */
        private const val SOCIAL_COUNTS_API_CODE = 6
        private const val REQUEST_CODE_GET_RESUME = 11
    }
}
