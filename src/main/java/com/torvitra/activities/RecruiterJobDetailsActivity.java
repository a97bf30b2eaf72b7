/*
 * Shows one recruiter job post and its applicants. Starting from onCreate, handleIntentData posts
 * the detail request for the intent's job id. ApiCall answers through onSuccess, onError or
 * onFailure by request code, and a good reply becomes jobBean, which setUI draws and which builds
 * a five-page ViewPager of applicant lists once. Five cards mirror the pager's tabs, and the app
 * bar's collapsed state picks, via handleToolbar, which toolbar actions show. Broadcasts and
 * public methods such as changedRequestStatus keep jobBean, tab counts and lists in step, and the
 * public A and S fields hold the pending and shortlisted pages' search filters.
 */
package com.torvitra.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.torvitra.adapters.JobImageAdapter;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.custom_views.CustomAppBarLayoutBehavior;
import com.torvitra.fragments.HiredTabFragment;
import com.torvitra.fragments.InterviewReminderFragment;
import com.torvitra.fragments.MyJobFragment;
import com.torvitra.fragments.PendingRequestFragment;
import com.torvitra.fragments.RejectedRequestFragment;
import com.torvitra.fragments.ShortlistedRequestFragment;
import com.torvitra.fragments.TemplateJobTypeBottomFragment;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.JobImage;
import com.torvitra.models.candidate_job_detail_response.CandidateJobDetailResponse;
import com.torvitra.models.candidate_job_list_response.CandidateJobBean;
import com.torvitra.models.category_response.CategoryBean;
import com.torvitra.models.newJobApisModels.newrecjobdetailresponse.NewRecJobDetailResponse;
import com.torvitra.models.recruiter_job_detail_list_response.Header;
import com.torvitra.models.recruiter_job_detail_list_response.UserList;
import com.torvitra.models.template.Datum;
import com.torvitra.models.template.TemplateResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.LinkTransformationMethod;
import com.torvitra.utils.TimeAgo;
import com.torvitra.values.JobType;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RecruiterJobDetailsActivity extends BaseActivity implements NetworkListener {

    /**
     * Used twice: as the request code of the newer-form detail fetch started in onViewClicked,
     * whose reply onSuccess turns into an EditJobActivity launch, and as that launch's activity
     * request code, whose result onActivityResult accepts and leaves alone.
     */
    private final int REQUEST_EDIT_JOB = 3;
    /**
     * Request code for StarPackageActivity, started from showPopup and from the ll_feature tap.
     * onActivityResult has no branch for it; a bought spotlight reaches this screen through the
     * post_premium_broadcast receiver instead.
     */
    private final int REQUEST_CODE_POST_FEATURE = 4;
    /**
     * Tags the job detail request so onSuccess routes its reply to the branch that fills jobBean.
     */
    private final int JOB_DETAIL_API_CODE = 1;
    /**
     * Tags the template save in hitTemplateMessageAPI, whose reply triggers a fresh template
     * fetch. It shares the value 5 with REQUEST_CODE_FILTER, but this code only travels through
     * onSuccess and that one only through onActivityResult, so the two are never compared with
     * each other.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE = 5;
    /**
     * Tags the template fetch whose reply fills the five slots of templateList.
     */
    public static final int REQUEST_TEMPLATE_MESSAGE_GET = 6;
    /**
     * Collapsing header: its offset listener sets isCollapsed, and setExpanded on it is how avatar
     * taps, the title tap and back presses move between the job details and the applicant lists.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.civ_first_pic)
    CircleImageView civFirstPic;
    @BindView(R.id.civ_second_pic)
    CircleImageView civSecondPic;
    @BindView(R.id.civ_third_pic)
    CircleImageView civThirdPic;
    @BindView(R.id.civ_fourth_pic)
    CircleImageView civFourthPic;
    @BindView(R.id.civ_fifth_pic)
    CircleImageView civFifthPic;
    @BindView(R.id.tv_feature)
    TextView tvFeature;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_company_name_top)
    TextView tvCompanyNameTop;

    @BindView(R.id.tv_no_applicant)
    TextView tvNoApplicant;
    @BindView(R.id.tv_count_one)
    TextView tvCountOne;
    @BindView(R.id.tv_count_two)
    TextView tvCountTwo;
    @BindView(R.id.tv_count_three)
    TextView tvCountThree;
    @BindView(R.id.tv_count_four)
    TextView tvCountFour;
    @BindView(R.id.tv_count_five)
    TextView tvCountFive;

    @BindView(R.id.tv_post_status)
    TextView tvPostStatus;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_extra_compensation)
    TextView tvEtraCompensation;
    @BindView(R.id.fbl_category)
    FlexboxLayout fblCategory;
    @BindView(R.id.tv_job_location)
    TextView tvJobLocation;
    @BindView(R.id.view_separator)
    View viewSeparator;
    @BindView(R.id.tv_job_address)
    TextView tvJobAddress;
    @BindView(R.id.tv_job_description)
    TextView tvJobDescription;
    @BindView(R.id.tv_job_post_time)
    TextView tvJobPostTime;
    @BindView(R.id.tv_salary_range)
    TextView tvSalaryRange;
    @BindView(R.id.tv_view_count)
    TextView tvViewCount;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.progress_bar)
    CircularProgressView progressBar;
    @BindView(R.id.rootlayout)
    CoordinatorLayout rootLayout;
    @BindView(R.id.custom_tab_layout)
    LinearLayout customTabLayout;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.cv_tab2)
    CardView cvTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;

    @BindView(R.id.cv_tab3)
    CardView cvTab3;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.cv_tab4)
    CardView cvTab4;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.cv_tab5)
    CardView cvTab5;
    @BindView(R.id.tv_tab5)
    TextView tvTab5;
    @BindView(R.id.tv_job_cat)
    TextView tvJobCat;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_options)
    LinearLayout llOption;
    @BindView(R.id.scroll_view)
    HorizontalScrollView scrollView;
    @BindView(R.id.iv_search)
    TextView ivSearch;
    @BindView(R.id.cv_tab1)
    CardView cvTab1;
    @BindView(R.id.ll_container_detail)
    LinearLayout llContainerDetail;
    /**
     * Spotlight row; setUI shows it for open jobs or for spotlighted ones, and a tap on it opens
     * the package screen only while the job is not premium.
     */
    @BindView(R.id.ll_feature)
    LinearLayout ivFeature;
    @BindView(R.id.iv_spotlight)
    ImageView ivSpotlight;
    /**
     * Horizontal, snapping image strip fed from jobImageList; onCreate sets its height to half the
     * screen width.
     */
    @BindView(R.id.rv_job_images)
    RecyclerView rvjobImageList;
    @BindView(R.id.recyclerview_pager_indicator)
    IndefinitePagerIndicator pagerIndicator;
    @BindView(R.id.view_activefilter)
    View viewActivefilter;

    /**
     * Request code for SearchActivity; the returned filters go to the A or the S fields depending
     * on the page selected when the result arrives.
     */
    private static final int REQUEST_CODE_FILTER = 5;
    /**
     * Five template slots, index i holding template position i + 1. initialPageSetUp fills it with
     * five empty Datum objects so the index-based replace in onSuccess and the lookups in
     * hitTemplateMessageAPI and openTemplateDialog never run past its end.
     */
    private ArrayList<Datum> templateList;
    /**
     * Text last chosen by openTemplateDialog; it keeps the previous value when a position outside
     * 1 to 5 is asked for.
     */
    private String templateMessageTobeShown;
    private int templateTypePosition;
    /**
     * Read from the intent; sent with every detail fetch and compared with the jobId of premium
     * broadcasts so that only this job's purchase is applied.
     */
    private String jobId;
    private String jobTitle;
    /**
     * Public fields set from the from and sender_id extras in handleIntentData; they stay null
     * when the extra is absent.
     */
    public String from;
    public String senderId;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    /**
     * True only while the app bar is scrolled all the way up; onBackPressed and handleToolbar both
     * branch on it.
     */
    private boolean isCollapsed;
    /**
     * Intent extra copied into the image placeholder that setImagePager builds when the job has no
     * image URL.
     */
    private String colorType;
    // filter state of the pending (A) and shortlisted (S) tabs
    public String mSearchedTextA = "", mSearchedTextS = "";
    /**
     * Empty strings and zero experience are the no-filter values that checkforActiveFilter tests
     * for; each field is overwritten from the search screen's result in onActivityResult.
     */
    public String mStateA = "", mStateS = "";
    public String mCityA = "", mCityS = "";
    public String lattitudeA = "", lattitudeS = "";
    public String longitudeA = "", longitudeS = "";
    public String categoryIdA = "", categoryIdS = "";
    public int totalExperienceTypeA = 0, totalExperienceTypeS = 0;
    public double totalExperienceA = 0, totalExperienceS = 0;
    /**
     * Starting radius of 20, the same fallback onActivityResult uses when the result carries no
     * radius.
     */
    public int mRadiusA = 20, mRadiusS = 20;
    /**
     * Category choices sent to and returned from SearchActivity; onActivityResult joins the
     * selected ones into categoryIdA or categoryIdS.
     */
    public ArrayList<CategoryBean> jobCategoryListA = new ArrayList<>();
    public ArrayList<CategoryBean> jobCategoryListS = new ArrayList<>();
    public String ageTypeA = "4", ageTypeS = "4";
    /**
     * "4" is the job type code for no filter: toJobType sends it as null, and toJobTypeCode turns
     * a null back into "4".
     */
    public String jobTypeA = "4", jobTypeS = "4";
    /**
     * Set when the spotlight popup opens and cleared 500 ms after it is dismissed.
     */
    private boolean isPopupShowing = false;
    /**
     * Null until the first detail reply with code 200; replaced on each later fetch and changed in
     * place by the close and premium broadcasts, so every method that reads it without a null
     * check needs a fetch to have succeeded first.
     */
    public CandidateJobBean jobBean;
    int lastAction;
    private JobImageAdapter jobImageAdapter;
    /**
     * Owned here and handed to jobImageAdapter when the adapter is built; setImagePager clears and
     * refills this same list and then notifies the adapter, so it must not be replaced by a new
     * list.
     */
    private ArrayList<JobImage> jobImageList = new ArrayList<>();
    /**
     * Pager page index, not card number: 0 pending, 1 shortlisted, 2 interviews, 3 hired, 4
     * rejected, following the order in which setupWithViewPager adds the pages.
     */
    private int selectedTabPosition = 0;
    /**
     * Toolbar title while the header is expanded; empty until setUI reads the company name from
     * jobBean.
     */
    private String companyName = "";

    /**
     * Binding comes right after setContentView because initialPageSetUp, which also starts the
     * detail fetch through handleIntentData, touches the bound views. The receiver is registered
     * last and removed in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details_recruiter);
        AppUtils.statusBarBackgroudColor(this);
        ButterKnife.bind(this);
        initialPageSetUp();
        collapsingToolbarScrollHandling();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The image strip and the dummy spacer are both made half as tall as the screen is wide: a
        // 1080 px wide screen gives 540 px to each, keeping a 2:1 image area in the header.
        rvjobImageList.getLayoutParams().height = displayMetrics.widthPixels / 2;
        findViewById(R.id.dummy).getLayoutParams().height = displayMetrics.widthPixels / 2;

        FireAnalytics.logAnalyticEvent(this, "visited_job_detail_by_recruiter");

        // broadcastreceiver while job is modified or edited
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // One receiver serves all three actions; any other action falls through every
                // branch and changes nothing.
                if (intent.getAction().equals("job_edit")) {
                    // The edit screen hands on the job in its newer form (a Job): this screen's
                    // form of it is fetched again.
                    hitRecruiterJobDetailAPI();
                } else if (intent.getAction().equals("job_close_broadcast")) {
                    // Only a closed job is sent here (its edit names the status as the text
                    // "CLOSED"): the job takes 3, a fetched closed job's status, as the child lists do.
                    jobBean.setStatus(3);
                    // setUI appends the closed label to the title and hides share and edit; the
                    // two list pages are then told the new status if they have been created.
                    setUI();
                    // Pages are looked up by the pager's fragment tag, here position 0 and then 1;
                    // a page not yet created returns null and is skipped.
                    Fragment fragment = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
                    if (fragment != null) {
                        ((PendingRequestFragment) fragment).updateJobStatus(3);
                    }
                    fragment = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
                    if (fragment != null) {
                        ((ShortlistedRequestFragment) fragment).updateJobStatus(3);
                    }
                } else if (intent.getAction().equals("post_premium_broadcast")) {
                    // Premium broadcasts may concern other jobs, so only a matching jobId copies
                    // the premium flag and window into jobBean and redraws.
                    if (jobId.equals(intent.getStringExtra("jobId"))) {
                        jobBean.setIsPremium(1);
                        jobBean.setPremiumStart(intent.getStringExtra("start_date_premium"));
                        jobBean.setPremiumEnd(intent.getStringExtra("end_date_premium"));
                        setUI();
                    }
                }
            }
        };
        // Swipes and taps on the top tabs both end here, keeping selectedTabPosition, the toolbar
        // actions and the highlighted card in step with the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTabPosition = tab.getPosition();
                checkforActiveFilter(selectedTabPosition);
                updateTabs(selectedTabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The same receiver is registered under three separate filters; the single
        // unregisterReceiver call in onDestroy removes all three registrations.
        LocalBroadcastManager.getInstance(this).
                registerReceiver(
                        mRegistrationBroadcastReceiver, new IntentFilter("job_edit"));
        LocalBroadcastManager.getInstance(this).
                registerReceiver(
                        mRegistrationBroadcastReceiver, new IntentFilter("job_close_broadcast"));

        LocalBroadcastManager.getInstance(this).
                registerReceiver(
                        mRegistrationBroadcastReceiver, new IntentFilter("post_premium_broadcast"));
    }

    //handling toolbar as per the requirement
    private void collapsingToolbarScrollHandling() {
        // The layout must give the app bar a CustomAppBarLayoutBehavior, or this cast throws.
        // Scrolling through the behavior starts enabled, matching the expanded header.
        CoordinatorLayout.Behavior behaviour = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
                .getBehavior();

        CustomAppBarLayoutBehavior mAppBarBehaviour = (CustomAppBarLayoutBehavior) behaviour;
        mAppBarBehaviour.setScrollBehavior(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed means the offset has reached the whole scroll range: with a range of
                // 600 px, an offset of -600 counts as collapsed, while -599 or 0 both take the
                // expanded branch.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    CoordinatorLayout.Behavior behaviour = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
                            .getBehavior();

                    CustomAppBarLayoutBehavior mAppBarBehaviour = (CustomAppBarLayoutBehavior) behaviour;
                    // Once fully collapsed, the behavior's scrolling is switched off and the
                    // toolbar shows an up arrow with the applicants title; a tap on that title,
                    // matched by its text in onViewClicked, expands the header again.
                    mAppBarBehaviour.setScrollBehavior(false);
                    ivBack.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up);
                    ivBack.setPadding(5, 5, 5, 5);
                    tvToolbarTitle.setText(getString(R.string.job_post_applicants));
                    isCollapsed = true;
                    lastAction = 0;
                    // checkforActiveFilter ends in handleToolbar for pages 0 to 3, so the toolbar
                    // actions are redone for the new collapsed state.
                    checkforActiveFilter(selectedTabPosition);
                } else {
                    //Expanded
                    CoordinatorLayout.Behavior behaviour = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
                            .getBehavior();
                    CustomAppBarLayoutBehavior mAppBarBehaviour = (CustomAppBarLayoutBehavior) behaviour;
                    // Any position short of full collapse re-enables scrolling, restores the back
                    // arrow and puts the company name back in the title.
                    mAppBarBehaviour.setScrollBehavior(true);
                    ivBack.setImageResource(R.drawable.ic_arrow_back);
                    ivBack.setPadding(10, 10, 10, 10);
                    tvToolbarTitle.setText(companyName);
                    isCollapsed = false;
                    lastAction = 0;
                    checkforActiveFilter(selectedTabPosition);
                }
            }
        });
    }

    //handling toolbar as per the state
    private void handleToolbar() {
        // Four states, first match wins: a closed job hides every action; collapsed on pending or
        // shortlisted shows search; collapsed on interviews or hired shows only the options row;
        // anything else, whether expanded or collapsed on the rejected page 4, shows edit. For
        // example, collapsed on page 4 takes the last branch.
        if (jobBean != null && jobBean.getStatus() != null && jobBean.getStatus() == 3) {
            ivShare.setVisibility(View.INVISIBLE);
            tvShare.setVisibility(View.GONE);
            tvEdit.setVisibility(View.INVISIBLE);
            ivSearch.setVisibility(View.INVISIBLE);
            viewActivefilter.setVisibility(View.GONE);
            llOption.setVisibility(View.GONE);
        } else if (isCollapsed && (selectedTabPosition == 0 || selectedTabPosition == 1)) {
            ivSearch.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            llOption.setVisibility(View.VISIBLE);
        } else if (isCollapsed && (selectedTabPosition == 2 || selectedTabPosition == 3)) {
            llOption.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
        } else {
            llOption.setVisibility(View.VISIBLE);
            ivSearch.setVisibility(View.GONE);
            viewActivefilter.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            tvShare.setVisibility(View.GONE);
            tvEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spotlight tap: an open job that is not premium goes to the package screen, a premium job
     * gets a popup counting down to its premium end, and a closed job that is not premium gets
     * nothing. jobBean must be loaded before this runs.
     */
    private void showPopup(final View anchorView) {
        //Premium package details
        if (jobBean.getIsPremium() == 0 && jobBean.getStatus() != 3) {
            startActivityForResult(new Intent(this, StarPackageActivity.class).putExtra("from", MyJobFragment.class.getSimpleName()).putExtra("jobId", jobBean.getId()), REQUEST_CODE_POST_FEATURE);
        } else if (jobBean.getIsPremium() == 1) { //already spotlighted
            // Get the layout inflater
            LayoutInflater layoutInflater
                    = LayoutInflater.from(this);

            // Inflate the popup layout

            final View popupView = layoutInflater.inflate(R.layout.popup_spotlight, null);
            final TextView tvSpotlightCountdown = popupView.findViewById(R.id.tv_spotlight);
            // The popup sizes itself to its content; a background drawable is set together with
            // outside-touchable so that touches outside it dismiss it.
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Set the popup background
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            // Make the popup outside dismissable
            popupWindow.setOutsideTouchable(true);
            // The showAsDropDown overload that takes a gravity exists from API 19, so older
            // devices place the popup through a computed x offset instead.
            if (Build.VERSION.SDK_INT >= 19) { // KitKat and above
                popupWindow.showAsDropDown(anchorView, -AppUtils.getInstance().dipToPixels(this, 65f), -AppUtils.getInstance().dipToPixels(this, 10f), Gravity.END);
            } else {
                popupWindow.showAsDropDown(anchorView, anchorView.getWidth() - popupView.getWidth()
                        - AppUtils.getInstance().dipToPixels(this, 15f), -AppUtils.getInstance().dipToPixels(this, 10f));
            }
            CountDownTimer countDownTimer = null;
            // The quoted 'Z' is matched as a literal, so the premium end is read as device-local
            // time rather than UTC; the offset shift below compensates for that.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            long expiryMillis = 0;
            try {
                expiryMillis = dateFormat.parse(jobBean.getPremiumEnd()).getTime();
                long nowMillis = System.currentTimeMillis();
                TimeZone tz = TimeZone.getDefault();
                // Offset of the default time zone from UTC at this moment, in milliseconds
                int standardTimeInMillis = tz.getOffset(nowMillis);
                // The end date is parsed in local time, so shift the current time by the same offset
                nowMillis = (nowMillis - standardTimeInMillis);
                // Worked example at UTC+5:30 (offset 19,800,000 ms): an end of 12:00:00.000Z is
                // parsed as 12:00 local, which is 06:30 UTC and so 5.5 h early; subtracting the
                // same 5.5 h from now keeps the difference equal to the real time left. A past end
                // gives a non-positive length, and CountDownTimer then calls onFinish at once
                // without a tick, leaving the inflated text.
                countDownTimer = new CountDownTimer(expiryMillis - nowMillis, 1000) {


                    public void onTick(long millisUntilFinished) {
                        // Hours are not wrapped at 24: 3,725,000 ms left gives 1 h, the 125,000 ms
                        // remainder gives 2 min and then 5 s, shown as 01:02:05; two days left
                        // shows as 48:00:00.
                        long hours = millisUntilFinished / 3600000;
                        long minutes = (millisUntilFinished % 3600000) / 60000;
                        long seconds = ((millisUntilFinished % 3600000) % 60000 / 1000);
                        String time =
                                String.format("%02d:%02d:%02d", hours, minutes, seconds);

                        tvSpotlightCountdown.setText(getString(R.string.job_spotlighted_countdown) +" "+ time);
                    }

                    public void onFinish() {

                    }
                }.start();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            isPopupShowing = true;
            // The anonymous dismiss listener needs an effectively final copy of the timer
            // variable.
            CountDownTimer finalCountDownTimer = countDownTimer;
            // Dismissing cancels the countdown so it stops updating the detached text; the popup
            // flag drops only half a second later.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (finalCountDownTimer != null)
                        finalCountDownTimer.cancel();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPopupShowing = false;
                        }
                    }, 500);

                }
            });
        }
    }

    // initial page set up
    private void initialPageSetUp() {
        // Five placeholders go in before any fetch so templateList always holds exactly five
        // entries; onSuccess replaces entries by index instead of adding, which keeps that size. A
        // slot whose entry has a null id sends no templateId from hitTemplateMessageAPI.
        templateList = new ArrayList<>();
        // adding an empty data to handle template list size
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        templateList.add(new Datum());
        ivEdit.setVisibility(View.GONE);
        tvEdit.setText(getString(R.string.s_edit));
        tvToolbarTitle.setText(companyName);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The adapter must exist before handleIntentData runs at the end of this method, because
        // setImagePager notifies it. The snap helper moves the strip one image at a time and the
        // indicator follows its position.
        jobImageAdapter = new JobImageAdapter(this, null, jobImageList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvjobImageList.setLayoutManager(layoutManager);
        rvjobImageList.setAdapter(jobImageAdapter);
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(rvjobImageList);
        pagerIndicator.attachToRecyclerView(rvjobImageList);
        handleIntentData();

    }

    private void toolbarSetup() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        toolbar.setPadding(0, AppUtils.getInstance().getStatusBarHeight(this), 0, 0);
    }

    // setup ui as per the response
    private void setUI() {
        // job banner if available will be shown
        if (jobBean != null) {
            // Replaces whatever setImagePager drew from the intent's user_image extra with the
            // job's own image list.
            if (jobBean.getJobImage() != null) {
                setImagePager(jobBean.getJobImage());
            }

            // open jobs
            if (jobBean.getJobTitle() != null && jobBean.getStatus() != 3) {
                tvJobTitle.setText(jobBean.getJobTitle());
            } //closed job
            else if (jobBean.getJobTitle() != null && jobBean.getStatus() == 3) {
                tvJobTitle.setText(jobBean.getJobTitle() + " " + getString(R.string.s_job_closed));
            }

            // Everything from the first "(" to the end is tinted lighter: for "Cook (Night shift)"
            // the span covers "(Night shift)", so a bracket inside the job title itself starts the
            // tint there.
            if (tvJobTitle.getText().toString().contains("") && tvJobTitle.getText().toString().contains("(")) {
                String jobName = tvJobTitle.getText().toString();
                int indexof = jobName.indexOf("(");
                Spannable spannable = new SpannableString(jobName);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextLightBlack)), indexof, jobName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvJobTitle.setText(spannable);
            }
            // companyName also feeds the toolbar title, which the offset listener writes whenever
            // the header is not fully collapsed.
            if (jobBean.getCompanyName() != null) {
                companyName = jobBean.getCompanyName();

                tvCompanyNameTop.setText(jobBean.getCompanyName());
            }

            //setup category name
            if (jobBean.getCategoryName() != null) {
                tvJobCat.setText(jobBean.getCategoryName());
            }

            // Chips are cleared first so repeated setUI calls do not stack duplicates; one
            // job-type chip and then one age chip are added.
            fblCategory.removeAllViews();
            //setup job type
            if (jobBean.getJobType() != null) {
                // These are the job's own type codes, 1 full time and 2 part time, with anything
                // else or a missing type shown as both; the filter codes handled by toJobType give
                // 1 and 2 the other way round, so the two sets of codes must not be mixed.
                switch (jobBean.getJobType()) {
                    case 1:
                        fblCategory.addView(getView(getString(R.string.full_time), R.drawable.drawable_cornered_voilet));
                        break;
                    case 2:
                        fblCategory.addView(getView(getString(R.string.part_time), R.drawable.drawable_cornered_voilet));
                        break;
                    default:
                        fblCategory.addView(getView(getString(R.string.full_time_part_time), R.drawable.drawable_cornered_voilet));
                        break;
                }
            } else {
                fblCategory.addView(getView(getString(R.string.full_time_part_time), R.drawable.drawable_cornered_voilet));
            }

            //setup of under 18
            if (jobBean.getIsUnderAge()) {
                fblCategory.addView(getView(getString(R.string.under_18), R.drawable.shape_rect_cornered_red));
            } else {
                fblCategory.addView(getView(getString(R.string.age_18), R.drawable.shape_rect_cornered_red));
            }

            //setup of experience
            if (jobBean.getIsExp() != null && jobBean.getIsExp() == 0) {
                // An isExp of 0 means no requirement; a missing isExp falls into the else branch
                // and builds the minimum-experience text.
                tvExperience.setText(getString(R.string.no_experience_required));

            } else {
                // Experience type "1" counts months and "2" counts years, singular only for
                // exactly "1": "1" with type "2" gives 1 year, and "6" with type "1" gives 6
                // months. Any other type leaves the builder empty, so only the min and experience
                // words show.
                StringBuilder experience = new StringBuilder();
                if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1") && "1".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.month));
                } else if (jobBean.getTotalExperience() != null && "1".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.months));
                } else if (jobBean.getTotalExperience() != null && jobBean.getTotalExperience().equals("1") && "2".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.year));
                } else if (jobBean.getTotalExperience() != null && "2".equals(jobBean.getExperienceType())) {
                    experience.append(jobBean.getTotalExperience() + " " + getString(R.string.years));
                }
                tvExperience.setText(getString(R.string.min) + " " + experience + " " + getString(R.string.experience));
            }
            //setup address
            if (jobBean.getAddress() != null) {
                tvJobAddress.setText(jobBean.getAddress());
            }
            // setup city and state
            String concatenatedString = "";
            // City and state are joined with a comma only when both are present: Austin and Texas
            // give "Austin, Texas", a lone state gives "Texas". An empty city string still counts
            // as absent for the comma, while an empty state is skipped outright.
            if (jobBean.getJobCity() != null) {
                concatenatedString = concatenatedString + jobBean.getJobCity();
            }
            if (jobBean.getJobState() != null && !jobBean.getJobState().isEmpty()) {
                concatenatedString = concatenatedString + (!concatenatedString.isEmpty() ? ", " : "") + jobBean.getJobState();
            }
            // With neither part, the location line and its separator are removed from the layout
            // instead of showing blank.
            if (concatenatedString.isEmpty()) {
                tvJobLocation.setVisibility(View.GONE);
                viewSeparator.setVisibility(View.GONE);
            } else {
                tvJobLocation.setVisibility(View.VISIBLE);
                viewSeparator.setVisibility(View.VISIBLE);
                tvJobLocation.setText(concatenatedString);
            }
            // job description
            if (jobBean.getJobDesc() != null) {
                // The link transformation together with LinkMovementMethod makes URLs in the
                // description tappable.
                tvJobDescription.setText(jobBean.getJobDesc());
                tvJobDescription.setTransformationMethod(new LinkTransformationMethod(this));
                tvJobDescription.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // job posed time
            if (jobBean.getCreatedAt() != null) {
                tvJobPostTime.setText(TimeAgo.getTimeAgo(jobBean.getCreatedAt()));
            }
            // job salary and duration
            if (jobBean.getSalaryFrom() != null && jobBean.getSalaryFrom().toString().length() > 0
                    && jobBean.getSalaryTo() != null && jobBean.getSalaryTo().toString().length() > 0
                    && jobBean.getDuration() != null) {
                // Both ends and a duration give from-to (duration), which checkforTextSplit
                // rewrites once the line count is known; only a lower end gives from (duration);
                // anything else shows not disclosed. For example, from 10, to 20 and duration
                // hourly first shows the currency string, 10, a dash, the currency string, 20 and
                // (hourly).
                tvSalaryRange.setText(getString(R.string.dollor) + jobBean.getSalaryFrom() + "-" + getString(R.string.dollor) + jobBean.getSalaryTo() + " (" + jobBean.getDuration() + ")");
                checkforTextSplit();
            } else if (jobBean != null && jobBean.getSalaryFrom() != null
                    && jobBean.getSalaryFrom().toString().length() > 0
                    && jobBean.getDuration() != null) {
                tvSalaryRange.setText(getString(R.string.dollor) + jobBean.getSalaryFrom() + " (" + jobBean.getDuration() + ")");
            } else {
                tvSalaryRange.setText(getString(R.string.not_disclosed));
            }

            // number of person viewed
            if (jobBean.getTotalViewCount() != null) {
                tvViewCount.setText(String.valueOf(jobBean.getTotalViewCount()));
            }
            // checking for etra compensation
            if (jobBean.getIsCommision() == 0) {
                // Any commission flag other than 0 reads as yes.
                tvEtraCompensation.setText(getString(R.string.no));

            } else {
                tvEtraCompensation.setText(getString(R.string.yes));
            }
            // applicant count and their images
            if (jobBean.getTotalApplyCount() != null) {
                // A negative total is clamped to 0. Every avatar and count is hidden first; then 1
                // to 4 applicants show that many avatars with the matching count view, and 5 or
                // more show all five avatars with the real total, so 12 applicants gives five
                // avatars beside "12".
                int applyCount = jobBean.getTotalApplyCount() > 0 ? jobBean.getTotalApplyCount() : 0;
                civFirstPic.setVisibility(View.GONE);
                civSecondPic.setVisibility(View.GONE);
                civThirdPic.setVisibility(View.GONE);
                civFourthPic.setVisibility(View.GONE);
                civFifthPic.setVisibility(View.GONE);
                tvCountOne.setVisibility(View.GONE);
                tvCountTwo.setVisibility(View.GONE);
                tvCountThree.setVisibility(View.GONE);
                tvCountFour.setVisibility(View.GONE);
                tvCountFive.setVisibility(View.GONE);
                switch (applyCount) {
                    case 0:
                        tvNoApplicant.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        civFirstPic.setVisibility(View.VISIBLE);
                        tvCountOne.setVisibility(View.VISIBLE);
                        tvCountOne.setText(jobBean.getTotalApplyCount().toString());
                        tvNoApplicant.setVisibility(View.GONE);
                        loadImage();
                        break;
                    case 2:
                        civFirstPic.setVisibility(View.VISIBLE);
                        civSecondPic.setVisibility(View.VISIBLE);
                        tvCountTwo.setVisibility(View.VISIBLE);
                        tvCountTwo.setText(jobBean.getTotalApplyCount().toString());
                        tvNoApplicant.setVisibility(View.GONE);
                        loadImage();

                        break;
                    case 3:
                        civFirstPic.setVisibility(View.VISIBLE);
                        civSecondPic.setVisibility(View.VISIBLE);
                        civThirdPic.setVisibility(View.VISIBLE);
                        tvCountThree.setVisibility(View.VISIBLE);
                        tvCountThree.setText(jobBean.getTotalApplyCount().toString());
                        tvNoApplicant.setVisibility(View.GONE);
                        loadImage();
                        break;
                    case 4:
                        civFirstPic.setVisibility(View.VISIBLE);
                        civSecondPic.setVisibility(View.VISIBLE);
                        civThirdPic.setVisibility(View.VISIBLE);
                        civFourthPic.setVisibility(View.VISIBLE);
                        tvCountFour.setVisibility(View.VISIBLE);
                        tvCountFour.setText(jobBean.getTotalApplyCount().toString());
                        tvNoApplicant.setVisibility(View.GONE);
                        loadImage();
                        break;
                    default:
                        civFirstPic.setVisibility(View.VISIBLE);
                        civSecondPic.setVisibility(View.VISIBLE);
                        civThirdPic.setVisibility(View.VISIBLE);
                        civFourthPic.setVisibility(View.VISIBLE);
                        civFifthPic.setVisibility(View.VISIBLE);
                        tvNoApplicant.setVisibility(View.GONE);
                        tvCountFive.setText(jobBean.getTotalApplyCount().toString());
                        tvCountFive.setVisibility(View.VISIBLE);
                        loadImage();
                        break;
                }
            }
            // Spotlight, as its taps act: bought for an open job, counted down for a spotlighted one.
            ivFeature.setVisibility(jobBean.getStatus() != 3 || jobBean.getIsPremium() == 1 ? View.VISIBLE : View.GONE);
            // handle for closed jobs
            if (jobBean.getStatus() != null && jobBean.getStatus() == 3) {
                // Runs after the branches above, so even when the spotlight row shows for a
                // premium closed job, share and edit stay hidden; handleToolbar applies the same
                // closed-job rule on every offset change.
                ivShare.setVisibility(View.INVISIBLE);
                tvShare.setVisibility(View.GONE);
                tvEdit.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds one chip for fblCategory. Inflating with a null parent drops the item layout's own
     * root layout attributes, so FlexboxLayout applies its defaults on addView; the second
     * argument is any background drawable, not only the violet one.
     */
    private View getView(String job_type, int drawable_cornered_voilet) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.item_job_type, null, false);
        TextView tv = view.findViewById(R.id.tv_job_type);
        tv.setText(job_type);
        tv.setBackgroundResource(drawable_cornered_voilet);
        return view;
    }

    private void loadImage() {
        // Loads up to five avatar URLs into the circles in order: 3 URLs fill the first three, 7
        // URLs fill all five. Which circles are visible is set by the apply count in setUI, so a
        // visible circle without a URL keeps its earlier image. getAppliedUsers must not be null
        // here.
        for (int i = 0; i < (jobBean.getAppliedUsers().size() > 4 ? 5 : jobBean.getAppliedUsers().size()); i++) {
            switch (i) {
                case 0:
                    GlideApp.with(RecruiterJobDetailsActivity.this).asBitmap().load(jobBean.getAppliedUsers().get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, civFirstPic, 15));

                    break;
                case 1:
                    GlideApp.with(RecruiterJobDetailsActivity.this).asBitmap().load(jobBean.getAppliedUsers().get(1)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, civSecondPic, 15));

                    break;
                case 2:
                    GlideApp.with(RecruiterJobDetailsActivity.this).asBitmap().load(jobBean.getAppliedUsers().get(2)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, civThirdPic, 15));

                    break;
                case 3:
                    GlideApp.with(RecruiterJobDetailsActivity.this).asBitmap().load(jobBean.getAppliedUsers().get(3)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, civFourthPic, 15));

                    break;
                case 4:
                    GlideApp.with(RecruiterJobDetailsActivity.this).asBitmap().load(jobBean.getAppliedUsers().get(4)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder).into(AppUtils.getRoundedImageTarget(RecruiterJobDetailsActivity.this, civFifthPic, 15));
                    break;
            }
        }
    }

    private void checkforTextSplit() {
        tvSalaryRange.post(new Runnable() {
            @Override
            public void run() {
                // post runs after the next layout pass, so getLineCount reflects the text setUI
                // has just set. A wrapped range is rewritten with the duration on its own line,
                // otherwise on one line; both rewrites put spaces around the dash.
                int noOfLines = tvSalaryRange.getLineCount();
                if (noOfLines > 1) {
                    tvSalaryRange.setText(getString(R.string.dollor) + jobBean.getSalaryFrom() + " - " + getString(R.string.dollor) + jobBean.getSalaryTo() + System.getProperty("line.separator") + "(" + jobBean.getDuration() + ")");
                } else {
                    tvSalaryRange.setText(getString(R.string.dollor) + jobBean.getSalaryFrom() + " - " + getString(R.string.dollor) + jobBean.getSalaryTo() + " (" + jobBean.getDuration() + ")");

                }
            }
        });
    }

    // handle data send through intent
    private void handleIntentData() {
        // colorType and jobTitle are read before user_image because setImagePager copies them into
        // the placeholder it builds when that image value is null or empty.
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
        }
        if (getIntent().hasExtra("color_type")) {
            colorType = getIntent().getStringExtra("color_type");
        }
        if (getIntent().hasExtra("jobTitle")) {
            jobTitle = getIntent().getStringExtra("jobTitle");
        }
        if (getIntent().hasExtra("user_image")) {
            setImagePager(getIntent().getStringExtra("user_image"));
        }
        if (getIntent().hasExtra("jobId")) {
            jobId = getIntent().getStringExtra("jobId");
        }
        // Without a connection nothing is fetched: jobBean stays null, the pager is never built
        // and only a toast shows; the detail container is hidden only while a fetch is under way.
        if (AppUtils.isInternetAvailable(this)) {
            llContainerDetail.setVisibility(View.INVISIBLE);
            hitRecruiterJobDetailAPI();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
        //notification count is subtracted
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")) {
            // Opening from a notification lowers the stored unread total by one, so "5" becomes
            // "4"; a missing or empty value is left alone.
            String totalNotificationString = AppSharedPreference.getInstance().getString(this, "total_notification");
            if (totalNotificationString != null && !totalNotificationString.equals("")) {
                int totalNotificationCount = Integer.valueOf(totalNotificationString) - 1;
                AppSharedPreference.getInstance().putString(this, "total_notification", String.valueOf(totalNotificationCount));
            }
        }
        //sender id
        if (getIntent().hasExtra("sender_id")) {
            senderId = getIntent().getStringExtra("sender_id");
        }

    }

    private void setImagePager(String imagesUrl) {
        // Three shapes of input: a comma list makes one page per entry, a single URL makes one
        // page, and null or empty makes one placeholder. split drops trailing empty parts, so
        // "a.jpg," gives just one page, while ",a.jpg" gives an empty first entry. Entries are not
        // trimmed.
        if (imagesUrl != null && imagesUrl.contains(",")) {
            jobImageList.clear();
            ArrayList<String> imageList = new ArrayList<String>(Arrays.asList(imagesUrl.split(",")));
            for (String imageUrl : imageList) {
                JobImage jobImage = new JobImage();
                jobImage.setImageUri(null);
                jobImage.setServerUrl(imageUrl);
                jobImageList.add(jobImage);
            }
            jobImageAdapter.notifyDataSetChanged();
        } else if (imagesUrl != null && imagesUrl.length() > 0) {
            jobImageList.clear();
            ArrayList<String> imageList = new ArrayList<String>(Arrays.asList(imagesUrl));
            for (String imageUrl : imageList) {
                JobImage jobImage = new JobImage();
                jobImage.setImageUri(null);
                jobImage.setServerUrl(imageUrl);
                jobImageList.add(jobImage);

            }
            jobImageAdapter.notifyDataSetChanged();

        } else {
            // The placeholder keeps the null or empty URL and carries colorType and jobTitle
            // whenever those are non-empty.
            jobImageList.clear();
            JobImage jobImage = new JobImage();
            jobImage.setImageUri(null);
            jobImage.setServerUrl(imagesUrl);
            if (colorType != null && colorType.length() > 0) {
                jobImage.setColorType(colorType);
            }
            if (jobTitle != null && jobTitle.length() > 0) {
                jobImage.setJobName(jobTitle);
            }
            jobImageList.add(jobImage);
            jobImageAdapter.notifyDataSetChanged();
        }
    }

    // hit job detail api of a recruiter job
    private void hitRecruiterJobDetailAPI() {
        // The spinner shows until onSuccess, onError or onFailure, each of which hides it;
        // onSuccess parses this reply as CandidateJobDetailResponse under JOB_DETAIL_API_CODE.
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface apiService = RestApi.createService(this, ApiInterface.class);
        final HashMap<String, String> params = new HashMap<>();
        params.put("jobId", jobId);
        Call<ResponseBody> call = apiService.jobDetailCandidateApiCall(params);
        ApiCall.getInstance().hitService(this, call, this, JOB_DETAIL_API_CODE);
    }

    /**
     * Called only from the first good detail reply, since later replies find the adapter already
     * set. The page order here fixes the indexes that selectedTabPosition and every fragment tag
     * lookup rely on.
     */
    private void setupWithViewPager() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // One Bundle is shared by all five pages. job_status is the status at setup time and is
        // unboxed, so jobBean must carry a status; a later close reaches the first two pages only
        // through updateJobStatus from the receiver.
        Bundle bundle = new Bundle();
        bundle.putString("jobId", jobId);
        bundle.putInt("job_status", jobBean.getStatus());

        PendingRequestFragment pendingRequestFragment = new PendingRequestFragment();
        pendingRequestFragment.setArguments(bundle);
        // Only the pending and shortlisted pages receive jobBean itself; the interview, hired and
        // rejected pages get only the id and status from the bundle.
        pendingRequestFragment.setJobBean(jobBean);

        adapter.addFragment(pendingRequestFragment, getString(R.string.pending_z));

        ShortlistedRequestFragment shortlistedRequestFragment = new ShortlistedRequestFragment();
        shortlistedRequestFragment.setArguments(bundle);
        shortlistedRequestFragment.setJobBean(jobBean);

        adapter.addFragment(shortlistedRequestFragment, getString(R.string.shortlisted_z));

        InterviewReminderFragment scheduledHiredRequestFragment = new InterviewReminderFragment();
        scheduledHiredRequestFragment.setArguments(bundle);


        adapter.addFragment(scheduledHiredRequestFragment, getString(R.string.scheduled_interview));


        HiredTabFragment hiredRequestFragment = new HiredTabFragment();
        hiredRequestFragment.setArguments(bundle);

        adapter.addFragment(hiredRequestFragment, getString(R.string.hired));

        RejectedRequestFragment rejectedRequestFragment = new RejectedRequestFragment();
        rejectedRequestFragment.setArguments(bundle);

        adapter.addFragment(rejectedRequestFragment, getString(R.string.rejected_z));
        viewPager.setAdapter(adapter);
        // A limit of 4 with five pages keeps every page alive once the pager lays out, so the tag
        // lookups in changedTabStatus, changedRequestStatus and refreshOtherTabs can reach all
        // pages, not only the neighbours of the current one.
        viewPager.setOffscreenPageLimit(4);

        // The top tabs take their titles from the adapter; changedTabStatus later rewrites them
        // with counts. The card strip is then shown with its first card highlighted to match page
        // 0.
        tabLayout.setupWithViewPager(viewPager);
        customTabLayout.setVisibility(View.VISIBLE);
        updateTabs(0);
        // A should_scroll extra collapses the header right away so the lists are in view.
        if (getIntent().hasExtra("should_scroll"))
            appBarLayout.setExpanded(false);
    }

    /**
     * One handler for every bound tap. Cards are numbered by layout position and map to pages as 1
     * to 0, 2 to 1, 3 to 4, 4 to 2 and 5 to 3, so the rejected card sits third while its page is
     * last.
     */
    @OnClick({R.id.iv_back, R.id.civ_first_pic, R.id.tv_share, R.id.tv_edit, R.id.civ_second_pic, R.id.tv_tab1, R.id.civ_third_pic, R.id.cv_tab1, R.id.tv_tab4, R.id.cv_tab4, R.id.tv_tab2, R.id.cv_tab2, R.id.civ_fourth_pic, R.id.tv_tab3, R.id.cv_tab3, R.id.tv_toolbar_title, R.id.tv_no_applicant, R.id.iv_search, R.id.tv_feature, R.id.ll_feature, R.id.iv_spotlight, R.id.civ_fifth_pic, R.id.tv_tab5, R.id.cv_tab5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search opens with the current page's filter set, A for pending and S for
                // shortlisted, so the search screen starts from the filters already applied. Other
                // pages launch nothing; handleToolbar shows search only when collapsed on page 0
                // or 1 of an open job.
                if (selectedTabPosition == 0) {
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("from", RecruiterJobDetailsActivity.class.getSimpleName());
                    intent.putExtra("searched_text", mSearchedTextA);
                    intent.putExtra("category_list", jobCategoryListA);
                    intent.putExtra("state", mStateA);
                    intent.putExtra("city", mCityA);
                    intent.putExtra("latitude", lattitudeA);
                    intent.putExtra("longitude", longitudeA);
                    intent.putExtra("totalExperience", totalExperienceA);
                    intent.putExtra("experienceType", totalExperienceTypeA);
                    intent.putExtra("radius", mRadiusA);
                    intent.putExtra("ageType", ageTypeA);
                    // The string code goes out as a JobType, with the no-filter code "4" sent as
                    // null.
                    intent.putExtra("jobType", toJobType(jobTypeA));
                    startActivityForResult(intent, REQUEST_CODE_FILTER);
                } else if (selectedTabPosition == 1) {
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("from", RecruiterJobDetailsActivity.class.getSimpleName());
                    intent.putExtra("searched_text", mSearchedTextS);
                    intent.putExtra("category_list", jobCategoryListS);
                    intent.putExtra("state", mStateS);
                    intent.putExtra("city", mCityS);
                    intent.putExtra("latitude", lattitudeS);
                    intent.putExtra("longitude", longitudeS);
                    intent.putExtra("totalExperience", totalExperienceS);
                    intent.putExtra("experienceType", totalExperienceTypeS);
                    intent.putExtra("radius", mRadiusS);
                    intent.putExtra("ageType", ageTypeS);
                    intent.putExtra("jobType", toJobType(jobTypeS));

                    startActivityForResult(intent, REQUEST_CODE_FILTER);
                }
                break;
            case R.id.civ_first_pic:
            case R.id.civ_second_pic:
            case R.id.civ_third_pic:
            case R.id.civ_fourth_pic:
            case R.id.civ_fifth_pic:
                // Tapping an avatar collapses the header so the applicant lists fill the screen.
                appBarLayout.setExpanded(false);
                break;
            case R.id.tv_share:
                FireAnalytics.logAnalyticEvent(this, "job_share_button_click");
                if (jobBean != null && jobBean.getShareUrl() != null)
                    AppUtils.share(this, jobBean.getShareUrl(), getString(R.string.extra_subject), getString(R.string.share_via));
                break;
            case R.id.tv_edit:
                FireAnalytics.logAnalyticEvent(this, "job_edit_button_click");
                // A tap before the first good detail reply, while jobBean is still null, does
                // nothing.
                if (jobBean != null) {
                    // EditJobActivity edits the job in its newer form: fetched first, opened on arrival.
                    ApiCall.getInstance().hitService(this, RestApi.createNewNativeJobService(this, ApiInterface.class).newGetJobDetailsApiCall(jobId), this, REQUEST_EDIT_JOB);
                }
                break;
            case R.id.tv_tab1:
            case R.id.cv_tab1:
                updateTabs(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tab2:
            case R.id.cv_tab2:
                updateTabs(1);
                viewPager.setCurrentItem(1);
                break;
            // Card 3 leads to page 4 and card 4 to page 2; updateTabs takes the page index. When
            // the page actually changes, the tab listener also calls updateTabs with the same
            // index.
            case R.id.tv_tab3:
            case R.id.cv_tab3:
                updateTabs(4);
                viewPager.setCurrentItem(4);
                break;
            case R.id.tv_tab4:
            case R.id.cv_tab4:
                updateTabs(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_tab5:
            case R.id.cv_tab5:
                updateTabs(3);
                viewPager.setCurrentItem(3);
                break;
            // Both spotlight views open the same popup, anchored on the feature text.
            case R.id.iv_spotlight:
            case R.id.tv_feature:
                showPopup(tvFeature);
                break;

            case R.id.ll_feature:
                // Only a job that is not premium opens the package screen from this row; a premium
                // job's countdown is reached through the spotlight icon or text instead.
                if (jobBean != null) {
                    if (jobBean.getIsPremium() == 0) {
                        startActivityForResult(new Intent(this, StarPackageActivity.class).putExtra("from", RecruiterJobDetailsActivity.class.getSimpleName()).putExtra("jobId", jobBean.getId()), REQUEST_CODE_POST_FEATURE);
                    }
                }
                break;

            case R.id.iv_back:
                // Routed through onBackPressed so that a collapsed header is expanded before the
                // screen can close.
                onBackPressed();
                break;

            case R.id.tv_no_applicant:
                appBarLayout.setExpanded(false);
                break;

            case R.id.tv_toolbar_title:
                // The title text doubles as the collapsed flag here: only the applicants title,
                // set when the header collapses, expands it again.
                if (tvToolbarTitle.getText().toString().equalsIgnoreCase(getString(R.string.job_post_applicants)))
                    appBarLayout.setExpanded(true);
                break;
            default:
                break;
        }
    }

    /**
     * Paints every card plain, then highlights the card for page pos using the same mapping as the
     * card taps. Page 0 scrolls the strip to its start; page 3, the last card, scrolls by an
     * oversized 5000 px, which HorizontalScrollView clamps to its right edge; other pages leave
     * the scroll where it is.
     */
    private void updateTabs(int pos) {
        cvTab1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        cvTab2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        cvTab3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        cvTab4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        cvTab5.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        tvTab1.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        tvTab2.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        tvTab3.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        tvTab4.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));
        tvTab5.setTextColor(ContextCompat.getColor(this, R.color.colorSkyBlue));

        switch (pos) {
            case 0:
                cvTab1.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSkyBlueOld));
                tvTab1.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case 1:
                cvTab2.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSkyBlueOld));
                tvTab2.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case 2:
                cvTab4.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSkyBlueOld));
                tvTab4.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case 3:
                cvTab5.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSkyBlueOld));
                tvTab5.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            case 4:
                cvTab3.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorSkyBlueOld));
                tvTab3.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                break;
            default:
                break;
        }
        if (pos == 0)
            scrollView.smoothScrollTo(0, 0);
        else if (pos == 3)
            scrollView.smoothScrollTo(5000, 0);
    }


    @Override
    public void onBackPressed() {
        // While collapsed, back only expands the header; a second back then leaves the screen.
        if (isCollapsed) {
            appBarLayout.setExpanded(true);
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onSuccess(int statusCode, String responseData, int requestCode) {
        // Replies that arrive after the screen began finishing are dropped before any view is
        // touched.
        if (isFinishing()) {
            return;
        }
        // Progress is hidden for every request code, the template calls included.
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        // Routes by the code given to ApiCall.hitService; a code with no case only hides the
        // progress.
        switch (requestCode) {
            case JOB_DETAIL_API_CODE:
                // The container is shown even when the code is not 200 or parsing fails; its views
                // then keep whatever setUI last drew.
                llContainerDetail.setVisibility(View.VISIBLE);
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    CandidateJobDetailResponse jobDetailResponse = objectMapper.readValue(responseData, CandidateJobDetailResponse.class);
                    if (jobDetailResponse.getCode() == 200) {
                        jobBean = jobDetailResponse.getData();
                        setUI();
                        // A null adapter marks the first arrival, and only then are the pages
                        // built; later arrivals, such as the fetch after a job_edit broadcast,
                        // reuse the existing pages.
                        if (viewPager.getAdapter() == null) {
                            setupWithViewPager();
                        } else {
                            // Fetched again after an edit. Fragments are found by the pager's tag
                            // "android:switcher:<pager id>:<position>". Only the visible page gets
                            // the edited job, and only if it is pending or shortlisted.
                            Fragment fragment = getSupportFragmentManager()
                                    .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
                            if (fragment instanceof PendingRequestFragment) {
                                ((PendingRequestFragment) fragment).setJobBean(jobBean);
                                ((PendingRequestFragment) fragment).adapterNotify();
                            } else if (fragment instanceof ShortlistedRequestFragment) {
                                ((ShortlistedRequestFragment) fragment).setJobBean(jobBean);
                                ((ShortlistedRequestFragment) fragment).adapterNotify();
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_EDIT_JOB:
                try {
                    // The newer-form job returned for REQUEST_EDIT_JOB is passed whole as the
                    // job_detail extra; a parse failure only logs and opens nothing.
                    startActivityForResult(new Intent(this, EditJobActivity.class).putExtra("job_detail",
                            new ObjectMapper().readValue(responseData, NewRecJobDetailResponse.class).getData()), REQUEST_EDIT_JOB);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_TEMPLATE_MESSAGE:
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    // A save counts only with code 200, after which all five slots are fetched
                    // again so they hold the saved text.
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                        hitGetTemplateMessageApi();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_TEMPLATE_MESSAGE_GET:
                ObjectMapper mapper = new ObjectMapper();

                try {
                    // The code is checked on a plain JSONObject before the Jackson parse; a reply
                    // without code 200 leaves templateList unchanged.
                    JSONObject jsonObject = new JSONObject(responseData);
                    if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                        try {
                            // Jackson reads the same text a second time into TemplateResponse,
                            // whose own code and non-empty data are checked again before any slot
                            // changes.
                            TemplateResponse templateResponse = mapper.readValue(responseData, TemplateResponse.class);
                            if (templateResponse != null && templateResponse.getCode() == 200 && templateResponse.getData().size() > 0) {
                                // place each template at the slot given by its position
                                for (int i = 0; i < templateResponse.getData().size(); i++) {
                                    // Each template replaces the slot at its position minus one by
                                    // removing and adding at that index, keeping five entries:
                                    // positions 3 and 1 fill slots 2 and 0. Positions outside 1 to
                                    // 5 are skipped, a repeated position keeps the last one, and
                                    // slots missing from the reply keep their earlier content.
                                    if (templateResponse.getData().get(i).getTemplatePosition() == 1) {
                                        templateList.remove(0);
                                        templateList.add(0, templateResponse.getData().get(i));
                                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 2) {
                                        templateList.remove(1);
                                        templateList.add(1, templateResponse.getData().get(i));
                                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 3) {
                                        templateList.remove(2);
                                        templateList.add(2, templateResponse.getData().get(i));
                                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 4) {
                                        templateList.remove(3);
                                        templateList.add(3, templateResponse.getData().get(i));
                                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 5) {
                                        templateList.remove(4);
                                        templateList.add(4, templateResponse.getData().get(i));
                                    }
                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (jsonObject.has("data")) {
                            jsonObject.getJSONArray("data");
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
        }
    }


    @Override
    public void onError(String responseMessage, int requestCode) {
        if (isFinishing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // Error bodies are read as BaseResponseBean: code 400 shows the invalid-token popup,
            // any other code toasts the server's message, and a body that cannot be parsed is only
            // logged.
            BaseResponseBean errorResponse = objectMapper.readValue(responseMessage, BaseResponseBean.class);
            if (errorResponse.getCode() == 400) {
                AppUtils.showInvalidAccessTokenPopup(this);
            } else {
                AppUtils.showToast(this, errorResponse.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Network-level failure: a single generic toast, after the same finishing check and progress
     * cleanup as the other two callbacks.
     */
    @Override
    public void onFailure() {
        if (isFinishing()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        AppUtils.hideProgressDialog();
        AppUtils.showToast(this, getString(R.string.failure));
    }

    // updates tab lists and counts when the status of an applicant's request changes
    public void changedRequestStatus(UserList userList, int fromTab, List<Header> headerList) {
        // Moves one applicant's count between entries of the caller's headerList, changed in
        // place, then relabels the tabs. By fromTab: 2 moves from entry 1 to 2 and appends the
        // user to page 1; 3 moves from 1 to 3 and appends to page 4; 5 moves from 2 to 3 and
        // appends to page 4; 4 moves from 1 to 4 and reloads page 2; 7 moves from 1 to 5. Other
        // values change nothing.
        try {
            switch (fromTab) {
                case 2: {

                    Fragment fragmentShortlisted = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (1));
                    if (fragmentShortlisted != null) {
                        ((ShortlistedRequestFragment) fragmentShortlisted).updateList(userList);
                        // The target count rises only if the target page exists, while the source
                        // count always drops: with pending at 4, shortlisted at 2 and page 1
                        // present, fromTab 2 ends with 3 and 3.
                        headerList.get(2).setCount(headerList.get(2).getCount() + 1);
                    }
                    headerList.get(1).setCount(headerList.get(1).getCount() - 1);
                    changedTabStatus(headerList);

                }
                break;
                case 5: {
                    Fragment fragmentRejected = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (4));
                    if (fragmentRejected != null) {
                        ((RejectedRequestFragment) fragmentRejected).updateList(userList);
                        headerList.get(3).setCount(headerList.get(3).getCount() + 1);
                    }
                    headerList.get(2).setCount(headerList.get(2).getCount() - 1);
                    changedTabStatus(headerList);
                }
                break;
                case 3: {
                    Fragment fragmentRejected = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (4));
                    if (fragmentRejected != null) {
                        ((RejectedRequestFragment) fragmentRejected).updateList(userList);
                        headerList.get(3).setCount(headerList.get(3).getCount() + 1);
                    }
                    headerList.get(1).setCount(headerList.get(1).getCount() - 1);
                    changedTabStatus(headerList);
                }
                break;
                case 4: {
                    Fragment fragmentSchedule = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (2));
                    if (fragmentSchedule instanceof InterviewReminderFragment) {
                        ((InterviewReminderFragment) fragmentSchedule).updateList();
                        headerList.get(4).setCount(headerList.get(4).getCount() + 1);
                    }
                    headerList.get(1).setCount(headerList.get(1).getCount() - 1);
                    changedTabStatus(headerList);

                }
                break;
                // The hired count rises only if the hired page exists; unlike the other targets,
                // its list is not touched here.
                case 7: {
                    Fragment fragmentHired = getSupportFragmentManager()
                            .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (3));

                    if (fragmentHired instanceof HiredTabFragment) {
                        headerList.get(5).setCount(headerList.get(5).getCount() + 1);
                    }
                    headerList.get(1).setCount(headerList.get(1).getCount() - 1);
                    changedTabStatus(headerList);

                }
                break;
                default:
                    return;
            }
        } catch (Exception e) {
            // A headerList with fewer than six entries or a null count throws inside the try and
            // is only logged, leaving the later steps undone.
            e.printStackTrace();
        }
    }

    /**
     * Header index i labels card tvTab(i) and the top tab of the page that card opens (1 pending,
     * 2 shortlisted, 3 rejected, 4 interview, 5 hired), with index 0 not used here.
     * Labels read "<title> (<count>)", such as "Pending (3)". Only the pending count is clamped at
     * zero.
     */
    public void changedTabStatus(List<Header> listHeader) {
        try {
            // Each label is guarded separately, so a null count skips just that tab. The pending
            // count is clamped in the list itself, so a drop below zero from changedRequestStatus
            // is repaired for later readers too: -1 is stored and shown as 0.
            if (listHeader != null && listHeader.get(1).getCount() != null && tabLayout != null) {
                if (listHeader.get(1).getCount() < 0)
                    listHeader.get(1).setCount(0);
                tabLayout.getTabAt(0).setText(listHeader.get(1).getTitle() + " (" + listHeader.get(1).getCount() + ")");
                tvTab1.setText(listHeader.get(1).getTitle() + " (" + listHeader.get(1).getCount() + ")");
            }

            if (listHeader != null && listHeader.get(2).getCount() != null && tabLayout != null) {
                tabLayout.getTabAt(1).setText(listHeader.get(2).getTitle() + " (" + listHeader.get(2).getCount() + ")");
                tvTab2.setText(listHeader.get(2).getTitle() + " (" + listHeader.get(2).getCount() + ")");
            }
            if (listHeader != null && listHeader.get(3).getCount() != null && tabLayout != null) {
                // Header 3 goes to top tab 4 and card 3, since the rejected page is last in the
                // pager but third in the card strip.
                tabLayout.getTabAt(4).setText(listHeader.get(3).getTitle() + " (" + listHeader.get(3).getCount() + ")");
                tvTab3.setText(listHeader.get(3).getTitle() + " (" + listHeader.get(3).getCount() + ")");
            }
            if (listHeader != null && listHeader.get(4).getCount() != null && tabLayout != null) {
                tabLayout.getTabAt(2).setText(listHeader.get(4).getTitle() + " (" + listHeader.get(4).getCount() + ")");
                tvTab4.setText(listHeader.get(4).getTitle() + " (" + listHeader.get(4).getCount() + ")");
            }
            if (listHeader != null && listHeader.get(5).getCount() != null && tabLayout != null) {
                tabLayout.getTabAt(3).setText(listHeader.get(5).getTitle() + " (" + listHeader.get(5).getCount() + ")");
                tvTab5.setText(listHeader.get(5).getTitle() + " (" + listHeader.get(5).getCount() + ")");
            }
            // The whole list is then pushed to the shortlisted, interview, hired and rejected
            // pages so their own headers match; the pending page is not updated here.
            Fragment fragmentShortlisted = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (1));
            if (fragmentShortlisted != null) {
                ((ShortlistedRequestFragment) fragmentShortlisted).updateHeader(listHeader);
            }
            Fragment fragmentRejected = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (4));
            if (fragmentRejected != null) {
                ((RejectedRequestFragment) fragmentRejected).updateHeader(listHeader);
            }
            Fragment fragmentScheduled = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (2));
            if (fragmentScheduled != null) {
                ((InterviewReminderFragment) fragmentScheduled).updateHeader(listHeader);
            }
            Fragment fragmentHired = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (3));
            if (fragmentHired != null) {
                ((HiredTabFragment) fragmentHired).updateHeader(listHeader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These are activity request codes, kept apart from the API request codes that onSuccess
        // sorts.
        switch (requestCode) {
            case REQUEST_CODE_FILTER:
                if (resultCode == RESULT_OK) {
                    // Page 0 stores into the A fields; any other page stores into the S fields,
                    // since search is launched from pages 0 and 1 only.
                    if (selectedTabPosition == 0) {
                        mSearchedTextA = data.getStringExtra("searched_text");
                        lattitudeA = data.getStringExtra("latitude");
                        longitudeA = data.getStringExtra("longitude");
                        mStateA = data.getStringExtra("state");
                        mCityA = data.getStringExtra("city");
                        ageTypeA = data.getStringExtra("ageType");
                        // The JobType comes back as a code: null becomes "4", and legacy part time
                        // and full time fold into "1" and "2".
                        jobTypeA = toJobTypeCode((JobType) data.getSerializableExtra("jobType"));
                        mRadiusA = data.getIntExtra("radius", 20);
                        totalExperienceA = data.getDoubleExtra("totalExperience", 0);
                        totalExperienceTypeA = data.getIntExtra("experienceType", 0);
                        jobCategoryListA = (ArrayList<CategoryBean>) data.getSerializableExtra("category_list");
                        // Selected category ids are joined with commas in list order: selections 4
                        // and 9 give "4,9", and none gives an empty string, which
                        // checkforActiveFilter treats as no category filter.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (jobCategoryListA != null)
                            for (CategoryBean regionCategoryBean :
                                    jobCategoryListA) {
                                if (regionCategoryBean.isSelected()) {
                                    if (stringBuilder.length() == 0) {
                                        stringBuilder.append(regionCategoryBean.getId());
                                    } else {
                                        stringBuilder.append("," + regionCategoryBean.getId());
                                    }
                                }
                            }
                        categoryIdA = stringBuilder.toString();
                        checkforActiveFilter(0);
                        // The same result is then handed to page 0's fragment, if it has been
                        // created, so that page can act on the new filters.
                        Fragment activeFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 0);
                        if (activeFragment != null) {
                            activeFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    } else {
                        // Same steps as the pending branch, writing the S fields and forwarding
                        // the result to page 1.
                        mSearchedTextS = data.getStringExtra("searched_text");
                        lattitudeS = data.getStringExtra("latitude");
                        longitudeS = data.getStringExtra("longitude");
                        mStateS = data.getStringExtra("state");
                        mCityS = data.getStringExtra("city");
                        ageTypeS = data.getStringExtra("ageType");
                        jobTypeS = toJobTypeCode((JobType) data.getSerializableExtra("jobType"));
                        mRadiusS = data.getIntExtra("radius", 20);
                        totalExperienceS = data.getDoubleExtra("totalExperience", 0);
                        totalExperienceTypeS = data.getIntExtra("experienceType", 0);
                        jobCategoryListS = (ArrayList<CategoryBean>) data.getSerializableExtra("category_list");
                        StringBuilder stringBuilder = new StringBuilder();
                        if (jobCategoryListS != null)
                            for (CategoryBean regionCategoryBean :
                                    jobCategoryListS) {
                                if (regionCategoryBean.isSelected()) {
                                    if (stringBuilder.length() == 0) {
                                        stringBuilder.append(regionCategoryBean.getId());
                                    } else {
                                        stringBuilder.append("," + regionCategoryBean.getId());
                                    }
                                }
                            }
                        categoryIdS = stringBuilder.toString();
                        checkforActiveFilter(1);
                        Fragment activeFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + 1);
                        if (activeFragment != null) {
                            activeFragment.onActivityResult(requestCode, resultCode, data);
                        }
                    }
                }
                break;
            case REQUEST_EDIT_JOB:
                break;
        }
    }

    private void checkforActiveFilter(int count) {
        // count is a page index. For pages 0 and 1 the filter marker is hidden when that page's
        // text, category, coordinates and experience are all empty or zero and the header is
        // collapsed; radius, age, job type, state and city are not part of this test. Pages 0 to 3
        // then redo the toolbar, and page 4 changes nothing here.
        switch (count) {
            case 0:
                if (mSearchedTextA.equals("") && categoryIdA.equals("") && lattitudeA.equals("") && longitudeA.equals("") && totalExperienceTypeA == 0 && totalExperienceA == 0 && isCollapsed) {
                    viewActivefilter.setVisibility(View.GONE);
                }
                handleToolbar();
                break;
            case 1:
                if (mSearchedTextS.equals("") && categoryIdS.equals("") && lattitudeS.equals("") && longitudeS.equals("") && totalExperienceTypeS == 0 && totalExperienceS == 0 && isCollapsed) {
                    viewActivefilter.setVisibility(View.GONE);
                }
                handleToolbar();
                break;
            case 2:
            case 3:
                handleToolbar();
                break;
        }
    }

    /**
     * Collapses the header and jumps to a page index, for example 4 for the rejected list.
     */
    public void setFragmentPosition(int position) {
        appBarLayout.setExpanded(false);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
    }

    /**
     * Asks every created page to reload: pending, shortlisted, rejected and hired through
     * refreshList, the interview page through updateList. The instanceof checks skip pages that do
     * not exist yet.
     */
    public void refreshOtherTabs() {
        try {

            Fragment fragmentPending = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (0));
            if (fragmentPending instanceof PendingRequestFragment) {
                ((PendingRequestFragment) fragmentPending).refreshList();
            }

            Fragment fragmentShortlisted = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (1));
            if (fragmentShortlisted instanceof ShortlistedRequestFragment) {
                ((ShortlistedRequestFragment) fragmentShortlisted).refreshList();
            }

            Fragment fragmentRejected = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (4));
            if (fragmentRejected instanceof RejectedRequestFragment) {
                ((RejectedRequestFragment) fragmentRejected).refreshList();
            }

            Fragment fragmentSchedule = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (2));
            if (fragmentSchedule instanceof InterviewReminderFragment) {
                ((InterviewReminderFragment) fragmentSchedule).updateList();
            }

            Fragment fragmentHired = getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + (R.id.view_pager) + ":" + (3));
            if (fragmentHired instanceof HiredTabFragment) {
                ((HiredTabFragment) fragmentHired).refreshList();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hitTemplateMessageAPI(String message) {

        // Builds the save request for slot templateTypePosition: the position itself and, when
        // that slot's entry has an id, its templateId; a position outside 1 to 5 sends only the
        // message.
        ApiInterface apiService = RestApi.createService(this, ApiInterface.class);
        final HashMap<String, Object> params = new HashMap<>();

        if (templateTypePosition == 1) {
            params.put("templatePosition", 1);
            if (templateList.size() >= 1) {
                if (templateList.get(0).getId() != null)
                    params.put("templateId", templateList.get(0).getId());
            } else {
                params.put("templateId", "");
            }
        } else if (templateTypePosition == 2) {
            params.put("templatePosition", 2);

            if (templateList.size() >= 2) {
                if (templateList.get(1).getId() != null)
                    params.put("templateId", templateList.get(1).getId());
            } else {
                params.put("templateId", "");
            }

        } else if (templateTypePosition == 3) {
            params.put("templatePosition", 3);

            if (templateList.size() >= 3) {
                if (templateList.get(2).getId() != null)
                    params.put("templateId", templateList.get(2).getId());
            } else {
                params.put("templateId", "");
            }

        } else if (templateTypePosition == 4) {
            params.put("templatePosition", 4);
            if (templateList.size() >= 4) {
                if (templateList.get(3).getId() != null)
                    params.put("templateId", templateList.get(3).getId());
            } else {
                params.put("templateId", "");
            }

        } else if (templateTypePosition == 5) {
            params.put("templatePosition", 5);

            if (templateList.size() == 5) {
                if (templateList.get(4).getId() != null)
                    params.put("templateId", templateList.get(4).getId());
            } else {
                params.put("templateId", "");
            }

        }
        // The message is sent whatever the position.
        params.put("messageTemplate", message);


        // The reply arrives in onSuccess as REQUEST_TEMPLATE_MESSAGE, which refetches all
        // templates on success.
        Call<ResponseBody> call = apiService.templateMessageMutipleApiCall(params);
        ApiCall.getInstance().hitService(this, call, this, REQUEST_TEMPLATE_MESSAGE);

    }

    /**
     * Fetches all templates with no parameters; onSuccess places them into templateList by
     * position.
     */
    public void hitGetTemplateMessageApi() {
        ApiInterface apiService = RestApi.createService(this, ApiInterface.class);
        final HashMap<String, String> params = new HashMap<>();
        Call<ResponseBody> call = apiService.getTemplateApi(params);
        ApiCall.getInstance().hitService(this, call, this, REQUEST_TEMPLATE_MESSAGE_GET);

    }

    /**
     * Checks connectivity first and toasts instead of fetching when offline.
     */
    public void hitTemplateGetApi() {
        if (AppUtils.isInternetAvailable(this)) {
            hitGetTemplateMessageApi();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    /**
     * Shows the bottom sheet with the message in slot position minus one, for positions 1 to 5;
     * any other position reuses the last shown text. The slot holds the latest fetched template,
     * or the empty placeholder if no fetch has filled it.
     */
    public void openTemplateDialog(int position) {
        if (position == 1) {
            if (templateList.size() >= 1) {
                if (templateList.get(0) != null)
                    templateMessageTobeShown = templateList.get(0).getMessageTemplate();
            } else {
                templateMessageTobeShown = "";
            }
        } else if (position == 2) {
            if (templateList.size() >= 2) {
                if (templateList.get(1) != null)
                    templateMessageTobeShown = templateList.get(1).getMessageTemplate();
            } else {
                templateMessageTobeShown = "";
            }
        } else if (position == 3) {
            if (templateList.size() >= 3) {
                if (templateList.get(2) != null)
                    templateMessageTobeShown = templateList.get(2).getMessageTemplate();
            } else {
                templateMessageTobeShown = "";
            }
        } else if (position == 4) {
            if (templateList.size() >= 4) {
                if (templateList.get(3) != null)
                    templateMessageTobeShown = templateList.get(3).getMessageTemplate();
            } else {
                templateMessageTobeShown = "";
            }
        } else if (position == 5) {
            if (templateList.size() == 5) {
                if (templateList.get(4) != null)
                    templateMessageTobeShown = templateList.get(4).getMessageTemplate();
            } else {
                templateMessageTobeShown = "";
            }
        }
        // The bottom sheet receives the chosen text at creation and is shown under the tag
        // add_photo_dialog_fragment.
        TemplateJobTypeBottomFragment templateFragment = TemplateJobTypeBottomFragment.newInstance(templateMessageTobeShown);
        templateFragment.show(getSupportFragmentManager(), "add_photo_dialog_fragment");

    }

    /**
     * The tabs' job type code ("1" part time, "2" full time, "3" both, "4" none) as the search
     * screen takes and gives it back (JobType, null for none).
     */
    private static JobType toJobType(String code) {
        // code is never null here: the A and S job type fields start as "4" and are only ever set
        // from toJobTypeCode, which always returns one of four codes.
        switch (code) {
            case "1":
                return JobType.PART_TIME;
            case "2":
                return JobType.FULL_TIME;
            case "3":
                return JobType.ALL;
            default:
                return null;
        }
    }

    private static String toJobTypeCode(JobType jobType) {
        // No JobType is read as the no-filter code, so toJobType("4") and toJobTypeCode(null) undo
        // each other.
        if (jobType == null) {
            return "4";
        }
        // Legacy values fold into the current codes and everything else, ALL included, becomes
        // "3", so "3" goes out as ALL and comes back as "3".
        switch (jobType) {
            case PART_TIME:
            case LEGACY_PART_TIME:
                return "1";
            case FULL_TIME:
            case LEGACY_FULL_TIME:
                return "2";
            default:
                return "3";
        }
    }
}
