/*
 * Shows a recruiter the paged list of upcoming interviews for one job, and lets them open a chat,
 * view a candidate's details, or confirm a status change that is followed by a rating dialog. Each
 * network request goes through ApiCall with this fragment as the NetworkListener and a request
 * code, so onSuccess, onError and onFailure choose their handling by that code. The fields page,
 * isLoading and hasNext carry paging state between scroll events and responses. selectedItem links
 * the status dialog to the confirm response, and selectUserId links that response to the later
 * feedback request. When the host is RecruiterJobDetailsActivity, the fragment passes header
 * counts to it and asks it to refresh its other tabs after actions.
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
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.adapters.InterviewReminderAdapter;
import com.torvitra.dialog.ReviewRatingDialog;
import com.torvitra.dialog.UpcomingInterviewActionDialog;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReviewRatingListener;
import com.torvitra.interfaces.ShortDialogClickListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.InterviewResponse;
import com.torvitra.models.chatModel.UserBean;
import com.torvitra.models.recruiter_job_detail_list_response.Header;
import com.torvitra.models.recruiter_job_detail_list_response.RecruiterJobDetailListResponse;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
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

/**
 * Receives row clicks from the adapter through ListItemClickListener and all API responses through
 * NetworkListener, so the callbacks below run on behalf of both.
 */
public class UpcomingInterviewFragment extends BaseFragment implements ListItemClickListener, NetworkListener {

    /************************************************************************************************************************/
    /*************************************************** class variable *****************************************************/
    /************************************************************************************************************************/
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 3;
    /**
     * REQUEST_VIEW_CANDIDATE_DETAIL and REQUEST_MESSAGE_CHAT tag startActivityForResult calls read
     * in onActivityResult. The following constants tag network requests and are matched in the
     * onSuccess switch.
     */
    private static final int REQUEST_MESSAGE_CHAT = 10;
    private static final int CONFIRM_HIRED_NOT_HIIRED = 5;
    private static final int GET_UPCOMING_LIST = 20;
    private static final int GET_INTERVIEW_COUNT = 10;
    private static final int ANSWER_INTERVIEW = 2;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_shortlised)
    RecyclerView rvShortlised;
    @BindView(R.id.ll_upcoming_past)
    LinearLayout llUpcomingPast;
    @BindView(R.id.tv_upcoming)
    TextView tvUpcoming;
    @BindView(R.id.vl_upcoming)
    View vlUpcoming;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.vl_past)
    View vlPast;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    /**
     * Built over interviewList. This fragment clears and fills that list, then calls
     * notifyDataSetChanged to redraw.
     */
    private InterviewReminderAdapter interviewReminderAdapter;
    private Activity mActivity;
    /**
     * jobId comes from the fragment arguments and is sent with every list, count and confirm
     * request; it stays null when no "jobId" argument was given. selectUserId is set only when a
     * confirm request succeeds and is then sent as candidateId with the feedback.
     */
    private String jobId, selectUserId;
    private ArrayList<UserList> interviewList;
    /**
     * Count entries from GET_INTERVIEW_COUNT responses are appended here, and updateHeader
     * replaces the whole contents.
     */
    private ArrayList<Header> header;
    /**
     * Page index as a string, sent with both list and count requests. "0" means the first page,
     * which makes onSuccess replace the list instead of appending to it.
     */
    private String page = "0";
    /**
     * True while a scroll-triggered next-page request is in flight. It stops further scroll events
     * from sending duplicate requests and keeps the full-screen progress bar hidden.
     */
    private boolean isLoading;
    /**
     * Copied from the "next" flag of the last list response; the scroll listener loads more only
     * while it is true.
     */
    private boolean hasNext;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row whose status dialog was opened. It is read again when the confirm response arrives,
     * after the dialog has closed.
     */
    private int selectedItem;
    private int selectedPostion;
    /**
     * highlightRequestingUser sets this to false after the first flash, so a row is highlighted at
     * most once per fragment instance.
     */
    private boolean shouldFlash = true;
    private static final int SUBMIT_FEEDBACK = 11;
    /************************************************************************************************************************/
    /*************************************************** Life Cycle Methods *************************************************/
    /************************************************************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as the Context for all API calls and dialogs, and checked with isFinishing before
        // any response updates the UI.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_interview, container, false);
        // Binding must happen before initialPageSetup, because setup reads the bound RecyclerView,
        // SwipeRefreshLayout and TextView fields.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        return view;
    }

    private void initialPageSetup() {
        // Both the Bundle and the string are checked, so jobId is left unchanged unless a non-null
        // "jobId" argument exists.
        if (getArguments() != null && getArguments().getString("jobId") != null) {
            jobId = getArguments().getString("jobId");
        }
        header = new ArrayList<>();
        interviewList = new ArrayList<>();
        // Passing this as the listener sends row clicks back to onClickListItem, where the
        // position is used to index interviewList.
        interviewReminderAdapter = new InterviewReminderAdapter(mActivity, this, interviewList);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvShortlised.setLayoutManager(linearLayoutManager);
        rvShortlised.setAdapter(interviewReminderAdapter);
        tvNoDataTitle.setText(mActivity.getString(R.string.no_scheduled_request));
        swipeRefreshSetup();
        // Only the listeners are attached here. The first request is sent from onViewCreated.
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
                // Loads more once the last item is visible. Example: 5 visible children, first
                // visible position 15 and 20 items gives 5 + 15 >= 20, so a request is sent if
                // nothing is loading and hasNext is true. The check firstVisibleItemPosition >= 0
                // skips the -1 returned when no row is laid out.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && (!isLoading) && hasNext) {
                    // Set before the request is sent, so scroll events fired while waiting cannot
                    // pass the check again.
                    isLoading = true;
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        hitInterviewReminderAPI();
                        // The count request reuses the current page value, alongside the next list
                        // page.
                        hitInterviewReminderCountAPI();
                    } else {
                        // Cleared again here because no request was sent, so a later scroll can
                        // retry.
                        isLoading = false;
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }
            }
        });
    }

    /**
     * method to setup SwipeRefreshLayout
     */
    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (AppUtils.isInternetAvailable(mActivity)) {

                    // Resetting page to "0" makes the list response clear interviewList instead of
                    // appending. Clearing isLoading stops onSuccess from removing a loading footer
                    // that belongs to an abandoned page request.
                    page = "0";
                    isLoading = false;
                    hitInterviewReminderAPI();
                    hitInterviewReminderCountAPI();

                } else {
                    // No request was sent, so nothing else would stop the refresh spinner.
                    swipeRefreshLayout.setRefreshing(false);
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is loaded only after the view exists, because the request helpers touch
        // progressBar and swipeRefreshLayout.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitInterviewReminderAPI();
            hitInterviewReminderCountAPI();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_upcoming, R.id.tv_past, R.id.vl_upcoming, R.id.vl_past})
    public void onViewClicked(View view) {
        // Only recolours the two tab labels and their underline views; neither case reloads or
        // filters the list.
        switch (view.getId()) {
            case  R.id.tv_upcoming:
            case  R.id.vl_upcoming:
                tvUpcoming.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                vlUpcoming.setBackgroundColor(getResources().getColor(R.color.colorSkyBlue));
                tvPast.setTextColor(getResources().getColor(R.color.colorTextGray));
                vlPast.setBackgroundColor(getResources().getColor(R.color.colorTextGray));
                break;
            case  R.id.tv_past:
            case  R.id.vl_past:
                tvUpcoming.setTextColor(getResources().getColor(R.color.colorTextGray));
                vlUpcoming.setBackgroundColor(getResources().getColor(R.color.colorTextGray));
                tvPast.setTextColor(getResources().getColor(R.color.colorSkyBlue));
                vlPast.setBackgroundColor(getResources().getColor(R.color.colorSkyBlue));
                break;
        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            case R.id.tv_status:
                // Saved to a field because the confirm request's response arrives asynchronously
                // and looks up the candidate by this index.
                selectedItem = position;
                new UpcomingInterviewActionDialog(mActivity, new ShortDialogClickListener() {
                    @Override
                    public void onSelection(int index) {
                        // Dialog index 1 opens a chat with the row's candidate, and any other
                        // index sends status "7" for that candidate's application.
                        if (index == 1) {
                            UserBean userBean = new UserBean();
                            userBean.setUser_id(interviewList.get(position).getUserDetail().getId());
                            userBean.setImage(interviewList.get(position).getUserDetail().getUserImage());
                            userBean.setFirst_name(interviewList.get(position).getUserDetail().getFirstName());
                            userBean.setLast_name(interviewList.get(position).getUserDetail().getLastName());
                            AppSharedPreference.getInstance().putBoolean(mActivity, "interview_coachmark_shown", false);
                            // The chat is started for a result so that returning from it reaches
                            // onActivityResult, which refreshes the host's other tabs.
                            startActivityForResult(new Intent(mActivity, ChatActivity.class)
                                    .putExtra("chat_user", userBean).putExtra("from", UpcomingInterviewFragment.class.getSimpleName()), REQUEST_MESSAGE_CHAT);
                        } else {
                            // Sends an empty reason, status "7", the row's id as applyId, and the
                            // company name stored in shared preferences under "company_name".
                            if (AppUtils.isInternetAvailable(mActivity))
                                hitConfirmDeclineCandidateApi(jobId, interviewList.get(selectedItem).getUserDetail().getId(), "", "7", interviewList.get(selectedItem).getId(), AppSharedPreference.getInstance().getString(mActivity, "company_name"));
                            else
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        }
                    }
                }).show();
                break;
            case R.id.ll_message:
                AppUtils.showToast(mActivity,getString(R.string.s_under_dev));
                break;
            case R.id.ll_video_call:
                AppUtils.showToast(mActivity,getString(R.string.s_under_dev));
                break;

            case R.id.rl_info:
                // Stored so the applyId and jobId extras below read the same row as the user
                // details above.
                selectedPostion = position;
                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                intent.putExtra("from", InterviewReminderFragment.class.getSimpleName());
                intent.putExtra("userId", interviewList.get(position).getUserDetail().getId());
                intent.putExtra("user_image", interviewList.get(position).getUserDetail().getUserImage());
                intent.putExtra("first_name", interviewList.get(position).getUserDetail().getFirstName());
                intent.putExtra("last_name", interviewList.get(position).getUserDetail().getLastName());
                intent.putExtra("applyId", interviewList.get(selectedPostion).getId());
                intent.putExtra("jobId", interviewList.get(selectedPostion).getJobDetail().getId());
                // The result of the details screen comes back as REQUEST_VIEW_CANDIDATE_DETAIL in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL);
                break;
        }
    }


    /**
     * method to attempt confirm decline candidate  Api
     */
    private void hitConfirmDeclineCandidateApi(String jobId, String userId, String reason, String status, String applyId, String companyName) {
        // The blocking progress dialog opened here is closed in the CONFIRM_HIRED_NOT_HIIRED
        // branch of onSuccess, or by onError or onFailure.
        AppUtils.showProgressDialog(mActivity);
        ApiInterface iApiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        map.put("userId", userId);
        map.put("reason", reason);
        map.put("status", status);
        map.put("applyId", applyId);
        map.put("company_name", companyName);
        Call<ResponseBody> call = iApiInterface.confirmDeclineCandidate(map);
        ApiCall.getInstance().hitService(mActivity, call, this, CONFIRM_HIRED_NOT_HIIRED);
    }

    /**
     * Overload that posts interviewId, answer and answer1 to the same confirmDeclineCandidate
     * endpoint. Its response is tagged ANSWER_INTERVIEW, whose handler only shows the returned
     * message.
     */
    private void hitConfirmDeclineCandidateApi(String interviewId, String answer, String answer1) {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface iApiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("interviewId", interviewId);
        map.put("answer", answer);
        map.put("answer1", answer1);
        Call<ResponseBody> call = iApiInterface.confirmDeclineCandidate(map);
        ApiCall.getInstance().hitService(mActivity, call, this, ANSWER_INTERVIEW);
    }

    /**
     * Api call to get upcoming interview list
     */
    private void hitInterviewReminderAPI() {

        // During paging or pull-to-refresh the full-screen progress bar stays hidden, because the
        // list footer or the refresh spinner already shows progress.
        if (isLoading || swipeRefreshLayout.isRefreshing())
            progressBar.setVisibility(View.GONE);
        else
            progressBar.setVisibility(View.VISIBLE);

        ApiInterface iApiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        map.put("type", "2");
        map.put("page", page);
        Call<ResponseBody> call = iApiInterface.interviewDetail(map);
        // The response comes back through onSuccess or onError with GET_UPCOMING_LIST.
        ApiCall.getInstance().hitService(mActivity, call, this, GET_UPCOMING_LIST);
    }

    /**
     * Api call to get tab header counts
     */
    private void hitInterviewReminderCountAPI() {

        if (isLoading || swipeRefreshLayout.isRefreshing())
            progressBar.setVisibility(View.GONE);
        else
            progressBar.setVisibility(View.VISIBLE);

        ApiInterface iApiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        map.put("page", page);
        map.put("type", "6");
        // Counts come from a different endpoint, recruiterJobDetailPending, with type "6" and the
        // same jobId and page, and are handled as GET_INTERVIEW_COUNT.
        Call<ResponseBody> call = iApiInterface.recruiterJobDetailPending(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_INTERVIEW_COUNT);
    }

    // Api call Success response
    @Override
    public void onSuccess(int statusCode, String jsonResponse, int requestCode) {
        // Responses that arrive after the activity starts finishing, or while the fragment is not
        // added, are dropped without touching any view.
        if (!mActivity.isFinishing() && isAdded()) {
            progressBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            switch (requestCode) {
                case GET_INTERVIEW_COUNT:
                    try {
                        RecruiterJobDetailListResponse responseBean = mapper.readValue(jsonResponse, RecruiterJobDetailListResponse.class);
                        if (responseBean.getCode() == 200) {
                            if (responseBean.getData() != null && responseBean.getData().getHeader() != null) {
                                // Counts are appended to header, not replaced, and the same list
                                // is passed to the host activity's changedTabStatus.
                                header.addAll(responseBean.getData().getHeader());
                                if (mActivity != null && mActivity instanceof RecruiterJobDetailsActivity)
                                    ((RecruiterJobDetailsActivity) mActivity).changedTabStatus(responseBean.getData().getHeader());
                            }
                        } else {
                            AppUtils.showToast(mActivity, responseBean.getMessage());
                        }

                    } catch (IOException e) {
                        // A parse failure only stops the refresh spinner; the tabs and header keep
                        // their previous values.
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case GET_UPCOMING_LIST:
                    try {
                        InterviewResponse responseBean = mapper.readValue(jsonResponse, InterviewResponse.class);
                        if (responseBean.getCode() == 200) {
                            // Either a pull-to-refresh or page "0" replaces the list. For example,
                            // the first load clears it, while a later page appends to what is
                            // already shown.
                            if (swipeRefreshLayout.isRefreshing() || page.equals("0")) {
                                swipeRefreshLayout.setRefreshing(false);
                                interviewList.clear();
                            }
                            // Removes the footer added after the previous page, so new rows are
                            // appended below real items rather than below the footer.
                            if (isLoading)
                                interviewReminderAdapter.removeLoadingFooter();

                            // A null or empty data array shows the no-data layout, and its items
                            // are not added.
                            if (responseBean.getData() == null || responseBean.getData().size() == 0) {
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                interviewList.addAll(responseBean.getData());
                                llNoDataFound.setVisibility(View.GONE);
                            }
                            // getNext returns a Boolean, so null counts as no further page.
                            // Otherwise page takes the server's page value for the next scroll
                            // request, and the footer is added after the new items so it is the
                            // last row.
                            if (responseBean.getNext() != null && responseBean.getNext()) {
                                hasNext = responseBean.getNext();
                                page = String.valueOf(responseBean.getPage());
                                interviewReminderAdapter.addLoadingFooter();
                            } else {
                                hasNext = false;
                            }

                            // Every item is flagged, including those from earlier pages, so the
                            // adapter treats the whole list as upcoming interviews.
                            for (int i = 0; i < interviewList.size(); i++) {
                                interviewList.get(i).setUpcomingInterview(true);
                            }

                            // The layout animation runs only while the list holds fewer than 26
                            // items; for example, 20 rows animate and 30 rows just redraw.
                            if (interviewList.size() < 26) {
                                interviewReminderAdapter.notifyDataSetChanged();
                                rvShortlised.scheduleLayoutAnimation();
                            } else
                                interviewReminderAdapter.notifyDataSetChanged();
                            // A 200 response re-enables paging here. Any other code re-enables
                            // it in the branch below.
                            isLoading = false;
                        } else {
                            // A non-200 code leaves interviewList and the footer unchanged and
                            // only stops the spinner and shows the server message.
                            swipeRefreshLayout.setRefreshing(false);
                            isLoading = false;
                            AppUtils.showToast(mActivity, responseBean.getMessage());
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case CONFIRM_HIRED_NOT_HIIRED:
                    // Closes the dialog opened by hitConfirmDeclineCandidateApi before the
                    // response is parsed.
                    AppUtils.hideProgressDialog();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(jsonResponse);
                        if (jsonObject.getInt("code") == 200){
                            // Captured now, because the rating dialog submits later and
                            // hitApiFeedback sends this id as candidateId.
                            selectUserId = interviewList.get(selectedItem).getUserDetail().getId();
                            if (mActivity instanceof RecruiterJobDetailsActivity)
                                ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                            // The dialog shows the selected candidate's image and name. Submitting
                            // a rating sends feedback if online; closing it with the cross does
                            // nothing.
                            new ReviewRatingDialog(mActivity, interviewList.get(selectedItem).getUserDetail().getUserImage(), interviewList.get(selectedItem).getUserDetail().getLastName(), interviewList.get(selectedItem).getUserDetail().getFirstName(), new ReviewRatingListener() {
                                @Override
                                public void sendRatingReview(float rating, String data) {
                                    if (AppUtils.isInternetAvailable(mActivity)){
                                        hitApiFeedback(rating, data);
                                    }else {
                                        AppUtils.showToast(mActivity,getString(R.string.no_internet));
                                    }

                                }

                                @Override
                                public void onClickCross() {

                                }
                            }).show();
                        }else {
                            // optString gives an empty string when "message" is absent, so the
                            // toast cannot throw here.
                            AppUtils.showToast(mActivity,jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case ANSWER_INTERVIEW:
                    // The server message is shown whatever the response code is.
                    AppUtils.hideProgressDialog();
                    try {
                        JSONObject answerObject = new JSONObject(jsonResponse);
                        AppUtils.showToast(mActivity, answerObject.optString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case SUBMIT_FEEDBACK:
                    AppUtils.hideProgressDialog();
                    ObjectMapper feedback = new ObjectMapper();
                    try {
                        BaseResponseBean baseResponseBean = feedback.readValue(jsonResponse, BaseResponseBean.class);
                        // Only a 200 code shows a confirmation; any other code ends silently once
                        // the dialog is closed.
                        if (baseResponseBean.getCode() == 200){
                            AppUtils.showToast(mActivity,getString(R.string.review_sent_success));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    // Api call failure error response
    @Override
    public void onError(String jsonResponse, int requestCode) {
        // Runs for every request code: all three progress indicators are cleared, but isLoading is
        // reset only for the list request, since only paging sets it.
        if (!mActivity.isFinishing() && isAdded()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.hideProgressDialog();
            if (requestCode == GET_UPCOMING_LIST) {
                isLoading = false;
            }
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean =
                        objectMapper.readValue(jsonResponse, BaseResponseBean.class);
                // A code of 400 in the error body opens the invalid-access-token popup instead of
                // a toast, and a body that cannot be parsed is only logged.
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


    // Api call failure response
    @Override
    public void onFailure() {
        if (!mActivity.isFinishing() && isAdded()) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.hideProgressDialog();
            // Unlike onError, this clears isLoading for any request code, so paging can resume
            // after a count or confirm failure.
            isLoading = false;
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    private void highlightRequestingUser() {
        // Runs only when the host activity's "from" value is "push_notification" or the
        // NotificationActivity class name, and only until shouldFlash is cleared.
        if (((RecruiterJobDetailsActivity) mActivity).from != null && (((RecruiterJobDetailsActivity) mActivity).from.equals("push_notification") || ((RecruiterJobDetailsActivity) mActivity).from.equals(NotificationActivity.class.getSimpleName()))) {
            if (shouldFlash) {
                for (int i = 0; i < interviewList.size() ; i++) {
                    // With no senderId there is no row to match, so the search stops.
                    if (((RecruiterJobDetailsActivity)mActivity).senderId ==null)
                        return;
                    // Finds the first row whose candidate id equals the host's senderId, skipping
                    // rows with a null item, detail or id.
                    if (interviewList.get(i) != null && interviewList.get(i).getUserDetail() != null && interviewList.get(i).getUserDetail().getId() != null && ((RecruiterJobDetailsActivity) mActivity).senderId.equals(interviewList.get(i).getUserDetail().getId())) {
                        ((RecruiterJobDetailsActivity) mActivity).setFragmentPosition(3);
                        rvShortlised.scrollToPosition(i);
                        int position_flash = i;
                        // The 500 ms delay gives the scroll time to lay out the row before
                        // findViewByPosition looks it up. The background then fades from sky blue
                        // to white over 2000 ms.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ObjectAnimator anim = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(position_flash),
                                        "backgroundColor", new ArgbEvaluator(), mActivity.getResources().getColor(R.color.colorSkyBlue), Color.WHITE);
                                anim.setDuration(2000);
                                anim.start();
                                shouldFlash = false;
                            }
                        }, 500);
                        // Stops after the first match, so only one row flashes.
                        return;
                    }

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the candidate-details and chat results trigger refreshOtherTabs on the host,
        // whatever resultCode is; other request codes are ignored.
        switch (requestCode) {

            case REQUEST_VIEW_CANDIDATE_DETAIL:
                if (mActivity instanceof RecruiterJobDetailsActivity)
                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                break;
            case REQUEST_MESSAGE_CHAT:
                if (mActivity instanceof RecruiterJobDetailsActivity)
                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                break;
        }
    }

    /**
     * Refreshes the current list from the first page
     */
    public void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            page = "0";
            isLoading = false;
            hitInterviewReminderCountAPI();
            hitInterviewReminderAPI();
        } else {
            // Offline, the spinner is stopped so a refresh started by the user does not keep
            // spinning.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * Replaces the header contents instead of appending, unlike the count response handler.
     */
    public void updateHeader(List<Header> lst) {
        header.clear();
        header.addAll(lst);
    }

    /**
     * Sends the rating as its float string, so 4.5 becomes "4.5", with the comment and the
     * candidate saved in selectUserId. The response is handled as SUBMIT_FEEDBACK.
     */
    private void hitApiFeedback(float rating, String data) {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface iApiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("rating", String.valueOf(rating));
        map.put("comment",data);
        map.put("candidateId",selectUserId);
        Call<ResponseBody> call = iApiInterface.hitLeaveReviewApi(map);
        ApiCall.getInstance().hitService(mActivity, call, this, SUBMIT_FEEDBACK);
    }
}
