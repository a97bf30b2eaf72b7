/*
 * Shows a paged, pull-to-refresh list of candidates for one job, fetched from the recruiter job
 * detail endpoint with type "7". Loads start from onViewCreated, from the swipe refresh listener
 * and from the scroll listener, and all of them go through hitRecruiterJobDetailAPI. The reply
 * returns to onSuccess, onError or onFailure with request id 1. Those paths share the isLoading,
 * shouldClearList and hasNext flags and the page string: a refresh resets page and asks onSuccess
 * to clear the list, while a scroll load sets isLoading so onSuccess removes the loading footer.
 * Tapping a row's info area opens candidate details, and an OK result makes the host activity
 * refresh its other tabs.
 */
package com.torvitra.fragments;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.adapters.HiredTabAdapter;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.recruiter_job_detail_list_response.Header;
import com.torvitra.models.recruiter_job_detail_list_response.RecruiterJobDetailListResponse;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class HiredTabFragment extends BaseFragment implements ListItemClickListener, NetworkListener {

    /**
     * Request code passed to startActivityForResult for the details screen and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 3;

    @BindView(R.id.rv_shortlised)
    RecyclerView rvShortlised;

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
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    private HiredTabAdapter hiredTabAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Activity mActivity;
    private ArrayList<UserList> candidateList;
    /**
     * Header entries from the last successful response or from updateHeader. The list is replaced
     * as a whole each time and never appended to.
     */
    private ArrayList<Header> header;
    private int selectedPostion;
    /**
     * Set by refreshList and consumed by the next 200 response, which clears candidateList before
     * adding the new page.
     */
    private boolean shouldClearList;
    /**
     * True only while a scroll-triggered page load is in flight. It stops further scroll events
     * from starting another request, and it tells onSuccess to drop the loading footer.
     */
    private boolean isLoading;
    /**
     * False until a response reports another page, so scrolling requests nothing before the first
     * reply arrives.
     */
    private boolean hasNext;
    /**
     * Page number sent to the server, kept as a String because it goes into the String request
     * map. "0" asks for the first page, and later values come from the response.
     */
    private String page = "0", jobId;
    private boolean shouldFlash = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the host activity; the methods below use it for context, strings and the casts to
        // RecruiterJobDetailsActivity.
        this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hired_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before the view is returned, so the adapter and listeners already exist when
        // onViewCreated starts the first request.
        initialPageSetup();

        return view;
    }

    private void initialPageSetup() {
        // If no argument supplies it, jobId stays null and is sent as null in the request map.
        if (getArguments() != null){
            if (getArguments().getString("jobId")!=null) {
                jobId = getArguments().getString("jobId");
            }
        }
        header = new ArrayList<>();
        candidateList = new ArrayList<>();
        page = "0";
        hasNext = false;
        isLoading = false;
        // candidateList is handed to the adapter. The handlers below change that list in place and
        // then call notifyDataSetChanged, rather than passing a new list.
        hiredTabAdapter = new HiredTabAdapter(mActivity, this, candidateList);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvShortlised.setLayoutManager(linearLayoutManager);
        rvShortlised.setAdapter(hiredTabAdapter);
        tvNoDataTitle.setText(mActivity.getString(R.string.no_hired_candidates));
        swipeRefreshSetup();
        listPaginationSetup();
    }

    private void listPaginationSetup() {
        rvShortlised.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                // Fires once the last item is on screen: with 10 items, the first visible at 4 and
                // 6 visible, 6 + 4 >= 10. A negative first position means nothing is laid out yet,
                // and isLoading and hasNext stop repeat or needless calls.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount
                        && pastVisiblesItems >= 0
                        && !isLoading
                        && hasNext) {
                    isLoading = true;
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        hitRecruiterJobDetailAPI();
                    } else {
                        // Reset at once, since no request will come back to clear it.
                        isLoading = false;
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }
            }
        });
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshList());
    }

    public void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            // Starting again from page "0" with shouldClearList set makes onSuccess replace the
            // current rows instead of appending to them.
            page = "0";
            isLoading = false;
            shouldClearList = true;
            hitRecruiterJobDetailAPI();
        } else {
            // Stops the spinner started by the pull gesture, since no response will come back to
            // stop it.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (AppUtils.isInternetAvailable(mActivity)) {
            // First load: isLoading is false and the layout is not refreshing, so this request
            // shows progressBar.
            hitRecruiterJobDetailAPI();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Network callbacks that arrive later are filtered by the getView
        // checks in the handlers below.
        unbinder.unbind();
    }

    @Override
    public void onClickListItem(int position, View v) {
        switch (v.getId()) {
            case R.id.ll_message:
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;

            case R.id.ll_video_call:
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;

            case R.id.rl_info:
                selectedPostion = position;
                Intent candidateIntent = new Intent(mActivity, CandidateDetailsActivity.class);
                candidateIntent.putExtra("from", InterviewReminderFragment.class.getSimpleName());
                // Every extra reads from candidateList at position, so the tapped row needs a
                // non-null UserDetail and JobDetail.
                candidateIntent.putExtra("userId", candidateList.get(position).getUserDetail().getId());
                candidateIntent.putExtra("user_image", candidateList.get(position).getUserDetail().getUserImage());
                candidateIntent.putExtra("first_name", candidateList.get(position).getUserDetail().getFirstName());
                candidateIntent.putExtra("last_name", candidateList.get(position).getUserDetail().getLastName());
                candidateIntent.putExtra("applyId", candidateList.get(position).getId());
                candidateIntent.putExtra("jobId", candidateList.get(position).getJobDetail().getId());
                startActivityForResult(candidateIntent, REQUEST_VIEW_CANDIDATE_DETAIL);
                break;
        }
    }

    private void hitRecruiterJobDetailAPI() {
        // The central progressBar appears only when no other indicator is running. A scroll load
        // has the footer and a refresh has the swipe spinner, so both of those cases hide it.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        map.put("page", page);
        map.put("type", "7");
        Call<ResponseBody> recruiterJobDetailPending = apiInterface.recruiterJobDetailPending(map);
        // Request id 1 is the value onSuccess checks before it parses the body.
        ApiCall.getInstance().hitService(mActivity, recruiterJobDetailPending, this, 1);
    }

    @Override
    public void onSuccess(int code, String body, int requestId) {
        // The reply can arrive after the view is destroyed or while the activity is closing. The
        // bound views may be null then, so the whole handler is skipped.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            if (requestId == 1) {
                try {
                    RecruiterJobDetailListResponse recruiterJobDetailListResponse = objectMapper.readValue(body, RecruiterJobDetailListResponse.class);
                    if (recruiterJobDetailListResponse.getCode() == 200) {
                        // The header is copied only when it is present, but the host's tab status
                        // is updated either way, with null when there is no data. The cast assumes
                        // a RecruiterJobDetailsActivity host and throws ClassCastException for any
                        // other host.
                        if (recruiterJobDetailListResponse.getData() != null
                                && recruiterJobDetailListResponse.getData().getHeader() != null) {
                            header.clear();
                            header.addAll(recruiterJobDetailListResponse.getData().getHeader());
                        }
                        ((RecruiterJobDetailsActivity) mActivity).changedTabStatus(recruiterJobDetailListResponse.getData() != null ? recruiterJobDetailListResponse.getData().getHeader() : null);

                        // Clear the old list on refresh, otherwise candidates would repeat.
                        if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                            shouldClearList = false;
                            swipeRefreshLayout.setRefreshing(false);
                            candidateList.clear();
                        }

                        if (isLoading) {
                            // A footer is added whenever a page reports more, so a scroll load
                            // finds one to remove before its rows are appended.
                            hiredTabAdapter.removeLoadingFooter();
                        }

                        // Only an explicitly empty userList shows the empty state, and only while
                        // no candidates are listed.
                        if (recruiterJobDetailListResponse.getData() != null
                                && recruiterJobDetailListResponse.getData().getUserList() != null
                                && recruiterJobDetailListResponse.getData().getUserList().size() == 0
                                && candidateList.isEmpty()) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                        } else if (recruiterJobDetailListResponse.getData() != null
                                && recruiterJobDetailListResponse.getData().getUserList() != null) {
                            // An empty userList that arrives while rows already exist lands here
                            // and adds nothing. A null userList matches neither branch and leaves
                            // visibility as it was.
                            candidateList.addAll(recruiterJobDetailListResponse.getData().getUserList());
                            llNoDataFound.setVisibility(View.GONE);
                        }

                        if (recruiterJobDetailListResponse.getData() != null && recruiterJobDetailListResponse.getData().getNext()) {
                            // For example, a reply with next true and page 2 sets page to "2" and
                            // adds a footer, so the next scroll load asks for page 2.
                            hasNext = recruiterJobDetailListResponse.getData().getNext();
                            page = String.valueOf(recruiterJobDetailListResponse.getData().getPage());
                            hiredTabAdapter.addLoadingFooter();
                        } else {
                            // With no further page, no footer is added and the scroll listener
                            // stops requesting.
                            hasNext = false;
                        }

                        // Lists under 26 rows replay the layout animation: 25 rows animate, while
                        // 26 rows are only refreshed.
                        if (candidateList.size() < 26) {
                            hiredTabAdapter.notifyDataSetChanged();
                            rvShortlised.scheduleLayoutAnimation();
                        } else {
                            hiredTabAdapter.notifyDataSetChanged();
                        }

                        // Reset once the 200 response is handled; other outcomes reset it where
                        // they are handled.
                        isLoading = false;
                    } else {
                        // A non-200 code shows the server message and keeps the current rows.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, recruiterJobDetailListResponse.getMessage());
                    }


                } catch (IOException e) {
                    // A parse failure stops the refresh indicator and clears isLoading; the
                    // spinner was already hidden above.
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                }
            }
        }
    }

    @Override
    public void onError(String responseBody, int requestId) {
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            // Every error reply resets all three loading indicators before the body is parsed, so
            // they are reset even if parsing fails.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(responseBody, BaseResponseBean.class);
                // Code 400 opens the invalid access token popup; any other code shows its message
                // as a toast.
                if (baseResponseBean.getCode() == 400) {
                    AppUtils.showInvalidAccessTokenPopup(mActivity);
                } else {
                    AppUtils.showToast(mActivity, baseResponseBean.getMessage());
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            // onFailure carries no body, so it only resets the indicators and shows a generic
            // message.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    private void highlightRequestingUser() {

        if (((RecruiterJobDetailsActivity) mActivity).from != null &&
                (((RecruiterJobDetailsActivity) mActivity).from.equals("push_notification") ||
                        ((RecruiterJobDetailsActivity) mActivity).from.equals(NotificationActivity.class.getSimpleName())) &&
                shouldFlash) {

            for (int i = 0; i < candidateList.size(); i++) {

                if (((RecruiterJobDetailsActivity) mActivity).senderId == null) {
                    return;
                }

                if (candidateList.get(i) != null) {

                    if (candidateList.get(i).getUserDetail() != null) {
                        if (candidateList.get(i).getUserDetail().getId() != null) {

                            if (((RecruiterJobDetailsActivity) mActivity).senderId.equals(candidateList.get(i).getUserDetail().getId())) {
                                ((RecruiterJobDetailsActivity) mActivity).setFragmentPosition(2);
                                rvShortlised.scrollToPosition(i);

                                int position = i;
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        ObjectAnimator colorAnim = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(position), "backgroundColor", new ArgbEvaluator(), R.color.colorSkyBlue, Color.WHITE);
                                        colorAnim.setDuration(2000);
                                        colorAnim.start();
                                        shouldFlash = false;
                                    }
                                }, 500);

                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    public void updateList(UserList user) {
        // Marks the user with apply status 3 and puts it first. The empty state is hidden because
        // the list now has at least one row.
        user.setApplyStatus(3);
        candidateList.add(0, user);
        hiredTabAdapter.notifyDataSetChanged();
        llNoDataFound.setVisibility(View.GONE);
    }

    public void updateHeader(List<Header> header) {
        // Replaces the stored headers in place, keeping the same list object.
        this.header.clear();
        this.header.addAll(header);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the details screen triggers a refresh, and the instanceof check
        // skips it for any other host.
        if (requestCode == REQUEST_VIEW_CANDIDATE_DETAIL && resultCode == Activity.RESULT_OK) {
            if (mActivity instanceof RecruiterJobDetailsActivity) {
                ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
            }
        }
    }
}
