/*
 * Shows a recruiter's profile and a paged list of that recruiter's active jobs, and lets a
 * signed-in user chat with or report the recruiter. initialPageSetup reads the recruiter id from
 * the intent, sets up the list, app bar and pull-to-refresh, then hitFetchEmployerJobAPI sends a
 * details request and a jobs request together. Both answers come back through onSuccess, which
 * switches on the request code. Details fill the header through setData. Each jobs page is
 * appended to jobList, which the adapter shares, while pageStart and hasNext decide the next page.
 * A confirmed report runs through onConfirmation and hitReportApi, then broadcasts, sets a result
 * and finishes.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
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
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;
import com.torvitra.adapters.CandidateAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.custom_views.CustomAppBarLayoutBehavior;
import com.torvitra.custom_views.EqualSpacingItemDecoration;
import com.torvitra.dialog.ActionConfirmationDialog;
import com.torvitra.dialog.AddRequiredExperienceBottomSheetDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.ListItemClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShareReportListener;
import com.torvitra.interfaces.SuccessfulDialogListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.candidate_job_list_response.CandidateJobListResponse;
import com.torvitra.models.candidate_job_list_response.Detail;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.CandidateJobBean;
import com.torvitra.models.newJobApisModels.newcandidatejoblist.NewCandidateJobList;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Activity that implements several callback interfaces, so the network layer, the job adapter and
 * the confirmation dialogs all report back to this one instance.
 */
@AndroidEntryPoint(BaseActivity.class)
public class EmployerProfileActivity extends Hilt_EmployerProfileActivity implements
        ShareReportListener, NetworkListener, ListItemClickListener, DialogClickListener, SuccessfulDialogListener {

    /**
     * Tags the active-jobs request so onSuccess can tell its response apart; the jobs page is
     * parsed as NewCandidateJobList.
     */
    private static final int RECRUITER_JOB_API_CODE = 1;
    /**
     * Tags the request sent through jobListEmployerApiCall, whose response onSuccess reads as
     * CandidateJobListResponse to get the recruiter's details.
     */
    private static final int RECRUITER_DETAIL_API_CODE = 2;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.view_activefilter)
    View viewActivefilter;
    @BindView(R.id.rootlayout)
    LinearLayout rootlayout;
    @BindView(R.id.iv_employer_photo)
    ImageView ivEmployerPhoto;
    @BindView(R.id.frame_image)
    FrameLayout frameImage;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;
    @BindView(R.id.tv_employer_name)
    TextView tvEmployerName;

    @BindView(R.id.rl_name_container)
    LinearLayout rlNameContainer;

    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.cv_info)
    CardView cvInfo;
    @BindView(R.id.cv_cmpny_desc)
    CardView cvCardDesc;
    @BindView(R.id.tv_cmpny_desc_title)
    TextView tvCmpnyDescTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_cmpny_desc)
    TextView tvCmpnyDesc;
    @BindView(R.id.tv_see_all_post)
    TextView tvSeeAllPost;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_leave_review)
    TextView tvLeaveReview;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Unbinder unbinder;
    //Recycle View
    @BindView(R.id.rv_employers_job)
    RecyclerView rvEmployersJob;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;

    @BindView(R.id.pb_detail)
    CircularProgressView pbDetail;
    @Inject
    UserProfileManager userProfileManager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;

    @BindView(R.id.ll_detail_container)
    LinearLayout llDetailContainer;

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.label_job_posted)
    TextView labelJobPosted;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Sent as the "page" field of the details request; the shown code only ever sets it to "0".
     */
    private String page = "0";
    /**
     * Index of the first job to ask for; each request covers pageStart to pageStart + 19, and
     * onSuccess moves it forward by 20 when more jobs remain.
     */
    private int pageStart = 0;
    /*for RECRUITER_JOB_API_CODE*/
    private ArrayList<CandidateJobBean> jobList;
    /**
     * Built once in listSetup over jobList, so changes to jobList appear after a
     * notifyDataSetChanged call.
     */
    private CandidateAdapter candidateAdapter;
    /**
     * hasNext says the server reported more jobs, and isLoading is true while a scroll-triggered
     * page is in flight. shouldClearList forces the next page to replace the list. isCollapsed
     * records the app bar state for onBackPressed.
     */
    private boolean hasNext, isLoading, shouldClearList, isCollapsed;
    private LinearLayoutManager layoutManager;
    /**
     * Id of the recruiter shown here, taken from the intent; every request and the chat lookup use
     * it, so it must be set before the first fetch.
     */
    private String recruiterId;
    /**
     * Name of the calling screen; when it equals "ChatActivity", the chat button closes this
     * screen instead of opening a new chat.
     */
    private String from;
    /**
     * Job that opened this screen, if any; tapping the same job in the list finishes this screen
     * rather than opening its details again.
     */
    private CandidateJobBean jobBean;
    /**
     * List index of the job last opened in detail; onSuccessful uses it to find the employer to
     * chat with.
     */
    private int selectedPosition;
    /**
     * Recruiter details from the last successful details response; setData does nothing while this
     * is null.
     */
    private Detail employerDetails;
    /**
     * Request code for the report call; it has the same value as RESULT_SAVED_JOB, but the two are
     * compared in different places.
     */
    private static final int REPORT_USER = 6;
    /**
     * Disposed in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Request code for JobDetailsActivity, checked in onActivityResult.
     */
    private static final int REQUEST_JOB_DETAIL = 4;
    /**
     * Result code from JobDetailsActivity after a job was saved; the list is then redrawn.
     */
    private static final int RESULT_SAVED_JOB = 6;
    private AddRequiredExperienceBottomSheetDialog addRequiredExperienceBottomSheetDialog;
    @BindView(R.id.tv_pronoun)
    TextView tvProNoun;

    @BindView(R.id.tv_cmpny_website)
    TextView tvCompanyWebsite;
    @BindView(R.id.cv_cmpny_website)
    CardView cvCompnyWebsite;
    @BindView(R.id.tv_cmpny_website_title)
    TextView tvCompnyWebsiteTitle;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_profile);
        // Views must be bound before initialPageSetup, because every setup step touches bound
        // fields.
        unbinder = ButterKnife.bind(this);
        initialPageSetup();
        FireAnalytics.logAnalyticEvent(this, "employer_profile_visit_event");
    }

    /**
     * Page related all initial setup will do in this method
     */
    private void initialPageSetup() {
        AppUtils.statusBarBackgroudColor(this);
        tvToolbarTitle.setText(getString(R.string.employer_profile));
        ivShare.setVisibility(View.GONE);
        ivSearch.setVisibility(View.GONE);
        ivEdit.setVisibility(View.GONE);
        noDataFoundSetup();
        listSetup();
        // Runs before the first fetch so that recruiterId is filled in from the intent.
        handleIntentData();
        collapsingToolbarScrollHandling();
        if (AppUtils.isInternetAvailable(this)) {
            // Resets paging so the first request asks for jobs 0 to 19 and is treated as a fresh
            // load, not a scroll page.
            page = "0";
            pageStart = 0;
            isLoading = false;
            hitFetchEmployerJobAPI();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
        swipeRefreshSetup();
        settingScrollLisner();
        // Sets the photo area to half the screen width, so a 1080-pixel-wide display gives a
        // 540-pixel-tall image with a 2:1 frame.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.widthPixels / 2;
        ivEmployerPhoto.getLayoutParams().height = (height);
        frameImage.getLayoutParams().height = (height);
        FireAnalytics.logAnalyticEvent(this, "candidate_visited_recruiter_profile");
    }

    /**
     * Setting no data found image, title and subtitle
     */
    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_work_black_24px);
        tvNoDataTitle.setText(getString(R.string.no_job_posted));
        // The empty state shows only an icon and a title.
        tvNoDataSubtitle.setText("");
    }

    /**
     * for collapse tool bar scroll handling
     */
    private void collapsingToolbarScrollHandling() {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CustomAppBarLayoutBehavior appBarLayoutBehaviour = (CustomAppBarLayoutBehavior) layoutParams.getBehavior();
        // The custom behaviour lets the app bar scroll while expanded; the offset listener below
        // switches this off once the bar is fully collapsed.
        appBarLayoutBehaviour.setScrollBehavior(true);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)
                (appBarLayout1, offset) -> {
                    // The offset is negative while collapsing and reaches minus the total scroll
                    // range when fully collapsed. For a range of 400, an offset of -400 gives 400
                    // - 400 = 0 and counts as collapsed.
                    if (Math.abs(offset) - appBarLayout1.getTotalScrollRange() == 0) {
                        //  Collapsed
                        CoordinatorLayout.LayoutParams layoutParams1 =
                                (CoordinatorLayout.LayoutParams) appBarLayout1.getLayoutParams();
                        CustomAppBarLayoutBehavior appBarLayoutBehaviour1 =
                                (CustomAppBarLayoutBehavior) layoutParams1.getBehavior();
                        // Stops further scrolling of the collapsed bar, turns the back button into
                        // an up arrow and sets isCollapsed so back presses expand the bar.
                        appBarLayoutBehaviour1.setScrollBehavior(false);
                        ivBack.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24px);
                        ivBack.setPadding(5, 5, 5, 5);
                        isCollapsed = true;
                    } else {
                        //Expanded
                        CoordinatorLayout.LayoutParams layoutParams1 =
                                (CoordinatorLayout.LayoutParams) appBarLayout1.getLayoutParams();
                        CustomAppBarLayoutBehavior appBarLayoutBehaviour1 =
                                (CustomAppBarLayoutBehavior) layoutParams1.getBehavior();
                        // Any offset short of full collapse restores scrolling, the back arrow and
                        // its wider padding.
                        appBarLayoutBehaviour1.setScrollBehavior(true);
                        ivBack.setImageResource(R.drawable.ic_arrow_back);
                        ivBack.setPadding(10, 10, 10, 10);
                        isCollapsed = false;
                    }
                });
    }


    /**
     * Swipers refresh setup
     */
    private void swipeRefreshSetup() {
        // Pull-to-refresh restarts paging from zero; onSuccess sees the refresh spinner running
        // and replaces the list instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtils.isInternetAvailable(EmployerProfileActivity.this)) {
                page = "0";
                pageStart = 0;
                isLoading = false;
                hitFetchEmployerJobAPI();
            } else {
                // Without a connection, the spinner is stopped here because no response will
                // arrive to stop it.
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(EmployerProfileActivity.this, getString(R.string.no_internet));
            }
        });
    }

    /**
     * Setting scroll listener
     */
    private void settingScrollLisner() {
        rvEmployersJob.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last adapter item is on screen. With 20 items, 5 visible and the
                // first visible at 15, 5 + 15 >= 20 starts the next page. Otherwise hasNext and
                // isLoading block repeats.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (!isLoading && hasNext) {
                        // Set before the call so that further scroll events ignore the bottom, and
                        // so onSuccess removes the loading footer when the page arrives.
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(EmployerProfileActivity.this)) {
                            hitFetchEmployerJobAPI();
                        } else {
                            AppUtils.showToast(EmployerProfileActivity.this, getString(R.string.no_internet));
                            // When offline, the footer added for the next page is taken away so
                            // the list does not show a spinner that never ends.
                            candidateAdapter.removeLoadingFooter();
                            candidateAdapter.notifyDataSetChanged();
                        }
                    }

                }
            }
        });
    }

    /**
     * Api calls for the recruiter details and the recruiter's active jobs
     */
    private void hitFetchEmployerJobAPI() {
        // The centre progress bar shows only on a first load; scroll pages use the list footer,
        // and refreshes use the swipe spinner.
        if (!isLoading && !swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // Details request, tagged RECRUITER_DETAIL_API_CODE. It is sent again with every page, so
        // the header is refreshed each time.
        ApiInterface apiInterface1 = RestApi.createServiceNewUser(EmployerProfileActivity.this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("recruiterId", recruiterId);
        Call<ResponseBody> call1 = apiInterface1.jobListEmployerApiCall(recruiterId, map);
        ApiCall.getInstance().hitService(EmployerProfileActivity.this, call1, this, RECRUITER_DETAIL_API_CODE);

        // Jobs request, limited to ACTIVE jobs. Both requests answer separately through onSuccess,
        // in whatever order they finish.
        ApiInterface apiInterface = RestApi.createNewNativeJobService(EmployerProfileActivity.this, ApiInterface.class);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("start", pageStart);
        // The end index is start + 19, so each page asks for 20 jobs: 0 to 19, then 20 to 39, and
        // so on.
        map1.put("end", pageStart + 19);
        map1.put("job_status_list", "ACTIVE");
        Call<ResponseBody> call = apiInterface.newEmployerJobsApiCall(recruiterId, map1);
        ApiCall.getInstance().hitService(EmployerProfileActivity.this, call, this, RECRUITER_JOB_API_CODE);

    }

    /**
     * Reads the intent extras
     */
    private void handleIntentData() {
        // Each extra is read only if present, so a missing extra leaves the field null.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("userId")) {
            recruiterId = getIntent().getStringExtra("userId");
        }

        if (getIntent().hasExtra("user_image")) {
            GlideApp.with(EmployerProfileActivity.this).load(getIntent().getStringExtra("user_image"))
                    .placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivEmployerPhoto);
        }
        // A job_detail extra overrides the userId extra, because its employer id is assigned to
        // recruiterId afterwards.
        if (getIntent().hasExtra("job_detail")) {
            jobBean = (CandidateJobBean) getIntent().getSerializableExtra("job_detail");
            if (jobBean != null) {
                this.recruiterId = jobBean.getEmployerId();
            }
        }

        // The see-all-posts link is shown only when the stored email contains a particular domain
        // or the is_social_feed flag is set.
        if (AppSharedPreference.getInstance().getString(EmployerProfileActivity.this, "email_id").contains("@staff.example")
                || AppSharedPreference.getInstance().getBoolean(EmployerProfileActivity.this, "is_social_feed")) {
            tvSeeAllPost.setVisibility(View.VISIBLE);
        } else {
            tvSeeAllPost.setVisibility(View.GONE);
        }
    }

    /**
     * Recyclerview setup
     */
    private void listSetup() {
        layoutManager = new LinearLayoutManager(this);
        rvEmployersJob.setLayoutManager(layoutManager);
        // Adds 10 dp of equal spacing between job cards, converted to pixels for this screen.
        rvEmployersJob.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(this, 10)));
        jobList = new ArrayList<>();
        // The adapter keeps this same list instance, so later code clears and appends to jobList
        // rather than replacing it.
        candidateAdapter = new CandidateAdapter(EmployerProfileActivity.this, this, jobList);
        rvEmployersJob.setAdapter(candidateAdapter);
    }

    /**
     * Setting data to views
     */
    private void setData() {
        // The details container is shown as soon as any details response is applied, even if some
        // fields are missing.
        llDetailContainer.setVisibility(View.VISIBLE);
        if (employerDetails != null) {
            // Shows the first name and the last initial, so first name "Jo" and last name "Lee"
            // give "Jo L."; with no usable last name, only the first name is shown.
            if (employerDetails.getFirstName() != null && employerDetails.getLastName() != null && employerDetails.getLastName().length() > 0) {
                tvEmployerName.setText(employerDetails.getFirstName() + " " +
                        employerDetails.getLastName().charAt(0) + ".");
            } else if (employerDetails.getFirstName() != null) {
                tvEmployerName.setText(employerDetails.getFirstName());
            }
            // The pronoun appears in brackets and only when present; otherwise the view keeps its
            // previous text.
            if (employerDetails.getPronoun() != null && !employerDetails.getPronoun().isEmpty())
                tvProNoun.setText("(" + employerDetails.getPronoun() + ")");

            // Without a company object, the company name, website and description are hidden.
            if (employerDetails.getCompany() != null && employerDetails.getCompany().getCompanyName() != null && employerDetails.getCompany().getCompanyName().length() > 0) {
                tvCompanyName.setVisibility(View.VISIBLE);
                tvCompanyName.setText(employerDetails.getCompany().getCompanyName());
            } else {
                tvCompanyName.setVisibility(View.GONE);
            }
            if (employerDetails.getCompany() != null && employerDetails.getCompany().getEmployerWebSite() != null && employerDetails.getCompany().getEmployerWebSite().length() > 0) {
                cvCompnyWebsite.setVisibility(View.VISIBLE);
                tvCompanyWebsite.setVisibility(View.VISIBLE);
                tvCompnyWebsiteTitle.setVisibility(View.VISIBLE);
                tvCompanyWebsite.setText(employerDetails.getCompany().getEmployerWebSite());
            } else {
                tvCompnyWebsiteTitle.setVisibility(View.GONE);
                cvCompnyWebsite.setVisibility(View.GONE);
                tvCompanyWebsite.setVisibility(View.GONE);
            }
            if (employerDetails.getCompany() != null && employerDetails.getCompany().getCompanyDesc() != null && employerDetails.getCompany().getCompanyDesc().length() > 0) {
                cvCardDesc.setVisibility(View.VISIBLE);
                tvCmpnyDescTitle.setVisibility(View.VISIBLE);
                tvCmpnyDesc.setVisibility(View.VISIBLE);
                tvCmpnyDescTitle.setVisibility(View.VISIBLE);
                tvCmpnyDesc.setText(employerDetails.getCompany().getCompanyDesc());
            } else {
                cvCardDesc.setVisibility(View.GONE);
                tvCmpnyDescTitle.setVisibility(View.GONE);
                tvCmpnyDesc.setVisibility(View.GONE);
                tvCmpnyDescTitle.setVisibility(View.GONE);
            }
            // Reloads the photo from the details, replacing any image taken from the intent extra.
            if (employerDetails.getUserImage() != null) {
                GlideApp.with(EmployerProfileActivity.this).load(employerDetails.getUserImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).into(ivEmployerPhoto);
            }
            // With no image URL, or only whitespace, the initials of the first and last names are
            // shown instead. A null or empty first name throws here; that is caught and only
            // logged, leaving the initials view unchanged.
            if (employerDetails.getUserImage() != null && !employerDetails.getUserImage().trim().isEmpty()) {
                txtImageName.setVisibility(View.GONE);
            } else {
                try {
                    String name = "";
                    name += employerDetails.getFirstName().charAt(0);
                    if (employerDetails.getLastName() != null && !employerDetails.getLastName().isEmpty())
                        name += employerDetails.getLastName().charAt(0);
                    txtImageName.setText(name);
                    txtImageName.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Handle clicks
     */
    @OnClick({R.id.iv_back, R.id.tv_report, R.id.ll_chat, R.id.tv_toolbar_title, R.id.tv_see_all_post, R.id.tv_leave_review})
    public void onViewClicked(View view) {
        // Guest users get a sign-up popup instead of chat, block or report.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_toolbar_title:
                appBarLayout.setExpanded(true);
                break;
            case R.id.ll_chat:
                FireAnalytics.logAnalyticEvent(this, "chat_with_recruiter_button_click");
                if (AppSharedPreference.getInstance().getBoolean(EmployerProfileActivity.this, "is_guest_user")) {
                    new GuestUserPopup(EmployerProfileActivity.this, null, getString(R.string.signup_to_continue)).show();
                } else if (from != null && from.equals("ChatActivity")) {
                    finish();
                    CleverTapUtils.getInstance().trackMessageButtonTap("Employer Profile Page");
                } else {
                    // Looks up the recruiter's chat user record and opens ChatActivity only when
                    // it arrives through getUser; updates and deletions are ignored.
                    FirebaseDatabaseQueries.getInstance().getUserDetails(recruiterId, new FirebaseUserListener() {
                        @Override
                        public void getUser(FirebaseUserBean user) {
                            CleverTapUtils.getInstance().trackMessageButtonTap("Employer Profile Page");
                            startActivity(new Intent(EmployerProfileActivity.this, ChatActivity.class).
                                    putExtra("chat_user", user).
                                    putExtra("from", "EmployerProfileActivity"));
                        }

                        @Override
                        public void updateUser(FirebaseUserBean user) {

                        }

                        @Override
                        public void deleteUser(FirebaseUserBean user) {

                        }
                    });
                }


                break;
            // Shows a confirmation dialog; confirming it reaches onConfirmation, which sends the
            // report request.
            case R.id.tv_block:
                if (AppSharedPreference.getInstance().getBoolean(EmployerProfileActivity.this, "is_guest_user")) {
                    new GuestUserPopup(EmployerProfileActivity.this, null, getString(R.string.signup_to_continue)).show();
                } else {
                    FireAnalytics.logAnalyticEvent(this, "block_employer_button_click");
                    new ActionConfirmationDialog(EmployerProfileActivity.this, null,
                            getString(R.string.are_you_sure_want_to_block_employer),
                            getString(R.string.recruiter_and_job_no_longer_visible), 0, "").show();
                }
                break;
            // Report asks for confirmation first; confirming it reaches onConfirmation and then
            // hitReportApi.
            case R.id.tv_report:
                if (AppSharedPreference.getInstance().getBoolean(EmployerProfileActivity.this, "is_guest_user")) {
                    new GuestUserPopup(EmployerProfileActivity.this, null, getString(R.string.signup_to_continue)).show();
                } else {
                    FireAnalytics.logAnalyticEvent(this, "report_employer_button_click");
                    new ActionConfirmationDialog(EmployerProfileActivity.this, null,
                            getString(R.string.are_you_sure_want_to_report_employer),
                            getString(R.string.recruiter_and_job_no_longer_visible), 0, "").show();
                }
                break;

            // Opens the feed of this recruiter, passing recruiterId under the same "userId" key
            // this screen reads.
            case R.id.tv_see_all_post:
                startActivity(new Intent(EmployerProfileActivity.this, UserFeedActivity.class).putExtra("userId", recruiterId));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the app bar is collapsed, back expands it instead of leaving; a second back press,
        // with the bar expanded, leaves the screen.
        if (isCollapsed) {
            appBarLayout.setExpanded(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * on share dialog click, asks to confirm the report
     */
    @Override
    public void onShareReportClick(int action) {
        // Shows the same report confirmation as the report button, whatever action is passed in.
        new ActionConfirmationDialog(EmployerProfileActivity.this, null,
                getString(R.string.are_you_sure_want_to_report_employer),
                getString(R.string.recruiter_and_job_no_longer_visible), 0, "").show();
    }

    /**
     * hit report against api
     */
    private void hitReportApi() {
        // A blocking progress dialog covers the screen until onSuccess, onError or onFailure hides
        // it.
        AppUtils.showProgressDialog(EmployerProfileActivity.this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(EmployerProfileActivity.this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.newReportEmployerApiCall(recruiterId);
        ApiCall.getInstance().hitService(EmployerProfileActivity.this, call, this, REPORT_USER);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        // Responses that arrive while the activity is finishing are dropped, so no views are
        // touched after it closes.
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            switch (requestCode) {
                // A code other than 200 in the body shows the server message, and the header stays
                // as it was.
                case RECRUITER_DETAIL_API_CODE:
                    try {
                        CandidateJobListResponse candidateJobList = mapper.readValue(response, CandidateJobListResponse.class);
                        if (candidateJobList.getCode() == 200) {
                            employerDetails = candidateJobList.getData().getDetail();
                            setData();
                        } else {
                            AppUtils.showToast(EmployerProfileActivity.this, candidateJobList.getMessage());
                        }

                    } catch (IOException e) {
                        // On a parse failure the refresh spinner is stopped, since this response
                        // may be the one that ends a pull-to-refresh.
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case RECRUITER_JOB_API_CODE:
                    try {
                        JSONObject jsonResult = new JSONObject(response);
                        // A JSON null in the error field comes back from getString as the text
                        // "null", so any other value is an error to show. A missing error key
                        // throws and is caught below.
                        if (!jsonResult.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(EmployerProfileActivity.this, jsonResult.getString("error"));
                        } else {
                            NewCandidateJobList jobListResp1 = mapper.readValue(response, NewCandidateJobList.class);
                            // This checks the HTTP status, not a code field in the body.
                            if (responseCode == 200) {
                                if (jobListResp1.getData() != null) {
                                    // A refresh or a forced clear replaces the list, so earlier
                                    // pages and the adapter's loading-footer flag are reset before
                                    // the new page is added.
                                    if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                                        shouldClearList = false;
                                        swipeRefreshLayout.setRefreshing(false);
                                        jobList.clear();
                                        candidateAdapter.isLoadingAdded = false;
                                    }
                                    // A page that came from scrolling still has the loading footer
                                    // from the last page; it is removed before the new jobs are
                                    // appended.
                                    if (isLoading) {
                                        candidateAdapter.removeLoadingFooter();
                                    }
                                    // The empty state appears only when the first page is empty;
                                    // an empty later page keeps the jobs already shown.
                                    if (jobListResp1.getData() != null && jobListResp1.getData().getJobs() != null && jobListResp1.getData().getJobs().size() == 0 && jobList.size() == 0) {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    } else {
                                        jobList.addAll(jobListResp1.getData().getJobs());
                                        llNoDataFound.setVisibility(View.GONE);
                                    }

                                    // More jobs exist when the total passes the last index asked
                                    // for. With a total of 45, pages start at 0, 20 and 40, and at
                                    // 40, 45 > 59 is false, so hasNext becomes false.
                                    if (jobListResp1.getData().getTotalCount() > pageStart + 19) {
                                        hasNext = true;
                                        pageStart = pageStart + 20;
                                        candidateAdapter.addLoadingFooter();
                                    } else {
                                        hasNext = false;
                                    }
                                    // Up to 11 items, the list also replays its layout animation,
                                    // which happens mainly on a first or refreshed load.
                                    if (jobList.size() <= 11) {
                                        candidateAdapter.notifyDataSetChanged();
                                        rvEmployersJob.scheduleLayoutAnimation();
                                    } else {
                                        candidateAdapter.notifyDataSetChanged();
                                    }
                                    // Cleared only after a page has been applied, which lets the
                                    // scroll listener ask for the next one.
                                    isLoading = false;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                // After a successful report, a local "report-employer" broadcast lets other
                // screens react. The EMPLOYER_REPORTED result tells the caller, and this screen
                // closes.
                case REPORT_USER:
                    try {
                        JSONObject jsonResult = new JSONObject(response);
                        if (!jsonResult.getString("error").equalsIgnoreCase("null")) {
                            AppUtils.showToast(EmployerProfileActivity.this, jsonResult.getString("error"));
                        } else {
                            FireAnalytics.logAnalyticEvent(this, "user_reported");
                            LocalBroadcastManager.getInstance(EmployerProfileActivity.this).sendBroadcast(new Intent("report-employer"));
                            setResult(AppConstant.EMPLOYER_REPORTED);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onError(String response, int requestCode) {
        // Stops every progress indicator, so neither a first load, a refresh nor a report leaves a
        // spinner running.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            ObjectMapper mapper = new ObjectMapper();
            try {
                // The error body is read for a message; if it cannot be parsed, nothing is shown
                // and the exception is only logged.
                BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(EmployerProfileActivity.this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onFailure() {
        // A transport failure shows a generic failure message after clearing the progress
        // indicators.
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(EmployerProfileActivity.this, getString(R.string.failure));
        }
    }

    /**
     * on list item click
     */
    @Override
    public void onClickListItem(int pos, View view) {
        // Views inside a job card report their id and list position here.
        switch (view.getId()) {
            case R.id.ll_apply:
                // The ll_apply view shares the job's share URL rather than applying.
                AppUtils.share(this, jobList.get(pos).getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                break;
            case R.id.cv_container:
                FireAnalytics.logAnalyticEvent(this, "job_detail_button_click");
                // When this screen was opened from the job that was tapped, finishing goes back to
                // that job's details instead of opening a second copy.
                if (jobBean != null && jobBean.getJobId()!=null && jobBean.getJobId().equals(jobList.get(pos).getJobId())) {
                    finish();
                } else {
                    selectedPosition = pos;
                    Intent jobDetails = new Intent(EmployerProfileActivity.this, JobDetailsActivity.class);
                    jobDetails.putExtra("jobId", jobList.get(pos).getJobId());
                    jobDetails.putExtra("from", "EmployerProfileActivity");
                    // The job's images are passed as one comma-separated string.
                    jobDetails.putExtra("user_image", TextUtils.join(",", jobList.get(pos).getJobImage()));
                    jobDetails.putExtra("CT Source", "Job Listings");
                    // Opened for a result so that saves and reports made in the details screen
                    // come back through onActivityResult.
                    startActivityForResult(jobDetails, REQUEST_JOB_DETAIL);
                }
                break;
        }

    }

    @Override
    public void onConfirmation() {
        // Reached when the report confirmation is accepted; the request is sent only with a
        // connection.
        if (AppUtils.isInternetAvailable(this)) {
            hitReportApi();
        } else {
            AppUtils.showToast(EmployerProfileActivity.this, getString(R.string.no_internet));

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_JOB_DETAIL) {
            try {

                // A saved job (result 6) or result 25 only redraws the list, so changes made in
                // the details screen are shown.
                if (resultCode == RESULT_SAVED_JOB) {
                    candidateAdapter.notifyDataSetChanged();
                } else if (resultCode == AppConstant.JOB_REPORTED) {
                    setResult(AppConstant.JOB_REPORTED);
                    finish();
                } else if (resultCode == 25) {
                    candidateAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // Disposes pending work before the activity is torn down, and releases the bound views
        // afterwards.
        compositeDisposable.dispose();
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onSuccessful() {
        // Opens a chat with the employer of the job at selectedPosition. This relies on jobList
        // still holding that index, and the chat opens only when the user record arrives through
        // getUser.
        FirebaseDatabaseQueries.getInstance().getUserDetails(jobList.get(selectedPosition).getEmployerId(), new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean user) {
                startActivity(new Intent(EmployerProfileActivity.this, ChatActivity.class).
                        putExtra("chat_user", user).
                        putExtra("from", "EmployerProfileActivity"));
            }

            @Override
            public void updateUser(FirebaseUserBean user) {

            }

            @Override
            public void deleteUser(FirebaseUserBean user) {

            }
        });
    }

    /**
     * Cancelling the dialog leaves the screen unchanged.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Declining the dialog leaves the screen unchanged.
     */
    @Override
    public void onDecline() {

    }
}
