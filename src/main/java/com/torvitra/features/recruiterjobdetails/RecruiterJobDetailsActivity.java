/*
 * Shows a recruiter one job post, with its details, images, applicant avatars and promotion state
 * at the top and five applicant-status pages in a pager below. The job is kept in the shared
 * JobHolder. onCreate clears it, hitRecruiterJobDetailAPI fetches it, and onSuccess stores it,
 * calls setUI to paint the header and calls setupWithViewPager to build the pages once. Local
 * broadcasts, an RxBus event and fragment callbacks either repaint from the held job or clear
 * isResponseFetched so the next fetch, such as the one in onResume, goes through. Each fetch
 * passes two guards, a one-second throttle and the isResponseFetched flag.
 */
package com.torvitra.features.recruiterjobdetails;

import com.torvitra.activities.BaseActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.activities.EditJobActivity;
import com.torvitra.activities.PromotionDetailActivity;
import com.torvitra.activities.SmartOutReachActivity;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.analytics.EventTracker;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.base.utils.rx.RxBus;
import com.torvitra.custom_views.CustomAppBarLayoutBehavior;
import com.torvitra.databinding.ActivityJobDetailsRecruiterBinding;
import com.torvitra.databinding.ItemAgeBinding;
import com.torvitra.databinding.ItemJobTypeBinding;
import com.torvitra.design.R;
import com.torvitra.features.recruiterjobdetails.adapter.JobImageAdapter;
import com.torvitra.features.recruiterjobdetails.applicants.AllActiveFragment;
import com.torvitra.features.recruiterjobdetails.applicants.InReviewFragment;
import com.torvitra.features.recruiterjobdetails.callback.ForceNotifyAdapterCallback;
import com.torvitra.features.recruiterjobdetails.callback.PendingRequestStatusChangedCallback;
import com.torvitra.features.recruiterjobdetails.callback.RefreshAllTabsCallback;
import com.torvitra.features.recruiterjobdetails.callback.TabSelectionUpdatedCallback;
import com.torvitra.features.recruiterjobdetails.callback.TabStatusChangedCallback;
import com.torvitra.features.recruiterjobdetails.callback.UpdateChildrenViewsCallback;
import com.torvitra.features.recruiterjobdetails.rx.RefreshJobDetailsEvent;
import com.torvitra.features.recruiterjobdetails.utils.JobHolder;
import com.torvitra.freejoblimitcandidate.LimitCandidateForFreeJobsFeatureFlag;
import com.torvitra.freejoblimitcandidate.analytics.CandidateLimitBannerClickedEvent;
import com.torvitra.freejoblimitcandidate.analytics.FreeCandidateLimitReachedEvent;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.jobDetailRelatedEvent.JobDetailEvent;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.JobImage;
import com.torvitra.models.newJobApisModels.newrecjobdetailresponse.NewRecJobDetailResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.RecentApplicationInfo;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.UserIds;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.remoteconfigs.featureflag.FeatureFlag;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.LinkTransformationMethod;
import com.torvitra.utils.StringUtils;
import com.torvitra.utils.TimeAgo;
import com.torvitra.values.JobType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Acts as the network listener for the job detail and template calls, and as the callback target
 * that pages use to ask for a refetch, a page switch or a refresh of every page.
 */
@AndroidEntryPoint(BaseActivity.class)
public class RecruiterJobDetailsActivity extends Hilt_RecruiterJobDetailsActivity implements NetworkListener,
        PendingRequestStatusChangedCallback, TabStatusChangedCallback, TabSelectionUpdatedCallback,
        RefreshAllTabsCallback {

    @Inject
    EventTracker eventTracker;
    @Inject
    PreferencesManager legacyPreferencesManager;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    UserProfileManager userProfileManager;

    /**
     * Request codes passed to ApiCall.hitService. onSuccess answers REQUEST_TEMPLATE_MESSAGE by
     * starting the GET call, and has no case of its own for REQUEST_TEMPLATE_MESSAGE_GET.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE = 5, REQUEST_TEMPLATE_MESSAGE_GET = 6;
    private static final String TAG = "RecJobDetailsActivity";
    /**
     * Request code for the edit screen started from the edit button. onActivityResult only acts on
     * code 1200, so returning from the editor starts nothing here.
     */
    private final int REQUEST_EDIT_JOB = 3;
    /**
     * Tags the job detail call so that onSuccess can tell its response apart from the template
     * call.
     */
    private final int JOB_DETAIL_API_CODE = 1;
    /**
     * Backing list of the image adapter. setImagePager clears and refills it in place, so the
     * adapter keeps the same list reference.
     */
    private final ArrayList<JobImage> jobImageList = new ArrayList<>();
    private ActivityJobDetailsRecruiterBinding binding;
    private JobImageAdapter jobImageAdapter;
    /**
     * True while the app bar is fully collapsed. The offset listener sets it and onBackPressed
     * reads it.
     */
    private boolean isCollapsed;
    /**
     * Launch source from the intent extra. The value "SocialFeedFragment" switches the screen into
     * a details-only mode with no tabs and no collapsing.
     */
    private String from = "";
    private String senderId;
    /**
     * previouslySelectedPosition is the pager page to restore when the pager is rebuilt.
     * selectedTabPosition follows the TabLayout selection.
     */
    private int previouslySelectedPosition = 0, selectedTabPosition = 0;
    private String jobId;
    private boolean isActivityFeed;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private boolean isSponsor;
    private String jobTitle, colorType;
    private String companyName = "";
    private boolean viewPagerSetup = false;
    /**
     * Experience text built by setUI and passed to the smart outreach screen. It stays empty when
     * no experience is required.
     */
    private StringBuilder totalExperience = new StringBuilder();
    private UserProfile userProfile;
    /**
     * Becomes true 500 ms after a successful detail response. Until then the view-details click
     * does nothing.
     */
    private boolean isDataFetched = false;
    /**
     * Guards hitRecruiterJobDetailAPI. It is set before each request and on success, and cleared
     * on error, on failure, on refresh requests and on broadcasts, so a new fetch only runs after
     * one of those clears it.
     */
    private boolean isResponseFetched;
    /**
     * Job status used for the promotion label. handleIntentData overwrites it from the intent, so
     * it becomes null when that extra is absent.
     */
    private String jobStatus = "ACTIVE";
    /**
     * Promotion label passed to the promotion detail screen. checkJobPromotionStatus stores it in
     * upper case when it is one of the four known values.
     */
    private String promotionType = "PROMOTED";
    /**
     * Time of the last accepted detail request on the elapsedRealtime clock, used for the
     * one-second throttle.
     */
    private long mLastClickTime = 0;
    private boolean isPromoteAJobFeatureEnabled = false;
    /**
     * Limits the limit-reached analytics event to once per activity instance, even across repeated
     * successful fetches.
     */
    private boolean isFreeCandidateLimitReachedEventTriggered = false;
    /**
     * Shared with every applicant page. Each page pushes the source of a promote click here, and
     * onSuccess subscribes to it to track the click.
     */
    private final PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject = PublishSubject.create();
    /**
     * Holds the RxBus subscription and the promote-click subscription. onDestroy disposes both.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The current promote-click subscription, kept so that a later successful fetch can remove it
     * before subscribing again.
     */
    private Disposable promoteJobClickDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the fields above during this call, so they must not be used before it.
        super.onCreate(savedInstanceState);
        // The holder still has the last job screen's job: this job is unknown until its details arrive.
        JobHolder.INSTANCE.setJob(null);
        // Sets the "free_job_limit_banner_is_shown" preference to true every time this screen is
        // created.
        legacyPreferencesManager.putBoolean("free_job_limit_banner_is_shown", true);
        binding = ActivityJobDetailsRecruiterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppUtils.statusBarBackgroudColor(this);
        // The order matters. initialPageSetUp reads the intent (setting from, the job id and
        // userProfile) and starts the first fetch. It must run before
        // collapsingToolbarScrollHandling, which branches on from, and before the feature-flag
        // check below, which needs userProfile.
        initialPageSetUp();
        collapsingToolbarScrollHandling();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Makes the image strip and the view beneath it half as tall as the screen is wide. On a
        // display 1080 px wide, both become 540 px tall.
        binding.rvJobImages.getLayoutParams().height = displaymetrics.widthPixels / 2;
        binding.dummy.getLayoutParams().height = displaymetrics.widthPixels / 2;

        // userProfile was loaded inside initialPageSetUp above. The flag stays false when the
        // profile is null or has no "promoteJob" key. The stored value is cast to boolean, so it
        // must be a Boolean.
        if (userProfile != null) {
            Map<String, ?> featureFlagsMap = userProfile.getFeatureFlags();
            if (featureFlagsMap.containsKey("promoteJob")) {
                isPromoteAJobFeatureEnabled = (boolean) userProfile.getFeatureFlags().get("promoteJob");
            }
        }
        FireAnalytics.logAnalyticEvent(this, "visited_job_detail_by_recruiter");

        // Handles three local broadcasts. Each one first clears isResponseFetched, so the next
        // call to hitRecruiterJobDetailAPI, such as the one in onResume, fetches again.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                isResponseFetched = false;
                if (intent.getAction().equals("job_edit")) {
                    // An edit sends the full updated job. It replaces the held job, the header is
                    // repainted from it, and the page currently shown is told to rebind its list.
                    JobHolder.INSTANCE.setJob((Job) intent.getSerializableExtra("job_detail"));
                    setUI();
                    Fragment page = getSupportFragmentManager().findFragmentByTag("android:switcher:" + com.torvitra.R.id.view_pager + ":" + binding.viewPager.getCurrentItem());
                    if (page instanceof ForceNotifyAdapterCallback) {
                        ((ForceNotifyAdapterCallback) page).forceNotifyAdapter();
                    }
                } else if (intent.getAction().equals("job_close_broadcast")) {
                    // The new status goes into both the held job and jobStatus, because
                    // checkJobPromotionStatus reads the field and not the held job.
                    JobHolder.INSTANCE.mutateJobStatus(intent.getExtras().getString("job_status", ""));
                    jobStatus = intent.getExtras().getString("job_status", "");
                    setUI();
                    // This call still sees isSponsor as it was before this broadcast. The extra
                    // below sets it only afterwards.
                    checkJobPromotionStatus();
                    if (intent.hasExtra("is_sponser")) {
                        isSponsor = true;
                        JobHolder.INSTANCE.mutateSponsoredFlag(true);
                    }

                    getSupportFragmentManager().findFragmentByTag("android:switcher:" + com.torvitra.R.id.view_pager + ":1");
                    // With the sponsored extra, the promotion detail screen opens on top of this
                    // one. Without it, the activity closes.
                    if (intent.hasExtra("is_sponser")) {
                        startPromotionDetailScreen();
                    } else
                        finish();

                } else if (intent.getAction().equals("post_premium_broadcast")) {
                    // Repaints only when the broadcast names the job shown here.
                    if (jobId.equals(intent.getStringExtra("jobId")))
                        setUI();
                }
            }
        };

        // A tab selection keeps the custom tab strip in step with the TabLayout and re-evaluates
        // the toolbar buttons.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                updateTabs(selectedTabPosition);
                binding.actualToolbar.filterComponent.setVisibility(View.GONE);
                handleToolbar();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The same receiver is registered once for each action. onDestroy unregisters it for all
        // three.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("job_edit"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("job_close_broadcast"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("post_premium_broadcast"));

        // A RefreshJobDetailsEvent from anywhere in the app refreshes all five pages. The
        // subscription ends when onDestroy disposes the composite.
        compositeDisposable.add(RxBus.INSTANCE.listen(RefreshJobDetailsEvent.class)
                .doOnNext(refreshJobDetailsEvent -> refreshOtherTabs())
                .subscribe());
    }

    /**
     * Shows the promotion bar only for sponsored jobs, with the type taken from
     * AppUtils.getJobPromotionType. Each of the four known values picks a background colour and a
     * label, and is stored in upper case. Any other value leaves the bar visible with its previous
     * colour and label, and promotionType keeps that value as returned.
     */
    private void checkJobPromotionStatus() {
        if (!isSponsor) {
            binding.rlPromotionContainer.setVisibility(View.GONE);
        } else {
            binding.rlPromotionContainer.setVisibility(View.VISIBLE);
            promotionType = AppUtils.getJobPromotionType(isSponsor, jobStatus);
            if (promotionType.equalsIgnoreCase("PROMOTED")) {
                promotionType = "PROMOTED";
                binding.rlPromotionContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_light_bg));
                binding.tvJobStatus.setText(StringUtils.INSTANCE.toCamelCase("PROMOTED"));
            } else if (promotionType.equalsIgnoreCase("PENDING")) {
                promotionType = "PENDING";
                binding.rlPromotionContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.merinoGrey));
                binding.tvJobStatus.setText(StringUtils.INSTANCE.toCamelCase("PENDING"));
            } else if (promotionType.equalsIgnoreCase("PAUSED")) {
                promotionType = "PAUSED";
                binding.rlPromotionContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorErrorSummary));
                binding.tvJobStatus.setText(StringUtils.INSTANCE.toCamelCase("PAUSED"));
            } else if (promotionType.equalsIgnoreCase("CLOSED")) {
                promotionType = "CLOSED";
                binding.rlPromotionContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.wispPink));
                binding.tvJobStatus.setText(StringUtils.INSTANCE.toCamelCase("CLOSED"));
            }
        }
    }

    /**
     * Outside social-feed mode the app bar can collapse, and the toolbar changes with it.
     * Collapsed shows an up arrow and the applicants title; expanded shows a back arrow and the
     * company name. In social-feed mode the toolbar is fixed in the expanded look and no listener
     * is added.
     */
    private void collapsingToolbarScrollHandling() {
        if (!from.equals("SocialFeedFragment")) {
            // collapsing tool bar
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
            final CustomAppBarLayoutBehavior mAppBarLayoutBehavior = (CustomAppBarLayoutBehavior) layoutParams.getBehavior();
            // App bar scrolling starts enabled. The listener below turns it off when the bar is
            // fully collapsed and back on once it is no longer fully collapsed.
            mAppBarLayoutBehavior.setScrollBehavior(true);
            binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
                // The offset is zero when fully expanded and equals minus the scroll range when
                // fully collapsed. With a range of 300 px, an offset of -300 gives 300 - 300 = 0
                // and takes the collapsed branch. Any partial offset counts as expanded.
                if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                    //Collapsed
                    CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    CustomAppBarLayoutBehavior mAppBarLayoutBehavior1 = (CustomAppBarLayoutBehavior) layoutParams1.getBehavior();
                    // Scrolling of the custom behaviour is off while collapsed. The bar reopens
                    // through back or a tap on the title, and both of these call
                    // setExpanded(true).
                    mAppBarLayoutBehavior1.setScrollBehavior(false);
                    binding.actualToolbar.ivBack.setImageResource(com.torvitra.R.drawable.ic_baseline_keyboard_arrow_up);
                    binding.actualToolbar.ivBack.setPadding(5, 5, 5, 5);
                    binding.actualToolbar.tvToolbarTitle.setText(getString(com.torvitra.R.string.job_post_applicants));
                    isCollapsed = true;
                    binding.actualToolbar.filterComponent.setVisibility(View.GONE);
                    handleToolbar();

                } else {
                    //Expanded
                    CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    CustomAppBarLayoutBehavior mAppBarLayoutBehavior2 = (CustomAppBarLayoutBehavior) layoutParams2.getBehavior();
                    mAppBarLayoutBehavior2.setScrollBehavior(true);
                    binding.actualToolbar.ivBack.setImageResource(com.torvitra.R.drawable.ic_arrow_back);
                    binding.actualToolbar.ivBack.setPadding(10, 10, 10, 10);
                    // companyName stays empty until setUI reads it from the job, so expanding the
                    // bar before the first response shows an empty title.
                    binding.actualToolbar.tvToolbarTitle.setText(companyName);
                    isCollapsed = false;
                    binding.actualToolbar.filterComponent.setVisibility(View.GONE);
                    handleToolbar();
                }

            });
        } else {
            binding.actualToolbar.ivBack.setImageResource(com.torvitra.R.drawable.ic_arrow_back);
            binding.actualToolbar.ivBack.setPadding(10, 10, 10, 10);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.actualToolbar.tvToolbarTitle.setText(companyName);
            isCollapsed = false;
            handleToolbar();
        }
    }

    /**
     * Recomputes the toolbar buttons. Share views are always hidden. Edit is hidden for a CLOSED
     * job and shown otherwise, but only once a job is held. Social-feed mode then hides edit
     * (keeping its space), the tab strip and the scrolling content.
     */
    private void handleToolbar() {
        binding.tvShare.setVisibility(View.GONE);
        binding.actualToolbar.filterComponent.setVisibility(View.GONE);
        if (getJobBean() != null) {
            if (getJobBean().getJobStatus() != null && getJobBean().getJobStatus().equals("CLOSED")) {
                binding.actualToolbar.tvEdit.setVisibility(View.GONE);
                binding.actualToolbar.ivShare.setVisibility(View.GONE);
            } else {
                binding.actualToolbar.ivShare.setVisibility(View.GONE);
                binding.actualToolbar.tvEdit.setVisibility(View.VISIBLE);
            }
        }
        if (from.equals("SocialFeedFragment")) {
            binding.actualToolbar.tvEdit.setVisibility(View.INVISIBLE);
            binding.customTabLayout.getRoot().setVisibility(View.GONE);
            binding.nestedScrollView.setVisibility(View.GONE);
            binding.actualToolbar.tvToolbarTitle.setText(companyName);
        }
    }

    /**
     * The adapter must be wired before handleIntentData runs, because that method may call
     * setImagePager, which notifies jobImageAdapter, and it also starts the first fetch.
     */
    private void initialPageSetUp() {
        binding.actualToolbar.tvToolbarTitle.setText(companyName);
        binding.actualToolbar.tvEdit.setText(getString(com.torvitra.R.string.s_edit));
        binding.actualToolbar.ivEdit.setVisibility(View.GONE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        setupViewClickListeners();
        jobImageAdapter = new JobImageAdapter(this, null, jobImageList);
        binding.rvJobImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvJobImages.setAdapter(jobImageAdapter);
        // Snapping makes the horizontal image list move one image per swipe, and the page
        // indicator tracks the same list.
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(binding.rvJobImages);
        binding.recyclerviewPagerIndicator.attachToRecyclerView(binding.rvJobImages);
        handleIntentData();

        // Read synchronously here. Later code, including the tab clicks, setupWithViewPager and
        // the analytics calls, dereferences this profile.
        userProfile = userProfileManager.getUserProfileSync();
    }

    /**
     * Repaints the header from the held job. It runs after each successful fetch and on the job
     * broadcasts. Everything except the smart outreach image is skipped while no job is held.
     */
    private void setUI() {
        // Any exception thrown while reading the outreach flags or the job is printed, and the
        // rest of the header is still painted.
        try {
            if (CandidateProfileModelProvider.INSTANCE.getPayload(this).getFeatureFlags().isSmartOutreach()
                    || AppSharedPreference.getInstance().getBoolean(this, "smo_enable")) {
                binding.ivImageSmart.setVisibility(View.VISIBLE);
                // Shows the enabled picture when the job already has smart outreach, and the
                // prompt otherwise. The click listener opens the outreach screen only in the
                // second case.
                if (getJobBean().getSmartOutReach()) {
                    binding.ivImageSmart.setImageResource(com.torvitra.R.drawable.illustration_smart_outreach_enabled);
                } else {
                    binding.ivImageSmart.setImageResource(com.torvitra.R.drawable.illustration_smart_outreach_prompt);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getJobBean() != null) {
            // Replaces the intent's job id with the one from the job. Later fetches use this
            // value.
            jobId = getJobBean().getJobId();
            updateTabTitles();
            if (getJobBean().getJobImage() != null)
                setImagePager(getJobBean().getJobImage());
            // The viewed-job analytics event is sent only when the intent flagged an activity-feed
            // launch. A failure while sending it is printed and ignored.
            if (isActivityFeed) {
                try {
                    CleverTapUtils.getInstance().jobDetailViewed(getJobBean().getJobTitle(),
                            getJobBean().getJobId(), getJobBean().getCategory(), String.valueOf(getJobBean().getMinExperience()), getJobBean().getAddress(),
                            getJobBean().getCity(), getJobBean().getState(), " ", String.valueOf(getJobBean().getLat()),
                            String.valueOf(getJobBean().getLon()), String.valueOf(getJobBean().getCompanyName()),
                            String.valueOf(getJobBean().getMinSalary()), String.valueOf(getJobBean().getMaxSalary()),
                            getJobBean().isPaysCommission(), getJobBean().getJobType(),
                            getJobBean().getCreatedOn());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A closed job's title gets the closed suffix appended. A job with no title keeps
            // whatever text the view already had.
            if (getJobBean().getJobTitle() != null && !"CLOSED".equals(getJobBean().getJobStatus()))
                binding.tvJobTitle.setText(getJobBean().getJobTitle());
            else if (getJobBean().getJobTitle() != null && getJobBean().getJobStatus().equals("CLOSED"))
                binding.tvJobTitle.setText(getJobBean().getJobTitle() + " " + getString(com.torvitra.R.string.s_job_closed));
            // Greys the title from the first "(" to the end; for "Cashier (Night shift)" that is
            // "(Night shift)". A title without "(" is left as plain text.
            if (binding.tvJobTitle.getText().toString().contains("") && binding.tvJobTitle.getText().toString().contains("(")) {
                String jobTitleText = binding.tvJobTitle.getText().toString();
                int startIndex = jobTitleText.indexOf("(");
                Spannable spannable = new SpannableString(jobTitleText);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextLightBlack)), startIndex, jobTitleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvJobTitle.setText(spannable);
            }

            // Saved here for the toolbar, which shows it whenever the bar is expanded.
            if (getJobBean().getCompanyName() != null) {
                companyName = getJobBean().getCompanyName();
                binding.actualToolbar.tvToolbarTitle.setText(getJobBean().getCompanyName());
            }
            if (getJobBean().getCategory() != null && !getJobBean().getCategory().isEmpty())
                binding.tvJobCat.setText(getJobBean().getCategory());
            // The chips are cleared first because setUI runs many times. Without this, each
            // repaint would add another job-type chip and another age chip.
            binding.fblCategory.removeAllViews();
            if (getJobBean().getJobType() != null) {
                // FULL_TIME and PART_TIME each get their own label. Any other type, and a missing
                // type, show the combined full-time/part-time label.
                switch (JobType.Companion.nameOf(getJobBean().getJobType())) {
                    case FULL_TIME:
                        binding.fblCategory.addView(getJobView(getString(com.torvitra.R.string.full_time), com.torvitra.R.drawable.drawable_cornered_voilet));
                        break;
                    case PART_TIME:
                        binding.fblCategory.addView(getJobView(getString(com.torvitra.R.string.part_time), com.torvitra.R.drawable.drawable_cornered_voilet));
                        break;
                    default:
                        binding.fblCategory.addView(getJobView(getString(com.torvitra.R.string.full_time_part_time), com.torvitra.R.drawable.drawable_cornered_voilet));
                        break;
                }
            } else {
                binding.fblCategory.addView(getJobView(getString(com.torvitra.R.string.full_time_part_time), com.torvitra.R.drawable.drawable_cornered_voilet));
            }

            // A second chip always appears: under-18 for jobs that allow minors, and 18+
            // otherwise.
            if (getJobBean().isUnderAge()) {
                binding.fblCategory.addView(getAgeView(getString(com.torvitra.R.string.under_18), com.torvitra.R.drawable.shape_rect_cornered_red));
            } else {
                binding.fblCategory.addView(getAgeView(getString(com.torvitra.R.string.age_18), com.torvitra.R.drawable.shape_rect_cornered_red));
            }
            if (!getJobBean().isExperienceRequired()) {
                binding.tvExperience.setText(getString(com.torvitra.R.string.no_experience_required));
            } else {
                StringBuilder experience = new StringBuilder();
                String minExpStr = String.valueOf(getJobBean().getMinExperience());
                // When the number's text ends in ".0", everything from the first "." onward is
                // dropped. For example 2.0 becomes "2", while 2.5 stays "2.5".
                if (String.valueOf(getJobBean().getMinExperience()).endsWith(".0")) {
                    minExpStr = String.valueOf(getJobBean().getMinExperience()).split("\\.")[0];
                }
                // The unit chooses the wording. Months uses the singular label for 1 or less.
                // Years uses the singular for 1 or less and shows "5+" with the plural label above
                // 5. So 3 Years gives 3 with the years label, and 7 Years gives 5+. Any other unit
                // leaves the builder empty, so only the min label and a space are shown.
                if (getJobBean().getMinExperience() <= 1 && getJobBean().getExperienceDurationUnit().equals("Months")) {
                    experience.append(minExpStr + " " + getString(com.torvitra.R.string.month));
                } else if (getJobBean().getExperienceDurationUnit().equals("Months")) {
                    experience.append(minExpStr + " " + getString(com.torvitra.R.string.months));
                } else if (getJobBean().getMinExperience() <= 1 && getJobBean().getExperienceDurationUnit().equals("Years")) {
                    experience.append(minExpStr + " " + getString(com.torvitra.R.string.year));
                } else if (getJobBean().getMinExperience() > 5 && getJobBean().getExperienceDurationUnit().equals("Years")) {
                    experience.append("5+ " + getString(com.torvitra.R.string.years));
                } else if (getJobBean().getExperienceDurationUnit().equals("Years")) {
                    experience.append(minExpStr + " " + getString(com.torvitra.R.string.years));
                }
                // Kept for the smart outreach screen. When no experience is required, this
                // assignment is skipped and the previous value stays.
                totalExperience = experience;
                binding.tvExperience.setText(getString(com.torvitra.R.string.min) + " " + experience);
            }
            if (getJobBean().getAddress() != null)
                binding.tvJobAddress.setText(getJobBean().getAddress());
            // City and state are joined with ", " only when both are present: "Austin" and "TX"
            // give "Austin, TX", and a state alone gives "TX". The location view and its separator
            // are hidden, but the text is still set.
            String completeLocation = "";

            if (getJobBean().getCity() != null)
                completeLocation += getJobBean().getCity();
            if (getJobBean().getState() != null && !getJobBean().getState().isEmpty())
                completeLocation += (completeLocation.isEmpty() ? "" : ", ") + getJobBean().getState();
            binding.viewSeparator.setVisibility(View.GONE);
            binding.tvJobLocation.setVisibility(View.GONE);
            if (!completeLocation.isEmpty())
                binding.tvJobLocation.setText(completeLocation);
            if (getJobBean().getJobDescription() != null) {
                binding.tvJobDescription.setText(getJobBean().getJobDescription());
                // Links in the description are rendered through LinkTransformationMethod and made
                // tappable by the link movement method.
                binding.tvJobDescription.setTransformationMethod(new LinkTransformationMethod(this));
                binding.tvJobDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (getJobBean().getCreatedOn() != null)
                binding.tvJobPostTime.setText(TimeAgo.getTimeAgoFromDate(getJobBean().getCreatedOn()));

            // Three cases apply. Both salaries plus a unit give a range; a minimum plus a unit
            // give a single amount; anything else shows the not-disclosed text. Only "Hourly", in
            // any case, is labelled per hour, and every other unit is labelled per year.
            if (getJobBean().getMinSalary() != null && getJobBean().getMinSalary().length() > 0 &&
                    getJobBean().getMaxSalary() != null && getJobBean().getMaxSalary().length() > 0 &&
                    getJobBean().getPaymentDurationUnit() != null) {
                if (getJobBean().getPaymentDurationUnit().equalsIgnoreCase("Hourly")) {
                    binding.tvSalaryRange.setText(
                            getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() + "-" + getString(com.torvitra.R.string.dollar) + getJobBean().getMaxSalary() + " (Per Hour)");
                } else {
                    binding.tvSalaryRange.setText(getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() + "-" + getString(com.torvitra.R.string.dollar) +
                            getJobBean().getMaxSalary() + " (Per Year)");
                }
                // The range text is reformatted after layout, once its line count is known.
                checkForTextSplit();
            } else if (getJobBean() != null && getJobBean().getMinSalary() != null && getJobBean().getMinSalary().length() > 0 &&
                    getJobBean().getPaymentDurationUnit() != null) {
                if (getJobBean().getPaymentDurationUnit().equalsIgnoreCase("Hourly")) {
                    binding.tvSalaryRange.setText(getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() + " (Per Hour)");
                } else {
                    binding.tvSalaryRange.setText(getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() + " (Per Year)");
                }

            } else {
                binding.tvSalaryRange.setText(getString(com.torvitra.R.string.not_disclosed));
            }
            binding.tvViewCount.setText(String.valueOf(getJobBean().getTotalViewCount()));
            if (!getJobBean().isPaysCommission()) {
                binding.tvExtraCompensation.setText(getString(com.torvitra.R.string.no));
            } else {
                binding.tvExtraCompensation.setText(getString(com.torvitra.R.string.yes));
            }

            // Collects applied and then contacted applicants for the avatar images. The held job's
            // applied count is set to the sum of the two totals.
            ArrayList<UserIds> allDetails = new ArrayList<>();
            if (getJobBean().getRecentApplicationInfo() != null) {
                RecentApplicationInfo recentApplicationInfo = getJobBean().getRecentApplicationInfo();
                long total = recentApplicationInfo.getAppliedCount() + recentApplicationInfo.getContactedCount();
                JobHolder.INSTANCE.mutateUserAppliedCount(total);
                if (recentApplicationInfo.getAppliedIds().size() > 0) {
                    allDetails.addAll(recentApplicationInfo.getAppliedIds());
                }
                if (recentApplicationInfo.getContactedIds().size() > 0) {
                    allDetails.addAll(recentApplicationInfo.getContactedIds());
                }
            }
            // Negative counts show as zero. A count from 1 to 5 shows that many avatars, with the
            // count beside the last one. Any count above 5 takes the default branch and shows five
            // avatars with the full number; for 12, five avatars and "12".
            int userCount = (getJobBean().getUserAppliedCount() <= 0 ? 0 : (int) getJobBean().getUserAppliedCount());
            // Every avatar and count view is hidden first, so the branch below starts clean when
            // the count changes between repaints.
            binding.civFirstPic.setVisibility(View.GONE);
            binding.civSecondPic.setVisibility(View.GONE);
            binding.civThirdPic.setVisibility(View.GONE);
            binding.civFourthPic.setVisibility(View.GONE);
            binding.civFifthPic.setVisibility(View.GONE);
            binding.tvCountOne.setVisibility(View.GONE);
            binding.tvCountTwo.setVisibility(View.GONE);
            binding.tvCountThree.setVisibility(View.GONE);
            binding.tvCountFour.setVisibility(View.GONE);
            binding.tvCountFive.setVisibility(View.GONE);
            switch (userCount) {

                case 5:
                    binding.civFirstPic.setVisibility(View.VISIBLE);
                    binding.civSecondPic.setVisibility(View.VISIBLE);
                    binding.civThirdPic.setVisibility(View.VISIBLE);
                    binding.civFourthPic.setVisibility(View.VISIBLE);
                    binding.civFifthPic.setVisibility(View.VISIBLE);
                    binding.tvCountFive.setVisibility(View.VISIBLE);
                    binding.tvCountFive.setText(getJobBean().getUserAppliedCount() + "");
                    binding.tvNoApplicant.setVisibility(View.GONE);
                    loadImage(allDetails);
                    break;
                case 4:
                    binding.civFirstPic.setVisibility(View.VISIBLE);
                    binding.civSecondPic.setVisibility(View.VISIBLE);
                    binding.civThirdPic.setVisibility(View.VISIBLE);
                    binding.civFourthPic.setVisibility(View.VISIBLE);
                    binding.tvCountFour.setVisibility(View.VISIBLE);
                    binding.tvCountFour.setText(getJobBean().getUserAppliedCount() + "");
                    binding.tvNoApplicant.setVisibility(View.GONE);
                    loadImage(allDetails);
                    break;
                case 3:
                    binding.civFirstPic.setVisibility(View.VISIBLE);
                    binding.civSecondPic.setVisibility(View.VISIBLE);
                    binding.civThirdPic.setVisibility(View.VISIBLE);
                    binding.tvCountThree.setText(getJobBean().getUserAppliedCount() + "");
                    binding.tvCountThree.setVisibility(View.VISIBLE);
                    binding.tvNoApplicant.setVisibility(View.GONE);
                    loadImage(allDetails);
                    break;
                case 2:
                    binding.civFirstPic.setVisibility(View.VISIBLE);
                    binding.civSecondPic.setVisibility(View.VISIBLE);
                    binding.tvCountTwo.setVisibility(View.VISIBLE);
                    binding.tvCountTwo.setText(getJobBean().getUserAppliedCount() + "");
                    binding.tvNoApplicant.setVisibility(View.GONE);
                    loadImage(allDetails);
                    break;
                case 1:
                    binding.civFirstPic.setVisibility(View.VISIBLE);
                    binding.tvCountOne.setVisibility(View.VISIBLE);
                    binding.tvCountOne.setText(getJobBean().getUserAppliedCount() + "");
                    binding.tvNoApplicant.setVisibility(View.GONE);
                    loadImage(allDetails);
                    break;
                // Zero only shows the no-applicant text. Avatars and counts from an earlier
                // call were hidden above.
                case 0:
                    binding.tvNoApplicant.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.civFirstPic.setVisibility(View.VISIBLE);
                    binding.civSecondPic.setVisibility(View.VISIBLE);
                    binding.civThirdPic.setVisibility(View.VISIBLE);
                    binding.civFourthPic.setVisibility(View.VISIBLE);
                    binding.civFifthPic.setVisibility(View.VISIBLE);
                    binding.tvNoApplicant.setVisibility(View.GONE);

                    binding.tvCountFive.setText(getJobBean().getUserAppliedCount() + "");
                    binding.tvCountFive.setVisibility(View.VISIBLE);
                    loadImage(allDetails);
            }
            // For a CLOSED job, share and edit stay hidden after every repaint.
            if (getJobBean().getJobStatus() != null && getJobBean().getJobStatus().equals("CLOSED")) {
                binding.actualToolbar.ivShare.setVisibility(View.GONE);
                binding.actualToolbar.tvEdit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates a job-type chip without a parent. The container supplies its layout params when the
     * chip is added.
     */
    private View getJobView(String job_type, int color) {
        ItemJobTypeBinding binding =
                ItemJobTypeBinding.inflate(LayoutInflater.from(this), null, false);
        binding.tvJobType.setText(job_type);
        binding.tvJobType.setBackgroundResource(color);
        return binding.getRoot();
    }

    /**
     * Inflates an age chip the same way, with its own layout.
     */
    private View getAgeView(String text, int color) {
        ItemAgeBinding binding =
                ItemAgeBinding.inflate(LayoutInflater.from(this), null, false);
        binding.tvAge.setText(text);
        binding.tvAge.setBackgroundResource(color);
        return binding.getRoot();
    }

    /**
     * Loads at most five avatars, one per slot in order: 3 entries fill slots 1 to 3, and 8
     * entries fill slots 1 to 5. A slot made visible by setUI with no matching entry keeps
     * whatever image it already had.
     */
    private void loadImage(ArrayList<UserIds> allDetails) {
        int maxSize = allDetails.size() > 4 ? 5 : allDetails.size();
        for (int i = 0; i < maxSize; i++) {
            switch (i) {
                case 0:
                    // Each image is cached on disk, shows the placeholder while loading and on
                    // error, and goes into a target with rounded corners.
                    GlideApp.with(this)
                            .asBitmap()
                            .load(allDetails.get(0).getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .error(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, binding.civFirstPic, 15));
                    break;
                case 1:
                    GlideApp
                            .with(this)
                            .asBitmap()
                            .load(allDetails.get(1).getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .error(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, binding.civSecondPic, 15));
                    break;
                case 2:
                    GlideApp
                            .with(this)
                            .asBitmap()
                            .load(allDetails.get(2).getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .error(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, binding.civThirdPic, 15));
                    break;
                case 3:
                    GlideApp
                            .with(this)
                            .asBitmap()
                            .load(allDetails.get(3).getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .error(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, binding.civFourthPic, 15));
                    break;
                case 4:
                    GlideApp
                            .with(this)
                            .asBitmap()
                            .load(allDetails.get(4).getUserImage())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .error(com.torvitra.R.drawable.ic_chat_user_placeholder)
                            .into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, binding.civFifthPic, 15));
                    break;
            }
        }

    }

    /**
     * Posting waits for the TextView's next layout pass, so getLineCount reflects the text set in
     * setUI. In both cases the dash gains spaces. So 10-20 (Per Hour) becomes 10 - 20 (Per Hour)
     * on one line, or 10 - 20 with (Per Hour) on the next line when the range wraps. Each amount
     * follows the currency label.
     */
    private void checkForTextSplit() {
        binding.tvSalaryRange.post(new Runnable() {
            @Override
            public void run() {
                if (binding.tvSalaryRange.getLineCount() > 1) {
                    if (getJobBean().getPaymentDurationUnit().equalsIgnoreCase("Hourly")) {
                        binding.tvSalaryRange.setText(
                                getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() +
                                        " - " +
                                        getString(com.torvitra.R.string.dollar) + getJobBean().getMaxSalary() +
                                        System.getProperty("line.separator") +
                                        "(Per Hour)");
                    } else {
                        binding.tvSalaryRange.setText(
                                getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() +
                                        " - " +
                                        getString(com.torvitra.R.string.dollar) + getJobBean().getMaxSalary() +
                                        System.getProperty("line.separator") +
                                        "(Per Year)");
                    }
                } else {
                    if (getJobBean().getPaymentDurationUnit().equalsIgnoreCase("Hourly")) {
                        binding.tvSalaryRange.setText(
                                getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() +
                                        " - " +
                                        getString(com.torvitra.R.string.dollar) + getJobBean().getMaxSalary() + " (Per Hour)");
                    } else {
                        binding.tvSalaryRange.setText(
                                getString(com.torvitra.R.string.dollar) + getJobBean().getMinSalary() +
                                        " - " +
                                        getString(com.torvitra.R.string.dollar) + getJobBean().getMaxSalary() + " (Per Year)");
                    }
                }
            }
        });
    }

    /**
     * Reads the launch extras, starts the first fetch, then applies social-feed mode and the
     * promotion bar. color_type and jobTitle are read before user_image, so a placeholder entry
     * made by setImagePager can carry them.
     */
    private void handleIntentData() {
        isSponsor = getIntent().getBooleanExtra("is_sponser", false);
        jobStatus = getIntent().getStringExtra("job_status");
        if (getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");
        if (getIntent().hasExtra("sender_id"))
            senderId = getIntent().getStringExtra("sender_id");
        if (getIntent() != null && getIntent().getExtras() != null)
            isActivityFeed = getIntent().getExtras().getBoolean("isActiviyFeed", false);
        if (getIntent().hasExtra("color_type"))
            colorType = getIntent().getStringExtra("color_type");
        if (getIntent().hasExtra("jobTitle"))
            jobTitle = getIntent().getStringExtra("jobTitle");
        if (getIntent().hasExtra("user_image")) {
            setImagePager(getIntent().getStringArrayListExtra("user_image"));
        }
        if (getIntent().hasExtra("jobId"))
            jobId = getIntent().getStringExtra("jobId");

        // The detail block stays invisible until onSuccess shows it. With no connection it is left
        // unchanged and only a toast appears.
        if (AppUtils.isInternetAvailable(this)) {
            binding.llContainerDetail.setVisibility(View.INVISIBLE);
            hitRecruiterJobDetailAPI(true);
        } else {
            AppUtils.showToast(this, getString(com.torvitra.R.string.no_internet));
        }
        if (getIntent().hasExtra("from")) {
            // Opening from a push notification lowers the stored unread total by one, so "3"
            // becomes "2". A missing or empty value is left alone.
            if (getIntent().getStringExtra("from").equals("push_notification")) {
                String total_notification = AppSharedPreference.getInstance().getString(this,
                        "total_notification");
                if (total_notification != null && !total_notification.equals("")) {
                    int count = Integer.valueOf(total_notification) - 1;
                    AppSharedPreference.getInstance().putString(this, "total_notification",
                            String.valueOf(count));
                }
            }
        }
        // Social-feed mode hides the edit button (keeping its space), the tab strip and the
        // scrolling content. onSuccess applies the same again once the job arrives.
        if (from.equals("SocialFeedFragment")) {
            binding.actualToolbar.tvEdit.setVisibility(View.INVISIBLE);
            binding.customTabLayout.getRoot().setVisibility(View.GONE);
            binding.nestedScrollView.setVisibility(View.GONE);
        }
        // Uses the sponsor flag and status from the intent, before any response has arrived.
        checkJobPromotionStatus();
    }

    /**
     * A non-empty list becomes one server-image entry per URL. A null or empty list gives a single
     * entry with an empty URL, carrying the intent's colour type and job title when they are
     * present.
     */
    private void setImagePager(ArrayList<String> images) {
        if (images != null && !images.isEmpty()) {
            jobImageList.clear();
            for (String image : images) {
                JobImage jobImage = new JobImage();
                jobImage.setImageUri(null);
                jobImage.setServerUrl(image);
                jobImageList.add(jobImage);
            }
            jobImageAdapter.notifyDataSetChanged();
        } else {
            jobImageList.clear();
            JobImage jobImage = new JobImage();
            jobImage.setImageUri(null);
            jobImage.setServerUrl("");
            if (colorType != null && colorType.length() > 0) {
                jobImage.setColorType(colorType);
            }
            if (jobTitle != null && jobTitle.length() > 0) {
                jobImage.setJobName(jobTitle);
            }
            jobImageList.add(jobImage);
            jobImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies two guards. A call less than 1000 ms after the last accepted one returns at once;
     * onCreate's fetch and the onResume fetch right after it fall in that window, so only one
     * request goes out. Otherwise a request is sent only while isResponseFetched is false. The
     * time is stamped before the flag check, so a call stopped by the flag still restarts the
     * window.
     */
    private void hitRecruiterJobDetailAPI(boolean showProgressBar) {

        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        if (!isResponseFetched) {

            // The flag is set before sending, so overlapping calls stop at the check above until a
            // callback clears it.
            isResponseFetched = true;
            if (showProgressBar)
                binding.progressBar.setVisibility(View.VISIBLE);
            // The response comes back to this activity's onSuccess, onError or onFailure with
            // JOB_DETAIL_API_CODE.
            Call<ResponseBody> getJobDetail = RestApi.createNewNativeJobService(this,
                    ApiInterface.class).newGetJobDetailsApiCall(jobId);
            ApiCall.getInstance().hitService(this, getJobDetail, this, JOB_DETAIL_API_CODE);
        }
    }

    /**
     * Builds five pages at indexes 0 to 4: All Active, Pending, In Review, Hired, Rejected. The
     * custom strip maps its buttons to these indexes out of order: button 3 is Rejected (4),
     * button 4 is In Review (2) and button 5 is Hired (3). onSuccess calls this once, until
     * changedRequestStatus clears viewPagerSetup.
     */
    private void setupWithViewPager() {
        viewPagerSetup = true;
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), 5);
        // One bundle is shared by the Pending, In Review, Hired and Rejected pages. The All Active
        // page gets its values through newInstance only.
        Bundle bundle = new Bundle();
        bundle.putString("jobId", jobId);
        bundle.putBoolean("is_promote_a_job_feature_enabled", isPromoteAJobFeatureEnabled);
        bundle.putString("job_status", getJobBean().getJobStatus());

        AllActiveFragment allActiveFragment = AllActiveFragment.newInstance(jobId, from, senderId,
                isPromoteAJobFeatureEnabled, onPromoteJobClickSubject);
        adapter.addFragment(allActiveFragment, getString(com.torvitra.R.string.placeholder_tab_all_active));
        // userProfile must be non-null here, because its email goes to three of the pages.
        PendingRequestFragment pendingRequestFragment = PendingRequestFragment.newInstance(onPromoteJobClickSubject, userProfile.getEmail(), from, senderId);
        pendingRequestFragment.setArguments(bundle);
        adapter.addFragment(pendingRequestFragment, getString(com.torvitra.R.string.pending_z));
        InReviewFragment inReviewFragment = InReviewFragment.newInstance(jobId, from, senderId, onPromoteJobClickSubject);
        inReviewFragment.setArguments(bundle);
        adapter.addFragment(inReviewFragment, getString(com.torvitra.R.string.placeholder_tab_in_review));
        HiredTabFragment hiredTabFragment = HiredTabFragment.newInstance(onPromoteJobClickSubject, userProfile.getEmail(), from, senderId);
        hiredTabFragment.setArguments(bundle);
        adapter.addFragment(hiredTabFragment, getString(com.torvitra.R.string.hired));
        RejectedRequestFragment rejectedRequestFragment = RejectedRequestFragment.newInstance(onPromoteJobClickSubject, userProfile.getEmail(), from, senderId);
        rejectedRequestFragment.setArguments(bundle);
        adapter.addFragment(rejectedRequestFragment, getString(com.torvitra.R.string.rejected_z));
        binding.viewPager.setAdapter(adapter);
        // A limit of 4 keeps all five pages alive, so the tag lookups in onPageSelected and
        // refreshOtherTabs can find any of them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.customTabLayout.getRoot().setVisibility(View.VISIBLE);
        // Restores the page that was selected before a rebuild. On the first build this is 0.
        updateTabs(previouslySelectedPosition);
        binding.viewPager.setCurrentItem(previouslySelectedPosition);
        // A launch with "should_scroll" opens with the app bar collapsed, so the applicant lists
        // are in view.
        if (getIntent().hasExtra("should_scroll")) {
            binding.appBarLayout.setExpanded(false);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page for the next rebuild, and asks it to refresh its data when it
                // implements UpdateChildrenViewsCallback.
                if (i >= 0 && i <= 4) {
                    previouslySelectedPosition = i;
                    try {
                        Fragment page = getSupportFragmentManager().findFragmentByTag("android:switcher:" + com.torvitra.R.id.view_pager + ":" + i);
                        if (page instanceof UpdateChildrenViewsCallback) {
                            ((UpdateChildrenViewsCallback) page).refresh();
                        }
                    } catch (Exception e) {
                        Timber.tag(TAG).e(e);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Every listener reads the held job at click time, not at the time it is set.
     */
    private void setupViewClickListeners() {
        binding.ivImageSmart.setOnClickListener(v -> {
            // Opens the outreach setup only for a job that has outreach off; a null flag does
            // nothing. The location uses "city, state" when both are non-empty and falls back to
            // the address otherwise. The result returns to onActivityResult under 1200.
            if (getJobBean().getSmartOutReach() != null && !getJobBean().getSmartOutReach()) {
                String location = getJobBean().getAddress();
                if (getJobBean().getCity() != null && getJobBean().getState() != null && !getJobBean().getCity().isEmpty() && !getJobBean().getState().isEmpty())
                    location = getJobBean().getCity() + ", " + getJobBean().getState();
                startActivityForResult(new Intent(RecruiterJobDetailsActivity.this, SmartOutReachActivity.class)
                        .putExtra("title", getJobBean().getJobTitle())
                        .putExtra("company", getJobBean().getCompanyName())
                        .putExtra("location", location)
                        .putExtra("job_id", getJobBean().getJobId())
                        .putExtra("category", getJobBean().getCategory())
                        .putExtra("experience", totalExperience.toString())
                        .putExtra("underAge", getJobBean().isUnderAge())
                        .putStringArrayListExtra("jobImage", getJobBean().getJobImage())
                        .putExtra("isFrom", "RecruiterJobDetailsActivity")
                        , 1200);
            }
        });
        binding.actualToolbar.ivBack.setOnClickListener(view -> onBackPressed());
        // Ignored until isDataFetched turns true, half a second after the response. After that,
        // the promotion screen opens one second after the click.
        binding.tvViewDetails.setOnClickListener(v -> {
            if (!isDataFetched)
                return;
            new Handler(Looper.getMainLooper()).postDelayed(this::startPromotionDetailScreen, 1000);
        });
        binding.tvShare.setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "job_share_button_click");
            if (getJobBean() != null && getJobBean().getShareUrl() != null)
                AppUtils.share(this, getJobBean().getShareUrl(), getString(com.torvitra.R.string.extra_subject), getString(com.torvitra.R.string.share_via));
        });
        // Opens the editor with the held job and logs the click with the recruiter's id and
        // company name.
        binding.actualToolbar.tvEdit.setOnClickListener(v -> {
            FireAnalytics.logAnalyticEvent(this, "job_edit_button_click");
            if (getJobBean() != null) {
                Intent intent = new Intent(this, EditJobActivity.class);
                intent.putExtra("job_detail", getJobBean());
                startActivityForResult(intent, REQUEST_EDIT_JOB);
                eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Edit Job Click"));
            }
        });
        // Tapping any avatar collapses the app bar to bring the applicant lists into view.
        binding.civFirstPic.setOnClickListener(v -> binding.appBarLayout.setExpanded(false));
        binding.civSecondPic.setOnClickListener(v -> binding.appBarLayout.setExpanded(false));
        binding.civThirdPic.setOnClickListener(v -> binding.appBarLayout.setExpanded(false));
        binding.civFourthPic.setOnClickListener(v -> binding.appBarLayout.setExpanded(false));
        binding.civFifthPic.setOnClickListener(v -> binding.appBarLayout.setExpanded(false));
        // The title reacts only while it shows the applicants text, which is the collapsed state.
        // A tap then expands the bar.
        binding.actualToolbar.tvToolbarTitle.setOnClickListener(v -> {
            if (binding.actualToolbar.tvToolbarTitle.getText().toString().equalsIgnoreCase(getString(com.torvitra.R.string.job_post_applicants))) {
                binding.appBarLayout.setExpanded(true);
            }
        });
        // Each strip button and its card select the same page, so the whole card can be tapped.
        // Each click also logs the dropdown event.
        binding.customTabLayout.tvTab1.setOnClickListener(v -> {
            updateTabs(0);
            binding.viewPager.setCurrentItem(0);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        binding.customTabLayout.cvTab1.setOnClickListener(v -> {
            updateTabs(0);
            binding.viewPager.setCurrentItem(0);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        binding.customTabLayout.tvTab2.setOnClickListener(v -> {
            updateTabs(1);
            binding.viewPager.setCurrentItem(1);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        binding.customTabLayout.cvTab2.setOnClickListener(v -> {
            updateTabs(1);
            binding.viewPager.setCurrentItem(1);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        // The third button selects page 4, Rejected.
        binding.customTabLayout.tvTab3.setOnClickListener(v -> {
            updateTabs(4);
            binding.viewPager.setCurrentItem(4);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        binding.customTabLayout.cvTab3.setOnClickListener(v -> {
            updateTabs(4);
            binding.viewPager.setCurrentItem(4);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        // The fourth button selects page 2, In Review.
        binding.customTabLayout.tvTab4.setOnClickListener(v -> {
            updateTabs(2);
            binding.viewPager.setCurrentItem(2);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        binding.customTabLayout.cvTab4.setOnClickListener(v -> {
            updateTabs(2);
            binding.viewPager.setCurrentItem(2);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        // The fifth button selects page 3, Hired.
        binding.customTabLayout.tvTab5.setOnClickListener(v -> {
            updateTabs(3);
            binding.viewPager.setCurrentItem(3);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });
        binding.customTabLayout.cvTab5.setOnClickListener(v -> {
            updateTabs(3);
            binding.viewPager.setCurrentItem(3);
            eventTracker.track(new JobDetailEvent(userProfile.getId(), userProfile.getCompany().getCompanyName(), getJobBean(), "Candidate Status Dropdown Click"));
        });

    }

    /**
     * Passes the last computed promotionType, plus the campaign id, applied count and job read
     * from the held job.
     */
    private void startPromotionDetailScreen() {
        Intent mIntent = new Intent(RecruiterJobDetailsActivity.this, PromotionDetailActivity.class);
        mIntent.putExtra("promotion_type", promotionType);
        mIntent.putExtra("is_from_edit_job", true);
        mIntent.putExtra("campaign_id", getJobBean().getCampaignId());
        mIntent.putExtra("applied_count", getJobBean().getUserAppliedCount());
        mIntent.putExtra("job_detail", getJobBean());
        startActivity(mIntent);
    }

    /**
     * Resets every card to white with sky-blue text, then highlights the card for the page index,
     * using the same out-of-order mapping as the click listeners. Index 2 lights card 4 and index
     * 4 lights card 3. Index 0 scrolls the strip back to its start, index 3 scrolls it towards the
     * far end, and other indexes leave the scroll where it is.
     */
    private void updateTabs(int position) {
        binding.customTabLayout.cvTab1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
        binding.customTabLayout.cvTab2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
        binding.customTabLayout.cvTab3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
        binding.customTabLayout.cvTab4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));
        binding.customTabLayout.cvTab5.setCardBackgroundColor(ContextCompat.getColor(this, R.color.absolute_white));

        binding.customTabLayout.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        binding.customTabLayout.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        binding.customTabLayout.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        binding.customTabLayout.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        binding.customTabLayout.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        switch (position) {
            case 0:
                binding.customTabLayout.cvTab1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
                binding.customTabLayout.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.absolute_white));
                break;
            case 1:
                binding.customTabLayout.cvTab2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
                binding.customTabLayout.tvTab2.setTextColor(ContextCompat.getColor(this, R.color.absolute_white));
                break;
            case 2:
                binding.customTabLayout.cvTab4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
                binding.customTabLayout.tvTab4.setTextColor(ContextCompat.getColor(this, R.color.absolute_white));
                break;
            case 3:
                binding.customTabLayout.cvTab5.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
                binding.customTabLayout.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.absolute_white));
                break;
            case 4:
                binding.customTabLayout.cvTab3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorLegacySkyBlue));
                binding.customTabLayout.tvTab3.setTextColor(ContextCompat.getColor(this, R.color.absolute_white));
                break;
        }
        if (position == 0)
            binding.customTabLayout.scrollView.smoothScrollTo(0, 0);
        else if (position == 3)
            binding.customTabLayout.scrollView.smoothScrollTo(5000, 0);
    }

    /**
     * While the bar is collapsed, back expands it instead of leaving. A second back then closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (isCollapsed)
            binding.appBarLayout.setExpanded(true);
        else
            super.onBackPressed();
    }

    /**
     * Does nothing once the activity is finishing. For the detail code, an "error" value other
     * than the string "null" is shown as a toast. Otherwise the body is mapped with Jackson, and a
     * non-null data job becomes the held job that drives the header, the analytics wiring and the
     * pager. A body with no "error" key throws, and the exception is only printed.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (!isFinishing()) {
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            // Marks success, so later fetches, including onResume's, are skipped until something
            // clears the flag.
            isResponseFetched = true;
            switch (requestCode) {
                case JOB_DETAIL_API_CODE:
                    binding.llContainerDetail.setVisibility(View.VISIBLE);
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(this, jsonObject.getString("error"));
                        } else {
                            NewRecJobDetailResponse newRecJobDetailResponse = objectMapper.readValue(response, NewRecJobDetailResponse.class);
                            if (newRecJobDetailResponse.getData() != null) {

                                // Stored before setUI and the analytics check, because both read
                                // it back through getJobBean.
                                JobHolder.INSTANCE.setJob(newRecJobDetailResponse.getData());

                                // Promote analytics are wired only when the remote flag and the
                                // profile's promoteJob flag are both on, and the job is not
                                // CLOSED, EXPIRED or sponsored.
                                if (FeatureFlag.isEnabled(LimitCandidateForFreeJobsFeatureFlag.INSTANCE, false) &&
                                        isPromoteAJobFeatureEnabled &&
                                        !"CLOSED".equalsIgnoreCase(getJobBean().getJobStatus()) &&
                                        !"EXPIRED".equalsIgnoreCase(getJobBean().getJobStatus()) &&
                                        !getJobBean().isSponsored()
                                ) {
                                    // To avoid multiple calls (since RecruiterJobDetailsActivity may be revisted)
                                    if ("FREE_CANDIDATE_LIMITED".equalsIgnoreCase(getJobBean().getJobStatus())
                                            && !isFreeCandidateLimitReachedEventTriggered) {
                                        isFreeCandidateLimitReachedEventTriggered = true;
                                        eventTracker.track(new FreeCandidateLimitReachedEvent(userProfile, getJobBean()));
                                    }

                                    // Removing from the composite also disposes the old
                                    // subscription, so repeated fetches leave exactly one
                                    // subscriber on the subject.
                                    if (promoteJobClickDisposable != null)
                                        compositeDisposable.remove(promoteJobClickDisposable);
                                    promoteJobClickDisposable = onPromoteJobClickSubject
                                            .subscribe(source -> {
                                                // A real source logs a promote click. The
                                                // EMPTY_STRING source logs a banner click only while
                                                // the job is FREE_CANDIDATE_LIMITED, and is ignored
                                                // otherwise.
                                                if (source != PromoteJobClickedEvent.Source.EMPTY_STRING) {
                                                    // Promote Button
                                                    eventTracker.track(new PromoteJobClickedEvent(userProfile, getJobBean(), source));
                                                } else if ("FREE_CANDIDATE_LIMITED".equalsIgnoreCase(getJobBean().getJobStatus())) {
                                                    // Campaign status is FREE_CANDIDATE_LIMITED, and user clicked on
                                                    // the banner.
                                                    eventTracker.track(new CandidateLimitBannerClickedEvent(userProfile, getJobBean()));
                                                }
                                            }, e -> {
                                                Timber.tag(TAG).e(e);
                                            });
                                    compositeDisposable.add(promoteJobClickDisposable);
                                }

                                // isDataFetched flips 500 ms after this point, which gates the
                                // view-details click.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isDataFetched = true;
                                    }
                                }, 500);
                                setUI();

                                // Social-feed mode never builds the pager. Otherwise the pager is
                                // built on the first success only.
                                if (from.equals("SocialFeedFragment")) {
                                    binding.actualToolbar.tvEdit.setVisibility(View.INVISIBLE);
                                    binding.customTabLayout.getRoot().setVisibility(View.GONE);
                                    binding.nestedScrollView.setVisibility(View.GONE);
                                } else {
                                    if (!viewPagerSetup)
                                        setupWithViewPager();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // A code of 200 in the body starts the template GET call. That call's own code has
                // no case here, so its response only hides the progress views and sets
                // isResponseFetched.
                case REQUEST_TEMPLATE_MESSAGE:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                            hitGetTemplateMessageApi();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Clears isResponseFetched so a later fetch can retry. Code 400 shows the invalid access token
     * popup, and other codes show the message. A body Jackson cannot map falls back to its "error"
     * field, which is shown unless it reads "null".
     */
    @Override
    public void onError(String response, int requestCode) {
        isResponseFetched = false;
        if (!isFinishing()) {
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseErrorResponse = objectMapper.readValue(response, BaseResponseBean.class);
                if (baseErrorResponse.getCode() == 400)
                    AppUtils.showInvalidAccessTokenPopup(this);
                else
                    AppUtils.showToast(this, baseErrorResponse.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Clears isResponseFetched so a retry can go through, and shows a generic failure toast.
     */
    @Override
    public void onFailure() {
        isResponseFetched = false;
        if (!isFinishing()) {
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(com.torvitra.R.string.failure));
        }
    }

    /**
     * A request status change in a page forces a full rebuild. Both the pager flag and the fetch
     * flag are cleared before refetching, so onSuccess builds a new pager.
     */
    @Override
    public void changedRequestStatus() {
        viewPagerSetup = false;
        isResponseFetched = false;
        changedTabStatus();
    }

    /**
     * Refetches without rebuilding the pager. The request only goes out if isResponseFetched has
     * been cleared and the one-second window has passed.
     */
    @Override
    public void changedTabStatus() {
        if (AppUtils.isInternetAvailable(this)) {
            hitRecruiterJobDetailAPI(true);
        } else {
            AppUtils.showToast(this, getString(com.torvitra.R.string.no_internet));
        }
    }

    /**
     * All counts stay zero when no job or no application info is held. The Pending title shows the
     * applied count.
     */
    private void updateTabTitles() {
        int totalAllActive = 0;
        int totalPending = 0;
        int totalInReview = 0;
        int totalHired = 0;
        int totalRejected = 0;
        if (getJobBean() != null) {
            if (getJobBean().getRecentApplicationInfo() != null) {
                RecentApplicationInfo recentApplicationInfo = getJobBean().getRecentApplicationInfo();
                totalAllActive = recentApplicationInfo.getAllActiveCount();
                totalPending = recentApplicationInfo.getAppliedCount();
                totalInReview = recentApplicationInfo.getInReviewCount();
                totalHired = recentApplicationInfo.getHiredCount();
                totalRejected = recentApplicationInfo.getRejectedCount();
            }
        }

        binding.customTabLayout.tvTab1.setText("All Active (" + totalAllActive + ")");
        binding.customTabLayout.tvTab2.setText("Pending (" + totalPending + ")");
        // The titles follow the strip's mapping: button 3 shows Rejected, button 4 In Review and
        // button 5 Hired.
        binding.customTabLayout.tvTab4.setText("In Review (" + totalInReview + ")");
        binding.customTabLayout.tvTab5.setText("Hired (" + totalHired + ")");
        binding.customTabLayout.tvTab3.setText("Rejected (" + totalRejected + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the smart outreach result triggers a refetch, which runs without the progress bar
        // and still has to pass both fetch guards.
        if (requestCode == 1200) {
            hitRecruiterJobDetailAPI(false);
        }
    }

    /**
     * Collapses the bar and switches the pager. The argument is a pager index, not a strip button
     * number.
     */
    @Override
    public void setFragmentPosition(int fragmentPosition) {
        binding.appBarLayout.setExpanded(false);
        binding.viewPager.setCurrentItem(fragmentPosition);
    }

    /**
     * Stops the broadcasts, and disposes the RxBus and promote-click subscriptions together.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        compositeDisposable.dispose();
    }

    /**
     * Clears isResponseFetched so the next fetch, for example on resume, reloads the header
     * counts. It then asks every page found by its tag to refresh. It runs on
     * RefreshJobDetailsEvent as well as when a page calls it.
     */
    @Override
    public void refreshOtherTabs() {
        isResponseFetched = false;
        try {
            for (int i = 0; i < 5; i++) {
                Fragment page = getSupportFragmentManager().findFragmentByTag("android:switcher:" + com.torvitra.R.id.view_pager + ":" + i);
                if (page instanceof UpdateChildrenViewsCallback) {
                    ((UpdateChildrenViewsCallback) page).refresh();
                }
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }
    }

    /**
     * Clears isResponseFetched before the call. onSuccess sets it again when this request returns.
     */
    private void hitGetTemplateMessageApi() {
        Call<ResponseBody> getVoucherCall = RestApi.createServiceNewUser(this,
                ApiInterface.class).getTemplateApi(new HashMap<>());
        isResponseFetched = false;
        ApiCall.getInstance().hitService(this, getVoucherCall, this, REQUEST_TEMPLATE_MESSAGE_GET);
    }

    /**
     * Refetches on every resume while online, subject to the guards in hitRecruiterJobDetailAPI.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isInternetAvailable(this)) {
            hitRecruiterJobDetailAPI(true);
        }
    }

    /**
     * The held job is shared app state cleared in onCreate. This returns null until the first
     * successful response or a job_edit broadcast arrives.
     */
    private Job getJobBean() {
        return JobHolder.INSTANCE.getJob();
    }
}
