/*
 * Shows a recruiter's posted jobs in a paged list, with a card for reviewing past interviews, a
 * new-job button whose action depends on the recruiter's job-posting credits, and a notification
 * badge. initialPageSetup starts several requests through ApiCall with the fragment as
 * NetworkListener, and onSuccess routes each response by its request code. Job pages of 25 are
 * appended to jobList, the same list MyJobAdapter renders, with closed and expired jobs kept at
 * the end. Paging state (pageStart, hasNext, isLoading, shouldClearList, isApiLoading) is shared
 * by the scroll listener, swipe refresh, broadcasts and the network callbacks. Views must be bound
 * in onCreateView before setup runs, and the broadcast receiver built during setup is registered
 * in onStart and unregistered in onDestroy.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.CopyJobActivity;
import com.torvitra.activities.JobPostActivity;
import com.torvitra.activities.MobilePhoneVerficationActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterHomeActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.activities.RequestCreditActivity;
import com.torvitra.activities.ReviewPastInterviewActivity;
import com.torvitra.adapters.MyJobAdapter;
import com.torvitra.analytics.Event;
import com.torvitra.analytics.EventTracker;
import com.torvitra.baseandroid.utils.DebounceClickListener;
import com.torvitra.dialog.CreateJobDialog;
import com.torvitra.dialog.LimitDialog;
import com.torvitra.dialog.LimitPromoteJobDialog;
import com.torvitra.dialog.WelcomeBackDialog;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.CreateJobListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.WelcomeBackListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.checksubscription.CheckSubscription;
import com.torvitra.models.newJobApisModels.candidateapplication.CandidateApplicationResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.NewRecJobsResponse;
import com.torvitra.models.newJobApisModels.reccreditresponse.RecCreditResponse;
import com.torvitra.models.recruiter_jobs_response.RecruiterJobsResponse;
import com.torvitra.models.remainingfreeJobcreds.RemainingFreeJobCredsResponse;
import com.torvitra.models.repostjobdetailsresponse.RepostJobDetailsResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CandidateProfileModelProvider;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Hilt injects userProfileManager and eventTracker. The fragment is its own listener for list
 * items, network results, the welcome-back dialog and the create-job dialog, and also acts as a
 * Comparator that orders jobs by their status text.
 */
@AndroidEntryPoint(BaseFragment.class)
public class MyJobFragment extends Hilt_MyJobFragment implements ListItemClickListener, NetworkListener, WelcomeBackListener, CreateJobListener, Comparator<Job> {

    /**
     * API request codes. ApiCall hands each one back to onSuccess or onError, which branch on it.
     * These codes are a separate numbering from the activity request codes below, so the shared
     * values 2 and 3 do not clash.
     */
    private static final int JOBLIST_API_CODE = 1;
    /**
     * Used only with the anonymous listener in hitNotificationCountAPI, so the fragment's own
     * onSuccess switch never receives it.
     */
    private static final int UNREAD_NOTIFICATION_COUNT = 2;
    private static final int CHECK_SUBSCRIPTION_API_CODE = 3;
    private static final int SUBMIT_SUBSCRIPTION_API_CODE = 4;
    private static final int JOB_DETAILS_REPOST_API_CODE = 5;
    private static final int GET_COUNT_API = 10;
    private static final int GET_REVIEW_PAST_INTERVIEW_API_CODE = 11;
    /**
     * Activity request codes passed to startActivityForResult and matched in onActivityResult.
     */
    private final int REQUEST_CODE_CREATE_NEW_JOB = 2;
    private final int REQUEST_RECRUITER_JOB_DETAIL = 3;
    /**
     * Despite its prefix, this is an API request code: it is passed to ApiCall and handled in
     * onSuccess, not in onActivityResult.
     */
    private static final int REQUEST_REMAINING_FREE_JOB_CREDS = 18;
    private final int REQUEST_PAST_INTERVIEW_DETAIL = 20;
    @BindView(R.id.fl_notification)
    LinearLayout flNotification;
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotification;
    @BindView(R.id.iv_book)
    ImageView ivFilter;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.rl_tool)
    RelativeLayout rlTool;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.tv_jobget_label)
    TextView tvJobgetLabel;
    /**
     * Built in listSetUp over the same jobList instance, so every change to jobList must be
     * followed by notifyDataSetChanged to reach the screen.
     */
    private MyJobAdapter myJobAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while a scroll-triggered next-page load is running. It stops the scroll listener from
     * starting another load, and hitJobListApi reads it to skip the full-screen progress bar,
     * since the adapter's loading footer shows progress instead.
     */
    private boolean isLoading;
    /**
     * Holds the pages loaded so far, plus jobs inserted by broadcasts. Positions handed out by the
     * adapter index straight into this list.
     */
    private ArrayList<Job> jobList;
    private Activity mActivity;
    private String page = "0";
    /**
     * hasNext is set from the total count in each job-list response; the scroll listener loads
     * another page only while it is true.
     */
    private boolean hasNext, isSubsciptionDone = false;
    /**
     * Index of the job whose detail screen was last opened from the list. onActivityResult removes
     * the row at this index when that screen returns RESULT_OK.
     */
    private int selectedPosition;
    @BindView(R.id.iv_first_review_small)
    CircleImageView ivFirstReviewSmall;
    @BindView(R.id.iv_second_review_small)
    CircleImageView ivSecondReviewSmall;
    @BindView(R.id.iv_first_review)
    CircleImageView ivFirstReview;
    @BindView(R.id.iv_second_review)
    CircleImageView ivSecondReview;
    @BindView(R.id.rl_candidate_detail_collapse)
    RelativeLayout rlCandidateDetailCollapse;
    @BindView(R.id.rl_review_interview_expand)
    RelativeLayout rlReviewInterviewExpand;
    @BindView(R.id.tv_review_interview_small)
    TextView tvReviewInterviewSmall;
    @BindView(R.id.tv_review_description_small)
    TextView tvReviewDescriptionSmall;
    @BindView(R.id.btn_no)
    TextView btnNo;
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.btn_may_be_later)
    TextView btnMayBeLater;
    @BindView(R.id.tv_review_description)
    TextView tvReviewDescription;
    @BindView(R.id.tv_review_interview)
    TextView tvReviewInterview;
    @BindView(R.id.tv_total_count_review_small)
    TextView tvTotalCountreviewSmall;
    @BindView(R.id.tv_total_count_review)
    TextView tvTotalCountreview;
    /**
     * isPopupShowing makes onClickListItem ignore list taps while it is true. isfaded is set when
     * credits run out and promote-a-job is off; postNewJob then opens the credit request screen
     * instead of the job form.
     */
    private boolean isPopupShowing, isfaded = false;
    @BindView(R.id.cv_card)
    CardView cvCard;
    @BindView(R.id.cv_card_interviews)
    CardView cvCardInterviews;
    /**
     * Created at most once per fragment instance. Together with the "is_job_card_shown"
     * preference, this limits the credit-limit dialog to a single showing.
     */
    private LimitDialog limitDialog;
    @BindView(R.id.rl_search_container)
    RelativeLayout rlSearchContainer;
    @BindView(R.id.ll_alert)
    RelativeLayout rlAlert;
    @BindView(R.id.rl_account_verified)
    RelativeLayout rlAccountVerified;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_up_arrow)
    ImageView ivUpArrow;
    @BindView(R.id.iv_down_arrow)
    ImageView ivDownArrow;
    @BindView(R.id.iv_cross_alert)
    ImageView ivCross;
    @BindView(R.id.iv_review_small)
    ImageView ivReviewSmall;
    @BindView(R.id.iv_review)
    ImageView ivReview;
    @BindView(R.id.iv_action_image)
    ImageView ivActionImage;
    /**
     * Set only by the review-past-interview response and null until then. setExpandedData,
     * setCollapsedData and the review click handlers all read it.
     */
    private CandidateApplicationResponse reviewPastCardResponse;
    /**
     * Each request helper that assigns this field replaces the previous reference, so onDestroy
     * can cancel only the most recently started of those requests. The notification-count and
     * free-credit requests use local calls and are never held here.
     */
    private Call<ResponseBody> call;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * isApiLoading allows only one job-list request at a time. isJobTypeRepost records whether a
     * pending free-credit check was started by a repost, so its response knows which flow to
     * continue.
     */
    private boolean broadcastRegistered, readyToPurchase = false, isApiLoading = false, isJobTypeRepost = false;
    private Boolean isLegacyAccount = false;
    Unbinder unbinder;
    @BindView(R.id.ll_review_option)
    LinearLayout llReviewOption;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.btn_review_interview)
    Button btnReviewInterview;
    /**
     * Stays null when the host activity does not implement ChangeTabListener.
     */
    private ChangeTabListener changeTabListener;
    /**
     * -1 means no repost target has been chosen; navigateToRepostJob returns early in that case.
     */
    private int repostPosition = -1;
    @BindView(R.id.fab_new_job)
    TextView fabNewJob;
    @BindView(R.id.rl_review_candidates_image)
    RelativeLayout rlReviewCandidatesImage;
    /**
     * Offset sent as "start" for the next page. It advances by 25 after each response that reports
     * more jobs, and resets to 0 on refresh.
     */
    private int pageStart = 0;
    /**
     * Starts true so that the first credit-count response under promote-a-job, when credits are
     * exhausted, clears this flag instead of showing the throttling dialog. Later exhausted
     * responses show the dialog. Any response with credits available also clears the flag.
     */
    private boolean isJobThrottlingDisabled = true;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_my_job)
    RecyclerView rvMyJob;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_profile_pic)
    CircleImageView ivProfilePic;
    @Inject
    UserProfileManager userProfileManager;
    @Inject
    EventTracker eventTracker;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Caches the host activity for later calls that need a Context. The cast is attempted here
     * because this is where the host Context is first supplied.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        try {
            changeTabListener = (ChangeTabListener) context;
        } catch (ClassCastException e) {
            // the host does not implement ChangeTabListener
        }
    }

    /**
     * Public hook for the host to refresh the avatar when this tab becomes active again, for
     * example after the profile changed elsewhere.
     */
    public void refreshViewsOnTabChange(){
        refreshProfilePic();
    }

    /**
     * ButterKnife binding must happen before initialPageSetup, because every setup step writes to
     * bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_job, container, false);
        unbinder = ButterKnife.bind(this, view);

        initialPageSetup();

        FireAnalytics.logAnalyticEvent(mActivity, "recruiter_job_posting_visited_event");

        refreshProfilePic();
        tvTitle.setVisibility(View.VISIBLE);
        flNotification.setVisibility(View.VISIBLE);
        rlSearchContainer.setVisibility(View.GONE);

        // Asks the host to switch to the tab with id 4.
        ivProfilePic.setOnClickListener(view1 -> changeTabListener.onChangeTabById(4));

        // When promote-a-job is on, the remaining free-credit response decides whether posting
        // continues. Otherwise posting starts at once. The lambda returns null to satisfy the
        // listener's callback type.
        fabNewJob.setOnClickListener(new DebounceClickListener(v -> {
            // check remaining free job credits first when promote a job is enabled
            if (isPromoteAJobEnabled()) {
                hitRemainingFreeJobCredits();
            } else {
                startPostJob();
            }
            return null;
        }));

        // When the host was opened from phone verification with that source extra, the job form
        // opens straight away as a new job.
        if (mActivity.getIntent().hasExtra(MobilePhoneVerficationActivity.SOURCE) &&
                mActivity.getIntent().getStringExtra(MobilePhoneVerficationActivity.SOURCE).
                        equals("MobilePhoneVerification")) {
            startActivityForResult(new Intent(mActivity, JobPostActivity.class)
                    .putExtra("type", "New Job"), REQUEST_CODE_CREATE_NEW_JOB);
        }
        return view;
    }

    /**
     * Does nothing until the profile manager has a cached profile. Glide shows the placeholder
     * while the image loads and if loading fails.
     */
    private void refreshProfilePic() {
        UserProfile userProfileSync = userProfileManager.getUserProfileSync();
        if (userProfileSync != null) {
            GlideApp.with(this).asBitmap().load(userProfileSync.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_chat_user_placeholder)
                    .error(R.drawable.ic_chat_user_placeholder).into(ivProfilePic);
        }
    }

    /**
     * The order matters. listSetUp creates the layoutManager that the pagination listener reads,
     * and jobList must exist before any response or broadcast arrives. pushNotificationBroadcast
     * only builds the receiver, and onStart registers it later.
     */
    private void initialPageSetup() {
        mActivity = getActivity();

        toolbarSetup();
        listSetUp();
        noDataFoundSetup();
        listPaginationSetup();
        swipeRefreshSetup();

        // Alert banner state comes from stored flags and text and is applied only for logged-in
        // users.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_alert")) {
                rlAlert.setVisibility(View.VISIBLE);
                tvJobgetLabel.setText(AppSharedPreference.getInstance().getString(mActivity, "banner_text"));
            } else {
                rlAlert.setVisibility(View.GONE);
            }
            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_alert_dismissed")) {
                ivCross.setVisibility(View.VISIBLE);
            } else {
                ivCross.setVisibility(View.GONE);
            }
        }

        // Both review cards are hidden before reloading. The review response shows the expanded
        // card again only if there are applications. Without a connection nothing is reloaded and
        // only a toast is shown.
        if (AppUtils.isInternetAvailable(mActivity)) {
            rlCandidateDetailCollapse.setVisibility(View.GONE);
            rlReviewInterviewExpand.setVisibility(View.GONE);
            hitReviewinterviewCountApi();
            hitMiscellaneousCountApi();
            hitJobListApi();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
        // Runs even when offline. Its failure callbacks are empty, so a failed request leaves the
        // badge unchanged.
        hitNotificationCountAPI();
        pushNotificationBroadcast();
        checkforPausedAccount();
        FireAnalytics.logAnalyticEvent(mActivity, "visited_job_postings_screen");
    }

    /*
     * method for miscellaneous/count api calling..
     * */
    private void hitMiscellaneousCountApi() {
        // The credits response (GET_COUNT_API) stores credit and job counts in preferences and
        // turns the new-job button on or off.
        ApiInterface ai = RestApi.createNewNativeJobService(mActivity, ApiInterface.class);
        call = ai.newRecruiterCreditsApiCall(new HashMap<>());
        ApiCall.getInstance().hitService(mActivity, call, MyJobFragment.this, GET_COUNT_API);
    }

    /*
     * method for review interview card count api calling..
     * */
    private void hitReviewinterviewCountApi() {
        // The response fills reviewPastCardResponse and shows the expanded review card when
        // applications exist.
        ApiInterface ai = RestApi.createNewNativeJobService(mActivity, ApiInterface.class);
        call = ai.newPastInterviewApiCall(new HashMap<>());
        ApiCall.getInstance().hitService(mActivity, call, MyJobFragment.this, GET_REVIEW_PAST_INTERVIEW_API_CODE);
    }

    /**
     * Shows the welcome-back dialog once for a stored non-empty value. The value is then cleared
     * to null, so later setups skip the dialog.
     */
    private void checkforPausedAccount() {
        if (AppSharedPreference.getInstance().getString(mActivity, "from_pause_account") != null &&
                AppSharedPreference.getInstance().getString(mActivity, "from_pause_account").length() > 0) {
            new WelcomeBackDialog(mActivity,
                    MyJobFragment.this,
                    MyJobFragment.this,
                    AppSharedPreference.getInstance().getString(mActivity, "from_pause_account"),
                    "",
                    0).show();
            AppSharedPreference.getInstance().putString(mActivity, "from_pause_account", null);
        }
    }

    /**
     * Builds one receiver that handles all six local actions onStart registers. Every branch edits
     * jobList in place and then refreshes the adapter. Unknown or null actions are ignored.
     */
    private void pushNotificationBroadcast() {

        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() == null) return;
                switch (intent.getAction()) {
                    case "push_broadcast_job":
                        hitNotificationCountAPI();

                        break;
                    case "job_edit":
                        // Replaces the edited job at its own index, keeping its place in the list.
                        // If no job id matches, nothing is inserted, but the adapter still
                        // refreshes.
                        for (int i = 0; i < jobList.size(); i++) {
                            if (jobList.get(i).getJobId() != null && jobList.get(i).getJobId().equals(intent.getStringExtra("jobId"))) {
                                jobList.remove(i);
                                setData((Job) intent.getSerializableExtra("job_detail"), i);
                                break;
                            }
                        }
                        myJobAdapter.notifyDataSetChanged();
                        break;
                    case "post_created_broadcast":
                        // Puts the new job first, scrolls to it and hides the empty state, because
                        // the list now has at least one row.
                        jobList.add(0, (Job) intent.getSerializableExtra("new_job_data"));
                        myJobAdapter.notifyDataSetChanged();
                        rvMyJob.scrollToPosition(0);
                        llNoDataFound.setVisibility(View.GONE);
                        break;
                    case "post_premium_broadcast":
                        jobList.get(selectedPosition).getJobId().equals(intent.getStringExtra("jobId"));
                        myJobAdapter.notifyDataSetChanged();

                        break;
                    // First updates the matching job's status. It then moves every CLOSED or
                    // EXPIRED job to the end while keeping their relative order; the index steps
                    // back after each removal so the shifted next element is not skipped. For
                    // example, [A1, C1, A2] becomes [A1, A2, C1].
                    case "job_close_broadcast":
                        for (Job job : jobList) {
                            if (job.getJobId() != null && job.getJobId().equals(intent.getStringExtra("jobId"))) {
                                job.setJobStatus(intent.getExtras().getString("job_status", ""));
                                break;
                            }
                        }
                        try {
                            ArrayList<Job> closeJobs = new ArrayList<>();
                            for (int i = 0; i < jobList.size(); i++) {
                                if (jobList.get(i).getJobStatus().equalsIgnoreCase("CLOSED") || jobList.get(i).getJobStatus().equalsIgnoreCase("EXPIRED")) {
                                    closeJobs.add(jobList.get(i));
                                    jobList.remove(i);
                                    i = i - 1;
                                }
                            }
                            jobList.addAll(closeJobs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        myJobAdapter.notifyDataSetChanged();
                        break;
                    // Performs the same reset and reload as refreshList, except that it does not
                    // ask the host to refresh the recruiter profile.
                    case "candidate_shortlisted_broadcast":
                        page = "0";
                        pageStart = 0;
                        isLoading = false;
                        shouldClearList = true;
                        rlCandidateDetailCollapse.setVisibility(View.GONE);
                        rlReviewInterviewExpand.setVisibility(View.GONE);
                        hitReviewinterviewCountApi();
                        hitMiscellaneousCountApi();
                        hitJobListApi();
                        break;
                }
            }
        };
    }

    /**
     * Starts the next page when the last item comes into view. For example, 5 visible rows
     * starting at position 20 out of 25 gives 5 + 20 >= 25. When the list is empty,
     * findFirstVisibleItemPosition returns -1, which the inner check rejects.
     */
    private void listPaginationSetup() {
        rvMyJob.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (pastVisibleItems >= 0) {
                        if (!isLoading && hasNext) {
                            // Set before the request so that further scroll events are ignored.
                            // hitJobListApi also reads it to skip the full-screen progress bar.
                            isLoading = true;
                            // The review and credit counts are reloaded with every page.
                            // hitJobListApi may still drop the page request if an earlier job-list
                            // request is in flight.
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                rlCandidateDetailCollapse.setVisibility(View.GONE);
                                rlReviewInterviewExpand.setVisibility(View.GONE);
                                hitReviewinterviewCountApi();
                                hitMiscellaneousCountApi();
                                hitJobListApi();
                            } else {
                                // Offline: the flag is reset so a later scroll can retry, and any
                                // loading footer is removed so no spinner is left at the bottom.
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                isLoading = false;
                                if (myJobAdapter.isLoadingAdded) {
                                    myJobAdapter.removeLoadingFooter();
                                    myJobAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void swipeRefreshSetup() {
        // Pull-to-refresh uses the same full reset as showing the tab again.
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
    }

    private void toolbarSetup() {
        tvTitle.setText(getString(R.string.my_job_postings));
        ivFilter.setVisibility(View.VISIBLE);
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            // The referral link is shown only for the location AppUtils.isLocationMA accepts for
            // AppUtils.mState. The same check runs again in showReferral on every onStart.
            if (AppUtils.isLocationMA(mActivity, AppUtils.mState)) {
                tvReferral.setVisibility(View.VISIBLE);
            } else {
                tvReferral.setVisibility(View.GONE);
            }
            tvReferral.setText(getString(R.string.get_2000));
        }
    }

    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvNoDataTitle.setText(getString(R.string.no_job_posted));
        tvNoDataSubtitle.setText(getString(R.string.candidates_looking_for_job));
    }

    /**
     * The adapter receives the same list instance that jobList holds, so the fragment's edits are
     * what the adapter shows.
     */
    private void listSetUp() {

        jobList = new ArrayList<>();

        myJobAdapter = new MyJobAdapter(mActivity, this, jobList);
        layoutManager = new LinearLayoutManager(mActivity);
        rvMyJob.setLayoutManager(layoutManager);
        rvMyJob.setAdapter(myJobAdapter);
    }

    /**
     * Only one job-list request may be in flight; a call made while one is pending is dropped, not
     * queued. The flag is cleared by onSuccess and onError for the job-list response, and by
     * onFailure for any request, since that callback carries no request code.
     */
    private void hitJobListApi() {
        if (isApiLoading) {
            return;
        }
        isApiLoading = true;
        // The full-screen spinner is shown only for a first or reset load. A scroll-triggered load
        // shows the adapter footer, and a pull-to-refresh shows its own spinner.
        if (!isLoading && !swipeRefreshLayout.isRefreshing())
            progressBar.setVisibility(View.VISIBLE);
        ApiInterface ai = RestApi.createNewNativeJobService(mActivity, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        // Requests a 25-job window from pageStart, for example start 25 and end 50 for the second
        // page. The response handler uses the same step of 25 when it advances pageStart.
        map.put("start", pageStart);
        map.put("end", pageStart + 25);
        // All five statuses are sent as a single comma-separated string, not as a list.
        map.put("job_status_list", "DRAFT, ACTIVE, CLOSED, SUSPENDED, EXPIRED");
        call = ai.newJobListApiCall(map);
        ApiCall.getInstance().hitService(mActivity, call, MyJobFragment.this, JOBLIST_API_CODE);
    }

    /**
     * On success, the response sets isSubsciptionDone and isLegacyAccount.
     */
    private void hitCheckSubscriptionApi() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface ai = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("recruiterId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        call = ai.hitCheckSubscriptionAPI(map);
        ApiCall.getInstance().hitService(mActivity, call, MyJobFragment.this, CHECK_SUBSCRIPTION_API_CODE);
    }

    /**
     * On success, the response opens the job form in Repost mode, using the job data the server
     * returned as the template.
     */
    private void hitDealDetailsRepostApi(String jobId) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface ai = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("recruiterId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        map.put("jobId", jobId);
        call = ai.hitDealDetailsRepostApi(map);
        ApiCall.getInstance().hitService(mActivity, call, MyJobFragment.this, JOB_DETAILS_REPOST_API_CODE);
    }

    /**
     * The start comes from the given date, which must be non-null because Calendar.setTime
     * dereferences it. The end is one calendar month later; Calendar clamps the day, so 31 January
     * ends on the last day of February. Dates are sent both as Date.toString text and as epoch
     * milliseconds.
     */
    private void hitSubmitSubscriptionApi(String orderId, String token, String productId, long priceValue, String currencyCode, Date date) {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface ai = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("transectionId", orderId);
        map.put("paymentMethod", "InApp");
        map.put("paymentToken", token);
        map.put("paymentType", String.valueOf(2));
        map.put("amount", String.valueOf(priceValue));
        map.put("planName", "Post Job Subscription");
        map.put("productId", productId);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        map.put("startDate", String.valueOf(calendar.getTime()));
        map.put("startTimestamp", calendar.getTimeInMillis());

        calendar.add(Calendar.MONTH, 1);
        map.put("endDate", String.valueOf(calendar.getTime()));
        map.put("endTimestamp", calendar.getTimeInMillis());
        map.put("device_type", "1");
        map.put("planId", productId);
        map.put("currencyCode", currencyCode);
        map.put("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        map.put("recruiterId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        call = ai.hitSubmitSubscriptionApi(map);
        ApiCall.getInstance().hitService(mActivity, call, MyJobFragment.this, SUBMIT_SUBSCRIPTION_API_CODE);
    }

    /*API to get the notification count*/
    private void hitNotificationCountAPI() {
        ApiInterface ai = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        Call<ResponseBody> apiCall = ai.activeNotificationsApiCall(new HashMap<>());
        ApiCall.getInstance().hitService(mActivity, apiCall, new NetworkListener() {
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                try {
                    JSONObject jsonobject = new JSONObject(response);
                    if (jsonobject.has("code") && jsonobject.getInt("code") == 200 && jsonobject.has("data")) {
                        String totalNotificationCount = jsonobject.getString("data");
                        AppSharedPreference.getInstance().putString(mActivity,
                                "total_notification", totalNotificationCount);
                        Intent intent = new Intent("push_broadcast");
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                        unreadCountNotification();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response, int requestCode) {
            }

            @Override
            public void onFailure() {
            }
        }, UNREAD_NOTIFICATION_COUNT);
    }

    @Override
    public void onDestroyView() {
        // Releases ButterKnife's view references when the view is torn down. Callbacks that arrive
        // after this point are filtered by the isAdded checks.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * One handler serves all bound clicks. The arrow and "maybe later" buttons switch between the
     * expanded and collapsed review cards and refill whichever card becomes visible.
     */
    @OnClick({R.id.rl_candidate_detail_collapse, R.id.btn_may_be_later, R.id.btn_yes, R.id.btn_no, R.id.iv_down_arrow, R.id.iv_up_arrow, R.id.btn_review_interview, R.id.iv_first_review, R.id.iv_second_review, R.id.iv_first_review_small,
            R.id.iv_second_review_small, R.id.iv_notification, R.id.tv_referral, R.id.iv_cross_alert})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_candidate_detail_collapse:
                rlCandidateDetailCollapse.setVisibility(View.GONE);
                rlReviewInterviewExpand.setVisibility(View.VISIBLE);
                setExpandedData();
                break;
            case R.id.btn_may_be_later:
                rlReviewInterviewExpand.setVisibility(View.GONE);
                rlCandidateDetailCollapse.setVisibility(View.VISIBLE);
                setCollapsedData();
                break;
            case R.id.btn_yes:
                startActivity(new Intent(mActivity, RequestCreditActivity.class).putExtra("requestType", "1"));
                break;
            case R.id.btn_no:
                break;
            case R.id.iv_down_arrow:
                rlCandidateDetailCollapse.setVisibility(View.GONE);
                rlReviewInterviewExpand.setVisibility(View.VISIBLE);
                setExpandedData();
                break;
            case R.id.iv_up_arrow:
                rlReviewInterviewExpand.setVisibility(View.GONE);
                rlCandidateDetailCollapse.setVisibility(View.VISIBLE);
                setCollapsedData();
                break;
            case R.id.btn_review_interview:
            case R.id.iv_first_review:
            case R.id.iv_second_review:
            case R.id.iv_first_review_small:
            case R.id.iv_second_review_small:
                // These handlers pass the number of loaded applications to the review screen. They
                // read reviewPastCardResponse, which is set only by the review-count response. The
                // result returns under REQUEST_PAST_INTERVIEW_DETAIL and triggers a fresh review
                // count.
                startActivityForResult(new Intent(mActivity, ReviewPastInterviewActivity.class)
                        .putExtra("totalCount", reviewPastCardResponse.getData().getApplications().size()), REQUEST_PAST_INTERVIEW_DETAIL);
                break;

            case R.id.iv_notification:
                FireAnalytics.logAnalyticEvent(mActivity, "notification_button_click");
                startActivity(new Intent(mActivity, NotificationActivity.class)
                        .putExtra("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id")));
                break;

            case R.id.tv_referral:
                FireAnalytics.logAnalyticEvent(mActivity, "referral_button_click");
                startActivity(new Intent(mActivity, ReferralActivity.class));
                break;
            case R.id.iv_cross_alert:
                // Hides the banner for this view only; nothing is written to preferences, so the
                // next setup applies the stored flags again.
                rlAlert.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows a modal progress dialog, which onSuccess, onError and onFailure hide. Uses a local
     * call, so the shared call field still points at the previous request.
     */
    private void hitRemainingFreeJobCredits() {
        AppUtils.showProgressDialog(getActivity());
        ApiInterface ai = RestApi.createNewNativeJobService(getActivity(), ApiInterface.class);
        Call<ResponseBody> call = ai.remainingFreeJobCreditsApiCall();
        ApiCall.getInstance().hitService(getActivity(), call, MyJobFragment.this, REQUEST_REMAINING_FREE_JOB_CREDS);
    }

    /**
     * Requires the host to be RecruiterHomeActivity. postNewJob can still route to the credit
     * request screen if isfaded is set.
     */
    private void startPostJob() {
        postNewJob();
        ((RecruiterHomeActivity) mActivity).hitRecruiterProfileApi();
    }

    /**
     * Opens the job form in Repost mode with the list's own Job object as the template.
     * repostPosition must still be a valid index into jobList.
     */
    private void navigateToRepostJob() {
        if (repostPosition == -1) {
            return;
        }
        startActivityForResult(new Intent(mActivity, JobPostActivity.class).putExtra("template_job_data", jobList.get(repostPosition)).putExtra("type", "Repost"), REQUEST_CODE_CREATE_NEW_JOB);
    }

    /**
     * If credits are exhausted (isfaded), opens the credit request screen. Otherwise, with
     * existing jobs it offers the create-job dialog, which answers through onCreateJob. With no
     * jobs it opens the new-job form directly.
     */
    public void postNewJob() {
        FireAnalytics.logAnalyticEvent(mActivity, "new_job_button_click");
        if (!isfaded) {
            if (jobList != null && jobList.size() > 0)
                new CreateJobDialog(mActivity, MyJobFragment.this).show();
            else
                startActivityForResult(new Intent(mActivity, JobPostActivity.class).putExtra("type", "New Job"), REQUEST_CODE_CREATE_NEW_JOB);
        } else {
            startActivity(new Intent(mActivity, RequestCreditActivity.class).putExtra("requestType", "1"));
        }
    }

    /**
     * With one application, the first small avatar and "First L" are shown and the second avatar
     * is hidden. With more, the second avatar shows application 1 and the count excludes the first
     * applicant: 3 applications give "+2" and "First L. and 2 others". With none, nothing changes.
     * The last name must be non-empty because charAt(0) is read.
     */
    private void setCollapsedData() {
        tvReviewInterviewSmall.setText(getString(R.string.review_past_interviews) + " (" + reviewPastCardResponse.getData().getApplications().size() + ") ");
        if (reviewPastCardResponse.getData().getApplications().size() == 1) {
            GlideApp.with(mActivity).asBitmap()
                    .load(reviewPastCardResponse.getData().getApplications().get(0).getApplicantInfo().getUserImage())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivFirstReviewSmall);
            ivSecondReviewSmall.setVisibility(View.GONE);
            tvReviewDescriptionSmall.setText(reviewPastCardResponse.getData().getApplications().get(0).getApplicantFirstName() + " " + reviewPastCardResponse.getData().getApplications().get(0).getApplicantLastName().charAt(0));
        } else if (reviewPastCardResponse.getData().getApplications().size() > 1) {
            ivSecondReviewSmall.setVisibility(View.VISIBLE);
            GlideApp.with(mActivity).asBitmap()
                    .load(reviewPastCardResponse.getData().getApplications().get(1).getApplicantInfo().getUserImage())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivSecondReviewSmall);
            int totalCount = reviewPastCardResponse.getData().getApplications().size() - 1;
            tvTotalCountreviewSmall.setText("+" + totalCount);
            tvReviewDescriptionSmall.setText(reviewPastCardResponse.getData().getApplications().get(0).getApplicantFirstName() + " " + reviewPastCardResponse.getData().getApplications().get(0).getApplicantLastName().charAt(0) + ". and " + totalCount + " others");
        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        // While isPopupShowing is true, every row tap is ignored.
        if (isPopupShowing) return;
        switch (view.getId()) {
            // Both detail entries open the same screen. This one sends isDisplaySponsored and
            // should_scroll, while rl_info sends isSponsored and no scroll flag. Color type and
            // title are added only when a color type exists.
            case R.id.tv_see_all: {
                FireAnalytics.logAnalyticEvent(mActivity, "job_detail_button_click");
                Intent intent = new Intent(mActivity, RecruiterJobDetailsActivity.class);
                intent.putExtra("is_sponser", jobList.get(position).isDisplaySponsored());
                intent.putExtra("job_status", jobList.get(position).getJobStatus());
                intent.putExtra("jobId", jobList.get(position).getJobId());
                intent.putExtra("user_image", jobList.get(position).getJobImage());
                if (jobList.get(position).getColorType() != null) {
                    intent.putExtra("color_type", jobList.get(position).getColorType());
                    intent.putExtra("jobTitle", jobList.get(position).getJobTitle());
                }
                intent.putExtra("should_scroll", true);
                // Recorded before launch so the RESULT_OK branch in onActivityResult removes this
                // row.
                selectedPosition = position;
                startActivityForResult(intent, REQUEST_RECRUITER_JOB_DETAIL);
                break;
            }
            case R.id.rl_info:
                try {
                    FireAnalytics.logAnalyticEvent(mActivity, "job_detail_button_click");
                    Intent intent = new Intent(mActivity, RecruiterJobDetailsActivity.class);
                    intent.putExtra("is_sponser", jobList.get(position).isSponsored());
                    intent.putExtra("job_status", jobList.get(position).getJobStatus());
                    intent.putExtra("jobId", jobList.get(position).getJobId());
                    intent.putExtra("user_image", jobList.get(position).getJobImage());
                    if (jobList.get(position).getColorType() != null) {
                        intent.putExtra("color_type", jobList.get(position).getColorType());
                        intent.putExtra("jobTitle", jobList.get(position).getJobTitle());
                    }
                    selectedPosition = position;
                    startActivityForResult(intent, REQUEST_RECRUITER_JOB_DETAIL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_share:
                FireAnalytics.logAnalyticEvent(mActivity, "job_share_button_click");
                // Sharing needs a URL and is skipped for CLOSED jobs; EXPIRED jobs can still be
                // shared.
                if (jobList.get(position).getShareUrl() != null &&
                        !jobList.get(position).getJobStatus().equals("CLOSED")) {
                    AppUtils.share(mActivity, jobList.get(position).getShareUrl(),
                            getString(R.string.extra_subject), getString(R.string.share_via));
                }
                break;
            case R.id.ll_feature:
                // Only remembers the row; no other action is taken here.
                selectedPosition = position;
                break;
            case R.id.tv_repost:
                FireAnalytics.logAnalyticEvent(mActivity, "job_share_button_click");
                if (jobList != null && jobList.get(position) != null) {
                    // The row index is stored first, so navigateToRepostJob can find it after the
                    // asynchronous credit check. isJobTypeRepost tells that check's response to
                    // continue with repost rather than a new post.
                    repostPosition = position;
                    if (isPromoteAJobEnabled()) {
                        isJobTypeRepost = true;
                        hitRemainingFreeJobCredits();
                    } else {
                        navigateToRepostJob();
                    }
                }
                break;
        }
    }

    /**
     * Returns false unless the cached payload and its feature flags are both present and the flag
     * is on. This flag chooses between the free-credit check flow and the older credit card.
     */
    private boolean isPromoteAJobEnabled() {
        return CandidateProfileModelProvider.INSTANCE.getPayload(getActivity()) != null
                && CandidateProfileModelProvider.INSTANCE.getPayload(getActivity()).getFeatureFlags() != null
                && CandidateProfileModelProvider.INSTANCE.getPayload(getActivity()).getFeatureFlags().isPromoteAJobEnabled();
    }

    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // The gate is cleared before the lifecycle check so a job-list response that arrives after
        // the fragment is detached does not block later job-list loads.
        if (requestCode == JOBLIST_API_CODE) {
            isApiLoading = false;
        }
        // Responses that arrive after the host is finishing or the fragment is detached are
        // dropped, because the branches below touch views and start activities.
        if (mActivity.isFinishing() || !isAdded()) return;
        progressBar.setVisibility(View.GONE);
        ObjectMapper mapper = new ObjectMapper();
        switch (requestCode) {
            case GET_COUNT_API:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // org.json returns the text "null" for a JSON null, so only a real error
                    // message produces a toast. A missing "error" key throws and is caught below.
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        RecCreditResponse recCreditResponse = mapper.readValue(response, RecCreditResponse.class);
                        if (recCreditResponse.getData() != null) {
                            // Stores 1 for an active user and 6 otherwise. checkPendingStatus
                            // shows the account-verification banner only for 6.
                            if (recCreditResponse.getData().isUserActive())
                                AppSharedPreference.getInstance().putInt(mActivity, "is_pending", 1);
                            else
                                AppSharedPreference.getInstance().putInt(mActivity, "is_pending", 6);
                            int remainingJobCredit = recCreditResponse.getData().getJobPostingCredits();
                            int job_count = recCreditResponse.getData().getTotalJobsCreated();
                            int shortlist_job_credit_count = recCreditResponse.getData().getShortlistingCredits();


                            AppSharedPreference.getInstance().putInt(mActivity, "job_created_count", job_count);
                            AppSharedPreference.getInstance().putInt(mActivity, "remainingJobCredit", remainingJobCredit);// job credits
                            AppSharedPreference.getInstance().putInt(mActivity, "job_shortlist_credit_count", shortlist_job_credit_count);

                            // Credits count as exhausted only when at least one job exists and no
                            // credits remain. For example, 3 jobs and 0 credits is exhausted,
                            // while 0 jobs and 0 credits takes the else branch.
                            if ((job_count > 0 && remainingJobCredit <= 0)) {
                                if (isPromoteAJobEnabled()) {
                                    if (!isJobThrottlingDisabled) {
                                        showJobThrottlingDailog();
                                    } else {
                                        isJobThrottlingDisabled = false;
                                    }
                                } else {
                                    // Without promote-a-job, the button is greyed but stays
                                    // clickable; isfaded makes postNewJob open the credit request
                                    // screen.
                                    cvCard.setVisibility(View.VISIBLE);
                                    isfaded = true;
                                    fabNewJob.setBackground(getResources().getDrawable(R.drawable.grey_background));
                                    fabNewJob.setClickable(true);
                                    // The preference limits this dialog to one showing per
                                    // install, and the null check limits it to one per fragment
                                    // instance.
                                    if (AppSharedPreference.getInstance().getString(mActivity, "is_job_card_shown") == null && limitDialog == null) {
                                        AppSharedPreference.getInstance().putString(mActivity, "is_job_card_shown", "1");
                                        limitDialog = new LimitDialog(mActivity, "1", job_count, new DialogClickListener() {
                                            @Override
                                            public void onConfirmation() {
                                                startActivity(new Intent(mActivity, RequestCreditActivity.class).putExtra("requestType", "1"));
                                            }

                                            @Override
                                            public void onDecline() {

                                            }
                                        });
                                        limitDialog.show();
                                    }
                                }
                            } else {
                                // Credits are available: hide the card, restore the button and
                                // clear isfaded. The throttling guard is also cleared here, so the
                                // next exhausted response shows the dialog.
                                cvCard.setVisibility(View.GONE);
                                fabNewJob.setEnabled(true);
                                isfaded = false;
                                fabNewJob.setBackground(getResources().getDrawable(R.drawable.drawable_enabled_btn_backgroud));
                                if (isJobThrottlingDisabled) {
                                    isJobThrottlingDisabled = false;
                                }
                            }
                            checkPendingStatus();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;

            case GET_REVIEW_PAST_INTERVIEW_API_CODE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        reviewPastCardResponse = mapper.readValue(response, CandidateApplicationResponse.class);
                        if (reviewPastCardResponse.getData() != null) {
                            // The applications list must be non-null here. An empty list hides the
                            // expanded card.
                            if (reviewPastCardResponse.getData().getApplications().size() > 0) {
                                rlReviewInterviewExpand.setVisibility(View.VISIBLE);
                                setExpandedData();
                            } else {
                                rlReviewInterviewExpand.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;

            case JOB_DETAILS_REPOST_API_CODE:
                try {
                    // The repost response is not checked for an "error" field; its code field
                    // decides between opening the form and showing the message.
                    RepostJobDetailsResponse repostJobDetailsResponse = mapper.readValue(response, RepostJobDetailsResponse.class);
                    if (repostJobDetailsResponse.getCode() == 200) {
                        isLoading = false;
                        startActivityForResult(new Intent(mActivity, JobPostActivity.class).putExtra("template_job_data", repostJobDetailsResponse.getData()).putExtra("type", "Repost"), REQUEST_CODE_CREATE_NEW_JOB);
                    } else {
                        AppUtils.showToast(mActivity, repostJobDetailsResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case CHECK_SUBSCRIPTION_API_CODE:
                try {
                    CheckSubscription checkSubscription = mapper.readValue(response, CheckSubscription.class);
                    if (checkSubscription.getCode() == 200) {
                        isLoading = false;
                        // Both flags are copied from the response as they are.
                        isSubsciptionDone = checkSubscription.getData().getIsSubscription();
                        isLegacyAccount = checkSubscription.getData().getIsLegacyAccount();
                    } else {
                        AppUtils.showToast(mActivity, checkSubscription.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case SUBMIT_SUBSCRIPTION_API_CODE:
                try {
                    RecruiterJobsResponse recruiterJobsResponse = mapper.readValue(response, RecruiterJobsResponse.class);
                    if (recruiterJobsResponse.getCode() == 200) {
                        isLoading = false;
                        // A successful subscription continues the same way as postNewJob's
                        // non-faded path.
                        isSubsciptionDone = true;
                        if (jobList != null && jobList.size() > 0)
                            new CreateJobDialog(mActivity, MyJobFragment.this).show();
                        else
                            startActivityForResult(new Intent(mActivity, JobPostActivity.class).putExtra("type", "New Job"), REQUEST_CODE_CREATE_NEW_JOB);
                    } else {
                        AppUtils.showToast(mActivity, recruiterJobsResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }

                break;

            case REQUEST_REMAINING_FREE_JOB_CREDS:
                // The dialog is hidden before parsing, so it closes even when the response cannot
                // be read.
                AppUtils.hideProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        RemainingFreeJobCredsResponse remainingFreeJobCredsResponse = mapper.readValue(response, RemainingFreeJobCredsResponse.class);
                        if (remainingFreeJobCredsResponse != null && remainingFreeJobCredsResponse.getData() != null) {
                            // With no free credits left, the throttling dialog appears and the
                            // repost intent is dropped. Otherwise the flow continues with either
                            // the stored repost row or a new post.
                            if (remainingFreeJobCredsResponse.getData().getFreeJobCreditsRemaining() <= 0) {
                                isJobTypeRepost = false;
                                showJobThrottlingDailog();
                            } else {
                                if (isJobTypeRepost) {
                                    navigateToRepostJob();
                                    isJobTypeRepost = false;
                                } else {
                                    startPostJob();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;

            case JOBLIST_API_CODE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        // Parsing failures of any kind are caught at the end of this branch. That
                        // leaves isLoading unchanged, though isApiLoading was already cleared at
                        // the top of onSuccess.
                        NewRecJobsResponse newRecJobsResponse = mapper.readValue(response, NewRecJobsResponse.class);
                        boolean isPopupShown = AppSharedPreference.getInstance().getBoolean(mActivity, "is_popup_shown");
                        if ((newRecJobsResponse.getData().getShortlistCount() >= 20) && isPopupShown) {
                            int app_count = AppSharedPreference.getInstance().getInt(mActivity, "app_launch_count");
                            int status = AppSharedPreference.getInstance().getInt(mActivity, "review_status");
                        }
                        if (newRecJobsResponse.getData() != null && newRecJobsResponse.getData().getJobs() != null) {
                            // A refresh or reset empties the list before the first page is added.
                            // The footer flag is reset so the next step does not try to remove a
                            // footer from the cleared list.
                            if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                                shouldClearList = false;
                                swipeRefreshLayout.setRefreshing(false);
                                myJobAdapter.isLoadingAdded = false;
                                jobList.clear();
                            }
                            // The old footer comes off before new rows are added, so it cannot end
                            // up in the middle of the list.
                            if (isLoading && myJobAdapter.isLoadingAdded) {
                                myJobAdapter.removeLoadingFooter();
                            }

                            if (jobList.size() > 0) {
                                Job job = jobList.get(jobList.size() - 1);
                            }
                            // The empty state appears only when both this page and the accumulated
                            // list are empty.
                            if (newRecJobsResponse.getData() != null && newRecJobsResponse.getData().getJobs() != null && newRecJobsResponse.getData().getJobs().size() == 0 && jobList.size() == 0) {
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                ArrayList<Job> deferJobs;
                                jobList.addAll(newRecJobsResponse.getData().getJobs());
                                // Deferral runs over the whole list on every page, so closed jobs
                                // from earlier pages are moved behind the new active ones as well.
                                // For example, [A1, C1] plus a page [A2, C2] becomes [A1, A2, C1,
                                // C2].
                                deferJobs = new ArrayList<>();
                                // closed and expired jobs are moved to the end of the list
                                for (int i = 0; i < jobList.size(); i++) {
                                    if (jobList.get(i).getJobStatus().equalsIgnoreCase("CLOSED") || jobList.get(i).getJobStatus().equalsIgnoreCase("EXPIRED")) {
                                        deferJobs.add(jobList.get(i));
                                        jobList.remove(i);
                                        i = i - 1;
                                    }
                                }
                                llNoDataFound.setVisibility(View.GONE);
                                jobList.addAll(deferJobs);

                            }

                            // More pages exist when the total exceeds pageStart + 24. With
                            // pageStart 0 and a total of 25, 25 > 24, so a footer is added and
                            // pageStart becomes 25. With a total of 24, paging stops.
                            if (newRecJobsResponse.getData().getTotalCount() > (pageStart + 24)) {
                                hasNext = true;
                                pageStart = pageStart + 25;
                                myJobAdapter.addLoadingFooter();
                            } else {
                                hasNext = false;
                            }

                            checkPendingStatus();
                            // The layout animation runs only while the list holds at most 26
                            // entries, so appending later pages does not replay it.
                            if (jobList.size() <= 26) {

                                rvMyJob.scheduleLayoutAnimation();
                            }

                            myJobAdapter.notifyDataSetChanged();
                            // Cleared only after a page has been merged. A response without data
                            // leaves the flag set.
                            isLoading = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
        }
    }

    /**
     * Shows the promote-job limit dialog and records the matching analytics event. The same dialog
     * is used by the credit-count path and the free-credit check.
     */
    public void showJobThrottlingDailog() {
        new LimitPromoteJobDialog(getActivity()).show();
        eventTracker.track(new Event(CleverTapUtils.free_post_limit_modal_shown));
    }

    /**
     * Same rules as setCollapsedData, applied to the large card. With more than one application,
     * both avatars are loaded here.
     */
    private void setExpandedData() {
        rlReviewInterviewExpand.setVisibility(View.VISIBLE);
        tvReviewInterview.setText(getString(R.string.review_past_interviews) + " (" + reviewPastCardResponse.getData().getApplications().size() + ") ");
        if (reviewPastCardResponse.getData().getApplications().size() == 1) {
            GlideApp.with(mActivity).asBitmap()
                    .load(reviewPastCardResponse.getData().getApplications().get(0).getApplicantInfo().getUserImage())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivFirstReview);
            ivSecondReview.setVisibility(View.GONE);
            tvReviewDescription.setText(reviewPastCardResponse.getData().getApplications().get(0).getApplicantFirstName() + " " + reviewPastCardResponse.getData().getApplications().get(0).getApplicantLastName().charAt(0));
        } else if (reviewPastCardResponse.getData().getApplications().size() > 1) {
            ivSecondReview.setVisibility(View.VISIBLE);
            GlideApp.with(mActivity).asBitmap()
                    .load(reviewPastCardResponse.getData().getApplications().get(0).getApplicantInfo().getUserImage())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivFirstReview);
            GlideApp.with(mActivity).asBitmap()
                    .load(reviewPastCardResponse.getData().getApplications().get(1).getApplicantInfo().getUserImage())
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivSecondReview);
            int totalCount = reviewPastCardResponse.getData().getApplications().size() - 1;
            tvTotalCountreview.setText("+" + totalCount);
            tvReviewDescription.setText(reviewPastCardResponse.getData().getApplications().get(0).getApplicantFirstName() + " " + reviewPastCardResponse.getData().getApplications().get(0).getApplicantLastName().charAt(0) + ". and " + totalCount + " others");
        }
    }

    @Override
    public void onError(String response, int requestCode) {
        // Only job-list errors release the paging gates. The repost intent is cleared for every
        // error, so a failed credit check cannot trigger a later repost.
        if (requestCode == JOBLIST_API_CODE) {
            isApiLoading = false;
            isLoading = false;
        }
        isJobTypeRepost = false;
        if (mActivity.isFinishing() || !isAdded()) return;
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        ObjectMapper mapper = new ObjectMapper();
        try {
            BaseResponseBean baseResponse = mapper.readValue(response, BaseResponseBean.class);
            // A code of 400 is treated as an invalid access token, and the app's token popup is
            // shown. If the body is not a BaseResponseBean, the fallback reads a plain "error"
            // field.
            if (baseResponse.getCode() == 400) {
                AppUtils.showInvalidAccessTokenPopup(mActivity);
            } else {
                AppUtils.showToast(mActivity, baseResponse.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                    AppUtils.showToast(mActivity, jsonObject.getString("error"));
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // This callback carries no request code, so every pending flag is reset, whichever request
        // failed.
        isApiLoading = false;
        isLoading = false;
        isJobTypeRepost = false;
        if (mActivity.isFinishing() || !isAdded()) return;
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult is called only for these three codes. Each of them refreshes the
        // review count; creating a job also refreshes credits, but the job list itself is not
        // reloaded here.
        switch (requestCode) {
            case REQUEST_CODE_CREATE_NEW_JOB:
                super.onActivityResult(requestCode, resultCode, data);
                rlCandidateDetailCollapse.setVisibility(View.GONE);
                rlReviewInterviewExpand.setVisibility(View.GONE);
                hitReviewinterviewCountApi();
                hitMiscellaneousCountApi();
                break;
            case REQUEST_RECRUITER_JOB_DETAIL:
                super.onActivityResult(requestCode, resultCode, data);
                // RESULT_OK from the detail screen removes the row opened from selectedPosition
                // and shows the empty state if no rows remain.
                if (resultCode == Activity.RESULT_OK) {
                    jobList.remove(selectedPosition);
                    myJobAdapter.notifyDataSetChanged();
                    if (jobList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
                rlCandidateDetailCollapse.setVisibility(View.GONE);
                rlReviewInterviewExpand.setVisibility(View.GONE);
                hitReviewinterviewCountApi();
                break;
            case REQUEST_PAST_INTERVIEW_DETAIL:
                super.onActivityResult(requestCode, resultCode, data);
                rlCandidateDetailCollapse.setVisibility(View.GONE);
                rlReviewInterviewExpand.setVisibility(View.GONE);
                hitReviewinterviewCountApi();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        showReferral();
        // All six actions are registered once. The flag is never cleared, so the receiver stays
        // registered across stop and start until onDestroy unregisters it.
        if (!broadcastRegistered) {
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("push_broadcast_job")
            );
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("job_edit"));
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("job_close_broadcast"));
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("post_premium_broadcast"));
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("post_created_broadcast"));
            LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver,
                    new IntentFilter("candidate_shortlisted_broadcast"));
            broadcastRegistered = true;
        }
        hitNotificationCountAPI();
        checkPendingStatus();
    }

    /**
     * When the list is empty, nothing changes and the banner keeps its previous visibility.
     * Otherwise the banner shows only when jobs have been created and the stored pending status is
     * 6.
     */
    private void checkPendingStatus() {
        if (jobList.size() > 0) {
            if (AppSharedPreference.getInstance().getInt(mActivity, "job_created_count") > 0 && AppSharedPreference.getInstance().getInt(mActivity, "is_pending") == 6) {
                rlAccountVerified.setVisibility(View.VISIBLE);
            } else {
                rlAccountVerified.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Repeats toolbarSetup's visibility rule, without resetting the text.
     */
    public void showReferral() {
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            if (AppUtils.isLocationMA(mActivity, AppUtils.mState)) {
                tvReferral.setVisibility(View.VISIBLE);
            } else {
                tvReferral.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, not in onStop, matches the one-time registration in onStart. Only
        // the last request stored in call is cancelled.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mRegistrationBroadcastReceiver);
        if (call != null) {
            call.cancel();
        }
    }

    private void unreadCountNotification() {
        if (isAdded()) {
            // The badge is shown only for a logged-in user with a stored count other than "0" or
            // empty. INVISIBLE keeps the badge's layout space.
            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login") &&
                    AppSharedPreference.getInstance().getString(mActivity, "total_notification") != null &&
                    !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("0") &&
                    !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("")) {
                tvNotification.setVisibility(View.VISIBLE);
                tvNotification.setText(AppSharedPreference.getInstance().getString(mActivity, "total_notification"));
            } else {
                tvNotification.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void setData(Job data, int i) {
        // Inserts at the index the edited job was removed from, keeping the list order.
        jobList.add(i, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v("MyJobFragment", "Paused");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab is shown again, the analytics visit is logged, the badge is refreshed
        // and the list is fully reloaded.
        if (!hidden) {
            FireAnalytics.logAnalyticEvent(mActivity, "visited_job_postings_screen");
            hitNotificationCountAPI();
            refreshList();
        }
    }

    /**
     * Set by refreshes that are not pull-to-refresh, so the next job-list response clears the old
     * rows before adding page one.
     */
    private boolean shouldClearList;

    private void refreshList() {
        // While AppUtils' global progress dialog is showing, the refresh is skipped and only the
        // pull spinner is stopped.
        if (AppUtils.mCircularProgressView != null && AppUtils.mCircularProgressView.isShowing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if (AppUtils.isInternetAvailable(mActivity)) {
                // Resets paging so the next request starts at offset 0. Also requires the host to
                // be RecruiterHomeActivity.
                page = "0";
                pageStart = 0;
                isLoading = false;
                shouldClearList = true;
                rlCandidateDetailCollapse.setVisibility(View.GONE);
                rlReviewInterviewExpand.setVisibility(View.GONE);
                hitReviewinterviewCountApi();
                hitMiscellaneousCountApi();
                hitJobListApi();
                ((RecruiterHomeActivity) mActivity).hitRecruiterProfileApi();
            } else {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onCreateJob(int value) {
        // Value 1 opens the new-job form and value 2 opens the copy-job screen. Both return under
        // REQUEST_CODE_CREATE_NEW_JOB; other values do nothing.
        switch (value) {
            case 1://create new job
                startActivityForResult(new Intent(mActivity, JobPostActivity.class).putExtra("type", "New Job"), REQUEST_CODE_CREATE_NEW_JOB);
                break;
            case 2://copy an existing job
                startActivityForResult(new Intent(mActivity, CopyJobActivity.class), REQUEST_CODE_CREATE_NEW_JOB);
                break;
        }
    }

    @Override
    public int compare(Job o1, Job o2) {
        // Plain String ordering of the status text, so "ACTIVE" sorts before "CLOSED". Both
        // statuses must be non-null.
        return o1.getJobStatus().compareTo(o2.getJobStatus());
    }

    @Override
    public void onWelcomeBackDismissed() {

    }
}
