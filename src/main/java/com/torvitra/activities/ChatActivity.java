/*
 * Runs a one-to-one chat screen between a recruiter and a candidate on Firebase Realtime Database,
 * with job actions layered on it. Intent extras feed initViews, which resolves a room id or waits
 * for one; getChatRoomDetails then attaches the message and typing listeners. Those listeners fill
 * the shared msgs list, which the adapter shows newest-first. Recruiter gating flags (canMessage,
 * isShortlisted, isApplied, isStarDeducted) are set by REST responses that all return through
 * onSuccess, which branches on the request code given to ApiCall. Two-step actions keep state
 * between calls: outreachAction stores the message and status that the apply and not-interested
 * responses read, and the interview result stores interviewModel before hitSetReminderAPI uses it.
 */
package com.torvitra.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.torvitra.R;
import com.torvitra.VideoCallModule.ServiceResponse;
import com.torvitra.VideoCallModule.VideoCallActivity;
import com.torvitra.VideoCallModule.models.notification.Data;
import com.torvitra.VideoCallModule.models.notification.NotificationResponse;
import com.torvitra.adapters.ActiveJobsListAdapter;
import com.torvitra.adapters.MessageAdapter;
import com.torvitra.base.FetchEvent;
import com.torvitra.base.contracts.ApplicationError;
import com.torvitra.base.contracts.GenericError;
import com.torvitra.base.contracts.SchedulersProvider;
import com.torvitra.chat.DeleteMessageListener;
import com.torvitra.chatModule.FirebaseChatUtils;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.FirebaseEventListeners;
import com.torvitra.chatModule.interfaces.FirebaseRoomResponseListener;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.database.JobgetDatabase;
import com.torvitra.database.MessageBeanDB;
import com.torvitra.dialog.ActionDialog;
import com.torvitra.dialog.CameraMicrophoneDialog;
import com.torvitra.dialog.NewLottieDialog;
import com.torvitra.dialog.SelectOptionDialog;
import com.torvitra.dialog.SuccessfulDialog;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.fragments.BottomMessageTemplateFragment;
import com.torvitra.interfaces.CameraMicrophoneListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.OnKeyboardVisibilityListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.jobdetails.ats.models.AtsApplyData;
import com.torvitra.jobdetails.ats.repo.AtsJobRepository;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.InterviewModel;
import com.torvitra.models.StarConsumeResponse;
import com.torvitra.models.chatModel.ChatMessageBean;
import com.torvitra.models.chatModel.ChatRoomBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.BaseDataResponse;
import com.torvitra.models.newJobApisModels.candidateapplication.CandidateApplicationResponse;
import com.torvitra.models.newJobApisModels.candidateapplication.Datum;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean;
import com.torvitra.models.newJobApisModels.newcandidatestatus.NewCandidateStatus;
import com.torvitra.models.newJobApisModels.newrecjobdetailresponse.NewRecJobDetailResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.NewRecJobsResponse;
import com.torvitra.models.signupResponse.UserBean;
import com.torvitra.models.template.TemplateResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.network.errors.NetworkError;
import com.torvitra.screenerquestions.ScreenerQuestionsWebViewActivity;
import com.torvitra.screenerquestions.models.AtsJobDetails;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

@AndroidEntryPoint(BaseActivity.class)
public class ChatActivity extends Hilt_ChatActivity implements Comparator<ChatMessageBean>, DialogClickListener, ListItemClickListener, CameraMicrophoneListener, OnKeyboardVisibilityListener, SuccessfulDialogListener, NetworkListener, TemplateActionListener, DeleteMessageListener {

    private static final String TAG = "ChatActivity";

    /**
     * Used two ways: as the request code for ScheduleInterviewActivity, and as a result code from
     * EmployerProfileActivity. When that result code comes back, onActivityResult passes it on
     * through setResult and closes this screen.
     */
    public static final int REQUEST_SCHEDULE_INTERVIEW = 15;
    /**
     * Also used two ways: as the API code for template-save responses in onSuccess, and as the
     * result code that triggers star consumption when the package screen returns under
     * PURCHAGE_PACKAGE_REQUEST_CODE.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE = 5;
    /**
     * API code for the template list fetch; its response stores templates in preferences and then
     * opens the option picker.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE_GET = 6;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_user_image)
    ImageView ivUserImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_pronoun)
    TextView tvPronoun;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_video)
    ImageView tvVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ll_get_job)
    LinearLayout llGetJob;
    @BindView(R.id.cv_message)
    CardView cvMessage;
    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.ed_msg)
    EditText etMsg;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_typing)
    RelativeLayout isTyping;

    @BindView(R.id.view_no_data)
    View viewNoData;

    @BindView(R.id.ll_shortlist_candidate)
    LinearLayout llShortlistCandidate;

    @BindView(R.id.rl_shortlist_container)
    RelativeLayout rlShortlistContainer;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.fl_message)
    FrameLayout flMessage;

    @BindView(R.id.rl_parent_layout)
    RelativeLayout rlParentLayout;

    @BindView(R.id.toolbar_separator)
    View toolbarSeparator;

    @BindView(R.id.got_job_separator)
    View gotJobSeparator;

    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.tv_got_job_message)
    TextView tvGotJobMessage;

    @BindView(R.id.tv_got_job)
    TextView tvGotJob;

    @BindView(R.id.iv_other_user_image)
    ImageView ivOtherUserImage;

    @BindView(R.id.iv_template)
    ImageView ivTemplate;

    /**
     * The values from here down to CANDIDATE_STATUS_API_CODE are ApiCall request codes, echoed
     * back in onSuccess and onError to pick a branch, so they must differ from one another.
     */
    private final int APPLY_JOB_API_CODE = 22;

    private final int NO_INTEREST_API_CODE = 21;

    private static final int SHORTLIST_JOB_API_CODE = 9;

    private static final int COMPANY_NAME_API_CODE = 4;

    private static final int ACTIVE_JOB_API_CODE = 1;

    private static final int UNAPPLIED_JOB_API_CODE = 14;

    private static final int SHORTLIST_USER_CODE = 2;

    private static final int STAR_CONSUME_API_CODE = 3;

    private static final int REMINDER_JOB_API_CODE = 8;

    private static final int I_AM_HIRED_API_CODE = 12;

    private static final int CANDIDATE_STATUS_API_CODE = 13;

    /**
     * Shares the value 1 with VIEW_EMPLOYER and ACTIVE_JOB_API_CODE. They don't clash because
     * permission results, activity results and API responses each arrive through a different
     * callback.
     */
    private static final int CAMERA_MIC_PERMISSION_REQUEST_CODE = 1;
    /**
     * Shares 2 with SHORTLIST_USER_CODE without conflict, since one is an activity request code
     * and the other an ApiCall code.
     */
    private static final int PURCHAGE_PACKAGE_REQUEST_CODE = 2;
    private static final int VIEW_EMPLOYER = 1;

    /**
     * Both permissions must be granted before createVideoCall runs. onContinue requests them
     * together under CAMERA_MIC_PERMISSION_REQUEST_CODE.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Stays empty until getOtherUserImage receives a user with an image. Profile screens opened
     * from here get whatever value it holds at the moment of the tap.
     */
    public String otherUserImageUrl = "";

    private MessageAdapter messageAdapter;
    /**
     * otherUser comes from the "chat_user" extra; loginUser is read in initViews. Together they
     * form the two-member users list used to create rooms and send messages.
     */
    public FirebaseUserBean otherUser, loginUser;
    private String roomId;
    private String loginUserId;
    private String otherUserId;
    private ChatRoomBean chatRoom;
    private List<FirebaseUserBean> users;
    /**
     * The one list behind the adapter. Index 0 is the newest entry, and "chat_time" date-stamp
     * entries sit between messages. The adapter only ever receives copies of it.
     */
    private final List<ChatMessageBean> msgs = new ArrayList<>();
    /**
     * These three listeners are kept as fields so removeAllFirebaseDatabaseListeners can detach
     * each one from the same path it was added on.
     */
    private FirebaseEventListeners typingListener;
    private FirebaseEventListeners messageListener;
    private FirebaseEventListeners newRoomListener;
    /**
     * Watches the pair's status under candidateInfo/loginUserId/otherUserId. Its callback drives
     * the reported dialog, the candidate's company lookup and the recruiter's first job fetches.
     */
    private ValueEventListener starConsumeReportListener;
    /**
     * This user's entry in the room's member map. Its "memberDelete" timestamp is the lower bound
     * for the initial message fetch, and onConfirmation moves it to the current time.
     */
    private HashMap<String, Object> memberDetails;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set when createMessage had to find or create the room itself. showLoaderFetchingMessage then
     * skips the history fetch, because a brand new exchange has nothing older to load.
     */
    private boolean fromNewChat;
    private boolean shouldMakeCall = false;
    /**
     * Keeps the "reported" dialog to one showing, whether the listener status or the active-jobs
     * response triggers it.
     */
    private boolean reportDialogVisible;

    private AtsJobDetails atsJob;

    private String interviewJobId = "";

    /**
     * One-shot latch, so repeated status callbacks fetch the recruiter's active and unapplied jobs
     * only the first time.
     */
    private boolean shouldMakeApiCall = true;

    /**
     * Last parsed active or shortlist jobs response. updateBottomLayout stops before showing
     * contact details while it is still null.
     */
    private CandidateApplicationResponse bean;

    /**
     * Stays false until a jobs or reminder response succeeds; the video button does nothing before
     * that.
     */
    private boolean isResponseUpdated = false;

    /**
     * Last status from starConsumeReportListener; onSuccessful uses it to decide between opening
     * the candidate profile and closing the screen.
     */
    private long chatStatus;

    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Set from the candidate-status response or a non-empty jobs response. When true, a recruiter
     * can send freely and the other user's email and phone are shown.
     */
    private boolean canMessage = false;

    private boolean canSetInterview = false;

    /**
     * True between onStart and onStop. New incoming messages have their status changed only while
     * the screen is in the foreground.
     */
    private boolean inForeground = false;

    /**
     * Set once initViews starts the Firebase work, so NetworkChangeReceiver does not run
     * setChatData again after connectivity returns.
     */
    private boolean isSetListener = false;

    /**
     * Flags used as 0 or 1. isShortlisted and isApplied always move together; isReported is never
     * changed from 0 here.
     */
    private int isReported, isApplied, isShortlisted, isStarDeducted;

    /**
     * Slot 1 to 5 picked in SelectOptionDialog. It selects the preference keys and the
     * templatePosition that hitTemplateMessageAPI sends.
     */
    private int templateType;

    /**
     * Job id chosen in a selection dialog, sent in the candidate_shortlisted_for_active_job
     * broadcast.
     */
    private String jobId;

    /**
     * Interview date kept from hitSetReminderAPI so the reminder response can read it after the
     * request completes.
     */
    private String date = "";
    private CandidateApplicationResponse shortlistBean;
    private NewRecJobsResponse unAppliedBean;
    /**
     * Job chosen in the shortlist picker; the SHORTLIST_USER_CODE response uses its title, company
     * and place in the shortlist chat message.
     */
    private Datum job;

    /**
     * Recruiter company name from the company-name response. It titles the hired dialog and is
     * sent by hitIAmHiredApi, so it is empty if that response has not arrived.
     */
    private String companyName = "";

    /**
     * Digits of the other user's mobile number with "+" removed. The call button dials it, and
     * stays hidden until updateBottomLayout fills it.
     */
    private String mMobileNumber = "";

    /**
     * Set to "1" when a template send has to wait for shortlisting; the text waits in
     * templateMessageToBeSend until the shortlist response sends it.
     */
    private String isTemplateTapped = "";
    private String templateMessageToBeSend = "";
    /**
     * Filled from the schedule-interview result and read by both hitSetReminderAPI and the
     * reminder response, so it must be set before that request goes out.
     */
    private InterviewModel interviewModel = null;

    /**
     * Application picked for the interview; hitSetReminderAPI addresses the status update with its
     * application id.
     */
    private Datum interviewJob;

    /**
     * Name of the calling screen. When the user taps to see a profile and the caller is that
     * profile screen, this screen finishes instead of opening a second copy.
     */
    private String from;

    @Inject
    AtsJobRepository atsJobRepository;
    @Inject
    SchedulersProvider schedulersProvider;
    @Inject
    UserProfileManager userProfileManager;

    /**
     * Holds the ATS redirection subscription; it is disposed in onDestroy so the callback can't
     * reach a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Order matters here: ButterKnife.bind must run before any view use, the adapter must exist
     * before listeners can add messages, and the receiver is only created here and registered in
     * onStart. When offline, the example card and no-data view stay up until NetworkChangeReceiver
     * later calls setChatData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatting);
        AppUtils.statusBarBackgroudColor(this);
        ButterKnife.bind(this);
        // A second video control that forwards to tvVideo's click, so both go through the same
        // video branch in onViewClicked.
        findViewById(R.id.tv_video_call).setOnClickListener(v -> tvVideo.performClick());
        handleIntentData();
        settingAdapter();
        setKeyboardVisibilityListener(this);
        networkChangeReceiver = new NetworkChangeReceiver();
        if (AppUtils.isInternetAvailable(this)) {
            setChatData();
        } else {
            progressBar.setVisibility(View.GONE);
            showExampleMessage();
            viewNoData.setVisibility(View.VISIBLE);
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
        FireAnalytics.logAnalyticEvent(ChatActivity.this, "visited_chat_screen");
    }

    /**
     * Called after almost every response and list update so the example card is visible exactly
     * when msgs is empty.
     */
    private void showExampleMessage() {
        if (msgs.size() == 0) {
            flMessage.setVisibility(View.VISIBLE);
        } else {
            flMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the Firebase setup. The touch listener moves focus to the list so the text box loses
     * it, and returns false so the list still scrolls.
     */
    private void setChatData() {
        initViews();
        rvChat.setOnTouchListener((v, event) -> {
            rvChat.requestFocus();
            return false;
        });
    }

    private void handleIntentData() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        if (AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type") != null && UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
            tvVideo.setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_video_call).setVisibility(View.INVISIBLE);
            ivCall.setVisibility(View.INVISIBLE);
            ivTemplate.setVisibility(View.GONE);
            llGetJob.setVisibility(View.GONE);

            tvGotJobMessage.setText(getString(R.string.let_us_know_if_you_got_the_job));
            tvGotJob.setText(getString(R.string.i_got_the_job));
            tvGotJob.setAllCaps(true);
        } else {
            tvVideo.setVisibility(View.VISIBLE);
            ivCall.setVisibility(View.INVISIBLE);
            tvEmail.setVisibility(View.INVISIBLE);
            tvPhoneNumber.setVisibility(View.INVISIBLE);
            llGetJob.setVisibility(View.GONE);

            tvGotJobMessage.setText(getString(R.string.candidate_receive_reminder));
            tvGotJob.setText(getString(R.string.set_interview_date));
            tvGotJob.setAllCaps(false);
        }

        // Without a "chat_user" extra there is no chat partner, so the activity is asked to
        // finish. roomId may be missing; initViews then looks it up.
        if (getIntent().hasExtra("chat_user") && getIntent().getSerializableExtra("chat_user") != null) {
            otherUser = (FirebaseUserBean) getIntent().getSerializableExtra("chat_user");
            roomId = getIntent().getStringExtra("roomId");
            otherUserId = otherUser.getUser_id();
        } else {
            finish();
        }
        if (AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type") != null && UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
            tvTitle.setText(getString(R.string.interview_tip));
            tvStatus.setText(getString(R.string.interview_tip_message));
            tvMessage.setText(getString(R.string.interview_example));
        } else {
            tvTitle.setText(getString(R.string.hiring_tip));
            tvStatus.setText(getString(R.string.hiring_tip_message));
            tvMessage.setText(getString(R.string.hiring_example));
        }

        // Clears shown notifications, since opening the chat covers what they announced.
        AppUtils.getInstance().clearNotifications(ChatActivity.this);
        FireAnalytics.logAnalyticEvent(ChatActivity.this, "visited_chat_screen");
    }

    /**
     * Reads the signed-in user from FirebaseDatabaseQueries and needs it to be non-null, because
     * loginUserId is read right away. It then starts every asynchronous source: image, candidate
     * status, room, typing writer and status listener.
     */
    private void initViews() {
        loginUser = FirebaseDatabaseQueries.getInstance().getCurrentUser(ChatActivity.this);
        loginUserId = loginUser.getUser_id();
        if (otherUser != null) {
            // A candidate sees only the recruiter's last initial, a recruiter sees the full name:
            // first "Sam", last "Reed" gives "Sam R." and "Sam Reed". An empty last name falls
            // back to the first name alone.
            if (otherUser.getFirst_name() != null && otherUser.getLast_name() != null && otherUser.getLast_name().length() > 0) {
                if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type")))
                    tvName.setText(otherUser.getFirst_name() + " " + otherUser.getLast_name().charAt(0) + ".");
                else
                    tvName.setText(otherUser.getFirst_name() + " " + otherUser.getLast_name());
            } else if (otherUser.getFirst_name() != null) {
                tvName.setText(otherUser.getFirst_name());
            }
            // The pronoun is wrapped in brackets, for example "they" becomes "(they)", and is set
            // only when present.
            if (otherUser.getPronoun() != null && !otherUser.getPronoun().isEmpty())
                tvPronoun.setText("(" + otherUser.getPronoun() + ")");
        }
        // Nothing chat-related starts without a usable other-user id; in that case only a toast is
        // shown.
        if (otherUserId != null && !otherUserId.isEmpty() && otherUser != null && otherUser.getUser_id() != null && !otherUser.getUser_id().isEmpty()) {
            getOtherUserImage();
            users = new ArrayList<>();
            users.add(loginUser);
            users.add(otherUser);
            // Candidate status decides canMessage and canSetInterview, independent of the jobs
            // responses that also set them.
            hitCandidateStatusAPI(otherUserId);
            // Set before the asynchronous calls so a connectivity broadcast arriving meanwhile
            // does not start a second setup.
            isSetListener = true;
            // With a known room id, room details load directly. Otherwise getRoomId searches and
            // also keeps listening in case the other user creates the room later.
            if (roomId != null && !roomId.equalsIgnoreCase("")) {
                getChatRoomDetails(roomId);
            } else {
                getRoomId();
            }
            updateCurrentUserTypingStatus();
            // Status 4 for a candidate shows the bottom bar and fetches the recruiter's company.
            // Status 3 shows the reported dialog once. Any other value makes a recruiter's first
            // callback fetch active and unapplied jobs. The isFinishing check drops callbacks that
            // arrive during teardown.
            starConsumeReportListener = FirebaseDatabaseQueries.getInstance().checkStarConsumeReport(ChatActivity.this, loginUserId, otherUserId, status -> {
                if (!isFinishing()) {
                    chatStatus = status;
                    if (status == 4 && UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                        llBottom.setVisibility(View.VISIBLE);
                        hitCompanyNameAPI();
                    } else if (status == 3) {
                        if (!reportDialogVisible) {
                            new SuccessfulDialog(ChatActivity.this, ChatActivity.this, getString(R.string.reported), getString(R.string.reported_user_cannot_connect), R.drawable.ic_home_graphic, SuccessfulDialog.Type.DEFAULT).show();
                            reportDialogVisible = true;
                        }
                    } else {
                        if (shouldMakeApiCall) {
                            shouldMakeApiCall = false;
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                                hitActiveJobsAPI();
                                hitUnAppliedJobsAPI();
                            }
                        }
                    }
                }

            });
            // The spinner shows until the first API response or message load hides it.
            progressBar.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.user_unavailable_to_take_call));
        }
    }

    /**
     * Skipped silently when offline; the bottom layout then keeps its defaults until the jobs
     * response.
     */
    private void hitCandidateStatusAPI(String otherUserId) {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            Call<ResponseBody> call = RestApi.createNewNativeJobService(ChatActivity.this, ApiInterface.class).candidateStatus(otherUserId, new HashMap<>());
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, CANDIDATE_STATUS_API_CODE);
        }

    }

    /**
     * Sends the other user's id as recruiterId with the recruiter type. A code-200 reply fills
     * companyName and the header label.
     */
    private void hitCompanyNameAPI() {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            ApiInterface ai = RestApi.createServiceNewUser(ChatActivity.this, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("recruiterId", otherUserId);
            map.put("type", UserType.RECRUITER.getValue());

            Call<ResponseBody> call = ai.companyNameApiCall(map);
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, COMPANY_NAME_API_CODE);
        }

    }

    /**
     * afterTextChanged writes true under room_info/roomId/chatRoomIsTyping/loginUserId while the
     * box has text and false once it is empty: typing "h" writes true, deleting it writes false.
     * Writes are skipped while roomId is still null. onStop and onDestroy reset the flag to false.
     */
    private void updateCurrentUserTypingStatus() {
        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (roomId != null) {
                    FirebaseDatabase.getInstance().getReference().child("room_info").child(roomId).child("chatRoomIsTyping").child(loginUserId).
                            setValue(etMsg.getText().toString().length() != 0);
                }
                ivSend.setImageResource(R.drawable.ic_send_message);
            }
        });
    }

    /**
     * The lookup starts on a new thread, and the result is moved back with runOnUiThread before
     * Glide and field writes. Callbacks are ignored once finishing or when the user has no image,
     * so the placeholder stays.
     */
    private void getOtherUserImage() {
        new Thread(() -> FirebaseDatabaseQueries.getInstance().getUserDetails(otherUserId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean userBean) {
                if (!isFinishing() && userBean != null && userBean.getImage() != null) {
                    runOnUiThread(() -> {
                        otherUserImageUrl = userBean.getImage();
                        GlideApp.with(ChatActivity.this).asBitmap().load(otherUserImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(ivUserImage);

                        GlideApp.with(ChatActivity.this).asBitmap().load(otherUserImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder).error(R.drawable.ic_chat_user_placeholder).into(ivOtherUserImage);
                    });
                }
            }

            @Override
            public void updateUser(FirebaseUserBean userBean) {
            }

            @Override
            public void deleteUser(FirebaseUserBean userBean) {
            }
        })).start();
    }

    /**
     * Asks for the candidate's applications in the range 0 to 100. The ACTIVE_JOB_API_CODE branch
     * sets the shortlist and apply flags and shows the bottom bar.
     */
    private void hitActiveJobsAPI() {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            AppUtils.showProgressDialog(ChatActivity.this);
            progressBar.setVisibility(View.VISIBLE);
            ApiInterface ai = RestApi.createNewNativeJobService(this, ApiInterface.class);
            HashMap<String, Object> map = new HashMap<>();
            map.put("candidate_id", otherUserId);
            map.put("start", 0);
            map.put("end", 100);

            Call<ResponseBody> call = ai.newActiveJobsApiCall(map);
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, ACTIVE_JOB_API_CODE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
        }

    }

    /**
     * Calls the same endpoint as hitActiveJobsAPI, but under SHORTLIST_JOB_API_CODE, so the
     * response starts interview scheduling instead of only setting flags.
     */
    private void hitShortlistJobsAPI() {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            AppUtils.showProgressDialog(ChatActivity.this);
            ApiInterface ai = RestApi.createNewNativeJobService(this, ApiInterface.class);
            HashMap<String, Object> map = new HashMap<>();
            map.put("candidate_id", otherUserId);
            map.put("start", 0);
            map.put("end", 100);

            Call<ResponseBody> call = ai.newActiveJobsApiCall(map);
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, SHORTLIST_JOB_API_CODE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
        }

    }

    /**
     * The result is only cached in unAppliedBean, which feeds the job picker shown when a
     * recruiter tries to message before shortlisting.
     */
    private void hitUnAppliedJobsAPI() {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            AppUtils.showProgressDialog(ChatActivity.this);
            ApiInterface ai = RestApi.createNewNativeJobService(this, ApiInterface.class);
            HashMap<String, Object> map = new HashMap<>();
            map.put("start", 0);
            map.put("end", 100);

            Call<ResponseBody> call = ai.newUnappliedJobsApiCall(otherUserId, map);
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, UNAPPLIED_JOB_API_CODE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
        }

    }

    /**
     * The jobId and applicationId parameters are not used; the request goes to interviewJob's
     * application id with interviewModel's fields, so both must be set first. The body marks the
     * application INTERVIEWING and nests the schedule under interview_scheduling_schema.
     */
    private void hitSetReminderAPI(String date, String jobId, String applicationId) {
        this.date = date;
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            AppUtils.showProgressDialog(this);
            HashMap<String, Object> map = new HashMap<>();
            ApiInterface ai = RestApi.createNewNativeJobService(this, ApiInterface.class);

            // A new map replaces the one from the declaration; the request body is built on this
            // one.
            map = new HashMap<>();

            HashMap<String, Object> map2 = new HashMap<>();
            // Combines date and time into one "yyyy-MM-dd hh:mm a" string, which AppUtils converts
            // to UTC in the same pattern.
            map2.put("interview_utc_timestamp", AppUtils.getInstance().getUTCTime(interviewModel.getDate() + " " + interviewModel.getTime(), "yyyy-MM-dd hh:mm a", "yyyy-MM-dd hh:mm a"));
            // Appends the device zone abbreviation, so "10:30 AM" becomes "10:30 AM (PST)" under
            // Pacific Standard Time.
            map2.put("interview_time", interviewModel.getTime() + " (" + getTimeZoneShortName() + ")");
            map2.put("interview_date", interviewModel.getDate());
            map2.put("interview_type", interviewModel.getType());
            map2.put("interview_location", interviewModel.getLocation());
            map.put("application_status", "INTERVIEWING");
            map.put("interview_scheduling_schema", map2);

            Call<ResponseBody> call = ai.newUpdateApplicantStatusApiCall(interviewJob.getApplicationId(), RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));

            ApiCall.getInstance().hitService(this, call, ChatActivity.this, REMINDER_JOB_API_CODE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
        }

    }

    /**
     * Takes the first letter of each space-separated word in the default zone's long display name:
     * "Pacific Standard Time" gives "PST", and "Central European Standard Time" gives "CEST".
     */
    private static String getTimeZoneShortName() {
        String[] timezones = java.util.TimeZone.getDefault().getDisplayName().split(" ");
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < timezones.length; i++)
            result.append(timezones[i].charAt(0));
        return result.toString();
    }

    /**
     * reverseLayout true draws index 0 at the bottom, which matches msgs keeping the newest
     * message at index 0. The item animator is removed so replacing the whole list does not
     * animate every row.
     */
    private void settingAdapter() {
        linearLayoutManager = new LinearLayoutManager(ChatActivity.this, LinearLayoutManager.VERTICAL, true);
        rvChat.setLayoutManager(linearLayoutManager);
        messageAdapter = new MessageAdapter(this);
        messageAdapter.submitList(msgs);
        rvChat.setItemAnimator(null);
        rvChat.setAdapter(messageAdapter);
    }

    /**
     * One ButterKnife handler for all header and bottom-bar controls, dispatched on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_user_image, R.id.tv_name, R.id.tv_pronoun, R.id.tv_video, R.id.iv_call, R.id.iv_send, R.id.iv_template, R.id.ll_shortlist_candidate, R.id.tv_got_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_user_image:
            case R.id.tv_name:
            case R.id.tv_pronoun:
                CleverTapUtils.getInstance().messageUserTapped(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"));
                // Recruiters open the candidate profile and candidates open the employer profile.
                // The employer screen is started for a result so its REQUEST_SCHEDULE_INTERVIEW
                // result can close this chat.
                if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                    FireAnalytics.logAnalyticEvent(this, "recruiter_clicked_candidate_profile_button");
                    if (from != null && from.equals("CandidateDetailsActivity"))
                        finish();
                    else {
                        Intent intent = new Intent(ChatActivity.this, CandidateDetailsActivity.class);
                        intent.putExtra("from", "ChatActivity");
                        intent.putExtra("userId", otherUserId);
                        intent.putExtra("first_name", otherUser.getFirst_name());
                        intent.putExtra("last_name", otherUser.getLast_name());
                        intent.putExtra("user_image", otherUserImageUrl);
                        startActivity(intent);
                    }

                } else {
                    FireAnalytics.logAnalyticEvent(this, "candidate_clicked_employer_profile_button");
                    if (from != null && from.equals("EmployerProfileActivity"))
                        finish();
                    else {
                        Intent intent = new Intent(ChatActivity.this, EmployerProfileActivity.class);
                        intent.putExtra("from", "ChatActivity");
                        intent.putExtra("userId", otherUserId);
                        intent.putExtra("user_image", otherUserImageUrl);
                        startActivityForResult(intent, VIEW_EMPLOYER);
                    }
                }
                break;
            // Opens the dialer prefilled with mMobileNumber, without placing the call. The icon is
            // only shown after updateBottomLayout fills the number.
            case R.id.iv_call:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mMobileNumber));
                startActivity(intent);
                break;
            // Fetches the recruiter's saved templates first; the REQUEST_TEMPLATE_MESSAGE_GET
            // response opens the slot picker.
            case R.id.iv_template:
                if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                    hitGetTemplateMessageApi();
                } else {
                    AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
                }
                break;
            // Candidates always send. A recruiter sends when canMessage is set or the chat already
            // has entries; otherwise a recruiter who has not shortlisted the candidate must first
            // pick a job.
            case R.id.iv_send:
                if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                    if (canMessage || msgs.size() > 0) {
                        FireAnalytics.logAnalyticEvent(this, "message_send_button_click");
                        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                            sendMessage();
                        } else {
                            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
                        }
                    } else if (isShortlisted == 0 && isApplied == 0 && !otherUserId.equals("5efd7a1368e73a161b968cc3") && !loginUserId.equals("5fa8f38536ecc77cc0da2775") && !loginUserId.equals("5fa8f20d36ecc77cc0da274d")) {
                        FireAnalytics.logAnalyticEvent(this, "short_list_button_click");
                        // A login email containing the fixed domain string skips the job picker
                        // and sends directly.
                        if (loginUser.getEmail().contains("staffing.example")) {
                            FireAnalytics.logAnalyticEvent(this, "message_send_button_click");
                            if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                                sendMessage();
                            } else {
                                AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
                            }
                        } else {
                            // Builds the picker from cached unapplied jobs, keeping only those
                            // with status ACTIVE (case-insensitive). With no cached jobs, the
                            // limit dialog appears instead.
                            if (unAppliedBean != null && unAppliedBean.getData() != null && unAppliedBean.getData().getJobs().size() > 0) {
                                List<Datum> activeJobsList = new ArrayList<>();
                                for (Job bean : unAppliedBean.getData().getJobs()) {
                                    try {
                                        // The Gson round trip turns Job into CandidateJobBean by
                                        // matching JSON field names. A job that fails to convert
                                        // is logged and left out of the picker.
                                        String json = new Gson().toJson(bean);
                                        CandidateJobBean jobBean = new Gson().fromJson(json, CandidateJobBean.class);
                                        Datum datum = new Datum();
                                        datum.setAppliedJobId(bean.getJobId());
                                        datum.setAppliedJob(jobBean);
                                        if (datum.getAppliedJob() != null && datum.getAppliedJob().getJobStatus().equalsIgnoreCase("ACTIVE")) {
                                            activeJobsList.add(datum);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                showJobSelectionDialog(activeJobsList);
                            } else {
                                showLimitDialog();
                            }
                        }
                    } else {
                        FireAnalytics.logAnalyticEvent(this, "message_send_button_click");
                        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                            sendMessage();
                        } else {
                            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
                        }
                    }
                } else {
                    FireAnalytics.logAnalyticEvent(this, "message_send_button_click");
                    if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                        sendMessage();
                    } else {
                        AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
                    }
                }
                break;
            // Does nothing until a jobs response has set isResponseUpdated. An unshortlisted
            // candidate gets a toast. A missing star deduction gets another toast. Otherwise the
            // camera and microphone are checked, and the permission dialog appears when either is
            // missing.
            case R.id.tv_video:
                if (isResponseUpdated) {
                    if (isApplied == 0) {
                        FireAnalytics.logAnalyticEvent(this, "video_call_button_click");
                        AppUtils.showToast(ChatActivity.this, getString(R.string.please_shortlist_candidate_message));
                    } else {
                        if (isStarDeducted == 1) {
                            if (!hasPermissions(ChatActivity.this, PERMISSIONS)) {
                                new CameraMicrophoneDialog(ChatActivity.this, null, ChatActivity.this, "", getString(R.string.video_call_permission_text_recruiter)).show();
                            } else {
                                FireAnalytics.logAnalyticEvent(this, "video_call_button_click");
                                createVideoCall();
                            }
                        } else {
                            FireAnalytics.logAnalyticEvent(this, "video_call_button_click");
                            AppUtils.showToast(ChatActivity.this, getString(R.string.need_star_consume_for_message));
                        }
                    }
                }
                break;
            // Candidates confirm in a dialog before hitIAmHiredApi reports the hire. Recruiters
            // start the shortlist fetch, whose response leads into interview scheduling.
            case R.id.tv_got_job:
                if (AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type") != null && UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                    String subTitle = getString(R.string.confirm_you_have_been_hired);
                    new ActionDialog(ChatActivity.this, companyName, subTitle, "", new DialogClickListener() {
                        @Override
                        public void onConfirmation() {
                            hitIAmHiredApi();
                        }

                        @Override
                        public void onDecline() {

                        }
                    }).show();
                } else {
                    hitShortlistJobsAPI();
                }
                break;
        }
    }

    /**
     * Sends an empty map. Its caller checks connectivity, and the result arrives under
     * REQUEST_TEMPLATE_MESSAGE_GET.
     */
    private void hitGetTemplateMessageApi() {
        AppUtils.showProgressDialog(ChatActivity.this);
        ApiInterface ai = RestApi.createServiceNewUser(ChatActivity.this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();

        Call<ResponseBody> call = ai.getTemplateApi(map);
        ApiCall.getInstance().hitService(this, call, ChatActivity.this, REQUEST_TEMPLATE_MESSAGE_GET);
    }

    /**
     * Trimmed empty input is ignored. The box is cleared before sending, which makes the typing
     * watcher write false.
     */
    private void sendMessage() {
        if (etMsg.getText().toString().trim().length() == 0) return;

        String messageText = etMsg.getText().toString().trim();
        etMsg.setText("");

        UserBean userBean = CandidateProfileModelProvider.INSTANCE.getPayload(ChatActivity.this);
        // Reads the company from the local profile payload for analytics, so it needs that payload
        // and its company to be present.
        CleverTapUtils.getInstance().messageSent(userBean.getId(), userBean.getCompany().getCompanyName(), otherUserId );
        if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
            // Recruiter text replaces every case-insensitive "firstname" and "company", even
            // inside longer words. "Hi FirstName (company)" becomes "Hi Sam Acme": parentheses are
            // stripped next. quoteReplacement keeps "$" or "\" in names literal, and a null value
            // becomes "".
            messageText = messageText.replaceAll("(?i)(firstname)", Matcher.quoteReplacement(Objects.toString(otherUser.getFirst_name(), "")));
            messageText = messageText.replaceAll("(?i)(company)", Matcher.quoteReplacement(Objects.toString(AppSharedPreference.getInstance().getString(ChatActivity.this, "company_name"), "")));
            messageText = messageText.replaceAll("\\)", "").replaceAll("\\(", "");
        }

        ChatMessageBean chatMessage = new ChatMessageBean();
        chatMessage.setMessageText(messageText);
        chatMessage.setType("text");
        chatMessage.setMediaUrl("");
        createMessage(chatMessage);
    }

    /**
     * The sheet opens on the chosen slot and answers through onSave, onSend or onCancel, which all
     * save the template.
     */
    private void openTemplateDialog() {
        BottomMessageTemplateFragment addPhotoBottomDialogFragment = BottomMessageTemplateFragment.newInstance(templateType);
        addPhotoBottomDialogFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    /**
     * Builds a "calling" notification payload and sends it, opening VideoCallActivity only when
     * the reply has code 200. Device type and token are sent empty, and the caller's token comes
     * from preferences.
     */
    private void createVideoCall() {
        Data data = new Data();
        data.setType("calling");
        data.setSenderId(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_id"));
        data.setSenderName(AppSharedPreference.getInstance().getString(ChatActivity.this, "first_name"));

        // blockingGet holds the calling thread, here the main thread, until the profile source
        // emits. A failure event leaves the sender image unset.
        FetchEvent<UserProfile, ApplicationError> userProfileApplicationErrorFetchEvent = userProfileManager.getUserProfile().blockingGet();
        if (userProfileApplicationErrorFetchEvent instanceof FetchEvent.Success) {
            UserProfile userProfile = ((FetchEvent.Success<UserProfile>) userProfileApplicationErrorFetchEvent).getData();
            data.setSenderImage(userProfile.getUserImage() != null ? userProfile.getUserImage() : "");
        }

        data.setReceiverId(otherUser.getUser_id());
        data.setReceiverName(otherUser.getFirst_name() + " " + otherUser.getLast_name());
        data.setDeviceId(AppUtils.getDeviceId(ChatActivity.this));
        data.setDeviceType("");
        data.setDeviceToken("");
        // The call room is "senderId_receiverId", separate from the chat roomId, which travels as
        // the chatRoomId extra.
        data.setRoomId(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_id") + "_" + otherUser.getUser_id());
        data.setSenderDeviceToken(AppSharedPreference.getInstance().getString(ChatActivity.this, "device_token"));

        AppUtils.showProgressDialog(ChatActivity.this);
        AppUtils.sendNotification(ChatActivity.this, data, new ServiceResponse() {
            @Override
            public void success(String response) {
                AppUtils.hideProgressDialog();
                progressBar.setVisibility(View.GONE);
                showExampleMessage();
                // An empty reply body means no call token came back and is reported as a token
                // failure. Code 400 means the other user can't take the call; other codes are
                // ignored. Parse failures are only logged.
                if (!response.equalsIgnoreCase("")) {
                    try {
                        NotificationResponse notificationResponse = new ObjectMapper().readValue(response, NotificationResponse.class);
                        if (notificationResponse.getCode() == 200) {
                            Intent i = new Intent(ChatActivity.this, VideoCallActivity.class);
                            i.putExtra("user", notificationResponse.getData());
                            i.putExtra("from", "ChatActivity");
                            i.putExtra("chatRoomId", roomId);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        } else if (notificationResponse.getCode() == 400) {
                            AppUtils.showToast(ChatActivity.this, getString(R.string.user_unavailable_to_take_call));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ChatActivity.this, getString(R.string.token_generate_fail), Toast.LENGTH_SHORT).show();
                }
            }

            // When the error body parses to code 400, the "unavailable" message shows; otherwise
            // the raw error text itself is shown as a toast.
            @Override
            public void error(String response) {
                AppUtils.hideProgressDialog();
                progressBar.setVisibility(View.GONE);
                showExampleMessage();
                NotificationResponse responseBean = null;
                try {
                    responseBean = new ObjectMapper().readValue(response, NotificationResponse.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (responseBean != null && responseBean.getCode() != null && responseBean.getCode() == 400) {
                    AppUtils.showToast(ChatActivity.this, getString(R.string.user_unavailable_to_take_call));
                } else
                    Toast.makeText(ChatActivity.this, response, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With no room yet, it checks inbox/login/other first, then inbox/other/login. If neither
     * holds an id, it pushes a new key under room_info and creates a "single" room with both
     * users. Each path marks fromNewChat and loads room details before sending the pending
     * message.
     */
    private void createMessage(ChatMessageBean chatMessage) {
        if (roomId == null) {
            progressBar.setVisibility(View.VISIBLE);
            FirebaseDatabase.getInstance().getReference().child("inbox").child(loginUserId).child(otherUserId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                @Override
                public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        roomId = dataSnapshot.getValue().toString();
                        fromNewChat = true;
                        getChatRoomDetails(roomId);
                        createNewChatMessages(chatMessage);
                    } else {
                        FirebaseDatabase.getInstance().getReference().child("inbox").child(otherUserId).child(loginUserId).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                            @Override
                            public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                                if (dataSnapshot.getValue() != null) {
                                    roomId = dataSnapshot.getValue().toString();
                                } else {
                                    // push().getKey() makes a unique key on the client without a
                                    // server round trip, so the room id exists before
                                    // createChatRoom writes the room.
                                    roomId = FirebaseDatabase.getInstance().getReference().child("room_info").push().getKey();
                                    FirebaseDatabaseQueries.getInstance().createChatRoom(users, "single", roomId, "", "");
                                }
                                fromNewChat = true;
                                getChatRoomDetails(roomId);
                                createNewChatMessages(chatMessage);
                            }
                        });
                    }
                }
            });
        } else {
            createNewChatMessages(chatMessage);
        }
    }

    /**
     * Fills receiver, sender and room just before sending, because roomId may only have been
     * resolved a moment earlier by createMessage. The sender comes from the "user_id" preference,
     * not loginUserId.
     */
    private void createNewChatMessages(ChatMessageBean chatMessage) {
        progressBar.setVisibility(View.GONE);
        showExampleMessage();
        chatMessage.setReceiverId(otherUserId);
        chatMessage.setSenderId(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_id"));
        chatMessage.setRoomId(roomId);
        FirebaseDatabaseQueries.getInstance().sendChatMessage(chatMessage, users, "single", "");
        ivSend.setImageResource(R.drawable.ic_send_message);
    }

    /**
     * The message and typing listeners wait for room details, because getChatMessages reads this
     * user's entry from the room's member map.
     */
    private void getChatRoomDetails(String roomId) {
        FirebaseDatabaseQueries.getInstance().getRoomDetails(roomId, new FirebaseRoomResponseListener() {
            @Override
            public void getRoomDetails(ChatRoomBean chatRoomBean) {
                FirebaseDatabaseQueries.getInstance().updateBadgeCount(ChatActivity.this, roomId);
                // Records the open room in preferences, the same key onResume sets and onStop
                // clears.
                AppSharedPreference.getInstance().putString(ChatActivity.this, "room_id", roomId);
                ChatActivity.this.chatRoom = chatRoomBean;
                getChatMessages();
                setTypingListener();
                Timber.tag("Chat_Message_5").v("loginUser :%s", loginUser.getUser_id());
            }

            @Override
            public void getRoomId(String roomId) {
            }
        });
    }

    /**
     * The indicator shows only for a stored Boolean true. Any other non-null value hides it, and a
     * null value leaves it unchanged.
     */
    private void setTypingListener() {
        if (otherUserId != null) {
            typingListener = new FirebaseEventListeners() {
                @Override
                public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        if (dataSnapshot.getValue() instanceof Boolean && Boolean.TRUE.equals(dataSnapshot.getValue(Boolean.class))) {
                            isTyping.setVisibility(View.VISIBLE);
                        } else {
                            isTyping.setVisibility(View.GONE);
                        }
                    }
                }
            };
            FirebaseDatabase.getInstance().getReference().child("room_info").child(roomId).child("chatRoomIsTyping").child(otherUserId).addValueEventListener(typingListener);
        }
    }

    /**
     * Casts this user's member entry to a map; any failure here is caught at the end, leaving the
     * screen without a message listener.
     */
    private void getChatMessages() {
        try {
            memberDetails = (HashMap<String, Object>) chatRoom.getChatRoomMembers().get(loginUserId);
            messageListener = new FirebaseEventListeners() {
                @Override
                public void onChildAdded(@NotNull DataSnapshot dataSnapshot, String s) {
                    if (dataSnapshot.getValue() != null) {
                        ChatMessageBean chatMessage = dataSnapshot.getValue(ChatMessageBean.class);
                        setChatMessageInList(chatMessage);
                    }
                }

                @Override
                public void onChildChanged(@NotNull DataSnapshot dataSnapshot, String s) {
                    if (dataSnapshot.getValue() != null) {
                        ChatMessageBean chatMessage = dataSnapshot.getValue(ChatMessageBean.class);
                        if (chatMessage != null) {
                            if (chatMessage.getType().equals("text") || chatMessage.getType().equals("call") || chatMessage.getType().equals("apply") || chatMessage.getType().equals("shortlist")) {
                                for (int i = 0; i < msgs.size(); i++) {
                                    if (msgs.get(i).getMessageId() != null && msgs.get(i).getMessageId().equals(chatMessage.getMessageId())) {
                                        msgs.set(i, chatMessage);
                                        if (msgs.get(i).getIsDeleted()) {
                                            String messageId = msgs.get(i).getMessageId();
                                            String roomId = msgs.get(i).getRoomId();
                                            new Thread(() -> {
                                                JobgetDatabase.getDatabase(ChatActivity.this).myDao().deleteSingleMessageDB(messageId, roomId);
                                            }).start();
                                            msgs.remove(i);
                                        }
                                        List<ChatMessageBean> list = new ArrayList<>(msgs);
                                        messageAdapter.submitList(list, () -> {
                                            showExampleMessage();
                                            updateViews(false);
                                        });
                                        // Returns after the first matching id, since one change
                                        // event carries one message.
                                        return;
                                    }
                                }
                            } else
                                setChatMessageInList(chatMessage);
                        }
                    }
                }
            };
            // The listener is ordered by timestamp but not bounded by memberDelete; only the
            // one-shot fetch in showLoaderFetchingMessage uses that bound.
            FirebaseDatabase.getInstance().getReference().child("messages").child(roomId).orderByChild("timestamp").addChildEventListener(messageListener);
            // Recruiters normally reach showLoaderFetchingMessage from the active-jobs response;
            // candidates and newly created chats reach it here.
            if (fromNewChat || UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type")))
                showLoaderFetchingMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For an existing room, it runs one fetch of messages from memberDelete onward and hides the
     * spinner and no-data view when it completes. A new chat or missing member data hides the
     * no-data view at once.
     */
    private void showLoaderFetchingMessage() {
        if (!fromNewChat && roomId != null && memberDetails != null) {
            progressBar.setVisibility(View.VISIBLE);
            // startAt on the timestamp child skips anything the user deleted before that moment.
            // For memberDelete 1700 it reads messages stamped 1700 or later.
            FirebaseDatabase.getInstance().getReference().child("messages").child(roomId).orderByChild("timestamp").startAt(Long.parseLong(memberDetails.get("memberDelete").toString())).addListenerForSingleValueEvent(new FirebaseEventListeners() {
                @Override
                public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                    progressBar.setVisibility(View.GONE);
                    showExampleMessage();
                    viewNoData.setVisibility(View.GONE);
                }
            });
        } else {
            viewNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Combines a one-shot lookup with a persistent listener on inbox/otherUserId/loginUserId, so
     * the room attaches even if the other user creates it while this screen is open. The roomId
     * null checks stop the two paths from attaching twice.
     */
    private void getRoomId() {
        FirebaseDatabaseQueries.getInstance().getRoomId(loginUserId, otherUserId, new FirebaseRoomResponseListener() {
            @Override
            public void getRoomId(String roomId) {
                if (ChatActivity.this.roomId == null) {
                    ChatActivity.this.roomId = roomId;
                    getChatRoomDetails(roomId);
                }
            }

            @Override
            public void getRoomDetails(ChatRoomBean chatRoomBean) {
            }
        });
        newRoomListener = new FirebaseEventListeners() {
            @Override
            public void onDataChange(@NotNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    String id = dataSnapshot.getValue().toString();
                    if (roomId == null) {
                        roomId = id;
                        getChatRoomDetails(id);
                    }
                }
            }
        };
        FirebaseDatabase.getInstance().getReference().child("inbox").child(otherUserId).child(loginUserId).addValueEventListener(newRoomListener);
    }

    /**
     * Requires a non-empty message id. A blocked message shows only to its sender; unblocked ones
     * show to both users; deleted ones are never added. shouldMakeCall is set for any non-blocked
     * or outgoing message from the other user, deleted or not.
     */
    private void setChatMessageInList(ChatMessageBean chatMessage) {
        if (chatMessage != null && chatMessage.getMessageId() != null && !chatMessage.getMessageId().isEmpty()) {
            if (!chatMessage.getIsBlock() || (chatMessage.getReceiverId() != null && loginUserId != null && !chatMessage.getReceiverId().equals(loginUserId))) {
                if ((chatMessage.getSenderId() != null && chatMessage.getSenderId().equals(loginUserId)) || !chatMessage.getIsBlock()) {
                    if (!chatMessage.getIsDeleted()) setNewChatMessage(chatMessage);
                }
                if (chatMessage.getSenderId() != null && chatMessage.getSenderId().equals(otherUserId))
                    shouldMakeCall = true;
            }
        }
    }

    /**
     * Changes message status while in the foreground. Then the message is stored with the other
     * user's details, inserted or replaced in msgs, and the date stamps are rebuilt around it.
     */
    private void setNewChatMessage(ChatMessageBean chatMessage) {
        if (inForeground) {
            if (chatMessage.getIsDeleted() && chatMessage.getSenderId().equals(AppSharedPreference.getInstance().getString(this, "user_id"))) {
                FirebaseDatabaseQueries.getInstance().changeMessageStatus(chatMessage.getRoomId(), chatMessage.getMessageId());
            }

            if (chatMessage.getReceiverId() != null && AppSharedPreference.getInstance().getString(this, "user_id") != null && chatMessage.getReceiverId().equals(AppSharedPreference.getInstance().getString(this, "user_id"))) {
                FirebaseDatabaseQueries.getInstance().changeMessageStatus(chatMessage.getRoomId(), chatMessage.getMessageId());
            }
        }
        // A null timestamp is stored as "", so the record is still written.
        MessageBeanDB.addDataInBean(chatMessage, otherUserId, otherUser.getFirst_name(), otherUser.getLast_name(), otherUser.getImage(), chatMessage.getTimestamp() == null ? "" : chatMessage.getTimestamp().toString(), ChatActivity.this);
        // Drops only the trailing stamp at the oldest end, because it is rebuilt below once the
        // new message is in place.
        if (msgs.size() > 0) {
            if (msgs.get(msgs.size() - 1).getType().equals("chat_time"))
                msgs.remove(msgs.size() - 1);
        }
        // Replaces a message whose id is already present instead of adding a duplicate; a new one
        // goes in at index 0, the newest slot.
        boolean isContain = false;
        int removeIndex = 0;
        for (int i = 0; i < msgs.size(); i++) {
            if (msgs.get(i).getMessageId() != null && msgs.get(i).getMessageId().equals(chatMessage.getMessageId())) {
                isContain = true;
                removeIndex = i;
                break;
            }
        }
        if (isContain)
            msgs.set(removeIndex, chatMessage);
        else
            msgs.add(0, chatMessage);
        // compare returns 0 for every pair, and Collections.sort is stable, so this keeps the
        // current order.
        Collections.sort(msgs, this);
        // A lone message gets one stamp after it, if getDateStamp returns one.
        if (msgs.size() == 1) {
            ChatMessageBean chat = FirebaseChatUtils.getInstance().getDateStamp(chatMessage, null);
            if (chat != null) msgs.add(chat);
        } else {
            // Walks adjacent pairs and skips any pair that already has a stamp on either side. A
            // non-null stamp goes between the two, and i moves past it: messages [A,B] with a date
            // change between them become [A,stamp,B].
            for (int i = 1; i < msgs.size(); i++) {
                if (!msgs.get(i - 1).getType().equals("chat_time") && !msgs.get(i).getType().equals("chat_time")) {
                    ChatMessageBean chat = FirebaseChatUtils.getInstance().getDateStamp(msgs.get(i - 1), msgs.get(i));
                    if (chat != null) {
                        msgs.add(i, chat);
                        i++;
                    }
                }
            }
            // Adds the stamp for the oldest entry, which the reversed layout draws at the top.
            if (msgs.size() > 0) {
                ChatMessageBean chat = FirebaseChatUtils.getInstance().getDateStamp(msgs.get(msgs.size() - 1), null);
                if (chat != null) msgs.add(chat);
            }
        }

        List<ChatMessageBean> list = new ArrayList<>(msgs);
        // The scroll check runs in the commit callback, after the adapter has the new list, so the
        // positions it reads are current.
        messageAdapter.submitList(list, () -> {
            showExampleMessage();
            updateViews(true);
        });
    }

    /**
     * Scrolls to the newest entry when the user was already at the bottom or the newest message is
     * not from the other user, such as one just sent. A reader who scrolled back is not moved by
     * incoming messages.
     */
    private void updateViews(boolean isNewMessageBean) {
        if (isNewMessageBean && (linearLayoutManager.findFirstVisibleItemPosition() == 0 || (msgs.get(0).getSenderId() != null && !msgs.get(0).getSenderId().equals(otherUserId)))) {
            rvChat.smoothScrollToPosition(0);
        }
    }

    /**
     * Registered in onStart and unregistered in onStop. On losing connection it hides the typing
     * indicator. On regaining it, the chat setup runs only if it has not started yet.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConnected) {
                isTyping.setVisibility(View.GONE);
            }
            if (AppUtils.isInternetAvailable(ChatActivity.this) && !isSetListener) {
                setChatData();
            }

        }
    }

    /**
     * Listeners go before the disposable is cleared and the activity is destroyed, so no Firebase
     * callback reaches views that are being torn down.
     */
    @Override
    protected void onDestroy() {
        removeAllFirebaseDatabaseListeners();
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Each listener is removed from the exact reference path it was added on. The room-bound ones
     * need roomId, and the inbox and status ones need both user ids. The badge count is updated
     * only when messages were loaded, and the typing flag is reset to false.
     */
    private void removeAllFirebaseDatabaseListeners() {
        if (roomId != null) {
            if (msgs.size() > 0)
                FirebaseDatabaseQueries.getInstance().updateBadgeCount(this, roomId);
            if (loginUserId != null)
                FirebaseDatabase.getInstance().getReference().child("room_info").child(roomId).child("chatRoomIsTyping").child(loginUserId).setValue(false);
            if (messageListener != null) {
                FirebaseDatabase.getInstance().getReference().child("messages").child(roomId).removeEventListener((ChildEventListener) messageListener);
            }
            if (otherUserId != null && typingListener != null) {
                FirebaseDatabase.getInstance().getReference().child("room_info").child(roomId).child("chatRoomIsTyping").child(otherUserId).removeEventListener((ValueEventListener) typingListener);
            }
        }
        if (otherUserId != null && newRoomListener != null && loginUserId != null) {
            FirebaseDatabase.getInstance().getReference().child("inbox").child(otherUserId).child(loginUserId).removeEventListener((ValueEventListener) newRoomListener);
        }
        if (otherUserId != null && starConsumeReportListener != null && loginUserId != null) {
            FirebaseDatabase.getInstance().getReference().child("candidateInfo").child(loginUserId).child(otherUserId).removeEventListener(starConsumeReportListener);
        }
    }

    /**
     * Called when the clear-chat dialog confirms and from deleteMessage when the last message
     * goes. It deletes the room's messages, empties the list, and moves memberDelete to now so a
     * later history fetch skips the removed range.
     */
    @Override
    public void onConfirmation() {
        FirebaseDatabaseQueries.getInstance().deleteAllMessages(roomId, otherUserId);
        msgs.clear();
        messageAdapter.submitList(new ArrayList<>());
        showExampleMessage();
        if (memberDetails != null && memberDetails.containsKey("memberDelete"))
            memberDetails.put("memberDelete", Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public void onDecline() {
    }

    /**
     * VIEW_EMPLOYER passes the schedule-interview result on and closes.
     * PURCHAGE_PACKAGE_REQUEST_CODE consumes a star when the result is REQUEST_TEMPLATE_MESSAGE.
     * REQUEST_SCHEDULE_INTERVIEW stores the returned interview and posts it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case VIEW_EMPLOYER:
                if (resultCode == REQUEST_SCHEDULE_INTERVIEW) {
                    setResult(REQUEST_SCHEDULE_INTERVIEW);
                    finish();
                }
                break;
            case PURCHAGE_PACKAGE_REQUEST_CODE:
                if (resultCode == REQUEST_TEMPLATE_MESSAGE)
                    hitConsumeStarAPI();
                break;
            case REQUEST_SCHEDULE_INTERVIEW:
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        interviewModel = (InterviewModel) data.getExtras().getSerializable("interview");
                        if (interviewModel != null)
                            hitSetReminderAPI(interviewModel.getDate(), otherUserId, interviewJobId);
                    }
                }
                break;
        }
    }

    /**
     * Handles taps from message rows by position in msgs. "apply" rows open job details by role,
     * and "shortlist" rows open the other user's profile. Exceptions from a stale position are
     * caught and logged.
     */
    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            case R.id.tv_view_details:
                try {
                    if (msgs.get(position).getType().equals("apply")) {
                        if (msgs.get(position).getJobId() != null && !msgs.get(position).getJobId().isEmpty()) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                                Intent intent = new Intent(ChatActivity.this, JobDetailsActivity.class);
                                intent.putExtra("jobId", msgs.get(position).getJobId());
                                intent.putExtra("from", "ChatActivity");
                                intent.putExtra("CT Source", "Job Listings");
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(ChatActivity.this, RecruiterJobDetailsActivity.class);
                                intent.putExtra("jobId", msgs.get(position).getJobId());
                                intent.putExtra("from", "ChatActivity");
                                startActivity(intent);
                            }
                        } else AppUtils.showToast(ChatActivity.this, getString(R.string.job_id_not_found));
                    } else if (msgs.get(position).getType().equals("shortlist")) {
                        if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                            if (from != null && from.equals("CandidateDetailsActivity"))
                                finish();
                            else {
                                Intent intent = new Intent(ChatActivity.this, CandidateDetailsActivity.class);
                                intent.putExtra("from", "ChatActivity");
                                intent.putExtra("userId", otherUserId);
                                intent.putExtra("first_name", otherUser.getFirst_name());
                                intent.putExtra("last_name", otherUser.getLast_name());
                                intent.putExtra("user_image", otherUserImageUrl);
                                startActivity(intent);
                            }

                        } else {
                            if (from != null && from.equals("EmployerProfileActivity"))
                                finish();
                            else {
                                Intent intent = new Intent(ChatActivity.this, EmployerProfileActivity.class);
                                intent.putExtra("from", "ChatActivity");
                                intent.putExtra("userId", otherUserId);
                                intent.putExtra("user_image", otherUserImageUrl);
                                startActivityForResult(intent, VIEW_EMPLOYER);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_other_user_image:
                if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(ChatActivity.this, "user_type"))) {
                    if (from != null && from.equals("CandidateDetailsActivity"))
                        finish();
                    else {
                        Intent intent = new Intent(ChatActivity.this, CandidateDetailsActivity.class);
                        intent.putExtra("from", "ChatActivity");
                        intent.putExtra("userId", otherUserId);
                        intent.putExtra("first_name", otherUser.getFirst_name());
                        intent.putExtra("last_name", otherUser.getLast_name());
                        intent.putExtra("user_image", otherUserImageUrl);
                        startActivity(intent);
                    }
                } else {
                    if (from != null && from.equals("EmployerProfileActivity"))
                        finish();
                    else {
                        Intent intent = new Intent(ChatActivity.this, EmployerProfileActivity.class);
                        intent.putExtra("from", "ChatActivity");
                        intent.putExtra("userId", otherUserId);
                        intent.putExtra("user_image", otherUserImageUrl);
                        startActivityForResult(intent, VIEW_EMPLOYER);
                    }
                }
                break;
        }
    }

    /**
     * Returns false on the first permission not granted; a null context or array counts as all
     * granted.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The loop ANDs every grant result, so one denial shows the permission dialog again instead of
     * starting the call.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_MIC_PERMISSION_REQUEST_CODE:
                boolean cameraAccepted = true;
                for (int grantResult : grantResults) {
                    cameraAccepted &= grantResult == PackageManager.PERMISSION_GRANTED;
                }
                if (cameraAccepted) {
                    createVideoCall();
                } else {
                    new CameraMicrophoneDialog(ChatActivity.this, null, ChatActivity.this, "", getString(R.string.video_call_permission_text_recruiter)).show();
                }
                break;
        }
    }

    /**
     * Called from CameraMicrophoneDialog's continue action; the outcome arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public void onContinue() {
        ActivityCompat.requestPermissions(ChatActivity.this, PERMISSIONS, CAMERA_MIC_PERMISSION_REQUEST_CODE);
    }

    /**
     * Compares the root view height with the visible window frame on every layout pass to guess
     * whether the soft keyboard is open, and reports only changes.
     */
    private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
        final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean alreadyOpen;
            private final int defaultKeyboardHeightDP = 100;
            // The threshold is 148 dp on Lollipop and later, or 100 dp before; it is turned into
            // pixels on each layout pass.
            private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            private final Rect rect = new Rect();

            @Override
            public void onGlobalLayout() {
                int estimatedKeyboardHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP, parentView.getResources().getDisplayMetrics());
                parentView.getWindowVisibleDisplayFrame(rect);
                // With a 2400 px root and a visible frame 1500 px tall, the 900 px gap is at least
                // 148 dp, or 407 px at density 2.75, so the keyboard counts as shown.
                boolean isShown = parentView.getRootView().getHeight() - (rect.bottom - rect.top) >= estimatedKeyboardHeight;
                // Layout passes that do not change the state are skipped, so the listener fires
                // once per open or close.
                if (isShown == alreadyOpen) {
                    Timber.tag("Keyboard state").i("Ignoring global layout change...");
                    return;
                }
                alreadyOpen = isShown;
                onKeyboardVisibilityListener.onVisibilityChanged(isShown);
            }
        });
    }

    /**
     * Keeps the newest message in view when the keyboard opens or closes.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (msgs.size() > 0) {
            rvChat.scrollToPosition(0);
        }
    }

    /**
     * Called by SuccessfulDialog. Status 1 opens the candidate profile, or closes if the caller
     * was that screen. Status 3 or a reported flag closes the chat.
     */
    @Override
    public void onSuccessful() {
        if (chatStatus == 1) {
            if (from != null && from.equals("CandidateDetailsActivity"))
                finish();
            else {
                Intent intent = new Intent(ChatActivity.this, CandidateDetailsActivity.class);
                intent.putExtra("from", "ChatActivity");
                intent.putExtra("userId", otherUserId);
                intent.putExtra("first_name", otherUser.getFirst_name());
                intent.putExtra("last_name", otherUser.getLast_name());
                intent.putExtra("user_image", otherUserImageUrl);
                startActivity(intent);
            }
        } else if (chatStatus == 3 || isReported == 1) {
            finish();
        }
    }

    /**
     * Sends the other user's id as JSON; a code-200 reply stores the new star totals and shows the
     * full bottom bar.
     */
    private void hitConsumeStarAPI() {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            AppUtils.showProgressDialog(ChatActivity.this);
            ApiInterface ai = RestApi.createService(ChatActivity.this, ApiInterface.class);
            HashMap<String, Object> map = new HashMap<>();
            map.put("userId", otherUserId);

            Call<ResponseBody> call = ai.consumeStarAPICall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString()));
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, STAR_CONSUME_API_CODE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
        }

    }

    /**
     * Sends the recruiter id with companyName, which is empty if the company-name response has not
     * come back yet.
     */
    private void hitIAmHiredApi() {
        if (AppUtils.isInternetAvailable(ChatActivity.this)) {
            AppUtils.showProgressDialog(ChatActivity.this);
            ApiInterface ai = RestApi.createService(ChatActivity.this, ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("recruiterId", otherUserId);
            map.put("companyName", companyName);

            Call<ResponseBody> call = ai.hitIAmHiredApi(map);
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, I_AM_HIRED_API_CODE);
        } else {
            AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
        }

    }

    private void openSuccessfulAppliedDialog() {
        NewLottieDialog newLottieDialog = new NewLottieDialog(this);
        newLottieDialog.show();
    }

    /**
     * Treats every pair as equal, which leaves the order set by setNewChatMessage's inserts.
     */
    @Override
    public int compare(ChatMessageBean chatMessageBean, ChatMessageBean t1) {
        return 0;
    }

    /**
     * Every ApiCall response comes here. The loader is cleared once, and then the branch is chosen
     * by request code. Nothing runs after the activity starts finishing, so late replies can't
     * touch a closing screen.
     */
    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            showExampleMessage();
            JSONObject j;
            JSONArray array;
            ObjectMapper objectMapper = new ObjectMapper();
            switch (requestCode) {
                case ACTIVE_JOB_API_CODE:
                    try {
                        j = new JSONObject(response);
                        // org.json returns the string "null" for a JSON null, so a null "error"
                        // field means success. A missing "error" key throws and ends up in the
                        // catch.
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else {
                            // A non-empty application list means the candidate already applied or
                            // was shortlisted for one of this recruiter's jobs. That unlocks
                            // messaging and interviews.
                            bean = objectMapper.readValue(response, CandidateApplicationResponse.class);
                            if (bean.getData() != null) {
                                isResponseUpdated = true;
                                shortlistBean = bean;
                                showLoaderFetchingMessage();
                                if (bean.getData().getApplications() != null && !bean.getData().getApplications().isEmpty()) {
                                    isShortlisted = 1;
                                    isApplied = 1;
                                    canMessage = true;
                                    canSetInterview = true;
                                } else {
                                    isShortlisted = 0;
                                    isApplied = 0;
                                }
                                // Reaching this response counts as star deducted, which enables
                                // the video call path.
                                isStarDeducted = 1;
                                if (isReported == 1) {
                                    if (!reportDialogVisible) {
                                        new SuccessfulDialog(ChatActivity.this, ChatActivity.this, getString(R.string.reported), getString(R.string.reported_user_cannot_connect), R.drawable.ic_home_graphic, SuccessfulDialog.Type.DEFAULT).show();
                                        reportDialogVisible = true;
                                    }
                                } else if (isShortlisted == 0) {
                                    // Both branches show the full bottom bar; which contact
                                    // details appear is decided later by canMessage inside
                                    // updateBottomLayout.
                                    updateBottomLayout(3);
                                } else if (isShortlisted == 1) {
                                    updateBottomLayout(3);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Only caches the jobs for the picker; nothing on screen changes.
                case UNAPPLIED_JOB_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else {
                            unAppliedBean = objectMapper.readValue(response, NewRecJobsResponse.class);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Sets the same flags as the active-jobs branch, then chooses the scheduling path
                // from the number of applications.
                case SHORTLIST_JOB_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else {
                            bean = objectMapper.readValue(response, CandidateApplicationResponse.class);
                            if (bean.getData() != null) {
                                isResponseUpdated = true;
                                shortlistBean = bean;
                                if (bean.getData().getApplications() != null && !bean.getData().getApplications().isEmpty()) {
                                    isShortlisted = 1;
                                    isApplied = 1;
                                    canMessage = true;
                                    canSetInterview = true;
                                } else {
                                    isShortlisted = 0;
                                    isApplied = 0;
                                }
                                // No application means nothing to schedule. One goes straight to
                                // ScheduleInterviewActivity with that job's address. Several open
                                // a picker first.
                                if (bean.getData().getApplications() == null || bean.getData().getApplications().size() == 0) {
                                    AppUtils.showToast(ChatActivity.this, getString(R.string.please_shortlist_candidate));
                                } else if (bean.getData().getApplications().size() == 1) {
                                    interviewJobId = bean.getData().getApplications().get(0).getApplicationId();
                                    interviewJob = bean.getData().getApplications().get(0);

                                    String companyAddress = bean.getData().getApplications().get(0).getAppliedJob().getAddress();
                                    startActivityForResult(new Intent(this, ScheduleInterviewActivity.class)
                                            .putExtra("companyAddress", companyAddress), REQUEST_SCHEDULE_INTERVIEW);

                                    if (bean.getData() != null)
                                        CleverTapUtils.getInstance().

                                                empScheduleInterviewClick(otherUserId,
                                                        loginUserId, bean.getData().getApplications().size(), isShortlisted);
                                } else {
                                    showJobShortlistedDialog(bean.getData().getApplications());
                                    if (bean.getData() != null)
                                        CleverTapUtils.getInstance().

                                                empScheduleInterviewClick(otherUserId,
                                                loginUserId, bean.getData().getApplications().size(), isShortlisted);
                                }

                            }
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The candidate is now shortlisted. The flags are set locally, a shortlist chat
                // message is posted, other screens are notified by broadcast, and the message that
                // was waiting is sent.
                case SHORTLIST_USER_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else {
                            isShortlisted = 1;
                            isApplied = 1;
                            canMessage = true;
                            canSetInterview = true;
                            if (job != null)
                                FirebaseDatabaseQueries.getInstance().sendShortlistCandidateMessage(ChatActivity.this, otherUserId, job.getAppliedJob().getJobTitle(), job.getAppliedJob().getCompanyName(), job.getAppliedJob().getCity(), job.getAppliedJob().getState(), job.getAppliedJobId());
                            // Two local broadcasts: one with the chosen job id, and one general
                            // shortlist notice.
                            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("candidate_shortlisted_for_active_job").putExtra("jobId", jobId));
                            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("candidate_shortlisted_broadcast"));
                            if (isStarDeducted == 1) {
                                updateBottomLayout(3);
                            } else if (isStarDeducted == 0) {
                                updateBottomLayout(3);
                            }
                            // A waiting template is saved to its slot, its placeholders are
                            // filled, and it is sent. Otherwise the text still in the box is sent.
                            if (isTemplateTapped.equalsIgnoreCase("1")) {
                                hitTemplateMessageAPI(templateMessageToBeSend);
                                String messageText = templateMessageToBeSend;
                                messageText = messageText.replaceAll("(?i)(firstname)", Matcher.quoteReplacement(Objects.toString(otherUser.getFirst_name(), "")));
                                messageText = messageText.replaceAll("(?i)(company)", Matcher.quoteReplacement(Objects.toString(AppSharedPreference.getInstance().getString(ChatActivity.this, "company_name"), "")));
                                etMsg.setText(messageText);
                                sendMessage();
                            } else {
                                FireAnalytics.logAnalyticEvent(this, "message_send_button_click");
                                if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                                    sendMessage();
                                } else {
                                    AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
                                }
                            }

                            FacebookLogEventsImpl.getInstance(getApplicationContext()).logCandidateShortlistEvent(AppSharedPreference.getInstance().getString(ChatActivity.this, "email_id"), otherUser.getFirst_name() + " " + otherUser.getLast_name(), otherUserId);


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Takes canMessage and canSetInterview from the server only on HTTP 200 with data,
                // then refreshes the bottom bar.
                case CANDIDATE_STATUS_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else {
                            NewCandidateStatus newCandidateStatusBean = objectMapper.readValue(response, NewCandidateStatus.class);
                            if (statusCode == 200 && newCandidateStatusBean != null && newCandidateStatusBean.getData() != null) {
                                canMessage = newCandidateStatusBean.getData().getCanMessage();
                                canSetInterview = newCandidateStatusBean.getData().getCanSetInterview();
                                updateBottomLayout(3);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // On code 200, the new total and free star counts go into preferences and
                // isStarDeducted opens the video path. Other codes show the server message.
                case STAR_CONSUME_API_CODE:
                    try {
                        StarConsumeResponse starConsumeResponse = objectMapper.readValue(response, StarConsumeResponse.class);
                        if (starConsumeResponse.getCode() == 200) {
                            Toast toast = Toast.makeText(ChatActivity.this, starConsumeResponse.getMessage(), Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            AppSharedPreference.getInstance().putInt(ChatActivity.this, "star_puchase", starConsumeResponse.getTotalStars());
                            AppSharedPreference.getInstance().putInt(ChatActivity.this, "daily_free_stars", starConsumeResponse.getFreeStars());
                            updateBottomLayout(3);
                            isStarDeducted = 1;
                        } else {
                            AppUtils.showToast(ChatActivity.this, starConsumeResponse.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // On success, builds and sends an interview invitation chat message from
                // interviewModel and interviewJob, then logs the invite.
                case REMINDER_JOB_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else {
                            BaseDataResponse baseDataResponse = objectMapper.readValue(response, BaseDataResponse.class);
                            if (statusCode == 200) {
                                isResponseUpdated = true;
                                String interviewDate = date;
                                if (interviewDate != null && !interviewDate.isEmpty()) {
                                    // Converts the stored "yyyy-MM-dd" date into "MMM dd" form; a
                                    // parse failure ends the branch in the catch without sending
                                    // the invitation.
                                    Date newDate = new SimpleDateFormat("yyyy-MM-dd").parse(interviewDate);
                                    SimpleDateFormat format = new SimpleDateFormat("MMM dd");
                                    interviewDate = format.format(newDate);
                                }

                                String jobTitle = "", jobCompanyName = "";
                                if (interviewJob != null) {
                                    jobTitle = interviewJob.getAppliedJob().getJobTitle() == null ? "" : interviewJob.getAppliedJob().getJobTitle();
                                    // The job's company name is used when present; otherwise the
                                    // recruiter's own company name from preferences.
                                    jobCompanyName = interviewJob.getAppliedJob().getCompanyName() != null ? interviewJob.getAppliedJob().getCompanyName() : AppSharedPreference.getInstance().getString(ChatActivity.this, "company_name");
                                }

                                // Compares the stored type with the in-person keyword resource;
                                // any other value is labelled virtual.
                                String interviewType = interviewModel.getType().equals(getResources().getString(R.string.in_person_keyword)) ? getResources().getString(R.string.in_person_str) : getResources().getString(R.string.virtual_str);
                                // The invitation lists job and company, then the date as "EEE, MMM
                                // dd" with time and zone abbreviation, then type and location.
                                String inviteMsg = "I have set our interview for:" + "\n" +
                                        "\n" + "• " + jobTitle + " | " + jobCompanyName +
                                        "\n" + "• " + AppUtils.getInstance().formatDate(interviewModel.getDate(), "yyyy-MM-dd", "EEE, MMM dd") + " | " + interviewModel.getTime() + " (" + getTimeZoneShortName() + ")" +
                                        "\n" + "• " + interviewType + " | " + interviewModel.getLocation() +
                                        "\n" +
                                        "\nPlease let me know in advance if you can’t make it. Thanks!";

                                ChatMessageBean chatMessageBean = new ChatMessageBean();
                                chatMessageBean.setMessageText(inviteMsg);
                                chatMessageBean.setType("text");
                                chatMessageBean.setMediaUrl("");
                                // Goes through createMessage, so it also works if the room is
                                // resolved only now.
                                createMessage(chatMessageBean);
                                CleverTapUtils.getInstance().

                                        empInterviewInviteSent(otherUserId,
                                                loginUserId, interviewModel.getDate(), interviewModel.getTime(),
                                        interviewModel.getLocation(), interviewModel.getHoursBefore());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Reads "code" directly; a body without it shows nothing.
                case I_AM_HIRED_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (j.has("code")) {
                            if (j.getInt("code") == 200) {
                                AppUtils.showToast(ChatActivity.this, getString(R.string.thanks_for_information));
                            } else {
                                AppUtils.showToast(ChatActivity.this, j.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Needs code 200 and a data object with companyName, or getString throws and the
                // label stays hidden.
                case COMPANY_NAME_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (j.has("code") && j.getInt("code") == 200 && j.has("data")) {
                            JSONObject data = j.getJSONObject("data");
                            String companyName = data.getString("companyName");
                            int shortlistCount = data.optInt("shortlistCount");
                            ChatActivity.this.companyName = companyName;
                            tvCompanyName.setText(companyName);
                            tvCompanyName.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Stores each returned template under the preference keys for its position 1 to 5,
                // ignoring other positions. It then opens SelectOptionDialog, whose choice sets
                // templateType before the sheet opens.
                case REQUEST_TEMPLATE_MESSAGE_GET:
                    try {
                        j = new JSONObject(response);
                        if (j.has("code") && j.getInt("code") == 200) {
                            TemplateResponse templateResponse = null;
                            try {
                                templateResponse = objectMapper.readValue(response, TemplateResponse.class);
                                if (templateResponse != null && templateResponse.getCode() == 200) {
                                    if (templateResponse.getData() != null && templateResponse.getData().size() > 0) {
                                        for (int i = 0; i < templateResponse.getData().size(); i++) {
                                            if (templateResponse.getData().get(i).getTemplatePosition() == 1) {
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_one", templateResponse.getData().get(i).getId());
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_one", templateResponse.getData().get(i).getMessageTemplate());
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 2) {
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_two", templateResponse.getData().get(i).getId());
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_two", templateResponse.getData().get(i).getMessageTemplate());
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 3) {
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_three", templateResponse.getData().get(i).getId());
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_three", templateResponse.getData().get(i).getMessageTemplate());
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 4) {
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_four", templateResponse.getData().get(i).getId());
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_four", templateResponse.getData().get(i).getMessageTemplate());
                                            } else if (templateResponse.getData().get(i).getTemplatePosition() == 5) {
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_five", templateResponse.getData().get(i).getId());
                                                AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_five", templateResponse.getData().get(i).getMessageTemplate());
                                            }
                                        }
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (j.has("data")) {
                                array = j.optJSONArray("data");
                                // Only choices 1 through 5 open the template sheet; any other
                                // value only updates templateType.
                                SelectOptionDialog dialog = new SelectOptionDialog(ChatActivity.this, null, templateType -> {
                                    ChatActivity.this.templateType = templateType;
                                    if (templateType == 1) {
                                        openTemplateDialog();
                                    } else if (templateType == 2) {
                                        openTemplateDialog();
                                    } else if (templateType == 3) {
                                        openTemplateDialog();
                                    } else if (templateType == 4) {
                                        openTemplateDialog();
                                    } else if (templateType == 5) {
                                        openTemplateDialog();
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Saves the server id and text of the template just written, under the slot
                // templateType points at.
                case REQUEST_TEMPLATE_MESSAGE:
                    try {
                        j = new JSONObject(response);
                        if (j.has("code") && j.getInt("code") == 200) {
                            if (j.has("data")) {
                                JSONObject data = j.getJSONObject("data");
                                String templateId = data.getString("_id");
                                String messageTemplate = data.getString("messageTemplate");
                                if (templateType == 1) {
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_one", templateId);
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_one", messageTemplate);
                                } else if (templateType == 2) {
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_two", templateId);
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_two", messageTemplate);
                                } else if (templateType == 3) {
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_three", templateId);
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_three", messageTemplate);
                                } else if (templateType == 4) {
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_four", templateId);
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_four", messageTemplate);
                                } else if (templateType == 5) {
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_id_five", templateId);
                                    AppSharedPreference.getInstance().putString(ChatActivity.this, "template_message_five", messageTemplate);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // chatMessageBean and smoStatus come from the last outreachAction call, so that
                // call must come before this response. On success the message's job status is
                // updated and the success dialog shows.
                case APPLY_JOB_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else if (statusCode == 200) {
                            NewRecJobDetailResponse newJobDetailResponseBean = objectMapper.readValue(response, NewRecJobDetailResponse.class);
                            if (statusCode == 200 && newJobDetailResponseBean.getData() != null) {
                                FirebaseDatabaseQueries.getInstance().updateJobStatus(chatMessageBean.getRoomId(), chatMessageBean.getMessageId(), smoStatus);
                                openSuccessfulAppliedDialog();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Uses the message and status stored by outreachAction to mark the outreach
                // message in Firebase.
                case NO_INTEREST_API_CODE:
                    try {
                        j = new JSONObject(response);
                        if (!j.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(ChatActivity.this, j.getString("error"));
                        } else if (statusCode == 200) {
                            FirebaseDatabaseQueries.getInstance().updateJobStatus(chatMessageBean.getRoomId(), chatMessageBean.getMessageId(), smoStatus);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }

    /**
     * Action 1 shows the shortlist prompt, 2 hides the whole bottom area, and 3 shows the message
     * bar plus, when allowed, the interview prompt and contact details. One fixed email address
     * from preferences always gets action 3.
     */
    private void updateBottomLayout(int action) {
        String emailId = AppSharedPreference.getInstance().getString(ChatActivity.this, "email_id");
        if (emailId != null && emailId.equals("hello@staffing.example")) {
            action = 3;
        }

        switch (action) {
            case 2:
                llBottom.setVisibility(View.GONE);
                llGetJob.setVisibility(View.GONE);
                rlShortlistContainer.setVisibility(View.GONE);
                break;
            case 1:
                rlShortlistContainer.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                llGetJob.setVisibility(View.GONE);
                break;
            case 3:
                llBottom.setVisibility(View.VISIBLE);
                if (canSetInterview) {
                    llGetJob.setVisibility(View.VISIBLE);
                }
                rlShortlistContainer.setVisibility(View.GONE);
                // Contact details wait for a jobs response; before one arrives only the bar and
                // prompt are set.
                if (bean == null) return;
                if (canMessage) {
                    // Email and phone are shown only when canMessage holds. Empty values leave
                    // each view hidden.
                    if (otherUser.getEmail() != null && otherUser.getEmail().length() > 0) {
                        tvEmail.setText(otherUser.getEmail());
                        tvEmail.setVisibility(View.VISIBLE);
                    }
                    try {
                        if (otherUser.getMobile() != null && otherUser.getMobile().length() > 0) {
                            mMobileNumber = otherUser.getMobile();
                            // Removes "+" and puts dashes at index 3 and then 7 of the grown
                            // string, so "5551234567" shows as "555-123-4567". Numbers shorter
                            // than 7 digits throw on insert, which the catch absorbs.
                            mMobileNumber = mMobileNumber.replaceAll("\\+", "");
                            StringBuilder sb = new StringBuilder(mMobileNumber);
                            sb.insert(3, "-");
                            sb.insert(7, "-");
                            tvPhoneNumber.setText(sb.toString());
                            tvPhoneNumber.setVisibility(View.VISIBLE);
                            ivCall.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The same contact details are shown for two fixed login-user ids no matter what
                // canMessage says.
                if (loginUserId.equals("5fa8f38536ecc77cc0da2775") || loginUserId.equals("5fa8f20d36ecc77cc0da274d")) {
                    if (otherUser.getEmail() != null && otherUser.getEmail().length() > 0) {
                        tvEmail.setText(otherUser.getEmail());
                        tvEmail.setVisibility(View.VISIBLE);
                    }
                    try {
                        if (otherUser.getMobile() != null && otherUser.getMobile().length() > 0) {
                            mMobileNumber = otherUser.getMobile();
                            mMobileNumber = mMobileNumber.replaceAll("\\+", "");
                            StringBuilder sb = new StringBuilder(mMobileNumber);
                            sb.insert(3, "-");
                            sb.insert(7, "-");
                            tvPhoneNumber.setText(sb.toString());
                            tvPhoneNumber.setVisibility(View.VISIBLE);
                            ivCall.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Active-jobs errors are silent; other codes parse the body as BaseResponseBean and show its
     * message, logging bodies that do not parse.
     */
    @Override
    public void onError(String errorMsg, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            showExampleMessage();
            ObjectMapper objectMapper = new ObjectMapper();
            switch (requestCode) {
                case ACTIVE_JOB_API_CODE:
                    break;
                default:
                    try {
                        BaseResponseBean baseResponseBean = objectMapper.readValue(errorMsg, BaseResponseBean.class);
                        AppUtils.showToast(ChatActivity.this, baseResponseBean.getMessage());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Network failures clear every loader and show the generic failure toast, whatever the request
     * was.
     */
    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            showExampleMessage();
            AppUtils.showToast(ChatActivity.this, getString(R.string.failure));
        }
    }

    /**
     * Shown when a recruiter must pick a job before messaging but no unapplied jobs are cached.
     */
    private void showLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        builder.setMessage(R.string.request_expired);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Lets the recruiter pick the job to shortlist the candidate for; choosing one dismisses the
     * dialog and calls the shortlist API.
     */
    private void showJobSelectionDialog(List<Datum> activeJobsList) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.job_selection);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RecyclerView rvjobs = dialog.findViewById(R.id.rv_jobs);
        Button btnno = dialog.findViewById(R.id.btn_no);
        Button btnyes = dialog.findViewById(R.id.btn_yes);
        TextView tvDescription = dialog.findViewById(R.id.tv_description);
        tvDescription.setVisibility(View.VISIBLE);
        List<Datum> list = new ArrayList<>();
        list.addAll(activeJobsList);
        if (list.size() >= 3) {
            ViewGroup.LayoutParams params = rvjobs.getLayoutParams();
            // cap the list at 150dp so the dialog buttons stay visible
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());
            rvjobs.setLayoutParams(params);
        }
        // The row callback does nothing. The yes button reads each Datum's isSelected flag, so the
        // adapter must record selection on those objects.
        ActiveJobsListAdapter adapter = new ActiveJobsListAdapter(ChatActivity.this, list, new RecycleViewCallBack() {
            @Override
            public void onClick(int position, View view) {

            }
        });
        rvjobs.setLayoutManager(new LinearLayoutManager(this));
        rvjobs.setAdapter(adapter);
        // Not cancelable, so the dialog closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        btnno.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Takes the first selected job in list order, stores it in jobId and job, and shortlists.
        // Offline, the tap does nothing; with no selection, a prompt appears.
        btnyes.setOnClickListener(view -> {
            if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                boolean isSet = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        isSet = true;
                        jobId = list.get(i).getAppliedJobId();
                        job = list.get(i);
                        dialog.dismiss();
                        hitShortlistCandidateAPI(otherUserId, list.get(i).getAppliedJobId());
                        break;
                    }
                }
                if (!isSet)
                    AppUtils.showToast(ChatActivity.this, getString(R.string.please_select_a_job));
            }

        });
    }

    /**
     * Same picker layout, with the title and description changed for choosing which shortlisted
     * job the interview is for.
     */
    private void showJobShortlistedDialog(List<Datum> activeJobsList) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.job_selection);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RecyclerView rvjobs = dialog.findViewById(R.id.rv_jobs);
        Button btnno = dialog.findViewById(R.id.btn_no);
        Button btnyes = dialog.findViewById(R.id.btn_yes);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvDescription = dialog.findViewById(R.id.tv_description);
        tvTitle.setText(getString(R.string.please_select_a_job));
        tvDescription.setText(getString(R.string.select_the_job_posting_that_you_would));
        tvDescription.setVisibility(View.VISIBLE);
        List<Datum> list = new ArrayList<>();
        list.addAll(activeJobsList);
        if (list.size() >= 3) {
            ViewGroup.LayoutParams params = rvjobs.getLayoutParams();
            // cap the list at 150dp so the dialog buttons stay visible
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());
            rvjobs.setLayoutParams(params);
        }
        ActiveJobsListAdapter adapter = new ActiveJobsListAdapter(ChatActivity.this, list, new RecycleViewCallBack() {
            @Override
            public void onClick(int position, View view) {

            }
        });
        rvjobs.setLayoutManager(new LinearLayoutManager(this));
        rvjobs.setAdapter(adapter);
        dialog.setCancelable(false);
        dialog.show();
        btnno.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The first selected job becomes interviewJob, and its address seeds
        // ScheduleInterviewActivity. The result returns under REQUEST_SCHEDULE_INTERVIEW.
        btnyes.setOnClickListener(view -> {
            if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                boolean isSet = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelected()) {
                        isSet = true;
                        jobId = list.get(i).getAppliedJobId();
                        dialog.dismiss();
                        interviewJobId = list.get(i).getAppliedJobId();
                        interviewJob = list.get(i);

                        String companyAddress = list.get(i).getAppliedJob().getAddress();
                        startActivityForResult(new Intent(this, ScheduleInterviewActivity.class)
                                .putExtra("companyAddress", companyAddress), REQUEST_SCHEDULE_INTERVIEW);
                        break;
                    }
                }
                if (!isSet)
                    AppUtils.showToast(ChatActivity.this, getString(R.string.please_select_a_job));
            }

        });
    }


    /**
     * Sends job, applicant and the user's location data as JSON. The reply under
     * SHORTLIST_USER_CODE sends the waiting message and shows the full bottom bar.
     */
    private void hitShortlistCandidateAPI(String candidateId, String jobId) {
        AppUtils.showProgressDialog(ChatActivity.this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("job_id", jobId);
        map.put("applicant_id", candidateId);
        map.put("lat", AppUtils.getInstance().getUserLocationData().get("lat"));
        map.put("lon", AppUtils.getInstance().getUserLocationData().get("lon"));
        map.put("under_age", AppUtils.getInstance().getUserLocationData().get("under_age"));

        Call<ResponseBody> call = RestApi.createNewNativeJobService(ChatActivity.this, ApiInterface.class).newShortlistUserApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));
        ApiCall.getInstance().hitService(this, call, ChatActivity.this, SHORTLIST_USER_CODE);
    }

    /**
     * Dialog callbacks this screen takes no action on.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onNotNow() {

    }


    /**
     * Saving only stores the template in the current slot; nothing is sent in the chat.
     */
    @Override
    public void onSave(String message) {
        hitTemplateMessageAPI(message);
    }

    /**
     * Every branch except the job-picker one saves the template, fills in "firstname" and
     * "company" the way sendMessage does, and sends it. A recruiter who still has to shortlist
     * first picks a job, and the text waits until the shortlist response sends it.
     */
    @Override
    public void onSend(String message) {
        if (canMessage) {
            hitTemplateMessageAPI(message);
            String messageText = message;
            messageText = messageText.replaceAll("(?i)(firstname)", Matcher.quoteReplacement(Objects.toString(otherUser.getFirst_name(), "")));
            messageText = messageText.replaceAll("(?i)(company)", Matcher.quoteReplacement(Objects.toString(AppSharedPreference.getInstance().getString(ChatActivity.this, "company_name"), "")));
            messageText = messageText.replaceAll("\\)", "").replaceAll("\\(", "");
            etMsg.setText(messageText);
            sendMessage();
        } else if (otherUserId.equals("5efd7a1368e73a161b968cc3")) {
            hitTemplateMessageAPI(message);
            String messageText = message;
            messageText = messageText.replaceAll("(?i)(firstname)", Matcher.quoteReplacement(Objects.toString(otherUser.getFirst_name(), "")));
            messageText = messageText.replaceAll("(?i)(company)", Matcher.quoteReplacement(Objects.toString(AppSharedPreference.getInstance().getString(ChatActivity.this, "company_name"), "")));
            messageText = messageText.replaceAll("\\)", "").replaceAll("\\(", "");
            etMsg.setText(messageText);
            sendMessage();
        } else if (isShortlisted == 0 && isApplied == 0 && !otherUserId.equals("5efd7a1368e73a161b968cc3") && !loginUserId.equals("5fa8f38536ecc77cc0da2775") && !loginUserId.equals("5fa8f20d36ecc77cc0da274d")) {
            // Marks the send as deferred. The SHORTLIST_USER_CODE branch saves and sends
            // templateMessageToBeSend after shortlisting succeeds.
            isTemplateTapped = "1";
            templateMessageToBeSend = message;
            FireAnalytics.logAnalyticEvent(this, "short_list_button_click");
            // The fixed domain in the login email skips the picker. The raw text goes into the
            // box, where sendMessage fills placeholders because the user is a recruiter.
            if (loginUser.getEmail().contains("staffing.example")) {
                etMsg.setText(message);
                sendMessage();
            } else {
                if (unAppliedBean != null && unAppliedBean.getData() != null && unAppliedBean.getData().getJobs().size() > 0) {
                    List<Datum> activeJobsList = new ArrayList<>();
                    for (Job bean : unAppliedBean.getData().getJobs()) {
                        try {
                            String json = new Gson().toJson(bean);
                            CandidateJobBean jobBean = new Gson().fromJson(json, CandidateJobBean.class);
                            Datum datum = new Datum();
                            datum.setAppliedJobId(bean.getJobId());
                            datum.setAppliedJob(jobBean);
                            if (datum.getAppliedJob() != null && datum.getAppliedJob().getJobStatus().equalsIgnoreCase("ACTIVE")) {
                                activeJobsList.add(datum);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showJobSelectionDialog(activeJobsList);
                } else {
                    showLimitDialog();
                }
            }

        } else {
            hitTemplateMessageAPI(message);
            String messageText = message;
            messageText = messageText.replaceAll("(?i)(firstname)", Matcher.quoteReplacement(Objects.toString(otherUser.getFirst_name(), "")));
            messageText = messageText.replaceAll("(?i)(company)", Matcher.quoteReplacement(Objects.toString(AppSharedPreference.getInstance().getString(ChatActivity.this, "company_name"), "")));
            messageText = messageText.replaceAll("\\)", "").replaceAll("\\(", "");
            etMsg.setText(messageText);
            sendMessage();
        }
    }

    /**
     * Closing the sheet still saves the current text to its slot.
     */
    @Override
    public void onCancel(String message) {
        hitTemplateMessageAPI(message);
    }

    /**
     * Builds the upsert body from templatePosition, the stored template id for that slot ("" when
     * none, so the server treats it as new) and the text. A templateType outside 1 to 5 sends only
     * messageTemplate.
     */
    private void hitTemplateMessageAPI(String message) {
        ApiInterface ai = RestApi.createServiceNewUser(ChatActivity.this, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        if (templateType == 1) {
            map.put("templatePosition", 1);
            if (AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_one") != null) {
                map.put("templateId", AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_one"));
            } else {
                map.put("templateId", "");
            }
        } else if (templateType == 2) {
            map.put("templatePosition", 2);
            if (AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_two") != null) {
                map.put("templateId", AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_two"));
            } else {
                map.put("templateId", "");
            }
        } else if (templateType == 3) {
            map.put("templatePosition", 3);
            if (AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_three") != null) {
                map.put("templateId", AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_three"));
            } else {
                map.put("templateId", "");
            }
        } else if (templateType == 4) {
            map.put("templatePosition", 4);
            if (AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_four") != null) {
                map.put("templateId", AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_four"));
            } else {
                map.put("templateId", "");
            }
        } else if (templateType == 5) {
            map.put("templatePosition", 5);
            if (AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_five") != null) {
                map.put("templateId", AppSharedPreference.getInstance().getString(ChatActivity.this, "template_message_id_five"));
            } else {
                map.put("templateId", "");
            }
        }

        map.put("messageTemplate", message);
        Call<ResponseBody> call = ai.templateMessageMutipleApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString()));
        ApiCall.getInstance().hitService(this, call, ChatActivity.this, REQUEST_TEMPLATE_MESSAGE);
    }


    /**
     * Registers for connectivity changes while visible. Existing messages that are unseen and
     * either sent by this user and deleted, or addressed to this user, get changeMessageStatus.
     */
    @Override
    protected void onStart() {
        super.onStart();
        inForeground = true;
        // Uses the legacy connectivity broadcast action, received here through a dynamically
        // registered receiver.
        registerReceiver(networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        if (msgs.size() > 0) {
            for (ChatMessageBean chatMessageBean : msgs) {
                if (!chatMessageBean.getType().equals("chat_time")) {
                    if (chatMessageBean.getStatus() == null || !chatMessageBean.getStatus().equals("seen")) {
                        if (chatMessageBean.getIsDeleted() && chatMessageBean.getSenderId().equals(AppSharedPreference.getInstance().getString(this, "user_id"))) {
                            FirebaseDatabaseQueries.getInstance().changeMessageStatus(chatMessageBean.getRoomId(), chatMessageBean.getMessageId());
                        }

                        if (chatMessageBean.getReceiverId().equals(AppSharedPreference.getInstance().getString(this, "user_id"))) {
                            FirebaseDatabaseQueries.getInstance().changeMessageStatus(chatMessageBean.getRoomId(), chatMessageBean.getMessageId());
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the open room in preferences while it is in front; onStop clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppSharedPreference.getInstance().putString(ChatActivity.this, "room_id", roomId);
    }

    /**
     * Clears the open-room preference and this user's typing flag, then unregisters the receiver.
     * The try/catch absorbs the exception unregisterReceiver throws when the receiver was never
     * registered.
     */
    @Override
    protected void onStop() {
        inForeground = false;
        AppSharedPreference.getInstance().putString(ChatActivity.this, "room_id", "");
        if (!TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(loginUserId)) {
            FirebaseDatabase.getInstance().getReference().child("room_info")
                    .child(roomId).child("chatRoomIsTyping").child(loginUserId).setValue(false);
        }
        try {
            unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }
        super.onStop();
    }

    /**
     * Applies to the outreach job with location data and fixed Smart Outreach markers. The job_id
     * field is left out when the message has no outreach info.
     */
    private void hitJobApplyAPI(ChatMessageBean bean) {
        AppUtils.showProgressDialog(ChatActivity.this);
        HashMap<String, Object> map = new HashMap<>();
        if (bean.getSmo_info() != null)
            map.put("job_id", bean.getSmo_info().getJob_info().getJob_id());
        map.put("lat", AppUtils.getInstance().getUserLocationData().get("lat"));
        map.put("lon", AppUtils.getInstance().getUserLocationData().get("lon"));
        map.put("under_age", AppUtils.getInstance().getUserLocationData().get("under_age"));
        map.put("smart_outreach_apply", true);
        map.put("source", "Smart Outreach");
        map.put("platform", "Android");


        Call<ResponseBody> call = RestApi.createNewNativeJobService(ChatActivity.this, ApiInterface.class).newApplyJobApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));
        ApiCall.getInstance().hitService(this, call, ChatActivity.this, APPLY_JOB_API_CODE);
    }

    /**
     * Does nothing without outreach info; otherwise reports the job as not wanted under
     * NO_INTEREST_API_CODE.
     */
    private void hitNotInterestApi(ChatMessageBean bean) {
        if (bean.getSmo_info() != null) {
            AppUtils.showProgressDialog(ChatActivity.this);

            Call<ResponseBody> call = RestApi.createNewNativeJobService(ChatActivity.this, ApiInterface.class).notInterestApi(bean.getSmo_info().getJob_info().getJob_id());
            ApiCall.getInstance().hitService(this, call, ChatActivity.this, NO_INTEREST_API_CODE);
        }
    }

    /**
     * Set by outreachAction and read by the apply and not-interested responses to know which
     * message to update and to what status.
     */
    private ChatMessageBean chatMessageBean;
    private String smoStatus;

    /**
     * Called from message rows for outreach jobs. APPLIED applies directly, "JOB DETAIL OPEN"
     * opens details unless the job is CLOSED, SQ_PENDING goes to screener questions, and any other
     * status counts as not interested. The message and status are stored first for the later
     * response.
     */
    public void outreachAction(String statusType, ChatMessageBean bean) {
        this.chatMessageBean = bean;
        this.smoStatus = statusType;
        if (statusType.equalsIgnoreCase("APPLIED")) {
            if (bean.getSmo_info() != null) {
                CleverTapUtils.getInstance().jobApplied("",bean.getSmo_info().getJob_info().getJob_title(),bean.getSmo_info().getJob_info().getJob_id()," "," "," ",bean.getSmo_info().getJob_info().getCity(),bean.getSmo_info().getJob_info().getJob_state()," ", "", "", "", "", "", false, "", "", true, null, "", "Smart Outreach", false);
            }

            if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                hitJobApplyAPI(bean);
            } else {
                AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
            }
        } else if (statusType.equalsIgnoreCase("JOB DETAIL OPEN")) {
            if (bean.getSmo_info() != null && !bean.getSmo_info().getJob_info().getJob_status().equalsIgnoreCase("CLOSED")) {
                Intent intent = new Intent(ChatActivity.this, JobDetailsActivity.class);
                intent.putExtra("jobId", bean.getSmo_info().getJob_info().getJob_id());
                intent.putExtra("from", "ChatActivity");
                intent.putExtra("isSMOJob", true);
                intent.putExtra("user_image", "");
                intent.putExtra("messageId", bean.getMessageId());
                intent.putExtra("roomId", bean.getRoomId());
                intent.putExtra("CT Source", "Job Listings");
                // A job still waiting on screener questions passes the question URL so the details
                // screen can continue them.
                if("SQ_PENDING".equalsIgnoreCase(bean.getSmo_info().getAction_status())) {
                    intent.putExtra("SCREENER_QUESTIONS_URL", bean.getSmo_info().getAts_sq_url());
                }
                if (bean.getSmo_info().getJob_info().getColorType() != null) {
                    intent.putExtra("jobTitle", bean.getSmo_info().getJob_info().getJob_title());
                    intent.putExtra("color_type", bean.getSmo_info().getJob_info().getColorType());
                }
                // Request code 122 has no case in onActivityResult, so the details screen's result
                // is not acted on here.
                startActivityForResult(intent, 122);
            }
        } else if("SQ_PENDING".equalsIgnoreCase(statusType)) {
            if(AppUtils.isInternetAvailable(ChatActivity.this)){
                navigateToScreenerQuestions(bean);
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        } else {
            if (AppUtils.isInternetAvailable(ChatActivity.this)) {
                hitNotInterestApi(bean);
            } else {
                AppUtils.showToast(ChatActivity.this, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Reuses the cached ATS job when it matches the message's job. It opens the question page
     * straight away when a URL is known, and otherwise fetches a redirection URL first.
     */
    private void navigateToScreenerQuestions(ChatMessageBean bean) {
        if(bean.getSmo_info() != null && atsJob == null || !atsJob.getId().equalsIgnoreCase(bean.getSmo_info().getJob_info().get_id())) {
            atsJob = new AtsJobDetails(bean.getSmo_info().getJob_info().get_id(),
                                true,
                            bean.getSmo_info().getAts_sq_url(),
                                "Smart Outreach",
                                    userProfileManager.getUserProfileSync().isUnderAge());
        }

        if(!TextUtils.isEmpty(atsJob.getScreenerQuestionUrl())) {
            ScreenerQuestionsWebViewActivity.Companion.launchActivityForResult(this, resultLauncher, atsJob);
        } else {
            // The fetch runs on the io scheduler and is observed on the ui scheduler; it is added
            // to compositeDisposable so onDestroy can cancel it.
            compositeDisposable.add(atsJobRepository.getAtsRedirectionUrl(atsJob)
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(this::handleAtsApplyResponse, error -> {
                        Timber.tag(TAG).e(error);
                        Toast.makeText(ChatActivity.this, R.string.error_something_went_wrong, Toast.LENGTH_LONG).show();
                    }));
        }
    }

    /**
     * Registered while the activity is being built, as registerForActivityResult must be called
     * before the activity is started. An incomplete result marks the matching message SQ_PENDING;
     * any other OK result marks it APPLIED, shows the success dialog and clears atsJob.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // Only an explicit false for COMPLETE_SCREENER_QUESTIONS counts as unfinished;
                    // a missing extra is handled as applied.
                    if (data != null && data.hasExtra("COMPLETE_SCREENER_QUESTIONS") &&
                            !data.getBooleanExtra("COMPLETE_SCREENER_QUESTIONS", false)) {
                        atsJob = data.getParcelableExtra("ATS_JOB_DETAILS");
                        for (int i = 0; i < msgs.size(); i++) {
                            ChatMessageBean bean = msgs.get(i);
                            if (bean.getSmo_info() != null &&
                                    bean.getSmo_info().getJob_info() != null &&
                                    bean.getSmo_info().getJob_info().get_id() != null &&
                                    bean.getSmo_info().getJob_info().get_id().equals(atsJob.getId()) &&
                                    atsJob != null &&
                                    bean.getSmo_info().getJob_info().get_id().equals(atsJob.getId())) {
                                int index = msgs.indexOf(bean);
                                // The message is replaced by a copy with the new action status,
                                // and a fresh list copy goes to the adapter. A broadcast tells
                                // other screens the questions are pending, and the loop stops at
                                // the first match.
                                ChatMessageBean changedStatusText = ChatMessageBean.generateWithNewActionStatus("SQ_PENDING", bean);
                                msgs.set(index, changedStatusText);
                                List<ChatMessageBean> list = new ArrayList<>(msgs);
                                messageAdapter.submitList(list);
                                Intent pendingScreenerQuestionsBroadcast = new Intent("pending_screener_questions_broadcast");
                                pendingScreenerQuestionsBroadcast.putExtra("ATS_JOB_DETAILS", atsJob);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(pendingScreenerQuestionsBroadcast);
                                return;
                            }
                        }
                    } else {
                        for (int i = 0; i < msgs.size(); i++) {
                            ChatMessageBean bean = msgs.get(i);
                            if (bean.getSmo_info() != null &&
                                    bean.getSmo_info().getJob_info() != null &&
                                    bean.getSmo_info().getJob_info().get_id() != null &&
                                    bean.getSmo_info().getJob_info().get_id().equals(atsJob.getId()) &&
                                    atsJob != null &&
                                    bean.getSmo_info().getJob_info().get_id().equals(atsJob.getId())) {

                                int index = msgs.indexOf(bean);
                                ChatMessageBean changedStatusText = ChatMessageBean.generateWithNewActionStatus("APPLIED", bean);
                                msgs.set(index, changedStatusText);
                                List<ChatMessageBean> list = new ArrayList<>(msgs);
                                messageAdapter.submitList(list);
                                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("job_applied_broadcast")
                                        .putExtra("jobId", atsJob.getId()));
                                break;
                            }
                        }
                        // The success dialog shows even if no message in msgs matched the job.
                        openSuccessfulAppliedDialog();
                        atsJob = null;
                    }
                }
            });

    /**
     * Receives each stage of the redirection fetch. InFlight shows the loader, Success launches
     * the question page, and Failure logs the error and shows a toast.
     */
    private void handleAtsApplyResponse(FetchEvent<AtsApplyData, ApplicationError> atsRedirectUrlEvent) {
        if (atsRedirectUrlEvent instanceof FetchEvent.InFlight) {
            AppUtils.showProgressDialog(ChatActivity.this);
        } else if (atsRedirectUrlEvent instanceof FetchEvent.Success) {
            AppUtils.hideProgressDialog();
            AtsApplyData atsApplyData =
                    ((FetchEvent.Success<AtsApplyData>) atsRedirectUrlEvent).getData();
            // atsJob must still be set here. The copy keeps every field and only swaps in the
            // returned URL before launching the page.
            atsJob = Objects.requireNonNull(atsJob)
                    .copy(atsJob.getId(),
                            atsJob.isSmartOutreach(),
                            atsApplyData.getUrl(),
                            atsJob.getSource(),
                            atsJob.isUserUnderAge());
            ScreenerQuestionsWebViewActivity.Companion.launchActivityForResult(this, resultLauncher, atsJob);
        } else {
            AppUtils.hideProgressDialog();
            FetchEvent.Failure<ApplicationError> failureResponse =
                    (FetchEvent.Failure<ApplicationError>) atsRedirectUrlEvent;
            ApplicationError applicationError = failureResponse.getError();
            // Known network and generic errors are logged as they are; any other type is logged
            // with its class name.
            if (applicationError instanceof NetworkError || applicationError instanceof GenericError) {
                Timber.tag(TAG).e(applicationError);
            } else {
                Timber.tag(TAG).e(applicationError, "%s. Unhandled error type:", applicationError.getClass().getCanonicalName());
            }

            Toast.makeText(ChatActivity.this, R.string.error_something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Position is an index into msgs, where 0 is the newest entry. Deleting it also moves the
     * room's last-message preview to the next real message, skipping a date stamp. With two
     * entries or fewer, the whole chat is cleared through onConfirmation.
     */
    @Override
    public void deleteMessage(int position) {
        if (position != -1) {
            FirebaseDatabaseQueries.getInstance().deleteSingleMessage(msgs.get(position));
            if (position == 0) {
                FirebaseDatabaseQueries.getInstance().deleteLastMessage(msgs.get(position).getRoomId());

                // More than two entries guarantees position 2 exists when position 1 is a date
                // stamp: [newest, stamp, older] updates the preview to "older".
                if (msgs.size() > 2) {
                    if (!msgs.get(position + 1).getType().equals("chat_time"))
                        FirebaseDatabaseQueries.getInstance().updateLastMessage(msgs.get(position + 1));
                    else
                        FirebaseDatabaseQueries.getInstance().updateLastMessage(msgs.get(position + 2));
                } else
                    onConfirmation();
            }
        }
    }
}
