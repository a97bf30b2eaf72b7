/*
 * Drives the social tab: a ViewPager whose one added page is the explore feed, a separate search
 * result list in rvFeeds, a notification badge, and the entry points for writing a post with an
 * image or a video. Network requests go out through ApiCall with a request code, and their replies
 * come back to onSuccess, onError or onFailure, which switch on that code; activity results and
 * permission answers are routed the same way. Search paging lives in startCount, endCount and
 * isLoading, while likes, deletes and reports change feedList in place and find their row again by
 * post id. Posting media runs in a fixed order: selectImage records the source,
 * hitGetUploadImageUrl fetches signed upload fields, the GET_IMAGE_URL reply stores them and opens
 * the camera or picker, and onActivityResult hands the file path and fields to
 * CreateSocialFeedActivity, whose return reloads the visible page.
 */
package com.torvitra.fragments;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.CreateSocialFeedActivity;
import com.torvitra.activities.CropActivity;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.SearchSocialFeedActivity;
import com.torvitra.activities.SocialCandidateDetailActivity;
import com.torvitra.activities.SocialFeedsNotificationActivity;
import com.torvitra.activities.SocialRecruiterDetailActivity;
import com.torvitra.activities.SocialTabActivity;
import com.torvitra.activities.TrimmerActivity;
import com.torvitra.activities.VideoPlayActivity;
import com.torvitra.adapters.SocialFeedsAdapter;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.ChooseCameraGallery;
import com.torvitra.dialog.DeletePostDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.LikeFeedDialog;
import com.torvitra.dialog.ReportReasonDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.ChangeTabListener;
import com.torvitra.interfaces.ChooseCameraGalleryListener;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.LocCallback;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.socialFeeds.Datum;
import com.torvitra.models.socialFeeds.SocialFeedResponse;
import com.torvitra.models.socialFeeds.UserInfo;
import com.torvitra.models.user_like_feed.UserLikeResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.MyLocation;
import com.torvitra.utils.videoUtils.FileUtils;
import com.torvitra.values.UserType;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Hilt generates Hilt_SocialTabFragment as a subclass of BaseFragment and injects this fragment
 * when it attaches, so userProfileManager is already set when onCreateView reaches
 * refreshProfilePicUser.
 */
@AndroidEntryPoint(BaseFragment.class)
public class SocialTabFragment extends Hilt_SocialTabFragment implements NetworkListener, AlertDialogListener,
        DialogClickListener, LocCallback {

    @Inject
    UserProfileManager userProfileManager;
    /**
     * Shows search results only; the explore feed is drawn by the child SocialFeedFragment. Its
     * adapter and layout manager are created in initAdapter, which runs each time a search result
     * comes back.
     */
    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;
    @BindView(R.id.fl_notification)
    LinearLayout flNotification;
    @BindView(R.id.iv_create_post)
    ImageView ivCreatePost;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.no_data)
    View noData;
    /**
     * Wraps the search result list. A returned search makes it visible and hides llTabContainer,
     * and the close icon reverses both changes.
     */
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    /**
     * The notification row forwards its clicks to this icon, so both reach the iv_notification
     * case of onViewClicked.
     */
    @BindView(R.id.iv_notification)
    ImageView ivNewNotification;
    @BindView(R.id.iv_user_image_share)
    ImageView ivUserImage;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.cv_image)
    CardView cvImage;
    @BindView(R.id.cv_gallery)
    CardView cvGallery;
    @BindView(R.id.cv_name)
    CardView cvName;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_recent_search_tab)
    TextView tvRecentTabText;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.ll_tab_container)
    LinearLayout llTabContainer;
    /**
     * Tapping asks the host, through changeTabListener, to switch to tab id 4;
     * refreshProfilePicUser loads the user's avatar into it.
     */
    @BindView(R.id.iv_profile_pic)
    ImageView ivUserImageMain;
    @BindView(R.id.iv_search_close_tab)
    ImageView ivClearSearch;
    /**
     * Pull to refresh restarts the current search from its first page and also refreshes the
     * notification badge.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_create_post)
    LinearLayout rlCreatePost;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    /**
     * Shows the unread count from the GET_NOTIFICATION_COUNT reply; it is set to invisible when
     * the count is zero or lower.
     */
    @BindView(R.id.iv_notification_bubble)
    TextView ivNotificationBubbleNew;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * Request codes for three separate channels: startActivityForResult, permission requests and
     * ApiCall replies. onActivityResult, onRequestPermissionsResult and onSuccess switch on them,
     * so codes within one channel must stay distinct.
     */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    /**
     * REQUEST_GET_FEED is used in two channels: as the ApiCall code for every feed page request,
     * and as the activity code for the trimmer, whose "path" extra starts the video post flow.
     */
    public static final int
            REQUEST_GET_FEED = 501,
            REQUEST_DELETE_FEED = 502,
            REQUEST_REPORT_FEED = 503,
            REQUEST_LIKE_FEED = 504,
            REQUEST_UNLIKE_FEED = 505;
    /**
     * CROPPER_REQUEST_CODE receives CropActivity's result; GET_USER_TYPE_REQUEST receives the user
     * details reply that decides which profile screen opens.
     */
    private static final int
            CROPPER_REQUEST_CODE = 102,
            GET_USER_TYPE_REQUEST = 10;
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    private static final int GET_IMAGE_URL = 1003;
    private static final int REQUEST_CREATE_POST = 1001;
    /**
     * Permission request codes. onRequestPermissionsResult retries the matching launcher for 3, 4
     * and 5, and passes any other code to MyLocation.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    private static final int GET_USER_LIKE = 20;
    private static final int GET_NOTIFICATION_COUNT = 30;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    private final String type = "";
    /**
     * Set in onAttach and used as the context for every toast, dialog, intent and network call in
     * this class.
     */
    private Activity mActivity;
    private MyLocation myLocation;
    public String location = "";
    /**
     * Local file path of the chosen or captured image, sent to CreateSocialFeedActivity as the
     * "path" extra.
     */
    private String path = "";
    private String videoPath = "";
    /**
     * Filled by onLocationFetched only from a fix whose latitude and longitude are both non-zero;
     * until then they stay null.
     */
    public String latitude;
    public String longitude;
    /**
     * Record which launcher a later permission grant should retry. isVideoUploaded chooses between
     * the image and video flows, and isGallarySelected chooses gallery over camera within the
     * image flow.
     */
    private boolean isGallarySelected, isVideoUploaded;
    private boolean isGalleryVideoSelected;
    /**
     * One of "1" to "4" as set by selectImageFromWhere; the GET_IMAGE_URL reply reads it to decide
     * which camera or picker to open.
     */
    private String chooseMediaType = "";
    /**
     * Either "image" or "video", set by selectImage and forwarded as the "media_type" extra.
     */
    private String mediaType = "";
    /**
     * File Uri of the photo target, set in fromCamera. The capture result reads its path, because
     * the camera app returns no data for EXTRA_OUTPUT captures.
     */
    private Uri outputUri;
    private SocialFeedsAdapter socialFeedsAdapter;
    /**
     * Rows of the search list. It is created in initData, given to each new SocialFeedsAdapter,
     * and changed here before each notify call.
     */
    private ArrayList<Datum> feedList;
    public static final int PICK_IMAGE = 5010;
    public static final int CAPTURE_IMAGE = 5020;
    /**
     * Position of the row last clicked. The delete dialog, the report dialog and the user type
     * reply read the row at this index when they finish.
     */
    private int selectedItem;

    /*Amazon Keys*/
    private String AWS_KEY = "";
    /**
     * Signed upload form fields from the GET_IMAGE_URL reply, copied into each
     * CreateSocialFeedActivity intent under the same header names. They stay empty until that
     * reply arrives.
     */
    private String AWS_ALGORITHM = "";
    private String AWS_CREDENTIALS = "";
    private String AWS_DATE = "";
    private String AWS_SIGNATURE = "";
    private String AWS_POLICY = "";
    /**
     * Media id from the same reply, forwarded as "media_id".
     */
    private String IMAGE_ID = "";

    /*Pagination Variabes*/
    private int startCount = 0, endCount = 19;
    /**
     * Blocks scroll-triggered loads while a page request is in flight. A non-empty feed response
     * or a failed request clears it.
     */
    private boolean isLoading = false;
    private boolean clearList = false;
    /**
     * Search text returned by the search screen. It goes into every page request for the search
     * list, including scroll loads and pull to refresh.
     */
    private String searchText;
    /**
     * Created in initAdapter. The scroll listener reads it to find the first visible row and the
     * total row count.
     */
    private LinearLayoutManager layoutManager;
    /**
     * The host activity cast in onAttach; it stays null when the host does not implement
     * ChangeTabListener.
     */
    private ChangeTabListener changeTabListener;

    /**
     * Written only by resetTabVisibility, 1.5 seconds after that call.
     */
    private boolean isVisible = true;
    private SocialFeedFragment socialFeedFragment;
    private SocialLearnFragment socialLearnFragment;
    /**
     * When set, scroll position changes go to its hideTabs; otherwise they go to a
     * SocialTabActivity host.
     */
    private SocialTabFragment mParentFragment;

    private boolean isUserTapped; // to check user type tapped by user
    private String userIdTapped; // user id tapped
    /**
     * Post ids of the last like or unlike request and of the last delete or report request. The
     * reply handlers use them to find the row again, since its position may have changed.
     */
    private String likePostId, removePostId;
    private String likeTypeListing = "1"; // feed list==1 and likes list==2

    /**
     * Keeps the activity for later use as context. A ClassCastException from a host without
     * ChangeTabListener is swallowed, and the listener then stays null.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        try {
            changeTabListener = ((ChangeTabListener) context);
        } catch (ClassCastException e) {

        }

    }

    /**
     * Runs on every start, so the badge count is refreshed each time the user comes back to this
     * screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        hitNotificationApi();
    }

    /**
     * Views must be bound before initialPageSetup, because every step of that setup touches bound
     * fields.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_socail_tab, container, false);
        ButterKnife.bind(this, view);
        initialPageSetup();

        // This fragment is the LocCallback, so a location fix or a refusal leads to a reload of
        // the visible page.
        myLocation = MyLocation.getInstance(mActivity, null, this);
        tvToolbarTitle.setText(getString(R.string.search_a_hashtag));
        flNotification.setVisibility(View.VISIBLE);
        ivNewNotification.setVisibility(View.VISIBLE);
        // performClick runs the icon's own click binding, so the row and the icon share one
        // action.
        flNotification.setOnClickListener(v -> ivNewNotification.performClick());
        ivUserImageMain.setOnClickListener(v -> {
            changeTabListener.onChangeTabById(4);
        });
        view.findViewById(R.id.tv_profile).setOnClickListener(v -> ivUserImageMain.performClick());
        return view;
    }

    @Override
    public void onDestroyView() {
        // The search list's adapter exists only after a search result.
        if (socialFeedsAdapter != null) {
            socialFeedsAdapter.releasePlayer();
        }
        super.onDestroyView();
    }

    /**
     * setUpViewPager runs first, then initData creates feedList, and only then is the scroll
     * listener added, since the listener reads state that initData prepares.
     */
    private void initialPageSetup() {
        setUpViewPager();
        initData();
        initScrollListener();
        AppUtils.getInstance().applyTabCalligraphy(tabLayout, mActivity);
    }

    /**
     * When the fragment is shown again and the device is online, the visible child page reloads
     * its first page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isHidden()) {
            if (AppUtils.isInternetAvailable(mActivity)) {
                // Finds the visible page by the tag FragmentPagerAdapter gives its pages:
                // "android:switcher:" + pager id + ":" + position. If no fragment carries that
                // tag, nothing reloads.
                Fragment currentFrag = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
                if (currentFrag instanceof SocialFeedFragment) {
                    ((SocialFeedFragment) currentFrag).hitGetFeedsApiFromPArent("1");
                } else if (currentFrag instanceof SocialLearnFragment) {
                    ((SocialLearnFragment) currentFrag).hitGetFeedsApiFromPArent("1");
                }
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
    }

    /**
     * isAdded guards against a fix arriving after the fragment has left its activity.
     */
    @Override
    public void onLocationFetched(Location curLocation) {

        if (isAdded()) {
            // Stops updates after the first callback, so at most one reload follows each location
            // request.
            myLocation.stopLocationUpdates();
            if (curLocation != null) {
                // A fix with either coordinate at exactly 0.0, such as (0.0, 77.2), is ignored and
                // leaves the previous values in place.
                if (curLocation.getLatitude() != 0.0 && curLocation.getLongitude() != 0.0) {
                    latitude = String.valueOf(curLocation.getLatitude());
                    longitude = String.valueOf(curLocation.getLongitude());
                }
            }

            if (AppUtils.isInternetAvailable(mActivity)) {
                Fragment currentFrag = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
                if (currentFrag instanceof SocialFeedFragment) {
                    AppUtils.showProgressDialog(mActivity);
                    ((SocialFeedFragment) currentFrag).hitGetFeedsApiFromPArent("1");
                } else if (currentFrag instanceof SocialLearnFragment) {
                    AppUtils.showProgressDialog(mActivity);
                    ((SocialLearnFragment) currentFrag).hitGetFeedsApiFromPArent("1");
                }

            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
    }

    /**
     * Same reload as after a fix, but with no coordinates stored and no isAdded check.
     */
    @Override
    public void onLocationDeclined() {
        if (AppUtils.isInternetAvailable(mActivity)) {
            Fragment currentFrag = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
            if (currentFrag instanceof SocialFeedFragment) {
                AppUtils.showProgressDialog(mActivity);
                ((SocialFeedFragment) currentFrag).hitGetFeedsApiFromPArent("1");
            } else if (currentFrag instanceof SocialLearnFragment) {
                AppUtils.showProgressDialog(mActivity);
                ((SocialLearnFragment) currentFrag).hitGetFeedsApiFromPArent("1");
            }

        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * Does nothing until setUpViewPager has created the child feed page; after that it reloads
     * this screen's avatar and then asks the child to reload its own.
     */
    public void refreshProfilePic() {
        if (socialFeedFragment != null) {
            refreshProfilePicUser();
            socialFeedFragment.refreshProfilePic();
        }
    }

    /**
     * Reads the profile synchronously; with no profile the image view keeps whatever it shows.
     */
    private void refreshProfilePicUser() {
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            // RESOURCE caching stores the decoded image on disk, and both the placeholder and the
            // error image are the chat placeholder.
            GlideApp.with(this)
                    .asBitmap()
                    .load(userProfile.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_chat_user_placeholder)
                    .error(R.drawable.ic_chat_user_placeholder)
                    .into(ivUserImageMain);
        }
    }

    /**
     * Creates both child pages but adds only the explore page to the adapter, and hides the tab
     * strip.
     */
    private void setUpViewPager() {
        socialFeedFragment = new SocialFeedFragment();
        socialLearnFragment = new SocialLearnFragment();
        // The tab count is read from the layout before setupWithViewPager rebuilds the tabs from
        // the adapter.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        adapter.addFragment(socialFeedFragment, getString(R.string.explore));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // With a single page, onPageSelected sees only position 0 unless a second page is added to
        // the adapter.
        tabLayout.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each selection logs analytics with the stored "user_type" and makes the selected
            // page reload its first page.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    CleverTapUtils.getInstance().exploreTabTapped(AppSharedPreference.getInstance().getString(mActivity, "user_type"));
                    FireAnalytics.logAnalyticEvent(
                            mActivity,
                            "social_all_tab");
                    socialFeedFragment.hitGetFeedsApiFromPArent("1");
                } else if (position == 1) {
                    CleverTapUtils.getInstance().learnTabTapped(AppSharedPreference.getInstance().getString(mActivity, "user_type"));
                    FireAnalytics.logAnalyticEvent(
                            mActivity,
                            "social_learn_tab");
                    socialLearnFragment.hitGetFeedsApiFromPArent("1");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Camera, gallery, cropper, trimmer, search and post screens all return here; each case starts
     * the next step of its flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Sends the picked image Uri to CropActivity, whose result comes back under
            // CROPPER_REQUEST_CODE. On RESULT_OK, data and its Uri are taken as present.
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(mActivity, CropActivity.class).putExtra("image_uri_string", data.getData().toString()).putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;

            // Crops the photo written to outputUri, which fromCamera set before launching the
            // camera.
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(mActivity, CropActivity.class).putExtra("image_uri_string", outputUri.toString()).putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                break;
            // Result of the CropImage library's own crop screen; a crop error is shown as a long
            // toast.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(mActivity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;

            // CropActivity returns the cropped image as a Uri string in "cropped_image_uri".
            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri uri = Uri.parse(data.getStringExtra("cropped_image_uri"));
                }
                break;
            // Camera result for an image post. The post screen receives the photo's file path and
            // the upload fields, and request code 100 makes its return reload the visible page.
            case CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {
                    if (outputUri != null) {
                        // getPath on a file Uri gives the file system path, for example the file
                        // inside the app's external files folder.
                        path = outputUri.getPath();

                        if (path != null && !path.isEmpty()) {
                            Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class);
                            intent.putExtra("key", AWS_KEY);
                            intent.putExtra("x-amz-algorithm", AWS_ALGORITHM);
                            intent.putExtra("x-amz-credential", AWS_CREDENTIALS);
                            intent.putExtra("x-amz-date", AWS_DATE);
                            intent.putExtra("x-amz-signature", AWS_SIGNATURE);
                            intent.putExtra("policy", AWS_POLICY);
                            intent.putExtra("media_id", IMAGE_ID);
                            intent.putExtra("path", path);
                            intent.putExtra("imageVideo", "image");
                            intent.putExtra("media_type", mediaType);
                            startActivityForResult(intent, 100);
                        }
                    }
                }
                break;
            // Gallery result for an image post; the content Uri is turned into a file path, and
            // nothing opens when no path can be resolved.
            case PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    if (data.getData() != null) {
                        Uri selectedImage = data.getData();

                        path = AppUtils.getInstance().getPathFromUri(mActivity, selectedImage);

                        if (path != null && !path.isEmpty()) {
                            Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class);
                            intent.putExtra("key", AWS_KEY);
                            intent.putExtra("x-amz-algorithm", AWS_ALGORITHM);
                            intent.putExtra("x-amz-credential", AWS_CREDENTIALS);
                            intent.putExtra("x-amz-date", AWS_DATE);
                            intent.putExtra("x-amz-signature", AWS_SIGNATURE);
                            intent.putExtra("policy", AWS_POLICY);
                            intent.putExtra("media_id", IMAGE_ID);
                            intent.putExtra("path", path);
                            intent.putExtra("imageVideo", "image");
                            intent.putExtra("media_type", mediaType);
                            startActivityForResult(intent, 100);
                        }
                    }
                }
                break;
            // Trimmer result for a video post. resultCode is not checked, so any returned data
            // with a non-empty "path" opens the post screen with "imageVideo" set to "video".
            case REQUEST_GET_FEED:
                if (data != null) {
                    videoPath = data.getStringExtra("path");

                    if (videoPath != null && !videoPath.isEmpty()) {
                        Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class);
                        intent.putExtra("key", AWS_KEY);
                        intent.putExtra("x-amz-algorithm", AWS_ALGORITHM);
                        intent.putExtra("x-amz-credential", AWS_CREDENTIALS);
                        intent.putExtra("x-amz-date", AWS_DATE);
                        intent.putExtra("x-amz-signature", AWS_SIGNATURE);
                        intent.putExtra("policy", AWS_POLICY);
                        intent.putExtra("media_id", IMAGE_ID);
                        intent.putExtra("path", videoPath);
                        intent.putExtra("imageVideo", "video");
                        intent.putExtra("media_type", mediaType);
                        startActivityForResult(intent, 100);
                    }

                }
                break;

            // Search screen result: shows the search list in place of the tabs, resets the window
            // to rows 0 to 19, builds a new adapter and loads the first page with a progress
            // dialog.
            case 290:
                if (resultCode == RESULT_OK && data != null) {
                    searchText = data.getStringExtra("searchText");
                    llTabContainer.setVisibility(View.GONE);
                    coordinator.setVisibility(View.VISIBLE);
                    cvSearch.setVisibility(View.VISIBLE);
                    tvRecentTabText.setText(searchText);
                    ivCreatePost.setVisibility(View.VISIBLE);

                    // The window is inclusive, so 0 to 19 asks for 20 rows, and each non-empty
                    // reply moves it on by 20.
                    startCount = 0;
                    endCount = 19;
                    initAdapter();
                    hitGetFeedsApi("1", searchText);
                    CleverTapUtils.getInstance().trackCommunitySearched(searchText);
                }

                break;
            // Any return from the post screen, whatever its result code, reloads the first page of
            // the visible child page.
            case 100:
                Fragment currentFrag = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + viewPager.getCurrentItem());
                if (currentFrag instanceof SocialFeedFragment) {
                    ((SocialFeedFragment) currentFrag).hitGetFeedsApiFromPArent("1");
                } else if (currentFrag instanceof SocialLearnFragment) {
                    ((SocialLearnFragment) currentFrag).hitGetFeedsApiFromPArent("1");
                }
                break;

            // The video camera and the video picker both use this code; the returned Uri goes to
            // the trimmer, and a missing Uri shows a toast.
            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == RESULT_OK) {
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        startTrimActivity(selectedImageUri);
                    } else {
                        Toast.makeText(mActivity, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    /**
     * Opens the video picker once storage access is granted; otherwise hasPermission starts a
     * request, and the grant comes back through onRequestPermissionsResult.
     */
    private void pickFromGallery() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGalleryVideoSelected = true;
            // On Android 13 and later the READ_EXTERNAL_STORAGE check returns false without
            // asking, so READ_MEDIA_VIDEO makes the request; on older versions the first check is
            // the one that asks, and the || skips the second once it is granted.
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)
                    || hasPermission(Manifest.permission.READ_MEDIA_VIDEO, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                Intent intent = new Intent();
                // Sets the type as video
                intent.setTypeAndNormalize("video/*");
                // Intent.ACTION_GET_CONTENT is the intent to open the Gallery.
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Launching the video picker intent
                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)), REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    /**
     * Returns right after the first missing permission has been requested; the grant handler calls
     * this method again. The write check always passes on Android 13 and later.
     */
    public void fromCamera() {
        // Intent to capture image from Camera which passes outputUri of the file
        if (!hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)
                || !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            return;
        }

        // create folder is not exists, in the app's own folder on external storage (scoped storage
        // lets the app write only there)
        File folder = new File(mActivity.getExternalFilesDir(null)
                + "/" + getString(R.string.application_name));
        // mkdir creates only the last folder, inside the directory that getExternalFilesDir
        // returned.
        if (!folder.exists()) {
            folder.mkdir();
        }

        // File name is the jobget string, the current time in milliseconds and the jpg string, so
        // two captures in the same millisecond would share a name.
        String file_name = getString(R.string.jobget) + System.currentTimeMillis()
                + getString(R.string.jpg);
        File output = new File(folder, file_name);
        // The file Uri is kept to read the path later, while the camera app gets a content Uri
        // from FileProvider.
        outputUri = Uri.fromFile(output);

        // The authority is the package name plus ".provider", which must match the provider
        // declared in the manifest.
        Uri photo = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", output);
        Intent chooseImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        chooseImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        startActivityForResult(chooseImageIntent, CAPTURE_IMAGE);

    }

    /*Checks the given permission and requests it when it is not granted*/
    public boolean hasPermission(String permission, int mRequestCode) {
        // write permission is not needed from Android 13 on
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        // Below Android 13, or for any permission not named in the checks around it, the runtime
        // grant decides.
        int result = ContextCompat.checkSelfPermission(mActivity, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Only one request may be in flight (a second one is answered at once with empty arrays),
        // and the gallery checks ask for READ_EXTERNAL_STORAGE or READ_MEDIA_*: the one this
        // Android version does not grant is only checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                : permission.startsWith("android.permission.READ_MEDIA_")) {
            return false;
        }
        // Requested through the activity, so the answer arrives in the activity's
        // onRequestPermissionsResult; this fragment's handler sees it only when the activity
        // passes it on. Returning false makes the caller stop and wait.
        ActivityCompat.requestPermissions(mActivity, new String[]{permission}, mRequestCode);
        return false;
    }

    /**
     * Image counterpart of pickFromGallery. Setting isGallarySelected sends a later grant under
     * code 3 to this method instead of fromCamera.
     */
    public void fromGallery() {
        // Intent to pick an image from the Gallery
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)
                || hasPermission(Manifest.permission.READ_MEDIA_IMAGES, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGallarySelected = true;
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                // ACTION_PICK on the images collection returns a content Uri, which the PICK_IMAGE
                // case turns into a file path.
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            }
        }
    }

    /**
     * The trimmer gets a file system path and the total duration in milliseconds, and returns its
     * trimmed file under REQUEST_GET_FEED.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(mActivity, TrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(mActivity, uri));
        // A duration of 0 is sent when the video cannot be opened.
        intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
        startActivityForResult(intent, REQUEST_GET_FEED);
    }

    /**
     * Reads the duration in milliseconds by opening the file with MediaPlayer and releasing it at
     * once.
     */
    private int getMediaDuration(Uri uriOfFile) {
        MediaPlayer mp = MediaPlayer.create(mActivity, uriOfFile);
        // MediaPlayer.create returns null when the file cannot be opened or played.
        if (mp == null) {
            return 0;
        }
        int duration = mp.getDuration();
        mp.release();
        return duration;
    }

    /*This method performs the action after the permission request is answered*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The super call lets the base class handle the result before the codes of this class are
        // matched.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case retries the launcher its code was requested for, split by isVideoUploaded into
        // image and video flows. A denial with no rationale shows a dialog whose positive button
        // opens app settings; onPositiveAction ignores the 3, 2 or 4 passed to it.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                // isVideoUploaded decides which flow is retried after a grant. The cv_gallery
                // click sets it, which sends retries to the video launchers; cv_image clears it.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGallarySelected) {
                            fromGallery();
                        } else {
                            fromCamera();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Right after a denial, a false rationale means the system will not ask
                        // again, so the settings dialog is the only way forward.
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, mActivity, this, 3);
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGalleryVideoSelected) {
                            pickFromGallery();
                        } else {
                            openVideoCapture();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, mActivity, this, 3);
                        }


                    }
                }
                break;

            // Camera grant: the image flow retries fromCamera and the video flow retries
            // openVideoCapture, and both check the write permission next.
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromCamera();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, mActivity, this, 2);
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openVideoCapture();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, mActivity, this, 2);
                        }
                    }
                }


                break;
            // Code 5 carries fromGallery's read checks and pickFromGallery's write check; a grant
            // retries the gallery launcher of the current flow.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromGallery();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, mActivity, this, 4);
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                            AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission,
                                    R.string.settings, R.string.cancel, mActivity, this, 4);
                        }
                    }
                }
                break;
            // Location permission requests made by MyLocation use codes this switch does not list,
            // so they are passed back to it.
            default:
                myLocation.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * Opens this app's page in system settings through a "package:" Uri, whatever request code the
     * dialog passes.
     */
    @Override
    public void onPositiveAction(int requestCode) {
        startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
                setData(Uri.fromParts("package", mActivity.getPackageName(), null)));
    }

    /**
     * Cancelling the settings dialog leaves the request denied and does nothing else.
     */
    @Override
    public void onNegativeAction() {

    }


    /**
     * Sets isVisible to isDown 1.5 seconds after the call, and only if the fragment is still added
     * at that point.
     */
    private void resetTabVisibility(final boolean isDown) {
        // A Handler made with no argument uses the calling thread's looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (isAdded()) {
                isVisible = isDown;
            }
        }, 1500);

    }

    /**
     * Sends an empty parameter map; the reply under GET_NOTIFICATION_COUNT sets the badge.
     */
    private void hitNotificationApi() {
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        Call<ResponseBody> call = apiInterface.getSocialNotificationCount(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_NOTIFICATION_COUNT);
    }

    /**
     * When the activity was opened from a push notification of type like_notification,
     * comment_notification or comment_reply_notification, opens the comments of its "post_id".
     */
    private void getIntentData() {

        if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").equals("push_notification")) {
            if (mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("like_notification") ||
                    mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_notification") ||
                    mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_reply_notification")) {
                openCommentActivity(mActivity.getIntent().getStringExtra("post_id"));
            } else if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").equals("push_notification") &&
                    mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_reply_notification")) {
                openCommentActivity(mActivity.getIntent().getStringExtra("post_id"));
            }
        }
    }

    /*initialize scrollview listener and check onscroll and manage visibility of tabs*/
    private void initScrollListener() {
        // Handles two things on every scroll event: the tab visibility message and the load of the
        // next page.
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Sends "2" while the first row is at the top and "1" otherwise, to the parent
                // fragment if one is set and otherwise to a SocialTabActivity host.
                if (mParentFragment != null) {
                    if (pastVisibleItems == 0) {
                        mParentFragment.hideTabs("2");
                    } else {
                        mParentFragment.hideTabs("1");
                    }
                } else if (mActivity instanceof SocialTabActivity) {
                    if (pastVisibleItems == 0) {

                        ((SocialTabActivity) mActivity).hideTabs("2");
                    } else {

                        ((SocialTabActivity) mActivity).hideTabs("1");

                    }
                }

                // The end is reached when first visible row plus visible rows covers the total;
                // for example 14 + 6 >= 20 starts the load of the next page.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 when no row is shown, so an empty
                    // list never starts a load.
                    if (pastVisibleItems >= 0) {
                        // load the next page when the end of the list is reached
                        if (!isLoading) {
                            // Set before the network check; an offline attempt clears it again so
                            // a later scroll retries.
                            isLoading = true;
                            if (AppUtils.isInternetAvailable(mActivity))
                                hitGetFeedsApi("2", searchText);
                            else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                isLoading = false;
                                if (socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                    socialFeedsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    /*api call to initiate pagination and get the extra data*/
    private void hitGetFeedsApi(String from, String searchText) {
        // from "1" marks a first page and shows a progress dialog; "2" is a quiet scroll load. The
        // request sends the current window and the search text, and the reply arrives under
        // REQUEST_GET_FEED.
        if (from.equalsIgnoreCase("1")) {
            AppUtils.showProgressDialog(mActivity);
        }
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(startCount));
        map.put("end", String.valueOf(endCount));
        map.put("search", searchText);
        Call<ResponseBody> call = apiInterface.getSocialPostSearch(map);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_GET_FEED);
    }

    /**
     * Resets the window to 0 to 19 and asks for the unfiltered feed. The reply uses the same
     * REQUEST_GET_FEED code, so onSuccess handles it like a search page.
     */
    public void hitGetFeedsApiFromPArent(String from) {
        startCount = 0;
        endCount = 19;
        if (from.equalsIgnoreCase("1")) {
            AppUtils.showProgressDialog(mActivity);
        }
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(startCount));
        map.put("end", String.valueOf(endCount));

        Call<ResponseBody> call = apiInterface.getSocialPost(map);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_GET_FEED);
    }

    /*Initialize views and the swipe to refresh listener*/
    private void initData() {

        // Created here before any adapter, so every adapter built later receives this list.
        feedList = new ArrayList<>();
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvNoDataSubtitle.setVisibility(View.GONE);
        refreshProfilePicUser();
        // Pull to refresh hides the spinner at once, resets the window, blocks scroll loads with
        // isLoading and reloads the first page together with the badge.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            clearList = true;
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            // Blocks scroll loads until the reply clears isLoading; offline, only a toast is shown
            // and isLoading stays set.
            isLoading = true;

            if (AppUtils.isInternetAvailable(mActivity)) {
                hitGetFeedsApi("1", searchText);
                hitNotificationApi();
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        });

    }

    /**
     * Builds a new adapter over feedList for each search, with a callback that routes row clicks
     * by view id.
     */
    private void initAdapter() {
        socialFeedsAdapter = new SocialFeedsAdapter(mActivity, feedList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int position, View view) {
                // Stored first so that later dialogs and replies can read the clicked row through
                // selectedItem.
                selectedItem = position;
                switch (view.getId()) {
                    case R.id.fl_like:
                    case R.id.tv_like_feed:

                        // The like state and count change on screen before the server answers. A
                        // like or unlike response with an error undoes the change.
                        if (feedList.get(position).getUserLike()) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                hitUnLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(false);
                                int likeCount = feedList.get(position).getLikeCount();
                                // An unlike never takes the count below 0, so a count of 0 stays
                                // 0.
                                if (likeCount > 0) {
                                    likeCount = likeCount - 1;
                                } else {
                                    likeCount = 0;
                                }
                                feedList.get(position).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        } else {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                hitLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(true);
                                int likeCount = feedList.get(position).getLikeCount();
                                // A like adds one, so 3 becomes 4, and a negative count becomes 1.
                                if (likeCount >= 0) {
                                    likeCount = likeCount + 1;
                                } else {
                                    likeCount = 1;
                                }
                                feedList.get(position).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }
                        break;
                    case R.id.tv_comment:
                    case R.id.fl_comment:
                        // Comments open only when online; offline the tap does nothing and shows
                        // no toast.
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            openCommentActivity(feedList.get(position).getPostId());

                        }
                        break;
                    case R.id.ll_like_count:
                        // The likers list is fetched only when the post has at least one like; the
                        // reply shows it in a dialog.
                        if (feedList.get(position).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                AppUtils.showProgressDialog(mActivity);
                                hitUsersLike(feedList.get(position).getPostId());
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }
                        break;
                    case R.id.tv_post_description:
                    case R.id.tv_comment_count:
                        startActivity(new Intent(mActivity, FeedsCommentsActivity.class)
                                .putExtra("feed_id", feedList.get(position).getPostId()));
                        break;
                    case R.id.rl_preview:
                    case R.id.rl_video:
                        // A media post opens the video player or the image slider depending on its
                        // media type, compared without case; a post without media opens its
                        // comments.
                        if (feedList.get(position).getContainsMedia()) {
                            if (feedList.get(position).getMediaType().equalsIgnoreCase("video")) {
                                startActivity(new Intent(mActivity, VideoPlayActivity.class)
                                        .putExtra("video", feedList.get(position).getMediaUrl()));
                            } else if (feedList.get(position).getMediaType().equalsIgnoreCase("image")) {
                                Intent in = new Intent(mActivity, FullScreenImageSliderActivity.class);
                                ArrayList<String> list = new ArrayList<>();
                                list.add(feedList.get(position).getMediaUrl());
                                // The slider receives a one-item list and starts at index 0.
                                in.putExtra("imagelist", list);
                                in.putExtra("pos", 0);
                                startActivity(in);
                            }
                        } else {
                            startActivity(new Intent(mActivity, FeedsCommentsActivity.class)
                                    .putExtra("feed_id", feedList.get(position).getPostId()));

                        }
                        break;
                    case R.id.iv_post_image:
                        if (feedList.get(position).getContainsMedia()) {
                            if (feedList.get(position).getMediaType().equalsIgnoreCase("video")) {
                                startActivity(new Intent(mActivity, VideoPlayActivity.class)
                                        .putExtra("video", feedList.get(position).getMediaUrl()));
                            } else if (feedList.get(position).getMediaType().equalsIgnoreCase("image")) {
                                Intent in = new Intent(mActivity, FullScreenImageSliderActivity.class);
                                ArrayList<String> list = new ArrayList<>();
                                list.add(feedList.get(position).getMediaUrl());
                                in.putExtra("imagelist", list);
                                in.putExtra("pos", 0);
                                startActivity(in);
                            }
                        } else {
                            startActivity(new Intent(mActivity, FeedsCommentsActivity.class)
                                    .putExtra("feed_id", feedList.get(position).getPostId()));
                        }

                        break;
                    case R.id.iv_user_image_feed:
                        // Rows without user info ignore the tap, since there is no user id to
                        // open.
                        if (feedList.get(position).getUserInfo() == null)
                            break;
                        // With no user type on the row, the type is fetched from the server and
                        // the GET_USER_TYPE_REQUEST reply opens the profile.
                        if (feedList.get(position).getUserInfo().getUserType() == null) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                isUserTapped = true;
                                likeTypeListing = "1";
                                AppUtils.showProgressDialog(mActivity);
                                hitGetUserType(feedList.get(position).getUserInfo().getUserId());
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        } else {
                            String userType = feedList.get(position).getUserInfo().getUserType();
                            isUserTapped = false;
                            likeTypeListing = "1";
                            // This opens a profile only while likeTypeListing is "1". The likes
                            // dialog sets it to "2", and a feed avatar tap sets it back.
                            if (likeTypeListing.equalsIgnoreCase("1")) {
                                // Screen choice: a candidate profile opens
                                // SocialCandidateDetailActivity for a candidate viewer and
                                // CandidateDetailsActivity otherwise; any other profile opens
                                // SocialRecruiterDetailActivity for a recruiter viewer and
                                // EmployerProfileActivity otherwise. The viewer is read from the
                                // stored "user_type".
                                if (UserType.Companion.isCandidate(userType)) {
                                    if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        Intent intent = new Intent(mActivity,
                                                SocialCandidateDetailActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mActivity,
                                                CandidateDetailsActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                } else {
                                    if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        Intent intent = new Intent(mActivity,
                                                SocialRecruiterDetailActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);

                                    } else {
                                        Intent intent = new Intent(mActivity,
                                                EmployerProfileActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                }
                            }
                        }


                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOptionsClick(int position, int from, ActionSeverity severity) {
                // from 0 opens the edit screen, from 2 asks to delete, and other values do
                // nothing. The delete and report responses remove the requested post, wherever
                // it sits when they arrive.
                selectedItem = position;
                if (from == 0) {
                    Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class);
                    intent.putExtra("post_id", feedList.get(selectedItem).getPostId());
                    intent.putExtra("post_text", feedList.get(selectedItem).getPostText());
                    // Media extras are added only when the post has a media id, so a text post
                    // opens the editor without them.
                    if (feedList.get(selectedItem).getMediaId() != null) {
                        intent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId());
                        intent.putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                    }
                    startActivityForResult(intent, 100);
                } else if (from == 2) {
                    //delete post
                    new DeletePostDialog(mActivity, null, new DeleteExperienceListener() {
                                @Override
                                public void onDelete() {
                                    if (AppUtils.isInternetAvailable(mActivity)) {

                                        // Reads selectedItem when Delete is confirmed, so the post
                                        // deleted is the one at that index at that moment.
                                        hitPostDeleteApi(feedList.get(selectedItem).getPostId());
                                    } else {
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                    }
                                }
                            }
                    ).show();

                }

            }
        });

        // A vertical, non-reversed list; the scroll listener relies on this manager for its row
        // positions.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    /**
     * Asks for the users who liked the post; the reply arrives under GET_USER_LIKE.
     */
    private void hitUsersLike(String postId) {
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getUserLike(postId);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_LIKE);
    }

    /**
     * Uses a different service from the feed calls and sends the user id both as an argument and
     * in the map.
     */
    private void hitGetUserType(String userId) {
        ApiInterface ai = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        Call<ResponseBody> call = ai.userDetailsCall(userId, map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_TYPE_REQUEST);
    }

    /**
     * likePostId is set before sending so that a failed reply can undo the on-screen change on the
     * right row.
     */
    private void hitUnLikeFeedApi(String postId) {
        likePostId = postId;
        ApiInterface ai = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject json = new JSONObject();
        try {
            json.put("post_id", postId);
            json.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Like, unlike and report share this endpoint and are told apart by "action"; here the
        // body is {"post_id": id, "action": "UNLIKE"}.
        Call<ResponseBody> call = ai.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(json)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_UNLIKE_FEED);
    }

    /**
     * Same shape as hitUnLikeFeedApi with "action" set to "LIKE"; a failed reply passes false to
     * revertLike.
     */
    private void hitLikeFeedApi(String postId) {
        likePostId = postId;

        ApiInterface ai = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject json = new JSONObject();
        try {
            json.put("post_id", postId);
            json.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = ai.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(json)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_LIKE_FEED);
    }

    /**
     * Linear search by post id. It returns -1 for a null id or an id not in the list, and skips
     * null rows.
     */
    private int indexOfPost(String postId) {
        for (int i = 0; i < feedList.size(); i++) {
            if (postId != null && feedList.get(i) != null && postId.equals(feedList.get(i).getPostId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * liked is the state to restore. A failed like gives (id, false), taking 5 back to 4 and
     * clearing the flag; a failed unlike gives (id, true), taking 4 back to 5. A row no longer in
     * the list is left alone.
     */
    private void revertLike(String postId, boolean liked) {
        int index = indexOfPost(postId);
        if (index < 0) {
            return;
        }
        Datum item = feedList.get(index);
        // The result is clamped at 0 below, so undoing a like on a count of 0 stays 0.
        int likeCount = item.getLikeCount() + (liked ? 1 : -1);
        item.setUserLike(liked);
        item.setLikeCount(Math.max(likeCount, 0));
        socialFeedsAdapter.notifyItemChanged(index);
    }

    /**
     * Opens the comments of one post, marked with "from" set to "SocialFeedsActivity".
     */
    private void openCommentActivity(String postId) {
        startActivityForResult(new Intent(mActivity, FeedsCommentsActivity.class)
                .putExtra("feed_id", postId)
                .putExtra("from", "SocialFeedsActivity"), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Despite their names, the dialog's camera button picks an image and its gallery button picks
     * a video; chooseType chooses the source. For example, "gallery" followed by the gallery
     * button becomes code "4".
     */
    private void chooseOptions(String chooseType) {
        new ChooseCameraGallery(mActivity, null, new ChooseCameraGalleryListener() {
            @Override
            public void onCameraClick() {
                if (chooseType.equalsIgnoreCase("camera")) {
                    selectImageFromWhere("camera", "image");
                } else {
                    selectImageFromWhere("gallery", "image");
                }
            }

            @Override
            public void onGalleryClick() {
                if (chooseType.equalsIgnoreCase("camera")) {
                    selectImageFromWhere("camera", "video");
                } else {
                    selectImageFromWhere("gallery", "video");
                }
            }
        }).show();
    }

    /**
     * cv_image and cv_gallery set isVideoUploaded before starting, which decides how a later
     * permission grant is retried.
     */
    @OnClick({R.id.iv_search_close_tab, R.id.tv_toolbar_title, R.id.iv_create_post, R.id.cv_image, R.id.cv_gallery, R.id.cv_name, R.id.iv_notification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_image:
                isVideoUploaded = false;
                selectImageFromWhere("gallery", "image");
                break;

            case R.id.cv_gallery:
                isVideoUploaded = true;
                selectImageFromWhere("gallery", "video");
                break;

            case R.id.cv_name:
                // Opens an empty composer; request code 100 makes its return reload the visible
                // page.
                startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                break;

            // Restores the tabs and hides the search list; searchText keeps its last value.
            case R.id.iv_search_close_tab:
                llTabContainer.setVisibility(View.VISIBLE);
                coordinator.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                break;

            case R.id.tv_toolbar_title:
                FireAnalytics.logAnalyticEvent(
                        mActivity,
                        "social_search_tab");
                startActivityForResult(new Intent(mActivity,
                        SearchSocialFeedActivity.class), 290);
                break;

            case R.id.iv_notification:
                CleverTapUtils.getInstance().sociaNotificationIconTapped();
                // Request code 700 has no case in onActivityResult; the badge is refreshed by
                // onStart when this screen comes back.
                startActivityForResult(new Intent(mActivity,
                        SocialFeedsNotificationActivity.class), 700);
                break;

            case R.id.iv_create_post:

                // Recruiters first pass checkPendingStatus; guests get the sign-up popup, and
                // everyone else opens the composer after an analytics event. The create icon event
                // is tracked in both of those cases.
                if (AppSharedPreference.getInstance().getString(mActivity, "user_type") != null && UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                    if (checkPendingStatus()) {
                        // The guest popup is only constructed here; no show call follows in this
                        // method.
                        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                            GuestUserPopup guestUserPopup = new GuestUserPopup(mActivity, null,
                                    getString(R.string.signup_to_clickSocial));
                        } else {
                            FireAnalytics.logAnalyticEvent(
                                    mActivity,
                                    "social_create_post_button_tap");
                            startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                        }
                        CleverTapUtils.getInstance().socialPostCreateIcon();
                    }
                } else {
                    if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                        GuestUserPopup guestUserPopup = new GuestUserPopup(mActivity, null,
                                getString(R.string.signup_to_clickSocial));
                    } else {
                        FireAnalytics.logAnalyticEvent(
                                mActivity,
                                "social_create_post_button_tap");
                        startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                    }
                    CleverTapUtils.getInstance().socialPostCreateIcon();
                }

                break;
        }
    }

    /**
     * Blocks posting while the stored "is_pending" equals 6 and shows the verifying popup, whose
     * buttons do nothing here; any other value allows it.
     */
    private boolean checkPendingStatus() {
        if (AppSharedPreference.getInstance().getInt(mActivity, "is_pending") == 6) {
            VerifyingAccountPopUp verifyingAccountPopUp = new VerifyingAccountPopUp(mActivity, "4", new DialogClickListener() {
                @Override
                public void onDecline() {

                }

                @Override
                public void onConfirmation() {

                }
            });
            verifyingAccountPopUp.show();

            return false;
        }
        return true;
    }

    /**
     * Maps the source and media pair to a code: camera and image "1", gallery and image "2",
     * camera and video "3", gallery and video "4". Any other pair does nothing.
     */
    private void selectImageFromWhere(String type, String mediaType) {
        if (type.equalsIgnoreCase("camera") && mediaType.equalsIgnoreCase("image")) {
            selectImage("1");// from camera
        } else if (type.equalsIgnoreCase("camera") && mediaType.equalsIgnoreCase("video")) {
            selectImage("3");// from camera video
        } else if (type.equalsIgnoreCase("gallery") && mediaType.equalsIgnoreCase("image")) {
            selectImage("2");// from gallery
        } else if (type.equalsIgnoreCase("gallery") && mediaType.equalsIgnoreCase("video")) {
            selectImage("4");// from gallery video
        }
    }

    /**
     * Only records the choice and fetches upload fields; the camera or picker opens later, when
     * the GET_IMAGE_URL reply arrives.
     */
    private void selectImage(String type) {
        chooseMediaType = type;
        if (type.equalsIgnoreCase("1") || type.equalsIgnoreCase("2")) {//image
            mediaType = "image";
        } else {//video
            mediaType = "video";
        }


        // Offline, the flow stops here with a toast and no launcher opens.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitGetUploadImageUrl();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * The progress dialog shown here is hidden by onSuccess, onError or onFailure, since each of
     * them hides it first.
     */
    private void hitGetUploadImageUrl() {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();

        Call<ResponseBody> call = apiInterface.getUploadImageUrlApi(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_IMAGE_URL);
    }


    @Override
    public void onSuccess(int code, String response, int requestCode) {
        // Hidden for every reply code, since any request may have shown the dialog.
        AppUtils.hideProgressDialog();
        switch (requestCode) {

            // Opens the profile of a user whose type was not known when tapped, using the same
            // screen choice as the avatar tap.
            case GET_USER_TYPE_REQUEST:
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    CandidateDetailsResponse userResponse = mapper.readValue(response, CandidateDetailsResponse.class);
                    String userType = "";
                    // userType stays "" when the reply lacks data or a type.
                    if (userResponse != null && userResponse.getData() != null && userResponse.getData().getUserType() != null) {
                        userType = userResponse.getData().getUserType();
                    }

                    isUserTapped = false;
                    // "1" means the tap came from a feed row, so the id is read from the row at
                    // selectedItem.
                    if (likeTypeListing.equalsIgnoreCase("1")) {
                        if (UserType.Companion.isCandidate(userType)) {

                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity,
                                        SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity,
                                        CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        } else {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity,
                                        SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(mActivity,
                                        EmployerProfileActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        }
                    } else {
                        // Any other value means the tap came from the likes dialog, so the id is
                        // userIdTapped.
                        if (UserType.Companion.isCandidate(userType)) {

                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity,
                                        SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity,
                                        CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        } else {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity,
                                        SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);

                            } else {
                                Intent intent = new Intent(mActivity,
                                        EmployerProfileActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        }
                    }


                } catch (Exception e) {
                    // A reply that fails to parse is only logged, and no profile opens.
                    e.printStackTrace();
                }

                break;
            // Feed page reply. The server marks success with the literal string "null" in "error";
            // any other value is shown as a toast.
            case REQUEST_GET_FEED:
                try {
                    JSONObject resObj = new JSONObject(response);
                    // getString turns a JSON null into "null", so both a null and the text "null"
                    // count as success.
                    if (resObj.getString("error").equalsIgnoreCase("null")) {
                        ObjectMapper mapper = new ObjectMapper();
                        try {
                            SocialFeedResponse feedResponse = mapper.readValue(response, SocialFeedResponse.class);
                            if (feedResponse.getData().size() > 0) {
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                // A window still at 0 to 19 means this is a first page, so old
                                // rows are dropped before the new ones are added.
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();
                                }
                                // Both branches move the window on by 20 and clear isLoading; for
                                // example 0 to 19 becomes 20 to 39.
                                if (feedResponse.getData().size() < 20) {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                } else {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                }
                                // The old footer is removed before new rows are appended, so it
                                // ends up after them again.
                                if (feedList.size() > 0) {
                                    if (socialFeedsAdapter.isLoadingAdded) {
                                        socialFeedsAdapter.removeLoadingFooter();
                                    }
                                }
                                feedList.addAll(feedResponse.getData());

                                // isLoading was just cleared, so after a non-empty page a footer
                                // is added.
                                if (!isLoading) {
                                    socialFeedsAdapter.addLoadingFooter();
                                } else {
                                    if (socialFeedsAdapter.isLoadingAdded) {
                                        socialFeedsAdapter.removeLoadingFooter();
                                    }
                                }
                                if (feedList.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                    tvNoDataTitle.setText(R.string.no_feeds);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                                socialFeedsAdapter.notifyDataSetChanged();
                                // Rows that arrive without user info but with a user id are filled
                                // in from Firebase in the background. Each callback writes into
                                // the row it asked for, wherever that row sits when it returns.
                                for (int i = 0; i < feedList.size(); i++) {
                                    if (feedList.get(i).getUserInfo() == null && feedList.get(i).getUserId() != null && !feedList.get(i).getUserId().isEmpty()) {
                                        getFirebaseUsers(i, feedList.get(i).getUserId());
                                    }
                                }
                            } else {
                                // An empty first page clears the list and shows the no-data view
                                // with its title and subtitle.
                                if ((startCount == 0) && (endCount == 19)) {
                                    feedList.clear();
                                    socialFeedsAdapter.notifyDataSetChanged();
                                    if (feedList.size() == 0) {
                                        noData.setVisibility(View.VISIBLE);
                                        tvNoDataTitle.setText(R.string.no_feeds);
                                        tvNoDataSubtitle.setText(R.string.to_seed_data_in_list);
                                    } else {
                                        noData.setVisibility(View.GONE);
                                    }
                                } else {
                                    // An empty later page only removes the footer. isLoading stays
                                    // set, so scrolling starts no more loads until a refresh
                                    // resets the window.
                                    if (socialFeedsAdapter.isLoadingAdded) {
                                        socialFeedsAdapter.removeLoadingFooter();
                                    }
                                    socialFeedsAdapter.notifyDataSetChanged();
                                }

                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    } else {
                        AppUtils.showToast(mActivity, resObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_DELETE_FEED:
            case REQUEST_REPORT_FEED:
                try {
                    JSONObject resObj = new JSONObject(response);
                    // The server marks success with the literal string "null" in "error". Both
                    // delete and report then drop the requested post from the list.
                    if (resObj.getString("error").equalsIgnoreCase("null")) {
                        int index = indexOfPost(removePostId);
                        if (index >= 0) {
                            feedList.remove(index);
                            socialFeedsAdapter.notifyItemRemoved(index);
                        }
                    } else {
                        AppUtils.showToast(mActivity, resObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Only a failed like changes anything here, since the screen already shows the new
            // state.
            case REQUEST_LIKE_FEED:
                try {
                    JSONObject object = new JSONObject(response);
                    // optString gives "" when "error" is missing, which is not "null", so such a
                    // reply is treated as a failure and undone.
                    if (!object.optString("error").equalsIgnoreCase("null")) {
                        revertLike(likePostId, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;

            case REQUEST_UNLIKE_FEED:
                try {
                    JSONObject object = new JSONObject(response);
                    if (!object.optString("error").equalsIgnoreCase("null")) {
                        revertLike(likePostId, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                break;
            // Likers reply: shows the dialog only when it lists at least one user.
            case GET_USER_LIKE:
                try {
                    JSONObject resObj = new JSONObject(response);
                    if (resObj.getString("error").equalsIgnoreCase("null")) {
                        ObjectMapper mapper = new ObjectMapper();
                        try {
                            UserLikeResponse feedResponse = mapper.readValue(response, UserLikeResponse.class);
                            // An empty list shows nothing, and the tap that asked for it ends
                            // silently.
                            if (feedResponse.getData().size() > 0) {
                                LikeFeedDialog likeFeedDialog = new LikeFeedDialog(mActivity, feedResponse.getData(), userId -> {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        // Switches profile routing to the likes mode before the
                                        // user type request, so its reply reads userIdTapped
                                        // instead of the feed row.
                                        likeTypeListing = "2";
                                        userIdTapped = userId;
                                        AppUtils.showProgressDialog(mActivity);
                                        hitGetUserType(userId);
                                    } else {
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                    }
                                });
                                likeFeedDialog.show();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.showToast(mActivity, resObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Upload fields reply: media_id sits in "data" and the form fields in
            // "data.url_info.fields". A missing key throws JSONException, which is logged, and no
            // launcher opens.
            case GET_IMAGE_URL:
                try {
                    JSONObject resObj = new JSONObject(response);
                    if (resObj.getString("error").equalsIgnoreCase("null")) {
                        JSONObject data = resObj.getJSONObject("data");
                        JSONObject url_info = data.getJSONObject("url_info");
                        JSONObject fields = url_info.getJSONObject("fields");
                        // Stored before the launcher opens, so the result handlers can copy them
                        // into the post screen's intent.
                        IMAGE_ID = data.getString("media_id");

                        AWS_KEY = fields.getString("key");
                        AWS_CREDENTIALS = fields.getString("x-amz-credential");
                        AWS_DATE = fields.getString("x-amz-date");
                        AWS_POLICY = fields.getString("policy");
                        AWS_SIGNATURE = fields.getString("x-amz-signature");
                        AWS_ALGORITHM = fields.getString("x-amz-algorithm");

                        // The code stored by selectImage picks the launcher; each launcher checks
                        // its permissions again and may stop for a request.
                        if (chooseMediaType.equalsIgnoreCase("1")) {
                            fromCamera();// from camera
                        } else if (chooseMediaType.equalsIgnoreCase("2")) {
                            fromGallery();// from gallery
                        } else if (chooseMediaType.equalsIgnoreCase("3")) {
                            openVideoCapture();// from camera video
                        } else if (chooseMediaType.equalsIgnoreCase("4")) {
                            pickFromGallery();// from gallery video
                        }

                    } else {
                        AppUtils.showToast(mActivity, resObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Post created: reloads the first page of the current search.
            case REQUEST_CREATE_POST:
                try {
                    JSONObject resObj = new JSONObject(response);
                    if (resObj.getString("error").equalsIgnoreCase("null")) {
                        JSONObject data = resObj.getJSONObject("data");
                        startCount = 0;
                        endCount = 19;
                        isLoading = true;

                        if (AppUtils.isInternetAvailable(mActivity)) {
                            hitGetFeedsApi("1", searchText);
                        } else {
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        }
                    } else {
                        AppUtils.showToast(mActivity, resObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Sets the badge from the integer in "data".
            case GET_NOTIFICATION_COUNT:
                try {
                    JSONObject resObj = new JSONObject(response);
                    if (resObj.getString("error").equalsIgnoreCase("null")) {
                        int count = resObj.getInt("data");
                        // INVISIBLE rather than GONE keeps the badge's space in the layout.
                        if (count > 0) {
                            ivNotificationBubbleNew.setVisibility(View.VISIBLE);
                            ivNotificationBubbleNew.setText(String.valueOf(count));
                        } else {
                            ivNotificationBubbleNew.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        AppUtils.showToast(mActivity, resObj.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Records a video of at most 60 seconds (EXTRA_DURATION_LIMIT is in seconds); the result takes
     * the same path to the trimmer as a picked video.
     */
    private void openVideoCapture() {
        if (!hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)
                || !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            return;
        }
        Intent recordVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The limit is passed to the camera app, which decides how to enforce it.
        recordVideo.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        startActivityForResult(recordVideo, REQUEST_VIDEO_CAPTURE);
    }

    /**
     * Builds user info from the Firebase user record and writes it into the row the request was
     * made for; the name is first and last name joined by one space.
     */
    private void getFirebaseUsers(int position, String userId) {
        // The row object is kept rather than its position, so later inserts or removals do not
        // make the reply land on another row.
        Datum item = feedList.get(position);
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                UserInfo info = new UserInfo();
                info.setUserEmail(firebaseUserBean.getEmail());
                info.setUserId(firebaseUserBean.getUser_id());
                info.setUserImage(firebaseUserBean.getImage());
                info.setUserName(firebaseUserBean.getFirst_name() + " " + firebaseUserBean.getLast_name());
                // indexOf finds the row's current position; if the row has left the list, nothing
                // is written.
                int index = feedList.indexOf(item);
                if (index >= 0) {
                    item.setUserInfo(info);
                    socialFeedsAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void deleteUser(FirebaseUserBean firebaseUserBean) {

            }

            @Override
            public void updateUser(FirebaseUserBean firebaseUserBean) {

            }
        });
    }

    /**
     * Server error reply: hides the dialog, resets paging for feed requests and shows the message
     * unless it is the literal "null". A body that is not JSON is only logged.
     */
    @Override
    public void onError(String response, int requestCode) {
        AppUtils.hideProgressDialog();
        // Without this reset, isLoading would stay set and no later scroll could load the page
        // again.
        if (requestCode == REQUEST_GET_FEED) {
            resetPaging();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(mActivity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Transport failure: hides the dialog and resets paging whatever the request was, without a
     * message.
     */
    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        resetPaging();
    }

    /**
     * Clears isLoading so the next scroll to the end retries, and removes the footer if an adapter
     * exists.
     */
    private void resetPaging() {
        isLoading = false;
        if (socialFeedsAdapter != null && socialFeedsAdapter.isLoadingAdded) {
            socialFeedsAdapter.removeLoadingFooter();
            socialFeedsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDecline() {

    }

    /**
     * Opens the report reason dialog; the reason chosen is sent for the post at selectedItem.
     */
    @Override
    public void onConfirmation() {
        new ReportReasonDialog(mActivity, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reportResoan) {
                if (AppUtils.isInternetAvailable(mActivity)) {
                    // Reads selectedItem when the reason is confirmed, not when the dialog opened.
                    hitReportPostApi(feedList.get(selectedItem).getPostId(),reportResoan);
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }

            @Override
            public void onDecline() {

            }
        }).show();
    }

    /**
     * removePostId is set before sending so that the reply removes this post wherever it then
     * sits.
     */
    private void hitPostDeleteApi(String postId) {
        removePostId = postId;
        Call<ResponseBody> call = RestApi.createSocialFeedsService(mActivity, ApiInterface.class).deletePostApi(postId);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_DELETE_FEED);
    }

    /**
     * Sends {"post_id", "reporting_reason", "action": "REPORT"} to the endpoint shared with likes;
     * the reply is handled with the delete reply and drops the post.
     */
    private void hitReportPostApi(String postId,String msg) {
        removePostId = postId;
        ApiInterface ai = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject json = new JSONObject();
        try {
            json.put("post_id", postId);
            json.put("reporting_reason", msg);
            json.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as a string body with type application/json.
        Call<ResponseBody> call = ai.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(json)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_REPORT_FEED);
    }

    /**
     * Has an empty body, so a call from a scroll listener with "1" or "2" changes nothing in this
     * class.
     */
    public void hideTabs(String from) {

    }

}
