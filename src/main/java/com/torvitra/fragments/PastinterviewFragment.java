/*
 * Shows a paginated list of interview entries for one job and lets a recruiter record whether each
 * interviewed candidate was hired. Loading starts from onViewCreated, swipe-to-refresh,
 * refreshList and a scroll listener, and each of these sends two requests through ApiCall: a page
 * of rows (GET_PAST_LIST) and the tab header counts (GET_INTERVIEW_COUNT). All replies come back
 * to onSuccess, onError or onFailure, routed by request number. The page string and the hasNext
 * and isLoading flags are shared between the scroll listener and the reply handlers to gate
 * pagination. Tapping a row's status opens a hire dialog: yes posts status "6" and then asks for a
 * rating, while no first loads reject reasons and then posts status "7" with the chosen reason.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.adapters.InterviewReminderAdapter;
import com.torvitra.dialog.InterviewActionDialog;
import com.torvitra.dialog.RejectActionDialog;
import com.torvitra.dialog.ReviewRatingDialog;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.RejectReasonListener;
import com.torvitra.interfaces.ReviewRatingListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.InterviewResponse;
import com.torvitra.models.recruiter_job_detail_list_response.Header;
import com.torvitra.models.recruiter_job_detail_list_response.RecruiterJobDetailListResponse;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.models.reject_reason.RejectReasonResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PastinterviewFragment extends BaseFragment implements ListItemClickListener, NetworkListener {
    /**
     * Activity request code for the candidate detail screen; onActivityResult matches on it to
     * decide whether the host's other tabs should reload.
     */
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 3;

    @BindView(R.id.tv_upcoming)
    TextView tvUpcoming;
    @BindView(R.id.vl_upcoming)
    View vlUpcoming;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.vl_past)
    View vlPast;
    @BindView(R.id.rv_shortlised)
    RecyclerView rvShortlised;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_upcoming_past)
    LinearLayout llUpcomingPast;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    /**
     * Stays null when the "jobId" argument is absent, and is then put into every request map as a
     * null value.
     */
    private String jobId;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a scroll-triggered page fetch is in flight; it blocks further scroll triggers,
     * hides the full-screen progress bar, and tells the list reply handler to remove the loading
     * footer first.
     */
    private boolean isLoading;
    /**
     * The same list object is handed to the adapter and is only cleared and refilled here, never
     * reassigned, before notifyDataSetChanged is called.
     */
    private ArrayList<UserList> interviewList;
    private InterviewReminderAdapter interviewReminderAdapter;
    /**
     * Request numbers passed to ApiCall and switched on in onSuccess to pick the parser and
     * handling for each reply.
     */
    private static final int GET_INTERVIEW_COUNT = 10;
    private static final int CONFIRM_HIRED_NOT_HIIRED = 5;
    private static final int GET_PAST_LIST = 20;
    private static final int GET_REASON_LIST = 25;
    /**
     * Page number sent to the server as a string; "0" means the first page and makes the list
     * reply clear old rows, and after a reply with next set it holds the server-returned page
     * value for the next fetch.
     */
    private String page = "0";
    /**
     * Set only from the list reply; the scroll listener never requests more rows while it is
     * false.
     */
    private boolean hasNext;
    /**
     * Index of the row whose status dialog was opened; the confirm, reason, rating and feedback
     * callbacks all read it later, so it must keep pointing at the same row until that flow ends.
     */
    private int selectedItem;
    private Activity mActivity;
    private int selectedPostion;
    /**
     * Used only as the apiNo for ApiCall, so it is matched in onSuccess and not in
     * onActivityResult.
     */
    private static final int SUBMIT_FEEDBACK = 3;
    /**
     * Cleared once the highlight animation has run, so later header replies do not flash the row
     * again.
     */
    private boolean shouldFlash = true;

    /**
     * Header entries gathered from count replies; updateHeader replaces its contents wholesale.
     */
    private ArrayList<Header> header;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cached host is used for services, toasts and dialogs; every cast to
        // RecruiterJobDetailsActivity is preceded by an instanceof check except inside
        // highlightRequestingUser, whose only call site checks first.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pastinterview, container, false);
        // Binding must happen before initialPageSetup, which reads the bound RecyclerView, text
        // views and refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        return view;
    }

    private void initialPageSetup() {
        // Reading the id from the arguments only when present leaves jobId null rather than
        // throwing when the fragment was created without arguments.
        if (getArguments() != null && getArguments().getString("jobId") != null) {
            jobId = getArguments().getString("jobId");
        }
        header = new ArrayList<>();
        interviewList = new ArrayList<>();
        // Passing this as the click listener routes row taps back to onClickListItem, where view
        // ids choose the action.
        interviewReminderAdapter = new InterviewReminderAdapter(mActivity, PastinterviewFragment.this, interviewList);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvShortlised.setLayoutManager(linearLayoutManager);
        rvShortlised.setAdapter(interviewReminderAdapter);
        tvNoDataTitle.setText(mActivity.getString(R.string.no_scheduled_request));
        swipeRefreshSetup();
        // The scroll listener reads linearLayoutManager, so it is attached only after the layout
        // manager has been created and set.
        listPaginationSetup();
    }

    private void listPaginationSetup() {
        rvShortlised.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Fires when the last row is visible: with 10 rows, the first visible at 6 and 4
                // visible children, 4 + 6 >= 10 triggers a fetch; firstVisibleItemPosition >= 0
                // skips the -1 reported for an empty list.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && !isLoading && hasNext) {
                    // Set before the request so the many onScrolled calls during one fling cannot
                    // start duplicate fetches for the same page.
                    isLoading = true;
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        // Both requests use the current page, which the previous list reply
                        // advanced to the next page.
                        hitInterviewReminderAPI();
                        hitInterviewReminderCountAPI();
                    } else {
                        // Cleared again when offline so a later scroll can retry.
                        isLoading = false;
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }
            }
        });
    }

    /**
     * Public entry for reloading from the first page; the count request is sent before the list
     * request here, the reverse of the other triggers, and both replies are handled independently.
     */
    public void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            // Clearing isLoading makes sure an earlier page fetch cannot leave pagination
            // blocked.
            page = "0";
            isLoading = false;
            hitInterviewReminderCountAPI();
            hitInterviewReminderAPI();
        } else {
            // Stops the swipe spinner when offline, since no reply will arrive to stop it.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as refreshList: setting page to "0" makes the list reply replace rows
                // instead of appending to them.
                if (AppUtils.isInternetAvailable(mActivity)) {
                    page = "0";
                    isLoading = false;
                    hitInterviewReminderAPI();
                    hitInterviewReminderCountAPI();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load after the view exists; offline it shows only a toast and leaves the list
        // empty until a refresh.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitInterviewReminderAPI();
            hitInterviewReminderCountAPI();
        } else AppUtils.showToast(mActivity, getString(R.string.no_internet));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_upcoming, R.id.vl_upcoming, R.id.tv_past, R.id.vl_past})
    public void onViewClicked(View view) {
        // Only recolours the upcoming and past tab labels and underlines; it sends no request and
        // does not change the list.
        switch (view.getId()) {
            case R.id.tv_upcoming:
            case R.id.vl_upcoming:
                tvUpcoming.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                vlUpcoming.setBackgroundColor(getResources().getColor(R.color.colorSkyBlue));
                tvPast.setTextColor(getResources().getColor(R.color.colorTextGray));
                vlPast.setBackgroundColor(getResources().getColor(R.color.colorTextGray));
                break;
            case R.id.tv_past:
            case R.id.vl_past:
                tvUpcoming.setTextColor(getResources().getColor(R.color.colorTextGray));
                vlUpcoming.setBackgroundColor(getResources().getColor(R.color.colorTextGray));
                tvPast.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                vlPast.setBackgroundColor(getResources().getColor(R.color.colorSkyBlue));
                break;
        }
    }

    @Override
    public void onClickListItem(int pos, View view) {
        switch (view.getId()) {
            case R.id.rl_info:
                selectedPostion = pos;
                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                // The "from" extra carries InterviewReminderFragment's simple name rather than
                // this class's name.
                intent.putExtra("from", InterviewReminderFragment.class.getSimpleName());
                intent.putExtra("userId", interviewList.get(pos).getUserDetail().getId());
                intent.putExtra("user_image", interviewList.get(pos).getUserDetail().getUserImage());
                intent.putExtra("first_name", interviewList.get(pos).getUserDetail().getFirstName());
                intent.putExtra("last_name", interviewList.get(pos).getUserDetail().getLastName());
                intent.putExtra("applyId", interviewList.get(selectedPostion).getId());
                intent.putExtra("jobId", interviewList.get(selectedPostion).getJobDetail().getId());
                // When the detail screen finishes with RESULT_OK, onActivityResult asks the host
                // to refresh its other tabs.
                startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL);
                break;
            case R.id.ll_message:
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;
            case R.id.ll_video_call:
                AppUtils.showToast(mActivity, getString(R.string.s_under_dev));
                break;
            case R.id.tv_status:
                // Stored because the dialog callbacks below run later and look the row up again by
                // this index.
                selectedItem = pos;
                new InterviewActionDialog(mActivity, interviewList.get(pos).getUserDetail().getUserImage(), interviewList.get(pos).getUserDetail().getLastName(), interviewList.get(pos).getUserDetail().getFirstName(), getString(R.string.di_you_hire), getString(R.string.use_your_feedback), new DialogClickListener() {
                    @Override
                    public void onConfirmation() {
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            // Hired path: status "6" with an empty reason, plus the company name
                            // read from shared preferences; the reply opens the rating dialog.
                            hitConfirmDeclineCandidateApi(jobId, interviewList.get(selectedItem).getUserDetail().getId(), "", "6", interviewList.get(selectedItem).getId(), AppSharedPreference.getInstance().getString(mActivity, "company_name"));
                        } else AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }

                    @Override
                    public void onDecline() {
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            // Not-hired path does not post yet; it loads the reject reasons first,
                            // and the GET_REASON_LIST handler posts status "7" once a reason is
                            // picked.
                            hitGetReasonListApi(interviewList.get(selectedItem).getId(), "No", "");
                        } else AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }).show();
                break;
        }
    }

    private void hitGetReasonListApi(String id, String selection, String feedBack) {
        // This progress dialog is hidden by the GET_REASON_LIST branch of onSuccess or by onError
        // or onFailure.
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map.
        Call<ResponseBody> call = apiInterface.getReasonForRejectinginterview(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_REASON_LIST);
    }

    /**
     * Shared by the hired and not-hired paths; only status and reason differ between them.
     */
    private void hitConfirmDeclineCandidateApi(String id, String userId, String reason, String status, String applyId, String companName) {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", id);
        map.put("userId", userId);
        map.put("reason", reason);
        map.put("status", status);
        map.put("applyId", applyId);
        map.put("company_name", companName);


        Call<ResponseBody> call = apiInterface.confirmDeclineCandidate(map);
        // A 200 reply to this request opens the rating dialog for the same selectedItem row.
        ApiCall.getInstance().hitService(mActivity, call, this, CONFIRM_HIRED_NOT_HIIRED);
    }

    private void hitInterviewReminderAPI() {
        // The full-screen spinner shows only for a plain load; during paging the adapter footer
        // shows progress, and during a swipe refresh the swipe spinner does.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        // Type "1" is the list request; the count request below sends type "6" to a different
        // endpoint.
        map.put("type", "1");
        map.put("page", page);
        Call<ResponseBody> call = apiInterface.interviewDetail(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_PAST_LIST);
    }

    private void hitApiFeedback(float rating, String comment) {
        // The rating and comment come from the ReviewRatingDialog callback; the candidate is taken
        // from selectedItem at send time.
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        // The float rating is sent in Java's default text form, e.g. 4 stars becomes "4.0".
        map.put("rating", String.valueOf(rating));
        map.put("comment", comment);
        map.put("candidateId", interviewList.get(selectedItem).getUserDetail().getId());

        Call<ResponseBody> call = apiInterface.hitLeaveReviewApi(map);
        ApiCall.getInstance().hitService(mActivity, call, this, SUBMIT_FEEDBACK);
    }

    private void hitInterviewReminderCountAPI() {
        // Uses the same spinner rule as the list request, since both are normally sent together.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        map.put("page", page);
        map.put("type", "6");
        Call<ResponseBody> call = apiInterface.recruiterJobDetailPending(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_INTERVIEW_COUNT);
    }


    @Override
    public void onSuccess(int responseCode, String response, int apiNo) {
        // Replies can arrive after the user left the screen; without this check the view updates
        // below would touch a detached fragment.
        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        // Hidden for every successful reply, whichever request it answers.
        progressBar.setVisibility(View.GONE);
        ObjectMapper mapper = new ObjectMapper();
        switch (apiNo) {
            case GET_PAST_LIST:
                try {
                    InterviewResponse interviewResponse = mapper.readValue(response, InterviewResponse.class);
                    if (interviewResponse.getCode() == 200) {
                        // A swipe refresh replaces the rows, so the old rows are dropped and the
                        // swipe spinner stopped.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                            interviewList.clear();
                        }
                        // The first page always replaces the list, which also covers the initial
                        // load and refreshList, where no swipe spinner is showing.
                        if (page.equalsIgnoreCase("0"))
                            interviewList.clear();
                        // The footer added by the previous page must be removed before new rows
                        // are appended, or it would sit between the old and new rows.
                        if (isLoading) {
                            interviewReminderAdapter.removeLoadingFooter();
                        }
                        // The no-data view follows only this reply: it shows when the reply
                        // carries no rows and hides when it carries some.
                        if (interviewResponse.getData() == null || interviewResponse.getData().size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                        } else {
                            interviewList.addAll(interviewResponse.getData());
                            llNoDataFound.setVisibility(View.GONE);
                        }
                        // getNext can be null; null and false both end paging.
                        if (interviewResponse.getNext() != null && interviewResponse.getNext()) {
                            hasNext = interviewResponse.getNext();
                            page = String.valueOf(interviewResponse.getPage());
                            // A footer row is added so progress shows at the bottom while the next
                            // page loads; the next list reply removes it because isLoading will be
                            // true.
                            interviewReminderAdapter.addLoadingFooter();
                        } else {
                            hasNext = false;
                        }
                        // The layout animation replays only for small lists: 20 rows animate,
                        // while 40 rows are refreshed without it.
                        if (interviewList.size() < 26) {
                            interviewReminderAdapter.notifyDataSetChanged();
                            rvShortlised.scheduleLayoutAnimation();
                        } else {
                            interviewReminderAdapter.notifyDataSetChanged();
                        }
                        // Resetting isLoading after the response is parsed re-arms the scroll
                        // trigger.
                        isLoading = false;
                    } else {
                        // On a non-200 code the swipe spinner is stopped and paging re-armed, and
                        // the server message is shown.
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                        AppUtils.showToast(mActivity, interviewResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed only stops the swipe spinner; the rows stay as
                    // they were.
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case GET_INTERVIEW_COUNT:
                try {
                    RecruiterJobDetailListResponse jobDetailResponse = mapper.readValue(response, RecruiterJobDetailListResponse.class);
                    if (jobDetailResponse.getCode() == 200) {
                        if (jobDetailResponse.getData() != null && jobDetailResponse.getData().getHeader() != null) {
                            // Entries are appended to header here, while updateHeader clears it
                            // before adding.
                            header.addAll(jobDetailResponse.getData().getHeader());

                            // Tab counts and the highlight apply only inside
                            // RecruiterJobDetailsActivity; the highlight searches whatever rows
                            // interviewList holds when this reply arrives.
                            if (mActivity != null && mActivity instanceof RecruiterJobDetailsActivity) {
                                ((RecruiterJobDetailsActivity) mActivity).changedTabStatus(jobDetailResponse.getData().getHeader());

                                highlightRequestingUser();
                            }
                        }
                    } else {
                        AppUtils.showToast(mActivity, jobDetailResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case SUBMIT_FEEDBACK:
                // Hides the dialog shown by hitApiFeedback.
                AppUtils.hideProgressDialog();

                ObjectMapper mapper1 = new ObjectMapper();
                try {
                    BaseResponseBean responseBean = mapper1.readValue(response, BaseResponseBean.class);
                    if (responseBean.getCode() == 200) {
                        AppUtils.showToast(mActivity, getString(R.string.review_sent_success));
                        // After a review is saved the host reloads its other tabs.
                        if (mActivity instanceof RecruiterJobDetailsActivity) {
                            ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                }
                break;

            case GET_REASON_LIST:
                AppUtils.hideProgressDialog();
                ObjectMapper mapper2 = new ObjectMapper();
                RejectReasonResponse rejectReasonResponse;
                try {
                    rejectReasonResponse = mapper2.readValue(response, RejectReasonResponse.class);
                    if (rejectReasonResponse.getCode() == 200) {
                        // The reasons from the reply fill the dialog; "2" is passed through to the
                        // dialog as is.
                        new RejectActionDialog("2", mActivity, rejectReasonResponse.getData(), new RejectReasonListener() {
                            @Override
                            public void onSelectReason(String selection, int pos) {


                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    // Posts status "7" with the picked reason for the row stored
                                    // in selectedItem.
                                    hitConfirmDeclineCandidateApi(jobId, interviewList.get(selectedItem).getUserDetail().getId(), selection, "7", interviewList.get(selectedItem).getId(), AppSharedPreference.getInstance().getString(mActivity, "company_name"));
                                } else
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));

                            }
                        }).show();
                    } else {
                        AppUtils.showToast(mActivity, rejectReasonResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }


                break;
            case CONFIRM_HIRED_NOT_HIIRED:
                AppUtils.hideProgressDialog();
                JSONObject jsonObject = null;
                try {
                    // Parsed with org.json rather than Jackson; getInt throws JSONException if
                    // "code" is missing, and the catch below handles it.
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        // The rating dialog shows the same candidate as the hire dialog, read
                        // again through selectedItem.
                        ReviewRatingDialog reviewRatingDialog = new ReviewRatingDialog(mActivity, interviewList.get(selectedItem).getUserDetail().getUserImage(), interviewList.get(selectedItem).getUserDetail().getLastName(), interviewList.get(selectedItem).getUserDetail().getFirstName(), new ReviewRatingListener() {
                            @Override
                            public void sendRatingReview(float rating, String text) {
                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    hitApiFeedback(rating, text);

                                } else {
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            }

                            @Override
                            public void onClickCross() {
                                // Closing the rating dialog without rating still makes the host
                                // refresh its other tabs.
                                if (mActivity instanceof RecruiterJobDetailsActivity) {
                                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                                }
                            }
                        });
                        reviewRatingDialog.show();
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.optString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String errorResponse, int apiNo) {
        // Same detached-fragment guard as onSuccess.
        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        // All three progress indicators are cleared, since any of them may be showing depending on
        // which request failed.
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        // Only a failed list request re-arms paging; a failed count or action request leaves
        // isLoading alone.
        if (apiNo == GET_PAST_LIST) {
            isLoading = false;
        }
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // The error body is expected in BaseResponseBean form; if it cannot be parsed, no
            // toast is shown.
            BaseResponseBean baseResponseBean = objectMapper.readValue(errorResponse, BaseResponseBean.class);
            AppUtils.showToast(mActivity, baseResponseBean.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        if (mActivity.isFinishing() || !isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        AppUtils.hideProgressDialog();
        // A transport failure resets isLoading whatever request failed, so scrolling can trigger a
        // new fetch.
        isLoading = false;
        AppUtils.showToast(mActivity, getString(R.string.failure));
    }

    // Scrolls to and briefly flashes the candidate who sent the notification that opened this screen.
    private void highlightRequestingUser() {
        // Runs only when the host was opened from a push message or from NotificationActivity;
        // other launch paths never highlight.
        if (((RecruiterJobDetailsActivity) mActivity).from != null && (((RecruiterJobDetailsActivity) mActivity).from.equals("push_notification") || ((RecruiterJobDetailsActivity) mActivity).from.equals(NotificationActivity.class.getSimpleName()))) {
            if (shouldFlash) {
                for (int i = 0; i < interviewList.size(); i++) {
                    // Checked inside the loop, so an empty list returns without looking at
                    // senderId.
                    if (((RecruiterJobDetailsActivity) mActivity).senderId == null) {
                        return;
                    }
                    // Each link of the chain is null-checked so rows missing user details are
                    // skipped rather than throwing.
                    if (interviewList.get(i) != null && interviewList.get(i).getUserDetail() != null && interviewList.get(i).getUserDetail().getId() != null && ((RecruiterJobDetailsActivity) mActivity).senderId.equals(interviewList.get(i).getUserDetail().getId())) {
                        ((RecruiterJobDetailsActivity) mActivity).setFragmentPosition(3);
                        // Only scrolls here; the row's view may not exist until the list lays out
                        // after this scroll.
                        rvShortlised.scrollToPosition(i);
                        int position = i;
                        // The 500 ms delay gives the RecyclerView time to lay out the scrolled-to
                        // row, because findViewByPosition returns null for a row that is not laid
                        // out.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The row background fades from sky blue to white over 2000 ms.
                                ObjectAnimator colorFade = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(position), "backgroundColor", new ArgbEvaluator(), mActivity.getResources().getColor(R.color.colorSkyBlue), Color.WHITE);
                                colorFade.setDuration(2000);
                                colorFade.start();
                                // Cleared inside the delayed runnable, so a header reply arriving
                                // within the 500 ms can schedule a second flash.
                                shouldFlash = false;
                            }
                        }, 500);


                        // Stops at the first row whose user id matches senderId.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the candidate detail screen reloads the host's other tabs; other
        // results are ignored.
        if (requestCode == REQUEST_VIEW_CANDIDATE_DETAIL && resultCode == Activity.RESULT_OK) {
            if (mActivity instanceof RecruiterJobDetailsActivity) {
                ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
            }
        }
    }

    /**
     * Replaces the stored header entries with the given list; they are copied into the existing
     * header list.
     */
    public void updateHeader(List<Header> recruiterJobDetailListResponse) {
        header.clear();
        header.addAll(recruiterJobDetailListResponse);
    }
}
