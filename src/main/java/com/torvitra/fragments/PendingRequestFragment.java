/*
 * Shows the pending candidate requests for one job in a paged list with pull-to-refresh. The
 * recruiter can shortlist or reject candidates one at a time or in bulk. Each list request builds
 * its parameters from filter fields held by the host RecruiterJobDetailsActivity. onSuccess sends
 * each reply to its handler by request code: 1 for the list, CHANGE_APPLY_STATUS for a single
 * change, and SELECT_ALL or BUNDLE_ACTION for bulk changes. The scroll listener, the refresh paths
 * and the reply handler all share page, hasNext, isLoading and shouldClearList, and these flags
 * decide whether a reply appends rows or replaces them. Several methods cast mActivity directly to
 * RecruiterJobDetailsActivity, so the fragment expects that activity as its host.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valrinor.fblibrary.FacebookLogEventsImpl;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.gson.Gson;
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
import com.torvitra.adapters.PendingRequestAdapter;
import com.torvitra.animations.ExpandViewAnimation;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.dialog.ChangeStatusDialog;
import com.torvitra.dialog.SendMessageDialog;
import com.torvitra.dialog.SuccessfulAppliedDialog;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShortDialogClickListener;
import com.torvitra.interfaces.ShortListMessageListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as the listener for several sources. NetworkListener receives the replies to every request
 * sent through ApiCall. ListItemClickListener receives clicks from both the candidate rows and the
 * filter chips. ShortDialogClickListener receives the choice made in the single-row
 * ChangeStatusDialog. SuccessfulDialogListener is told when the shortlist success dialog is
 * confirmed, and that opens a chat with the candidate.
 */
public class PendingRequestFragment extends BaseFragment implements NetworkListener, ListItemClickListener, ShortDialogClickListener, SuccessfulDialogListener {

    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    /**
     * Candidate list; the scroll listener added in listPaginationSetup loads further pages from
     * it.
     */
    @BindView(R.id.rv_shortlised)
    RecyclerView rvShortlised;
    /**
     * Empty-state view, shown whenever a reply or a removal leaves candidateList empty.
     */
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
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * Select-all checkbox; its checked state drives the first branch of showActionButon.
     */
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    /**
     * Container for select-all; it is hidden while there are no rows and, like the checkbox,
     * toggles isAllSelect.
     */
    @BindView(R.id.cv_select_all)
    RelativeLayout cvSelectAll;
    /**
     * Bulk action button; it is expanded or collapsed with ExpandViewAnimation, depending on the
     * selection state.
     */
    @BindView(R.id.tv_button)
    TextView tvButton;

    /**
     * Cached in onAttach so that setup code run from onCreateView already has a Context and the
     * host activity.
     */
    Activity mActivity;
    /**
     * True while a scroll-triggered page request is in flight. It blocks duplicate page requests
     * and hides the full-screen progress bar, because the adapter's loading footer shows progress
     * instead.
     */
    private boolean isLoading;
    /**
     * Makes the next list reply replace candidateList instead of appending to it. The reply
     * handler clears the flag once the list has been emptied.
     */
    private boolean shouldClearList;
    /**
     * True when every row was selected through the select-all control. It decides whether the
     * action button runs the per-row path or the all-candidates path.
     */
    private boolean isAllSelect = false;
    /**
     * Lets highlightRequestingUser flash the matching row once; the flash runnable sets it false,
     * so later reloads do not flash again.
     */
    private boolean shouldFlash = true;
    /**
     * Page number sent as the "page" parameter. It is reset to "0" for a full reload and set from
     * the reply's page when more rows exist. Several checks compare it with "0" to detect the
     * first page.
     */
    private String page = "0";
    private boolean hasNext;
    /**
     * Job details, set through setJobBean or pulled from the activity in refreshList. They are
     * passed to the adapter and used to build the shortlist chat message.
     */
    private CandidateJobBean candidateJobBean;
    private String jobId;
    /**
     * Index into candidateList of the row being acted on. Row clicks set it, and the status-change
     * reply and onActivityResult read it, so the list must not be reordered between the click and
     * the reply.
     */
    private int selectedPostion;
    /**
     * Header entries from the last list reply. The entry at index 1 holds the count used as
     * totalCount, and that count is decremented when a candidate is reported.
     */
    private ArrayList<Header> header;
    /**
     * Handed to PendingRequestAdapter as the same instance, so every add or remove here changes
     * what the adapter shows once it is notified.
     */
    ArrayList<UserList> candidateList;
    private PendingRequestAdapter pendingRequestAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Job status taken from the arguments and from updateJobStatus.
     */
    private int jobStatus;
    /**
     * Request codes. CHANGE_APPLY_STATUS, BUNDLE_ACTION and SELECT_ALL are matched in onSuccess;
     * the list request uses the literal 1. REQUEST_VIEW_CANDIDATE_DETAIL and REQUEST_CODE_FILTER
     * are matched in onActivityResult.
     */
    private static final int CHANGE_APPLY_STATUS = 2;
    private static final int REQUEST_VIEW_CANDIDATE_DETAIL = 3;
    private static final int REQUEST_CODE_FILTER = 5;
    private static final int BUNDLE_ACTION = 6;
    private static final int SELECT_ALL = 7;
    /**
     * Status last chosen in a ChangeStatusDialog. Reply handlers read it to choose between
     * shortlist handling (2) and the other outcome.
     */
    private int selectedFilter;

    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    /**
     * Chips for the active filters, built by showActiveFilters and shrunk when a chip's cross is
     * tapped.
     */
    private ArrayList<ActiveFilter> filterArrayList;
    private ActiveFilterAdapter activeFilterAdapter;
    /**
     * Candidate most recently shortlisted or changed; launchChatScreen opens the chat with this
     * user.
     */
    private UserList selectedUser;
    /**
     * Count taken from the header entry at index 1 of each list reply, shown in the bulk dialog
     * when all rows are selected.
     */
    private int totalCount;

    /**
     * Runs before onCreateView, so mActivity is set before initialPageSetup and the first
     * analytics call use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared shortlisted layout; only the texts and adapters set below make it
        // the pending list.
        View view = inflater.inflate(R.layout.fragment_shortlisted_fragment, container, false);
        // Binding has to come before initialPageSetup, because that setup writes to the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "pending_request_list_visit_event");
        return view;
    }

    /**
     * Reads the job id, sets up the empty state, the filter chips and the candidate adapter, then
     * attaches the refresh and paging listeners. The lists are created before the adapter because
     * the adapter keeps a reference to candidateList.
     */
    private void initialPageSetup() {
        if (getArguments() != null) {
            if (getArguments().getString("jobId") != null) {
                jobId = getArguments().getString("jobId");
            }
        }
        // Bundle.getInt returns 0 when "job_status" is missing.
        jobStatus = getArguments().getInt("job_status");
        noDataFoundSetup();
        filterListSetup();
        header = new ArrayList<>();
        candidateList = new ArrayList<>();
        page = "0";
        hasNext = false;
        isLoading = false;
        pendingRequestAdapter = new PendingRequestAdapter(mActivity, this, candidateList);
        // candidateJobBean is still null here unless setJobBean was called before the view was
        // created; refreshList and adapterNotify pass it to the adapter again later.
        pendingRequestAdapter.setJobBean(candidateJobBean);
        linearLayoutManager = new LinearLayoutManager(mActivity);
        rvShortlised.setLayoutManager(linearLayoutManager);
        rvShortlised.setAdapter(pendingRequestAdapter);
        swipeRefreshSetup();
        listPaginationSetup();

        tvButton.setText(getString(R.string.action));
    }


    /**
     * The chip list starts empty, so the chip row starts hidden until showActiveFilters fills it
     * after the filter screen returns.
     */
    private void filterListSetup() {
        filterArrayList = new ArrayList<>();
        rvFilter.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        rvFilter.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10)));
        activeFilterAdapter = new ActiveFilterAdapter(mActivity, this, filterArrayList);
        rvFilter.setAdapter(activeFilterAdapter);

        /******
         * Show Active Filter
         *****/
        if (filterArrayList.size() > 0) rvFilter.setVisibility(View.VISIBLE);
        else rvFilter.setVisibility(View.GONE);
    }

    /**
     * Loads the next page when the last visible row reaches the end of the adapter. For example,
     * with 10 items, 4 visible and the first visible at position 6, 4 + 6 >= 10 starts a request,
     * provided none is running and the last reply said more rows exist.
     */
    private void listPaginationSetup() {
        rvShortlised.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out, and this check skips that case.
                    if (pastVisibleItems >= 0) {
                        if (!isLoading && hasNext) {
                            // Set before the request so the scroll events that follow do not start
                            // a second one for the same page. The reply or a failure clears it.
                            isLoading = true;
                            if (AppUtils.isInternetAvailable(mActivity))
                                hitRecruiterJobDetailAPI();
                            else {
                                // Clearing the flag when offline lets a later scroll try again.
                                isLoading = false;
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }
                    }
                }
            }
        });
    }

    private void swipeRefreshSetup() {
        // A swipe runs the same full reload as the public refreshList.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshList());
    }


    /**
     * Reloads from page 0 and replaces the rows. It first clears any select-all state and takes
     * the latest job details from the activity. When offline, it only stops the swipe spinner and
     * shows a toast.
     */
    public void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            page = "0";
            isLoading = false;
            shouldClearList = true;
            isAllSelect = false;
            cbSelectAll.setChecked(false);
            // Direct cast: this path requires the host to be RecruiterJobDetailsActivity.
            candidateJobBean = ((RecruiterJobDetailsActivity) mActivity).jobBean;
            pendingRequestAdapter.setJobBean(candidateJobBean);
            hitRecruiterJobDetailAPI();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First page load once the view exists; offline only shows a toast, and a swipe can retry
        // later.
        if (AppUtils.isInternetAvailable(mActivity))
            hitRecruiterJobDetailAPI();
        else AppUtils.showToast(mActivity, getString(R.string.no_internet));
    }

    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_work_black_24px);
        tvNoDataTitle.setText(getString(R.string.no_pending_request));
        tvNoDataSubtitle.setText("");
    }


    /**
     * Requests one page of pending candidates with the activity's current filters; the reply comes
     * back to onSuccess under request code 1.
     */
    private void hitRecruiterJobDetailAPI() {
        // The progress bar is hidden when a page load or a swipe refresh is running, since the
        // footer or the swipe spinner already shows progress.
        if (isLoading || swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("jobId", jobId);
        map.put("page", page);
        // Fixed "type" value sent with every list request.
        map.put("type", "1");
        // categoryIdA is a comma-joined list of ids (built when a chip is removed); it is sent
        // only when it is not empty.
        if (!((RecruiterJobDetailsActivity) mActivity).categoryIdA.equals(""))
            map.put("categoryId", ((RecruiterJobDetailsActivity) mActivity).categoryIdA);
        if (!((RecruiterJobDetailsActivity) mActivity).mSearchedTextA.equals(""))
            map.put("search", ((RecruiterJobDetailsActivity) mActivity).mSearchedTextA);

        // Experience is sent only when it is not zero, and only for experience types 1 and 2. Type
        // 1 sends the value as it is. Type 2 sends "5" when the value equals 6. For example, 6
        // with type 2 gives duration "5" and durationType "2".
        if (((RecruiterJobDetailsActivity) mActivity).totalExperienceA != 0) {
            if (((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeA == 1) {
                map.put("duration", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceA));
                map.put("durationType", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeA));
            } else if (((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeA == 2) {
                if (((RecruiterJobDetailsActivity) mActivity).totalExperienceA == 6f)
                    map.put("duration", "5");
                else
                    map.put("duration", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceA));

                map.put("durationType", String.valueOf(((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeA));

            }
        }
        // Location filtering needs both coordinates to be non-null and non-empty; the radius is
        // sent only together with them.
        if (((RecruiterJobDetailsActivity) mActivity).lattitudeA != null && ((RecruiterJobDetailsActivity) mActivity).longitudeA != null && ((RecruiterJobDetailsActivity) mActivity).lattitudeA.length() > 0 && ((RecruiterJobDetailsActivity) mActivity).longitudeA.length() > 0) {
            map.put("latitude", ((RecruiterJobDetailsActivity) mActivity).lattitudeA);
            map.put("longitude", ((RecruiterJobDetailsActivity) mActivity).longitudeA);
            map.put("radius", String.valueOf(((RecruiterJobDetailsActivity) mActivity).mRadiusA));
        }

        // Maps the activity's age type to the request value: "3" and "4" both send "3", and any
        // other value is sent unchanged, so "1" sends "1".
        if (((RecruiterJobDetailsActivity) mActivity).ageTypeA.equals("4") ||
                ((RecruiterJobDetailsActivity) mActivity).ageTypeA.equals("3")) {
            map.put("isUnderAge", "3");
        } else {
            map.put("isUnderAge", ((RecruiterJobDetailsActivity) mActivity).ageTypeA);
        }

        // Maps the activity's job type to the request value: "3" and "4" send "3", "2" sends "1",
        // and anything else, including "1", sends "2".
        if (((RecruiterJobDetailsActivity) mActivity).jobTypeA.equals("4") ||
                ((RecruiterJobDetailsActivity) mActivity).jobTypeA.equals("3")) {
            map.put("jobType", "3");
        } else {
            if (((RecruiterJobDetailsActivity) mActivity).jobTypeA.equals("2")) {
                map.put("jobType", "1");
            } else {
                map.put("jobType", "2");
            }
        }
        Call<ResponseBody> call = apiInterface.recruiterJobDetailPending(map);
        // Request code 1 routes the reply to the list branch of onSuccess and to the isLoading
        // reset in onError.
        ApiCall.getInstance().hitService(mActivity, call, this, 1);
    }


    /**
     * Changes the status of the single row at selectedPostion. The apply id and job id come from
     * that row, and the reply is handled under CHANGE_APPLY_STATUS.
     */
    private void hitChangeStatusAPI(int type) {

        if (isLoading || swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("applyId", candidateList.get(selectedPostion).getId());
        map.put("type", String.valueOf(type));
        map.put("jobId", candidateList.get(selectedPostion).getJobDetail().getId());

        // Unlike the other requests, this one sends its parameters as a JSON body built from the
        // map.
        Call<ResponseBody> call = apiInterface.changeApplyStatusApiCall(RequestBody.create(MediaType.parse("application/json"), new JSONObject(map).toString()));
        ApiCall.getInstance().hitService(mActivity, call, this, CHANGE_APPLY_STATUS);
        Log.i("ParamsJsonSingle::::", new Gson().toJson(map));
    }

    /****
     * Change Status Bundle Action API Call
     * Params: type, jobId, candidateIds, message, action
     ***/

    final void hitChangeStatusAPI(int action, String candidateIds, String message) {
        // Bulk form: sends a comma-joined candidate id list, an optional message and the chosen
        // action to the selectAll endpoint. The reply is handled under SELECT_ALL. Any exception
        // while building the call is printed, and the screen is left as it was.
        try {
            if (isLoading || swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }

            ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);

            HashMap<String, String> map = new HashMap<>();
            map.put("type", "1");
            map.put("jobId", jobId);
            map.put("candidateIds", candidateIds);
            map.put("message", message);
            map.put("action", String.valueOf(action));


            Call<ResponseBody> call = apiInterface.selectAll(map);
            ApiCall.getInstance().hitService(mActivity, call, this, SELECT_ALL);
            Log.i("ParamsJsonBundle::::", new Gson().toJson(map));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Receives clicks from both the candidate rows and the filter chips, told apart by the clicked
     * view's id. For chip clicks (iv_cross), pos indexes filterArrayList; for all other ids it
     * indexes candidateList.
     */
    @Override
    public void onClickListItem(int pos, View view) {
        switch (view.getId()) {
            case R.id.ll_message:
                // Only records the row position here.
                selectedPostion = pos;
                break;
            // Removing a chip clears the matching filter field on the activity: search for type 1,
            // category for type 2, experience for type 4. Age (5) and job type (3) are recomputed
            // from the chips that remain.
            case R.id.iv_cross:
                if (mActivity instanceof RecruiterJobDetailsActivity) {
                    if (filterArrayList.get(pos).getFilterType() == 1)
                        ((RecruiterJobDetailsActivity) mActivity).mSearchedTextA = "";
                    if (filterArrayList.get(pos).getFilterType() == 2) {
                        for (CategoryBean bean : ((RecruiterJobDetailsActivity) mActivity).jobCategoryListA) {
                            if (bean.getId().equals(filterArrayList.get(pos).getCategoryBean().getId())) {
                                bean.setSelected(false);
                            }
                        }
                        // Rebuilds categoryIdA from the categories still selected, comma-joined
                        // with no leading comma. For example, selected ids 4 and 9 give "4,9", and
                        // no selection gives "".
                        StringBuilder categories = new StringBuilder();
                        if (((RecruiterJobDetailsActivity) mActivity).jobCategoryListA != null)
                            for (CategoryBean bean : ((RecruiterJobDetailsActivity) mActivity).jobCategoryListA) {
                                if (bean.isSelected()) {
                                    if (categories.length() == 0) {
                                        categories.append(bean.getId());
                                    } else {
                                        categories.append("," + bean.getId());
                                    }
                                }
                            }
                        ((RecruiterJobDetailsActivity) mActivity).categoryIdA = categories.toString();
                    }

                    if (filterArrayList.get(pos).getFilterType() == 4) {
                        ((RecruiterJobDetailsActivity) mActivity).totalExperienceA = 0;
                        ((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeA = 0;
                    }

                    // The chip is removed before the recomputation below, so only the remaining
                    // chips set the age and job type values.
                    filterArrayList.remove(pos);

                    /*** Set Age Type Filter ***/
                    String type = "";
                    String category = "";
                    for (ActiveFilter filter : filterArrayList) {
                        if (filter.getFilterType() == 5 && filter.getAgeType().equals("1"))
                            type = "1";
                        else if (filter.getFilterType() == 5 && filter.getAgeType().equals("2"))
                            category = "2";
                    }

                    if (type.length() > 0 && category.length() > 0)
                        ((RecruiterJobDetailsActivity) mActivity).ageTypeA = "3";
                    else if (type.length() > 0)
                        ((RecruiterJobDetailsActivity) mActivity).ageTypeA = "1";
                    else if (category.length() > 0)
                        ((RecruiterJobDetailsActivity) mActivity).ageTypeA = "2";
                    else
                        ((RecruiterJobDetailsActivity) mActivity).ageTypeA = "4";


                    /*** Set Job Type Filter ***/
                    type = "";
                    category = "";
                    for (ActiveFilter filter : filterArrayList) {
                        if (filter.getFilterType() == 3 && filter.getJobType().equals("2"))
                            category = "2";
                        else if (filter.getFilterType() == 3 && filter.getJobType().equals("1"))
                            type = "1";

                    }

                    if (category.length() > 0 && type.length() > 0)
                        ((RecruiterJobDetailsActivity) mActivity).jobTypeA = "3";
                    else if (category.length() > 0)
                        ((RecruiterJobDetailsActivity) mActivity).jobTypeA = "2";
                    else if (type.length() > 0)
                        ((RecruiterJobDetailsActivity) mActivity).jobTypeA = "1";
                    else
                        ((RecruiterJobDetailsActivity) mActivity).jobTypeA = "4";

                    // After the chip row is updated, refreshList reloads page 0 so the list
                    // matches the reduced filters.
                    activeFilterAdapter.notifyItemRemoved(pos);
                    if (filterArrayList.size() > 0) rvFilter.setVisibility(View.VISIBLE);
                    else rvFilter.setVisibility(View.GONE);
                    refreshList();
                }
                break;
            case R.id.tv_status:
                FireAnalytics.logAnalyticEvent(mActivity, "candidate_change_status_button_click");
                // The dialog's choice comes back to onSelection, which reads selectedPostion to
                // find the row.
                selectedPostion = pos;
                ChangeStatusDialog dialog = new ChangeStatusDialog(mActivity, 0, this, this);
                dialog.show();
                break;
            case R.id.ll_video_call:
                createVideoCall(candidateList.get(pos));
                break;
            // Opens the candidate detail screen. The result returns to onActivityResult under
            // REQUEST_VIEW_CANDIDATE_DETAIL, and selectedPostion identifies the row there.
            case R.id.rl_info:
                selectedPostion = pos;
                FireAnalytics.logAnalyticEvent(mActivity, "candidate-detail_button_click");
                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                intent.putExtra("from", PendingRequestFragment.class.getSimpleName());
                intent.putExtra("userId", candidateList.get(pos).getUserDetail().getId());
                intent.putExtra("user_image", candidateList.get(pos).getUserDetail().getUserImage());
                intent.putExtra("first_name", candidateList.get(pos).getUserDetail().getFirstName());
                intent.putExtra("last_name", candidateList.get(pos).getUserDetail().getLastName());
                intent.putExtra("applyId", candidateList.get(selectedPostion).getId());
                intent.putExtra("jobId", candidateList.get(selectedPostion).getJobDetail().getId());


                // Shared-element pairs for the image and name views of the clicked row; the
                // transition uses their transition names.
                Pair<View, String>[] pairs = new Pair[]{
                        Pair.create(view.findViewById(R.id.iv_job_image), ViewCompat.getTransitionName(view.findViewById(R.id.iv_job_image))),
                        Pair.create(view.findViewById(R.id.tv_candidate_name), ViewCompat.getTransitionName(view.findViewById(R.id.tv_candidate_name)))
                };
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, pairs);
                startActivityForResult(intent, REQUEST_VIEW_CANDIDATE_DETAIL, options.toBundle());
                break;

            // Toggles the row's check mark, then lets showActionButon decide from the adapter's
            // selectedCount whether the action button is shown.
            case R.id.iv_check:
                try {
                    candidateList.get(pos).setChecked(!candidateList.get(pos).isChecked());
                    pendingRequestAdapter.notifyItemChanged(pos);
                    showActionButon();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Three states. If select-all is checked, every row is checked and the button is shown.
     * Otherwise, if the adapter counts any selection, every row gets the select-all flag, without
     * changing its check, and the button is shown. If not, the flags are cleared and the button is
     * collapsed. The isShown checks stop the expand or collapse animation from replaying.
     */
    private void showActionButon() {
        if (cbSelectAll.isChecked()) {
            for (int i = 0; i < candidateList.size(); i++) {
                candidateList.get(i).setChecked(true);
                candidateList.get(i).setSelectAll(true);
            }
            pendingRequestAdapter.notifyDataSetChanged();
            if (!tvButton.isShown())
                ExpandViewAnimation.getInstance().expand(tvButton);
        } else {
            if (pendingRequestAdapter.selectedCount > 0) {
                for (int i = 0; i < candidateList.size(); i++) {
                    candidateList.get(i).setSelectAll(true);
                }
                pendingRequestAdapter.notifyDataSetChanged();
                if (!tvButton.isShown())
                    ExpandViewAnimation.getInstance().expand(tvButton);
            } else {
                for (int i = 0; i < candidateList.size(); i++) {
                    candidateList.get(i).setSelectAll(false);
                }
                pendingRequestAdapter.notifyDataSetChanged();
                if (tvButton.isShown())
                    ExpandViewAnimation.getInstance().collapse(tvButton);
            }
        }
    }


    /**
     * Looks up selectedUser in the Firebase user store and opens ChatActivity when that user is
     * returned. It does nothing when the user or its id is missing, and the delete and update
     * callbacks are ignored.
     */
    private void launchChatScreen() {
        if (selectedUser != null && selectedUser.getUserDetail() != null && selectedUser.getUserDetail().getId() != null) {
            FirebaseDatabaseQueries.getInstance().getUserDetails(selectedUser.getUserDetail().getId(), new FirebaseUserListener() {
                @Override
                public void getUser(FirebaseUserBean userBean) {
                    startActivity(new Intent(mActivity, ChatActivity.class).putExtra("chat_user", userBean));
                }

                @Override
                public void deleteUser(FirebaseUserBean userBean) {

                }

                @Override
                public void updateUser(FirebaseUserBean userBean) {

                }
            });

        }
    }

    /////////////////video-call////////
    private void createVideoCall(UserList userlist) {

        // Builds the call payload: sender fields come from stored preferences, and receiver fields
        // from the row's user detail. Device type and token are read from the user's additional
        // properties.
        Data data = new Data();
        data.setType("calling");
        data.setSenderId(AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        data.setSenderName(AppSharedPreference.getInstance().getString(mActivity, "first_name"));
        data.setSenderImage(AppSharedPreference.getInstance().getString(mActivity, "image"));
        data.setReceiverId(userlist.getUserDetail().getId());
        data.setReceiverName(userlist.getUserDetail().getFirstName() + " " + userlist.getUserDetail().getLastName());
        data.setDeviceId(AppUtils.getDeviceId(mActivity));
        data.setDeviceType(userlist.getUserDetail().getAdditionalProperties().get("device_type").toString());
        data.setDeviceToken(userlist.getUserDetail().getAdditionalProperties().get("device_token").toString());
        data.setSenderDeviceToken(AppSharedPreference.getInstance().getString(mActivity, "device_token"));


        // The progress dialog stays up until sendNotification answers; both callbacks hide it.
        AppUtils.showProgressDialog(mActivity);
        AppUtils.sendNotification(mActivity, data, new ServiceResponse() {
            @Override
            public void success(String message) {
                AppUtils.hideProgressDialog();
                // A non-empty reply is parsed into NotificationResponse, and its data is passed to
                // VideoCallActivity. An empty reply shows the token failure toast, and a parse
                // failure is only printed.
                if (!message.equalsIgnoreCase("")) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        NotificationResponse response = mapper.readValue(message, NotificationResponse.class);

                        Intent i = new Intent(mActivity, VideoCallActivity.class);
                        i.putExtra("user", response.getData());
                        startActivity(i);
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
            public void error(String message) {
                AppUtils.hideProgressDialog();
                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /////////////////video-call end////////

    @Override
    public void onSuccess(int statusCode, String response, int requestCode) {
        // Replies that arrive after the activity starts finishing or the view is gone are dropped,
        // because every branch below touches bound views.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            switch (requestCode) {
                case 1:
                    try {
                        RecruiterJobDetailListResponse jobDetailResponse = mapper.readValue(response, RecruiterJobDetailListResponse.class);
                        if (jobDetailResponse.getCode() == 200) {
                            /*** Set Header ***/
                            if (jobDetailResponse.getData() != null && jobDetailResponse.getData().getHeader() != null) {
                                header.clear();
                                header.addAll(jobDetailResponse.getData().getHeader());
                                totalCount = jobDetailResponse.getData().getHeader().get(1).getCount();
                            }
                            // A swipe refresh or shouldClearList turns this reply into a
                            // replacement: the rows and the adapter's selection count are cleared
                            // first, and showActionButon resets the row flags and the button.
                            if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                                shouldClearList = false;
                                swipeRefreshLayout.setRefreshing(false);
                                candidateList.clear();
                                pendingRequestAdapter.selectedCount = 0;

                                showActionButon();
                            }
                            // isLoading is still true only for a scroll-triggered page, so the
                            // footer added by the previous reply is removed before new rows come
                            // in.
                            if (isLoading)
                                pendingRequestAdapter.removeLoadingFooter();

                            // A missing or empty userList with no rows loaded shows the no-data view,
                            // unless this is the first page and qualifiedList has rows, which are shown instead.
                            if (jobDetailResponse.getData() == null || jobDetailResponse.getData().getUserList() == null || jobDetailResponse.getData().getUserList().size() == 0) {
                                if (candidateList.size() == 0) {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    cvSelectAll.setVisibility(View.GONE);
                                }

                                if (jobDetailResponse.getData() != null && jobDetailResponse.getData().getQualifiedList() != null && jobDetailResponse.getData().getQualifiedList().size() > 0 && page.equalsIgnoreCase("0")) {
                                    candidateList.addAll(jobDetailResponse.getData().getQualifiedList());
                                    llNoDataFound.setVisibility(View.GONE);
                                    cvSelectAll.setVisibility(View.VISIBLE);
                                    pendingRequestAdapter.notifyDataSetChanged();
                                }


                            } else {
                                // On page "0", qualifiedList rows are put above userList. For
                                // example, 2 qualified and 10 listed give 12 rows with the
                                // qualified ones first. page has not yet been advanced here, so it
                                // still holds the page that was requested.
                                if (page.equalsIgnoreCase("0"))
                                    candidateList.addAll(jobDetailResponse.getData().getQualifiedList());
                                candidateList.addAll(jobDetailResponse.getData().getUserList());
                                llNoDataFound.setVisibility(View.GONE);
                                if (candidateList.size() > 0)
                                    cvSelectAll.setVisibility(View.VISIBLE);
                            }
                            // When the reply reports more rows, its page number becomes the next
                            // request's page and a loading footer is added. For example, a reply
                            // with page 1 and next=true makes the following scroll request page
                            // "1".
                            if (jobDetailResponse.getData() != null && jobDetailResponse.getData().getNext()) {
                                hasNext = jobDetailResponse.getData().getNext();
                                page = String.valueOf(jobDetailResponse.getData().getPage());
                                pendingRequestAdapter.addLoadingFooter();
                            } else {
                                hasNext = false;
                            }
                            showActionButon();
                            // The layout animation is replayed only while the list holds fewer
                            // than 26 rows; larger lists are just refreshed.
                            if (candidateList.size() < 26) {
                                pendingRequestAdapter.notifyDataSetChanged();
                                rvShortlised.scheduleLayoutAnimation();
                            } else
                                pendingRequestAdapter.notifyDataSetChanged();
                            // Cleared only after the rows are added, so the scroll listener cannot
                            // ask for another page mid-update.
                            isLoading = false;
                            // Passes the new header counts to the activity's tabs, then flashes
                            // the candidate named by a notification, if there is one.
                            if (mActivity != null && mActivity instanceof RecruiterJobDetailsActivity) {
                                ((RecruiterJobDetailsActivity) mActivity).changedTabStatus(jobDetailResponse.getData() != null ? jobDetailResponse.getData().getHeader() : null);
                                highlightRequestingUser();
                            }

                        } else {
                            // A reply with a non-200 code ends both loading states and shows the
                            // server's message.
                            isLoading = false;
                            swipeRefreshLayout.setRefreshing(false);
                            AppUtils.showToast(mActivity, jobDetailResponse.getMessage());
                        }
                    } catch (IOException e) {
                        // An unparsable reply only stops the spinner and clears isLoading; the
                        // rows stay as they were.
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                        isLoading = false;
                    }
                    break;
                case CHANGE_APPLY_STATUS:
                    try {
                        BaseResponseBean baseBean = mapper.readValue(response, BaseResponseBean.class);
                        if (baseBean != null) {
                            // On success the activity is told about the move, and the row is kept
                            // in selectedUser before removal, because after removal
                            // selectedPostion points at a different candidate.
                            if (baseBean.getCode() == 200) {

                                ((RecruiterJobDetailsActivity) mActivity).changedRequestStatus(candidateList.get(selectedPostion), selectedFilter, header);
                                selectedUser = candidateList.get(selectedPostion);
                                candidateList.remove(selectedPostion);

                                pendingRequestAdapter.notifyDataSetChanged();
                                // selectedCount is reset before showActionButon so that the button
                                // state is computed from an empty selection.
                                pendingRequestAdapter.selectedCount = 0;

                                showActionButon();
                                // The shortlist chat message is sent only for a shortlist, and only
                                // once a job bean has been set.
                                if(selectedFilter == 2 && candidateJobBean!=null)
                                FirebaseDatabaseQueries.getInstance().sendShortlistCandidateMessage(mActivity, selectedUser.getUserDetail().getId(),
                                        candidateJobBean.getJobTitle(), candidateJobBean.getCompanyName(), candidateJobBean.getJobCity(),
                                        candidateJobBean.getJobState(), candidateJobBean.getId());

                                // Removing the last row switches to the empty state.
                                if (candidateList.size() == 0) {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    cvSelectAll.setVisibility(View.GONE);
                                }
                                // A shortlist logs its events and shows the success dialog;
                                // confirming it calls onSuccessful, which opens the chat with
                                // selectedUser.
                                if (selectedFilter == 2) {

                                    FacebookLogEventsImpl.getInstance(mActivity.getApplicationContext()).logCandidateShortlistEvent(AppSharedPreference.getInstance().getString(mActivity,
                                            "email_id"), selectedUser.getUserDetail().getFirstName() + " " + selectedUser.getUserDetail().getLastName(),
                                            selectedUser.getUserDetail().getId());

                                     FireAnalytics.logAnalyticEvent(mActivity, "candidate_shortlisted");

                                    new SuccessfulAppliedDialog(mActivity, this, 2, this, getString(R.string.candidate_shortlisted), getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done).show();

                                } else {

                                     FireAnalytics.logAnalyticEvent(mActivity, "candidate_rejected");

                                }
                            } else if (baseBean.getCode() == 505) {
                                AppUtils.showToast(mActivity, baseBean.getMessage());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                // A successful bulk reply removes the checked rows and asks the activity to reload
                // its other tabs, which now hold those candidates.
                case BUNDLE_ACTION:
                    try {
                        BaseResponseBean baseBean = mapper.readValue(response, BaseResponseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                resetPendingList();
                                if (mActivity instanceof RecruiterJobDetailsActivity) {
                                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                                }
                            } else if (baseBean.getCode() == 505) {
                                AppUtils.showToast(mActivity, baseBean.getMessage());
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                // Handles replies for both bulk paths. Success removes the checked rows. Code 505
                // shows the message, unchecks every row, and still reloads the other tabs.
                case SELECT_ALL:
                    try {
                        BaseResponseBean baseBean = mapper.readValue(response, BaseResponseBean.class);
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                resetPendingList();
                                if (mActivity instanceof RecruiterJobDetailsActivity) {
                                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                                }


                            } else if (baseBean.getCode() == 505) {
                                AppUtils.showToast(mActivity, baseBean.getMessage());
                                for (int i = 0; i < candidateList.size(); i++) {
                                    candidateList.get(i).setChecked(false);
                                    candidateList.get(i).setSelectAll(false);

                                }


                                pendingRequestAdapter.notifyDataSetChanged();

                                if (mActivity instanceof RecruiterJobDetailsActivity) {
                                    ((RecruiterJobDetailsActivity) mActivity).refreshOtherTabs();
                                }


                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Removes every checked row. The index steps back after each removal so the row that shifts
     * into that slot is checked too. For example, A and B checked and C not: A is removed at 0, B
     * moves to 0 and is removed, and C stays. Afterwards the selection state and the empty view
     * are updated, and a toast matching selectedFilter is shown.
     */
    private void resetPendingList() {

        for (int i = 0; i < candidateList.size(); i++) {
            if (candidateList.get(i).isChecked()) {
                candidateList.remove(i);
                i--;
            }
        }
        pendingRequestAdapter.notifyDataSetChanged();
        pendingRequestAdapter.selectedCount = 0;

        showActionButon();
        if (candidateList.size() == 0) {
            llNoDataFound.setVisibility(View.VISIBLE);
            cvSelectAll.setVisibility(View.GONE);
        }

        if (selectedFilter == 2) {
            FireAnalytics.logAnalyticEvent(mActivity, "candidate_shortlisted");
            AppUtils.showToast(mActivity, getString(R.string.candidate_shortlisted_successfully));
        } else {
            FireAnalytics.logAnalyticEvent(mActivity, "candidate_rejected");
            AppUtils.showToast(mActivity, getString(R.string.candidate_rejected_successfully));
        }
    }

    /**
     * Highlight the requesting user if redirection came from push notification...
     */
    private void highlightRequestingUser() {
        // Runs only when the activity was opened from a push or from NotificationActivity, and
        // only until one flash has happened.
        if (((RecruiterJobDetailsActivity) mActivity).from != null) {
            if (((RecruiterJobDetailsActivity) mActivity).from.equals("push_notification") || ((RecruiterJobDetailsActivity) mActivity).from.equals(NotificationActivity.class.getSimpleName())) {
                if (shouldFlash) {
                    for (int i = 0; i < candidateList.size(); i++) {
                        // Without a senderId there is nothing to match, so the scan stops.
                        if (((RecruiterJobDetailsActivity) mActivity).senderId == null) return;

                        if (candidateList.get(i) != null && candidateList.get(i).getUserDetail() != null && candidateList.get(i).getUserDetail().getId() != null) {
                            if (((RecruiterJobDetailsActivity) mActivity).senderId.equals(candidateList.get(i).getUserDetail().getId())) {
                                ((RecruiterJobDetailsActivity) mActivity).setFragmentPosition(0);
                                rvShortlised.scrollToPosition(i);
                                int position = i;
                                int highlightColor = ContextCompat.getColor(mActivity, R.color.colorSkyBlue);
                                // After 500 ms the row's background fades from sky blue to white
                                // over 2 seconds. The delay gives the scroll time to lay out the
                                // row, because findViewByPosition finds only views that are
                                // attached.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ObjectAnimator colorFade = ObjectAnimator.ofObject(linearLayoutManager.findViewByPosition(position), "backgroundColor", new ArgbEvaluator(), highlightColor, Color.WHITE);
                                        colorFade.setDuration(2000);
                                        colorFade.start();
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

    @Override
    public void onError(String message, int requestCode) {
        // Same guard as onSuccess. Only the list request (code 1) clears isLoading, and the error
        // body is parsed for its message.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (requestCode == 1) isLoading = false;
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean baseBean = mapper.readValue(message, BaseResponseBean.class);
                AppUtils.showToast(mActivity, baseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        // A transport failure on any request clears isLoading, so paging can resume.
        if (!mActivity.isFinishing() && isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
            AppUtils.showToast(mActivity, getString(R.string.failure));
        }
    }

    @Override
    public void onSelection(int status) {
        // Choice from the single-row dialog. Status 2 also logs a shortlist event. Status 4 opens
        // the chat with that row's user and returns without changing its status. Any other status
        // is sent to the server for the row at selectedPostion.
        selectedFilter = status;
        if (status == 2) {
            AppUtils.logCandidateShortlistedEvent(mActivity, candidateList.get(selectedPostion).getUserDetail().getFirstName(), candidateList.get(selectedPostion).getUserDetail().getId(), "custom_event");
        }
        if (status == 4) {
            FirebaseDatabaseQueries.getInstance().getUserDetails(candidateList.get(selectedPostion).getUserDetail().getId(), new FirebaseUserListener() {
                @Override
                public void getUser(FirebaseUserBean userBean) {
                    startActivity(new Intent(mActivity, ChatActivity.class).putExtra("chat_user", userBean));
                }

                @Override
                public void deleteUser(FirebaseUserBean userBean) {

                }

                @Override
                public void updateUser(FirebaseUserBean userBean) {

                }
            });

            return;
        }
        selectedFilter = status;
        hitChangeStatusAPI(status);
    }


    /**
     * Closing the dialog without a choice leaves the row unchanged.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // After the filter screen confirms, page 0 is reloaded as a replacement and the chips
            // are rebuilt from the activity's fields.
            case REQUEST_CODE_FILTER:
                if (resultCode == Activity.RESULT_OK) {
                    page = "0";
                    isLoading = false;
                    shouldClearList = true;
                    hitRecruiterJobDetailAPI();
                    showActiveFilters();
                }
                break;
            case REQUEST_VIEW_CANDIDATE_DETAIL:
                // With RESULT_OK, type "2" counts as a shortlist and shows the success dialog; any
                // other type, or none, reports status 3. In both cases the row at selectedPostion
                // is removed.
                if (resultCode == Activity.RESULT_OK) {
                    if (data.hasExtra("type")) {
                        if (data.getStringExtra("type").equals("2")) {
                            ((RecruiterJobDetailsActivity) mActivity).changedRequestStatus(candidateList.get(selectedPostion), 2, header);
                            selectedUser = candidateList.get(selectedPostion);
                            new SuccessfulAppliedDialog(mActivity, this, 2, this, getString(R.string.candidate_shortlisted), getString(R.string.successfully_shortlisted_for_job), R.drawable.ic_reset_password_done).show();

                        } else {
                            ((RecruiterJobDetailsActivity) mActivity).changedRequestStatus(candidateList.get(selectedPostion), 3, header);

                        }
                    } else {
                        ((RecruiterJobDetailsActivity) mActivity).changedRequestStatus(candidateList.get(selectedPostion), 3, header);
                    }
                    candidateList.remove(selectedPostion);
                    pendingRequestAdapter.notifyDataSetChanged();

                    if (candidateList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else if (resultCode == AppConstant.CANDIDATE_REPORTED) {
                    candidateList.remove(selectedPostion);
                    pendingRequestAdapter.notifyDataSetChanged();
                    if (candidateList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }

                    /*** Update Header Status ***/
                    header.get(1).setCount(header.get(1).getCount() - 1);
                    ((RecruiterJobDetailsActivity) mActivity).changedTabStatus(header);

                }
                break;
        }
    }

    public void updateJobStatus(int jobStatus) {
        // Only stores the value; it does not trigger a reload.
        this.jobStatus = jobStatus;
    }

    @Override
    public void onSuccessful() {
        // Called when the shortlist success dialog is confirmed; it opens the chat with the
        // candidate just shortlisted.
        launchChatScreen();
    }


    /**
     * Only stores the bean; adapterNotify or refreshList passes it to the adapter.
     */
    public void setJobBean(CandidateJobBean candidateJobBean) {
        this.candidateJobBean = candidateJobBean;
    }

    /**
     * Passes the stored job bean to the adapter and reloads page 0, replacing the rows.
     */
    public void adapterNotify() {
        pendingRequestAdapter.setJobBean(candidateJobBean);
        page = "0";
        isLoading = false;
        shouldClearList = true;
        hitRecruiterJobDetailAPI();
    }

    /**
     * Tapping either the checkbox or its container flips isAllSelect. setChecked then keeps the
     * box in step with the flag, even when the container was tapped. Every row's check and
     * select-all flag follow the flag, and the action button is expanded or collapsed to match.
     */
    @OnClick({R.id.cb_select_all, R.id.cv_select_all, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.cv_select_all:
            case R.id.cb_select_all:
                isAllSelect = !isAllSelect;
                cbSelectAll.setChecked(isAllSelect);

                for (int i = 0; i < candidateList.size(); i++) {
                    candidateList.get(i).setChecked(isAllSelect);
                    candidateList.get(i).setSelectAll(isAllSelect);
                }

                pendingRequestAdapter.notifyDataSetChanged();
                if (isAllSelect) {
                    if (!tvButton.isShown())
                        ExpandViewAnimation.getInstance().expand(tvButton);
                } else if (tvButton.isShown())
                    ExpandViewAnimation.getInstance().collapse(tvButton);

                break;

            case R.id.tv_button:

                // Per-row path: collects the checked rows and their user ids, and shows a toast
                // instead of a dialog if none are checked.
                if (!isAllSelect) {
                    StringBuilder candidateId = new StringBuilder();
                    ArrayList<UserList> beanArrayList = new ArrayList<>();
                    beanArrayList.clear();
                    int count = 0;
                    for (int i = 0; i < candidateList.size(); i++) {
                        if (candidateList.get(i).isChecked()) {
                            // The first id is appended without a comma and later ones after a
                            // comma. For example, ids 12 and 30 give "12,30" with a count of 2.
                            if (candidateId.toString().trim().length() == 0) {
                                count++;
                                beanArrayList.add(candidateList.get(i));
                                candidateId.append(candidateList.get(i).getUserDetail().getId());
                            } else {
                                count++;
                                beanArrayList.add(candidateList.get(i));
                                candidateId.append(",");
                                candidateId.append(candidateList.get(i).getUserDetail().getId());
                            }
                        }
                    }

                    if (candidateId.length() <= 0) {
                        AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));
                        return;

                    }

                    String applyId = candidateId.toString();
                    // Copied into local variables so the dialog callbacks below can use them.
                    int checkedCount = count;

                    ChangeStatusDialog changeStatusDialog = new ChangeStatusDialog(mActivity, count, this, new ShortDialogClickListener() {
                        @Override
                        public void onSelection(int status) {
                            selectedFilter = status;
                            if (status == 2) {
                                // A shortlist first asks for a message. A non-empty message is
                                // sent only when online, and an empty message is sent directly.
                                // Other statuses are sent with an empty message.
                                SendMessageDialog sendMessageDialog = new SendMessageDialog(mActivity, "2", checkedCount, beanArrayList, new ShortListMessageListener() {
                                    @Override
                                    public void getMessage(String message) {
                                        if (message.length() > 0) {
                                            if (AppUtils.isInternetAvailable(mActivity)) {
                                                hitChangeStatusAPI(status, applyId, message);
                                            } else {
                                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                            }
                                        } else {
                                            hitChangeStatusAPI(status, applyId, message);
                                        }
                                    }

                                    @Override
                                    public void getTemplatePosition(int pos) {

                                    }
                                });
                                sendMessageDialog.show();
                            } else {
                                hitChangeStatusAPI(status, applyId, "");
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    changeStatusDialog.show();
                } else {
                    // All-selected path: the dialog shows totalCount from the header. A shortlist
                    // with a message calls hitSelectAllApi, which sends no candidate id list. An
                    // empty message, or any other status, rebuilds the id list from the checked
                    // rows and uses the bulk hitChangeStatusAPI.
                    ChangeStatusDialog changeStatusDialog = new ChangeStatusDialog(mActivity, totalCount, this, new ShortDialogClickListener() {
                        @Override
                        public void onSelection(int status) {
                            selectedFilter = status;
                            if (status == 2) {
                                SendMessageDialog sendMessageDialog = new SendMessageDialog(mActivity, "2", candidateList.size(), candidateList, new ShortListMessageListener() {
                                    @Override
                                    public void getMessage(String message) {
                                        if (message.length() > 0) {
                                            if (AppUtils.isInternetAvailable(mActivity)) {
                                                hitSelectAllApi(message, status);
                                            } else {
                                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                            }
                                        } else {
                                            StringBuilder candidateId = new StringBuilder();
                                            for (int i = 0; i < candidateList.size(); i++) {
                                                if (candidateList.get(i).isChecked()) {
                                                    if (candidateId.toString().trim().length() == 0) {
                                                        candidateId.append(candidateList.get(i).getUserDetail().getId());
                                                    } else {
                                                        candidateId.append(",");
                                                        candidateId.append(candidateList.get(i).getUserDetail().getId());
                                                    }
                                                }
                                            }
                                            if (candidateId.length() <= 0) {
                                                AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));
                                                return;
                                            }
                                            String applyId = candidateId.toString();
                                            hitChangeStatusAPI(status, applyId, message);
                                        }
                                    }

                                    @Override
                                    public void getTemplatePosition(int pos) {

                                    }
                                });
                                sendMessageDialog.show();
                            } else {
                                StringBuilder candidateId = new StringBuilder();
                                for (int i = 0; i < candidateList.size(); i++) {
                                    if (candidateList.get(i).isChecked()) {
                                        if (candidateId.toString().trim().length() == 0) {
                                            candidateId.append(candidateList.get(i).getUserDetail().getId());
                                        } else {
                                            candidateId.append(",");
                                            candidateId.append(candidateList.get(i).getUserDetail().getId());
                                        }
                                    }
                                }
                                if (candidateId.length() <= 0) {
                                    AppUtils.showToast(mActivity, getString(R.string.no_candidate_found));
                                    return;

                                }
                                String applyId = candidateId.toString();
                                hitChangeStatusAPI(status, applyId, "");
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    changeStatusDialog.show();

                }

                break;
        }
    }

    private void showActiveFilters() {
        /******
         * Active Filters
         * Filter Type
         * 1. Search Text
         * 2. Category
         * 3. Job Type
         * 4. Total Experience
         * 5. Age
         *****/

        filterArrayList.clear();

        // Rebuilds the chips from the activity's filter fields in this order: search, categories,
        // age, job type, experience. This is the reverse of the mapping used when a chip is
        // removed.
        if (mActivity instanceof RecruiterJobDetailsActivity) {
            if (((RecruiterJobDetailsActivity) mActivity).mSearchedTextA.length() > 0) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(1);
                activeFilter.setSearchedText(((RecruiterJobDetailsActivity) mActivity).mSearchedTextA);
                filterArrayList.add(activeFilter);
            }
            if (((RecruiterJobDetailsActivity) mActivity).jobCategoryListA != null)
                for (CategoryBean categoryBean : ((RecruiterJobDetailsActivity) mActivity).jobCategoryListA) {
                    if (categoryBean.isSelected()) {
                        ActiveFilter activeFilter = new ActiveFilter();
                        activeFilter.setFilterType(2);
                        activeFilter.setCategoryBean(categoryBean);
                        filterArrayList.add(activeFilter);
                    }
                }
            // Age type "3" yields two chips, "2" and then "1". "1" or "2" yields one chip, and "4"
            // or any other value yields none.
            switch (((RecruiterJobDetailsActivity) mActivity).ageTypeA) {
                case "3":
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(5);
                    activeFilter.setAgeType("2");
                    filterArrayList.add(activeFilter);
                    activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(5);
                    activeFilter.setAgeType("1");
                    filterArrayList.add(activeFilter);
                    break;
                case "1":
                    activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(5);
                    activeFilter.setAgeType("1");
                    filterArrayList.add(activeFilter);
                    break;
                case "2":
                    activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(5);
                    activeFilter.setAgeType("2");
                    filterArrayList.add(activeFilter);
                    break;
            }
            // Job type follows the same scheme: "3" yields chips "2" and "1", and "1" or "2"
            // yields one chip.
            switch (((RecruiterJobDetailsActivity) mActivity).jobTypeA) {
                case "3":
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(3);
                    activeFilter.setJobType("2");
                    filterArrayList.add(activeFilter);
                    activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(3);
                    activeFilter.setJobType("1");
                    filterArrayList.add(activeFilter);
                    break;
                case "1":
                    activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(3);
                    activeFilter.setJobType("1");
                    filterArrayList.add(activeFilter);
                    break;
                case "2":
                    activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(3);
                    activeFilter.setJobType("2");
                    filterArrayList.add(activeFilter);
                    break;
            }
            // The experience chip carries both the value and its type, so removing the chip can
            // clear both fields.
            if (((RecruiterJobDetailsActivity) mActivity).totalExperienceA != 0) {
                ActiveFilter activeFilter = new ActiveFilter();
                activeFilter.setFilterType(4);
                activeFilter.setExperienceType(((RecruiterJobDetailsActivity) mActivity).totalExperienceTypeA);
                activeFilter.setExperience(((RecruiterJobDetailsActivity) mActivity).totalExperienceA);
                filterArrayList.add(activeFilter);
            }
            if (filterArrayList.size() > 0)
                rvFilter.setVisibility(View.VISIBLE);
            else
                rvFilter.setVisibility(View.GONE);
            activeFilterAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Bulk request with only a message and an action, and no candidateIds list. It uses the same
     * endpoint and SELECT_ALL code as the bulk hitChangeStatusAPI but leaves the progress bar
     * unchanged.
     */
    final void hitSelectAllApi(String message, int action) {
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("jobId", jobId);
        map.put("message", message);
        map.put("action", String.valueOf(action));


        Call<ResponseBody> call = apiInterface.selectAll(map);
        ApiCall.getInstance().hitService(mActivity, call, this, SELECT_ALL);


    }
}
