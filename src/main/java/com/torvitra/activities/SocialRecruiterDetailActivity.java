/*
 * Shows an employer's public profile to a candidate: a header with name, photo and company
 * details, a paged list of that employer's active jobs, and actions to chat, report, block, share
 * a job or open the employer's feed. onCreate binds the views and calls initialPageSetup, which
 * reads the recruiter id from the intent and then sends two requests together: one for the
 * employer detail and one for the job list. Both replies come back through onSuccess, keyed by
 * request code. They share the paging, loading and refresh flags and the same adapter list, so the
 * order in which they arrive decides when the list is cleared and the spinner stops.
 * Pull-to-refresh and scrolling to the end reuse the same fetch method.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.os.Bundle;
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
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own network, list-click and dialog listener, so every API result comes back into
 * onSuccess, onError or onFailure on this instance.
 */
public class SocialRecruiterDetailActivity extends BaseActivity implements ShareReportListener, NetworkListener,
        ListItemClickListener, DialogClickListener, SuccessfulDialogListener {
    /**
     * Request codes passed to ApiCall and switched on in onSuccess. REPORT_USER and
     * RESULT_SAVED_JOB share the value 6, but one tags an API call and the other is compared with
     * an activity result code, so they are never tested in the same switch.
     */
    private static final int RECRUITER_JOB_API_CODE = 1;
    private static final int RECRUITER_DETAIL_API_CODE = 2;
    /**
     * Request codes checked in onActivityResult.
     */
    private static final int REQUEST_JOB_DETAIL = 4;
    private static final int REQUEST_CODE_COMPLETE_PROFILE = 5;
    private static final int REPORT_USER = 6;
    private static final int RESULT_SAVED_JOB = 6;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_see_all_post)
    TextView tvSeeAllPost;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_block)
    TextView tvBlock;
    @BindView(R.id.tv_leave_review)
    TextView tvLeaveReview;
    @BindView(R.id.rootlayout)
    LinearLayout rootlayout;
    @BindView(R.id.iv_download)
    ImageView ivDownload;
    @BindView(R.id.rv_employers_job)
    RecyclerView rvEmployersJob;
    @BindView(R.id.label_job_posted)
    TextView labelJobPosted;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.iv_employer_photo)
    ImageView ivEmployerPhoto;
    @BindView(R.id.tv_employer_name)
    TextView tvEmployerName;
    @BindView(R.id.frame_image)
    FrameLayout frameImage;
    @BindView(R.id.rl_name_container)
    LinearLayout rlNameContainer;
    @BindView(R.id.tv_cmpny_desc_title)
    TextView tvCmpnyDescTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_cmpny_desc)
    TextView tvCmpnyDesc;
    @BindView(R.id.cv_cmpny_desc)
    CardView cvCardDesc;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.cv_info)
    CardView cvInfo;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    /**
     * Job passed in under "job_detail"; when present, its employer id replaces any "userId" extra
     * as recruiterId.
     */
    private CandidateJobBean jobBean;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_detail_container)
    LinearLayout llDetailContainer;
    @BindView(R.id.cv_cmpny_website)
    CardView cvCompnyWebsite;
    @BindView(R.id.tv_cmpny_website)
    TextView tvCompanyWebsite;
    @BindView(R.id.tv_cmpny_website_title)
    TextView tvCompnyWebsiteTitle;
    @BindView(R.id.pb_detail)
    CircularProgressView pbDetail;
    @BindView(R.id.ll_no_data_found)
    LinearLayout llNoDataFound;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.view_activefilter)
    View viewActivefilter;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.tv_pronoun)
    TextView tvProNoun;
    @BindView(R.id.txt_image_name)
    TextView txtImageName;

    /**
     * Employer header data from the detail reply; null until that reply succeeds, and read by
     * setData.
     */
    private Detail employerDetails;
    /**
     * Caller tag from the "from" extra; when it is "ChatActivity", the chat button finishes this
     * screen instead of starting a new chat.
     */
    private String from;
    private CandidateAdapter candidateAdapter;
    private Unbinder unbinder;
    /**
     * Backing list shared with candidateAdapter by reference, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<CandidateJobBean> jobList;
    /**
     * Page cursor for the employer-detail endpoint, sent as a string and replaced by the page the
     * server returns when it reports more.
     */
    private String page = "0";
    /**
     * Start index for the native job endpoint. Each request asks for the inclusive window
     * start..start+19 (20 jobs), and a reply with more remaining advances it by 20.
     */
    private int pageStart = 0;
    /**
     * True while a next page is in flight. It blocks repeat scroll-triggered fetches, keeps the
     * full-screen progress bar hidden, and tells onSuccess to remove the loading footer before
     * appending.
     */
    private boolean isLoading;
    /**
     * Set from each reply; scroll-triggered loading starts only while it is true.
     */
    private boolean hasNext;
    private LinearLayoutManager layoutManager;
    /**
     * True while the app bar is fully collapsed, so a back press expands it first.
     */
    private boolean isCollapsed;
    /**
     * Employer whose profile is shown; set in handleIntentData and used as the key for every
     * request, the chat lookup and the feed link.
     */
    private String recruiterId;
    /**
     * When true, the next job or detail reply clears jobList the way a refresh does, then resets
     * this flag.
     */
    private boolean shouldClearList;
    private boolean isActivityFeed;
    /**
     * Index into jobList that onSuccessful uses to pick the employer to chat with.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_recruiter);
        // Binding must happen before initialPageSetup, which touches the bound views; the Unbinder
        // is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initialPageSetup();

        // Log fire Base Analytics on Employer Profile screen visit
        FireAnalytics.logAnalyticEvent(this, "employer_profile_visit_event");
    }

    /**
     * Order matters here: the adapter and layout manager must exist, and recruiterId must be read
     * from the intent, before the first fetch uses them.
     */
    private void initialPageSetup() {
        AppUtils.statusBarBackgroudColor(this);
        tvToolbarTitle.setText(getString(R.string.employer_profile));
        ivShare.setVisibility(View.GONE);

        ivSearch.setVisibility(View.GONE);

        ivEdit.setVisibility(View.GONE);
        noDataFoundSetup();
        listSetup();// initializing recyclerview
        handleIntentData();// hadling the intent results coming from other screens
        collapsingToolbarScrollHandling();
        // The first load resets both cursors and the loading flag, so the replies are treated as
        // page one rather than an appended page.
        if (AppUtils.isInternetAvailable(this)) {
            page = "0";
            pageStart = 0;
            isLoading = false;
            hitFetchEmployerJobAPI();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
        swipeRefreshSetup();
        settingScrollLisner();
        // Sizes the header photo and its frame to half the screen width. For example, a
        // 1080-pixel-wide display gives a 540-pixel-tall image area.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        // The chained assignment sets the photo's height and keeps the same value to apply to the
        // frame.
        int height = ivEmployerPhoto.getLayoutParams().height = width / 2;
        frameImage.getLayoutParams().height = height;
        FireAnalytics.logAnalyticEvent(this, "candidate_visited_recruiter_profile");

    }

    /**
     * Prepares the empty-state view for the job list; onSuccess makes it visible only when a reply
     * has no jobs and the list is still empty.
     */
    private void noDataFoundSetup() {
        ivNoData.setImageResource(R.drawable.ic_work_black_24px); // set image
        tvNoDataTitle.setText(getString(R.string.no_job_posted));
        tvNoDataSubtitle.setText("");// set Subtitle
    }

    /**
     * Switches the app bar between scrollable and locked states, and swaps the back icon for an up
     * arrow once the header is fully collapsed.
     */
    private void collapsingToolbarScrollHandling() {
        final CustomAppBarLayoutBehavior behaviour = (CustomAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        behaviour.setScrollBehavior(true);// setting behavior of custom collapsing toolbar
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded down to minus the total scroll range when
            // fully collapsed. With a range of 600, an offset of -600 gives 600 - 600 = 0 and
            // takes the collapsed branch; any partial offset falls to the else branch.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                final CustomAppBarLayoutBehavior behaviour1 = (CustomAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                behaviour1.setScrollBehavior(false); // when toolbar completely vanishes setting behavior to false so that user can't scroll
                ivBack.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24px);
                ivBack.setPadding(5, 5, 5, 5);
                // onBackPressed relies on this flag to decide between expanding the header and
                // leaving the screen.
                isCollapsed = true;
            } else {
                final CustomAppBarLayoutBehavior behaviour12 = (CustomAppBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
                behaviour12.setScrollBehavior(true);
                ivBack.setImageResource(R.drawable.ic_arrow_back);
                ivBack.setPadding(10, 10, 10, 10);
                isCollapsed = false;
            }
        });
    }

    private void swipeRefreshSetup() {
        // A refresh resets both cursors and isLoading. Because isRefreshing() is still true when
        // the replies arrive, onSuccess treats them as page one and clears jobList before filling
        // it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (AppUtils.isInternetAvailable(SocialRecruiterDetailActivity.this)) {
                page = "0";
                pageStart = 0;
                isLoading = false;
                hitFetchEmployerJobAPI();
            } else {
                // Offline, the spinner must be stopped here, since no reply will arrive to stop
                // it.
                swipeRefreshLayout.setRefreshing(false);
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });
    }

    /**
     * Loads the next page when the last item comes into view.
     */
    private void settingScrollLisner() {
        rvEmployersJob.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Fires when the visible window reaches the end. For example, 21 adapter items (20
                // jobs plus the loading footer) with 5 on screen from position 16 gives 5 + 16 =
                // 21 >= 21. The position check skips the -1 returned while nothing is laid out.
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    if (!isLoading && hasNext) {
                        // The flag is set before the request, so further scroll events during the
                        // same fetch don't start another one.
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(SocialRecruiterDetailActivity.this)) {
                            hitFetchEmployerJobAPI();
                        } else {
                            // Offline, the flag is released and the footer removed, so a later
                            // scroll can retry.
                            AppUtils.showToast(SocialRecruiterDetailActivity.this, getString(R.string.no_internet));
                            isLoading = false;
                            candidateAdapter.removeLoadingFooter();
                            candidateAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends two requests for the same recruiter: the detail one replies under
     * RECRUITER_DETAIL_API_CODE and the job list under RECRUITER_JOB_API_CODE, both into
     * onSuccess.
     */
    private void hitFetchEmployerJobAPI() {
        // The full-screen progress bar shows only for a first load; during paging or
        // pull-to-refresh, the footer or the swipe spinner shows progress instead.
        if (isLoading || swipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // This api call fetches the employer detail
        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("recruiterId", recruiterId);
        Call<ResponseBody> responseCall = apiInterface.jobListEmployerApiCall(recruiterId, hashMap);
        ApiCall.getInstance().hitService(this, responseCall, this, RECRUITER_DETAIL_API_CODE);

        ApiInterface newapiInterface = RestApi.createNewNativeJobService(this, ApiInterface.class);

        HashMap<String, Object> hashMap1 = new HashMap<>();
        // The job endpoint pages by inclusive index range limited to ACTIVE jobs: pageStart 0 asks
        // for 0..19, then 20..39, and so on.
        hashMap1.put("start",pageStart);
        hashMap1.put("end",pageStart+19);
        hashMap1.put("job_status_list","ACTIVE");

        Call<ResponseBody> newResponseCall = newapiInterface.newEmployerJobsApiCall(recruiterId, hashMap1);
        ApiCall.getInstance().hitService(this, newResponseCall, this, RECRUITER_JOB_API_CODE);
    }

    /**
     * Reads the extras that identify the employer. One of "userId" or "job_detail" has to be
     * present, because recruiterId is compared at the end of this method and a null there throws.
     */
    private void handleIntentData() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            isActivityFeed = getIntent().getExtras().getBoolean("isActiviyFeed", false);
        }
        if (getIntent().hasExtra("userId")) {
            recruiterId = getIntent().getStringExtra("userId");
        }
        // The photo from the intent is shown at once so the header isn't empty while the detail
        // request runs; setData may later load the reply's image over it.
        if (getIntent().hasExtra("user_image")) {
            GlideApp.with(this)
                    .load(getIntent().getStringExtra("user_image"))
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivEmployerPhoto);
        }
        // Checked after "userId", so a job's employer id wins when both extras are sent.
        if (getIntent().hasExtra("job_detail")) {
            jobBean = (CandidateJobBean) getIntent().getSerializableExtra("job_detail");
            recruiterId = jobBean.getEmployerId();

        }
        // The feed link shows only when the stored email contains a fixed staff domain fragment or
        // the is_social_feed flag is set.
        if (AppSharedPreference.getInstance().getString(this, "email_id").contains("@staff.example") ||
                AppSharedPreference.getInstance().getBoolean(this, "is_social_feed")) {
            tvSeeAllPost.setVisibility(View.VISIBLE);
        } else {
            tvSeeAllPost.setVisibility(View.GONE);
        }

        // Viewing one's own profile (ids compared ignoring case) colours the name sky blue; anyone
        // else's profile gets the normal text colour.
        if (recruiterId.equalsIgnoreCase(AppSharedPreference.getInstance().getString(this, "user_id"))){
            tvEmployerName.setTextColor(getResources().getColor(com.torvitra.design.R.color.colorSkyBlue));
        }else {
            tvEmployerName.setTextColor(getResources().getColor(com.torvitra.design.R.color.colorTextNormal));
        }
    }

    /**
     * Must run before any fetch, because onSuccess writes into jobList and calls candidateAdapter,
     * and the scroll listener reads layoutManager.
     */
    private void listSetup() {
        layoutManager = new LinearLayoutManager(this);
        rvEmployersJob.setLayoutManager(layoutManager);// set layout manager to recyclerview
        rvEmployersJob.addItemDecoration(new EqualSpacingItemDecoration(AppUtils.getInstance().dipToPixels(this, 10)));// create gaps between items
        jobList = new ArrayList<>();
        candidateAdapter = new CandidateAdapter(this, this, jobList);// initialzing list adapter for recyclerview
        rvEmployersJob.setAdapter(candidateAdapter);
    }

    /**
     * Fills the header from employerDetails. Nothing is done while it is still null. Without a
     * company object, the company name, website and description are hidden or blank.
     */
    private void setData() {
        // The container is shown before the null check, so it becomes visible even while
        // employerDetails is null.
        llDetailContainer.setVisibility(View.VISIBLE);
        if (employerDetails != null) {
            // Shows the first name plus the last initial and a period, e.g. "Alex" and "Stone"
            // give "Alex S.". An empty last name falls back to the first name alone; a null first
            // name leaves the text unchanged.
            if (employerDetails.getFirstName() != null && employerDetails.getLastName() != null && employerDetails.getLastName().length() > 0) {
                tvEmployerName.setText(employerDetails.getFirstName() + " " + employerDetails.getLastName().substring(0, 1) + ".");
            } else if (employerDetails.getFirstName() != null) {
                tvEmployerName.setText(employerDetails.getFirstName());
            }
            if (employerDetails.getPronoun() != null) {
                // Wraps the pronoun in brackets, e.g. "they" shows as "(they)".
                tvProNoun.setText("(" + employerDetails.getPronoun() + ")");
            }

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
                // Website and description fall back to a single space and leave their cards'
                // visibility as the layout or an earlier call set it; only the company name is
                // hidden outright.
                tvCompanyWebsite.setText(" ");
            }
            if (employerDetails.getCompany() != null && employerDetails.getCompany().getCompanyDesc() != null && employerDetails.getCompany().getCompanyDesc().length() > 0) {
                cvCardDesc.setVisibility(View.VISIBLE);
                tvCmpnyDescTitle.setVisibility(View.VISIBLE);
                tvCmpnyDesc.setVisibility(View.VISIBLE);
                tvCmpnyDesc.setText(employerDetails.getCompany().getCompanyDesc());
            } else {
                tvCmpnyDesc.setText(" ");
            }
            if (employerDetails.getUserImage() != null) {

                GlideApp.with(this)
                        .load(employerDetails.getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placeholder_large)
                        .error(R.drawable.ic_placeholder_large)
                        .into(ivEmployerPhoto);
            }
            // A null or blank image URL shows an initials badge instead: the first letter of the
            // first name plus, if present, the first letter of the last name, e.g. "Alex" and
            // "Stone" give "AS".
            if ((employerDetails.getUserImage() == null) || (employerDetails.getUserImage().trim().isEmpty())) {
                // A null or empty first name throws here; the catch keeps the screen running and
                // leaves the badge as it was.
                try {
                    String txtImageNameStr = "" + employerDetails.getFirstName().charAt(0);
                    if (employerDetails.getLastName() != null && !employerDetails.getLastName().isEmpty()) {
                        txtImageNameStr += employerDetails.getLastName().charAt(0);
                    }
                    txtImageName.setText(txtImageNameStr);
                    txtImageName.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                txtImageName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Routes header and toolbar taps; Butter Knife binds these ids to this method.
     */
    @OnClick({R.id.iv_back, R.id.ll_chat, R.id.tv_block, R.id.tv_report, R.id.tv_see_all_post, R.id.tv_toolbar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_chat:
                FireAnalytics.logAnalyticEvent(this, "chat_with_recruiter_button_click");
                // When opened from the chat screen, finishing returns to that conversation instead
                // of stacking a second chat.
                if (from!=null && from.equals("ChatActivity")) {
                    finish();
                }else {
                    // The recruiter's chat profile is looked up by recruiterId first, and
                    // ChatActivity starts only from getUser with the loaded user; the update and
                    // delete callbacks do nothing here.
                    FirebaseDatabaseQueries.getInstance().getUserDetails(recruiterId, new FirebaseUserListener() {
                        @Override
                        public void updateUser(FirebaseUserBean firebaseUserBean) {

                        }

                        @Override
                        public void getUser(FirebaseUserBean firebaseUserBean) {
                            startActivity(new Intent(SocialRecruiterDetailActivity.this, ChatActivity.class)
                                    .putExtra("chat_user", firebaseUserBean)
                                    .putExtra("from", "SocialRecruiterDetailActivity"));
                        }

                        @Override
                        public void deleteUser(FirebaseUserBean firebaseUserBean) {

                        }
                    });
                }
                break;
            case R.id.tv_block:
                FireAnalytics.logAnalyticEvent(this,"block_employer_button_click");// Adding fir base Analytic
                // Block and report open the same confirmation dialog type with this activity as
                // listener, differing only in the question text.
                new ActionConfirmationDialog(this, null, this.getResources().getString(R.string.are_you_sure_want_to_block_employer),
                        this.getString(R.string.recruiter_and_job_no_longer_visible), 0, "").show();// prompting user for confirmation before blocking
                break;
            case R.id.tv_report:
                FireAnalytics.logAnalyticEvent(this,"report_employer_button_click");// Adding fir base Analytic
                // prompting user for confirmation before reporting
                new ActionConfirmationDialog(this, null, this.getResources().getString(R.string.are_you_sure_want_to_report_employer),
                        this.getString(R.string.recruiter_and_job_no_longer_visible), 0, "").show();
                break;
            case R.id.tv_see_all_post:
                startActivity(new Intent(this, UserFeedActivity.class).putExtra("userId", recruiterId));
                break;
            case R.id.tv_toolbar_title:
                // Tapping the title expands a collapsed header, as the back button does.
                appBarLayout.setExpanded(true);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        if (isCollapsed) {
            appBarLayout.setExpanded(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onShareReportClick(int action) {
        new ActionConfirmationDialog(this, null, this.getResources().getString(R.string.are_you_sure_want_to_report_employer),
                this.getString(R.string.recruiter_and_job_no_longer_visible), 0, "").show();
    }

    /**
     * Sends the report for recruiterId behind a blocking progress dialog; the reply arrives in
     * onSuccess under REPORT_USER, which hides the dialog.
     */
    private void hitReportApi() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.createNewNativeJobService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.newReportEmployerApiCall(recruiterId);
        ApiCall.getInstance().hitService(this, call, this, REPORT_USER);
    }


    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        if (!isFinishing()) {
            progressBar.setVisibility(View.GONE);
            AppUtils.hideProgressDialog();
            ObjectMapper mapper = new ObjectMapper();
            JSONObject jsonObject;
            switch (requestCode) {
                case RECRUITER_JOB_API_CODE:
                    try {
                        jsonObject = new JSONObject(response);
                        // For a JSON null, org.json returns the text "null", so a null error field
                        // counts as success. Any other value is shown as a toast, and a missing
                        // field throws into the catch.
                        if (!(jsonObject.getString("error")).equalsIgnoreCase("null")) {
                            AppUtils.showToast(this, jsonObject.getString("error"));
                        } else {

                            NewCandidateJobList newCandidateJobList = mapper.readValue(response, NewCandidateJobList.class);
                            if (responseCode == 200) {
                                if (newCandidateJobList.getData() != null) {
                                    // The first page of a refresh or forced reload clears old jobs
                                    // and the adapter's footer flag before adding new ones.
                                    if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                                        shouldClearList = false;
                                        swipeRefreshLayout.setRefreshing(false);
                                        jobList.clear();
                                        candidateAdapter.isLoadingAdded = false;
                                    }
                                    // On a paged load the previous footer is removed before
                                    // appending, so it doesn't end up in the middle of the list.
                                    if (isLoading) {
                                        candidateAdapter.removeLoadingFooter();
                                    }
                                    // The empty state shows only when this page is empty and
                                    // nothing was loaded before. Otherwise the jobs are appended,
                                    // which adds nothing for an empty page.
                                    if ((newCandidateJobList.getData() != null) && (newCandidateJobList.getData().getJobs() != null)
                                            && (newCandidateJobList.getData().getJobs().size() == 0) && (jobList.size() == 0)) {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    } else {
                                        jobList.addAll(newCandidateJobList.getData().getJobs());
                                        llNoDataFound.setVisibility(View.GONE);
                                    }
                                    // More pages exist while the total exceeds the last index
                                    // requested. With a total of 45: after 0..19, 45 > 19, so
                                    // pageStart becomes 20; after 20..39, 45 > 39, so it becomes
                                    // 40; after 40..59, 45 > 59 fails and hasNext turns false.
                                    if((newCandidateJobList.getData().getTotalCount())>(pageStart+19)){
                                        hasNext=true;
                                        pageStart = pageStart+20;
                                        candidateAdapter.addLoadingFooter();
                                    }else{
                                        hasNext = false;
                                    }
                                    // The layout animation runs only while the list holds at most
                                    // 11 jobs; longer lists are just redrawn.
                                    if (jobList.size() <= 11) {
                                        candidateAdapter.notifyDataSetChanged();
                                        rvEmployersJob.scheduleLayoutAnimation();
                                    } else {
                                        candidateAdapter.notifyDataSetChanged();
                                    }
                                    isLoading = false;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        // A parse or JSON failure still stops the swipe spinner, so the screen
                        // doesn't stay in the refresh state.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
                case RECRUITER_DETAIL_API_CODE:
                    try {
                        CandidateJobListResponse candidateJobListResponse = mapper.readValue(response, CandidateJobListResponse.class);
                        if (candidateJobListResponse.getCode() == 200) {
                            // This reply fills the header through setData. It also runs the same
                            // clear, footer and empty-state steps as the job reply, but adds no
                            // jobs to jobList.
                            employerDetails = candidateJobListResponse.getData().getDetail();
                            setData();
                            if (swipeRefreshLayout.isRefreshing() || shouldClearList) {
                                shouldClearList = false;
                                swipeRefreshLayout.setRefreshing(false);
                                jobList.clear();
                                candidateAdapter.isLoadingAdded = false;
                            }
                            if (isLoading) {
                                candidateAdapter.removeLoadingFooter();
                            }
                            if ((candidateJobListResponse.getData() != null) && (candidateJobListResponse.getData().getJobs() != null) && (candidateJobListResponse.getData().getJobs().size() == 0) && (jobList.size() == 0)) {
                                llNoDataFound.setVisibility(View.VISIBLE);
                            } else {
                                llNoDataFound.setVisibility(View.GONE);
                            }
                            // Sets hasNext and page from the detail reply's own next flag,
                            // overwriting what the job reply set, so the last reply to arrive
                            // decides whether scrolling loads more.
                            if (candidateJobListResponse.getNext() != null && candidateJobListResponse.getNext()) {
                                hasNext = candidateJobListResponse.getNext();
                                page = String.valueOf(candidateJobListResponse.getPage());
                                candidateAdapter.addLoadingFooter();
                            } else {
                                hasNext = false;
                            }
                            if (jobList.size() <= 11) {
                                candidateAdapter.notifyDataSetChanged();
                                rvEmployersJob.scheduleLayoutAnimation();
                            } else {
                                candidateAdapter.notifyDataSetChanged();
                            }
                            isLoading = false;
                        } else {
                            // A non-200 code in the body shows the server's message and leaves the
                            // header and list untouched.
                            AppUtils.showToast(this, candidateJobListResponse.getMessage());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;

                case REPORT_USER:
                    try {
                        jsonObject = new JSONObject(response);
                        if (!(jsonObject.getString("error")).equalsIgnoreCase("null")) {
                            AppUtils.showToast(this, jsonObject.getString("error"));
                        } else {
                            FireAnalytics.logAnalyticEvent(this, "user_reported");//added fire base analytics
                            BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                            // Screens listening for "report-employer" are notified before this one
                            // closes, and the result code tells the caller the employer was
                            // reported.
                            LocalBroadcastManager.getInstance(SocialRecruiterDetailActivity.this).sendBroadcast(new Intent("report-employer"));// Sending intent with local broadcast to update data of other screens
                            AppUtils.showToast(this, baseResponseBean.getMessage());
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


    @Override
    public void onError(String response, int requestCode) {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            ObjectMapper mapper = new ObjectMapper();
            try {
                BaseResponseBean baseResponseBean = mapper.readValue(response, BaseResponseBean.class);
                AppUtils.showToast(this, baseResponseBean.getMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure() {
        if (!isFinishing()) {
            AppUtils.hideProgressDialog();
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            AppUtils.showToast(this, getString(R.string.failure));
        }
    }

    @Override
    public void onClickListItem(int position, View view) {
        switch (view.getId()) {
            case R.id.ll_apply:
                AppUtils.share(this, jobList.get(position).getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
        }
    }

    @Override
    public void onConfirmation() {
        if (AppUtils.isInternetAvailable(this)) {
            hitReportApi();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_JOB_DETAIL:
                // A saved job and result code 25 both just redraw the list; a reported job is
                // passed up to this screen's caller and the screen closes.
                if (resultCode == RESULT_SAVED_JOB) {
                    candidateAdapter.notifyDataSetChanged();
                } else if (resultCode == AppConstant.JOB_REPORTED) {
                    setResult(AppConstant.JOB_REPORTED);
                    finish();
                } else if (resultCode == 25) {
                    candidateAdapter.notifyDataSetChanged();
                }
                break;

            case REQUEST_CODE_COMPLETE_PROFILE:
                // After a completed profile nothing is reloaded; only a missing connection is
                // reported.
                if (resultCode == RESULT_OK) {
                    if (!AppUtils.isInternetAvailable(this)) {
                        AppUtils.showToast(this, getString(R.string.no_internet));
                    }
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Butter Knife bindings made in onCreate.
        unbinder.unbind();
    }

    @Override
    public void onSuccessful() {
        // Opens a chat with the employer of the job at selectedPosition, using the same user
        // lookup as the chat button; jobList must hold that index or get throws.
        FirebaseDatabaseQueries.getInstance().getUserDetails(jobList.get(selectedPosition).getEmployerId(), new FirebaseUserListener() {
            @Override
            public void updateUser(FirebaseUserBean firebaseUserBean) {

            }

            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                startActivity(new Intent(SocialRecruiterDetailActivity.this, ChatActivity.class)
                        .putExtra("chat_user", firebaseUserBean)
                        .putExtra("from", "SocialRecruiterDetailActivity"));
            }

            @Override
            public void deleteUser(FirebaseUserBean firebaseUserBean) {

            }
        });
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDecline() {

    }

}
