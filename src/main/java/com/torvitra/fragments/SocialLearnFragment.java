/*
 * Shows a paged feed of posts found by the "#learn" search and lets the user like, comment on,
 * edit, delete and report them, open author profiles, see an unread notification count and start a
 * media post. Every network call goes through ApiCall with a request id, and onSuccess, onError or
 * onFailure switch on that id. This makes feedList, the startCount/endCount/isLoading window,
 * selectedItem and the pending post ids state shared between a tap and its later reply. A media
 * post fetches signed upload fields first, then opens the camera or a picker, and hands the fields
 * and file path to CreateSocialFeedActivity.
 */
package com.torvitra.fragments;

import dagger.hilt.android.AndroidEntryPoint;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.CreateSocialFeedActivity;
import com.torvitra.activities.CropActivity;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.SocialCandidateDetailActivity;
import com.torvitra.activities.SocialFeedsNotificationActivity;
import com.torvitra.activities.SocialRecruiterDetailActivity;
import com.torvitra.activities.SocialTabActivity;
import com.torvitra.activities.TrimmerActivity;
import com.torvitra.activities.VideoPlayActivity;
import com.torvitra.adapters.SocialFeedsAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.ChooseCameraGallery;
import com.torvitra.dialog.DeletePostDialog;
import com.torvitra.dialog.LikeFeedDialog;
import com.torvitra.dialog.ReportReasonDialog;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.ChooseCameraGalleryListener;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.DialogClickListener;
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
import com.torvitra.utils.GlideApp;
import com.torvitra.utils.videoUtils.FileUtils;
import com.torvitra.values.UserType;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt injects userProfileManager while the fragment attaches, so it is ready by onCreateView. The
 * three listener interfaces make this fragment the receiver for network replies, the settings
 * alert and the report confirmation.
 */
@AndroidEntryPoint(BaseFragment.class)
public class SocialLearnFragment extends Hilt_SocialLearnFragment implements NetworkListener, AlertDialogListener, DialogClickListener {

    /**
     * ButterKnife assigns these views in onCreateView. None of them may be touched before that
     * bind call, which is why initData and initAdapter run after it.
     */
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shows the signed-in user's avatar, loaded once from the cached profile in onCreateView.
     */
    @BindView(R.id.iv_user_image_share)
    ImageView ivUserImage;
    @BindView(R.id.cv_name)
    CardView cvName;
    @BindView(R.id.cv_image)
    CardView cvImage;
    @BindView(R.id.cv_gallery)
    CardView cvGallery;
    /**
     * Though its id names an image, this is a TextView. It holds the unread notification count and
     * is visible only while that count is above zero.
     */
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotificationCount;

    /**
     * Captured in onAttach and used as the Context for every API call, toast, dialog and Intent
     * below.
     */
    private Activity mActivity;
    /**
     * The same list instance is handed to SocialFeedsAdapter, so positions here are adapter
     * positions. Each change must be followed by a notify call on the adapter.
     */
    private ArrayList<Datum> feedList;
    private SocialFeedsAdapter socialFeedsAdapter;
    /**
     * Network request ids. ApiCall passes them back to onSuccess and onError, where they pick the
     * branch. They share no channel with activity request codes, so equal values do not clash.
     */
    public static final int REQUEST_GET_FEED = 501;
    public static final int REQUEST_DELETE_FEED = 502;
    public static final int REQUEST_REPORT_FEED = 503;
    public static final int REQUEST_LIKE_FEED = 504;
    public static final int REQUEST_UNLIKE_FEED = 505;
    /**
     * Both the camera video recorder and the gallery video picker return under this code, and both
     * send their URI to the trimmer.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    private static final int CROPPER_REQUEST_CODE = 102;
    /**
     * Network id for the create-post call; a good reply reloads the first page.
     */
    private static final int REQUEST_CREATE_POST = 1001;
    /**
     * Network ids for the like list, the author type lookup, the notification count and the
     * upload-field fetch.
     */
    private static final int GET_USER_LIKE = 20;
    private static final int GET_USER_TYPE_REQUEST = 10;
    private static final int GET_NOTIFICATION_COUNT = 30;
    private static final int GET_IMAGE_URL = 1003;
    @Inject
    UserProfileManager userProfileManager;


    /**
     * Kept as a field because the scroll listener reads its child count, item count and first
     * visible position on every scroll.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Set by fromGallery once read access is held, so a later write-permission grant reopens the
     * gallery rather than the camera.
     */
    private boolean isGallarySelected;
    /**
     * True after the gallery-video card and false after the image card. The permission callbacks
     * use it to choose between the image and video entry points.
     */
    private boolean isVideoUploaded;
    /**
     * Set by pickFromGallery before its read check, so a grant arriving in the write branch
     * reopens the video picker instead of the recorder.
     */
    private boolean isGalleryVideoSelected;
    /**
     * path holds the chosen or captured image file path and is also the file read by
     * hitPostImageMultipartApi. videoPath holds the trimmer's output path.
     */
    private String path = "", videoPath = "";
    /**
     * Null when the fragment has no parent fragment; the scroll listener then talks to
     * SocialTabActivity instead.
     */
    private SocialTabFragment mParentFragment;
    /**
     * Position of the last tapped row. The delete dialog, the report dialog and the author type
     * reply read it later, after the user or the network has answered. It only points at the
     * intended post while no other row was tapped in between and the list has not shifted.
     */
    private int selectedItem;
    /**
     * Author id chosen in the like-list dialog, read by the type reply when likeTypeListing is
     * "2".
     */
    private String userIdTapped;
    /**
     * chooseMediaType records the pending source: "1" camera image, "2" gallery image, "3" camera
     * video or "4" gallery video. mediaType is "image" for the first two and "video" otherwise,
     * and is forwarded to the create screen.
     */
    private String chooseMediaType = "", mediaType = "";

    /**
     * Activity request codes. PICK_IMAGE_CHOOSER_REQUEST_CODE is also the code openCommentActivity
     * uses, so the comments screen's result arrives under it.
     */
    public static final int PICK_IMAGE = 5010;
    public static final int CAPTURE_IMAGE = 5020;
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;

    /**
     * Filled from the GET_IMAGE_URL reply, then forwarded as extras to CreateSocialFeedActivity or
     * sent as form parts by hitPostImageMultipartApi. They stay empty until that reply is parsed.
     */
    private String AWS_KEY = "", AWS_ALGORITHM = "", AWS_CREDENTIALS = "", AWS_DATE = "", AWS_SIGNATURE = "", AWS_POLICY = "";
    /**
     * media_id from the same reply; hitCreateFeedApi adds the media fields only when it is
     * non-empty.
     */
    private String IMAGE_ID = "";
    /**
     * file: URI of the photo the camera writes. Its path is read back when CAPTURE_IMAGE returns,
     * while the camera app itself gets a FileProvider URI for the same file.
     */
    private Uri outputUri;

    /**
     * Inclusive row window of 20 posts, sent as start and end. The pair 0 and 19 marks the first
     * page, and onSuccess uses it to decide whether to clear the list. After each non-empty page
     * both move on by 20, so 0–19 becomes 20–39, then 40–59.
     */
    private int startCount = 0;
    private int endCount = 19;
    private boolean isLoading = false;
    // "1" when a profile is opened from a post author, "2" when opened from the like list
    private String likeTypeListing = "1";
    /**
     * Ids of the post behind the pending like or unlike and behind the pending delete or report.
     * Each is a single slot, so a second request sent before the first reply replaces the id that
     * first reply will look up.
     */
    private String likePostId, removePostId;

    /**
     * Permission request codes. hasPermission sends them, and onRequestPermissionsResult switches
     * on them to resume the flow that asked.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;

    /**
     * getActivity returns the host once super.onAttach has run, so mActivity is set before any
     * view or network work in onCreateView.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    /**
     * Builds the screen in a fixed order, then starts the first loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_social_learn, container, false);
        // Must run first, because initData and initAdapter touch the bound views.
        ButterKnife.bind(this, view);

        initData();
        // initAdapter creates layoutManager, which the scroll listener added next reads, so this
        // order must hold.
        initAdapter();
        initScrollListener();
        // A launch from a like or comment push opens that post's comments straight away, over the
        // feed.
        getIntentData();

        // With no cached profile the avatar keeps its layout default. Otherwise Glide decodes the
        // image as a bitmap, caches the decoded result on disk and shows the placeholder while
        // loading or on error.
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(userProfile.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(ivUserImage);
        }

        // Offline, neither the feed nor the count is requested; the user must pull to refresh
        // later.
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitGetFeedsApi("1");
            hitNotificationApi();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }

        return view;
    }

    /**
     * Releases the adapter's media player before the view goes away, so playback does not outlive
     * the list.
     */
    @Override
    public void onDestroyView() {
        socialFeedsAdapter.releasePlayer();
        super.onDestroyView();
    }

    /**
     * Sends an empty query map; the reply lands in the GET_NOTIFICATION_COUNT branch of onSuccess.
     */
    private void hitNotificationApi() {
        HashMap<String, String> map = new HashMap<>();
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getSocialNotificationCount(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_NOTIFICATION_COUNT);
    }

    /**
     * Opens comments for the post_id extra when the host was started with from equal to
     * "push_notification" and type equal to "like_notification", "comment_notification" or
     * "comment_reply_notification". Each getStringExtra is preceded by a hasExtra check on the
     * same key.
     */
    private void getIntentData() {
        if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").equals("push_notification") && (mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("like_notification")
                || mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_notification") || mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_reply_notification"))) {
            openCommentActivity(mActivity.getIntent().getStringExtra("post_id"));
        } else if (mActivity.getIntent().hasExtra("from") && mActivity.getIntent().getStringExtra("from").equals("push_notification") && mActivity.getIntent().hasExtra("type") && mActivity.getIntent().getStringExtra("type").equals("comment_reply_notification")) {
            openCommentActivity(mActivity.getIntent().getStringExtra("post_id"));
        }
    }

    /**
     * Registers one listener with two jobs on each scroll: it tells the tab host whether the list
     * is at its top, and it asks for the next page when the end is reached.
     */
    private void initScrollListener() {
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 40 items, 6 on screen and the first visible at 34, 6 + 34 = 40
                // meets the total, so the next page is asked for.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Passes "2" to hideTabs while the first row is at the top and "1" once it has
                // scrolled past. The call goes to the parent fragment when there is one, else to
                // SocialTabActivity when that hosts the fragment; any other host gets nothing.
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
                // The next page is requested once the last visible row reaches the end of the
                // list. isLoading is set before the call so scroll events during the call don't
                // send duplicate page requests. Only a non-empty page, a refresh, an offline
                // attempt, a failed feed request or one of the explicit resets sets it back to
                // false.
                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                    // Excludes NO_POSITION (-1), which findFirstVisibleItemPosition returns when
                    // nothing is laid out.
                    if (pastVisibleItems >= 0) {
                        if (!isLoading) {
                            isLoading = true;
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                // "2" skips the progress dialog, so paging shows only the loading
                                // footer.
                                hitGetFeedsApi("2");
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                // Offline, the footer is removed and isLoading is cleared, so a
                                // later scroll retries.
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

    /**
     * Requests the current window with the fixed "#learn" search and leaves startCount and
     * endCount unchanged; callers that want page one reset them first. A from of "1" shows the
     * blocking progress dialog, which onSuccess, onError or onFailure hides. Any other value, such
     * as the "2" used for paging, shows none.
     */
    public void hitGetFeedsApi(String from) {
        if (from.equalsIgnoreCase("1")) {
            AppUtils.showProgressDialog(mActivity);
        }
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(startCount));
        map.put("end", String.valueOf(endCount));
        map.put("search", "#learn");
        Call<ResponseBody> call = apiInterface.getSocialPostSearch(map);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_GET_FEED);
    }

    /**
     * Same request as hitGetFeedsApi, but always from the first window. isLoading is left as it
     * is, unlike the swipe refresh, which also clears it.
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
        map.put("search", "#learn");
        Call<ResponseBody> call = apiInterface.getSocialPostSearch(map);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_GET_FEED);
    }

    /**
     * Sets up empty feed state and the toolbar look, and wires pull to refresh.
     */
    private void initData() {
        feedList = new ArrayList<>();
        // A parent of any type other than SocialTabFragment makes this cast throw; with no parent
        // the field is null.
        mParentFragment = (SocialTabFragment) getParentFragment();
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvToolbarTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
        tvNoDataSubtitle.setVisibility(View.GONE);
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);

        // The swipe spinner is stopped at once, leaving the progress dialog from
        // hitGetFeedsApi("1") as the only loading sign. Resetting the window to 0–19 makes the
        // reply clear the list before adding rows.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            isLoading = false;
            if (AppUtils.isInternetAvailable(mActivity)) {
                hitGetFeedsApi("1");
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        });
    }

    /**
     * Creates the adapter over feedList and handles its row taps and menu options. Every handler
     * indexes feedList by the adapter position it receives.
     */
    private void initAdapter() {
        socialFeedsAdapter = new SocialFeedsAdapter(mActivity, feedList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int position, View view) {
                // Stored for handlers that finish later, such as the delete dialog and the author
                // type reply.
                selectedItem = position;
                switch (view.getId()) {
                    case R.id.iv_post_image:
                    case R.id.rl_preview:
                    case R.id.rl_video:
                        // A post with media opens a player or a one-image viewer, chosen by media
                        // type compared without case; any other media type does nothing. A post
                        // without media opens its comments.
                        if (feedList.get(position).getContainsMedia()) {
                            if (feedList.get(position).getMediaType().equalsIgnoreCase("video")) {
                                startActivity(new Intent(mActivity, VideoPlayActivity.class).putExtra("video", feedList.get(position).getMediaUrl()));
                            } else if (feedList.get(position).getMediaType().equalsIgnoreCase("image")) {
                                Intent intent = new Intent(mActivity, FullScreenImageSliderActivity.class);
                                ArrayList<String> imageUrlList = new ArrayList<>();
                                imageUrlList.add(feedList.get(position).getMediaUrl());
                                intent.putExtra("imagelist", imageUrlList);
                                // The viewer gets a one-element list, so 0 is the only valid start
                                // index.
                                intent.putExtra("pos", 0);
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(position).getPostId()));
                        }
                        break;
                    case R.id.tv_post_description:
                        startActivity(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(position).getPostId()));
                        break;
                    case R.id.tv_comment_count:
                        startActivity(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feedList.get(position).getPostId()));
                        break;
                    case R.id.tv_comment:
                    case R.id.fl_comment:
                        // Offline, this tap does nothing, with no toast.
                        if (AppUtils.isInternetAvailable(mActivity)) {

                            openCommentActivity(feedList.get(position).getPostId());
                        }
                        break;
                    case R.id.tv_like_feed:
                    case R.id.fl_like:
                        // Builds the label for the like-tap event. A post with media type "image"
                        // and text gives "image | text"; with media but empty text, "image"; with
                        // no media type, "text". A non-null media type requires a non-null post
                        // text, since its length is read.
                        String mediaType = "";

                        if (feedList.get(position).getMediaType() != null && feedList.get(position).getPostText().length() > 0) {
                            mediaType = feedList.get(position).getMediaType() + " | " + "text";
                        }else if (feedList.get(position).getMediaType() != null){
                            mediaType = feedList.get(position).getMediaType();
                        }else {
                            mediaType = "text";
                        }
                        if (feedList.get(position).getUserInfo() != null) {
                            // The event is sent only when author info is present; the like itself
                            // goes ahead either way.
                            CleverTapUtils.getInstance().trackSocialLikeTapped("post",mediaType,feedList.get(position).getUserInfo().getUserName(),feedList.get(position).getUserInfo().getUserId(),feedList.get(position).getUserAddress(),feedList.get(position).getCreatedAt(), feedList.get(position).getCommentCount(), feedList.get(position).getLikeCount());
                        }

                        // The like flag and count change before the server answers. The
                        // REQUEST_LIKE_FEED and REQUEST_UNLIKE_FEED handlers undo them when the
                        // answer carries an error.
                        if (feedList.get(position).getUserLike()) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                hitUnLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(false);
                                int likeCount = feedList.get(position).getLikeCount();
                                // Unlike lowers the count by one but never below zero: 3 becomes
                                // 2, and 0 stays 0.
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
                                // Like raises the count by one; a negative count from the server
                                // is replaced by 1.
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
                    case R.id.ll_like_count:
                        // The like list is fetched only when at least one like is shown. The
                        // progress dialog stays up until onSuccess or onError.
                        if (feedList.get(position).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                AppUtils.showProgressDialog(mActivity);
                                hitUsersLike(feedList.get(position).getPostId());
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        }
                        break;
                    case R.id.iv_user_image_feed:
                        // Without author info the tap does nothing; getFirebaseUsers may fill that
                        // info in later.
                        if (feedList.get(position).getUserInfo() == null)
                            break;
                        // With no type on the post, the author's type is fetched and the
                        // GET_USER_TYPE_REQUEST branch opens the profile.
                        if (feedList.get(position).getUserInfo().getUserType() == null) {
                            if (AppUtils.isInternetAvailable(mActivity)) {
                                likeTypeListing = "1";
                                AppUtils.showProgressDialog(mActivity);
                                hitGetUserType(feedList.get(position).getUserInfo().getUserId());
                            } else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                        } else {
                            String mUserType = feedList.get(position).getUserInfo().getUserType();
                            likeTypeListing = "1";
                            // Navigation here runs only while likeTypeListing is "1". Opening a
                            // profile from the like list sets it to "2", and a feed avatar tap
                            // sets it back to "1".
                            if (likeTypeListing.equalsIgnoreCase("1")) {
                                // The profile screen is chosen from the author's type and the
                                // viewer's "user_type" preference. A candidate author seen by a
                                // candidate opens SocialCandidateDetailActivity, and seen by
                                // anyone else CandidateDetailsActivity. A non-candidate author
                                // seen by a recruiter opens SocialRecruiterDetailActivity, and
                                // seen by anyone else EmployerProfileActivity. The
                                // GET_USER_TYPE_REQUEST branch repeats this table.
                                if (UserType.Companion.isCandidate(mUserType)) {
                                    if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        // selectedItem was set to position at the top of onClick,
                                        // so this is the tapped row's author.
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                } else {
                                    if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                        intent.putExtra("from", "SocialFeedFragment");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                }
                            }
                        }
                        break;
                }
            }

            // Option 0 opens the editor with the post's text and, when the post has media, its
            // media id and URL. Option 2 asks to confirm a delete. Other option values do nothing
            // here.
            @Override
            public void onOptionsClick(int position, int type, ActionSeverity actionSeverity) {
                selectedItem = position;
                switch (type) {
                    case 0:
                        Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class);
                        intent.putExtra("post_id", feedList.get(selectedItem).getPostId());
                        intent.putExtra("post_text", feedList.get(selectedItem).getPostText());
                        if (feedList.get(selectedItem).getMediaId() != null) {
                            intent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId());
                            intent.putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                        }
                        // Request 100 has no case of its own. A RESULT_OK with data reloads the
                        // first page through the first block of onActivityResult.
                        startActivityForResult(intent, 100);
                        break;
                    case 2:
                        // The post is read through selectedItem when the user confirms, not when
                        // the dialog opens.
                        new DeletePostDialog(mActivity, null, new DeleteExperienceListener() {
                            @Override
                            public void onDelete() {
                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    hitPostDeleteApi(feedList.get(selectedItem).getPostId());
                                } else {
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            }
                        }).show();
                        break;
                }
            }
        });
        // Vertical and not reversed, so position 0 is the top row that the scroll listener checks.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    /**
     * Fetches who liked the post; onSuccess turns the reply into a LikeFeedDialog.
     */
    private void hitUsersLike(String postId) {
        ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getUserLike(postId);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_LIKE);
    }

    /**
     * Uses the user-service client rather than the feeds client, and sends the id both as a call
     * argument and in the query map. The reply is parsed as CandidateDetailsResponse.
     */
    private void hitGetUserType(String userId) {
        ApiInterface apiInterface = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        Call<ResponseBody> call = apiInterface.userDetailsCall(userId, map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_TYPE_REQUEST);
    }

    /**
     * Records the post id before sending, so the REQUEST_UNLIKE_FEED reply can find the row by id
     * and restore the like if the server reports an error.
     */
    private void hitUnLikeFeedApi(String feedId) {
        likePostId = feedId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", feedId);
            jsonObject.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike, like and report all use reportPostApi and differ only in the action field of the
        // JSON body.
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_UNLIKE_FEED);
    }

    /**
     * Mirror of hitUnLikeFeedApi with action "LIKE"; its reply is handled under REQUEST_LIKE_FEED.
     */
    private void hitLikeFeedApi(String feedId) {
        likePostId = feedId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", feedId);
            jsonObject.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_LIKE_FEED);
    }

    /**
     * Linear search by post id that returns the first matching index. It returns -1 when postId is
     * null or no row has that id, and skips null rows.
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
     * Restores a row to the given like state: liked adds one to the count, not liked takes one
     * away with a floor of zero. Example: a like moved 5 to 6, the server errors, and
     * revertLike(id, false) gives 5 again. Finding the row by id lets this work even if rows moved
     * since the tap, and it does nothing if the post has left the list.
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
     * Opens comments under PICK_IMAGE_CHOOSER_REQUEST_CODE. When that screen closes without
     * RESULT_OK, onActivityResult reloads the first page.
     */
    private void openCommentActivity(String feedId) {
        startActivityForResult(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", feedId).putExtra("from", "SocialFeedsActivity"), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    /**
     * Handles the share bar and the notification icon. The name card opens the post editor under
     * request 100, and the image and gallery cards set isVideoUploaded before starting the gallery
     * image or video flow. The notification icon opens the notifications screen under request 700.
     */
    @OnClick({R.id.cv_image, R.id.cv_name, R.id.cv_gallery, R.id.iv_new_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_name:
                startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                break;
            case R.id.cv_image:
                isVideoUploaded = false;
                selectImageFromWhere("gallery", "image");
                break;
            case R.id.cv_gallery:
                isVideoUploaded = true;
                selectImageFromWhere("gallery", "video");
                break;
            case R.id.iv_new_post:
                startActivityForResult(new Intent(mActivity, SocialFeedsNotificationActivity.class), 700);
                break;
        }
    }

    /**
     * Maps the two dialog buttons onto a source. When mediaChoose is "camera", the camera button
     * means camera image and the gallery button means camera video. For any other value they mean
     * gallery image and gallery video.
     */
    private void chooseOptions(String mediaChoose) {
        new ChooseCameraGallery(mActivity, null, new ChooseCameraGalleryListener() {
            @Override
            public void onCameraClick() {
                if (mediaChoose.equalsIgnoreCase("camera")) {
                    selectImageFromWhere("camera", "image");
                } else {
                    selectImageFromWhere("gallery", "image");
                }
            }

            @Override
            public void onGalleryClick() {
                if (mediaChoose.equalsIgnoreCase("camera")) {
                    selectImageFromWhere("camera", "video");
                } else {
                    selectImageFromWhere("gallery", "video");
                }
            }
        }).show();
    }

    /**
     * Turns a source and kind into the code "1" to "4" that selectImage stores. Comparisons ignore
     * case; any other pair does nothing.
     */
    private void selectImageFromWhere(String from, String mediaKind) {
        if (from.equalsIgnoreCase("camera") && mediaKind.equalsIgnoreCase("image")) {
            selectImage("1");
        } else if (from.equalsIgnoreCase("camera") && mediaKind.equalsIgnoreCase("video")) {
            selectImage("3");
        } else if (from.equalsIgnoreCase("gallery") && mediaKind.equalsIgnoreCase("image")) {
            selectImage("2");
        } else if (from.equalsIgnoreCase("gallery") && mediaKind.equalsIgnoreCase("video")) {
            selectImage("4");
        }
    }

    /**
     * Records the choice, then fetches upload fields first; the camera or picker opens only from
     * the GET_IMAGE_URL reply. Offline, the choice is recorded but nothing opens.
     */
    private void selectImage(String item) {
        chooseMediaType = item;
        if (item.equalsIgnoreCase("1") || item.equalsIgnoreCase("2")) {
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

    /**
     * Shows the progress dialog and asks, with an empty query, for a media id and signed upload
     * fields; onSuccess hides the dialog.
     */
    private void hitGetUploadImageUrl() {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        Call<ResponseBody> call = apiInterface.getUploadImageUrlApi(map);
        ApiCall.getInstance().hitService(mActivity, call, this, GET_IMAGE_URL);
    }

    /**
     * Every reply first hides the progress dialog, whatever its id. Replies are JSON objects whose
     * "error" field is the text "null" on success, compared without case. A missing field makes
     * getString throw, and the catch only prints the trace.
     */
    @Override
    public void onSuccess(int statusCode, String successResponse, int requestId) {
        AppUtils.hideProgressDialog();
        switch (requestId) {
            case REQUEST_GET_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    String message = jsonObject.getString("error");
                    if (message.equalsIgnoreCase("null")) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            SocialFeedResponse response = objectMapper.readValue(successResponse, SocialFeedResponse.class);
                            if (response.getData().size() > 0) {
                                if(swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
                                // The window is checked before it is advanced below, so only the
                                // reply to 0–19 clears the old rows.
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();
                                }
                                // Both branches move the window on by 20 and clear isLoading. Even
                                // a short page such as 7 rows lets the next scroll ask for rows
                                // 20–39.
                                if (response.getData().size() < 20) {

                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                } else {

                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                }
                                // The old footer is removed before the new rows are added so that
                                // it stays the last item.
                                if (feedList.size() > 0 && socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                }
                                feedList.addAll(response.getData());
                                // isLoading is false after either branch above, so a loading
                                // footer goes after the new rows.
                                if (!isLoading) {
                                    socialFeedsAdapter.addLoadingFooter();
                                } else {
                                    if (socialFeedsAdapter.isLoadingAdded) {
                                        socialFeedsAdapter.removeLoadingFooter();
                                    }
                                }
                                // An empty list shows the no-data view with the no-feeds title;
                                // otherwise that view is hidden.
                                if (feedList.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                    tvNoDataTitle.setText(R.string.no_feeds);
                                } else {
                                    noData.setVisibility(View.GONE);
                                }
                                socialFeedsAdapter.notifyDataSetChanged();

                                // Posts without author info but with a user id get it from
                                // Firebase. The loop covers the whole list, so rows from earlier
                                // pages that still lack info are asked for again with each page.
                                for (int index = 0; index < feedList.size(); index++) {
                                    if (feedList.get(index).getUserInfo() == null && feedList.get(index).getUserId() != null && !feedList.get(index).getUserId().isEmpty()) {
                                        getFirebaseUsers(index, feedList.get(index).getUserId());
                                    }
                                }
                            } else {
                                // No rows came back. For the first window, the list is cleared and
                                // the empty state is shown with its subtitle. For a later window
                                // only the footer is removed, and isLoading stays true, so
                                // scrolling asks for nothing more until a refresh or another
                                // reset.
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
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Delete and report replies both remove the post whose id is in removePostId.
            case REQUEST_DELETE_FEED:
            case REQUEST_REPORT_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    String message = jsonObject.getString("error");
                    if (message.equalsIgnoreCase("null")) {
                        // The post the delete or report was sent for is removed, wherever it
                        // now sits.
                        int index = indexOfPost(removePostId);
                        if (index >= 0) {
                            feedList.remove(index);
                            socialFeedsAdapter.notifyItemRemoved(index);
                        }
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_LIKE_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    // optString gives an empty string when "error" is missing, and that is not
                    // "null" either. A reply without the field therefore also undoes the
                    // optimistic like.
                    String message = jsonObject.optString("error");
                    if (!message.equalsIgnoreCase("null")) {
                        revertLike(likePostId, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_UNLIKE_FEED:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    // Same rule for unlike: a failed unlike puts the like back and adds one to the
                    // count.
                    if (!jsonObject.optString("error").equalsIgnoreCase("null")) {
                        revertLike(likePostId, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CREATE_POST:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    String message = jsonObject.getString("error");
                    if (message.equalsIgnoreCase("null")) {
                        // Called only as a check: a reply without a data object throws here and
                        // skips the reload. Otherwise the window is reset and the first page is
                        // fetched again.
                        jsonObject.getJSONObject("data");
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            hitGetFeedsApi("1");
                        } else {
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        }
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case GET_IMAGE_URL:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    String message = jsonObject.getString("error");
                    if (message.equalsIgnoreCase("null")) {
                        // Stores the media id and the signed fields, then opens the source chosen
                        // in selectImage. A missing field throws before any source opens, and
                        // fields already read keep their new values.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONObject urlObject = dataObject.getJSONObject("url_info").getJSONObject("fields");
                        IMAGE_ID = dataObject.getString("media_id");
                        AWS_KEY = urlObject.getString("key");
                        AWS_CREDENTIALS = urlObject.getString("x-amz-credential");
                        AWS_DATE = urlObject.getString("x-amz-date");
                        AWS_POLICY = urlObject.getString("policy");
                        AWS_SIGNATURE = urlObject.getString("x-amz-signature");
                        AWS_ALGORITHM = urlObject.getString("x-amz-algorithm");
                        if (chooseMediaType.equalsIgnoreCase("1")) {
                            fromCamera();
                        } else if (chooseMediaType.equalsIgnoreCase("2")) {
                            fromGallery();
                        } else if (chooseMediaType.equalsIgnoreCase("3")) {
                            openVideoCapture();
                        } else if (chooseMediaType.equalsIgnoreCase("4")) {
                            pickFromGallery();
                        }
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case GET_NOTIFICATION_COUNT:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    String message = jsonObject.getString("error");
                    if (message.equalsIgnoreCase("null")) {
                        // "data" must be an integer. A count of 0 or below hides the badge but
                        // keeps its space in the layout.
                        int count = jsonObject.getInt("data");
                        if (count > 0) {
                            tvNotificationCount.setVisibility(View.VISIBLE);
                            tvNotificationCount.setText(String.valueOf(count));
                        } else {
                            tvNotificationCount.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case GET_USER_LIKE:
                try {
                    JSONObject jsonObject = new JSONObject(successResponse);
                    String message = jsonObject.getString("error");
                    if (message.equalsIgnoreCase("null")) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            UserLikeResponse response = objectMapper.readValue(successResponse, UserLikeResponse.class);
                            if (response.getData().size() > 0) {
                                // Each author tapped in the list sets likeTypeListing to "2" and
                                // keeps the id, so the type reply opens that author rather than
                                // the one at selectedItem. An empty like list shows no dialog.
                                new LikeFeedDialog(mActivity, response.getData(), userId -> {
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
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case GET_USER_TYPE_REQUEST:
                // The broad catch covers mapping errors and any failure while reading the tapped
                // row. mUserType is empty when the reply has no data or type, and it is passed to
                // isCandidate as is.
                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    CandidateDetailsResponse candidateDetailsResponse = objectMapper.readValue(successResponse, CandidateDetailsResponse.class);
                    String mUserType = "";
                    if (candidateDetailsResponse != null && candidateDetailsResponse.getData() != null && candidateDetailsResponse.getData().getUserType() != null) {
                        mUserType = candidateDetailsResponse.getData().getUserType();
                    }

                    // "1" opens the author of the row at selectedItem, and any other value opens
                    // userIdTapped. Both use the same screen table as a feed avatar tap.
                    if (likeTypeListing.equalsIgnoreCase("1")) {
                        if (UserType.Companion.isCandidate(mUserType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        } else {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        }
                    } else {
                        if (UserType.Companion.isCandidate(mUserType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        } else {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Each hasPermission request carries one permission, so only the first result is read. A
     * denial where shouldShowRequestPermissionRationale is false means the system will not prompt
     * again, so an alert offers the settings screen. onPositiveAction ignores the code given to
     * that alert.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL: {
                // isVideoUploaded selects the video flow. The gallery-video card sets it and the
                // image card clears it.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Reopens the gallery or the camera, as recorded by fromGallery.
                        if (isGallarySelected) {
                            fromGallery();
                        } else {
                            fromCamera();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                            }
                        }
                    }

                } else {
                    // Video branch: reopens the picker or the recorder, as recorded by
                    // pickFromGallery.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGalleryVideoSelected) {
                            pickFromGallery();
                        } else {
                            openVideoCapture();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                            }
                        }
                    }
                }
                break;
            }
            // A camera grant resumes fromCamera or openVideoCapture, and both check write access
            // again before opening.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromCamera();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 2);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openVideoCapture();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 2);
                            }
                        }
                    }
                }
                break;
            }
            // A read grant resumes the image gallery or the video picker; pickFromGallery still
            // needs its second check to pass.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL: {
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromGallery();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_CAMERA);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_CAMERA);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Camera access is checked first, and the && stops there if it is missing. After a grant this
     * method runs again and then checks write access, which hasPermission treats as granted from
     * API 33. The recorder is limited to 60 seconds and returns under REQUEST_VIDEO_CAPTURE.
     */
    private void openVideoCapture() {
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
            startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
        }
    }

    private void pickFromGallery() {
        // Asks for write access under the read request code; from API 33 this check always passes.
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGalleryVideoSelected = true;
            // As in fromGallery, one read permission is checked: READ_MEDIA_VIDEO from API 33,
            // READ_EXTERNAL_STORAGE below it. The check uses the write request code, so a grant
            // lands in the write branch, which reopens this picker through
            // isGalleryVideoSelected.
            if (hasPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                Intent intent = new Intent();
                // setTypeAndNormalize lowercases the MIME type before setting it.
                intent.setTypeAndNormalize("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                // Returns under REQUEST_VIDEO_CAPTURE, the same code as the recorder, so picked
                // and recorded videos both go to the trimmer.
                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)), REQUEST_VIDEO_CAPTURE);
            }
        }
    }


    /**
     * Passes the file path resolved by FileUtils and the length in milliseconds. The trimmer
     * returns under 501, an activity request code that only shares its value with the
     * REQUEST_GET_FEED network id.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(mActivity, TrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(mActivity, uri));
        intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
        startActivityForResult(intent, 501);
    }

    /**
     * MediaPlayer.create returns null when it cannot open the URI, which gives 0. Otherwise the
     * length is read and the player is released at once.
     */
    private int getMediaDuration(Uri uriOfFile) {
        MediaPlayer mp = MediaPlayer.create(mActivity, uriOfFile);
        if (mp == null) {
            return 0;
        }
        int duration = mp.getDuration();
        mp.release();
        return duration;
    }

    public void fromCamera() {
        // Needs both camera and write access. The first missing one is requested and the method
        // ends.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

            // A folder named by the application_name string under the app's external files
            // directory; mkdir creates only that last level.
            File mediaStorageDir = new File(mActivity.getExternalFilesDir(null) + "/" + getString(R.string.application_name));
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdir();
            }
            // The current time in milliseconds keeps each capture's file name distinct.
            String imageFileName = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jpg);
            File imageStoragePath = new File(mediaStorageDir, imageFileName);

            // The file: URI is kept so its path can be read when the photo returns.
            outputUri = Uri.fromFile(imageStoragePath);

            // The camera app gets a content URI from FileProvider, since apps targeting API 24 or
            // later may not hand file: URIs to other apps. The authority must match a provider
            // declared as the package name plus ".provider".
            Uri photoURI = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", imageStoragePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            // Returns under CAPTURE_IMAGE, whose case forwards the photo path to the create
            // screen.
            startActivityForResult(intent, CAPTURE_IMAGE);
        }
    }

    /**
     * Returns whether the permission is held and, when it is not, asks for it under requestCode,
     * so callers stop and resume from the permission result. From API 33, WRITE_EXTERNAL_STORAGE
     * is always reported as granted and never requested.
     */
    public boolean hasPermission(final String permission, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        final boolean granted = ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;

        if (!granted) {
            ActivityCompat.requestPermissions(mActivity, new String[]{permission}, requestCode);
        }

        return granted;
    }

    /**
     * Opens the system image picker once read and write access are both held.
     */
    public void fromGallery() {
        // Only one read permission is checked, so only one request is in flight: READ_MEDIA_IMAGES
        // from API 33, READ_EXTERNAL_STORAGE below it.
        if (hasPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            // Set only after read access is held, so a later write-permission grant reopens the
            // gallery.
            isGallarySelected = true;
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image returns under PICK_IMAGE.
                startActivityForResult(pickPhoto, PICK_IMAGE);
            }
        }
    }

    /**
     * This fills in author details for posts that arrived without userInfo. The post at index is
     * captured when the lookup starts and is written to, wherever it sits, when Firebase answers.
     */
    private void getFirebaseUsers(int index, String userId) {
        Datum item = feedList.get(index);
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(firebaseUserBean.getEmail());
                userInfo.setUserId(firebaseUserBean.getUser_id());
                userInfo.setUserImage(firebaseUserBean.getImage());
                // Joins first and last name with one space. A null part comes out as the text
                // "null" through string concatenation.
                userInfo.setUserName(firebaseUserBean.getFirst_name() + " " + firebaseUserBean.getLast_name());
                // indexOf uses Datum's equals, so the write happens only while the captured post
                // is still in the list.
                int position = feedList.indexOf(item);
                if (position >= 0) {
                    item.setUserInfo(userInfo);
                    socialFeedsAdapter.notifyItemChanged(position);
                }
            }

            // Later changes or deletions of the Firebase user are ignored; the row keeps the info
            // written on the first answer.
            @Override
            public void updateUser(FirebaseUserBean firebaseUserBean) {

            }

            @Override
            public void deleteUser(FirebaseUserBean firebaseUserBean) {

            }
        });
    }

    /**
     * Hides the progress dialog for every request. A failed feed request clears isLoading and the
     * footer so the next scroll can retry. For all requests the server's error text is shown only
     * when it is not "null".
     */
    @Override
    public void onError(String failureResponse, int requestId) {
        AppUtils.hideProgressDialog();
        if (requestId == REQUEST_GET_FEED) {
            isLoading = false;
            if (socialFeedsAdapter.isLoadingAdded) {
                socialFeedsAdapter.removeLoadingFooter();
                socialFeedsAdapter.notifyDataSetChanged();
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(failureResponse);
            String message = jsonObject.getString("error");
            if (!message.equalsIgnoreCase("null")) {
                AppUtils.showToast(mActivity, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears isLoading for any request, not only the feed. A loading footer, if shown, stays until
     * the next feed reply.
     */
    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        isLoading = false;
    }

    /**
     * Records the id before sending so the reply removes that post by id.
     */
    private void hitPostDeleteApi(String feedId) {
        removePostId = feedId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.deletePostApi(feedId);
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_DELETE_FEED);
    }

    /**
     * Works in two passes. First, a RESULT_OK with any data reloads page one, whatever the request
     * code; the "type" extra is checked, but both of its branches reset the window, clear
     * isLoading and reload the same way. Then the switch below handles each code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("type") != null && data.getStringExtra("type").equalsIgnoreCase("1")) {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        hitGetFeedsApi("1");
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                } else {
                    if (AppUtils.isInternetAvailable(mActivity)) {
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        hitGetFeedsApi("1");
                    } else {
                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }
                }
            }
        } else {
            // Without RESULT_OK, only a return under PICK_IMAGE_CHOOSER_REQUEST_CODE, the code
            // openCommentActivity uses, reloads the feed.
            if (requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE) {
                if (AppUtils.isInternetAvailable(mActivity)) {
                    startCount = 0;
                    endCount = 19;
                    isLoading = false;
                    hitGetFeedsApi("1");
                } else {
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                }
            }
        }

        switch (requestCode) {
            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri mediaUri = data.getData();
                    if (mediaUri != null) {
                        startTrimActivity(mediaUri);
                    } else {
                        Toast.makeText(mActivity, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case CROPPER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Uri imageUri = Uri.parse(data.getStringExtra("cropped_image_uri"));
                }
                break;
            // Forwards the signed fields, media id, file path, "image" and mediaType to the create
            // screen under request 100, whose RESULT_OK reloads the feed.
            case CAPTURE_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    if (outputUri != null) {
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
            case PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    if (data.getData() != null) {
                        Uri selectedImage = data.getData();
                        // The content URI is resolved to a file path. A null or empty path stops
                        // the flow with no message.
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
            // Starts CropActivity with the returned content URI for a gallery pick.
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(mActivity, CropActivity.class)
                            .putExtra("image_uri_string", data.getData().toString())
                            .putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;
            // Starts CropActivity with the camera's file URI.
            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    startActivityForResult(new Intent(mActivity, CropActivity.class)
                            .putExtra("image_uri_string", outputUri.toString())
                            .putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                break;
            // The trimmer's reply is read whatever its result code. Only a non-empty path goes on
            // to the create screen, marked "video".
            case 501:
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
            // Result of the cropper library's own activity. On its error code the exception text
            // is shown in a toast.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Toast.makeText(mActivity, "Cropping failed: " + error, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Confirmation from a dialog that has this fragment as listener: it asks for a reason, then
     * reports the post at selectedItem.
     */
    @Override
    public void onConfirmation() {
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

    /**
     * Records the id so the REQUEST_REPORT_FEED reply removes the post, and sends action "REPORT"
     * with the reason.
     */
    private void hitReportPostApi(String feedId, String reason) {
        removePostId = feedId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", feedId);
            jsonObject.put("reporting_reason", reason);
            jsonObject.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_REPORT_FEED);
    }

    /**
     * No step follows a decline.
     */
    @Override
    public void onDecline() {

    }

    /**
     * Cancelling the settings alert needs no follow-up.
     */
    @Override
    public void onNegativeAction() {

    }

    /**
     * Opens this app's details page in system settings, where the user can grant the denied
     * permission. It does the same for every request code.
     */
    @Override
    public void onPositiveAction(int requestCode) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", mActivity.getPackageName(), null)));
    }

    /**
     * Posts the six signed fields as text parts plus the file at path as the "File" part. It calls
     * enqueue directly rather than ApiCall, so its reply comes to the callback below, not to
     * onSuccess.
     */
    private void hitPostImageMultipartApi() {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.uploadImageUrlService(mActivity, ApiInterface.class);
        RequestBody key = RequestBody.create(MediaType.parse("text/plain"), AWS_KEY);
        RequestBody creds = RequestBody.create(MediaType.parse("text/plain"), AWS_CREDENTIALS);
        RequestBody algo = RequestBody.create(MediaType.parse("text/plain"), AWS_ALGORITHM);
        RequestBody date = RequestBody.create(MediaType.parse("text/plain"), AWS_DATE);
        RequestBody policy = RequestBody.create(MediaType.parse("text/plain"), AWS_POLICY);
        RequestBody sign = RequestBody.create(MediaType.parse("text/plain"), AWS_SIGNATURE);
        File file = new File(path);
        HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("key", key);
        map.put("x-amz-algorithm", algo);
        map.put("x-amz-credential", creds);
        map.put("x-amz-date", date);
        map.put("policy", policy);
        map.put("x-amz-signature", sign);
        Call<ResponseBody> call = apiInterface.uploadFileWithPartMap(map, RestApi.prepareFilePart("File", file));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.hideProgressDialog();
                if (response != null) {
                    try {
                        // A 204 counts as a finished upload and leads to creating the post; any
                        // other code shows the response message.
                        if (response.code() == 204) {
                            hitCreateFeedApi();
                        } else {
                            AppUtils.showToast(mActivity, response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.hideProgressDialog();
                // A transport failure shows the throwable's text.
                AppUtils.showToast(mActivity, t.toString());
            }
        });
    }

    /**
     * Creates a post with empty text and fixed coordinates. The media id and type are added only
     * when IMAGE_ID is set, and the reply reloads the first page under REQUEST_CREATE_POST.
     */
    private void hitCreateFeedApi() {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_text", "");
            jsonObject.putOpt("lat", 39.43);
            jsonObject.putOpt("lon", 67.34);
            if (IMAGE_ID.length() > 0) {
                jsonObject.put("media_id", IMAGE_ID);
                jsonObject.put("media_type", mediaType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.createPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(mActivity, call, this, REQUEST_CREATE_POST);
    }

}
