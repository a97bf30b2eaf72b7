/*
 * Shows the signed-in candidate a server-fetched list of recommended jobs. The user can apply to
 * all selected jobs in one request, remove a single job, or open a job's details, and a badge
 * shows the unread notification count. onCreateView binds the views and builds the toolbar,
 * broadcast receiver, list and empty state, then starts the first fetch. Every request goes
 * through ApiCall.hitService with this fragment as listener and an integer request code, and
 * onSuccess branches on that code. jobList is given to the adapter once and afterwards only
 * changed in place (clear, addAll, remove), each change followed by a notify call.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.adapters.RecommendedJobAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.copy_job_response.CopyJobResponse;
import com.torvitra.models.copy_job_response.Job;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.CoachmarkUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CandidateRecommendedJobsFragment extends BaseFragment implements ListItemClickListener, NetworkListener {

    /**
     * Codes 4 and 5 tag activity results handled in onActivityResult, while 1, 2 and 6 tag network
     * calls so onSuccess knows how to parse the reply; all five values are distinct.
     */
    private static final int REQUEST_JOB_DETAIL = 4;
    private final int RECOMMENDED_JOB_DELETE_API_CODE = 6;
    private final int RECOMMENDED_JOB_API_CODE = 1;
    private final int RECOMMENDED_JOB_APPLY_API_CODE = 2;
    private final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rv_jobs)
    RecyclerView rvRecommendedJob;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_incomplete_profile)
    LinearLayout llIncompleteProfile;
    @BindView(R.id.iv_notification)
    TextView tvNotification;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_complete_profile)
    TextView tvCompleteProfile;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_referral)
    TextView tvReferral;

    /**
     * Taken in onAttach and used as the Context for preferences, toasts, services and intents;
     * each network callback checks isFinishing on it before touching views.
     */
    private Activity mActivity;

    private RecommendedJobAdapter recommendedJobAdapter;
    private ArrayList<Job> jobList;
    private BroadcastReceiver mBroadcastReceiver;

    private int selectedPosition = -1;
    /**
     * Holds the list index of a pending remove request between hitDeleteRecommendedJob and its
     * success reply, and is -1 when none is pending.
     */
    private int selectedRecommendedJobPosition = -1;
    /**
     * True from the moment an apply request is sent until its success, error or failure callback
     * runs, so further taps on the apply button send nothing.
     */
    private boolean applySelected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read after super.onAttach so getActivity returns the host that owns this fragment.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommended_jobs, container, false);
        // Binding must come before intialPageSetup because every setup step writes to the bound
        // views.
        ButterKnife.bind(this, view);
        intialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "recommended_jobs_visited_event");
        return view;
    }

    /**
     * The receiver is created here so onStart can register it, and the list and adapter exist
     * before the first fetch so its reply has somewhere to go. At this point the swipe layout is
     * not refreshing, so the first fetch shows the central progress bar.
     */
    private void intialPageSetup() {
        toolbarSetUp();
        pushNotificationBroadcast();
        listSetup();
        noDataFoundSetup();
        hitRecommendedJobsAPI();
        swipeRefreshSetup();
    }

    /**
     * Shows the referral coach mark at most once for a logged-in user: the preference flag is
     * written as true before the showcase is displayed, so every later call skips it.
     */
    private void setUpCoachMarks() {
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            if (!AppSharedPreference.getInstance().getBoolean(mActivity, "showcase_referral")) {
                AppSharedPreference.getInstance().putBoolean(mActivity, "showcase_referral", true);
                CoachmarkUtils.getShowcaseView(mActivity, tvReferral, getString(R.string.refer_and_earn_reward)).show();
            }
        }
    }

    private void swipeRefreshSetup() {
        // A pull-to-refresh gesture reruns the same fetch used on first load, so both paths update
        // the list the same way.
        swipeRefreshLayout.setOnRefreshListener(this::hitRecommendedJobsAPI);
    }

    private void hitRecommendedJobsAPI() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            // During a swipe refresh the layout already shows its own spinner, so the central
            // progress bar is only shown for fetches that were not started by a swipe.
            if (!swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
            WeakHashMap<String, String> params = new WeakHashMap<>();
            // Location is sent only when a search latitude is stored, and longitude is read
            // alongside it. With no stored latitude the request goes out with an empty parameter
            // map.
            if (AppSharedPreference.getInstance().getString(mActivity, "search_latitude") != null) {
                params.put("latitude", AppSharedPreference.getInstance().getString(mActivity, "search_latitude"));
                params.put("longitude", AppSharedPreference.getInstance().getString(mActivity, "search_longitude"));
            }
            Call<ResponseBody> call = apiInterface.recommendedJobsApiCall(params);
            ApiCall.getInstance().hitService(mActivity, call, this, RECOMMENDED_JOB_API_CODE);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Only sets the empty-state image and texts; whether the panel is visible is decided later in
     * onSuccess.
     */
    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_all_recommended_applied);
        tvNoDataTitle.setText(getString(R.string.no_recommended_jobs));
        tvNoDataTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGreenDark));
        tvNoDataSubtitle.setText(getString(R.string.check_home_for_additional_jobs));
        tvNoDataSubtitle.setTextColor(ContextCompat.getColor(mActivity, R.color.colorGreenDark));
    }

    private void listSetup() {
        jobList = new ArrayList<>();
        recommendedJobAdapter = new RecommendedJobAdapter(mActivity, CandidateRecommendedJobsFragment.this,
                this, jobList);
        rvRecommendedJob.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRecommendedJob.setAdapter(recommendedJobAdapter);
    }


    private void toolbarSetUp() {
        tvToolbarTitle.setText(getString(R.string.recommended));
        ivBack.setVisibility(View.GONE);
        ivFilter.setVisibility(View.VISIBLE);
        ivFilter.setImageResource(R.drawable.ic_notifications_skyblue_24dp);
        tvApply.setText(R.string.apply_to_recommended);
        tvCompleteProfile.setText(getString(R.string.complete_profile));
        // The referral button appears only when isLocationMA is true for AppUtils.mState. onStart
        // runs the same check, so a change is reflected each time the fragment restarts.
        if (AppUtils.isLocationMA(mActivity, AppUtils.mState)) {
            tvReferral.setVisibility(View.VISIBLE);
        } else {
            tvReferral.setVisibility(View.GONE);
        }
    }

    /**
     * Only builds the receiver. Registration happens in onStart and removal in onStop and
     * onDestroy, so it listens only while the fragment is started.
     */
    private void pushNotificationBroadcast() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals("push_broadcast")) {
                        // Each matching broadcast re-reads the stored count and updates the badge.
                        unreadCountNotification();
                    }
                }
            }
        };
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadcastReceiver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (AppUtils.isLocationMA(mActivity, AppUtils.mState)) {
            tvReferral.setVisibility(View.VISIBLE);
        } else {
            tvReferral.setVisibility(View.GONE);
        }
        // Registered with a filter for the same action that onReceive checks for.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mBroadcastReceiver, new IntentFilter("push_broadcast"));
        // Broadcasts sent while the fragment was stopped were not received, so the badge is
        // refreshed from preferences right away.
        unreadCountNotification();
    }

    private void unreadCountNotification() {
        // The badge shows only for a logged-in user whose stored count is not null, "0" or empty.
        // For example "3" shows "3" and "0" hides the badge. INVISIBLE keeps the badge's space in
        // the layout.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")
                && AppSharedPreference.getInstance().getString(mActivity, "total_notification") != null
                && !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("0")
                && !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("")) {
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText(AppSharedPreference.getInstance().getString(mActivity, "total_notification"));
        } else {
            tvNotification.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_filter, R.id.tv_apply, R.id.tv_complete_profile, R.id.tv_referral})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_filter:
                FireAnalytics.logAnalyticEvent(mActivity, "notification_button_click");
                CleverTapUtils.getInstance().trackNotificationListViewed("Recommended",
                        AppSharedPreference.getInstance().getString(mActivity, "user_type"));
                Intent intent = new Intent(mActivity, NotificationActivity.class);
                // Started through the Activity, so its result goes to the Activity's
                // onActivityResult and not to this fragment's.
                mActivity.startActivityForResult(intent, AppConstant.REQUEST_CODE_NOTIFICATION);
                break;
            case R.id.tv_apply:
                FireAnalytics.logAnalyticEvent(mActivity, "recommended_job_apply_button_click");
                // validate runs first and may show a toast when nothing is selected. The request
                // is sent only when at least one job is selected and no apply request is in
                // flight.
                if (validate() && applySelected == false) {
                    recommendedApplyAPICall();
                }
                break;
            case R.id.tv_complete_profile:
                FireAnalytics.logAnalyticEvent(mActivity, "complete_profile_button_click");
                Intent intentCompleteProfile = new Intent(mActivity, CompleteProfileActivity.class);
                startActivityForResult(intentCompleteProfile, REQUEST_CODE_COMPLETE_PROFILE);
                break;
            case R.id.tv_referral:
                FireAnalytics.logAnalyticEvent(mActivity, "referral_button_click");
                Intent intentRefer = new Intent(mActivity, ReferralActivity.class);
                startActivity(intentRefer);
                break;
        }
    }


    /**
     * @return check at least one job is selected or not
     */
    private boolean validate() {
        // An empty list returns false without a toast, so tapping apply with nothing loaded does
        // nothing.
        if (jobList.size() == 0) {
            return false;
        }
        boolean isValid = false;
        for (Job job : jobList) {
            if (job.isSelected()) {
                isValid = true;
                break;
            }
        }

        if (!isValid) {
            AppUtils.showToast(mActivity, getString(R.string.please_select_atlease_job));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends every selected job in one request as two comma-separated strings whose entries line up
     * by position. For example, selected jobs (r1, j1) and (r3, j3) with an unselected job between
     * them give recruiterIds "r1,r3" and jobIds "j1,j3". A comma is added before an entry only
     * once recruiterIds already holds text.
     */
    private void recommendedApplyAPICall() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.hideProgressDialog();
            // Set before the request is sent so a second tap during the round trip is ignored by
            // onClick. It is cleared in onSuccess, onError or onFailure.
            applySelected = true;
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
            WeakHashMap<String, String> params = new WeakHashMap<>();
            StringBuilder recruiterIds = new StringBuilder();
            StringBuilder jobIds = new StringBuilder();
            for (int i = 0; i < jobList.size(); i++) {
                if (recruiterIds.toString().length() == 0) {
                    if (jobList.get(i).isSelected()) {
                        recruiterIds.append(jobList.get(i).getRecruiterId());
                        jobIds.append(jobList.get(i).getId());
                    }
                } else {
                    if (jobList.get(i).isSelected()) {
                        recruiterIds.append(",");
                        recruiterIds.append(jobList.get(i).getRecruiterId());
                        jobIds.append(",");
                        jobIds.append(jobList.get(i).getId());
                    }
                }
            }
            params.put("recruiterIds", recruiterIds.toString());
            params.put("jobIds", jobIds.toString());
            Call<ResponseBody> call = apiInterface.recommendedJobsApplyApiCall(params);
            ApiCall.getInstance().hitService(mActivity, call, this, RECOMMENDED_JOB_APPLY_API_CODE);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
            // Stops a running swipe spinner, since no callback will follow.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Stores the index so the success branch of onSuccess can remove that row. It shows a blocking
     * progress dialog that the network callbacks hide.
     */
    private void hitDeleteRecommendedJob(int selectedPosition) {
        if (AppUtils.isInternetAvailable(mActivity)) {
            selectedRecommendedJobPosition = selectedPosition;
            AppUtils.showProgressDialog(mActivity);
            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            // The server is told only the job's id; the index stays local.
            params.put("jobId", jobList.get(selectedRecommendedJobPosition).getId());
            Call<ResponseBody> call = apiInterface.deleteRecommendedJob(params);
            ApiCall.getInstance().hitService(mActivity, call, this, RECOMMENDED_JOB_DELETE_API_CODE);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a hidden fragment is shown again, both the badge and the list are reloaded because
        // they may have changed meanwhile.
        if (!hidden) {
            unreadCountNotification();
            hitRecommendedJobsAPI();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            // Tapping the row's checkbox sends a remove request at once; it does not toggle the
            // job's selection.
            case R.id.cb_category:
                FireAnalytics.logAnalyticEvent(mActivity, "delete_recommended_jobs_checkbox_click");
                hitDeleteRecommendedJob(position);
                break;

            case R.id.rl_info:
                FireAnalytics.logAnalyticEvent(mActivity, "job_detail_button_click");
                selectedPosition = position;
                Intent intent = new Intent(mActivity, JobDetailsActivity.class);
                intent.putExtra("jobId", jobList.get(position).getId());
                // The details screen receives CandidateHomeSearchFragment's simple name as its
                // "from" extra.
                intent.putExtra("from", CandidateHomeSearchFragment.class.getSimpleName());
                intent.putExtra("user_image", jobList.get(position).getJobImage());
                // Started through the fragment so the result returns here with REQUEST_JOB_DETAIL,
                // which triggers a reload.
                startActivityForResult(intent, REQUEST_JOB_DETAIL);
                break;

        }
    }


    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // The reply can arrive after the fragment is detached or its host is closing. Returning
        // early avoids touching views and calling getString then.
        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        // Every loading indicator is reset before branching, because the same callback ends fetch,
        // apply and remove requests.
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        ObjectMapper mapper = new ObjectMapper();
        switch (requestCode) {
            case RECOMMENDED_JOB_API_CODE:
                try {
                    CopyJobResponse copyJobResponse = mapper.readValue(response, CopyJobResponse.class);
                    // The list is shown only for code 200 with non-null data and at least one job.
                    // Any other code except 450, or an empty job list, falls through to the
                    // no-data panel.
                    if (copyJobResponse.getCode() == 200 && copyJobResponse.getData() != null
                            && copyJobResponse.getData().getJobs().size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        llIncompleteProfile.setVisibility(View.GONE);
                        tvCompleteProfile.setVisibility(View.INVISIBLE);
                        tvApply.setVisibility(View.VISIBLE);
                        jobList.clear();
                        // Contents are replaced in place so the adapter, which was given this
                        // list, sees the new jobs after notifyDataSetChanged.
                        jobList.addAll(copyJobResponse.getData().getJobs());
                        //Select all jobs by default
                        for (Job job : jobList) {
                            job.setSelected(true);
                        }
                        recommendedJobAdapter.notifyDataSetChanged();
                        rvRecommendedJob.scheduleLayoutAnimation();
                    } else if (copyJobResponse.getCode() == 450) {
                        llNoDataFound.setVisibility(View.GONE);
                        llIncompleteProfile.setVisibility(View.VISIBLE);
                        tvCompleteProfile.setVisibility(View.VISIBLE);
                    } else {
                        // The list is emptied and the apply button hidden, so validate finds
                        // nothing to send.
                        jobList.clear();
                        recommendedJobAdapter.notifyDataSetChanged();
                        llNoDataFound.setVisibility(View.VISIBLE);
                        llIncompleteProfile.setVisibility(View.GONE);
                        tvCompleteProfile.setVisibility(View.INVISIBLE);
                        tvApply.setVisibility(View.INVISIBLE);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case RECOMMENDED_JOB_APPLY_API_CODE:
                try {
                    BaseResponseBean applyResponse = mapper.readValue(response, BaseResponseBean.class);
                    if (applyResponse != null && applyResponse.getCode() == 200) {
                        // Records in preferences that a batch apply succeeded.
                        AppSharedPreference.getInstance().putBoolean(mActivity, "is_recommended_applied", true);
                        jobList.clear();
                        recommendedJobAdapter.notifyDataSetChanged();
                        AppUtils.showToast(mActivity, applyResponse.getMessage());
                        // The list is emptied at once, then reloaded so it matches the server
                        // after the apply.
                        hitRecommendedJobsAPI();
                    } else if (applyResponse != null) {
                        AppUtils.showToast(mActivity, applyResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;

            case RECOMMENDED_JOB_DELETE_API_CODE:
                try {
                    BaseResponseBean jobResponse = mapper.readValue(response, BaseResponseBean.class);
                    if (jobResponse != null && jobResponse.getCode() == 200) {
                        // Removes the row at the index stored by hitDeleteRecommendedJob and
                        // animates its removal, then reloads the full list from the server.
                        jobList.remove(selectedRecommendedJobPosition);
                        recommendedJobAdapter.notifyItemRemoved(selectedRecommendedJobPosition);
                        hitRecommendedJobsAPI();
                    } else {
                        if (jobResponse != null) {
                            AppUtils.showToast(mActivity, jobResponse.getMessage());
                        }
                    }
                    // Reset after any parsed reply, so no stale index is kept for the next remove
                    // request.
                    selectedRecommendedJobPosition = -1;
                } catch (Exception e) {
                    // This catch takes any Exception, not only parse errors, and also clears the
                    // stored index.
                    selectedRecommendedJobPosition = -1;
                    e.printStackTrace();
                }
                break;
        }
        // Cleared only after the apply response, so the apply button becomes usable again once
        // the apply request completes.
        if (requestCode == RECOMMENDED_JOB_APPLY_API_CODE) {
            applySelected = false;
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The error body is parsed for a server message to show as a toast. If it cannot be
            // parsed, only the stack trace is printed and no toast appears.
            BaseResponseBean responseBean = mapper.readValue(error, BaseResponseBean.class);
            AppUtils.showToast(mActivity, responseBean.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Only an apply error reopens the apply button; a failed fetch or remove leaves
        // applySelected as it was.
        if (requestCode == RECOMMENDED_JOB_APPLY_API_CODE) {
            applySelected = false;
        }
    }

    @Override
    public void onFailure() {
        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        AppUtils.hideProgressDialog();
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.showToast(mActivity, getString(R.string.failure));
        // No request code is passed here, so the apply guard is cleared whatever request failed.
        applySelected = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_JOB_DETAIL:
                // Reloads after returning from details whatever the result code, because that
                // screen may have changed the job's state.
                hitRecommendedJobsAPI();
                break;
            case REQUEST_CODE_COMPLETE_PROFILE:
                // Only RESULT_OK hides the incomplete-profile and no-data panels and reloads.
                // Cancelling the profile screen leaves the panels as they were.
                if (resultCode == Activity.RESULT_OK) {
                    llIncompleteProfile.setVisibility(View.GONE);
                    tvCompleteProfile.setVisibility(View.INVISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    hitRecommendedJobsAPI();
                }
                break;
        }
    }
}
