/*
 * Shows the signed-in recruiter's profile screen and refreshes it from the network. Cached profile
 * data from UserProfileManager is drawn first in onCreateView. onStart then requests the profile,
 * job dashboard counts and social counts, and the profile call also asks for a cached account
 * status. Every reply comes back through the NetworkListener callbacks, keyed by an integer
 * request id. A successful profile reply is written back to the manager and the screen is redrawn
 * from that cache. The is_pending shared preference carries the account's verification status
 * between visits, so the badge shows the last known state before the network answers.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.ContactUsActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.RecruiterEditProfileActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.activities.SettingsActivity;
import com.torvitra.activities.SocialFeedsActivity;
import com.torvitra.activities.UserFeedActivity;
import com.torvitra.dialog.PendingAccountInfoPopUp;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.mapper.UserBeanToUserProfileMapper;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.devdrawer.DevDrawerActivity;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Hilt generates Hilt_RecruiterProfileFragment on top of BaseFragment and injects
 * userProfileManager during attach, so the manager is ready by the time onCreateView reads the
 * cached profile.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RecruiterProfileFragment extends Hilt_RecruiterProfileFragment implements NetworkListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_edit_profile)
    ImageView ivEditProfile;
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.pb_image)
    CircularProgressView pb_image;
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    @BindView(R.id.cv_company_deatil)
    CardView cvCompanyDeatil;
    @BindView(R.id.tv_recruiter_name)
    TextView tvRecruiterName;
    @BindView(R.id.tv_pronoun)
    TextView tvProNoun;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_description_website)
    TextView tvCompanyWebsite;
    @BindView(R.id.tv_company_description)
    TextView tvCompanyDescription;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.label_star_used)
    TextView labelStarUsed;
    @BindView(R.id.label_star_purchased)
    TextView labelStarPurchased;
    @BindView(R.id.tv_stars_purchased)
    TextView tvStarsPurchased;
    @BindView(R.id.tv_stars_used)
    TextView tvStarsUsed;
    @BindView(R.id.label_job_posted)
    TextView labelJobPosted;
    @BindView(R.id.tv_job_posted)
    TextView tvJobPosted;
    @BindView(R.id.label_job_application)
    TextView labelJobApplication;
    @BindView(R.id.tv_job_application)
    TextView tvJobApplication;
    @BindView(R.id.label_shortlisted_candidates)
    TextView labelShortlistedCandidates;
    @BindView(R.id.tv_shortList_candidates)
    TextView tvShortListCandidates;
    @BindView(R.id.label_company)
    TextView labelCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_contact_us)
    TextView tvCOntactUs;
    @BindView(R.id.rl_pending)
    RelativeLayout rlPending;
    @BindView(R.id.tv_edit_profile)
    TextView tvEditProfile;
    @BindView(R.id.ll_dashboard_container)
    LinearLayout llDashboardContainer;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.ll_rootlayout)
    LinearLayout llRootlayout;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_social_feeds)
    LinearLayout llSocial;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_title_account_verified)
    TextView tvTitleAccountVerified;
    @BindView(R.id.iv_question_mark)
    ImageView ivQuestionMark;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_feed_posted)
    TextView tvFeedPosted;
    Unbinder unbinder;
    /**
     * The ids 1, 3 and 6 are passed to ApiCall.hitService and come back as api_call, which is how
     * onSuccess tells the three replies apart; they must stay distinct.
     */
    private final int RECRUITER_PROFILE_API_CALL = 1;
    /**
     * Request code for the edit screen; onActivityResult matches it and redraws from the cache
     * whatever result code is returned.
     */
    private final int REQUEST_CODE_EDIT_PROFILE = 2;
    private final int RECRUITER_JOB_API_CALL = 3;
    private final int SOCIAL_COUNTS = 6;
    private Activity mActivity;
    /**
     * Only one call is kept, and hitRecruiterProfileApi assigns it twice, so the reference left
     * here is whichever call was stored last.
     */
    private Call<ResponseBody> call;
    /**
     * Image address handed to the full-screen viewer; it is refreshed from the cached profile on
     * every draw and reset to empty when no profile is cached.
     */
    private String profileUrl = "";


    @Inject UserProfileManager userProfileManager;

    public RecruiterProfileFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored once on attach and used as the Context for network, analytics, preference and
        // toast calls.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruiter_profile, container, false);
        // Binding has to happen before initialPageSetup, because the setup writes straight into
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "recruiter_profile_visited_event");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A long press on the settings text opens the developer drawer, while a short press still
        // reaches onViewClicked through the @OnClick list.
        view.findViewById(R.id.tv_settings).setOnLongClickListener(v -> {
            DevDrawerActivity.Companion.launch(v.getContext());
            return true;
        });
    }

    /**
     * Runs inside onCreateView. The toolbar and cached data are drawn first, then the picture is
     * sized, then pull-to-refresh is wired.
     */
    private void initialPageSetup() {
        setToolBar();
        setIntialRecruiterData();
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Makes the picture half the screen width tall; on a display 1080 pixels wide, the height
        // becomes 540.
        ivProfilePic.getLayoutParams().height = metrics.widthPixels / 2;
        swipeRefreshSetup();
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
    }

    /**
     * A pull refetches the profile and dashboard without the centre spinner, since the swipe
     * indicator is already showing. Offline, the indicator has to be stopped here because no
     * callback will arrive to stop it.
     */
    private void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity))
            hitRecruiterProfileApi(false);
        else {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * Asks the social-feeds service for counts for the stored user_id, with a start of 0 and an
     * end of 1 sent as string parameters. The reply is handled under SOCIAL_COUNTS in onSuccess.
     */
    private void hitGetSocialCountsApi() {
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", "0");
        hashMap.put("end", "1");

        Call<ResponseBody> call = apiInterface.hitSocialCountsApi(AppSharedPreference.getInstance().getString(mActivity, "user_id"), hashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, SOCIAL_COUNTS);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the picture on every resume so that a photo changed on another screen, and
        // written into the cached profile, shows up when the user comes back.
        refreshProfilePic();
    }

    /**
     * Loads only the cached picture. The spinner is shown while Glide fetches, and both listener
     * callbacks hide it again.
     */
    private void refreshProfilePic() {
        final UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            profileUrl = userProfile.getUserImage();
            if (userProfile.getUserImage() != null) {
                pb_image.setVisibility(View.VISIBLE);
                GlideApp.with(mActivity).asBitmap().load(userProfile.getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large).
                        error(R.drawable.ic_placeholder_large)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // The listener can fire after onDestroyView has unbound the views,
                                // so pb_image is checked for null first.
                                if (pb_image != null)
                                    pb_image.setVisibility(View.GONE);
                                // Returning false lets Glide go on and set the error drawable into
                                // the target itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (pb_image != null)
                                    pb_image.setVisibility(View.GONE);
                                // Returning false leaves Glide to put the bitmap into
                                // ivProfilePic.
                                return false;
                            }
                        }).into(ivProfilePic);
            }
        }
    }


    /**
     * Redraws every profile field from the cached UserProfile and does nothing when no profile is
     * cached. It is called at setup, after a successful profile reply and after the edit screen
     * returns. Fields whose cached value is null keep whatever text they already had.
     */
    private void setIntialRecruiterData() {
        final UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            profileUrl = userProfile.getUserImage();
            if (userProfile.getUserImage() != null) {
                pb_image.setVisibility(View.VISIBLE);
                GlideApp.with(mActivity).asBitmap().load(userProfile.getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large).
                        error(R.drawable.ic_placeholder_large)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                if (pb_image != null)
                                    pb_image.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (pb_image != null)
                                    pb_image.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(ivProfilePic);
            }

            // With no usable picture, initials are overlaid on the placeholder. For a first name
            // of Ana and a last name of Lee this gives "AL", and a missing last name leaves just
            // "A".
            if (userProfile.getUserImage() == null || userProfile.getUserImage().trim().isEmpty()) {
                try {
                    ivProfilePic.setImageResource(R.drawable.ic_placeholder_large);
                    String lastName = userProfile.getFirstName().charAt(0) + "";
                    if (userProfile.getLastName() != null && !userProfile.getLastName().isEmpty()) {
                        lastName += userProfile.getLastName().charAt(0);
                    }
                    txtImageName.setText(lastName);
                    txtImageName.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                txtImageName.setVisibility(View.GONE);
            }

            if (userProfile.getFirstName() != null && userProfile.getLastName() != null) {
                tvRecruiterName.setText(userProfile.getFirstName() + " " + userProfile.getLastName());
            }

            if (userProfile.getEmail() != null) {
                tvEmail.setText(userProfile.getEmail());
            }
            if (userProfile.getCompany() != null && userProfile.getCompany().getCompanyName() != null) {
                tvCompanyName.setText(userProfile.getCompany().getCompanyName());
            }
            if (userProfile.getCompany() != null && userProfile.getCompany().getEmployerWebSite() != null) {
                tvCompanyWebsite.setText(userProfile.getCompany().getEmployerWebSite());
            }


            if (userProfile.getPronoun() != null && !userProfile.getPronoun().isEmpty()) {
                // A pronoun of she/her is shown as "(she/her)". Without one the text is cleared so
                // that a value from an earlier draw does not linger.
                tvProNoun.setText("(" + userProfile.getPronoun() + ")");
            } else {
                tvProNoun.setText("");
            }

            try {
                StringBuilder mobile = new StringBuilder();
                if (userProfile.getCompany() != null && userProfile.getCompany().getCountryCode() != null && userProfile.getCompany().getCountryCode().length() > 0) {
                    // Any plus signs in the stored code are removed before a single one is
                    // prefixed, so both "1" and "+1" become "+1".
                    mobile.append("+" + userProfile.getCompany().getCountryCode().replaceAll("\\+", ""));
                    mobile.append(" ");
                }
                if (userProfile.getCompany() != null) {
                    // Dashes are placed at index 3 and then index 7 of the expanded string, so
                    // 5551234567 becomes 555-123-4567. A value shorter than 7 characters makes
                    // insert throw, which is logged, and the number is then left unchanged.
                    String mobileValue = String.valueOf(userProfile.getCompany().getMobile());
                    StringBuilder maskedPhone = new StringBuilder(mobileValue).insert(3, "-");
                    maskedPhone.insert(7, "-");
                    mobile.append(" ");
                    mobile.append(maskedPhone);
                }
                tvMobileNumber.setText(mobile.toString());
            } catch (Exception e) {
                Timber.e(e);
            }

            if (userProfile.getCompany() != null && userProfile.getCompany().getCompanyDescription() != null) {
                tvCompanyDescription.setText(userProfile.getCompany().getCompanyDescription());
            }


            if (userProfile.getCompany() != null && userProfile.getCompany().getCompanyAddress() != null) {
                tvCompanyAddress.setText(userProfile.getCompany().getCompanyAddress());
            }

        }
    }


    /**
     * The edit icon and text are shown, and the back arrow is hidden. The referral link depends on
     * AppUtils.isLocationMA for the stored state, and onStart checks that again on each start.
     */
    private void setToolBar() {
        ivBack.setVisibility(View.GONE);
        tvToolbarTitle.setText(getString(R.string.my_profile));
        ivEditProfile.setVisibility(View.VISIBLE);
        tvEdit.setText(getString(R.string.s_edit));
        if (AppUtils.isLocationMA(mActivity, AppUtils.mState))
            this.tvReferral.setVisibility(View.VISIBLE);
        else
            tvReferral.setVisibility(View.GONE);

        tvReferral.setText(getString(R.string.get_2000));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppUtils.isLocationMA(mActivity, AppUtils.mState))
            this.tvReferral.setVisibility(View.VISIBLE);
        else
            tvReferral.setVisibility(View.GONE);

        // Each start fetches fresh data with the spinner visible, and the two connectivity checks
        // can each show their own no-internet toast.
        if (AppUtils.isInternetAvailable(mActivity))
            hitRecruiterProfileApi(true);
        else
            AppUtils.showToast(mActivity, getString(R.string.no_internet));

        if (AppUtils.isInternetAvailable(mActivity))
            hitGetSocialCountsApi();
        else
            AppUtils.showToast(mActivity, getString(R.string.no_internet));

        // Paints the badge from the status saved by an earlier profile reply, until the new reply
        // replaces it.
        checkIsPending();
    }

    private void checkIsPending() {
        int isPending = AppSharedPreference.getInstance().getInt(mActivity, "is_pending");
        if (isPending == 6) {
            ivClock.setImageResource(R.drawable.ic_clock_orange);
            ivQuestionMark.setVisibility(View.VISIBLE);
            tvTitleAccountVerified.setTextColor(getResources().getColor(com.torvitra.design.R.color.newRedPending));
            tvTitleAccountVerified.setText(getString(R.string.pending_verification));
        } else {
            tvTitleAccountVerified.setText(getString(R.string.account_verified));
            tvTitleAccountVerified.setTextColor(getResources().getColor(com.torvitra.design.R.color.greenAccountVerified));
            ivClock.setImageResource(R.drawable.ic_account_verified);
            ivQuestionMark.setVisibility(View.GONE);
        }
    }

    /**
     * Sends two requests with the same body, holding only the stored user id, which becomes empty
     * when none is saved. The profile goes to the new-user service, and the job dashboard also
     * receives the id as a separate argument. The replies arrive separately and can come in any
     * order.
     */
    private void hitRecruiterProfileApi(boolean showProgressBar) {
        if (showProgressBar)
            progressBar.setVisibility(View.VISIBLE);
        String userId = AppSharedPreference.getInstance().getString(mActivity, "user_id");
        if (userId == null) {
            userId = "";
        }
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("userId", userId);

        ApiInterface apiInterface = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        call = apiInterface.candidateProfileApiCall(objectHashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, RECRUITER_PROFILE_API_CALL);

        call = apiInterface.recruiterJobApiCall(userId, objectHashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, RECRUITER_JOB_API_CALL);
    }

    @Override
    public void onSuccess(int responceCode, String result, int api_call) {
        // Responses can arrive after the fragment is detached or its views are unbound, so nothing
        // is touched unless it is still added and still has its view.
        if (isAdded() && getView() != null) {
            // The spinner is hidden on the first reply of any kind, even when other requests are
            // still outstanding.
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            switch (api_call) {
                case RECRUITER_PROFILE_API_CALL:
                    try {
                        // A body that does not map to UserSignupResponse throws IOException, which
                        // stops the refresh indicator and shows the failure toast.
                        UserSignupResponse userSignupResponse = objectMapper.readValue(result, UserSignupResponse.class);
                        if (swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                        // Any code other than 200 leaves the screen as it is, except that the
                        // refresh indicator stops.
                        if (userSignupResponse.getCode() == 200) {

                            // Animates the dashboard container as it becomes visible, along with
                            // the field changes that follow.
                            TransitionManager.beginDelayedTransition(llRootlayout);
                            llDashboardContainer.setVisibility(View.VISIBLE);
                            FireAnalytics.logAnalyticEvent(mActivity, "visited_recruiter_profile_screen");

                            // The fresh profile is stored before setIntialRecruiterData runs,
                            // because that method reads only from the manager.
                            UserProfile userProfile = UserBeanToUserProfileMapper.map(userSignupResponse.getData());
                            if(userProfile!=null){
                                userProfileManager.putUserProfile(userProfile);
                            }

                            setIntialRecruiterData();

                            // Saves the server's smart-outreach flag for other screens to read
                            // from preferences.
                            AppSharedPreference.getInstance().putBoolean(mActivity, "smo_enable",
                                    userSignupResponse.getData().getFeatureFlags().isSmartOutreach());

                            // 1 marks an active account, 6 a pending one
                            AppSharedPreference.getInstance().putInt(mActivity, "is_pending",
                                    !userSignupResponse.getData().getStatus().equalsIgnoreCase("pending") ? 1 : 6);
                            // The same badge drawing as checkIsPending, chosen directly from the
                            // reply status so that the saved value and the screen agree.
                            if (userSignupResponse.getData().getStatus().equalsIgnoreCase("pending")) {
                                ivClock.setImageResource(R.drawable.ic_clock_orange);
                                ivQuestionMark.setVisibility(View.VISIBLE);
                                tvTitleAccountVerified.setTextColor(getResources().getColor(com.torvitra.design.R.color.newRedPending));
                                tvTitleAccountVerified.setText(getString(R.string.pending_verification));
                            } else {
                                tvTitleAccountVerified.setText(getString(R.string.account_verified));
                                tvTitleAccountVerified.setTextColor(getResources().getColor(com.torvitra.design.R.color.greenAccountVerified));
                                ivClock.setImageResource(R.drawable.ic_account_verified);
                                ivQuestionMark.setVisibility(View.GONE);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (swipeRefreshLayout.isRefreshing())
                            swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, getString(R.string.failure));
                    }
                    break;

                case RECRUITER_JOB_API_CALL:
                    dashboardListSetup(result);
                    break;

                case SOCIAL_COUNTS:
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Android's optString gives "null" when error is JSON null, which is the
                        // success case here. A missing error key gives "" and falls to the else
                        // branch, where the empty-message check suppresses the toast.
                        if (jsonObject.optString("error").equalsIgnoreCase("null")) {
                            JSONObject object = jsonObject.getJSONObject("data");
                            // getString throws when data or either count is absent; the catch only
                            // prints the exception, and the counts keep their old text.
                            tvLikeCount.setText(object.getString("total_like_count"));
                            tvFeedPosted.setText(object.getString("total_post_count"));

                        } else if (!jsonObject.optString("error").equalsIgnoreCase("null")) {
                            String errorMsg = jsonObject.optString("error");
                            if (!errorMsg.trim().isEmpty()) {
                                AppUtils.showToast(mActivity, errorMsg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Each count starts at 0, so a reply with a code other than 200, with no data object, or with
     * unparsable JSON still shows the dashboard with zeros. Only the jobs posted, applications and
     * shortlisted numbers are written to the screen.
     */
    private void dashboardListSetup(String response) {
        int jobPostedCount = 0;
        int jobApplicationCount = 0;
        int interviewingCount = 0;
        int hiredCount = 0;
        int rejectedCount = 0;
        int shortListedCount = 0;
        int totalCount = 0;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 for a missing or non-numeric code, which fails this check, and the
            // defaults are kept.
            if (jsonObject.optInt("code") == 200) {
                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                if (jsonObject1 != null) {
                    hiredCount = jsonObject1.optInt("hired");
                    interviewingCount = jsonObject1.optInt("interviewing");
                    jobApplicationCount = jsonObject1.optInt("jobsApplications");
                    jobPostedCount = jsonObject1.optInt("jobsPosted");
                    rejectedCount = jsonObject1.optInt("rejected");
                    shortListedCount = jsonObject1.optInt("shortlisted");
                    totalCount = jsonObject1.optInt("total");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        llDashboardContainer.setVisibility(View.VISIBLE);
        tvJobPosted.setText("" + jobPostedCount);
        tvJobApplication.setText("" + jobApplicationCount);
        tvShortListCandidates.setText("" + shortListedCount);
    }

    /**
     * Error bodies are expected to hold a message. When parsing fails, only the refresh indicator
     * is stopped and no toast is shown.
     */
    @Override
    public void onError(String errorString, int api_call) {
        if (isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean responseBean = objectMapper.readValue(errorString, BaseResponseBean.class);
                AppUtils.showToast(mActivity, responseBean.getMessage());
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);

            } catch (IOException e) {
                e.printStackTrace();
                if (swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * A transport failure gives a generic toast, and both progress indicators are cleared so the
     * screen does not stay in a loading state.
     */
    @Override
    public void onFailure() {
        if (isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which is why the callbacks check isAdded and
        // getView, and the Glide listeners check pb_image.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the call still held in the field; requests that were not stored there are
        // not cancelled here.
        if (call != null)
            call.cancel();
    }

    /**
     * A single handler covers nine views: the edit icon and text share one branch, and the rest
     * each open their own screen or dialog.
     */
    @OnClick({R.id.iv_edit_profile, R.id.tv_edit, R.id.tv_referral, R.id.iv_profile_pic, R.id.tv_settings, R.id.tv_post, R.id.tv_contact_us, R.id.iv_question_mark, R.id.tv_feed_posted})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_profile:
            case R.id.tv_edit:
                FireAnalytics.logAnalyticEvent(mActivity, "recruiter_edit_profile_button_click");
                startActivityForResult(new Intent(mActivity, RecruiterEditProfileActivity.class), REQUEST_CODE_EDIT_PROFILE);
                break;
            case R.id.tv_settings:
                FireAnalytics.logAnalyticEvent(mActivity, "settings_button_click");
                startActivity(new Intent(mActivity, SettingsActivity.class));
                break;
            case R.id.tv_post:
                Intent intent = new Intent(mActivity, SocialFeedsActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_referral:
                FireAnalytics.logAnalyticEvent(mActivity, "referral_button_click");
                startActivity(new Intent(mActivity, ReferralActivity.class));
                break;
            case R.id.iv_profile_pic:
                // With no cached profile, an address left from earlier is dropped, and the viewer
                // gets a one-item list holding an empty string.
                if (this.userProfileManager.getUserProfileSync() == null) {
                    profileUrl = "";
                }
                Intent fullScreeImageIntent = new Intent(mActivity, FullScreenImageSliderActivity.class);
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(profileUrl);
                fullScreeImageIntent.putExtra("imagelist", imageList);
                fullScreeImageIntent.putExtra("pos", 0);
                fullScreeImageIntent.putExtra("show_options", true);
                fullScreeImageIntent.putExtra("user_type", UserType.RECRUITER.getValue());
                startActivity(fullScreeImageIntent);
                break;
            case R.id.tv_contact_us:
                FireAnalytics.logAnalyticEvent(mActivity, "contact_jobget_button_click");
                startActivity(new Intent(mActivity, ContactUsActivity.class));
                break;
            case R.id.iv_question_mark:
                // The dialog's confirm and decline actions do nothing here; it only explains the
                // pending state.
                PendingAccountInfoPopUp pendingAccountInfoPopUp = new PendingAccountInfoPopUp(mActivity, new DialogClickListener() {
                    @Override
                    public void onConfirmation() {

                    }

                    @Override
                    public void onDecline() {

                    }
                });
                pendingAccountInfoPopUp.show();
                break;
            case R.id.tv_feed_posted:
                // Opens the user's own feed, passing the stored user_id, which may be null if none
                // has been saved.
                startActivity(new Intent(mActivity, UserFeedActivity.class)
                        .putExtra("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id")));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_EDIT_PROFILE) {
            // The edit screen is expected to have updated the cached profile, so the fields are
            // redrawn from the cache with no network call.
            setIntialRecruiterData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after a hide refetches the profile and dashboard without the
        // spinner and repaints the saved status badge. Social counts are not fetched on this path.
        if (!hidden) {
            hitRecruiterProfileApi(false);
            checkIsPending();
        }
    }

}
