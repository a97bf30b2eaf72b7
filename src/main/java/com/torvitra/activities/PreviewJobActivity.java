/*
 * Shows a read-only preview of a job the recruiter has filled in, passed in as a serialized
 * NewJobModel extra, and posts it to the server when the post button is tapped. onCreate binds the
 * views and calls initialPageSetup, which reads the extra and lets setData fill the image pager,
 * text fields, salary and experience labels; the map callback then places a pin at the job's
 * coordinates. Posting builds a JSON body from getParamMap and sends it through ApiCall, whose
 * results return through onSuccess, onError or onFailure, keyed by ADD_JOB_API_CODE. The
 * isUpdating flag is set on tap and cleared in those callbacks, so only one post is in flight at a
 * time. After a successful post the activity either finishes with RESULT_OK or opens
 * SmartOutReachActivity, depending on a feature flag and a stored preference.
 */
package com.torvitra.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.torvitra.R;
import com.torvitra.analytics.Event;
import com.torvitra.analytics.EventTracker;
import com.torvitra.dialog.LimitPromoteJobDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.features.recruiterjobdetails.adapter.JobImageAdapter;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.InfoWindowData;
import com.torvitra.models.JobImage;
import com.torvitra.models.newJobApisModels.NewJobModel;
import com.torvitra.models.newJobApisModels.newrecjobdetailresponse.NewRecJobDetailResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CustomInfoWindowGoogleMap;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.JobType;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity listens for both the network calls it starts and the asynchronous map load, so all
 * result handling stays in this class.
 */
@AndroidEntryPoint(BaseActivity.class)
public class PreviewJobActivity extends Hilt_PreviewJobActivity implements NetworkListener, OnMapReadyCallback {

    /**
     * Request type passed to ApiCall with the post request. onSuccess switches on it to pick its
     * handler, so the value must match in both places.
     */
    private static final int ADD_JOB_API_CODE = 1;
    /**
     * Request code that onActivityResult treats as a finished flow, closing this screen with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_POST_FEATURE = 4;
    @BindView(R.id.iv_navigate)
    ImageView ivNavigate;
    @BindView(R.id.rootlayout)
    CoordinatorLayout rootlayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rv_job_images)
    RecyclerView rvjobImageList;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_company_name_top)
    TextView tvCompanyNameTop;
    @BindView(R.id.tv_employer_name)
    TextView tvEmployerName;
    @BindView(R.id.tv_job_description)
    TextView tvJobDescription;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sal_range)
    TextView tvSalRange;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.tv_extra_compensation)
    TextView tvExtraCompensation;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_job_cat)
    TextView tvJobCat;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.recyclerview_pager_indicator)
    IndefinitePagerIndicator pagerIndicator;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;

    @BindView(R.id.transparent_image)
    ImageView ivTransparentImage;

    /**
     * Filled once by setData, either with one entry per job image URL or with a single
     * placeholder, and handed to the image adapter.
     */
    private final ArrayList<JobImage> jobImageList = new ArrayList<>();
    /**
     * Read from the "new_job_details" extra. It stays null when the extra is missing, and then
     * setData fills nothing.
     */
    private NewJobModel jobModel;
    /**
     * True while a post request is in flight. It is set in onViewClicked and cleared in onSuccess,
     * onError and onFailure, so repeated taps send only one request.
     */
    private boolean isUpdating;
    /**
     * Experience label built in setData, such as the min value plus a unit word. startOutreach
     * sends it as the "experience" extra, and it stays empty when no experience is required.
     */
    private StringBuilder totalExperience = new StringBuilder();

    /**
     * Used only to record that the posting-limit dialog was shown.
     */
    @Inject
    EventTracker eventTracker;

    /**
     * Supplies the user profile, whose full name, when present, replaces the name built from the
     * stored first and last names.
     */
    @Inject
    UserProfileManager userProfileManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_preview);
        AppUtils.statusBarBackgroudColor(this);
        // Binding must follow setContentView so the bound views exist, and it must come before
        // initialPageSetup, which uses them.
        ButterKnife.bind(this);
        initialPageSetup();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initialPageSetup() {
        // The map arrives later through onMapReady, which reads jobModel to place the pin.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.job_location_map);
        mapFragment.getMapAsync(this);


        ivSearch.setVisibility(View.GONE);
        // This title is only a default. setData replaces it with the company name when one is set.
        tvToolbarTitle.setText(getString(R.string.preview_job));
        Toolbar toolbar = findViewById(R.id.toolbar);
        ivShare.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        tvApply.setText(getString(R.string.post_job));
        tvApply.setBackground(ContextCompat.getDrawable(this,
                R.drawable.drawable_enabled_btn_backgroud));
        // Without this extra, jobModel stays null and setData skips every field, so the layout
        // keeps its defaults.
        if (getIntent().hasExtra("new_job_details")) {
            jobModel = (NewJobModel) getIntent().getSerializableExtra("new_job_details");
        }
        setData();

        // While a finger is down or moving on this view, the NestedScrollView is told not to
        // intercept, so drags that start here are not taken over as page scrolls. Lifting the
        // finger releases that hold. Returning false on down and move leaves the event unconsumed
        // by this listener.
        ivTransparentImage.setOnTouchListener((v, ev) -> {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Disallow NestedScrollView to intercept touch events.
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                case MotionEvent.ACTION_UP:
                    // Allow NestedScrollView to intercept touch events.
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                // Any other action, such as cancel, is consumed without changing the intercept
                // setting.
                default:
                    return true;
            }
        });

    }

    /**
     * Copies jobModel into the views. Most fields are set only when their value is present;
     * otherwise the layout's text stays. A null jobModel leaves the whole preview unchanged.
     */
    private void setData() {
        if (jobModel != null) {
            if (jobModel.getJobImage() != null && !jobModel.getJobImage().isEmpty()) {

                // Each URL becomes a JobImage with only the server URL set and no local Uri.
                for (String jobImg : jobModel.getJobImage()) {
                    JobImage image = new JobImage();
                    image.setImageUri(null);
                    image.setServerUrl(jobImg);
                    jobImageList.add(image);
                }

                JobImageAdapter jobImageAdapter = new JobImageAdapter(this,
                        null, jobImageList);
                rvjobImageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                rvjobImageList.setAdapter(jobImageAdapter);
                // PagerSnapHelper makes each fling stop on a single image, so the horizontal list
                // behaves like a pager, and the indicator tracks that position.
                SnapHelper helper = new PagerSnapHelper();
                helper.attachToRecyclerView(rvjobImageList);
                pagerIndicator.attachToRecyclerView(rvjobImageList);
            } else {
                // With no images, one placeholder entry with an empty URL keeps a single item in
                // the pager. The page indicator is not attached in this case.
                JobImage placeholderImage = new JobImage();
                placeholderImage.setImageUri(null);
                placeholderImage.setServerUrl("");
                jobImageList.add(placeholderImage);
                JobImageAdapter jobImageAdapter = new JobImageAdapter(this,
                        null, jobImageList);
                rvjobImageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                rvjobImageList.setAdapter(jobImageAdapter);
                SnapHelper helper = new PagerSnapHelper();
                helper.attachToRecyclerView(rvjobImageList);
            }

            if (jobModel.getJobTitle() != null && jobModel.getJobTitle().length() > 0) {
                tvJobTitle.setText(jobModel.getJobTitle());
            }

            if (jobModel.getCategory() != null && !jobModel.getCategory().isEmpty()) {
                tvJobCat.setText(jobModel.getCategory());
            }

            if (jobModel.getJobDescription() != null) {
                tvJobDescription.setText(jobModel.getJobDescription());
                // Linkify.ALL turns web addresses, email addresses and phone numbers in the
                // description into tappable links.
                Linkify.addLinks(tvJobDescription, Linkify.ALL);
            }

            // Only the full-time and part-time values get their own labels. The all value, any
            // other value and null each show the combined full-time/part-time label.
            if (jobModel.getJobType() != null) {

                if (jobModel.getJobType().equals(JobType.FULL_TIME.getValue())) {
                    tvJobType.setText(getString(R.string.full_time));
                } else if (jobModel.getJobType().equals(JobType.PART_TIME.getValue())) {
                    tvJobType.setText(getString(R.string.part_time));
                } else if (jobModel.getJobType().equals(JobType.ALL.getValue())) {
                    tvJobType.setText(R.string.full_time_part_time);
                } else {
                    tvJobType.setText(R.string.full_time_part_time);
                }

            } else {
                tvJobType.setText(R.string.full_time_part_time);
            }

            tvAge.setVisibility(View.VISIBLE);

            // The age label is always shown. It reads the under-18 string when isUnderAge is true
            // and the other age string otherwise.
            if (jobModel.isUnderAge()) {
                tvAge.setText(getString(R.string.under_18));
            } else {
                tvAge.setText(getString(R.string.age_18));
            }
            if (jobModel.getAddress() != null) {
                tvJobAddress.setText(jobModel.getAddress());
            }

            // Salary has three cases. A non-blank minimum with a blank or null maximum shows one
            // figure; for example, min "15" with unit "hourly" gives the dollar string, "15" and "
            // (Per Hour)". When both are non-blank, a range is shown. A blank or null minimum
            // shows not-disclosed, even if a maximum is set. Any unit other than "Hourly",
            // compared without case and including null, is labelled per year.
            if ((jobModel.getMinSalary() != null && jobModel.getMinSalary().trim().length() > 0) &&
                    (jobModel.getMaxSalary() == null || (jobModel.getMaxSalary() != null && jobModel.getMaxSalary().trim().length() == 0))) {
                if ("Hourly".equalsIgnoreCase(jobModel.getPaymentDurationUnit())) {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " (Per Hour)");
                } else {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " (Per Year)");
                }

            } else if (jobModel.getMinSalary() != null && jobModel.getMinSalary().trim().length() > 0
                    && jobModel.getMaxSalary() != null && jobModel.getMaxSalary().trim().length() > 0) {
                if ("Hourly".equalsIgnoreCase(jobModel.getPaymentDurationUnit())) {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " - " + getString(R.string.dollar) + jobModel.getMaxSalary() + " (Per Hour)");
                } else {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " - " + getString(R.string.dollar) + jobModel.getMaxSalary() + " (Per Year)");
                }
                // Only the range form is re-checked for wrapping; the single-figure form is left
                // as set.
                checkforTextSplit();
            } else {
                tvSalRange.setText(getString(R.string.not_disclosed));
            }

            if (jobModel.isPaysCommission()) {
                tvExtraCompensation.setText(getString(R.string.yes));
            } else {
                tvExtraCompensation.setText(getString(R.string.no));
            }

            // When experience is not required, totalExperience stays empty and only the fixed
            // label shows.
            if (!jobModel.isExperienceRequired()) {


                tvExperience.setText(getString(R.string.no_experience_required));
            } else {
                StringBuilder totalexp = new StringBuilder();
                String min;
                // This trims a trailing ".0" from the minimum, so 2.0 shows as "2". Any other
                // value, such as 1.5, is shown as it is.
                if (String.valueOf(jobModel.getMinExperience()).endsWith(".0")) {
                    min = String.valueOf(jobModel.getMinExperience()).split("\\.")[0];
                } else {
                    min = String.valueOf(jobModel.getMinExperience());
                }

                // Units match only the exact strings "Months" or "Years". A min of 1 or less takes
                // the singular word, so 1.0 Months gives "1" plus the month string, and 0.5 Years
                // gives "0.5" plus the year string. Years above 5 are capped, so 7.0 Years gives
                // "5+". Months have no cap, so 24.0 Months gives "24". Any other unit leaves the
                // builder empty, and the label then reads only the min prefix.
                if (jobModel.getMinExperience() <= 1 && jobModel.getExperienceDurationUnit().equals("Months")) {
                    totalexp.append(min + " " + getString(R.string.month));
                } else if (jobModel.getExperienceDurationUnit().equals("Months")) {
                    totalexp.append(min + " " + getString(R.string.months));

                } else if (jobModel.getMinExperience() <= 1 && jobModel.getExperienceDurationUnit().equals("Years")) {
                    totalexp.append(min + " " + getString(R.string.year));
                } else if (jobModel.getMinExperience() > 5 && jobModel.getExperienceDurationUnit().equals("Years")) {
                    totalexp.append("5+" + " " + getString(R.string.years));
                } else if (jobModel.getExperienceDurationUnit().equals("Years")) {
                    totalexp.append(min + " " + getString(R.string.years));

                }

                // Kept for startOutreach, which forwards it as the "experience" extra.
                totalExperience = totalexp;


                tvExperience.setText(getString(R.string.min) + " " + totalexp);
            }
            // The company name also replaces the toolbar title set in initialPageSetup.
            if (jobModel.getCompanyName() != null) {
                tvCompanyNameTop.setText(jobModel.getCompanyName());
                tvToolbarTitle.setText(jobModel.getCompanyName());
            }
            // The employer line is first built from the stored first and last names, and only when
            // both are non-null. A profile with a full name, checked next, overwrites it, so the
            // profile wins when both exist.
            if (AppSharedPreference.getInstance().getString(this, "first_name") != null &&
                    AppSharedPreference.getInstance().getString(this, "last_name") != null) {
                tvEmployerName.setText(AppSharedPreference.getInstance().getString(this, "first_name")
                        + " " + AppSharedPreference.getInstance().getString(this, "last_name"));
            }
            UserProfile userProfile = userProfileManager.getUserProfileSync();

            if(userProfile != null && userProfile.getFullName() != null){
                tvEmployerName.setText(userProfile.getFullName());
            }
        }

    }

    /**
     * Posting defers the check until the TextView has laid out the new text, when getLineCount
     * reflects the real width. If the range wraps onto more than one line, the label is rebuilt
     * with a line break before the period, so "(Per Hour)" or "(Per Year)" sits on its own line.
     * Otherwise the one-line text is set again unchanged.
     */
    private void checkforTextSplit() {
        tvSalRange.post(() -> {
            if (tvSalRange.getLineCount() > 1) {
                if ("Hourly".equalsIgnoreCase(jobModel.getPaymentDurationUnit())) {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " - " + getString(R.string.dollar) + jobModel.getMaxSalary() + System.getProperty("line.separator") + "(Per Hour)");
                } else {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " - " + getString(R.string.dollar) + jobModel.getMaxSalary() + System.getProperty("line.separator") + "(Per Year)");
                }
            } else {
                if ("Hourly".equalsIgnoreCase(jobModel.getPaymentDurationUnit())) {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " - " + getString(R.string.dollar) + jobModel.getMaxSalary() + " (Per Hour)");
                } else {
                    tvSalRange.setText(getString(R.string.dollar) + jobModel.getMinSalary() + " - " + getString(R.string.dollar) + jobModel.getMaxSalary() + " (Per Year)");
                }
            }
        });
    }

    /**
     * Butter Knife routes taps on back, navigate and the post button here.
     */
    @OnClick({R.id.iv_back, R.id.iv_navigate, R.id.tv_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back reports RESULT_CANCELED to the caller and closes the preview without
                // posting.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_apply:
                // A post starts only when there is a connection, the activity is not finishing and
                // no earlier post is pending. isUpdating is set before the call, so a second tap
                // during the request is ignored.
                if (AppUtils.isInternetAvailable(this)) {

                    if (!isFinishing()) {
                        if (!isUpdating) {
                            isUpdating = true;
                            addNewJobAPI();
                        }
                    }
                } else {
                    AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
            case R.id.iv_navigate:
                // Navigation is skipped if either coordinate is exactly 0.0. setPackage sends the
                // google.navigation URI only to the Maps app.
                if (jobModel.getLat() != 0.0 && jobModel.getLon() != 0.0) {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + jobModel.getLat() + "," + jobModel.getLon());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }

        }
    }

    /**
     * Shows a progress dialog, turns getParamMap's map into a JSON request body and sends it. When
     * the activity is not finishing, the dialog is hidden in whichever of onSuccess, onError or
     * onFailure the call ends in.
     */
    private void addNewJobAPI() {
        AppUtils.showProgressDialog(PreviewJobActivity.this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.newJobAddApiCall(RequestBody.create(MediaType.parse("application/json"),
                AppUtils.getJsonObject(getParamMap(jobModel)).toString()));
        // This activity is passed as both the context and the listener, with ADD_JOB_API_CODE
        // tagging the results.
        ApiCall.getInstance().hitService(this, call, this, ADD_JOB_API_CODE);
    }

    /**
     * Builds the request fields from the model. Some keys are added only when present. Images are
     * added only when the list is non-empty. The salary keys are added only when a payment unit is
     * set, so a minimum without a unit is not sent. The experience range and unit are added only
     * when experience is required, and the auto-reply message only when non-empty. Other keys,
     * such as lat and lon, are always sent, even at 0.0.
     */
    private HashMap<String, Object> getParamMap(NewJobModel newJobModel) {

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("job_title", newJobModel.getJobTitle());
        paramMap.put("job_description", newJobModel.getJobDescription());

        if (newJobModel.getJobImage() != null && !newJobModel.getJobImage().isEmpty()) {
            paramMap.put("job_image", newJobModel.getJobImage());
        }

        paramMap.put("address", newJobModel.getAddress());
        paramMap.put("city", newJobModel.getCity());
        paramMap.put("job_state", newJobModel.getJobState());
        paramMap.put("country", newJobModel.getCountry());
        paramMap.put("county", newJobModel.getCounty());
        paramMap.put("zipcode", newJobModel.getZipCode());
        paramMap.put("lat", newJobModel.getLat());
        paramMap.put("lon", newJobModel.getLon());
        paramMap.put("category", newJobModel.getCategory());
        paramMap.put("job_type", newJobModel.getJobType());
        paramMap.put("under_age", newJobModel.isUnderAge());
        paramMap.put("auto_refresh", newJobModel.isAutoRefresh());

        if (newJobModel.getPaymentDurationUnit() != null && !newJobModel.getPaymentDurationUnit().isEmpty()) {
            paramMap.put("min_salary", newJobModel.getMinSalary());
            paramMap.put("max_salary", newJobModel.getMaxSalary());
            paramMap.put("payment_duration_unit", newJobModel.getPaymentDurationUnit());
        }
        paramMap.put("experience_required", newJobModel.isExperienceRequired());
        if (newJobModel.isExperienceRequired()) {
            paramMap.put("min_experience", newJobModel.getMinExperience());
            paramMap.put("max_experience", newJobModel.getMaxExperience());
            paramMap.put("experience_duration_unit", newJobModel.getExperienceDurationUnit());
        }

        paramMap.put("company_name", newJobModel.getCompanyName());
        // A null or empty company address or description is sent as "None", and a null or empty
        // website is replaced with a fixed default.
        paramMap.put("company_address", (newJobModel.getCompanyAddress() != null && !newJobModel.getCompanyAddress().isEmpty()) ? newJobModel.getCompanyAddress() : "None");
        paramMap.put("company_description", (newJobModel.getCompanyDescription() != null && !newJobModel.getCompanyDescription().isEmpty()) ? newJobModel.getCompanyDescription() : "None");
        paramMap.put("company_website", (newJobModel.getCompanyWebsite() != null && !newJobModel.getCompanyWebsite().isEmpty()) ? newJobModel.getCompanyWebsite() : "torvitra.com");

        paramMap.put("affiliate_job", newJobModel.getAffiliateJob());
        paramMap.put("pays_commission", newJobModel.isPaysCommission());
        if (newJobModel.getAutoReplyMessage() != null && !newJobModel.getAutoReplyMessage().isEmpty()) {
            paramMap.put("auto_reply_message", newJobModel.getAutoReplyMessage());
        }
        return paramMap;
    }

    @Override
    public void onSuccess(int responseCode, String responseMessage, int requestType) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            switch (requestType) {
                case ADD_JOB_API_CODE:
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        // A JSON null in "error" comes back from getString as the text "null", so
                        // that string marks success. Any other value is handled as a failure
                        // through both checkErrorResponse and a toast. A missing "error" key makes
                        // getString throw, which lands in the catch below.
                        JSONObject jsonObject = new JSONObject(responseMessage);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            checkErrorResponse(responseMessage);
                            AppUtils.showToast(PreviewJobActivity.this, jsonObject.getString("error"));
                        } else {
                            // Jackson maps the whole body to NewRecJobDetailResponse. A null data
                            // section skips everything below and leaves the activity open.
                            NewRecJobDetailResponse bean = mapper.readValue(responseMessage, NewRecJobDetailResponse.class);
                            if (bean.getData() != null) {
                                // Several analytics events are logged, and a local
                                // "post_created_broadcast" carries the new job data to in-app
                                // receivers before any navigation.
                                AppUtils.logJobPostedEvent(PreviewJobActivity.this, bean.getData().getJobTitle(), bean.getData().getJobTitle(), "custom_event");
                                AppUtils.logSpendCreditsEvent(PreviewJobActivity.this, bean.getData().getJobTitle(), bean.getData().getJobTitle(), "job", 0.0);
                                FacebookLogEventsImpl.getInstance(getApplicationContext()).logPostAJobEvent(AppSharedPreference.getInstance().getString(PreviewJobActivity.this, "email_id"), jobModel.getJobTitle());
                                AdjustLogEventsImpl.getInstance().logPostAJobEvent(PreviewJobActivity.this);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("post_created_broadcast").putExtra("new_job_data", bean.getData()));

                                FireAnalytics.logAnalyticEvent(this,"job_posted");
                                try{
                                // This matches the check in startOutreach: when smart outreach is
                                // off in both the payload flags and the "smo_enable" preference,
                                // the pop-up may appear first. Every path, including both dialog
                                // buttons and any exception while reading the payload, ends in
                                // startOutreach, which makes the final choice.
                                if(!CandidateProfileModelProvider.INSTANCE.getPayload(PreviewJobActivity.this).getFeatureFlags().isSmartOutreach() && (!AppSharedPreference.getInstance().getBoolean(PreviewJobActivity.this, "smo_enable"))){
                                    // Pending status 6 shows the verification pop-up before continuing
                                    if (AppSharedPreference.getInstance().getInt(PreviewJobActivity.this, "is_pending") == 6) {
                                        VerifyingAccountPopUp dialog = new VerifyingAccountPopUp(this, "2", new DialogClickListener() {
                                            @Override
                                            public void onConfirmation() {
                                                startOutreach(bean);
                                            }

                                            @Override
                                            public void onDecline() {
                                                startOutreach(bean);
                                            }
                                        });
                                        dialog.show();

                                    } else {
                                        startOutreach(bean);
                                    }
                                } else {
                                    startOutreach(bean);
                                }
                                }catch (Exception e){
                                    startOutreach(bean);
                                }
                            }
                        }
                        // Cleared on every handled outcome, so the post button works again if the
                        // activity stays open, such as after a server error.
                        isUpdating = false;
                    } catch (Exception e) {
                        isUpdating = false;
                        e.printStackTrace();

                    }
                    break;
            }
        }
    }

    /**
     * Shown when a post is rejected with error code 107. The event is tracked each time the dialog
     * appears.
     */
    private void showJobThrottlingDialog() {
        new LimitPromoteJobDialog(this).show();
        eventTracker.track(new Event(CleverTapUtils.free_post_limit_modal_shown));
    }

    /**
     * Makes the final move after a post. When smart outreach is off in both the payload flags and
     * the stored preference, it returns RESULT_OK and finishes. Otherwise it opens
     * SmartOutReachActivity with the job's details and does not finish this screen. Any exception,
     * such as a null data section, falls back to RESULT_OK and finish.
     */
    public void startOutreach(NewRecJobDetailResponse bean) {

        try {
            if (!CandidateProfileModelProvider.INSTANCE.getPayload(PreviewJobActivity.this).getFeatureFlags().isSmartOutreach() && !AppSharedPreference.getInstance().getBoolean(PreviewJobActivity.this, "smo_enable")) {
                setResult(RESULT_OK);
                finish();
            } else {
                // Location prefers city and state when both are non-empty; for example, city "X"
                // and state "Y" give "X, Y". Otherwise the response's address is sent as it is.
                String location = bean.getData().getAddress();
                if ((bean.getData().getCity() != null && bean.getData().getState() != null) && (!bean.getData().getCity().isEmpty() && !bean.getData().getState().isEmpty())) {
                    location = bean.getData().getCity() + ", " + bean.getData().getState();
                }

                // The images come from the previewed model rather than the response, and the
                // experience text comes from the label built in setData.
                startActivity(new Intent(this, SmartOutReachActivity.class)
                        .putExtra("title", bean.getData().getJobTitle())
                        .putExtra("company", bean.getData().getCompanyName())
                        .putExtra("category", bean.getData().getCategory())
                        .putExtra("experience", totalExperience.toString())
                        .putExtra("location", location)
                        .putExtra("job_id", bean.getData().getJobId())
                        .putExtra("underAge", bean.getData().isUnderAge())
                        .putStringArrayListExtra("jobImage", jobModel.getJobImage())
                        .putExtra("isFrom", "PreviewJobActivity"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(String error, int requestType) {
        // The error string is parsed as JSON by checkErrorResponse, which chooses between the
        // limit dialog and a message toast.
        if (!isFinishing()) {
            isUpdating = false;
            AppUtils.hideProgressDialog();
            checkErrorResponse(error);
        }
    }

    private void checkErrorResponse(String responsebody) {
        try {
            JSONObject mJsonObject = new JSONObject(responsebody);
            // optInt returns 0 when "error_code" is absent, so only an explicit 107 opens the
            // limit dialog. Every other body is read as BaseResponseBean and its message is shown.
            // Bodies that are not JSON or don't map are only printed.
            int errorCode = mJsonObject.optInt("error_code");

            if (errorCode == 107) {
                showJobThrottlingDialog();
            } else {

                ObjectMapper objectMapper = new ObjectMapper();
                BaseResponseBean errorResponse = objectMapper.readValue(responsebody, BaseResponseBean.class);
                AppUtils.showToast(this, errorResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        // Shows a generic failure toast and re-enables posting, without parsing anything.
        if (!isFinishing()) {
            isUpdating = false;
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Turning off the map toolbar removes the shortcut buttons that the map would otherwise
        // show when the marker is tapped.
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        setCompanyDetailOnMap(googleMap);
    }

    /**
     * Adds a pin and zooms to level 12 only when both coordinates are non-zero. The InfoWindowData
     * set as the marker's tag carries the company name, and the custom adapter is installed for
     * the info window. Any exception, such as one from a null jobModel, is swallowed and leaves
     * the map without a pin.
     */
    private void setCompanyDetailOnMap(GoogleMap googleMap) {
        try {
            if (jobModel.getLat() != 0.0 && jobModel.getLon() != 0.0) {
                LatLng latLng1 = new LatLng(jobModel.getLat(), jobModel.getLon());

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng1);
                Marker marker = googleMap.addMarker(markerOptions);

                InfoWindowData info = new InfoWindowData();
                info.setCompanyName(jobModel.getCompanyName());

                CustomInfoWindowGoogleMap customInfoWindow = new CustomInfoWindowGoogleMap(this);
                googleMap.setInfoWindowAdapter(customInfoWindow);
                marker.setTag(info);
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_home_red_pin));

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 12));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_CODE_POST_FEATURE is handled: it passes RESULT_OK up and closes this
        // screen, whatever the result code. Other requests are ignored.
        switch (requestCode) {
            case REQUEST_CODE_POST_FEATURE:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
