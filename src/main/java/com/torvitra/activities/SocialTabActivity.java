/*
 * Runs the social feed screen: a two-page tab pager of explore and learn fragments, and a
 * searchable feed list that replaces the tabs once a search returns. Taps on the list open
 * profile, media, comment and edit screens, or send like, unlike, delete and report requests. The
 * answers come back through onSuccess, onError and onFailure, keyed by request code. Adding media
 * is a chain: a choice code is stored, an upload-url request goes out, and its answer saves the
 * upload fields and opens a picker. onActivityResult then hands the file and those fields to post
 * creation. Search paging state lives in startCount, endCount, isLoading and feedRequestPending,
 * which the scroll listener, refresh handler and feed response all share.
 */
package com.torvitra.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;
import com.torvitra.adapters.SocialFeedsAdapter;
import com.torvitra.adapters.ViewPagerAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.ChooseCameraGallery;
import com.torvitra.dialog.DeletePostDialog;
import com.torvitra.dialog.LikeFeedDialog;
import com.torvitra.dialog.ReportReasonDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.fragments.SocialFeedFragment;
import com.torvitra.fragments.SocialLearnFragment;
import com.torvitra.fragments.SocialTabFragment;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.ChooseCameraGalleryListener;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.signupResponse.UserSignupResponse;
import com.torvitra.models.socialFeeds.Datum;
import com.torvitra.models.socialFeeds.SocialFeedResponse;
import com.torvitra.models.socialFeeds.UserInfo;
import com.torvitra.models.user_like_feed.UserLikeResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.videoUtils.FileUtils;
import com.torvitra.values.UserType;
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

/**
 * Acts as its own network callback, alert-dialog listener and dialog-click listener, so each
 * request answer and dialog button press comes back into the methods of this class.
 */
public class SocialTabActivity extends BaseActivity implements NetworkListener, AlertDialogListener, DialogClickListener {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    @BindView(R.id.iv_notification_bubble_new)
    TextView ivNotificationBubbleNew;
    @BindView(R.id.iv_new_notification)
    ImageView ivNewNotification;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.fl_notification_new)
    LinearLayout flNotificationNew;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_recent_search_tab)
    TextView tvRecentTabText;
    @BindView(R.id.iv_search_close_tab)
    ImageView ivClearSearch;
    @BindView(R.id.cv_search)
    CardView cvSearch;
    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.no_data)
    View noData;
    /**
     * Set in initAdapter together with each new adapter; the scroll listener reads it on every
     * scroll event.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_create_post)
    LinearLayout rlCreatePost;
    @BindView(R.id.iv_user_image_share)
    ImageView ivUserImage;
    @BindView(R.id.cv_name)
    CardView cvName;
    @BindView(R.id.cv_image)
    CardView cvImage;
    @BindView(R.id.cv_gallery)
    CardView cvGallery;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotificationCount;
    @BindView(R.id.ll_tab_container)
    LinearLayout llTabContainer;
    /**
     * Adapter of the search list; it stays null until a search result calls initAdapter, and each
     * new search builds a fresh one over the same feedList.
     */
    private SocialFeedsAdapter socialFeedsAdapter;
    /**
     * Backing list of the search results, handed to the adapter by reference, so every change here
     * needs a matching notify call on the adapter.
     */
    private ArrayList<Datum> feedList;
    /**
     * Position of the last item tapped or whose menu was opened. The user-type response, the
     * report dialog and the delete dialog read the item through it later, so it must still point
     * at the same item when they run.
     */
    private int selectedItem;
    private boolean isUserTapped, isVideoUploaded;
    private String userIdTapped;
    /**
     * Post ids kept between sending a like/unlike or a delete/report and its answer, so the
     * handler can find the item by id even if positions shifted meanwhile.
     */
    private String likePostId, removePostId;
    /**
     * Request codes: the ones passed to ApiCall tag network answers in onSuccess and onError, the
     * others tag activity and permission results. Each switch relies on its own codes being
     * distinct, and within each callback they are.
     */
    private static final int GET_IMAGE_URL = 1003;
    private UserSignupResponse bean;
    public static final int CAPTURE_IMAGE = 5020;
    public static final int PICK_IMAGE = 5010;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    private static final int REQUEST_CREATE_POST = 1001;
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    private static final int CROPPER_REQUEST_CODE = 102;
    /**
     * file Uri of the photo the camera is asked to write. It is set in fromCamera and read back
     * when the capture returns, and it stays null until a photo is requested.
     */
    private Uri outputUri;
    public static final int REQUEST_DELETE_FEED = 502;
    public static final int REQUEST_REPORT_FEED = 503;
    public static final int REQUEST_LIKE_FEED = 504;
    private final String type = "";
    public static final int REQUEST_UNLIKE_FEED = 505;
    private String searchText;
    private static final int GET_NOTIFICATION_COUNT = 30;
    /**
     * path and videoPath hold the last chosen file. chooseMediaType is "1" camera image, "2"
     * gallery image, "3" camera video or "4" gallery video. mediaType is "image" for 1 and 2 and
     * "video" otherwise.
     */
    private String path = "", videoPath = "", chooseMediaType = "", mediaType = "";
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    /**
     * Upload fields from the upload-url answer, stored in onSuccess and copied into every
     * post-creation intent; they stay empty strings until that answer arrives.
     */
    private String AWS_KEY = "", AWS_ALGORITHM = "", AWS_CREDENTIALS = "", AWS_DATE = "", AWS_SIGNATURE = "", AWS_POLICY = "", IMAGE_ID = "";
    /**
     * Inclusive item window of the next feed page: 0..19 asks for the first 20 items, and each
     * full page moves it on by 20, so 20..39 comes next.
     */
    private int startCount = 0, endCount = 19;
    /**
     * isLoading blocks further load-more requests. It is set before a page is requested and
     * cleared when a full page of 20 arrives, on refresh and post creation, or when the page
     * request cannot be sent or fails.
     */
    private boolean isLoading = false, clearList = false, feedRequestPending = false;
    /**
     * Which tap started a user-type lookup: "1" means the author of the feed item at selectedItem,
     * "2" means a user picked in the likers dialog, whose id is kept in userIdTapped.
     */
    private String likeTypeListing = "1";
    private SocialFeedFragment socialFeedFragment;
    private SocialLearnFragment socialLearnFragment;
    private static final int GET_USER_TYPE_REQUEST = 10;
    /**
     * Remember which picker started a permission request, so onRequestPermissionsResult can retry
     * that same picker once the grant arrives.
     */
    private boolean isGallarySelected, isGalleryVideoSelected;
    public static final int REQUEST_GET_FEED = 501;
    private static final int GET_USER_LIKE = 20;
    private SocialTabFragment mParentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_tab);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, because every setup step below uses the bound views.
        intialPageSetup();
    }

    @Override
    protected void onDestroy() {
        // The search list's adapter exists only after a search result.
        if (socialFeedsAdapter != null) {
            socialFeedsAdapter.releasePlayer();
        }
        super.onDestroy();
    }

    /**
     * Order matters: feedList and the refresh handler exist first, the scroll listener is attached
     * before any list content, and tab styling runs after setupWithViewPager has created the tabs.
     */
    private void intialPageSetup() {
        initData();
        initScrollListener();
        setUpViewPager();
        AppUtils.getInstance().applyTabCalligraphy(tabLayout, this);
    }

    /**
     * Private Methods for Setup
     */
    private void setUpViewPager() {
        // Both fragments are built fresh for each activity instance and registered with their
        // titles before the adapter is given to the pager.
        socialFeedFragment = new SocialFeedFragment();
        socialLearnFragment = new SocialLearnFragment();
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        adapter.addFragment(socialFeedFragment, getString(R.string.explore));
        adapter.addFragment(socialLearnFragment, getString(R.string.learn));
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the two fragments
        // become the explore and learn tabs in that order.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(0);
    }

    /**
     * Routes the results of every screen this activity starts for a result, keyed by the request
     * code passed to startActivityForResult. Branches that read the result intent expect the
     * started screen to have filled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            /**
             * call cropper activity for gallery images (callback)
             */
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                // The image Uri picked from the gallery is handed to CropActivity as a string,
                // marked as coming from the gallery.
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(SocialTabActivity.this, CropActivity.class)
                                    .putExtra("image_uri_string", data.getData().toString())
                                    .putExtra("request_type", "gallery"),
                            CROPPER_REQUEST_CODE);
                }
                break;


            /**
             * call cropper activity for camera images (callback)
             */
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                // The camera wrote the photo to outputUri, so that Uri, not the result intent,
                // goes to the cropper.
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(SocialTabActivity.this, CropActivity.class)
                                    .putExtra("image_uri_string", outputUri.toString())
                                    .putExtra("request_type", "camera"),
                            CROPPER_REQUEST_CODE);
                }
                break;


            /**
             * captured or picked video, open the trimmer
             */
            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // Both the camera capture and the gallery video picker return here. The chosen
                    // clip goes to the trimmer, or a toast is shown if the result carries no Uri.
                    Uri selectedVideoUri = data.getData();
                    if (selectedVideoUri != null) {
                        startTrimActivity(selectedVideoUri);
                    } else {
                        Toast.makeText(SocialTabActivity.this, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                    }
                }
                break;


            /**
             * Post created or edited, reload the feed tab
             */
            case 100:
                // Runs on every return from post creation or editing, whatever the result code.
                // The fragment at pager position 0 is found by the "android:switcher:<pager id>:0"
                // tag and asked to reload from the first page.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0");
                if (fragment instanceof SocialFeedFragment) {
                    ((SocialFeedFragment) fragment).hitGetFeedsApiFromPArent("1");
                } else if (fragment instanceof SocialLearnFragment) {
                    ((SocialLearnFragment) fragment).hitGetFeedsApiFromPArent("1");
                }
                break;

            /**
             * Search called for Activity
             */
            case 290:
                // Result of the search screen started with request code 290 from onViewClicked.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        searchText = data.getStringExtra("searchText");
                        // Switches from the tabs to the search list: the tab container is hidden
                        // and the coordinator holding rvFeeds and the search chip is shown with
                        // the search text.
                        llTabContainer.setVisibility(View.GONE);
                        coordinator.setVisibility(View.VISIBLE);
                        cvSearch.setVisibility(View.VISIBLE);
                        tvRecentTabText.setText(searchText);
                        /*Start from Zero One Query*/
                        startCount = 0;
                        endCount = 19;
                        // Paging was reset to 0..19 just above so the feed response treats this as
                        // a first page and clears old results. A fresh adapter is built before the
                        // request so the response has one to notify.
                        initAdapter();
                        hitGetFeedsApi("1", searchText);
                    }
                }
                break;


            /**
             * callback from image cropper
             */
            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri imageResult = Uri.parse(data.getStringExtra("cropped_image_uri"));
                }
                break;

            /**
             * callback for pick image from library
             */
            case PICK_IMAGE:
                if (resultCode == RESULT_OK && data.getData() != null) {
                    Uri imageUri = data.getData();

                    // The gallery Uri is turned into a file path; if no path comes back, nothing
                    // opens.
                    path = AppUtils.getInstance().getPathFromUri(this, imageUri);
                    if (path != null && !path.isEmpty()) {
                        // Opens post creation with the upload fields, the file path and the media
                        // kind. Request code 100 makes the explore tab reload when that screen
                        // returns.
                        Intent intent = new Intent(this, CreateSocialFeedActivity.class);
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
                break;

            /**
             * trimmed video returned, open post creation
             */
            case REQUEST_GET_FEED:
                // The trimmer returns under REQUEST_GET_FEED, the same number that tags feed
                // network requests. They never meet because activity results and network answers
                // arrive through different callbacks. The result code is not checked here, only
                // that a non-empty path came back.
                if (data != null) {
                    videoPath = data.getStringExtra("path");
                    if (videoPath != null && !videoPath.isEmpty()) {

                        Intent intent = new Intent(this, CreateSocialFeedActivity.class);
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

            /**
             * photo taken with the camera, open post creation
             */
            case CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {

                    if (outputUri != null) {
                        // outputUri was built from a File, so getPath gives the file-system path
                        // the camera wrote to.
                        path = outputUri.getPath();
                        if (path != null && !path.isEmpty()) {
                            Intent intent = new Intent(this, CreateSocialFeedActivity.class);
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

            /**
             * callback from the crop image library
             */
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri uri = result.getUri();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    /**
     * Pick a video from gallery
     * */

    private void pickFromGallery() {
        // Opens the system chooser for any openable video once the storage and video-read checks
        // pass. When either is missing, hasPermission starts the request and returns false, and
        // onRequestPermissionsResult calls back in after a grant.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            // Marks the gallery-video path so a later grant resumes here instead of at the camera
            // video recorder.
            isGalleryVideoSelected = true;
            // READ_MEDIA_VIDEO (API 33+) or the legacy storage read permission below that is needed
            // to open the picker.
            if (hasPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                Intent intent = new Intent();
                // setTypeAndNormalize lowercases the MIME type. ACTION_GET_CONTENT with
                // CATEGORY_OPENABLE limits the choices to items that can be opened as a stream.
                intent.setTypeAndNormalize("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)), REQUEST_VIDEO_CAPTURE);
            }
        }
    }


    /**
     * Open Camera for taking picture
     */

    public void fromCamera() {
        // Asks the camera app to save a full-size photo into a new file and returns through
        // CAPTURE_IMAGE. It needs the camera permission and, below API 33, the write-storage
        // permission.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA)
                && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            // Photos go to a folder named after the app in the app's own folder on external
            // storage, which scoped storage lets it write. mkdir creates only that last level.
            File file = new File(getExternalFilesDir(null) + "/" + getString(R.string.application_name));
            if (!file.exists()) {
                file.mkdir();
            }

            // The file name is two string resources around the current time in milliseconds, so
            // each capture gets a new file.
            String fname = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jpg);
            File dest = new File(file, fname);
            // outputUri keeps the plain file Uri so the path can be read back later. The camera
            // app instead gets a content Uri from FileProvider under the authority
            // "<package>.provider", which must match the provider declared in the manifest.
            outputUri = Uri.fromFile(dest);

            Uri photoURI = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider",
                    dest);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to that Uri, so the result intent
            // carries no image and the capture branch relies on outputUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, CAPTURE_IMAGE);
        }
    }


    /**
     * check permission
     */
    public boolean hasPermission(String permission, int requestCode) {

        // Returns true when the permission is already held; otherwise it starts the system request
        // with requestCode and returns false. Callers must then stop and let
        // onRequestPermissionsResult resume the action. From API 33 up, WRITE_EXTERNAL_STORAGE
        // counts as granted without any check, so flows that also ask for it are not blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }

        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        return false;
    }


    /**
     * Open Gallery to pick image
     */

    public void fromGallery() {
        // READ_MEDIA_IMAGES (API 33+) or the legacy READ_EXTERNAL_STORAGE below that is needed to
        // continue.
        if (hasPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            // Opens the system image picker, which returns through PICK_IMAGE. isGallarySelected
            // is set before the second check, so if the write request stops the flow, the
            // permission callback resumes with the gallery instead of the camera.
            isGallarySelected = true;
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
            }
        }
    }

    /**
     * Open the trimmer for the selected video
     */

    private void startTrimActivity(Uri uri) {
        // Passes the trimmer the file path resolved from the Uri and the clip length, then waits
        // for the trimmed path under REQUEST_GET_FEED.
        Intent intent = new Intent(this, TrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(this, uri));
        intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
        startActivityForResult(intent, REQUEST_GET_FEED);
    }

    /**
     * Returns the clip length in milliseconds as MediaPlayer reports it, or 0 when
     * MediaPlayer.create cannot open the Uri and returns null. The player is released right after,
     * since it is needed only for this one value.
     */
    private int getMediaDuration(Uri uriOfFile) {
        MediaPlayer mp = MediaPlayer.create(this, uriOfFile);
        if (mp == null) {
            return 0;
        }
        int duration = mp.getDuration();
        mp.release();
        return duration;
    }

    /**
     * Positive button of the permission-denied alert: opens this app's system settings page so the
     * user can grant the permission there. The request code given to the alert is not read.
     */
    @Override
    public void onPositiveAction(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onNegativeAction() {
    }

    /**
     * "1" hides the tab strip and any other value shows it. The scroll listener sends "2" when the
     * first item is visible and "1" once scrolled away.
     */
    public void hideTabs(String type) {
        if (type.equalsIgnoreCase("1")) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks for the unread social notification count with no parameters; the answer arrives as
     * GET_NOTIFICATION_COUNT.
     */
    private void hitNotificationApi() {
        ApiInterface apiService =
                RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        Call<ResponseBody> call = apiService.getSocialNotificationCount(map);
        ApiCall.getInstance().hitService(this, call, this, GET_NOTIFICATION_COUNT);
    }

    private void getIntentData() {
        if ((getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")) &&
                ((getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("like_notification")) || (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_notification")) || (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_reply_notification"))))
            openCommentActivity(getIntent().getStringExtra("post_id"));

        else if ((getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")) &&
                (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_reply_notification")))
            openCommentActivity(getIntent().getStringExtra("post_id"));
    }

    /**
     * On each scroll of the search list, shows the tabs only while the first item is visible, and
     * asks for the next page once the last loaded item is on screen.
     */
    private void initScrollListener() {
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (mParentFragment != null) {
                    if (firstVisibleItemPosition == 0)
                        mParentFragment.hideTabs("2");
                    else
                        mParentFragment.hideTabs("1");

                } else if (SocialTabActivity.this instanceof SocialTabActivity) {
                    if (firstVisibleItemPosition == 0)
                        hideTabs("2");
                    else
                        hideTabs("1");
                }
                // The end is reached when the visible count plus the first visible position covers
                // every item. For example, 5 visible from position 15 in 20 items gives 20 >= 20.
                // The second test rules out -1, which the layout manager returns when nothing is
                // shown.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    if (!isLoading) {
                        // isLoading is set before sending so further scroll events during the
                        // request do not send another one.
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                            // "2" is the load-more page type, which shows no progress dialog; the
                            // request uses the window already moved on by the previous full page.
                            hitGetFeedsApi("2", searchText);
                        } else {
                            AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
                            isLoading = false;
                            // Offline: the spinner footer is removed so the list does not keep
                            // showing a load that will not come. isLoading is cleared, so a later
                            // scroll tries again.
                            if (socialFeedsAdapter.isLoadingAdded) {
                                socialFeedsAdapter.removeLoadingFooter();
                                socialFeedsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Requests search results for the current start..end window and search term. Page type "1"
     * shows a blocking progress dialog for a first or refreshed page. feedRequestPending is raised
     * so onFailure, which carries no request code, can tell that a feed request failed.
     */
    private void hitGetFeedsApi(String pageType, String searchText) {
        if (pageType.equalsIgnoreCase("1"))
            AppUtils.showProgressDialog(this);

        ApiInterface apiService =
                RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(startCount));
        map.put("end", String.valueOf(endCount));
        map.put("search", searchText);
        Call<ResponseBody> call = apiService.getSocialPostSearch(map);
        feedRequestPending = true;
        ApiCall.getInstance().hitService(this, call, this, REQUEST_GET_FEED);
    }

    /**
     * Resets paging to 0..19 and requests the unfiltered feed through getSocialPost instead of the
     * search call. The answer goes to the same REQUEST_GET_FEED branch, so it replaces the search
     * list contents.
     */
    public void hitGetFeedsApiFromPArent(String pageType) {
        startCount = 0;
        endCount = 19;
        if (pageType.equalsIgnoreCase("1"))
            AppUtils.showProgressDialog(this);

        ApiInterface apiService =
                RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(startCount));
        map.put("end", String.valueOf(endCount));
        Call<ResponseBody> call = apiService.getSocialPost(map);
        feedRequestPending = true;
        ApiCall.getInstance().hitService(this, call, this, REQUEST_GET_FEED);
    }

    /**
     * Creates the backing list and the pull-to-refresh handler; the list must exist before any
     * adapter is built over it.
     */
    private void initData() {
        feedList = new ArrayList<>();
        swipeRefreshLayout.setOnRefreshListener(() -> {
            clearList = true;
            // The pull spinner stops at once; the first-page request shows its own progress dialog
            // instead.
            swipeRefreshLayout.setRefreshing(false);
            // Resetting to 0..19 and clearing isLoading lets the response clear the list, and
            // reopens paging even after a short last page had stopped it.
            startCount = 0;
            endCount = 19;
            isLoading = false;
            if (AppUtils.isInternetAvailable(this)) {
                hitGetFeedsApi("1", searchText);
                // The notification count is refreshed together with the feed.
                hitNotificationApi();
            } else {
                AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });
    }

    /**
     * Builds a new adapter over feedList with callbacks for every item control, then attaches it
     * to rvFeeds with a vertical layout manager. It runs for each search, so any loading footer
     * held by the old adapter is dropped with it.
     */
    private void initAdapter() {
        socialFeedsAdapter = new SocialFeedsAdapter(this, feedList, new SocialFeedSCallBackListener() {
            // Dispatches taps on an item's controls by view id; ids not listed do nothing.
            @Override
            public void onClick(int position, View view) {
                // Saved first, because the user-type response reads the item through selectedItem
                // after this callback has returned.
                selectedItem = position;
                switch (view.getId()) {
                    case R.id.iv_user_image_feed:
                        // Items whose author info has not yet been filled in ignore the avatar
                        // tap.
                        if (feedList.get(position).getUserInfo() == null)
                            break;
                        // Without a stored user type, the type is fetched first, and routing
                        // happens in the GET_USER_TYPE_REQUEST answer.
                        if (feedList.get(position).getUserInfo().getUserType() == null) {
                            if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                                isUserTapped = true;
                                likeTypeListing = "1";
                                AppUtils.showProgressDialog(SocialTabActivity.this);
                                hitGetUserType(feedList.get(position).getUserInfo().getUserId());
                            } else
                                AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));

                        } else {
                            // With a known type, routing is immediate. A candidate author opens
                            // SocialCandidateDetailActivity for a candidate viewer and
                            // CandidateDetailsActivity otherwise. Any other author opens
                            // SocialRecruiterDetailActivity for a recruiter viewer and
                            // EmployerProfileActivity otherwise. The viewer's type comes from the
                            // saved "user_type" preference.
                            String userType = feedList.get(position).getUserInfo().getUserType();
                            isUserTapped = false;
                            likeTypeListing = "1";
                            if (likeTypeListing.equalsIgnoreCase("1")) {
                                if (UserType.Companion.isCandidate(userType)) {
                                    if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SocialTabActivity.this, "user_type"))) {
                                        Intent intent = new Intent(SocialTabActivity.this, SocialCandidateDetailActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(SocialTabActivity.this, CandidateDetailsActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(SocialTabActivity.this, "user_type"))) {
                                    Intent intent = new Intent(SocialTabActivity.this, SocialRecruiterDetailActivity.class);
                                    intent.putExtra("from", "SocialFeedFragment");
                                    intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SocialTabActivity.this, EmployerProfileActivity.class);
                                    intent.putExtra("from", "SocialFeedFragment");
                                    intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    case R.id.iv_post_image:
                    case R.id.rl_video:
                    case R.id.rl_preview:
                        // Media posts open a viewer by media type: videos play in
                        // VideoPlayActivity, and images open in the full-screen slider as a
                        // one-image list at position 0. Other media types do nothing, and posts
                        // without media open the comment screen.
                        if (feedList.get(position).getContainsMedia()) {
                            if (feedList.get(position).getMediaType().equalsIgnoreCase("video")) {
                                startActivity(new Intent(SocialTabActivity.this, VideoPlayActivity.class).putExtra("video", feedList.get(position).getMediaUrl()));
                            } else if (feedList.get(position).getMediaType().equalsIgnoreCase("image")) {
                                Intent intent = new Intent(SocialTabActivity.this, FullScreenImageSliderActivity.class);
                                ArrayList<String> imageList = new ArrayList<String>();
                                imageList.add(feedList.get(position).getMediaUrl());
                                intent.putExtra("imagelist", imageList);
                                intent.putExtra("pos", 0);
                                startActivity(intent);
                            }
                        } else
                            startActivity(new Intent(SocialTabActivity.this, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(position).getPostId()));
                        break;
                    case R.id.tv_post_description:
                    case R.id.tv_comment_count:
                        startActivity(new Intent(SocialTabActivity.this, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(position).getPostId()));
                        break;
                    case R.id.fl_comment:
                    case R.id.tv_comment:
                        // Offline taps on the comment control do nothing and show no toast.
                        if (AppUtils.isInternetAvailable(SocialTabActivity.this))
                            openCommentActivity(feedList.get(position).getPostId());
                        break;
                    case R.id.tv_like_feed:
                    case R.id.fl_like:
                        // Likes are optimistic: the request is sent, then the flag and count
                        // change and the row redraws at once. If the server answers with an error,
                        // revertLike undoes the change.
                        if (feedList.get(position).getUserLike()) {
                            if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                                hitUnLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(false);
                                // Unlike lowers the count but never below 0, so a count of 0 stays
                                // 0.
                                int likeCount = feedList.get(position).getLikeCount();
                                if (likeCount > 0) {
                                    likeCount = likeCount - 1;
                                } else {
                                    likeCount = 0;
                                }
                                feedList.get(position).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else {
                                AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
                            }
                        } else {
                            if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                                hitLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(true);
                                // Like adds one, and a negative stored count becomes 1. For
                                // example, 4 becomes 5 and -2 becomes 1.
                                int likeCount = feedList.get(position).getLikeCount();
                                if (likeCount >= 0) {
                                    likeCount = likeCount + 1;
                                } else {
                                    likeCount = 1;
                                }
                                feedList.get(position).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else {
                                AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
                            }
                        }
                        break;
                    case R.id.ll_like_count:
                        // The likers list is fetched only when the post shows at least one like;
                        // the dialog opens in the GET_USER_LIKE answer.
                        if (feedList.get(position).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                                AppUtils.showProgressDialog(SocialTabActivity.this);
                                hitUsersLike(feedList.get(position).getPostId());
                            } else {
                                AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
                            }
                        }
                        break;
                }

            }

            // Handles the post menu. resId 0 opens post creation in edit mode with the post id and
            // text, plus the media id and url when a media id is present. resId 2 asks for delete
            // confirmation, and any other value does nothing.
            @Override
            public void onOptionsClick(int position, int resId, ActionSeverity severity) {

                selectedItem = position;
                if (resId == 0) {
                    Intent intent = new Intent(SocialTabActivity.this, CreateSocialFeedActivity.class);
                    intent.putExtra("post_id", feedList.get(selectedItem).getPostId());
                    intent.putExtra("post_text", feedList.get(selectedItem).getPostText());

                    if (feedList.get(selectedItem).getMediaId() != null) {
                        intent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId());
                        intent.putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                    }

                    // Request code 100 makes the explore tab reload when editing ends.
                    startActivityForResult(intent, 100);
                } else if (resId == 2) {
                    new DeletePostDialog(SocialTabActivity.this, null, new DeleteExperienceListener() {
                        @Override
                        public void onDelete() {
                            if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                                // The post id is read through selectedItem when the user confirms,
                                // not when the dialog opened.
                                hitPostDeleteApi(feedList.get(selectedItem).getPostId());
                            } else {
                                AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
                            }
                        }
                    }).show();
                }
            }
        });

        // A new layout manager comes with each adapter, keeping layoutManager, which the scroll
        // listener reads, in step with the list on screen.
        layoutManager = new LinearLayoutManager(SocialTabActivity.this, RecyclerView.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    /**
     * Fetches the users who liked the post; the answer comes back as GET_USER_LIKE.
     */
    private void hitUsersLike(String postId) {
        ApiInterface apiService =
                RestApi.readSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = apiService.getUserLike(postId);
        ApiCall.getInstance().hitService(this, call, this, GET_USER_LIKE);
    }

    /**
     * Looks up a user's details, sending the id both as the path argument and in the map; only the
     * user type is read from the answer.
     */
    private void hitGetUserType(String userId) {
        ApiInterface apiService = RestApi.createServiceNewUser(this, ApiInterface.class);

        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);

        Call<ResponseBody> call = apiService.userDetailsCall(userId, map);
        ApiCall.getInstance().hitService(this, call, this, GET_USER_TYPE_REQUEST);
    }

    /**
     * Sends an UNLIKE action through the same post-action call used for reports, with a JSON body
     * of post_id and action. likePostId keeps the id for a possible revert, and each newer like or
     * unlike overwrites it.
     */
    private void hitUnLikeFeedApi(String postId) {
        likePostId = postId;
        ApiInterface apiService = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", postId);
            jsonObject.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiService.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(this, call, this, REQUEST_UNLIKE_FEED);
    }

    /**
     * Same as the unlike request but with action LIKE; its answer arrives as REQUEST_LIKE_FEED.
     */
    private void hitLikeFeedApi(String postId) {
        likePostId = postId;
        ApiInterface apiService = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", postId);
            jsonObject.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiService.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(this, call, this, REQUEST_LIKE_FEED);
    }

    /**
     * Linear search of feedList by post id, skipping null items. It returns -1 for a null id or
     * when nothing matches; if an id appears twice, the first match wins.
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
     * Sets the post back to liked or not liked and moves the count one step that way, floored at
     * 0. For example, after a failed like the list shows 6 and liked, and revertLike(id, false)
     * gives 5 and not liked. If the post has left the list, nothing happens.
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

    /**
     * Opens the comment screen for the post, tagged as started from this feed screen.
     */
    private void openCommentActivity(String feedId) {
        startActivityForResult(new Intent(this, FeedsCommentsActivity.class).putExtra("feed_id", feedId).putExtra("from", "SocialFeedsActivity"), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /**
     * ButterKnife routes clicks on every view listed in the annotation here.
     */
    @OnClick({R.id.iv_new_notification, R.id.iv_search_close_tab, R.id.cv_name, R.id.iv_create_post, R.id.cv_image, R.id.tv_search_social_feed, R.id.cv_gallery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_new_notification:
                // 700 is the request code for the notifications screen; onActivityResult has no
                // branch for it, so its result is not acted on.
                startActivityForResult(new Intent(this, SocialFeedsNotificationActivity.class), 700);
                break;
            case R.id.iv_search_close_tab:
                // Closing the search brings back the tabs and hides the search list; the list and
                // its adapter stay as they were.
                llTabContainer.setVisibility(View.VISIBLE);
                coordinator.setVisibility(View.GONE);
                cvSearch.setVisibility(View.GONE);
                break;

            case R.id.tv_search_social_feed:
                Intent intent = new Intent(this, SearchSocialFeedActivity.class);
                startActivityForResult(intent, 290);
                break;

            case R.id.cv_name:
                startActivityForResult(new Intent(this, CreateSocialFeedActivity.class), 100);
                break;

            case R.id.iv_create_post:
                // Recruiters must pass checkPendingStatus before creating a post; everyone else
                // goes straight to post creation.
                if (AppSharedPreference.getInstance().getString(this, "user_type") != null &&
                        UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(this, "user_type"))) {
                    if (checkPendingStatus())
                        startActivityForResult(new Intent(this, CreateSocialFeedActivity.class), 100);
                } else
                    startActivityForResult(new Intent(this, CreateSocialFeedActivity.class), 100);
                break;

            case R.id.cv_image:
                // isVideoUploaded steers the permission callbacks to the image or the video
                // branch, so it is set before the media chain starts.
                isVideoUploaded = false;
                selectImageFromWhere("gallery", "image");
                break;

            case R.id.cv_gallery:
                isVideoUploaded = true;
                selectImageFromWhere("gallery", "video");
                break;
        }
    }

    /**
     * Returns false and shows the verifying-account popup when the stored "is_pending" value is 6;
     * any other value lets the action go on.
     */
    private boolean checkPendingStatus() {
        if (AppSharedPreference.getInstance().getInt(this, "is_pending") == 6) {
            new VerifyingAccountPopUp(this, "4", new DialogClickListener() {
                @Override
                public void onConfirmation() {

                }

                @Override
                public void onDecline() {

                }
            }).show();
            return false;
        } else
            return true;
    }

    /**
     * Shows the camera/gallery chooser. The camera button picks an image and the gallery button a
     * video, both from the source named by mediaChoose, where "camera" means the camera and any
     * other value means the gallery.
     */
    private void chooseOptions(String mediaChoose) {
        new ChooseCameraGallery(this, null, new ChooseCameraGalleryListener() {
            @Override
            public void onCameraClick() {
                if (mediaChoose.equalsIgnoreCase("camera"))
                    selectImageFromWhere("camera", "image");
                else
                    selectImageFromWhere("gallery", "image");
            }

            @Override
            public void onGalleryClick() {
                if (mediaChoose.equalsIgnoreCase("camera"))
                    selectImageFromWhere("camera", "video");
                else
                    selectImageFromWhere("gallery", "video");
            }
        }).show();
    }

    /**
     * Maps a source and a kind to choice codes: camera image 1, camera video 3, gallery image 2,
     * gallery video 4. Pairs that match none of these do nothing.
     */
    private void selectImageFromWhere(String galleryMediaType, String mediaType) {
        if (galleryMediaType.equalsIgnoreCase("camera")
                && mediaType.equalsIgnoreCase("image")) {
            selectImage("1");
        } else if (galleryMediaType.equalsIgnoreCase("camera")
                && mediaType.equalsIgnoreCase("video")) {
            selectImage("3");
        } else if (galleryMediaType.equalsIgnoreCase("gallery")
                && mediaType.equalsIgnoreCase("image")) {
            selectImage("2");
        } else if (galleryMediaType.equalsIgnoreCase("gallery")
                && mediaType.equalsIgnoreCase("video")) {
            selectImage("4");
        }
    }

    /**
     * Stores the choice for the upload-url answer to act on, then asks for upload fields first;
     * the picker opens only after that answer arrives. Offline, only a toast is shown.
     */
    private void selectImage(String choiceNo) {
        chooseMediaType = choiceNo;
        if (choiceNo.equalsIgnoreCase("1")
                || choiceNo.equalsIgnoreCase("2")) {
            mediaType = "image";
        } else {
            mediaType = "video";
        }

        if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
            hitGetUploadImageUrl();
        } else {
            AppUtils.showToast(this, getString(R.string.no_internet));

        }
    }

    /**
     * Requests fresh upload fields with an empty map, under a progress dialog that onSuccess or
     * onError hides.
     */
    private void hitGetUploadImageUrl() {
        AppUtils.showProgressDialog(this);
        ApiInterface apiService =
                RestApi.createSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        Call<ResponseBody> call = apiService.getUploadImageUrlApi(map);
        ApiCall.getInstance().hitService(this, call, this, GET_IMAGE_URL);
    }

    /**
     * Handles every successful network answer by request code, after hiding any progress dialog.
     * Most branches treat an answer as failed when its "error" value is not the string "null",
     * which is what org.json's getString returns for a JSON null.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        AppUtils.hideProgressDialog();
        switch (requestCode) {
            case GET_IMAGE_URL:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        // Saves the media id and upload form fields, then opens the picker for the
                        // stored choice code. They must be stored first, because the picker
                        // results copy them into the post creation intent.
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONObject urlInfo = data.getJSONObject("url_info");
                        JSONObject fieldData = urlInfo.getJSONObject("fields");
                        IMAGE_ID = data.getString("media_id");
                        AWS_KEY = fieldData.getString("key");
                        AWS_CREDENTIALS = fieldData.getString("x-amz-credential");
                        AWS_DATE = fieldData.getString("x-amz-date");
                        AWS_POLICY = fieldData.getString("policy");
                        AWS_SIGNATURE = fieldData.getString("x-amz-signature");
                        AWS_ALGORITHM = fieldData.getString("x-amz-algorithm");

                        if (chooseMediaType.equalsIgnoreCase("1"))
                            fromCamera();
                        else if (chooseMediaType.equalsIgnoreCase("2"))
                            fromGallery();
                        else if (chooseMediaType.equalsIgnoreCase("3")) {
                            openVideoCapture();
                        } else if (chooseMediaType.equalsIgnoreCase("4")) {
                            pickFromGallery();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_GET_FEED:
                // Cleared first so onFailure does not treat a later failure as belonging to this
                // request.
                feedRequestPending = false;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        ObjectMapper mapper = new ObjectMapper();
                        try {
                            SocialFeedResponse socialFeedResponse = mapper.readValue(response,
                                    SocialFeedResponse.class);
                            if (socialFeedResponse.getData().size() > 0) {
                                if (swipeRefreshLayout.isRefreshing())
                                    swipeRefreshLayout.setRefreshing(false);

                                // The window 0..19 marks a first page, so old results are cleared
                                // before the new ones are added. This test must run before the
                                // counters move on below.
                                if (startCount == 0 && endCount == 19)
                                    feedList.clear();

                                // A short page means the end: isLoading stays set and blocks
                                // further loads. A full page of 20 moves the window on, for
                                // example from 0..19 to 20..39, and reopens loading.
                                if (socialFeedResponse.getData().size() < 20) {
                                    isLoading = true;
                                } else {

                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                }

                                // The old footer is removed before appending so it does not end up
                                // between pages; a new one is added only when more pages are
                                // expected.
                                if (feedList.size() > 0 && socialFeedsAdapter.isLoadingAdded)
                                    socialFeedsAdapter.removeLoadingFooter();

                                feedList.addAll(socialFeedResponse.getData());

                                if (!isLoading)
                                    socialFeedsAdapter.addLoadingFooter();
                                else {
                                    if (socialFeedsAdapter.isLoadingAdded)
                                        socialFeedsAdapter.removeLoadingFooter();
                                }

                                if (feedList.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                    tvNoDataTitle.setText(R.string.no_feeds);
                                    tvNoDataSubtitle.setText(R.string.to_seed_data_in_list);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }

                                socialFeedsAdapter.notifyDataSetChanged();
                                // Items with no author info but a user id get it from Firebase.
                                // Each lookup fills its item when the answer arrives.
                                for (int i = 0; i < feedList.size(); i++) {
                                    if (feedList.get(i).getUserInfo() == null && feedList.get(i).getUserId() != null &&
                                            !feedList.get(i).getUserId().isEmpty()) {
                                        getFirebaseUsers(i, feedList.get(i).getUserId());
                                    }
                                }
                            } else {
                                // An empty first page clears the list and shows the no-data view.
                                // An empty later page only removes the footer. isLoading was set
                                // when the request went out and stays set, so no further pages are
                                // requested.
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
            case REQUEST_DELETE_FEED:
            case REQUEST_REPORT_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        // Delete and report both drop the requested post locally once the
                        // server reports no error.
                        int index = indexOfPost(removePostId);
                        // The lookup uses the stored id rather than selectedItem, so the right row
                        // is removed even if the list changed while waiting; a post no longer
                        // present is skipped.
                        if (index >= 0) {
                            feedList.remove(index);
                            socialFeedsAdapter.notifyItemRemoved(index);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_LIKE_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString gives an empty string when "error" is absent, which also counts as
                    // failure here and reverts the like.
                    String error = jsonObject.optString("error");
                    if (!error.equalsIgnoreCase("null")) {
                        // Like failed: mark the post not liked and take one off the count.
                        revertLike(likePostId, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_UNLIKE_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String error = jsonObject.optString("error");
                    if (!error.equalsIgnoreCase("null")) {
                        // Unlike failed: mark the post liked again and add one back.
                        revertLike(likePostId, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case GET_NOTIFICATION_COUNT:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        // A positive count shows the bubble with that number; 0 or less hides it
                        // with INVISIBLE, which keeps its space in the layout.
                        int count = jsonObject.getInt("data");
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
            case REQUEST_CREATE_POST:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // After a post is created, paging restarts at 0..19 and isLoading is
                        // cleared, so the reload replaces the list from the first page.
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                            hitGetFeedsApi("1", searchText);
                        } else {
                            AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case GET_USER_LIKE:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        ObjectMapper mapper = new ObjectMapper();
                        try {
                            UserLikeResponse userLikeResponse = mapper.readValue(response, UserLikeResponse.class);
                            // An empty likers list shows nothing. Picking a user in the dialog
                            // marks the lookup as "2" and fetches that user's type, and routing
                            // then happens in the GET_USER_TYPE_REQUEST branch.
                            if (userLikeResponse.getData().size() > 0) {
                                new LikeFeedDialog(this, userLikeResponse.getData(), userId -> {
                                    if (AppUtils.isInternetAvailable(SocialTabActivity.this)) {
                                        likeTypeListing = "2";
                                        userIdTapped = userId;
                                        AppUtils.showProgressDialog(SocialTabActivity.this);
                                        hitGetUserType(userId);
                                    } else {
                                        AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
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
            case GET_USER_TYPE_REQUEST:
                try {
                    ObjectMapper mapper = new ObjectMapper();
                    CandidateDetailsResponse candidateDetailsResponse = mapper.readValue(response, CandidateDetailsResponse.class);
                    String user_type = "";
                    // The user type stays an empty string when the answer, its data or its type is
                    // missing.
                    if(candidateDetailsResponse != null && candidateDetailsResponse.getData() != null && candidateDetailsResponse.getData().getUserType() != null) {
                        user_type = candidateDetailsResponse.getData().getUserType();
                    }
                    isUserTapped = false;
                    // "1" routes the author of the item at selectedItem, "2" the user picked in
                    // the likers dialog. Both follow the avatar-tap rule: a candidate target opens
                    // a candidate screen chosen by the viewer's own type, and any other target
                    // opens the recruiter or employer screen.
                    if (likeTypeListing.equalsIgnoreCase("1")) {
                        if (UserType.Companion.isCandidate(user_type)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SocialTabActivity.this, "user_type"))) {
                                Intent intent = new Intent(SocialTabActivity.this, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SocialTabActivity.this, CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(SocialTabActivity.this, "user_type"))) {
                            Intent intent = new Intent(SocialTabActivity.this, SocialRecruiterDetailActivity.class);
                            intent.putExtra("from", "SocialFeedFragment");
                            intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SocialTabActivity.this, EmployerProfileActivity.class);
                            intent.putExtra("from", "SocialFeedFragment");
                            intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                            startActivity(intent);
                        }
                    } else {
                        if (UserType.Companion.isCandidate(user_type)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SocialTabActivity.this, "user_type"))) {
                                Intent intent = new Intent(SocialTabActivity.this, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SocialTabActivity.this, CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(SocialTabActivity.this, "user_type"))) {
                            Intent intent = new Intent(SocialTabActivity.this, SocialRecruiterDetailActivity.class);
                            intent.putExtra("from", "SocialFeedFragment");
                            intent.putExtra("userId", userIdTapped);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SocialTabActivity.this, EmployerProfileActivity.class);
                            intent.putExtra("from", "SocialFeedFragment");
                            intent.putExtra("userId", userIdTapped);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Resumes the media action that asked for a permission. isVideoUploaded picks the image or the
     * video branch. A grant retries the action, which then checks any remaining permissions
     * itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                // A write-storage grant sends images back to the gallery or camera by
                // isGallarySelected, and videos to the gallery picker or video recorder by
                // isGalleryVideoSelected.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGallarySelected) {
                            fromGallery();
                        } else {
                            fromCamera();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        // Reached on a denial when shouldShowRequestPermissionRationale is false,
                        // which is the case once the user has chosen not to be asked again. The
                        // alert then offers the app settings page; other denials do nothing.
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 3);
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGalleryVideoSelected) {
                            pickFromGallery();
                        } else {
                            openVideoCapture();
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 3);
                    }
                }
                break;
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // A camera grant restarts the photo or video capture, which then checks write
                // storage as well.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromCamera();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 2);
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openVideoCapture();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 2);
                    }
                }
                break;
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                // A read-storage grant reopens the image gallery or the video picker.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromGallery();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 4);
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 4);
                    }
                }
                break;
        }
    }

    /**
     * Starts the system video recorder once the camera and, below API 33, write permissions are
     * held. The result returns under REQUEST_VIDEO_CAPTURE, the same path as a gallery video, and
     * goes on to the trimmer.
     */
    private void openVideoCapture() {
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_DURATION_LIMIT is given in seconds, so recording is capped at 60 seconds.
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }


    /**
     * get users from firebase
     */
    private void getFirebaseUsers(int position, String userId) {

        // The item is captured when the lookup starts. The answer writes into that item wherever
        // it sits when it arrives.
        Datum item = feedList.get(position);
        // Fills an item's author info from the Firebase user record, building the display name as
        // first name, a space, then last name.
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(firebaseUserBean.getEmail());
                userInfo.setUserId(firebaseUserBean.getUser_id());
                userInfo.setUserImage(firebaseUserBean.getImage());
                userInfo.setUserName(firebaseUserBean.getFirst_name() + " " + firebaseUserBean.getLast_name());
                // If indexOf no longer finds the item, for example after a refresh cleared the
                // list, the answer is dropped.
                int index = feedList.indexOf(item);
                if (index >= 0) {
                    item.setUserInfo(userInfo);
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
     * Hides the dialog. For a feed request it also clears the pending flag and isLoading, so the
     * next scroll or refresh can try again. If the body parses and carries an error, that message
     * is shown as a toast.
     */
    @Override
    public void onError(String response, int requestCode) {
        AppUtils.hideProgressDialog();
        if (requestCode == REQUEST_GET_FEED) {
            feedRequestPending = false;
            isLoading = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(this, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This callback carries no request code, so feedRequestPending is the only sign that a feed
     * request was running; if it was, paging is unblocked.
     */
    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        if (feedRequestPending) {
            feedRequestPending = false;
            isLoading = false;
        }
    }

    /**
     * The id is kept in removePostId so the success handler can remove that post from the list.
     */
    private void hitPostDeleteApi(String postId) {
        removePostId = postId;
        Call<ResponseBody> call = RestApi.createSocialFeedsService(this, ApiInterface.class).deletePostApi(postId);
        ApiCall.getInstance().hitService(this, call, this, REQUEST_DELETE_FEED);
    }

    /**
     * Confirm button of the DialogClickListener this activity implements: opens the report-reason
     * dialog, and the reason entered is sent for the post at selectedItem.
     */
    @Override
    public void onConfirmation() {
        new ReportReasonDialog(SocialTabActivity.this, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reason_text) {
                if (AppUtils.isInternetAvailable(SocialTabActivity.this))
                    hitReportPostApi(feedList.get(selectedItem).getPostId(), reason_text);
                else
                    AppUtils.showToast(SocialTabActivity.this, getString(R.string.no_internet));
            }

            @Override
            public void onDecline() {

            }
        }).show();
    }


    /**
     * Sends a REPORT action with the reason through the same post-action call used for likes. On
     * success the post is removed from the list just like a deleted one.
     */
    private void hitReportPostApi(String postId, String reason_text) {
        removePostId = postId;
        ApiInterface apiService = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", postId);
            jsonObject.put("reporting_reason", reason_text);
            jsonObject.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiService.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(this, call, this, REQUEST_REPORT_FEED);
    }

    @Override
    public void onDecline() {

    }
}
