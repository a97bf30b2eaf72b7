/*
 * Collects a star rating and a text comment, posts them as JSON to the leave-review endpoint, and
 * reacts to the outcome. onCreate reads intent extras: the candidate type decides whether a job id
 * or a candidate's id, name and image are read, and optional "from" extras feed an analytics event
 * later. A submit click copies the rating and trimmed comment into fields, shows a progress
 * dialog, checks connectivity and sends the request through ApiCall. ApiCall hands the result to
 * onSuccess, onError or onFailure, each of which hides the dialog; a body code of 200 closes the
 * screen, while errors and failures clear the form.
 */
package com.torvitra.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.UserType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class LeaveReviewActivity extends BaseActivity implements NetworkListener {

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_submit_review)
    TextView tvSubmitReview;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.et_review)
    EditText etReview;
    @BindView(R.id.rb_review)
    RatingBar rbReview;
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remaining_limit_review)
    TextView tvRemainingLimitReview;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;

    /**
     * Filled only when submit is clicked, then read by leaveReviewApiCall and by the analytics
     * call in onSuccess.
     */
    private float rating;
    private String comment;
    private String userType;
    private String candidateName;
    private String candidateId;
    private String jobId;
    /**
     * Stays null unless the recruiter branch sets it, so in the candidate flow the image view is
     * hidden and the initials block runs.
     */
    private String candidateImage = null;
    /**
     * Set only when a "from" extra exists; otherwise all stay null and the analytics call in
     * onSuccess is skipped.
     */
    private String from, name, address, lat, lng, company, description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_review);
        ButterKnife.bind(this);
        initialPageSetup();
        // Decides which extras are read below and which id is sent under the "userId" key.
        userType = getIntent().getStringExtra("candidateType");
        if (getIntent().getStringExtra("from") != null) {
            from = getIntent().getStringExtra("from");
            name = getIntent().getStringExtra("employerName");
            address = getIntent().getStringExtra("employerLocation");
            description = getIntent().getStringExtra("employerDescription");
            company = getIntent().getStringExtra("employerCompany");
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");
        }

        if (UserType.Companion.isCandidate(userType)) {
            jobId = getIntent().getStringExtra("jobId");
        } else if (UserType.Companion.isRecruiter(userType)) {
            // The "" default means a missing extra gives an empty string, not null, so the image
            // view is still made visible and the initials block below also runs.
            candidateImage = getIntent().getExtras().getString("candidateImage", "");
            candidateName = getIntent().getExtras().getString("candidateName", null);
            candidateId = getIntent().getStringExtra("candidateId");
        }

        // Visibility depends only on null; an empty or blank string still shows ivImage.
        if (candidateImage != null) {
            ivImage.setVisibility(View.VISIBLE);
            GlideApp.with(this).asBitmap()
                    .load(candidateImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(ivImage);
        } else ivImage.setVisibility(View.GONE);

        // Without an image, show the initials of the candidate's name instead
        if (candidateImage == null || candidateImage.trim().isEmpty()) {
            // Builds up to two initials from the first two space-separated words, e.g. "Asha Rao"
            // gives "AR" and "Asha" gives "A"; with a double space the second word is empty, so
            // only "A". A null name or an empty name throws here, is caught, and the initials view
            // stays as it was.
            try {
                String[] nameList = candidateName.split(" ");
                String imagStringName = nameList[0].charAt(0) + "";
                if (nameList.length > 1) {
                    if (nameList[1] != null && !nameList[1].isEmpty()) {
                        imagStringName += nameList[1].charAt(0);
                    }
                }
                txtImageName.setText(imagStringName);
                txtImageName.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (candidateName != null) {
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(candidateName);
        } else tvName.setVisibility(View.GONE);

        etReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only displays the current length against the limit string, e.g. 42 characters
                // shows "42/" followed by that text; nothing here stops further typing.
                tvRemainingLimitReview.setText(s.length() + "/" + getString(R.string.contactus_text_limit));
            }
        });
        FireAnalytics.logAnalyticEvent(this, "leave_review_visit_event");
    }

    /**
     *
     * This method is used to setup starting page header.
     *
     */
    private void initialPageSetup() {
        AppUtils.statusBarBackgroudColor(this);
        tvToolbarTitle.setText(getText(R.string.leave_anonymous_review));
        // View.setElevation takes pixels, so this is 10 px, not 10 dp.
        rlToolbar.setElevation(10);
        rlToolbar.setBackgroundColor(ContextCompat.getColor(this, com.torvitra.design.R.color.absolute_white));
    }

    /**
     * @param v - current view
     *          <p>
     *          This method is used to handle click listener
     *          on views.
     */
    @OnClick({R.id.iv_back, R.id.tv_submit_review})
    public void onViewClicked(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_submit_review:
                FireAnalytics.logAnalyticEvent(LeaveReviewActivity.this, "leave_review_submit_button_click");
                // The rating and comment are sent as they are, with no check; a whitespace-only
                // comment becomes an empty string after trim.
                rating = rbReview.getRating();
                comment = etReview.getText().toString().trim();
                // The dialog is shown before the connectivity check, so every later path must hide
                // it: the offline branch below and each of the three network callbacks.
                AppUtils.showProgressDialog(this);
                leaveReviewApiCallSetup();
                break;

        }
    }

    /**
     *
     * This method is used to check network connection
     * before hitting leave review api.
     *
     */
    private void leaveReviewApiCallSetup() {
        // Without a connection no request is made; the dialog is closed and a toast is shown.
        if (AppUtils.isInternetAvailable(this))
            leaveReviewApiCall();
        else {
            AppUtils.hideProgressDialog();
            AppUtils.showToast(this, "Please check your internet connection!");
        }
    }

    /**
     *
     * This method is used to set up api params
     * and to hit leave review api.
     *
     */
    private void leaveReviewApiCall() {
        String userId = AppSharedPreference.getInstance().getString(this, "user_id");
        ApiInterface api = RestApi.createServiceNewUser(this, ApiInterface.class);

        // JSONObject serialises this map, so the rating is sent as a JSON number and a null id or
        // comment becomes a missing or null entry.
        Map<Object, Object> jsonMap = new HashMap<>();
        jsonMap.put("type", userType);
        jsonMap.put("rating", rating);
        jsonMap.put("comment", comment);
        jsonMap.put("reviewer", userId);
        // For candidates the reviewed key carries the job id; for recruiters the reviewed candidate's id.
        jsonMap.put("userId", UserType.Companion.isCandidate(userType) ? jobId : candidateId);

        JSONObject jsonObject = new JSONObject(jsonMap);
        // Sends the JSON string as the request body with an application/json content type.
        Call<ResponseBody> call = api.hitLeaveReviewApi(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
        // This activity is passed as the listener, so the result arrives in onSuccess, onError or
        // onFailure; the 0 comes back as apiType and is not checked there.
        ApiCall.getInstance().hitService(LeaveReviewActivity.this, call, this, 0);
    }

    /**
     * @param responseCode - response code which can tell
     *                     whether the api called was success or not.
     * @param response     - api response.
     * @param apiType      - APIName whose response we are getting.
     *                     <p>
     *                     this method will get called as soon
     *                     as we get api response.
     */
    @Override
    public void onSuccess(int responseCode, String response, int apiType) {
        // Skips all UI work if the activity is already closing before the response arrives.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(response, BaseResponseBean.class);

                // A response that reaches onSuccess can still report failure in its body code; any
                // code other than 200 shows the server message and keeps the user's input.
                if (baseResponseBean.getCode() == 200) {
                    // The employer-review event is tracked only when the screen was opened with
                    // from equal to "JobDetailsActivity", ignoring case.
                    if (from != null && from.equalsIgnoreCase("JobDetailsActivity"))
                        CleverTapUtils.getInstance().trackReviewEmployerSubmitted(name, company, address, rating, lat, lng);
                    AppUtils.showToast(this, getString(R.string.review_sent_successfully));
                    // The form is cleared before finish, so the same values are not left on
                    // screen.
                    rbReview.setRating((float) 0.0);
                    etReview.setText("");
                    finish();
                } else
                    AppUtils.showToast(this, baseResponseBean.getMessage());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param response - error object.
     * @param apiType  - APIName whose response we are getting.
     *                 <p>
     *                 this method will get called as soon
     *                 as we get error object.
     */
    @Override
    public void onError(String response, int apiType) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            // Unlike a non-200 body in onSuccess, an error response clears the rating and comment
            // before the server message is shown.
            rbReview.setRating((float) 0.0);
            etReview.setText("");
            ObjectMapper objectMapper = new ObjectMapper();
            BaseResponseBean baseResponseBean;
            try {
                baseResponseBean = objectMapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * this method will get called as soon
     * as we get failure in api execution.
     */
    @Override
    public void onFailure() {
        // Used when the request itself fails; the form is reset and a generic failure text is
        // shown instead of a server message.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            rbReview.setRating((float) 0.0);
            etReview.setText("");
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

}
