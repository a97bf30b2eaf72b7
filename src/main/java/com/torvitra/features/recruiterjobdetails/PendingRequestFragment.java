/*
 * Shows a job's applications that are still in APPLIED status and lets the recruiter move one row,
 * the checked rows, or the whole pending set to CONTACTED or REJECTED, with an optional message.
 * It can also open candidate details, chat or a video call for a row. onViewCreated and refresh
 * read the job from JobHolder and request the list. ApiCall reports back through onSuccess,
 * onError or onFailure with a service code: QUALIFIED_USER fills candidateList,
 * CHANGE_APPLY_STATUS handles a single-row update, and SELECT_ALL handles a bulk update.
 * candidateList, selectedPosition, selectedFilter and isAllSelect are shared by the click
 * handlers, the dialogs and these callbacks, so after every change to the list the adapter is
 * notified and showActionButton is called again.
 */
package com.torvitra.features.recruiterjobdetails;

import com.torvitra.fragments.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.torvitra.R;
import com.torvitra.VideoCallModule.ServiceResponse;
import com.torvitra.VideoCallModule.VideoCallActivity;
import com.torvitra.VideoCallModule.models.notification.Data;
import com.torvitra.VideoCallModule.models.notification.NotificationResponse;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.ChatActivity;
import com.torvitra.animations.ExpandViewAnimation;
import com.torvitra.base.contracts.PreferencesManager;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.databinding.FragmentShortlistedFragmentBinding;
import com.torvitra.dialog.ChangeStatusDialog;
import com.torvitra.dialog.SendMessageDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.features.recruiterjobdetails.adapter.PendingRequestAdapter;
import com.torvitra.features.recruiterjobdetails.callback.ForceNotifyAdapterCallback;
import com.torvitra.features.recruiterjobdetails.callback.PendingRequestStatusChangedCallback;
import com.torvitra.features.recruiterjobdetails.callback.RefreshAllTabsCallback;
import com.torvitra.features.recruiterjobdetails.callback.TabSelectionUpdatedCallback;
import com.torvitra.features.recruiterjobdetails.callback.TabStatusChangedCallback;
import com.torvitra.features.recruiterjobdetails.callback.UpdateChildrenViewsCallback;
import com.torvitra.features.recruiterjobdetails.utils.JobHolder;
import com.torvitra.freejoblimitcandidate.FreeJobLimitDisclaimerFragment;
import com.torvitra.freejoblimitcandidate.LimitCandidateForFreeJobsFeatureFlag;
import com.torvitra.freejoblimitcandidate.SendPromoteJobEmailBottomSheetDialog;
import com.torvitra.freejoblimitcandidate.analytics.PromoteJobClickedEvent;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShortDialogClickListener;
import com.torvitra.interfaces.ShortListMessageListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.BaseDataResponse;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.NewRecJobsApplicantResponse;
import com.torvitra.models.newJobApisModels.newrecjobsresponse.Job;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.remoteconfigs.featureflag.FeatureFlag;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Serves as the listener for the network calls, the list rows, the status dialogs, the success
 * dialog and the parent's refresh requests, so most work starts in one of the interface methods
 * below.
 */
@AndroidEntryPoint(BaseFragment.class)
public class PendingRequestFragment extends Hilt_PendingRequestFragment implements NetworkListener, ListItemClickListener, ShortDialogClickListener, SuccessfulDialogListener, UpdateChildrenViewsCallback, ForceNotifyAdapterCallback {
    /**
     * Service code passed to ApiCall for the applicant list request; onSuccess switches on it.
     */
    private static final int QUALIFIED_USER = 101;
    /**
     * Used in two roles: as the service code of the single-row status update, and as the
     * ChangeStatusDialog position that means contact or shortlist, which is sent as CONTACTED. Any
     * other bulk position is sent as REJECTED.
     */
    private static final int CHANGE_APPLY_STATUS = 2;
    /**
     * Request code for CandidateDetailsActivity; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 3;
    /**
     * Service code whose response onSuccess reads as a BaseResponseBean with its own code field,
     * unlike the other cases, which read an "error" field.
     */
    private static final int BUNDLE_ACTION = 6;
    /**
     * Service code shared by both bulk requests, hitChangeStatusAPI with id list and
     * hitSelectAllApi; their success removes every checked row.
     */
    private static final int SELECT_ALL = 7;
    /**
     * Read only for the "free_job_limit_banner_is_shown" flag, which decides whether the
     * free-job-limit banner and the promote button are set up.
     */
    @Inject
    PreferencesManager legacyPreferencesManager;
    private FragmentShortlistedFragmentBinding binding;
    private PendingRequestAdapter pendingRequestAdapter;
    private Activity mActivity;
    /**
     * The job whose applicants are listed, taken from JobHolder; it is null until onViewCreated or
     * refresh assigns it.
     */
    private Job candidateJobBean;
    /**
     * Recreated on every view creation and handed to the adapter; rows are added, removed and
     * checked in place, and each change is followed by a notify call.
     */
    private ArrayList<Application> candidateList;
    private String jobId;
    /**
     * Index of the row a single-row action targets; set by the message, status and info clicks,
     * and read later by onSelection, the status-update response and onActivityResult.
     */
    private int selectedPosition;
    /**
     * Last position chosen in a ChangeStatusDialog; after a response it decides between shortlist
     * and reject analytics, toasts and the chat follow-up.
     */
    private int selectedFilter;
    /**
     * Server-side total of pending applications, passed to SendMessageDialog when the whole list
     * is acted on.
     */
    private int totalCount;
    /**
     * Mirrors the select-all checkbox; the action button uses it to choose between the whole-list
     * dialog and the checked-rows dialog.
     */
    private boolean isAllSelect = false;
    /**
     * Lets the notification highlight run only once per fragment instance; it is cleared after the
     * first animation starts.
     */
    private boolean shouldFlash = true;
    /**
     * Read from the arguments together with jobId; the free-job-limit UI and the choice of empty
     * view need it to be true.
     */
    private boolean isPromoteAJobFeatureEnabled = false;
    /**
     * Receives an event when the promote-job button is tapped; it is also handed to
     * FreeJobLimitDisclaimerFragment.
     */
    private PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject;
    private String employerEmail;
    private String senderId;
    private String source;
    /**
     * Applicant kept after a shortlist so launchChatScreen can still find them once the row has
     * been removed from candidateList.
     */
    private Application selectedUser;
    /**
     * Kept as a field so highlightRequestingUser can look up the on-screen view of a row by its
     * adapter position.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Leaves the subject, email, source and sender id null, so the promote and highlight features
     * have nothing to act on.
     */
    public PendingRequestFragment() {
    }

    /**
     * These four values are stored only in fields, not in the arguments bundle, so they exist only
     * on an instance built through this constructor.
     */
    public PendingRequestFragment(PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject, String employerEmail, String source, String senderId) {
        this.onPromoteJobClickSubject = onPromoteJobClickSubject;
        this.employerEmail = employerEmail;
        this.source = source;
        this.senderId = senderId;
    }

    /**
     * Factory that passes the promote-job subject, employer email, launch source and notifying
     * sender id straight into the matching constructor.
     */
    public static PendingRequestFragment newInstance(PublishSubject<PromoteJobClickedEvent.Source> onPromoteJobClickSubject, String employerEmail, String source, String senderId){
        return new PendingRequestFragment(onPromoteJobClickSubject, employerEmail, source, senderId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached activity, used as the context for every API call, dialog, toast and analytics
        // event, and checked for callback interfaces.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentShortlistedFragmentBinding.inflate(getLayoutInflater());
        // Must run after binding is assigned, because the setup writes to the inflated views and
        // builds the adapter that onViewCreated uses.
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "pending_request_list_visit_event");
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two indices are saved; the list itself is fetched again on the next view
        // creation.
        outState.putInt("selectedPosition", selectedPosition);
        outState.putInt("selectedFilter", selectedFilter);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The bundle is null on a first creation, so both indices keep their default value of 0.
        if (savedInstanceState != null){
            selectedPosition = savedInstanceState.getInt("selectedPosition");
            selectedFilter = savedInstanceState.getInt("selectedFilter");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding means any view access after this point would fail, which is why
        // the network callbacks check isAdded first.
        binding = null;
    }

    private void initialPageSetup() {

        // jobId and the promote flag are read only when a jobId argument exists; otherwise they
        // stay null and false.
        if (getArguments() != null && getArguments().getString("jobId") != null) {
            jobId = getArguments().getString("jobId");
            isPromoteAJobFeatureEnabled = getArguments().getBoolean("is_promote_a_job_feature_enabled", false);
        }

        noDataFoundSetup();

        // A fresh list and adapter are built for each view, so rows left from an earlier view are
        // never shown.
        candidateList =new ArrayList<>();
        pendingRequestAdapter = new PendingRequestAdapter(mActivity, this, candidateList);
        // On a first creation candidateJobBean is still null here; onViewCreated sets the real job
        // right after.
        pendingRequestAdapter.setJobBean(candidateJobBean);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.rvShortlised.setLayoutManager(linearLayoutManager);
        binding.rvShortlised.setAdapter(pendingRequestAdapter);
        swipeRefreshSetup();
        setupClickListeners();
        binding.tvButton.setText(getString(R.string.action));
    }

    private void setupClickListeners() {
        // Without select-all, the checked rows are collected in list order. For checked rows A
        // (applicant a1, application p1) and C (c3, p3), with B unchecked: candidateId becomes
        // "a1,c3", applicationIdLists becomes [p1, p3], lists becomes [A, C] and size is 2.
        binding.tvButton.setOnClickListener(v -> {
            if (!isAllSelect) {
                StringBuilder candidateId = new StringBuilder();
                int size = 0;
                ArrayList<String> applicationIdLists = new ArrayList<>();
                ArrayList<Application> lists = new ArrayList<>();
                for (int i = 0; i < candidateList.size(); i++) {
                    if (candidateList.get(i).isChecked()) {

                        // An empty builder means this is the first checked row, so no leading
                        // comma is written.
                        if (candidateId.toString().trim().length() == 0) {
                            size++;
                            lists.add(candidateList.get(i));
                            candidateId.append(candidateList.get(i).getApplicantId());

                        } else {
                            size++;
                            lists.add(candidateList.get(i));
                            candidateId.append(",").append(candidateList.get(i).getApplicantId());
                        }
                        applicationIdLists.add(candidateList.get(i).getApplicationId());
                    }
                }
                // Having no applicant id means no row was checked, so a toast is shown instead of
                // a dialog.
                if (candidateId.length() > 0) {
                    // size is passed twice: once as the count the status dialog shows, and once as
                    // the total for the message dialog that a shortlist choice opens.
                    createAllSelectedChangeStatusDialog(size, applicationIdLists, lists, candidateId.toString(), size);
                } else
                    AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));

            } else {
                // With select-all active, the dialog works from the whole list and the server
                // total instead of a snapshot of checked rows.
                createChangeStatusDialog();
            }
        });

        // The card and the checkbox share one toggle, so a tap on either one flips the state once.
        binding.cvSelectAll.setOnClickListener(v -> setSelectAllClickListener());

        binding.cbSelectAll.setOnClickListener(v -> setSelectAllClickListener());
    }

    private void createChangeStatusDialog() {
        // The dialog shows the full list size; its lambda receives the chosen position and records
        // it as selectedFilter before acting.
        ChangeStatusDialog dialog = new ChangeStatusDialog(mActivity, candidateList.size(), this, position -> {
            selectedFilter = position;

            // A shortlist choice first asks for an optional message; any other position goes
            // straight to a bulk request that is sent as REJECTED.
            if (position == CHANGE_APPLY_STATUS) {
                createSendMessageDialog(position);
            } else {

                StringBuilder candidateId = new StringBuilder();
                ArrayList<String> applicationIdLists = new ArrayList<>();
                for (int i = 0; i < candidateList.size(); i++) {
                    if (candidateList.get(i).isChecked()) {

                        if (candidateId.toString().trim().length() == 0) {
                            candidateId.append(candidateList.get(i).getApplicantId());

                        } else {
                            candidateId.append(",").append(candidateList.get(i).getApplicantId());
                        }
                        applicationIdLists.add(candidateList.get(i).getApplicationId());
                    }
                }

                // The checked rows are read again when the dialog reports back, not when it
                // opened, so the ids reflect the selection at that moment.
                if (candidateId.length() > 0) {
                    hitChangeStatusAPI(position, candidateId.toString(), "", applicationIdLists);
                } else
                    AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));
            }
        });
        dialog.show();
    }

    private void createSendMessageDialog(final int position) {
        // Receives the full candidateList and the server total. The message callback decides
        // between a whole-job request and a request for specific ids.
        SendMessageDialog sendMessageDialog = new SendMessageDialog(mActivity,
                "2", totalCount, candidateList, new ShortListMessageListener() {
            @Override
            public void getMessage(String message) {
                // A non-empty message goes to hitSelectAllApi, which names only the job and the
                // from-status, with no application ids. It is sent only after a connectivity
                // check.
                if (message.length() > 0) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        hitSelectAllApi(message, position);
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                } else {
                    // An empty message rebuilds the checked ids and calls the id-based bulk
                    // request with the empty message, so no updating_message field is sent.
                    StringBuilder candidateId = new StringBuilder();
                    ArrayList<String> applicationIdLists = new ArrayList<>();
                    for (int i = 0; i < candidateList.size(); i++) {
                        if (candidateList.get(i).isChecked()) {

                            if (candidateId.toString().trim().length() == 0) {
                                candidateId.append(candidateList.get(i).getApplicantId());
                            } else {
                                candidateId.append(",").append(candidateList.get(i).getApplicantId());
                            }
                            applicationIdLists.add(candidateList.get(i).getApplicationId());
                        }
                    }

                    if (candidateId.length() > 0) {
                        hitChangeStatusAPI(position, candidateId.toString(), message, applicationIdLists);
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));
                    }
                }
            }

            @Override
            public void getTemplatePosition(int position) {

            }

        });
        sendMessageDialog.show();
    }

    private void createAllSelectedChangeStatusDialog(int size, ArrayList<String> applicationIdLists, ArrayList<Application> lists, String finalCandidateId, int totalCount) {
        // The lambda captures the lists built when the button was tapped, so later checkbox
        // changes do not alter which applications are sent.
        ChangeStatusDialog dialog = new ChangeStatusDialog(mActivity, size, this, position -> {
            selectedFilter = position;
            if (position == CHANGE_APPLY_STATUS) {
                // The captured lists and count are passed on so the message dialog and the request
                // use the same snapshot.
                createAllSelectedSendMessageDialog(applicationIdLists, lists, finalCandidateId, totalCount, position);
            } else {
                // Non-shortlist positions are sent through the same bulk request, which maps them
                // to REJECTED.
                hitChangeStatusAPI(position, finalCandidateId, "", applicationIdLists);
            }
        });
        dialog.show();
    }

    private void createAllSelectedSendMessageDialog(ArrayList<String> applicationIdLists, ArrayList<Application> lists, String finalCandidateId, int totalCount, int position) {
        // Shows only the captured snapshot of rows, with its size as the total.
        SendMessageDialog sendMessageDialog = new SendMessageDialog(mActivity,
                "2", totalCount, lists, new ShortListMessageListener() {
            @Override
            public void getMessage(String message) {
                // Both branches send the same request; only a non-empty message needs a
                // connectivity check first.
                if (message.length() > 0) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        hitChangeStatusAPI(position, finalCandidateId, message, applicationIdLists);
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                } else {
                    hitChangeStatusAPI(position, finalCandidateId, message, applicationIdLists);
                }
            }

            @Override
            public void getTemplatePosition(int position) {

            }

        });
        sendMessageDialog.show();
    }

    private void setSelectAllClickListener() {
        // Flips the state and pushes it to every row, setting both checked and the select-all
        // flag, so each row redraws consistently.
        isAllSelect = !isAllSelect;
        binding.cbSelectAll.setChecked(isAllSelect);
        for (int index = 0; index < candidateList.size(); index++) {
            candidateList.get(index).setChecked(isAllSelect);
            candidateList.get(index).setSelectAll(isAllSelect);
        }

        // A full refresh is used because every row's check state may have changed.
        pendingRequestAdapter.notifyDataSetChanged();

        if (isAllSelect) {
            // Expand or collapse runs only when the button's visibility differs, so a visible
            // button is not animated again.
            if (!binding.tvButton.isShown()) {
                ExpandViewAnimation.getInstance().expand(binding.tvButton);
            }
        } else {
            if (binding.tvButton.isShown()) {
                ExpandViewAnimation.getInstance().collapse(binding.tvButton);
            }
        }
    }

    private void swipeRefreshSetup() {
        // Pull-to-refresh goes through refresh, which is also the entry point for the parent's
        // UpdateChildrenViewsCallback.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void refresh() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            // The selection is cleared before reloading, because the reload replaces every row.
            isAllSelect = false;
            binding.cbSelectAll.setChecked(false);
            // The job is read again from JobHolder so the adapter and the feature checks use its
            // latest state.
            candidateJobBean = JobHolder.INSTANCE.getJob();
            pendingRequestAdapter.setJobBean(candidateJobBean);
            hitRecruiterJobDetailAPI();
        } else {
            // No request is made offline, so no network callback will stop the spinner; it is
            // stopped here instead.
            binding.swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // First load for this view; the adapter already exists because initialPageSetup ran in
        // onCreateView.
        if (AppUtils.isInternetAvailable(mActivity)) {
            // candidateJobBean must be set before any response arrives, because onSuccess and
            // setNoDataFoundVisibility dereference it when the free-job-limit conditions hold.
            candidateJobBean = JobHolder.INSTANCE.getJob();
            pendingRequestAdapter.setJobBean(candidateJobBean);
            hitRecruiterJobDetailAPI();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    private void noDataFoundSetup() {
        binding.llNoDataFound.ivNoData.setImageResource(R.drawable.ic_work_black_24px);
        binding.llNoDataFound.tvNoDataTitle.setText(getString(R.string.no_pending_request));
        binding.llNoDataFound.tvNoDataSubtitle.setText("");
    }

    private void hitRecruiterJobDetailAPI() {
        // During pull-to-refresh the swipe spinner already shows progress, so the centre progress
        // bar stays hidden; otherwise the bar is shown and the empty view is hidden until data
        // arrives.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.llNoDataFound.getRoot().setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }

        ApiInterface apiInterface = RestApi.createNewNativeJobService(mActivity, ApiInterface.class);
        HashMap<String, Object> params = getParams();

        // jobId goes both in the path and in the body parameters built by getParams.
        Call<ResponseBody> call = apiInterface.newJobApplicationListSearchApiCall(jobId,params);

        // The response comes back to onSuccess, onError or onFailure on this fragment, tagged with
        // QUALIFIED_USER.
        ApiCall.getInstance().hitService(mActivity, call, this, QUALIFIED_USER);
    }

    private HashMap<String, Object> getParams() {
        // Requests a fixed window from 0 to 1000, filtered to APPLIED applications only.
        HashMap map = new HashMap();
        map.put("jobId", jobId);
        map.put("start", 0);
        map.put("end", 1000);
        map.put("application_status_list", "APPLIED");
        return map;
    }

    private void hitChangeStatusAPI(int position) {
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }

        HashMap map = new HashMap();
        // Maps the single-row dialog position to a status: 2 becomes CONTACTED, 3 becomes
        // REJECTED, and any other value is sent as "1".
        map.put("application_status",  position==CHANGE_APPLY_STATUS?"CONTACTED":(position==3?"REJECTED":"1"));

        // The target is the row at selectedPosition, which the tv_status click sets before the
        // dialog opens.
        String path = candidateList.get(selectedPosition).getApplicationId();
        Call<ResponseBody> call = RestApi.createNewNativeJobService(mActivity, ApiInterface.class).newUpdateApplicantStatusApiCall(path, RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));
        // Tagged CHANGE_APPLY_STATUS, so success removes that row and may trigger the shortlist
        // follow-up.
        ApiCall.getInstance().hitService(mActivity, call, this, CHANGE_APPLY_STATUS);

        Timber.i("ParamsJsonSingle:::: %s", new Gson().toJson(map));
    }

    private void hitChangeStatusAPI(int position, String candidateId, String mesaage, ArrayList<String> applicationIdLists) {
        try {
            if (!binding.swipeRefreshLayout.isRefreshing()) {
                binding.progressBar.setVisibility(View.VISIBLE);
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }

            // Rewrites the dialog placeholders into server template tags, for example "Hi
            // (firstname) at (company)" becomes "Hi {{first_name}} at {{company}}".
            mesaage = mesaage.replaceAll("\\(firstname\\)", "{{first_name}}").
                    replaceAll("\\(company\\)", "{{company}}");

            HashMap map = new HashMap();
            map.put("job_id", jobId);
            // The bulk request names applications by applicationId and moves them only from
            // APPLIED.
            map.put("application_ids", applicationIdLists);
            map.put("from_application_status","APPLIED");
            // Only CHANGE_APPLY_STATUS becomes CONTACTED; every other position becomes REJECTED.
            map.put("to_application_status", position==CHANGE_APPLY_STATUS?"CONTACTED":"REJECTED");

            // A blank message is left out of the body instead of being sent as an empty string.
            if (mesaage != null && !mesaage.trim().isEmpty()) {
                map.put("updating_message", mesaage);
            }

            Call<ResponseBody> call = RestApi.createNewNativeJobService(mActivity, ApiInterface.class).newJobApplicationBulkActionApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));
            // Success arrives as SELECT_ALL, and resetPendingList then removes every checked row.
            ApiCall.getInstance().hitService(mActivity, call, this, SELECT_ALL);
            Timber.tag("ParamsJsonBundle::::").i(new Gson().toJson(map));

        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        // Dispatches on the id of the view tapped inside a row; the adapter reports the row
        // position with it.
        switch (view.getId()) {
            case R.id.iv_check:
                try {
                    // Toggles the row, redraws only that item, then recomputes the count, the
                    // select-all flags and the button.
                    candidateList.get(position).setChecked(!candidateList.get(position).isChecked());
                    pendingRequestAdapter.notifyItemChanged(position);
                    showActionButton();
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                break;

            case R.id.ll_video_call:
                createVideoCall(candidateList.get(position));
                break;

            case R.id.ll_message:
                // The message icon only records the row; nothing else is started here.
                selectedPosition = position;
                break;

            case R.id.tv_status:
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_change_status_button_click");
                selectedPosition = position;
                // Uses a count of 0 and the fragment as the selection listener, so the choice
                // comes back through onSelection and applies to selectedPosition.
                ChangeStatusDialog dialog = new ChangeStatusDialog(mActivity, 0, this, this);
                dialog.show();
                break;

            case R.id.rl_info:
                selectedPosition = position;
                FireAnalytics.logAnalyticEvent(mActivity, "candidate-detail_button_click");
                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                intent.putExtra("from", "PendingRequestFragment");
                // applicantId identifies the user, while applicationId and appliedJobId identify
                // this application for the details screen.
                intent.putExtra("userId", candidateList.get(position).getApplicantId());
                intent.putExtra("user_image", candidateList.get(position).getApplicantInfo().getUserImage());
                intent.putExtra("first_name", candidateList.get(position).getApplicantFirstName());
                intent.putExtra("last_name", candidateList.get(position).getApplicantLastName());

                // selectedPosition was set to position just above, so both refer to the same row.
                intent.putExtra("applyId", candidateList.get(selectedPosition).getApplicationId());
                intent.putExtra("jobId", candidateList.get(selectedPosition).getAppliedJobId());

                // The image and name views of the tapped row are paired with their transition
                // names for the shared-element animation.
                Pair<View, String> p1 = Pair.create(view.findViewById(R.id.iv_job_image), ViewCompat.getTransitionName(view.findViewById(R.id.iv_job_image)));
                Pair<View, String> p3 = Pair.create(view.findViewById(R.id.tv_candidate_name), ViewCompat.getTransitionName(view.findViewById(R.id.tv_candidate_name)));
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, p1, p3);
                // Started for a result so onActivityResult can remove the row if its status was
                // changed on the details screen.
                startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL, options.toBundle());
                break;
        }
    }

    /**
     * used to show action button
     */
    private void showActionButton() {
        // Counts the checked rows; this count drives the button, the adapter's count and the
        // select-all state.
        int size = 0;
        for (Application application : candidateList) {
            if (application.isChecked()) {
                size++;
            }
        }

        // The adapter keeps its own selected count, which this method keeps in sync with the rows.
        pendingRequestAdapter.selectedCount = size;

        if (pendingRequestAdapter.selectedCount > 0) {
            for (int index = 0; index < candidateList.size(); index++) {
                // A row's select-all flag is true only when every row is checked, for example 3 of
                // 3 but not 2 of 3.
                candidateList.get(index).setSelectAll(size == candidateList.size());
            }
            pendingRequestAdapter.notifyDataSetChanged();
            // The action button appears when at least one row is checked and collapses when none
            // is.
            if (!binding.tvButton.isShown()) {
                ExpandViewAnimation.getInstance().expand(binding.tvButton);
            }
        } else {
            for (int index = 0; index < candidateList.size(); index++) {
                candidateList.get(index).setSelectAll(false);
            }
            pendingRequestAdapter.notifyDataSetChanged();
            if (binding.tvButton.isShown()) {
                ExpandViewAnimation.getInstance().collapse(binding.tvButton);
            }
        }
        // The checkbox and isAllSelect follow whether every row is checked, so tapping rows one by
        // one can switch on select-all.
        if (size == candidateList.size()) {
            binding.cbSelectAll.setChecked(true);
            isAllSelect = true;
        } else {
            binding.cbSelectAll.setChecked(false);
            isAllSelect = false;
        }

        // Covers the empty list: 0 equals 0, so the branch above checks the box, and this line
        // clears it again.
        if (size == 0) {
            binding.cbSelectAll.setChecked(false);
        }
    }

    private void launchChatScreen() {
        // selectedUser is set only after a shortlist succeeds or the details screen reports one;
        // without it no chat opens.
        if (selectedUser != null && selectedUser.getApplicantId() != null) {
            // The Firebase lookup is asynchronous, and the chat screen opens only once getUser
            // delivers the user record.
            FirebaseDatabaseQueries.getInstance().getUserDetails(selectedUser.getApplicantId(), new FirebaseUserListener() {
                @Override
                public void getUser(final FirebaseUserBean firebaseUserBean) {
                    startActivity(new Intent(mActivity, ChatActivity.class).putExtra("chat_user", firebaseUserBean));
                }

                @Override
                public void updateUser(FirebaseUserBean firebaseUserBean) {

                }

                @Override
                public void deleteUser(FirebaseUserBean firebaseUserBean) {

                }
            });
        }
    }

    private void createVideoCall(Application applicant) {
        // The call request carries the recruiter's stored id, name, image and device token, plus
        // the applicant's id and full name.
        Data data = new Data();
        data.setType("calling");
        data.setSenderId(AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        data.setSenderName(AppSharedPreference.getInstance().getString(mActivity, "first_name"));
        data.setSenderImage(AppSharedPreference.getInstance().getString(mActivity, "image"));
        data.setReceiverId(applicant.getApplicantId());
        data.setReceiverName(applicant.getApplicantFirstName() + " " + applicant.getApplicantLastName());
        data.setDeviceId(AppUtils.getDeviceId(mActivity));
        data.setSenderDeviceToken(AppSharedPreference.getInstance().getString(mActivity, "device_token"));
        // The progress dialog is hidden in both the success and the error callback.
        AppUtils.showProgressDialog(mActivity);
        AppUtils.sendNotification(mActivity, data, new ServiceResponse() {
            @Override
            public void success(String response) {
                AppUtils.hideProgressDialog();
                // An empty response means no call token came back, and the token failure toast is
                // shown.
                if (!response.equalsIgnoreCase("")) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        // The parsed notification data is handed to VideoCallActivity; a parse
                        // failure is only logged, and no screen opens.
                        NotificationResponse mNotificationResponse = objectMapper.readValue(response, NotificationResponse.class);
                        Intent intent = new Intent(mActivity, VideoCallActivity.class);
                        intent.putExtra("user", mNotificationResponse.getData());
                        startActivity(intent);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shown when the server reply is empty.
                    Toast.makeText(mActivity, getString(R.string.token_generate_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String response) {
                AppUtils.hideProgressDialog();
                // The error text from the notification request is shown as is.
                Toast.makeText(mActivity, response, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSuccess(int responseCode, String response, int serviceCode) {

        // Responses can arrive after the fragment is detached or the activity is finishing;
        // returning here avoids touching a view that may be gone.
        if (mActivity.isFinishing() || !isAdded())
            return;

        binding.progressBar.setVisibility(View.GONE);
        JSONObject jsonObject;
        ObjectMapper objectMapper = new ObjectMapper();

        switch (serviceCode) {
            case QUALIFIED_USER:
                try {
                    jsonObject = new JSONObject(response);
                    // The server reports failure in the "error" field; the text "null" means no
                    // error.
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        binding.swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        NewRecJobsApplicantResponse newRecJobsApplicantResponse = objectMapper.readValue(response, NewRecJobsApplicantResponse.class);

                        if (newRecJobsApplicantResponse.getData() != null) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                            // The old rows and selection are dropped before the new ones are
                            // added, and showActionButton collapses the button for the empty list.
                            candidateList.clear();
                            pendingRequestAdapter.selectedCount = 0;
                            showActionButton();

                            if (newRecJobsApplicantResponse.getData() != null && newRecJobsApplicantResponse.getData().getApplications()!= null && newRecJobsApplicantResponse.getData().getApplications().size()>0) {
                                // Rows are added only when the applications list is present and
                                // non-empty; otherwise the list stays empty.
                                candidateList.addAll(newRecJobsApplicantResponse.getData().getApplications());
                            }

                            // The free-job-limit UI depends on the remote flag, the argument flag,
                            // and a job that is neither sponsored, CLOSED nor EXPIRED. It
                            // dereferences candidateJobBean, which is taken from JobHolder in
                            // onViewCreated() and refresh().
                            if (FeatureFlag.isEnabled(LimitCandidateForFreeJobsFeatureFlag.INSTANCE, false)
                                    && isPromoteAJobFeatureEnabled
                                    && !candidateJobBean.isSponsored()
                                    && !"CLOSED".equalsIgnoreCase(candidateJobBean.getJobStatus())
                                    && !"EXPIRED".equalsIgnoreCase(candidateJobBean.getJobStatus())) {
                                // The banner and the promote button are set up only after the
                                // preference says the banner has been shown.
                                if (legacyPreferencesManager.getBoolean("free_job_limit_banner_is_shown", false)){
                                    // The disclaimer fragment is placed in its container when the
                                    // job is FREE_CANDIDATE_LIMITED or when there is at least one
                                    // applicant.
                                    if ("FREE_CANDIDATE_LIMITED".equalsIgnoreCase(candidateJobBean.getJobStatus())
                                            || candidateList.size() > 0) {
                                        replaceFragment(
                                                FreeJobLimitDisclaimerFragment.Companion.newInstance(
                                                        candidateJobBean.getJobStatus(),
                                                        employerEmail,
                                                        onPromoteJobClickSubject),
                                                "",
                                                binding.freeJobLimitBannerContainer.getId());
                                    }

                                    // Each tap emits the limit-card source event and opens the
                                    // bottom sheet that sends a promote-job email to the employer.
                                    binding.noApplicantsContainer.promoteJobButton.setOnClickListener(view -> {
                                        onPromoteJobClickSubject.onNext(PromoteJobClickedEvent.Source.APPLICANT_LIST_LIMIT_CARD_CLICKED);

                                        new SendPromoteJobEmailBottomSheetDialog(
                                                requireContext(),
                                                employerEmail).show();
                                    });
                                }
                            }

                            if (candidateList.size() > 0) {
                                setNoDataFoundVisibility(View.GONE);
                                binding.cvSelectAll.setVisibility(View.VISIBLE);
                            } else {
                                setNoDataFoundVisibility(View.VISIBLE);
                                binding.cvSelectAll.setVisibility(View.GONE);
                            }

                            totalCount = 0;

                            // totalCount is replaced with the server's total rather than added to
                            // the old value, because it is reset to 0 just before.
                            totalCount += newRecJobsApplicantResponse.getData().getTotalCount() + 0 + 0;

                            showActionButton();

                            // The layout animation runs only for short lists: 25 rows animate, 26
                            // or more do not.
                            if (candidateList.size() < 26)
                                binding.rvShortlised.scheduleLayoutAnimation();
                            pendingRequestAdapter.notifyDataSetChanged();

                            // The tab update and the notification highlight run only when the
                            // activity implements TabStatusChangedCallback.
                            if (mActivity != null && mActivity instanceof TabStatusChangedCallback) {
                                ((TabStatusChangedCallback) mActivity).changedTabStatus();
                                highlightRequestingUser();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                break;

            case CHANGE_APPLY_STATUS:
                try {
                    jsonObject = new JSONObject(response);
                    // A server error stops processing here, so the row stays in the list.
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                        return;
                    }

                    BaseDataResponse baseResponseBean = objectMapper.readValue(response, BaseDataResponse.class);
                    // The row is removed only for HTTP 200 with a parsed body.
                    if (baseResponseBean != null && responseCode == 200) {

                        if (mActivity instanceof PendingRequestStatusChangedCallback) {
                            ((PendingRequestStatusChangedCallback) mActivity).changedRequestStatus();
                        }

                        // The applicant is saved before removal, because the list index is gone
                        // afterwards.
                        selectedUser = candidateList.get(selectedPosition);
                        // Removes the row at selectedPosition; this relies on the list not having
                        // changed since the status dialog was opened.
                        candidateList.remove(selectedPosition);
                        pendingRequestAdapter.notifyDataSetChanged();
                        // The selection count is reset because removing a row can drop checked
                        // rows.
                        pendingRequestAdapter.selectedCount = 0;
                        showActionButton();

                        // The shortlist chat message is sent only for a shortlist choice and only
                        // when the job details are known.
                        if (selectedFilter == CHANGE_APPLY_STATUS && candidateJobBean != null){
                            FirebaseDatabaseQueries.getInstance().sendShortlistCandidateMessage(mActivity,
                                    selectedUser.getApplicantId(),
                                    candidateJobBean.getJobTitle(),
                                    candidateJobBean.getCompanyName(),
                                    candidateJobBean.getCity(),
                                    candidateJobBean.getState(),
                                    candidateJobBean.getJobId());
                        }

                        // An emptied list shows the empty view and hides the select-all card.
                        if (candidateList.size() == 0) {
                            setNoDataFoundVisibility(View.VISIBLE);
                            binding.cvSelectAll.setVisibility(View.GONE);
                        }

                        // A shortlist logs both analytics events and shows a success dialog. Its
                        // listener, this fragment, then calls onSuccessful, which opens the chat
                        // with selectedUser.
                        if (selectedFilter == CHANGE_APPLY_STATUS) {
                            FacebookLogEventsImpl.getInstance(mActivity.getApplicationContext()).logCandidateShortlistEvent(AppSharedPreference.getInstance().getString(mActivity, "email_id"), selectedUser.getApplicantFirstName() + " " + selectedUser.getApplicantLastName(), selectedUser.getApplicantId());
                            FireAnalytics.logAnalyticEvent(mActivity, "candidate_shortlisted");
                            // This fragment is passed as both listeners, so closing the dialog
                            // successfully leads to launchChatScreen.
                            SuccessfulAppliedDialog successfulDialog = new SuccessfulAppliedDialog(mActivity, this, 2, this, getString(R.string.candidate_shortlisted), getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done);
                            successfulDialog.show();
                        } else {
                            FireAnalytics.logAnalyticEvent(mActivity, "candidate_rejected");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case BUNDLE_ACTION:
                try {
                    BaseResponseBean responseBean = objectMapper.readValue(response, BaseResponseBean.class);
                    if (responseBean != null) {
                        // Code 200 removes the checked rows and asks the activity to refresh the
                        // other tabs.
                        if (responseBean.getCode() == 200) {
                            resetPendingList();
                            if (mActivity instanceof RefreshAllTabsCallback) {
                                ((RefreshAllTabsCallback) mActivity).refreshOtherTabs();
                            }
                        } else if (responseBean.getCode() == 505) {
                            // Code 505 only shows the server message; the list is left unchanged.
                            AppUtils.showToast(mActivity, responseBean.getMessage());
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

            case SELECT_ALL:
                try {
                    jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        if (responseCode == 200) {
                            // The checked rows are removed locally rather than reloaded, and the
                            // other tabs are refreshed through the activity.
                            resetPendingList();

                            if (mActivity instanceof RefreshAllTabsCallback) {
                                ((RefreshAllTabsCallback) mActivity).refreshOtherTabs();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    private void setNoDataFoundVisibility(int visibility) {
        // Uses the same conditions as the free-job-limit block in onSuccess to choose the
        // promote-job empty view or the plain one. candidateJobBean is read only after the first
        // two checks pass.
        if (FeatureFlag.isEnabled(LimitCandidateForFreeJobsFeatureFlag.INSTANCE, false)
                && isPromoteAJobFeatureEnabled
                && !candidateJobBean.isSponsored()
                && !"CLOSED".equalsIgnoreCase(candidateJobBean.getJobStatus())
                && !"EXPIRED".equalsIgnoreCase(candidateJobBean.getJobStatus())) {
            binding.noApplicantsContainer.getRoot().setVisibility(visibility);
        } else {
            binding.llNoDataFound.getRoot().setVisibility(visibility);
        }
    }

    private void resetPendingList() {
        // Deleting while walking forward shifts the next row into the current index. For [A
        // checked, B checked, C], removing A gives [B, C], index goes to -1 then 0, B is removed,
        // and [C] is left.
        for (int index = 0; index < candidateList.size(); index++) {
            if (candidateList.get(index).isChecked()) {
                candidateList.remove(index);
                index--;
            }
        }

        pendingRequestAdapter.notifyDataSetChanged();
        pendingRequestAdapter.selectedCount = 0;
        showActionButton();

        if (candidateList.size() == 0) {
            setNoDataFoundVisibility(View.VISIBLE);
            binding.cvSelectAll.setVisibility(View.GONE);
        }

        // The outcome toast and event follow selectedFilter, so a whole-list or checked-rows
        // action reports shortlist or reject to match the dialog choice.
        if (selectedFilter == CHANGE_APPLY_STATUS) {
            FireAnalytics.logAnalyticEvent(mActivity, "candidate_shortlisted");
            AppUtils.showToast(mActivity, getString(R.string.candidate_shortlisted_successfully));
        } else {
            FireAnalytics.logAnalyticEvent(mActivity, "candidate_rejected");
            AppUtils.showToast(mActivity, getString(R.string.candidate_rejected_successfully));
        }
    }

    private void highlightRequestingUser() {
        // Runs only when the screen was opened from a push notification or NotificationActivity,
        // and only until the first flash.
        if (source != null && (source.equals("push_notification") || source.equals("NotificationActivity")) && shouldFlash) {

            //Highlighting the user who sent the request
            for(int position=0; position< candidateList.size(); position++) {

                // A missing sender id means there is no row to match, so the method ends.
                if (senderId == null) {
                    return;
                }

                // The first row whose applicantId equals senderId is highlighted, and the loop
                // then breaks.
                if (candidateList.get(position) != null && candidateList.get(position) != null && candidateList.get(position).getApplicantId() != null && senderId.equals(candidateList.get(position).getApplicantId())) {

                    // Asks the parent to show the tab at index 1 so the highlighted row is
                    // visible.
                    if (mActivity instanceof TabSelectionUpdatedCallback) {
                        ((TabSelectionUpdatedCallback) mActivity).setFragmentPosition(1);
                    }

                    final int p = position;
                    // Scrolls first so the row can be laid out before the delayed lookup of its
                    // view.
                    binding.rvShortlised.scrollToPosition(position);

                    final Handler handler = new Handler();
                    // The 500 ms delay gives the RecyclerView time to lay out the scrolled-to row,
                    // since findViewByPosition returns null for rows not laid out.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Fades the row background from sky blue to white over 2000 ms.
                            ObjectAnimator colorFade = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(p), "backgroundColor", new ArgbEvaluator(), ContextCompat.getColor(mActivity, com.torvitra.design.R.color.colorSkyBlue), Color.WHITE);
                            colorFade.setDuration(2000);
                            colorFade.start();

                            // Cleared inside the delayed task, so a reload that arrives within the
                            // 500 ms could schedule a second flash.
                            shouldFlash = false;
                        }
                    }, 500);

                    break;
                }
            }
        }
    }


    @Override
    public void onError(String error, int serviceCode) {

        if (mActivity.isFinishing() || !isAdded())
            return;

        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // The error body is read as a BaseResponseBean and its message is shown; if it cannot
            // be parsed, it is only logged.
            BaseResponseBean responseBean = objectMapper.readValue(error, BaseResponseBean.class);
            AppUtils.showToast(mActivity, responseBean.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {

        if (mActivity.isFinishing() || !isAdded())
            return;

        // Clears both progress indicators before showing a generic failure toast.
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }

    @Override
    public void onSelection(int position) {
        selectedFilter = position;

        // A shortlist choice logs a custom event for the row at selectedPosition before the
        // request is sent.
        if (selectedFilter == CHANGE_APPLY_STATUS){
            AppUtils.logCandidateShortlistedEvent(mActivity, candidateList.get(selectedPosition).getApplicantFirstName(), candidateList.get(selectedPosition).getApplicantId(), "custom_event");
        }

        // Position 4 opens a chat with the row's applicant instead of changing the status.
        if (position == 4){
            FirebaseDatabaseQueries.getInstance().getUserDetails(candidateList.get(selectedPosition).getApplicantId(), new FirebaseUserListener() {
                @Override
                public void getUser(final FirebaseUserBean firebaseUserBean) {
                    startActivity(new Intent(mActivity, ChatActivity.class).putExtra("chat_user", firebaseUserBean));

                }

                @Override
                public void updateUser(FirebaseUserBean firebaseUserBean) {

                }

                @Override
                public void deleteUser(FirebaseUserBean firebaseUserBean) {

                }
            });
        }else {
            selectedFilter = position;
            // Any other position sends the single-row update for selectedPosition.
            hitChangeStatusAPI(position);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check which request we're responding to
        if (requestCode == REQUEST_VIEW_CANDIDATE_DETAIL) {
            //Make sure the request was successful
            if (resultCode == Activity.RESULT_OK) {
                // RESULT_OK means the details screen changed this application's status, so the
                // activity is told and the row is removed.
                if (mActivity instanceof PendingRequestStatusChangedCallback) {
                    ((PendingRequestStatusChangedCallback) mActivity).changedRequestStatus();
                }

                // A "type" of "2" marks a shortlist; selectedUser is kept so the success dialog
                // can lead to the chat. data must be non-null for this check.
                if (data.hasExtra("type") && data.getStringExtra("type").equals("2")) {
                    selectedUser = candidateList.get(selectedPosition);
                    SuccessfulAppliedDialog successfulDialog = new SuccessfulAppliedDialog(mActivity, this, 2, this, getString(R.string.candidate_shortlisted), getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done);
                    successfulDialog.show();
                }

                // Removes the row at selectedPosition, which was set by the rl_info click that
                // opened the details screen.
                candidateList.remove(selectedPosition);
                pendingRequestAdapter.notifyDataSetChanged();

                if (candidateList.size() == 0) {
                    setNoDataFoundVisibility(View.VISIBLE);
                }
            } else if (resultCode == AppConstant.CANDIDATE_REPORTED) {
                // A reported candidate is also removed from the list, and the activity is asked to
                // update its tabs.
                candidateList.remove(selectedPosition);
                pendingRequestAdapter.notifyDataSetChanged();

                if (candidateList.size() == 0) {
                    setNoDataFoundVisibility(View.VISIBLE);
                }

                if (mActivity instanceof TabStatusChangedCallback) {
                    ((TabStatusChangedCallback) mActivity).changedTabStatus();
                }
            }
        }
    }

    @Override
    public void onSuccessful() {
        launchChatScreen();
    }

    @Override
    public void forceNotifyAdapter() {
        // Reloads with the job already held instead of reading JobHolder again, then fetches the
        // list.
        pendingRequestAdapter.setJobBean(candidateJobBean);
        hitRecruiterJobDetailAPI();
    }

    private void hitSelectAllApi(String mesaage, int selectedStatus) {
        // Rewrites the same placeholders as the id-based bulk request before sending.
        mesaage = mesaage.replaceAll("\\(firstname\\)", "{{first_name}}").
                replaceAll("\\(company\\)", "{{company}}");

        // No application ids are sent; the request names the job and the APPLIED from-status, so
        // it covers the job's pending set.
        HashMap map = new HashMap();
        map.put("job_id", jobId);
        map.put("from_application_status", "APPLIED");
        map.put("to_application_status",  selectedStatus==CHANGE_APPLY_STATUS?"CONTACTED":"REJECTED");

        if (mesaage != null && !mesaage.trim().isEmpty()) {
            map.put("updating_message", mesaage);
        }
        // Tagged SELECT_ALL, so success removes the checked rows locally through resetPendingList.
        Call<ResponseBody> call = RestApi.createNewNativeJobService(mActivity, ApiInterface.class).newJobApplicationBulkActionApiCall(RequestBody.create(MediaType.parse("application/json"), AppUtils.getJsonObject(map).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this, SELECT_ALL);
    }
}
