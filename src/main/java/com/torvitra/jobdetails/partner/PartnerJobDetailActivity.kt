/*
 * Shows one partner job's details and sends the user to the partner's own job page to apply.
 * onCreate sets up the toolbar, the image pager and the apply button. It then asks the presenter
 * to fetch the job for the "jobId" extra, and the presenter answers through the
 * PartnerJobDetailsView callbacks. Job data comes from a Job parceled into the launch intent, from
 * the first hit of the fetched response, or from both, with the parceled Job preferred when
 * building the apply link. A local "job_applied_broadcast" for the same job id turns the apply
 * button into a disabled "applied" state; the receiver is registered in onStart and unregistered
 * in onDestroy.
 */
package com.torvitra.jobdetails.partner

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torvitra.R
import com.torvitra.activities.PartnerJobsWebViewActivity
import com.torvitra.analytics.EventTracker
import com.torvitra.completeprofile.CompleteProfileActivity
import com.torvitra.databinding.ActivityPartnerJobDetailBinding
import com.torvitra.features.recruiterjobdetails.adapter.JobImageAdapter
import com.torvitra.jobdetails.partner.models.PartnerJobDetailsResponse
import com.torvitra.jobdetails.partner.models.Source
import com.torvitra.jobs.repo.model.Job
import com.torvitra.models.JobImage
import com.torvitra.userprofile.UserProfileManager
import com.torvitra.utils.AppConstant
import com.torvitra.utils.AppUtils
import com.torvitra.utils.CleverTapUtils
import com.torvitra.utils.FireAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PartnerJobDetailActivity : Hilt_PartnerJobDetailActivity(), PartnerJobDetailsView {

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var presenterFactory: PartnerJobDetailsPresenter.Factory

    @Inject
    lateinit var userProfileManager: UserProfileManager

    /**
     * Lazy so that the factory is injected before it is used; the first access builds the
     * presenter with this activity as its view and the shared compositeDisposable, which onDestroy
     * disposes.
     */
    private val presenter by lazy {
        presenterFactory.build(this, compositeDisposable = compositeDisposable)
    }
    /**
     * First hit's source from the latest successful fetch; it stays null until showJobDetails
     * runs, and launchWebViewForJob falls back to it when no Job was passed in.
     */
    private var pushNotificationFlowJobDetails: Source? = null
    private val compositeDisposable = CompositeDisposable()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. Only RESULT_OK together with PROFILE_COMPLETED set to true
     * retries the apply flow; any other result leaves the screen as it is.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data?.hasExtra(PROFILE_COMPLETED) == true && data.getBooleanExtra(
                    PROFILE_COMPLETED,
                    false
                )
            ) {
                launchWebViewForJob()
            }
        }
    }

    /**
     * Request code matched in onActivityResult to recognise results coming back from the employer
     * profile screen.
     */
    private val employerProfileView = 1

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later view
     * lookup goes through this same instance.
     */
    private val binding: ActivityPartnerJobDetailBinding by lazy {
        ActivityPartnerJobDetailBinding.inflate(
            layoutInflater
        )
    }
    // companion object providing the intent to start this activity
    companion object {

        /**
         * Extra key that resultLauncher reads from the profile screen's result intent.
         */
        const val PROFILE_COMPLETED = "PROFILE_COMPLETED"
        @JvmStatic
        fun getLaunchIntent(context: Context, jobId: String, from: String, type: String): Intent {
            val intent = Intent(context, PartnerJobDetailActivity::class.java)
            intent.putExtra("jobId", jobId)
            intent.putExtra("from", from)
            intent.putExtra("type", type)
            return intent
        }

        @JvmStatic
        fun getLaunchIntent(context: Context, jobId: String, jobResponse: Job): Intent {
            val intent = Intent(context, PartnerJobDetailActivity::class.java)
            intent.putExtra("jobId", jobId)
            intent.putExtra("partner_job", jobResponse as Parcelable)
            return intent
        }
    }

    //job Id of the job to show details for
    private val jobId: String by lazy { intent.getStringExtra("jobId")!! }

    //original job details
    private val originalJobResponse: Job? by lazy { intent.getParcelableExtra<Parcelable>("partner_job") as? Job }

    //event to indiciate from where this activity has been opened
    private val from: String? by lazy { intent.getStringExtra("from") }

    //broadcast receiver to listen to job_applied broadcast
    private val mRegistrationBroadcastReceiver: BroadcastReceiver by lazy {
        // Created once on first registration in onStart, so unregisterReceiver in onDestroy
        // receives the same instance.
        setupLocalBroadcastReceiver()
    }

    /**
     * Built lazily, when initialPageSetup attaches it, after jobImageList has been initialized;
     * setImagePager refills jobImageList and then notifies this adapter.
     */
    private val jobImageAdapter: JobImageAdapter by lazy {
        JobImageAdapter(
            this,
            null,
            jobImageList
        )
    }
    private val jobImageList = ArrayList<JobImage>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run after setContentView because it touches bound views and starts the network
        // fetch.
        initialPageSetup()
        FireAnalytics.logAnalyticEvent(this, "job_details_visit_event")
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mRegistrationBroadcastReceiver, IntentFilter("job_applied_broadcast"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here drops any subscriptions added through the presenter, so no callback
        // reaches this destroyed view.
        compositeDisposable.dispose()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The caller always receives RESULT_OK on back, whether or not the user applied.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the employer-profile request code is handled; a reported employer or job is passed
        // on to the caller and this screen closes, and every other result code is ignored.
        when {
            requestCode == employerProfileView -> {
                when (resultCode) {
                    AppConstant.EMPLOYER_REPORTED -> {
                        setResult(AppConstant.EMPLOYER_REPORTED)
                        finish()
                    }
                    AppConstant.JOB_REPORTED -> {
                        setResult(AppConstant.JOB_REPORTED)
                        finish()
                    }
                }
            }
        }
    }

    override fun showGenericError() {
        Toast.makeText(this, getString(R.string.failure), Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress() {
        AppUtils.showProgressDialog(this)
    }

    override fun hideProgress() {
        AppUtils.hideProgressDialog()
    }

    /**
     * Fills the detail views from a fetched Source and makes the container visible.
     */
    private fun setData(mContext: PartnerJobDetailActivity, source: Source) {
        binding.llDetailContainer.visibility = View.VISIBLE
        // Without imageLogo, the logo URL ends with the lowercased company name stripped of
        // non-alphanumerics, e.g. "Acme & Co." gives "acmeco". A logo string containing commas
        // becomes several pages in setImagePager.
        source.imageLogo?.let {
            mContext.setImagePager(it)
        } ?: mContext.setImagePager(
            "https://logos.partner-host.example/" +
                    source.company?.lowercase(Locale.getDefault())
                        ?.replace(
                            "[^a-zA-Z0-9]".toRegex(),
                            ""
                        )
        )

        // Toolbar title and top name change only for a non-null company, while tvEmployerName
        // below takes the company even when it is null.
        source.company?.let {
            binding.tvCompanyNameTop.text = it
            binding.includedToolbarLayout.tvToolbarTitle.text = it
        }
        source.title?.let { binding.tvJobTitle.text = it }
        source.jobTypeArray?.firstOrNull()?.let { binding.tvJobType.text = it }

        // Joins city and state with a comma only when both are present: "Austin" and "TX" give
        // "Austin, TX", state alone gives "TX". When neither is present the location row is
        // hidden.
        val address = StringBuilder()
        source.city?.let { address.append(it) }
        if (source.state.isNullOrEmpty().not()) address.append(
            (if (address.isNotEmpty()) ", "
            else "") + source.state
        )
        if (address.isEmpty()) binding.tvJobLocation.visibility = View.GONE
        else binding.tvJobAddress.text = address.toString()

        binding.tvEmployerName.text = source.company

        // Markup is converted to plain text with toString, so tags and link styling are dropped
        // from the description.
        source.description?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                @Suppress("DEPRECATION")
                binding.tvJobDescription.text =
                    Html.fromHtml(it).toString()
            } else {
                @Suppress("DEPRECATION")
                binding.tvJobDescription.text =
                    Html.fromHtml(Html.fromHtml(Html.fromHtml(it).toString()).toString())
            }
        }
    }

    /**
     * A response code of 0 counts as success. Its first hit's source is stored for the apply flow,
     * so a success with no hits clears the stored source. A non-zero code leaves both the stored
     * source and the views unchanged.
     */
    override fun showJobDetails(details: PartnerJobDetailsResponse) {
        val source = if (details.code == 0) {
            val hit = details.data?.hits?.firstOrNull()
            val pushNotificationFlowJobDetails = hit?.source

            this.pushNotificationFlowJobDetails = hit?.source

            pushNotificationFlowJobDetails
        } else null

        source?.let {
            // from may be null; the nullable equals then returns false, so nothing is tracked.
            if (from.equals("push_notification", ignoreCase = true)) {
                CleverTapUtils.getInstance().trackJobCardTappedEvent(
                    bannerName = "",
                    bannerId = "",
                    bannerPlacement = "",
                    companyType = "Partner",
                    jobPosition = source.title,
                    company = source.company,
                    jobId = jobId,
                    jobLocation = source.location,
                    jobCity = source.city,
                    jobState = source.state,
                    jobType = source.jobTypeArray?.firstOrNull(),
                    jobCpc = source.cpc.toString(),
                    xmlFeed = source.xmlFeed,
                    postedDate = source.postedTime,
                    jobPostedDate = "",
                    isFeatured = "",
                    jobLocationCityState = "${source.city}, ${source.state}",
                    availableScreenHeight = 0,
                    availableScreenWidth = 0,
                    jobCategory = source.category,
                    sourceScreen = "Job alerts - Push",
                    isInstantInterview = it.shouldShowInstantInterviewTag(),
                    isJobBoardFeedExhausted = false,
                    vendor = null,
                    externalId = null,
                    ranking = source.ranking
                )
            }
            setData(this@PartnerJobDetailActivity, it)
        }
    }

    /**
     * Hides unused toolbar icons and builds a horizontal one-image-per-swipe pager with a page
     * indicator. It shows the passed Job's logo first, so the fetch only replaces it later, then
     * wires clicks and starts the fetch.
     */
    private fun initialPageSetup() {
        binding.includedToolbarLayout.ivShare.visibility = View.GONE
        binding.includedToolbarLayout.ivEdit.visibility = View.GONE
        binding.includedToolbarLayout.viewActivefilter.visibility = View.GONE
        binding.includedToolbarLayout.ivSearch.visibility = View.GONE
        binding.applyNowButton.text = resources.getString(R.string.apply)
        binding.applyButtonCard.visibility = View.VISIBLE
        AppUtils.statusBarBackgroudColor(this)
        binding.rvJobImages.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvJobImages.adapter = jobImageAdapter
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rvJobImages)
        binding.recyclerviewPagerIndicator.attachToRecyclerView(binding.rvJobImages)

        //image pager
        setImagePager(originalJobResponse?.information?.logoUrl)

        FireAnalytics.logAnalyticEvent(this, "visited_job_detail_by_candidate")

        setupViewClickHandlers()
        hitPartnerJobDetailAPI()
    }

    private fun hitPartnerJobDetailAPI() {
        // When offline only a toast is shown; nothing retries the fetch later.
        if (AppUtils.isInternetAvailable(this))
            presenter.getPartnerJobDetails(jobId)
        else
            AppUtils.showToast(this, resources.getString(R.string.no_internet))
    }

    /**
     * Ignores other actions, a finishing activity, a broadcast without "jobId" and broadcasts for
     * other jobs; a match leaves the button visible but disabled with applied styling.
     */
    private fun setupLocalBroadcastReceiver() = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != "job_applied_broadcast")
                return

            if (isFinishing)
                return

            val appliedOnJob = intent.getStringExtra("jobId") ?: return
            if (jobId != appliedOnJob)
                return

            binding.applyButtonCard.visibility = View.VISIBLE
            // Zero resource ids remove any start, top, end or bottom drawable from the button.
            binding.applyNowButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
            binding.applyNowButton.background = ContextCompat.getDrawable(
                context,
                R.drawable.drawable_corner_stroke_blue_old
            )
            binding.applyNowButton.isEnabled = false
            binding.applyNowButton.setTextColor(
                ContextCompat.getColor(
                    this@PartnerJobDetailActivity,
                    com.torvitra.design.R.color.colorLegacySkyBlue
                )
            )
            binding.applyNowButton.text = resources.getString(R.string.applied)
        }
    }

    /**
     * Missing ATS values fall back to an empty id and false before the web view intent is built.
     */
    private fun openWebView(partnerJobUrl: String, atsEnabled: Boolean?, jobGetAtsId: String?) {
        startActivity(
            PartnerJobsWebViewActivity.getLaunchIntentForAts(
                this,
                partnerJobUrl,
                "1",
                jobGetAtsId.orEmpty(),
                atsEnabled ?: false
            )
        )
    }

    /**
     * Rebuilds the page list from scratch. A comma-separated string gives one page per piece
     * without trimming, so "a.png, b.png" yields "a.png" and " b.png". Otherwise one page gets the
     * passed Job's fallback color and title; a null string still adds one page, with a null URL.
     */
    private fun setImagePager(images: String?) {
        jobImageList.clear()
        if (images?.contains(",") == true) {
            val arr = images.split(",".toRegex()).toTypedArray()
            for (s in arr) {
                val jobImage = JobImage()
                jobImage.imageUri = null
                jobImage.serverUrl = s
                jobImageList.add(jobImage)
            }
        } else {
            val jobImage = JobImage()
            jobImage.imageUri = null
            jobImage.colorType =
                originalJobResponse?.localMetadata?.logoFallbackColor?.legacyRepresentation
            this.originalJobResponse?.title?.let {
                // Blank titles are skipped, so the page keeps no job name.
                if (it.isNullOrBlank().not()) {
                    jobImage.jobName = it
                }
            }
            jobImage.serverUrl = images
            jobImageList.add(jobImage)
        }
        jobImageAdapter.notifyDataSetChanged()
    }


    private fun setupViewClickHandlers() {
        //with a completed profile open the job page, otherwise ask for the profile first
        fun performApplyClick() {
            // A missing profile is treated like an incomplete one: the profile screen opens, and
            // its result comes back through resultLauncher.
            val userProfile = userProfileManager.getUserProfileSync()
            if (userProfile != null && userProfile.isProfileAdded) {
                launchWebViewForJob()
            } else {
                resultLauncher.launch(
                    Intent(this, CompleteProfileActivity::class.java)
                        .putExtra("from", "PartnerJobDetailActivity")
                )
            }
        }

        with(binding) {
            includedToolbarLayout.ivBack.setOnClickListener { onBackPressed() }
            applyNowButton.setOnClickListener { performApplyClick() }
        }
    }

    private fun launchWebViewForJob() {

        // The passed Job's URL gets jg_channel=Android through the Uri builder, which encodes the
        // value and picks the right separator. The fetched jobUrl instead gets
        // "&jg_channel=android" appended as raw text. With neither URL available, an error toast
        // is shown and nothing opens.
        val partnerJobUrl = this.originalJobResponse?.information?.partnerJobUrl?.let{
            Uri.parse(it)
                .buildUpon()
                .appendQueryParameter("jg_channel", "Android")
                .build()
                .toString()
        } ?: pushNotificationFlowJobDetails?.jobUrl?.let { "$it&jg_channel=android" }
        ?: run {
            showGenericError()
            return
        }

        // Values from the passed Job win; the fetched source is used only when the Job or its
        // field is null.
        val atsEnabled = originalJobResponse?.information?.isAtsEnabled ?: pushNotificationFlowJobDetails?.isAtsEnabled
        val jobGetAtsId = originalJobResponse?.information?.atsJobId ?: pushNotificationFlowJobDetails?.jobGetAtsId

        // A missing "type" extra reads as an empty string, which does not match "partner_job", so
        // tracking needs both extras.
        if (from?.equals("push_notification", ignoreCase = true) == true && intent.extras?.getString("type", "").equals("partner_job", ignoreCase = true)) {
            CleverTapUtils.getInstance().trackJobCardTappedEvent(
                bannerName = "",
                bannerId = "",
                bannerPlacement = "",
                companyType = "Partner",
                jobPosition = pushNotificationFlowJobDetails?.title,
                company = pushNotificationFlowJobDetails?.company,
                jobId = jobId,
                jobLocation = pushNotificationFlowJobDetails?.location,
                jobCity = pushNotificationFlowJobDetails?.city,
                jobState = pushNotificationFlowJobDetails?.state,
                jobType = pushNotificationFlowJobDetails?.jobType,
                jobCpc = pushNotificationFlowJobDetails?.cpc?.toString(),
                xmlFeed = pushNotificationFlowJobDetails?.xmlFeed,
                postedDate = pushNotificationFlowJobDetails?.postedTime,
                jobPostedDate = "",
                isFeatured = "",
                jobLocationCityState = "${pushNotificationFlowJobDetails?.city}, ${pushNotificationFlowJobDetails?.state}",
                availableScreenHeight = 0,
                availableScreenWidth = 0,
                jobCategory = pushNotificationFlowJobDetails?.category,
                sourceScreen = "Job alerts - Push",
                isInstantInterview = false,
                isJobBoardFeedExhausted = false,
                vendor = pushNotificationFlowJobDetails?.jobType,
                externalId = pushNotificationFlowJobDetails?.externalId,
                ranking = pushNotificationFlowJobDetails?.ranking
            )
        }

        // Opens the web view last, after any tracking event has been sent.
        openWebView(partnerJobUrl, atsEnabled, jobGetAtsId)
    }
}
