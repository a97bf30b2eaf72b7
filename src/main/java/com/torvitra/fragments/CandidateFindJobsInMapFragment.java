/*
 * Shows job postings as clustered pins on a Google map and lets a candidate open or apply to them.
 * Each time the camera settles at an unchanged zoom, the map's centre is sent with the parent
 * fragment's filters to the job-list endpoint. The parsed jobs replace jobList and are clustered
 * again, and a background address lookup rebuilds the parent's toolbar title. Tapping a pin or
 * cluster opens a bottom-sheet list backed by localClusterList, while a separate expandable sheet
 * shows one selectedJob; both lead to job details or to the apply chain
 * checkConditionsForApplyJob, checkIsUnderAgeConditions, checkOtherConditions and finally
 * hitJobApplyAPI. jobId, recruiterId, categoryId, selectedPosition and clusterClicked carry the
 * target between those steps, which may pause for dialogs, server replies in onSuccess or activity
 * results in onActivityResult.
 */
package com.torvitra.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.torvitra.R;
import com.torvitra.activities.AddNewExperiencesActivity;
import com.torvitra.activities.AffiliateLinkActivity;
import com.torvitra.activities.ApplyForJobActivity;
import com.torvitra.activities.ChatActivity;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.adapters.MapJobListAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.custom_views.RoundedCornerLayout;
import com.torvitra.custom_views.RoundedCornersTransformation;
import com.torvitra.dialog.AddRequireExperienceDialog;
import com.torvitra.dialog.DontHaveExperienceDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.DontHaveExperienceListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.MyClusterItem;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.candidate_job_list_response.CandidateJobListResponse;
import com.torvitra.models.chatModel.UserBean;
import com.torvitra.models.signup_response.Experience;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.MyLocation;
import com.torvitra.utils.NonHierarchicalDistanceBasedAlgorithm;
import com.torvitra.utils.TimeAgo;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements the map-ready callback, the location callback, the shared network listener and the
 * applied-dialog listener, so one instance receives map readiness, location results, every API
 * reply routed through ApiCall with its request code, and the success dialog's buttons.
 */
public class CandidateFindJobsInMapFragment extends BaseFragment implements OnMapReadyCallback, LocCallback, NetworkListener, SuccessfulDialogListener {

    /**
     * The _API_CODE values are handed to ApiCall and come back in onSuccess to choose how the
     * reply is parsed; the REQUEST_CODE_ values are activity request codes read in
     * onActivityResult. APPLY_JOB_API_CODE and REQUEST_CODE_SEARCH share the value 2 but are
     * matched in different callbacks, so they never meet.
     */
    private static final int CANDIDATE_JOB_API_CODE = 1;
    private static final int APPLY_JOB_API_CODE = 2;
    private static final int REQUEST_CODE_JOB_DETAIL = 3;
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    private static final int REQUEST_CODE_SEARCH = 2;
    private static final int REQUEST_CODE_ADD_EXPERIENCE = 111;
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 30;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    /**
     * Set from getParentFragment() during setup; it holds the search text, filters, coordinates,
     * city, state, radius and toolbar title that this fragment reads and writes. hitFetchJobAPI
     * and AddressResultReceiver read its fields before any null check, so the fragment must be
     * hosted inside that parent.
     */
    private CandidateHomeMainFragment mParentFragment;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_job_posted_time)
    TextView tvJobPostedTime;
    @BindView(R.id.tv_spotlight)
    TextView tvSpotlight;
    @BindView(R.id.tv_age_tag)
    TextView tvAgeTag;
    @BindView(R.id.tv_category_job)
    TextView tvCategoryJob;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.fbl_category)
    FlexboxLayout fblCategory;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_jobdesc)
    TextView tvJobDesc;
    @BindView(R.id.tv_total_views)
    TextView tvTotalViews;
    @BindView(R.id.bottom_sheet)
    RoundedCornerLayout bottomSheet;
    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private FragmentActivity mActivity;
    private GoogleMap googleMap;
    /**
     * Created only in onMapReady, so setMarkersOnMap and everything that reaches it
     * (refreshMapData, the sheet collapse callback, the report broadcast) needs the map to be
     * ready first.
     */
    private ClusterManager<MyClusterItem> mClusterManager;
    /**
     * Every job from the latest map fetch, wrapped as cluster items; setMarkersOnMap re-adds the
     * whole list each time, and the broadcast and dialog handlers edit entries in place so the
     * next redraw reflects them.
     */
    private ArrayList<MyClusterItem> jobList;
    /**
     * One-element holder for the camera position seen at the previous idle event; comparing its
     * zoom with the new one tells a pan, which fetches jobs, from a zoom change, which only
     * re-clusters.
     */
    final CameraPosition[] mPreviousCameraPosition = {null};
    private MyLocation myLocation;
    /**
     * True while the single-job sheet is not shown by setBottomSheetData; refreshMapData collapses
     * the sheet only when this is false and then sets it back to true.
     */
    private boolean isBottomSheetHidden = true;
    private AddressResultReceiver mResultReceiver;
    /**
     * Jobs under the tapped pin or cluster. showDialog refills this same list object because
     * MapJobListAdapter is given it, and selectedPosition indexes it for apply and view-count
     * updates.
     */
    private ArrayList<MyClusterItem> localClusterList;
    private MapJobListAdapter newLoadAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    private Call<ResponseBody> call;
    /**
     * Camera centre as decimal strings, written on each pan and after a search; when both are set,
     * hitFetchJobAPI prefers them over the parent's coordinates, and fetchStateCity parses them
     * back to doubles.
     */
    private String lattitude;
    private String longitude;
    /**
     * Zoom used by moveMapToCurrentLocation, starting at 12; it is replaced by the camera's actual
     * zoom after each such call, so later moves keep whatever zoom the map has.
     */
    private float zoomLevel = 12f;
    private int selectedPosition;
    /**
     * Set true only when a logged-out user taps Apply, so that a RESULT_OK for request 44 sends
     * the apply; card taps set it false.
     */
    private boolean mShouldApply;
    /**
     * When true, the next onFailure skips its toast; onFailure then resets it, so it covers a
     * single failure.
     */
    private boolean isCancel = false;
    /**
     * Refreshed from the is_profile_added preference on resume and set after a successful profile
     * check; while false, every apply first asks the server whether a profile exists.
     */
    private boolean hasProfile;
    private String isUnderAge;
    /**
     * Set true on every pin or cluster tap and reset nowhere here, so once a pin has been tapped,
     * apply and view-count updates go to localClusterList and the adapter instead of the
     * single-job sheet.
     */
    private boolean clusterClicked;
    /**
     * Target of the next apply request, together with recruiterId and categoryId; set by
     * setBottomSheetData or onClickListItem, sent by hitJobApplyAPI, and matched again by
     * onSuccessful and refreshData.
     */
    private String jobId;

    private String recruiterId;
    private String categoryId;
    /**
     * Keeps the last experience or age dialog so it can be dismissed when the add-experience
     * screen returns RESULT_OK.
     */
    private AddRequireExperienceDialog addRequireExperienceDialog;

    /**
     * Handles the three local broadcasts registered in onStart. Applied and reported jobs update
     * the cached lists without a refetch, while report-employer triggers a full refetch.
     */
    BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // job_applied_broadcast marks the first jobList entry with the same id as applied and
            // copies job_views, keeping the old count when that extra is absent.
            if (intent.getAction().equals("job_applied_broadcast")) {
                if (intent.hasExtra("jobId")) {
                    for (int i = 0; i < jobList.size(); i++) {
                        if (intent.getStringExtra("jobId").equals(jobList.get(i).getCandidateJobBean().getId())) {
                            jobList.get(i).getCandidateJobBean().setIsApplied(1);
                            jobList.get(i).getCandidateJobBean().setTotalViewCount(intent.getIntExtra("job_views", jobList.get(i).getCandidateJobBean().getTotalViewCount()));
                            break;
                        }
                    }
                    // Mirrors the change in whichever view the user last used: the dialog list
                    // after any pin tap, otherwise the single-job sheet.
                    if (clusterClicked) {
                        for (MyClusterItem item : localClusterList) {
                            if (intent.getStringExtra("jobId").equals(item.getCandidateJobBean().getId())) {
                                item.getCandidateJobBean().setIsApplied(1);
                                item.getCandidateJobBean().setTotalViewCount(intent.getIntExtra("job_views", item.getCandidateJobBean().getTotalViewCount()));
                                newLoadAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    } else {
                        // The sheet is touched only if it shows the broadcast job; selectedJob
                        // stays null until setBottomSheetData has run.
                        if (selectedJob != null && selectedJob.getId().equals(intent.getStringExtra("jobId"))) {
                            selectedJob.setIsApplied(1);
                            tvApply.setText(getString(R.string.applied));
                            tvTotalViews.setText(""+intent.getIntExtra("job_views", selectedJob.getTotalViewCount()));
                            tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
                            tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);
                        }
                    }
                }
            } else if (intent.getAction().equals("job_reported_broadcast")) {
                if (intent.hasExtra("jobId")) {
                    for (MyClusterItem itemRep : jobList) {
                        if (itemRep.getCandidateJobBean().getId() != null &&
                                itemRep.getCandidateJobBean().getId().equals(intent.getStringExtra("jobId"))) {
                            jobList.remove(itemRep);
                            break;
                        }
                    }
                    refreshMapData();
                }
            } else if (intent.getAction().equals("report-employer")) {
                // report-employer closes the list dialog and fetches jobs again for the current
                // camera centre, or only shows a toast when offline.
                mBottomSheetDialog.dismiss();
                if (AppUtils.isInternetAvailable(mActivity)) {
                    hitFetchJobAPI();
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }
        }
    };
    BottomSheetBehavior sheetBehavior;
    /**
     * Job shown in the single-job sheet, assigned at the end of setBottomSheetData; for logged-in
     * users the sheet's click handlers do nothing while it is null.
     */
    private CandidateJobBean selectedJob;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached at creation because the rest of the fragment uses mActivity as its Context.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_map_view, container, false);
        // Binding must come before initialPageSetup, which passes bottomSheet to
        // BottomSheetBehavior.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users refresh hasProfile, and only when the preference exists, so a
        // missing value keeps the previous flag.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            if (AppSharedPreference.getInstance().getString(mActivity, "is_profile_added") != null) {
                hasProfile = AppSharedPreference.getInstance().getString(mActivity, "is_profile_added").equalsIgnoreCase("1");
            }
        }
    }

    private void initialPageSetup() {
        // The parent, receiver and both lists are set up before loadMap, so the map and cluster
        // callbacks that follow find them ready.
        mParentFragment = (CandidateHomeMainFragment) getParentFragment();
        mResultReceiver = new AddressResultReceiver(new Handler());
        jobList = new ArrayList<>();
        localClusterList = new ArrayList<>();
        loadMap();
        myLocation = MyLocation.getInstance(mActivity, this, this);
        FireAnalytics.logAnalyticEvent(mActivity, "visited_map_screen");
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            try {
                // Read once at setup; setBottomSheetData compares it with YES to decide the age
                // tag.
                isUnderAge = AppSharedPreference.getInstance().getString(mActivity, "is_under_age");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Get the bottom sheet behavior
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        //set the initial state of the Bottomsheet
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Any move to the collapsed state, by drag or by refreshMapData, redraws the pins from
        // jobList; refreshMapData's own flag check keeps it from collapsing an already hidden
        // sheet again.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    refreshMapData();
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });
    }

    private void startDetailActivity() {
        // Reads selectedJob without a null check, so callers must make sure it is set, as onClick
        // does.
        Analytics.with(mActivity).track("Job Card Clicked", new Properties()
                .putValue("productId", selectedJob.getId())
                .putValue("jobTitle", selectedJob.getJobTitle())
                .putValue("jobCompany", selectedJob.getCompanyName())
                .putValue("jobCategory", selectedJob.getCategoryName())
                .putValue("jobAddress", selectedJob.getAddress())
                .putValue("jobCity", selectedJob.getJobCity())
                .putValue("jobState", selectedJob.getJobState())
                .putValue("jobId", selectedJob.getId()));
        try {
            String jobStatus = "";
            CandidateJobBean candidateJobBean = selectedJob;
            if (candidateJobBean.getJobType() != null) {
                // Tracking labels here are 1 Part time, 2 Full time and 3 Both; a null or other
                // type sends an empty string. The try keeps a tracking error from blocking the
                // navigation below.
                switch (candidateJobBean.getJobType()) {
                    case 1:
                        jobStatus = "Part time";
                        break;
                    case 2:
                        jobStatus = "Full time";
                        break;
                    case 3:
                        jobStatus = "Both";
                        break;
                }
            }
            CleverTapUtils.getInstance().trackJobCardTappedEvent("native", candidateJobBean.getJobTitle(),
                    candidateJobBean.getCompanyName(), candidateJobBean.getId(), candidateJobBean.getAddress(),
                    candidateJobBean.getJobCity(), candidateJobBean.getJobState(), jobStatus, "",
                    "", candidateJobBean.getCreatedAt(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent mainIntent = new Intent(mActivity, JobDetailsActivity.class);
        mainIntent.putExtra("jobId", selectedJob.getId());
        mainIntent.putExtra("from", CandidateFindJobsInMapFragment.class.getSimpleName());
        mainIntent.putExtra("user_image", selectedJob.getJobImage());
        // ivImage is the shared element under the name job_image_transition; the detail screen's
        // reply arrives as REQUEST_CODE_JOB_DETAIL.
        startActivityForResult(mainIntent, REQUEST_CODE_JOB_DETAIL, ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                ivImage, "job_image_transition").toBundle());

    }

    private void loadMap() {
        // The map fragment is a child declared in the inflated layout; getMapAsync at the end
        // leads to onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        View mapView = mapFragment.getView();
        // Looks up the views with ids 0x1 and 0x2 inside the map's view; only if the first exists
        // are the second's RelativeLayout rules changed from top to bottom alignment, with 30 px
        // right and bottom margins.
        if (mapView != null && mapView.findViewById(0x1) != null) {
            View locationButton = mapView.findViewById(0x1);
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ((View) locationButton.getParent()).findViewById(0x2).getLayoutParams();
            // position at the bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 0, 30, 30);
        }
        mapFragment.getMapAsync(this);
    }

    /**
     * A card or image tap opens details for a logged-in user, and an Apply tap starts the apply
     * flow, both only once selectedJob is set. Logged-out users go to ApplyForJobActivity with request 44 in both cases. Only the
     * Apply path sets mShouldApply, so only that return sends an apply.
     */
    @OnClick({R.id.bottom_sheet, R.id.iv_image, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bottom_sheet:
            case R.id.iv_image: {
                if (!AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                    mShouldApply = false;
                    AppSharedPreference.getInstance().putBoolean(mActivity, "should_complete_profile",
                            false);
                    mActivity.startActivityForResult(new
                                    Intent(mActivity, ApplyForJobActivity.class)
                                    .putExtra("user_type", "1"),
                            44);
                } else if (selectedJob != null) {
                    startDetailActivity();
                }
                break;
            }
            case R.id.tv_apply: {
                // The guest check comes first, so guest users get the sign-up popup and never
                // reach request 44 or the apply chain.
                if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                    GuestUserPopup guestUserPopup = new GuestUserPopup(mActivity, null, getString(R.string.signup_to_start));
                    guestUserPopup.show();
                } else {
                    if (!AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                        // Remembering the wish to apply lets onActivityResult send the apply once
                        // request 44 returns RESULT_OK; should_complete_profile is stored as true
                        // here, against false for a card tap.
                        mShouldApply = true;
                        AppSharedPreference.getInstance().putBoolean(mActivity, "should_complete_profile",
                                true);
                        mActivity.startActivityForResult(new
                                        Intent(mActivity, ApplyForJobActivity.class)
                                        .putExtra("user_type", "1"),
                                44);
                    } else if (selectedJob != null) {
                        // Any non-zero commission value counts as commission.
                        boolean isCommission = false;
                        if (selectedJob.getIsCommision() != 0)
                            isCommission = true;
                        String jobType = "";
                        if (selectedJob.getJobType() != null) {
                            // Labels for trackJobDetailEvent are 1 Full Time, 2 Part time and 3
                            // Part/Full; a null or other type sends an empty string.
                            switch (selectedJob.getJobType()) {
                                case 1:
                                    jobType = "Full Time";
                                    break;
                                case 2:
                                    jobType = "Part time";
                                    break;
                                case 3:
                                    jobType = "Part/Full";
                                    break;
                            }
                        }
                        String postingTime = "";
                        if (selectedJob.getCreatedAt() != null) {
                            postingTime = TimeAgo.getTimeAgo(selectedJob.getCreatedAt());
                        }
                        // Experience is reported in months: type 2 with total 3 becomes 36.0, type
                        // 1 passes through unchanged, and an empty or missing total stays empty.
                        String totalExpMonths = "";
                        if (selectedJob.getTotalExperience() != null && !selectedJob.getTotalExperience().isEmpty()) {
                            totalExpMonths = convertExpInMonths(selectedJob.getExperienceType(), selectedJob.getTotalExperience());
                        }
                        CleverTapUtils.getInstance().trackJobDetailEvent(selectedJob.getJobTitle(),
                                selectedJob.getId(), selectedJob.getCategoryName(), totalExpMonths,
                                selectedJob.getAddress(), selectedJob.getJobCity(),
                                selectedJob.getJobState(), " ", String.valueOf(selectedJob.getLatitude()),
                                String.valueOf(selectedJob.getLongitude()), String.valueOf(selectedJob.getCompanyName()), String.valueOf(selectedJob.getSalaryFrom()),
                                String.valueOf(selectedJob.getSalaryTo()), isCommission, jobType, postingTime);
                        // This event sends the company coordinates, the raw numeric job type and
                        // the raw creation time, where the detail event above sends the job
                        // coordinates and the derived labels.
                        CleverTapUtils.getInstance().trackJobAppliedEvent(selectedJob.getJobTitle(),
                                selectedJob.getId(), selectedJob.getCategoryName(), totalExpMonths,
                                selectedJob.getAddress(), selectedJob.getJobCity(),
                                selectedJob.getJobState(), " ", String.valueOf(selectedJob.getCompanyLatitude()),
                                String.valueOf(selectedJob.getCompanyLongitude()), String.valueOf(selectedJob.getCompanyName()), String.valueOf(selectedJob.getSalaryFrom()),
                                String.valueOf(selectedJob.getSalaryTo()), isCommission,
                                String.valueOf(selectedJob.getJobType()), selectedJob.getCreatedAt());
                        if (selectedJob != null) {
                            Analytics.with(mActivity).track("Apply Now Clicked", new Properties()
                                    .putValue("productId", selectedJob.getId())
                                    .putValue("jobTitle", selectedJob.getJobTitle())
                                    .putValue("jobCompany", selectedJob.getCompanyName())
                                    .putValue("jobCategory", selectedJob.getCategoryName())
                                    .putValue("jobAddress", selectedJob.getAddress())
                                    .putValue("jobCity", selectedJob.getJobCity())
                                    .putValue("jobState", selectedJob.getJobState())
                                    .putValue("jobId", selectedJob.getId()));
                            // Starts the apply chain with the sheet's job; each step may stop at a
                            // dialog, a server request or another activity before hitJobApplyAPI
                            // runs.
                            checkConditionsForApplyJob(selectedJob);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Posts userId from preferences plus the jobId, recruiterId and categoryId set by the last
     * selection as a JSON body; the reply reaches onSuccess as APPLY_JOB_API_CODE, and without a
     * connection only a toast appears.
     */
    private void hitJobApplyAPI() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.showProgressDialog(mActivity);
            ApiInterface apiService = RestApi.createService(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
            params.put("jobId", jobId);
            params.put("recruiterId", recruiterId);
            params.put("categoryId", categoryId);
            Call<ResponseBody> call = apiService.jobApplyApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()));
            ApiCall.getInstance().hitService(mActivity, call, this, APPLY_JOB_API_CODE);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored in the field so moveMapToCurrentLocation and the idle listener can read and move
        // the camera later.
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        mClusterManager = new ClusterManager<MyClusterItem>(mActivity, this.googleMap);
        // Items are added later by setMarkersOnMap, so until the first fetch completes the cluster
        // manager is empty.
        mClusterManager.setAlgorithm(new NonHierarchicalDistanceBasedAlgorithm<MyClusterItem>());

        // Trace: the first idle event, with no previous position, only clusters. Each later idle
        // at the same zoom is a pan, so the new centre is stored, jobs are fetched and the city is
        // looked up. An idle at a different zoom only re-clusters. The position is saved last so
        // the next event compares against this one.
        this.googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                CameraPosition position = googleMap.getCameraPosition();
                if (mPreviousCameraPosition[0] != null && mPreviousCameraPosition[0].zoom == position.zoom) {
                    lattitude = String.valueOf(CandidateFindJobsInMapFragment.this.googleMap.getCameraPosition().target.latitude);
                    longitude = String.valueOf(CandidateFindJobsInMapFragment.this.googleMap.getCameraPosition().target.longitude);
                    hitFetchJobAPI();
                    fetchStateCity();
                }

                if (mPreviousCameraPosition[0] == null || mPreviousCameraPosition[0].zoom != position.zoom) {
                    mClusterManager.cluster();
                }
                mPreviousCameraPosition[0] = CandidateFindJobsInMapFragment.this.googleMap.getCameraPosition();
            }
        });

        // Routing marker taps through the cluster manager makes the cluster and item listeners
        // below fire.
        googleMap.setOnMarkerClickListener(mClusterManager);
        fetchCurrentLocation();
        mClusterManager.setAnimation(false);
        // Replaces the default renderer with the pin icon and count bubble drawn by
        // CustomClusterRendrer.
        mClusterManager.setRenderer(new CustomClusterRendrer(mActivity, this.googleMap, mClusterManager));

        // With the sheet collapsed, a tap opens the list dialog for every job in the cluster; with
        // the sheet open, the tap only collapses it. Returning true consumes the tap so the map
        // skips its default marker behaviour.
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<MyClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<MyClusterItem> cluster) {
                clusterClicked = true;
                final ArrayList<MyClusterItem> listItem = new ArrayList<>(cluster.getItems());
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                    showDialog(listItem);
                else
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                CleverTapUtils.getInstance().trackMapPinSelected();
                return true;
            }
        });

        // A single pin is wrapped as a one-item list, so the same dialog and list-based apply flow
        // serve pins and clusters alike.
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<MyClusterItem>() {
            @Override
            public boolean onClusterItemClick(MyClusterItem item) {
                clusterClicked = true;
                final ArrayList<MyClusterItem> listItem = new ArrayList<>();
                listItem.add(item);
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                    showDialog(listItem);
                else
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                CleverTapUtils.getInstance().trackMapPinSelected();
                return true;
            }
        });

        // Tapping empty map closes the sheet and the list dialog and redraws the pins.
        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                refreshMapData();
            }
        });

        // Without either location permission the method ends here and the my-location layer stays
        // off; all listeners above are already in place.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.googleMap.setMyLocationEnabled(true);
    }

    /**
     * Stops the address service and starts it again with the current camera centre. A null or
     * non-numeric coordinate throws inside the try, and the lookup is then skipped without any
     * message.
     */
    private void fetchStateCity() {
        try {
            mActivity.stopService(new Intent(mActivity, FetchAddressIntentService.class));
            Location location = new Location("");
            location.setLatitude(Double.parseDouble(lattitude));
            location.setLongitude(Double.parseDouble(longitude));
            startIntentService(location);
        } catch (Exception e) {

        }
    }

    /**
     * The service receives mResultReceiver, whose Handler was created on the main thread during
     * setup, so results are handled by AddressResultReceiver on that thread.
     */
    protected void startIntentService(Location mLocation) {
        // Create an intent for passing to the intent service responsible for fetching the address.
        Intent intent = new Intent(mActivity, FetchAddressIntentService.class);

        // Pass the result receiver as an extra to the service.
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);

        // Pass the location data as an extra to the service.
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLocation);

        // Start the service.
        mActivity.startService(intent);
    }

    private void refreshMapData() {
        // Collapses the single-job sheet only when setBottomSheetData had opened it, marks it
        // hidden, closes the list dialog if one was ever made, and redraws all pins from jobList.
        if (!isBottomSheetHidden)
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        isBottomSheetHidden = true;
        if (mBottomSheetDialog != null) mBottomSheetDialog.dismiss();
        setMarkersOnMap();
    }

    private void setMarkersOnMap() {
        // Clearing first makes removed or replaced jobs disappear; cluster() then redraws with
        // animation off.
        mClusterManager.clearItems();
        mClusterManager.addItems(jobList);
        mClusterManager.setAnimation(false);
        mClusterManager.cluster();
    }

    /**
     * Fills the single-job sheet from one job, records that job as the apply target, and expands
     * the sheet.
     */
    private void setBottomSheetData(CandidateJobBean candidateJobBean) {

         jobId = candidateJobBean.getId();

         categoryId = candidateJobBean.getCategoryId();
         // A job without recruiter details gets an empty recruiterId rather than keeping the
         // previous job's value.
         if (candidateJobBean.getRecruiterDetail()!=null && candidateJobBean.getRecruiterDetail().getId() != null)
            recruiterId = candidateJobBean.getRecruiterDetail().getId();
        else
            recruiterId = "";
        if (candidateJobBean.getJobImage() != null) {
            // The image field may hold several comma-separated URLs; only the first is loaded,
            // with its top corners rounded at radius 15 and a placeholder shown while loading or
            // on error.
            String tempUrl = candidateJobBean.getJobImage().split(",")[0];
            if (tempUrl != null) {


                GlideApp.with(this)
                        .asBitmap()
                        .load(tempUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_placeholder_large)
                        .placeholder(R.drawable.ic_placeholder_large)
                        .transform(new RoundedCornersTransformation(mActivity, 15, 0,
                                RoundedCornersTransformation.CornerType.TOP))
                        .into(ivImage);
            }

        }
        if (candidateJobBean.getJobTitle() != null)
            tvJobTitle.setText(candidateJobBean.getJobTitle());
        if (candidateJobBean.getCompanyName() != null)
            tvCompany.setText(candidateJobBean.getCompanyName());

        String tempUrl = candidateJobBean.getJobImage();


        // The category row is rebuilt each time so the previous job's chip does not remain.
        fblCategory.removeAllViews();
        if (candidateJobBean.getCategoryName() != null) {
            fblCategory.addView(getNewView(candidateJobBean.getCategoryName()));
        }
        // The age tag shows only when the stored user flag is YES and the job's getIsUnderAge is
        // false; a YES user looking at a job whose flag is true sees no tag, and any other stored
        // value leaves it hidden.
        tvAgeTag.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(isUnderAge)) {
            if (isUnderAge.equals("YES")) {
                if (candidateJobBean.getIsUnderAge()) {
                    tvAgeTag.setVisibility(View.GONE);
                } else {
                    tvAgeTag.setVisibility(View.VISIBLE);
                }
            }
        }

        if (candidateJobBean.getCreatedAt() != null) {
            String jobByDate = TimeAgo.getTimeAgo(candidateJobBean.getCreatedAt());
        }

        // Button precedence is shortlisted, then applied (value 1), then the active Apply style.
        if (candidateJobBean.getIsShortlisted() == 1) {
            //shortlisted job
            tvApply.setText(getString(R.string.shortlisted));
            tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);

        } else if (candidateJobBean.getIsApplied() != null && candidateJobBean.getIsApplied() == 1) {
            //applied job
            tvApply.setText(getString(R.string.applied));
            tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);
        } else {

            tvApply.setText(getString(R.string.apply));
            tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
            tvApply.setBackgroundResource(R.drawable.button_enable_disable_state);
        }

        if (candidateJobBean.getTotalViewCount() != null) {
            tvTotalViews.setText(String.valueOf(candidateJobBean.getTotalViewCount()));
        }

        // isExp 0 means no experience is needed. Otherwise the amount is joined with a unit: type
        // 1 uses R.string.month for a total of 1 and R.string.months otherwise, type 2 does the
        // same with year and years, so total 3 with type 2 reads min, 3, years, experience.
        if (candidateJobBean.getIsExp() != null && candidateJobBean.getIsExp() == 0) {
            tvExperience.setText(getString(R.string.no_experience_required));
        } else {
            StringBuilder totalExperience = new StringBuilder();
            if (candidateJobBean.getTotalExperience() != null && candidateJobBean.getTotalExperience().equals("1") && candidateJobBean.getExperienceType().equals("1")) {
                totalExperience.append(candidateJobBean.getTotalExperience() + " " + getString(R.string.month));
            } else if (candidateJobBean.getTotalExperience() != null && candidateJobBean.getExperienceType().equals("1")) {
                totalExperience.append(candidateJobBean.getTotalExperience() + " " + getString(R.string.months));
            }
            if (candidateJobBean.getTotalExperience() != null && candidateJobBean.getTotalExperience().equals("1") && candidateJobBean.getExperienceType().equals("2")) {
                totalExperience.append(candidateJobBean.getTotalExperience() + " " + getString(R.string.year));
            } else if (candidateJobBean.getTotalExperience() != null && candidateJobBean.getExperienceType().equals("2")) {
                totalExperience.append(candidateJobBean.getTotalExperience() + " " + getString(R.string.years));
            }
            tvExperience.setText(getString(R.string.min) + " " + totalExperience +
                    " " + getString(R.string.experience).toLowerCase());
        }
        // Salary from alone (to null or empty) shows the currency string plus from; both set show
        // from and to, each with the currency string, and the duration in brackets, so 15, 20 and
        // hour give 15-20 (hour) after the symbols. Both forms need a non-null duration; anything
        // else shows a single space.
        if (candidateJobBean != null && candidateJobBean.getSalaryFrom() != null && !candidateJobBean.getSalaryFrom().equals("") &&
                (candidateJobBean.getSalaryTo() == null || (candidateJobBean.getSalaryTo() != null && candidateJobBean.getSalaryTo().equals(""))) && candidateJobBean.getDuration() != null) {
            tvSalary.setText(getString(R.string.dollor) + candidateJobBean.getSalaryFrom());
        } else if (candidateJobBean != null && candidateJobBean.getSalaryFrom() != null && !candidateJobBean.getSalaryFrom().equals("") &&
                candidateJobBean.getSalaryTo() != null && !candidateJobBean.getSalaryTo().equals("") && candidateJobBean.getDuration() != null) {
            tvSalary.setText(getString(R.string.dollor) + candidateJobBean.getSalaryFrom() + "-" + getString(R.string.dollor) + candidateJobBean.getSalaryTo() + " (" + candidateJobBean.getDuration() + ")");
        } else {
            tvSalary.setText(" ");
        }

        tvLocation.setText(candidateJobBean.getJobCity() + ", " + candidateJobBean.getJobState());
        if (candidateJobBean.getJobDesc() != null) {
            String desc = candidateJobBean.getJobDesc();

            tvJobDesc.setText(desc);
        }
        // Distance uses the stored current_ coordinates when both are non-empty, else the profile_
        // coordinates; with neither, or without job coordinates, the previous text stays.
        // AppUtils.getDistace supplies the number shown before the miles-away string.
        if (candidateJobBean.getLatitude() != null && candidateJobBean.getLongitude() != null && AppSharedPreference.getInstance().getString(mActivity, "current_latitude") != null &&
                AppSharedPreference.getInstance().getString(mActivity, "current_latitude").length() > 0 &&
                AppSharedPreference.getInstance().getString(mActivity, "current_longitude") != null &&
                AppSharedPreference.getInstance().getString(mActivity, "current_longitude").length() > 0) {
            Location destination = new Location("");
            destination.setLatitude(candidateJobBean.getLatitude());
            destination.setLongitude(candidateJobBean.getLongitude());
            Location src = new Location("");
            src.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "current_latitude")));
            src.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "current_longitude")));
            tvDistance.setText(AppUtils.getInstance().getDistace(destination, src) + " " + getString(R.string.miles_away));
        } else if (candidateJobBean.getLatitude() != null && candidateJobBean.getLongitude() != null && AppSharedPreference.getInstance().getString(mActivity, "profile_latitude") != null &&
                AppSharedPreference.getInstance().getString(mActivity, "profile_latitude").length() > 0 &&
                AppSharedPreference.getInstance().getString(mActivity, "profile_longitude") != null &&
                AppSharedPreference.getInstance().getString(mActivity, "profile_longitude").length() > 0) {
            Location destination = new Location("");
            destination.setLatitude(candidateJobBean.getLatitude());
            destination.setLongitude(candidateJobBean.getLongitude());
            Location src = new Location("");

            src.setLatitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "profile_latitude")));
            src.setLongitude(Double.valueOf(AppSharedPreference.getInstance().getString(mActivity, "profile_longitude")));
            tvDistance.setText(AppUtils.getInstance().getDistace(destination, src) + " " + getString(R.string.miles_away));

        }


        // Non-premium jobs hide the spotlight label.
        if (candidateJobBean != null && candidateJobBean.getIsPremium() == 0) {
            tvSpotlight.setVisibility(View.GONE);
        }
        // selectedJob is set only after the views are filled, and clearing isBottomSheetHidden
        // lets refreshMapData collapse the sheet later.
        selectedJob = candidateJobBean;
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        isBottomSheetHidden = false;
    }

    private View getNewView(String name) {
        // Builds one chip whose text and tag both hold the category name.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_job_type, null, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_job_type);
        textView.setText(name);
        textView.setTag(name);
        return view;
    }

    private void fetchCurrentLocation() {
        // If the parent already has coordinates, the map jumps there and jobs load at once;
        // otherwise MyLocation is asked for a location and onLocationFetched continues. Without a
        // connection either branch only shows a toast.
        if (mParentFragment != null && mParentFragment.latitude != null && mParentFragment.longitude != null) {
            moveMapToCurrentLocation();
            if (AppUtils.isInternetAvailable(mActivity)) {
                hitFetchJobAPI();
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        } else {
            if (AppUtils.isInternetAvailable(mActivity)) {
                myLocation.fetchLocation();
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void hitFetchJobAPI() {
        // The title uses the city if known, else the state, prefixed by the search text when there
        // is one, otherwise by the jobs-in string.
        if (!TextUtils.isEmpty(mParentFragment.mCity)) {
            if (mParentFragment.mSearchedText.isEmpty()) {
                mParentFragment.tvToolbarTitle.setText(getString(R.string.jobs_in) + " " + mParentFragment.mCity);
            } else {
                mParentFragment.tvToolbarTitle.setText(mParentFragment.mSearchedText + " in " + mParentFragment.mCity);
            }
        } else {
            if (mParentFragment.mSearchedText.isEmpty()) {
                mParentFragment.tvToolbarTitle.setText(getString(R.string.jobs_in) + " " + mParentFragment.mState);
            } else {
                mParentFragment.tvToolbarTitle.setText(mParentFragment.mSearchedText + " in " + mParentFragment.mState);
            }
        }

        // Searching for the part-time string acts as a job-type filter: jobType is overridden to 2
        // and the text is not sent as a search term.
        boolean isPartTimeJob = mParentFragment.mSearchedText.equals(getString(R.string.part_time_txt));

        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        // Map fetches always ask for page 0.
        params.put("page", "0");
        // Coordinate precedence: the camera centre, then the parent's non-empty coordinates, both
        // sent with the parent's radius; else empty strings and no radius.
        if (lattitude != null && longitude != null) {
            params.put("latitude", lattitude);
            params.put("longitude", longitude);
            params.put("radius", String.valueOf(mParentFragment.radius));
        } else if (mParentFragment != null && mParentFragment.latitude != null && mParentFragment.latitude.length() > 0 &&
                mParentFragment.longitude != null && mParentFragment.longitude.length() > 0) {
            params.put("latitude", mParentFragment.latitude);
            params.put("longitude", String.valueOf(mParentFragment.longitude));
            params.put("radius", String.valueOf(mParentFragment.radius));
        } else {
            params.put("latitude", "");
            params.put("longitude", "");
        }
        if (mParentFragment != null && mParentFragment.catIds != null && mParentFragment.catIds.length() > 0
                ) {
            params.put("categoryId", mParentFragment.catIds);
        }

        if (mParentFragment != null) {
            params.put("sort", "2");
        }

        if (mParentFragment != null) {
            params.put("jobType", mParentFragment.jobType);
        }
        if (mParentFragment != null) {
            params.put("isUnderAge",mParentFragment.ageType);
        }
        if (isPartTimeJob) {
            params.put("jobType", "2");

        } else {
            if (mParentFragment != null && mParentFragment.mSearchedText != null && mParentFragment.mSearchedText.length() > 0)
                params.put("search", mParentFragment.mSearchedText);

        }

        // A non-empty popular search replaces any search term put above.
        if (mParentFragment != null && mParentFragment.mPopularSearchedText != null && mParentFragment.mPopularSearchedText.length() > 0) {
            params.put("search", mParentFragment.mPopularSearchedText);

        }
        // Marks the request as a map fetch.
        params.put("isMap", "1");
        if (call != null) {
            call.cancel();
            isCancel = true;
        }
        Call<ResponseBody> jobListCall;
        // Logged-in users hit the candidate endpoint and others the guest one, with the same
        // parameters; the reply returns as CANDIDATE_JOB_API_CODE.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            jobListCall = apiService.jobListCandidateApiCall(params);
        } else {
            jobListCall = apiService.guestJobListCandidateApiCall(params);
        }

        ApiCall.getInstance().hitService(mActivity, jobListCall, this, CANDIDATE_JOB_API_CODE);
    }

    @Override
    public void onSuccess(int code, String response, int requestCode) {
        // Replies that arrive after the activity is finishing or either fragment has detached are
        // dropped before any view is touched.
        if (mActivity.isFinishing() || getParentFragment() == null || !getParentFragment().isAdded()
                || !isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        // One Jackson mapper parses each reply into the bean type chosen by the request code.
        ObjectMapper mapper = new ObjectMapper();
        switch (requestCode) {
            case CANDIDATE_JOB_API_CODE:
                try {
                    final CandidateJobListResponse bean = mapper.readValue(response, CandidateJobListResponse.class);
                    if (bean.getCode() == 200) {

                        if (bean.getData() != null && bean.getData().getJobs() != null) {
                            // jobList is cleared here, filled from the reply on a worker thread,
                            // and drawn on the UI thread through refreshMapData only after the
                            // loop ends. A 200 reply without data or jobs leaves the old list and
                            // pins as they were.
                            jobList.clear();
                            new Thread(new Runnable() {
                                public void run() {
                                    for (CandidateJobBean bean1 : bean.getData().getJobs()) {
                                        jobList.add(new MyClusterItem(bean1));
                                    }

                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            refreshMapData();
                                        }
                                    });

                                }
                            }).start();
                        }
                    } else {
                        // A non-200 reply keeps the previous jobs, redraws them and shows the
                        // server's message.
                        refreshMapData();
                        AppUtils.showToast(mActivity, bean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case APPLY_JOB_API_CODE:
                try {
                    BaseResponseBean bean = mapper.readValue(response, BaseResponseBean.class);
                    if (bean.getCode() == 200) {
                        // After a successful apply, the applications tab is flagged visible and
                        // the parent updates its bottom bar.
                        AppSharedPreference.getInstance().putInt(mActivity, "show_hide_application_tab", 1);
                        mParentFragment.updateBottomTab();
                        // Expects localClusterList to hold selectedPosition. Affiliate jobs with a
                        // non-empty link open that link; other jobs, and affiliate jobs without a
                        // link, show the success dialog, whose buttons lead to onSuccessful or
                        // onCancel.
                        CandidateJobBean model = localClusterList.get(selectedPosition).getCandidateJobBean();

                        if(model.isAffiliate()) {
                            if(!TextUtils.isEmpty(model.getAffiliateLink()))
                                openAffiliatedLink(model.getAffiliateLink());
                            else
                                openSuccessfulAppliedDialog();
                        } else {
                            openSuccessfulAppliedDialog();
                        }

                        // The logging and the chat message are sent only when selectedPosition is
                        // within localClusterList.
                        if (selectedPosition < localClusterList.size()) {
                            FacebookLogEventsImpl.getInstance(mActivity.getApplicationContext()).logApplyToJobEvent(
                                    AppSharedPreference.getInstance().getString(mActivity, "email_id"),
                                    localClusterList.get(selectedPosition).getCandidateJobBean().getJobTitle(),
                                    localClusterList.get(selectedPosition).getCandidateJobBean().getId());

                            AdjustLogEventsImpl.getInstance().logApplyToJobEvent(mActivity);

                            FirebaseDatabaseQueries.getInstance().sendApplyJobMessage(mActivity, localClusterList.get(selectedPosition).getCandidateJobBean().getRecruiterDetail().getId(),
                                    localClusterList.get(selectedPosition).getCandidateJobBean().getJobTitle(), localClusterList.get(selectedPosition).getCandidateJobBean().getCompanyName(),
                                    localClusterList.get(selectedPosition).getCandidateJobBean().getJobCity(), localClusterList.get(selectedPosition).getCandidateJobBean().getJobState(), localClusterList.get(selectedPosition).getCandidateJobBean().getId());

                        }
                        AppUtils.addToWishlistEvent(mActivity, model.getJobTitle(), model.getId());
                    } else if (bean.getCode() == 450) {
                        startActivityForResult(new Intent(mActivity, CompleteProfileActivity.class).putExtra("from", CandidateHomeSearchFragment.class.getSimpleName()), REQUEST_CODE_COMPLETE_PROFILE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case ADD_CANDIDATE_PROFILE_API_CODE:

                try {
                    BaseResponseBean bean = mapper.readValue(response, BaseResponseBean.class);
                    // Stores the returned profile, marks the user as not under age, and continues
                    // to the experience check for the job being applied to.
                    if (bean.getCode() == 200) {
                        AppSharedPreference.getInstance().putString(mActivity, "profile", response);
                        AppSharedPreference.getInstance().putString(mActivity,
                                "is_under_age", "NO");
                        // The job comes from the list when clusterClicked is set, else from the
                        // sheet.
                        checkOtherConditions(clusterClicked ? localClusterList.get(selectedPosition).getCandidateJobBean() : selectedJob);
                    } else {
                        AppUtils.showToast(mActivity, bean.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        if (mActivity.isFinishing() || getParentFragment() == null || !getParentFragment().isAdded()
                || !isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        ObjectMapper mapper = new ObjectMapper();
        try {
            // Error bodies are parsed for their message and shown as a toast; a body that does not
            // parse only prints the stack trace.
            BaseResponseBean bean = mapper.readValue(response, BaseResponseBean.class);
            AppUtils.showToast(mActivity, bean.getMessage());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (mActivity.isFinishing() || getParentFragment() == null || !getParentFragment().isAdded()
                || !isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        // The failure toast is skipped once after a cancelled call, then the flag resets.
        if (!isCancel) {
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
        isCancel = false;
    }

    private void moveMapToCurrentLocation() {
        // Moves only when the parent has non-empty coordinates. The zoom is read back afterwards
        // in both cases, so a later move uses the camera's current zoom rather than 12.
        if (mParentFragment != null && mParentFragment.latitude != null && mParentFragment.longitude != null &&
                mParentFragment.latitude.length() > 0 && mParentFragment.longitude.length() > 0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(mParentFragment.latitude),
                    Double.valueOf(mParentFragment.longitude)), zoomLevel));
        }
        zoomLevel = googleMap.getCameraPosition().zoom;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A completed profile resends the apply that the profile check or code 450
            // interrupted, using the stored target fields.
            case REQUEST_CODE_COMPLETE_PROFILE:
                if (resultCode == Activity.RESULT_OK) {
                    hitJobApplyAPI();
                }
                break;
            case REQUEST_CODE_JOB_DETAIL:
                // result code 25 carries the updated view count
                if (resultCode == 25) {
                    if (data.hasExtra("job_views")) {
                        // List path: the item with the selected job's id gets its count raised by
                        // one. Sheet path: the job_views extra is shown, falling back to the
                        // stored count.
                        if (clusterClicked) {
                            for (MyClusterItem item : localClusterList) {
                                if (localClusterList.get(selectedPosition).getCandidateJobBean().getId().equals(item.getCandidateJobBean().getId())) {
                                    item.getCandidateJobBean().setTotalViewCount(item.getCandidateJobBean().getTotalViewCount() + 1);
                                    newLoadAdapter.notifyDataSetChanged();
                                    break;

                                }
                            }
                        } else {
                            tvTotalViews.setText(String.valueOf(data.getIntExtra("job_views", selectedJob.getTotalViewCount())));

                        }
                    }

                }
                break;
            case REQUEST_CODE_SEARCH:
                if (resultCode == Activity.RESULT_OK) {

                    if (AppUtils.isInternetAvailable(mActivity)) {
                        // After a search, the parent's coordinates become the camera strings, so
                        // hitFetchJobAPI sends them even before the camera moves.
                        lattitude = mParentFragment.latitude;
                        longitude = mParentFragment.longitude;

                        moveMapToCurrentLocation();

                        hitFetchJobAPI();
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }
                break;
            case 44:
                if (resultCode == Activity.RESULT_OK && mShouldApply) {
                    // mShouldApply is cleared before applying so a later request 44 result does
                    // not apply twice.
                    mShouldApply = false;
                    hitJobApplyAPI();
                }
                break;
            case REQUEST_CODE_ADD_EXPERIENCE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Experience added: the apply is sent and the experience dialog closed;
                        // any exception is only printed.
                        hitJobApplyAPI();
                        if (addRequireExperienceDialog != null && addRequireExperienceDialog.isShowing())
                            addRequireExperienceDialog.dismiss();
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                break;
            case 345:
                // Copies the stored profile coordinates and current city and state into the
                // parent; no fetch starts here.
                mParentFragment.latitude = AppSharedPreference.getInstance().getString(mActivity, "profile_latitude");
                mParentFragment.longitude = AppSharedPreference.getInstance().getString(mActivity, "profile_longitude");
                mParentFragment.mCity = AppSharedPreference.getInstance().getString(mActivity, "current_city");
                mParentFragment.mState = AppSharedPreference.getInstance().getString(mActivity, "current_state");
                break;
            default:
                // Any other request code is forwarded to MyLocation.
                myLocation.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLocationFetched(Location location) {
        // Stops updates after the first location, hands it to the parent, which also resolves the
        // state, and to the profile_ preferences, moves the map if it is ready, and fetches jobs.
        myLocation.stopLocationUpdates();
        AppUtils.hideProgressDialog();
        Log.v("Location", "" + location.getLatitude() + location.getLongitude());
        if (mParentFragment != null) {
            mParentFragment.fetchState(location);
            mParentFragment.latitude = String.valueOf(location.getLatitude());
            mParentFragment.longitude = String.valueOf(location.getLongitude());
        }
        AppSharedPreference.getInstance().putString(mActivity, "profile_latitude",
                String.valueOf(location.getLatitude()));
        AppSharedPreference.getInstance().putString(mActivity, "profile_longitude",
                String.valueOf(location.getLongitude()));
        if (googleMap != null) {
            moveMapToCurrentLocation();
        }
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitFetchJobAPI();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onLocationDeclined() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also forwarded to MyLocation.
        myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void showDialog(ArrayList<MyClusterItem> myList) {
        // The list is refilled in place because the adapter built below holds this same object; a
        // new dialog and adapter are made on every call, with rows spaced 10 dp apart.
        localClusterList.clear();
        localClusterList.addAll(myList);
        mBottomSheetDialog = new BottomSheetDialog(mActivity);

        View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_job_list, null);
        RecyclerView rvJobList = (RecyclerView) view.findViewById(R.id.rv_job_list);
        rvJobList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvJobList.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        rvJobList.setAdapter(newLoadAdapter = new MapJobListAdapter(mActivity, this, localClusterList));
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * Called from MapJobListAdapter rows. The apply target fields are taken from the tapped row
     * before the switch, so card taps set them too.
     */
    public void onClickListItem(int position, View view) {
        this.selectedPosition = position;

         jobId = localClusterList.get(selectedPosition).getCandidateJobBean().getId();

        recruiterId = localClusterList.get(selectedPosition).getCandidateJobBean().getRecruiterDetail().getId();

        categoryId = localClusterList.get(selectedPosition).getCandidateJobBean().getCategoryId();
        switch (view.getId()) {
            case R.id.tv_apply:
                //apply for job have to perform check for experience and age
                if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                    GuestUserPopup guestUserPopup = new GuestUserPopup(mActivity, null, getString(R.string.signup_to_start));
                    guestUserPopup.show();
                } else {
                    if (!AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                        mShouldApply = true;
                        AppSharedPreference.getInstance().putBoolean(mActivity, "should_complete_profile",
                                true);
                        mActivity.startActivityForResult(new
                                        Intent(mActivity, ApplyForJobActivity.class)
                                        .putExtra("user_type", "1"),
                                44);
                    } else {
                        // Logged-in users start the same apply chain as the sheet, with the row's
                        // job, and the tap is logged afterwards.
                        CandidateJobBean candidateJobBean = localClusterList.get(selectedPosition).getCandidateJobBean();
                        checkConditionsForApplyJob(candidateJobBean);
                        Analytics.with(mActivity).track("Apply Now Clicked", new Properties()
                                .putValue("productId", candidateJobBean.getId())
                                .putValue("jobTitle", candidateJobBean.getJobTitle())
                                .putValue("jobCompany", candidateJobBean.getCompanyName())
                                .putValue("jobCategory", candidateJobBean.getCategoryName())
                                .putValue("jobAddress", candidateJobBean.getAddress())
                                .putValue("jobCity", candidateJobBean.getJobCity())
                                .putValue("jobState", candidateJobBean.getJobState())
                                .putValue("jobId", candidateJobBean.getId()));
                    }
                }
                break;
            case R.id.cv_container:
                // Card taps: logged-out users go to the login screen with no pending apply; others
                // log the tap and open details without the shared-element transition the sheet
                // uses.
                if (!AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                    mShouldApply = false;
                    AppSharedPreference.getInstance().putBoolean(mActivity, "should_complete_profile",
                            false);
                    mActivity.startActivityForResult(new
                                    Intent(mActivity, ApplyForJobActivity.class)
                                    .putExtra("user_type", "1"),
                            44);
                } else {
                    Analytics.with(mActivity).track("Job Card Clicked", new Properties()
                            .putValue("productId", localClusterList.get(position).getCandidateJobBean().getId())
                            .putValue("jobTitle", localClusterList.get(position).getCandidateJobBean().getJobTitle())
                            .putValue("jobCompany", localClusterList.get(position).getCandidateJobBean().getCompanyName())
                            .putValue("jobCategory", localClusterList.get(position).getCandidateJobBean().getCategoryName())
                            .putValue("jobAddress", localClusterList.get(position).getCandidateJobBean().getAddress())
                            .putValue("jobCity", localClusterList.get(position).getCandidateJobBean().getJobCity())
                            .putValue("jobState", localClusterList.get(position).getCandidateJobBean().getJobState())
                            .putValue("jobId", localClusterList.get(position).getCandidateJobBean().getId()));

                    try {
                        String jobStatus = "";
                        CandidateJobBean candidateJobBean = localClusterList.get(position).getCandidateJobBean();
                        if (candidateJobBean.getJobType() != null) {
                            switch (candidateJobBean.getJobType()) {
                                case 1:
                                    jobStatus = "Part time";
                                    break;
                                case 2:
                                    jobStatus = "Full time";
                                    break;
                                case 3:
                                    jobStatus = "Both";
                                    break;
                            }
                        }
                        CleverTapUtils.getInstance().trackJobCardTappedEvent("native", candidateJobBean.getJobTitle(),
                                candidateJobBean.getCompanyName(), candidateJobBean.getId(), candidateJobBean.getAddress(),
                                candidateJobBean.getJobCity(), candidateJobBean.getJobState(), jobStatus, "",
                                "", candidateJobBean.getCreatedAt(), "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent mainIntent = new Intent(mActivity, JobDetailsActivity.class);
                    mainIntent.putExtra("jobId", localClusterList.get(position).getCandidateJobBean().getId());
                    mainIntent.putExtra("from", CandidateHomeSearchFragment.class.getSimpleName());
                    mainIntent.putExtra("user_image", localClusterList.get(position).getCandidateJobBean().getJobImage());
                    // The detail screen's reply is read in onActivityResult as
                    // REQUEST_CODE_JOB_DETAIL.
                    startActivityForResult(mainIntent, REQUEST_CODE_JOB_DETAIL);
                    FacebookLogEventsImpl.getInstance(mActivity.getApplicationContext()).logJobCardClickEvent(AppSharedPreference.getInstance().getString(mActivity, "email_id"), localClusterList.get(position).getCandidateJobBean().getJobTitle());
                }
                break;
        }
    }

    private void checkConditionsForApplyJob(CandidateJobBean candidateJobBean) {
        // While hasProfile is false, the server is asked first. A 200 reply with is_profile_added
        // 1 stores the flag and moves to the age check; 200 with any other value opens
        // CompleteProfileActivity; other codes show the message. With hasProfile already true, the
        // age check runs at once.
        if (!hasProfile) {
            AppUtils.showProgressDialog(mActivity);
            AppUtils.getInstance().hitCheckProfileApi(mActivity, new NetworkListener() {
                @Override
                public void onSuccess(int code, String response, int requestCode) {
                    if (mActivity.isFinishing() || mParentFragment == null || !mParentFragment.isAdded()
                            || !isAdded()) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    AppUtils.hideProgressDialog();
                    Log.d("Response::::", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int responseCode = jsonObject.optInt("code");
                        if (responseCode == 200) {
                            int hasCompleted = jsonObject.optInt("is_profile_added");
                            if (hasCompleted == 1) {
                                AppSharedPreference.getInstance().putString(mActivity,
                                        "is_profile_added", "1");
                                hasProfile = true;
                                checkIsUnderAgeConditions(candidateJobBean);
                            } else {
                                startActivityForResult(new Intent(mActivity, CompleteProfileActivity.class).putExtra("from", CandidateHomeSearchFragment.class.getSimpleName()), REQUEST_CODE_COMPLETE_PROFILE);
                            }
                        } else {
                            AppUtils.showToast(mActivity, jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String response, int requestCode) {
                    if (mActivity.isFinishing() || getParentFragment() == null || !getParentFragment().isAdded()
                            || !isAdded()) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    AppUtils.hideProgressDialog();
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        BaseResponseBean bean = mapper.readValue(response, BaseResponseBean.class);
                        AppUtils.showToast(mActivity, bean.getMessage());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    if (mActivity.isFinishing() || getParentFragment() == null || !getParentFragment().isAdded()
                            || !isAdded()) {
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    AppUtils.hideProgressDialog();
                    AppUtils.showToast(mActivity, getString(R.string.failure));
                }
            });
        } else {
            checkIsUnderAgeConditions(candidateJobBean);
        }
    }

    private void checkOtherConditions(CandidateJobBean candidateJobBean) {
        // A null job, or one already applied to or shortlisted, ends the chain without any
        // message.
        if (candidateJobBean != null && candidateJobBean.getIsApplied() == 0 && candidateJobBean.getIsShortlisted() == 0) {
            if (AppUtils.isInternetAvailable(mActivity)) {

                // The experience check runs only when the job requires it (isExp set and
                // non-zero). The stored profile's experiences are scanned for the job's
                // categoryId; a missing or unreadable profile counts as no match.
                if (candidateJobBean.getIsExp() != null && candidateJobBean.getIsExp() != 0) {
                    int hasExperience = 0;
                    if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {

                        ObjectMapper mapper = new ObjectMapper();
                        try {

                            UserSignupResponse bean = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                            ArrayList<Experience> experienceList = bean.getData().getExperience();
                            for (Experience experience : experienceList) {
                                if (experience.getCategoryId().equals(candidateJobBean.getCategoryId())) {
                                    hasExperience = 1;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // No match opens the requirement dialog. Confirming opens
                    // AddNewExperiencesActivity, whose RESULT_OK sends the apply; declining offers
                    // a second dialog whose apply button sends it anyway.
                    if (hasExperience == 0) {

                        addRequireExperienceDialog = new AddRequireExperienceDialog("1", mActivity, candidateJobBean.getJobTitle(),
                                candidateJobBean.getTotalExperience(), candidateJobBean.getExperienceType(),
                                candidateJobBean.getCategoryName(),
                                new DialogClickListener() {
                                    @Override
                                    public void onConfirmation() {

                                        startActivityForResult(new Intent(mActivity, AddNewExperiencesActivity.class)
                                                        .putExtra("type", "1")
                                                        .putExtra("name", candidateJobBean.getCategoryName())
                                                        .putExtra("id", candidateJobBean.getCategoryId())
                                                        .putExtra("from", CandidateHomeSearchFragment.class.getSimpleName()),
                                                REQUEST_CODE_ADD_EXPERIENCE);
                                    }

                                    @Override
                                    public void onDecline() {
                                        DontHaveExperienceDialog dontHaveExperienceDialog = new DontHaveExperienceDialog(candidateJobBean.getTotalExperience(),
                                                candidateJobBean.getExperienceType(), mActivity, new DontHaveExperienceListener() {
                                            @Override
                                            public void onClickedApply() {
                                                hitJobApplyAPI();
                                            }

                                            @Override
                                            public void onClickedCancel() {
                                            }
                                        });
                                        dontHaveExperienceDialog.show();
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
                AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
            }
        }
    }

    private void checkIsUnderAgeConditions(final CandidateJobBean candidateJobBean) {

        // Same guard as the experience check: a null job, or one already applied or shortlisted,
        // stops here.
        if (candidateJobBean != null && candidateJobBean.getIsApplied() == 0 && candidateJobBean.getIsShortlisted() == 0) {
            if (AppUtils.isInternetAvailable(mActivity)) {
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_apply_job_button_click");
                boolean isUnderAge = false;
                String userUnderAge = "";

                // userUnderAge becomes 1 when the stored profile is under age, 2 when it is not,
                // and stays empty when the profile is missing or fails to parse. isUnderAge is
                // true only when both the user and the job are flagged under age.
                String profileResponse = AppSharedPreference.getInstance().getString(mActivity, "profile");
                if (profileResponse != null) {

                    ObjectMapper mapper = new ObjectMapper();
                    try {

                        UserSignupResponse bean = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                        if (bean.getData().getIsUnderAge() && candidateJobBean.getIsUnderAge()) {
                            isUnderAge = true;
                        }
                        userUnderAge = bean.getData().getIsUnderAge() ? "1" : "2";

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                // Trace: an adult profile (2) goes straight to the experience check, and so does
                // an under-age user on an under-age job. An under-age user on another job, or a
                // missing profile, sees the age dialog, whose confirm calls hitCandidateProfileApi
                // and, on success, the experience check.
                if (!userUnderAge.equalsIgnoreCase("2")) {
                    if (!isUnderAge) {

                        addRequireExperienceDialog = new AddRequireExperienceDialog("2", mActivity, candidateJobBean.getJobTitle(),
                                candidateJobBean.getTotalExperience(), candidateJobBean.getExperienceType(),
                                candidateJobBean.getCategoryName(),
                                new DialogClickListener() {
                                    @Override
                                    public void onConfirmation() {
                                        if (AppUtils.isInternetAvailable(mActivity)) {
                                            hitCandidateProfileApi();
                                        } else {
                                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                        }
                                    }

                                    @Override
                                    public void onDecline() {

                                    }
                                });
                        addRequireExperienceDialog.show();
                    } else {
                        checkOtherConditions(candidateJobBean);
                    }
                } else {
                    checkOtherConditions(candidateJobBean);
                }
            } else {
                AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onSuccessful() {
        for (int i = 0; i < jobList.size(); i++) {
            if (jobId.equals(jobList.get(i).getCandidateJobBean().getId())) {
                jobList.get(i).getCandidateJobBean().setIsApplied(1);
                jobList.get(i).getCandidateJobBean().setTotalViewCount(jobList.get(i).getCandidateJobBean().getTotalViewCount() + 1);
                FirebaseDatabaseQueries.getInstance().getUserDetails(jobList.get(i).getCandidateJobBean().getRecruiterDetail().getId(),
                        new FirebaseUserListener() {
                            @Override
                            public void getUser(UserBean userBean) {
                                startActivity(new Intent(mActivity, ChatActivity.class)
                                        .putExtra("chat_user", userBean)
                                        .putExtra("from", CandidateFindJobsInMapFragment.class.getSimpleName()));
                            }

                            @Override
                            public void deleteUser(UserBean userBean) {

                            }

                            @Override
                            public void updateUser(UserBean userBean) {

                            }
                        });
                break;
            }
        }


        if (clusterClicked) {
            for (MyClusterItem item : localClusterList) {
                if (localClusterList.get(selectedPosition).getCandidateJobBean().getId().equals(item.getCandidateJobBean().getId())) {
                    item.getCandidateJobBean().setIsApplied(1);
                    item.getCandidateJobBean().setTotalViewCount(item.getCandidateJobBean().getTotalViewCount() + 1);
                    newLoadAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            selectedJob.setIsApplied(1);
            tvApply.setText(getString(R.string.applied));
            // The sheet count is parsed from its own text and raised by one, so 41 becomes 42.
            tvTotalViews.setText("" + (Integer.valueOf(tvTotalViews.getText().toString())+1));
            tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);
        }
    }

    @Override
    public void onCancel() {
        refreshData();
    }

    void refreshData() {
        // Same local updates as onSuccessful: the job matching jobId is marked applied with one
        // more view, then the list item or sheet follows.
        for (int i = 0; i < jobList.size(); i++) {
            if (jobId.equals(jobList.get(i).getCandidateJobBean().getId())) {
                jobList.get(i).getCandidateJobBean().setIsApplied(1);
                jobList.get(i).getCandidateJobBean().setTotalViewCount(jobList.get(i).getCandidateJobBean().getTotalViewCount() + 1);
                break;
            }
        }

        if (clusterClicked) {
            for (MyClusterItem item : localClusterList) {
                if (localClusterList.get(selectedPosition).getCandidateJobBean().getId().equals(item.getCandidateJobBean().getId())) {
                    item.getCandidateJobBean().setIsApplied(1);
                    item.getCandidateJobBean().setTotalViewCount(item.getCandidateJobBean().getTotalViewCount() + 1);
                    newLoadAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            selectedJob.setIsApplied(1);
            tvApply.setText(getString(R.string.applied));
            tvTotalViews.setText("" + (Integer.valueOf(tvTotalViews.getText().toString())+1));
            tvApply.setTextColor(ContextCompat.getColor(mActivity, R.color.colorSkyBlue));
            tvApply.setBackgroundResource(R.drawable.drawable_corner_stroke_blue);
        }
    }

    private Bitmap loadBitmapFromView(View v) {
        // An unmeasured view is measured with WRAP_CONTENT passed as both specs, laid out at the
        // origin and drawn into a bitmap of its measured size; an already measured view is drawn
        // into a bitmap sized from its layout params.
        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Bitmap b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
            return b;
        } else {
            Bitmap b = Bitmap.createBitmap(v.getLayoutParams().width, v.getLayoutParams().height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
            return b;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register to receive job report and job apply broadcasts
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver,
                new IntentFilter("report-employer"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver,
                new IntentFilter("job_reported_broadcast"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver,
                new IntentFilter("job_applied_broadcast"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the broadcast receiver
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mMessageReceiver);
    }

    private void openAffiliatedLink(String affiliateLink) {
        Intent mIntent = new Intent(mActivity, AffiliateLinkActivity.class);
        String redirectUrl = affiliateLink;
        if(!redirectUrl.startsWith("https://") && !redirectUrl.startsWith("http://")){
            redirectUrl = "http://" + redirectUrl;
        }
        mIntent.putExtra("url",redirectUrl);
        startActivity(mIntent);
    }

    private void openSuccessfulAppliedDialog() {
        // This fragment is handed to the dialog as its listener, so the dialog's buttons reach
        // onSuccessful or onCancel.
        new SuccessfulAppliedDialog(mActivity, this, 1,this, getString(R.string.congratulations), getString(R.string.successfully_applied_for_job), R.drawable.ic_reset_password_done).show();
    }

    class AddressResultReceiver extends ResultReceiver {
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Results are ignored once the fragment is detached or when the bundle is null;
            // otherwise the toolbar title is rebuilt with the service's city, prefixed by the
            // search text when present, and any error there is only printed.
            if (isAdded()) {
                if (resultData == null) {
                    return;
                }
                // Show the fetched city in the toolbar title.
                String state = resultData.getString("state");
                String city = resultData.getString("city");
                try {
                    if (mParentFragment.mSearchedText.isEmpty()) {
                        mParentFragment.tvToolbarTitle.setText(getString(R.string.jobs_in) + " " + city);
                    } else {
                        mParentFragment.tvToolbarTitle.setText(mParentFragment.mSearchedText + " in " + city);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppUtils.hideProgressDialog();
            }
        }
    }


    private void hitCandidateProfileApi() {
        // Resends the stored profile's city, state, address and coordinates with isUnderAge false;
        // if the profile cannot be read, those fields stay unset. The reply returns as
        // ADD_CANDIDATE_PROFILE_API_CODE.
        AddCandidateProfileModel model = new AddCandidateProfileModel();
        ObjectMapper mapper = new ObjectMapper();
        try {

            UserSignupResponse bean = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
            model.setCity(bean.getData().getCity());
            model.setState(bean.getData().getState());
            model.setAddress(bean.getData().getAddress());
            model.setLatitude(bean.getData().getLat());
            model.setLongitude(bean.getData().getLng());

        } catch (Exception e) {

        }

        model.setIsUnderAge(false);

        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiService = RestApi.createService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiService.jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(model).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this, ADD_CANDIDATE_PROFILE_API_CODE);
    }

    private String convertExpInMonths(String experienceType, String totalExperience) {
        // Type 1 returns the total unchanged. Type 2 multiplies it by 12 as a double, so 2 becomes
        // 24.0; a non-numeric year value falls through to an empty string, as does any other type.
        if (!experienceType.equalsIgnoreCase("1")) {
            if (experienceType.equalsIgnoreCase("2")) {
                try {
                    // years are converted to months
                    totalExperience = String.valueOf(Double.parseDouble(totalExperience) * 12.0);
                    return totalExperience;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            totalExperience = "";
        }
        return totalExperience;
    }

    /**
     * Draws each single job with the same pin icon, and each group of two or more as a bubble
     * showing how many jobs it holds.
     */
    private class CustomClusterRendrer extends DefaultClusterRenderer<MyClusterItem> {
        public CustomClusterRendrer(Context context, GoogleMap map, ClusterManager<MyClusterItem> manager) {
            super(context, map, manager);
        }

        @Override
        protected void onBeforeClusterItemRendered(MyClusterItem item, MarkerOptions markerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_blue_location));
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<MyClusterItem> cluster) {
            return cluster.getSize() >= 2; // two or more markers are shown as a cluster
        }

        @Override
        protected int getBucket(Cluster<MyClusterItem> cluster) {
            return 2; // every cluster uses the same bucket
        }

        @Override
        protected String getClusterText(int bucket) {
            // The argument is shown as is; onBeforeClusterRendered passes the cluster size rather
            // than a bucket, so a cluster of 5 reads 5.
            return String.valueOf(bucket);
        }

        @Override
        public void onClustersChanged(Set<? extends Cluster<MyClusterItem>> clusters) {
            super.onClustersChanged(clusters);
        }

        @Override
        public void setMinClusterSize(int minClusterSize) {
            // Ignores the requested value and always sets 1.
            super.setMinClusterSize(1);
        }

        @Override
        protected void onBeforeClusterRendered(Cluster<MyClusterItem> cluster, MarkerOptions markerOptions) {
            getBucket(cluster);
            // Each cluster marker inflates map_cluster_layout, writes the count into it, and turns
            // the view into a bitmap icon through loadBitmapFromView.
            View myView = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.map_cluster_layout, null);

            TextView text = (TextView) myView.findViewById(R.id.tv_count);
            text.setText(getClusterText(cluster.getSize()));
            Bitmap iconBitmap = loadBitmapFromView(myView);
            if (iconBitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
            }
        }

    }
}
