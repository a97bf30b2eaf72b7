/*
 * Shows one partner job: a Source passed in the intent supplies images, the job URL and tracking
 * fields, while a partner job detail request keyed by jobId fills the text fields. onCreate binds
 * the views, and initialPageSetup builds the map, the two horizontal lists, the intent state and
 * the broadcast receiver before it sends that request. onSuccess parses the reply into
 * otherJobResponse, and setData renders it. Tapping apply opens the partner job URL in
 * NewWebViewActivity. The report, share, chat, navigation and employer actions read the jobBean
 * field, and guest users are sent to sign-up with request code 44.
 */
package com.torvitra.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.torvitra.R;
import com.torvitra.adapters.JobImageAdapter;
import com.torvitra.adapters.SimilarJobAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.AddRequireExperienceDialog;
import com.torvitra.dialog.DontHaveExperienceDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.ShareReportDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.fragments.CandidateHomeSearchFragment;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.DontHaveExperienceListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShareReportListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.InfoWindowData;
import com.torvitra.models.JobImage;
import com.torvitra.models.PartnerJobDetailResponse;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.chatModel.UserBean;
import com.torvitra.models.search_api_new.Source;
import com.torvitra.models.signup_response.Experience;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CustomInfoWindowGoogleMap;
import com.torvitra.utils.FireAnalytics;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity is the listener for its own requests and dialogs. As NetworkListener it receives
 * every ApiCall reply and tells them apart by API code. It also receives the report confirmation,
 * the share/report menu choice, taps on similar job items and the applied-dialog callbacks.
 */
public class PartnerJobDetailActivity extends BaseActivity implements OnMapReadyCallback, NetworkListener, DialogClickListener, ShareReportListener, ListItemClickListener, SuccessfulDialogListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.view_activefilter)
    View viewActivefilter;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_navigate)
    TextView ivNavigate;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_location)
    TextView tvJobLocation;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_company_name_top)
    TextView tvCompanyNameTop;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.iv_viewed_count)
    ImageView ivViewedCount;
    @BindView(R.id.tv_job_post_time)
    TextView tvJobPostTime;
    @BindView(R.id.rl_title_container)
    RelativeLayout rlTitleContainer;
    @BindView(R.id.tv_sal_range)
    TextView tvSalRange;
    @BindView(R.id.label_sal_range)
    TextView labelSalRange;
    @BindView(R.id.ll_sal_range)
    LinearLayout llSalRange;
    @BindView(R.id.view_separator)
    View viewSeparator;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.label_experience)
    TextView labelExperience;
    @BindView(R.id.cv_experience)
    CardView cvExperience;
    @BindView(R.id.tv_job_description)
    TextView tvJobDescription;
    @BindView(R.id.label_job_description)
    TextView labelJobDescription;
    @BindView(R.id.cv_job_description)
    CardView cvJobDescription;
    @BindView(R.id.tv_employer_name)
    TextView tvEmployerName;
    @BindView(R.id.tv_leave_review)
    TextView tvLeaveReview;
    @BindView(R.id.label_employer_name)
    TextView labelEmployerName;
    @BindView(R.id.cv_employer)
    CardView cvEmployer;
    @BindView(R.id.ll_detail_container)
    LinearLayout llDetailContainer;
    @BindView(R.id.cv_details)
    CardView cvDetails;
    @BindView(R.id.label_location)
    TextView labelLocation;
    @BindView(R.id.rv_similar_jobs)
    RecyclerView rvSimilarJobs;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.rl_address_container)
    RelativeLayout rlAddressContainer;
    @BindView(R.id.label_extra_compensation)
    TextView labelExtraCompensation;
    @BindView(R.id.tv_extra_compensation)
    TextView tvExtraCompensation;
    @BindView(R.id.cv_extra_compensation)
    CardView cvExtraCompensation;
    @BindView(R.id.cv_salary)
    CardView cvSalary;
    @BindView(R.id.rootlayout)
    RelativeLayout rootlayout;
    @BindView(R.id.tv_leave_recruter)
    TextView tvLeaveRecruiter;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_job_cat)
    TextView tvJobCat;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.view_age_separator)
    View viewAgeSeparator;
    @BindView(R.id.ll_message_partner)
    LinearLayout llMessage;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Sits over the map. Its touch listener stops the scroll view from taking drags, so they reach
     * the map underneath.
     */
    @BindView(R.id.transparent_image)
    ImageView ivTransparentImage;
    /**
     * Attached to rvjobImageList in initialPageSetup, so it tracks the image pager's position.
     */
    @BindView(R.id.recyclerview_pager_indicator)
    IndefinitePagerIndicator pagerIndicator;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rv_job_images)
    RecyclerView rvjobImageList;

    /**
     * The API codes are handed to ApiCall.hitService and come back to the NetworkListener
     * callbacks, which use them to tell replies apart. onSuccess acts only on
     * CANDIDATE_JOB_DETAIL_API_CODE. These codes never reach onActivityResult, so sharing the
     * value 1 with EMPLOYER_PROFILE_VIEW causes no clash.
     */
    private final static int ADD_CANDIDATE_PROFILE_API_CODE = 30;
    private final int APPLY_JOB_API_CODE = 1;
    private final int CANDIDATE_JOB_DETAIL_API_CODE = 2;
    private final int SAVE_JOB_API_CODE = 3;
    /**
     * Request code for AddNewExperiencesActivity, which is opened from the experience dialog. When
     * it returns RESULT_OK, onActivityResult submits the application and closes the dialog.
     */
    private final static int REQUEST_CODE_ADD_EXPERIENCE = 111;
    /**
     * Request code for CompleteProfileActivity. When it returns RESULT_OK, onActivityResult calls
     * hitJobApplyAPI directly.
     */
    final private int REQUEST_CODE_COMPLETE_PROFILE = 5;
    final private int RESULT_SAVED_JOB = 6;
    final private int EMPLOYER_PROFILE_VIEW = 1;
    /**
     * When the chat screen returns result 15, this screen finishes with the same result.
     */
    private final int REQUEST_CODE_CHAT = 7;
    /**
     * Used when a similar job opens another instance of this activity. A 15 or 16 result from that
     * instance is passed on upward.
     */
    private final int REQUEST_JOB_DETAIL = 4;
    private final int REPORT_JOB_API_CODE = 8;
    private final int SIMILAR_JOB_API_CODE = 9;
    /**
     * Kept in a field so onActivityResult can dismiss it once an experience has been added. The
     * same field holds either the experience dialog or the under-age dialog, whichever was built
     * last.
     */
    private AddRequireExperienceDialog addRequireExperienceDialog;
    /**
     * Null until onMapReady runs. The map fragment delivers it asynchronously after
     * initialPageSetup has started the request.
     */
    private GoogleMap mMap;
    /**
     * The share, report and navigate handlers check this for null before using it. The apply,
     * save, report and chat helpers dereference it directly.
     */
    private CandidateJobBean jobBean;
    /**
     * Written in onPageFinished. It is false while the last finished URL contains the checked
     * domain string and true otherwise, and the bottom sheet's back arrow changes behaviour on it.
     */
    private boolean isJobGet = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent as the "page" parameter of the similar jobs request and starts at "0". Nothing in this
     * class advances it.
     */
    private String page = "0";
    /**
     * Must be true, with isLoading false, before a scroll to the end of the similar jobs list
     * triggers another request.
     */
    private boolean hasNext;
    /**
     * Identifies the calling screen and defaults to an empty string. When it equals
     * EmployerProfileActivity's simple name, tapping the employer name finishes this screen
     * instead of opening a new profile on top.
     */
    private String from = "";
    /**
     * Path parameter of the partner detail request. The broadcast receiver also compares it with
     * incoming job ids and the review screen receives it. It stays null if the intent had no
     * "jobId" extra.
     */
    private String jobId;
    private String isUnderAge;
    private ArrayList<CandidateJobBean> similarJobList;
    private SimilarJobAdapter candidateHomeSearchAdapter;
    /**
     * isApply and isChat remember which action was pending when a guest was sent to sign-up. The
     * request 44 result acts on them, then resets both.
     */
    private boolean isLoading, isApply, isChat;
    /**
     * A cached "profile added" flag. When it is true, checkConditionsForApplyJob skips the profile
     * check request and goes straight to the age checks.
     */
    private boolean hasProfile;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Stored by showDialog so the back-arrow listener can test the first URL the bottom sheet
     * loaded.
     */
    private String firstLinkToBeLoad;
    /**
     * Read from the "partner_job" extra. setData takes the image list from it, and the apply
     * handler takes the URL and tracking fields from it without a null check.
     */
    private Source otherJobResponsePrevious;
    /**
     * Null until the detail request succeeds. setData does nothing for the main fields while it is
     * null.
     */
    private PartnerJobDetailResponse otherJobResponse;
    /**
     * colorType and jobTitle only affect the placeholder image that setImagePager builds when
     * there is a single image or none.
     */
    private String colorType;
    /**
     * The adapter holds this same list. setImagePager clears and refills it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    private ArrayList<JobImage> jobImageList = new ArrayList<>();
    private JobImageAdapter jobImageAdapter;
    private String jobTitle;
    /**
     * Starts false, and onBackPressed picks the result it returns from this flag.
     */
    private boolean isLogin = false;
    /**
     * Created in localBroadcast during onCreate, before onStart registers it. Registering a null
     * receiver would fail, so that order matters.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;


    /**
     * setContentView must come before ButterKnife.bind, and bind before initialPageSetup, because
     * the setup reads the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_job_detail);
        ButterKnife.bind(this);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "job_details_visit_event");
    }

    /**
     * Refreshes hasProfile on every resume, for example after returning from profile completion.
     * This happens only for logged-in users with a stored flag; otherwise the previous value is
     * kept. The stored string "1", in any letter case, means the profile exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
            if (AppSharedPreference.getInstance().getString(this, "is_profile_added") != null) {
                hasProfile = AppSharedPreference.getInstance().getString(this, "is_profile_added").equalsIgnoreCase("1");
            }
        }
    }

    /**
     * Order matters here. Both adapters must exist before handleIntentData, which may call
     * setImagePager and notify jobImageAdapter. The receiver is created before onStart registers
     * it. The detail request is sent last, once jobId has been read from the intent.
     */
    private void initialPageSetup() {
        ivShare.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        ivEdit.setImageResource(R.drawable.ic_more_horiz);
        viewActivefilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvLeaveRecruiter.setVisibility(View.VISIBLE);
        tvApply.setText(getResources().getString(R.string.apply));
        tvApply.setVisibility(View.VISIBLE);
        tvLeaveRecruiter.setText(getString(R.string.review_recruter));
        checkForAge();
        tvApply.setText(getResources().getString(R.string.apply));
        AppUtils.statusBarBackgroudColor(this);
        // getMapAsync returns at once, and onMapReady later draws the job marker. The cast assumes
        // the layout holds a SupportMapFragment with this id.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.job_location_map);
        mapFragment.getMapAsync(this);
        llMessage.setVisibility(View.GONE);
        similarJobList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvSimilarJobs.setLayoutManager(linearLayoutManager);
        // The similar jobs adapter shares similarJobList by reference, so later pages have to be
        // added to that same list.
        candidateHomeSearchAdapter = new SimilarJobAdapter(this, null, similarJobList);
        rvSimilarJobs.setAdapter(candidateHomeSearchAdapter);
        jobImageAdapter = new JobImageAdapter(this, null, jobImageList);
        rvjobImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvjobImageList.setAdapter(jobImageAdapter);
        // PagerSnapHelper makes the image list stop on whole items, one image per swipe. The
        // indicator below follows those snapped positions.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvjobImageList);
        pagerIndicator.attachToRecyclerView(rvjobImageList);
        handleIntentData();
        settingScrollLisner();
        localBroadcast();
        FireAnalytics.logAnalyticEvent(this, "visited_job_detail_by_candidate");
        // Returning false on down and move leaves the event unconsumed, so it reaches the map
        // under this transparent view. Disallowing interception keeps the NestedScrollView from
        // turning a map drag into a page scroll.
        ivTransparentImage.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow NestedScrollView to intercept touch events.
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    // Let the touch pass through to the map
                    return false;

                case MotionEvent.ACTION_UP:
                    // Allow NestedScrollView to intercept touch events.
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    // Consumes the up event after giving scrolling back to the NestedScrollView,
                    // so the next gesture outside the map scrolls the page again.
                    return true;

                // Repeated on every move so the scroll view stays blocked for the whole map drag,
                // not just its first event.
                case MotionEvent.ACTION_MOVE:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                default:
                    return true;
            }
        });
        // Sends the request even when jobId is null, because the intent is not checked for that
        // extra first.
        hitPartnerJobDetailAPI();
    }

    /**
     * Function to check for age
     */
    private void checkForAge() {
        // Stores the raw preference string, which is null if the preference was never saved.
        isUnderAge = AppSharedPreference.getInstance().getString(this, "is_under_age");
    }

    /**
     * Needs otherJobResponse, which is set by onSuccess, and otherJobResponsePrevious, which comes
     * from the intent. The image pager is rebuilt from the Source's logo list, replacing any image
     * set earlier from the "user_image" extra.
     */
    private void setData() {
        if (otherJobResponse != null) {
            llDetailContainer.setVisibility(View.VISIBLE);
            setImagePager(otherJobResponsePrevious.getLogoforImage());
            if (otherJobResponse != null && otherJobResponse.getCompany()!= null) {
                tvCompanyNameTop.setText(otherJobResponse.getCompany());
                tvToolbarTitle.setText(otherJobResponse.getCompany());
            }
            if (otherJobResponse != null && otherJobResponse.getTitle()!= null) {
                tvJobTitle.setText(otherJobResponse.getTitle());
            }
            if (otherJobResponse != null && otherJobResponse.getJobType()!= null) {
                tvJobType.setText(otherJobResponse.getJobType());
            }
            viewAgeSeparator.setVisibility(View.GONE);
            if (otherJobResponse != null) {
                otherJobResponse.getLocation();
            }
            // Joins city and state with ", ". City "Austin" with state "TX" gives "Austin, TX", a
            // null city gives "TX", and both missing hides tvJobLocation. A non-empty result goes
            // into the address text instead.
            String locationString = "";
            if (otherJobResponse.getCity() != null) {
                locationString = locationString + otherJobResponse.getCity();
            }
            if (otherJobResponse.getState() != null && !otherJobResponse.getState().isEmpty()) {
                locationString = locationString + (locationString.isEmpty() ? "" : ", ") + otherJobResponse.getState();
            }
            if (locationString.isEmpty()) {
                tvJobLocation.setVisibility(View.GONE);
            } else {
                tvJobAddress.setText(locationString);
            }
            tvEmployerName.setText(otherJobResponse.getCompany());
        }
        if (otherJobResponse != null && otherJobResponse.getDescription() != null ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The description is decoded three times. The two inner passes are turned back
                // into plain strings, which drops their styling and keeps only the unescaped text;
                // only the outer pass renders markup. Example:
                // "&amp;lt;b&amp;gt;Hi&amp;lt;/b&amp;gt;" becomes "&lt;b&gt;Hi&lt;/b&gt;", then
                // "<b>Hi</b>", then a bold "Hi". Text that is escaped fewer times goes through the
                // extra passes almost unchanged.
                tvJobDescription.setText(Html.fromHtml(Html.fromHtml(Html.fromHtml(otherJobResponse.getDescription(), Html.FROM_HTML_MODE_COMPACT).toString(), Html.FROM_HTML_MODE_COMPACT).toString(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                // Below API 24, the same triple decode uses the older single-argument fromHtml
                // overload, which has no mode flag.
                tvJobDescription.setText(Html.fromHtml(Html.fromHtml(Html.fromHtml(otherJobResponse.getDescription()).toString()).toString()));
            }
        }
    }

    /**
     * post defers the check until after layout, so getLineCount reflects the text's real wrapping.
     * If the current text wraps, it is rebuilt with the duration on its own line; otherwise the
     * duration follows a space. For example, 10 to 15 per hour becomes the currency string with
     * 10, " - ", the currency string with 15, then "(hour)".
     */
    private void checkforTextSplit() {
        tvSalRange.post(new Runnable() {
            @Override
            public void run() {
                if (tvSalRange.getLineCount() > 1) {
                    tvSalRange.setText(getString(R.string.dollor) + jobBean.getSalaryFrom() + " " + "- " + getString(R.string.dollor) + jobBean.getSalaryTo() + System.getProperty("line.separator") + "(" + jobBean.getDuration() + ")");
                } else {
                    tvSalRange.setText(getString(R.string.dollor) + jobBean.getSalaryFrom() + " " + "- " + getString(R.string.dollor) + jobBean.getSalaryTo() + " " + "(" + jobBean.getDuration() + ")");
                }
            }
        });
    }

    /*********** Getting intent data***************/
    private void handleIntentData() {
        // Every extra is optional, and a missing one leaves its field at the default: an empty
        // from, a null jobId, a null colorType.
        if(getIntent().hasExtra("partner_job")){
            otherJobResponsePrevious = (Source) getIntent().getSerializableExtra("partner_job");
        }
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("jobId")) {
            jobId = getIntent().getStringExtra("jobId");
        }
        // color_type and jobTitle are read before user_image, so the setImagePager call below can
        // already use them for the placeholder.
        if (getIntent().hasExtra("color_type")) {
            colorType = getIntent().getStringExtra("color_type");
        }
        if (getIntent().hasExtra("jobTitle")) {
            jobTitle = getIntent().getStringExtra("jobTitle");
        }
        // Set when this screen is opened from the similar jobs list. setData later replaces these
        // images with the Source's logos.
        if (getIntent().hasExtra("user_image")) {
            setImagePager(getIntent().getStringExtra("user_image"));
        }

    }

    /**
     * function to setup image slider
     *
     * @param images comma separated image urls
     */
    private void setImagePager(String images) {
        // A comma-separated value becomes one page per URL: "a.jpg,b.jpg" gives two pages. split
        // drops trailing empty pieces, so "a.jpg," gives one page.
        if (images != null && images.contains(",")) {
            jobImageList.clear();
            ArrayList<String> imageList = new ArrayList<>(Arrays.asList(images.split(",")));
            for (String imageUrl : imageList) {
                JobImage jobImage = new JobImage();
                jobImage.setImageUri(null);
                jobImage.setServerUrl(imageUrl);
                jobImageList.add(jobImage);
            }
            jobImageAdapter.notifyDataSetChanged();
        } else {
            jobImageList.clear();
            JobImage jobImage = new JobImage();
            jobImage.setImageUri(null);
            if (colorType != null && colorType.length() > 0) {
                jobImage.setColorType(colorType);
                if (jobTitle != null && jobTitle.length() > 0) {
                    jobImage.setJobName(jobTitle);
                }
            }
            jobImage.setServerUrl(images);
            jobImageList.add(jobImage);
            jobImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Api to get similar jobs from server
     */
    private void hitApiSimilarJob() {
        // Sends the job id, the page and the category. Location parameters with a fixed radius of
        // "20" are added only when a search latitude is saved. Guests and logged-in users use
        // different endpoints, and the reply arrives with SIMILAR_JOB_API_CODE.
        ApiInterface apiCallSimilarJob = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("jobId", jobBean.getId());
        jsonParams.put("page", page);
        jsonParams.put("categoryId", jobBean.getCategoryId());
        if (AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "search_latitude")!= null) {
            jsonParams.put("radius", String.valueOf(20));
            jsonParams.put("latitude", AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this,"search_latitude"));
            jsonParams.put("longitude", AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "search_longitude"));
        }
        Call<ResponseBody> responseBodyCall = !AppSharedPreference.getInstance().getBoolean(PartnerJobDetailActivity.this, "is_login") ? apiCallSimilarJob.similarJobGuestApiCall(jsonParams) : apiCallSimilarJob.similarJobApiCall(jsonParams);
        ApiCall.getInstance().hitService(PartnerJobDetailActivity.this, responseBodyCall, this, SIMILAR_JOB_API_CODE);
    }

    /**
     * Function to handle deeplinking data
     */
    private void checkIntent() {
        // Handles an ACTION_VIEW link whose URL contains the checked substring. The id is the text
        // after the last "id=" with its first character removed: "…id=abc" gives "bc". A logged-in
        // user of type "1" keeps this screen. Other user types go to RecruiterHomeActivity, and
        // guests go to WelcomeActivity.
        Intent appLinkIntent = getIntent();
        if (appLinkIntent != null) {
            String appLinkAction = appLinkIntent.getAction();
            Uri appLinkData = null;
            if (appLinkIntent.getData() != null) {
                appLinkData = appLinkIntent.getData();
            }
            // Any exception, such as a null user_type preference, is only logged, and the screen
            // stays open.
            try {
                if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
                    String url = String.valueOf(appLinkData);
                    if (url.contains("jobget")) {
                        String[] str = url.split("id=");
                        String id = str[str.length - 1];
                        if (AppSharedPreference.getInstance().getBoolean(PartnerJobDetailActivity.this, "is_login")) {
                            if (AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "user_type").equals("1")) {
                                tvApply.setVisibility(View.GONE);
                                from = "deeplink";
                                if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
                                    // jobId is changed only when the device is online. Offline, a
                                    // toast is shown and the previous id is kept.
                                    jobId = id.substring(1);
                                } else {
                                    AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.no_internet));

                                }
                            } else {
                                startActivity(new Intent(PartnerJobDetailActivity.this, RecruiterHomeActivity.class));
                                finish();
                            }
                        } else {
                            startActivity(new Intent(PartnerJobDetailActivity.this, WelcomeActivity.class));
                            finish();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Function to be called on scrolling pagination
     */
    private void settingScrollLisner() {
        rvSimilarJobs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && !isLoading
                        && hasNext) {
                    // Set before the request so the following scroll events do not start duplicate
                    // loads while this one runs.
                    isLoading = true;

                    //make api call here
                    if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
                        hitApiSimilarJob();
                    } else {
                        AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.no_internet));
                        // Offline, the adapter's loading footer is removed so no spinner is left
                        // at the end of the list.
                        candidateHomeSearchAdapter.removeLoadingFooter();
                        candidateHomeSearchAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Lays the content out under a transparent status bar, then pads the toolbar by the status bar
     * height so its controls stay below the system icons.
     */
    private void toolbarSetup() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        toolbar.setPadding(0, AppUtils.getInstance().getStatusBarHeight(this), 0, 0);
        tvToolbarTitle.setText("");
        ivShare.setVisibility(View.GONE);
        ivEdit.setImageResource(R.drawable.ic_more_vert_white_24px);
        viewActivefilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
    }

    /**
     * A single handler serves all of these ids. Actions that need an account send guests to
     * sign-up with request 44, after setting "should_complete_profile" to false.
     */
    @OnClick({R.id.iv_back, R.id.iv_edit, R.id.ll_chat, R.id.tv_report, R.id.tv_apply, R.id.tv_message,
            R.id.tv_share, R.id.tv_employer_name, R.id.iv_navigate, R.id.iv_previous, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_report:
                // For a logged-in user with a job id, a confirmation dialog appears. Confirming
                // calls onConfirmation, which sends the report request.
                if (!AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                    AppSharedPreference.getInstance().putBoolean(this, "should_complete_profile", false);
                    startActivityForResult(new Intent(this, SignUpActivity.class).putExtra("user_type", "1")
                            .putExtra("from", PartnerJobDetailActivity.class.getSimpleName()), 44);
                } else if (jobBean != null && jobBean.getId() != null) {
                    new ActionConfirmationDialog(PartnerJobDetailActivity.this, null, getString(R.string.are_you_sure_want_to_report_job),
                            getString(R.string.job_no_longer_visible), 0, "").show();
                }
                break;
            case R.id.tv_share:
                if (jobBean != null && jobBean.getShareUrl() != null) {
                    AppUtils.share(this, jobBean.getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                }
                break;
            // Both chat views share one path. isChat is set first, so a successful sign-up opens
            // the chat in onActivityResult.
            case R.id.ll_chat:
            case R.id.tv_message:
                if (!AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                    isChat = true;
                    AppSharedPreference.getInstance().putBoolean(this, "should_complete_profile", false);
                    startActivityForResult(new Intent(this, SignUpActivity.class).putExtra("user_type", "1")
                            .putExtra("from", PartnerJobDetailActivity.class.getSimpleName()), 44);
                } else {
                    FireAnalytics.logAnalyticEvent(this, "chat_with_recruiter_button_click");
                    openChat();
                }
                break;
            case R.id.tv_employer_name:
                if (!AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                    AppSharedPreference.getInstance().putBoolean(this, "should_complete_profile", false);
                    startActivityForResult(new Intent(this, SignUpActivity.class).putExtra("user_type", "1")
                            .putExtra("from", PartnerJobDetailActivity.class.getSimpleName()), 44);
                } else if (from != null && from.equals(EmployerProfileActivity.class.getSimpleName())) {
                    finish();
                } else {
                    FireAnalytics.logAnalyticEvent(this, "candidate_clicked_employer_profile_button");
                    startActivityForResult(new Intent(this, EmployerProfileActivity.class).putExtra("job_detail", jobBean), EMPLOYER_PROFILE_VIEW);
                }
                break;
            case R.id.tv_apply:
                // The user id and channel are appended as query parameters, giving the job URL
                // followed by "?user_id=42&jg_channel=android" for user 42. The job URL is used as
                // given.
                String url = otherJobResponsePrevious.getJobUrl() +"?"+ "user_id="+AppSharedPreference.getInstance().getString(this, "user_id") + "&" + "jg_channel=android";
                // The view event is recorded before the page opens, with fields from the Source
                // and an empty final argument.
                CleverTapUtils.getInstance().trackPartnerJobLinkViewedEvent(otherJobResponsePrevious.getTitle(), jobId, otherJobResponsePrevious.getLocation(),
                        otherJobResponsePrevious.getCity(), otherJobResponsePrevious.getState(), otherJobResponsePrevious.getJobType(), otherJobResponsePrevious.getCpc(),
                        otherJobResponsePrevious.getXmlFeed(), otherJobResponsePrevious.getPostedTime(), otherJobResponsePrevious.getCompany(), "");
                // The "1" is sent as the web view screen's "type" extra.
                openWebView(url, otherJobResponsePrevious.getTitle(), "1");
                break;
            case R.id.iv_edit:
                // Guests get the sign-up popup and logged-out users the sign-up screen. Others get
                // the share/report menu, whose choice comes back through onShareReportClick.
                if (AppSharedPreference.getInstance().getBoolean(PartnerJobDetailActivity.this, "is_guest_user")) {
                    new GuestUserPopup(PartnerJobDetailActivity.this, null, getString(R.string.signup_to_continue)).show();
                } else if (!AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                    AppSharedPreference.getInstance().putBoolean(this, "should_complete_profile", false);
                    startActivityForResult(new Intent(this, SignUpActivity.class).putExtra("user_type", "1")
                            .putExtra("from", PartnerJobDetailActivity.class.getSimpleName()), 44);
                } else {
                    FireAnalytics.logAnalyticEvent(this, "job_share_button_click");
                    new ShareReportDialog("2", this, null, this).show();

                }
                break;
            // The navigation intent is limited to the maps package. If that package is missing,
            // startActivity throws ActivityNotFoundException and the store listing opens instead.
            // The web store page is the last fallback. Nothing happens when the job has no
            // coordinates.
            case R.id.iv_navigate:
                try {
                    if (jobBean != null && jobBean.getLatitude() != null && jobBean.getLongitude() != null) {
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + jobBean.getLatitude() + "," + jobBean.getLongitude());
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    }
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps"));
                        startActivity(intent1);
                    } catch (ActivityNotFoundException ex) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.maps"));
                        startActivity(intent1);
                    }
                    e.printStackTrace();
                }
                break;
            case R.id.iv_previous:
                try {
                    // Starts from the last visible card and steps back one. With no items the
                    // position is -1, which fails the > 0 check.
                    int position = linearLayoutManager.findLastVisibleItemPosition();
                    if (position > 0) {
                        rvSimilarJobs.smoothScrollToPosition(position - 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_next:
                try {
                    // Starts from the first visible card and steps forward one, but only while a
                    // later item exists in similarJobList.
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                    if (position < similarJobList.size() - 1) {
                        rvSimilarJobs.smoothScrollToPosition(position + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * First link of the apply chain: profile check, then the under-age check, then the experience
     * check, then the apply request. A missing profile opens CompleteProfileActivity, whose
     * RESULT_OK goes straight to hitJobApplyAPI.
     */
    private void checkConditionsForApplyJob(CandidateJobBean jobBean) {
        if (!hasProfile) {
            AppUtils.showProgressDialog(this);
            AppUtils.getInstance().hitCheckProfileApi(this, new NetworkListener() {
                @Override
                public void onSuccess(int apiCode, String response, int resultFrom) {
                    // The isFinishing guard keeps a late reply from touching views or starting
                    // screens after the activity has started closing.
                    if (!isFinishing()) {
                        progressBar.setVisibility(View.GONE);
                        AppUtils.hideProgressDialog();
                        Log.d("Response::::", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optInt("code") == 200) {
                                // A server reply with code 200 and is_profile_added 1 saves the
                                // flag to preferences, so later visits skip this request.
                                if (jsonObject.optInt("is_profile_added") == 1) {
                                    AppSharedPreference.getInstance().putString(PartnerJobDetailActivity.this, "is_profile_added", "1");
                                    hasProfile = true;
                                    checkIsUnderAgeConditions(jobBean);
                                } else {
                                    startActivityForResult(new Intent(PartnerJobDetailActivity.this, CompleteProfileActivity.class), REQUEST_CODE_COMPLETE_PROFILE);
                                }
                            } else {
                                AppUtils.showToast(PartnerJobDetailActivity.this, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errorMessage, int errorType) {
                    if (!isFinishing()) {
                        progressBar.setVisibility(View.GONE);
                        AppUtils.hideProgressDialog();
                        ObjectMapper mapper = new ObjectMapper();
                        try {
                            BaseResponseBean response = mapper.readValue(errorMessage, BaseResponseBean.class);
                            AppUtils.showToast(PartnerJobDetailActivity.this, response.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    if (!isFinishing()) {
                        progressBar.setVisibility(View.GONE);
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.failure));
                    }
                }
            });
        } else {
            checkIsUnderAgeConditions(jobBean);
        }
    }

    /**
     * Validations if job having some conditions then these conditions are checked.
     * and if user not facing some conditions then just apply api is called
     *
     * @param jobBean job to apply for
     */
    private void checkOtherConditions(CandidateJobBean jobBean) {
        // Jobs with no experience requirement (isExp null or 0) are applied for straight away.
        // Otherwise the saved profile's experiences are searched for the job's category id. No
        // match, or a profile that cannot be read, shows the experience dialog.
        if (AppUtils.isInternetAvailable(this)) {
            if (jobBean.getIsExp() != null && jobBean.getIsExp() != 0) {
                FireAnalytics.logAnalyticEvent(this, "candidate_apply_job_button_click");
                boolean isFound = false;
                if (AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile") != null) {
                    ObjectMapper objectMapper2 = new ObjectMapper();
                    try {
                        UserSignupResponse userProfile = objectMapper2.readValue(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile"), UserSignupResponse.class);
                        for (Experience experience : userProfile.getData().getExperience()) {
                            // Stops at the first experience whose category matches. A null
                            // category id throws, and the catch below keeps the result found so
                            // far.
                            if (experience.getCategoryId().equals(jobBean.getCategoryId())) {
                                isFound = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isFound) {
                    addRequireExperienceDialog = new AddRequireExperienceDialog("1", PartnerJobDetailActivity.this, jobBean.getJobTitle(), jobBean.getTotalExperience(), jobBean.getExperienceType(), jobBean.getCategoryName(), new DialogClickListener() {
                        @Override
                        public void onConfirmation() {
                            // Opens the add-experience screen with the job's category already
                            // chosen. Its RESULT_OK is handled under REQUEST_CODE_ADD_EXPERIENCE.
                            startActivityForResult(new Intent(PartnerJobDetailActivity.this, AddNewExperiencesActivity.class)
                                    .putExtra("type", "1")
                                    .putExtra("name", jobBean.getCategoryName())
                                    .putExtra("id", jobBean.getCategoryId())
                                    .putExtra("from", CandidateHomeSearchFragment.class.getSimpleName()), REQUEST_CODE_ADD_EXPERIENCE);
                        }

                        @Override
                        public void onDecline() {
                            // Declining to add an experience still lets the user apply from the
                            // second dialog, or cancel with no action.
                            new DontHaveExperienceDialog(jobBean.getTotalExperience(), jobBean.getExperienceType(), PartnerJobDetailActivity.this, new DontHaveExperienceListener() {
                                @Override
                                public void onClickedApply() {
                                    hitJobApplyAPI();
                                }

                                @Override
                                public void onClickedCancel() {
                                }
                            }).show();
                        }
                    });
                    addRequireExperienceDialog.show();
                } else {
                    hitJobApplyAPI();
                }
            } else {
                hitJobApplyAPI();
            }
        } else {
            AppUtils.showToast(PartnerJobDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Checks the job's under age condition against the user's profile. If the user is under age and the
     * job does not allow it, a dialog lets the user update the profile; otherwise the remaining
     * conditions are checked before applying.
     *
     * @param jobBean job to apply for
     */
    private void checkIsUnderAgeConditions(CandidateJobBean jobBean) {
        // isSenior is "1" when the profile says under age, "2" when it does not, and "" when there
        // is no readable profile. Only "2" goes straight on to the experience check. An under-age
        // user continues only if the job allows under-age applicants; otherwise a dialog offers to
        // update the profile.
        if (AppUtils.isInternetAvailable(this)) {
            if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
                boolean userUnderAgeMatch = false;
                String isSenior = "";
                if (AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile") != null) {
                    ObjectMapper objectMapper2 = new ObjectMapper();
                    try {
                        UserSignupResponse userProfile = objectMapper2.readValue(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile"), UserSignupResponse.class);
                        // The job's flag is evaluated only when the user is under age, because &&
                        // short-circuits.
                        if (userProfile.getData().getIsUnderAge() && jobBean.getIsUnderAge()) {
                            userUnderAgeMatch = true;
                        }
                        isSenior = userProfile.getData().getIsUnderAge() ? "1" : "2";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!isSenior.equalsIgnoreCase("2")) {
                    if (!userUnderAgeMatch) {
                        addRequireExperienceDialog = new AddRequireExperienceDialog("2", PartnerJobDetailActivity.this, jobBean.getJobTitle(),
                                jobBean.getTotalExperience(), jobBean.getExperienceType(), jobBean.getCategoryName(), new DialogClickListener() {
                            @Override
                            public void onConfirmation() {
                                if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
                                    // Confirming sends the profile update request, which clears
                                    // the under-age flag, instead of applying.
                                    hitCandidateProfileApi();
                                } else {
                                    AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.no_internet));
                                }
                            }

                            @Override
                            public void onDecline() {
                            }
                        });
                        addRequireExperienceDialog.show();
                    } else {
                        checkOtherConditions(jobBean);
                    }
                } else {
                    checkOtherConditions(jobBean);
                }
            } else {
                AppUtils.showToast(PartnerJobDetailActivity.this, getResources().getString(R.string.no_internet));
            }
        } else {
            AppUtils.showToast(PartnerJobDetailActivity.this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * This function is used for to open chat window
     */
    private void openChat() {
        // Looks up the recruiter's chat user record and starts ChatActivity for a result from the
        // getUser callback. The delete and update callbacks do nothing here.
        FireAnalytics.logAnalyticEvent(this, "chat_with_recruiter_button_click");
        FirebaseDatabaseQueries.getInstance().getUserDetails(jobBean.getRecruiterDetail().getId(), new FirebaseUserListener() {
            @Override
            public void getUser(UserBean userBean) {
                startActivityForResult(new Intent(PartnerJobDetailActivity.this, ChatActivity.class)
                        .putExtra("chat_user", userBean), REQUEST_CODE_CHAT);
            }

            @Override
            public void deleteUser(UserBean userBean) {
            }

            @Override
            public void updateUser(UserBean userBean) {
            }
        });
    }

    //****************************Api call*****************************//

    private void hitSaveJobAPI(int type) {
        AppUtils.showProgressDialog(this);
        ApiInterface apiCall = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", AppSharedPreference.getInstance().getString(this, "user_id"));
        jsonParams.put("jobId", jobBean.getId());
        jsonParams.put("recruiterId", jobBean.getRecruiterDetail().getId());
        jsonParams.put("type", String.valueOf(type));
        jsonParams.put("categoryId", jobBean.getCategoryId());
        Call<ResponseBody> responseBodyCall = apiCall.saveJobApiCall(RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(jsonParams).toString()));
        ApiCall.getInstance().hitService(this, responseBodyCall, this, SAVE_JOB_API_CODE);
    }

    /**
     * Needs jobBean and its recruiter detail. The user id comes from preferences, and the reply
     * arrives with APPLY_JOB_API_CODE.
     */
    private void hitJobApplyAPI() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiCall = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", AppSharedPreference.getInstance().getString(this, "user_id"));
        jsonParams.put("jobId", jobBean.getId());
        jsonParams.put("recruiterId", jobBean.getRecruiterDetail().getId());
        jsonParams.put("categoryId", jobBean.getCategoryId());
        Call<ResponseBody> responseBodyCall = apiCall.jobApplyApiCall(RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(jsonParams).toString()));
        ApiCall.getInstance().hitService(this, responseBodyCall, this, APPLY_JOB_API_CODE);
    }

    /**
     * Turning off the map toolbar removes the buttons that would open the marker in an external
     * maps app, which leaves iv_navigate as the way to start directions.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        setCompanyDetailOnMap();
    }

    /**
     * The catch-all means a null jobBean, or missing coordinates, simply leaves the map empty. The
     * distance uses the saved current location first and the saved profile location second; if
     * neither is present, the marker info has no distance.
     */
    private void setCompanyDetailOnMap() {
        try {
            if (jobBean.getLatitude() != null && jobBean.getLongitude() != null) {
                // Add a marker and move the camera
                LatLng latLng = new LatLng(jobBean.getLatitude(), jobBean.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                Marker locationMarker = mMap.addMarker(markerOptions);
                InfoWindowData info = new InfoWindowData();
                info.setCompanyName(jobBean.getCompanyName());
                if (jobBean.getLatitude() != null && jobBean.getLongitude() != null
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "current_latitude") != null
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "current_latitude").length() > 0
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "current_longitude") != null
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "current_longitude").length() > 0) {
                    Location objLocation = new Location("");
                    objLocation.setLatitude(jobBean.getLatitude());
                    objLocation.setLongitude(jobBean.getLongitude());
                    Location selLocation = new Location("");
                    selLocation.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "current_latitude")));
                    selLocation.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "current_longitude")));
                    // The distance text is the helper's result, then a space, then the "miles
                    // away" string.
                    info.setDistance(AppUtils.getInstance().getDistace(objLocation, selLocation) + " " + getString(R.string.miles_away));
                } else if (jobBean.getLatitude() != null && jobBean.getLongitude() != null
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile_latitude") != null
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile_latitude").length() > 0
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile_longitude") != null
                        && AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile_longitude").length() > 0) {
                    Location objLocation = new Location("");
                    objLocation.setLatitude(jobBean.getLatitude());
                    objLocation.setLongitude(jobBean.getLongitude());
                    Location selLocation = new Location("");
                    selLocation.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile_latitude")));
                    selLocation.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile_longitude")));
                    info.setDistance(AppUtils.getInstance().getDistace(objLocation, selLocation) + " " + getString(R.string.miles_away));
                }
                // Custom info window showing company name and distance
                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                // The info object is attached as the marker's tag so the custom window adapter can
                // show the company name and distance.
                mMap.setInfoWindowAdapter(customInfoWindow);
                locationMarker.setTag(info);
                locationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_red_pin));
                // Zoom level 12 frames the area around the pin, and the camera animates there
                // instead of jumping.
                CameraUpdate location = CameraUpdateFactory.newLatLngZoom(
                        latLng, 12);
                mMap.animateCamera(location);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses a separate service factory that takes no context and passes jobId as the request's
     * argument. Offline, only a toast is shown, and the page keeps its empty details.
     */
    private void hitPartnerJobDetailAPI() {
        if (AppUtils.isInternetAvailable(this)) {
            AppUtils.showProgressDialog(this);
            ApiInterface apiCall = RestApi.createPartnerJobDetailService(ApiInterface.class);
            HashMap<String, String> jsonParams = new HashMap<>();
            Call<ResponseBody> responseBodyCall = apiCall.hitPartneJobDetailApi(jobId);
            ApiCall.getInstance().hitService(this, responseBodyCall, this, CANDIDATE_JOB_DETAIL_API_CODE);
        } else {
            AppUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Progress indicators are hidden for every reply, but only the detail code is parsed. Gson
     * maps the JSON into PartnerJobDetailResponse before setData renders it.
     */
    @Override
    public void onSuccess(int statusCode, String response, int apiCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            if (apiCode == CANDIDATE_JOB_DETAIL_API_CODE) {
                otherJobResponse = new Gson().fromJson(response, PartnerJobDetailResponse.class);
                setData();
            }
        }
    }

    private void openAffiliatedLink() {
        Intent intent = new Intent(this, AffiliateLinkActivity.class);
        String url = jobBean.getAffiliateLink();
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            url = "http://" + url;
        }
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /*****************************Successful applied job dialog**************************/
    private void openSuccessfulAppliedDialog() {
        // This activity is the dialog's listener. onSuccessful opens the recruiter chat, and
        // onCancel does nothing.
        new SuccessfulAppliedDialog(this, null, 1, this, getString(R.string.congratulations), getString(R.string.successfully_applied_for_job), R.drawable.ic_reset_password_done).show();
    }

    /**
     * Shared by every request this activity sends. The error body is parsed as JSON to get a
     * message, and a parse failure is only logged.
     */
    @Override
    public void onError(String errorMessage, int errorType) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean response = mapper.readValue(errorMessage, BaseResponseBean.class);
                AppUtils.showToast(PartnerJobDetailActivity.this, response.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs when a request produced no server reply. It clears both progress indicators and shows a
     * generic failure message.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.failure));
        }
    }

    /************Interface call backs of dialog Action confirmation*********/
    @Override
    public void onConfirmation() {
        if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
            hitApiReportJob();
        } else {
            AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDecline() {
    }

    /**
     * The report body carries only the job id, and the reply arrives with REPORT_JOB_API_CODE.
     */
    private void hitApiReportJob() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiCall = RestApi.createService(this, ApiInterface.class);
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("jobId", jobBean.getId());
        Call<ResponseBody> responseBodyCall = apiCall.jobReportApiCall(RequestBody.create(MediaType.parse("application/json"),
                new JSONObject(jsonParams).toString()));
        ApiCall.getInstance().hitService(this, responseBodyCall, this, REPORT_JOB_API_CODE);
    }

    /**
     * Choice 0 shares the job URL and 1 asks for confirmation before reporting. Any other value is
     * ignored.
     */
    @Override
    public void onShareReportClick(int type) {
        if (type == 0) {
            if (jobBean != null && jobBean.getShareUrl() != null) {
                AppUtils.share(this, jobBean.getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
            }
        } else if (type == 1) {
            if (jobBean != null && jobBean.getId() != null) {
                new ActionConfirmationDialog(PartnerJobDetailActivity.this, null, getString(R.string.are_you_sure_want_to_report_job),
                        getString(R.string.job_no_longer_visible), 0, "").show();
            }
        }
    }

    /**
     * -1 is RESULT_OK. Results 15 and 16 from an employer profile or a nested detail screen are
     * passed upward with finish, so a whole stack of these screens closes together. Request 44 is
     * the sign-up flow.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COMPLETE_PROFILE &&
                resultCode == -1) {
            if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
                hitJobApplyAPI();
            } else {
                AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.no_internet));
            }
        } else if (requestCode == REQUEST_CODE_ADD_EXPERIENCE) {
            if (resultCode == -1) {
                try {
                    hitJobApplyAPI();
                    if (addRequireExperienceDialog != null && addRequireExperienceDialog.isShowing()) {
                        addRequireExperienceDialog.dismiss();
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Both pending flags are cleared whatever the result, so an old intent cannot fire on
            // a later return.
            isApply = false;
            isChat = false;
        } else if (requestCode == 44) {
            if (resultCode == RESULT_OK) {
                if (isApply) {
                    FireAnalytics.logAnalyticEvent(this, "candidate_apply_job_button_click");
                    if (AppUtils.isInternetAvailable(PartnerJobDetailActivity.this)) {
                        hitJobApplyAPI();
                    } else {
                        AppUtils.showToast(PartnerJobDetailActivity.this, getString(R.string.no_internet));
                    }
                }
                if (isChat) {
                    openChat();
                }
            }
            // Cleared after a cancelled sign-up too, so a later successful sign-up does not replay
            // an action the user abandoned.
            isApply = false;
            isChat = false;

        } else if (requestCode == EMPLOYER_PROFILE_VIEW ||
                requestCode == REQUEST_JOB_DETAIL) {
            if (resultCode == 15) {
                setResult(15);
                finish();
            } else if (resultCode == 16) {
                setResult(16);
                finish();
            }
        } else if (requestCode == REQUEST_CODE_CHAT) {
            if (resultCode == 15) {
                setResult(15);
                finish();
            }
        }
    }

    /**
     * Returns RESULT_OK when isLogin is false. Otherwise it returns code 25 with the job's view
     * count, when known, as "job_views".
     */
    @Override
    public void onBackPressed() {
        if (!isLogin) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent();
            if (jobBean != null && jobBean.getTotalViewCount() != null) {
                intent.putExtra("job_views", jobBean.getTotalViewCount());
            }
            setResult(25, intent);
        }
        super.onBackPressed();

    }

    /**
     * Opens another instance of this activity for the tapped similar job, passing its image. The
     * request code lets results 15 and 16 bubble back through this screen.
     */
    @Override
    public void onClickListItem(int position, View v) {
        switch (v.getId()) {
            case R.id.cl_info:
                Intent intent = new Intent(this, PartnerJobDetailActivity.class);
                intent.putExtra("jobId", similarJobList.get(position).getId());
                intent.putExtra("from", PartnerJobDetailActivity.class.getSimpleName());
                intent.putExtra("user_image", similarJobList.get(position).getJobImage());
                startActivityForResult(intent, REQUEST_JOB_DETAIL);
                break;

        }
    }

    /**
     * Registration depends on localBroadcast having created the receiver during onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(PartnerJobDetailActivity.this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("job_applied_broadcast"));
    }

    /**
     * Pairs with the registration in onStart. LocalBroadcastManager removes every registration of
     * this receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(PartnerJobDetailActivity.this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * When a "job_applied_broadcast" carries this screen's jobId, the apply button switches to a
     * disabled "applied" style. Broadcasts for other jobs are ignored.
     */
    private void localBroadcast() {
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("job_applied_broadcast")) {
                    if (!isFinishing()) {
                        if (jobId != null && jobId.equals(intent.getStringExtra("jobId"))) {
                            tvApply.setVisibility(View.VISIBLE);
                            tvApply.setBackground(ContextCompat.getDrawable(PartnerJobDetailActivity.this, R.drawable.drawable_corner_stroke_blue_old));
                            tvApply.setEnabled(false);
                            tvApply.setTextColor(ContextCompat.getColor(PartnerJobDetailActivity.this, R.color.colorSkyBlueOld));
                            tvApply.setText(getResources().getString(R.string.applied));
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onCancel() {
    }

    /**
     * Called from the applied dialog. It looks up the recruiter's chat user and opens ChatActivity
     * without a request code, passing this class name as "from".
     */
    @Override
    public void onSuccessful() {
        FirebaseDatabaseQueries.getInstance().getUserDetails(jobBean.getRecruiterDetail().getId(), new FirebaseUserListener() {
            @Override
            public void getUser(UserBean userBean) {
                startActivity(new Intent(PartnerJobDetailActivity.this, ChatActivity.class)
                        .putExtra("chat_user", userBean)
                        .putExtra("from", PartnerJobDetailActivity.class.getSimpleName()));
            }

            @Override
            public void deleteUser(UserBean userBean) {
            }

            @Override
            public void updateUser(UserBean userBean) {
            }
        });
    }

    /**
     * Guests get the sign-up popup. Everyone else opens the review screen with candidate type "1"
     * and this screen's jobId.
     */
    @OnClick(R.id.tv_leave_review)
    public void onViewClicked() {
        if (AppSharedPreference.getInstance().getBoolean(PartnerJobDetailActivity.this, "is_guest_user")) {
            new GuestUserPopup(PartnerJobDetailActivity.this, null, getString(R.string.signup_to_continue)).show();
        } else {
            Intent intent1 = new Intent(this, LeaveReviewActivity.class);
            intent1.putExtra("candidateType", "1");
            intent1.putExtra("jobId", jobId);
            startActivity(intent1);
        }
    }

    /**
     * Copies city, state, address and coordinates from the saved profile and sets under-age to
     * false. If the profile cannot be read, the request is still sent, without those fields.
     */
    private void hitCandidateProfileApi() {
        AddCandidateProfileModel obj = new AddCandidateProfileModel();
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            UserSignupResponse userProfile = objectMapper.readValue(AppSharedPreference.getInstance().getString(PartnerJobDetailActivity.this, "profile"), UserSignupResponse.class);
            obj.setCity(userProfile.getData().getCity());
            obj.setState(userProfile.getData().getState());
            obj.setAddress(userProfile.getData().getAddress());
            obj.setLatitude(userProfile.getData().getLat());
            obj.setLongitude(userProfile.getData().getLng());
        } catch (Exception e) {
        }
        obj.setIsUnderAge(false);
        AppUtils.showProgressDialog(this);
        ApiInterface apiCall = RestApi.createService(this, ApiInterface.class);
        Call<ResponseBody> responseBodyCall = apiCall.jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"),
                AppUtils.getJsonObject(obj).toString()));
        ApiCall.getInstance().hitService(this, responseBodyCall, this, ADD_CANDIDATE_PROFILE_API_CODE);
    }

    /**
     * The parameter named from is sent as the "type" extra.
     */
    private void openWebView(String url, String title, String from) {
        startActivity(new Intent(this, NewWebViewActivity.class)
                .putExtra("url", url)
                .putExtra("type", from)
                .putExtra("jobTitle", title));
    }

    /**
     * Shows a bottom sheet browser with JavaScript and DOM storage on. startWebView must run
     * before loadUrl so its client handles the first page. The back arrow depends on isJobGet:
     * while it is false, the sheet closes only if the first link contains the checked domain
     * string.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showDialog(String firstLinkToBeLoad, String jobUrl) {
        this.firstLinkToBeLoad = firstLinkToBeLoad;
        mBottomSheetDialog = new BottomSheetDialog(this);
        View dialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_layout_webview
                , null);
        // to insert the layout in view
        final ImageView ic_left_arrow = dialogView.findViewById(R.id.ic_left_arrow);
        final ImageView ic_right_arrow = dialogView.findViewById(R.id.ic_right_arrow);
        final ImageView ic_refresh = dialogView.findViewById(R.id.ic_refresh);
        final TextView tv_link = dialogView.findViewById(R.id.tv_link);
        final WebView webView = dialogView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);


        ic_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isJobGet) {
                    if (firstLinkToBeLoad.contains("torvitra.com")) {
                        mBottomSheetDialog.dismiss();
                    }

                } else {
                    // After a page outside the checked domain has loaded, back walks the WebView
                    // history and closes the sheet once there is nothing left to go back to.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        mBottomSheetDialog.dismiss();
                    }
                }
            }
        });

        ic_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });
        ic_right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }

            }
        });
        startWebView(firstLinkToBeLoad, webView, tv_link);
        webView.loadUrl(firstLinkToBeLoad);

        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.show();

    }

    /**
     * The label shows "loading..." while the first URL is on the checked domain; later labels come
     * from onPageFinished. The client below handles store links and updates the label and
     * isJobGet.
     */
    private void startWebView(String url, WebView webView, final TextView textView) {
        if (url.contains("torvitra.com")) {
            textView.setText("loading...");
        }

        // Handles market links and shows the loaded url
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A market link is rewritten to the store's web path from its host and query, so
                // "details?id=pkg" maps to the store details page, and a view intent is started.
                if (request.getUrl().getScheme().equals("market")) {
                    try {
                        Uri uri = request.getUrl();
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        ((Activity) view.getContext()).startActivity(intent);
                        return true;
                    } catch (android.content.ActivityNotFoundException anfe) {
                        Uri uri = request.getUrl();
                        view.loadUrl("http://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery());
                        return false;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // This older string overload keeps the default behaviour and leaves the request-based
            // overload above to handle store links.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Shows the WebView and updates the label. A page on the checked domain keeps
            // "loading..." and sets isJobGet false. Any other page shows its URL and sets isJobGet
            // true.
            @Override
            public void onPageFinished(WebView view, String url) {
                webView.setVisibility(View.VISIBLE);
                try {
                    if (url.contains("torvitra.com")) {
                        textView.setText("loading...");
                        isJobGet = false;
                    } else {
                        textView.setText(url);
                        isJobGet = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Calling super keeps the default WebViewClient behaviour, which cancels the load when
            // the certificate fails.
            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });


    }

}
