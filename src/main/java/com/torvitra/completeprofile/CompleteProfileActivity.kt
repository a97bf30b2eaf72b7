/*
 * Runs a seven-page resume wizard in a ViewPager and routes the user out of it when they finish,
 * quit or log out. Each page change runs a per-position handler that sets the progress bar, the
 * toolbar and the tracking call. The back button and the toolbar back arrow save the current
 * page's data to AppSharedPreference before stepping back, and the cross either finishes the flow
 * on the summary page or asks the user to confirm quitting. Permission and crop results are
 * forwarded to the profile-photo page. A logout path runs through onConfirmation, hitLogoutApi and
 * onSuccess.
 */
package com.torvitra.completeprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torvitra.R
import com.torvitra.activities.CandidateHomeActivity
import com.torvitra.activities.LandingActivity
import com.torvitra.adapters.ViewPagerAdapter
import com.torvitra.analytics.Event
import com.torvitra.analytics.EventTracker
import com.torvitra.chatModule.FirebaseDatabaseQueries
import com.torvitra.databinding.ActivityNewCompleteProfileBinding
import com.torvitra.dialog.NewProfileQuitingDialog
import com.torvitra.endorsements.JobSeekerEndorsementDialog
import com.torvitra.endorsements.config.JobSeekerEndorsementFeatureConfig
import com.torvitra.endorsements.config.JobSeekerEndorsementFeatureConfigModel
import com.torvitra.endorsements.usecase.JobSeekerEndorsementsUseCase
import com.torvitra.interfaces.DialogClickListener
import com.torvitra.interfaces.NetworkListener
import com.torvitra.interfaces.ReviewDialogClickListener
import com.torvitra.logout.ClearPreferencesUseCase
import com.torvitra.models.BaseResponseBean
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel
import com.torvitra.models.signupResponse.Experience
import com.torvitra.network.ApiCall
import com.torvitra.network.ApiInterface
import com.torvitra.network.RestApi
import com.torvitra.remoteconfigs.RemoteConfig
import com.torvitra.utils.AppSharedPreference
import com.torvitra.utils.AppUtils
import com.torvitra.utils.CleverTapUtils
import com.torvitra.utils.FireAnalytics
import com.kofigyan.stateprogressbar.StateProgressBar
import com.squareup.moshi.Moshi
import com.theartofdev.edmodo.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import me.leolin.shortcutbadger.ShortcutBadger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint(com.torvitra.activities.BaseActivity::class)
class CompleteProfileActivity : Hilt_CompleteProfileActivity(), DialogClickListener, NetworkListener,
    UpdateCompleteProfilePageListener {

    /**
     * Request codes shared with the ApiCall and permission callbacks.
     */
    companion object {
        private const val REQUEST_LOGOUT = 1
        const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3
        /**
         * Equals MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL (both 3), so a permission result with code
         * 3 takes the same branch in onRequestPermissionsResult whichever name the requester used.
         */
        private const val DOWNLOAD_RESUME = 3
        const val MY_PERMISSIONS_REQUEST_CAMERA = 4
        const val MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5
        const val TAG = "CompleteProfileActivity"
    }

    /**
     * Inflated in onCreate before initialPageSetup touches any view.
     */
    private lateinit var binding: ActivityNewCompleteProfileBinding

    @Inject
    lateinit var jobSeekerEndorsementsUseCase: JobSeekerEndorsementsUseCase

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var clearPreferencesUseCase: ClearPreferencesUseCase

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Caller name from the "from" extra, filled in shouldOpenHomeScreen; any value other than the
     * three known callers leads to the home screen.
     */
    private var from: String = ""
    /**
     * Kept so permission and crop results can be forwarded to the photo page; null until
     * viewPagerSetup runs.
     */
    private var completeProfileProfilePicFragment: NewCompleteProfileProfilePicFragment? = null

    /**
     * Nothing in this class adds to this list, so the logout cleanup stores an empty list under
     * "list".
     */
    private var experiences = ArrayList<Experience>()
    /**
     * Exposed as a plain public field for Java callers; this class never reads it.
     */
    @JvmField
    var addCandidateProfileModel: AddCandidateProfileModel = AddCandidateProfileModel()

    /**
     * The binding must be set as the content view before initialPageSetup, which reads toolbar and
     * pager views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewCompleteProfileBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        AppUtils.statusBarBackgroudColor(this@CompleteProfileActivity)

        // The state bar is configured here but initialPageSetup hides it, so the linear
        // progressBar is what shows progress.
        binding.stateProgressBar.currentStateNumber = StateProgressBar.StateNumber.ONE
        binding.stateProgressBar.setStateDescriptionData(resources.getStringArray(R.array.experience_step));
        binding.stateProgressBar.setStateDescriptionSize(10f);

        FireAnalytics.logAnalyticEvent(
            this@CompleteProfileActivity,
            "candidate_complete_profile_visit_event"
        )
        // Runs on every onCreate, so a recreated activity logs the start event again.
        eventTracker.track(Event("Complete Profile Experience Start"))

        initialPageSetup()
    }

    /**
     * Registers the click listeners before the pager exists; they only read currentItem when
     * clicked.
     */
    private fun initialPageSetup() {
        binding.rlToolbar.root.elevation = 10f
        binding.rlToolbar.root.setBackgroundColor(
            ContextCompat.getColor(
                this@CompleteProfileActivity,
                com.torvitra.design.R.color.absolute_white
            )
        )
        binding.stateProgressBar.visibility = View.GONE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivCross.visibility = View.VISIBLE
        setOnClickListeners()
        viewPagerSetup()
    }

    /**
     * The order of addFragment calls fixes positions 0 to 6: 0 experience, 1 step three, 2
     * education, 3 training, 4 photo, 5 about me, 6 summary. onPageSelected and onBackPressed
     * switch on these numbers, so reordering pages means updating both.
     */
    private fun viewPagerSetup() {
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(NewCompleteProfileExperienceFragment())
        viewPagerAdapter.addFragment(NewCompleteProfileStepThreeFragment())
        viewPagerAdapter.addFragment(NewCompleteProfileEducationFragment())
        viewPagerAdapter.addFragment(NewCompleteProfileTrainingFragment())
        // Held in a field as well as added to the adapter, so activity-level results can reach
        // this page.
        completeProfileProfilePicFragment = NewCompleteProfileProfilePicFragment()
        viewPagerAdapter.addFragment(completeProfileProfilePicFragment as NewCompleteProfileProfilePicFragment)
        viewPagerAdapter.addFragment(NewCompleteProfileAboutMeFragment())
        viewPagerAdapter.addFragment(NewCompleteProfileSummaryFragment())

        binding.viewPager.adapter = viewPagerAdapter
        // A limit of 7 is more than the six neighbours any page has, so once created every page
        // stays alive and keeps its entered data while the user moves back and forth.
        binding.viewPager.offscreenPageLimit = 7
        // onPageSelected does not fire for the first page shown, so page 0's progress value of 20
        // is set here by hand.
        binding.progressBar.progress = 20
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.GONE
        // Progress by position: 0 gives 20, 2 gives 40, 3 gives 50, 4 gives 60, 5 gives 80 and 6
        // gives 100. Position 1 hides the bar without changing its value, and any position outside
        // 0 to 6 does nothing.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                when (p0) {
                    0 -> handleFirstPageSelected()
                    1 -> handleSecondPageSelected()
                    2 -> handleThirdPageSelected()
                    3 -> handleFourthPageSelected()
                    4 -> handleFifthPageSelected()
                    5 -> handleSixthPageSelected()
                    6 -> handleLastPageSelected()
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

        })
    }

    /**
     * Summary page: it hides the back arrow, because back here opens the quit dialog, and asks the
     * summary fragment to reload so it reflects what was entered on earlier pages.
     */
    private fun handleLastPageSelected() {
        binding.progressBar.progress = 100
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.GONE
        binding.rlToolbar.rlToolbar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.visibility = View.VISIBLE
        // The fragment is found by a tag built from the pager id and current position; if no
        // summary fragment is found, the reload is skipped.
        val fragment =
            supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + binding.viewPager.currentItem)
        if (fragment is NewCompleteProfileSummaryFragment)
            fragment.setData()
    }

    /**
     * About-me page, shown at 80 percent with the back arrow and toolbar visible.
     */
    private fun handleSixthPageSelected() {
        binding.progressBar.progress = 80
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.rlToolbar.ivBack.visibility = View.VISIBLE
        binding.rlToolbar.rlToolbar.visibility = View.VISIBLE
        CleverTapUtils.getInstance().trackCompleteProfileAboutMe()
    }

    /**
     * Photo page, shown at 60 percent.
     */
    private fun handleFifthPageSelected() {
        binding.progressBar.progress = 60
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.rlToolbar.rlToolbar.visibility = View.VISIBLE
        CleverTapUtils.getInstance().trackCompleteProfilePhoto()
    }

    /**
     * Training page, shown at 50 percent.
     */
    private fun handleFourthPageSelected() {
        binding.progressBar.progress = 50
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.rlToolbar.rlToolbar.visibility = View.VISIBLE
        CleverTapUtils.getInstance().trackCompleteProfileTranning()
    }

    /**
     * Education page, shown at 40 percent.
     */
    private fun handleThirdPageSelected() {
        binding.progressBar.progress = 40
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.rlToolbar.rlToolbar.visibility = View.VISIBLE
        CleverTapUtils.getInstance().trackCompleteProfileEducation()
    }

    /**
     * Position 1 hides the progress bar, the inner toolbar row and the title but keeps the back
     * arrow, and it leaves the progress value where it was.
     */
    private fun handleSecondPageSelected() {
        binding.progressBar.visibility = View.GONE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.VISIBLE
        binding.rlToolbar.rlToolbar.visibility = View.GONE
        binding.rlToolbar.tvToolbarTitle.visibility = View.GONE
    }

    /************************************************************************************
     *
     *                             Selected Page Methods
     *
     *************************************************************************************/

    private fun handleFirstPageSelected() {
        // Experience page: it resets progress to 20 and hides the back arrow, because back here
        // opens the quit dialog. It then asks the experience fragment to refresh its list, so
        // entries made elsewhere show up when the user returns.
        binding.progressBar.progress = 20
        binding.progressBar.visibility = View.VISIBLE
        binding.rlToolbar.tvToolbarTitle.text = getString(R.string.build_a_jobget_resume)
        binding.rlToolbar.ivBack.visibility = View.GONE
        binding.rlToolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.rlToolbar.root.visibility = View.VISIBLE
        val fragment =
            supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + binding.viewPager.currentItem)
        if (fragment is NewCompleteProfileExperienceFragment)
            fragment.updateList()
    }

    /************************************************************************************
     *
     *                             SETTING CLICK LISTENERS
     *
     *************************************************************************************/

    private fun setOnClickListeners() {
        // Routes the arrow through onBackPressed so it gets the same per-page saving and page
        // skipping as the system back button.
        binding.rlToolbar.ivBack.setOnClickListener { onBackPressed() }
        // On the summary page the cross completes the flow; on any other page it only asks for
        // confirmation before quitting.
        binding.rlToolbar.ivCross.setOnClickListener {
            val currentFragment = supportFragmentManager.findFragmentByTag(
                "android:switcher:${R.id.view_pager}:${binding.viewPager.currentItem}"
            )
            if (currentFragment is NewCompleteProfileSummaryFragment) {
                completeProfilePostFlow()
            } else
                openQuitDialog()
        }
    }

    /**
     * onBackPressed is deprecated in recent AndroidX. super is never called, so back never
     * finishes the activity directly: pages 0 and 6 open the quit dialog, and the others save
     * their data and move to an earlier page.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + binding.viewPager.currentItem)
        when (binding.viewPager.currentItem) {
            0, 6 -> {
                openQuitDialog()
            }
            // Education saves its text under "education" first. It then goes back one page if the
            // stored "list" is null or empty, and otherwise two pages, skipping page 1. For
            // example, from page 2 with a non-empty list the user lands on page 0.
            2 -> {
                val educationFragment = fragment as NewCompleteProfileEducationFragment
                educationFragment.updateEducation()
                AppSharedPreference.getInstance().putString(
                    this@CompleteProfileActivity,
                    "education",
                    educationFragment.education
                )
                val list =
                    AppSharedPreference.getInstance()
                        .getArrayList(this@CompleteProfileActivity, "list")
                if (list.isNullOrEmpty()) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                } else {
                    binding.viewPager.currentItem = binding.viewPager.currentItem - 2
                }
            }
            // Stores the selected trainings under "tranning_list" so they survive leaving the
            // page, then returns to education.
            3 -> {
                val trainingFragment = fragment as NewCompleteProfileTrainingFragment
                AppSharedPreference.getInstance().putStringList(
                    this@CompleteProfileActivity,
                    "tranning_list",
                    trainingFragment.getSelectedTraining()
                )
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                CleverTapUtils.getInstance().trackCompleteProfileEducation()
            }
            4 -> {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                CleverTapUtils.getInstance().trackCompleteProfileTranning()
            }
            // Trims characters up to and including the space character (ASCII whitespace and
            // control characters) from both ends of the bio before storing it under "about_me".
            5 -> {
                val aboutMeFragment = fragment as NewCompleteProfileAboutMeFragment
                AppSharedPreference.getInstance().putString(
                    this@CompleteProfileActivity,
                    "about_me",
                    aboutMeFragment.getBio().trim { it <= ' ' }
                )
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                CleverTapUtils.getInstance().trackCompleteProfilePhoto()
            }
            else -> binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }
    }

    /**
     * Only onConfirmation acts; onCancel and onDecline leave the wizard on its current page.
     */
    private fun openQuitDialog() {
        val quitDialog = NewProfileQuitingDialog(this@CompleteProfileActivity,
            getString(R.string.quit_completing_your_profile),
            getString(R.string.completing_your_profile_will_give_you_a_better_job_hunting_experience),
            getString(R.string.cancel),
            getString(R.string.yes_quit),
            object : ReviewDialogClickListener {
                override fun onConfirmation() {
                    // Records which position the user quit from.
                    CleverTapUtils.getInstance().trackProfileQuit(binding.viewPager.currentItem)
                    // hasExtra returns false when there are no extras, so the !! that follows
                    // cannot meet null. A partner-job caller gets RESULT_CANCELED and is returned
                    // to, instead of being sent home.
                    if (intent != null && intent.hasExtra("from") && intent.extras!!.getString(
                            "from",
                            ""
                        ) == "PartnerJobDetailActivity"
                    ) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                        return
                    }
                    // NEW_TASK with CLEAR_TASK empties the back stack, so back from the home
                    // screen cannot return to the wizard.
                    startActivity(
                        Intent(
                            this@CompleteProfileActivity,
                            CandidateHomeActivity::class.java
                        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                    finish()
                }

                override fun onCancel() {

                }

                override fun onDecline() {

                }

            })
        quitDialog.show()
    }

    /************************************************************************************
    *
    *                      LOGOUT
    *
    *************************************************************************************/

    private fun hitLogoutApi() {
        // Shows a progress dialog that only onSuccess, onError or onFailure hide. The request body
        // is a JSON object holding the single key "deviceToken".
        AppUtils.showProgressDialog(this@CompleteProfileActivity)
        val apiInterface = RestApi.createServiceNewUser(
            this@CompleteProfileActivity,
            ApiInterface::class.java
        )
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["deviceToken"] =
            AppUtils.getDeviceId(this@CompleteProfileActivity)
        val body: RequestBody = JSONObject(map).toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )
        val call = apiInterface.logout(body)
        // REQUEST_LOGOUT is passed back as requestCode, which is how onSuccess recognises the
        // logout response.
        ApiCall.getInstance()
            .hitService(this@CompleteProfileActivity, call, this@CompleteProfileActivity, REQUEST_LOGOUT)
    }

    /**
     * Checks connectivity first; when offline it only shows a toast and sends no request.
     */
    override fun onConfirmation() {
        if (AppUtils.isInternetAvailable(this@CompleteProfileActivity)) {
            hitLogoutApi()
        } else {
            AppUtils.showToast(this@CompleteProfileActivity, getString(R.string.no_internet))
        }
    }

    /**
     * Declining leaves the user where they are.
     */
    override fun onDecline() {

    }

    /************************************************************************************
     *
     *                             PERMISSIONS RELATED OVERRIDDEN METHODS
     *
     *************************************************************************************/

    /**
     * Overriden to handle permissions
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only codes 3, 4 and 5 are forwarded to the photo page; the !! assumes viewPagerSetup has
        // already created it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            DOWNLOAD_RESUME, MY_PERMISSIONS_REQUEST_CAMERA, MY_PERMISSIONS_REQUEST_READ_EXTERNAL -> {
                completeProfileProfilePicFragment!!.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

    /**
     * Overriden to handle image selection
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 203: image crop result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Only the crop request code is forwarded; other results stop at super.
            completeProfileProfilePicFragment!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Results are ignored once the activity is finishing, and only REQUEST_LOGOUT responses are
     * handled. Logout goes ahead only when the parsed code is 200 and a "user_id" preference
     * exists. logoutStarted records whether the asynchronous callback has taken over hiding the
     * progress dialog.
     */
    override fun onSuccess(responseCode: Int, response: String, requestCode: Int) {
        var baseResponseBean: BaseResponseBean? = null
        if (isFinishing)
            return

        val mapper = ObjectMapper()
        var logoutStarted = false
        try {
            if (requestCode == REQUEST_LOGOUT) {
                baseResponseBean = mapper.readValue(response, BaseResponseBean::class.java)
                if (baseResponseBean != null) {
                    if (baseResponseBean.code != null) {
                        if (baseResponseBean.code == 200) {
                            if (AppSharedPreference.getInstance()
                                    .getString(this@CompleteProfileActivity, "user_id") != null
                            ) {
                                // Marks the user offline at users/<user_id>/isOnline before the
                                // device token is removed.
                                FirebaseDatabase.getInstance().getReference().child("users")
                                    .child(
                                        AppSharedPreference.getInstance().getString(
                                            this@CompleteProfileActivity,
                                            "user_id"
                                        )
                                    )
                                    .child("isOnline")
                                    .setValue(false)

                                // removing device token from firebase
                                val context = this@CompleteProfileActivity
                                logoutStarted = true
                                // The whole cleanup runs inside the callback, after the device
                                // token update completes. The stored wizard values and user prefs
                                // are reset before LandingActivity starts and Firebase signs out.
                                FirebaseDatabaseQueries.getInstance().updateDeviceToken(context) {
                                    AppUtils.hideProgressDialog()
                                    // Stores the empty experiences list under "list", which makes
                                    // back from education step only one page next time.
                                    AppSharedPreference.getInstance()
                                        .putList(this@CompleteProfileActivity, "list", experiences)
                                    AppSharedPreference.getInstance().putString(
                                        this@CompleteProfileActivity,
                                        "about_me",
                                        ""
                                    )
                                    AppSharedPreference.getInstance().putString(
                                        this@CompleteProfileActivity,
                                        "education",
                                        ""
                                    )
                                    AppSharedPreference.getInstance()
                                        .putString(this@CompleteProfileActivity, "image", "")

                                    AppSharedPreference.getInstance()
                                        .clearUserPrefs(this@CompleteProfileActivity)
                                    clearPreferencesUseCase()
                                    startActivity(
                                        Intent(context, LandingActivity::class.java).setFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                                    or
                                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        )
                                    )
                                    FirebaseAuth.getInstance().signOut()

                                    AppUtils.getInstance().clearNotifications(this@CompleteProfileActivity)
                                    // Any exception from the badge call is ignored so it cannot
                                    // stop the rest of the logout.
                                    try {
                                        ShortcutBadger.applyCount(applicationContext, 0)
                                    } catch (e: java.lang.Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
                // Covers every path where the callback was never registered: a null body, a null
                // code, a code other than 200 or a missing user_id. Without it the dialog would
                // stay up.
                if (!logoutStarted) AppUtils.hideProgressDialog()
            }
        } catch (e: IOException) {
            // Jackson reports malformed JSON as IOException subtypes. Such a response is logged
            // and the progress dialog is hidden.
            Timber.tag(TAG).e(e)
            AppUtils.hideProgressDialog()
        }
    }

    /**
     * Hides the dialog without showing the error text.
     */
    override fun onError(response: String, requestCode: Int) {
        if (isFinishing)
            return

        AppUtils.hideProgressDialog()
    }

    /**
     * Unlike onError, it also tells the user the request failed.
     */
    override fun onFailure() {
        if (isFinishing)
            return

        AppUtils.hideProgressDialog()
        AppUtils.showToast(this@CompleteProfileActivity, getString(R.string.failure))
    }

    /**
     * Lets a fragment jump the pager. Moving to a different position fires onPageSelected, so that
     * page's handler runs.
     */
    override fun updatePage(pageNumber: Int) {
        binding.viewPager.currentItem = pageNumber
    }

    /************************************************************************************
     *
     *                             FLOW AFTER COMPLETING PROFILE
     *
     *************************************************************************************/

    fun completeProfilePostFlow() {
        // A missing or malformed remote config entry is logged and treated as null, which turns
        // the endorsement sheet off.
        val endorsementConfigModel = try {
            val json = RemoteConfig.read(JobSeekerEndorsementFeatureConfig.key)
            moshi.adapter(JobSeekerEndorsementFeatureConfigModel::class.java)
                .fromJson(json)
        } catch (e: Exception) {
            Timber.tag("CompleteProfileActivity").e(e)
            null
        }

        // The sheet appears only when the config enables it and the user has not yet requested
        // endorsements or has not selected skills. For example, enabled with endorsements
        // requested but no skills selected shows the sheet. Only the sheet's button moves on to
        // shouldOpenHomeScreen.
        val shouldShowEndorsementBottomSheet = endorsementConfigModel?.isProfileCompletionDialogEnabled ?: false
        if (shouldShowEndorsementBottomSheet && (!jobSeekerEndorsementsUseCase.hasRequestedEndorsements() ||
                !jobSeekerEndorsementsUseCase.hasSelectedSkills())
        ) {
            JobSeekerEndorsementDialog.show(
                supportFragmentManager,
                JobSeekerEndorsementDialog.EndorsementType.TYPE_PROFILE,
                object : JobSeekerEndorsementDialog.EndorsementListener {
                    override fun endorsementCtaClicked() {
                        shouldOpenHomeScreen()
                    }
                }
            )
        } else {
            shouldOpenHomeScreen()
        }
    }

    /**
     * Every path ends in finish(). The three known callers receive RESULT_OK, and any other caller
     * sends the user to a fresh home screen.
     */
    fun shouldOpenHomeScreen() {
        // Without extras, from keeps its earlier value, which starts as the empty string and leads
        // to the home branch.
        if(intent != null && intent.extras != null) {
            from = intent.extras!!.getString("from", "")
        }

        if(from.equals("JobDetailsActivity") || from.equals("CandidateHomeSearchFragment")
            || from.equals("PartnerJobDetailActivity")) {
            // Only a PartnerJobDetailActivity caller gets PROFILE_COMPLETED set to true; the other
            // two callers receive RESULT_OK with no data.
            setResult(
                Activity.RESULT_OK,
                if (from.equals("PartnerJobDetailActivity")) {
                    Intent()
                        .putExtra("PROFILE_COMPLETED", true)
                } else
                    null
            )
        } else {
            val intent = Intent(this@CompleteProfileActivity, CandidateHomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        finish()
    }
}
