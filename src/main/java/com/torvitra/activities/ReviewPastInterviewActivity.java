/*
 * Shows past interviews as horizontally paged cards, one candidate at a time, with an "n / total"
 * counter and a progress bar tracking the position. The list loads in blocks of 20 through
 * hitReviewPastInterviewAPI: refreshList starts from zero and the scroll listener asks for the
 * next block near the end. All requests go through ApiCall with this activity as listener, and the
 * int flag passed in comes back to onSuccess or onError to pick the handler. A card's hire or
 * "maybe later" button sends a status update, then a rating dialog or a reason picker. Those
 * replies act on selectedItem, the index of the card last clicked.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.adapters.ReviewPastInterviewAdapter;
import com.torvitra.chatModule.interfaces.RecycleViewCallBack;
import com.torvitra.dialog.RejectActionDialog;
import com.torvitra.dialog.ReviewRatingDialog;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.RejectReasonListener;
import com.torvitra.interfaces.ReviewRatingListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.newJobApisModels.candidateapplication.CandidateApplicationResponse;
import com.torvitra.models.newJobApisModels.candidateapplication.Datum;
import com.torvitra.models.reject_reason.RejectReasonResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.values.UserType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

public class ReviewPastInterviewActivity extends BaseActivity implements NetworkListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rv_review_interview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Activity request codes (this one and REQUEST_JOB_DETAIL) and ApiCall flags (the rest) share
     * one int space, so each value must stay distinct within its use.
     */
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 10;
    private static final int SUBMIT_FEEDBACK = 3;
    private static final int REQUEST_JOB_DETAIL = 4;
    private static final int CONFIRM_HIRED_NOT_HIIRED = 5;
    private static final int GET_PAST_REVIEW_INTERVIEW_LIST = 20;
    private static final int GET_REASON_LIST = 25;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<Datum> reviewList;
    private ReviewPastInterviewAdapter reviewPastInterviewAdapter;
    /**
     * True while a scroll-triggered block request is in flight; it blocks duplicate loads and
     * tells onSuccess to remove the loading footer first.
     */
    private boolean isLoading;
    private boolean hasNext;
    private String page = "0";
    /**
     * Index of the first row the next list request asks for; onSuccess advances it by 20 after
     * each block that has more rows behind it.
     */
    private int pageStart = 0;
    /**
     * Number of rows loaded so far (not the server total), used as the counter's denominator and
     * to size progress steps.
     */
    private int totalCount = 0;
    private int selectedItem;
    /**
     * Progress units per card, 100 / totalCount with integer division, e.g. 3 cards give 33 each.
     */
    private int divideProgressBar = 0;
    private int progressToSet = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_past_interview);
        // Views must be bound before the recycler setup below uses recyclerView and tvCount.
        ButterKnife.bind(this);
        initializeRecyclerView();
        initialPageSetup();
        tvToolbarTitle.setTextColor(getResources().getColor(com.torvitra.design.R.color.newFilterBlue));
        tvToolbarTitle.setText(R.string.review_past);
        // Shows a provisional "1 / N" from the caller's count until the first block arrives and
        // onSuccess overwrites it with the loaded count.
        if (getIntent().hasExtra("totalCount") && getIntent().getStringExtra("totalCount") != null)
            tvCount.setText("1" + " / " + getIntent().getStringExtra("totalCount"));
        AppUtils.statusBarBackgroudColor(this);
    }

    private void initializeRecyclerView() {
        reviewList = new ArrayList<>();
        reviewList.clear();
        // Horizontal layout plus PagerSnapHelper makes each card snap into place like a page, so
        // the first visible position is the current card.
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        SnapHelper snapHelper = new PagerSnapHelper();
        recyclerView.setLayoutManager(linearLayoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        // The activity changes reviewList itself and then calls notifyDataSetChanged, so clicks
        // index into the same list the adapter is showing.
        reviewPastInterviewAdapter = new ReviewPastInterviewAdapter(this, reviewList, new RecycleViewCallBack() {
            @Override
            public void onClick(int position, View v) {
                // Saved before the switch because the async replies for the confirm, reason and
                // feedback requests read this index later, not the position at click time.
                selectedItem = position;
                switch (v.getId()) {
                    case R.id.iv_review_candidate:
                        Intent intent = new Intent(ReviewPastInterviewActivity.this, CandidateDetailsActivity.class);
                        intent.putExtra("from", "ReviewPastInterviewActivity");
                        intent.putExtra("userId", reviewList.get(position).getApplicantId());
                        intent.putExtra("user_image", reviewList.get(position).getApplicantInfo().getUserImage());
                        intent.putExtra("first_name", reviewList.get(position).getApplicantFirstName());
                        intent.putExtra("last_name", reviewList.get(position).getApplicantLastName());
                        intent.putExtra("applyId", reviewList.get(position).getApplicationId());
                        intent.putExtra("jobId", reviewList.get(position).getAppliedJob().getJobId());
                        startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL);
                        break;
                    case R.id.rl_main_layout:
                        Intent intentJobDetail = new Intent(ReviewPastInterviewActivity.this, RecruiterJobDetailsActivity.class);
                        intentJobDetail.putExtra("jobId", reviewList.get(position).getAppliedJob().getJobId());
                        intentJobDetail.putExtra("user_image", reviewList.get(position).getApplicantInfo().getUserImage());
                        // Colour type and job title are passed only when the row has a colour
                        // type; the job id and image are always sent.
                        if (reviewList.get(position).getColorType() != null) {
                            intentJobDetail.putExtra("color_type", reviewList.get(position).getColorType());
                            intentJobDetail.putExtra("jobTitle", reviewList.get(position).getAppliedJob().getJobTitle());
                        }
                        startActivityForResult(intentJobDetail, REQUEST_JOB_DETAIL);
                        break;

                    // "Maybe later" first fetches the rejection reasons; the actual status update
                    // happens only after a reason is chosen in the dialog built in onSuccess.
                    case R.id.btn_may_be_later:
                        if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                            hitGetReasonListApi();
                        } else {
                            AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                        }
                        break;

                    case R.id.btn_review_interview:
                        if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                            // Status "6" falls into the HIRED branch of
                            // hitConfirmDeclineCandidateApi; on success the reply handler opens
                            // the rating dialog for this candidate.
                            hitConfirmDeclineCandidateApi(reviewList.get(position).getAppliedJob().getJobId(),
                                    reviewList.get(position).getApplicantId(), "", "6", reviewList.get(position).getApplicationId(), AppSharedPreference.getInstance().getString(ReviewPastInterviewActivity.this, "company_name"));
                        } else {
                            AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(reviewPastInterviewAdapter);
    }

    private void hitGetReasonListApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createService(this, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        Call<ResponseBody> call = apiInterface.getReasonForRejectinginterview(map);
        ApiCall.getInstance().hitService(this, call, this, GET_REASON_LIST);
    }


    /**
     * Only status "7" yields a REJECTED body carrying the reason; any other status value produces
     * HIRED and the reason is not sent. The application id goes in the call path and the map is
     * sent as a JSON body.
     */
    private void hitConfirmDeclineCandidateApi(String jobId, String applicantId, String reason, String status, String applicationId, String companyName) {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(this, ApiInterface.class);
        HashMap<String, Object> map = new HashMap<>();
        if (status.equals("7")) {
            map.put("application_status", "REJECTED");
            map.put("rejection_reason", reason);
        } else {
            map.put("application_status", "HIRED");
        }

        Call<ResponseBody> call = apiInterface.newUpdateApplicantStatusApiCall(applicationId,
                RequestBody.create(MediaType.parse("application/json"),
                        AppUtils.getJsonObject(map).toString()));
        ApiCall.getInstance().hitService(this, call, this, CONFIRM_HIRED_NOT_HIIRED);
    }

    /**
     * The first block must be requested before pagination starts, since the scroll listener only
     * loads more when hasNext was set by a reply.
     */
    private void initialPageSetup() {
        //set data to recyclerview
        refreshList();

        //setup Pagination Scroll Listener
        listPaginationSetup();
    }

    private void listPaginationSetup() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // Updates the counter on every scroll, e.g. first visible index 2 of 5 loaded
                // cards shows "3 / 5".
                tvCount.setText(String.valueOf(firstVisibleItemPosition + 1) + " / " + totalCount);
                if (firstVisibleItemPosition != 0) {
                    // The last card is forced to 100 because the integer step leaves a gap: with 3
                    // cards 3 × 33 is 99.
                    if (firstVisibleItemPosition + 1 != totalCount)
                        simpleProgressBar.setProgress((firstVisibleItemPosition + 1) * divideProgressBar);
                    else
                        simpleProgressBar.setProgress(100);
                } else {
                    simpleProgressBar.setProgress(divideProgressBar);
                }
                // With one card per page, visible count plus first index reaching the item count
                // means the last item is on screen, which starts the next block if hasNext is set
                // and nothing is loading.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0 && !isLoading && hasNext) {
                    // Set before the request so further scroll callbacks do not start a second
                    // load for the same block. The reply handlers clear it.
                    isLoading = true;
                    if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                        hitReviewPastInterviewAPI();
                    } else {
                        // Cleared again when offline, since no reply will come back to reset it.
                        isLoading = false;
                        AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                    }
                }
            }
        });
    }

    private void hitReviewPastInterviewAPI() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(this, ApiInterface.class);
        HashMap<String, Object> query = new HashMap<>();
        // Asks for a 20-row window, e.g. pageStart 20 sends start 20 and end 40.
        query.put("start", pageStart);
        query.put("end", pageStart + 20);
        Call<ResponseBody> call = apiInterface.newPastInterviewApiCall(query);
        ApiCall.getInstance().hitService(this, call, this, GET_PAST_REVIEW_INTERVIEW_LIST);
    }


    /**
     * Public reload from the first block; also used when returning from job details. Setting
     * isLoading false here means the footer-removal step in onSuccess is skipped for this request.
     */
    public void refreshList() {
        if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
            page = "0";
            pageStart = 0;
            isLoading = false;
            hitReviewPastInterviewAPI();
        } else {
            AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onSuccess(int code, String result, int flag) {
        // Replies arriving after the screen starts finishing are dropped, including any dialog
        // they would open.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            switch (flag) {
                case GET_PAST_REVIEW_INTERVIEW_LIST:
                    try {
                        JSONObject responseObj = new JSONObject(result);
                        // The success path needs the error field to read as the text "null", which
                        // a JSON null gives; a missing error key throws and lands in the catch
                        // below.
                        if (!responseObj.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(this, responseObj.getString("error"));
                        } else {
                            CandidateApplicationResponse responseJobApplicantsList = mapper.readValue(result, CandidateApplicationResponse.class);
                            if (responseJobApplicantsList.getData() != null) {
                                // A reply for the first block replaces the list instead of adding
                                // to it.
                                if (pageStart == 0) reviewList.clear();
                                if (isLoading) {
                                    reviewPastInterviewAdapter.removeLoadingFooter();
                                }

                                if (responseJobApplicantsList.getData() != null && responseJobApplicantsList.getData() != null && responseJobApplicantsList.getData().getApplications().size() == 0) {
                                    // An empty block with nothing loaded closes the screen, since
                                    // there is nothing left to review.
                                    if (reviewList.size() == 0) finish();
                                } else {
                                    reviewList.addAll(responseJobApplicantsList.getData().getApplications());

                                    // totalCount restarts at zero for the first block so it counts
                                    // only rows now in reviewList, and the pager returns to the
                                    // first card.
                                    if (pageStart == 0) {
                                        totalCount = 0;
                                        recyclerView.smoothScrollToPosition(0);
                                    }

                                    totalCount += responseJobApplicantsList.getData().getApplications().size();
                                    tvCount.setText("1" + " / " + totalCount);
                                    // Recomputed whenever rows arrive; totalCount is at least 1
                                    // here because this branch runs only for a non-empty block.
                                    divideProgressBar = 100 / totalCount;
                                    progressToSet = divideProgressBar;
                                    simpleProgressBar.setProgress(progressToSet);
                                }
                                // Checks if the server total extends past the window just loaded,
                                // e.g. total 45: 45 > 19 moves start to 20, 45 > 39 moves it to
                                // 40, then 45 > 59 is false and paging stops.
                                if (responseJobApplicantsList.getData().getTotalCount() > (pageStart + 20) - 1) {
                                    hasNext = true;
                                    pageStart = pageStart + 20;
                                    // The footer marks that more rows follow; the next
                                    // scroll-triggered reply removes it before adding rows.
                                    reviewPastInterviewAdapter.addLoadingFooter();
                                } else {
                                    hasNext = false;
                                }
                                isLoading = false;
                                reviewPastInterviewAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Cleared again after the try so a parse or JSON exception does not leave
                    // pagination blocked.
                    isLoading = false;
                    break;
                case SUBMIT_FEEDBACK:
                    AppUtils.hideProgressDialog();
                    ObjectMapper mapperUpdate = new ObjectMapper();
                    try {
                        BaseResponseBean baseResponse = mapperUpdate.readValue(result, BaseResponseBean.class);
                        // After a review is accepted the list reloads from the first block, which
                        // drops the reviewed candidate if the server no longer lists it.
                        if (baseResponse.getCode() == 200) {
                            AppUtils.showToast(this, getString(R.string.review_sent_success));
                            if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                                page = "0";
                                pageStart = 0;
                                hitReviewPastInterviewAPI();
                            } else {
                                AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case CONFIRM_HIRED_NOT_HIIRED:
                    AppUtils.hideProgressDialog();
                    try {
                        JSONObject responseObj = new JSONObject(result);
                        if (!responseObj.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(this, responseObj.getString("error"));
                        } else {
                            // The rating dialog opens only on HTTP 200 with no error; it reads the
                            // candidate through selectedItem, so it uses whatever row is at that
                            // index now.
                            if (code == 200) {
                                ReviewRatingDialog dialog = new ReviewRatingDialog(this, reviewList.get(selectedItem).getApplicantInfo().getUserImage(), reviewList.get(selectedItem).getApplicantLastName(),
                                        reviewList.get(selectedItem).getApplicantFirstName(), new ReviewRatingListener() {
                                    @Override
                                    public void sendRatingReview(float rating, String text) {
                                        if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                                            hitApiFeedback(rating, text);
                                        } else {
                                            AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                                        }
                                    }

                                    @Override
                                    public void onClickCross() {
                                        if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                                            page = "0";
                                            pageStart = 0;
                                            hitReviewPastInterviewAPI();
                                        } else {
                                            AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case GET_REASON_LIST:
                    AppUtils.hideProgressDialog();
                    ObjectMapper mapperList = new ObjectMapper();
                    try {
                        RejectReasonResponse rejectReasonResponse = mapperList.readValue(result, RejectReasonResponse.class);
                        if (rejectReasonResponse.getCode() == 200) {
                            // The chosen reason is sent with status "7", which
                            // hitConfirmDeclineCandidateApi turns into a REJECTED update for the
                            // selected card.
                            RejectActionDialog rejectActionDialog = new RejectActionDialog("1", ReviewPastInterviewActivity.this, rejectReasonResponse.getData(), new RejectReasonListener() {
                                @Override
                                public void onSelectReason(String reason, int position) {
                                    if (AppUtils.isInternetAvailable(ReviewPastInterviewActivity.this)) {
                                        hitConfirmDeclineCandidateApi(reviewList.get(selectedItem).getAppliedJob().getJobId(),
                                                reviewList.get(selectedItem).getApplicantId(), reason, "7", reviewList.get(selectedItem).getApplicationId(), AppSharedPreference.getInstance().getString(ReviewPastInterviewActivity.this, "company_name"));
                                    } else {
                                        AppUtils.showToast(ReviewPastInterviewActivity.this, getString(R.string.no_internet));
                                    }
                                }
                            });
                            rejectActionDialog.show();
                        } else {
                            AppUtils.showToast(this, rejectReasonResponse.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    @Override
    public void onError(String error, int requestCode) {
        // Cleared before the isFinishing check so a failed block request never leaves pagination
        // blocked; other flags leave isLoading as is.
        if (requestCode == GET_PAST_REVIEW_INTERVIEW_LIST) isLoading = false;
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            try {
                // The error body is expected to follow the BaseResponseBean shape; if it does not
                // parse, nothing is shown and only the stack trace is printed.
                BaseResponseBean response = mapper.readValue(error, BaseResponseBean.class);
                AppUtils.showToast(this, response.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            // onFailure carries no flag, so isLoading is cleared for any request that fails this
            // way.
            isLoading = false;
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    /**
     * Sends the recruiter's rating for the selected card's applicant, with the reviewer id read
     * from shared preferences; the SUBMIT_FEEDBACK reply reloads the list.
     */
    private void hitApiFeedback(float rating, String text) {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("type", UserType.RECRUITER.getValue());
        requestMap.put("rating", rating);
        requestMap.put("comment", text);
        requestMap.put("userId", reviewList.get(selectedItem).getApplicantId());
        requestMap.put("reviewer", AppSharedPreference.getInstance().getString(this, "user_id"));

        Call<ResponseBody> call = apiInterface.hitLeaveReviewApi(RequestBody.create(MediaType.parse("application/json"), new JSONObject(requestMap).toString()));
        ApiCall.getInstance().hitService(this, call, this, SUBMIT_FEEDBACK);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from job details reloads the list; results from candidate details are
        // ignored here.
        if (requestCode == REQUEST_JOB_DETAIL) {
            refreshList();
        }
    }

}
