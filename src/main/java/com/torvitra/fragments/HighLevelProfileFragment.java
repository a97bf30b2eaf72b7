/*
 * Shows the signed-in candidate's own profile screen. It makes sure a profile exists, fetches the
 * full profile from the server, merges it into the stored "profile" preference and then fills the
 * views from that stored copy. Each request passes this fragment as its NetworkListener along with
 * an api code, and onSuccess switches on that code to handle the profile, the generated resume, a
 * visitor's user type and the resume upload, replace or delete reply. Fields such as type,
 * resumeAction, resumeUrl and recruiterObject carry state from a click to its later reply, so each
 * is set before its request goes out. A first-run tour moves through several overlay layouts via
 * their OK buttons, and picked resume files are copied to a temp file, uploaded through the S3
 * helper and then posted to the server.
 */
package com.torvitra.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrinor.amazons3library.AmazonS3;
import com.valrinor.amazons3library.interfaces.AmazonCallback;
import com.valrinor.amazons3library.model.ImageBean;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.AddNewExperiencesActivity;
import com.torvitra.activities.ApplicationTabActivity;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.CandidateEditProfileActivity;
import com.torvitra.activities.CandidateHomeActivity;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.activities.ContactUsActivity;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.ResumeWebViewActivity;
import com.torvitra.activities.SettingsActivity;
import com.torvitra.animations.ExpandViewAnimation;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.dialog.ProfileViewsDialog;
import com.torvitra.dialog.ResponseRateDialog;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ProfileViewListener;
import com.torvitra.interfaces.ResponsiveListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
import com.torvitra.models.DownloadResumeResponse;
import com.torvitra.models.profile_view_response.RecruiterDetails;
import com.torvitra.models.signup_response.Experience;
import com.torvitra.models.signup_response.UserBean;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.models.user_profile_detail_response.UserProfileDetailResponse;
import com.torvitra.models.user_profile_detail_response.Users;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CoachmarkUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.toptas.fancyshowcase.FancyShowCaseQueue;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * All three callback sets land on this one instance and share its fields: network replies for
 * every request it starts, visitor taps from ProfileViewsDialog, and upload events from the S3
 * helper.
 */
public class HighLevelProfileFragment extends BaseFragment implements NetworkListener, ProfileViewListener, AmazonCallback {

    /**
     * Api code for the full profile request, read back in onSuccess. The literal request code 1
     * used with startActivityForResult belongs to a separate channel, onActivityResult, so the
     * equal value does not collide.
     */
    private static final int PROFILE_VIEW_API_CODE = 1;
    /**
     * Hidden when the preference show_hide_application_tab is 0 and shown for any other value.
     * setData applies this on every reload.
     */
    @BindView(R.id.cv_applications)
    CardView cvApplications;
    @BindView(R.id.ll_response)
    LinearLayout llResponse;
    @BindView(R.id.tv_response_rate)
    TextView tvResponseRate;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * Visible only when the profile reply lists at least one visitor.
     */
    @BindView(R.id.cv_views)
    CardView cvViews;
    /**
     * Shown only when resumeUrl, the link to the server-generated resume, is non-empty at the time
     * setData runs.
     */
    @BindView(R.id.cv_resume_options)
    CardView cvResumeOptions;
    /**
     * Visible only while the computed response rate is above zero. Tapping it opens
     * ResponseRateDialog with the latest counts.
     */
    @BindView(R.id.cv_response)
    CardView cvResponse;
    @BindView(R.id.cv_optional_space)
    CardView cvSpace;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    /**
     * The fake top, options and toolbar views are tour decorations. Each tour step hides some of
     * them, and they stay hidden once the tour ends.
     */
    @BindView(R.id.rl_top_fake)
    RelativeLayout rlTopFake;
    @BindView(R.id.cv_options_fake)
    LinearLayout cvOptionsFake;
    @BindView(R.id.rl_toolbar_fake)
    RelativeLayout rlToolbarfake;
    @BindView(R.id.rl_toolbar_second_fake)
    RelativeLayout rlToolbarSecondFake;
    @BindView(R.id.rl_circles)
    RelativeLayout rlCircles;
    /**
     * Loaded by Glide from the stored user image. progressBar spins over it until the load either
     * succeeds or fails.
     */
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    /**
     * Spinner for the picture load. It is also hidden when the check-profile request returns.
     */
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.nested_scroll_view)

    NestedScrollView nestedScrollView;

    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_added_date)
    TextView tvAddedDate;
    @BindView(R.id.ll_resume_present)
    LinearLayout llResumePresent;
    @BindView(R.id.tv_share_resume)
    TextView tvShareResume;

    @BindView(R.id.ll_main_resume)
    LinearLayout llMainResume;
    @BindView(R.id.cv_my_resume)
    CardView cvMyResume;
    @BindView(R.id.tv_edit_resume)
    TextView tvEditResume;
    @BindView(R.id.tv_date_resume_add_on)
    TextView tvDateResumeAddOn;
    @BindView(R.id.rl_resume_upload)
    RelativeLayout rlResumeUpload;
    @BindView(R.id.ll_resume_options)
    LinearLayout llResumeOptions;

    /**
     * Shows completed checklist steps minus one, clamped at zero, as computed in
     * updateProfileCompleteView.
     */
    @BindView(R.id.profile_progress_bar)
    ProgressBar profileProgressBar;
    @BindView(R.id.tv_count_one)
    TextView tvCountOne;
    @BindView(R.id.iv_experience)
    ImageView ivExperience;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.tv_profile)
    TextView tvProfile;
    @BindView(R.id.iv_about_me)
    ImageView ivAboutMe;
    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;
    /**
     * These four step markers turn green one by one as the completed-section count passes 0, 1, 2
     * and 3.
     */
    @BindView(R.id.view_starter)
    ImageView viewStarter;
    @BindView(R.id.view_basic)
    ImageView viewBasic;
    @BindView(R.id.view_advance)
    ImageView viewAdvance;
    @BindView(R.id.iv_all_star)
    ImageView ivAllStar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.cv_options)
    LinearLayout cvOptions;
    @BindView(R.id.rl_toolbar_top)
    RelativeLayout rlToolbarTop;
    @BindView(R.id.layout_complete_overlay_profile)
    FrameLayout completeOverlayProfile;
    @BindView(R.id.rl_top_first)
    RelativeLayout rlTopFirst;
    @BindView(R.id.tv_upload_resume_name)
    TextView tvUploadResume;
    /**
     * Hidden whenever any request this fragment started returns, whether it succeeded, errored or
     * failed.
     */
    @BindView(R.id.prog_bar)
    CircularProgressView progBar;
    /**
     * Upload percent text, driven by the S3 helper's progress callbacks.
     */
    @BindView(R.id.tv_progress_count)
    TextView tvProgressCount;
    /* Job Get user detailed Profile views */
    @BindView(R.id.ll_profile_container)
    LinearLayout llProfileContainer;
    @BindView(R.id.tv_profile_view)
    TextView tvProfileView;
    @BindView(R.id.iv_first_applicant)
    CircleImageView ivFirstApplicant;
    @BindView(R.id.iv_second_applicant)
    CircleImageView ivSecondApplicant;
    @BindView(R.id.iv_third_applicant)
    CircleImageView ivThirdApplicant;
    @BindView(R.id.iv_fourth_applicant)
    CircleImageView ivFourthApplicant;
    @BindView(R.id.iv_fifth_applicant)
    CircleImageView ivFifthApplicant;
    @BindView(R.id.tv_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_count_four)
    TextView tvCountFour;
    @BindView(R.id.tv_count_five)
    TextView tvCountFive;
    @BindView(R.id.tv_all_views)
    TextView tvAllViews;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    /* ########### Job Get user detailed Profile views end######### */
    @BindView(R.id.layout_tutorial)
    LinearLayout layoutTutorial;
    @BindView(R.id.tv_tutorial_ok)
    TextView tvTutorialOk;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    /**
     * First tour step. setData shows it on the first visit and hides it on every later visit.
     */
    @BindView(R.id.layout_tutorial_edit)
    LinearLayout layoutTutorialProfile;
    @BindView(R.id.tv_tutorial_rate)
    TextView tvTutorialRate;
    @BindView(R.id.tv_tutorial_edit_view_ok)
    TextView tvTutorialEditViewOk;
    /**
     * Overlay behind the later tour steps. It is removed by the employer-view OK button.
     */
    @BindView(R.id.layout_tutorial_profile_complete)
    FrameLayout layoutOverLay;
    @BindView(R.id.view_active_search)
    View viewActiveSearch;
    @BindView(R.id.tv_tutorial_profile_ok)
    TextView tvTutorialCompleteProfileOk;
    @BindView(R.id.iv_drop_down_profile)
    ImageView ivDropDownProfile;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_notification)
    TextView ivNotification;
    @BindView(R.id.tv_edit_profile)
    TextView tvEdit;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_candidate_name)
    TextView tvCandidateName;
    @BindView(R.id.tv_profile_title)
    TextView tvProfileTitle;
    /**
     * Final tour step, reached from the download-resume step.
     */
    @BindView(R.id.layout_employer_view_tutorial)
    FrameLayout layoutEmployerView;
    @BindView(R.id.ll_profile_options)
    LinearLayout llProfileOptions;
    @BindView(R.id.tv_pdf_name)
    TextView tvPdfName;
    @BindView(R.id.tv_view_resume)
    TextView tvViewResume;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;
    /**
     * Shows the user's initials instead of a photo when no image URL is stored.
     */
    @BindView(R.id.txt_image_name)
    TextView txtImageName;
    @BindView(R.id.tv_image_name)
    TextView tvImageName;
    @BindView(R.id.tv_download_resume)
    TextView tvDownloadResume;
    /**
     * Download-resume tour step, reached from the profile-complete step.
     */
    @BindView(R.id.layout_resume_download_tutorial)
    FrameLayout layoutTutorialDownloadResume;
    @BindView(R.id.tv_profile_strength)
    TextView tvProfileStrength;
    @BindView(R.id.tv_contact_us_profile)
    TextView tvContactUsProfile;
    @BindView(R.id.tv_settings_profile)
    TextView tvSettingsProfile;
    @BindView(R.id.tv_edit_profile_highlevel)
    TextView tvEditProfileHighLevel;
    @BindView(R.id.tv_view_profile)
    TextView tvViewProfile;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult. They only need to be
     * unique among themselves and against the literal 1.
     */
    private static final int REQUEST_CODE_ADD_EXPERIENCE = 111;
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    private static final int REQUEST_CODE_DOC = 20;
    /**
     * Api codes for ApiCall, matched in onSuccess. They only need to differ from one another and
     * from PROFILE_VIEW_API_CODE.
     */
    private static final int DOWNLOAD_RESUME = 3;
    private static final int UPLOAD_RESUME_API = 14;
    private static final int GET_USER_TYPE_REQUEST = 10;
    /**
     * True only on the setData call that finds high_profile_coachmark_shown unset, because that
     * same call stores the preference. Any later setData, for example after unhiding, sets this
     * back to false, so tour branches that test it hold only until the next reload.
     */
    private boolean coachmarkToBeShown;
    /**
     * Reused by updateExperience: it is cleared and refilled on each call, so every call returns
     * this same list instance.
     */
    private ArrayList<Experience> experienceList;
    /**
     * Created by initializeAmazonS3 during setup. The document picker result starts uploads
     * through it.
     */
    private AmazonS3 mAmazonS3;

    /**
     * Set only by uploadSuccess. When non-empty, the resume viewer intents also carry the extra
     * "type" "1".
     */
    private String imageServerUrl;
    /**
     * Whether a profile exists. When false, checkConditionsForApplyJob asks the server before
     * loading any data.
     */
    private boolean hasProfile;
    private Activity mActivity;
    /**
     * These five values are written by checkItems on every profile refresh and read when the
     * profile options expand, to build the strength analytics event.
     */
    private boolean isProfileCompletedOrNot;
    private boolean mAboutMeStatus;
    private boolean mEducationStatus;
    private boolean mPhotoStatus;
    private boolean mExperienceStatus;
    /**
     * Number of visitors in the last profile reply. The all-views dialog opens only when it is
     * above zero.
     */
    private int visitorSize = 0;
    /**
     * Decides what the generated-resume reply does: "1" opens it in a browser, "3" only labels it
     * with no progress dialog, "4" shares it, and any other value such as "2" downloads it. It
     * must be set before hitDownLoadResumeApi, which reads it at once.
     */
    private String type;
    private boolean isApiLoading = false;
    /**
     * Link to the server-generated resume. Empty means it has not been fetched yet, which makes
     * the view, download and share actions fetch it first.
     */
    private String resumeUrl = "";
    /**
     * URL of the file the user uploaded. An empty string or a single space both mean none, and
     * delete sets the single space.
     */
    private String customResumeUrl = "";
    /**
     * Shared by the two resume toggles, ll_main_resume and iv_down, so both flip the same expand
     * and collapse state.
     */
    private boolean isResumeOptionVisible = false;
    /**
     * True while cvOptions is collapsed. setData resets it to false and shows the options expanded
     * with the up arrow.
     */
    private boolean isProfileOptionVisible = false;
    /**
     * Parent fragment, cast in initialPageSetup. It is used to switch to the public profile view
     * or to the messages tab.
     */
    private LoadProfileFragment mParentFragment;
    private String firstName = "";
    /**
     * Image URL handed to the full-screen viewer. It is empty when the user has no photo.
     */
    private String profileUrl = "";
    /**
     * Visitor tapped last in ProfileViewsDialog. The user-type reply reads it to choose which
     * detail screen to open.
     */
    private RecruiterDetails recruiterObject = new RecruiterDetails();
    /**
     * Response-rate counts filled by getResponsivePercentage and passed to ResponseRateDialog.
     */
    private int totalConversation = 0;
    private int conversationPercentage = 0;
    private int pendingConversation = 0;
    /**
     * Kept so that a later rate computation can update the dialog while it is showing.
     */
    private ResponseRateDialog responseRateDialog = null;
    /**
     * First name plus the initial of the last name, passed to the resume viewer.
     */
    private String nameToBePassed;
    /**
     * Strength label from checkItems, sent with the profile-strength analytics event.
     */
    private String status = "";
    //Clevertap
    private String isEducation = "", isAbout = "", isPhoto = "";
    /**
     * Picks the success toast for the resume reply: "1" delete, "2" replace, "3" upload. It is set
     * just before the picker opens or the delete request goes out.
     */
    private String resumeAction;
    private boolean isImageUploading;

    /**
     * Caches the host activity before onCreateView runs. The rest of the fragment uses it as its
     * context.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initialPageSetup, because it touches them right away.
        View view = inflater.inflate(R.layout.fragment_high_level_profile, container, false);
        ButterKnife.bind(this, view);
        initialPageSetup();
        return view;
    }


    /**
     * Creates the S3 helper and gives it four setup values: an identity pool id, a bucket name,
     * the S3 base URL and a fourth, empty value.
     */
    private void initializeAmazonS3() {
        mAmazonS3 = new AmazonS3();
        mAmazonS3.setVariables("YOUR_COGNITO_IDENTITY_POOL_ID",
                "YOUR_S3_BUCKET_NAME",
                "https://s3.amazonaws.com/",
                "");
        // Activity and callback are registered before any upload can start, since upload results
        // come back through the AmazonCallback methods of this fragment.
        mAmazonS3.setActivity(mActivity);
        mAmazonS3.setCallback(this);
    }

    /**
     * Sets up the toolbar edit button, reads the parent and stored profile flag, then either loads
     * data directly or runs the server profile check.
     */
    private void initialPageSetup() {
        ivBack.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        tvEdit.setText(getString(R.string.s_edit));
        tvEdit.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
        tvEdit.setBackgroundResource(R.drawable.button_blue_round);
        // The parent must be a LoadProfileFragment, since the cast throws a ClassCastException for
        // any other type.
        mParentFragment = ((LoadProfileFragment) getParentFragment());
        // hasProfile becomes true only for a logged-in user whose stored is_profile_added equals
        // "1", ignoring case. In every other case it stays false and the server check runs.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login") && AppSharedPreference.getInstance().getString(mActivity, "is_profile_added") != null) {
            hasProfile = AppSharedPreference.getInstance().getString(mActivity, "is_profile_added").equalsIgnoreCase("1");
        }
        checkConditionsForApplyJob();
        initializeAmazonS3();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Loads data directly when a profile is known to exist. Otherwise it asks the server first: a
     * positive answer loads the data, and a negative one sends the user to complete the profile.
     */
    private void checkConditionsForApplyJob() {
        if (!hasProfile) {
            AppUtils.showProgressDialog(mActivity);
            AppUtils.getInstance().hitCheckProfileApi(mActivity, new NetworkListener() {
                @Override
                public void onSuccess(int statusCode, String json, int apicode) {
                    // The reply can arrive after the user has left, so views are touched only
                    // while the activity, parent and this fragment are still live.
                    if (!mActivity.isFinishing() && mParentFragment != null && mParentFragment.isAdded() && isAdded()) {
                        progressBar.setVisibility(View.GONE);
                        AppUtils.hideProgressDialog();
                        Log.d("Response::::", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Only code 200 counts as an answer. Any other code shows the server's
                            // message and loads nothing.
                            if (jsonObject.optInt("code") == 200) {
                                if (jsonObject.optInt("is_profile_added") == 1) {
                                    // Stored so that the next initialPageSetup skips this check.
                                    AppSharedPreference.getInstance().putString(mActivity, "is_profile_added", "1");
                                    hasProfile = true;
                                    // The dialog is shown again for the profile load. onSuccess of
                                    // this fragment hides it when that reply arrives.
                                    AppUtils.showProgressDialog(mActivity);
                                    setUserData();
                                } else {
                                    // Result is handled under REQUEST_CODE_COMPLETE_PROFILE: OK
                                    // reloads the data, and anything else restarts the home
                                    // screen.
                                    Intent profileIntent = new Intent(mActivity, CompleteProfileActivity.class);
                                    startActivityForResult(profileIntent, REQUEST_CODE_COMPLETE_PROFILE);

                                }
                            } else {
                                AppUtils.showToast(mActivity, jsonObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String json, int statusCode) {
                    // Error bodies are parsed as BaseResponseBean to toast the server message. A
                    // body that fails to parse is only logged.
                    if (!mActivity.isFinishing() && getParentFragment() != null && getParentFragment().isAdded() && isAdded()) {
                        isApiLoading = false;
                        progressBar.setVisibility(View.GONE);
                        AppUtils.hideProgressDialog();
                        ObjectMapper mapper = new ObjectMapper();
                        try {
                            BaseResponseBean mBaseResponseBean = mapper.readValue(json, BaseResponseBean.class);
                            AppUtils.showToast(mActivity, mBaseResponseBean.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onFailure() {
                    if (!mActivity.isFinishing() && getParentFragment() != null && getParentFragment().isAdded() && isAdded()) {
                        isApiLoading = false;
                        progressBar.setVisibility(View.GONE);
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(mActivity, getString(R.string.failure));
                    }
                }
            });
        } else {
            setUserData();
        }
    }

    /**
     * Asks for the full profile of the stored user_id. The reply lands in the
     * PROFILE_VIEW_API_CODE branch, which saves it and then calls setData.
     */
    private void hitCandidateProfileApi(boolean isCallFromOnCreate) {
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));

        Call<ResponseBody> call = apiInterface.candidateProfileApiCall(hashMap);
        // Handled by the PROFILE_VIEW_API_CODE branch of onSuccess.
        ApiCall.getInstance().hitService(mActivity, call, this, PROFILE_VIEW_API_CODE);
    }

    /**
     * Common reload entry. It runs after the profile check, on return from edit screens, when the
     * fragment is unhidden, and after a resume upload reply. Without a connection it only shows a
     * toast.
     */
    public void setUserData() {
        if (isAdded()) {
            if (AppUtils.isInternetAvailable(mActivity)) {
                hitCandidateProfileApi(true);
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Fills the screen from the stored "profile" preference rather than from the reply, so
     * saveUserProfileData must run first for fresh values to show. It also resets the options
     * panel to expanded and decides whether the tour starts.
     */
    private void setData() {
        llProfileContainer.setVisibility(View.VISIBLE);
        cvOptions.setVisibility(View.VISIBLE);
        ivDropDownProfile.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
        isProfileOptionVisible = false;
        if (AppSharedPreference.getInstance().getInt(mActivity, "show_hide_application_tab") == 0) {
            cvApplications.setVisibility(View.GONE);
        } else {
            cvApplications.setVisibility(View.VISIBLE);
        }
        // The first visit marks the tour as started at once. Even if the user leaves mid-tour, it
        // does not start again.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "high_profile_coachmark_shown")) {
            coachmarkToBeShown = false;
        } else {
            coachmarkToBeShown = true;
            FireAnalytics.logAnalyticEvent(mActivity, "profile_tour_start");
            AppSharedPreference.getInstance().putBoolean(mActivity, "high_profile_coachmark_shown", true);
        }
        // During the tour the response rate is not fetched here. It is fetched when the edit-view
        // tour step is confirmed.
        if (coachmarkToBeShown) {
            layoutTutorialProfile.setVisibility(View.VISIBLE);
        } else {
            layoutTutorialProfile.setVisibility(View.GONE);
            getResponsivePercentage();
        }
        // Any exception inside this block is caught by the empty catch at its end. The remaining
        // views are then left as they were, and no message is shown.
        if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {
            ObjectMapper mapper = new ObjectMapper();
            UserSignupResponse mobjUserSignupResponse = null;
            try {
                mobjUserSignupResponse = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                if (mobjUserSignupResponse != null && mobjUserSignupResponse.getData() != null) {
                    UserBean user = mobjUserSignupResponse.getData();
                    if (user.getResumeUrl() != null) {
                        resumeUrl = user.getResumeUrl();
                    }
                    // A value that is empty or a single space, the marker left by delete, counts
                    // as no uploaded resume.
                    if (user.getCustomResumeUrl() != null && user.getCustomResumeUrl().length() > 0 && !user.getCustomResumeUrl().equalsIgnoreCase(" ")) {
                        customResumeUrl = user.getCustomResumeUrl();
                    } else {
                        customResumeUrl = "";
                    }
                    // Any non-null image string, even an empty one, starts a Glide load. The
                    // placeholder covers both the wait and a failure.
                    if (user.getUserImage() != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        GlideApp.with(mActivity)
                                .asBitmap()
                                .load(user.getUserImage())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_placeholder_large)
                                .error(R.drawable.ic_placeholder_large)
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        progressBar.setVisibility(View.GONE);
                                        // Returning false lets Glide still put the placeholder,
                                        // error or loaded bitmap into the target. The listener
                                        // only hides the spinner.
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
                    // A blank or whitespace-only image counts as no photo. In that case initials
                    // are shown, and profileUrl is cleared for the full-screen viewer.
                    if ((user.getUserImage() != null
                            && !user.getUserImage().trim().isEmpty())) {
                        txtImageName.setVisibility(View.GONE);
                        profileUrl = user.getUserImage();
                    } else {
                        try {
                            profileUrl = "";
                            // A first name starting with J and a last name starting with K give
                            // "JK". With no last name only "J" is shown. An empty first name
                            // throws here, the exception is caught, and the initials view is left
                            // unchanged.
                            String initials = "" + user.getFirstName().charAt(0);
                            if (user.getLastName() != null && !user.getLastName().isEmpty()) {
                                initials = initials + user.getLastName().charAt(0);
                            }
                            txtImageName.setText(initials);
                            txtImageName.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // City and state are shown only when both are non-empty. If the state matches
                    // a name in the abbreviation list, that entry's code replaces it in the user
                    // bean before the text is built.
                    if (user.getCity() != null && user.getCity().length() > 0 && user.getState() != null && user.getState().length() > 0) {
                        for (Country country : AppUtils.getStateAbbreviation(mActivity)) {
                            if (user.getState().equals(country.getCountryName())) {
                                user.setState(country.getCountryCode());
                                break;
                            }
                        }
                        String address = user.getCity() + ", " + user.getState();
                        tvCompanyAddress.setText(address);
                        tvCompanyAddress.setVisibility(View.VISIBLE);
                    } else {
                        tvCompanyAddress.setVisibility(View.GONE);

                    }
                    // Both names must be non-null. nameToBePassed takes only the first character
                    // of the last name, so an empty last name throws and ends setData through the
                    // outer catch.
                    if (!(user.getFirstName() == null || user.getLastName() == null)) {

                        String name = user.getFirstName() + " " + user.getLastName();
                        nameToBePassed = user.getFirstName() + " " + user.getLastName().charAt(0);
                        tvCandidateName.setText(name);
                    }
                    // The checklist markers only test for null here. Completeness for the strength
                    // count is decided separately in updateProfileCompleteView.
                    if (user.getAbout() != null) {
                        ivAboutMe.setImageResource(R.drawable.circle_filled);
                    } else {
                        ivAboutMe.setImageResource(R.drawable.red_exclamation);
                    }
                    if (user.getEducation() != null) {
                        ivEducation.setImageResource(R.drawable.circle_filled);
                    } else {
                        ivEducation.setImageResource(R.drawable.red_exclamation);
                    }
                    if (user.getUserImage() != null && user.getUserImage().length() > 0) {
                        ivProfile.setImageResource(R.drawable.circle_filled);
                    } else {
                        ivProfile.setImageResource(R.drawable.red_exclamation);
                    }
                    // A non-empty stored "list" wins over the reply. Only when it is missing or
                    // empty is it seeded from the user's experience, so later visits read the
                    // stored copy.
                    if (AppSharedPreference.getInstance().getArrayList(mActivity, "list") != null && AppSharedPreference.getInstance().getArrayList(mActivity, "list").size() > 0) {
                        if (AppSharedPreference.getInstance().getArrayList(mActivity, "list") != null && AppSharedPreference.getInstance().getArrayList(mActivity, "list").size() > 0) {
                            ivExperience.setImageResource(R.drawable.circle_filled);
                        } else {
                            ivExperience.setImageResource(R.drawable.red_exclamation);
                        }
                    } else if (user.getExperience() != null && user.getExperience().size() > 0) {
                        // A fresh copy is stored so that the preference does not hold the bean's
                        // own list.
                        ArrayList<Experience> experienceCopy = new ArrayList<>();
                        experienceCopy.clear();
                        experienceCopy.addAll(user.getExperience());
                        AppSharedPreference.getInstance().putList(mActivity, "list", experienceCopy);
                        ivExperience.setImageResource(R.drawable.circle_filled);
                    } else {
                        ivExperience.setImageResource(R.drawable.red_exclamation);
                    }
                    // The type the profile holds; none (or an unknown one) hides the label.
                    tvJobType.setVisibility(View.VISIBLE);
                    switch (JobType.nameOf(user.getJobType())) {
                        case PART_TIME:
                            tvJobType.setText(getString(R.string.part_time));
                            break;
                        case FULL_TIME:
                            tvJobType.setText(getString(R.string.full_time));
                            break;
                        case ALL:
                            tvJobType.setText(getString(R.string.full_time_part_time));
                            break;
                        default:
                            tvJobType.setVisibility(View.GONE);
                    }
                    // Shows the under-18 badge whenever the stored flag is set.
                    if (user.getIsUnderAge()) {
                        tvAge.setVisibility(View.VISIBLE);
                        tvAge.setText(getString(R.string.under_18));
                    } else {
                        tvAge.setVisibility(View.GONE);
                    }
                    // The resume options card appears only once a generated resume link is known.
                    if (resumeUrl.length() == 0) {
                        cvResumeOptions.setVisibility(View.GONE);
                    } else {
                        cvResumeOptions.setVisibility(View.VISIBLE);
                    }
                    // With no uploaded file, the upload prompt shows. Otherwise the present-file
                    // row shows, named after the user with the same extension as the URL.
                    if (customResumeUrl.length() == 0 || customResumeUrl.equalsIgnoreCase(" ")) {
                        rlResumeUpload.setVisibility(View.VISIBLE);
                        llResumePresent.setVisibility(View.GONE);
                    } else {
                        rlResumeUpload.setVisibility(View.GONE);
                        llResumePresent.setVisibility(View.VISIBLE);
                        // URLs ending in neither ".pdf" nor ".docx" leave the file name text as it
                        // was.
                        if (customResumeUrl.endsWith(".pdf")) {
                            tvUploadResume.setText(user.getFirstName() + "_" + user.getLastName() + ".pdf");
                        } else if (customResumeUrl.endsWith(".docx")) {
                            tvUploadResume.setText(user.getFirstName() + "_" + user.getLastName() + ".docx");
                        }
                        // updatedAt is read as epoch milliseconds and formatted by getDate. A
                        // non-numeric value throws and ends setData through the outer catch.
                        tvDateResumeAddOn.setText("Updated on " + getDate(Long.parseLong(user.getUpdatedAt())));
                    }
                    // Recomputes the strength label, step markers, progress bar and the analytics
                    // flags from the same user bean.
                    updateProfileCompleteView(user);

                    // Fetches the generated resume in the background with type "3". The reply only
                    // labels it, without a progress dialog.
                    if (resumeUrl.isEmpty()) {
                        type = "3";
                        hitDownLoadResumeApi();
                    } else {
                        tvPdfName.setText(getString(R.string.my_jobget_resume));
                    }

                    firstName = user.getFirstName();

                    // Clever tap events
                    if (isEducation.equalsIgnoreCase("1") && user.getEducation() != null && user.getEducation().length() > 0) {
                        CleverTapUtils.getInstance().trackEducationAddedEvent(user.getEducation());
                    }
                    if (isAbout.equalsIgnoreCase("1") && user.getAbout() != null && user.getAbout().length() > 0) {
                        CleverTapUtils.getInstance().trackAboutMeAddedEvent(user.getAbout());
                    }
                    // The photo event fires after a photo tap whether or not an image now exists,
                    // and reports which case it was through photoAdded.
                    if (isPhoto.equalsIgnoreCase("1")) {
                        boolean photoAdded = user.getUserImage().length() > 0;
                        CleverTapUtils.getInstance().trackPhotoAddedEvent(user.getUserImage(), photoAdded);
                    }

                    // End clevertap

                }
            } catch (Exception e) {
            }


        }
    }

    /**
     * Every known return reloads the profile, except a cancelled profile completion, which
     * restarts home, and a picked document, which starts an upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_COMPLETE_PROFILE:
                if (resultCode == Activity.RESULT_OK) {
                    setUserData();
                } else {
                    // NEW_TASK with CLEAR_TASK drops the whole back stack, so the user cannot come
                    // back to this screen without a profile.
                    Intent homeIntent = new Intent(mActivity, CandidateHomeActivity.class);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(homeIntent);
                }
                break;
            // Literal code 1 is used both by the edit-profile screen and by the full-screen image
            // viewer. Either return reloads the data.
            case 1:
                setUserData();
                break;
            case REQUEST_CODE_DOC:
                try {
                    // Nothing happens unless a document was actually picked. A cancelled picker
                    // returns no data.
                    if (resultCode == Activity.RESULT_OK && data != null &&
                            data.getData() != null) {

                        // The display name from AppUtils.getName becomes the temp file suffix. A
                        // pick named "cv.pdf" gives a path like ".../file<digits>cv.pdf", so the
                        // extension checks below see the original extension.
                        File docFile = File.createTempFile("file", AppUtils.getName(mActivity.getContentResolver(), data.getData()));
                        InputStream in = mActivity.getContentResolver().openInputStream(data.getData());
                        if (in != null) {
                            // The output stream closes through try-with-resources, and the input
                            // closes in finally, even when the copy throws. From Android Q the
                            // platform FileUtils.copy is used, and AppUtils.copy is used before
                            // that.
                            try (FileOutputStream out = new FileOutputStream(docFile)) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    FileUtils.copy(in, out);
                                } else {
                                    AppUtils.copy(in, out);
                                }
                            } finally {
                                in.close();
                            }
                        }
                        if (docFile.exists()) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                isImageUploading = true;
                                // Only ".pdf" and ".docx" paths start an upload and show the
                                // dialog. Any other extension ends here silently, and
                                // uploadSuccess later posts the URL.
                                if (docFile.getPath().endsWith(".pdf")) {
                                    mAmazonS3.uploadPdf(mAmazonS3.addDataInBean("", "", docFile.getPath()));
                                    AppUtils.showProgressDialog(mActivity);
                                } else if (docFile.getPath().endsWith(".docx")) {
                                    mAmazonS3.uploadDocx(mAmazonS3.addDataInBean("", "", docFile.getPath()));
                                    AppUtils.showProgressDialog(mActivity);
                                }
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            // Return from any section editor reloads the profile to refresh the markers and
            // strength.
            case REQUEST_CODE_ADD_EXPERIENCE:
                setUserData();
                break;
        }
    }

    /**
     * Opens the system content picker so the chosen file can be read through the content resolver.
     */
    private void browseDocuments() {

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "application/pdf"};
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        startActivityForResult(intent, REQUEST_CODE_DOC);
    }

    /**
     * Single click handler for every bound button. It branches on the view id, and several ids
     * share a branch where they lead to the same screen.
     */
    @OnClick({R.id.iv_arrow_resume, R.id.cv_response, R.id.cv_applications, R.id.iv_experience, R.id.iv_down, R.id.rl_profile, R.id.rl_about, R.id.rl_education, R.id.rl_experience_profile, R.id.tv_experience, R.id.tv_tutorial_ok, R.id.tv_edit_profile,
            R.id.rl_resume_upload, R.id.tv_edit_resume, R.id.tv_share_resume, R.id.ll_main_resume, R.id.ll_my_resume, R.id.ll_resume_options, R.id.tv_replace,
            R.id.tv_tutorial_edit_view_ok, R.id.tv_view_profile, R.id.tv_tutorial_profile_ok, R.id.tv_tutorial_employer_ok,
            R.id.iv_drop_down_profile, R.id.iv_setting, R.id.tv_settings_profile, R.id.tv_edit_profile_highlevel, R.id.tv_download_resume, R.id.ll_resume_present, R.id.tv_tutorial_download_resume_ok, R.id.tv_view_resume,
            R.id.tv_contact_us_profile, R.id.tv_all_views, R.id.tv_delete_resume, R.id.iv_profile_pic, R.id.iv_right})
    public void onViewClicked(View view) {
        // Filled only when the profile options expand, with the completed section names for the
        // strength analytics event.
        String strSection = "";
        switch (view.getId()) {
            // Opens the applications list. The card itself is hidden when the stored tab flag is
            // 0.
            case R.id.cv_applications:
                CleverTapUtils.getInstance().applicationSectionViewed();
                startActivity(new Intent(mActivity, ApplicationTabActivity.class));
                break;
            // The photo, education and about sections open the same editor with type "4", "3" or
            // "2". All of them return through REQUEST_CODE_ADD_EXPERIENCE, which triggers a
            // reload.
            case R.id.rl_profile:
                FireAnalytics.logAnalyticEvent(mActivity, "high_profile_profile_tapped");
                // clever tap
                isPhoto = "1";
                // end
                startActivityForResult(new Intent(mActivity, AddNewExperiencesActivity.class)
                        .putExtra("type", "4").putExtra("from", HighLevelProfileFragment.class.getSimpleName()), REQUEST_CODE_ADD_EXPERIENCE);
                break;
            case R.id.rl_education:
                FireAnalytics.logAnalyticEvent(mActivity, "high_profile_education_tapped");
                // clever tap
                isEducation = "1";
                // end
                startActivityForResult(new Intent(mActivity, AddNewExperiencesActivity.class)
                        .putExtra("type", "3").putExtra("from", HighLevelProfileFragment.class.getSimpleName()), REQUEST_CODE_ADD_EXPERIENCE);
                break;
            case R.id.rl_about:
                FireAnalytics.logAnalyticEvent(mActivity, "high_profile_about_us_tapped");
                // clever tap
                isAbout = "1";
                // end
                startActivityForResult(new Intent(mActivity, AddNewExperiencesActivity.class)
                        .putExtra("type", "2").putExtra("from", HighLevelProfileFragment.class.getSimpleName()), REQUEST_CODE_ADD_EXPERIENCE);
                break;
            // Three views share the experience editor, which opens with type "5".
            case R.id.rl_experience_profile:
            case R.id.iv_experience:
            case R.id.tv_experience:
                FireAnalytics.logAnalyticEvent(mActivity, "high_profile_experience_tapped");
                startActivityForResult(new Intent(mActivity, AddNewExperiencesActivity.class)
                        .putExtra("type", "5").putExtra("from", HighLevelProfileFragment.class.getSimpleName()), REQUEST_CODE_ADD_EXPERIENCE);
                break;
            // During the tour this confirms the response step and jumps to the profile-complete
            // overlay, hiding the fake and top bars. Outside the tour it only dismisses the step.
            case R.id.tv_tutorial_ok:
                if (coachmarkToBeShown) {
                    layoutTutorial.setVisibility(View.GONE);
                    layoutOverLay.setVisibility(View.VISIBLE);
                    layoutTutorialProfile.setVisibility(View.GONE);
                    rlTopFake.setVisibility(View.GONE);
                    rlTopFirst.setVisibility(View.GONE);
                    rlToolbarfake.setVisibility(View.GONE);
                    rlToolbarTop.setVisibility(View.GONE);
                    completeOverlayProfile.setVisibility(View.VISIBLE);
                } else {
                    layoutTutorial.setVisibility(View.GONE);
                }
                break;
            // If the response step has not been shown yet during the tour, the response rate is
            // fetched first. If that rate comes back as zero, the callback jumps straight to the
            // profile-complete overlay.
            case R.id.tv_tutorial_edit_view_ok:
                if (!AppSharedPreference.getInstance().getBoolean(mActivity, "higlevel_coachmark_shown") && coachmarkToBeShown) {
                    getResponsivePercentage();
                    layoutTutorialProfile.setVisibility(View.GONE);
                } else {
                    layoutOverLay.setVisibility(View.VISIBLE);
                    layoutTutorialProfile.setVisibility(View.GONE);

                    rlTopFake.setVisibility(View.GONE);
                    rlTopFirst.setVisibility(View.GONE);
                    rlToolbarfake.setVisibility(View.GONE);
                    rlToolbarTop.setVisibility(View.GONE);
                    completeOverlayProfile.setVisibility(View.VISIBLE);

                }
                break;
            // Moves the tour from the profile-complete step to the download-resume step.
            case R.id.tv_tutorial_profile_ok:
                rlTopFake.setVisibility(View.GONE);
                cvOptionsFake.setVisibility(View.GONE);
                rlToolbarfake.setVisibility(View.GONE);
                rlToolbarSecondFake.setVisibility(View.GONE);
                completeOverlayProfile.setVisibility(View.GONE);
                layoutTutorialDownloadResume.setVisibility(View.VISIBLE);
                break;
            // Last tour step. It removes the overlay and logs the tour end.
            case R.id.tv_tutorial_employer_ok:
                layoutOverLay.setVisibility(View.GONE);
                layoutTutorialProfile.setVisibility(View.GONE);
                FireAnalytics.logAnalyticEvent(mActivity, "profile_tour_end");
                break;
            // Fresh upload: resumeAction "3" picks the upload toast once the server reply arrives.
            case R.id.rl_resume_upload:
                CleverTapUtils.getInstance().uploadFromHome();
                resumeAction = "3";
                browseDocuments();
                break;
            // These three ids all open the edit screen with request code 1, which reloads the data
            // on return.
            case R.id.tv_edit_profile:
            case R.id.tv_edit_profile_highlevel:
            case R.id.tv_edit_resume:
                CleverTapUtils.getInstance().myResumeCardTapped("Edit resume");
                CleverTapUtils.getInstance().editProfileTapped();
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_edit_profile_button_click");
                startActivityForResult(new Intent(mActivity, CandidateEditProfileActivity.class), 1);
                break;
            // Replace works only when an uploaded resume exists. A single-space marker also passes
            // this length check.
            case R.id.tv_replace:
                if (customResumeUrl.length() > 0) {
                    CleverTapUtils.getInstance().replaceResume();
                    resumeAction = "2";
                    browseDocuments();
                }
                break;
            // Delete sends an empty URL. The single space set here keeps the file treated as
            // absent until the reload that follows a 200 reply replaces it.
            case R.id.tv_delete_resume:
                CleverTapUtils.getInstance().deleteOwnResume();
                if (AppUtils.isInternetAvailable(mActivity)) {
                    customResumeUrl = " ";
                    resumeAction = "1";
                    hitUploadResumeApi("");
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
                break;
            // Toggles the resume options using the same state and views as iv_down.
            case R.id.ll_main_resume:
                if (!isResumeOptionVisible) {
                    ivDown.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
                    ExpandViewAnimation.getInstance().expand(llResumeOptions);
                    isResumeOptionVisible = true;
                } else {
                    ivDown.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    ExpandViewAnimation.getInstance().collapse(llResumeOptions);
                    isResumeOptionVisible = false;
                }
                break;
            // The panel collapses when isProfileOptionVisible is false and expands otherwise. Only
            // expanding sends the strength event.
            case R.id.iv_drop_down_profile:
                if (!isProfileOptionVisible) {
                    ivDropDownProfile.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    ExpandViewAnimation.getInstance().collapse(cvOptions);
                    isProfileOptionVisible = true;
                } else {
                    ivDropDownProfile.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
                    ExpandViewAnimation.getInstance().expand(cvOptions);
                    isProfileOptionVisible = false;

                    // Completed sections are joined with "/" in the fixed order about, education,
                    // photo, experience. For example, about and photo done gives "about me/profile
                    // photo".
                    if (mAboutMeStatus) {
                        strSection = "about me";
                    }
                    if (mEducationStatus) {
                        if (strSection.isEmpty()) {
                            strSection = "educaton";
                        } else {
                            strSection = strSection + "/educaton";
                        }
                    }
                    if (mPhotoStatus) {
                        if (strSection.isEmpty()) {
                            strSection = "profile photo";
                        } else {
                            strSection = strSection + "/profile photo";
                        }
                    }
                    if (mExperienceStatus) {
                        if (strSection.isEmpty()) {
                            strSection = "experience";
                        } else {
                            strSection = strSection + "/experience";
                        }
                    }
                    CleverTapUtils.getInstance().profileStrengthSection(status, isProfileCompletedOrNot, strSection);
                }
                break;
            // The settings screen opens with type "1".
            case R.id.iv_setting:
            case R.id.tv_settings_profile:
                FireAnalytics.logAnalyticEvent(mActivity, "settings_button_click");
                Intent intent = new Intent(mActivity, SettingsActivity.class).putExtra("type", "1");
                startActivity(intent);
                break;
            // The uploaded file's URL is encoded into the query of a hosted document viewer URL.
            // The extra "type" "1" is added only after an upload in this fragment has set
            // imageServerUrl.
            case R.id.iv_arrow_resume:
                String url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(customResumeUrl);
                if (imageServerUrl != null && imageServerUrl.length() > 0) {
                    // call web view
                    // clever tap
                    CleverTapUtils.getInstance().viewOwnResume();
                    // end
                    startActivity(new Intent(mActivity, ResumeWebViewActivity.class)
                            .putExtra("url", url)
                            .putExtra("name", nameToBePassed)
                            .putExtra("customUrl", customResumeUrl)
                            .putExtra("className", HighLevelProfileFragment.class.getSimpleName())
                            .putExtra("type", "1"));
                } else {
                    startActivity(new Intent(mActivity, ResumeWebViewActivity.class)
                            .putExtra("url", url)
                            .putExtra("name", nameToBePassed)
                            .putExtra("customUrl", customResumeUrl)
                            .putExtra("className", HighLevelProfileFragment.class.getSimpleName()));

                }
                break;
            // Same viewer launch as the resume arrow, from the three views of the present-file
            // row.
            case R.id.ll_my_resume:
            case R.id.ll_resume_present:
            case R.id.iv_right:
                String url1 = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(customResumeUrl);
                if (imageServerUrl != null && imageServerUrl.length() > 0) {
                    // call web view
                    CleverTapUtils.getInstance().viewOwnResume();
                    startActivity(new Intent(mActivity, ResumeWebViewActivity.class)
                            .putExtra("url", url1)
                            .putExtra("name", nameToBePassed)
                            .putExtra("customUrl", customResumeUrl)
                            .putExtra("className", HighLevelProfileFragment.class.getSimpleName())
                            .putExtra("type", "1"));
                } else {
                    startActivity(new Intent(mActivity, ResumeWebViewActivity.class)
                            .putExtra("url", url1)
                            .putExtra("name", nameToBePassed)
                            .putExtra("customUrl", customResumeUrl)
                            .putExtra("className", HighLevelProfileFragment.class.getSimpleName()));

                }
                break;
            case R.id.iv_down:
                if (!isResumeOptionVisible) {
                    ivDown.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
                    ExpandViewAnimation.getInstance().expand(llResumeOptions);
                    isResumeOptionVisible = true;
                } else {
                    ivDown.setImageResource(R.drawable.ic_keyboard_arrow_down);
                    ExpandViewAnimation.getInstance().collapse(llResumeOptions);
                    isResumeOptionVisible = false;
                }
                break;
            // Without a generated link it fetches one with type "2", whose reply downloads. With a
            // link it downloads directly once storage write permission is held.
            case R.id.tv_download_resume:
                CleverTapUtils.getInstance().myResumeCardTapped("Download resume");
                CleverTapUtils.getInstance().trackResumeDownloadedEvent("dropDown");
                if (AppUtils.isInternetAvailable(mActivity)) {
                    if (resumeUrl.isEmpty()) {
                        type = "2";
                        hitDownLoadResumeApi();
                    } else {
                        // If permission is missing, hasPermission requests it and returns false.
                        // onRequestPermissionsResult then starts the download once it is granted.
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001)) {
                            downloadResumeToDevice();
                        }
                    }
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
                break;
            // Opens the generated resume in a browser. A missing link is fetched first with type
            // "1", whose reply opens it.
            case R.id.tv_view_resume:
                CleverTapUtils.getInstance().trackResumedDownloadViewed();
                CleverTapUtils.getInstance().myResumeCardTapped("View resume");
                if (AppUtils.isInternetAvailable(mActivity)) {
                    if (resumeUrl.isEmpty()) {
                        type = "1";
                        hitDownLoadResumeApi();
                    } else {
                        openInWeb();
                    }
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
                break;
            // Moves the tour from the download-resume step to the employer-view step.
            case R.id.tv_tutorial_download_resume_ok:
                rlTopFake.setVisibility(View.GONE);
                cvOptionsFake.setVisibility(View.GONE);
                rlToolbarfake.setVisibility(View.GONE);
                rlToolbarSecondFake.setVisibility(View.GONE);
                layoutTutorialDownloadResume.setVisibility(View.GONE);
                layoutEmployerView.setVisibility(View.VISIBLE);
                break;
            // Shares the generated link directly, or fetches it first with type "4", whose reply
            // shares it.
            case R.id.tv_share_resume:
                CleverTapUtils.getInstance().myResumeCardTapped("Share resume");
                if (!resumeUrl.isEmpty()) {
                    AppUtils.share(mActivity, resumeUrl, getString(R.string.extra_subject), getString(R.string.share_via));
                } else {
                    if (resumeUrl.isEmpty()) {
                        type = "4";
                        hitDownLoadResumeApi();
                    } else {
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001)) {
                            downloadResumeToDevice();
                        }
                    }
                }
                break;
            // Asks the parent to swap this fragment for the public profile view.
            case R.id.tv_view_profile:
                CleverTapUtils.getInstance().viewProfileTapped();

                mParentFragment.changeFragmment();
                break;
            case R.id.tv_contact_us_profile:
                FireAnalytics.logAnalyticEvent(mActivity, "contact_jobget_button_click");

                startActivity(new Intent(mActivity, ContactUsActivity.class));

                CleverTapUtils.getInstance().contactJobgetTapped(AppSharedPreference.getInstance().getString(mActivity, "user_type"));
                break;
            // The dialog opens only when there are visitors, but the tap is logged with the count
            // either way, including zero.
            case R.id.tv_all_views:
                if (visitorSize > 0) {
                    new ProfileViewsDialog(mActivity, this, this).show();
                }
                CleverTapUtils.getInstance().whoViewedProfileSectionTapped(visitorSize);

                break;
            // The viewer always gets exactly one entry, which may be an empty string, at position
            // 0. Its request code 1 reloads the data on return.
            case R.id.iv_profile_pic:
                if (profileUrl == null)
                    profileUrl = "";
                Intent intent1 = new Intent(mActivity, FullScreenImageSliderActivity.class);
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(profileUrl);
                intent1.putExtra("imagelist", imageList);
                intent1.putExtra("pos", 0);
                intent1.putExtra("show_options", true);
                intent1.putExtra("user_type", "1");
                startActivityForResult(intent1, 1);
                break;
            // The dialog is built from the counts of the last rate computation. Its reference is
            // kept so a later computation can refresh it while open.
            case R.id.cv_response:
                // open popup for response rate numbers
                FireAnalytics.logAnalyticEvent(mActivity, "invite_popup_open");
                responseRateDialog = new ResponseRateDialog(mActivity, conversationPercentage, totalConversation, pendingConversation, new SuccessfulDialogListener() {
                    @Override
                    public void onSuccessful() {
                        // go to messages tab
                        mParentFragment.messageTabFragment();
                        // clevertap
                        String strMessage = "High";
                        // The go-to-messages event labels the rate "Medium" at 50 or below and
                        // "High" above 50. This cut is separate from the 33 and 66 bands used for
                        // the card label.
                        if (conversationPercentage <= 50) {
                            strMessage = "Medium";
                        }
                        CleverTapUtils.getInstance().responseRateGoToMessageTapped(strMessage, pendingConversation, totalConversation);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                responseRateDialog.show();
                break;
        }
    }


    /**
     * Scrolls the given scroll view so that the given view becomes visible.
     */
    public static void scrollToView(final NestedScrollView scrollView, final View view) {
        // View needs a focus
        view.requestFocus();
        // Determine if the user can see the view
        Rect scrollBounds = new Rect();
        // The hit rect holds the scroll view's bounds in its parent's coordinates.
        // getLocalVisibleRect then overwrites it and returns false when no part of the view is
        // visible.
        scrollView.getHitRect(scrollBounds);
        // Scrolling happens only when the view is fully off screen. A partly visible view is left
        // where it is.
        if (!view.getLocalVisibleRect(scrollBounds)) {
            // view is not visible, scroll to it
            new Handler().post(new Runnable() {
                // Posting through a Handler bound to the calling thread's looper delays the scroll
                // until after the current pass, so getBottom reflects the laid-out position. It
                // therefore has to be called on a looper thread.
                public void run() {
                    scrollView.smoothScrollTo(0, view.getBottom());
                }
            });

        }
    }


    /**
     * Does nothing until a generated resume link is known.
     */
    private void downloadResumeToDevice() {
        if (resumeUrl.length() != 0) {
            downloadResume(Uri.parse(resumeUrl));
        }
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for that URL.
     */
    private void openInWeb() {
        if (resumeUrl.length() != 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(resumeUrl));
            startActivity(intent);
        }
    }

    /**
     * type must already be set. Only type "3" skips the progress dialog, and the request sends an
     * empty map.
     */
    private void hitDownLoadResumeApi() {
        if (!type.equalsIgnoreCase("3")) {
            AppUtils.showProgressDialog(mActivity);
        }
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        Call<ResponseBody> call = apiInterface.hitGetResume(map);
        ApiCall.getInstance().hitService(mActivity, call, this, DOWNLOAD_RESUME);
    }

    /**
     * Builds a file name from the stored first and last names and the text after the last dot of
     * the URL. For example, names A and B with a URL ending "r.pdf" give "A_B_resume.pdf". If
     * building the name throws, the name is reset to empty.
     */
    private void downloadResume(Uri uri) {
        String fileName = "";
        try {
            // This local variable shadows the field firstName; only stored preferences are used
            // here.
            String firstName = AppSharedPreference.getInstance().getString(mActivity, "first_name");
            String lastName = AppSharedPreference.getInstance().getString(mActivity, "last_name");
            fileName = fileName + firstName;

            if (lastName != null && !lastName.isEmpty()) {
                fileName = fileName + "_" + lastName;
            }
            String extension = uri.toString().substring(uri.toString().lastIndexOf(".") + 1);
            fileName = fileName + "_resume";
            if (extension != null && !extension.isEmpty()) {
                fileName = fileName + "." + extension;
            }
        } catch (Exception e) {
            e.printStackTrace();
            fileName = "";
        }

        // DownloadManager performs the transfer, allowing Wi-Fi or mobile data, makes the file
        // visible to the media scanner, and keeps a notification once it completes.
        DownloadManager downloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(getString(R.string.jobget_resume));
        request.setDescription("");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes into the shared Downloads directory, which is why a storage write
        // permission is checked before this is reached.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("*/*");
        downloadManager.enqueue(request);
        AppUtils.showToast(mActivity, getString(R.string.downloading_resume));
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts the system
     * request and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private boolean hasPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
        return false;
    }

    /**
     * Only the download flow requests permissions here, so a granted first result always resumes
     * that download whatever the request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadResumeToDevice();
        }
    }

    /**
     * Merges the server's user fields into the stored signup response and leaves other stored
     * fields untouched. With no profile stored before (log-in stores none), the merge starts from
     * an empty one.
     */
    private void saveUserProfileData(Users user) {
        // Seeds an empty data object so the merge below has a UserSignupResponse with non-null
        // data to write into.
        if (TextUtils.isEmpty(AppSharedPreference.getInstance().getString(mActivity, "profile"))) {
            AppSharedPreference.getInstance().putString(mActivity, "profile", "{\"data\":{}}");
        }
        if (AppSharedPreference.getInstance().getString(mActivity, "profile") != null) {
            ObjectMapper mapper = new ObjectMapper();
            UserSignupResponse mobjUserSignupResponse = null;
            try {
                mobjUserSignupResponse = mapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
                // Each listed field is overwritten with the server value, including nulls. Fields
                // not listed keep their stored values.
                if (user != null && mobjUserSignupResponse != null) {
                    mobjUserSignupResponse.getData().setFirstName(user.getFirstName());
                    mobjUserSignupResponse.getData().setLastName(user.getLastName());
                    mobjUserSignupResponse.getData().setEmail(user.getEmail());
                    mobjUserSignupResponse.getData().setAbout(user.getAbout());
                    mobjUserSignupResponse.getData().setCountryCode(user.getCountryCode());
                    mobjUserSignupResponse.getData().setMobile(user.getMobile());
                    mobjUserSignupResponse.getData().setStatus(user.getStatus());
                    mobjUserSignupResponse.getData().setAddress(user.getAddress());
                    mobjUserSignupResponse.getData().setLat(user.getLat());
                    mobjUserSignupResponse.getData().setLng(user.getLng());
                    mobjUserSignupResponse.getData().setTwitterId(user.getTwitterId());
                    mobjUserSignupResponse.getData().setFacebookId(user.getFacebookId());
                    mobjUserSignupResponse.getData().setGoogleId(user.getGoogleId());
                    mobjUserSignupResponse.getData().setUserImage(user.getUserImage());
                    mobjUserSignupResponse.getData().setCustomResumeUrl(user.getCustomResumeUrl());
                    mobjUserSignupResponse.getData().setIsProfileAdded(user.getIsProfileAdded());
                    mobjUserSignupResponse.getData().setIsExpAdded(user.getIsExpAdded());
                    // The job type is stored as its value ("part_time", "full_time", "all"),
                    // which setData names; none is stored as "null" and hides the label.
                    mobjUserSignupResponse.getData().setJobType(String.valueOf(user.getJobType()));
                    mobjUserSignupResponse.getData().setIsNotify(user.getIsNotify());
                    mobjUserSignupResponse.getData().setCity(user.getCity());
                    mobjUserSignupResponse.getData().setState(user.getState());
                    mobjUserSignupResponse.getData().setVisitors(user.getVisitors());
                    mobjUserSignupResponse.getData().setProfileView(user.getProfileView());
                    mobjUserSignupResponse.getData().setIsSearch(user.getIsSearch());
                    // Converted to the signup Experience model by updateExperience, which returns
                    // its shared field list.
                    mobjUserSignupResponse.getData().setExperience(updateExperience(user.getExperience()));
                    mobjUserSignupResponse.getData().setEducation(user.getEducation());
                    mobjUserSignupResponse.getData().setIsUnderAge(user.getIsUnderAge());
                    mobjUserSignupResponse.getData().setResumeUrl(user.getResumeUrl());
                    mobjUserSignupResponse.getData().setUpdatedAt(user.getUpdatedAt());
                    // Serialised before the under-age flag is stored. The new profile string is
                    // written only after both steps succeed.
                    String profile = mapper.writeValueAsString(mobjUserSignupResponse);
                    // Mirrored as "YES" or "NO" under is_under_age.
                    if (user.getIsUnderAge()) {
                        AppSharedPreference.getInstance().putString(mActivity, "is_under_age", "YES");
                    } else {
                        AppSharedPreference.getInstance().putString(mActivity, "is_under_age", "NO");
                    }
                    AppSharedPreference.getInstance().putString(mActivity, "profile", profile);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Hides the progress dialog first, even when the fragment is gone, so a dialog opened by the
     * request never stays up. It then dispatches on apiCode.
     */
    @Override
    public void onSuccess(int statusCode, String json, int apiCode) {
        AppUtils.hideProgressDialog();
        if (!mActivity.isFinishing() && isAdded()) {
            progBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            switch (apiCode) {
                case PROFILE_VIEW_API_CODE:
                    try {
                        // Saving comes before setData because setData reads only the stored copy.
                        // A reply without data or with a code other than 200 changes nothing.
                        UserProfileDetailResponse mResponse = mapper.readValue(json, UserProfileDetailResponse.class);
                        if (mResponse != null && mResponse.getData() != null && mResponse.getCode() == 200) {
                            saveUserProfileData(mResponse.getData().getUsers());
                            setData();

                            // One visitor gives "1 person viewed your profile", and three give "3
                            // people viewed your profile".
                            visitorSize = mResponse.getData().getUsers().getVisitors().size();
                            if (visitorSize == 0) {
                                cvViews.setVisibility(View.GONE);
                            } else {
                                cvViews.setVisibility(View.VISIBLE);
                                if (visitorSize > 1) {
                                    tvProfileView.setText("" + visitorSize + " people" + " viewed your profile");
                                } else {
                                    tvProfileView.setText("" + visitorSize + " person" + " viewed your profile");
                                }


                            }

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // A null link in a 200 reply keeps the previous resumeUrl. The type branch runs
                // anyway, and its helpers do nothing for an empty link.
                case DOWNLOAD_RESUME:
                    try {
                        DownloadResumeResponse mResponse = mapper.readValue(json, DownloadResumeResponse.class);

                        if (mResponse != null && mResponse.getCode() == 200) {
                            if (mResponse.getResumeUrl() != null) {
                                resumeUrl = mResponse.getResumeUrl();
                            }
                            // Type "3" appends ".pdf" to the label, unlike the direct label set in
                            // setData.
                            if (type.equalsIgnoreCase("1")) {
                                openInWeb();
                            } else if (type.equalsIgnoreCase("3")) {
                                tvPdfName.setText(getString(R.string.my_jobget_resume) + ".pdf");
                            } else if (type.equalsIgnoreCase("4")) {
                                AppUtils.share(mActivity, resumeUrl, getString(R.string.extra_subject), getString(R.string.share_via));
                            } else {
                                // download resume
                                if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1001)) {
                                    downloadResumeToDevice();
                                }
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // hitGetUserType uses GET_USER_TYPE_REQUEST as its api code.
                case GET_USER_TYPE_REQUEST:
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // getString throws JSONException when user_type is missing. The catch
                        // below then skips both the navigation and the analytics event.
                        String userType = jsonObject.getString("user_type");
                        // User type "2" opens the employer profile unless the visitor is the
                        // current user, in which case nothing opens. Any other type opens
                        // candidate details.
                        if (userType.equalsIgnoreCase("2")) {
                            // Employer
                            if (!recruiterObject.getRecruiterId().equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_id"))) {
                                // Employer detail activity
                                Intent intentDetail = new Intent(mActivity, EmployerProfileActivity.class);
                                intentDetail.putExtra("from", HighLevelProfileFragment.class.getSimpleName());
                                intentDetail.putExtra("userId", recruiterObject.getRecruiterId());
                                startActivity(intentDetail);
                            }
                        } else {
                            // candidate detail activity
                            Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                            intent.putExtra("from", HighLevelProfileFragment.class.getSimpleName());
                            intent.putExtra("userId", recruiterObject.getRecruiterId());
                            startActivity(intent);
                        }
                        // Logged for every parsed reply, including when no screen opened.
                        CleverTapUtils.getInstance().whoViewedProfileCardTapped(userType, (recruiterObject.getFirstName() + " " + recruiterObject.getLastName()), recruiterObject.getCompanyName());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Any 200 reply reloads the profile so the uploaded-file row reflects the change.
                // resumeAction only picks the toast text.
                case UPLOAD_RESUME_API:
                    try {
                        BaseResponseBean mResponse = mapper.readValue(json, BaseResponseBean.class);

                        if (mResponse != null && mResponse.getCode() == 200) {
                            if (resumeAction.equalsIgnoreCase("1")) {
                                AppUtils.showToast(mActivity, "Resume Deleted succesfully.");
                            } else if (resumeAction.equalsIgnoreCase("2")) {
                                AppUtils.showToast(mActivity, "Resume Replace succesfully.");
                            } else if (resumeAction.equalsIgnoreCase("3")) {
                                AppUtils.showToast(mActivity, "Resume Upload succesfully.");
                            }

                            setUserData();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;


            }
        }

    }

    /**
     * Errors only clear the loading indicators. No message is shown for any request here.
     */
    @Override
    public void onError(String json, int statusCode) {
        if (!mActivity.isFinishing() && isAdded()) {
            progBar.setVisibility(View.GONE);
        }
        AppUtils.hideProgressDialog();

    }

    @Override
    public void onFailure() {
        if (!mActivity.isFinishing() && isAdded()) {
            progBar.setVisibility(View.GONE);
        }
        AppUtils.hideProgressDialog();

    }

    /**
     * Counts filled sections, from 0 to 4. About and education count only when non-blank after
     * trimming, the photo when non-blank, and experience when the list is non-empty. A null bean
     * counts as 0.
     */
    private void updateProfileCompleteView(final UserBean Data) {
        int countOfItem = 0;

        int isAbout = 0;
        int isExp = 0;
        int isEducation = 0;
        int isPhoto = 0;
        if (Data != null) {
            if (Data.getAbout() == null || Data.getAbout().trim().isEmpty()) {
                isAbout = 0;
            } else {
                isAbout = 1;
                countOfItem = countOfItem + 1;
            }
            if (Data.getEducation() == null || Data.getEducation().trim().isEmpty()) {
                isEducation = 0;
            } else {
                isEducation = 1;
                countOfItem = countOfItem + 1;

            }
            if (Data.getUserImage() == null || Data.getUserImage().trim().isEmpty()) {
                isPhoto = 0;
            } else {
                isPhoto = 1;
                countOfItem = countOfItem + 1;
            }
            if (Data.getExperience() == null || Data.getExperience().size() <= 0) {
                isExp = 0;
            } else {
                isExp = 1;
                countOfItem = countOfItem + 1;
            }
        }
        //tvProfileStrength set profile strength
        if (countOfItem == 0) {
            // Counts 0 and 1 both show the basic label. The leading space separates it from the
            // text before it in the layout.
            tvProfileStrength.setText(" " + getString(R.string.basic));
        } else if (countOfItem == 1) {
            tvProfileStrength.setText(" " + getString(R.string.basic));
        } else if (countOfItem == 2) {
            tvProfileStrength.setText(" " + getString(R.string.starter));
        } else if (countOfItem == 3) {
            tvProfileStrength.setText(" " + getString(R.string.advanced));
        } else if (countOfItem == 4) {
            tvProfileStrength.setText(" " + getString(R.string.allStar));
        }
        // Keeps the analytics flags and the status string in step with the displayed label.
        checkItems(countOfItem, isAbout, isExp, isEducation, isPhoto);
        // Each marker is checked once the count passes its step. For example, a count of 3 checks
        // basic, starter and advanced but not all-star.
        viewBasic.setImageResource(countOfItem > 0 ? R.drawable.check_filled_green : R.drawable.empty_circle);
        viewStarter.setImageResource(countOfItem > 1 ? R.drawable.check_filled_green : R.drawable.empty_circle);
        viewAdvance.setImageResource(countOfItem > 2 ? R.drawable.check_filled_green : R.drawable.empty_circle);
        ivAllStar.setImageResource(countOfItem > 3 ? R.drawable.star_filled_green : R.drawable.empty_star);
        // Progress is the count minus one, floored at zero: 0 and 1 give 0, 2 gives 1, 3 gives 2,
        // 4 gives 3.
        profileProgressBar.setProgress(countOfItem > 1 ? countOfItem - 1 : 0);
    }

    /**
     * Maps the count to the same label as the screen, without the leading space. Counts outside 0
     * to 4 leave status unchanged.
     */
    private void checkItems(int count, int isAbout, int isExp, int isEducation, int isPhoto) {
        if (count == 0) {
            status = getString(R.string.basic);
        } else if (count == 1) {
            status = getString(R.string.basic);
        } else if (count == 2) {
            status = getString(R.string.starter);
        } else if (count == 3) {
            status = getString(R.string.advanced);
        } else if (count == 4) {
            status = getString(R.string.allStar);
        }
        // These flags follow the latest counts on every call, so a section removed since is no
        // longer reported as complete.
        isProfileCompletedOrNot = count == 4;
        mAboutMeStatus = isAbout == 1;
        mEducationStatus = isEducation == 1;
        mPhotoStatus = isPhoto == 1;
        mExperienceStatus = isExp == 1;
    }

    /**
     * Reloads the profile each time this fragment is shown again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setUserData();
        }
    }

    /**
     * Copies each server experience into the signup model. The category id and title are taken
     * from the nested category object, and the total duration is widened to double.
     */
    private ArrayList<Experience> updateExperience(List<com.torvitra.models.user_profile_detail_response.Experience> mobjDataList) {
        if (experienceList == null) {
            experienceList = new ArrayList<>();
        } else {
            // The same list instance is cleared rather than replaced, so any earlier reference to
            // it sees the new contents.
            experienceList.clear();
        }
        for (com.torvitra.models.user_profile_detail_response.Experience d : mobjDataList) {
            Experience exp = new Experience();
            exp.setCompanyName(d.getCompanyName());
            exp.setPosition(d.getPosition());
            exp.setDuration(d.getDuration());
            exp.setCategoryId(d.getCategoryId().getId());
            exp.setIsCurrentCompany(d.getIsCurrentCompany());
            exp.setExpType(d.getExpType());
            exp.setDurationType(d.getDurationType());
            exp.setCategoryTitle(d.getCategoryId().getCategoryTitle());
            exp.setTotalTime((double) d.getTotalDuration());
            exp.setJobDescription(d.getJobDescription());
            exp.setIsCurrentCompanyYesOrNo(d.getIsCurrentCompanyYesOrNo());
            experienceList.add(exp);
        }

        return experienceList;
    }

    /**
     * Remembers the tapped visitor before the request, because the user-type reply reads
     * recruiterObject to decide which screen to open.
     */
    @Override
    public void onProfileClick(RecruiterDetails item) {
        recruiterObject = item;
        if (AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.showProgressDialog(mActivity);
            hitGetUserType(item.getRecruiterId());
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }


    }

    @Override
    public void onProfileCancel() {

    }

    /**
     * Skips everything when no user id is stored. Otherwise it asks FirebaseDatabaseQueries for a
     * map of room flags and derives the rate, the card label and the tour step from it.
     */
    private void getResponsivePercentage() {
        String currentUserId = AppSharedPreference.getInstance().getString(mActivity, "user_id");
        if (currentUserId != null && !currentUserId.isEmpty()) {
            FirebaseDatabaseQueries.getInstance().getUserResponsivePercentage(new ResponsiveListener() {
                @Override
                public void getResponsive(HashMap<String, Boolean> roomIds) {
                    // Each map value marks whether a room was responded to. Only the values are
                    // used, so the room ids do not matter.
                    ArrayList<Boolean> percentage = new ArrayList<>(roomIds.values());
                    totalConversation = percentage.size();
                    int respondedChats = 0;
                    for (boolean status : percentage) {
                        if (status) {
                            respondedChats++;
                        }
                    }
                    // The integer product is divided by a double so the result keeps its fraction.
                    // For example, 2 of 3 gives 66.67, rounded to 67; 1 of 3 gives 33. An empty
                    // map gives NaN, which Math.round turns into 0.
                    conversationPercentage = (int) Math.round(respondedChats * 100 / (percentage.size() * 1.0));
                    pendingConversation = percentage.size() - respondedChats;
                    // Set before the isShown check below, so the tour step can appear only when
                    // the rate is above zero and the card's ancestors are visible too.
                    cvResponse.setVisibility(conversationPercentage > 0 ? View.VISIBLE : View.GONE);
                    if (!AppSharedPreference.getInstance().getBoolean(mActivity, "higlevel_coachmark_shown") && cvResponse.isShown()) {
                        layoutTutorial.setVisibility(View.VISIBLE);
                        AppSharedPreference.getInstance().putBoolean(mActivity, "higlevel_coachmark_shown", true);
                    }

                    // Bands: 0 to 33 is low, 34 to 66 is medium, and 67 and up is high. The tour
                    // copy of the label is set the same way.
                    if (conversationPercentage <= 33) {
                        // high low medium
                        tvRate.setText(getString(R.string.low));
                        tvRate.setTextColor(ContextCompat.getColor(mActivity, R.color.colorLow));
                        tvTutorialRate.setText(getString(R.string.low));
                        tvTutorialRate.setTextColor(ContextCompat.getColor(mActivity, R.color.colorLow));
                        CleverTapUtils.getInstance().responseRateViewed("Low");
                    } else if (conversationPercentage <= 66) {
                        tvRate.setText(getString(R.string.medium));
                        tvRate.setTextColor(ContextCompat.getColor(mActivity, R.color.colorMedium));
                        tvTutorialRate.setText(getString(R.string.medium));

                        tvTutorialRate.setTextColor(ContextCompat.getColor(mActivity, R.color.colorMedium));
                        CleverTapUtils.getInstance().responseRateViewed("Medium");
                    } else {
                        tvRate.setText(getString(R.string.high));
                        tvRate.setTextColor(ContextCompat.getColor(mActivity, R.color.colorHigh));
                        tvTutorialRate.setText(getString(R.string.high));

                        tvTutorialRate.setTextColor(ContextCompat.getColor(mActivity, R.color.colorHigh));
                        CleverTapUtils.getInstance().responseRateViewed("High");
                    }
                    // An open dialog is refreshed in place with the new numbers.
                    if (responseRateDialog != null && responseRateDialog.isShowing()) {
                        responseRateDialog.updateData(conversationPercentage, totalConversation, pendingConversation);
                    }
                    // A zero rate hides the card, so during the tour the response step is skipped
                    // and the profile-complete overlay is shown directly.
                    if (conversationPercentage == 0 && coachmarkToBeShown) {
                        layoutOverLay.setVisibility(View.VISIBLE);
                        layoutTutorialProfile.setVisibility(View.GONE);

                        rlTopFake.setVisibility(View.GONE);
                        rlTopFirst.setVisibility(View.GONE);
                        rlToolbarfake.setVisibility(View.GONE);
                        rlToolbarTop.setVisibility(View.GONE);
                        completeOverlayProfile.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void getUnreadCount(long count) {

                }
            });
        }
    }

    /**
     * Queues a single showcase pointing at the response row for a logged-in user and marks the
     * response coachmark as shown. Any exception is only logged.
     */
    private void showCoachmarks() {
        try {
            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                FancyShowCaseQueue queue = new FancyShowCaseQueue();
                queue.add(CoachmarkUtils.getShowcaseView(mActivity, llResponse, getString(R.string.response_rate_msg)));
                queue.show();
                AppSharedPreference.getInstance().putBoolean(mActivity, "higlevel_coachmark_shown", true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the visitor's id. The reply comes back to onSuccess under GET_USER_TYPE_REQUEST.
     */
    private void hitGetUserType(String recruiterId) {
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", recruiterId);
        Call<ResponseBody> getUserTyepApi = apiInterface.getUserTyepApi(hashMap);
        ApiCall.getInstance().hitService(mActivity, getUserTyepApi, this, GET_USER_TYPE_REQUEST);
    }

    /**
     * Called by the S3 helper once a file is stored. It records the returned URL and then posts it
     * to the server as the custom resume.
     */
    @Override
    public void uploadSuccess(ImageBean image) {
        AppUtils.hideProgressDialog();
        // Clears the not-touchable window flag so the screen accepts touches again whether or not
        // it was set.
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Set before the server confirms, so the viewer already points at the new file. The reload
        // after the reply rewrites customResumeUrl from the stored profile.
        customResumeUrl = image.getServerUrl();
        imageServerUrl = image.getServerUrl();
        if (image.getProgress() == 100) {
            tvProgressCount.setVisibility(View.GONE);
        } else {
            tvProgressCount.setVisibility(View.VISIBLE);
        }

        // Offline, the file is stored but the server is never told. The progress dialog was
        // already hidden above.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitUploadResumeApi(imageServerUrl);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * An empty URL asks the server to remove the custom resume, and any other URL sets or replaces
     * it. The reply lands in the UPLOAD_RESUME_API branch.
     */
    private void hitUploadResumeApi(String url) {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("customResumeUrl", url);

        Call<ResponseBody> call = apiInterface.uploadResumeReplaceDelete(hashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, UPLOAD_RESUME_API);

    }

    /**
     * Hides the dialog and progress text, restores touch input and shows a retry toast.
     * customResumeUrl is left unchanged.
     */
    @Override
    public void uploadFailed(ImageBean image) {
        AppUtils.hideProgressDialog();
        tvProgressCount.setVisibility(View.GONE);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AppUtils.showToast(mActivity, getString(R.string.upload_failed_pls_try_again));
    }

    /**
     * Shows the latest percent as "N %". Both branches set the same text.
     */
    @Override
    public void uploadProgress(ImageBean image) {
        tvProgressCount.setVisibility(View.VISIBLE);
        Log.d("Prog::::", String.valueOf(image.getProgress()));
        if (image.getProgress() == 100) {
            tvProgressCount.setVisibility(View.VISIBLE);
            tvProgressCount.setText(image.getProgress() + " %");


        } else {
            tvProgressCount.setVisibility(View.VISIBLE);
            tvProgressCount.setText(image.getProgress() + " %");
        }
    }

    /**
     * Unlike uploadFailed, this leaves the window flags alone and shows no toast.
     */
    @Override
    public void uploadError(Exception e, ImageBean image) {
        tvProgressCount.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
    }

    /**
     * Formats epoch milliseconds as a three-letter month, a two-digit day, a comma with no space,
     * and a four-digit year, in the default locale and time zone.
     */
    private String getDate(long milliSeconds) {
        try {
            DateFormat formatter = new SimpleDateFormat("MMM dd,yyyy");
            Date date = new Date(milliSeconds);
            return formatter.format(date);
        } catch (Exception e) {
            // "xx" is returned in place of a date whenever formatting throws.
            return "xx";
        }
    }
}
