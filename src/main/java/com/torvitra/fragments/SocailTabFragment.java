/*
 * Shows the social area as a two-page pager, with an explore page and a learn page held as child
 * fragments, and after a search shows a paged list of matching posts in rvFeeds with like,
 * comment, media, profile, edit, delete and report actions. Every server call goes through ApiCall
 * with this fragment as listener and a request code, and onSuccess, onError and onFailure switch
 * on that code to update feedList, the paging window, dialogs or navigation. Creating a post with
 * media first asks the server for upload fields, then checks permissions, picks or captures the
 * media, trims videos and passes everything to CreateSocialFeedActivity. initAdapter must run
 * before a feed response or a scroll reaches socialFeedsAdapter and layoutManager.
 */
package com.torvitra.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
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
import com.torvitra.activities.SocialFeedsActivity;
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
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.ChooseCameraGalleryListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.signup_response.UserSignupResponse;
import com.torvitra.models.socialFeeds.Datum;
import com.torvitra.models.socialFeeds.SocialFeedResponse;
import com.torvitra.models.socialFeeds.UserInfo;
import com.torvitra.models.user_like_feed.UserLikeResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.videoUtils.FileUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SocailTabFragment extends BaseFragment implements NetworkListener, AlertDialogListener, DialogClickListener {
    /**
     * Request codes handed to ApiCall so that onSuccess can tell which response arrived.
     * GET_IMAGE_URL is the request that fetches upload fields before any media picker opens.
     */
    private static final int GET_IMAGE_URL = 1003, REQUEST_CREATE_POST = 1001;
    /**
     * REQUEST_VIDEO_CAPTURE and CROPPER_REQUEST_CODE are activity-result codes, while the other
     * three tag network requests. The two groups are matched in separate switches,
     * onActivityResult and onSuccess, so a value only has to be unique within its own switch.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 101, CROPPER_REQUEST_CODE = 102, GET_USER_TYPE_REQUEST = 10, GET_USER_LIKE = 20, GET_NOTIFICATION_COUNT = 30;
    /**
     * These codes tag network requests. REQUEST_GET_FEED is also the activity-result code of the
     * trimmer screen, and onActivityResult and onSuccess each have their own case for it.
     */
    public static final int REQUEST_GET_FEED = 501, REQUEST_DELETE_FEED = 502, REQUEST_REPORT_FEED = 503,
            REQUEST_LIKE_FEED = 504, REQUEST_UNLIKE_FEED = 505;
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    public static final int PICK_IMAGE = 5010;
    public static final int CAPTURE_IMAGE = 5020;
    /**
     * Permission request codes that come back in onRequestPermissionsResult. Each caller of
     * hasPermission chooses which code goes with which permission, so read the calls rather than
     * the names to know what a code was asked for.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    /**
     * Local file path of the chosen or captured image. onActivityResult fills it just before
     * sending it to CreateSocialFeedActivity.
     */
    private String path = "";
    /**
     * Path of the trimmed video returned by the trimmer under REQUEST_GET_FEED.
     */
    private String videoPath = "";
    private String type = "";
    /**
     * chooseMediaType holds the code "1" to "4" set by selectImage, and onSuccess uses it to open
     * the right picker once upload fields arrive. mediaType is "image" or "video" and is forwarded
     * as the media_type extra.
     */
    private String chooseMediaType = "";
    private String mediaType = "";
    /**
     * The upload form fields and media id come from the GET_IMAGE_URL response. They start empty
     * and only a successful response fills them. Every later CreateSocialFeedActivity launch with
     * media forwards whatever values they hold at that moment.
     */
    private String AWS_KEY = "";
    private String AWS_ALGORITHM = "";
    private String AWS_CREDENTIALS = "";
    private String AWS_DATE = "";
    private String AWS_SIGNATURE = "";
    private String AWS_POLICY = "";
    private String IMAGE_ID = "";

    /**
     * ButterKnife fills these bound views when onCreateView binds the layout, so they are null in
     * onAttach and stay unusable until that bind has run.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_new_notification)
    ImageView ivNewNotification;
    @BindView(R.id.ll_tab_container)
    LinearLayout llTabContainer;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    /**
     * The search-result list. initAdapter attaches its layout manager and adapter, and until then
     * the scroll listener below has no layoutManager to read.
     */
    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;

    /**
     * Badge for the unread notification count. The GET_NOTIFICATION_COUNT response fills it and
     * shows or hides it.
     */
    @BindView(R.id.iv_notification_bubble_new)
    TextView ivNotificationBubbleNew;
    @BindView(R.id.fl_notification_new)
    LinearLayout flNotificationNew;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_recent_search_tab)
    TextView tvRecentTabText;
    @BindView(R.id.iv_search_close_tab)
    ImageView ivClearSearch;
    @BindView(R.id.cv_name)
    CardView cvName;
    @BindView(R.id.cv_image)
    CardView cvImage;
    @BindView(R.id.cv_gallery)
    CardView cvGallery;
    @BindView(R.id.iv_user_image_main)
    ImageView ivUserImageMain;
    @BindView(R.id.iv_user_image_share)
    ImageView ivUserImage;
    @BindView(R.id.rl_create_post)
    LinearLayout rlCreatePost;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    @BindView(R.id.iv_create_post)
    ImageView ivCreatePost;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotificationCount;
    /**
     * isGallarySelected and isGalleryVideoSelected are set once a gallery flow passes its first
     * permission check, and nothing in this class resets them. Once true, they steer later
     * permission results toward the gallery. isVideoUploaded selects the video flows over the
     * image flows.
     */
    private boolean isGallarySelected, isVideoUploaded, isGalleryVideoSelected, isUserTapped;
    /**
     * File Uri of the photo the camera will write. fromCamera sets it before launching the camera,
     * and the CAPTURE_IMAGE result reads its path.
     */
    private Uri outputUri;
    private LinearLayoutManager layoutManager;
    private SocialFeedsAdapter socialFeedsAdapter;
    private ArrayList<Datum> feedList;
    private Activity mActivity;
    private UserSignupResponse bean;
    /**
     * Inclusive paging window sent as start and end. The range 0..19 is the first page of 20 rows,
     * and each non-empty page moves it forward by 20, for example from 0..19 to 20..39. The pair
     * (0,19) also tells onSuccess that the response is a first page, which clears feedList.
     */
    private int startCount = 0;
    private int endCount = 19;
    private boolean isLoading = false;
    private String searchText;
    private boolean clearList = false;
    /**
     * Position of the last tapped row or options menu. The delete dialog, the report dialog and
     * the user-type response read it later, so it must still point at the same post when they run.
     */
    private int selectedItem;
    private SocialFeedFragment socialFeedFragment;
    private SocialLearnFragment socialLearnFragment;
    private SocailTabFragment mParentFragment;
    /**
     * Set to "1" when a user lookup starts from a post's avatar and "2" when it starts from the
     * likes dialog. The GET_USER_TYPE_REQUEST handler uses it to take the user id from the post at
     * selectedItem or from userIdTapped.
     */
    private String likeTypeListing = "1";
    /**
     * Post ids of the latest like or unlike request and the latest delete or report request.
     * Responses use them to find the row by id. A second request sent before the first response
     * arrives replaces the stored id.
     */
    private String likePostId, removePostId;
    private String userIdTapped;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Caches the host activity, which every helper here uses as the Context for dialogs,
        // toasts, preferences and network calls.
        this.mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_socail_tab, container, false);
        // Views must be bound before intialPageSetup runs, because setup uses the bound views.
        ButterKnife.bind(this, view);

        intialPageSetup();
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

    private void intialPageSetup() {
        // The pager has to exist first, because setupWithViewPager creates the tabs that
        // applyTabCalligraphy styles at the end. initData installs the profile avatar and the
        // pull-to-refresh listener.
        setUpViewPager();
        initData();
        initScrollListener();
        AppUtils.getInstance().applyTabCalligraphy(tabLayout, mActivity);

    }

    private void setUpViewPager() {
        // Both child fragments go to an adapter built on getChildFragmentManager, so they live
        // nested under this fragment. setupWithViewPager then creates one tab per page, using the
        // titles passed to addFragment.
        socialFeedFragment = new SocialFeedFragment();
        socialLearnFragment = new SocialLearnFragment();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        adapter.addFragment(socialFeedFragment, getString(R.string.explore));
        adapter.addFragment(socialLearnFragment, getString(R.string.learn));
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);

        // The listener is added after setCurrentItem(0), so the first page gets no reload from
        // here. Only later page switches trigger one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page switch logs analytics with the stored user_type and reloads that page
                // from its first window with the progress dialog shown, which is what "1"
                // requests.
                if (position == 0) {
                    CleverTapUtils.getInstance().exploreTabTapped(AppSharedPreference.getInstance().getString(mActivity, "user_type"));
                    FireAnalytics.logAnalyticEvent(mActivity, "social_all_tab");
                    socialFeedFragment.hitGetFeedsApiFromPArent("1");
                } else if (position == 1) {
                    CleverTapUtils.getInstance().learnTabTapped(AppSharedPreference.getInstance().getString(mActivity, "user_type"));
                    FireAnalytics.logAnalyticEvent(mActivity, "social_learn_tab");
                    socialLearnFragment.hitGetFeedsApiFromPArent("1");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes results from the pickers, the camera, the cropper, the trimmer, the post editor
        // and the search screen by request code. Every branch except the last returns early.
        switch (requestCode) {
            case PICK_IMAGE_CHOOSER_REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    // Sends the picked content Uri, as a string, to CropActivity with request_type
                    // "gallery". The cropper reports back under CROPPER_REQUEST_CODE.
                    startActivityForResult(new Intent(mActivity, CropActivity.class).putExtra("image_uri_string", data.getData().toString()).putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                return;
            }
            // 100 is the code this class uses for every CreateSocialFeedActivity launch: new text
            // post, media post and edit. The result is handled whatever the resultCode, and the
            // pager page currently shown reloads from its first window.
            case 100: {
                // tag under which the pager adapter keeps the fragment of the current page
                Fragment fragment = getChildFragmentManager().findFragmentByTag("android:switcher:2131298250:" + viewPager.getCurrentItem());
                if (fragment instanceof SocialFeedFragment) {
                    ((SocialFeedFragment) fragment).hitGetFeedsApiFromPArent("1");
                } else if (fragment instanceof SocialLearnFragment) {
                    ((SocialLearnFragment) fragment).hitGetFeedsApiFromPArent("1");
                }
                return;
            }
            // Camera recording in openVideoCapture and gallery choosing in pickFromGallery both
            // use this code, so either kind of video goes to the trimmer. A missing Uri shows a
            // toast instead.
            case REQUEST_VIDEO_CAPTURE: {

                if (resultCode == Activity.RESULT_OK) {
                    Uri selectedVideoUri = data.getData();
                    if (selectedVideoUri != null) {
                        startTrimActivity(selectedVideoUri);
                    } else {
                        Toast.makeText(mActivity, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote its image to the file behind outputUri, so that Uri is what
                    // goes to the cropper, with request_type "camera".
                    startActivityForResult(new Intent(mActivity, CropActivity.class).putExtra("image_uri_string", outputUri.toString()).putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                return;
            }
            case PICK_IMAGE: {
                // getPathFromUri turns the gallery content Uri into a file path, and a null or
                // empty path drops the result without any message. The upload fields from the
                // earlier GET_IMAGE_URL response travel with the path, with imageVideo set to
                // "image".
                if (resultCode == Activity.RESULT_OK && data.getData() != null) {

                    Uri uri = data.getData();
                    path = AppUtils.getInstance().getPathFromUri(mActivity, uri);
                    if (path != null && !path.isEmpty()) {
                        startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class).putExtra("key", AWS_KEY).putExtra("x-amz-algorithm", AWS_ALGORITHM).putExtra("x-amz-credential", AWS_CREDENTIALS).putExtra("x-amz-date", AWS_DATE).putExtra("x-amz-signature", AWS_SIGNATURE).putExtra("policy", AWS_POLICY).putExtra("media_id", IMAGE_ID).putExtra("path", path).putExtra("imageVideo", "image").putExtra("media_type", mediaType), 100);
                    }

                }
                return;

            }
            case CAPTURE_IMAGE: {
                if (resultCode == Activity.RESULT_OK) {
                    if (outputUri != null) {
                        // The path is taken from outputUri rather than from data, because the
                        // camera was given EXTRA_OUTPUT and writes the image to that file.
                        path = outputUri.getPath();
                        if (path != null && !path.isEmpty()) {
                            startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class).putExtra("key", AWS_KEY).putExtra("x-amz-algorithm", AWS_ALGORITHM).putExtra("x-amz-credential", AWS_CREDENTIALS).putExtra("x-amz-date", AWS_DATE).putExtra("x-amz-signature", AWS_SIGNATURE).putExtra("policy", AWS_POLICY).putExtra("media_id", IMAGE_ID).putExtra("path", path).putExtra("imageVideo", "image").putExtra("media_type", mediaType), 100);

                        }
                    }
                }
                return;
            }

            case REQUEST_GET_FEED: {
                // Under this code, the result comes from the trimmer, and its "path" extra is the
                // trimmed video, passed on with imageVideo set to "video". resultCode is not
                // checked, so any result carrying a non-empty path goes ahead.
                if (data != null) {
                    videoPath = data.getStringExtra("path");
                    if (videoPath != null && !videoPath.isEmpty()) {
                        startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class).putExtra("key", AWS_KEY).putExtra("x-amz-algorithm", AWS_ALGORITHM).putExtra("x-amz-credential", AWS_CREDENTIALS).putExtra("x-amz-date", AWS_DATE).putExtra("x-amz-signature", AWS_SIGNATURE).putExtra("policy", AWS_POLICY).putExtra("media_id", IMAGE_ID).putExtra("path", videoPath).putExtra("imageVideo", "video").putExtra("media_type", mediaType), 100);
                    }
                }
                return;
            }
            // 290 is the code used to launch SearchSocialFeedActivity in onViewClicked. The result
            // switches the screen from the pager to the search list, resets the window to the
            // first page, builds a fresh adapter over feedList, then requests results with
            // progress. initAdapter must come before the request, because onSuccess writes through
            // socialFeedsAdapter.
            case 290: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    searchText = data.getStringExtra("searchText");
                    llTabContainer.setVisibility(View.GONE);
                    coordinator.setVisibility(View.VISIBLE);
                    cvSearch.setVisibility(View.VISIBLE);
                    tvRecentTabText.setText(searchText);
                    ivCreatePost.setVisibility(View.VISIBLE);
                    startCount = 0;
                    endCount = 19;
                    initAdapter();
                    hitGetFeedsApi("1", searchText);
                    CleverTapUtils.getInstance().trackCommunitySearched(searchText);
                }

                return;
            }
            case CROPPER_REQUEST_CODE: {
                if (resultCode == Activity.RESULT_OK) {
                    Uri.parse(data.getStringExtra("cropped_image_uri"));
                }
                return;
            }
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    result.getUri();

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(mActivity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Opens the video chooser only when both storage permissions are already granted. Otherwise
     * hasPermission starts a request and returns false, and onRequestPermissionsResult calls this
     * method again after the grant. isGalleryVideoSelected is set after the first check passes, so
     * a later write-permission result knows that gallery video was in progress.
     */
    private void pickFromGallery() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGalleryVideoSelected = true;
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                Intent intent = new Intent();
                intent.setTypeAndNormalize("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)), REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    public void fromCamera() {
        // The && chain means the write permission is checked, and possibly requested, only after
        // the camera permission is already granted.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            // The photo goes into a folder under the app's external files directory, named from a
            // string resource. The file name is built from two string resources around the current
            // time in milliseconds, so each capture gets a new file.
            final File root = new File(mActivity.getExternalFilesDir(null) + File.separator + getString(R.string.application_name));
            if (!root.exists()) {
                // mkdir creates only this last folder. getExternalFilesDir has already created the
                // directory it sits in.
                root.mkdir();
            }
            final String fname = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jpg);
            final File sdImageMainDirectory = new File(root, fname);
            // outputUri keeps the plain file Uri for onActivityResult. The camera app instead gets
            // a FileProvider content Uri for the same file, whose authority is the package name
            // plus ".provider", and that authority must match the provider declared in the
            // manifest.
            outputUri = Uri.fromFile(sdImageMainDirectory);
            Uri fileUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", sdImageMainDirectory);
            Intent getNewImageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            getNewImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(getNewImageIntent, CAPTURE_IMAGE);
        }
    }


    /**
     * Returns true when the permission is already granted. Otherwise it requests only this one
     * permission under requestCode and returns false at once, so the caller stops and the flow
     * resumes from onRequestPermissionsResult. When two calls are chained with &&, the second runs
     * only after the first is granted, so each attempt starts at most one request.
     */
    public boolean hasPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{permission}, requestCode);
            return false;
        }
    }

    /**
     * Image counterpart of pickFromGallery. It uses ACTION_PICK on the images collection and
     * returns under PICK_IMAGE. isGallarySelected tells a later write-permission result to come
     * back here rather than to the camera.
     */
    public void fromGallery() {
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGallarySelected = true;
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            }
        }
    }

    private void startTrimActivity(@NonNull Uri uri) {
        // Passes the resolved file path of the video and its length in milliseconds. The trimmer
        // returns under REQUEST_GET_FEED, and onActivityResult turns that result into a
        // CreateSocialFeedActivity launch.
        Intent intent = new Intent(mActivity, TrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(mActivity, uri));
        intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
        startActivityForResult(intent, REQUEST_GET_FEED);
    }

    private int getMediaDuration(Uri uri) {
        int duration = 0;
        // MediaPlayer.create prepares the media synchronously and returns null when it cannot, in
        // which case the method returns 0. Otherwise the duration in milliseconds is read and the
        // player is released straight away so it does not keep holding the media.
        MediaPlayer mp = MediaPlayer.create(mActivity, uri);
        if (mp == null) {
            return duration;
        }
        duration = mp.getDuration();
        mp.release();
        return duration;
    }

    @Override
    public void onPositiveAction(int code) {
        // Positive button of the permission alert. It opens this app's system settings page, where
        // a permission the system will no longer ask for can still be granted. The code argument
        // is not used.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mActivity.getPackageName(), null)));
    }

    public void hideTabs(String hideOrShow) {
        // Only "1", in any letter case, hides the tabs; every other value shows them. A null
        // argument throws NullPointerException.
        if (hideOrShow.equalsIgnoreCase("1")) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hitNotificationApi() {
        // Asks for the unread notification count with empty parameters. The answer is handled in
        // the GET_NOTIFICATION_COUNT case of onSuccess.
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getSocialNotificationCount(new HashMap<>());
        ApiCall.getInstance().hitService(mActivity, call, this, GET_NOTIFICATION_COUNT);
    }

    private void getIntentData() {

        // Opens the comment screen for post_id when the host activity was started from a push
        // notification of like, comment or comment-reply type. The type tests are grouped in
        // parentheses, so the "from" check applies to all three.
        if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").equals("push_notification") && (mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("like_notification") || mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_notification") || mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_reply_notification"))) {
            openCommentActivity(mActivity.getIntent().getStringExtra("post_id"));
        } else if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").equals("push_notification") && mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_reply_notification")) {
            openCommentActivity(mActivity.getIntent().getStringExtra("post_id"));
        }
    }

    /**
     * On every scroll, the host hides the tabs unless the first row is visible. mParentFragment is
     * used when it is set, and a SocialTabActivity host otherwise. Reaching the end of the list
     * requests the next window without progress, which is what "2" means.
     */
    private void initScrollListener() {
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (mParentFragment != null) {
                    if (pastVisibleItems == 0) {
                        mParentFragment.hideTabs("2");
                    } else {
                        mParentFragment.hideTabs("1");
                    }
                } else {
                    if (mActivity instanceof SocialTabActivity) {
                        if (pastVisibleItems == 0) {
                            ((SocialTabActivity) mActivity).hideTabs("2");
                        } else {
                            ((SocialTabActivity) mActivity).hideTabs("1");
                        }
                    }
                }

                // The end counts as reached when the visible rows plus the rows scrolled past
                // cover the whole list. For example, 6 visible rows with the first one at position
                // 14 gives 6 + 14 = 20, which is at least the 20 loaded rows, so the next page is
                // requested.
                if ((visibleItemCount + pastVisibleItems >= totalItemCount)) {
                    // findFirstVisibleItemPosition returns -1 when there are no rows, and this
                    // check keeps an empty list from asking for a page.
                    if (pastVisibleItems >= 0) {
                        // isLoading blocks a second request while one is pending. A non-empty page
                        // response or a failed page request sets it back to false.
                        if (!isLoading) {
                            isLoading = true;
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                hitGetFeedsApi("2", searchText);
                            } else {
                                // When offline, the footer is removed but isLoading is left true.
                                // Pull-to-refresh and a successful post creation are what set it
                                // back to false.
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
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

    /**
     * Sends the current window and the search text. It does not move the window itself; onSuccess
     * advances startCount and endCount after a non-empty page. With "1" a blocking progress dialog
     * appears, and onSuccess, onError and onFailure each hide it.
     */
    private void hitGetFeedsApi(String showProgress, String searchText) {
        if (showProgress.equalsIgnoreCase("1")) {
            AppUtils.showProgressDialog(mActivity);
        }
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", String.valueOf(startCount));
        hashMap.put("end", String.valueOf(endCount));
        hashMap.put("search", searchText);
        Call<ResponseBody> call = apiInterface.getSocialPostSearch(hashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_GET_FEED);
    }

    /**
     * Resets the window to the first page and asks getSocialPost, which takes no search term. The
     * response comes back to this fragment's own REQUEST_GET_FEED case in onSuccess, so it fills
     * this fragment's feedList.
     */
    public void hitGetFeedsApiFromPArent(String showProg) {
        startCount = 0;
        endCount = 19;
        if (showProg.equalsIgnoreCase("1")) {
            AppUtils.showProgressDialog(mActivity);
        }
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("start", String.valueOf(startCount));
        hashMap.put("end", String.valueOf(endCount));
        Call<ResponseBody> call = apiInterface.getSocialPost(hashMap);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_GET_FEED);
    }

    private void initData() {

        // feedList is created once here, and every adapter built later by initAdapter shares this
        // same list.
        feedList = new ArrayList<>();
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvNoDataSubtitle.setVisibility(View.GONE);
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // Reads the saved profile JSON with Jackson. Any failure is swallowed and leaves bean
            // null, in which case the header avatar is not loaded.
            bean = objectMapper.readValue(AppSharedPreference.getInstance().getString(mActivity, "profile"), UserSignupResponse.class);
        } catch (Exception e) {

        }
        if (bean != null)
            GlideApp.with(this).asBitmap().load(bean.getData().getUserImage()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.ic_placeholder_large).error(R.drawable.ic_placeholder_large).into(ivUserImageMain);
        // Pull-to-refresh stops the spinner at once and relies on the progress dialog instead.
        // Resetting the window and isLoading makes the next response a first page, which replaces
        // feedList. The notification badge is refreshed in the same step.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            clearList = true;
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            isLoading = false;
            if (AppUtils.isInternetAvailable(mActivity)) {
                hitGetFeedsApi("1", searchText);
                hitNotificationApi();
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        });

    }

    /**
     * Builds a new adapter over the shared feedList, so rows and onSuccess changes work on the
     * same list. The callbacks index feedList by the adapter position they receive. This method
     * also installs the layout manager that the scroll listener reads.
     */
    private void initAdapter() {

        socialFeedsAdapter = new SocialFeedsAdapter(mActivity, feedList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int pos, View view) {
                // Stored because the user-type response and the dialogs look up the tapped post
                // later through selectedItem.
                selectedItem = pos;
                switch (view.getId()) {
                    // The comment icon goes through openCommentActivity, which opens the screen
                    // for a result with a "from" extra and needs a connection. The description and
                    // the comment count open the same screen directly, without either.
                    case R.id.tv_comment:
                    case R.id.fl_comment: {
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            openCommentActivity(feedList.get(pos).getPostId());
                        }
                        break;
                    }
                    case R.id.tv_post_description:
                    case R.id.tv_comment_count: {
                        startActivity(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(pos).getPostId()));
                        break;
                    }
                    case R.id.iv_post_image:
                    case R.id.rl_preview:
                    case R.id.rl_video: {
                        // Videos open the player, and images open the slider with a one-item list
                        // starting at index 0. A post without media opens its comments. A media
                        // type other than "video" or "image" does nothing.
                        if (feedList.get(pos).getContainsMedia()) {
                            if (feedList.get(pos).getMediaType().equalsIgnoreCase("video")) {
                                startActivity(new Intent(mActivity, VideoPlayActivity.class).putExtra("video", feedList.get(pos).getMediaUrl()));
                            } else if (feedList.get(pos).getMediaType().equalsIgnoreCase("image")) {
                                Intent intent = new Intent(mActivity, FullScreenImageSliderActivity.class);
                                ArrayList<String> imageList = new ArrayList<>();
                                imageList.add(feedList.get(pos).getMediaUrl());
                                intent.putExtra("imagelist", imageList);
                                intent.putExtra("pos", 0);
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(pos).getPostId()));
                        }
                        break;
                    }
                    case R.id.iv_user_image_feed: {
                        // Without user info the tap does nothing. Without a user type, the type is
                        // fetched first and navigation happens in the GET_USER_TYPE_REQUEST case
                        // of onSuccess. With a user type, navigation happens right here.
                        if (feedList.get(pos).getUserInfo() == null)
                            break;
                        if (feedList.get(pos).getUserInfo().getUserType() == null) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                isUserTapped = true;
                                likeTypeListing = "1";
                                AppUtils.showProgressDialog(mActivity);
                                hitGetUserType(feedList.get(pos).getUserInfo().getUserId());
                            } else
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        } else {
                            String type = feedList.get(pos).getUserInfo().getUserType();
                            isUserTapped = false;
                            likeTypeListing = "1";
                            // This check has no braces and covers only the nested if. An avatar
                            // tap sets likeTypeListing back to "1" after a likes-dialog lookup.
                            if (likeTypeListing.equalsIgnoreCase("1"))
                                if (type.equalsIgnoreCase("1")) {
                                    if (type.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        if (!feedList.get(selectedItem).getUserInfo().getUserId().equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_id"))) {
                                            Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                            intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                            intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                            startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                        intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);

                                    }
                                } else {
                                    if (type.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        if (!feedList.get(selectedItem).getUserInfo().getUserId().equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_id"))) {
                                            Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                            intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                            intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                            startActivity(intent);
                                        }
                                    } else {
                                        Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                        intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                }
                        }

                        break;
                    }
                    case R.id.tv_like_feed:
                    case R.id.fl_like: {
                        // Like and unlike update the state and count locally before the request
                        // completes. A like or unlike response with an error changes them back.
                        if (feedList.get(pos).getUserLike()) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                hitUnLikeFeedApi(feedList.get(pos).getPostId());
                                feedList.get(pos).setUserLike(false);
                                int likeCount = feedList.get(pos).getLikeCount();
                                // An unlike never takes the count below 0: for example, 5 becomes
                                // 4 and 0 stays 0.
                                if (likeCount > 0)
                                    likeCount--;
                                else
                                    likeCount = 0;
                                feedList.get(pos).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(pos);
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        } else {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                hitLikeFeedApi(feedList.get(pos).getPostId());
                                feedList.get(pos).setUserLike(true);
                                int likeCount = feedList.get(pos).getLikeCount();
                                // A like adds one to a count of 0 or more, and any negative count
                                // becomes 1: for example, 3 becomes 4 and -2 becomes 1.
                                if (likeCount >= 0)
                                    likeCount++;
                                else
                                    likeCount = 1;
                                feedList.get(pos).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(pos);
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }
                        break;
                    }
                    case R.id.ll_like_count: {
                        // Only a post with at least one like opens the list of likers. The
                        // progress dialog is hidden in onSuccess before the likes dialog appears.
                        if (feedList.get(pos).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                AppUtils.showProgressDialog(mActivity);
                                hitUsersLike(feedList.get(pos).getPostId());
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onOptionsClick(int pos, int menuPos) {
                // Menu position 0 edits the post, 2 asks to delete it, and 1 does nothing here.
                selectedItem = pos;
                switch (menuPos) {
                    case 0: {
                        // Edit passes the post id and text, plus the media id and URL when the
                        // post has media. Its result comes back under 100, which reloads the pager
                        // page shown.
                        Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class).putExtra("post_id", feedList.get(selectedItem).getPostId()).putExtra("post_text", feedList.get(selectedItem).getPostText());
                        if (feedList.get(selectedItem).getMediaId() != null) {
                            intent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId()).putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                        }
                        startActivityForResult(intent, 100);
                        break;
                    }
                    case 1: {
                        break;
                    }
                    case 2: {
                        // The post id is read from selectedItem when the user confirms, not when
                        // the dialog opens.
                        new DeletePostDialog(mActivity, null, () -> {
                            if (AppUtils.isInternetAvailable(mActivity)) {

                                hitPostDeleteApi(feedList.get(selectedItem).getPostId());
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }

                        }).show();


                        break;
                    }
                }
            }
        });
        // The scroll listener reads this layout manager, so it has to exist before the list is
        // scrolled.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    private void hitUsersLike(String postId) {
        // The likers list is shown from the GET_USER_LIKE case of onSuccess.
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getUserLike(postId);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_LIKE);
    }

    private void hitGetUserType(String userId) {
        // Built on RestApi.createService, unlike the feed calls. The user_type in the response
        // drives navigation in onSuccess.
        ApiInterface apiInterface = RestApi.createService(mActivity, ApiInterface.class);
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("userId", userId);
        Call<ResponseBody> call = apiInterface.getUserTyepApi(parameterMap);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_TYPE_REQUEST);
    }

    private void hitUnLikeFeedApi(String postId) {
        // likePostId is recorded first so the response can find the post again by id. The body is
        // the JSON {post_id, action: "UNLIKE"}, sent through the same reportPostApi call that
        // likes and reports use.
        likePostId = postId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject parameterMap = new JSONObject();
        try {
            parameterMap.put("post_id", postId);
            parameterMap.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(parameterMap)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_UNLIKE_FEED);
    }

    private void hitLikeFeedApi(String postId) {
        // Same request as the unlike, with action "LIKE" and tagged REQUEST_LIKE_FEED, so a
        // failure undoes the local like.
        likePostId = postId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject parameterMap = new JSONObject();
        try {
            parameterMap.put("post_id", postId);
            parameterMap.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(parameterMap)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_LIKE_FEED);
    }

    /**
     * Searches by post id rather than by position, because rows may be removed or reloaded while a
     * request is pending. Returns -1 for a null id or when nothing matches, and skips null rows.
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
     * Undoes a local like change on the row that now holds the id. liked is the state to restore,
     * and the count moves one step toward it, floored at 0. For example, a failed like that turned
     * 4 into 5 gives revertLike(id, false), back to 4 and unliked. An unlike that kept 0 at 0
     * comes back as 1 and liked.
     */
    private void revertLike(String postId, boolean liked) {
        int index = indexOfPost(postId);
        if (index < 0) {
            return;
        }
        Datum item = feedList.get(index);
        int likeCount = item.getLikeCount() + (liked ? 1 : -1);
        item.setUserLike(liked);
        item.setLikeCount(Math.max(likeCount, 0));
        socialFeedsAdapter.notifyItemChanged(index);
    }

    private void openCommentActivity(String feeId) {
        // Opens the comments for one post, passing the simple name of SocialFeedsActivity as the
        // "from" extra.
        startActivityForResult(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feeId).putExtra("from", SocialFeedsActivity.class.getSimpleName()), 200);
    }

    @OnClick({2131296919, 2131296994, 2131296938, 2131297032, 2131296568, 2131296571, 2131296577, 2131298127, 2131296993})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_social_feed:
                FireAnalytics.logAnalyticEvent(mActivity, "social_search_tab");
                startActivityForResult(new Intent(mActivity, SearchSocialFeedActivity.class), 290);
                break;
            case R.id.iv_search_close_tab:
                // Closing the search brings the pager back but leaves feedList and searchText as
                // they are, so a later refresh still uses the old search text.
                llTabContainer.setVisibility(View.VISIBLE);
                coordinator.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                break;

            case R.id.cv_name:
                startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                break;


            case R.id.cv_gallery: {
                // The video and image tiles set isVideoUploaded before starting the upload-field
                // request, so permission results later resume the matching flow.
                isVideoUploaded = true;
                selectImageFromWhere("gallery", "video");
                break;
            }

            case R.id.cv_image: {
                isVideoUploaded = false;
                selectImageFromWhere("gallery", "image");
                break;
            }

            case R.id.iv_new_notification: {
                CleverTapUtils.getInstance().sociaNotificationIconTapped();

                startActivityForResult(new Intent(mActivity, SocialFeedsNotificationActivity.class), 700);
                break;
            }
            case R.id.iv_create_post: {
                // Guests get a sign-up popup instead of the editor. The analytics event below
                // fires in both branches.
                if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user"))
                    new GuestUserPopup(mActivity, null, getString(R.string.signup_to_clickSocial));
                else {
                    FireAnalytics.logAnalyticEvent(mActivity, "social_create_post_button_tap");
                    startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                }
                CleverTapUtils.getInstance().socialPostCreateIcon();
            }
        }
    }

    /**
     * In the dialog, the camera button chooses an image and the gallery button chooses a video.
     * whereTOgo picks between capturing and choosing from the library.
     */
    private void chooseOptions(String whereTOgo) {
        new ChooseCameraGallery(mActivity, null, new ChooseCameraGalleryListener() {
            @Override
            public void onCameraClick() {
                if (whereTOgo.equalsIgnoreCase("camera")) {
                    selectImageFromWhere("camera", "image");
                } else {
                    selectImageFromWhere("gallery", "image");
                }
            }

            @Override
            public void onGalleryClick() {
                if (whereTOgo.equalsIgnoreCase("camera")) {
                    selectImageFromWhere("camera", "video");
                } else {
                    selectImageFromWhere("gallery", "video");
                }
            }
        }).show();

    }

    /**
     * Maps source and media kind to the codes onSuccess understands: camera image "1", gallery
     * image "2", camera video "3" and gallery video "4". Any other combination does nothing.
     */
    private void selectImageFromWhere(String whereTOGp, String mediaKind) {
        if (whereTOGp.equalsIgnoreCase("camera") && mediaKind.equalsIgnoreCase("image")) {
            selectImage("1");
        } else if (whereTOGp.equalsIgnoreCase("camera") && mediaKind.equalsIgnoreCase("video")) {
            selectImage("3");
        } else if (whereTOGp.equalsIgnoreCase("gallery") && mediaKind.equalsIgnoreCase("image")) {
            selectImage("2");
        } else if (whereTOGp.equalsIgnoreCase("gallery") && mediaKind.equalsIgnoreCase("video")) {
            selectImage("4");
        }
    }

    private void selectImage(String typeSelected) {
        // The picker opens only after the upload fields arrive, so when offline no picker opens.
        // "1" and "2" count as images, and every other code counts as video.
        chooseMediaType = typeSelected;
        if (typeSelected.equalsIgnoreCase("1") || typeSelected.equalsIgnoreCase("2")) {
            mediaType = "image";
        } else {
            mediaType = "video";
        }
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitGetUploadImageUrl();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }


    /////GET IMAGE UPLOAD URL///////
    private void hitGetUploadImageUrl() {
        // Each media selection fetches a fresh set of upload fields and media id. The progress
        // dialog shown here is hidden when the response arrives.
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getUploadImageUrlApi(new HashMap<>());
        ApiCall.getInstance().hitService(mActivity, call, this, GET_IMAGE_URL);
    }

    @Override
    public void onSuccess(int status, String response, int requestCode) {
        // Every response first hides the progress dialog, then the request code picks the handler.
        // Most handlers treat an "error" value that reads back as "null" (a JSON null does) as
        // success and show any other text as a toast. A missing error key throws JSONException,
        // which is only printed.
        AppUtils.hideProgressDialog();
        switch (requestCode) {
            case GET_IMAGE_URL: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        JSONObject object = jsonObject.getJSONObject("data");
                        // Stores media_id and the form fields from data.url_info.fields, then
                        // opens the picker chosen earlier through chooseMediaType. If a field is
                        // missing, the JSONException stops before any picker opens, and fields
                        // already stored keep their new values.
                        JSONObject uploadInfo = object.getJSONObject("url_info").getJSONObject("fields");
                        IMAGE_ID = object.getString("media_id");
                        AWS_KEY = uploadInfo.getString("key");
                        AWS_CREDENTIALS = uploadInfo.getString("x-amz-credential");
                        AWS_DATE = uploadInfo.getString("x-amz-date");
                        AWS_POLICY = uploadInfo.getString("policy");
                        AWS_SIGNATURE = uploadInfo.getString("x-amz-signature");
                        AWS_ALGORITHM = uploadInfo.getString("x-amz-algorithm");
                        if (chooseMediaType.equalsIgnoreCase("1")) {
                            fromCamera();
                        } else if (chooseMediaType.equalsIgnoreCase("2")) {
                            fromGallery();
                        } else if (chooseMediaType.equalsIgnoreCase("3")) {
                            openVideoCapture();
                        } else if (chooseMediaType.equalsIgnoreCase("4")) {
                            pickFromGallery();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            }
            case REQUEST_CREATE_POST: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        // The data object is fetched only so that a missing one throws. Success
                        // reloads the first window of search results.
                        jsonObject.getJSONObject("data");
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            hitGetFeedsApi("1", searchText);
                        } else {
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            }
            case REQUEST_GET_FEED: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                        isLoading = false;
                    } else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            SocialFeedResponse socialFeedResponse = objectMapper.readValue(response, SocialFeedResponse.class);

                            // A non-empty page. Its rows are appended to the list, after the old
                            // rows are dropped if it is a first page.
                            if (socialFeedResponse.getData().size() > 0) {
                                if (swipeRefreshLayout.isRefreshing())
                                    swipeRefreshLayout.setRefreshing(false);

                                // (0,19) means the response is a first page, so the old rows are
                                // dropped before appending. This test must run before the window
                                // moves below.
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();

                                }

                                // Both branches advance the window by 20 and clear isLoading, so
                                // after a short page the next scroll still asks for more. For
                                // example, 0..19 becomes 20..39.
                                if (socialFeedResponse.getData().size() < 20) {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                } else {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;

                                }


                                // The old footer is removed before the new rows are appended, so
                                // it does not end up in the middle of the list.
                                if (feedList.size() > 0 && socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                }

                                feedList.addAll(socialFeedResponse.getData());

                                // Both branches above set isLoading to false, so a loading footer
                                // is appended after each non-empty page.
                                if (!isLoading)
                                    socialFeedsAdapter.addLoadingFooter();

                                else
                                if (socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                }

                                if (feedList.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                    tvNoDataTitle.setText(R.string.no_feeds);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                                socialFeedsAdapter.notifyDataSetChanged();
                                // Rows with a user id but no user info are filled asynchronously
                                // from Firebase. The loop covers the whole list, including rows
                                // from earlier pages that are still missing it.
                                for (int i = 0; i < feedList.size(); i++) {
                                    if (feedList.get(i).getUserInfo() == null && feedList.get(i).getUserId() != null && !feedList.get(i).getUserId().isEmpty()) {
                                        getFirebaseUsers(i, feedList.get(i).getUserId());
                                    }
                                }
                            } else {
                                // An empty first page empties the list and shows the no-posts
                                // state. An empty later page only drops the footer. isLoading
                                // stays true after an empty page, so scrolling asks for nothing
                                // more until a refresh resets it.
                                if (startCount == 0 && endCount == 19) {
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
                                    if (socialFeedsAdapter.isLoadingAdded)
                                        socialFeedsAdapter.removeLoadingFooter();
                                    socialFeedsAdapter.notifyDataSetChanged();

                                }
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }


            // A delete response falls through into the report case, so both remove the requested
            // post and animate its removal once the server reports no error.
            case REQUEST_DELETE_FEED: {
            }
            case REQUEST_REPORT_FEED: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        // The row is found by id because the list can change while the request is
                        // pending. A post that is no longer listed is ignored.
                        int index = indexOfPost(removePostId);
                        if (index >= 0) {
                            feedList.remove(index);
                            socialFeedsAdapter.notifyItemRemoved(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case GET_USER_TYPE_REQUEST: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // No error check is made here: a response without user_type throws
                    // JSONException, and nothing opens.
                    String type = jsonObject.getString("user_type");
                    isUserTapped = false;
                    // Without braces, the first else belongs to the type check and the second
                    // else, the likes-dialog branch, belongs to this likeTypeListing check. The
                    // avatar branch reads the user id from the post at selectedItem, and the other
                    // branch uses userIdTapped. No own-profile check is made in either branch.
                    if (likeTypeListing.equalsIgnoreCase("1"))
                        if (type.equalsIgnoreCase("1")) {
                            if (type.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);

                            }
                        } else {
                            if (type.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        }
                    else {
                        if (type.equalsIgnoreCase("1")) {
                            if (type.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);

                            }
                        } else {
                            if (type.equalsIgnoreCase(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                intent.putExtra("from", SocialFeedFragment.class.getSimpleName());
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        }
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case REQUEST_LIKE_FEED: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString returns "" when the key is missing, and "" does not match "null".
                    // So a response with no error key is also treated as a failure, and the like
                    // is undone.
                    if (!jsonObject.optString("error").equalsIgnoreCase("null")) {
                        revertLike(likePostId, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case REQUEST_UNLIKE_FEED: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Mirror of the like case: an error restores the liked state and puts the
                    // count back up by one.
                    if (!jsonObject.optString("error").equalsIgnoreCase("null")) {
                        revertLike(likePostId, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case GET_USER_LIKE: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            UserLikeResponse socialFeedResponse = objectMapper.readValue(response, UserLikeResponse.class);

                            // Likers are shown only when the list is not empty. Picking one stores
                            // userIdTapped and sets likeTypeListing to "2" before fetching that
                            // user's type, so the GET_USER_TYPE_REQUEST case opens that user
                            // rather than the post author.
                            if (socialFeedResponse.getData().size() > 0) {
                                new LikeFeedDialog(mActivity, socialFeedResponse.getData(), userId -> {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        likeTypeListing = "2";
                                        userIdTapped = userId;
                                        AppUtils.showProgressDialog(mActivity);
                                        hitGetUserType(userId);
                                    } else {
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                    }

                                }).show();
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case GET_NOTIFICATION_COUNT: {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    } else {
                        int count = jsonObject.getInt("data");
                        // A count above 0 shows the badge with the number. A count of 0 or less
                        // hides it with INVISIBLE, which keeps its space in the layout.
                        if (count > 0) {
                            ivNotificationBubbleNew.setVisibility(View.VISIBLE);
                            ivNotificationBubbleNew.setText(String.valueOf(count));
                        } else {
                            ivNotificationBubbleNew.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Once a permission is granted, this resumes the flow that asked for it, chosen by the
        // request code and then by the flags. When the permission is refused on API 23 or later
        // and shouldShowRequestPermissionRationale returns false, an alert offers the settings
        // screen through onPositiveAction.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // isVideoUploaded picks the video flows over the image flows. In this class the video
        // tile sets it and the image tile clears it.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL: {
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // isGallarySelected is set only on the gallery image path, so a write
                        // grant after a camera attempt goes to fromCamera.
                        if (isGallarySelected)
                            fromGallery();
                        else
                            fromCamera();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // isGalleryVideoSelected picks gallery video over recording in the same
                        // way.
                        if (isGalleryVideoSelected)
                            pickFromGallery();
                        else
                            openVideoCapture();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {

                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                            }
                        }
                    }
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromCamera();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 2);

                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openVideoCapture();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 2);
                            }
                        }
                    }
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL: {
                // A read-permission grant resumes fromGallery for images or pickFromGallery for
                // videos, so a flow that stopped at its first check starts over from the top.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromGallery();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_CAMERA);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_CAMERA);
                            }
                        }
                    }

                }
                return;
            }
        }

    }

    private void openVideoCapture() {
        // Needs the camera and write permissions. It limits recording to 60 seconds, since
        // EXTRA_DURATION_LIMIT is in seconds, and returns under REQUEST_VIDEO_CAPTURE like gallery
        // video, so both kinds go to the trimmer.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    private void getFirebaseUsers(int index, String receiverUid) {
        // Keeps the row object, not its index, and looks it up again when Firebase answers,
        // because a refresh or a delete can shift or drop rows in the meantime. A row that is no
        // longer in the list is skipped.
        Datum item = feedList.get(index);
        FirebaseDatabaseQueries.getInstance().getUserDetails(receiverUid, new FirebaseUserListener() {

            @Override
            public void getUser(FirebaseUserBean user) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(user.getEmail());
                userInfo.setUserId(user.getUser_id());
                userInfo.setUserImage(user.getImage());
                // The name joins first and last name with a space, so a missing part appears as
                // the text "null".
                userInfo.setUserName(user.getFirst_name() + " " + user.getLast_name());
                int position = feedList.indexOf(item);
                if (position >= 0) {
                    item.setUserInfo(userInfo);
                    socialFeedsAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void updateUser(FirebaseUserBean user) {

            }

            @Override
            public void deleteUser(FirebaseUserBean user) {

            }
        });
    }

    @Override
    public void onError(String errorResponse, int requestCode) {
        // Hides progress and releases paging only for a feed request. The error text is shown when
        // the body is JSON with an error other than "null". A body that is not JSON is only
        // printed.
        AppUtils.hideProgressDialog();
        if (requestCode == REQUEST_GET_FEED)
            isLoading = false;
        try {
            JSONObject jsonObject = new JSONObject(errorResponse);
            if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(mActivity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        // No request code is passed, so isLoading is cleared whichever request failed.
        isLoading = false;
    }

    private void hitPostDeleteApi(String postId) {
        // removePostId lets the delete and report handler in onSuccess remove this post by id once
        // the server agrees.
        removePostId = postId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.deletePostApi(postId);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_DELETE_FEED);
    }

    @Override
    public void onConfirmation() {
        // Opens the reason dialog. The confirmed reason reports the post at selectedItem as it
        // stands when the reason is confirmed.
        new ReportReasonDialog(mActivity, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reason) {
                if (AppUtils.isInternetAvailable(mActivity)) {
                    hitReportPostApi(feedList.get(selectedItem).getPostId(), reason);
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }

            @Override
            public void onDecline() {

            }
        }).show();
    }

    private void hitReportPostApi(String postId, String reportingReason) {
        // Report uses the same reportPostApi call as like and unlike, with action "REPORT" and the
        // reason added. A successful response removes the row, just as a delete does.
        removePostId = postId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject parameterMap = new JSONObject();
        try {
            parameterMap.put("post_id", postId);
            parameterMap.put("reporting_reason", reportingReason);
            parameterMap.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(parameterMap)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_REPORT_FEED);
    }


    @Override
    public void onNegativeAction() {

    }

    @Override
    public void onDecline() {

    }

}
