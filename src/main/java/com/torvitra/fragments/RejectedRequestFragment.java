/*
 * Shows the paginated list of candidates rejected for one job and keeps it in step with the
 * server. onCreateView binds the views and builds the adapter over candidateList, and
 * onViewCreated requests the first page. After that, a scroll listener requests each further page
 * while hasNext is true, and pull-to-refresh restarts from page "0" with shouldClearList set.
 * Every request goes through hitRecruiterJobDetailAPI with request code 1, and the replies come
 * back through onSuccess, onError or onFailure, which share the isLoading, hasNext and page fields
 * with the scroll listener. The host can also push in a newly rejected candidate or new header
 * data through updateList and updateHeader.
 */
package com.torvitra.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.adapters.RejectedRequestAdapter;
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
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RejectedRequestFragment extends BaseFragment implements ListItemClickListener, NetworkListener {
    @BindView(R.id.rv_shortlised) RecyclerView rvShortlised;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar) CircularProgressView progressBar;
    @BindView(R.id.ll_no_data_found) LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data) ImageView ivNoData;
    @BindView(R.id.tv_no_data_title) TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle) TextView tvNoDataSubtitle;

    private RejectedRequestAdapter rejectedRequestAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Loading flag to that check list is loading or not s
     */
    private boolean isLoading;
    /**
     * Page flag to that check list hasNext or not
     */
    private boolean hasNext;
    /**
     * Page flag to that hit next page API call
     */
    private String page = "0";

    /**
     * This is object of the activity instance.
     */
    private Activity mActivity;
    /**
     * This is the jobId for list item unique id for which you want to show candidates
     */
    private String jobId;

    /**
     * Lets the push-notification highlight run only once; the delayed animation sets it to false
     * after its first run.
     */
    private boolean shouldFlash = true;
    /**
     * Holds the header entries from the latest successful response or from updateHeader. Each
     * update replaces the whole contents.
     */
    private ArrayList<Header> header;
    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run.
     */
    Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter in initialPageSetup. onSuccess and
     * updateList change it in place and then call notifyDataSetChanged.
     */
    private ArrayList<UserList> candidateList;
    /**
     * Set by refreshList so that the next successful response replaces the list instead of
     * appending to it, even when the refresh did not come from a swipe. onSuccess resets it.
     */
    private boolean shouldClearList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached so that later callbacks can use the activity. The network callbacks still check
        // isFinishing on it before touching any views.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shortlisted_fragment, container, false);
        // Binding must happen before initialPageSetup, which dereferences rvShortlised,
        // tvNoDataTitle and swipeRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "rejected_request_list_visit_event");
        return view;
    }
    /**
     * Initialise component and set orientation of RecyclerView
     */
    private void initialPageSetup() {
        // When no jobId argument is given, jobId keeps its earlier value, which is null on the
        // first setup.
        if (getArguments() != null) {
            if (getArguments().getString("jobId") != null) {
                jobId = getArguments().getString("jobId");
            }
        }
        // Resets the paging state so that a recreated view starts from the first page with an
        // empty list.
        header = new ArrayList<>();
        candidateList = new ArrayList<>();
        page = "0";
        hasNext = false;
        isLoading = false;
        rejectedRequestAdapter = new RejectedRequestAdapter(mActivity, this, candidateList);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvShortlised.setLayoutManager(linearLayoutManager);
        rvShortlised.setAdapter(rejectedRequestAdapter);
        tvNoDataTitle.setText(mActivity.getString(R.string.no_rejected_candidates));

        swipeRefreshSetup();
        listPaginationSetup();
    }

    /**
     * This method use for pagination on Recyclerview
     */
    private void listPaginationSetup() {
        rvShortlised.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Loads more once the last item is on screen. For example, 5 visible children
                // starting at position 15 of 20 gives 20 >= 20. firstVisibleItemPosition is
                // negative when nothing is laid out, which fails the check, and isLoading blocks a
                // second request while one is in flight.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && !isLoading) {
                    if (hasNext) {
                        // isLoading is set before the request so that hitRecruiterJobDetailAPI
                        // hides the full-screen loader, with the adapter's loading footer standing
                        // in for it. It also tells onSuccess to remove that footer.
                        isLoading = true;
                        if(AppUtils.isInternetAvailable(mActivity)){
                            hitRecruiterJobDetailAPI();
                        }else{
                            // Reset here because no request is made; otherwise isLoading would
                            // stay true and block every later page load.
                            isLoading = false;
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        }
                    }
                }
            }
        });
    }

    /**
     * This method SwipeRefreshLayout setup
     */
    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(() -> refreshList());
    }

    /**
     * Restarts paging at page "0" and can be called by the host as well as by the swipe gesture.
     * isLoading is cleared so that onSuccess does not treat the reply as a page load and remove
     * the footer, and shouldClearList makes onSuccess drop the old rows.
     */
    public void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            page = "0";
            isLoading = false;
            shouldClearList = true;
            hitRecruiterJobDetailAPI();
        } else {
            // Without a network the spinner is stopped here, since no callback will arrive to stop
            // it.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the first page. It runs after onCreateView, so the views and adapter built in
        // initialPageSetup already exist.
        if(AppUtils.isInternetAvailable(mActivity)){
            hitRecruiterJobDetailAPI();
        }else{
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Callbacks that arrive later are filtered out by their getView()
        // != null checks.
        unbinder.unbind();
    }

    /**
     * This override method contains click of child view inside RecylerView
     *
     * @param mPosition : This is item position of RecyclerView.
     * @param mView     :This object define on which view user click.
     */
    @Override
    public void onClickListItem(int mPosition, View mView) {
        // Taps on the message and video call items only show the under-development toast; clicks
        // on other child ids are ignored.
        switch (mView.getId()) {
            case R.id.ll_message:
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;
            case R.id.ll_video_call:
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;
        }
    }

    /**
     * Requests the current page of rejected candidates for the job
     */
    private void hitRecruiterJobDetailAPI() {
        // The full-screen loader shows only for a first load or for a refresh started without the
        // swipe gesture. During paging (isLoading) or a swipe refresh another indicator is already
        // on screen, so the loader is hidden.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            // Loader show or hide according to list is loading or not
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("jobId", jobId);
        hashMap.put("page", page);
        // type 3: rejected list
        hashMap.put("type", "3");
        // The request is asynchronous. Request code 1 is what onSuccess checks before parsing the
        // reply as a job detail list.
        Call<ResponseBody> recruiterJobDetailApiCall = apiInterface.recruiterJobDetailApiCall(hashMap);
        ApiCall.getInstance().hitService(mActivity, recruiterJobDetailApiCall, this, 1);
    }

    @Override
    public void onSuccess(int responseCode, String data, int requestCode) {
        // Skips the reply if the activity is finishing or the view was destroyed, since the bound
        // view fields would be null then.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            ObjectMapper objectMapper = new ObjectMapper();
            if (requestCode == 1) {
                try {
                    RecruiterJobDetailListResponse recruiterJobDetailListResponse = objectMapper.readValue(data, RecruiterJobDetailListResponse.class);
                    // A parsed body with any code other than 200 is treated as an error: loading
                    // stops, the server message is shown, and the list is left unchanged.
                    if (recruiterJobDetailListResponse.getCode() == 200) {
                        if (recruiterJobDetailListResponse.getData() != null && recruiterJobDetailListResponse.getData().getHeader() != null) {
                            header.clear();
                            header.addAll(recruiterJobDetailListResponse.getData().getHeader());
                        }
                        // Clearing happens after the header update but before appending, so a
                        // refresh replaces the rows rather than duplicating them.
                        if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                            shouldClearList = false;
                            swipeRefreshLayout.setRefreshing(false);
                            candidateList.clear();
                        }
                        // isLoading is true only for scroll-triggered pages, which are requested
                        // while the footer added by the previous response is showing.
                        if (isLoading) {
                            rejectedRequestAdapter.removeLoadingFooter();
                        }
                        // A page with no users appends nothing, and the empty-state view shows only
                        // while the list itself is empty.
                        if (recruiterJobDetailListResponse.getData() == null || recruiterJobDetailListResponse.getData().getUserList() == null || recruiterJobDetailListResponse.getData().getUserList().size() == 0) {
                            llNoDataFound.setVisibility(candidateList.isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            candidateList.addAll(recruiterJobDetailListResponse.getData().getUserList());
                            llNoDataFound.setVisibility(View.GONE);
                        }
                        // The next request uses the page number the server returns, not a local
                        // counter. For example, a response with page 2 and next true makes the
                        // following scroll request page "2".
                        if (recruiterJobDetailListResponse.getData() != null && recruiterJobDetailListResponse.getData().getNext()) {
                            hasNext = recruiterJobDetailListResponse.getData().getNext();
                            page = String.valueOf(recruiterJobDetailListResponse.getData().getPage());
                            rejectedRequestAdapter.addLoadingFooter();
                        } else {
                            hasNext = false;
                        }
                        // The layout animation runs only while the list holds fewer than 26 rows,
                        // for example after a first page of 10. At 26 or more rows the data is
                        // refreshed without it.
                        if (candidateList.size() < 26) {
                            rejectedRequestAdapter.notifyDataSetChanged();
                            rvShortlised.scheduleLayoutAnimation();
                        } else {
                            rejectedRequestAdapter.notifyDataSetChanged();
                        }
                        isLoading = false;
                        // Called after every successful load, so a candidate who only appears on a
                        // later page can still be found.
                        highlightRequestingUser();
                    } else {
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, recruiterJobDetailListResponse.getMessage());
                    }
                } catch (IOException e1) {
                    // A parse failure stops the refresh spinner and clears isLoading. The list
                    // stays as it was.
                    e1.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                }
            }
        }
    }

    @Override
    public void onError(String data, int requestCode) {
        // Uses the same lifecycle guard as onSuccess. Loaders and isLoading are reset before
        // parsing, so a malformed error body still leaves the screen usable.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {

            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = objectMapper.readValue(data, BaseResponseBean.class);
                // Code 400 in the error body is handled as an invalid access token; any other code
                // shows the server's message.
                if (baseResponseBean.getCode() == 400) {
                    AppUtils.showInvalidAccessTokenPopup(mActivity);
                } else {
                    AppUtils.showToast(mActivity, baseResponseBean.getMessage());
                }
            } catch (
                    IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // A transport failure has no body to parse, so only the loading state is reset and a
        // generic failure toast is shown.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    /**
     * Runs only when the host was opened from a push notification or from NotificationActivity,
     * and only while shouldFlash is true. It finds the first candidate whose user id equals
     * senderId, switches the host to fragment position 4, scrolls to that row and fades its
     * background from sky blue to white over two seconds. The casts require the host to be a
     * RecruiterJobDetailsActivity.
     */
    private void highlightRequestingUser() {
        if (((RecruiterJobDetailsActivity) mActivity).from != null && (((RecruiterJobDetailsActivity) mActivity).from.equals("push_notification") || ((RecruiterJobDetailsActivity) mActivity).from.equals(NotificationActivity.class.getSimpleName())) && shouldFlash) {
            for (int i = 0; i < candidateList.size(); i++) {
                // A null senderId ends the search at once, since no row could match.
                if (((RecruiterJobDetailsActivity) mActivity).senderId == null) {
                    return;
                }
                if (candidateList.get(i) != null
                        && candidateList.get(i).getUserDetail() != null
                        && candidateList.get(i).getUserDetail().getId() != null
                        && ((RecruiterJobDetailsActivity) mActivity).senderId.equals(candidateList.get(i).getUserDetail().getId())) {
                    ((RecruiterJobDetailsActivity) mActivity).setFragmentPosition(4);
                    rvShortlised.scrollToPosition(i);
                    int position = i;
                    // The 500 ms delay gives the RecyclerView time to lay out the row after
                    // scrollToPosition, so findViewByPosition can return it. position copies i
                    // because the Runnable needs an effectively final value.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ObjectAnimator colorFade = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(position), "backgroundColor", new ArgbEvaluator(), ContextCompat.getColor(mActivity, R.color.colorSkyBlue), Color.WHITE);
                            colorFade.setDuration(2 * 1000);
                            colorFade.start();
                            shouldFlash = false;
                        }
                    }, 500);
                    return;
                }
            }
        }
    }

    /**
     * Inserts a candidate rejected elsewhere at the top of the list, marked with apply status 3,
     * and hides the empty state because the list now has a row.
     */
    public void updateList(UserList requestResult) {
        requestResult.setApplyStatus(3);
        candidateList.add(0, requestResult);
        rejectedRequestAdapter.notifyDataSetChanged();
        llNoDataFound.setVisibility(View.GONE);
    }

    /**
     * Replaces the header entries in place; nothing is redrawn here.
     */
    public void updateHeader(List<Header> headers) {
        header.clear();
        header.addAll(headers);
    }
}
