/*
 * Shows one job to a job seeker and runs the steps to apply for it. The job id comes from intent
 * extras or a deep link; a details request fills jobBean, setData paints the screen and map, and a
 * paged request fills the similar-jobs row. Every REST call reports back through onSuccess,
 * onError or onFailure, switched on an api code. Applying passes a profile check, an under-age
 * check and an experience check, then either opens screener questions for ATS jobs or sends the
 * apply request. A successful application updates jobBean, broadcasts job_applied_broadcast and
 * sets RESULT_OK for the caller.
 */
package com.torvitra.activities;

import dagger.hilt.android.AndroidEntryPoint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvitra.R;
import com.torvitra.adapters.SimilarJobAdapter;
import com.torvitra.analytics.EventTracker;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.base.contracts.GenericError;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.databinding.ActivityJobDetailsBinding;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.AddRequiredExperienceBottomSheetDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.NewLottieDialog;
import com.torvitra.dialog.NoExperienceBottomSheetDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.endorsements.JobSeekerEndorsementDialog;
import com.torvitra.endorsements.config.JobSeekerEndorsementFeatureConfig;
import com.torvitra.endorsements.config.JobSeekerEndorsementFeatureConfigModel;
import com.torvitra.endorsements.usecase.JobSeekerEndorsementsUseCase;
import com.torvitra.features.recruiterjobdetails.adapter.JobImageAdapter;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.NoExperienceListener;
import com.torvitra.interfaces.ShareReportListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.invitefriend.analytics.InviteFriendsNativeJobReferralClickEvent;
import com.torvitra.jobdetails.ats.models.AtsApplyData;
import com.torvitra.jobdetails.ats.repo.AtsJobRepository;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.InfoWindowData;
import com.torvitra.models.JobImage;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.NewCandidateJobList;
import com.torvitra.models.newJobApisModels.newrecjobdetailresponse.NewRecJobDetailResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.network.errors.NetworkError;
import com.torvitra.remoteconfigs.RemoteConfig;
import com.torvitra.screenerquestions.ScreenerQuestionsWebViewActivity;
import com.torvitra.screenerquestions.models.AtsJobDetails;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.legacy.WorkExperienceToLegacyUserExperienceMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.userprofile.model.certifications.Certification;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CustomInfoWindowGoogleMap;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.LinkTransformationMethod;
import com.torvitra.utils.TimeAgo;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.squareup.moshi.Moshi;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Hilt-injected activity that is its own callback for the map, for network results, for
 * confirmation and success dialogs, for the share/report menu and for taps on similar-job cards.
 * Most of its behaviour therefore lives in these callbacks rather than in onCreate.
 */
@AndroidEntryPoint(BaseActivity.class)
public class JobDetailsActivity extends Hilt_JobDetailsActivity implements OnMapReadyCallback,
        NetworkListener, DialogClickListener, ShareReportListener, ListItemClickListener,
        SuccessfulDialogListener {

    /**
     * Used as the Timber log tag and also passed as the "from" extra when ChatActivity is opened
     * after a successful application.
     */
    public static final String TAG = "JobDetailsActivity";
    /**
     * Request codes are matched in onActivityResult, while api codes are matched in onSuccess. The
     * two groups travel through separate channels, so a request code and an api code may share a
     * number without clashing.
     */
    private static final int REQUEST_CODE_ADD_EXPERIENCE = 111;
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 30;
    private final int APPLY_JOB_API_CODE = 1;
    private final int CANDIDATE_JOB_DETAIL_API_CODE = 2;
    private final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    /**
     * Shares the value 1 with APPLY_JOB_API_CODE. No clash occurs, because this one is only
     * compared against onActivityResult request codes.
     */
    private final int EMPLOYER_PROFILE_VIEW = 1;
    private final int REQUEST_CODE_CHAT = 7;
    private final int REQUEST_JOB_DETAIL = 4;
    private final int REPORT_JOB_API_CODE = 8;
    private final int SIMILAR_JOB_API_CODE = 9;
    /**
     * ButterKnife fields are filled by ButterKnife.bind in onCreate, after setContentView, and
     * they sit alongside the view-binding object. They are null until then, so no method that
     * touches them may run before onCreate binds.
     */
    @BindView(R.id.rv_similar_jobs)
    RecyclerView rvSimilarJobs;
    @BindView(R.id.label_similar_job)
    TextView tvSimilarJob;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.ll_detail_container)
    LinearLayout llDetailContainer;
    @BindView(R.id.tv_leave_recruter)
    TextView tvLeaveRecruiter;
    @BindView(R.id.tv_leave_review)
    TextView tvLeaveReview;
    @BindView(R.id.tv_employer_name)
    TextView tvEmployerName;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    /**
     * Injected by Hilt before super.onCreate returns; used here only to send the native-job
     * referral click event.
     */
    @Inject
    EventTracker eventTracker;
    /**
     * Injected parser used to decode the endorsement feature JSON read from remote config.
     */
    @Inject
    Moshi moshi;
    @BindView(R.id.rootlayout)
    RelativeLayout rootlayout;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_cat)
    TextView tvJobCat;
    @BindView(R.id.iv_navigate)
    TextView ivNavigate;
    @BindView(R.id.tv_job_post_time)
    TextView tvJobPostTime;
    @BindView(R.id.label_experience)
    TextView labelExperience;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.cv_experience)
    CardView cvExperience;
    @BindView(R.id.label_job_description)
    TextView labelJobDescription;
    @BindView(R.id.tv_job_description)
    TextView tvJobDescription;
    @BindView(R.id.cv_job_description)
    CardView cvJobDescription;
    @BindView(R.id.label_location)
    TextView labelLocation;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.cv_details)
    CardView cvDetails;
    @BindView(R.id.tv_job_location)
    TextView tvJobLocation;
    @BindView(R.id.label_employer_name)
    TextView labelEmployerName;
    @BindView(R.id.cv_employer)
    CardView cvEmployer;
    @BindView(R.id.label_sal_range)
    TextView labelSalRange;
    @BindView(R.id.tv_sal_range)
    TextView tvSalRange;
    @BindView(R.id.ll_sal_range)
    LinearLayout llSalRange;
    @BindView(R.id.cv_salary)
    CardView cvSalary;
    @BindView(R.id.label_extra_compensation)
    TextView labelExtraCompensation;
    @BindView(R.id.tv_extra_compensation)
    TextView tvExtraCompensation;
    @BindView(R.id.cv_extra_compensation)
    CardView cvExtraCompensation;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.transparent_image)
    ImageView ivTransparentImage;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_job_images)
    RecyclerView rvjobImageList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.recyclerview_pager_indicator)
    IndefinitePagerIndicator pagerIndicator;
    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.rl_apply)
    RelativeLayout rlApply;
    @BindView(R.id.view_age_separator)
    View viewAgeSeparator;
    @BindView(R.id.view_separator)
    View viewSeparator;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.view_activefilter)
    View viewActivefilter;
    @BindView(R.id.iv_viewed_count)
    ImageView ivViewedCount;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_company_name_top)
    TextView tvCompanyNameTop;
    @BindView(R.id.rl_address_container)
    RelativeLayout rlAddressContainer;
    @BindView(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;
    @BindView(R.id.rl_apply_new)
    RelativeLayout rlApplyNow;

    /**
     * Owned by this activity and shared by reference with JobImageAdapter; setImagePager clears
     * and refills it in place and then notifies the adapter.
     */
    private final ArrayList<JobImage> jobImageList = new ArrayList<>();
    /**
     * Starts true and is cleared only on the notification branch of hitFetchJobDetailAPI. It
     * decides whether a sponsored job adds the promoted click flag to the request.
     */
    private boolean isFirst = true;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Null until onMapReady; setData draws the marker only when this is already set.
     */
    private GoogleMap mMap;
    public String messageId;
    /**
     * Source screen taken from the "from" extra, or forced to "deeplink" by checkIntent. Values
     * checked in this file include deeplink, push_notification, NotificationActivity,
     * EmployerProfileActivity and ChatActivity.
     */
    private String from = "";
    /**
     * Null until the details response arrives. Click handlers that dereference it without a null
     * check assume the job has loaded.
     */
    private Job jobBean;
    private String jobId;
    /**
     * The colour and title below decorate the single placeholder image that setImagePager builds
     * when no comma-separated image list is given.
     */
    private String colorType;
    private String jobTitle;
    /**
     * Both flags are consumed and reset in the request-code 44 branch of onActivityResult.
     */
    private boolean isApply;
    private boolean isChat;
    /**
     * isLoading blocks a second similar-jobs request while one is in flight. hasNext records
     * whether the last response reported more jobs beyond the current window.
     */
    private boolean isLoading;
    private boolean hasNext;
    /**
     * Raw preference text. setData treats "YES", any other non-empty value and empty as three
     * different cases for the age label.
     */
    private String isUnderAge;
    /**
     * Offset of the next similar-jobs window; it grows by 20 each time a response shows more
     * results.
     */
    private int pageStart = 0;
    /**
     * Set true once a details fetch starts. onBackPressed then returns result code 25 with the
     * view count instead of RESULT_OK.
     */
    private boolean isLogin = false;
    /**
     * Same list instance handed to SimilarJobAdapter; responses append to it rather than replace
     * it.
     */
    private ArrayList<CandidateJobBean> similarJobList;
    private SimilarJobAdapter candidateHomeSearchAdapter;
    public String jobCategory = "";
    private boolean isActivityFeed;
    private JobImageAdapter jobImageAdapter;
    /**
     * Source tag from the "CT Source" extra or the deep link's "source" query parameter; it is
     * sent as "source" in the apply request and in analytics.
     */
    private String ctSourceType;
    @Inject
    UserProfileManager userProfileManager;

    @Inject
    AtsJobRepository atsJobRepository;
    @Inject
    SchedulersProvider schedulersProvider;
    /**
     * Screener-question state for ATS jobs. It is reused while its id matches the job's ATS id and
     * is replaced or cleared by the screener result.
     */
    private AtsJobDetails atsJob;
    /**
     * Set from the isSMOJob extra. An SMO job skips the profile checks on apply and updates the
     * chat message status after success.
     */
    private boolean isSMOJob = false;
    /**
     * messageId and roomId identify the chat message whose job status is set to APPLIED after an
     * SMO application.
     */
    public String roomId;
    /**
     * Built in localBroadcast during initialPageSetup, registered in onCreate and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * Kept as a field so that a successful add-experience result can dismiss the sheet that
     * launched it.
     */
    private AddRequiredExperienceBottomSheetDialog addRequiredExperienceBottomSheetDialog;
    private boolean isSponsored = false;
    @Inject
    JobSeekerEndorsementsUseCase jobSeekerEndorsementsUseCase;
    /**
     * Holds the ATS redirection and profile refresh subscriptions; it is disposed in onDestroy so
     * their callbacks stop after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Registered in a field initializer, which satisfies the Activity Result API rule that
     * launchers be registered before the activity reaches STARTED. It receives the outcome of the
     * screener-question web view.
     */
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Cancelled or failed results leave the buttons and atsJob unchanged, so the user
                // can tap again.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();

                    // An explicit false for COMPLETE_SCREENER_QUESTIONS means questions remain.
                    // The returned details carry the URL at which to resume.
                    if (data != null && data.hasExtra("COMPLETE_SCREENER_QUESTIONS")
                            && !data.getBooleanExtra("COMPLETE_SCREENER_QUESTIONS", false)) {
                        // Storing the returned URL means the next tap opens the web view directly
                        // instead of fetching a new redirection URL.
                        atsJob = data.getParcelableExtra("ATS_JOB_DETAILS");
                        jobBean.setScreenerQuestionsUrl(atsJob.getScreenerQuestionUrl());
                        setCompleteQuestionButton();

                        // Lets other screens listening for pending_screener_questions_broadcast
                        // show the same pending state.
                        LocalBroadcastManager.getInstance(this)
                                .sendBroadcast(new Intent("pending_screener_questions_broadcast").putExtra(
                                        "ATS_JOB_DETAILS", atsJob));
                    } else {
                        // This branch also runs when the result has no data or lacks the flag, so
                        // such results count as a finished application.
                        atsJob = null;
                        jobBean.resetScreenerQuestionsUrl();
                        setAppliedButton();

                        // This activity's own receiver also hears this broadcast and, since the
                        // ids match, calls setAppliedButton again.
                        LocalBroadcastManager.getInstance(this)
                                .sendBroadcast(new Intent("job_applied_broadcast").putExtra(
                                                "jobId",
                                                jobBean.getJobId())
                                        .putExtra("job_views", jobBean.getTotalViewCount()));
                        setResult(RESULT_OK);

                        // Marking jobBean applied keeps a later setData call showing the Applied
                        // state.
                        jobBean.setUserApplied(true);
                        displayDialogOnSuccessfulApplication();
                    }
                }
            });

    /**
     * Chooses the post-apply dialog. The endorsement dialog appears only when remote config
     * enables it, it has not been shown before, and the user lacks requested endorsements or
     * selected skills. Every other case, including any config read or parse failure, falls back to
     * openSuccessfulAppliedDialog.
     */
    private void displayDialogOnSuccessfulApplication() {
        boolean shouldShowDialog = false;

        try {
            // Any exception here, such as missing or malformed JSON or a null model, is logged and
            // leaves shouldShowDialog false.
            JobSeekerEndorsementFeatureConfigModel configModel =
                    moshi.adapter(JobSeekerEndorsementFeatureConfigModel.class)
                            .fromJson(RemoteConfig.read(JobSeekerEndorsementFeatureConfig.INSTANCE.getKey()));
            shouldShowDialog = configModel.isJobApplyDialogEnabled();
        } catch (Exception e) {
            Timber.tag(JobDetailsActivity.TAG).e(e);
        }

        // For example, with config enabled, no dialog shown yet, endorsements requested but no
        // skills selected, the endorsement dialog opens. If both are present, the plain success
        // dialog opens instead.
        if (shouldShowDialog && !jobSeekerEndorsementsUseCase.isEndorsementDialogShown() && (
                !jobSeekerEndorsementsUseCase.hasRequestedEndorsements()
                        || !jobSeekerEndorsementsUseCase.hasSelectedSkills())) {
            JobSeekerEndorsementDialog.show(getSupportFragmentManager(),
                    JobSeekerEndorsementDialog.EndorsementType.TYPE_JOB, null);
            // Recorded right away so the first check in the condition above can turn this branch
            // off on a later application.
            jobSeekerEndorsementsUseCase.markEndorsementDialogShown();
        } else {
            openSuccessfulAppliedDialog();
        }
    }

    /**
     * View-binding handle used for views that are not ButterKnife fields, such as the refer-friend
     * text and the continue-application button.
     */
    private ActivityJobDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind resolves its ids inside
        // the current content view.
        binding = ActivityJobDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        // initialPageSetup creates mRegistrationBroadcastReceiver through localBroadcast, so the
        // registration below has to follow it.
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "job_details_visit_event");

        // The receiver listens only for job_applied_broadcast and must stay paired with the
        // unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("job_applied_broadcast"));
    }

    private void initialPageSetup() {
        // The share icon is shown on the edit view, so taps on iv_edit are handled as sharing in
        // onViewClicked.
        ivShare.setVisibility(View.GONE);
        ivEdit.setVisibility(View.VISIBLE);
        ivEdit.setImageResource(R.drawable.ic_share_job);
        viewActivefilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);

        tvLeaveRecruiter.setVisibility(View.VISIBLE);
        tvLeaveRecruiter.setText(getString(R.string.review_recruter));
        binding.tvReferFriend.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_bold));

        // Read once per screen; setData uses this snapshot, and the profile API success path
        // writes "NO" for later screens.
        isUnderAge = AppSharedPreference.getInstance()
                .getString(JobDetailsActivity.this, "is_under_age");

        rlApplyNow.setBackgroundResource(R.drawable.new_msg_btn_background);
        rlApplyNow.setVisibility(View.VISIBLE);

        AppUtils.statusBarBackgroudColor(JobDetailsActivity.this);
        // getMapAsync calls onMapReady later, either before or after the job details arrive; both
        // paths call setCompanyDetailOnMap so the marker is drawn whichever comes second.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.job_location_map);
        mapFragment.getMapAsync(this);

        // Adapters and layout managers are set up before handleIntentData, because setImagePager
        // and the scroll listener use them.
        similarJobList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSimilarJobs.setLayoutManager(linearLayoutManager);
        candidateHomeSearchAdapter = new SimilarJobAdapter(this, null, similarJobList);
        rvSimilarJobs.setAdapter(candidateHomeSearchAdapter);
        // The image pager snaps one image per swipe, and the indicator tracks the same
        // RecyclerView.
        jobImageAdapter = new JobImageAdapter(JobDetailsActivity.this, null, jobImageList);
        rvjobImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvjobImageList.setAdapter(jobImageAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvjobImageList);
        pagerIndicator.attachToRecyclerView(rvjobImageList);

        // Reads extras, may handle a deep link and may start the details request, so it must
        // follow the adapter setup above.
        handleIntentData();
        settingScrollLisner();
        // Only builds the receiver object; registration happens in onCreate.
        localBroadcast();

        FireAnalytics.logAnalyticEvent(this, "visited_job_detail_by_candidate");

        // Keeps the scroll view from taking over touch gestures meant for the map
        ivTransparentImage.setOnTouchListener((v, event) -> {
            // DOWN and MOVE return false after blocking interception, so those events still reach
            // the map beneath the transparent image. UP releases the scroll view and consumes the
            // event.
            int action = event.getAction();

            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);

                    return false;

                case MotionEvent.ACTION_UP:
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);

                    return true;
                case MotionEvent.ACTION_MOVE:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);

                    return false;

                default:
                    return true;
            }
        });
    }

    /**
     * Starts the details request; the response arrives in onSuccess under
     * CANDIDATE_JOB_DETAIL_API_CODE, which fills jobBean.
     */
    private void hitFetchJobDetailAPI() {
        // A deep link shows a blocking progress dialog, while other sources show the inline
        // spinner. onSuccess, onError and onFailure hide both.
        if (from != null && from.equals("deeplink")) {
            AppUtils.showProgressDialog(JobDetailsActivity.this);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        isLogin = true;
        Call<ResponseBody> responseCall;
        ApiInterface apiInterface = RestApi.createNewNativeJobService(JobDetailsActivity.this, ApiInterface.class);

        // On the first call from a notification, isFirst is cleared. A sponsored job opened from
        // elsewhere sends promoted_view_click true, and stays on that branch while isFirst remains
        // true.
        if (isFirst) {
            if (from.equals("NotificationActivity") || from.equals("push_notification")) {
                responseCall = apiInterface.newGetJobDetailsApiCall(jobId);
                isFirst = false;
            } else if (isSponsored) {
                HashMap<String, Object> body = new HashMap<>();
                body.put("promoted_view_click", true);
                responseCall = apiInterface.newGetJobDetailsApiCall(jobId, body);
            } else {
                responseCall = apiInterface.newGetJobDetailsApiCall(jobId);
            }
        } else {
            responseCall = apiInterface.newGetJobDetailsApiCall(jobId);
        }

        // The listener passed is this activity, so the reply comes back through onSuccess or the
        // error callbacks with the code CANDIDATE_JOB_DETAIL_API_CODE.
        ApiCall.getInstance().hitService(JobDetailsActivity.this, responseCall, JobDetailsActivity.this,
                CANDIDATE_JOB_DETAIL_API_CODE);
    }

    /**
     * Copies jobBean into every view, chooses the apply button state, logs view analytics and
     * draws the map marker when the map is ready. It runs after the details response and again
     * after a successful apply; with a null jobBean it does nothing.
     */
    private void setData() {
        if (jobBean != null) {
            jobId = jobBean.getJobId();
            String postTime = "";

            String jobType = "";
            // This label feeds only the analytics calls below. Enum values other than the three
            // listed leave it empty.
            if (jobBean.getJobType() != null) {
                switch (Objects.requireNonNull(JobType.Companion.nameOf(jobBean.getJobType()))) {
                    case FULL_TIME:
                        jobType = "Full Time";
                        break;
                    case PART_TIME:
                        jobType = "Part time";
                        break;
                    case ALL:
                        jobType = "Part/Full";
                        break;
                }
            }

            // A screener URL passed in the intent takes priority over the applied flag, so such a
            // job shows the continue-application button even when it is marked applied.
            String screenerQuestionsUrl = getIntent().getStringExtra("SCREENER_QUESTIONS_URL");
            if (!TextUtils.isEmpty(screenerQuestionsUrl)) {
                tvMessage.setBackgroundResource(R.drawable.new_msg_btn_background);
                tvMessage.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.absolute_white));

                jobBean.setScreenerQuestionsUrl(screenerQuestionsUrl);
                // Pre-building atsJob lets navigateToScreenerQuestions reuse it as long as the ids
                // match.
                atsJob = new AtsJobDetails(jobBean.getAtsJobId(), false, jobBean.getScreenerQuestionsUrl(), "Direct",
                        userProfileManager.getUserProfileSync().isUnderAge());
                setCompleteQuestionButton();
            } else if (jobBean.isUserApplied()) {
                tvMessage.setBackgroundResource(R.drawable.new_msg_btn_background);
                tvMessage.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.absolute_white));

                setAppliedButton();
            } else {
                rlApplyNow.setVisibility(View.VISIBLE);
                tvApply.setText(getResources().getString(R.string.easy_apply));
            }

            boolean payCommission = jobBean.isPaysCommission();

            if (jobBean.getCreatedOn() != null) {
                postTime = TimeAgo.getTimeAgoFromDate(jobBean.getCreatedOn());
            }

            // Analytics report experience in months; for example, 2 Years gives "24" and 5 Months
            // gives "5".
            String experience = convertExpInMonths(jobBean.getExperienceDurationUnit(),
                    jobBean.getMinExperience());

            boolean isCompanyDescription = false;
            if (jobBean.getCompanyDescription() != null && jobBean.getCompanyDescription()
                    .length() > 0) {
                isCompanyDescription = true;
            }

            boolean isJobPhoto = false;
            if (jobBean.getJobImage() != null && jobBean.getJobImage().size() > 0) {
                isJobPhoto = true;
            }

            // Both salary bounds must be present for either to be reported; a single bound sends
            // two empty strings.
            String minSalary = "";
            String maxSalary = "";
            if (jobBean.getMinSalary() != null && jobBean.getMaxSalary() != null) {
                minSalary = String.valueOf(jobBean.getMinSalary());
                maxSalary = String.valueOf(jobBean.getMaxSalary());
            }

            String promotedLabel = getResources().getString(R.string.free_posting_str);
            if (jobBean.isSponsored()) {
                promotedLabel = getResources().getString(R.string.promoted_str);
            }

            CleverTapUtils.getInstance()
                    .trackJobDetailEvent(promotedLabel, isCompanyDescription, isJobPhoto, jobBean.getJobTitle(),
                            jobBean.getJobId(), jobBean.getCategory(), experience, jobBean.getAddress(),
                            jobBean.getCity(), jobBean.getState(), " ", String.valueOf(jobBean.getLat()),
                            String.valueOf(jobBean.getLon()), String.valueOf(jobBean.getCompanyName()),
                            String.valueOf(jobBean.getMinSalary()), String.valueOf(jobBean.getMaxSalary()),
                            payCommission, jobType, postTime);

            // Only a push notification whose extras carry type native_job records a card tap, with
            // the fixed source "Job alerts - Push".
            if (from != null && from.equalsIgnoreCase("push_notification") && getIntent() != null
                    && getIntent().getExtras() != null && getIntent().getExtras()
                    .getString("type", "")
                    .equalsIgnoreCase("native_job")) {
                CleverTapUtils.getInstance()
                        .trackJobCardTappedEvent(promotedLabel, minSalary, maxSalary,
                                "Native", jobBean.getJobTitle(),
                                jobBean.getCompanyName(), jobBean.getJobId(), jobBean.getAddress(), jobBean.getCity(),
                                jobBean.getState(), jobType, "", "", jobBean.getCreatedOn(), "", "", "", 0, 0,
                                jobBean.getCategory(), "Job alerts - Push", jobBean.shouldShowInstantInterviewTag(), jobBean.isUrgentHiring(), null, null, null);
            }

            // Runs only when the isActiviyFeed extra was true; any failure in the call is printed
            // and ignored.
            if (isActivityFeed) {
                try {
                    CleverTapUtils.getInstance()
                            .jobDetailViewed(jobBean.getJobTitle(), jobBean.getJobId(), jobBean.getCategory(),
                                    experience, jobBean.getAddress(), jobBean.getCity(), jobBean.getState(), " ",
                                    String.valueOf(jobBean.getLat()), String.valueOf(jobBean.getLon()),
                                    String.valueOf(jobBean.getCompanyName()), String.valueOf(jobBean.getMinSalary()),
                                    String.valueOf(jobBean.getMaxSalary()), payCommission, jobType, postTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            llDetailContainer.setVisibility(View.VISIBLE);

            // The image list is joined with commas here and split again by setImagePager. Two URLs
            // produce two pager items, and a single URL takes the placeholder branch.
            setImagePager(TextUtils.join(",", jobBean.getJobImage()));

            if (jobBean != null && jobBean.getCompanyName() != null) {
                tvCompanyNameTop.setText(jobBean.getCompanyName());
                tvToolbarTitle.setText(jobBean.getCompanyName());
            }

            if (jobBean != null && jobBean.getJobTitle() != null) {
                tvJobTitle.setText(jobBean.getJobTitle());
            }

            if (jobBean != null && jobBean.getCategory() != null) {
                tvJobCat.setText(jobBean.getCategory());
            }

            // Distance comes from the stored current location first and falls back to the profile
            // location. A job at latitude or longitude 0 counts as having no position, and if
            // neither stored pair is usable the distance text stays unchanged.
            if (jobBean.getLat() != 0 && jobBean.getLon() != 0
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "current_latitude") != null
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "current_latitude")
                    .length() > 0
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "current_longitude") != null
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "current_longitude")
                    .length() > 0) {
                Location startPoint = new Location("");
                startPoint.setLatitude(jobBean.getLat());
                startPoint.setLongitude(jobBean.getLon());

                Location endPoint = new Location("");
                // The stored strings must parse as doubles; a NumberFormatException here
                // propagates out of setData.
                endPoint.setLatitude(Double.valueOf(AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "current_latitude")));
                endPoint.setLongitude(Double.valueOf(AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "current_longitude")));
                String distance = AppUtils.getInstance().getDistance(startPoint, endPoint) + " " +
                        JobDetailsActivity.this.getString(R.string.miles_away);
                tvDistance.setText(distance);
            } else if (jobBean.getLat() != 0 && jobBean.getLon() != 0
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "profile_latitude") != null
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "profile_latitude")
                    .length() > 0
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "profile_longitude") != null
                    && AppSharedPreference.getInstance()
                    .getString(JobDetailsActivity.this, "profile_longitude")
                    .length() > 0) {
                Location startPoint = new Location("");
                startPoint.setLatitude(jobBean.getLat());
                startPoint.setLongitude(jobBean.getLon());

                Location endPoint = new Location("");
                endPoint.setLatitude(Double.valueOf(AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "profile_latitude")));
                endPoint.setLongitude(Double.valueOf(AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "profile_longitude")));
                String distance = AppUtils.getInstance().getDistance(startPoint, endPoint) + " " +
                        JobDetailsActivity.this.getString(R.string.miles_away);
                tvDistance.setText(distance);
            }

            // A null job type, or any type other than full or part time, shows the combined label.
            if (jobBean != null && jobBean.getJobType() != null) {
                switch (Objects.requireNonNull(JobType.Companion.nameOf(jobBean.getJobType()))) {
                    case FULL_TIME:
                        tvJobType.setText(getString(R.string.full_time));
                        break;
                    case PART_TIME:
                        tvJobType.setText(getString(R.string.part_time));
                        break;
                    default:
                        tvJobType.setText(getString(R.string.full_time_part_time));
                }
            } else {
                tvJobType.setText(getString(R.string.full_time_part_time));
            }
            // When the stored flag is "YES", or nothing is stored, the job's own under-age flag
            // picks the label. Any other stored value hides the age label.
            viewAgeSeparator.setVisibility(View.GONE);
            tvAge.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(isUnderAge)) {
                if (isUnderAge.equals("YES")) {
                    if (jobBean.isUnderAge()) {
                        tvAge.setText(getString(R.string.under_18));
                    } else {
                        tvAge.setText(getString(R.string.age_18));
                    }
                } else {
                    viewAgeSeparator.setVisibility(View.GONE);
                    tvAge.setVisibility(View.GONE);
                }
            } else {
                if (jobBean.isUnderAge()) {
                    tvAge.setText(getString(R.string.under_18));
                } else {
                    tvAge.setText(getString(R.string.age_18));
                }
            }

            if (jobBean != null && jobBean.getCreatedOn() != null) {
                tvJobPostTime.setText(TimeAgo.getTimeAgoFromDate(jobBean.getCreatedOn()));
            }

            if (jobBean != null && jobBean.getAddress() != null) {
                tvJobAddress.setText(jobBean.getAddress());
            }

            // For example, city Austin and state TX give "Austin, TX", state alone gives "TX", and
            // if both are empty the row is hidden.
            String jobLocation = "";
            if (jobBean.getCity() != null) {
                jobLocation += jobBean.getCity();
            }

            if (jobBean.getState() != null && !jobBean.getState()
                    .isEmpty()) {
                jobLocation += (jobLocation.isEmpty() ? "" : ", ") + jobBean.getState();
            }

            if (jobLocation.isEmpty()) {
                tvJobLocation.setVisibility(View.GONE);
            } else {
                tvJobLocation.setVisibility(View.VISIBLE);
                tvJobLocation.setText(jobLocation);
            }

            // Shows the first name plus the last name's first letter and a period, so first "A"
            // and last "Bc" give "A B.". An empty last name shows the first name alone.
            if (jobBean != null && jobBean.getEmployerInfo() != null && jobBean.getEmployerInfo()
                    .getFirstName() != null && jobBean.getEmployerInfo()
                    .getLastName() != null && jobBean.getEmployerInfo()
                    .getLastName()
                    .length() > 0) {
                tvEmployerName.setText(jobBean.getEmployerInfo()
                        .getFirstName() + " " + jobBean.getEmployerInfo()
                        .getLastName()
                        .charAt(0) + ".");
            } else if (jobBean != null && jobBean.getEmployerInfo() != null && jobBean.getEmployerInfo()
                    .getFirstName() != null) {
                tvEmployerName.setText(jobBean.getEmployerInfo()
                        .getFirstName());
            }

            if (jobBean != null && jobBean.getJobDescription() != null) {
                tvJobDescription.setText(jobBean.getJobDescription());
                // The transformation method and LinkMovementMethod together make links inside the
                // description tappable.
                tvJobDescription.setTransformationMethod(new LinkTransformationMethod(this));
                tvJobDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // Minimum with a null or empty maximum shows one amount and its unit. Both bounds show
            // a range that checkforTextSplit may reformat, and anything else shows the
            // not-disclosed text.
            if (jobBean != null && jobBean.getMinSalary() != null && !jobBean.getMinSalary()
                    .equals("") && (jobBean.getMaxSalary() == null || jobBean.getMaxSalary() != null && jobBean.getMaxSalary()
                    .equals("")) && jobBean.getPaymentDurationUnit() != null) {
                tvSalRange.setText(
                        getString(R.string.dollar) + jobBean.getMinSalary() + " (" + jobBean.getPaymentDurationUnit() + ")");
            } else if (jobBean != null && jobBean.getMinSalary() != null && !jobBean.getMinSalary()
                    .equals("") && jobBean.getMaxSalary() != null && !jobBean.getMaxSalary()
                    .equals("") && jobBean.getPaymentDurationUnit() != null) {
                tvSalRange.setText(getString(R.string.dollar) + jobBean.getMinSalary() + "-" + getString(
                        R.string.dollar) + jobBean.getMaxSalary() + " (" + jobBean.getPaymentDurationUnit() + ")");
                checkforTextSplit();
            } else {
                tvSalRange.setText(getString(R.string.not_disclosed));
            }

            tvViewCount.setText(String.valueOf(jobBean.getTotalViewCount()));

            // A null jobBean would also reach the else branch, but jobBean is already known to be
            // non-null inside this method.
            if (jobBean != null && !jobBean.isPaysCommission()) {
                tvExtraCompensation.setText(getString(R.string.no));
            } else {
                tvExtraCompensation.setText(getString(R.string.yes));
            }

            // Singular and plural units are chosen separately for Months and Years. For example, 1
            // Years gives "1" plus the year string, while 3 Months gives "3" plus the months
            // string. Any other unit leaves only the min prefix.
            if (!jobBean.isExperienceRequired()) {
                tvExperience.setText(getString(R.string.no_experience_required));
            } else {
                StringBuilder expAndAge = new StringBuilder();
                if (jobBean.getMinExperience() == 1 && jobBean.getExperienceDurationUnit()
                        .equals("Months")) {
                    expAndAge.append(jobBean.getMinExperience()).append(" ").append(getString(R.string.month));
                } else if (jobBean.getExperienceDurationUnit().equals("Months")) {
                    expAndAge.append(jobBean.getMinExperience()).append(" ").append(getString(R.string.months));
                }

                if (jobBean.getMinExperience() == 1 && jobBean.getExperienceDurationUnit().equals("Years")) {
                    expAndAge.append(jobBean.getMinExperience()).append(" ").append(getString(R.string.year));
                } else if (jobBean.getExperienceDurationUnit().equals("Years")) {
                    expAndAge.append(jobBean.getMinExperience()).append(" ").append(getString(R.string.years));
                }

                tvExperience.setText(getString(R.string.min) + " " + expAndAge);
            }

            // When the map is not ready yet, onMapReady draws the marker later.
            if (mMap != null) {
                setCompanyDetailOnMap();
            }
        }
    }

    /**
     * Disables the apply row and hides the continue button, so an applied job cannot be applied
     * for twice from this screen.
     */
    private void setAppliedButton() {
        binding.continueApplicationButton.setVisibility(View.GONE);

        rlApplyNow.setVisibility(View.VISIBLE);
        rlApplyNow.setBackground(ContextCompat.getDrawable(this, R.drawable.corner_stroke_pink_new_applied));
        rlApplyNow.setEnabled(false);

        tvApply.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        tvApply.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorPrimaryDark));
        tvApply.setText(getResources().getString(R.string.applied));
    }

    /**
     * Hides the apply row and shows the continue button. Tapping continue calls performClick on
     * the hidden row, reusing the rl_apply_new branch of onViewClicked.
     */
    private void setCompleteQuestionButton() {
        rlApplyNow.setVisibility(View.GONE);

        binding.continueApplicationButton.setVisibility(View.VISIBLE);
        binding.continueApplicationButton.setOnClickListener(v -> rlApplyNow.performClick());
    }

    /**
     * The posted runnable runs after layout, so getLineCount reflects real wrapping. If the range
     * wraps, the pay unit moves to its own line.
     */
    private void checkforTextSplit() {
        tvSalRange.post(new Runnable() {
            @Override
            public void run() {
                if (tvSalRange.getLineCount() > 1) {
                    tvSalRange.setText(getString(R.string.dollar) + jobBean.getMinSalary() + " - " + getString(
                            R.string.dollar) + jobBean.getMaxSalary() + System.getProperty("line.separator") + "(" +
                            jobBean.getPaymentDurationUnit() + ")");
                } else {
                    tvSalRange.setText(getString(R.string.dollar) + jobBean.getMinSalary() + " - " + getString(
                            R.string.dollar) + jobBean.getMaxSalary() + " (" + jobBean.getPaymentDurationUnit() + ")");
                }
            }
        });
    }

    /**
     * Copies intent extras into fields, lets checkIntent handle an app link, and starts the
     * details fetch for every source except a deep link.
     */
    private void handleIntentData() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }

        // The extra keys here, including is_sponser, must match what callers put into the intent.
        isSponsored = getIntent().getBooleanExtra("is_sponser", false);
        isSMOJob = getIntent().getBooleanExtra("isSMOJob", false);

        if (getIntent().hasExtra("messageId") && getIntent().hasExtra("messageId")) {
            messageId = getIntent().getStringExtra("messageId");
            roomId = getIntent().getStringExtra("roomId");
        }

        if (getIntent().hasExtra("jobId")) {
            jobId = getIntent().getStringExtra("jobId");
        }

        if (getIntent().hasExtra("color_type")) {
            colorType = getIntent().getStringExtra("color_type");
        }

        if (getIntent().hasExtra("jobTitle")) {
            jobTitle = getIntent().getStringExtra("jobTitle");
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            isActivityFeed = getIntent().getExtras().getBoolean("isActiviyFeed", false);
        }

        // The list image passed by the caller is shown straight away, before the details response
        // replaces it.
        if (getIntent().hasExtra("user_image")) {
            setImagePager(getIntent().getStringExtra("user_image"));
        }

        // A deep link sets from to "deeplink" and starts its own fetch, which is why the fetch
        // below skips that value.
        checkIntent();

        if (getIntent().hasExtra("CT Source")) {
            ctSourceType = getIntent().getStringExtra("CT Source");
        }
        // Opening from a push lowers the stored unread count by one, for example "5" becomes "4".
        // The stored value must parse as an integer.
        if (from != null && from.equals("push_notification")) {
            AppSharedPreference.getInstance()
                    .putString(JobDetailsActivity.this, "total_notification",
                            String.valueOf(Integer.valueOf(AppSharedPreference.getInstance()
                                    .getString(JobDetailsActivity.this, "total_notification")) - 1));
        }

        // Skipped when a deep link already fetched, or when checkIntent has redirected and called
        // finish.
        if (from != null && !from.equals("deeplink") && !isFinishing()) {
            if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
                hitFetchJobDetailAPI();
            } else {
                AppUtils.showToast(JobDetailsActivity.this, getString(R.string.no_internet));
            }
        }
    }

    /**
     * A comma in the string means several server URLs, one pager item each. Otherwise one item is
     * built from the whole string, decorated with colorType and jobTitle when they are set. The
     * list is cleared first in both cases.
     */
    private void setImagePager(String str) {
        if (str != null && str.contains(",")) {
            jobImageList.clear();
            List<String> itemsList = new ArrayList<>(Arrays.asList(str.split(",")));
            for (int i = 0; i < itemsList.size(); i++) {
                JobImage dto = new JobImage();
                dto.setImageUri(null);
                dto.setServerUrl(itemsList.get(i));
                jobImageList.add(dto);
            }

            jobImageAdapter.notifyDataSetChanged();
        } else {
            jobImageList.clear();

            JobImage dto = new JobImage();
            dto.setImageUri(null);
            dto.setServerUrl(str);
            jobImageList.add(dto);

            if (colorType != null && colorType.length() > 0) {
                dto.setColorType(colorType);
            }

            if (jobTitle != null && jobTitle.length() > 0) {
                dto.setJobName(jobTitle);
            }

            jobImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one window of 20 similar jobs starting at pageStart, for example start 20 and end
     * 40. A radius of 20 and the search coordinates are added only when search_latitude is stored.
     */
    private void hitApiSimilarJob() {
        ApiInterface apiInterface = RestApi.createNewNativeJobService(JobDetailsActivity.this, ApiInterface.class);
        HashMap<String, Object> body = new HashMap<>();
        if (AppSharedPreference.getInstance()
                .getString(JobDetailsActivity.this, "search_latitude") != null) {
            body.put("search_radius", String.valueOf(20));
            body.put("lat", AppSharedPreference.getInstance().getString(JobDetailsActivity.this, "search_latitude"));
            body.put("lng", AppSharedPreference.getInstance().getString(JobDetailsActivity.this, "search_longitude"));
        }
        body.put("start", pageStart);
        body.put("end", pageStart + 20);
        Call<ResponseBody> responseCall = apiInterface.newSimilarJobsApiCall(jobId, body);

        // The reply is handled under SIMILAR_JOB_API_CODE in onSuccess, which appends to
        // similarJobList and advances pageStart.
        ApiCall.getInstance().hitService(JobDetailsActivity.this, responseCall, JobDetailsActivity.this,
                SIMILAR_JOB_API_CODE);
    }

    /**
     * Handles an ACTION_VIEW app link carrying the job id in its id query parameter. A logged-in
     * candidate loads the job, a logged-in recruiter is sent to RecruiterHomeActivity, and anyone
     * not logged in goes to LandingActivity.
     */
    private void checkIntent() {
        Intent appLinkIntent = getIntent();
        if (appLinkIntent != null) {
            String appLinkAction = appLinkIntent.getAction();
            Uri appLinkData = null;
            if (appLinkIntent.getData() != null) {
                appLinkData = appLinkIntent.getData();
            }

            try {
                if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
                    Uri uri = Uri.parse(String.valueOf(appLinkData));
                    String jobIdByUrl = uri.getQueryParameter("id");
                    ctSourceType = uri.getQueryParameter("source");
                    // Without an id there is nothing to load, so the screen closes after the
                    // toast.
                    if (TextUtils.isEmpty(jobIdByUrl)) {
                        AppUtils.showToast(JobDetailsActivity.this, getString(R.string.job_id_not_found));
                        onBackPressed();
                        return;
                    }

                    if (AppSharedPreference.getInstance()
                            .getBoolean(JobDetailsActivity.this, "is_login")) {
                        if (UserType.Companion.isCandidate(AppSharedPreference.getInstance()
                                .getString(JobDetailsActivity.this, "user_type"))) {
                            // The apply row stays hidden until the details arrive for the
                            // deep-linked job.
                            rlApplyNow.setVisibility(View.GONE);

                            // Setting from here changes how hitFetchJobDetailAPI shows progress
                            // and stops handleIntentData from sending a second fetch.
                            from = "deeplink";
                            if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
                                jobId = jobIdByUrl;
                                hitFetchJobDetailAPI();
                            } else {
                                AppUtils.showToast(JobDetailsActivity.this, getString(R.string.no_internet));
                            }
                        } else {
                            startActivity(new Intent(JobDetailsActivity.this, RecruiterHomeActivity.class));
                            finish();
                        }
                    } else {
                        startActivity(new Intent(JobDetailsActivity.this, LandingActivity.class));
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches every bound tap by view id. Several branches dereference jobBean directly, so
     * they rely on the details having loaded.
     */
    @OnClick({R.id.iv_back, R.id.tv_block, R.id.tv_message, R.id.tv_employer_name, R.id.rl_apply_new, R.id.iv_next,
            R.id.tv_report, R.id.iv_edit, R.id.iv_previous, R.id.iv_navigate, R.id.tv_refer_friend, R.id.ll_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();

                break;

            case R.id.iv_edit:
                // Guest users get a sign-up prompt. Sharing needs both the job's share URL and the
                // user's referral URL.
                if (AppSharedPreference.getInstance()
                        .getBoolean(this, "is_guest_user")) {
                    new GuestUserPopup(this, null, getString(R.string.signup_to_continue)).show();
                } else if (jobBean != null && jobBean.getShareUrl() != null && CandidateProfileModelProvider.INSTANCE.getPayload(
                        this) != null && CandidateProfileModelProvider.INSTANCE.getPayload(this)
                        .getReferralUrl() != null) {
                    // The button stays disabled for the one-second delay and is re-enabled inside
                    // the runnable, so repeated taps do not open several share sheets.
                    ivEdit.setEnabled(false);
                    boolean payCommission = jobBean.isPaysCommission();
                    String jobType = "";
                    String jobPostedTime = "";

                    if (jobBean.getJobType() != null) {
                        switch (Objects.requireNonNull(JobType.Companion.nameOf(jobBean.getJobType()))) {
                            case FULL_TIME:
                            case LEGACY_FULL_TIME:
                                jobType = "Full Time";
                                break;
                            case PART_TIME:
                            case LEGACY_PART_TIME:
                                jobType = "Part time";
                                break;
                            case ALL:
                            case LEGACY_ALL:
                                jobType = "Part/Full";
                                break;
                        }
                    }

                    if (jobBean.getCreatedOn() != null) {
                        jobPostedTime = TimeAgo.getTimeAgoFromDate(jobBean.getCreatedOn());
                    }
                    String experience = convertExpInMonths(jobBean.getExperienceDurationUnit(),
                            jobBean.getMinExperience());

                    boolean isExperienceLevel = experience.length() > 0;
                    CleverTapUtils.getInstance()
                            .trackJobShareEvent(isExperienceLevel, jobBean.getJobId(), jobBean.getAddress(),
                                    jobBean.getCity(), jobBean.getState(), jobType, jobPostedTime,
                                    jobBean.getCategory(), jobBean.getCompanyName(), String.valueOf(jobBean.getLat()),
                                    String.valueOf(jobBean.getLon()), String.valueOf(jobBean.getMinSalary()),
                                    String.valueOf(jobBean.getMaxSalary()), payCommission);
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The same checks run again after the delay, because jobBean or the
                            // profile payload may have changed meanwhile.
                            if (jobBean != null && jobBean.getShareUrl() != null && CandidateProfileModelProvider.INSTANCE.getPayload(
                                    JobDetailsActivity.this) != null && CandidateProfileModelProvider.INSTANCE.getPayload(
                                            JobDetailsActivity.this)
                                    .getReferralUrl() != null) {
                                // The job link gets a campaign query parameter carrying the user's
                                // referral code, so the shared link identifies the referrer.
                                Uri deepLink = Uri.parse(jobBean.getShareUrl()).buildUpon()
                                        .appendQueryParameter("campaign", CandidateProfileModelProvider.INSTANCE.getPayload(
                                                        JobDetailsActivity.this)
                                                .getReferralCode())
                                        .build();

                                String shareText =
                                        getString(R.string.job_refer_a_friend_message) + "\n" + CandidateProfileModelProvider.INSTANCE.getPayload(
                                                        JobDetailsActivity.this)
                                                .getReferralUrl() + "\n" + getString(
                                                R.string.once_downloaded_click_job_link) + "\n" + deepLink;

                                FireAnalytics.logAnalyticEvent(JobDetailsActivity.this, "job_shared");
                                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.extra_subject));
                                startActivity(
                                        Intent.createChooser(sendIntent, getString(R.string.share_via)));
                            }

                            ivEdit.setEnabled(true);
                        }
                    }, 1000);
                }

                break;
            case R.id.iv_navigate:
                try {
                    // Opens turn-by-turn navigation in Google Maps when the job has non-zero
                    // coordinates. If Maps is missing, the Play Store page opens, and failing that
                    // the web store page.
                    if (jobBean.getLat() != 0 && jobBean.getLon() != 0) {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + jobBean.getLat() + "," + jobBean.getLon());
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                } catch (ActivityNotFoundException e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.apps.maps")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
                    }

                    e.printStackTrace();
                }

                break;
            case R.id.ll_chat:
            case R.id.tv_message: {
                FireAnalytics.logAnalyticEvent(this, "chat_with_recruiter_button_click");
                openChat();
                CleverTapUtils.getInstance()
                        .trackMessageButtonTap("Job Detail Page");
            }
            break;

            // Moves one card forward from the first visible card. Both scroll buttons catch and
            // print any error, leaving the list in place.
            case R.id.iv_next:
                try {
                    int pos = linearLayoutManager.findFirstVisibleItemPosition();
                    if (pos < similarJobList.size() - 1) {
                        rvSimilarJobs.smoothScrollToPosition(pos + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_previous:
                try {
                    // Moves back from the last visible card, so with cards 3 and 4 showing, the
                    // list scrolls to 3.
                    int pos = linearLayoutManager.findLastVisibleItemPosition();
                    if (pos > 0) {
                        rvSimilarJobs.smoothScrollToPosition(pos - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Apply routing: guests get a prompt, SMO jobs apply at once after a connectivity
            // check, and ATS jobs in SQ_PENDING resume screener questions. Every other job goes
            // through checkConditionsForApplyJob, followed by analytics.
            case R.id.rl_apply_new: {
                if (AppSharedPreference.getInstance()
                        .getBoolean(this, "is_guest_user")) {
                    new GuestUserPopup(this, null, getString(R.string.signup_to_start)).show();
                } else if (jobBean != null) {
                    // SMO jobs return before the profile, age and experience checks and before the
                    // analytics below.
                    if (isSMOJob) {
                        if (AppUtils.isInternetAvailable(this)) {
                            applyToJob(jobBean);
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                        return;
                    }
                    // getJobStatus is dereferenced here, so an ATS-enabled job is expected to
                    // carry a status.
                    if (jobBean.isAtsEnabled() && jobBean.getJobStatus()
                            .equalsIgnoreCase("SQ_PENDING")) {
                        if (AppUtils.isInternetAvailable(this)) {
                            navigateToScreenerQuestions();
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                        return;
                    }

                    // Starts the eligibility chain. The analytics below run right away, whether or
                    // not the chain reaches the apply request.
                    checkConditionsForApplyJob(jobBean);
                    Analytics.with(JobDetailsActivity.this)
                            .track("Apply Now Clicked", new Properties().putValue("productId", jobBean.getJobId())
                                    .putValue("jobTitle", jobBean.getJobTitle())
                                    .putValue("jobCompany", jobBean.getCompanyName())
                                    .putValue("jobCategory", jobBean.getCategory())
                                    .putValue("jobAddress", jobBean.getAddress())
                                    .putValue("jobCity", jobBean.getCity())
                                    .putValue("jobState", jobBean.getState())
                                    .putValue("jobId", jobBean.getJobId())
                            );

                    boolean payCommission = jobBean.isPaysCommission();
                    String jobType = "";
                    String jobPostedTime = "";

                    if (jobBean.getJobType() != null) {
                        switch (Objects.requireNonNull(JobType.Companion.nameOf(jobBean.getJobType()))) {
                            case FULL_TIME:
                            case LEGACY_FULL_TIME:
                                jobType = "Full Time";
                                break;
                            case PART_TIME:
                            case LEGACY_PART_TIME:
                                jobType = "Part time";
                                break;
                            case ALL:
                            case LEGACY_ALL:
                                jobType = "Part/Full";
                                break;
                        }
                    }

                    if (jobBean.getCreatedOn() != null) {
                        jobPostedTime = TimeAgo.getTimeAgoFromDate(jobBean.getCreatedOn());
                    }

                    String experience = convertExpInMonths(jobBean.getExperienceDurationUnit(),
                            jobBean.getMinExperience());

                    boolean isCompanyDescription = false;
                    if (jobBean.getCompanyDescription() != null && jobBean.getCompanyDescription()
                            .length() > 0) {
                        isCompanyDescription = true;
                    }

                    boolean isJobPhoto = false;
                    if (jobBean.getJobImage() != null && jobBean.getJobImage().size() > 0) {
                        isJobPhoto = true;
                    }

                    String promotedLabel = getResources().getString(R.string.free_posting_str);
                    if (jobBean.isSponsored()) {
                        promotedLabel = getResources().getString(R.string.promoted_str);
                    }

                    CleverTapUtils.getInstance()
                            .trackJobDetailEvent(promotedLabel, isCompanyDescription,
                                    isJobPhoto, jobBean.getJobTitle(), jobBean.getJobId(),
                                    jobBean.getCategory(), experience, jobBean.getAddress(),
                                    jobBean.getCity(), jobBean.getState(), " ", String.valueOf(jobBean.getLat()),
                                    String.valueOf(jobBean.getLon()), String.valueOf(jobBean.getCompanyName()),
                                    String.valueOf(jobBean.getMinSalary()), String.valueOf(jobBean.getMaxSalary()),
                                    payCommission, jobType, jobPostedTime);
                    // isSMOJob is already false at this point, because the SMO branch above
                    // returned.
                    if (isSMOJob) {
                        CleverTapUtils.getInstance()
                                .jobApplied(jobBean.getChargeAmount(), jobBean.getJobTitle(), jobBean.getJobId(),
                                        jobBean.getCategory(), experience, jobBean.getAddress(), jobBean.getCity(),
                                        jobBean.getState(), " ", String.valueOf(jobBean.getLat()),
                                        String.valueOf(jobBean.getLon()), String.valueOf(jobBean.getCompanyName()),
                                        String.valueOf(jobBean.getMinSalary()), String.valueOf(jobBean.getMaxSalary()),
                                        payCommission, jobType, jobPostedTime, true, jobBean.shouldShowInstantInterviewTag(), promotedLabel, ctSourceType, jobBean.isUrgentHiring());

                    }

                    // The activity-feed event uses false where the SMO event above uses true.
                    if (isActivityFeed) {
                        try {
                            CleverTapUtils.getInstance()
                                    .jobApplied(jobBean.getChargeAmount(), jobBean.getJobTitle(), jobBean.getJobId(),
                                            jobBean.getCategory(), experience, jobBean.getAddress(), jobBean.getCity(),
                                            jobBean.getState(), " ", String.valueOf(jobBean.getLat()),
                                            String.valueOf(jobBean.getLon()),
                                            String.valueOf(jobBean.getCompanyName()),
                                            String.valueOf(jobBean.getMinSalary()),
                                            String.valueOf(jobBean.getMaxSalary()), payCommission, jobType,
                                            jobPostedTime, false, jobBean.shouldShowInstantInterviewTag(), promotedLabel, ctSourceType, jobBean.isUrgentHiring());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
            case R.id.tv_employer_name:
                // Coming from the employer profile, closing returns to it instead of opening a
                // second copy. Otherwise the profile opens for a result, so reports made there can
                // close this screen too.
                if (from != null && from.equals("EmployerProfileActivity")) {
                    finish();
                } else {
                    FireAnalytics.logAnalyticEvent(this, "candidate_clicked_employer_profile_button");
                    startActivityForResult(new Intent(JobDetailsActivity.this,
                            EmployerProfileActivity.class).putExtra("userId", jobBean.getEmployerId()),
                            EMPLOYER_PROFILE_VIEW);
                }

                break;
            // Block and report both open the same confirmation dialog, and confirmation is handled
            // by onConfirmation, which sends the report request.
            case R.id.tv_block:
                if (jobBean != null && jobBean.getJobId() != null) {
                    CleverTapUtils.getInstance()
                            .trackBlockButtonTap();
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_block_job),
                            getString(R.string.job_no_longer_visible), 0, "").show();
                }

                break;
            case R.id.tv_report:
                if (jobBean != null && jobBean.getJobId() != null) {
                    CleverTapUtils.getInstance()
                            .trackReportButtonTap();
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_report_job),
                            getString(R.string.job_no_longer_visible), 0, "").show();
                }

                break;

            case R.id.tv_refer_friend: {
                // The same referral text and deep link as the share icon, but sent through
                // AppUtils.share at once with no delay. It also tracks the referral click event.
                if (jobBean != null && jobBean.getShareUrl() != null && CandidateProfileModelProvider.INSTANCE.getPayload(
                        this) != null && CandidateProfileModelProvider.INSTANCE.getPayload(this)
                        .getReferralUrl() != null) {
                    Uri deepLink = Uri.parse(jobBean.getShareUrl()).buildUpon()
                            .appendQueryParameter("campaign", CandidateProfileModelProvider.INSTANCE.getPayload(
                                            this)
                                    .getReferralCode())
                            .build();

                    AppUtils.share(this,
                            getString(R.string.job_refer_a_friend_message) + "\n" + CandidateProfileModelProvider.INSTANCE.getPayload(
                                            this)
                                    .getReferralUrl() + "\n" + getString(R.string.once_downloaded_click_job_link) +
                                    "\n" + deepLink, getString(R.string.extra_subject),
                            getString(R.string.share_via));

                    eventTracker.track(new InviteFriendsNativeJobReferralClickEvent(jobBean));
                }
            }
            break;
        }
    }

    /**
     * Reuses atsJob when its id matches the job's ATS id, and rebuilds it otherwise. A known
     * screener URL opens the web view directly; an empty one is first fetched from the ATS
     * repository, with the result handled by handleAtsApplyResponse.
     */
    private void navigateToScreenerQuestions() {
        if (atsJob == null || !atsJob.getId().equalsIgnoreCase(jobBean.getAtsJobId())) {
            atsJob = new AtsJobDetails(jobBean.getAtsJobId(), false, jobBean.getScreenerQuestionsUrl(), "Direct",
                    userProfileManager.getUserProfileSync().isUnderAge());
        }

        if (!TextUtils.isEmpty(atsJob.getScreenerQuestionUrl())) {
            ScreenerQuestionsWebViewActivity.Companion.launchActivityForResult(this, resultLauncher, atsJob);
        } else {
            // The request runs on the io scheduler and reports on the ui scheduler. Its disposable
            // joins compositeDisposable so onDestroy cancels it.
            compositeDisposable.add(
                    atsJobRepository.getAtsRedirectionUrl(atsJob)
                            .subscribeOn(schedulersProvider.io())
                            .observeOn(schedulersProvider.ui())
                            .subscribe(this::handleAtsApplyResponse, e -> {
                                Timber.tag(JobDetailsActivity.TAG).e(e);
                                Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_LONG)
                                        .show();
                            })
            );
        }
    }

    /**
     * InFlight shows the progress dialog, and Success fills the redirection URL into atsJob before
     * opening the web view. Any other event is handled as a Failure: the progress dialog closes,
     * the error is logged by type and a generic toast appears.
     */
    private void handleAtsApplyResponse(FetchEvent<AtsApplyData, ApplicationError> fetchEvent) {
        if (fetchEvent instanceof FetchEvent.InFlight) {
            AppUtils.showProgressDialog(this);
        } else if (fetchEvent instanceof FetchEvent.Success) {
            AppUtils.hideProgressDialog();

            AtsApplyData atsApplyData = ((FetchEvent.Success<AtsApplyData>) fetchEvent).getData();
            // atsJob was set by navigateToScreenerQuestions before subscribing, so requireNonNull
            // documents that expectation.
            atsJob = Objects.requireNonNull(atsJob)
                    .copy(atsJob.getId(), atsJob.isSmartOutreach(), atsApplyData.getUrl(), atsJob.getSource(),
                            userProfileManager.getUserProfileSync().isUnderAge());

            ScreenerQuestionsWebViewActivity.Companion.launchActivityForResult(this, resultLauncher, atsJob);
        } else {
            AppUtils.hideProgressDialog();

            ApplicationError error = ((FetchEvent.Failure<ApplicationError>) fetchEvent).getError();

            if (error instanceof NetworkError) {
                Timber.tag(JobDetailsActivity.TAG).e(error);
            } else if (error instanceof GenericError) {
                Timber.tag(JobDetailsActivity.TAG).e(error);
            } else {
                Timber.tag(JobDetailsActivity.TAG).e(error, "%s. Unhandled error type:",
                        error.getClass().getCanonicalName());
            }

            Toast.makeText(this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * First step of the apply chain. A user without a completed profile is sent to
     * CompleteProfileActivity, and on RESULT_OK onActivityResult resumes with applyToJob.
     */
    private void checkConditionsForApplyJob(Job jobBean) {
        UserProfile userProfile = userProfileManager.getUserProfileSync();

        if (userProfile != null && userProfile.isProfileAdded()) {
            checkIsUnderAgeConditions(jobBean);
        } else {
            if (!isFinishing()) {
                progressBar.setVisibility(View.GONE);
                startActivityForResult(new Intent(JobDetailsActivity.this, CompleteProfileActivity.class).putExtra(
                                "from", "JobDetailsActivity"),
                        REQUEST_CODE_COMPLETE_PROFILE);
            }
        }
    }

    /**
     * Final eligibility step: jobs needing no experience apply at once. Otherwise the user needs
     * work experience whose category matches the job's, and if none matches a sheet offers to add
     * experience or to apply anyway.
     */
    private void checkOtherConditions(Job jobBean) {
        if (AppUtils.isInternetAvailable(JobDetailsActivity.this) && jobBean != null) {
            if (!jobBean.isExperienceRequired()) {
                applyToJob(jobBean);
            } else {
                FireAnalytics.logAnalyticEvent(this, "candidate_apply_job_button_click");
                UserProfile userProfile = userProfileManager.getUserProfileSync();
                // A match is an equal category title. Barista & Bartender experience also matches
                // a Barista or Bartender job, and the reverse holds too: Barista experience
                // matches a Barista & Bartender job.
                boolean hasCategoryExperience = userProfile != null && CollectionsKt.firstOrNull(CollectionsKt.map(
                        userProfile.getExperience() == null ? new ArrayList<>() : userProfile.getExperience(),
                        WorkExperienceToLegacyUserExperienceMapper.INSTANCE::map), experience ->
                        experience.getCategoryTitle().equals(jobBean.getCategory()) || (experience.getCategoryTitle()
                                .equalsIgnoreCase("Barista & Bartender") && (jobBean.getCategory()
                                .equalsIgnoreCase("Barista") || jobBean.getCategory()
                                .equalsIgnoreCase("Bartender"))) || (jobBean.getCategory()
                                .equalsIgnoreCase("Barista & Bartender") && (experience.getCategoryTitle()
                                .equalsIgnoreCase("Barista") || experience.getCategoryTitle()
                                .equalsIgnoreCase("Bartender")))) != null;
                if (!hasCategoryExperience) {
                    addRequiredExperienceBottomSheetDialog =
                            new AddRequiredExperienceBottomSheetDialog("1", JobDetailsActivity.this,
                                    new DialogClickListener() {
                                        @Override
                                        public void onConfirmation() {
                                            // Opens the add-experience screen; RESULT_OK under
                                            // REQUEST_CODE_ADD_EXPERIENCE applies and dismisses
                                            // this sheet.
                                            startActivityForResult(new Intent(JobDetailsActivity.this,
                                                            AddNewExperiencesActivity.class).putExtra("type", "1")
                                                            .putExtra("detail", "1")
                                                            .putExtra("name", jobBean.getCategory())
                                                            .putExtra("from", "CandidateHomeSearchFragment"),
                                                    REQUEST_CODE_ADD_EXPERIENCE);
                                        }

                                        @Override
                                        public void onDecline() {
                                            // Declining to add experience offers a second sheet,
                                            // where Apply still applies without the experience.
                                            NoExperienceBottomSheetDialog dialog =
                                                    new NoExperienceBottomSheetDialog(JobDetailsActivity.this,
                                                            new NoExperienceListener() {
                                                                @Override
                                                                public void onClickedApply() {
                                                                    applyToJob(jobBean);
                                                                }

                                                                @Override
                                                                public void onClickedCancel() {

                                                                }
                                                            });
                                            dialog.show();
                                        }
                                    });
                    addRequiredExperienceBottomSheetDialog.show();
                } else {
                    applyToJob(jobBean);
                }
            }
        } else {
            AppUtils.showToast(JobDetailsActivity.this,
                    JobDetailsActivity.this.getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Last step of every apply path: ATS jobs go to screener questions, while others send the
     * apply request handled under APPLY_JOB_API_CODE.
     */
    private void applyToJob(Job jobBean) {
        if (jobBean.isAtsEnabled()) {
            navigateToScreenerQuestions();
        } else {
            hitJobApplyAPI();
        }
    }

    /**
     * Encodes the profile's age as "1" for under age, "2" for adult, and leaves it empty when
     * there is no profile. Adults continue at once. Anyone else continues only when both user and
     * job are under age; otherwise a sheet offers to update the profile.
     */
    private void checkIsUnderAgeConditions(Job jobBean) {
        if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
            String isUnderAgeStatus = "";
            boolean flag = false;
            UserProfile userProfile = userProfileManager.getUserProfileSync();

            if (userProfile != null) {
                // For example, an under-age user and an under-age job set flag, so the user
                // continues. An under-age user and an adult job leave flag false and get the
                // sheet.
                if (userProfile.isUnderAge() && jobBean.isUnderAge()) {
                    flag = true;
                }
                isUnderAgeStatus = userProfile.isUnderAge() ? "1" : "2";
            }

            if (!isUnderAgeStatus.equalsIgnoreCase("2")) {
                if (!flag) {
                    addRequiredExperienceBottomSheetDialog =
                            new AddRequiredExperienceBottomSheetDialog("2", JobDetailsActivity.this,
                                    new DialogClickListener() {
                                        @Override
                                        public void onConfirmation() {
                                            if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
                                                // The profile update sends isUnderAge false; its
                                                // success under ADD_CANDIDATE_PROFILE_API_CODE
                                                // stores "NO" and continues with
                                                // checkOtherConditions.
                                                hitCandidateProfileApi();
                                            } else {
                                                AppUtils.showToast(JobDetailsActivity.this,
                                                        getString(R.string.no_internet));
                                            }
                                        }

                                        @Override
                                        public void onDecline() {

                                        }
                                    });
                    addRequiredExperienceBottomSheetDialog.show();
                } else {
                    checkOtherConditions(jobBean);
                }
            } else {
                checkOtherConditions(jobBean);
            }
        } else {
            AppUtils.showToast(JobDetailsActivity.this,
                    JobDetailsActivity.this.getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Looks up the employer's chat user, then opens ChatActivity for a result. An
     * EMPLOYER_REPORTED result then closes this screen with the same result.
     */
    private void openChat() {
        FireAnalytics.logAnalyticEvent(this, "chat_with_recruiter_button_click");
        FirebaseDatabaseQueries.getInstance().getUserDetails(jobBean.getEmployerId(), new FirebaseUserListener() {

            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                startActivityForResult(
                        new Intent(JobDetailsActivity.this, ChatActivity.class).putExtra("chat_user",
                                firebaseUserBean), REQUEST_CODE_CHAT);
            }

            @Override
            public void deleteUser(FirebaseUserBean firebaseUserBean) {
            }

            @Override
            public void updateUser(FirebaseUserBean firebaseUserBean) {
            }
        });
    }

    /**
     * Builds the JSON apply body: job id from jobBean, falling back to the jobId field, plus the
     * user's location, under-age value, source and platform. Urgent jobs add segment properties,
     * and jobs opened from ChatActivity add the smart-outreach flag.
     */
    private void hitJobApplyAPI() {
        AppUtils.showProgressDialog(JobDetailsActivity.this);

        HashMap<String, Object> map = new HashMap<>();
        String jobIdl = "";
        if (jobBean != null && jobBean.getJobId() != null) {
            jobIdl = jobBean.getJobId();
        } else if (jobId != null) {
            jobIdl = jobId;
        }

        map.put("job_id", jobIdl);
        map.put("lat", AppUtils.getInstance()
                .getUserLocationData()
                .get("lat"));
        map.put("lon", AppUtils.getInstance()
                .getUserLocationData()
                .get("lon"));
        map.put("under_age", AppUtils.getInstance()
                .getUserLocationData()
                .get("under_age"));
        map.put("source", ctSourceType);
        map.put("platform", "Android");
        if (jobBean != null && jobBean.isUrgentHiring()) {
            map.put("segment_properties", addSegmentProperties(jobBean));
        }

        if (from.equalsIgnoreCase("ChatActivity")) {
            map.put("smart_outreach_apply", true);
        }
        Call<ResponseBody> responseCall = RestApi.createNewNativeJobService(JobDetailsActivity.this, ApiInterface.class)
                .newApplyJobApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map)
                        .toString()));
        // Handled in onSuccess under APPLY_JOB_API_CODE.
        ApiCall.getInstance().hitService(JobDetailsActivity.this, responseCall, JobDetailsActivity.this, APPLY_JOB_API_CODE);
    }

    /**
     * Returns a one-entry map whose flag is the text "true" or "false", not a JSON boolean.
     */
    private HashMap<String, Object> addSegmentProperties(Job jobBean) {
        HashMap<String, Object> segmentProperties = new HashMap<>();
        segmentProperties.put("Urgently Hiring Tag", String.valueOf(jobBean.isUrgentHiring()));
        return segmentProperties;
    }

    /**
     * Keeps the map for later setData calls, hides the map toolbar and tries to draw the marker.
     * If details are not loaded yet, the draw fails inside its catch, and setData draws it later.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        setCompanyDetailOnMap();
    }

    /**
     * Adds the job marker with an info window holding the company name and, when a stored location
     * is usable, the distance. It then zooms the camera to level 12 on the job. Any exception,
     * including a null jobBean or mMap, is swallowed.
     */
    private void setCompanyDetailOnMap() {
        try {
            if (jobBean.getLat() != 0 && jobBean.getLon() != 0) {
                LatLng markerPosition = new LatLng(jobBean.getLat(), jobBean.getLon());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(markerPosition);

                Marker employerMarker = mMap.addMarker(markerOptions);
                InfoWindowData info = new InfoWindowData();
                info.setCompanyName(jobBean.getCompanyName());

                // Uses the same order as setData, current location before profile location, so the
                // info window and the distance row agree.
                if (jobBean.getLat() != 0 && jobBean.getLon() != 0
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "current_latitude") != null
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "current_latitude")
                        .length() > 0
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "current_longitude") != null
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "current_longitude")
                        .length() > 0) {
                    Location startPoint = new Location("");
                    startPoint.setLatitude(jobBean.getLat());
                    startPoint.setLongitude(jobBean.getLon());

                    Location endPoint = new Location("");
                    endPoint.setLatitude(Double.valueOf(AppSharedPreference.getInstance()
                            .getString(JobDetailsActivity.this, "current_latitude")));
                    endPoint.setLongitude(Double.valueOf(AppSharedPreference.getInstance()
                            .getString(JobDetailsActivity.this, "current_longitude")));
                    String distance = AppUtils.getInstance().getDistance(startPoint, endPoint) + " " +
                            JobDetailsActivity.this.getString(R.string.miles_away);
                    info.setDistance(distance);
                } else if (jobBean.getLat() != 0 && jobBean.getLon() != 0
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "profile_latitude") != null
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "profile_latitude")
                        .length() > 0
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "profile_longitude") != null
                        && AppSharedPreference.getInstance()
                        .getString(JobDetailsActivity.this, "profile_longitude")
                        .length() > 0) {
                    Location startPoint = new Location("");
                    startPoint.setLatitude(jobBean.getLat());
                    startPoint.setLongitude(jobBean.getLon());

                    Location endPoint = new Location("");
                    endPoint.setLatitude(Double.valueOf(AppSharedPreference.getInstance()
                            .getString(JobDetailsActivity.this, "profile_latitude")));
                    endPoint.setLongitude(Double.valueOf(AppSharedPreference.getInstance()
                            .getString(JobDetailsActivity.this, "profile_longitude")));
                    String distance = AppUtils.getInstance().getDistance(startPoint, endPoint) + " " +
                            JobDetailsActivity.this.getString(R.string.miles_away);
                    info.setDistance(distance);
                }

                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                mMap.setInfoWindowAdapter(customInfoWindow);

                // The InfoWindowData tag is what the custom info window adapter receives for this
                // marker.
                employerMarker.setTag(info);
                employerMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_red_pin));

                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 12));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Single entry for successful HTTP replies. Nothing runs once the activity is finishing. Each
     * branch reads the "error" field first, and a JSON null there reads back as the text "null",
     * which means success.
     */
    @Override
    public void onSuccess(int responseCode, String response, int apiCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();

            switch (apiCode) {
                case APPLY_JOB_API_CODE:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("error")
                                .equalsIgnoreCase("null")) {


                            // 200 marks the job applied, updates its count, broadcasts, sets
                            // RESULT_OK, logs events, sends the apply message to the employer chat
                            // and repaints. 450 sends the user to complete their profile instead.
                            if (responseCode == 200) {
                                NewRecJobDetailResponse newCanJobDetailResponse =
                                        objectMapper.readValue(response, NewRecJobDetailResponse.class);

                                if (newCanJobDetailResponse.getData() != null) {
                                    jobBean.setUserApplied(true);
                                    jobBean.setTotalAppliedCount(
                                            newCanJobDetailResponse.getData().getTotalAppliedCount());

                                    FireAnalytics.logAnalyticEvent(this, "job_applied");
                                    AppSharedPreference.getInstance()
                                            .putInt(JobDetailsActivity.this, "show_hide_application_tab", 1);

                                    // The broadcast carries the job id and view count so list
                                    // screens can update their cards; this activity's own receiver
                                    // hears it too.
                                    LocalBroadcastManager.getInstance(this)
                                            .sendBroadcast(new Intent("job_applied_broadcast").putExtra(
                                                            "jobId", jobBean.getJobId())
                                                    .putExtra("job_views", jobBean.getTotalViewCount()));
                                    setResult(RESULT_OK);

                                    if (jobBean != null) {
                                        FacebookLogEventsImpl.getInstance(getApplicationContext())
                                                .logApplyToJobEvent(
                                                        AppSharedPreference.getInstance()
                                                                .getString(JobDetailsActivity.this, "email_id"),
                                                        jobBean.getJobTitle(),
                                                        jobBean.getJobId());
                                        AdjustLogEventsImpl.getInstance()
                                                .logApplyToJobEvent(JobDetailsActivity.this);

                                        FirebaseDatabaseQueries.getInstance()
                                                .sendApplyJobMessage(JobDetailsActivity.this, jobBean.getEmployerId(),
                                                        jobBean.getJobTitle(),
                                                        jobBean.getCompanyName(), jobBean.getCity(),
                                                        jobBean.getState(), jobBean.getJobId()

                                                );
                                    }

                                    AppUtils.addToWishlistEvent(JobDetailsActivity.this, jobBean.getJobTitle(),
                                            jobBean.getJobId());
                                    // Repainting after setUserApplied switches the button to
                                    // Applied, unless an intent screener URL takes priority.
                                    setData();

                                    // Affiliate jobs with a URL open the external posting instead
                                    // of any success dialog.
                                    if (jobBean.isAffiliateJob() && !TextUtils.isEmpty(jobBean.getAffiliateUrl())) {
                                        openAffiliatedLink();
                                    } else {
                                        displayDialogOnSuccessfulApplication();
                                    }

                                    // For an SMO job the related chat message is marked APPLIED,
                                    // using the roomId and messageId from the intent.
                                    if (isSMOJob) {
                                        FirebaseDatabaseQueries.getInstance()
                                                .updateJobStatus(roomId, messageId, "APPLIED");
                                    }

                                    boolean payCommission = jobBean.isPaysCommission();
                                    String jobType = "";
                                    String jobPostedTime = "";

                                    if (jobBean.getJobType() != null) {
                                        switch (Objects.requireNonNull(
                                                JobType.Companion.nameOf(jobBean.getJobType()))) {
                                            case FULL_TIME:
                                            case LEGACY_FULL_TIME:
                                                jobType = "Full Time";
                                                break;
                                            case PART_TIME:
                                            case LEGACY_PART_TIME:
                                                jobType = "Part time";
                                                break;
                                            case ALL:
                                            case LEGACY_ALL:
                                                jobType = "Part/Full";
                                                break;
                                        }
                                    }

                                    if (jobBean.getCreatedOn() != null) {
                                        jobPostedTime = TimeAgo.getTimeAgoFromDate(jobBean.getCreatedOn());
                                    }

                                    String experience = convertExpInMonths(jobBean.getExperienceDurationUnit(),
                                            jobBean.getMinExperience());

                                    boolean isCompanyDescription = false;
                                    if (jobBean.getCompanyDescription() != null && jobBean.getCompanyDescription()
                                            .length() > 0) {
                                        isCompanyDescription = true;
                                    }

                                    boolean isJobPhoto = false;
                                    if (jobBean.getJobImage() != null && jobBean.getJobImage().size() > 0) {
                                        isJobPhoto = true;
                                    }

                                    String promotedLabel = getResources().getString(R.string.free_posting_str);
                                    if (jobBean.isSponsored()) {
                                        promotedLabel = getResources().getString(R.string.promoted_str);
                                    }

                                    CleverTapUtils.getInstance()
                                            .trackJobAppliedEvent(promotedLabel, jobBean.getChargeAmount(),
                                                    jobBean.getJobTitle(), jobBean.getAtsJobId(), jobBean.getCategory(),
                                                    experience, jobBean.getAddress(), jobBean.getCity(),
                                                    jobBean.getState(), " ",
                                                    String.valueOf(jobBean.getCompanyLat()),
                                                    String.valueOf(jobBean.getCompanyLon()),
                                                    String.valueOf(jobBean.getCompanyName()),
                                                    String.valueOf(jobBean.getMinSalary()),
                                                    String.valueOf(jobBean.getMaxSalary()), payCommission,
                                                    jobType, jobPostedTime,
                                                    jobBean.shouldShowInstantInterviewTag(), ctSourceType, jobBean.isUrgentHiring());
                                } else {
                                    // A 200 reply with no data still shows the success dialog, but
                                    // jobBean is not updated.
                                    openSuccessfulAppliedDialog();
                                }

                            } else if (responseCode == 450) {
                                startActivityForResult(
                                        new Intent(JobDetailsActivity.this, CompleteProfileActivity.class).putExtra(
                                                "from", "JobDetailsActivity"), REQUEST_CODE_COMPLETE_PROFILE);
                            }
                        } else {
                            AppUtils.showToast(JobDetailsActivity.this, jsonObject.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // Replaces jobBean with the fetched job. Active jobs repaint and start the first
                // similar-jobs page; any other status opens JobExpireActivity and closes this
                // screen.
                case CANDIDATE_JOB_DETAIL_API_CODE:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("error")
                                .equalsIgnoreCase("null")) {
                            NewRecJobDetailResponse newCanJobDetailResponse =
                                    objectMapper.readValue(response, NewRecJobDetailResponse.class);
                            if (responseCode == 200) {

                                if (newCanJobDetailResponse != null && newCanJobDetailResponse.getData() != null) {
                                    jobBean = newCanJobDetailResponse.getData();
                                    if (jobBean.getJobStatus() != null && jobBean.getJobStatus()
                                            .equals("ACTIVE")) {
                                        setData();
                                        hitApiSimilarJob();
                                    } else {
                                        try {
                                            startActivity(
                                                    new Intent(JobDetailsActivity.this, JobExpireActivity.class).putExtra(
                                                                    "isExpired", true)
                                                            .putExtra("jobTitle", jobBean.getJobTitle())
                                                            .putExtra("company_name", jobBean.getCompanyName())
                                                            .putExtra("jobCity", jobBean.getCity())
                                                            .putExtra("jobState", jobBean.getState())
                                                            .putExtra("jobAddress", jobBean.getCompanyAddress())
                                                            .putExtra("jobType", "Native"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            AppUtils.showToast(JobDetailsActivity.this, "Job data not found");
                                        }
                                        // finish runs even if starting the expired screen failed,
                                        // so a non-active job never stays shown here.
                                        finish();
                                    }
                                }
                            }
                        } else {
                            AppUtils.showToast(JobDetailsActivity.this, jsonObject.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // Tells other screens the job was reported, returns JOB_REPORTED with the job id
                // to the caller, and closes. When opened from a deep link or with no source, the
                // home activity is started first.
                case REPORT_JOB_API_CODE:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("error")
                                .equalsIgnoreCase("null")) {
                            FireAnalytics.logAnalyticEvent(this, "job_reported");
                            LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(new Intent("job_reported_broadcast").putExtra(
                                            "jobId",
                                            jobBean.getJobId()));
                            setResult(AppConstant.JOB_REPORTED, new Intent().putExtra("extra_reported_job_id", jobBean.getJobId()));
                            if ((from == null || from.isEmpty()) || from.equals("deeplink")) {
                                startActivity(new Intent(JobDetailsActivity.this, CandidateHomeActivity.class));
                            }
                            finish();
                        } else {
                            AppUtils.showToast(JobDetailsActivity.this, jsonObject.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // Appends one page of similar jobs, showing the section label when jobs arrive and
                // hiding it when the list is still empty. The paging state is then advanced.
                case SIMILAR_JOB_API_CODE:
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("error")
                                .equalsIgnoreCase("null")) {
                            NewCandidateJobList newCandidateJobList =
                                    objectMapper.readValue(response, NewCandidateJobList.class);
                            if (responseCode == 200) {
                                if (newCandidateJobList.getData() != null) {
                                    // A loading footer added by the previous page is removed
                                    // before new items are appended.
                                    if (isLoading) {
                                        candidateHomeSearchAdapter.removeLoadingFooter();
                                    }

                                    if (newCandidateJobList.getData() != null && newCandidateJobList.getData()
                                            .getJobs() != null && newCandidateJobList.getData()
                                            .getJobs()
                                            .size() > 0) {
                                        tvSimilarJob.setVisibility(View.VISIBLE);
                                        similarJobList.addAll(newCandidateJobList.getData().getJobs());
                                    } else if (similarJobList.size() == 0) {
                                        tvSimilarJob.setVisibility(View.GONE);
                                    }

                                    // For example, with a total of 45: after start 0, 45 > 19, so
                                    // pageStart becomes 20; after start 20, 45 > 39, so it becomes
                                    // 40; after start 40, 45 > 59 is false, so hasNext ends.
                                    if (newCandidateJobList.getData()
                                            .getTotalCount() > pageStart + 19) {
                                        pageStart += 20;
                                        hasNext = true;
                                        candidateHomeSearchAdapter.addLoadingFooter();
                                    } else {
                                        hasNext = false;
                                    }

                                    // The layout animation replays while the list holds 26 items
                                    // or fewer; beyond that only the data change is announced.
                                    if (similarJobList.size() <= 26) {
                                        candidateHomeSearchAdapter.notifyDataSetChanged();
                                        rvSimilarJobs.scheduleLayoutAnimation();
                                    } else {
                                        candidateHomeSearchAdapter.notifyDataSetChanged();
                                    }

                                    isLoading = false;
                                }
                            }
                        } else {
                            AppUtils.showToast(JobDetailsActivity.this, jsonObject.getString("error"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                // Success refreshes the cached profile in the background, stores "NO" for
                // is_under_age and resumes the experience check for the current job.
                case ADD_CANDIDATE_PROFILE_API_CODE:
                    try {
                        BaseResponseBean baseResponseBean = objectMapper.readValue(response, BaseResponseBean.class);
                        int code = baseResponseBean.getCode();
                        if (code == 200) {
                            compositeDisposable.add(userProfileManager.fetchUserProfile()
                                    .subscribe());

                            AppSharedPreference.getInstance()
                                    .putString(JobDetailsActivity.this, "is_under_age", "NO");
                            checkOtherConditions(jobBean);
                        } else {
                            AppUtils.showToast(JobDetailsActivity.this, baseResponseBean.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    private void openAffiliatedLink() {
        Intent intent = new Intent(JobDetailsActivity.this, AffiliateLinkActivity.class);

        String url = jobBean.getAffiliateUrl();

        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "https://" + url;
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Shows the success dialog with this activity as its listener, so its action calls
     * onSuccessful. A Lottie animation dialog is shown on top.
     */
    private void openSuccessfulAppliedDialog() {
        SuccessfulAppliedDialog successfulAppliedDialog = new SuccessfulAppliedDialog(JobDetailsActivity.this,
                null, 1, this, getString(R.string.congratulations),
                getString(R.string.successfully_applied_for_job), R.drawable.ic_reset_password_done);
        successfulAppliedDialog.show();
        new NewLottieDialog(this).show();
    }

    /**
     * Closes both progress indicators and shows the message parsed from the error body. If the
     * body does not parse as BaseResponseBean, no toast appears.
     */
    @Override
    public void onError(String error, int apiCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);

            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(error, BaseResponseBean.class);
                String errorMessage = baseResponseBean.getMessage();
                AppUtils.showToast(JobDetailsActivity.this, errorMessage);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Transport failure: both progress indicators close and a generic failure toast appears,
     * whatever request was in flight.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(JobDetailsActivity.this, getString(R.string.failure));
        }
    }

    /**
     * DialogClickListener confirmation: sends the report request after a connectivity check.
     */
    @Override
    public void onConfirmation() {
        if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
            hitApiReportJob();
        } else {
            AppUtils.showToast(JobDetailsActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * The report body always sends the reason "Nothing"; the reply is handled under
     * REPORT_JOB_API_CODE.
     */
    private void hitApiReportJob() {
        AppUtils.showProgressDialog(JobDetailsActivity.this);

        HashMap<String, Object> map = new HashMap<>();
        map.put("job_id", jobBean.getJobId());
        map.put("reporting_reason", "Nothing");

        Call<ResponseBody> responseCall = RestApi.createNewNativeJobService(JobDetailsActivity.this, ApiInterface.class)
                .newReportJobApiCall(jobBean.getJobId(),
                        RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map)
                                .toString()));
        ApiCall.getInstance().hitService(JobDetailsActivity.this, responseCall, JobDetailsActivity.this,
                REPORT_JOB_API_CODE);
    }

    /**
     * Menu keys: 0 shares the plain job URL, and 1 and 4 open the report and block confirmations.
     * Other keys do nothing.
     */
    @Override
    public void onShareReportClick(int key) {
        switch (key) {
            case 0:
                if (jobBean != null && jobBean.getShareUrl() != null) {
                    AppUtils.share(JobDetailsActivity.this, jobBean.getShareUrl(),
                            getString(R.string.extra_subject), getString(R.string.share_via));
                }

                break;

            case 1:
                if (jobBean != null && jobBean.getJobId() != null) {
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_report_job),
                            getString(R.string.job_no_longer_visible), 0, "").show();
                }

                break;

            case 4:
                if (jobBean != null && jobBean.getJobId() != null) {
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_block_job),
                            getString(R.string.job_no_longer_visible), 0, "").show();
                }

                break;
        }
    }

    /**
     * Resumes flows after child screens. Chat, employer profile and nested job details can close
     * this screen with their report result. Add-experience and complete-profile results resume
     * applying.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHAT) {
            if (resultCode == AppConstant.EMPLOYER_REPORTED) {
                setResult(AppConstant.EMPLOYER_REPORTED);
                finish();
            }
        } else if (requestCode == 44) {
            if (resultCode == RESULT_OK) {
                if (isApply) {
                    FireAnalytics.logAnalyticEvent(this, "candidate_apply_job_button_click");

                    if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
                        applyToJob(jobBean);
                    } else {
                        AppUtils.showToast(JobDetailsActivity.this, getString(R.string.no_internet));
                    }
                }

                if (isChat) {
                    openChat();
                }
            }

            isApply = false;
            isChat = false;
        } else if (requestCode == REQUEST_CODE_ADD_EXPERIENCE) {
            if (resultCode == RESULT_OK) {
                try {
                    // Applies before dismissing the experience sheet; any exception from either
                    // step is only printed.
                    applyToJob(jobBean);
                    if (addRequiredExperienceBottomSheetDialog != null && addRequiredExperienceBottomSheetDialog.isShowing()) {
                        addRequiredExperienceBottomSheetDialog.dismiss();
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            isApply = false;
            isChat = false;
        } else if (requestCode == REQUEST_CODE_COMPLETE_PROFILE) {
            if (resultCode == RESULT_OK) {
                if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
                    applyToJob(jobBean);
                } else {
                    AppUtils.showToast(JobDetailsActivity.this, getString(R.string.no_internet));
                }
            }
        } else if (requestCode == EMPLOYER_PROFILE_VIEW || requestCode == REQUEST_JOB_DETAIL) {
            if (resultCode == AppConstant.EMPLOYER_REPORTED) {
                setResult(AppConstant.EMPLOYER_REPORTED);
                finish();
            } else if (resultCode == AppConstant.JOB_REPORTED) {
                setResult(AppConstant.JOB_REPORTED);
                finish();
            }
        }
    }

    /**
     * Result RESULT_OK means no details fetch was started. Result 25 with job_views lets the
     * caller refresh the view count. A deep-link visit also opens the home activity before
     * closing.
     */
    @Override
    public void onBackPressed() {
        if (!isLogin) {
            setResult(RESULT_OK);
        } else {
            Intent returnIntent = new Intent();
            if (jobBean != null) {
                returnIntent.putExtra("job_views", jobBean.getTotalViewCount());
            }

            setResult(25, returnIntent);
        }

        if ((from != null && !from.isEmpty()) && from.equals("deeplink")) {
            startActivity(new Intent(JobDetailsActivity.this, CandidateHomeActivity.class));
        }

        super.onBackPressed();
    }

    @Override
    public void onDecline() {

    }

    @Override
    public void onCancel() {

    }

    /**
     * A similar-job card opens another JobDetailsActivity for REQUEST_JOB_DETAIL, passing its
     * images as a placeholder and Job Listings as the source. The tap is then logged with the
     * card's 1-based position.
     */
    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            case R.id.cl_info:
            case R.id.cv_container:
                startActivityForResult(new Intent(this, JobDetailsActivity.class).putExtra("jobId",
                                similarJobList.get(position)
                                        .getJobId())
                        .putExtra("from", "JobDetailsActivity")
                        .putExtra("user_image", TextUtils.join(",", similarJobList.get(position)
                                .getJobImage()))
                        .putExtra("CT Source", "Job Listings"),
                        REQUEST_JOB_DETAIL);

                String jobType = "";

                if (similarJobList.get(position)
                        .getJobType() != null) {
                    switch (Objects.requireNonNull(
                            JobType.Companion.nameOf(similarJobList.get(position)
                                    .getJobType()))) {
                        case FULL_TIME:
                            jobType = "Full time";
                            break;
                        case PART_TIME:
                            jobType = "Part time";
                            break;
                        case ALL:
                            jobType = "Both";
                            break;
                    }
                }

                String minSalary = "";
                String maxSalary = "";
                if (similarJobList.get(position)
                        .getMinSalary() != null && similarJobList.get(position)
                        .getMaxSalary() != null) {
                    minSalary = String.valueOf(similarJobList.get(position)
                            .getMinSalary());
                    maxSalary = String.valueOf(similarJobList.get(position)
                            .getMaxSalary());
                }

                String promotedLabel = getResources().getString(R.string.free_posting_str);
                if (similarJobList.get(position)
                        .isSponsored()) {
                    promotedLabel = getResources().getString(R.string.promoted_str);
                }

                CleverTapUtils.getInstance()
                        .trackJobCardTappedEvent(promotedLabel, minSalary, maxSalary,
                                "Native",
                                similarJobList.get(position)
                                        .getJobTitle(),
                                similarJobList.get(position)
                                        .getCompanyName(),
                                similarJobList.get(position)
                                        .getJobId(),
                                similarJobList.get(position)
                                        .getAddress(),
                                similarJobList.get(position)
                                        .getCity(),
                                similarJobList.get(position)
                                        .getState(),
                                jobType, "", "",
                                similarJobList.get(position)
                                        .getCreatedOn(), "", "", "", 0,
                                position + 1,
                                similarJobList.get(position)
                                        .getCategory(), "Job Detail Similar Jobs",
                                similarJobList.get(position).shouldShowInstantInterviewTag(),
                                similarJobList.get(position).isUrgentHiring(),null, null, null);

                break;
        }
    }

    /**
     * Loads the next similar-jobs page when the last item is visible. For example, 2 visible plus
     * first index 8 reaches a total of 10. isLoading prevents a second request until the current
     * one returns.
     */
    private void settingScrollLisner() {
        rvSimilarJobs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (!isLoading && hasNext) {
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(JobDetailsActivity.this)) {
                            hitApiSimilarJob();
                        } else {
                            AppUtils.showToast(JobDetailsActivity.this,
                                    JobDetailsActivity.this.getResources().getString(R.string.no_internet));
                            // Offline, the footer is removed, but isLoading stays true, so later
                            // scrolls send no request.
                            candidateHomeSearchAdapter.removeLoadingFooter();
                            candidateHomeSearchAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Disposing before super.onDestroy stops pending Rx callbacks from touching views; the
     * receiver is unregistered after.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * Only builds the receiver. It switches the button to Applied when a job_applied_broadcast
     * carries this screen's jobId, including one sent by this same activity.
     */
    private void localBroadcast() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction()
                        .equals("job_applied_broadcast")) {
                    if (!isFinishing()) {
                        if (jobId != null && jobId.equals(intent.getStringExtra("jobId"))) {
                            setAppliedButton();
                        }
                    }
                }
            }
        };
    }

    /**
     * Success-dialog action: looks up the employer's chat user and opens ChatActivity without a
     * result, tagged with this activity's TAG as its source.
     */
    @Override
    public void onSuccessful() {
        FirebaseDatabaseQueries.getInstance().getUserDetails(jobBean.getEmployerId(), new FirebaseUserListener() {

            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                CleverTapUtils.getInstance()
                        .trackMessageButtonTap("Job Application Finished Modal");

                startActivity(new Intent(JobDetailsActivity.this, ChatActivity.class).putExtra("chat_user",
                        firebaseUserBean).putExtra("from", JobDetailsActivity.TAG));
            }

            @Override
            public void deleteUser(FirebaseUserBean firebaseUserBean) {
            }

            @Override
            public void updateUser(FirebaseUserBean firebaseUserBean) {
            }
        });
    }

    /**
     * Opens the review screen, or a sign-up prompt for guests. It passes the job's ATS id as
     * jobId, and dereferences jobBean without a null check.
     */
    @OnClick(R.id.tv_leave_review)
    public void onViewClicked() {
        if (AppSharedPreference.getInstance()
                .getBoolean(this, "is_guest_user")) {
            new GuestUserPopup(this, null, getString(R.string.signup_to_continue)).show();
        } else {
            CleverTapUtils.getInstance().trackReviewEmployerTap();
            Intent intent = new Intent(JobDetailsActivity.this, LeaveReviewActivity.class);
            intent.putExtra("candidateType", UserType.CANDIDATE.getValue());
            intent.putExtra("jobId", jobBean.getAtsJobId());
            intent.putExtra("from", "JobDetailsActivity");
            intent.putExtra("lat", jobBean.getLat());
            intent.putExtra("lng", jobBean.getLon());
            intent.putExtra("employerCompany", jobBean.getCompanyName());
            intent.putExtra("employerDescription", jobBean.getJobDescription());
            intent.putExtra("employerLocation", jobBean.getAddress());
            startActivity(intent);
        }
    }

    /**
     * Sends the stored profile back with the under-age flag cleared. The reply is handled under
     * ADD_CANDIDATE_PROFILE_API_CODE.
     */
    private void hitCandidateProfileApi() {
        AddCandidateProfileModel addCandidateProfileModel = getAddCandidateProfileRequest();
        AppUtils.showProgressDialog(JobDetailsActivity.this);

        Call<ResponseBody> responseCall = RestApi.createServiceNewUser(JobDetailsActivity.this, ApiInterface.class)
                .jobAddCandidateProfileApiCall(
                        RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(addCandidateProfileModel)
                                .toString()));
        ApiCall.getInstance().hitService(JobDetailsActivity.this, responseCall, JobDetailsActivity.this, ADD_CANDIDATE_PROFILE_API_CODE);
    }

    /**
     * Copies experience, certificate names, about, pronoun and location from the cached profile
     * and marks the profile added. isUnderAge is set false even when no profile is cached.
     */
    private AddCandidateProfileModel getAddCandidateProfileRequest() {
        AddCandidateProfileModel addCandidateProfileModel = new AddCandidateProfileModel();
        UserProfile userProfile = userProfileManager.getUserProfileSync();

        if (userProfile != null) {
            addCandidateProfileModel.setExperience(
                    CollectionsKt.map(userProfile.getExperience(), WorkExperienceToLegacyUserExperienceMapper.INSTANCE::map));
            addCandidateProfileModel.setCertificates(CollectionsKt.map(userProfile.getCertifications(),
                    Certification::getName));
            addCandidateProfileModel.setAbout(userProfile.getAbout());
            addCandidateProfileModel.setIsProfileAdded(true);
            addCandidateProfileModel.setPronoun(userProfile.getPronoun());
            addCandidateProfileModel.setCity(userProfile.getCity());
            addCandidateProfileModel.setState(userProfile.getState());
            addCandidateProfileModel.setAddress(userProfile.getAddress());
            addCandidateProfileModel.setLat(String.valueOf(userProfile.getLatitude()));
            addCandidateProfileModel.setLng(String.valueOf(userProfile.getLongitude()));
        }

        addCandidateProfileModel.setIsUnderAge(false);
        return addCandidateProfileModel;
    }

    /**
     * Returns whole months as text: "Months" truncates, so 2.7 gives "2"; "Years" multiplies by 12
     * first, so 1.5 gives "18". A null or unknown unit gives "0".
     */
    private String convertExpInMonths(String expUnit, double exp) {
        String expInMnoths = "0";

        if (expUnit != null) {
            if (expUnit.equalsIgnoreCase("Months")) {
                expInMnoths = String.valueOf((int) exp);
            } else if (expUnit.equalsIgnoreCase("Years")) {
                expInMnoths = String.valueOf((int) (exp * 12));
            }
        }

        return expInMnoths;
    }
}
