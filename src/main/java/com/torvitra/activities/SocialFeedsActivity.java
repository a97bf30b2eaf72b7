/*
 * Shows a paged social feed and runs every feed action through tagged network calls: like, unlike,
 * report, delete, share, comments, profile and media views. All replies arrive in onSuccess, which
 * branches on the tag. Paging keeps an inclusive start/end window of 20 posts and an isLoading
 * flag, and the scroll listener, swipe refresh, activity results and the feed reply read and reset
 * these together. Posting media is a chain: fetch the upload fields, pass permission checks that
 * re-enter through onRequestPermissionsResult, open the camera, gallery or trimmer, then open the
 * create-post screen with the fields and a file path. Likes change the list before their reply
 * arrives, while deletes and reports remove a post only after a successful reply. Posts that lack
 * author info get it filled in by a per-post user lookup once a page is shown.
 */
package com.torvitra.activities;

import dagger.hilt.android.AndroidEntryPoint;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import com.torvitra.interfaces.UserLikeListener;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.socialFeeds.Datum;
import com.torvitra.models.socialFeeds.SocialFeedResponse;
import com.torvitra.models.socialFeeds.UserInfo;
import com.torvitra.models.social_share.SocialFeedsDetailResponse;
import com.torvitra.models.user_like_feed.UserLikeResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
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

/**
 * Passes itself as the callback target to ApiCall for network replies and to its own dialogs, so
 * every reply and dialog choice comes back to a method of this class. userProfileManager is
 * injected by Hilt during super.onCreate, so it may only be read after that call.
 */
@AndroidEntryPoint(BaseActivity.class)
public class SocialFeedsActivity extends Hilt_SocialFeedsActivity implements NetworkListener, AlertDialogListener, DialogClickListener, DeleteExperienceListener {

    /**
     * Tag for the user-type lookup. The reply uses likeTypeListing to decide whether the profile
     * to open is the tapped post's author or userIdTapped from the likes dialog.
     */
    private static final int GET_USER_TYPE_REQUEST = 10;
    /**
     * Tag for the list of users who liked a post. Its reply opens LikeFeedDialog only when that
     * list is non-empty.
     */
    private static final int GET_USER_LIKE = 20;
    /**
     * Tag for the unread social notification count shown in tvNotificationCount.
     */
    private static final int GET_NOTIFICATION_COUNT = 30;
    /**
     * The views below are bound by ButterKnife.bind in onCreate, so none of them may be touched
     * before that call.
     */
    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.iv_user_image_share)
    ImageView ivUserImage;
    @BindView(R.id.cv_name)
    CardView cvName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cv_image)
    CardView cvImage;
    @BindView(R.id.cv_gallery)
    CardView cvGallery;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    /**
     * The id names an image, but the view is a TextView holding the count. The notification-count
     * reply hides it when the count is zero or less.
     */
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotificationCount;
    /**
     * Passed to SocialFeedsAdapter at construction. Each add, clear or remove here is followed by
     * a notify call on the adapter so the rows are redrawn.
     */
    private ArrayList<Datum> feedList;
    private SocialFeedsAdapter socialFeedsAdapter;
    /**
     * Set in initAdapter and read by the scroll listener to detect when the last row is reached.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Tag for the create-post reply, which restarts paging from the first page.
     */
    private static final int REQUEST_CREATE_POST = 1001;
    /**
     * True selects the video branches of onRequestPermissionsResult, false the photo branches.
     */
    private boolean isVideoUploaded;
    /**
     * Permission request codes. Each grant comes back to onRequestPermissionsResult, which
     * re-enters the media flow. Note that pickFromGallery asks for write access under code 5 and
     * for read access under code 3.
     */
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    /**
     * Code 200 is also the request code of openCommentActivity, so a result from the comment
     * screen reaches the PICK_IMAGE_CHOOSER_REQUEST_CODE handling as well.
     */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    /**
     * Request codes for the plain gallery pick and the camera capture. Both results forward the
     * chosen file, with the stored upload fields, to CreateSocialFeedActivity.
     */
    public static final int PICK_IMAGE = 5010;
    public static final int CAPTURE_IMAGE = 5020;
    private static final int CROPPER_REQUEST_CODE = 102;
    /**
     * File Uri of the photo being taken. It is kept from fromCamera until the CAPTURE_IMAGE
     * result, where its path becomes the post's file path.
     */
    private Uri outputUri;
    /**
     * Local file paths of the picked image and of the trimmed video, forwarded to the create-post
     * screen. path is also the file that hitPostImageMultipartApi uploads.
     */
    private String path = "";
    private String videoPath = "";
    /**
     * Shared by the video camera and the video gallery pick, so either result goes on to the
     * trimmer.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    /**
     * Media choice code set by selectImage: 1 camera image, 2 gallery image, 3 camera video, 4
     * gallery video. It waits here until the upload-fields reply arrives, which then decides which
     * screen to open.
     */
    private String chooseMediaType = "";
    /**
     * "image" for codes 1 and 2, "video" for the others. It is sent as media_type with the post.
     */
    private String mediaType = "";
    /**
     * In the photo branch of a write-permission grant, true resumes the gallery pick instead of
     * the camera.
     */
    private boolean isGallarySelected;
    /**
     * Once set by pickFromGallery it stays true for the life of this activity, so every later
     * code-3 grant in the video branch resumes the gallery pick.
     */
    private boolean isGalleryVideoSelected;
    /**
     * Signed upload fields and media id from the GET_IMAGE_URL reply, read from
     * data.url_info.fields and data.media_id. They stay empty until that reply arrives and are
     * overwritten by each new one. They are then forwarded as extras to CreateSocialFeedActivity
     * and as parts by hitPostImageMultipartApi.
     */
    private String AWS_KEY = "";
    private String AWS_ALGORITHM = "";
    private String AWS_CREDENTIALS = "";
    private String AWS_DATE = "";
    private String AWS_SIGNATURE = "";
    private String AWS_POLICY = "";
    private String IMAGE_ID = "";
    /**
     * Tag for the upload-fields request that starts every media post.
     */
    private static final int GET_IMAGE_URL = 1003;
    /**
     * Inclusive item window of the next feed page. 0..19 is the first page of 20, and a full page
     * moves the window to 20..39, then 40..59. The pair 0/19 is also how the feed reply recognises
     * a first page and clears the old list.
     */
    private int startCount = 0;
    private int endCount = 19;
    /**
     * Blocks the scroll listener from asking for another page. It is set when a scroll request
     * starts and cleared only by a full page of 20 or by a paging reset. A short or empty page
     * therefore ends paging until the next refresh.
     */
    private boolean isLoading = false;
    /**
     * Tag for the share-link request.
     */
    public static final int REQUEST_GET_SHARE_LINK = 511;
    /**
     * Adapter position of the last tapped post. Dialogs and replies that arrive later read
     * feedList at this index, so it must still point at the same post when they do.
     */
    private int selectedItem;

    /**
     * Post id of the last delete or report request, removed from the list when its reply arrives.
     */
    private String removedPostId;

    /**
     * Injected by Hilt. onCreate reads it synchronously for the toolbar avatar.
     */
    @Inject
    UserProfileManager userProfileManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feeds);
        // Views are usable only after this bind, and both initData and initAdapter touch them.
        ButterKnife.bind(this);
        initData();
        // initAdapter creates layoutManager, which the scroll listener registered next reads on
        // every scroll.
        initAdapter();
        initScrollListener();
        // A push-notification launch opens the comment screen on top, while the feed below still
        // loads.
        getIntentData();
        UserProfile profile = userProfileManager.getUserProfileSync();
        // The avatar is drawn only when a profile with an image is available. Otherwise the
        // layout's own image stays.
        if(profile!=null && profile.getUserImage()!=null){
            GlideApp.with(SocialFeedsActivity.this)
                    .asBitmap()
                    .load(profile.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(ivUserImage);
    }
        // When offline at start, neither the first page nor the badge is fetched. A later swipe
        // refresh can still load the feed.
        if (AppUtils.isInternetAvailable(this)) {
            hitGetFeedsApi("1");
            hitNotificationApi();
        } else
            AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
    }

    private void hitNotificationApi() {
        // Sent with an empty query map. The count is shown by the GET_NOTIFICATION_COUNT branch of
        // onSuccess.
        Call<ResponseBody> notificationCountCall = RestApi.readSocialFeedsService(SocialFeedsActivity.this, ApiInterface.class).getSocialNotificationCount(new HashMap<>());
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, notificationCountCall, SocialFeedsActivity.this, GET_NOTIFICATION_COUNT);

    }

    private void getIntentData() {
        // Acts only on launches whose from extra is push_notification. For the types
        // like_notification, comment_notification, comment_reply_notification and social_detail,
        // it opens the comment screen for the post_id extra. Any other type does nothing.
        if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")
                && (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("like_notification") ||
                    (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_notification") ||
                            (getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_reply_notification"))))) {
                openCommentActivity(getIntent().getStringExtra("post_id"));

        } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")
                && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("comment_reply_notification")) {
            openCommentActivity(getIntent().getStringExtra("post_id"));
        } else if (getIntent().hasExtra("from") && getIntent().getStringExtra("from").equals("push_notification")
                && getIntent().hasExtra("type") && getIntent().getStringExtra("type").equals("social_detail")) {
            openCommentActivity(getIntent().getStringExtra("post_id"));
        }
    }

    private void initScrollListener() {
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The three values come from the list's layout manager: the rows on screen, all
                // items the adapter reports, and the index of the first visible row.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // The end of the list counts as reached when the first visible index plus the
                // visible count covers every item. For example, 5 rows shown from index 15 of 20
                // gives 20 >= 20.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition gives -1 when no row is visible, so nothing is
                    // requested then.
                    if (pastVisibleItems >= 0) {
                        if (!isLoading) {
                            // Set before the request so that scroll events during the call do not
                            // start duplicates. The feed reply clears it only after a full page.
                            isLoading = true;
                            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this))
                                hitGetFeedsApi("2");
                            else {
                                // When offline, isLoading stays true and the footer is removed, so
                                // paging resumes only after a refresh resets the counters.
                                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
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

    private void hitGetFeedsApi(String isRefresh) {
        // The progress dialog is hidden at the top of onSuccess, onError and onFailure, so every
        // outcome closes it.
        AppUtils.showProgressDialog(SocialFeedsActivity.this);
        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        // The current window goes out as start and end; for the second page that is start=20 and
        // end=39.
        map.put("start", String.valueOf(startCount));
        map.put("end", String.valueOf(endCount));
        Call<ResponseBody> call = apiInterface.getSocialPost(map);
        // 2: feed list request
        ApiCall.getInstance().hitService(this, call, this, 2);
    }

    private void initData() {
        feedList = new ArrayList<>();
        // The empty-state image is set once here. Its texts are filled by the feed reply when a
        // first page is empty.
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvToolbarTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        // The swipe refresh hides its own spinner at once, resets the window to the first page and
        // clears isLoading so paging can run again. The first-page reply then clears the list
        // before adding to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            isLoading = false;
            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                hitGetFeedsApi("1");
            } else {
                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
            }
        });
    }

    private void initAdapter() {
        socialFeedsAdapter = new SocialFeedsAdapter(this, feedList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int position, View view) {
                // Remembered before the switch, so that later callbacks, such as the user-type
                // reply, read the same post.
                selectedItem = position;
                switch (view.getId()) {
                    case R.id.tv_like_feed:
                    case R.id.fl_like: {
                        // The like state flips locally before any reply. onSuccess has no branch
                        // for tags 4 and 5, so their replies change nothing in the list.
                        if (feedList.get(position).getUserLike()) {
                            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                                hitUnLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(false);
                                int count = feedList.get(position).getLikeCount();
                                // Unlike never lets the count go below zero: 3 becomes 2, and 0
                                // stays 0.
                                if (count>0){
                                    count = count - 1;
                                } else {
                                    count = 0;
                                }
                                feedList.get(position).setLikeCount(count);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else {
                                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                            }
                        } else {
                            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                                hitLikeFeedApi(feedList.get(position).getPostId());
                                feedList.get(position).setUserLike(true);

                                int count = feedList.get(position).getLikeCount();
                                // Like adds one to a count of zero or more, so 0 becomes 1 and 4
                                // becomes 5. A negative stored count is replaced by 1.
                                if (count>=0){
                                    count = count + 1;
                                } else {
                                    count = 1;
                                }
                                feedList.get(position).setLikeCount(count);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else {
                                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                            }
                        }
                    }
                    break;


                    case R.id.ll_like_count: {
                        // The likers list is fetched only when the post has at least one like. The
                        // GET_USER_LIKE reply then opens the dialog.
                        if (feedList.get(position).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                                AppUtils.showProgressDialog(SocialFeedsActivity.this);
                                hitUsersLike(feedList.get(position).getPostId());
                            } else {
                                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                            }
                        }
                    }
                    break;

                    case R.id.fl_comment:
                    case R.id.tv_comment: {
                        // When offline, a comment tap is ignored without a toast.
                        if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                            openCommentActivity(feedList.get(position).getPostId());
                        }
                    }
                    break;

                    case R.id.iv_user_image_feed: {
                        // A post whose author info has not arrived yet from the user lookup
                        // ignores the tap.
                        if (feedList.get(position).getUserInfo() == null)
                            break;
                        // Without a stored user type, the author's type is fetched first. The
                        // GET_USER_TYPE_REQUEST reply then applies the same routing as the branch
                        // below to feedList at selectedItem.
                        if (feedList.get(position).getUserInfo().getUserType() == null) {
                            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                                likeTypeListing = "1";
                                AppUtils.showProgressDialog(SocialFeedsActivity.this);
                                hitGetUserType(feedList.get(position).getUserInfo().getUserId());
                            } else
                                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                        } else {
                            String userType = feedList.get(position).getUserInfo().getUserType();
                            likeTypeListing = "1";
                            // Navigation from this branch only runs while likeTypeListing is "1".
                            // It is set to "1" just above and on the fetch path above.
                            if (likeTypeListing.equalsIgnoreCase("1")) {
                                // A candidate author opens SocialCandidateDetailActivity when the
                                // viewer is also a candidate, and CandidateDetailsActivity
                                // otherwise. Any other author opens SocialRecruiterDetailActivity
                                // for a recruiter viewer and EmployerProfileActivity for everyone
                                // else. The viewer's type comes from the preference key user_type.
                                if (UserType.Companion.isCandidate(userType)) {
                                    if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SocialFeedsActivity.this, "user_type"))) {
                                        Intent intent = new Intent(SocialFeedsActivity.this, SocialCandidateDetailActivity.class);
                                        intent.putExtra("from", "SocialFeedsActivity");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(SocialFeedsActivity.this, CandidateDetailsActivity.class);
                                        intent.putExtra("from", "SocialFeedsActivity");
                                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                        startActivity(intent);
                                    }
                                } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(SocialFeedsActivity.this, "user_type"))) {
                                    Intent intent = new Intent(SocialFeedsActivity.this, SocialRecruiterDetailActivity.class);
                                    intent.putExtra("from", "SocialFeedsActivity");
                                    intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(SocialFeedsActivity.this , EmployerProfileActivity.class) ;
                                    intent.putExtra("from","SocialFeedsActivity") ;
                                    intent.putExtra("userId",feedList.get(selectedItem).getUserInfo().getUserId());
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                    break;
                    case R.id.tv_post_description:
                    case R.id.tv_comment_count: {
                        // Started without a request code, so returning from this comment screen
                        // does not reload the feed.
                        startActivity(new Intent(SocialFeedsActivity.this, FeedsCommentsActivity.class)
                                .putExtra("feed_id", feedList.get(position).getPostId()));
                    }
                    break;

                    case R.id.tv_share: {
                        FireAnalytics.logAnalyticEvent(SocialFeedsActivity.this, "social_post_share");
                        if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                            AppUtils.showProgressDialog(SocialFeedsActivity.this);
                            hitGetShareUrl(feedList.get(position).getPostId());
                        } else {
                            AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                        }
                    }
                    break;

                    case R.id.rl_video:
                    case R.id.rl_preview:
                    case R.id.iv_post_image:{
                        // For a media post, a video opens the player and an image opens a
                        // one-image slider at position 0; any other media type does nothing. A
                        // post without media opens its comments.
                        if(feedList.get(position).getContainsMedia()) {
                            if (feedList.get(position).getMediaType().equalsIgnoreCase("video")) {
                                startActivity(new Intent(SocialFeedsActivity.this, VideoPlayActivity.class).putExtra("video", feedList.get(position).getMediaUrl()));
                            } else if (feedList.get(position).getMediaType().equalsIgnoreCase("image")) {
                                Intent intent = new Intent(SocialFeedsActivity.this, FullScreenImageSliderActivity.class);
                                ArrayList<String> url = new ArrayList<>();
                                url.add(feedList.get(position).getMediaUrl());
                                intent.putExtra("imagelist",url);
                                intent.putExtra("pos",0);
                                startActivity(intent);
                            }
                        }else {
                            startActivity(new Intent(SocialFeedsActivity.this, FeedsCommentsActivity.class)
                                    .putExtra("feed_id", feedList.get(position).getPostId()));
                        }
                    }
                    break;
                    case R.id.tv_post_text:
                        // Opens the link preview's URL in the in-app web view with an empty title.
                        openWebView(feedList.get(position).getPreviewMetadata().getUrl(),"");
                        break;


                }
            }

            @Override
            public void onOptionsClick(int position, int type, ActionSeverity severity) {
                selectedItem = position;
                // Type 0 opens the edit screen and type 2 asks to confirm a delete. Other types,
                // and the severity argument, are not used here.
                if (type == 0) {
                    Intent intent = new Intent(SocialFeedsActivity.this, CreateSocialFeedActivity.class);
                    intent.putExtra("post_id", feedList.get(selectedItem).getPostId());
                    intent.putExtra("post_text", feedList.get(selectedItem).getPostText());
                    if(feedList.get(selectedItem).getMediaId() != null){
                        intent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId());
                        intent.putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                    }
                    // The edit screen's result under code 100 reloads the feed from the first page
                    // when it returns OK with data.
                    startActivityForResult(intent,100);

                } else if (type == 2) {
                    // This activity is passed as the dialog's listener, and onDelete below then
                    // deletes the post at selectedItem.
                    new DeletePostDialog(SocialFeedsActivity.this, null, SocialFeedsActivity.this).show();
                }
            }
        });
        // Vertical and not reversed. The scroll listener relies on this manager's child count,
        // item count and first visible position.
        layoutManager = new LinearLayoutManager(SocialFeedsActivity.this, RecyclerView.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    private void hitUsersLike(String posId) {
        // The caller has already shown the progress dialog. The GET_USER_LIKE reply hides it and
        // opens LikeFeedDialog.
        Call<ResponseBody> likeCall = RestApi.readSocialFeedsService(SocialFeedsActivity.this, ApiInterface.class).getUserLike(posId);
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, likeCall, SocialFeedsActivity.this, GET_USER_LIKE);
    }

    private void openWebView(String webUrl, String jobTitle) {
        startActivity(new Intent(SocialFeedsActivity.this, WebViewActivity.class).putExtra("url", webUrl).putExtra("jobTitle", jobTitle));
    }

    /**
     * User id chosen in the likes dialog. The GET_USER_TYPE_REQUEST reply reads it whenever
     * likeTypeListing is not 1.
     */
    private String userIdTapped;

    private void hitGetUserType(String userId) {
        ApiInterface apiInterface = RestApi.createServiceNewUser(SocialFeedsActivity.this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // The user id goes both as the first argument and in the map. The caller shows the
        // progress dialog, and the GET_USER_TYPE_REQUEST branch of onSuccess routes on the
        // returned type.
        Call<ResponseBody> call = apiInterface.userDetailsCall(userId,map);
        ApiCall.getInstance().hitService(this, call, SocialFeedsActivity.this, GET_USER_TYPE_REQUEST);
    }

    private void hitGetShareUrl(String post_id) {

        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        // The reply's share URL is passed to inviteAndShare by the REQUEST_GET_SHARE_LINK branch
        // of onSuccess.
        Call<ResponseBody> call = apiInterface.getShareLink(post_id);
        ApiCall.getInstance().hitService(this, call, this, REQUEST_GET_SHARE_LINK);
    }

    private void hitUnLikeFeedApi(String postId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        // Unlike, like and report all post to the same endpoint and differ only in the action
        // field: UNLIKE, LIKE or REPORT, the last with a reporting_reason.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", postId);
            jsonObject.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> reportPostApi = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        // Tag 4 has no branch in onSuccess, because the caller has already changed the list.
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, reportPostApi, SocialFeedsActivity.this, 4);
    }

    private void hitLikeFeedApi(String postId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", postId);
            jsonObject.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<ResponseBody> reportPostApi = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        // Tag 5, like tag 4, only hides the progress dialog when its reply arrives.
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, reportPostApi, SocialFeedsActivity.this, 5);
    }

    private void openCommentActivity(String post_id) {
        // Opened for a result under code 200. onActivityResult reloads the feed whether this
        // screen returns OK with data or not OK.
        startActivityForResult(new Intent(SocialFeedsActivity.this, FeedsCommentsActivity.class).putExtra("feed_id", post_id).putExtra("from", "SocialFeedsActivity"), PICK_IMAGE_CHOOSER_REQUEST_CODE);

    }

    /**
     * 1 marks a profile lookup started from a post's avatar, and 2 one started from the likes
     * dialog. The user-type reply reads it to pick which id to open.
     */
    private String likeTypeListing = "1";

    @OnClick({R.id.cv_name, R.id.iv_back, R.id.cv_image, R.id.cv_gallery, R.id.iv_new_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_name:
                // Opens the create screen for a text post. Its OK result with data under code 100
                // reloads the feed.
                startActivityForResult(new Intent(SocialFeedsActivity.this, CreateSocialFeedActivity.class), 100);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cv_image:
                // Photo card: opens a gallery image pick (code 2) once the upload fields arrive.
                // It also switches later permission results back to the photo branches.
                isVideoUploaded = false;
                selectImageFromWhere("gallery", "image");
                break;
            case R.id.cv_gallery:
                // This is cleared only by the photo card, so until then every later permission
                // result in this activity resumes the video flow.
                isVideoUploaded = true;
                selectImageFromWhere("gallery", "video");
                break;
            case R.id.iv_new_post:
                // Opens the notification list under code 700. Only an OK result that carries data
                // reloads the feed.
                startActivityForResult(new Intent(this, SocialFeedsNotificationActivity.class), 700);
                break;
        }
    }

    private void chooseOptions(String mediaChoose) {
        // The dialog's camera button chooses an image and its gallery button chooses a video.
        // mediaChoose decides whether either one comes from the camera or from the gallery.
        new ChooseCameraGallery(SocialFeedsActivity.this, null, new ChooseCameraGalleryListener() {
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

    private void selectImageFromWhere(String whereMedia, String mediaType) {
        // Turns the source and kind into the codes 1 to 4 that selectImage stores, ignoring case.
        // An unknown combination does nothing.
        if (whereMedia.equalsIgnoreCase("camera") && mediaType.equalsIgnoreCase("image")) {
            selectImage("1");
        } else if (whereMedia.equalsIgnoreCase("camera") && mediaType.equalsIgnoreCase("video")) {
            selectImage("3");
        } else if (whereMedia.equalsIgnoreCase("gallery") && mediaType.equalsIgnoreCase("image")) {
            selectImage("2");
        } else if (whereMedia.equalsIgnoreCase("gallery") && mediaType.equalsIgnoreCase("video")) {
            selectImage("4");
        }
    }

    private void selectImage(String mediaChoose) {
        // The choice is stored now but acted on only when the upload-fields reply arrives. When
        // offline it stays stored and no screen opens.
        chooseMediaType = mediaChoose;
        if (mediaChoose.equalsIgnoreCase("1") || mediaChoose.equalsIgnoreCase("2")) {
            mediaType = "image";
        } else {
            mediaType = "video";
        }

        if (AppUtils.isInternetAvailable(this)) {
            hitGetUploadImageUrl();

        } else {
            AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));

        }
    }

    private void hitGetUploadImageUrl() {
        // Sent with an empty map. The reply fills the AWS_* fields and IMAGE_ID before the camera
        // or picker opens, so every media post starts with fresh fields.
        AppUtils.showProgressDialog(SocialFeedsActivity.this);
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> map = new HashMap<>();
        Call<ResponseBody> call = apiInterface.getUploadImageUrlApi(map);
        ApiCall.getInstance().hitService(this, call, this, GET_IMAGE_URL);
    }

    @Override
    public void onSuccess(int responseCode, String responseBody, int responseFrom) {
        // Every reply hides the progress dialog first, whatever its tag.
        AppUtils.hideProgressDialog();
        if (responseFrom == 2) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                // Success means the error field reads as the text null, which is also how
                // getString returns a JSON null. A reply without an error field throws and is only
                // logged.
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        SocialFeedResponse response = objectMapper.readValue(responseBody, SocialFeedResponse.class);
                        // A non-empty page is handled in this order: clear the list if this is a
                        // first page, update the paging state, append the posts, set the footer,
                        // then look up missing authors.
                        if (response.getData().size() > 0) {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // The window is still 0..19 only for a first page. This clears old
                            // posts after a swipe refresh, an activity result or a create-post
                            // reload.
                            if (startCount == 0 && endCount == 19) {
                                feedList.clear();
                            }
                            // Fewer than 20 posts means the end is reached: isLoading stays true
                            // and the scroll listener asks for nothing more. A full page of 20
                            // moves 0..19 to 20..39 and enables loading again.
                            if (response.getData().size() < 20) {
                                isLoading = true;
                            } else {
                                startCount = endCount + 1;
                                endCount = endCount + 20;
                                isLoading = false;
                            }
                            // Any footer is removed before the new posts are appended, and it is
                            // added back below only while more pages may follow.
                            if (feedList.size() > 0) {
                                if (socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                }
                            }
                            feedList.addAll(response.getData());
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
                                tvNoDataSubtitle.setText(R.string.to_seed_data_in_list);
                            } else {
                                noData.setVisibility(View.GONE);
                            }
                            socialFeedsAdapter.notifyDataSetChanged();
                            // Every post still without author info but with a non-empty user id
                            // gets a lookup. The whole list is scanned each time, so posts from
                            // earlier pages whose lookup has not answered yet are asked for again.
                            for(int i  = 0 ;i<feedList.size();i++){
                                if(feedList.get(i).getUserInfo()==null && feedList.get(i).getUserId()!=null && (!feedList.get(i).getUserId().isEmpty()))
                                    getFirebaseUsers(i,feedList.get(i).getUserId());
                            }

                        } else {
                            // An empty page that is a first page clears the list and shows the
                            // empty state. An empty later page only drops the footer, and
                            // isLoading, which the scroll listener set, stays true.
                            if (startCount == 0 && endCount == 19) {
                                feedList.clear();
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
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (responseFrom == 3) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    removePost(removedPostId);
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (responseFrom == 1) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    removePost(removedPostId);
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (responseFrom == GET_USER_TYPE_REQUEST) {
            try {
                // Any parse failure or other exception in this branch is only logged, and nothing
                // opens.
                CandidateDetailsResponse response = new ObjectMapper().readValue(responseBody, CandidateDetailsResponse.class);
                // A reply without data or type leaves userType empty, and the routing below still
                // runs with that value.
                String userType = "";
                if(response != null && response.getData() != null && response.getData().getUserType() != null)
                    userType = response.getData().getUserType();
                // Value 1 is the avatar path and opens feedList at selectedItem. Any other value
                // is the likes-dialog path and opens userIdTapped. Both use the same routing rules
                // as the avatar tap.
                if (likeTypeListing.equalsIgnoreCase("1")) {
                    if(UserType.Companion.isCandidate(userType)){
                        if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SocialFeedsActivity.this, "user_type"))) {
                            Intent intent = new Intent(SocialFeedsActivity.this, SocialCandidateDetailActivity.class);
                            intent.putExtra("from", "SocialFeedsActivity");
                            intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SocialFeedsActivity.this, CandidateDetailsActivity.class);
                            intent.putExtra("from", "SocialFeedsActivity");
                            intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                            startActivity(intent);
                        }
                    } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(SocialFeedsActivity.this, "user_type"))) {
                        Intent intent = new Intent(SocialFeedsActivity.this, SocialRecruiterDetailActivity.class);
                        intent.putExtra("from", "SocialFeedsActivity");
                        intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SocialFeedsActivity.this , EmployerProfileActivity.class) ;
                        intent.putExtra("from","SocialFeedsActivity") ;
                        intent.putExtra("userId",feedList.get(selectedItem).getUserInfo().getUserId());
                        startActivity(intent);
                    }
                } else {
                    // user tapped in the likes dialog
                    if (UserType.Companion.isCandidate(userType)) {
                        if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(SocialFeedsActivity.this, "user_type"))) {
                            Intent intent = new Intent(SocialFeedsActivity.this, SocialCandidateDetailActivity.class);
                            intent.putExtra("from", "SocialFeedsActivity");
                            intent.putExtra("userId", userIdTapped);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SocialFeedsActivity.this, CandidateDetailsActivity.class);
                            intent.putExtra("from", "SocialFeedsActivity");
                            intent.putExtra("userId", userIdTapped);
                            startActivity(intent);
                        }
                    }
                    else if(UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(SocialFeedsActivity.this, "user_type"))) {
                        Intent intent = new Intent(SocialFeedsActivity.this, SocialRecruiterDetailActivity.class);
                        intent.putExtra("from", "SocialFeedsActivity");
                        intent.putExtra("userId", userIdTapped);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SocialFeedsActivity.this , EmployerProfileActivity.class) ;
                        intent.putExtra("from","SocialFeedsActivity") ;
                        intent.putExtra("userId",userIdTapped);
                        startActivity(intent);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (responseFrom == REQUEST_CREATE_POST) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    // The reply must contain a data object. Without one, getJSONObject throws and
                    // the reload below is skipped.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                    // Resets paging the same way a swipe refresh does, so the new post arrives
                    // with the first page.
                    startCount = 0;
                    endCount = 19;
                    isLoading = false;
                    if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                        hitGetFeedsApi("1");
                    } else {
                        AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                    }
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (responseFrom == GET_IMAGE_URL) {
            try {
                // Fields are read from data.url_info.fields and the id from data.media_id. A
                // missing key throws before any screen opens, and the values assigned up to that
                // point have already replaced the old ones.
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("url_info");
                    JSONObject jsonObject3 = jsonObject2.getJSONObject("fields");

                    IMAGE_ID = jsonObject1.getString("media_id");
                    AWS_KEY = jsonObject3.getString("key");
                    AWS_CREDENTIALS = jsonObject3.getString("x-amz-credential");
                    AWS_DATE = jsonObject3.getString("x-amz-date");
                    AWS_POLICY = jsonObject3.getString("policy");
                    AWS_SIGNATURE = jsonObject3.getString("x-amz-signature");
                    AWS_ALGORITHM = jsonObject3.getString("x-amz-algorithm");
                    // Opens the source chosen in selectImage. Each of these checks permissions
                    // first, and may instead wait for onRequestPermissionsResult to run it again.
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
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (responseFrom == GET_USER_LIKE) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    try {
                        UserLikeResponse userLikeResponse = objectMapper.readValue(responseBody, UserLikeResponse.class);

                        // An empty likers list shows nothing. A tap in the dialog sets
                        // likeTypeListing to 2, stores the id and looks up that user's type.
                        if (userLikeResponse.getData().size() > 0) {
                            new LikeFeedDialog(SocialFeedsActivity.this, userLikeResponse.getData(), new UserLikeListener() {
                                @Override
                                public void userLike(String userId) {
                                    if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                                        likeTypeListing = "2";
                                        userIdTapped = userId;
                                        AppUtils.showProgressDialog(SocialFeedsActivity.this);
                                        hitGetUserType(userId);
                                    } else {
                                        AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                                    }
                                }
                            }).show();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else if(responseFrom == GET_NOTIFICATION_COUNT){
            try{
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    // data is read as an int. A count of zero or less hides the badge.
                    int count = jsonObject.getInt("data");
                    if(count > 0) {
                        tvNotificationCount.setVisibility(View.VISIBLE);
                        tvNotificationCount.setText(String.valueOf(count));
                    }else {
                        tvNotificationCount.setVisibility(View.GONE);
                    }
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (responseFrom == REQUEST_GET_SHARE_LINK) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                    ObjectMapper objectMapper = new ObjectMapper();
                    SocialFeedsDetailResponse response;
                    try {
                        // A reply that maps to SocialFeedsDetailResponse has its share URL handed
                        // to inviteAndShare; a mapping failure is only logged.
                        response = objectMapper.readValue(responseBody, SocialFeedsDetailResponse.class);
                        inviteAndShare(response.getData().getShareUrl());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each grant re-enters the media flow, which checks its next permission and may request
        // it, so a first capture can take several rounds. For example, fromCamera asks for CAMERA
        // (code 4); the grant calls fromCamera again, which asks for write access (code 3) below
        // API 33; that grant reaches fromCamera once more and opens the camera.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:
                if (!isVideoUploaded) {
                    // A denial on API 23+ with no rationale to show, usually because the user
                    // chose not to be asked again, offers the settings screen. A denial with a
                    // rationale, or an empty result, does nothing.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGallarySelected)
                            fromGallery();
                        else
                            fromCamera();
                    } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);

                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGalleryVideoSelected)
                            pickFromGallery();
                        else
                            openVideoCapture();
                    } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);

                    }
                }
                break;
            // Camera grants resume fromCamera or openVideoCapture. The alert carries code 2, which
            // onPositiveAction ignores, as it does every other code.
            case MY_PERMISSIONS_REQUEST_CAMERA:
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromCamera();
                    } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 2);

                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openVideoCapture();
                    } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 2);

                    }
                }
                break;
            // Code 5 resumes fromGallery for photos and pickFromGallery for videos.
            // pickFromGallery asks for write access under this code.
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                if (!isVideoUploaded) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromGallery();
                    } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 4);

                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    } else if (Build.VERSION.SDK_INT >= 23 && permissions.length > 0 &&
                            !shouldShowRequestPermissionRationale(permissions[0])) {
                        AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, this, this, 4);

                    }
                }
                break;
        }

    }

    private void openVideoCapture() {
        // Needs the camera, then write access, which counts as held from API 33. Each missing one
        // is requested in turn, and the capture resumes from onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA))
            if (hasPermission(WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Recording is capped at 60 seconds. The result, under REQUEST_VIDEO_CAPTURE, goes
                // to the trimmer.
                takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
            }
    }

    /*
     * Choose existing video file from storage.
     */
    private void pickFromGallery() {
        // Write access is asked under code 5 and read access under code 3, so either grant comes
        // back to a case whose video branch calls pickFromGallery again. On API 33 and above the
        // write check passes at once and READ_MEDIA_VIDEO decides.
        if (hasPermission(WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            // A granted read permission then resumes this gallery pick, not the video camera.
            isGalleryVideoSelected = true;
            if (hasPermission(READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)
                    || hasPermission(READ_MEDIA_VIDEO, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

                Intent intent = new Intent();
                // Accepts any video type from an openable source. The chooser result uses the same
                // code as camera capture, so both reach the trimmer.
                intent.setTypeAndNormalize("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)), REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    private void inviteAndShare(String shareUrl) {
        // Passes the share URL with two string resources, which AppUtils.share uses for the shared
        // text and the chooser title.
        AppUtils.share(this, shareUrl, getString(R.string.refer_jobget_application), getString(R.string.invite_via));
    }

    private void startTrimActivity(@NonNull Uri uri) {
        // The trimmer gets a file path resolved from the Uri and the length in milliseconds (0 if
        // the file cannot be read). Its result under 501 carries the trimmed file path.
        Intent intent = new Intent(this, TrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(this, uri));
        intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
        startActivityForResult(intent, 501);
    }

    private int getMediaDuration(Uri uriOfFile) {
        // MediaPlayer.create returns null for a source it cannot open, which gives a duration of
        // 0. The player is released at once because only the duration is needed.
        MediaPlayer mp = MediaPlayer.create(this, uriOfFile);
        if (mp == null)
            return 0;
        int duration = mp.getDuration();
        mp.release();
        return duration;
    }

    public void fromCamera() {
        // Needs the camera, then write access. Each missing one is requested, and this method runs
        // again from onRequestPermissionsResult.
        if (hasPermission(CAMERA, MY_PERMISSIONS_REQUEST_CAMERA))
            if (hasPermission(WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {

                File fDir = new File(getExternalFilesDir(null) + "/" + getString(R.string.application_name));

                // mkdir creates only the last directory level, so the app's own folder on external
                // storage (writable under scoped storage) must already exist.
                if (!fDir.exists()) {
                    fDir.mkdir();
                }

                // The file name is made unique by the current time in milliseconds, placed between
                // two string resources.
                String mImageName = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jpg);

                final File sdImageMainDirectory = new File(fDir, mImageName);

                // One file gets two Uris. This file Uri stays here so the CAPTURE_IMAGE result can
                // read its path, while the FileProvider content Uri below is what the camera app
                // writes to.
                outputUri = Uri.fromFile(sdImageMainDirectory);

                // getUriForFile throws IllegalArgumentException unless a FileProvider with this
                // authority covers the directory.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", sdImageMainDirectory);

                final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                startActivityForResult(captureIntent, CAPTURE_IMAGE);
            }
    }

    /**
     * True means the permission can be used now. False means either that a request was just sent
     * and the caller will be resumed by onRequestPermissionsResult, or that this is the read
     * permission this Android version does not grant, so the caller's || tries the other one.
     */
    public boolean hasPermission(String permission, int requestCode) {
        // write access is not needed from API 33 on
        if (Build.VERSION.SDK_INT >= 33 && permission.equals(WRITE_EXTERNAL_STORAGE)) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Only one request may be in flight (a second one is answered at once with empty arrays),
            // and the gallery checks ask for READ_EXTERNAL_STORAGE or READ_MEDIA_*: the one this
            // Android version does not grant is only checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? permission.equals(READ_EXTERNAL_STORAGE)
                    : permission.startsWith("android.permission.READ_MEDIA_")) {
                return false;
            }
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
    }


    public void fromGallery() {
        // Because of the `||`, READ_MEDIA_IMAGES is checked only when READ_EXTERNAL_STORAGE is not
        // held.
        if (hasPermission(READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)
                || hasPermission(READ_MEDIA_IMAGES, MY_PERMISSIONS_REQUEST_READ_EXTERNAL))
            if (hasPermission(WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
                // Picks from the shared image collection. The result under PICK_IMAGE is turned
                // into a file path and handed to the create-post screen.
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
            }
    }

    /**
     * The post is captured when the lookup starts, so the callback writes to that post and
     * refreshes its row wherever it sits when the lookup returns.
     */
    private void getFirebaseUsers(int position, String userId){
        Datum item = feedList.get(position);
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean userProfile) {
                // Only getUser fills in data; deleteUser and updateUser leave the post unchanged.
                // The display name joins the first and last name with one space.
                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(userProfile.getEmail());
                userInfo.setUserId(userProfile.getUser_id());
                userInfo.setUserImage(userProfile.getImage());
                userInfo.setUserName(userProfile.getFirst_name()+" "+userProfile.getLast_name());
                item.setUserInfo(userInfo);
                // The position is looked up again because the list may have been cleared or
                // shifted meanwhile. A post that is no longer in the list still gets the info but
                // is not redrawn.
                int index = feedList.indexOf(item);
                if (index >= 0)
                    socialFeedsAdapter.notifyItemChanged(index);
            }

            @Override
            public void deleteUser(FirebaseUserBean userProfile) {

            }

            @Override
            public void updateUser(FirebaseUserBean userProfile) {

            }
        });
    }


    @Override
    public void onError(String message, int responseCode) {
        // The message is parsed as JSON, and a non-JSON message shows no toast and is only logged.
        // Paging state is not touched, so isLoading stays as the failed request left it.
        AppUtils.hideProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(SocialFeedsActivity.this, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFailure() {
        // Only hides the dialog. Like onError, it leaves isLoading set, so after a failed page
        // request paging waits for a refresh.
        AppUtils.hideProgressDialog();
    }

    @Override
    public void onDecline() {

    }

    @Override
    protected void onDestroy() {
        // The adapter's media player is released before super.onDestroy tears the activity down.
        socialFeedsAdapter.releasePlayer();
        super.onDestroy();
    }

    /**
     * Tag 3. On success, the post with this id is removed from the list.
     */
    private void hitPostDeleteApi(String postId) {
        // Stored before the call so the tag-3 reply knows which post to remove. A newer delete or
        // report overwrites it, so only the latest id is tracked.
        removedPostId = postId;
        Call<ResponseBody> call = RestApi.createSocialFeedsService(SocialFeedsActivity.this, ApiInterface.class).deletePostApi(postId);
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, call, SocialFeedsActivity.this, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches below do the same thing: any OK result that carries data, whatever its
        // request code, restarts paging from the first page. The switch further down still runs
        // after this reload.
        if(resultCode == RESULT_OK){
            if(data != null){
                if(data.getStringExtra("type") !=  null && data.getStringExtra("type").equalsIgnoreCase("1")){
                    if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        hitGetFeedsApi("1");
                    } else {
                        AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                    }
                }else {
                    if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        hitGetFeedsApi("1");
                    } else {
                        AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                    }
                }
            }
        }else if (requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            // A not-OK return under code 200, the comment screen's code, reloads the feed as well.
            if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                startCount = 0;
                endCount = 19;
                isLoading = false;
                hitGetFeedsApi("1");
            } else {
                AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
            }
        }
        switch (requestCode) {
            case PICK_IMAGE:
                // Resolves the picked content Uri to a file path. A null or empty path opens
                // nothing.
                if (resultCode == RESULT_OK)
                    if (data.getData() != null) {
                        Uri contentURI = data.getData();
                        path = AppUtils.getInstance().getPathFromUri(this, contentURI);
                        if (path != null && !path.isEmpty()) {
                            Intent intent = new Intent(SocialFeedsActivity.this, CreateSocialFeedActivity.class);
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
                            startActivityForResult(intent,100);
                        }
                    }
                break;

            case CAPTURE_IMAGE:
                if (resultCode == RESULT_OK) {

                    if (outputUri != null) {
                        // outputUri was built with Uri.fromFile, so getPath gives the photo's file
                        // path on disk.
                        path = outputUri.getPath();
                        if (path != null && !path.isEmpty()) {
                            Intent intent = new Intent(SocialFeedsActivity.this, CreateSocialFeedActivity.class);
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
                            startActivityForResult(intent,100);
                        }
                    }

                }
                break;

            case CROPPER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Uri.parse(data.getStringExtra("cropped_image_uri"));
                }
                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;

            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Uses the file Uri kept by fromCamera as the crop source.
                    startActivityForResult(new Intent(this, CropActivity.class)
                            .putExtra("image_uri_string", outputUri.toString()).putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }
                break;

            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                // An OK result under code 200, which openCommentActivity also uses, starts the
                // crop screen with the Uri from the returned data.
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent(this, CropActivity.class)
                            .putExtra("image_uri_string", data.getData().toString()).putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;

            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // Both a recorded video and a gallery pick arrive here. Without a Uri, a toast
                    // is shown and nothing opens.
                    Uri uriOfSelectedVideo = data.getData();

                    if (uriOfSelectedVideo != null) {
                        startTrimActivity(uriOfSelectedVideo);
                    } else {
                        Toast.makeText(this, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case 501:
                // The trimmer's result code is not read here. A non-empty path extra alone decides
                // whether the create screen opens with the video.
                if (data != null) {
                    videoPath = data.getStringExtra("path");

                    if (videoPath != null && !videoPath.isEmpty()) {
                        Intent intent = new Intent(SocialFeedsActivity.this, CreateSocialFeedActivity.class);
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
                        startActivityForResult(intent,100);
                    }
                }
                break;
        }
    }

    @Override
    public void onConfirmation() {
        // Asks for a report reason, then reports the post at selectedItem. Declining does nothing.
        new ReportReasonDialog(SocialFeedsActivity.this, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reason) {
                if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
                    hitReportPostApi(feedList.get(selectedItem).getPostId(), reason);
                } else {
                    AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
                }
            }

            @Override
            public void onDecline() {

            }
        }).show();
    }

    /**
     * A successful report (tag 1) removes the post with this id from the list.
     */
    private void hitReportPostApi(String postId, String reason) {
        // Stored so that the tag-1 reply removes this post once the report succeeds.
        removedPostId = postId;
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("post_id", postId);
            jsonObject.put("reporting_reason", reason);
            jsonObject.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<ResponseBody> reportPostApi = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, reportPostApi, SocialFeedsActivity.this, 1);
    }

    private void removePost(String postId) {
        // Finds the post by id rather than by position, because paging or earlier removals may
        // have moved it. Only the first match is removed, and a null id or an id no longer present
        // changes nothing.
        for (int i = 0; i < feedList.size(); i++) {
            if (postId != null && postId.equals(feedList.get(i).getPostId())) {
                feedList.remove(i);
                socialFeedsAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    @Override
    public void onNegativeAction() {

    }

    @Override
    public void onDelete() {
        if (AppUtils.isInternetAvailable(SocialFeedsActivity.this)) {
            hitPostDeleteApi(feedList.get(selectedItem).getPostId());
        } else {
            AppUtils.showToast(SocialFeedsActivity.this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onPositiveAction(int requestCode) {
        // Every alert raised here leads to this app's details page in system settings, where
        // permissions can be granted. requestCode is not consulted.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null)));
    }

    private void hitPostImageMultipartApi() {
        // Sends the stored signed fields as text parts and the file at path as the part named
        // File. The call is enqueued directly with Retrofit, so its reply is handled here and not
        // in onSuccess.
        AppUtils.showProgressDialog(SocialFeedsActivity.this);
        ApiInterface apiService = RestApi.uploadImageUrlService(this, ApiInterface.class);
        RequestBody key = RequestBody.create(MediaType.parse("text/plain"), AWS_KEY);
        RequestBody xAmzCredential = RequestBody.create(MediaType.parse("text/plain"), AWS_CREDENTIALS);
        RequestBody xAmzAlgorhithm = RequestBody.create(MediaType.parse("text/plain"), AWS_ALGORITHM);
        RequestBody xAmzDate = RequestBody.create(MediaType.parse("text/plain"), AWS_DATE);
        RequestBody policy = RequestBody.create(MediaType.parse("text/plain"), AWS_POLICY);
        RequestBody xAmzSignature = RequestBody.create(MediaType.parse("text/plain"), AWS_SIGNATURE);

        File file = new File(path);
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("key", key);
        map.put("x-amz-algorithm", xAmzAlgorhithm);
        map.put("x-amz-credential", xAmzCredential);
        map.put("x-amz-date", xAmzDate);
        map.put("policy", policy);
        map.put("x-amz-signature", xAmzSignature);
        Call<ResponseBody> call = apiService.uploadFileWithPartMap(map, RestApi.prepareFilePart("File", file));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                AppUtils.hideProgressDialog();
                if (response != null) {
                    try {
                        // Status 204 counts as a successful upload and goes on to create the post.
                        // Any other status shows the response message.
                        if (response.code() == 204) {
                            hitCreateFeedApi();
                        } else {
                            AppUtils.showToast(SocialFeedsActivity.this, response.message());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.hideProgressDialog();
                // A transport failure shows the throwable's text as a toast after hiding the
                // dialog.
                AppUtils.showToast(SocialFeedsActivity.this, t.toString());
            }
        });
    }

    private void hitCreateFeedApi() {
        // Creates a post with empty text and fixed lat and lon values. media_id and media_type are
        // sent only when IMAGE_ID is non-empty, and the REQUEST_CREATE_POST reply reloads the
        // feed.
        AppUtils.showProgressDialog(SocialFeedsActivity.this);
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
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

        Call<ResponseBody> createPostApi = apiInterface.createPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(SocialFeedsActivity.this, createPostApi, SocialFeedsActivity.this, REQUEST_CREATE_POST);
    }

    /**
     * Callback carrying only a list position.
     */
    public interface CommentsCountListener {
        void getCount(int position);
    }

    /**
     * Callback pair that delivers either a FeedsModel with its list position or the exception that
     * stopped it.
     */
    public interface SocialFeedsListener {
        void getFeeds(FeedsModel feedsModel, int position);

        void onError(Exception e);
    }

    /**
     * Plain holder for a feed entry with getters and setters. getUserInfo and setUserBean read and
     * write the same firebaseUserBean field even though their names differ.
     */
    public static class FeedsModel {
        private String feedId;
        private String feedImage;
        private String feedText;
        private Object timestamp;
        private FirebaseUserBean firebaseUserBean;
        private String userId;
        private int commentCount;
        /**
         * Read through isLike and written through setLike.
         */
        private boolean isLike;
        /**
         * Null until setLikes is called, since no default list is created.
         */
        private ArrayList<String> likes;


        public String getFeedId() {
            return feedId;
        }

        public void setFeedId(String feedId) {
            this.feedId = feedId;
        }

        public String getFeedImage() {
            return feedImage;
        }

        public void setFeedImage(String feedImage) {
            this.feedImage = feedImage;
        }

        public String getFeedText() {
            return feedText;
        }

        public void setFeedText(String feedText) {
            this.feedText = feedText;
        }

        public Object getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Object timestamp) {
            this.timestamp = timestamp;
        }

        public FirebaseUserBean getUserInfo() {
            return firebaseUserBean;
        }

        public void setUserBean(FirebaseUserBean firebaseUserBean) {
            this.firebaseUserBean = firebaseUserBean;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public boolean isLike() {
            return isLike;
        }

        public void setLike(boolean like) {
            isLike = like;
        }

        public ArrayList<String> getLikes() {
            return likes;
        }

        public void setLikes(ArrayList<String> likes) {
            this.likes = likes;
        }


    }

}
