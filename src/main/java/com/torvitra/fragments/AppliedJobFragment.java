/*
 * Lists the candidate's applied jobs a page at a time, with a search box and pull to refresh.
 * Every load goes through hitAppliedJobListApi, which sends the current page and, from three
 * characters on, the search text. onSuccess then either replaces the list or appends a page. Three
 * flags tie these paths together: shouldClearList marks a reload from page 0, isLoading marks a
 * next-page load started by scrolling, and hasNext tells whether the server has more. The parent
 * can put a job on top with insertJob or ask for a reload through onRefreshSelected.
 */
package com.torvitra.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.adapters.CandidateAdapter;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.candidate_jobs_response.CandidateJobsResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Candidate tab listing the jobs the user applied to, newest first, with paging and search. Jobs
 * applied to from the saved tab are put on top by the parent CandidateJobsFragment.
 */
public class AppliedJobFragment extends BaseFragment implements ListItemClickListener, NetworkListener, CandidateJobsFragment.OnRefreshListListener {
    @BindView(R.id.ed_search)
    EditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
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
    @BindView(R.id.iv_cross)
    ImageView ivCross;
    private Unbinder unbinder;
    private Activity mActivity;
    private LinearLayoutManager layoutManager;
    private final ArrayList<CandidateJobBean> appliedJobList = new ArrayList<>();
    private CandidateAdapter jobsAdapter;
    private static final int APPLIED_JOB_LIST_API_CODE = 1;
    private static final int REQUEST_CODE_DETAIL_VIEW = 4;
    /**
     * Page number sent to the server, as text; reset to 0 for a new list and taken from the
     * response's page when more pages follow.
     */
    private String page = "0";
    /**
     * Copied from the last response's next flag; scrolling asks for another page only while it is
     * true.
     */
    private boolean hasNext;
    /**
     * True while a page load started by scrolling runs; it blocks a second one and tells onSuccess
     * to remove the loading footer.
     */
    private boolean isLoading;
    /**
     * Set by reload so the next successful response replaces the list instead of adding to it.
     */
    private boolean shouldClearList;
    /**
     * Kept current by the text watcher; sent only when it is three or more characters long.
     */
    private String searchText = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        jobsAdapter = new CandidateAdapter(mActivity, this, null, appliedJobList);
        layoutManager = new LinearLayoutManager(mActivity);
        rvSearch.setLayoutManager(layoutManager);
        // 10 dp of spacing between job cards, converted to pixels.
        rvSearch.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        rvSearch.setAdapter(jobsAdapter);
        ivNoData.setImageResource(R.drawable.ic_work_black_24px);
        tvNoDataSubtitle.setText(getString(R.string.no_applied_jobs));
        // A swipe resets the page but not shouldClearList; onSuccess still clears the list because
        // the swipe spinner is running when the response arrives.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtils.isInternetAvailable(mActivity)) {
                page = "0";
                isLoading = false;
                hitAppliedJobListApi();
            } else {
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        });
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The keyboard's Done action runs the search with the current text.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                reload();
                AppUtils.hideKeyboard(mActivity);
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                // Emptying the box, by typing or with the cross, reloads the unfiltered list at
                // once; any other edit waits for Done.
                if (searchText.length() == 0) {
                    reload();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivCross.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        ivCross.setOnClickListener(v -> etSearch.setText(""));
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page once the last row is on screen: with 20 items and 5 rows
                // shown from position 15, 5 + 15 >= 20. A negative first position means no row is
                // laid out yet.
                int firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition();
                if (layoutManager.getChildCount() + firstVisibleItemPos >= layoutManager.getItemCount()
                        && firstVisibleItemPos >= 0 && !isLoading && hasNext) {
                    // Set before the request so further scroll events do nothing until a response
                    // or error clears it.
                    isLoading = true;
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        hitAppliedJobListApi();
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        jobsAdapter.removeLoadingFooter();
                        jobsAdapter.notifyDataSetChanged();
                        isLoading = false;
                    }
                }
            }
        });
        FireAnalytics.logAnalyticEvent(mActivity, "visited_applied_job_screen");
        // First load: clears any list left from an earlier view and fetches page 0.
        reload();
        return view;
    }

    private void reload() {
        page = "0";
        isLoading = false;
        shouldClearList = true;
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitAppliedJobListApi();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    private void hitAppliedJobListApi() {
        // A page load shows the adapter's footer and a swipe shows its own spinner, so the centre
        // progress bar is only for other loads.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> request = new HashMap<>();
        request.put("type", "4");
        request.put("page", page);
        // Shorter text, such as two letters, is left out, so the list comes back unfiltered.
        if (searchText.length() >= 3) {
            request.put("search", searchText);
        }
        // The empty state tells a search that matched none of the applied jobs from an empty list.
        tvNoDataTitle.setText(request.containsKey("search") ? R.string.oops_no_jobs_match_your_search_filter : R.string.no_applied_jobs_yet);
        Call<ResponseBody> serverRequest = apiInterface.candidateJobsApiCall(request);
        ApiCall.getInstance().hitService(mActivity, serverRequest, this, APPLIED_JOB_LIST_API_CODE);
    }

    /** Puts a job just applied to on top of the list. */
    public void insertJob(CandidateJobBean job) {
        // Index 0 puts the job first. llNoDataFound is null before the view is bound and after
        // unbinding, and then only the list changes.
        appliedJobList.add(0, job);
        if (llNoDataFound != null) {
            llNoDataFound.setVisibility(View.GONE);
            jobsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshSelected() {
        reload();
    }

    @Override
    public void onClickListItem(int pos, View view) {
        // The card opens the job details; the apply area of a row shares the job's link instead.
        if (view.getId() == R.id.cv_container) {
            Intent intent = new Intent(mActivity, JobDetailsActivity.class);
            intent.putExtra("jobId", appliedJobList.get(pos).getId());
            intent.putExtra("from", AppliedJobFragment.class.getSimpleName());
            intent.putExtra("user_image", appliedJobList.get(pos).getJobImage());
            startActivityForResult(intent, REQUEST_CODE_DETAIL_VIEW);
        } else if (view.getId() == R.id.ll_apply) {
            AppUtils.share(mActivity, appliedJobList.get(pos).getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
        }
    }

    @Override
    public void onSuccess(int responseCode, String body, int apiCode) {
        if (!isAdded() || mActivity.isFinishing()) return;
        progressBar.setVisibility(View.GONE);
        try {
            CandidateJobsResponse response = new ObjectMapper().readValue(body, CandidateJobsResponse.class);
            if (response.getCode() == 200) {
                // Replaces the list when the load came from a swipe or from reload, and appends to
                // it otherwise.
                if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                    shouldClearList = false;
                    swipeRefreshLayout.setRefreshing(false);
                    appliedJobList.clear();
                }
                // The footer added after the previous page is removed before the new jobs are
                // appended, so it does not stay in the middle of the list.
                if (isLoading) {
                    jobsAdapter.removeLoadingFooter();
                }
                if (response.getData() != null && response.getData().getJobs() != null) {
                    appliedJobList.addAll(response.getData().getJobs());
                }
                llNoDataFound.setVisibility(appliedJobList.isEmpty() ? View.VISIBLE : View.GONE);
                hasNext = response.getNext();
                // When more jobs follow, the next request asks for the page the response names and
                // a footer shows at the end; on the last page, page keeps its value.
                if (hasNext) {
                    page = String.valueOf(response.getPage());
                    jobsAdapter.addLoadingFooter();
                }
                jobsAdapter.notifyDataSetChanged();
                isLoading = false;
            } else {
                swipeRefreshLayout.setRefreshing(false);
                isLoading = false;
                AppUtils.showToast(mActivity, response.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A body that does not parse keeps the list and only stops the swipe spinner.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(String body, int apiCode) {
        if (!isAdded() || mActivity.isFinishing()) return;
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        // Cleared so that scrolling can ask for the page again.
        isLoading = false;
        try {
            AppUtils.showToast(mActivity, new ObjectMapper().readValue(body, BaseResponseBean.class).getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (!isAdded() || mActivity.isFinishing()) return;
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views back to null.
        unbinder.unbind();
    }
}
