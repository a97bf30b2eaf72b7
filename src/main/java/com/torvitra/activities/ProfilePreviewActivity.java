/*
 * Shows a read-only preview of the candidate profile passed in the "candidate_data" intent extra,
 * and lets the user submit it from the contact button. Submitting posts the model as JSON. On a
 * 200 reply the activity sends analytics, stores the returned profile and login flags in shared
 * preferences, copies location fields out of that stored profile, and then requests a resume link.
 * Both network calls come back through the NetworkListener callbacks, which tell them apart by the
 * api code. A returned resume URL opens a popup whose confirm path goes through a storage
 * permission check before handing the file to the system DownloadManager.
 */
package com.torvitra.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.adapters.CompleteExperienceAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.dialog.CompleteProfilePopup;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
import com.torvitra.models.DownloadResumeResponse;
import com.torvitra.models.add_candidate_profile_data.AddCandidateProfileModel;
import com.torvitra.models.signupResponse.Experience;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfilePreviewActivity extends BaseActivity implements NetworkListener {

    /**
     * Request codes passed to ApiCall and handed back to onSuccess and onError to pick the branch,
     * so each call must keep its own distinct value.
     */
    private static final int ADD_CANDIDATE_PROFILE_API_CODE = 1;
    private static final int DOWNLOAD_RESUME = 3;

    /**
     * Filled only from the intent extra. setData may overwrite its state with an abbreviation, and
     * that changed model is what gets serialized for the submit call and passed to the edit
     * screen.
     */
    public AddCandidateProfileModel addCandidateProfileModel;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.view_active_search)
    View viewActiveSearch;
    @BindView(R.id.iv_notification)
    TextView ivNotification;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.fl_profile)
    FrameLayout flProfile;
    @BindView(R.id.iv_profile_pic)
    CircleImageView ivProfilePic;
    @BindView(R.id.tv_candidate_name)
    TextView tvCandidateName;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_add_view_refernce)
    TextView tvAddViewRefernce;
    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;
    @BindView(R.id.tv_edit_profile)
    TextView tvEditProfile;
    @BindView(R.id.tv_settings)
    TextView tvSettings;
    @BindView(R.id.tv_sync_contact)
    TextView tvSyncContact;
    @BindView(R.id.ll_profile_container)
    LinearLayout llProfileContainer;
    @BindView(R.id.responsive_progress_bar)
    ProgressBar responsiveProgressBar;
    @BindView(R.id.tv_total_responsive)
    TextView tvTotalResponsive;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.ex_exp_progress_bar)
    ProgressBar expProgressBar;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExp;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.iv_fresher)
    ImageView ivFresher;
    @BindView(R.id.tv_fresher)
    TextView tvFresher;
    @BindView(R.id.label_exp)
    TextView labelExp;
    @BindView(R.id.rl_experience)
    RelativeLayout rlExperience;
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    @BindView(R.id.tv_view_resume)
    TextView tvViewResume;
    /**
     * Refilled from the model in setData before setTotalExp sums it. It is also the list handed to
     * the experience adapter.
     */
    private ArrayList<Experience> experienceList = new ArrayList<>();
    @BindView(R.id.tv_download_resume)
    TextView tvDownloadResume;

    /**
     * Set only when the model has a non-blank image URL. The profile picture click uses it to
     * decide whether to open the full-screen viewer.
     */
    private String profileUrl;
    /**
     * Starts empty rather than null so the length checks in the download path never hit null. It
     * is overwritten by the DOWNLOAD_RESUME reply.
     */
    private String resumeUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_preview);
        // Binding must run before initailPageSetUp, because setup writes straight into the bound
        // views.
        ButterKnife.bind(this);
        initailPageSetUp();
    }

    private void initailPageSetUp() {
        tvToolbarTitle.setText(R.string.preview_profile);
        // Without extras the model stays null, setData is skipped, and only the toolbar title is
        // shown.
        if (getIntent().getExtras() != null) {
            addCandidateProfileModel = (AddCandidateProfileModel) getIntent().getSerializableExtra("candidate_data");
        }
        if (addCandidateProfileModel != null)
            setData(addCandidateProfileModel);
    }

    private void setData(AddCandidateProfileModel addCandidateProfileModel) {
        llProfileContainer.setVisibility(View.VISIBLE);
        // The displayed name comes from shared preferences, not from the model, and is set only
        // when both first and last name are stored.
        if (AppSharedPreference.getInstance().getString(this, "first_name") != null && AppSharedPreference.getInstance().getString(this, "last_name") != null) {
            tvCandidateName.setText(AppSharedPreference.getInstance().getString(this, "first_name") + " " + AppSharedPreference.getInstance().getString(this, "last_name"));
        }

        if (addCandidateProfileModel.getUserImage() != null) {
            // The spinner covers the load. The listener hides it on both success and failure, and
            // returning false lets Glide still apply the bitmap or the error placeholder itself.
            progressBar.setVisibility(View.VISIBLE);
            GlideApp.with(this)
                    .asBitmap()
                    .load(addCandidateProfileModel.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(ivProfilePic);
        }
        // A whitespace-only URL still goes to Glide above, because that check is only for null,
        // but here it counts as no image and falls to the initials branch.
        if (addCandidateProfileModel.getUserImage() != null && !addCandidateProfileModel.getUserImage().trim().isEmpty()) {
            txtImageName.setVisibility(View.GONE);
            profileUrl = addCandidateProfileModel.getUserImage();
        } else {
            try {
                // Initials are built from stored names: a first name starting with A and a last
                // name starting with B give "AB". A null or empty first name makes charAt throw,
                // which the catch only logs, leaving the initials view as it was.
                @SuppressLint("SetTextI18n") String profileName = AppSharedPreference.getInstance().getString(this, "first_name").charAt(0) + "";
                // The last name is optional; without it only the first initial is shown.
                if (AppSharedPreference.getInstance().getString(this, "last_name") != null)
                    profileName = profileName + AppSharedPreference.getInstance().getString(this, "last_name").charAt(0);
                txtImageName.setText(profileName);
                txtImageName.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The address line appears only when both city and state are non-empty; otherwise it is
        // hidden.
        if (addCandidateProfileModel.getCity() != null && addCandidateProfileModel.getCity().length() > 0 && addCandidateProfileModel.getState() != null && addCandidateProfileModel.getState().length() > 0) {
            // A state that equals an entry's name is replaced in the model by that entry's code,
            // so the line reads "city, code". The loop stops at the first match, and an unmatched
            // state is shown unchanged.
            for (Country item : AppUtils.getStateAbbreviation(this)) {
                if (addCandidateProfileModel.getState().equals(item.getCountryName())) {
                    addCandidateProfileModel.setState(item.getCountryCode());
                    break;
                }
            }
            String address = addCandidateProfileModel.getCity() + ", " + addCandidateProfileModel.getState();
            tvCompanyAddress.setText(address);
            tvCompanyAddress.setVisibility(View.VISIBLE);
        } else {
            tvCompanyAddress.setVisibility(View.GONE);
        }
        if (addCandidateProfileModel.getEducation() != null) {
            tvEducation.setText(addCandidateProfileModel.getEducation());
        }
        // A non-empty experience list shows the list section; null or empty shows the fresher icon
        // and text instead.
        if (addCandidateProfileModel.getExperience() != null && addCandidateProfileModel.getExperience().size() > 0) {
            tvFresher.setVisibility(View.GONE);
            rvExperience.setVisibility(View.VISIBLE);
            ivFresher.setVisibility(View.GONE);
            rlExperience.setVisibility(View.VISIBLE);
            // Clearing before addAll keeps entries from doubling if setData runs again on the same
            // activity.
            experienceList.clear();
            experienceList.addAll(addCandidateProfileModel.getExperience());
            rvExperience.setLayoutManager(new LinearLayoutManager(this));
            CompleteExperienceAdapter adapter = new CompleteExperienceAdapter(null, this, null, experienceList, 1);
            rvExperience.setAdapter(adapter);
        } else {
            rvExperience.setVisibility(View.GONE);
            tvFresher.setVisibility(View.VISIBLE);
            rlExperience.setVisibility(View.GONE);
            ivFresher.setVisibility(View.VISIBLE);
        }

        // Runs after the list is refilled. With no experience it sums nothing and shows "Total
        // 0.0" months with zero progress.
        setTotalExp();

        // Job type 0 hides the label. Types 3 and any unknown non-zero value both show the
        // combined full-time/part-time text.
        if (addCandidateProfileModel.getJobType() != 0) {
            tvJobType.setVisibility(View.VISIBLE);
            switch (addCandidateProfileModel.getJobType()) {
                case 1:
                    tvJobType.setText(getString(R.string.part_time));
                    break;
                case 2:
                    tvJobType.setText(getString(R.string.full_time));
                    break;
                case 3:
                    tvJobType.setText(getString(R.string.full_time_part_time));
                    break;
                default:
                    tvJobType.setText(getString(R.string.full_time_part_time));
                    break;
            }
        } else {
            tvJobType.setVisibility(View.GONE);
        }
        if (addCandidateProfileModel.getIsUnderAge()) {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(getString(R.string.under_18));
        } else {
            tvAge.setVisibility(View.GONE);
        }
        if (addCandidateProfileModel.getAbout() != null) {
            tvDescription.setText(addCandidateProfileModel.getAbout());
        }
    }

    private void setTotalExp() {
        // Sums every entry in months. durationType here only records whether any entry carried a
        // "+" (2) or none did (1).
        double totalMonths = 0.0;
        int durationType = 1;
        for (Experience item : experienceList) {
            double expMonth;
            try {
                // Any single "+" among the entries makes the years label end in "+". The month
                // label never shows it.
                if (item.getDuration().contains("+")) {
                    durationType = 2;
                }
                // The "+" is stripped before parsing. A value that cannot be parsed, including a
                // null duration, counts as 0 months.
                expMonth = Double.parseDouble(item.getDuration().replace("+", ""));
            } catch (Exception e) {
                e.printStackTrace();
                expMonth = 0;
            }
            // Any duration type other than 1 is treated as years. For example, "6" of type 1 plus
            // "2+" of type 2 gives 6 + 24 = 30 months.
            if (item.getDurationType() != 1) {
                expMonth = expMonth * 12;
            }

            totalMonths += expMonth;
        }
        String textExp;
        // Under 12 months the raw double is printed, such as "Total 6.0 months". At 12 or more, 30
        // months becomes 2.5 and, with the "+" seen above, reads "Total 2.5+ years".
        if (totalMonths < 12) {
            textExp = "Total " + totalMonths + " " + getString(R.string.months);
        } else {
            double years = totalMonths / 12;
            // Formatting uses the device locale, so the decimal separator may be a comma.
            @SuppressLint("DefaultLocale") String totalYear = String.format(Locale.getDefault(), "%.1f", years);
            textExp = "Total " + totalYear + (durationType == 2 ? "+ " : " ") + getString(R.string.years);
        }
        tvTotalExp.setText(textExp);
        // The progress bar gets the month total rounded to the nearest whole month.
        expProgressBar.setProgress((int) Math.round(totalMonths));
    }

    /**
     * One handler for the bound clickable views, dispatched on the view id.
     */
    @OnClick({R.id.tv_contact_us, R.id.tv_settings, R.id.iv_back, R.id.iv_profile_pic, R.id.tv_view_resume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_contact_us:
                FireAnalytics.logAnalyticEvent(this, "invite_popup_open");
                // The contact button is what submits the previewed profile to the server.
                hitCandidateProfileApi();
                break;
            case R.id.tv_settings:
                CleverTapUtils.getInstance().editProfileTapped();
                FireAnalytics.logAnalyticEvent(this, "invite_popup_open");
                // Opens the edit screen for a result with request code 100, passing the current
                // model and this class's simple name as "from".
                startActivityForResult(new Intent(this, CandidateEditProfileActivity.class).putExtra("candidate_data",
                        addCandidateProfileModel).putExtra("from", ProfilePreviewActivity.class.getSimpleName()), 100);
                break;
            case R.id.iv_profile_pic:
                // The viewer opens only when setData recorded a non-blank image URL, and receives
                // it as a one-item list starting at position 0.
                if (profileUrl != null && !profileUrl.isEmpty()) {
                    Intent intent = new Intent(this, FullScreenImageSliderActivity.class);
                    ArrayList<String> image = new ArrayList<>();
                    image.add(profileUrl);
                    intent.putExtra("imagelist", image);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    private void hitCandidateProfileApi() {
        // Offline only shows a toast. Online, the progress dialog shown here is hidden by
        // whichever listener callback runs.
        if (AppUtils.isInternetAvailable(this)) {
            AppUtils.showProgressDialog(this);
            ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
            // The JSON body is the model as it stands now, including any state abbreviation
            // applied in setData.
            Call<ResponseBody> call = apiInterface.jobAddCandidateProfileApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(addCandidateProfileModel).toString()));
            ApiCall.getInstance().hitService(this, call, this, ADD_CANDIDATE_PROFILE_API_CODE);
        } else AppUtils.showToast(this, getString(R.string.no_internet));
    }

    @Override
    public void onSuccess(int statusCode, String responseBody, int apiCode) {
        // A reply that arrives after the activity has started finishing is ignored, so no dialog
        // or view is touched on a closing screen.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            switch (apiCode) {
                case ADD_CANDIDATE_PROFILE_API_CODE:
                    ObjectMapper mapper = new ObjectMapper();
                    try {
                        UserSignupResponse userSignupResponse = mapper.readValue(responseBody, UserSignupResponse.class);
                        // Non-200 codes fall through silently after the dialog is hidden, and the
                        // user stays on the preview.
                        if (userSignupResponse.getCode() == 200) {
                            // A static flag on the home screen is set so that it can notice the
                            // profile location changed.
                            CandidateHomeActivity.profileLocationUpdated = true;
                            AppUtils.showToast(this, userSignupResponse.getMessage());
                            boolean isPhotoAdded = userSignupResponse.getData().getUserImage() != null && userSignupResponse.getData().getUserImage().length() > 0;
                            String job_title = "", company_name = "", experience_year = "";
                            double totalYear = 0;
                            // Joins each experience field with "|" in list order and adds up
                            // months. For example, "6" of type 1 and "2+" of type 2 give "6|24.0"
                            // with a total of 30.0. Despite its name, totalYear holds months.
                            for (int i = 0; i < userSignupResponse.getData().getExperience().size(); i++) {
                                if (i == 0) {
                                    job_title = userSignupResponse.getData().getExperience().get(i).getCategoryTitle();
                                    company_name = userSignupResponse.getData().getExperience().get(i).getCompanyName();
                                    // The "+" is removed before conversion. A duration type other
                                    // than 1 or 2 yields "", which parseMonthsOrZero counts as 0.
                                    experience_year = convertExpInMonths(userSignupResponse.getData().getExperience().get(i).getDurationType(), userSignupResponse.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                                    totalYear = parseMonthsOrZero(experience_year);
                                } else {
                                    experience_year = experience_year + "|" + convertExpInMonths(userSignupResponse.getData().getExperience().get(i).getDurationType(), userSignupResponse.getData().getExperience().get(i).getDuration().replaceAll("\\+", ""));
                                    company_name = company_name + "|" + userSignupResponse.getData().getExperience().get(i).getCompanyName();
                                    job_title = job_title + "|" + userSignupResponse.getData().getExperience().get(i).getCategoryTitle();
                                    totalYear += parseMonthsOrZero(convertExpInMonths(userSignupResponse.getData().getExperience().get(i).getDurationType(), userSignupResponse.getData().getExperience().get(i).getDuration().replaceAll("\\+", "")));
                                }
                            }
                            // A non-empty Facebook id sends "fb" as the login kind, otherwise
                            // "email". The two branches pass the same arguments in every other
                            // respect.
                            if (userSignupResponse.getData().getFacebookId() != null && userSignupResponse.getData().getFacebookId().length() > 0) {
                                CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(), userSignupResponse.getData().getFirstName(), userSignupResponse.getData().getLastName(), userSignupResponse.getData().getMobile(), userSignupResponse.getData().getCountryCode());
                                CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getFirstName() + " " + userSignupResponse.getData().getLastName(), "fb", userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(), userSignupResponse.getData().getFirstName(), userSignupResponse.getData().getLastName(), userSignupResponse.getData().getUserType(), userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(), userSignupResponse.getData().getCity(), userSignupResponse.getData().getState(), userSignupResponse.getData().getLat(), userSignupResponse.getData().getLng(), userSignupResponse.getData().getMobile(), AppUtils.getApplicationVersionNumber(this), job_title, company_name, experience_year, String.valueOf(userSignupResponse.getData().getExperience().size()), String.valueOf(totalYear), userSignupResponse.getData().getAbout(), userSignupResponse.getData().getEducation(), true, NotificationManagerCompat.from(this).areNotificationsEnabled(), userSignupResponse.getData().getIsUnderAge(), isPhotoAdded, userSignupResponse.getData().getUserImage(), totalYear > 0);
                            } else {
                                CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(), userSignupResponse.getData().getFirstName(), userSignupResponse.getData().getLastName(), userSignupResponse.getData().getMobile(), userSignupResponse.getData().getCountryCode());
                                CleverTapUtils.getInstance().updateUserProperties(userSignupResponse.getData().getFirstName() + " " + userSignupResponse.getData().getLastName(), "email", userSignupResponse.getData().getId(), userSignupResponse.getData().getEmail(), userSignupResponse.getData().getFirstName(), userSignupResponse.getData().getLastName(), userSignupResponse.getData().getUserType(), userSignupResponse.getData().getCity() + ", " + userSignupResponse.getData().getState(), userSignupResponse.getData().getCity(), userSignupResponse.getData().getState(), userSignupResponse.getData().getLat(), userSignupResponse.getData().getLng(), userSignupResponse.getData().getMobile(), AppUtils.getApplicationVersionNumber(this), job_title, company_name, experience_year, String.valueOf(userSignupResponse.getData().getExperience().size()), String.valueOf(totalYear), userSignupResponse.getData().getAbout(), userSignupResponse.getData().getEducation(), true, NotificationManagerCompat.from(this).areNotificationsEnabled(), userSignupResponse.getData().getIsUnderAge(), isPhotoAdded, userSignupResponse.getData().getUserImage(), totalYear > 0);
                            }
                            // The finish event gets the month total and experience count worked
                            // out above.
                            CleverTapUtils.getInstance().trackProfileFinishEvent(totalYear, userSignupResponse.getData().getExperience().size(), userSignupResponse.getData().getEducation(), userSignupResponse.getData().getAbout(), isPhotoAdded, userSignupResponse.getData().getUserImage(), userSignupResponse.getData().getAddress(), userSignupResponse.getData().getCity(), userSignupResponse.getData().getState(), userSignupResponse.getData().getCountryCode(), userSignupResponse.getData().getLat(), userSignupResponse.getData().getLng());
                            // The education and about events fire only for non-empty values, while
                            // the photo event always fires with its added flag.
                            if (userSignupResponse.getData().getEducation() != null && userSignupResponse.getData().getEducation().length() > 0) {
                                CleverTapUtils.getInstance().trackEducationAddedEvent(userSignupResponse.getData().getEducation());

                            }
                            if (userSignupResponse.getData().getAbout() != null && userSignupResponse.getData().getAbout().length() > 0) {
                                CleverTapUtils.getInstance().trackAboutMeAddedEvent(userSignupResponse.getData().getAbout());
                            }
                            CleverTapUtils.getInstance().trackPhotoAddedEvent(userSignupResponse.getData().getUserImage(), isPhotoAdded);

                            // The raw response body is saved as "profile".
                            // getCandidateProfileLocation re-parses it below, so this write must
                            // come before that call.
                            AppSharedPreference.getInstance().putString(this, "profile", responseBody);
                            AppSharedPreference.getInstance().putString(this, "is_profile_added", "1");
                            AppSharedPreference.getInstance().putBoolean(this, "is_login", true);

                            // The under-age flag is stored as the strings "YES" or "NO", not as a
                            // boolean.
                            if (userSignupResponse.getData().getIsUnderAge()) {
                                AppSharedPreference.getInstance().putString(this, "is_under_age", "YES");
                            } else {
                                AppSharedPreference.getInstance().putString(this, "is_under_age", "NO");
                            }
                            FirebaseDatabaseQueries.getInstance().createUser(ProfilePreviewActivity.this);
                            if (userSignupResponse.getData() == null || userSignupResponse.getData().getUserImage() == null || userSignupResponse.getData().getUserImage().isEmpty()) {
                                FirebaseDatabaseQueries.getInstance().receiveMessageFromServer(ProfilePreviewActivity.this, 2);
                            }
                            // Copies location fields out of the profile just saved into their own
                            // preference keys.
                            getCandidateProfileLocation();
                            FacebookLogEventsImpl.getInstance(getApplicationContext()).logCompleteProfileEvent(AppSharedPreference.getInstance().getString(this, "email_id"));
                            AdjustLogEventsImpl.getInstance().logCompleteProfileEvent(this);
                            FireAnalytics.logAnalyticEvent(this, "download_resume_popup_show");
                            // Chains the resume request. It shows the progress dialog again after
                            // this callback hid it at the top.
                            hitDownLoadResumeApi();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // A null resume URL closes the screen with RESULT_OK. An empty URL or a non-200
                // code does nothing, and the activity stays open.
                case DOWNLOAD_RESUME:
                    mapper = new ObjectMapper();
                    try {
                        DownloadResumeResponse data = mapper.readValue(responseBody, DownloadResumeResponse.class);
                        if (data != null && data.getCode() == 200) {
                            if (data.getResumeUrl() != null) {
                                // Stored in the field so the permission callback can start the
                                // download later, outside this listener.
                                resumeUrl = data.getResumeUrl();
                                if (resumeUrl.length() > 0) {
                                    CleverTapUtils.getInstance().trackResumedDownloadViewed();
                                    CompleteProfilePopup completeProfilePopup = new CompleteProfilePopup(this, new DialogClickListener() {
                                        @Override
                                        public void onConfirmation() {
                                            CleverTapUtils.getInstance().trackResumeDownloadedEvent("Modal");
                                            FireAnalytics.logAnalyticEvent(ProfilePreviewActivity.this, "download_resume_tap");
                                            // If storage permission is already granted the
                                            // download starts now. Otherwise the system request is
                                            // shown, and onRequestPermissionsResult resumes the
                                            // download.
                                            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001)) {
                                                downloadResumeToDevice();
                                            }
                                        }

                                        @Override
                                        public void onDecline() {
                                            FireAnalytics.logAnalyticEvent(ProfilePreviewActivity.this, "skip_download_resume_tap");
                                            // Skipping the download still reports success to the
                                            // caller before closing.
                                            setResult(RESULT_OK);
                                            finish();
                                        }
                                    });
                                    completeProfilePopup.show();
                                }
                            } else {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String responseBody, int apiCode) {
        // Shows the server's message from the error body. If the body cannot be parsed, the
        // failure is only logged and no toast appears.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean responseBean = mapper.readValue(responseBody, BaseResponseBean.class);
                AppUtils.showToast(this, responseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            // A transport failure gets a generic toast, and the user can tap submit again.
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    /**
     * Re-reads the stored "profile" JSON and copies each non-null latitude, longitude, city and
     * state into separate keys. A parse error is logged and leaves those keys unchanged.
     */
    private void getCandidateProfileLocation() {
        if (AppSharedPreference.getInstance().getString(this, "profile") != null) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                UserSignupResponse userSignupResponse = mapper.readValue(AppSharedPreference.getInstance().getString(
                        this, "profile"), UserSignupResponse.class);
                if (userSignupResponse != null) {
                    if (userSignupResponse.getData() != null) {
                        if (userSignupResponse.getData().getLat() != null)
                            AppSharedPreference.getInstance().putString(this, "profile_latitude", userSignupResponse.getData().getLat());
                        if (userSignupResponse.getData().getLng() != null)
                            AppSharedPreference.getInstance().putString(this, "profile_longitude", userSignupResponse.getData().getLng());
                        if (userSignupResponse.getData().getCity() != null)
                            AppSharedPreference.getInstance().putString(this, "current_city", userSignupResponse.getData().getCity());
                        if (userSignupResponse.getData().getState() != null)
                            AppSharedPreference.getInstance().putString(this, "current_state", userSignupResponse.getData().getState());
                    }
                }
            } catch (Exception e) {
                Log.e("MYAPP", "exception", e);
            }
        }
    }

    private void hitDownLoadResumeApi() {
        // Unlike the submit call, this one skips the connectivity check and sends an empty
        // parameter map.
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.hitGetResume(new HashMap<>());
        ApiCall.getInstance().hitService(this, call, this, DOWNLOAD_RESUME);
    }

    /**
     * Returns true only when the permission is already held. Otherwise it fires the system request
     * with the given code and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private boolean hasPermission(String permission, int requestCode) {
        int permissionCheck = ContextCompat.checkSelfPermission(this, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
    }

    private void downloadResume(Uri uri) {
        String trimmedUrl;
        try {
            String firstName = AppSharedPreference.getInstance().getString(this, "first_name");
            String lastName = AppSharedPreference.getInstance().getString(this, "last_name");

            // Builds the saved file name from the stored names plus "_resume" and the text after
            // the URL's last dot. Names A and B with a URL ending in "cv.pdf" give
            // "A_B_resume.pdf".
            trimmedUrl = firstName + (lastName != null && !lastName.isEmpty() ? "_" + lastName : "");
            trimmedUrl = trimmedUrl + "_resume";
            String ext = uri.toString().substring(uri.toString().lastIndexOf(".") + 1);
            if (ext != null && !ext.isEmpty()) {
                trimmedUrl = trimmedUrl + "." + ext;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If building the name throws, an empty file name is passed to the download request.
            trimmedUrl = "";
        }

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        // The download may run on either Wi-Fi or mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(getString(R.string.jobget_resume));
        request.setDescription("");
        request.allowScanningByMediaScanner();
        // The system notification shows progress and stays after completion so the user can open
        // the file.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is written to the shared public Downloads folder under the name built above.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, trimmedUrl);
        request.setMimeType("*/*");

        // Enqueueing hands the transfer to the system service, so the activity closes right away
        // with RESULT_OK without waiting for the file.
        downloadManager.enqueue(request);

        AppUtils.showToast(this, getString(R.string.downloading_resume));
        setResult(RESULT_OK);
        finish();
    }

    private void downloadResumeToDevice() {
        // Does nothing while no resume URL has arrived or it was empty.
        if (resumeUrl.length() != 0) {
            Uri uri = Uri.parse(resumeUrl);
            downloadResume(uri);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. Any call whose first result is a grant starts the
        // resume download.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadResumeToDevice();
        }
    }

    // Duration type 1 is already in months, 2 is in years; any other type gives an empty string.
    private String convertExpInMonths(int durationType, String duration) {
        // Starts empty, so an unknown duration type, or a type-2 value that fails to parse,
        // returns "".
        String totalMonths = "";
        switch (durationType) {
            case 1:
                // Month values pass through untouched, so "6" stays "6" with no decimal added.
                totalMonths = duration;
                break;
            case 2:
                try {
                    // Years become months as a double string: "1.5" gives "18.0".
                    totalMonths = String.valueOf(Double.parseDouble(duration) * 12);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                break;
        }
        return totalMonths;
    }

    // A month value that cannot be parsed counts as 0, as in setTotalExp.
    private double parseMonthsOrZero(String months) {
        // An empty string from convertExpInMonths also fails here and is counted as 0.
        try {
            return Double.parseDouble(months);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
