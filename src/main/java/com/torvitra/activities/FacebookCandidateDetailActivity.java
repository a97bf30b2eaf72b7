/*
 * Shows a candidate's profile to a recruiter and lets the recruiter act on it. Launch extras, or a
 * view link, supply the user id and a provisional name and image. A details request then fills the
 * `bean` response, which drives the about, education, training, experience, location, age, star
 * and resume sections, and most actions need it. Every network reply arrives in onSuccess, onError
 * or onFailure and is routed by its request code. The `isReportSelected` and `type` fields record
 * which action a confirmation or shortlist reply belongs to, and shortlist, reject and report end
 * by setting a result and finishing.
 */
package com.torvitra.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;
import com.torvitra.adapters.CandidateExperienceAdapter;
import com.torvitra.base.utils.rx.RxBus;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.databinding.ActivityFacebookCandidateDetailBinding;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.CandidateProfileViewDialog;
import com.torvitra.dialog.LimitDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.features.recruiterjobdetails.rx.RefreshJobDetailsEvent;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShareReportListener;
import com.torvitra.interfaces.ShortlistCandidateListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.candidatedetailsresponse.Certificates;
import com.torvitra.models.candidatedetailsresponse.Experience;
import com.torvitra.models.candidatedetailsresponse.Job;
import com.torvitra.models.candidatedetailsresponse.UserDetails;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.BaseDataResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity is its own callback target. ApiCall replies come through the NetworkListener
 * methods. onConfirmation and onDecline are the DialogClickListener callbacks, and they tell the
 * reject and report confirmations apart through isReportSelected.
 */
public class FacebookCandidateDetailActivity extends BaseActivity implements NetworkListener, ShareReportListener, DialogClickListener,ShortlistCandidateListener, SuccessfulDialogListener {
    /**
     * Request codes are handed to ApiCall with each call and come back as requestCode in
     * onSuccess. MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL has the same value 3 as
     * REQUEST_SHORTLIST_CANDIDATE, but it is only passed to the permission request and matched in
     * onRequestPermissionsResult. The two values are therefore never compared in the same switch.
     */
    private static final int CHANGE_APPLY_STATUS = 2;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    private static final int REQUEST_SHORTLIST_CANDIDATE = 3;

    @BindView(R.id.rl_resume)
    RelativeLayout rlResume;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.ll_contact_info)
    LinearLayout llContactInfo;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.frame_action_container)
    FrameLayout frameActionContainer;
    @BindView(R.id.fl_profile)
    FrameLayout flProfile;
    @BindView(R.id.rl_circles)
    RelativeLayout rlCircles;
    @BindView(R.id.ll_options)
    LinearLayout llOptions;
    @BindView(R.id.rootlayout)
    CoordinatorLayout rootlayout;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_shortlist)
    TextView tvShortlist;
    @BindView(R.id.ll_shortlist_reject)
    LinearLayout llShortlistReject;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    private Unbinder unbinder;
    /**
     * DETAIL_CODE labels the profile details request. REPORT_USER labels the report request, which
     * both the report and the block confirmations send.
     */
    private static final int DETAIL_CODE = 101;
    private static final int REPORT_USER = 4;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.progress_bar_image)
    CircularProgressView progressBarImage;
    @BindView(R.id.iv_profile_pic)
    CircleImageView ivProfilePic;

    @BindView(R.id.tv_candidate_name)
    TextView tvCandidateName;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_candidate_address)
    TextView tvCandidateAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.cv_info)
    CardView cvInfo;
    @BindView(R.id.ll_resume_section)
    LinearLayout llResumeSection;
    @BindView(R.id.progress_bar_resume)
    ProgressBar progressBarResume;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.ll_profile_container)
    LinearLayout llProfileContainer;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_about_me)
    LinearLayout llAboutMe;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExp;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_review_message)
    LinearLayout llReviewMessage;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_leave_review)
    TextView tvLeaveReview;
    @BindView(R.id.tv_view_profile)
    TextView tvViewProfile;
    @BindView(R.id.tv_login_facebook)
    TextView tvLogin;
    @BindView(R.id.tv_rejected)
    TextView tvRejected;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_name_container)
    LinearLayout rlNameContainer;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;

    @BindView(R.id.iv_no_exp)
    ImageView ivNoExp;
    @BindView(R.id.tv_fresher)
    TextView tvFresher;
    @BindView(R.id.label_exp)
    TextView labelExp;
    @BindView(R.id.experience_progress_bar)
    ProgressBar experienceProgressBar;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_count_one)
    TextView tvCountOne;
    @BindView(R.id.tv_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_count_four)
    TextView tvCountFour;
    @BindView(R.id.tv_count_five)
    TextView tvCountFive;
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
    @BindView(R.id.tv_views)
    TextView tvViews;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_main_toolbar)
    RelativeLayout rlMainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.view_activefilter)
    View viewActivefilter;
    @BindView(R.id.iv_search)
    TextView ivSearch;

    /**
     * The adapter is built once in setAdapters over experienceList. setData only clears and
     * refills that same list, so the list must never be reassigned, or the adapter would keep
     * drawing the old one.
     */
    private CandidateExperienceAdapter candidateExperienceAdapter;
    /**
     * Holds the profile from the last successful details reply and is null until then. The chat
     * and resume click handlers read it without a null check, so they rely on it being set first.
     */
    private UserDetails userBean;
    /**
     * The whole details reply, saved in onSuccess. Share, report, block, download, shortlist
     * bookkeeping and updateList all read it. It stays null while the request is pending or after
     * it fails.
     */
    private CandidateDetailsResponse bean;
    /**
     * from holds the "from" launch extra naming the calling screen. onSuccess uses it to decide
     * which shortlist and reject controls to show, and the shortlist button checks the extra
     * again.
     */
    private String userName, userId, from;
    private String applyId;
    /**
     * Defaults to empty so the equalsIgnoreCase checks in onSuccess still work when the extra is
     * absent.
     */
    private String screenType = "";
    private String userImage;
    private String jobId;
    /**
     * Set to "2" for a shortlist request and "3" for a reject request. onSuccess reads it to
     * choose the logging, the result extra and the refresh event.
     */
    private String type = "";
    /**
     * True only between tapping reject and the confirmation's answer. While it is false, a
     * confirmed dialog sends the report request instead.
     */
    private boolean isReportSelected;
    private String firstName;
    private List<Experience> experienceList;
    private boolean isClicked = false;
    /**
     * The viewer URL built in setData when a resume is shown. It stays empty otherwise, and is
     * still passed to the resume screen on click.
     */
    private String resumeUrl = "";
    /**
     * Listens for the local shortlist broadcast. It is created in initVariables, registered in
     * onStart and unregistered in onDestroy.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * View binding inflated in onCreate. setData reaches llTraining, tvTraining and ivStar through
     * it, while the ButterKnife fields cover the other views of the same root.
     */
    private ActivityFacebookCandidateDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding's root becomes the content view, so the ButterKnife lookups below find their
        // views in that same hierarchy.
        binding = ActivityFacebookCandidateDetailBinding.inflate(LayoutInflater.from(this));
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        // Binding has to follow setContentView; before it, the ids have no views to resolve to.
        ButterKnife.bind(this);
        AppUtils.statusBarProfileColor(this);
        rlMainToolbar.setBackgroundColor(getResources().getColor(com.torvitra.design.R.color.colorProfileBg));
        ivBack.setImageResource(R.drawable.ic_arrow_back_white);
        // The adapter and its list must exist before initVariables starts the details request
        // whose reply fills them.
        setAdapters();
        initVariables();
        FireAnalytics.logAnalyticEvent(FacebookCandidateDetailActivity.this, "recruiter_visited_candidate_profile");
    }


    /**
     * Creates the experience list and a vertical list adapter over it. The item click listener
     * does nothing.
     */
    private void setAdapters() {
        experienceList = new ArrayList<>();
        candidateExperienceAdapter = new CandidateExperienceAdapter(FacebookCandidateDetailActivity.this, experienceList, (position, view) -> {
        });
        rvExperience.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvExperience.setAdapter(candidateExperienceAdapter);
    }

    /**
     * Hides toolbar actions that do not apply here, reads the calling screen and shows provisional
     * data from the extras. It then handles a view link and starts the details request. The
     * shortlist receiver is only built here.
     */
    private void initVariables() {
        ivShare.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        ivEdit.setImageResource(R.drawable.ic_more_horiz);
        viewActivefilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvJobType.setVisibility(View.GONE);
        if (getIntent() != null && getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");
        // checkIntent runs before the details request, so a link's id replaces the userId extra
        // before hitDetailsAPI reads it.
        setIntialData();
        checkIntent();
        candidateDetailApiCallSetup();
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // updateList reads bean, so a broadcast can only be handled once the details have
                // loaded.
                if (intent.getAction().equals("candidate_shortlisted_for_active_job"))
                    updateList(intent.getStringExtra("jobId"));
            }
        };
    }

    /**
     * When the stored "is_pending" value is 6, shows the verifying popup and returns false. Both
     * popup callbacks do nothing, so the tapped action is simply dropped. Otherwise it returns
     * true.
     */
    private boolean checkPendingStatus() {
        if (AppSharedPreference.getInstance().getInt(FacebookCandidateDetailActivity.this, "is_pending") == 6) {
            new VerifyingAccountPopUp(this, "3", new DialogClickListener() {
                @Override
                public void onConfirmation() {

                }

                @Override
                public void onDecline() {

                }
            }).show();
            return false;
        }
        return true;
    }


    /**
     * Without a connection, the spinner is hidden and a toast is shown. No retry happens, so the
     * profile sections stay hidden.
     */
    private void candidateDetailApiCallSetup() {
        if (AppUtils.isInternetAvailable(this)) {
            hitDetailsAPI();
        } else {
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Fills the name, initials and image from the launch extras, so the screen shows something
     * before the details reply arrives. setData overwrites these values later.
     */
    @SuppressLint("SetTextI18n")
    private void setIntialData() {
        clAddress.setVisibility(View.GONE);
        userId = getIntent().getStringExtra("userId");
        applyId = getIntent().getStringExtra("applyId");
        jobId = getIntent().getStringExtra("jobId");
        AppSharedPreference.getInstance().getString(this, "email_id");
        if (getIntent().getStringExtra("screenType") != null)
            screenType = getIntent().getStringExtra("screenType");
        // A full name needs both extras and a non-empty last name. With only a first name, the
        // name is that alone. With no first name, the name view keeps its layout text.
        if (getIntent().hasExtra("first_name") && getIntent().hasExtra("last_name") && getIntent().getStringExtra("last_name").length() > 0) {
            firstName = getIntent().getStringExtra("first_name");
            userName = getIntent().getStringExtra("first_name") + " " + getIntent().getStringExtra("last_name");
            tvCandidateName.setText(userName);
        } else if (getIntent().hasExtra("first_name")) {
            firstName = getIntent().getStringExtra("first_name");
            userName = getIntent().getStringExtra("first_name");
            tvCandidateName.setText(userName);
        }
        // Initials take the first character of each name: "Ana" and "Ruiz" give "AR". An empty
        // last name makes charAt throw, and the catch keeps "A". An empty first name leaves no
        // initials, which hides the view.
        String imageName = "";
        try {
            if (getIntent().hasExtra("first_name"))
                imageName += getIntent().getStringExtra("first_name").charAt(0);
            if (getIntent().hasExtra("first_name") && getIntent().hasExtra("last_name"))
                imageName += getIntent().getStringExtra("last_name").charAt(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (imageName.isEmpty()) {
            txtImageName.setVisibility(View.GONE);
        } else {
            txtImageName.setText(imageName);
            txtImageName.setVisibility(View.VISIBLE);
        }

        // The enter transition is postponed until the image loads or fails. Both listener paths
        // resume it, so the screen cannot stay frozen. Returning false lets Glide still put the
        // image or error drawable into the view.
        if (getIntent().hasExtra("user_image")) {
            supportPostponeEnterTransition();
            userImage = getIntent().getStringExtra("user_image");
            GlideApp.with(FacebookCandidateDetailActivity.this)
                    .asBitmap()
                    .load(userImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            return false;
                        }
                    })
                    .into(ivProfilePic);

        }
        // A non-blank image address hides the initials even before the load finishes; a blank one
        // keeps them over the placeholder.
        if (userImage != null && !userImage.trim().isEmpty()) {
            txtImageName.setVisibility(View.GONE);
        }
    }

    /**
     * Routes the clicks of the bound views. The chat, resume and shortlist branches read userBean
     * or bean, so they expect the details reply to have arrived.
     */
    @OnClick({R.id.iv_back, R.id.iv_profile_pic, R.id.ll_chat, R.id.tv_message, R.id.ll_resume_section, R.id.rl_resume,
            R.id.web_view, R.id.tv_login_facebook, R.id.tv_rejected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_profile_pic:
                // With no image the tap is ignored. Otherwise the slider opens with a one-item
                // list at position 0.
                if (userImage == null || userImage.isEmpty())
                    break;
                Intent intent = new Intent(FacebookCandidateDetailActivity.this, FullScreenImageSliderActivity.class);
                ArrayList<String> imagePath = new ArrayList<>();
                imagePath.add(userImage);
                intent.putExtra("imagelist", imagePath);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.ll_chat:
            case R.id.tv_message:
                // The contact details and names are taken from the loaded profile and passed as
                // extras.
                startActivity(new Intent(FacebookCandidateDetailActivity.this, SendMessageFacebookMessageActivity.class)
                        .putExtra("mobile", userBean.getMobile())
                        .putExtra("email", userBean.getEmail())
                        .putExtra("first_name", userBean.getFirstName())
                        .putExtra("last_name", userBean.getLastName()));
                break;
            case R.id.ll_resume_section:
            case R.id.rl_resume:
            case R.id.web_view:
                // The name extra is the first name plus the first letter of a non-empty last name,
                // for example "Ana R".
                startActivity(new Intent(FacebookCandidateDetailActivity.this, ResumeWebViewActivity.class)
                        .putExtra("url", resumeUrl)
                        .putExtra("name", userBean.getFirstName() + (TextUtils.isEmpty(userBean.getLastName()) ? "" : " " + userBean.getLastName().charAt(0)))
                        .putExtra("customUrl", userBean.getCustomResumeUrl()));
                break;
            case R.id.tv_login_facebook:
                // Shortlisting runs only when the account is not pending and the screen was opened
                // from CandidateDetailsActivity. It sends status 2 and records type "2" for the
                // reply.
                if (checkPendingStatus() && getIntent().getStringExtra("from") != null &&
                        getIntent().getStringExtra("from").equals("CandidateDetailsActivity")) {
                    AppUtils.logCandidateShortlistedEvent(FacebookCandidateDetailActivity.this, bean.getData().getFirstName(), bean.getData().getId(), "custom_event");

                    if (AppUtils.isInternetAvailable(this)) {
                        hitShortlistCandidateAPI(2);
                        type = "2";
                    } else
                        AppUtils.showToast(FacebookCandidateDetailActivity.this, getString(R.string.no_internet));
                }
                break;
            case R.id.tv_rejected:
                // Marks the next confirmation as a reject, so onConfirmation sends status 3 rather
                // than a report.
                isReportSelected = true;
                new ActionConfirmationDialog(this, null, getString(R.string.sure_reject_shortlisted_request),
                        getString(R.string.once_rejected_could_not_connect), 0, "").show();
                break;
        }
    }

    /**
     * Returns true when the permission is already held; from API level TIRAMISU on, write storage
     * is treated as held without asking. Otherwise it starts a request with reqId and returns
     * false, and the outcome arrives in onRequestPermissionsResult.
     */
    public boolean hasPermission(String permission, int reqId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, reqId);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                // A grant opens the profile dialog the caller was waiting for. That dialog needs
                // bean, which the caller checked before asking.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CandidateProfileViewDialog candidateProfileViewDialog = new CandidateProfileViewDialog(FacebookCandidateDetailActivity.this, bean);
                    candidateProfileViewDialog.show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A denial with no rationale left means the user chose not to be asked again.
                    // In that case a dialog offers to open this app's system settings page, the
                    // only place the permission can then be granted.
                    if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, FacebookCandidateDetailActivity.this, new AlertDialogListener() {
                            @Override
                            public void onPositiveAction(int requestCode) {
                                FacebookCandidateDetailActivity.this.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", FacebookCandidateDetailActivity.this.getPackageName(), null)));
                            }

                            @Override
                            public void onNegativeAction() {
                            }
                        }, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                    }
                }
                break;
        }
    }

    private void resetClick() {
        new Handler().postDelayed(() -> isClicked = false, 1500);
    }

    private void launcMessageScreen() {
        // Does nothing without a loaded candidate id. Otherwise it looks the user up and opens the
        // message screen from the lookup callback, with no extras.
        if (bean == null || bean.getData() == null || bean.getData() == null || bean.getData().getId() == null)
            return;
        FirebaseDatabaseQueries.getInstance().getUserDetails(bean.getData().getId(), new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean user) {
                startActivity(new Intent(FacebookCandidateDetailActivity.this, SendMessageFacebookMessageActivity.class));
            }

            @Override
            public void deleteUser(FirebaseUserBean user) {

            }

            @Override
            public void updateUser(FirebaseUserBean user) {

            }
        });
    }

    /**
     * Shows the spinner and sends the user id both in the path and in the body. The reply comes
     * back under DETAIL_CODE.
     */
    private void hitDetailsAPI() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        final HashMap<String, String> jsonObject = new HashMap<>();
        jsonObject.put("userId", userId);
        Call<ResponseBody> call = apiInterface.userDetailsCall(userId, jsonObject);
        ApiCall.getInstance().hitService(this, call, this, DETAIL_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // Replies arriving after finish are dropped, so no view of a closing screen is touched.
        if (this.isFinishing())
            return;
        // Every reply hides both the modal progress dialog and the inline spinner used by the
        // details request.
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        ObjectMapper objectMapper = new ObjectMapper();
        switch (requestCode) {
            case CHANGE_APPLY_STATUS:
                try {
                    BaseResponseBean responseBean = objectMapper.readValue(response, BaseResponseBean.class);
                    if (responseBean != null && responseBean.getCode() == 200) {
                        AppUtils.showToast(this, responseBean.getMessage());
                        // The caller gets RESULT_OK only when the candidate had exactly one job.
                        // The screen finishes on code 200 either way.
                        if (bean.getData().getJobs().size() == 1)
                            setResult(RESULT_OK);
                        finish();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case DETAIL_CODE:
                try {
                    // A parse failure is only logged, leaving bean as it was and the profile
                    // hidden.
                    bean = objectMapper.readValue(response, CandidateDetailsResponse.class);

                    if (bean.getCode() == 200) {
                        // From ChatActivity, no action controls change. PendingRequestFragment and
                        // InReviewAdapter show reject, and CandidateDetailsActivity also shows the
                        // shortlist button for pending requests. Any other caller hides the
                        // shortlist/reject bar and shows shortlist only for pending requests when
                        // the candidate has jobs.
                        if (from == null || !from.equals("ChatActivity")) {
                            if (from != null && from.equals("PendingRequestFragment"))
                                tvRejected.setVisibility(View.VISIBLE);
                            else if (from != null && from.equals("CandidateDetailsActivity")) {
                                tvRejected.setVisibility(View.VISIBLE);
                                if (screenType.equalsIgnoreCase("PendingRequestFragment")) {
                                    tvLogin.setVisibility(View.VISIBLE);
                                    tvLogin.setText(getString(R.string.shortlist));
                                }
                            } else if (from != null && from.equals("InReviewAdapter")) {
                                tvRejected.setVisibility(View.VISIBLE);
                            } else if (bean.getData().getJobs() != null && bean.getData().getJobs().size() > 0) {
                                llShortlistReject.setVisibility(View.GONE);
                                if (screenType.equalsIgnoreCase("PendingRequestFragment")) {
                                    tvLogin.setVisibility(View.VISIBLE);
                                    tvLogin.setText(getString(R.string.shortlist));
                                }
                            } else {
                                llShortlistReject.setVisibility(View.GONE);
                                tvLogin.setVisibility(View.GONE);
                            }
                        }
                        setData(bean.getData());
                    } else if(bean.getCode() != 450) {
                        AppUtils.showToast(this, bean.getMessage());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REPORT_USER:
                FireAnalytics.logAnalyticEvent(FacebookCandidateDetailActivity.this, "report_candidate_button_click");
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply counts as success when "error" is JSON null or the text "null",
                    // since getString returns "null" for both. A missing key throws, and the
                    // exception is only logged.
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        // The toast shows the message kept from the details reply, then the caller
                        // receives CANDIDATE_REPORTED.
                        AppUtils.showToast(this, bean.getMessage());
                        FireAnalytics.logAnalyticEvent(FacebookCandidateDetailActivity.this, "user_reported");
                        setResult(AppConstant.CANDIDATE_REPORTED);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Uses the same error convention as the report reply. Success also needs a non-null
            // data object before the result is set.
            case REQUEST_SHORTLIST_CANDIDATE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        BaseDataResponse responseBean = objectMapper.readValue(response, BaseDataResponse.class);
                        if (responseBean != null && responseBean.getData() != null) {
                            Intent intent = new Intent();
                            // Type "2" (shortlist) logs the shortlist events and sends a chat
                            // message about the job matching jobId. Any other type is treated as a
                            // reject.
                            if (type.equals("2")) {
                                FacebookLogEventsImpl.getInstance(getApplicationContext()).logCandidateShortlistEvent(AppSharedPreference.getInstance().getString(FacebookCandidateDetailActivity.this, "email_id"),
                                        tvCandidateName.getText().toString().trim(), userId);
                                FireAnalytics.logAnalyticEvent(FacebookCandidateDetailActivity.this, "candidate_shortlisted");
                                intent.putExtra("type", "2");
                                try {
                                    if (bean.getData().getJobs() != null) {
                                        // Inside this loop, bean names the Job, not the details
                                        // reply. The loop header is evaluated with the field
                                        // before the loop variable comes into scope.
                                        for (Job bean : bean.getData().getJobs()) {
                                            if (bean.getId().equals(jobId))
                                                FirebaseDatabaseQueries.getInstance().sendShortlistCandidateMessage(FacebookCandidateDetailActivity.this
                                                        , userId
                                                        , bean.getJobTitle()
                                                        , bean.getCompanyName()
                                                        , bean.getJobCity()
                                                        , bean.getJobState()
                                                        , bean.getId());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                FireAnalytics.logAnalyticEvent(FacebookCandidateDetailActivity.this, "candidate_rejected");
                                intent.putExtra("type", "3");
                            }
                            // Only a reject posts RefreshJobDetailsEvent on RxBus for its
                            // subscribers.
                            if (type.equals("3"))
                                RxBus.INSTANCE.post(RefreshJobDetailsEvent.INSTANCE);
                            // The caller gets RESULT_OK with a "type" extra of "2" or "3" telling
                            // which action was taken.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Hides both spinners, clears isReportSelected and shows the message parsed from the error
     * body. An unparseable body is only logged.
     */
    @Override
    public void onError(String errorMessage, int requestCode) {
        if (this.isFinishing())
            return;
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        // After any API error the flag is cleared, so the next confirmed dialog defaults to a
        // report.
        isReportSelected = false;
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            BaseResponseBean baseBean = objectMapper.readValue(errorMessage, BaseResponseBean.class);
            AppUtils.showToast(this, baseBean.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (this.isFinishing())
            return;
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        AppUtils.showToast(this, getString(R.string.failure));
    }


    /**
     * Fills the profile from the details reply and keeps it in userBean. Sections with no data are
     * hidden, and experience refills the shared list. The resume preview is set up only when
     * showUserResume allows it.
     */
    private void setData(UserDetails user) {
        llProfileContainer.setVisibility(View.VISIBLE);
        llMessage.setVisibility(View.VISIBLE);
        clAddress.setVisibility(View.VISIBLE);
        ivEdit.setVisibility(View.GONE);
        userBean = user;
        // The image is loaded here only when no image extra was given, since setIntialData already
        // started that load. userImage is then taken from the profile either way.
        if ((getIntent().getStringExtra("user_image") == null ||
                (getIntent().getStringExtra("user_image") != null && getIntent().getStringExtra("user_image").equals(""))
        ) && user.getUserImage() != null)
            GlideApp.with(this).asBitmap().load(user.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).into(ivProfilePic);
        userImage = user.getUserImage();

        //Set Name
        if (user.getFirstName() != null && user.getLastName() != null && user.getLastName().length() > 0) {
            // Follows the same name rule as setIntialData, now using the profile: a last name is
            // added only when it is non-empty.
            tvCandidateName.setText(TextUtils.concat(user.getFirstName() + " " + user.getLastName()));
            firstName = user.getFirstName();
            userName = user.getFirstName() + " " + user.getLastName();
        } else if (user.getFirstName() != null) {
            tvCandidateName.setText(TextUtils.concat(user.getFirstName()));
            firstName = user.getFirstName();
            userName = user.getFirstName();
        }

        // When no image exists, the initials are rebuilt from the profile; first name "Lee" and no
        // last name give "L".
        if (userImage != null && !userImage.trim().isEmpty()) {
            txtImageName.setVisibility(View.GONE);
        } else {
            try {
                String imageName = "";
                if (user.getFirstName() != null)
                    imageName += user.getFirstName().charAt(0);
                if (user.getLastName() != null && !user.getLastName().isEmpty())
                    imageName += user.getLastName().charAt(0);
                if (imageName.isEmpty()) {
                    txtImageName.setVisibility(View.GONE);
                } else {
                    txtImageName.setText(imageName);
                    txtImageName.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //About me
        if (user.getAbout() != null && user.getAbout().length() > 0) {
            llAboutMe.setVisibility(View.VISIBLE);
            tvDescription.setText(user.getAbout());
        } else
            llAboutMe.setVisibility(View.GONE);

        //setEducation
        if (user.getEducation() != null && user.getEducation().length() > 0) {
            llEducation.setVisibility(View.VISIBLE);
            tvEducation.setText(user.getEducation());
        } else
            llEducation.setVisibility(View.GONE);

        //set Training
        if (user.getCertificates() != null && user.getCertificates().size() > 0) {
            // Certificate names are joined with ", ", so two certificates "A" and "B" show as "A,
            // B".
            binding.llTraining.setVisibility(View.VISIBLE);
            List<String> name = new ArrayList<>();
            for (Certificates certificates : user.getCertificates()) {
                name.add(certificates.getCertificateName());
            }
            binding.tvTraining.setText(TextUtils.join(", ", name));
        } else
            binding.llTraining.setVisibility(View.GONE);

        // Experience

        if (user.getExperience() != null && user.getExperience().size() > 0) {
            // Entries replace the contents of the list the adapter already holds. Duration type 0
            // and empty durations are left without a total duration. Type 1 is formatted with "1"
            // and any other type with "2".
            experienceList.clear();
            experienceList.addAll(user.getExperience());
            for (int i = 0; i < experienceList.size(); i++) {
                if (experienceList.get(i).getDurationType() == 0)
                    continue;
                if (experienceList.get(i).getDurationType() == 1) {
                    if (!experienceList.get(i).getDuration().isEmpty())
                        experienceList.get(i).setTotalDuration(AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "1"));
                } else {
                    if (!experienceList.get(i).getDuration().isEmpty())
                        experienceList.get(i).setTotalDuration(AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(),
                                "2"));
                }
            }
            // The adapter is notified only after all durations are computed, so it draws the
            // formatted values.
            candidateExperienceAdapter.notifyDataSetChanged();
        } else {
            // With no experience, the fresher label and icon replace the list.
            tvFresher.setVisibility(View.VISIBLE);
            ivNoExp.setVisibility(View.VISIBLE);
            rvExperience.setVisibility(View.GONE);
        }
        // Runs in both branches and sums whatever experienceList holds, which stays empty when the
        // profile has no experience.
        setTotalExp();

        if (user.getCity() != null && user.getCity().length() > 0 && user.getState() != null && user.getState().length() > 0) {
            // Replace the state name with its abbreviation
            for (Country country : AppUtils.getStateAbbreviation(this)) {
                // The matching name is replaced in the profile object itself, so the abbreviation
                // stays for any later use of userBean.
                if (user.getState().equals(country.getCountryName())) {
                    user.setState(country.getCountryCode());
                    break;
                }
            }
            // City and state show only when both are non-empty, for example "Austin, TX".
            tvCompanyAddress.setText(user.getCity() + ", " + user.getState());
            tvCompanyAddress.setVisibility(View.VISIBLE);
        }
        else {
            tvCompanyAddress.setVisibility(View.GONE); //Hide the Textview
        }

        if (user.getJobType() != null) {
            tvJobType.setVisibility(View.GONE);
            switch (JobType.Companion.nameOf(user.getJobType())) {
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
                    break;
            }
        } else
            tvJobType.setVisibility(View.GONE);

        // Age check
        tvAge.setVisibility(View.VISIBLE);
        // The age badge shows only for candidates flagged as under age.
        if (user.isIsUnderAge()) {
           tvAge.setText(getString(R.string.under_18));
       }
        else {
            tvAge.setVisibility(View.GONE);
        }

        // updateStar decides the star from four parts of the profile.
        updateStar(user);

        if (showUserResume(user)) {
            //user resume
            llResumeSection.setVisibility(View.VISIBLE);
            // The resume spinner stays until a page load starts or completes.
            rlResume.setVisibility(View.VISIBLE);
            progressBarResume.setVisibility(View.VISIBLE);
            // The viewer page needs JavaScript. Zoom, overview mode and a wide viewport let a full
            // page fit the screen.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            progressBarResume.setVisibility(View.VISIBLE);
            // The resume address is URL-encoded so it can travel as the url parameter of the
            // viewer address.
            String encodedUrl = null;
            try {
                encodedUrl = URLEncoder.encode(user.getCustomResumeUrl(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The same address is kept in resumeUrl for the full-screen resume view.
            resumeUrl = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + encodedUrl;
            webView.loadUrl(resumeUrl);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The spinner is hidden as soon as loading starts.
                    progressBarResume.setVisibility(View.GONE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // An empty page title makes the view reload the page. The spinner is hidden if
                    // it is still shown.
                    if (view.getTitle().equals("")) {
                        view.reload();
                    }
                    try {
                        if (progressBarResume.isShown())
                            progressBarResume.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The default handling cancels the load. The spinner is hidden so it does not
                    // keep spinning.
                    super.onReceivedSslError(view, handler, error);
                    progressBarResume.setVisibility(View.GONE);
                }

            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 percent, runs the same empty-title reload and spinner hiding as
                    // onPageFinished.
                    if(newProgress == 100) {
                        if (view.getTitle().equals("")) {
                            view.reload();
                        }
                    try {
                        if(progressBarResume != null && progressBarResume.isShown())
                            progressBarResume.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    }
                }
            });

        }

    }

    /**
     * Shows the resume only for a non-empty address that is not a single space, and only when the
     * stored "is_pending" value is not 6.
     */
    private boolean showUserResume(UserDetails user) {
        return user.getCustomResumeUrl() != null && user.getCustomResumeUrl().length() > 0 && !user.getCustomResumeUrl().equalsIgnoreCase(" ") &&
                AppSharedPreference.getInstance().getInt(FacebookCandidateDetailActivity.this, "is_pending") != 6;
    }
    /**
     * Sums all experience in months. Under a year it is shown as months; otherwise as years with
     * one decimal. A "+" on any duration adds "+" to the years text.
     */
    private void setTotalExp() {
        double totalExperienceInMonth = 0;
        boolean isOverAll = false;
        for (Experience experience : experienceList) {
            double experienceMonthCount = 0;
            try {
                // A "+" is stripped before parsing. An unparseable or null duration counts as 0.
                if (experience.getDuration().contains("+"))
                    isOverAll = true;
                experienceMonthCount = Double.parseDouble(experience.getDuration().replace("+", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Type 1 durations are months. Every other type is taken as years and converted, so
            // "2" of type 2 becomes 24.
            if (experience.getDurationType() != 1)
                experienceMonthCount = experienceMonthCount * 12;
            totalExperienceInMonth += experienceMonthCount;
        }
        String exp;
        // Below 12 months the double is printed as is, so 6 months reads "Total 6.0" followed by
        // the months text.
        if (totalExperienceInMonth < 12)
            exp = "Total " + totalExperienceInMonth + " " + getString(R.string.months);
        else {

            // For example, 6 months plus "2+" years gives 30 months, which is 2.5 years and reads
            // "Total 2.5+ " followed by the years text. The decimal sign follows the default
            // locale.
            exp = "Total " + String.format(Locale.getDefault(), "%.1f", totalExperienceInMonth / 12) + (isOverAll ? "+ " : " ") + getString(R.string.years);

        }
        // A zero total hides both the text and the bar.
        if(totalExperienceInMonth == 0) {
            tvTotalExp.setVisibility(View.GONE);
            experienceProgressBar.setVisibility(View.GONE);
        } else {
            tvTotalExp.setText(exp);
            // The bar gets the total rounded to whole months, for example 30.
            experienceProgressBar.setProgress((int) Math.round(totalExperienceInMonth));
            tvTotalExp.setVisibility(View.VISIBLE);
            experienceProgressBar.setVisibility(View.VISIBLE);
        }
        // With no experience but a resume address, the whole experience block, including its
        // label, is hidden. This reads userBean, so setData must set it before calling.
        if (experienceList.size() == 0 && userBean.getCustomResumeUrl() != null && userBean.getCustomResumeUrl().length() > 0) {
            tvFresher.setVisibility(View.GONE);
            tvTotalExp.setVisibility(View.GONE);
            experienceProgressBar.setVisibility(View.GONE);
            labelExp.setVisibility(View.GONE);
        }
    }
    /**
     * Counts four filled parts: about, education or any certificate, image, and at least one
     * experience. Blank text counts as empty.
     */
    private void updateStar(UserDetails userBean) {
        boolean about, experience, education, image;
        about = experience = education = image = false;
        int filledValues = 0;
        if (userBean != null) {
            if (userBean.getAbout() != null && !userBean.getAbout().trim().isEmpty())
                about = true;
            if ((userBean.getEducation() != null && !userBean.getEducation().trim().isEmpty()) || (userBean.getCertificates() != null && !userBean.getCertificates().isEmpty()))
                education = true;
            if (userBean.getUserImage() != null && !userBean.getUserImage().trim().isEmpty())
                image = true;
            if (userBean.getExperience() != null && userBean.getExperience().size() > 0)
                experience = true;


            if (about)
                filledValues++;
            if (experience)
                filledValues++;
            if (education)
                filledValues++;
            if (image)
                filledValues++;
        }
        // The star needs all four parts, since the count peaks at 4 and 3 or less hides it. A
        // profile with no image, for example, stays unstarred.
        binding.ivStar.setVisibility(filledValues <= 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * Handles the share/report menu choice by index: 0 share, 1 report, 2 profile dialog, 3 leave
     * review, 4 block.
     */
    @Override
    public void onShareReportClick(int type) {
        Intent intent;
        switch (type) {
            case 0:
                // Sharing needs the loaded reply's share URL; without it nothing happens.
                if (bean != null && bean.getData() != null) {
                    if (bean.getData() != null &&
                            bean.getData().getShareUrl() != null) {
                        AppUtils.share(FacebookCandidateDetailActivity.this, bean.getData().getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                    }
                }
                break;
            case 1:
                // Reporting needs a loaded id. The confirmation is answered in onConfirmation,
                // which sends the report because isReportSelected is false here.
                if (bean != null && bean.getData() != null) {
                    if (bean.getData() != null &&
                            bean.getData().getId() != null) {
                        new ActionConfirmationDialog(FacebookCandidateDetailActivity.this, null, getString(R.string.are_you_sure_want_to_report_candidate),
                                getString(R.string.candidate_no_longer_visible), 0, "").show();
                    }
                }
                break;
            case 2:
                if (bean != null) {
                    // The profile dialog opens at once when storage permission is held. Otherwise
                    // it opens after the permission is granted in onRequestPermissionsResult.
                    if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                        CandidateProfileViewDialog candidateProfileViewDialog = new CandidateProfileViewDialog(FacebookCandidateDetailActivity.this, bean);
                        candidateProfileViewDialog.show();
                    }
                }
                break;
            case 3:
                // Leave review takes the id, image and name from fields, so it works with the
                // launch extras before details load.
                FireAnalytics.logAnalyticEvent(FacebookCandidateDetailActivity.this, "leave_review_button_click");
                intent = new Intent(this, LeaveReviewActivity.class);
                intent.putExtra("candidateType", UserType.RECRUITER.getValue());
                intent.putExtra("candidateId", userId);
                intent.putExtra("candidateImage", userImage);
                intent.putExtra("candidateName", userName);
                startActivity(intent);
                break;
            case 4:
                // Block shows its own text, but confirming it sends the same report request as
                // case 1, since isReportSelected is false.
                if (bean != null && bean.getData() != null) {
                    if (bean.getData() != null &&
                            bean.getData().getId() != null) {
                        new ActionConfirmationDialog(FacebookCandidateDetailActivity.this, null, getString(R.string.are_you_sure_want_to_block_candidate),
                                getString(R.string.candidate_no_longer_visible), 0, "").show();
                    }
                }
                break;
        }
    }

    private void sortHighestExperience() {
        Collections.sort(experienceList, new Experience());
    }

    /**
     * Sends the applicant status for applyId with the modal progress dialog shown. The reply comes
     * back under REQUEST_SHORTLIST_CANDIDATE.
     */
    private void hitShortlistCandidateAPI(int status) {
        AppUtils.showProgressDialog(FacebookCandidateDetailActivity.this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(FacebookCandidateDetailActivity.this, ApiInterface.class);
        HashMap<String, String> jsonObject = new HashMap<>();
        // Status 2 maps to "CONTACTED", 3 to "REJECTED", and any other value to "1".
        jsonObject.put("application_status",
                status == 2 ? "CONTACTED" : status == 3 ? "REJECTED" : "1");
        Call<ResponseBody> call = apiInterface.newUpdateApplicantStatusApiCall(applyId,
                RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(jsonObject).toString()));
        ApiCall.getInstance().hitService(FacebookCandidateDetailActivity.this, call, FacebookCandidateDetailActivity.this, REQUEST_SHORTLIST_CANDIDATE);
    }

    /**
     * Handles opening by a view link. When the link contains the marker text checked below, the
     * part after the last "id==" becomes userId. Only a logged-in recruiter stays; anyone else is
     * sent to LandingActivity and this screen finishes.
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
                    String value = String.valueOf(appLinkData);
                    if (value.contains("jobget")) {
                        // A link ending "id==abc" gives "abc". A link without "id==" splits into
                        // one piece, so the whole link becomes userId.
                        value = value.split("id==")[value.split("id==").length - 1];
                        userId = value;
                        if (AppSharedPreference.getInstance().getBoolean(this, "is_login")) {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(this, "user_type"))) {
                                if (AppUtils.isInternetAvailable(this)) {
                                    // The link path shows the modal dialog in addition to the
                                    // inline spinner.
                                    AppUtils.showProgressDialog(FacebookCandidateDetailActivity.this);
                                    hitDetailsAPI();
                                } else
                                    AppUtils.showToast(this, getString(R.string.no_internet));
                            } else {
                                startActivity(new Intent(this, LandingActivity.class));
                                finish();
                            }
                        } else {
                            startActivity(new Intent(this, LandingActivity.class));
                            finish();
                        }
                    }
                }


            } catch (Exception e) {
                // Any failure while reading the link is only logged, and the screen continues with
                // the extras.
                e.printStackTrace();
            }
        }
    }

    /**
     * Answers both confirmations. If the reject button set the flag, the flag is cleared and
     * status 3 is sent; otherwise the report request goes out. Without a connection only a toast
     * is shown, and the reject flag has already been cleared.
     */
    @Override
    public void onConfirmation() {
        if (!isReportSelected) {
            if (AppUtils.isInternetAvailable(FacebookCandidateDetailActivity.this)) {
                hitReportApi();
            } else {
                AppUtils.showToast(FacebookCandidateDetailActivity.this, getResources().getString(R.string.no_internet));
            }
        } else {
            isReportSelected = false;
            if (AppUtils.isInternetAvailable(FacebookCandidateDetailActivity.this)) {
                type = "3";
                hitShortlistCandidateAPI(3);
            } else {
                AppUtils.showToast(FacebookCandidateDetailActivity.this, getResources().getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onDecline() {
        // Declining clears the flag, so a later report or block confirmation is not taken as a
        // reject.
        isReportSelected = false;
    }

    /**
     * Needs bean to be loaded, since the report is sent for the loaded candidate id. The reply
     * comes back under REPORT_USER.
     */
    private void hitReportApi() {
        AppUtils.showProgressDialog(FacebookCandidateDetailActivity.this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(FacebookCandidateDetailActivity.this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.newReportCandidateApiCall(bean.getData().getId());
        ApiCall.getInstance().hitService(FacebookCandidateDetailActivity.this, call, FacebookCandidateDetailActivity.this, REPORT_USER);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onStart.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Removes the job from the loaded list, then shows the success dialog. onSuccessful below
     * opens the message screen.
     */
    @Override
    public void onShortlistSelected(String jobId) {
        updateList(jobId);
        new SuccessfulAppliedDialog(this, null, 2, this, getString(R.string.candidate_shortlisted),
                getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done).show();
    }

    /**
     * Removes the first job whose id matches, and hides the shortlist/reject bar once no jobs
     * remain. Requires bean with a job list.
     */
    private void updateList(String id) {
        for (Job job : bean.getData().getJobs()) {
            if (job.getId().equals(id)) {
                bean.getData().getJobs().remove(job);
                // Stopping right after the removal is needed, since continuing a for-each over a
                // list that was just changed would throw ConcurrentModificationException.
                break;
            }
        }
        if (bean.getData().getJobs().size() == 0)
            llShortlistReject.setVisibility(View.GONE);
    }

    @Override
    public void onShorlistedLimit(int id) {
        // Only id 1 shows the limit dialog, with the stored shortlist credit count. Confirming
        // opens the credit request screen with request type "2".
        if (id == 1)
            new LimitDialog(this, "2", AppSharedPreference.getInstance().getInt(this, "job_shortlist_credit_count"), new DialogClickListener() {
                @Override
                public void onConfirmation() {
                    startActivity(new Intent(FacebookCandidateDetailActivity.this, RequestCreditActivity.class).putExtra("requestType", "2"));
                }

                @Override
                public void onDecline() {

                }
            }).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The filter matches the one action the receiver checks. onDestroy unregisters the
        // receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("candidate_shortlisted_for_active_job"));
    }

    @Override
    public void onSuccessful() {
        // Called when the success dialog is confirmed; opens the message screen.
        launcMessageScreen();
    }

    @Override
    public void onShortlistCancel() {

    }

    @Override
    public void onCancel() {

    }
}
