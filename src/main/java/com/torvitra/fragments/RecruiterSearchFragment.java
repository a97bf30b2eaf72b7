/*
 * Shows recruiters a paged, filterable list of candidate profiles around a chosen location, with
 * removable chips for the active filters and a credits check that can blur the results.
 * onCreateView wires the toolbar, pull-to-refresh, scroll paging and the chip row, seeds the
 * location from the stored user profile and asks for the first page. Every list request is built
 * from shared fields (categoryId, mSearchedText, jobType, ageType, experience, coordinates,
 * radius, paging counters), and the filter sheet, SearchActivity results and chip removal all
 * rewrite those fields. Replies come back through onSuccess, onError and onFailure, keyed by
 * request code. Location fixes go through MyLocation and an address service that answers in
 * AddressResultReceiver, and local broadcasts drive the notification badge and the active-search
 * marker.
 */
package com.torvitra.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.NotificationActivity;
import com.torvitra.activities.ReferralActivity;
import com.torvitra.activities.RequestCreditActivity;
import com.torvitra.activities.SearchActivity;
import com.torvitra.activities.SignUpActivity;
import com.torvitra.adapters.CandidateSearchAdapter;
import com.torvitra.adapters.JobCategoryAdapter;
import com.torvitra.custom_views.CircularSeekBar;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.features.recruiterjobdetails.adapter.ActiveFilterAdapter;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.ActiveFilter;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.category_response.CategoryResponse;
import com.torvitra.models.jobslistnewresponse.Experience;
import com.torvitra.models.jobslistnewresponse.JobsListNewResponse;
import com.torvitra.models.jobslistnewresponse.UserData;
import com.torvitra.models.newJobApisModels.reccreditresponse.RecCreditResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.services.FetchAddressIntentService;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.MyLocation;
import com.torvitra.values.JobType;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * The fragment is its own listener for list item clicks, network replies and location callbacks,
 * so the view id or request code decides which branch handles each event.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RecruiterSearchFragment extends Hilt_RecruiterSearchFragment implements ListItemClickListener, NetworkListener, LocCallback {


    /**
     * onSuccess switches on JOB_LIST_API_CODE and GET_COUNT_API. The category request uses its own
     * listener with code 2, so its reply never reaches the fragment's handler.
     */
    private final int JOB_LIST_API_CODE = 1;
    private static final int GET_COUNT_API = 10;
    /**
     * Search and candidate-detail results are handled in full in onActivityResult and return early
     * there; only SEARCH_LOCATION_ON_MAP and REQUEST_CHECK_SETTINGS go on to MyLocation.
     */
    private final int REQUEST_CODE_SEARCH = 3;
    private final int REQUEST_CODE_CANDIDATE_DETAIL = 4;
    private final int REQUEST_CHECK_SETTINGS = 1;
    private final int SEARCH_LOCATION_ON_MAP = 8;
    /**
     * Although named ivFilter, this is the notification icon. onViewClicked opens
     * NotificationActivity from it, and initialPageSetup hides it for guests.
     */
    @BindView(R.id.iv_notification)
    ImageView ivFilter;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.fab_filter)
    FloatingActionButton fabFilter;
    @BindView(R.id.rv_candidate_search)
    RecyclerView rvCandidateSearch;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @Inject
    UserProfileManager userProfileManager;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    /**
     * Overlay shown over the results when the GET_COUNT_API reply reports zero or fewer
     * shortlisting credits.
     */
    @BindView(R.id.rl_blur)
    RelativeLayout rlBlur;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    /**
     * Opens RequestCreditActivity with requestType "2".
     */
    @BindView(R.id.btn_yes)
    Button btnYes;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_referral)
    TextView tvReferral;
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotification;
    @BindView(R.id.tv_fetching_location)
    TextView tvFetchingLocation;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Changed only by the "active_search" broadcast that the receiver built in
     * pushNotificationBroadcast handles.
     */
    @BindView(R.id.view_active_search)
    View viewActiveSearch;
    @BindView(R.id.iv_profile_pic)
    ImageView ivProfilePic;
    @BindView(R.id.fl_notification)
    LinearLayout flNotification;
    Unbinder unbinder;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter is given usersList itself, so every add, clear or remove on that list needs a
     * notify call. Its isLoadingAdded flag records whether the paging footer row is present.
     */
    private CandidateSearchAdapter cadidateSearchAdapter;
    /**
     * Comma-joined ids of the selected categories. An empty string means no category filter;
     * selecting ids 3 and 7 gives "3,7".
     */
    public String categoryId = "";
    private Dialog mBottomSheetDialog;
    private List<UserData> usersList;
    /**
     * isLoading is true only while a scroll-triggered page is in flight. hasNext comes from the
     * reply's total record count, and isShare blocks a second share tap for 1.5 seconds.
     */
    private boolean isLoading, hasNext, isShare;
    private Activity mActivity;
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    /**
     * page is only ever set to "0" here, while pageStart is the offset of the next request and
     * grows by 25 for each page received.
     */
    private String page = "0";
    private int pageStart = 0;
    private boolean shouldClearList;
    private String timestamp = "";
    private ArrayList<ActiveFilter> filterArrayList;
    /**
     * totalExperienceType: 0 means none, 1 means the value is in months, 2 means it is in years.
     * totalExperience holds the value in that unit, and 0.0 means no experience filter.
     */
    private int totalExperienceType = 0;
    private double totalExperience = (double) 0;
    private String mState = "";
    private String mCity = "";
    /**
     * Coordinates are kept as text and parsed to float only when a list request is built.
     */
    private String lattitude, longitude;
    private ActiveFilterAdapter activeFilterAdapter;
    private int selectedPosition;
    /**
     * Drive the animated "searching location" text. They are cleared when a location fix arrives
     * and in onDestroy.
     */
    private Handler handler;
    private Runnable runnable;
    private String mSearchedText = "";
    /**
     * Age codes as mapped in hitCandidateListAPI: "1" is 18-above, "2" is under-18, "3" is both,
     * "4" (the default) is none.
     */
    public String ageType = "4";
    /**
     * null is sent to the server as JobType.ALL.
     */
    public JobType jobType = null;
    private int mRadius = 20;
    /**
     * jobCategoryList goes to SearchActivity and is read when building chips.
     * categoryBeanArrayList backs the filter sheet grid and is filled by the category API.
     */
    public ArrayList<CategoryBean> jobCategoryList;
    private ArrayList<CategoryBean> categoryBeanArrayList;
    private JobCategoryAdapter jobCategoryAdapter;
    private ChangeTabListener changeTabListener;
    private MyLocation myLocation;
    private AddressResultReceiver mResultReceiver;
    /**
     * Sent as hide_profile on each list request and passed through SearchActivity unchanged.
     */
    private int hideProfile = 0;

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreateView, so mActivity is set before any setup method uses it.
        super.onAttach(context);

        mActivity = getActivity();
        // If the host does not implement ChangeTabListener, the cast fails, the exception is
        // dropped, and the field stays null.
        try {
            changeTabListener = (ChangeTabListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recruiter_search, container, false);
        // Views must be bound before initialPageSetup, because every setup step reads bound views.
        // The unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(mActivity, "recruiter_search_visited_event");
        refreshProfilePic();
        flNotification.setVisibility(View.VISIBLE);
        // Tapping the profile picture asks the host to switch to tab id 4.
        ivProfilePic.setOnClickListener(v -> changeTabListener.onChangeTabById(4));
        return view;
    }

    /**
     * Loads the stored profile's image into the toolbar avatar. The placeholder is used while
     * loading and on error. Any exception from the profile read or from Glide is printed, and the
     * view is left as it was.
     */
    public void refreshProfilePic() {
        try {
            final UserProfile userProfile = userProfileManager.getUserProfileSync();
            if (userProfile != null) {
                GlideApp.with(this)
                        .asBitmap()
                        .load(userProfile.getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .into(ivProfilePic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initialPageSetup() {
        toolbarSetup();
        swipeRefreshSetup();
        noDataFoundSetup();
        // The list must exist before the adapter is made, because the adapter keeps this same
        // instance and onSuccess and onActivityResult change it in place.
        usersList = new ArrayList<>();
        // The Handler is created on the main thread during view creation, so AddressResultReceiver
        // callbacks run there and may touch views.
        mResultReceiver = new AddressResultReceiver(new Handler());
        jobCategoryList = new ArrayList<>();
        cadidateSearchAdapter = new CandidateSearchAdapter(mActivity, this, this, usersList);
        layoutManager = new LinearLayoutManager(mActivity);
        rvCandidateSearch.setLayoutManager(layoutManager);
        rvCandidateSearch.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10.0f)));
        rvCandidateSearch.setAdapter(cadidateSearchAdapter);
        // Creates filterArrayList and its adapter. showActiveFilters and chip removal depend on
        // both, so this must run before either.
        filterListSetup();

        // Credits and categories are fetched only when online and logged in. A guest never loads
        // categories, so the filter sheet opens with an empty grid.
        if (AppUtils.isInternetAvailable(mActivity) &&
                AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {

            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                hitMiscellaneousCountApi();
            }
            hitCategoryAPI();

        }
        // The scroll listener and broadcast receiver are created here, but the receiver is
        // registered only in onStart.
        listPaginationSetup();
        pushNotificationBroadcast();
        myLocation = MyLocation.getInstance(mActivity, this, this);

        // The first page is requested only when a stored profile exists and the device is online.
        // String.valueOf turns the profile's numbers into text, so the coordinates are never null
        // at this point; for example, 0.0 becomes "0.0".
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            lattitude = String.valueOf(userProfile.getLatitude());
            longitude = String.valueOf(userProfile.getLongitude());
            mCity = userProfile.getCity();
            mState = userProfile.getState();



            if (AppUtils.isInternetAvailable(mActivity)) {
                hitCandidateListAPI();
            }
        }
        // Guests lose the notification icon even though toolbarSetup made it visible.
        if (!AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            ivFilter.setVisibility(View.GONE);
        }
        FireAnalytics.logAnalyticEvent(mActivity, "visited_candidate_search_screen");
    }

    /**
     * Asks for the recruiter's credits with an empty body; the reply is handled under
     * GET_COUNT_API. Most reload paths call this too, so the blur overlay follows the current
     * credit count.
     */
    private void hitMiscellaneousCountApi() {
        Call<ResponseBody> responseBodyCall = RestApi.createNewNativeJobService(mActivity, ApiInterface.class).newRecruiterCreditsApiCall(new HashMap<>());
        ApiCall.getInstance().hitService(mActivity, responseBodyCall, this, GET_COUNT_API);
    }

    private void filterListSetup() {
        filterArrayList = new ArrayList<>();
        // Chips scroll horizontally in one row.
        rvFilter.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        rvFilter.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(mActivity, 10.0f)));
        // The adapter gets this fragment as its click listener, so a chip's cross arrives in
        // onClickListItem with R.id.iv_cross and a position into filterArrayList.
        activeFilterAdapter = new ActiveFilterAdapter(mActivity, this, filterArrayList);
        rvFilter.setAdapter(activeFilterAdapter);
    }

    private void pushNotificationBroadcast() {
        // One receiver handles both the badge refresh and the active-search marker. It is
        // registered in onStart and unregistered in onStop.
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // checking for type intent filter
                if (intent.getAction().equals("push_broadcast")) {
                    unreadCountNotification();
                } else if (intent.getAction().equals("active_search")) {
                    if (intent.getBooleanExtra("is_active_filter", false)) {
                        viewActiveSearch.setVisibility(View.VISIBLE);
                    } else {
                        viewActiveSearch.setVisibility(View.GONE);
                    }
                }
            }
        };

    }

    private void listPaginationSetup() {
        rvCandidateSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last child reaches the end. For example, with 25 items, 5 visible
                // children and first visible position 20, 5 + 20 >= 25 is true. The position check
                // rules out the -1 that an empty list reports.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {

                    // isLoading stops repeated scroll events from sending duplicate page requests
                    // until onSuccess clears it. hasNext false stops paging at the last page.
                    if (!isLoading && hasNext) {
                        isLoading = true;

                        if (AppUtils.isInternetAvailable(mActivity)) {

                            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                                hitMiscellaneousCountApi();
                            }
                            hitCandidateListAPI();
                        } else {
                            // When offline, isLoading is reset so the next scroll retries, and the
                            // footer row added with the previous page is removed.
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            isLoading = false;
                            if (cadidateSearchAdapter.isLoadingAdded) {
                                cadidateSearchAdapter.removeLoadingFooter();
                                cadidateSearchAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    private void swipeRefreshSetup() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes ahead only once a profile_latitude is stored (by map search,
                // location decline or a fix). Otherwise the spinner is stopped at once.
                if (AppSharedPreference.getInstance().getString(mActivity, "profile_latitude") != null &&
                        AppSharedPreference.getInstance().getString(mActivity, "profile_latitude").length() > 0) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        // Swipe refresh resets paging but does not set shouldClearList. onSuccess
                        // still clears the list because swipeRefreshLayout.isRefreshing() is true
                        // when the reply arrives.
                        page = "0";
                        pageStart = 0;
                        timestamp = "";
                        isLoading = false;
                        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                            hitMiscellaneousCountApi();
                        }
                        hitCandidateListAPI();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    /**
     * Resets paging and sets shouldClearList so the next reply replaces the list instead of
     * appending. hasNext is set false so the scroll listener sends no page request while this one
     * is pending. Used after a search result and after chip removal.
     */
    private void refreshList() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            page = "0";
            pageStart = 0;
            timestamp = "";
            isLoading = false;
            shouldClearList = true;
            hasNext = false;
            cadidateSearchAdapter.isLoadingAdded = false;
            hitCandidateListAPI();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }


    /**
     * Default empty-state text. onSuccess swaps in the no-match wording when a search returns
     * nothing.
     */
    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_baseline_person_24px);
        tvNoDataTitle.setText(getString(R.string.no_candidate_found));
        tvNoDataSubtitle.setText(getString(R.string.search_for_a_candidate));
    }

    private void toolbarSetup() {

        // Logged-in users get no back arrow.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            ivBack.setVisibility(View.GONE);
        }
        tvToolbarTitle.setText(getString(R.string.candidate));
        ivFilter.setVisibility(View.VISIBLE);
        ivSearch.setVisibility(View.VISIBLE);

        ivSearch.setImageResource(R.drawable.ic_search_icon);
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            // The referral link shows only when AppUtils.isLocationMA accepts the shared
            // AppUtils.mState. AddressResultReceiver updates that value, and onStart checks it
            // again.
            if (AppUtils.isLocationMA(mActivity,AppUtils.mState)) {
                tvReferral.setVisibility(View.VISIBLE);
            } else {
                tvReferral.setVisibility(View.GONE);
            }
            tvReferral.setText(getString(R.string.get_2000));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are gone, which is why every network callback checks
        // getView() first.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_referral, R.id.iv_notification, R.id.iv_search, R.id.btn_yes, R.id.fab_filter, R.id.iv_book, R.id.tv_toolbar_title, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case body is wrapped in braces, and the break after the closing brace ends the
            // case.
            case R.id.tv_referral: {
                FireAnalytics.logAnalyticEvent(mActivity, "referral_button_click");
                startActivity(new Intent(mActivity, ReferralActivity.class));
            }
            break;

            // Both icons open notifications and pass the stored user id.
            case R.id.iv_notification:
            case R.id.iv_book: {


                FireAnalytics.logAnalyticEvent(mActivity, "notification_button_click");
                startActivity(new Intent(mActivity, NotificationActivity.class).putExtra("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id")));
            }
            break;

            // The title and search icon both open SearchActivity with the full current filter
            // state. It is expected to send the same keys back, which are read under
            // REQUEST_CODE_SEARCH. Guests are sent to sign-up as a recruiter instead.
            case R.id.tv_toolbar_title:
            case R.id.iv_search: {
                if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                    FireAnalytics.logAnalyticEvent(mActivity, "recruiter_filter_button_click");
                    Intent intent = new Intent(mActivity, SearchActivity.class);
                    intent.putExtra("from", "RecruiterSearchFragment");
                    intent.putExtra("searched_text", mSearchedText);
                    intent.putExtra("category_list", jobCategoryList);
                    intent.putExtra("state", mState);
                    intent.putExtra("city", mCity);
                    intent.putExtra("latitude", lattitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("totalExperience", totalExperience);
                    intent.putExtra("experienceType", totalExperienceType);
                    intent.putExtra("radius", mRadius);
                    intent.putExtra("jobType", jobType);
                    intent.putExtra("ageType", ageType);
                    intent.putExtra("hide_profile", hideProfile);
                    startActivityForResult(intent, REQUEST_CODE_SEARCH);
                } else {
                    startActivity(new Intent(mActivity, SignUpActivity.class).putExtra("user_type", UserType.RECRUITER.getValue()).putExtra("from", "RecruiterHomeActivity"));
                }
            }
            break;


            case R.id.fab_filter:
                bottomSheetDialogSetup();
                break;

            case R.id.btn_yes:
                startActivity(new Intent(mActivity, RequestCreditActivity.class).putExtra("requestType", "2"));
                break;


            // Finishes the host activity; the arrow is visible only to guests.
            case R.id.iv_back:
                mActivity.finish();
                break;

        }
    }

    /**
     * Builds the filter dialog fresh on each opening. The seek bar and readout start from the
     * current experience values, and the grid is bound to categoryBeanArrayList, so selections
     * carry over between openings. Apply sends a new request. Reset only clears the selections and
     * the shared experience and category fields.
     */
    private void bottomSheetDialogSetup() {
        mBottomSheetDialog = new Dialog(mActivity);
        View sheetView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_recruiter_filter, null);
        RecyclerView rvCategory = sheetView.findViewById(R.id.rv_category);
        TextView tvTotalExperience = sheetView.findViewById(R.id.tv_total_exp);
        CircularSeekBar sbExperience = sheetView.findViewById(R.id.sb_experience);
        TextView tvSelectAll = sheetView.findViewById(R.id.tv_select_all);
        ImageView ivClose = sheetView.findViewById(R.id.iv_close_filter);
        Button btnApply = sheetView.findViewById(R.id.btn_apply);
        Button btnReset = sheetView.findViewById(R.id.btn_reset);
        // Converts the stored value back to seek-bar progress. AppUtils.getExperienceAngle returns
        // degrees, and dividing by 3.6 undoes the progress * 3.6 used in onProgressChanged. Types
        // 0 and 1 read the value as months.
        if (totalExperienceType == 0 || totalExperienceType == 1) {
            sbExperience.setProgress((int) (AppUtils.getExperienceAngle(String.valueOf((int) totalExperience), 0, 0) / 3.6f));
            // Readout in months: 0 shows "any experience", 1 the singular month, anything else the
            // plural.
            if (totalExperience == 0.0) {
                tvTotalExperience.setText(mActivity.getString(R.string.any_experience));
            } else if (totalExperience == 1.0) {
                tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.month));
            } else {
                tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.months));
            }


        } else {
            // In years mode, 1.5 and 2.5 go to getExperienceAngle with their decimals; other
            // values are cut to int first, so 3.0 goes as "3".
            if (totalExperience == 1.5 || totalExperience == 2.5) {
                sbExperience.setProgress((int) (AppUtils.getExperienceAngle(String.valueOf(totalExperience), 1, 0) / 3.6f));
            } else {
                sbExperience.setProgress((int) (AppUtils.getExperienceAngle(String.valueOf((int) totalExperience), 1, 0) / 3.6f));
            }
            // A value of 6 in years mode is shown as "5+ years", since 6 - 1 = 5 followed by "+".
            if (totalExperience == 6) {
                tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + ((int) totalExperience - 1) + "+ " + getString(R.string.years));
            } else if (totalExperience == 1.5 || totalExperience == 2.5) {
                tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (totalExperience) + " " + getString(R.string.years));
            } else {
                tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.years));
            }
        }
        // The list may still be null if the category API has not answered or the user is a guest.
        // An empty list lets the sheet open, and hitCategoryAPI fills it later and notifies
        // jobCategoryAdapter.
        if (categoryBeanArrayList == null) {
            categoryBeanArrayList = new ArrayList<>();
        }
        jobCategoryAdapter = new JobCategoryAdapter(mActivity, this, categoryBeanArrayList);
        rvCategory.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvCategory.setAdapter(jobCategoryAdapter);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setCancelable(true);
        // make bg transparent
        if (mBottomSheetDialog.getWindow() != null) {
            mBottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.transparent)));
            // Full width, dp_550 high, pinned to the bottom with a slide animation. Applied only
            // when the dialog has a window.
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_550));
            mBottomSheetDialog.getWindow().setWindowAnimations(R.style.DialogBottomAnimation);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        mBottomSheetDialog.show();
        ivClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());
        // Marks every category selected. Nothing is sent until Apply.
        tvSelectAll.setOnClickListener(v -> {
            for (int i = 0; i < categoryBeanArrayList.size(); i++) {
                categoryBeanArrayList.get(i).setSelected(true);
                jobCategoryAdapter.notifyDataSetChanged();
            }
        });
        btnApply.setOnClickListener(v -> {
            // Rebuilds categoryId from the selected beans in list order. For example, beans 3 and
            // 7 selected give "3,7", and none selected give "", which sends no category filter.
            categoryId = "";
            for (CategoryBean data : categoryBeanArrayList) {
                if (data.isSelected()) {
                    if (categoryId.length() == 0) {
                        categoryId = data.getId();
                    } else {
                        categoryId = categoryId + "," + data.getId();
                    }
                }
            }

            // Apply drops any typed search text and resets paging. shouldClearList makes the reply
            // replace the current list.
            mSearchedText = "";
            page = "0";
            pageStart = 0;
            timestamp = "";
            shouldClearList = true;
            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                hitMiscellaneousCountApi();
            }
            hitCandidateListAPI();
            // The ArrayList copy constructor copies references, so jobCategoryList holds the same
            // CategoryBean objects. Until a search result replaces the list, deselecting through a
            // chip also shows in the sheet.
            jobCategoryList = new ArrayList<>(categoryBeanArrayList);
            // Chips are rebuilt before checkForActiveFilter, which reads filterArrayList's size.
            showActiveFilters();
            checkForActiveFilter();
            mBottomSheetDialog.dismiss();
        });
        sbExperience.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                // progress * 3.6 gives degrees, and AppUtils.getExperience maps degrees to a
                // value. The first half of the dial is months (type 1) and the rest is years (type
                // 2). For example, progress 25 is 90 degrees and reads as months, while progress
                // 75 is 270 degrees and reads as years.
                double angle = progress * 3.6;
                totalExperience = AppUtils.getExperience(angle);
                if (angle < 180) {
                    if (totalExperience == 0.0) {
                        tvTotalExperience.setText(getResources().getString(R.string.any_experience));
                    } else if (totalExperience == 1.0) {
                        tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.month));
                    } else {
                        tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.months));
                    }
                    totalExperienceType = 1;
                } else {
                    // Years readout: 1 is singular, 6 shows as "5+", 1.5 and 2.5 keep their
                    // decimals, and other values are shown as whole numbers.
                    if (totalExperience == 1) {
                        tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.year));
                    } else if (totalExperience == 6) {
                        tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) (totalExperience - 1) + "+ " + getString(R.string.years));
                    } else if (totalExperience == 1.5 || totalExperience == 2.5) {
                        tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (totalExperience) + " " + getString(R.string.years));
                    } else {
                        tvTotalExperience.setText(mActivity.getString(R.string.min) + " " + (int) totalExperience + " " + getString(R.string.years));
                    }
                    totalExperienceType = 2;
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }
        });

        // Reset clears selections, categoryId and experience at once, because these are shared
        // fields. It sends no request and leaves the chips as they are, so the next request of any
        // kind uses the cleared values.
        btnReset.setOnClickListener(v -> {
            for (int i = 0; i < categoryBeanArrayList.size(); i++) {
                categoryBeanArrayList.get(i).setSelected(false);

            }
            jobCategoryAdapter.notifyDataSetChanged();
            categoryId = "";
            sbExperience.setProgress(0);
            totalExperience = 0.0;
            totalExperienceType = 0;
        });

    }


    @Override
    public void onClickListItem(int position, View view) {

        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            switch (view.getId()) {
                case R.id.cv_container:
                    FireAnalytics.logAnalyticEvent(mActivity, "candidate-detail_button_click");
                    // Remembered so that a CANDIDATE_REPORTED result can remove this row.
                    selectedPosition = position;
                    Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                    intent.putExtra("from", "RecruiterSearchFragment");
                    intent.putExtra("userId", usersList.get(position).getId());
                    intent.putExtra("user_image", usersList.get(position).getUserImage());
                    intent.putExtra("first_name", usersList.get(position).getFirstName());
                    intent.putExtra("last_name", usersList.get(position).getLastName());
                    startActivityForResult(intent, REQUEST_CODE_CANDIDATE_DETAIL);
                    break;

                case R.id.ll_share:
                    // isShare stays true until resetShare clears it, so a quick second tap does
                    // nothing.
                    if (!isShare) {
                        isShare = true;
                        resetShare();
                        FireAnalytics.logAnalyticEvent(mActivity, "candidate_share_button_click");
                        AppUtils.share(mActivity, usersList.get(position).getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                    }

                    break;

                case R.id.iv_cross:

                    // The removed chip's filter is undone in the shared fields before the list
                    // reloads.
                    if (filterArrayList.get(position).getFilterType() == ActiveFilter.Type.SEARCH) {
                        mSearchedText = "";
                    }
                    if (filterArrayList.get(position).getFilterType() == ActiveFilter.Type.CATEGORY) {
                        // Deselects the category with a matching id, then rebuilds categoryId from
                        // what is still selected. For example, "3,7" with chip 3 removed becomes
                        // "7".
                        for (CategoryBean data : jobCategoryList) {
                            if (data.getId().equals(filterArrayList.get(position).getCategoryBean().getId())) {
                                data.setSelected(false);
                            }
                        }
                        StringBuilder strId = new StringBuilder();
                        if (jobCategoryList != null) {
                            for (CategoryBean data : jobCategoryList) {
                                if (data.isSelected()) {
                                    if (strId.length() == 0) {
                                        strId.append(data.getId());
                                    } else {
                                        strId.append("," + data.getId());
                                    }
                                }
                            }
                        }
                        categoryId = strId.toString();
                    }
                    if (filterArrayList.get(position).getFilterType() == ActiveFilter.Type.EXPERIENCE) {
                        totalExperience = 0.0;
                        totalExperienceType = 0;
                    }

                    // After the removal, age and job type are worked out again from the remaining
                    // chips, because one value such as "3" or ALL is shown as two chips.
                    filterArrayList.remove(position);
                    String checkAge1 = "";
                    String checkAge2 = "";
                    for (ActiveFilter activeFilter : filterArrayList) {
                        if (activeFilter.getFilterType() == ActiveFilter.Type.AGE && activeFilter.getAgeType().equals("1")) {
                            checkAge1 = "1";
                        } else if (activeFilter.getFilterType() == ActiveFilter.Type.AGE && activeFilter.getAgeType().equals("2")) {
                            checkAge2 = "2";
                        }
                    }
                    // Both "1" and "2" chips left gives "3", one gives that code, and none gives
                    // "4". For example, removing the under-18 chip from "3" leaves "1".
                    if (checkAge1.length() > 0 && checkAge2.length() > 0) {
                        ageType = "3";
                    } else if (checkAge1.length() > 0) {
                        ageType = "1";
                    } else if (checkAge2.length() > 0) {
                        ageType = "2";
                    } else {
                        ageType = "4";
                    }

                    String checkJobType1 = "";
                    String checkJobType2 = "";
                    for (ActiveFilter activeFilter : filterArrayList) {
                        if (activeFilter.getFilterType() == ActiveFilter.Type.JOB_TYPE && activeFilter.getJobType().equals(JobType.PART_TIME.getValue())) {
                            checkJobType1 = JobType.PART_TIME.getValue();
                        } else if (activeFilter.getFilterType() == ActiveFilter.Type.JOB_TYPE && activeFilter.getJobType().equals(JobType.FULL_TIME.getValue())) {
                            checkJobType2 = JobType.FULL_TIME.getValue();
                        }
                    }
                    // Same rule for job type: both chips left gives ALL, one gives that type, and
                    // none gives null, which is sent as ALL.
                    if (checkJobType1.length() > 0 && checkJobType2.length() > 0) {
                        jobType = JobType.ALL;
                    } else if (checkJobType1.length() > 0) {
                        jobType = JobType.PART_TIME;
                    } else if (checkJobType2.length() > 0) {
                        jobType = JobType.FULL_TIME;
                    } else {
                        jobType = null;
                    }

                    // refreshList reloads page one with the updated fields, and
                    // checkForActiveFilter then updates the marker.
                    activeFilterAdapter.notifyItemRemoved(position);
                    refreshList();
                    checkForActiveFilter();
                    break;
            }
        } else {
            startActivity(new Intent(mActivity, SignUpActivity.class).putExtra("user_type", UserType.RECRUITER.getValue()).putExtra("from", "RecruiterHomeActivity"));
        }
    }

    private void resetShare() {
        // A Handler made here uses the looper of the calling thread, so isShare is cleared on that
        // thread after 1500 ms.
        new Handler().postDelayed(() -> isShare = false, 1500);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void hitCandidateListAPI() {

        setLocation();
        // The full-screen spinner shows only for a fresh load. Scroll loads have the footer row
        // and swipe refresh has its own spinner.
        if (!isLoading && swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);

        }
        ApiInterface apiInterface = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        Map<String, Object> param = new HashMap<>();
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            // userId is sent only for logged-in users.
            param.put("userId", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
        }
        param.put("categoryId", categoryId);
        param.put("searchTerm", mSearchedText);
        param.put("isSearch", true);
        param.put("page", page);
        // The window is 25 wide: pageStart 25 sends start 25 and end 50.
        param.put("start", pageStart);
        param.put("end", pageStart + 25);
        // Both null and ALL send the ALL value. FULL_TIME and PART_TIME send their own values.
        if (jobType == null) {
            param.put("jobType", JobType.ALL.getValue());
        } else if (jobType.equals(JobType.FULL_TIME)) {
            param.put("jobType", JobType.FULL_TIME.getValue());
        } else if (jobType.equals(JobType.PART_TIME)) {
            param.put("jobType", JobType.PART_TIME.getValue());
        } else {
            param.put("jobType", JobType.ALL.getValue());
        }

        // Maps the age code to the server's ageGroup. Any other code adds no ageGroup key.
        switch (ageType) {
            case "1":
                param.put("ageGroup", "18-above");
                break;

            case "2":
                param.put("ageGroup", "under-18");
                break;

            case "3":
                param.put("ageGroup", "both");
                break;

            case "4":
                param.put("ageGroup", "none");
                break;
        }
        // Months (type 1) send the value as it is. Years (type 2) send 6 as 5, matching the "5+"
        // label. A nonzero value with type 0 adds no duration keys, and zero sends duration 0 with
        // an empty durationType.
        if (totalExperience != 0.0) {
            if (totalExperienceType == 1) {
                param.put("duration", totalExperience);
                param.put("durationType", String.valueOf(totalExperienceType));
            } else if (totalExperienceType == 2) {
                if (totalExperience == 6) {
                    param.put("duration", 5);
                } else {
                    param.put("duration", totalExperience);
                }
                param.put("durationType", String.valueOf(totalExperienceType));
            }
        } else {
            param.put("duration", 0);
            param.put("durationType", "");
        }
        // Location keys are added only when both strings are non-null. Empty strings skip lat and
        // lng but still send radius and update the AppConstant search values.
        if (lattitude != null && longitude != null) {
            if (!TextUtils.isEmpty(lattitude))
                param.put("lat", Float.parseFloat(lattitude));
            if (!TextUtils.isEmpty(longitude))
                param.put("lng", Float.parseFloat(longitude));
            param.put("radius", mRadius);
            // Records the last searched coordinates and "city, state" text in static AppConstant
            // fields for use elsewhere.
            AppConstant.searchLatitude = lattitude;
            AppConstant.searchLongitude = longitude;
            AppConstant.searchLocation = mCity + ", " + mState;
        }
        param.put("hide_profile", hideProfile);

        Call<ResponseBody> responseBodyCall;
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            responseBodyCall = apiInterface.jobListApiCall(
                    RequestBody.create(MediaType.parse("application/json"), (new JSONObject(param)).toString()));
        } else {
            responseBodyCall = apiInterface.guestJobListApiCall(RequestBody.create(MediaType.parse("application/json"), (new JSONObject(param)).toString()));
        }

        ApiCall.getInstance().hitService(mActivity, responseBodyCall, this, JOB_LIST_API_CODE);
    }

    /**
     * Sets the title to the "candidates in" text followed by the city in bold, or the state when
     * the city is empty. Any exception is printed and the previous title stays.
     */
    private void setLocation() {
        try {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.candidates_in));
            SpannableString boldLoc;
            if (!TextUtils.isEmpty(mCity)) {
                boldLoc = new SpannableString(mCity);
            } else {
                boldLoc = new SpannableString(mState);
            }

            // The bold style covers the whole place name.
            boldLoc.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, boldLoc.length(), 0);
            stringBuilder.append(" ");
            stringBuilder.append(boldLoc);
            tvToolbarTitle.setText(stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests categories with a dedicated listener and request code 2. Error and failure replies
     * are ignored, which leaves the sheet's list as it was.
     */
    private void hitCategoryAPI() {

        Call<ResponseBody> call = RestApi.createService(mActivity, ApiInterface.class).categoryApiCall();
        ApiCall.getInstance().hitService(mActivity, call, new NetworkListener() {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(int responseCode, String response, int requestCode) {
                ObjectMapper mapper = new ObjectMapper();
                CategoryResponse categoryResponse = null;
                try {
                    // Jackson throws IOException on a malformed body; it is printed and the list
                    // is left unchanged.
                    categoryResponse = mapper.readValue(response, CategoryResponse.class);
                    if (categoryResponse.getCode() == 200) {
                        // The list is cleared and refilled in place, so the adapter of an open
                        // sheet, which holds this same object, only needs a notify.
                        if (categoryBeanArrayList == null) {
                            categoryBeanArrayList = new ArrayList<>();
                        }
                        // Categories replace the existing list contents.
                        categoryBeanArrayList.clear();
                        categoryBeanArrayList.addAll(categoryResponse.getData());
                        if (jobCategoryAdapter != null) {
                            jobCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response, int requestCode) {

            }

            @Override
            public void onFailure() {

            }
        }, 2);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // Replies that arrive after the view is destroyed are ignored, since the bound views no
        // longer exist.
        if (isAdded() && getView() != null) {
            // The location hint is hidden on any successful reply.
            if (tvFetchingLocation.isShown()) {
                tvFetchingLocation.setVisibility(View.GONE);
            }
            progressBar.setVisibility(View.GONE);
            ObjectMapper mapper = new ObjectMapper();
            switch (requestCode) {
                case JOB_LIST_API_CODE:
                    Gson gson = new Gson();
                    JobsListNewResponse apiResponse = gson.fromJson(response, JobsListNewResponse.class);
                    // Any code other than 200 only shows the server's message; the list and paging
                    // are left untouched.
                    if (apiResponse.getCode() == 200) {
                        // A swipe refresh or shouldClearList means the reply replaces the list.
                        // The flag is reset so later pages append.
                        if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                            shouldClearList = false;
                            swipeRefreshLayout.setRefreshing(false);
                            cadidateSearchAdapter.isLoadingAdded = false;
                            usersList.clear();
                        }
                        // isLoading is true only for a scroll-triggered page. Only that path has a
                        // loading footer from the previous reply to remove, unless going offline
                        // removed it already.
                        if (isLoading && cadidateSearchAdapter.isLoadingAdded) {
                            cadidateSearchAdapter.removeLoadingFooter();
                        }
                        // The no-match state shows only when this page is empty and nothing is
                        // already listed. Otherwise the page is appended and the empty state is
                        // hidden.
                        if (apiResponse.getData() != null && apiResponse.getData().getPaginated() != null &&
                                apiResponse.getData().getPaginated().size() == 0 && usersList.size() == 0) {
                            llNoDataFound.setVisibility(View.VISIBLE);
                            tvNoDataTitle.setText(mActivity.getString(R.string.oops_no_candidates_match_your_search_filter));
                            tvNoDataSubtitle.setText(mActivity.getString(R.string.please_select_a_different_filter));
                        } else {
                            usersList.addAll(apiResponse.getData().getPaginated());
                            llNoDataFound.setVisibility(View.GONE);
                        }
                        // Worked example: 30 total records and pageStart 0 gives 30 > 24, so
                        // hasNext is set, pageStart becomes 25 and a footer is added. The next
                        // reply checks 30 > 49, which is false, so paging stops. Exactly 25 total
                        // records leads to one more request at 25.
                        if (apiResponse.getData().getTotalRecords() > pageStart + 24) {
                            hasNext = true;
                            pageStart = pageStart + 25;
                            cadidateSearchAdapter.addLoadingFooter();
                        } else {
                            hasNext = false;
                        }

                        // The layout animation runs only while the list holds at most 26 entries,
                        // which covers the first page. Later appends just refresh.
                        if (usersList.size() <= 26) {
                            cadidateSearchAdapter.notifyDataSetChanged();
                            rvCandidateSearch.scheduleLayoutAnimation();
                        } else {
                            cadidateSearchAdapter.notifyDataSetChanged();
                        }

                        // Clearing isLoading after the append lets the scroll listener ask for the
                        // next page.
                        isLoading = false;

                    } else {
                        AppUtils.showToast(mActivity, apiResponse.getMessage());
                    }
                    break;

                case GET_COUNT_API: {
                    try {
                        JSONObject jObjError = new JSONObject(response);
                        // org.json's getString returns JSON null as the text "null", so that text
                        // means no error and anything else is shown as a toast. A missing "error"
                        // key throws and is caught below.
                        if (!jObjError.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(mActivity, jObjError.getString("error"));
                        } else {
                            RecCreditResponse recCreditResponse = mapper.readValue(response, RecCreditResponse.class);
                            if (recCreditResponse.getData() != null) {
                                recCreditResponse.getData().getJobPostingCredits();
                                // Only the shortlisting credit count is kept. It is stored in
                                // preferences under job_shortlist_credit_count, and zero or less
                                // blurs the results.
                                int candidateCount = recCreditResponse.getData().getShortlistingCredits();
                                recCreditResponse.getData().getTotalJobsCreated();
                                AppSharedPreference.getInstance().putInt(mActivity, "job_shortlist_credit_count", candidateCount);
                                if (candidateCount <= 0) {
                                    rlBlur.setVisibility(View.VISIBLE);
                                } else {
                                    rlBlur.setVisibility(View.GONE);
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse failure here also stops the refresh spinner.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                break;
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onError(String response, int requestCode) {
        // Hides both spinners and shows the server's message from the error body. A body that does
        // not parse is only printed.
        if (isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean responseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(mActivity, responseBean.getMessage());

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onFailure() {
        // Network failure: both spinners stop and a generic failure toast is shown.
        if (isAdded() && getView() != null) {
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(mActivity, getString(R.string.failure));

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search, detail and unknown request codes return early, so only the map and settings
        // codes reach MyLocation at the end.
        switch (requestCode) {
            case REQUEST_CODE_SEARCH:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads back each key sent in onViewClicked. If they are missing, radius
                    // defaults to 50 here, experience to 0.0 and type 0, and hideProfile to 0.
                    mSearchedText = data.getStringExtra("searched_text");
                    lattitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    mState = data.getStringExtra("state");
                    mCity = data.getStringExtra("city");
                    ageType = data.getStringExtra("ageType");
                    jobType = (JobType) data.getSerializableExtra("jobType");
                    mRadius = data.getIntExtra("radius", 50);
                    totalExperience = data.getDoubleExtra("totalExperience", 0.0);
                    totalExperienceType = data.getIntExtra("experienceType", 0);
                    jobCategoryList = (ArrayList<CategoryBean>) data.getSerializableExtra("category_list");
                    hideProfile = data.getIntExtra("hide_profile", 0);
                    // categoryId is rebuilt from the returned list in the same way as Apply.
                    StringBuilder strId = new StringBuilder();
                    if (jobCategoryList != null) {
                        for (CategoryBean item : jobCategoryList) {
                            if (item.isSelected()) {
                                if (strId.length() == 0) {
                                    strId.append(item.getId());
                                } else {
                                    strId.append("," + item.getId());
                                }
                            }
                        }
                    }
                    categoryId = strId.toString();

                    // Reload, then rebuild the chips, then broadcast; the check must follow the
                    // chip rebuild.
                    refreshList();
                    showActiveFilters();
                    checkForActiveFilter();
                }
                return;

            case REQUEST_CODE_CANDIDATE_DETAIL:
                // The reported candidate is removed at the remembered position without a reload.
                // The empty state shows if none are left, and credits are fetched again.
                if (resultCode == AppConstant.CANDIDATE_REPORTED) {
                    usersList.remove(selectedPosition);
                    cadidateSearchAdapter.notifyDataSetChanged();
                    if (usersList.size() == 0) {
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                    if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                        hitMiscellaneousCountApi();
                    }
                }
                return;

            case SEARCH_LOCATION_ON_MAP:
                if (resultCode == Activity.RESULT_OK) {
                    // The map selection is stored as the profile location and current city and
                    // state. Radius defaults to 20 if missing, then credits and the list are
                    // requested.
                    AppSharedPreference.getInstance().putString(mActivity, "profile_latitude", data.getStringExtra("latitude"));
                    AppSharedPreference.getInstance().putString(mActivity, "profile_longitude", data.getStringExtra("longitude"));
                    AppSharedPreference.getInstance().putString(mActivity, "current_state", data.getStringExtra("state"));
                    AppSharedPreference.getInstance().putString(mActivity, "current_city", data.getStringExtra("city"));
                    lattitude = AppSharedPreference.getInstance().getString(mActivity, "profile_latitude");
                    longitude = AppSharedPreference.getInstance().getString(mActivity, "profile_longitude");
                    mRadius = data.getIntExtra("radius", 20);
                    mCity = data.getStringExtra("city");
                    mState = data.getStringExtra("state");

                    if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
                        hitMiscellaneousCountApi();
                    }
                    hitCandidateListAPI();
                }
                break;

            case REQUEST_CHECK_SETTINGS:
                break;

            default:
                return;
        }
        // Forwards results for the map and settings codes to MyLocation.
        myLocation.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the chips from the shared filter state in this order: search text, each selected
     * category, job type, age, experience. A job type of ALL and an age code of "3" each become
     * two chips, so either half can be removed.
     */
    private void showActiveFilters() {
        filterArrayList.clear();

        if (mSearchedText.length() > 0) {
            ActiveFilter activeFilter = new ActiveFilter();
            activeFilter.setFilterType(ActiveFilter.Type.SEARCH);
            activeFilter.setSearchedText(mSearchedText);
            filterArrayList.add(activeFilter);
        }

        if (jobCategoryList != null) {
            for (CategoryBean data : jobCategoryList) {
                if (data.isSelected()) {
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(ActiveFilter.Type.CATEGORY);
                    activeFilter.setCategoryBean(data);
                    filterArrayList.add(activeFilter);
                }
            }
        }
        if (jobType != null) {
            switch (jobType) {
                case PART_TIME: {
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(ActiveFilter.Type.JOB_TYPE);
                    activeFilter.setJobType(JobType.PART_TIME);
                    filterArrayList.add(activeFilter);
                }
                break;

                case FULL_TIME: {
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(ActiveFilter.Type.JOB_TYPE);
                    activeFilter.setJobType(JobType.FULL_TIME);
                    filterArrayList.add(activeFilter);
                }
                break;

                // ALL becomes separate full-time and part-time chips; iv_cross later works out
                // jobType from whichever remain.
                case ALL: {
                    ActiveFilter activeFilter = new ActiveFilter();
                    activeFilter.setFilterType(ActiveFilter.Type.JOB_TYPE);
                    activeFilter.setJobType(JobType.FULL_TIME);
                    filterArrayList.add(activeFilter);
                    ActiveFilter activeFilter2 = new ActiveFilter();
                    activeFilter2.setFilterType(ActiveFilter.Type.JOB_TYPE);
                    activeFilter2.setJobType(JobType.PART_TIME);
                    filterArrayList.add(activeFilter2);
                }
                break;
            }
        }
        if (ageType.equals("2")) {
            ActiveFilter activeFilter = new ActiveFilter();
            activeFilter.setFilterType(ActiveFilter.Type.AGE);
            activeFilter.setAgeType("2");
            filterArrayList.add(activeFilter);
        } else if (ageType.equals("1")) {
            ActiveFilter activeFilter = new ActiveFilter();
            activeFilter.setFilterType(ActiveFilter.Type.AGE);
            activeFilter.setAgeType("1");
            filterArrayList.add(activeFilter);
        } else if (ageType.equals("3")) {
            ActiveFilter activeFilter2 = new ActiveFilter();
            activeFilter2.setFilterType(ActiveFilter.Type.AGE);
            activeFilter2.setAgeType("2");
            filterArrayList.add(activeFilter2);
            ActiveFilter activeFilter = new ActiveFilter();
            activeFilter.setFilterType(ActiveFilter.Type.AGE);
            activeFilter.setAgeType("1");
            filterArrayList.add(activeFilter);
        }

        if (totalExperience != 0.0) {
            ActiveFilter activeFilter = new ActiveFilter();
            activeFilter.setFilterType(ActiveFilter.Type.EXPERIENCE);
            activeFilter.setExperienceType(totalExperienceType);
            activeFilter.setExperience(totalExperience);
            filterArrayList.add(activeFilter);
        }

        activeFilterAdapter.notifyDataSetChanged();

        // The chip row is made visible when at least one chip exists.
        if (filterArrayList.size() > 0) {
            rvFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Decides whether the active-search marker shows. Any chip makes it active. With no chips, it
     * is inactive when the stored current city and state are both non-empty and match mCity and
     * mState ignoring case. Otherwise it is active when a non-empty stored state exists, and
     * inactive if not. For example, searching another city with no filters still reports active.
     */
    private void checkForActiveFilter() {
        if (filterArrayList.size() == 0) {
            if (AppSharedPreference.getInstance().getString(mActivity, "current_state") != null &&
                    AppSharedPreference.getInstance().getString(mActivity, "current_state").length() > 0 &&
                    AppSharedPreference.getInstance().getString(mActivity, "current_city") != null &&
                    AppSharedPreference.getInstance().getString(mActivity, "current_city").length() > 0 &&
                    mCity != null && mState != null && mCity.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "current_city")) &&
                    mState.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "current_state"))) {
                fireBroadcast(false);
            } else {
                if (AppSharedPreference.getInstance().getString(mActivity, "current_state") != null &&
                        (AppSharedPreference.getInstance().getString(mActivity, "current_state") == null ||
                                AppSharedPreference.getInstance().getString(mActivity, "current_state").length() != 0)) {
                    fireBroadcast(true);
                } else {
                    fireBroadcast(false);
                }
            }
        } else {
            fireBroadcast(true);
        }
    }

    /**
     * Sent as a local broadcast. This fragment's receiver gets it while started, and so does any
     * other receiver registered for "active_search".
     */
    private void fireBroadcast(boolean isActive) {
        Intent intent = new Intent("active_search");
        intent.putExtra("is_active_filter", isActive);
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
    }

    /**
     * Reorders each user's experiences in place so the longest relevant one comes first, and
     * returns the same list. Relevance depends on categoryId: with none, all count; with one id,
     * only matching entries count; with several, any listed id counts.
     */
    private List<UserData> filterData(List<UserData> usersList) {
        for (int i = 0; i < usersList.size(); i++) {
            ArrayList<Experience> experiences = (ArrayList<Experience>) usersList.get(i).getExperience();
            // This branch runs only with no category filter and more than one experience. The
            // longest wins, ties keep the earlier entry, and the winner is moved to index 0.
            if (categoryId.equals("") && experiences.size() > 1) {
                //cat id not selected
                int maxIndex = 0;
                int perExpTotalMonths = 0;
                int maxExpTotalMonths = 0;
                for (int j = 0; j <= experiences.size() - 1; j++) {
                    // months of this single experience
                    if (experiences.get(j).getDuration() != null && experiences.get(j).getDurationType() == 1) {
                        perExpTotalMonths = (int) Double.parseDouble(experiences.get(j).getDuration());
                    } else if (experiences.get(j).getDuration() != null && experiences.get(j).getDurationType() == 2) {
                        if (experiences.get(j).getDuration().equals("5+")) {
                            perExpTotalMonths = 65;
                        } else if (experiences.get(j).getDuration().equals("1.5")) {
                            perExpTotalMonths = 18;
                        } else if (experiences.get(j).getDuration().equals("2.5")) {
                            perExpTotalMonths = 30;
                        } else {
                            perExpTotalMonths = (int) Double.parseDouble(experiences.get(j).getDuration()) * 12;
                        }
                    } else {
                        perExpTotalMonths = 0;
                    }
                    if (maxExpTotalMonths < perExpTotalMonths) {
                        maxExpTotalMonths = perExpTotalMonths;
                        maxIndex = j;
                    }
                }
                Experience exp = experiences.get(maxIndex);
                experiences.remove(maxIndex);
                experiences.add(0, exp);
                usersList.get(i).setExperience(experiences);
            } else if (!categoryId.equals("") && !categoryId.contains(",")) {
                // only one cat
                String[] currentCatList = {categoryId};
                int totalMonths = 0;
                int maxExpTotalMonths = 0;
                // With one category, each matching entry that beats the best so far is moved to
                // index 0 at once. The months of all matching entries are summed into the user's
                // total experience.
                for (int j = 0; j <= experiences.size() - 1; j++) {
                    if (experiences.get(j).getCategoryId().equals(currentCatList[0])) {
                        int perExpTotalMonths;
                        if (experiences.get(j).getDuration() != null && experiences.get(j).getDurationType() == 1) {
                            perExpTotalMonths = (int) Double.parseDouble(experiences.get(j).getDuration());
                        } else if (experiences.get(j).getDuration() != null && experiences.get(j).getDurationType() == 2) {
                            if (experiences.get(j).getDuration().equals("5+")) {
                                perExpTotalMonths = 65;
                            } else if (experiences.get(j).getDuration().equals("1.5")) {
                                perExpTotalMonths = 18;
                            } else if (experiences.get(j).getDuration().equals("2.5")) {
                                perExpTotalMonths = 30;
                            } else {
                                perExpTotalMonths = (int) Double.parseDouble(experiences.get(j).getDuration()) * 12;
                            }
                        } else {
                            perExpTotalMonths = 0;
                        }
                        if (perExpTotalMonths > maxExpTotalMonths) {
                            Experience exp = experiences.get(j);
                            experiences.remove(j);
                            experiences.add(0, exp);
                            usersList.get(i).setExperience(experiences);
                            maxExpTotalMonths = perExpTotalMonths;
                        }
                        totalMonths += perExpTotalMonths;
                    }
                }
                usersList.get(i).setTotalExperience(totalMonths);
                usersList.get(i).setExperience(experiences);
            } else {
                // Covers several categories. It also receives the no-category case with at most
                // one experience, which the empty check here leaves untouched.
                if (!categoryId.equals("")) {
                    String[] currentCatList;
                    if (!categoryId.contains(",")) {
                        currentCatList = new String[]{categoryId};
                    } else {
                        currentCatList = categoryId.split(",");
                    }
                    int maxIndex = 0;
                    int perExpTotalMonths = 0;
                    int maxExpTotalMonths = 0;

                    for (int j = 0; j <= experiences.size() - 1; j++) {
                        boolean isFound = false;
                        for (int k = 0; k <= currentCatList.length - 1; k++) {
                            if (experiences.get(j).getCategoryId().equals(currentCatList[k])) {
                                isFound = true;
                                break;
                            }
                        }
                        // An entry counts only if its category is in the list. When nothing
                        // matches, maxIndex stays 0 and the first entry is put back at index 0, so
                        // the order is unchanged.
                        if (isFound) {
                            //cat found
                            if (experiences.get(j).getDuration() != null && experiences.get(j).getDurationType() == 1) {
                                perExpTotalMonths = (int) Double.parseDouble(experiences.get(j).getDuration());
                            } else if (experiences.get(j).getDuration() != null && experiences.get(j).getDurationType() == 2) {
                                if (experiences.get(j).getDuration().equals("5+")) {
                                    perExpTotalMonths = 65;
                                } else if (experiences.get(j).getDuration().equals("1.5")) {
                                    perExpTotalMonths = 18;
                                } else if (experiences.get(j).getDuration().equals("2.5")) {
                                    perExpTotalMonths = 30;
                                } else {
                                    perExpTotalMonths = (int) Double.parseDouble(experiences.get(j).getDuration()) * 12;
                                }
                            } else {
                                perExpTotalMonths = 0;
                            }
                            if (maxExpTotalMonths < perExpTotalMonths) {
                                maxExpTotalMonths = perExpTotalMonths;
                                maxIndex = j;
                            }
                        }
                    }
                    Experience exp = experiences.get(maxIndex);
                    experiences.remove(maxIndex);
                    experiences.add(0, exp);
                    usersList.get(i).setExperience(experiences);
                }
            }

        }


        return usersList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, credits are refreshed and referral visibility is checked
        // again for logged-in users.
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login")) {
            hitMiscellaneousCountApi();
            if (AppUtils.isLocationMA(mActivity,AppUtils.mState)) {
                tvReferral.setVisibility(View.VISIBLE);
            } else {
                tvReferral.setVisibility(View.GONE);
            }
        }
        // One receiver is registered for both actions. The badge is then refreshed, because
        // broadcasts sent while stopped were missed.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("push_broadcast"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("active_search"));
        unreadCountNotification();
    }

    @Override
    public void onStop() {
        // Unregistering removes the receiver for every filter it was registered with. onDestroy
        // unregisters it again.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(mRegistrationBroadcastReceiver);
        // Stops the location text animation if it is still posting.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        handler = null;
        runnable = null;
        myLocation = null;
        super.onDestroy();
    }

    /**
     * Starts a location fix through MyLocation only when online; otherwise shows the no-internet
     * toast.
     */
    private void fetchCurrentLocation() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            myLocation.fetchLocation();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on so MyLocation can continue or report a decline.
        myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onLocationFetched(Location location) {
        // Stops further updates, stores the coordinates as text, stops the hint animation, and
        // starts address lookup. This does not request the list; AddressResultReceiver fills in
        // city and state.
        myLocation.stopLocationUpdates();
        AppSharedPreference.getInstance().putString(mActivity, "profile_latitude", String.valueOf(location.getLatitude()));
        AppSharedPreference.getInstance().putString(mActivity, "profile_longitude", String.valueOf(location.getLongitude()));
        lattitude = AppSharedPreference.getInstance().getString(mActivity, "profile_latitude");
        longitude = AppSharedPreference.getInstance().getString(mActivity, "profile_longitude");
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        startIntentService(location);
    }

    @Override
    public void onLocationDeclined() {
        // When location is declined, a fixed fallback coordinate pair, city and state resource are
        // stored as the current location, so later searches and checkForActiveFilter still have
        // one.
        AppSharedPreference.getInstance().putString(mActivity, "profile_latitude", "42.361145");
        AppSharedPreference.getInstance().putString(mActivity, "profile_longitude", "-71.057083");
        lattitude = AppSharedPreference.getInstance().getString(mActivity, "profile_latitude");
        longitude = AppSharedPreference.getInstance().getString(mActivity, "profile_longitude");
        mCity = "Boston";
        mState = getString(R.string.ma);
        AppSharedPreference.getInstance().putString(mActivity, "current_state", mState);
        AppSharedPreference.getInstance().putString(mActivity, "current_city", mCity);
    }

    /**
     * Shows the hint, then after 1 s cycles one, two and three dots every 2 s, with count wrapping
     * from 3 back to 0. Reposting stops once the fragment is no longer added; onLocationFetched
     * and onDestroy also remove it.
     */
    public void fetchingLocationView() {
        if (tvFetchingLocation != null && isAdded()) {
            tvFetchingLocation.setVisibility(View.VISIBLE);
        }
        handler = new Handler();
        runnable = new Runnable() {
            int count = 0;

            @Override
            public void run() {
                if (isAdded()) {
                    count++;
                    if (count == 1) {
                        tvFetchingLocation.setText(getString(R.string.searching_location_dot));
                    } else if (count == 2) {
                        tvFetchingLocation.setText(getString(R.string.searching_location_double_dot));
                    } else if (count == 3) {
                        tvFetchingLocation.setText(getString(R.string.searching_location_triple_dot));
                    }
                    if (count == 3) {
                        count = 0;
                    }
                    handler.postDelayed(this, 2000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Passes the receiver and the location to FetchAddressIntentService under the extra keys it
     * reads; the address reply comes back to mResultReceiver.
     */
    protected void startIntentService(Location mLastLocation) {
        Intent intent = new Intent(mActivity, FetchAddressIntentService.class);
        intent.putExtra("com.torvitra.RECEIVER", mResultReceiver);
        intent.putExtra("com.torvitra.LOCATION_DATA_EXTRA", mLastLocation);
        mActivity.startService(intent);
    }

    @Override
    public void onPause() {
        // myLocation is null after onDestroy, hence the check before stopping updates.
        if (myLocation != null) {
            myLocation.stopLocationUpdates();
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the visit is logged and the badge refreshed.
        if (!hidden) {
            FireAnalytics.logAnalyticEvent(mActivity, "visited_candidate_search_screen");
            unreadCountNotification();
        }
    }

    /**
     * Gets the address lookup reply and runs on the Handler given in initialPageSetup.
     */
    private class AddressResultReceiver extends ResultReceiver {
        /**
         * Create a new ResultReceive to receive results.  Your
         * {@link #onReceiveResult} method will be called from the thread running
         * <var>handler</var> if given, or from an arbitrary thread if null.
         */
        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // The fragment must still be added, and a null bundle is ignored. Missing fields
            // become "" before storage.
            if (isAdded()) {
                if (resultData == null) {
                    return;
                }
                mState = resultData.getString("state") == null ? "" :
                        resultData.getString("state");
                mCity = resultData.getString("city") == null ? "" :
                        resultData.getString("city");
                String mCounty = resultData.getString("county") == null ? "" :
                        resultData.getString("county");
                String mCountry = resultData.getString("country") == null ? "" :
                        resultData.getString("country");
                String mZipCode = resultData.getString("zipCode") == null ? "" :
                        resultData.getString("zipCode");

                // All five fields are saved as the current location, and the state also goes into
                // AppUtils.mState for the referral check. Neither the title nor the list is
                // refreshed here.
                AppSharedPreference.getInstance().putString(mActivity, "current_state", mState);
                AppSharedPreference.getInstance().putString(mActivity, "current_city", mCity);
                AppSharedPreference.getInstance().putString(mActivity, "current_county", mCounty);
                AppSharedPreference.getInstance().putString(mActivity, "current_country", mCountry);
                AppSharedPreference.getInstance().putString(mActivity, "current_zip_code", mZipCode);
                AppUtils.mState = mState;
                tvFetchingLocation.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The badge shows only for logged-in users whose stored total_notification is non-null, not
     * "0" and not empty, and its text is that stored string, such as "12". Otherwise it is made
     * invisible.
     */
    private void unreadCountNotification() {
        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_login") &&
                AppSharedPreference.getInstance().getString(mActivity, "total_notification") != null &&
                !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("0") &&
                !AppSharedPreference.getInstance().getString(mActivity, "total_notification").equals("")) {
            tvNotification.setVisibility(View.VISIBLE);
            tvNotification.setText(AppSharedPreference.getInstance().getString(mActivity, "total_notification"));
        } else {
            tvNotification.setVisibility(View.INVISIBLE);
        }
    }

}
