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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.VideoCallModule.ServiceResponse;
import com.torvitra.VideoCallModule.VideoCallActivity;
import com.torvitra.VideoCallModule.models.notification.Data;
import com.torvitra.VideoCallModule.models.notification.NotificationResponse;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.ChatActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.RecruiterJobDetailsActivity;
import com.torvitra.adapters.ActiveFilterAdapter;
import com.torvitra.adapters.ShortlistedAdapter;
import com.torvitra.animations.ExpandViewAnimation;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.dialog.SendMessageDialog;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShortListMessageListener;
import com.torvitra.models.ActiveFilter;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.recruiter_job_detail_list_response.Header;
import com.torvitra.models.recruiter_job_detail_list_response.RecruiterJobDetailListResponse;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * ShortlistedRequestFragment class provides functionality to
 * <p>
 * 1. Shortlisted request on Fragment.
 * 2. Change request status to approve or reject
 * 3. Start video calling process
 * 4. Chat
 */
public class ShortlistedRequestFragment extends BaseFragment implements ListItemClickListener, NetworkListener, DialogClickListener {

    /**
     * ButterKnife binds these views in onCreateView, and onDestroyView releases them, so they can
     * be used only while the view exists.
     */
    @BindView(R.id.rv_shortlised)
    RecyclerView rvShortlised;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.tv_button)
    TextView tvButton;
    /**
     * The select-all checkbox, whose checked state is kept in step with isAllSelect by
     * showShortlistButon and onViewClicked.
     */
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.cv_select_all)
    RelativeLayout cvSelectAll;
    /**
     * Read from the "jobId" argument and sent as jobId in the listing and bulk-message requests;
     * it stays null if the argument is missing.
     */
    private String jobId;
    /**
     * Saved in onAttach so that setup, network callbacks and casts to the host activity all use
     * the same Activity.
     */
    private Activity mActivity;
    private ShortlistedAdapter shortlistedAdapter;
    /**
     * Index into candidateList of the row whose detail screen or status change is in progress;
     * hitChangeStatusAPI, the CHANGE_APPLY_STATUS reply and onActivityResult all use it to find
     * and remove that row.
     */
    private int selectedPostion;
    /**
     * Service codes handed to ApiCall, so that the shared callbacks can tell which request a reply
     * belongs to.
     */
    private static final int RECRUITER_JOB_DETAIL_API = 1;
    private final static int CHANGE_APPLY_STATUS = 2;
    /**
     * Request code for the candidate detail screen; its result removes or keeps the row at
     * selectedPostion.
     */
    private final static int REQUEST_VIEW_CANDIDATE_DETAIL = 3;
    /**
     * Passed to ShortlistedAdapter by reference, so any add, remove or clear here shows on screen
     * only after a notify call.
     */
    private ArrayList<UserList> candidateList;
    /**
     * The header list from the latest listing reply; its entry at index 2 supplies totalCount and
     * is the one decremented when a candidate is reported.
     */
    private ArrayList<Header> header;
    /**
     * Sent as the "page" parameter; a fresh load resets it to "0", and a reply that has more rows
     * replaces it with the server's page value.
     */
    private String page = "0";
    private CandidateJobBean candidateJobBean;
    /**
     * isLoading stops overlapping scroll loads, hasNext records whether the server has more rows,
     * and shouldFlash lets highlightRequestingUser flash a row only until its animation has run.
     */
    private boolean isLoading, hasNext, shouldFlash = true;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by refreshList, adapterNotify and a filter result, so that the next successful listing
     * reply replaces the rows instead of appending to them.
     */
    private boolean shouldClearList;
    /**
     * Read from the "job_status" argument and changed by updateJobStatus; while it is 3,
     * video-call taps do nothing.
     */
    private int jobStatus;
    private final static int REQUEST_CODE_FILTER = 5;
    private final static int REQUEST_MESSAGE_CHAT = 10;
    /**
     * Service code for the bulk-message request sent from the send button.
     */
    private final static int SELECT_ALL = 6;
    /**
     * Backs the horizontal chip strip; showActiveFilters rebuilds it and an iv_cross tap removes
     * one chip.
     */
    private ArrayList<ActiveFilter> filterArrayList;
    private ActiveFilterAdapter activeFilterAdapter;
    /**
     * True when every loaded row counts as selected; in that mode the send button uses dialog mode
     * "3" and totalCount instead of the ids of checked rows.
     */
    private boolean isAllSelect = false;
    private String email = "";
    /**
     * Debounce flag for chat and status taps: set on a tap and cleared by resetClick 1500 ms
     * later.
     */
    private boolean isClicked = false;
    /**
     * Copied from the count of header entry 2 on each listing reply and shown by the send dialog
     * in select-all mode.
     */
    private int totalCount;
    Unbinder unbinder;

    public ShortlistedRequestFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Activity is saved here because initialPageSetup and the callbacks need it before or
        // after any view call could supply it.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shortlisted_fragment, container, false);
        // Binding must come before initialPageSetup, which touches the bound views straight away.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "shortlist_request_visit_event");
        return view;
    }

    /**
     * initialPageSetup() sets up the initial design of screen on activity
     */
    private void initialPageSetup() {
        email = AppSharedPreference.getInstance().getString(mActivity, "email_id");
        // jobId is set only when the argument is present; otherwise it keeps its null default.
        if (getArguments() != null && getArguments().getString("jobId") != null) {
            jobId = getArguments().getString("jobId");
        }
        jobStatus = getArguments().getInt("job_status");
        cvSelectAll.setVisibility(View.VISIBLE);
        // The chip strip is set up first, with an empty list, so it starts hidden until
        // showActiveFilters adds chips.
        filterListSetup();
        header = new ArrayList<>();
        candidateList = new ArrayList<>();
        page = "0";
        hasNext = false;
        isLoading = false;
        // The adapter gets candidateList itself, not a copy made here, which is why the reply
        // handlers change the list in place and then notify.
        shortlistedAdapter = new ShortlistedAdapter(mActivity, this, candidateList);
        // candidateJobBean is non-null here only if setJobBean ran before the view was created;
        // refreshList and adapterNotify pass the bean to the adapter again later.
        shortlistedAdapter.setJobBean(candidateJobBean);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvShortlised.setLayoutManager(linearLayoutManager);
        rvShortlised.setAdapter(shortlistedAdapter);
        tvNoDataTitle.setText(mActivity.getString(R.string.no_shortlisted_candidates));
        // The listeners are attached last, because the scroll listener reads linearLayoutManager,
        // which must already be in place.
        swipeRefreshSetup();
        listPaginationSetup();
    }

    /**
     * filterListSetup(): To list of active filter.
     */
    private void filterListSetup() {
        filterArrayList = new ArrayList<>();
        rvFilter.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        rvFilter.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        activeFilterAdapter = new ActiveFilterAdapter(mActivity, this, filterArrayList);
        rvFilter.setAdapter(activeFilterAdapter);
        // Strip visibility follows whether any chips exist; showActiveFilters and the iv_cross
        // handler repeat this same check after they change the list.
        if (filterArrayList.size() > 0) {
            rvFilter.setVisibility(View.VISIBLE);
        } else {
            rvFilter.setVisibility(View.GONE);
        }
    }

    /**
     * listPaginationSetup() implements pagination main list
     */
    private void listPaginationSetup() {
        rvShortlised.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A load starts when the last visible row reaches the end of the adapter, for
                // example 4 visible children from position 6 out of 10 items gives 6 + 4 >= 10.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                final int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 when there is nothing to show, and
                    // this guard keeps an empty list from starting a load.
                    if (pastVisibleItems >= 0) {
                        if (!isLoading) {
                            if (hasNext) {
                                // Set before the request so that the many onScrolled calls during
                                // one fling start only one load. The response callbacks clear it.
                                isLoading = true;
                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    hitRecruiterJobDetailAPI();
                                } else {
                                    // The flag is cleared again so that a later scroll can retry
                                    // once the connection is back.
                                    isLoading = false;
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * swipeRefreshSetup() setup SwipeRefresh Listener for refreshing the list
     */
    private void swipeRefreshSetup() {
        // Pull-to-refresh calls refreshList; while the refresh spinner shows,
        // hitRecruiterJobDetailAPI hides the central progress bar and onSuccess clears the old
        // rows.
        swipeRefreshLayout.setOnRefreshListener(this::refreshList);
    }

    /**
     * refreshList(): Reloads the list from the first page with the activity's current job bean.
     */
    public void refreshList() {
        // A refresh restarts at page "0" with shouldClearList set, so the reply replaces the rows,
        // and it first re-reads jobBean from the host so the adapter matches the host's current
        // job.
        if (AppUtils.isInternetAvailable(mActivity)) {
            page = "0";
            isLoading = false;
            shouldClearList = true;
            candidateJobBean = ((RecruiterJobDetailsActivity) mActivity).jobBean;
            shortlistedAdapter.setJobBean(candidateJobBean);
            hitRecruiterJobDetailAPI();
        } else {
            // No request is sent, so nothing else would stop the spinner; it is stopped here.
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested once the view exists, because the request code reads
        // swipeRefreshLayout and progressBar.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitRecruiterJobDetailAPI();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the guards at the top of the network callbacks check
        // getView() so that late replies don't touch released views.
        unbinder.unbind();
    }

    @Override
    public void onClickListItem(int clickedItemIndex, View v) {
        // One listener serves row views and filter chips: for row ids clickedItemIndex indexes
        // candidateList, and for iv_cross it indexes filterArrayList.
        switch (v.getId()) {
            case R.id.ll_message:
            case R.id.tv_status:
                try {
                    // Taps within 1500 ms of the last accepted one are ignored, so a double tap
                    // can't start two Firebase lookups and two screens.
                    if (!isClicked) {
                        isClicked = true;
                        resetClick();

                        //Log Firebase Events
                        FireAnalytics.logAnalyticEvent(mActivity, "chat_with_candidate_button_click");

                        // The Firebase lookup answers asynchronously: a user bean with a user id
                        // opens ChatActivity, and otherwise the candidate detail screen opens with
                        // the same extras as the rl_info tap.
                        FirebaseDatabaseQueries.getInstance().getUserShorlistedDetails(candidateList.get(clickedItemIndex).getUserDetail().getId(), new FirebaseUserListener() {
                            @Override
                            public void getUser(FirebaseUserBean userBean) {
                                if (userBean.getUser_id() != null) {
                                    startActivityForResult(new Intent(mActivity, ChatActivity.class)
                                            .putExtra("chat_user", userBean), REQUEST_MESSAGE_CHAT);

                                } else {
                                    // Saved here so that the detail screen's result in
                                    // onActivityResult acts on this row.
                                    selectedPostion = clickedItemIndex;
                                    Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                    intent.putExtra("from", ShortlistedRequestFragment.class.getSimpleName());
                                    intent.putExtra("userId", (candidateList.get(clickedItemIndex)).getUserDetail().getId());
                                    intent.putExtra("user_image", (candidateList.get(clickedItemIndex)).getUserDetail().getUserImage());
                                    intent.putExtra("first_name", (candidateList.get(clickedItemIndex)).getUserDetail().getFirstName());
                                    intent.putExtra("last_name", (candidateList.get(clickedItemIndex)).getUserDetail().getLastName());
                                    // applyId and jobId are read through selectedPostion, which
                                    // was just set to clickedItemIndex, so they come from the same
                                    // row as the other extras.
                                    intent.putExtra("applyId", (candidateList.get(selectedPostion)).getId());
                                    intent.putExtra("jobId", (candidateList.get(selectedPostion)).getJobDetail().getId());
                                    startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL);
                                }
                            }

                            @Override
                            public void updateUser(FirebaseUserBean userBean) {

                            }

                            @Override
                            public void deleteUser(FirebaseUserBean userBean) {

                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception from the list access or the lookup call is printed and the tap
                    // is dropped; isClicked is still cleared by the pending resetClick.
                    e.printStackTrace();
                }
                break;
            case R.id.ll_video_call:
                // While jobStatus is 3 the video-call tap returns at once and sends no
                // notification.
                if (jobStatus == 3) {
                    return;
                }
                createVideoCall(candidateList.get(clickedItemIndex));
                break;
            case R.id.rl_info:
                FireAnalytics.logAnalyticEvent(mActivity, "candidate-detail_button_click");
                // Remembered so that onActivityResult can remove or update this row when the
                // detail screen returns.
                selectedPostion = clickedItemIndex;
                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                intent.putExtra("from", ShortlistedRequestFragment.class.getSimpleName());
                intent.putExtra("userId", (candidateList.get(clickedItemIndex)).getUserDetail().getId());
                intent.putExtra("user_image", (candidateList.get(clickedItemIndex)).getUserDetail().getUserImage());
                intent.putExtra("first_name", (candidateList.get(clickedItemIndex)).getUserDetail().getFirstName());
                intent.putExtra("last_name", (candidateList.get(clickedItemIndex)).getUserDetail().getLastName());
                intent.putExtra("applyId", (candidateList.get(selectedPostion)).getId());
                intent.putExtra("jobId", (candidateList.get(selectedPostion)).getJobDetail().getId());
                startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL);
                break;
            case R.id.iv_check:
                try {
                    // Flips the row's checked state and redraws only that row; showShortlistButon
                    // then recounts the checked rows and updates the send button and select-all
                    // checkbox.
                    candidateList.get(clickedItemIndex).setChecked(!candidateList.get(clickedItemIndex).isChecked());
                    shortlistedAdapter.notifyItemChanged(clickedItemIndex);
                    showShortlistButon();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_cross:
                // Removing a chip clears the matching filter field on the host, works out the age
                // and job-type fields again from the chips that remain, and reloads the list from
                // page "0".
                if (mActivity instanceof RecruiterJobDetailsActivity) {
                    // Type 1 is the search-text chip; clearing mSearchedTextS makes the listing
                    // request leave out "search".
                    if (filterArrayList.get(clickedItemIndex).getFilterType() == 1) {
                        ((RecruiterJobDetailsActivity) mActivity).mSearchedTextS = "";
                    }

                    // For a category chip the matching category is deselected on the host, then
                    // categoryIdS is rebuilt from every category still selected; for example, with
                    // 4 and 9 still selected it becomes "4,9", and with none it becomes empty, so
                    // "categoryId" is left out.
                    if (filterArrayList.get(clickedItemIndex).getFilterType() == 2) {
                        for (CategoryBean bean : ((RecruiterJobDetailsActivity) mActivity).jobCategoryListS) {
                            if (bean.getId().equals(filterArrayList.get(clickedItemIndex).getCategoryBean().getId())) {
                                bean.setSelected(false);
                            }
                        }

                        StringBuilder categoryIdsSB = new StringBuilder();
                        if (((RecruiterJobDetailsActivity) mActivity).jobCategoryListS != null)
                        {
                            for (CategoryBean category : ((RecruiterJobDetailsActivity) mActivity).jobCategoryListS)
                            {
                                if (category.isSelected()) {
                                    if (categoryIdsSB.length() == 0) {
                                        categoryIdsSB.append(category.getId());
                                    } else {
                                        categoryIdsSB.append("," + category.getId());
                                    }
                                }
                            }
                        }

                        ((RecruiterJobDetailsActivity) mActivity).categoryIdS = categoryIdsSB.toString();

                    }

                    // An experience chip resets the value to 0.0, which makes
                    // hitRecruiterJobDetailAPI leave out the duration parameters.
                    if (filterArrayList.get(clickedItemIndex).getFilterType() == 4) {
                        ((RecruiterJobDetailsActivity) mActivity).totalExperienceS = 0.0;
                        ((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeS = 0;
                    }
                    // The chip is removed before the age and job-type scans below, so it no longer
                    // counts toward their values.
                    filterArrayList.remove(clickedItemIndex);

                    // Age is rebuilt from the remaining type-5 chips: ageType "1" and "2" both
                    // present gives "3", only one gives that value, and none gives "4".
                    String under18Active = "";
                    String over18Active = "";
                    for (ActiveFilter filter : filterArrayList) {
                        if (filter.getFilterType() == 5 && filter.getAgeType().equals("1")) {
                            under18Active = "1";
                        } else if (filter.getFilterType() == 5 && filter.getAgeType().equals("2")) {
                            over18Active = "2";
                        }
                    }
                    if (under18Active.length() > 0 && over18Active.length() > 0) {
                        ((RecruiterJobDetailsActivity) mActivity).ageTypeS = "3";
                    } else {
                        if (under18Active.length() > 0) {
                            ((RecruiterJobDetailsActivity) mActivity).ageTypeS = "1";
                        } else if (over18Active.length() > 0) {
                            ((RecruiterJobDetailsActivity) mActivity).ageTypeS = "2";
                        } else {
                            ((RecruiterJobDetailsActivity) mActivity).ageTypeS = "4";
                        }
                    }

                    // Job type is rebuilt the same way from the remaining type-3 chips: jobType
                    // "2" and "1" together give "3", one alone gives itself, and none gives "4".
                    String fullTimeActive = "";
                    String partTimeActive = "";
                    for (ActiveFilter filter : filterArrayList) {
                        if (filter.getFilterType() == 3 && filter.getJobType().equals("2")) {
                            fullTimeActive = "2";
                        } else if (filter.getFilterType() == 3 && filter.getJobType().equals("1")) {
                            partTimeActive = "1";
                        }
                    }
                    if (fullTimeActive.length() > 0 && partTimeActive.length() > 0) {
                        ((RecruiterJobDetailsActivity) mActivity).jobTypeS = "3";
                    } else {
                        if (fullTimeActive.length() > 0) {
                            ((RecruiterJobDetailsActivity) mActivity).jobTypeS = "2";
                        } else if (partTimeActive.length() > 0) {
                            ((RecruiterJobDetailsActivity) mActivity).jobTypeS = "1";
                        } else {
                            ((RecruiterJobDetailsActivity) mActivity).jobTypeS = "4";
                        }
                    }
                    // The adapter is told about the removal at the same index that was taken out
                    // of filterArrayList.
                    activeFilterAdapter.notifyItemRemoved(clickedItemIndex);
                    if (filterArrayList.size() > 0) {
                        rvFilter.setVisibility(View.VISIBLE);
                    } else {
                        rvFilter.setVisibility(View.GONE);
                    }
                    // Reloads with the changed host filters; without internet, refreshList only
                    // shows a toast, and the filter fields stay changed.
                    refreshList();
                }
                break;
        }
    }

    /**
     * showShortlistButon() Show and hide shortlist button
     */
    private void showShortlistButon() {
        // Counts the checked rows; the branches below and the checkbox sync at the end depend on
        // this count.
        int count = 0;
        for (UserList bean : candidateList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        // With select-all checked, every row is forced checked and its selectAll flag set;
        // otherwise the flag on every row follows whether at least one row is checked.
        if (cbSelectAll.isChecked()) {
            for (int i = 0; i < candidateList.size(); i++) {
                candidateList.get(i).setChecked(true);
                candidateList.get(i).setSelectAll(true);
            }
            shortlistedAdapter.notifyDataSetChanged();
        } else if (count > 0) {
            // isShown guards both animations, so the button is expanded only when hidden and
            // collapsed only when visible, and neither animation runs twice.
            if (!tvButton.isShown()) {
                ExpandViewAnimation.getInstance().expand(tvButton);
            }
            for (int i = 0; i < candidateList.size(); i++) {
                candidateList.get(i).setSelectAll(true);
            }
            shortlistedAdapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < candidateList.size(); i++) {
                candidateList.get(i).setSelectAll(false);
            }
            shortlistedAdapter.notifyDataSetChanged();
            if (tvButton.isShown()) {
                ExpandViewAnimation.getInstance().collapse(tvButton);
            }
        }

        // The checkbox is ticked only when every row is checked; for example, 3 of 3 checked ticks
        // it and 2 of 3 clears it. An empty list has count 0 equal to size 0, which sets
        // isAllSelect true, and then the check below clears the box.
        if (count == candidateList.size()) {
            isAllSelect = true;
            cbSelectAll.setChecked(true);
        } else {
            isAllSelect = false;
            cbSelectAll.setChecked(false);
        }
        if (count == 0) {
            cbSelectAll.setChecked(false);
        }
    }

    /**
     * resetClick() reset the click to avoid multiple clicks
     */
    private void resetClick() {
        // The Handler posts to the creating thread's looper, here the main thread, and clears the
        // debounce flag after 1500 ms.
        new Handler().postDelayed(() -> isClicked = false, 1500);
    }

    /**
     * createVideoCall(): Send notification to other user for video call
     *
     * @param bean UserList
     */
    private void createVideoCall(UserList bean) {

        // Builds a "calling" payload with the sender taken from shared preferences and the
        // receiver from the tapped row.
        Data data = new Data();
        data.setType("calling");
        data.setSenderId(AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        data.setSenderName(AppSharedPreference.getInstance().getString(mActivity, "first_name"));
        data.setSenderImage(AppSharedPreference.getInstance().getString(mActivity, "image"));
        data.setReceiverId(bean.getUserDetail().getId());
        data.setReceiverName(bean.getUserDetail().getFirstName() + " " + bean.getUserDetail().getLastName());
        data.setDeviceId(AppUtils.getDeviceId(mActivity));
        // device_type and device_token are read from the row's additional properties; a missing
        // key returns null there, and the toString call then throws.
        data.setDeviceType(bean.getUserDetail().getAdditionalProperties().get("device_type").toString());
        data.setDeviceToken(bean.getUserDetail().getAdditionalProperties().get("device_token").toString());
        data.setSenderDeviceToken(AppSharedPreference.getInstance().getString(mActivity, "device_token"));


        // Both reply callbacks below hide this dialog before doing anything else.
        AppUtils.showProgressDialog(mActivity);
        AppUtils.sendNotification(mActivity, data, new ServiceResponse() {
            @Override
            public void success(String response) {
                AppUtils.hideProgressDialog();
                // An empty reply shows the token failure toast; otherwise the reply is parsed as a
                // NotificationResponse and its data is passed to VideoCallActivity as "user". If
                // parsing fails, the error is printed and no screen opens.
                if (!response.equalsIgnoreCase("")) {
                    try {
                        NotificationResponse notificationResponse = new ObjectMapper().readValue(response, NotificationResponse.class);
                        Intent intent = new Intent(mActivity, VideoCallActivity.class);
                        intent.putExtra("user", notificationResponse.getData());
                        startActivity(intent);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    } catch (JsonMappingException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(mActivity, getString(R.string.token_generate_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void error(String error) {
                AppUtils.hideProgressDialog();
                // The error text from sendNotification is shown as it is.
                Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * hitChangeStatusAPI() Change status to reject or approve request
     *
     * @param type int type
     */
    private void hitChangeStatusAPI(int type) {

        // The central progress bar is hidden while a scroll load or the refresh spinner already
        // shows progress, so two indicators are never shown together.
        if (isLoading || swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        // The request acts on the row at selectedPostion; onConfirmation is the caller shown here
        // and passes type 3.
        hashMap.put("applyId", candidateList.get(selectedPostion).getId());
        hashMap.put("type", String.valueOf(type));
        hashMap.put("jobId", candidateList.get(selectedPostion).getJobDetail().getId());

        // The map is sent as a JSON body, and the reply comes back to onSuccess with
        // CHANGE_APPLY_STATUS.
        Call<ResponseBody> call = apiInterface.changeApplyStatusApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(hashMap).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this, CHANGE_APPLY_STATUS);
    }

    /**
     * hitRecruiterJobDetailAPI() API call
     */
    private void hitRecruiterJobDetailAPI() {
        // Same rule as in hitChangeStatusAPI: the central progress bar shows only for loads that
        // have no other indicator.
        if (isLoading || swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        // jobId, page and type are sent on every request; the filters below are added only when
        // the host has them set.
        hashMap.put("jobId", jobId);
        hashMap.put("page", page);
        hashMap.put("type", "2");

        // Category ids and search text are sent only when they are not empty, so cleared filters
        // drop out of the query.
        if (!((RecruiterJobDetailsActivity) mActivity).categoryIdS.equals("")) {
            hashMap.put("categoryId", ((RecruiterJobDetailsActivity) mActivity).categoryIdS);
        }

        if (!((RecruiterJobDetailsActivity) mActivity).mSearchedTextS.equals("")) {
            hashMap.put("search", ((RecruiterJobDetailsActivity) mActivity).mSearchedTextS);
        }

        // Experience is sent only when it is non-zero; type 1 sends the value as it is (2.0
        // becomes "2.0"), type 2 sends it too except that 6.0 is sent as "5", and any other type
        // sends no duration at all.
        if (((RecruiterJobDetailsActivity) mActivity).totalExperienceS != 0.0) {
            if (((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeS == 1) {
                hashMap.put("duration", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceS));
                hashMap.put("durationType", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeS));
            } else if (((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeS == 2) {
                if (((RecruiterJobDetailsActivity) mActivity).totalExperienceS == 6) {
                    hashMap.put("duration", "5");
                } else {
                    hashMap.put("duration", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceS));
                }

                hashMap.put("durationType", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeS));
            }
        }

        // Location is sent only when latitude and longitude are both non-null and non-empty, and
        // the radius goes with them.
        if (((RecruiterJobDetailsActivity) mActivity).lattitudeS != null &&
                ((RecruiterJobDetailsActivity) mActivity).longitudeS != null &&
                ((RecruiterJobDetailsActivity) mActivity).lattitudeS.length() > 0 &&
                ((RecruiterJobDetailsActivity) mActivity).longitudeS.length() > 0) {

            hashMap.put("latitude", ((RecruiterJobDetailsActivity) mActivity).lattitudeS);
            hashMap.put("longitude", ((RecruiterJobDetailsActivity) mActivity).longitudeS);
            hashMap.put("radius", String.valueOf(((RecruiterJobDetailsActivity) mActivity).mRadiusS));
        }
        // Host age values "3" and "4" are both sent as "3", while "1" and "2" are sent unchanged.
        if (((RecruiterJobDetailsActivity) mActivity).ageTypeS.equals("4") || ((RecruiterJobDetailsActivity) mActivity).ageTypeS.equals("3")) {
            hashMap.put("isUnderAge", "3");
        } else {
            hashMap.put("isUnderAge", ((RecruiterJobDetailsActivity) mActivity).ageTypeS);
        }
        // Job type is remapped: "3" or "4" is sent as "3", "2" as "1", and any other value, "1"
        // included, as "2".
        if (((RecruiterJobDetailsActivity) mActivity).jobTypeS.equals("4") || ((RecruiterJobDetailsActivity) mActivity).jobTypeS.equals("3")) {
            hashMap.put("jobType", "3");
        } else {
            if (((RecruiterJobDetailsActivity) mActivity).jobTypeS.equals("2")) {
                hashMap.put("jobType", "1");
            } else {
                hashMap.put("jobType", "2");
            }
        }
        // Sent as a query map; the reply reaches onSuccess with RECRUITER_JOB_DETAIL_API.
        Call<ResponseBody> call = apiInterface.recruiterJobDetailApiCall(hashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, RECRUITER_JOB_DETAIL_API);
    }

    @Override
    public void onSuccess(int statusCode, String response, int serviceCode) {
        // Replies that arrive after the host is finishing or the view is gone are dropped, because
        // the code below uses bound views.
        if (mActivity.isFinishing() || !isAdded() || getView() == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        ObjectMapper mapper = new ObjectMapper();
        switch (serviceCode) {
            case RECRUITER_JOB_DETAIL_API:
                try {
                    // A parse failure is caught at the bottom of this case, which stops the
                    // spinner and clears isLoading.
                    RecruiterJobDetailListResponse recruiterJobDetailListResponse = mapper.readValue(response, RecruiterJobDetailListResponse.class);
                    if (recruiterJobDetailListResponse.getCode() == 200) {
                        // The header is replaced whenever the reply has one, and totalCount is
                        // read from its entry at index 2.
                        if (recruiterJobDetailListResponse.getData() != null && recruiterJobDetailListResponse.getData().getHeader() != null) {
                            header.clear();
                            header.addAll(recruiterJobDetailListResponse.getData().getHeader());
                            totalCount = recruiterJobDetailListResponse.getData().getHeader().get(2).getCount();
                        }
                        // For a refresh, filter change or adapterNotify reload, the old rows are
                        // cleared and the adapter's selectedCount is reset before the new page is
                        // added, so that it starts the list rather than extending it.
                        if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                            shouldClearList = false;
                            swipeRefreshLayout.setRefreshing(false);
                            candidateList.clear();
                            shortlistedAdapter.selectedCount = 0;
                            showShortlistButon();
                        }
                        // isLoading is true only when the scroll listener started this load, which
                        // also means the footer was added by the previous reply, so the footer is
                        // removed only in that case.
                        if (isLoading)
                            shortlistedAdapter.removeLoadingFooter();

                        // A page with no users appends nothing; the no-data view shows only while
                        // no rows are listed.
                        if (recruiterJobDetailListResponse.getData() == null || recruiterJobDetailListResponse.getData().getUserList() == null || recruiterJobDetailListResponse.getData().getUserList().size() == 0) {
                            // An empty page adds nothing; the no-data view and hidden select-all
                            // appear only when no rows are listed at all.
                            if (candidateList.isEmpty()) {
                                llNoDataFound.setVisibility(View.VISIBLE);
                                cvSelectAll.setVisibility(View.GONE);
                            }
                        } else {
                            // Appends the page; rows from earlier pages stay unless the clear step
                            // above ran.
                            candidateList.addAll(recruiterJobDetailListResponse.getData().getUserList());
                            llNoDataFound.setVisibility(View.GONE);
                            if (candidateList.size() > 0) {
                                cvSelectAll.setVisibility(View.VISIBLE);
                            }
                        }


                        // When the server reports more rows, the next page value comes from the
                        // reply rather than being counted here, and a loading footer is added for
                        // the next scroll load to remove.
                        if (recruiterJobDetailListResponse.getData() != null && recruiterJobDetailListResponse.getData().getNext()) {
                            hasNext = recruiterJobDetailListResponse.getData().getNext();
                            page = String.valueOf(recruiterJobDetailListResponse.getData().getPage());
                            shortlistedAdapter.addLoadingFooter();
                        } else {
                            hasNext = false;
                        }
                        showShortlistButon();

                        // The layout animation replays only while the list has fewer than 26 rows;
                        // larger lists are refreshed without it.
                        if (candidateList.size() < 26) {
                            shortlistedAdapter.notifyDataSetChanged();
                            rvShortlised.scheduleLayoutAnimation();
                        } else {
                            shortlistedAdapter.notifyDataSetChanged();
                        }
                        showShortlistButon();
                        // Cleared only after the list is updated, so the scroll listener can't
                        // start the next page while this one is still being added.
                        isLoading = false;

                        // Runs after every successful page, so the row to flash can be found on a
                        // later page too.
                        highlightRequestingUser();
                    } else {
                        // A non-200 code shows the server message and resets the flags, because no
                        // rows were added.
                        isLoading = false;
                        swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, recruiterJobDetailListResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                    isLoading = false;
                }
                break;
            // On success, the host is told first, with status 5 and the current header, while the
            // row is still at selectedPostion; only after that is the row removed here.
            case CHANGE_APPLY_STATUS:
                try {
                    BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                    if (baseResponseBean != null) {
                        if (baseResponseBean.getCode() == 200) {
                            ((RecruiterJobDetailsActivity) mActivity).changedRequestStatus(candidateList.get(selectedPostion), 5, header);
                            candidateList.remove(selectedPostion);

                            // Redrawing, the layout animation and the empty-state check run when
                            // 11 or fewer rows remain, which covers the case where the list
                            // becomes empty.
                            if (candidateList.size() <= 11) {
                                shortlistedAdapter.notifyDataSetChanged();
                                rvShortlised.scheduleLayoutAnimation();
                                if (candidateList.size() == 0) {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    cvSelectAll.setVisibility(View.GONE);
                                }
                            }
                        } else if (baseResponseBean.getCode() == 505) {
                            AppUtils.showToast(mActivity, baseResponseBean.getMessage());
                            shortlistedAdapter.notifyDataSetChanged();
                        } else {
                            shortlistedAdapter.notifyDataSetChanged();
                        }
                        // For every parsed reply, whatever its code, the selection UI is synced,
                        // the server message is shown and the analytics event is logged.
                        showShortlistButon();
                        AppUtils.showToast(mActivity, baseResponseBean.getMessage());

                        //Log Firebase Events
                        FireAnalytics.logAnalyticEvent(mActivity, "candidate_rejected");

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            // A 200 reply to the bulk message clears every check and the select-all state and
            // collapses the send button; other codes change nothing.
            case SELECT_ALL:
                try {
                    BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                    if (baseResponseBean != null) {
                        if (baseResponseBean.getCode() == 200) {
                            AppUtils.showToast(mActivity, "Message Sent SuccessFully");
                            if (mActivity instanceof RecruiterJobDetailsActivity) {
                                if (cbSelectAll.isChecked()) {
                                    isAllSelect = false;
                                    cbSelectAll.setChecked(false);
                                }
                                for (int i = 0; i < candidateList.size(); i++) {
                                    candidateList.get(i).setChecked(false);
                                    candidateList.get(i).setSelectAll(false);
                                }
                                if (tvButton.isShown()) {
                                    ExpandViewAnimation.getInstance().collapse(tvButton);
                                }
                                shortlistedAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String response, int serviceCode) {
        // Same guard as onSuccess; isLoading is reset only when the failed request was a listing,
        // so a failed status change leaves paging as it was.
        if (mActivity.isFinishing() || !isAdded() || getView() == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (serviceCode == RECRUITER_JOB_DETAIL_API) {
            isLoading = false;
        }

        ObjectMapper mapper = new ObjectMapper();
        try {
            // The error body is parsed as a BaseResponseBean: code 400 opens the invalid-token
            // popup, other codes show the message, and an unparseable body is only printed.
            BaseResponseBean responseBean = mapper.readValue(response, BaseResponseBean.class);
            if (responseBean.getCode() == 400) {
                AppUtils.showInvalidAccessTokenPopup(mActivity);
            } else {
                AppUtils.showToast(mActivity, responseBean.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        // A transport failure has no service code, so the guard is the same but every loading
        // indicator and flag is reset here.
        if (mActivity.isFinishing() || !isAdded() || getView() == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        isLoading = false;

        AppUtils.showToast(mActivity, getString(R.string.failure));
    }

    /**
     * highlightRequestingUser(): Scrolls to and flashes the candidate who sent the notification.
     */
    private void highlightRequestingUser() {
        // Acts only when the host was opened from "push_notification" or from
        // NotificationActivity, and then looks for the row whose user id equals the host's
        // senderId.
        if (((RecruiterJobDetailsActivity) mActivity).from != null && (((RecruiterJobDetailsActivity) mActivity).from.equals("push_notification") || ((RecruiterJobDetailsActivity) mActivity).from.equals(NotificationActivity.class.getSimpleName()))) {
            // shouldFlash is cleared inside the delayed runnable, so once a flash has run, later
            // pages don't flash again.
            if (shouldFlash) {
                for (int i = 0; i < candidateList.size(); i++) {
                    // With no senderId there is no row to match, so the search stops.
                    if (((RecruiterJobDetailsActivity) mActivity).senderId == null) {
                        return;
                    }
                    if (candidateList.get(i) != null &&
                            candidateList.get(i).getUserDetail() != null &&
                            candidateList.get(i).getUserDetail().getId() != null &&
                            ((RecruiterJobDetailsActivity) mActivity).senderId.equals(candidateList.get(i).getUserDetail().getId())) {
                        ((RecruiterJobDetailsActivity) mActivity).setFragmentPosition(1);
                        // The scroll is done first, and the animation is delayed 500 ms so the
                        // row's view exists for findViewByPosition; the background then fades from
                        // sky blue to white over 2000 ms.
                        rvShortlised.scrollToPosition(i);
                        int finalI = i;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ObjectAnimator anim = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(finalI), "backgroundColor", new ArgbEvaluator(),
                                        ContextCompat.getColor(mActivity, R.color.colorSkyBlue), Color.WHITE);
                                anim.setDuration(2000);
                                anim.start();
                                shouldFlash = false;
                            }
                        }, 500);
                        // Only the first matching row is flashed.
                        return;
                    }
                }
            }
        }
    }

    /**
     * updateList(): Adds a candidate at the top of the list.
     */
    public void updateList(UserList bean) {
        // Inserts at the top, so rows already in the list move down by one.
        candidateList.add(0, bean);

        // As in the listing reply, small lists (here under 11 rows) replay the layout animation
        // and larger ones just redraw.
        if (candidateList.size() < 11) {
            shortlistedAdapter.notifyDataSetChanged();
            rvShortlised.scheduleLayoutAnimation();
        } else {
            shortlistedAdapter.notifyDataSetChanged();
        }
        showShortlistButon();
        // The list now has at least one row, so the no-data view is hidden and select-all is
        // shown.
        llNoDataFound.setVisibility(View.GONE);
        if (candidateList.size() > 0) {
            cvSelectAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * updateHeader(): Replaces the list header.
     */
    public void updateHeader(List<Header> header) {
        // The contents are replaced in place, so the header list object kept by this fragment
        // stays the same one that is passed to the host later.
        this.header.clear();
        this.header.addAll(header);
    }

    /**
     * onConfirmation() listens to the confirmation dialog and changes the status of the selected request
     */
    @Override
    public void onConfirmation() {
        // A confirmed dialog sends type 3 for the row at selectedPostion; without internet nothing
        // is sent.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitChangeStatusAPI(3);
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * Declining needs no action because nothing changed before the dialog.
     */
    @Override
    public void onDecline() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_VIEW_CANDIDATE_DETAIL:
                // RESULT_OK is handled like a successful status change: the host is told with
                // status 5, and then the row at selectedPostion is removed.
                if (resultCode == Activity.RESULT_OK) {
                    ((RecruiterJobDetailsActivity) mActivity).changedRequestStatus(candidateList.get(selectedPostion), 5, header);
                    candidateList.remove(selectedPostion);
                    shortlistedAdapter.notifyDataSetChanged();
                    if (candidateList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        cvSelectAll.setVisibility(View.GONE);
                    }

                } else if (resultCode == AppConstant.CANDIDATE_REPORTED) {
                    // A reported candidate is removed without calling changedRequestStatus;
                    // instead the count in header entry 2 drops by one (for example 7 becomes 6)
                    // and the host is given the new header.
                    candidateList.remove(selectedPostion);
                    shortlistedAdapter.notifyDataSetChanged();
                    if (candidateList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        cvSelectAll.setVisibility(View.GONE);
                    }

                    header.get(2).setCount((header.get(2).getCount() - 1));
                    ((RecruiterJobDetailsActivity) mActivity).changedTabStatus(header);
                } else {
                    // Any other result leaves this list as it is and asks the host to refresh its
                    // other tabs.
                    if (mActivity instanceof RecruiterJobDetailsActivity) {
                        ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                    }
                }
                // Removing a row can change the checked count, so the select-all and send-button
                // state is synced again.
                showShortlistButon();
                break;
            case REQUEST_CODE_FILTER:
                // After a filter change the list reloads from page "0", replacing the rows, and
                // the chips are rebuilt from the host's new values.
                if (resultCode == Activity.RESULT_OK) {
                    page = "0";
                    isLoading = false;
                    shouldClearList = true;
                    hitRecruiterJobDetailAPI();
                    showActiveFilters();
                }
                break;
            case REQUEST_MESSAGE_CHAT:
                // After returning from chat, the host refreshes its other tabs and this list stays
                // as it is.
                if (mActivity instanceof RecruiterJobDetailsActivity) {
                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                }
                break;
        }
    }

    /**
     * updateJobStatus(): Updates the job status.
     */
    public void updateJobStatus(int state) {
        // Only the video-call tap reads this, so the change applies to the next tap.
        jobStatus = state;
    }

    /**
     * setJobBean(): Sets the job bean used by the list adapter.
     *
     * @param candidateJobBean Job Bean
     */
    public void setJobBean(CandidateJobBean candidateJobBean) {
        // Stored only; the adapter receives it on the next adapterNotify, and refreshList replaces
        // it with the host's jobBean.
        this.candidateJobBean = candidateJobBean;
    }

    /**
     * adapterNotify(): Passes the job bean to the adapter and reloads the list from the first page.
     */
    public void adapterNotify() {
        // Passes the stored job bean to the adapter and then reloads from page "0" with
        // shouldClearList set, like refreshList but without the internet check or re-reading the
        // host.
        shortlistedAdapter.setJobBean(candidateJobBean);
        page = "0";
        isLoading = false;
        shouldClearList = true;
        hitRecruiterJobDetailAPI();
    }

    /**
     * Clicks on the send button, the select-all checkbox and its container are routed here by
     * ButterKnife.
     */
    @OnClick({R.id.tv_button, R.id.cb_select_all, R.id.cv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                // Outside select-all mode, the checked rows are collected and their user ids
                // joined with commas, for example ids 12 and 40 become "12,40"; the dialog opens
                // in mode "1" with the number of checked rows.
                if (!isAllSelect) {

                    ArrayList<UserList> newList = new ArrayList<>();

                    for (int i = 0; i < candidateList.size(); i++) {
                        if (candidateList.get(i).isChecked()) {
                            newList.add(candidateList.get(i));
                        }
                    }
                    String finalCandidateId;
                    StringBuilder candidateId = new StringBuilder();
                    for (int i = 0; i < candidateList.size(); i++) {
                        if (candidateList.get(i).isChecked()) {
                            // The first id goes in without a leading comma; every later id is
                            // preceded by one.
                            if (candidateId.toString().trim().length() == 0) {
                                candidateId.append(candidateList.get(i).getUserDetail().getId());
                            } else {
                                candidateId.append(",");
                                candidateId.append(candidateList.get(i).getUserDetail().getId());
                            }
                        }
                    }
                    finalCandidateId = candidateId.toString();
                    // If no rows are checked, no dialog opens and a toast is shown instead.
                    if (newList.size() > 0) {
                        SendMessageDialog dialog = new SendMessageDialog(mActivity, "1", newList.size(), newList, new ShortListMessageListener() {
                            @Override
                            public void getMessage(String message) {
                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    hitSelectAllApi(message, finalCandidateId);
                                } else {
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            }

                            @Override
                            public void getTemplatePosition(int position) {

                            }
                        });
                        dialog.show();
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));
                    }

                } else {
                    // In select-all mode the dialog opens in mode "3" with the server's totalCount
                    // rather than the number of loaded rows, and candidateIds is sent empty.
                    SendMessageDialog dialog = new SendMessageDialog(mActivity, "3", totalCount,
                            candidateList, new ShortListMessageListener() {
                        @Override
                        public void getMessage(String message) {
                            // An empty message is taken as a cancel: it sends nothing and clears
                            // every check and the select-all state.
                            if (message.length() > 0) {
                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    hitSelectAllApi(message, "");
                                } else {
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            } else {
                                if (cbSelectAll.isChecked()) {
                                    isAllSelect = false;
                                    cbSelectAll.setChecked(false);
                                }
                                for (int i = 0; i < candidateList.size(); i++) {
                                    candidateList.get(i).setChecked(false);
                                    candidateList.get(i).setSelectAll(false);
                                }
                                if (tvButton.isShown()) {
                                    ExpandViewAnimation.getInstance().collapse(tvButton);
                                }
                                shortlistedAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void getTemplatePosition(int position) {

                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.cb_select_all:
            case R.id.cv_select_all:
                // Toggling applies the new state to every loaded row and expands or collapses the
                // send button to match.
                isAllSelect = !isAllSelect;
                cbSelectAll.setChecked(isAllSelect);
                for (int i = 0; i < candidateList.size(); i++) {
                    candidateList.get(i).setChecked(isAllSelect);
                    candidateList.get(i).setSelectAll(isAllSelect);
                }
                shortlistedAdapter.notifyDataSetChanged();
                if (isAllSelect) {
                    if (!tvButton.isShown()) {
                        ExpandViewAnimation.getInstance().expand(tvButton);
                    }
                } else {
                    if (tvButton.isShown()) {
                        ExpandViewAnimation.getInstance().collapse(tvButton);
                    }
                }
                break;
        }
    }

    /**
     * hitSelectAllApi() sends a message to the selected candidates through api
     */
    private void hitSelectAllApi(String message, String finalCandidateId) {
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);

        HashMap<String, String> hashMap = new HashMap<>();
        // The ids are the comma-joined list from the checked rows, or empty in select-all mode;
        // the reply is handled under SELECT_ALL.
        hashMap.put("type", "2");
        hashMap.put("jobId", jobId);
        hashMap.put("message", message);
        hashMap.put("action", "");
        hashMap.put("candidateIds", finalCandidateId);

        Call<ResponseBody> call = apiInterface.selectAll(hashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, SELECT_ALL);
    }

    /**
     * showActiveFilters(): Rebuilds the list of active filters from the activity's filter values.
     */
    private void showActiveFilters() {
        // Rebuilds the chips from scratch using the host's filter fields, the reverse of what the
        // iv_cross handler writes back.
        filterArrayList.clear();
        if (mActivity instanceof RecruiterJobDetailsActivity) {
            if (((RecruiterJobDetailsActivity) mActivity).mSearchedTextS.length() > 0) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(1);
                activeFilter.setSearchedText(((RecruiterJobDetailsActivity) mActivity).mSearchedTextS);
                filterArrayList.add(activeFilter);
            }
            if (((RecruiterJobDetailsActivity) mActivity).jobCategoryListS != null) {
                for (CategoryBean category : ((RecruiterJobDetailsActivity) mActivity).jobCategoryListS) {
                    if (category.isSelected()) {
                        ActiveFilter activeFilter = new ActiveFilter();
                        activeFilter.setFilterType(2);
                        activeFilter.setCategoryBean(category);
                        filterArrayList.add(activeFilter);
                    }
                }
            }
            // Age value "3" gives two chips, ageType "2" and "1", while "1" or "2" gives one; "4"
            // and any other value give none.
            switch (((RecruiterJobDetailsActivity) mActivity).ageTypeS) {
                case "3":
                    ActiveFilter activeFilterOverAge = new ActiveFilter();
                    activeFilterOverAge.setFilterType(5);
                    activeFilterOverAge.setAgeType("2");
                    filterArrayList.add(activeFilterOverAge);

                    ActiveFilter activeFilterUnderAge = new ActiveFilter();
                    activeFilterUnderAge.setFilterType(5);
                    activeFilterUnderAge.setAgeType("1");
                    filterArrayList.add(activeFilterUnderAge);
                    break;
                case "1":
                    ActiveFilter activeFilterUnderAge1 = new ActiveFilter();
                    activeFilterUnderAge1.setFilterType(5);
                    activeFilterUnderAge1.setAgeType("1");
                    filterArrayList.add(activeFilterUnderAge1);
                    break;
                case "2":
                    ActiveFilter activeFilterOverAge1 = new ActiveFilter();
                    activeFilterOverAge1.setFilterType(5);
                    activeFilterOverAge1.setAgeType("2");
                    filterArrayList.add(activeFilterOverAge1);
                    break;
            }
            // Job type follows the same rule: "3" gives chips "2" and "1", "1" or "2" gives one,
            // and other values give none.
            switch (((RecruiterJobDetailsActivity) mActivity).jobTypeS) {
                case "3":
                    ActiveFilter activeFilterFullTime = new ActiveFilter();
                    activeFilterFullTime.setFilterType(3);
                    activeFilterFullTime.setJobType("2");
                    filterArrayList.add(activeFilterFullTime);

                    ActiveFilter activeFilterPartTime = new ActiveFilter();
                    activeFilterPartTime.setFilterType(3);
                    activeFilterPartTime.setJobType("1");
                    filterArrayList.add(activeFilterPartTime);
                    break;
                case "1":
                    ActiveFilter activePartTime = new ActiveFilter();
                    activePartTime.setFilterType(3);
                    activePartTime.setJobType("1");
                    filterArrayList.add(activePartTime);
                    break;
                case "2":
                    ActiveFilter activeFullTime = new ActiveFilter();
                    activeFullTime.setFilterType(3);
                    activeFullTime.setJobType("2");
                    filterArrayList.add(activeFullTime);
                    break;
            }
            // An experience chip is added only for a non-zero value and carries both the value and
            // its type.
            if (((RecruiterJobDetailsActivity) mActivity).totalExperienceS != 0.0) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(4);
                activeFilter.setExperienceType(((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeS);
                activeFilter.setExperience(((RecruiterJobDetailsActivity) mActivity).totalExperienceS);
                filterArrayList.add(activeFilter);
            }

            if (filterArrayList.size() > 0) {
                rvFilter.setVisibility(View.VISIBLE);
            } else {
                rvFilter.setVisibility(View.GONE);
            }
            // The whole chip list was replaced, so the adapter is redrawn completely rather than
            // item by item.
            activeFilterAdapter.notifyDataSetChanged();
        }
    }
}
