/*
 * Shows the candidate's saved jobs in a paged, searchable list and lets the user open, apply to or
 * share each one. Setup in onCreateView wires the adapter, pull-to-refresh, search box and scroll
 * listener, then requests page "0". Every list request goes through hitSavedJobListApi and comes
 * back to onSuccess, onError or onFailure, keyed by the API code. The shared fields page, hasNext,
 * isLoading and shouldClearList decide whether a response replaces or extends savedJobList, and
 * whether a loading footer has to be taken off first. Jobs leave the list after an apply, a
 * detail-screen result or a local broadcast, and applied ones are passed to the parent
 * CandidateJobsFragment.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.ChatActivity;
import com.torvitra.completeprofile.CompleteProfileActivity;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.adapters.CandidateAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.candidate_jobs_response.CandidateJobsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.chatModel.UserBean;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AdjustLogEventsImpl;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The fragment is its own adapter click listener, network callback, success-dialog listener and
 * parent refresh hook, so every result lands back in the same fields below.
 */
public class SavedJobsFragment extends BaseFragment implements ListItemClickListener, NetworkListener, SuccessfulDialogListener, CandidateJobsFragment.OnRefreshListListener{
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.ed_search)
    EditText etSearch;
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Captured in onAttach, which runs before onCreateView, so it is already set when setup and
     * the first request use it as the context for network calls, toasts and broadcasts.
     */
    private Activity mActivity;
    private LinearLayoutManager layoutManager;
    /**
     * This list object is passed to the adapter constructor once. After that it is only changed in
     * place with clear, addAll and remove, each followed by notifyDataSetChanged.
     */
    private ArrayList<CandidateJobBean> savedJobList;
    private CandidateAdapter jobsAdapter;
    /**
     * Request code for JobDetailsActivity; its result is handled in the REQUEST_CODE_DETAIL_VIEW
     * branch of onActivityResult.
     */
    private static final int REQUEST_CODE_DETAIL_VIEW = 4;
    /**
     * Request code for CompleteProfileActivity, launched when an apply response carries code 450.
     */
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    /**
     * A result code, not a request code: it is compared against the detail screen's resultCode.
     */
    private static final int RESULT_SAVED_JOB = 6;
    /**
     * Row index of the job last acted on. Apply success, the profile-completion retry and the
     * detail-view result all read it, so it must still match savedJobList when they run.
     */
    private int selectedPosition;
    /**
     * Holds the applied job after its row has been removed, so the analytics calls, the Firebase
     * apply message and the chat opened in onSuccessful can still read it.
     */
    private CandidateJobBean appliedJob;
    /* These integer are used as apiCode of responses for particular api*/
    private static final int SAVED_JOB_LIST_API_CODE = 1;
    private static final int APPLY_JOB_API_CODE = 2;
    private final int JOB_APPLIED_REQ_CODE = 7;
    /**
     * Kept as a string because it goes straight into the request map. "0" asks for the first page,
     * and after each successful response it becomes the server's returned page value.
     */
    private String page = "0";
    /**
     * Copied from response.getNext(). The scroll listener only requests another page while this is
     * true.
     */
    private boolean hasNext;
    /**
     * True while a next-page request is in flight. It also tells the callbacks that a loading
     * footer exists and must be removed, and it stops hitSavedJobListApi from showing the central
     * progress bar.
     */
    private boolean isLoading;
    /**
     * Mirrors the search field on every keystroke, but it is only sent to the server when it has
     * at least three characters.
     */
    private String searchText = "";
    /**
     * Set by the search Done action, by clearing the field, by the report-employer broadcast and
     * by the parent refresh. The next successful list response then replaces the list instead of
     * appending, and onSuccess resets the flag.
     */
    private boolean shouldClearList;
    private Fragment mParentFragment;
    /**
     * Cleared when a job_applied broadcast removes a row. A later view-count result (resultCode
     * 25) is then ignored, because selectedPosition may no longer point at the same job.
     */
    private boolean shouldUpdate = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_layout, container, false);
        // Binding must come before intialPageSetup, because every setup step touches a bound view.
        unbinder = ButterKnife.bind(this, view);
        intialPageSetup();
        return view;
    }

    private void intialPageSetup() {
        mParentFragment = getParentFragment();
        settingAdapter();
        noDataFoundSetup();
        swipeRefreshSetup();
        textwatcherSetup();
        settingScrollLisner();
        // The first request is sent last, after the adapter and listeners exist, so its response
        // has a list to fill.
        makeSavedJobApiCall();
    }

    private void settingScrollLisner() {
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These three values tell whether the last row is on screen. Example: 5 visible
                // rows starting at position 15 with 20 items gives 5 + 15 >= 20, so the next page
                // is requested.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPos
                        = layoutManager.findFirstVisibleItemPosition();
                if ((visibleItemCount + firstVisibleItemPos) >= totalItemCount
                        && firstVisibleItemPos >= 0 && !isLoading) {
                    if (hasNext) {
                        // Set before the request so scroll events during the request are ignored,
                        // and so hitSavedJobListApi skips the central progress bar while the
                        // footer shows progress.
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            hitSavedJobListApi();
                        } else {
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            // When offline, the footer that onSuccess added for the next page is
                            // removed so it does not spin forever. isLoading is reset so a later
                            // scroll can retry.
                            jobsAdapter.removeLoadingFooter();
                            jobsAdapter.notifyDataSetChanged();
                            isLoading = false;
                        }
                    }
                }
            }
        });
    }

    private void settingAdapter() {
        savedJobList = new ArrayList<>();
        jobsAdapter = new CandidateAdapter(mActivity, this, this, savedJobList);
        layoutManager = new LinearLayoutManager(mActivity);
        rvSearch.setLayoutManager(layoutManager);
        // 10dp of equal spacing between job cards, converted to pixels for the decoration.
        rvSearch.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        rvSearch.setAdapter(jobsAdapter);
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppUtils.isInternetAvailable(mActivity)) {
                    // A refresh restarts at page "0". The old rows are cleared in onSuccess
                    // because the spinner is still refreshing, not because of shouldClearList.
                    page = "0";
                    isLoading = false;
                    hitSavedJobListApi();
                } else {
                    // Offline means no callback will stop the spinner, so it is stopped here.
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }
        });
    }

    private void textwatcherSetup() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done runs the search with the current searchText and replaces the list.
                // Returning true consumes the action; other IME actions fall through by returning
                // false.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        page = "0";
                        isLoading = false;
                        shouldClearList = true;
                        hitSavedJobListApi();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                    AppUtils.hideKeyboard(mActivity);
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only updates searchText; the search itself waits for Done. Emptying the
                // field, by deleting or through the cross button, reloads the unfiltered list at
                // once.
                searchText = s.toString();
                if (searchText.length() == 0) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        page = "0";
                        isLoading = false;
                        shouldClearList = true;
                        hitSavedJobListApi();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cross is shown only while there is text to clear.
                if (s.toString().length() > 0) {
                    ivCross.setVisibility(View.VISIBLE);
                } else {
                    ivCross.setVisibility(View.GONE);
                }
            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text triggers onTextChanged with length 0, which is what reloads
                // the full list.
                etSearch.setText("");
                ivCross.setVisibility(View.GONE);
            }
        });
    }


    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_work_black_24px);
        tvNoDataTitle.setText(getString(R.string.no_saved_jobs_yet));
        tvNoDataSubtitle.setText(getString(R.string.no_saved_jobs));
    }

    private void hitSavedJobListApi() {
        // The central progress bar appears only for first-page loads not started by
        // pull-to-refresh. Paging shows the adapter footer instead, and a refresh shows its own
        // spinner.
        if (!isLoading) {
            if (!swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> request = new HashMap<>();
        request.put("type", "5");
        request.put("page", page);
        // Shorter queries are not sent. For example, Done after typing "de" reloads the unfiltered
        // list.
        if (searchText.length() >= 3) {
            request.put("search", searchText);
        }
        Call<ResponseBody> serverRequest = apiInterface.candidateJobsApiCall(request);
        // The result comes back through this fragment's NetworkListener methods tagged with
        // SAVED_JOB_LIST_API_CODE.
        ApiCall.getInstance().hitService(mActivity, serverRequest, this, SAVED_JOB_LIST_API_CODE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here, before unbind, because the receiver's handlers use bound views such
        // as llNoDataFound, which ButterKnife clears on unbind.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mMessageReceiver);
        unbinder.unbind();
    }

    @Override
    public void onClickListItem(int pos, View view) {
        // pos is the clicked row's index in savedJobList, and the clicked child view decides the
        // action.
        switch (view.getId()) {
            case R.id.cv_container:
                // Recorded before launching, so onActivityResult knows which row the detail result
                // refers to.
                selectedPosition = pos;
                Intent intent = new Intent(mActivity, JobDetailsActivity.class);
                intent.putExtra("jobId", savedJobList.get(pos).getId());
                intent.putExtra("from", AppliedJobFragment.class.getSimpleName());
                intent.putExtra("user_image", savedJobList.get(pos).getJobImage());
                startActivityForResult(intent, REQUEST_CODE_DETAIL_VIEW);
                break;
            case R.id.tv_apply:
                // Recorded so the apply success, or the retry after profile completion, acts on
                // the same row.
                selectedPosition = pos;
                if (AppUtils.isInternetAvailable(mActivity))
                    hitJobApplyAPI(pos);
                else
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                break;
            case R.id.ll_apply:
                // Sharing does not change selectedPosition.
                AppUtils.share(mActivity, savedJobList.get(pos).getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                break;
        }
    }

    /*Call apply job API*/
    private void hitJobApplyAPI(int position) {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        Map<String, String> params = new HashMap<>();
        params.put("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        params.put("jobId", savedJobList.get(position).getId());
        params.put("recruiterId", savedJobList.get(position).getRecruiterDetail().getId());
        params.put("categoryId", savedJobList.get(position).getCategoryId());
        Call<ResponseBody> serverRequest = apiInterface.jobApplyApiCall(RequestBody.create(MediaType.parse("application/json"), (new JSONObject(params)).toString()));
        ApiCall.getInstance().hitService(mActivity, serverRequest, this, APPLY_JOB_API_CODE);
    }

    @Override
    public void onSuccess(int responseCode, String body, int apiCode) {
        // A response can arrive after the screen has been left, so views are only touched while
        // the activity is not finishing and both this fragment and its parent are still added.
        if (!mActivity.isFinishing() && getParentFragment() != null && getParentFragment().isAdded() && isAdded()) {
            // Both indicators are hidden whichever API answered, since either may have shown one.
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            switch (apiCode) {
                case SAVED_JOB_LIST_API_CODE:
                    try {
                        CandidateJobsResponse response = objectMapper.readValue(body,
                                CandidateJobsResponse.class);
                        if (response.getCode() == 200) {
                            // A pull-to-refresh or a pending clear replaces the rows. Otherwise
                            // the page is appended to what is already shown.
                            if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                                shouldClearList = false;
                                swipeRefreshLayout.setRefreshing(false);
                                savedJobList.clear();
                            }
                            // The previous page's footer is removed before appending, so the
                            // footer never ends up between old and new rows.
                            if (isLoading) {
                                jobsAdapter.removeLoadingFooter();
                            }
                            // The empty state shows only when this response has no jobs and
                            // nothing is already listed. A later page with 0 jobs added to 12
                            // existing rows keeps the list visible.
                            if (response.getData() != null && response.getData().getJobs() != null && response.getData().getJobs().size() == 0 && savedJobList.size() == 0) {
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                savedJobList.addAll(response.getData().getJobs());
                                llNoDataFound.setVisibility(View.GONE);
                            }
                            // When more pages exist, the server's page value becomes the next
                            // request's page, and a footer is added at the end so scrolling to it
                            // triggers the fetch.
                            if (response.getNext()) {
                                hasNext = response.getNext();
                                page = String.valueOf(response.getPage());
                                jobsAdapter.addLoadingFooter();
                            } else {
                                hasNext = false;
                            }
                            // The layout animation is replayed only while the list has fewer than
                            // 26 rows. Larger lists are just refreshed.
                            if (savedJobList.size() < 26) {
                                jobsAdapter.notifyDataSetChanged();
                                rvSearch.scheduleLayoutAnimation();
                            } else
                                jobsAdapter.notifyDataSetChanged();
                            // Cleared only after the footer has been handled, so the scroll
                            // listener can fetch again.
                            isLoading = false;
                        } else {
                            // A non-200 code leaves the list unchanged. It stops the spinner,
                            // drops any paging footer and shows the server's message.
                            swipeRefreshLayout.setRefreshing(false);
                            if (isLoading) {
                                jobsAdapter.removeLoadingFooter();
                                jobsAdapter.notifyDataSetChanged();
                            }
                            isLoading = false;
                            AppUtils.showToast(mActivity, response.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case APPLY_JOB_API_CODE:
                    try {
                        BaseResponseBean baseResponseBean = objectMapper.readValue(body, BaseResponseBean.class);
                        if (baseResponseBean.getCode() == 200) {
                            // On success the event is logged and the "show_hide_application_tab"
                            // preference is set to 1.
                            FireAnalytics.logAnalyticEvent(mActivity, "job_applied");
                            AppSharedPreference.getInstance().putInt(mActivity, "show_hide_application_tab", 1);
                            // Captured before the removal below, because remove shifts every later
                            // index.
                            appliedJob = savedJobList.get(selectedPosition);
                            // The row moves to the parent's applied list only when the parent is a
                            // CandidateJobsFragment. Otherwise it stays in this list.
                            if (mParentFragment != null && mParentFragment instanceof CandidateJobsFragment) {
                                 ((CandidateJobsFragment) mParentFragment).insertIntoAppliedJob(savedJobList.get(selectedPosition));
                                savedJobList.remove(selectedPosition);
                                if (savedJobList.size() == 0) {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                jobsAdapter.notifyDataSetChanged();
                            }
                            if(appliedJob != null) {
                                FacebookLogEventsImpl.getInstance(mActivity.getApplicationContext()).logApplyToJobEvent(AppSharedPreference.getInstance().getString(mActivity, "email_id"), appliedJob.getJobTitle(), appliedJob.getId());
                                AdjustLogEventsImpl.getInstance().logApplyToJobEvent(mActivity);
                                FirebaseDatabaseQueries.getInstance().sendApplyJobMessage(mActivity, appliedJob.getRecruiterDetail().getId(), appliedJob.getJobTitle(), appliedJob.getCompanyName(), appliedJob.getJobCity(), appliedJob.getJobState(), appliedJob.getId());
                            }
                            // Confirming this dialog calls onSuccessful, which opens a chat with
                            // the recruiter of appliedJob.
                            new SuccessfulAppliedDialog(mActivity, this, 1, this,getString(R.string.congratulations),getString(R.string.successfully_applied_for_job), R.drawable.ic_reset_password_done).show();
                        } else if (baseResponseBean.getCode() == 450) {
                            startActivityForResult(new Intent(mActivity, CompleteProfileActivity.class), REQUEST_CODE_COMPLETE_PROFILE);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(String body, int apiCode) {
        // Error bodies from either API reach here. Only a list request that was paging has a
        // footer to remove.
        if (!mActivity.isFinishing() && getParentFragment() != null && getParentFragment().isAdded() && isAdded()) {
            progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            swipeRefreshLayout.setRefreshing(false);
            if (apiCode == SAVED_JOB_LIST_API_CODE && isLoading) {
                jobsAdapter.removeLoadingFooter();
                jobsAdapter.notifyDataSetChanged();
                isLoading = false;
            }
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // The message toast appears only if the error body parses as a BaseResponseBean.
                BaseResponseBean baseResponseBean = objectMapper.readValue(body, BaseResponseBean.class);
                AppUtils.showToast(mActivity, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onFailure() {
        // A transport failure clears all indicators, and any paging footer is removed whichever
        // API failed.
        if (!mActivity.isFinishing() && getParentFragment() != null && getParentFragment().isAdded() && isAdded()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (isLoading) {
                jobsAdapter.removeLoadingFooter();
                jobsAdapter.notifyDataSetChanged();
                isLoading = false;
            }
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Retries the apply for the row chosen before the profile screen opened.
            case REQUEST_CODE_COMPLETE_PROFILE:
                if (resultCode == Activity.RESULT_OK) {
                    hitJobApplyAPI(selectedPosition);
                }
                break;
            case REQUEST_CODE_DETAIL_VIEW:
                if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK from the detail screen is handled like an apply success here: the
                    // row moves to the parent's applied list.
                    if (mParentFragment != null && mParentFragment instanceof CandidateJobsFragment) {
                        ((CandidateJobsFragment) mParentFragment).insertIntoAppliedJob(savedJobList.get(selectedPosition));
                        savedJobList.remove(selectedPosition);
                        if (savedJobList.size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        jobsAdapter.notifyDataSetChanged();
                    }
                } else if (resultCode == RESULT_SAVED_JOB) {
                    savedJobList.remove(selectedPosition);
                    if (savedJobList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                    jobsAdapter.notifyDataSetChanged();
                } else if (resultCode == 25) {
                    /*update the view count of the job*/
                    if(shouldUpdate) {
                        if (data.hasExtra("job_views")) {
                            // The current count is the default, so a missing or unusable extra
                            // leaves the value unchanged.
                            savedJobList.get(selectedPosition).setTotalViewCount(data.getIntExtra("job_views", savedJobList.get(selectedPosition).getTotalViewCount()));
                        }
                        jobsAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Unregistering first means repeated onStart calls do not stack duplicate registrations.
        // The same receiver is then registered once for each of the three actions.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver, new IntentFilter("report-employer"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver, new IntentFilter("job_applied_broadcast"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mMessageReceiver, new IntentFilter("job_reported_broadcast"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also unregistered here to cover the case where the fragment is destroyed without
        // onDestroyView running.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mMessageReceiver);
    }

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A job applied on another screen is moved from this list to the parent's applied
            // list.
            if (intent.getAction().equals("job_applied_broadcast")) {
                if (intent.hasExtra("jobId")) {
                    // The loop breaks right after remove, because continuing to iterate an
                    // ArrayList after changing it would throw ConcurrentModificationException.
                    for (CandidateJobBean bean : savedJobList) {
                        if (bean.getId() != null && bean.getId().equals(intent.getStringExtra("jobId"))) {
                            ((CandidateJobsFragment) mParentFragment).insertIntoAppliedJob(bean);
                            savedJobList.remove(bean);
                            shouldUpdate = false;
                            break;
                        }
                    }
                    // The empty state and refresh run even when no saved job matched the id.
                    if (savedJobList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                    jobsAdapter.notifyDataSetChanged();
                }
            }  else if (intent.getAction().equals("job_reported_broadcast")) {
                if (intent.hasExtra("jobId")) {
                    boolean isFound = false;
                    // A reported job is dropped from the list without being passed to the parent.
                    for (CandidateJobBean bean : savedJobList) {
                        if (bean.getId() != null && bean.getId().equals(intent.getStringExtra("jobId"))) {
                            savedJobList.remove(bean);
                            isFound = true;
                            break;
                        }
                    }
                    // The adapter is refreshed only when a row was actually removed.
                    if (isFound) {
                        if (savedJobList.size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        jobsAdapter.notifyDataSetChanged();
                    }
                }
            } else if (intent.getAction().equals("report-employer")) {
                // A report-employer event reloads from page "0" and replaces the whole list.
                if (AppUtils.isInternetAvailable(mActivity)) {
                    page = "0";
                    isLoading = false;
                    shouldClearList = true;
                    hitSavedJobListApi();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }
        }
    };

    @Override
    public void onCancel() { }

    @Override
    public void onSuccessful() {
        if(mParentFragment instanceof CandidateJobsFragment) {
           // After the success dialog, the recruiter of the applied job is fetched
           // from Firebase, and the chat opens only when the user record arrives.
           FirebaseDatabaseQueries.getInstance().getUserDetails(appliedJob.getRecruiterDetail().getId(), new FirebaseUserListener(){
                public void getUser(FirebaseUserBean userBean) {
                    // The Firebase user record and this screen's class name are passed to
                    // ChatActivity.
                    startActivity(new Intent(mActivity, ChatActivity.class).putExtra("chat_user", userBean).putExtra("from", SavedJobsFragment.class.getSimpleName()));
                }

                public void deleteUser(FirebaseUserBean user) { }

                public void updateUser(FirebaseUserBean user) { }
            });
        }
    }

    @Override
    public void onRefreshSelected() {
        // The parent's refresh resets paging and marks the list for replacement. It goes through
        // makeSavedJobApiCall, so the visit event is logged again.
        page = "0";
        isLoading = false;
        shouldClearList = true;
        makeSavedJobApiCall();
    }

    private void makeSavedJobApiCall() {
        // The visit event is logged on every call, whether or not a request can be sent; when
        // offline only a toast is shown.
        FireAnalytics.logAnalyticEvent(mActivity, "visited_saved_job_screen");
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitSavedJobListApi();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }
}
