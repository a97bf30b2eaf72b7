/*
 * Shows one candidate's profile to a recruiter and lets the recruiter shortlist, reject, report,
 * chat with, review, share, download or annotate that candidate. onCreate binds the views, reads
 * intent extras into fields, then either parses a deep link or starts loading straight away.
 * hitDetailsAPI sends three callback-based requests, each tagged with a request code, and also
 * starts a reactive note fetch; every callback reply arrives in onSuccess, which switches on that
 * code. The profile reply fills the views through setData, while the two job replies both add to
 * unappliedJobs, the list that decides whether the shortlist button is enabled. Answers from
 * shared confirmation dialogs return through onConfirmation, where the isReportSelected flag
 * chooses between reporting and rejecting, and outcomes go back to the opening screen through
 * setResult before finish.
 */
package com.torvitra.activities;

import android.Manifest;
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
import android.widget.Toast;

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
import com.google.gson.Gson;
import com.torvitra.R;
import com.torvitra.adapters.CandidateExperienceAdapter;
import com.torvitra.analytics.EventTracker;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.databinding.ActivityCandidateDetailsBinding;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.AddNoteDialog;
import com.torvitra.dialog.CandidateProfileViewDialog;
import com.torvitra.dialog.LimitDialog;
import com.torvitra.dialog.ShareReportDialog;
import com.torvitra.dialog.ShortlistCandidateDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShareReportListener;
import com.torvitra.interfaces.ShortlistCandidateListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.jobDetailRelatedEvent.AddNoteEvent;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.Country;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.candidatedetailsresponse.Certificates;
import com.torvitra.models.candidatedetailsresponse.Experience;
import com.torvitra.models.candidatedetailsresponse.UserDetails;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.BaseDataResponse;
import com.torvitra.models.newJobApisModels.candidateapplication.CandidateApplicationResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.NewRecJobsResponse;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.network.errors.NetworkError;
import com.torvitra.usernotes.models.UserNote;
import com.torvitra.usernotes.repo.UserNotesRepository;
import com.torvitra.usernotes.repo.model.SaveNoteRequest;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Implements the network, share/report, dialog, shortlist and success-dialog listener interfaces,
 * so ApiCall and every dialog opened here call straight back into this activity instead of into
 * separate callback objects.
 */
@AndroidEntryPoint(BaseActivity.class)
public class CandidateDetailsActivity extends Hilt_CandidateDetailsActivity implements NetworkListener, ShareReportListener, DialogClickListener
        , ShortlistCandidateListener, SuccessfulDialogListener {
    /**
     * Tags the profile request so that onSuccess parses the reply as a CandidateDetailsResponse.
     */
    private static final int DETAIL_CODE = 101;
    /**
     * Compared against NetworkError codes in getUserNotes and against the code of parsed error
     * bodies in onError; a reply with this code is never shown as a toast.
     */
    private static final int NOT_FOUND = 404;
    /**
     * Has the same value, 3, as MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL. The two do not meet,
     * because this one travels through ApiCall callbacks into onSuccess and the other through
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_SHORTLIST_CANDIDATE = 3;
    /**
     * In onSuccess, this branch shows the server message and finishes the screen, setting
     * RESULT_OK only when exactly one entry is left in unappliedJobs.
     */
    private static final int CHANGE_APPLY_STATUS = 2;
    private static final int REPORT_USER = 4;
    /**
     * Tags the request for the candidate's applications to the recruiter's jobs; in onSuccess its
     * reply is filtered and added to unappliedJobs.
     */
    private static final int ACTIVE_JOB_API_CODE = 6;
    /**
     * Tags the request for the recruiter's jobs this candidate has not applied to; its reply is
     * also added to unappliedJobs.
     */
    private static final int UNAPPLIED_JOB_API_CODE = 7;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    /**
     * Holds the note subscriptions. onDestroy disposes it, so note results that arrive later do
     * not touch views that are gone.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The ButterKnife fields below are filled by ButterKnife.bind in onCreate and released by
     * unbinder in onDestroy. None of them may be used before the bind call or after the unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_see_all_post)
    TextView tvSeeAllPost;
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_candidate_name)
    TextView tvCandidateName;
    @BindView(R.id.tv_pronoun)
    TextView tvProNoun;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.experience_progress_bar)
    ProgressBar experienceProgressBar;
    @BindView(R.id.label_exp)
    TextView labelExp;
    @BindView(R.id.iv_no_exp)
    ImageView ivNoExp;
    @BindView(R.id.tv_fresher)
    TextView tvFresher;
    @BindView(R.id.tv_total_exp)
    TextView tvTotalExp;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.tv_leave_review)
    TextView tvLeaveReview;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_company_address)
    TextView tvCandidateAddress;
    @BindView(R.id.ll_profile_container)
    LinearLayout llProfileContainer;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ll_note)
    LinearLayout llNote;
    @BindView(R.id.rv_experience)
    RecyclerView rvExperience;
    @BindView(R.id.tv_add_note)
    TextView tvAddNote;
    @BindView(R.id.rootlayout)
    CoordinatorLayout rootlayout;
    @BindView(R.id.tv_rejected)
    TextView tvRejected;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.cv_info)
    CardView cvInfo;
    @BindView(R.id.frame_action_container)
    FrameLayout frameActionContainer;
    @BindView(R.id.view_activefilter)
    View viewActivefilter;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_about_me)
    LinearLayout llAboutMe;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_contact_info)
    LinearLayout llContactInfo;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.ll_share_report)
    LinearLayout llShareReport;
    /**
     * Set up and loaded only inside setData, and only when showUserResume accepts the candidate's
     * resume URL.
     */
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.rl_resume_section)
    RelativeLayout rlResumeSection;
    @BindView(R.id.ll_resume_section)
    LinearLayout llResumeSection;
    @BindView(R.id.rl_resume)
    FrameLayout rlResume;
    @BindView(R.id.progress_bar_resume)
    ProgressBar progressBarResume;
    @BindView(R.id.ll_review_download)
    LinearLayout llReviewDownload;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.rl_name_container)
    LinearLayout rlNameContainer;
    /**
     * Supplies the UI scheduler that note results are observed on, so the view changes in each
     * doOnSuccess run on the main thread.
     */
    @Inject
    SchedulersProvider schedulersProvider;
    /**
     * Receives local "candidate_shortlisted_for_active_job" broadcasts. It is created in
     * initVariables, registered in onStart and unregistered in onDestroy.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * View binding inflated before super.onCreate. It supplies the training and star views, which
     * have no ButterKnife field. Its root is the content view, so ButterKnife binds against the
     * same view tree.
     */
    private ActivityCandidateDetailsBinding binding;
    /**
     * The last parsed profile reply. It stays null until the DETAIL_CODE reply arrives, which is
     * why the click handlers check it before reading share URLs or ids.
     */
    private CandidateDetailsResponse bean;
    /**
     * Name of the opening screen, taken from the "from" extra; updateButton and the chat click
     * branch on it.
     */
    private String from;
    /**
     * applyId is the application that hitShortlistCandidateAPI updates. jobId is matched against
     * unappliedJobs when the shortlist chat message is sent.
     */
    private String userImage, applyId, jobId;
    private String firstName;
    /**
     * Set to "2" when a contact/shortlist request is sent and to "3" when a rejection is sent. The
     * REQUEST_SHORTLIST_CANDIDATE branch reads it to choose the result extra and the analytics
     * events.
     */
    private String type = "";
    /**
     * Backing list shared with candidateExperienceAdapter. It is changed in place so that
     * notifyDataSetChanged shows the change; giving this field a new list would cut the adapter
     * off from it.
     */
    private List<Experience> experienceList;
    /**
     * Candidate id taken from the "userId" extra, or from the deep link in checkIntent. It is the
     * key of every profile, job, note and report request.
     */
    private String userId;
    private Unbinder unbinder;
    /**
     * True only from the tap on the reject button until the confirmation dialog is answered.
     * onConfirmation uses it to tell a reject apart from a report.
     */
    private boolean isReportSelected;
    /**
     * Read from the "isActiviyFeed" extra. When true, setData records a public profile view.
     */
    private boolean isActivityFeed;
    private CandidateExperienceAdapter candidateExperienceAdapter;
    private String userName;
    /**
     * Debounce flag for chat taps. The first tap sets it, and resetClick clears it 1500 ms later.
     */
    private boolean isClicked = false;
    /**
     * When not null, a chat tap opens ChatActivity with this user directly. Otherwise
     * launchChatScreen looks the user up first.
     */
    private FirebaseUserBean user;
    /**
     * Profile details stored by setData. The resume click and setTotalExp read it, so they depend
     * on the profile having loaded.
     */
    private UserDetails userBean;
    /**
     * Latest known note text. Null or "" means there is no note, and setNoteUI then shows the
     * add-note prompt.
     */
    private String userNote = "";
    /**
     * Full viewer URL built in setData and passed to ResumeWebViewActivity when the resume preview
     * is tapped.
     */
    private String resumeUrl = "";

    @Inject
    EventTracker eventTracker;
    @Inject
    UserNotesRepository userNotesRepository;
    /**
     * The recruiter's own profile payload. Only its id and company name are used, for the add-note
     * analytics events.
     */
    private UserBean userInfo;
    /**
     * Jobs the recruiter can shortlist this candidate for. It is filled by both job replies,
     * cleared at the start of each hitDetailsAPI and reduced by updateList. In the default branch
     * of updateButton, a non-empty list enables tvLogin.
     */
    private final ArrayList<Job> unappliedJobs = new ArrayList<>();

    /**
     * The order matters here. The binding must exist before setContentView, and ButterKnife.bind
     * needs that content in place. setAdapters runs before initVariables because initVariables can
     * start the load whose reply fills experienceList through setData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityCandidateDetailsBinding.inflate(LayoutInflater.from(this));
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        unbinder = ButterKnife.bind(this);
        AppUtils.statusBarBackgroudColor(this);
        tvToolbarTitle.setText(getString(R.string.candidate_profile));
        setAdapters();
        initVariables();
        // Logged once for each creation of the activity, including re-creation after a
        // configuration change.
        FireAnalytics.logAnalyticEvent(this, "recruiter_visited_candidate_profile");
    }

    /**
     * Creates the empty experience list and hands it to the adapter. The item-click callback is
     * empty, so tapping a row does nothing.
     */
    private void setAdapters() {
        experienceList = new ArrayList<>();
        candidateExperienceAdapter = new CandidateExperienceAdapter(CandidateDetailsActivity.this, experienceList, (position, view) -> {

        });
        rvExperience.setLayoutManager(new LinearLayoutManager(CandidateDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        rvExperience.setAdapter(candidateExperienceAdapter);
    }

    /**
     * Puts the toolbar and action buttons into their loading state, reads the "from" and feed
     * flags, pre-fills the header, starts loading through checkIntent and builds the broadcast
     * receiver. The receiver is built before onStart registers it, so it is never null there.
     */
    private void initVariables() {
        tvMessage.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        ivEdit.setImageResource(R.drawable.ic_more_horiz);
        viewActivefilter.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        tvLogin.setText(getString(R.string.shortlist));
        tvJobType.setVisibility(View.GONE);

        // The "from" value stays null when the extra is missing; every later check on it tests for
        // null first.
        if (getIntent() != null && getIntent().hasExtra("from"))
            from = getIntent().getStringExtra("from");

        if (getIntent() != null && getIntent().getExtras() != null) {
            isActivityFeed = getIntent().getExtras().getBoolean("isActiviyFeed", false);
        }
        // The chat row is hidden when the screen is opened from CandidateProfileFragment.
        if (from != null && from.equals("CandidateProfileFragment")) {
            llMessage.setVisibility(View.GONE);
        }

        setIntialData();
        checkIntent();

        // When a shortlist broadcast arrives, its "jobId" extra is passed to updateList, which
        // removes that job and may disable the shortlist button. The local jobId hides the field
        // of the same name.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("candidate_shortlisted_for_active_job")) {
                    String jobId = intent.getStringExtra("jobId");

                    updateList(jobId);
                }
            }
        };

        // Loaded last. Only the note click handlers read it.
        userInfo = CandidateProfileModelProvider.INSTANCE.getPayload(this);
    }


    /**
     * Returns false, after showing the account-verification popup, when the stored "is_pending"
     * value is 6; callers then stop. Both popup callbacks are empty, so closing the popup just
     * dismisses it.
     */
    private boolean checkPendingStatus() {
        if (AppSharedPreference.getInstance().getInt(CandidateDetailsActivity.this, "is_pending") == 6) {
            new VerifyingAccountPopUp(CandidateDetailsActivity.this, "3", new DialogClickListener() {
                @Override
                public void onConfirmation() {

                }

                @Override
                public void onDecline() {

                }
            }).show();
            return false;
        } else return true;
    }

    /**
     * Used when the screen is not opened from a deep link. When offline, it hides the spinner and
     * shows a toast instead of loading.
     */
    private void candidateDetailApiCallSetup() {
        if (AppUtils.isInternetAvailable(CandidateDetailsActivity.this)) {
            hitDetailsAPI();
        } else {
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(CandidateDetailsActivity.this, getString(R.string.no_internet));
        }
    }

    /**
     * Fills the name, initials and image from the extras so the header shows before the profile
     * reply; setData later overwrites these. Example: first_name "Ana" and last_name "Li" give the
     * initials "AL". If first_name is "", charAt(0) throws, the exception is caught, cin stays ""
     * and the initials view is hidden.
     */
    private void setIntialData() {
        clAddress.setVisibility(View.GONE);
        userId = getIntent().getStringExtra("userId");
        applyId = getIntent().getStringExtra("applyId");
        jobId = getIntent().getStringExtra("jobId");
        String email = AppSharedPreference.getInstance().getString(CandidateDetailsActivity.this, "email_id");
        // "See all posts" shows for users whose stored email contains "@torvitra.com", or when the
        // "is_social_feed" flag is set.
        if ((email != null && email.contains("@torvitra.com")) || AppSharedPreference.getInstance().getBoolean(this, "is_social_feed")) {
            tvSeeAllPost.setVisibility(View.VISIBLE);
        } else {
            tvSeeAllPost.setVisibility(View.GONE);
        }

        // Both extras must be non-null to get in, so the else-if branch below covers only an empty
        // last_name. In that case the name and initials use the first name alone; for example
        // "Ana" gives "A".
        if (getIntent().getStringExtra("first_name") != null && getIntent().getStringExtra("last_name") != null) {
            String cin = "";
            if (getIntent().hasExtra("first_name") && getIntent().hasExtra("last_name") && getIntent().getStringExtra("last_name").length() > 0) {
                firstName = getIntent().getStringExtra("first_name");
                userName = getIntent().getStringExtra("first_name") + " " + getIntent().getStringExtra("last_name");
                tvCandidateName.setText(getIntent().getStringExtra("first_name") + " " + getIntent().getStringExtra("last_name"));
                try {
                    cin = "" + getIntent().getStringExtra("first_name").charAt(0);
                    cin = cin + getIntent().getStringExtra("last_name").charAt(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getIntent().hasExtra("first_name")) {
                firstName = getIntent().getStringExtra("first_name");
                userName = getIntent().getStringExtra("first_name");
                tvCandidateName.setText(getIntent().getStringExtra("first_name"));
                try {
                    cin = "" + getIntent().getStringExtra("first_name").charAt(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (cin.isEmpty()) {
                txtImageName.setVisibility(View.GONE);
            } else {
                txtImageName.setText(cin);
                txtImageName.setVisibility(View.VISIBLE);
            }

        }
        if (getIntent().hasExtra("user_image")) {
            // Holds the shared-element enter transition until Glide reports success or failure.
            // Both listener methods resume it and return false, so Glide still puts the bitmap or
            // the error drawable into ivProfilePic.
            supportPostponeEnterTransition();
            userImage = getIntent().getStringExtra("user_image");

            GlideApp.with(CandidateDetailsActivity.this)
                    .asBitmap()
                    .load(userImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            return false;
                        }
                    }).into(ivProfilePic);

        }

        // A non-blank image URL hides the initials overlay that may have been shown just above.
        if (userImage != null && !userImage.trim().isEmpty()) {
            txtImageName.setVisibility(View.GONE);
        }

    }

    /**
     * A single handler for every bound clickable id, chosen by view id.
     */
    @OnClick({R.id.tv_message, R.id.iv_note_edit,
            R.id.iv_back, R.id.tv_add_note, R.id.ll_chat, R.id.tv_report
            , R.id.tv_share, R.id.tv_block, R.id.tv_login, R.id.tv_rejected, R.id.tv_download, R.id.iv_edit, R.id.iv_profile_pic,
            R.id.tv_see_all_post, R.id.rl_resume, R.id.ll_resume_section, R.id.web_view, R.id.tv_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_edit:
                FireAnalytics.logAnalyticEvent(this, "candidate_share_button_click");
                ShareReportDialog shareReportDialog = new ShareReportDialog(this, this);
                shareReportDialog.show();
                break;
            case R.id.ll_resume_section:
            case R.id.rl_resume:
            case R.id.web_view:
                // The resume viewer title is the first name plus the last initial; for example
                // "Ana" and "Li" give "Ana L". It reads userBean, so it relies on setData having
                // run.
                String lastName = userBean.getLastName();
                String lastInitial = lastName != null && !lastName.isEmpty() ? " " + lastName.charAt(0) : "";
                startActivity(new Intent(CandidateDetailsActivity.this, ResumeWebViewActivity.class).putExtra("url", resumeUrl).putExtra("name", userBean.getFirstName() + lastInitial).putExtra("customUrl", userBean.getCustomResumeUrl()));
                break;

            case R.id.tv_see_all_post:
                startActivity(new Intent(CandidateDetailsActivity.this, UserFeedActivity.class).putExtra("userId", userId));
                break;
            case R.id.iv_profile_pic:
                // Opens the full-screen image slider with a list holding only this image, starting
                // at position 0.
                if (userImage != null && !userImage.isEmpty()) {
                    Intent intent = new Intent(this, FullScreenImageSliderActivity.class);
                    ArrayList<String> imageUrl = new ArrayList<>();
                    imageUrl.add(userImage);
                    intent.putExtra("imagelist", imageUrl);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                }
                break;

            case R.id.tv_download:
                // hasPermission returns false when it has to ask the user. In that case the
                // profile dialog is shown later from onRequestPermissionsResult, once permission
                // is granted.
                if (bean != null && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                    CandidateProfileViewDialog candidateProfileViewDialog = new CandidateProfileViewDialog(this, bean);
                    candidateProfileViewDialog.show();
                }

                break;

            case R.id.tv_add_note:
            case R.id.iv_note_edit:
                // The add-note flow is tracked twice: once here on the tap, and again in the
                // dialog callback with the saved text.
                eventTracker.track(new AddNoteEvent(userInfo.getId(), userInfo.getCompany().getCompanyName(), "Add Note Click", null));
                // The dialog starts with the current note. Its callback stores the new text before
                // calling the API, so reopening the dialog shows that text even if the save fails.
                AddNoteDialog noteDialog = new AddNoteDialog(CandidateDetailsActivity.this, userNote, note -> {
                    userNote = note;
                    hitSaveNoteApi(note);
                    eventTracker.track(new AddNoteEvent(userInfo.getId(), userInfo.getCompany().getCompanyName(), "Note Saved", userNote));
                });
                noteDialog.show();
                break;

            case R.id.tv_message:
            case R.id.ll_chat:
                // The pending-account check comes first. Then isClicked drops repeat taps for 1500
                // ms, so a double tap does not open two chat screens.
                if (checkPendingStatus()) {
                    if (!isClicked) {
                        isClicked = true;
                        resetClick();
                        FireAnalytics.logAnalyticEvent(this, "chat_with_candidate_button_click");
                        // When this screen was opened from ChatActivity, finishing returns to that
                        // chat instead of starting another on top.
                        if (from != null && from.equals("ChatActivity")) {
                            finish();
                        } else {
                            if (user != null) {
                                Intent intent = new Intent(this, ChatActivity.class);
                                intent.putExtra("chat_user", user);
                                intent.putExtra("from", "CandidateDetailsActivity");
                                startActivity(intent);
                            } else launchChatScreen();
                        }
                    }
                }
                break;
            case R.id.tv_review:
                FireAnalytics.logAnalyticEvent(this, "leave_review_button_click");
                // Opens the review screen with this candidate's id, image and name. candidateType
                // is always the RECRUITER value.
                Intent intent = new Intent(CandidateDetailsActivity.this, LeaveReviewActivity.class);

                intent.putExtra("candidateType", UserType.RECRUITER.getValue());
                intent.putExtra("candidateId", userId);
                intent.putExtra("candidateImage", userImage);
                intent.putExtra("candidateName", userName);

                startActivity(intent);
                break;
            case R.id.tv_share:
                // Shares only once the profile reply has supplied a share URL; before that the tap
                // does nothing.
                if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getShareUrl() != null)
                    AppUtils.share(this, bean.getData().getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                break;

            case R.id.tv_report:
                FireAnalytics.logAnalyticEvent(this, "report_candidate_button_click");
                // Both the report and the block dialogs answer through this activity's
                // onConfirmation with isReportSelected false, so confirming either one ends in
                // hitReportApi.
                if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null)
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_report_candidate), getString(R.string.candidate_no_longer_visible), 0, "").show();
                break;
            case R.id.tv_block:
                FireAnalytics.logAnalyticEvent(this, "block_candidate_button_click");
                if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null)
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_block_candidate), getString(R.string.candidate_no_longer_visible), 0, "").show();
                break;

            case R.id.tv_login:
                // Opened from PendingRequestFragment, the button moves the existing application
                // (applyId) to "CONTACTED" and sets type to "2". Otherwise it opens
                // ShortlistCandidateDialog over unappliedJobs, only when that list has entries;
                // the dialog's result comes back through onShortlistSelected or onShorlistedLimit.
                if (bean != null && bean.getData() != null && bean.getData() != null) {
                    if (checkPendingStatus()) {
                        if (getIntent().getStringExtra("from") != null && getIntent().getStringExtra("from").equals("PendingRequestFragment")) {
                            AppUtils.logCandidateShortlistedEvent(CandidateDetailsActivity.this, bean.getData().getFirstName(), bean.getData().getId(), "custom_event");
                            if (AppUtils.isInternetAvailable(CandidateDetailsActivity.this)) {
                                hitShortlistCandidateAPI("CONTACTED");
                                type = "2";
                            } else {
                                AppUtils.showToast(CandidateDetailsActivity.this, getString(R.string.no_internet));
                            }
                        } else if (AppUtils.isInternetAvailable(CandidateDetailsActivity.this)) {
                            if (unappliedJobs.size() > 0) {
                                ShortlistCandidateDialog shortlistCandidateDialog = new ShortlistCandidateDialog(CandidateDetailsActivity.this, null, this, bean.getData().getFirstName() + " " + bean.getData().getLastName(), bean.getData().getId(), unappliedJobs, "");
                                shortlistCandidateDialog.show();
                            }
                        }
                    }
                }
                break;

            case R.id.tv_rejected:
                // The flag is set before the dialog opens, so onConfirmation sends "REJECTED"
                // instead of reporting; onDecline clears it again.
                isReportSelected = true;
                new ActionConfirmationDialog(CandidateDetailsActivity.this, null, getString(R.string.sure_reject_shortlisted_request), getString(R.string.once_rejected_could_not_connect), 0, "").show();
        }

    }

    /**
     * Saves a non-empty note and deletes the note when the text is null or empty. Both paths hide
     * the spinner when the result arrives and refresh the note UI only on Success. On Failure they
     * cast the error to ApplicationError and show its message. A thrown error is only logged
     * through doOnError.
     */
    private void hitSaveNoteApi(String note) {
        progressBar.setVisibility(View.VISIBLE);

        if (note != null && !note.isEmpty()) {

            compositeDisposable.add(userNotesRepository.saveUserNote(userId, new SaveNoteRequest(note))
                    .observeOn(schedulersProvider.ui())
                    .doOnSuccess(event -> {
                        progressBar.setVisibility(View.GONE);
                        if (event instanceof FetchEvent.Success) {
                            setNoteUI(note);
                        } else if (event instanceof FetchEvent.Failure) {
                            ApplicationError error = (ApplicationError) ((FetchEvent.Failure) event).getError();
                            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }).doOnError(e -> Timber.tag("CandidateDetailsAct").e(e)).subscribe());
        } else {
            compositeDisposable.add(userNotesRepository.deleteUserNote(userId)
                    .observeOn(schedulersProvider.ui())
                    .doOnSuccess(event -> {
                        progressBar.setVisibility(View.GONE);
                        if (event instanceof FetchEvent.Success) {
                            setNoteUI(note);
                        } else if (event instanceof FetchEvent.Failure) {
                            ApplicationError error = (ApplicationError) ((FetchEvent.Failure) event).getError();
                            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }).doOnError(e -> Timber.tag("CandidateDetailsAct").e(e)).subscribe());
        }
    }


    /**
     * From API 33 onward, a write-external-storage request is treated as granted without asking.
     * Otherwise it returns true if the permission is already held. If not, it starts the system
     * request and returns false, and the answer arrives in onRequestPermissionsResult with the
     * same requestCode.
     */
    public boolean hasPermission(String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= 33 && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        } else {
            int res = ContextCompat.checkSelfPermission(this, permission);
            if (res == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Request permission
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            }
        }
        return false;
    }

    /**
     * Only the storage request code is handled. A grant shows the profile dialog that the tap was
     * waiting for. A denial where no rationale should be shown sends the user toward settings, and
     * a denial with a rationale does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                // Checking the length first covers an interrupted request, which can deliver an
                // empty results array.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new CandidateProfileViewDialog(this, bean).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean showRationale = shouldShowRequestPermissionRationale(permissions[ 0 ]);
                    if (!showRationale) {
                        // "never ask again" was checked, so point the user to the app settings
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, CandidateDetailsActivity.this,
                                new AlertDialogListener() {
                                    @Override
                                    public void onPositiveAction(int from) {
                                        // Opens this app's own details page in system settings
                                        // through a "package:" URI built from getPackageName.
                                        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                .setData(Uri.fromParts("package", getPackageName(), null)));
                                    }

                                    @Override
                                    public void onNegativeAction() {

                                    }
                                }, 3);
                    }
                }
                break;
        }
    }

    /**
     * new Handler() uses the looper of the calling thread. This is called from a click, so the
     * flag is reset on the main thread after 1500 ms.
     */
    private void resetClick() {
        new Handler().postDelayed(() -> isClicked = false, 1500);
    }

    /**
     * Needs a loaded profile id and otherwise does nothing. It fetches the chat user
     * asynchronously and opens ChatActivity from getUser; the delete and update callbacks are
     * empty.
     */
    private void launchChatScreen() {
        if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null) {
            FirebaseDatabaseQueries.getInstance().getUserDetails(bean.getData().getId(), new FirebaseUserListener() {
                @Override
                public void getUser(FirebaseUserBean firebaseUserBean) {
                    Intent intent = new Intent(CandidateDetailsActivity.this, ChatActivity.class);
                    intent.putExtra("chat_user", firebaseUserBean);
                    intent.putExtra("from", "CandidateDetailsActivity");
                    startActivity(intent);
                }

                @Override
                public void deleteUser(FirebaseUserBean firebaseUserBean) {

                }

                @Override
                public void updateUser(FirebaseUserBean firebaseUserBean) {

                }
            });
        }
    }

    /**
     * Clears unappliedJobs first, so a reload does not add jobs twice. It then sends the
     * applications request, the unapplied-jobs request and the profile request, and starts the
     * note fetch. The replies can arrive in any order, which is why each job branch in onSuccess
     * calls updateButton itself.
     */
    private void hitDetailsAPI() {
        unappliedJobs.clear();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("candidate_id", userId);
        // Both job requests ask for the window from start 0 to end 200, and the applications
        // request also filters by "APPLIED" status.
        bodyMap.put("start", 0);
        bodyMap.put("end", 200);
        bodyMap.put("application_status_list", "APPLIED");

        Call<ResponseBody> responseBodyCall1 = RestApi.createNewNativeJobService(CandidateDetailsActivity.this, ApiInterface.class).newActiveJobsApiCall(bodyMap);
        ApiCall.getInstance().hitService(CandidateDetailsActivity.this, responseBodyCall1, CandidateDetailsActivity.this, ACTIVE_JOB_API_CODE);

        HashMap<String, Object> unappliedbodyMap = new HashMap<>();
        unappliedbodyMap.put("start", 0);
        unappliedbodyMap.put("end", 200);
        Call<ResponseBody> responseBodyCall4 = RestApi.createNewNativeJobService(CandidateDetailsActivity.this, ApiInterface.class).newUnappliedJobsApiCall(userId, unappliedbodyMap);
        ApiCall.getInstance().hitService(CandidateDetailsActivity.this, responseBodyCall4, CandidateDetailsActivity.this, UNAPPLIED_JOB_API_CODE);

        // Shown here, but the first of the four replies to arrive hides it, since onSuccess,
        // onError, onFailure and getUserNotes all hide it.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("userId", userId);

        Call<ResponseBody> responseBodyCall = apiInterface.userDetailsCall(userId, postParams);

        ApiCall.getInstance().hitService(this, responseBodyCall, this, DETAIL_CODE);
        getUserNotes();
    }

    /**
     * On Success, stores the note and shows it. A Failure that is a NetworkError with code 404
     * stays silent; other NetworkErrors show a toast, and a failure that is not a NetworkError is
     * ignored.
     */
    private void getUserNotes() {
            compositeDisposable.add(userNotesRepository.getUserNote(userId)
                    .observeOn(schedulersProvider.ui())
                    .doOnSuccess(event -> {
                        progressBar.setVisibility(View.GONE);
                        if (event instanceof FetchEvent.Success) {
                            String notes = ((UserNote) ((FetchEvent.Success) event).getData()).getData().getNote();
                            userNote = notes;
                            setNoteUI(notes);
                        } else if (event instanceof FetchEvent.Failure) {
                            ApplicationError appError = (ApplicationError) ((FetchEvent.Failure) event).getError();
                            if (appError instanceof NetworkError) {
                                NetworkError error = (NetworkError) appError;
                                if (error.getCode() != NOT_FOUND) {
                                    AppUtils.showToast(CandidateDetailsActivity.this, appError.getMessage());
                                }
                            }
                        }
                    }).doOnError(e -> Timber.tag("CandidateDetailsAct").e(e)).subscribe());
    }

    /**
     * Ignored once the activity is finishing. Every branch first hides both the progress dialog
     * and the inline spinner. A new ObjectMapper is built for each reply.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            JSONObject jsonObject;
            switch (requestCode) {
                case DETAIL_CODE:
                    try {
                        // When the code is 200, the profile is shown. A user type of "3" or "void"
                        // instead forwards the same extras to FacebookCandidateDetailActivity,
                        // passes "from" as "screenType", turns off the transition animation and
                        // finishes this screen.
                        bean = objectMapper.readValue(response, CandidateDetailsResponse.class);
                        if (bean.getCode() == 200) {
                            tvMessage.setVisibility(View.VISIBLE);
                            if (bean.getData().getUserType().equals("3") || bean.getData().getUserType().equalsIgnoreCase("void")) {
                                Intent intent = new Intent(this, FacebookCandidateDetailActivity.class);
                                intent.putExtra("from", "CandidateDetailsActivity");
                                intent.putExtra("userId", userId);
                                intent.putExtra("user_image", userImage);
                                intent.putExtra("applyId", applyId);
                                intent.putExtra("jobId", jobId);
                                intent.putExtra("screenType", from);
                                intent.putExtra("first_name", getIntent().getStringExtra("first_name"));
                                intent.putExtra("last_name", getIntent().getStringExtra("last_name"));
                                startActivity(intent);
                                overridePendingTransition(0, 0);
                                finish();
                            }
                            updateButton();
                            setData(bean.getData());
                        } else {
                            // A code that is not 200 shows the server message, except code 450,
                            // which stays silent.
                            if (bean.getCode() != 450)
                                AppUtils.showToast(CandidateDetailsActivity.this, bean.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case ACTIVE_JOB_API_CODE:
                    try {
                        // getString on a JSON null gives the text "null", so a reply with "error":
                        // null goes on to parsing. A reply without an "error" key throws, the
                        // exception is caught and only updateButton runs.
                        jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(CandidateDetailsActivity.this, jsonObject.getString("error"));
                        } else {
                            CandidateApplicationResponse response1 = objectMapper.readValue(response, CandidateApplicationResponse.class);
                            if (response1.getData() != null && response1.getData().getApplications() != null && responseCode == 200) {
                                ArrayList<Job> appliedJobs = new ArrayList<>();
                                // Keeps applications whose status is "APPLIED", turns each applied
                                // job into a Job and copies the application id and status onto it.
                                // Each item has its own try block, so a malformed entry is skipped
                                // without losing the rest.
                                for (int i = 0; i < response1.getData().getApplications().size(); i++) {
                                    try {
                                        if (response1.getData().getApplications().get(i).getApplicationStatus().equalsIgnoreCase("APPLIED")) {
                                            // A Gson round trip to JSON and back converts the
                                            // nested applied-job object into the Job model used by
                                            // unappliedJobs and the shortlist dialog.
                                            String applications = new Gson().toJson(response1.getData().getApplications().get(i).getAppliedJob());
                                            Job job = new Gson().fromJson(applications, Job.class);
                                            if (job != null && job.getJobStatus().equalsIgnoreCase("ACTIVE") || job.getJobStatus().equalsIgnoreCase("FREE_CANDIDATE_LIMITED")) {
                                                job.setApplicationId(response1.getData().getApplications().get(i).getApplicationId());
                                                job.setApplicationStatus(response1.getData().getApplications().get(i).getApplicationStatus());
                                                appliedJobs.add(job);
                                            }
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // These applied jobs go into the same list as the unapplied ones,
                                // so the shortlist dialog offers both kinds.
                                unappliedJobs.addAll(appliedJobs);
                                tvLogin.setEnabled(true);
                                tvLogin.setText(getString(R.string.shortlist));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even after an error toast or a parse failure, so the button state
                    // always reflects whatever the list holds at that moment.
                    updateButton();
                    break;
                // Only jobs whose status is "ACTIVE" are kept from this reply; each entry is
                // checked inside its own try block.
                case UNAPPLIED_JOB_API_CODE:
                    try {
                        jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(CandidateDetailsActivity.this, jsonObject.getString("error"));
                        } else {
                            NewRecJobsResponse response1 = objectMapper.readValue(response, NewRecJobsResponse.class);
                            if (response1.getData() != null && response1.getData().getJobs() != null && responseCode == 200) {
                                ArrayList<Job> appliedJobs = new ArrayList<>();
                                for (int i = 0; i < response1.getData().getJobs().size(); i++) {
                                    try {
                                        if (response1.getData().getJobs().get(i).getJobStatus().equalsIgnoreCase("ACTIVE")) {
                                            appliedJobs.add(response1.getData().getJobs().get(i));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                unappliedJobs.addAll(appliedJobs);
                                tvLogin.setEnabled(true);
                                tvLogin.setText(getString(R.string.shortlist));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updateButton();
                    break;
                // Handles the reply to hitShortlistCandidateAPI. When data is present, it logs
                // events for type "2" or "3", puts that type into the result intent and finishes
                // with RESULT_OK, so the opening list can move the candidate.
                case REQUEST_SHORTLIST_CANDIDATE:
                    try {
                        jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(CandidateDetailsActivity.this, jsonObject.getString("error"));
                        } else {
                            BaseDataResponse response1 = objectMapper.readValue(response, BaseDataResponse.class);
                            if (response1 != null && !(response1.getData() == null)) {
                                Intent intent = new Intent();
                                if (type.equals("2")) {
                                    FacebookLogEventsImpl.getInstance(getApplicationContext()).logCandidateShortlistEvent(AppSharedPreference.getInstance().getString(CandidateDetailsActivity.this, "email_id"), tvCandidateName.getText().toString().trim(), userId);

                                    FireAnalytics.logAnalyticEvent(this, "candidate_shortlisted");

                                    intent.putExtra("type", "2");

                                    try {
                                        if (unappliedJobs != null) {
                                            // Only the job whose id equals the jobId extra sends a
                                            // shortlist message into the chat. With a null jobId,
                                            // equals returns false and no message is sent.
                                            for (Job job : unappliedJobs) {
                                                if (job.getJobId().equals(jobId)) {
                                                    FirebaseDatabaseQueries.getInstance().sendShortlistCandidateMessage(this, userId, job.getJobTitle(), job.getCompanyName(), job.getCity(), job.getState(), job.getJobId());
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    FireAnalytics.logAnalyticEvent(this, "candidate_rejected");
                                    intent.putExtra("type", "3");
                                }
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Parses a BaseResponseBean. On code 200 it shows the message and finishes,
                // reporting RESULT_OK only when exactly one job remains in unappliedJobs.
                case CHANGE_APPLY_STATUS:
                    BaseResponseBean baseResponseBean;
                    try {
                        baseResponseBean = objectMapper.readValue(response, BaseResponseBean.class);
                        if (baseResponseBean != null && baseResponseBean.getCode() == 200) {
                            AppUtils.showToast(CandidateDetailsActivity.this, baseResponseBean.getMessage());
                            if (unappliedJobs.size() == 1) {
                                setResult(RESULT_OK);
                            }
                            finish();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // On success, shows the message from the earlier profile reply, not from this
                // reply, then returns AppConstant.CANDIDATE_REPORTED and finishes. bean is not
                // null here, because hitReportApi dereferences it.
                case REPORT_USER:
                    FireAnalytics.logAnalyticEvent(this, "report_candidate_button_click");
                    try {
                        jsonObject = new JSONObject(response);
                        if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(CandidateDetailsActivity.this, jsonObject.getString("error"));
                        } else {
                            AppUtils.showToast(CandidateDetailsActivity.this, bean.getMessage());
                            FireAnalytics.logAnalyticEvent(this, "user_reported");
                            setResult(AppConstant.CANDIDATE_REPORTED);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * For updating the action buttons based on the screen from which the candidate detail screen was opened.
     */
    private void updateButton() {
        // Checked in order: an "application_status" extra of "APPLIED" comes first, then the
        // "from" screen, and finally whether unappliedJobs has entries. It runs after the profile
        // reply and after each job reply, so the last call decides. Example: opened from
        // "InReviewFragment", the button stays disabled even after jobs load.
        if (getIntent().hasExtra("application_status") && getIntent().getStringExtra("application_status").equalsIgnoreCase("APPLIED")) {
            tvRejected.setVisibility(View.VISIBLE);
            tvLeaveReview.setVisibility(View.GONE);
            tvLogin.setEnabled(true);
        } else if (from != null && from.equals("InReviewFragment")) {
            tvRejected.setVisibility(View.VISIBLE);
            tvLeaveReview.setVisibility(View.GONE);
            tvLogin.setEnabled(false);
        } else if (from != null && from.equals("PendingRequestFragment")) {
            tvRejected.setVisibility(View.VISIBLE);
            tvLogin.setEnabled(true);
            tvLogin.setText(getString(R.string.shortlist));
        }
        else if (from != null && from.equals("InReviewAdapter")) {
            tvRejected.setVisibility(View.VISIBLE);
            tvLogin.setEnabled(false);
        } else if (from != null && from.equals("RejectedRequestFragment")) {
            tvRejected.setVisibility(View.GONE);
            tvMessage.setVisibility(View.GONE);
            tvLeaveReview.setVisibility(View.GONE);
            tvLogin.setEnabled(false);
        } else {
            if (unappliedJobs != null && unappliedJobs.size() > 0) {
                tvLogin.setEnabled(true);
                tvLogin.setText(getString(R.string.shortlist));
            } else tvLogin.setEnabled(false);
        }
    }


    /**
     * Parses the error body as a BaseResponseBean and shows its message unless the code is 404. A
     * body that cannot be parsed is only logged.
     */
    @Override
    public void onError(String error, int code) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            BaseResponseBean baseResponseBean = null;
            try {
                baseResponseBean = objectMapper.readValue(error, BaseResponseBean.class);
                if (baseResponseBean.getCode() != NOT_FOUND) {
                    AppUtils.showToast(CandidateDetailsActivity.this, baseResponseBean.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A transport failure on any tagged request shows the same generic toast.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            AppUtils.showToast(CandidateDetailsActivity.this, getString(R.string.failure));
        }
    }

    /**
     * Reveals the profile container and the toolbar menu, and stores the details for later clicks.
     */
    private void setData(UserDetails userDetails) {
        llProfileContainer.setVisibility(View.VISIBLE);
        clAddress.setVisibility(View.VISIBLE);
        ivEdit.setVisibility(View.VISIBLE);

        userBean = userDetails;

        // Loads the image here only when no image URL came in the extras, since otherwise
        // setIntialData has already loaded it.
        if (getIntent().getStringExtra("user_image") == null || (getIntent().getStringExtra("user_image") != null && getIntent().getStringExtra("user_image").equals(""))) {
            if (userDetails.getUserImage() != null) {
                GlideApp.with(CandidateDetailsActivity.this)
                        .asBitmap()
                        .load(userDetails.getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .into(ivProfilePic);
            }
        }

        // Overwritten from the reply even when the reply has no image, so later clicks use the
        // server value.
        userImage = userDetails.getUserImage();

        // Follows the same name rule as setIntialData, but uses the server's fields instead of the
        // extras.
        if (userDetails.getFirstName() != null && userDetails.getLastName() != null && userDetails.getLastName().length() > 0) {
            tvCandidateName.setText(TextUtils.concat(userDetails.getFirstName() + " " + userDetails.getLastName()));
            firstName = userDetails.getFirstName();
            userName = userDetails.getFirstName() + " " + userDetails.getLastName();
        } else if (userDetails.getFirstName() != null) {
            tvCandidateName.setText(TextUtils.concat(userDetails.getFirstName()));
            firstName = userDetails.getFirstName();
            userName = userDetails.getFirstName();
        }

        // The pronoun is shown in brackets, for example "(she/her)", and only when it is not
        // empty.
        if (userDetails.getPronoun() != null && !userDetails.getPronoun().isEmpty())
            tvProNoun.setText("(" + userDetails.getPronoun() + ")");

        // Without an image, the initials come from the server's names; for example first "Ana"
        // with a null last name gives "A". An empty first name throws on charAt(0), which is
        // caught and leaves the overlay as it was.
        if (userImage != null && !userImage.trim().isEmpty()) {
            txtImageName.setVisibility(View.GONE);
        } else {
            try {
                String name = "";
                if (userDetails.getFirstName() != null) name = name + userDetails.getFirstName().charAt(0);
                if (userDetails.getLastName() != null && !userDetails.getLastName().isEmpty())
                    name = name + userDetails.getLastName().charAt(0);
                if (name.isEmpty()) {
                    txtImageName.setVisibility(View.GONE);
                } else {
                    txtImageName.setText(name);
                    txtImageName.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (userDetails.getAbout() != null && userDetails.getAbout().length() > 0) {
            llAboutMe.setVisibility(View.VISIBLE);
            tvDescription.setText(userDetails.getAbout());
        } else {
            llAboutMe.setVisibility(View.GONE);
        }


        if (userDetails.getEducation() != null && userDetails.getEducation().length() > 0) {
            llEducation.setVisibility(View.VISIBLE);
            tvEducation.setText(userDetails.getEducation());
        } else {
            llEducation.setVisibility(View.GONE);
        }
        // Certificate names are joined with commas; for example ["CPR", "First Aid"] shows as
        // "CPR, First Aid".
        if (userDetails.getCertificates() != null && userDetails.getCertificates().size() > 0) {
            binding.llTraining.setVisibility(View.VISIBLE);
            ArrayList<String> trainingStr = new ArrayList<>();
            for (Certificates training : userDetails.getCertificates()) {
                trainingStr.add(training.getCertificateName());
            }
            binding.tvTraining.setText(TextUtils.join(", ", trainingStr));
        } else {
            binding.llTraining.setVisibility(View.GONE);
        }
        // Adds the entries to experienceList without clearing it. Duration type 0 is left as it
        // is. Type 1 and every other type are formatted through sortExperience with "1" or "2",
        // and the result goes into totalDuration. Entries with an empty duration are skipped.
        if (userDetails.getExperience() != null && userDetails.getExperience().size() > 0) {
            experienceList.addAll(userDetails.getExperience());
            if (experienceList.size() > 0) {
                for (int i = 0; i < experienceList.size(); i++) {
                    if (experienceList.get(i).getDurationType() == 0) {
                        // nothing to format for the default duration type
                    } else if (experienceList.get(i).getDurationType() == 1) {
                        if (!experienceList.get(i).getDuration().isEmpty()) {
                            String expTime = AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "1");
                            experienceList.get(i).setTotalDuration(expTime);
                        }
                    } else {
                        if (!experienceList.get(i).getDuration().isEmpty()) {
                            String expTime = AppUtils.getInstance().sortExperience(i, experienceList.get(i).getDuration(), "2");
                            experienceList.get(i).setTotalDuration(expTime);
                        }
                    }
                }

                candidateExperienceAdapter.notifyDataSetChanged();
                setTotalExp();
            }

        } else {
            // With no experience, the fresher label is shown and the list is hidden. setTotalExp
            // still runs and shows a total of 0 months.
            tvFresher.setVisibility(View.VISIBLE);
            ivNoExp.setVisibility(View.VISIBLE);
            rvExperience.setVisibility(View.GONE);
            setTotalExp();
        }

        // A state whose full name matches an entry is replaced by that entry's code, changing the
        // reply object itself. The address then shows as "City, CODE". The matching is exact and
        // case-sensitive.
        if (userDetails.getCity() != null && userDetails.getCity().length() > 0 && userDetails.getState() != null && userDetails.getState().length() > 0) {
            List<Country> countries = AppUtils.getStateAbbreviation(this);
            for (Country country : countries) {
                if (userDetails.getState().equals(country.getCountryName())) {
                    userDetails.setState(country.getCountryCode());
                    break;
                }
            }
            tvCandidateAddress.setText(userDetails.getCity() + ", " + userDetails.getState());
            tvCandidateAddress.setVisibility(View.VISIBLE);
        } else {
            tvCandidateAddress.setVisibility(View.GONE);
        }
        if (userDetails.getJobType() != null) {
            tvJobType.setVisibility(View.VISIBLE);
            // Part-time, full-time and all map to their labels; any other job type hides the
            // label.
            JobType jobType = JobType.Companion.nameOf(userDetails.getJobType());
            switch (jobType) {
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
        } else {
            tvJobType.setVisibility(View.GONE);
        }

        // Shown first, then hidden again unless the candidate is under age, so the view ends
        // visible only for under-age candidates.
        tvAge.setVisibility(View.VISIBLE);

        if (userDetails.isIsUnderAge()) {
            tvAge.setText(getString(R.string.under_18));
        } else tvAge.setVisibility(View.GONE);
        updateStar(userDetails);


        // Shows whatever note getUserNotes has stored by now. The note reply can arrive before or
        // after the profile, and both paths call setNoteUI.
        setNoteUI(userNote);
        if (showUserResume(userDetails)) {
            rlResumeSection.setVisibility(View.VISIBLE);
            llResumeSection.setVisibility(View.VISIBLE);
            rlResume.setVisibility(View.VISIBLE);
            // Pinch zoom without on-screen buttons, JavaScript on, and wide-viewport overview mode
            // so the whole embedded page fits the width.
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            progressBarResume.setVisibility(View.VISIBLE);
            String encodedURL = null;
            try {
                // URL-encoding keeps the resume URL's ":", "/", "?" and "&" inside the single url
                // parameter of the viewer instead of splitting the query.
                encodedURL = URLEncoder.encode(userDetails.getCustomResumeUrl(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // resumeUrl keeps the full viewer string, so the full-screen resume activity opens the
            // same page.
            String BASE_URL = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
            resumeUrl = BASE_URL + encodedURL;
            webView.loadUrl(BASE_URL + encodedURL);

            // Both URL-override methods simply defer to the default behaviour. onPageStarted hides
            // the resume spinner as soon as any page starts loading.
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
                    if (progressBarResume != null && progressBarResume.isShown()) {
                        progressBarResume.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // the embedded viewer sometimes loads blank; retry until it has a title
                    if (view.getTitle().equals("")) {
                        // reload calls onPageFinished again, so this repeats for as long as the
                        // title stays blank.
                        view.reload();
                    }
                    // Hides the resume spinner. Any exception thrown while doing so is only
                    // logged.
                    try {
                        if (progressBarResume != null && progressBarResume.isShown()) {
                            progressBarResume.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // The default WebViewClient implementation cancels the load on an SSL error;
                    // afterwards the spinner is hidden so it does not spin forever.
                    super.onReceivedSslError(view, handler, error);
                    if (progressBarResume != null && progressBarResume.isShown()) {
                        progressBarResume.setVisibility(View.GONE);
                    }
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // At 100 percent progress, the same blank-title reload and spinner hiding run
                    // again, as a second trigger beside onPageFinished.
                    if (progress == 100) {
                        if (view.getTitle().equals("")) {
                            view.reload();
                        }
                        try {
                            if (progressBarResume != null && progressBarResume.isShown()) {
                                progressBarResume.setVisibility(View.GONE);
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                }
            });
        }
        // A public profile view is recorded only for screens opened from the activity feed. Any
        // exception from it is only logged, so the rest of the profile still shows.
        if (isActivityFeed)
            try {
                CleverTapUtils.getInstance().viewPublicProfile(userName, userDetails.getEmail(), userDetails.getCity(), userDetails.getState(), userDetails.getAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private boolean showUserResume(UserDetails userDetails) {
        // The URL must be non-empty, must not be exactly one space and the account must not be
        // pending (6). Example: " " gives false, while "  " (two spaces) gives true.
        return (userDetails.getCustomResumeUrl() != null && userDetails.getCustomResumeUrl().length() > 0 && !userDetails.getCustomResumeUrl().equalsIgnoreCase(" ") && AppSharedPreference.getInstance().getInt(this, "is_pending") != 6);
    }

    /**
     * Adds every entry up in months. Duration type 1 counts as months; any other type is
     * multiplied by 12. A "+" anywhere sets isPlus and is removed before parsing, and an
     * unparsable duration counts as 0. Example: "6" of type 1 plus "2+" of type 2 gives 6 + 24 =
     * 30 months, which is 2.5 years, shown as "Total 2.5+ years".
     */
    private void setTotalExp() {
        double totalMonths, totalExp = 0;
        boolean isPlus;
        String totalExperiance = "";
        isPlus = false;
        for (Experience experiences : experienceList) {
            totalMonths = 0;
            try {
                if (experiences.getDuration().contains("+")) {
                    isPlus = true;
                }
                totalMonths = Double.parseDouble(experiences.getDuration().replace("+", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (experiences.getDurationType() != 1) {
                totalMonths = totalMonths * 12;
            }
            totalExp = totalExp + totalMonths;
        }
        // Below 12 the double is joined as it is, so 6 months shows as "Total 6.0 months".
        if (totalExp < 12)
            totalExperiance = totalExp + " " + getString(R.string.months);
        else {
            double years = totalExp / 12.0d;
            String totalYears;
            // Formatted with the default locale, so the decimal sign follows the device setting;
            // for example 2,5 in some locales.
            totalYears = String.format(Locale.getDefault(), "%.1f", years);
            if (isPlus) {
                totalYears = totalYears + "+ ";
            } else {
                totalYears = totalYears + " ";
            }
            totalExperiance = totalYears + getString(R.string.years);
        }
        String total = "Total " + totalExperiance;
        tvTotalExp.setText(total);
        // The progress bar gets the rounded month total, for example 30 for the case above.
        experienceProgressBar.setProgress((int) Math.round(totalExp));
        tvTotalExp.setVisibility(View.VISIBLE);
        experienceProgressBar.setVisibility(View.VISIBLE);

        // With no experience but a resume URL, the whole experience summary is hidden. userBean is
        // not null here, because setData assigns it before calling this.
        if (experienceList.size() == 0 && userBean.getCustomResumeUrl() != null && userBean.getCustomResumeUrl().length() > 0) {
            tvFresher.setVisibility(View.GONE);
            tvTotalExp.setVisibility(View.GONE);
            experienceProgressBar.setVisibility(View.GONE);
            labelExp.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null note shows the "add note" prompt; any other text shows the note block with
     * that text.
     */
    private void setNoteUI(String note) {
        if (note == null || note.isEmpty()) {
            tvAddNote.setVisibility(View.VISIBLE);
            llNote.setVisibility(View.GONE);
        } else {
            tvAddNote.setVisibility(View.GONE);
            llNote.setVisibility(View.VISIBLE);
            tvNote.setText(note);
        }
    }

    /**
     * Counts four signals: about text, education (education text or at least one certificate),
     * image and experience. The star shows only when all four are present (count > 3). Example:
     * about, education and image without experience give 3, so the star is hidden.
     */
    private void updateStar(UserDetails userDetails) {
        int count = 0;

        boolean hasAbout = false;
        boolean hasExp = false;
        boolean hasEducation = false;
        boolean hasImage = false;

        if (userDetails != null) {
            if (userDetails.getAbout() != null && !userDetails.getAbout().trim().isEmpty())
                hasAbout = true;
            if (userDetails.getEducation() != null && !userDetails.getEducation().trim().isEmpty())
                hasEducation = true;
            else if ((userDetails.getCertificates() != null && !userDetails.getCertificates().isEmpty()))
                hasEducation = true;
            if (userDetails.getUserImage() != null && !userDetails.getUserImage().trim().isEmpty())
                hasImage = true;
            if (userDetails.getExperience() != null && userDetails.getExperience().size() > 0)
                hasExp = true;
        }
        if (hasAbout) count++;
        if (hasEducation) count++;
        if (hasExp) count++;
        if (hasImage) count++;
        if (count <= 3)
            binding.ivStar.setVisibility(View.GONE);
        else binding.ivStar.setVisibility(View.VISIBLE);

    }


    /**
     * Index 0 shares, 1 reports, 2 downloads, 3 opens the review screen and 4 blocks, repeating
     * the matching onViewClicked cases with the same bean guards.
     */
    @Override
    public void onShareReportClick(int selectedPosition) {
        switch (selectedPosition) {
            case 0:
                if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getShareUrl() != null)
                    AppUtils.share(this, bean.getData().getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                break;
            case 1:
                if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null)
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_report_candidate), getString(R.string.candidate_no_longer_visible), 0, "").show();
                break;
            case 2:
                if (bean != null && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                    CandidateProfileViewDialog candidateProfileViewDialog = new CandidateProfileViewDialog(this, bean);
                    candidateProfileViewDialog.show();
                }
                break;
            case 3:
                FireAnalytics.logAnalyticEvent(this, "leave_review_button_click");
                Intent intent = new Intent(CandidateDetailsActivity.this, LeaveReviewActivity.class);

                intent.putExtra("candidateType", UserType.RECRUITER.getValue());
                intent.putExtra("candidateId", userId);
                intent.putExtra("candidateImage", userImage);
                intent.putExtra("candidateName", userName);
                startActivity(intent);
                break;
            case 4:
                if (bean != null && bean.getData() != null && bean.getData() != null && bean.getData().getId() != null)
                    new ActionConfirmationDialog(this, null, getString(R.string.are_you_sure_want_to_block_candidate), getString(R.string.candidate_no_longer_visible), 0, "").show();
                break;
        }
    }

    private void sortHighestExperience() {
        // Sorts experienceList in place, using a new Experience instance as the Comparator. The
        // adapter is not notified here.
        Collections.sort(experienceList, new Experience());
    }


    /**
     * Shows the blocking progress dialog and sends the JSON body {"application_status": type} for
     * the application applyId. The reply comes back to onSuccess under
     * REQUEST_SHORTLIST_CANDIDATE.
     */
    private void hitShortlistCandidateAPI(String type) {
        AppUtils.showProgressDialog(CandidateDetailsActivity.this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("application_status", type);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, AppUtils.getJsonObject(params).toString());

        Call<ResponseBody> responseBodyCall = RestApi.createNewNativeJobService(CandidateDetailsActivity.this, ApiInterface.class).newUpdateApplicantStatusApiCall(applyId, body);
        ApiCall.getInstance().hitService(CandidateDetailsActivity.this, responseBodyCall, CandidateDetailsActivity.this, REQUEST_SHORTLIST_CANDIDATE);

    }

    /**
     * A VIEW intent whose URL contains the marker substring takes its candidate id from the text
     * after the last "id=="; for example "...?id==abc" gives "abc", and a URL without "id=="
     * becomes the id as a whole. A VIEW intent without the marker loads nothing. Any other intent
     * loads through candidateDetailApiCallSetup, and exceptions are only logged.
     */
    private void checkIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            Uri data = null;
            if (intent.getData() != null)
                data = intent.getData();
            try {
                if (Intent.ACTION_VIEW.equals(action) && data != null) {
                    String urll = String.valueOf(data);
                    if (urll.contains("jobget")) {
                        // the candidate id follows the last "id==" in the deep link
                        String[] array = urll.split("id==");
                        userId = array[array.length - 1];
                        // Only a logged-in recruiter loads the profile, with the shortlist button
                        // disabled until updateButton runs. Anyone else is sent to
                        // LandingActivity, and this screen finishes.
                        if (AppSharedPreference.getInstance().getBoolean(CandidateDetailsActivity.this, "is_login")) {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(CandidateDetailsActivity.this, "user_type"))) {
                                tvLogin.setEnabled(false);
                                if (AppUtils.isInternetAvailable(CandidateDetailsActivity.this)) {
                                    AppUtils.showProgressDialog(CandidateDetailsActivity.this);
                                    hitDetailsAPI();
                                } else {
                                    AppUtils.showToast(CandidateDetailsActivity.this, getString(R.string.no_internet));
                                }
                            } else {
                                Intent intent1 = new Intent(CandidateDetailsActivity.this, LandingActivity.class);
                                startActivity(intent1);
                                finish();
                            }
                        } else {
                            Intent intent1 = new Intent(CandidateDetailsActivity.this, LandingActivity.class);
                            startActivity(intent1);
                            finish();
                        }
                    }
                } else {
                    candidateDetailApiCallSetup();
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }
    }

    /**
     * When isReportSelected is false, a confirmation reports the candidate. When it is true, the
     * flag is cleared and the application is rejected. Either way, nothing is sent while offline,
     * and a toast is shown instead.
     */
    @Override
    public void onConfirmation() {
        if (!isReportSelected) {
            if (AppUtils.isInternetAvailable(CandidateDetailsActivity.this)) {
                hitReportApi();
            } else
                AppUtils.showToast(CandidateDetailsActivity.this, getString(R.string.no_internet));
        } else {
            isReportSelected = false;
            if (AppUtils.isInternetAvailable(CandidateDetailsActivity.this)) {
                hitShortlistCandidateAPI("REJECTED");
                // Marks the pending reply as a rejection, so the result extra becomes "3".
                type = "3";
            } else {
                AppUtils.showToast(CandidateDetailsActivity.this, getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onDecline() {
        // Clears the flag, so a later report or block confirmation is not taken for a rejection.
        isReportSelected = false;
    }

    /**
     * Reads bean.getData().getId() without a check, so it relies on the profile having loaded. The
     * reply arrives under REPORT_USER.
     */
    private void hitReportApi() {
        AppUtils.showProgressDialog(CandidateDetailsActivity.this);
        Call<ResponseBody> responseBodyCall = RestApi.createNewNativeJobService(CandidateDetailsActivity.this, ApiInterface.class).newReportCandidateApiCall(bean.getData().getId());
        ApiCall.getInstance().hitService(CandidateDetailsActivity.this, responseBodyCall, CandidateDetailsActivity.this, REPORT_USER);
    }

    /**
     * Required by one of the listener interfaces; cancelling changes no state.
     */
    @Override
    public void onCancel() {
        // do nothing
    }


    /**
     * Removes the chosen job so it cannot be offered again, then shows the success dialog. That
     * dialog's onSuccessful opens the chat.
     */
    @Override
    public void onShortlistSelected(String activeJobId) {
        updateList(activeJobId);
        new SuccessfulAppliedDialog(CandidateDetailsActivity.this, null, 2, this, getString(R.string.candidate_shortlisted), getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done).show();
    }

    /**
     * Removes the first job with this id. The break is needed, because removing from the list
     * inside a for-each and then continuing would throw ConcurrentModificationException. When the
     * list becomes empty the button is disabled; otherwise it is left as it was.
     */
    private void updateList(String jobId) {
        for (Job job : unappliedJobs) {
            if (job.getJobId().equals(jobId)) {
                unappliedJobs.remove(job);
                break;
            }

        }
        if (unappliedJobs.size() == 0) {
            tvLogin.setEnabled(false);
        }
    }

    /**
     * Required by ShortlistCandidateListener; cancelling the shortlist dialog changes no state.
     */
    @Override
    public void onShortlistCancel() {

    }

    /**
     * For type 1, shows the limit dialog with the stored "job_shortlist_credit_count". Confirming
     * opens RequestCreditActivity with requestType "2". Any other type is ignored.
     */
    @Override
    public void onShorlistedLimit(int type) {
        if (type == 1) {
            new LimitDialog(CandidateDetailsActivity.this, "2", AppSharedPreference.getInstance().getInt(CandidateDetailsActivity.this, "job_shortlist_credit_count"), new DialogClickListener() {
                @Override
                public void onConfirmation() {
                    startActivity(new Intent(CandidateDetailsActivity.this, RequestCreditActivity.class).putExtra("requestType", "2"));
                }

                @Override
                public void onDecline() {

                }
            }).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered on every start but unregistered only in onDestroy, so the receiver keeps
        // listening while the activity is stopped in the background.
        LocalBroadcastManager.getInstance(CandidateDetailsActivity.this).registerReceiver(mRegistrationBroadcastReceiver,
                new IntentFilter("candidate_shortlisted_for_active_job"));
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver, unbinds the ButterKnife views and disposes the note
        // subscriptions before super.onDestroy. After this no late callback is delivered to the
        // released views.
        LocalBroadcastManager.getInstance(CandidateDetailsActivity.this).unregisterReceiver(mRegistrationBroadcastReceiver);
        unbinder.unbind();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();

    }

    /**
     * Called from the shortlist success dialog. It opens the chat through launchChatScreen, which
     * needs the loaded profile id.
     */
    @Override
    public void onSuccessful() {
        launchChatScreen();
    }
}
