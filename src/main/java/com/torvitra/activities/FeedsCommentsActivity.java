/*
 * Shows one social post with its comments, or, when this activity is started from itself with a
 * comment id, one parent comment with its replies, and lets the user like, write, edit, delete and
 * report them. Extras or a VIEW deep link set feedId, commentId and from, and initData then picks
 * the mode, builds the matching adapter and sends the first requests through ApiCall.hitService,
 * each tagged with a numeric request type. Answers arrive in onSuccess, onError or onFailure,
 * which switch on that type to update commentsList or childComments, the header views and the
 * paging window held in startCount, endCount and isLoading. Taps record their target in
 * selectedItem, editType and commentTypeLike before a dialog or request goes out, and the later
 * dialog callback or network answer reads those fields back, so they must not change in between.
 */
package com.torvitra.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.torvitra.R;
import com.torvitra.adapters.FeedCommentsAdapter;
import com.torvitra.adapters.FeedsChildAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.DeleteCommentDilaog;
import com.torvitra.dialog.DeletePostDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.LikeFeedDialog;
import com.torvitra.dialog.ReportPostDialog;
import com.torvitra.dialog.ReportReasonDialog;
import com.torvitra.dialog.VerifyingAccountPopUp;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.fragments.SocialFeedFragment;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.interfaces.UserLikeListener;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.comment_response.CommentList;
import com.torvitra.models.comment_response.CommentResponse;
import com.torvitra.models.socialFeeds.UserInfo;
import com.torvitra.models.social_feeds_detail.Data;
import com.torvitra.models.social_feeds_detail.SocialFeedsDetailResponse;
import com.torvitra.models.user_like_feed.UserLikeResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
import com.torvitra.utils.DateUtils;
import com.torvitra.utils.GlideApp;
import com.torvitra.values.UserType;

import dagger.hilt.android.AndroidEntryPoint;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Hilt builds the Hilt_FeedsCommentsActivity base on top of BaseActivity and has injected
 * userProfileManager by the time super.onCreate returns, which is why initData, which reads the
 * stored profile, runs after it. The activity is the NetworkListener for its own requests, and the
 * delete and report dialogs are handed this instance as their listener, so onDelete and
 * onConfirmation below act on whatever selectedItem and editType point at when the user confirms.
 */
@AndroidEntryPoint(BaseActivity.class)
public class FeedsCommentsActivity extends Hilt_FeedsCommentsActivity implements NetworkListener, DeleteExperienceListener, DialogClickListener {

    /**
     * Request type ids for ApiCall.hitService. The calls for types 1 to 6 pass bare numbers
     * instead of a constant. The ids in use are 1 to 15, 20, 21 and 25. A new id must not collide with
     * any of them, and onSuccess needs a case for every id that is sent.
     */
    private static final int API_REQUEST_POST_DETAIL = 10;
    /**
     * Replies are paged with the same startCount, endCount and isLoading as top-level comments;
     * the mode chosen in initData decides which of the two lists that shared window applies to on
     * this screen.
     */
    private static final int API_REQUEST_CHILD_COMMENT = 9;
    private static final int API_REQUEST_UNLIKE_COMMENT = 8;
    private static final int API_REQUEST_LIKE_COMMENT = 7;
    private static final int API_REQUEST_REPORT_COMMENT = 25;
    private static final int API_REQUEST_POST_DELETE = 11;
    private static final int API_REQUEST_POST_REPORT = 12;
    private static final int API_REQUEST_POST_LIKE = 13;
    private static final int API_REQUEST_POST_UNLIKE = 14;
    /**
     * Read from the from extra. Only the value FeedsCommentsActivity, together with a non-empty
     * commentId, switches the screen to replies mode; initData, the scroll listener, the refresh
     * handler and the send button each repeat that same test instead of storing the mode.
     */
    public String from = "";
    /**
     * In replies mode, the list the parent screen passed in the list extra, with commentPosition
     * picking the comment shown in the header. Like and reply counts of that header comment are
     * updated in this list as the user acts. It is assigned nowhere but initData, so it stays null
     * in comments mode and the header buttons that read it belong to replies mode.
     */
    ArrayList<CommentList> arrayList;
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;
    @BindView(R.id.tv_post_description)
    TextView tvPostDescription;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.iv_heart_feed)
    ImageView ivHeart;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_post_text)
    TextView tvPostText;
    @BindView(R.id.iv_user_image_feed)
    CircleImageView ivUserImageFeed;
    @BindView(R.id.tv_user_name_text)
    TextView tvUserNameFeed;
    @BindView(R.id.tv_time_feed)
    TextView tvTimeFeed;
    @BindView(R.id.cl_social_feed_detail)
    CardView clCard;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rl_create_post)
    LinearLayout llCreatePost;
    @BindView(R.id.fl_comment)
    FrameLayout flComment;
    @BindView(R.id.fl_like)
    FrameLayout flLike;
    @BindView(R.id.rv_feeds)
    RecyclerView rvComments;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.ll_write_comment)
    LinearLayout llWriteComment;
    @BindView(R.id.et_write_comment)
    EditText etWriteComment;
    @BindView(R.id.iv_post_comment)
    ImageView ivPostComment;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_news_feed_image)
    ImageView ivNewsFeedImage;
    /**
     * Made visible by checkIntent only for a recruiter whose stored is_pending equals 6; a tap on
     * it opens VerifyingAccountPopUp from onViewClicked.
     */
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.iv_post_image)
    ImageView ivPostImage;
    @BindView(R.id.iv_main_play)
    ImageView ivMainPlay;
    @BindView(R.id.cv_video)
    CardView cvVideo;
    @BindView(R.id.video_view)
    SimpleExoPlayerView videoView;
    @BindView(R.id.iv_fullscreen)
    ImageView ivFullscreen;
    @BindView(R.id.tv_current_duration)
    TextView tvCurrentDuration;
    @BindView(R.id.tv_final_duration)
    TextView tvFinalDuration;
    @BindView(R.id.progress_bar)
    SeekBar progressBar;
    @BindView(R.id.iv_main_play_video)
    ImageView ivMainPlayVideo;
    @BindView(R.id.fl_controllers)
    FrameLayout flControllers;
    @BindView(R.id.rl_bottom_controllers)
    RelativeLayout rlBottomControllers;
    @BindView(R.id.iv_more_feed)
    ImageView ivMoreFeed;
    @BindView(R.id.rl_preview)
    RelativeLayout rlPreview;
    @BindView(R.id.tv_preview_title)
    TextView tvPreviewTitle;
    @BindView(R.id.tv_preview_description)
    TextView tvPreviewDescription;
    @BindView(R.id.iv_preview_image)
    ImageView ivPreviewImage;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    @BindView(R.id.tv_like_feed)
    TextView tvLikeFeed;
    @BindView(R.id.cl_parent_comment)
    RelativeLayout clParentComment;
    @BindView(R.id.tv_user_parent_name)
    TextView tvUserNameParent;
    @BindView(R.id.iv_heart_parent_comment)
    ImageView ivHeartParent;
    @BindView(R.id.iv_user_image_parent)
    ImageView ivUserImageParent;
    @BindView(R.id.tv_parent_like)
    TextView tvLikeParent;
    @BindView(R.id.tv_time_parent)
    TextView tvTimeParent;
    @BindView(R.id.tv_parent_recomment)
    TextView tvRecommentParent;
    @BindView(R.id.iv_more_parent_options)
    ImageView ivMoreParent;
    @BindView(R.id.tv_parent_comment)
    TextView tvCommentParent;
    @BindView(R.id.ll_parent_comment)
    RelativeLayout llCommentParent;
    @BindView(R.id.ll_likes_parent)
    LinearLayout llLikesParent;
    @BindView(R.id.iv_reply_parent)
    View ivReplyParent;
    @BindView(R.id.iv_user_commenter)
    ImageView ivUserCommentor;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Adapter for top-level comments, created only in comments mode by initAdapter; it stays null
     * in replies mode, so code that touches it has to run on the comments path.
     */
    private FeedCommentsAdapter socialFeedsAdapter;
    /**
     * Adapter for replies, created only in replies mode by initChildAdapter and null in comments
     * mode.
     */
    private FeedsChildAdapter feedsChildAdapter;
    /**
     * The post shown in the header card, assigned in setPostData when a post detail answer arrives
     * and null before that. Post likes, the comment count, the options menu and post reports read
     * it and update it in place, so they depend on that answer having arrived.
     */
    private Data socialFeedsDetailResponse;
    /**
     * Used by the scroll listener to find the last visible row; whichever of initAdapter or
     * initChildAdapter ran set it to a new vertical manager for rvComments.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Set while a new comment or reply is being posted, so a second tap on send does not post it
     * twice. It is cleared when the post reply arrives or the request fails.
     */
    private boolean isCommentHit = false;
    /**
     * Besides guarding an open page request, it stays true after a page shorter than 20 arrives,
     * which ends paging until a later full page sets it false; onActivityResult for a closed reply
     * screen also resets it before reloading.
     */
    private boolean isLoading = false;
    /**
     * Post id from the feed_id extra or the deep link; it is the path value of the comment page
     * and post detail requests and the parent_id sent with a new top-level comment.
     */
    private String feedId = "";
    /**
     * Id of the parent comment in replies mode, from the comment_id extra; new replies are posted
     * with it as parent_id and later reply pages are requested for it.
     */
    private String commentId = "";
    /**
     * Inclusive range of the next page. The first request asks for 0 to 19; a full answer of 20
     * moves it to 20 to 39, then to 40 to 59. The pair 0 and 19 also tells onSuccess that an
     * answer is a first page, so the list is cleared before the new rows go in; refresh and report
     * reloads set the pair back to get that effect.
     */
    private int startCount = 0;
    private int endCount = 19;
    /**
     * Which item the pending edit, delete or report belongs to: 1 is the comment at selectedItem
     * in commentsList, 2 the reply at selectedItem in childComments, 3 the post, and empty means
     * the send button posts new text. It is set when an option is chosen and reset when the dialog
     * is cancelled or when the action's answer is handled.
     */
    private String editType = "";
    /** The editType of the last comment or reply reported, which its report's answer reloads. */
    private String reportedType = "";
    /**
     * Row index of the comment or reply last acted on; editType or commentTypeLike tells which
     * list it indexes. Network answers read it later, so it must still point at the same row when
     * they arrive.
     */
    private int selectedItem;
    /**
     * Top-level comments shown in comments mode, in server order, with newly posted comments
     * appended at the end.
     */
    private ArrayList<CommentList> commentsList;
    /**
     * Replies shown in replies mode, with newly posted replies appended at the end once the server
     * answers.
     */
    private ArrayList<CommentList> childComments;
    /**
     * Tells the user-type answer whose profile to open: 1 the reply at selectedItem, 2 the comment
     * at selectedItem, 3 the header comment in arrayList, 4 the post author, 5 the liker kept in
     * userIdTapped. Value 3 has no branch of its own in onSuccess and is served by the final else.
     */
    private String commentTypeLike = "";
    private boolean isCommentLiked;
    /**
     * Author id of the post, compared with the stored user_id to choose which entries the post
     * options menu shows.
     */
    private String postUserID = "";
    /**
     * User chosen in the likers dialog; the user-type answer opens this id when commentTypeLike is
     * 5.
     */
    private String userIdTapped;
    /**
     * Index of the header comment in arrayList, from the selected_position extra with 0 when it is
     * absent.
     */
    int commentPosition;

    /**
     * Callback pair that hands over one CommentModel with its list position, or an error.
     */
    public interface CommentListener {
        void getComment(CommentModel commentModel, int position);

        void onError(Exception error);
    }

    /**
     * Same shape as CommentListener, delivering a CommentModel with its position or an error.
     */
    public interface FeedCommentsListener {
        void getComments(CommentModel commentModel, int position);

        void onError(Exception error);
    }

    @Inject
    UserProfileManager userProfileManager;
    /**
     * Request type for the user-details lookup that learns a tapped author's user type before a
     * profile screen is chosen.
     */
    private static final int GET_USER_TYPE_REQUEST = 15;
    /**
     * Set while that lookup is out, so further taps on an author without a known type send no
     * second request; the lookup's handling in onSuccess, onError and onFailure clears it.
     */
    private boolean isUserTapped;
    /**
     * GET_USER_LIKE asks for the users who liked the post and GET_COMMENT_LIKE for the likers
     * fetched through the comment likes call; onSuccess handles both ids in one case by opening
     * LikeFeedDialog.
     */
    private static final int GET_USER_LIKE=20;
    private static final int GET_COMMENT_LIKE=21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feeds);
        // Binding must come before initData and checkIntent, which both read and change the bound
        // views.
        ButterKnife.bind(this);
        // The send label has no handler of its own; it forwards to the send image so both reach
        // the iv_post_comment branch of onViewClicked.
        findViewById(R.id.tv_send_comment).setOnClickListener(v -> ivPostComment.performClick());
        // initData reads the extras and chooses the mode before checkIntent runs, so a deep link's
        // post id replaces feedId only after the extras have been applied.
        initData();
        checkIntent();
        AppUtils.statusBarBackgroudColor(this);
    }

    /**
     * Handles a VIEW intent whose data names a post, then sets the visibility of viewComment from
     * the stored user type.
     */
    private void checkIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            Uri data = null;
            if (intent.getData() != null)
                data = intent.getData();

            try {
                if (Intent.ACTION_VIEW.equals(action) && data != null) {

                    String deepLink = String.valueOf(data);
                    // The id is the text after the first equals sign, so data ending in
                    // post_id=abc gives abc. Data without an equals sign makes split return one
                    // element, and the index exception is printed and ignored by the catch below.
                    if (deepLink.contains("post_id")) {
                        String[] split = deepLink.split("=");
                        feedId = split[1];
                        // The post detail and the first comment page are requested separately,
                        // each after its own connectivity check, and only the comment page opens
                        // the progress dialog.
                        if (AppUtils.isInternetAvailable(this))
                            hitPostDetailApi();
                        else
                            AppUtils.showToast(this, getString(R.string.no_internet));

                        if (AppUtils.isInternetAvailable(this))
                            hitGetAllCommentsApi("1");
                        else
                            AppUtils.showToast(this, getString(R.string.no_internet));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // viewComment is shown only when the stored user_type is a recruiter and
        // checkPendingStatus is false; a missing user_type or any other type hides it.
        if (AppSharedPreference.getInstance().getString(this, "user_type") != null) {
            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(this, "user_type"))) {
                if (checkPendingStatus())
                    viewComment.setVisibility(View.GONE);
                else
                    viewComment.setVisibility(View.VISIBLE);
            } else
                viewComment.setVisibility(View.GONE);
        } else
            viewComment.setVisibility(View.GONE);
    }

    /**
     * showProgress 1 opens the blocking progress dialog, used for first loads and for reloads
     * after a report; 2 loads quietly for paging, refresh and the return from a reply screen. The
     * dialog is closed at the top of onSuccess, onError and onFailure. The current window goes out
     * as start and end query values, and the answer is handled as type 1.
     */
    private void hitGetAllCommentsApi(String showProgress) {
        if (showProgress.equalsIgnoreCase("1"))
            AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(startCount));
        params.put("end", String.valueOf(endCount));
        Call<ResponseBody> allCommentsApi = apiInterface.getAllCommentsApi(feedId, params);
        ApiCall.getInstance().hitService(this, allCommentsApi, this, 1);
    }

    /**
     * True for any stored is_pending other than 6, which makes checkIntent hide viewComment.
     */
    private boolean checkPendingStatus() {
        return AppSharedPreference.getInstance().getInt(this, "is_pending") != 6;
    }

    /**
     * Requests the next page when the last row comes into view, in whichever mode the screen is
     * in. The listener is added once, from initData in comments mode or from setCommentData in
     * replies mode.
     */
    private void initScrollListener() {
        rvComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // With 5 rows visible from position 15 in a list of 20, 5 + 15 >= 20 fires a load.
                // findFirstVisibleItemPosition gives -1 on an empty list, and the >= 0 test keeps
                // that case from loading.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && !isLoading) {
                    // Set before the request so further scroll events do not fire duplicates.
                    // onSuccess clears it only when a full page comes back; a failed request
                    // clears it too.
                    isLoading = true;
                    if (from != null && from.equals("FeedsCommentsActivity") && commentId != null && !commentId.isEmpty()) {
                        if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
                            hitGetAllChildCommentApi(commentId, "2");
                        else {
                            AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
                            // Offline, the flag is cleared again so a later scroll can retry, and
                            // the loading footer row is taken off so no spinner is left at the
                            // bottom of the list.
                            isLoading = false;
                            if (feedsChildAdapter.isLoadingAdded) {
                                feedsChildAdapter.removeLoadingFooter();
                                feedsChildAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
                            hitGetAllCommentsApi("2");
                        else {
                            AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
                            isLoading = false;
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
     * Sets up the shared header and empty state, reads the extras, and either fills the reply
     * header from the passed list or prepares the post card and asks for the post and its first
     * comment page.
     */
    private void initData() {
        // The create-post area is hidden and the new-post button is relabelled as the Options
        // button, which opens the post menu through onViewClicked.
        llCreatePost.setVisibility(View.GONE);
        ivNewPost.setVisibility(View.VISIBLE);
        ivNewPost.setImageResource(R.drawable.ic_more_horiz);
        ((TextView) findViewById(R.id.tv_new_post)).setText(R.string.options);
        llWriteComment.setVisibility(View.VISIBLE);
        // Both lists are created before either adapter is built from them; later code changes
        // these lists and then notifies the adapter.
        commentsList = new ArrayList<>();
        childComments = new ArrayList<>();

        // The signed-in user's picture goes beside the comment box; with no stored profile the
        // view keeps its layout image.
        UserProfile userProfile = userProfileManager.getUserProfileSync();
        if (userProfile != null) {
            GlideApp.with(this).asBitmap().load(userProfile.getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_placeholder_large)
                    .error(R.drawable.ic_placeholder_large)
                    .into(ivUserCommentor);
        }

        // Absent extras default to empty strings, and feed_id can still be replaced afterwards by
        // checkIntent for a deep link.
        if (getIntent() != null && getIntent().getExtras() != null) {
            feedId = getIntent().getExtras().getString("feed_id", "");
            commentId = getIntent().getExtras().getString("comment_id", "");
            from = getIntent().getExtras().getString("from", "");
        }

        if (from != null && from.equals("FeedsCommentsActivity") && commentId != null && !commentId.isEmpty()) {
            tvToolbarTitle.setText(getString(R.string.replies));
            tvNoDataTitle.setText(getString(R.string.no_replies));
            initChildAdapter();
            // The list extra must hold an ArrayList of CommentList as openReCommentActivity sends
            // it; the header, the parent like button and the reply counts all index it with
            // commentPosition.
            arrayList = (ArrayList<CommentList>) getIntent().getExtras().getSerializable("list");
            commentPosition = getIntent().getExtras().getInt("selected_position", 0);
            childComments.clear();
            setCommentData(arrayList, commentPosition);
        } else {
            tvToolbarTitle.setText(getString(R.string.post_details));
            tvNoDataTitle.setText(getString(R.string.no_comments));
            // Comments mode: the post card is shown and the parent comment header hidden, the
            // adapter and scroll listener are set up, and the post detail and the first comment
            // page are requested.
            commentsList.clear();
            clCard.setVisibility(View.VISIBLE);
            clParentComment.setVisibility(View.GONE);
            tvPostText.setVisibility(View.GONE);
            tvPostDescription.setVisibility(View.VISIBLE);
            initAdapter();
            initScrollListener();
            if (AppUtils.isInternetAvailable(this))
                hitPostDetailApi();
            else
                AppUtils.showToast(this, getString(R.string.no_internet));

            if (AppUtils.isInternetAvailable(this))
                hitGetAllCommentsApi("1");
            else
                AppUtils.showToast(this, getString(R.string.no_internet));
        }

        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvNoDataSubtitle.setVisibility(View.GONE);
        // Pull to refresh hides the spinner at once and resets the window to 0 and 19, so the next
        // answer counts as a first page and replaces the list. The post detail is fetched again in
        // both modes, and the list request picks replies or comments by mode and loads without the
        // progress dialog.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            if (AppUtils.isInternetAvailable(this))
                hitPostDetailApi();
            else
                AppUtils.showToast(this, getString(R.string.no_internet));

            if (from != null && from.equals("FeedsCommentsActivity") && commentId != null && !commentId.isEmpty()) {
                if (AppUtils.isInternetAvailable(this))
                    hitGetAllChildCommentApi(commentId, "2");
                else
                    AppUtils.showToast(this, getString(R.string.no_internet));
            } else {
                if (AppUtils.isInternetAvailable(this))
                    hitGetAllCommentsApi("2");
                else
                    AppUtils.showToast(this, getString(R.string.no_internet));
            }
        });
    }

    /**
     * The answer, type API_REQUEST_POST_DETAIL, reaches setPostData, after a Firebase author
     * lookup when the post carries no user info.
     */
    private void hitPostDetailApi() {
        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        Call<ResponseBody> postDetailApi = apiInterface.getPostDetailApi(feedId);
        ApiCall.getInstance().hitService(this, postDetailApi, this, API_REQUEST_POST_DETAIL);
    }

    /**
     * Builds the reply adapter over childComments and handles taps on reply rows: the like count,
     * the heart toggle, the author picture and the options menu. It then attaches a new vertical
     * layout manager to rvComments, which the scroll listener reads.
     */
    private void initChildAdapter() {
        feedsChildAdapter = new FeedsChildAdapter(this, childComments, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int position, View view) {
                switch (view.getId()) {
                    case R.id.tv_like:
                        // The analytics type is text for a reply with text and empty for one
                        // without.
                        String type = "";
                        if (childComments.get(position).getCommentText().length() > 0)
                            type = "text";
                        CleverTapUtils.getInstance().trackSocialLikeTapped("comment", type, childComments.get(position).getUserInfo().getUserName(), childComments.get(position).getUserInfo().getUserId(), childComments.get(position).getUserInfo().getUserAddress(), childComments.get(position).getCreatedAt(), childComments.get(position).getChildCommentCount(), childComments.get(position).getLikeCount());

                        if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                            new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                        } else
                            if (childComments.get(position).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
                                hitCommentLikeApi(childComments.get(position).getCommentId());
                            else
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

                        }
                        break;
                    case R.id.iv_heart_comment:
                        // selectedItem and commentTypeLike 1 are recorded before the guest check,
                        // so later answers know which reply list and row the tap was about.
                        selectedItem = position;
                        commentTypeLike = "1";
                        if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                            new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                        } else
                            if (childComments.get(position).getUserLike()) {
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                hitUnLikeCommentApi(childComments.get(position).getCommentId());
                                childComments.get(position).setUserLike(false);
                                int likeCount = childComments.get(position).getLikeCount();
                                if (likeCount > 0)
                                    likeCount = likeCount - 1;
                                else
                                    likeCount = 0;

                                childComments.get(position).setLikeCount(likeCount);
                                feedsChildAdapter.notifyItemChanged(position);
                            } else
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

                        } else {
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                hitLikeCommentApi(childComments.get(position).getCommentId());
                                childComments.get(position).setUserLike(true);
                                int likeCount = childComments.get(position).getLikeCount();
                                if (likeCount >= 0)
                                    likeCount = likeCount + 1;
                                else
                                    likeCount = 1;

                                childComments.get(position).setLikeCount(likeCount);
                                feedsChildAdapter.notifyItemChanged(position);
                            } else
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

                        }
                        break;
                    case R.id.iv_user_image:
                        // A known author type opens a profile at once: a candidate author opens
                        // SocialCandidateDetailActivity for a candidate viewer and
                        // CandidateDetailsActivity otherwise, and any other author opens
                        // SocialRecruiterDetailActivity for a recruiter viewer and
                        // EmployerProfileActivity otherwise. With no type, the lookup below runs
                        // and onSuccess makes the same choice using commentTypeLike 1 and
                        // selectedItem.
                        commentTypeLike = "1";
                        if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                            new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                        } else
                            if (childComments.get(position).getUserInfo().getUserType() != null) {
                            String userType = childComments.get(position).getUserInfo().getUserType();
                            if (commentTypeLike.equalsIgnoreCase("1")) {
                                if (UserType.Companion.isCandidate(userType)) {
                                    if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                        Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                        openUserProfile.putExtra("from", "SocialFeedsActivity");
                                        openUserProfile.putExtra("userId", childComments.get(position).getUserInfo().getUserId());
                                        startActivity(openUserProfile);
                                    } else {
                                        Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                        openUserProfile.putExtra("from", "SocialFeedsActivity");
                                        openUserProfile.putExtra("userId", childComments.get(position).getUserInfo().getUserId());
                                        startActivity(openUserProfile);
                                    }
                                } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                    Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                                    openUserProfile.putExtra("from", "SocialFeedsActivity");
                                    openUserProfile.putExtra("userId", childComments.get(position).getUserInfo().getUserId());
                                    startActivity(openUserProfile);
                                } else {
                                    Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                                    openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                                    openEmployerProfile.putExtra("userId", childComments.get(position).getUserInfo().getUserId());
                                    startActivity(openEmployerProfile);
                                }
                            }
                        } else if (!isUserTapped) {
                            // The row is remembered for the answer, and the progress dialog stays
                            // up until the user-type lookup replies or fails.
                            selectedItem = position;
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                isUserTapped = true;
                                AppUtils.showProgressDialog(FeedsCommentsActivity.this);
                                hitGetUserType(childComments.get(position).getUserId());
                            } else {
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
                            }
                        }
                        break;
                }
            }

            @Override
            public void onOptionsClick(int position, int dialogType, ActionSeverity actionSeverity) {
                // dialogType 0 starts an edit, 1 a delete and 2 a report or block; editType 2
                // makes the send button, onDelete and onConfirmation act on this reply in
                // childComments.
                selectedItem = position;
                editType = "2";
                if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                    String s = getString(R.string.signup_to_continue);
                    new GuestUserPopup(FeedsCommentsActivity.this, null, s).show();
                } else if (dialogType == 0) {
                    // For an edit the reply text goes into the comment box with the cursor at the
                    // end of its trimmed length, and editType stays 2, so the next send edits this
                    // reply instead of posting a new one.
                    etWriteComment.setText(childComments.get(position).getCommentText());
                    etWriteComment.setSelection(etWriteComment.getText().toString().trim().length());
                } else if (dialogType == 1) {
                    DeleteCommentDilaog deleteDialog = new DeleteCommentDilaog(FeedsCommentsActivity.this, null, FeedsCommentsActivity.this);
                    // Cancelling clears editType so the next send posts a new reply; confirming
                    // reaches onDelete with editType still 2.
                    deleteDialog.setOnCancelListener(dialog -> editType = "");
                    deleteDialog.show();

                } else if (dialogType == 2) {

                    // Both severities build dialog type 2 and lead to onConfirmation, where a
                    // report reason is asked for; cancelling clears editType.
                    ReportPostDialog reportDialog;
                    if (actionSeverity == ActionSeverity.REPORT)
                        reportDialog = new ReportPostDialog(2, ActionSeverity.REPORT, FeedsCommentsActivity.this);
                    else
                        reportDialog = new ReportPostDialog(2, ActionSeverity.BLOCK, FeedsCommentsActivity.this);
                    reportDialog.setOnCancelListener(dialog -> editType = "");
                    reportDialog.show();
                }

            }
        });

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvComments.setLayoutManager(layoutManager);
        rvComments.setAdapter(feedsChildAdapter);
    }

    /**
     * Called when a report or block dialog is confirmed. It asks for a reason and then, by
     * editType, reports the reply or the comment at selectedItem or the whole post, and logs an
     * analytics event with the item's author, counts and time.
     */
    @Override
    public void onConfirmation() {
        ReportReasonDialog reasonDialog = new ReportReasonDialog(FeedsCommentsActivity.this, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reportMessage) {
                if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                    if (editType.equalsIgnoreCase("2")) {
                        hitReportCommentApi(childComments.get(selectedItem).getCommentId(), reportMessage);
                        Date finalDate = null;
                        String date = childComments.get(selectedItem).getCreatedAt();
                        // The created time is parsed with this pattern, moved by the zone's raw
                        // offset plus its daylight saving amount, and turned into display text by
                        // DateUtils.getPostTime for the event. In a zone with a raw offset of
                        // 19,800,000 ms and no daylight saving, 19,800,000 ms are added to the
                        // parsed time.
                        SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSSS");
                        try {
                            finalDate = sdFormat.parse(date);
                        } catch (ParseException e) {
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(finalDate);
                        TimeZone timezone = TimeZone.getDefault();
                        int timeShift = timezone.getRawOffset() + timezone.getDSTSavings();
                        CleverTapUtils.getInstance().socailReportTapped("comment", "", childComments.get(selectedItem).getUserInfo().getUserName(), childComments.get(selectedItem).getUserInfo().getUserId(), childComments.get(selectedItem).getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)), childComments.get(selectedItem).getChildCommentCount(), childComments.get(selectedItem).getLikeCount());
                    } else if (editType.equalsIgnoreCase("1")) {
                        // A top-level comment report takes the same steps against commentsList at
                        // selectedItem.
                        hitReportCommentApi(commentsList.get(selectedItem).getCommentId(), reportMessage);
                        Date finalDate = null;
                        String date = commentsList.get(selectedItem).getCreatedAt();
                        SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSSS");
                        try {
                            finalDate = sdFormat.parse(date);
                        } catch (ParseException e) {

                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(finalDate);
                        TimeZone timezone = TimeZone.getDefault();
                        int timeShift = timezone.getRawOffset() + timezone.getDSTSavings();
                        CleverTapUtils.getInstance().socailReportTapped("comment", "", commentsList.get(selectedItem).getUserInfo().getUserName(), commentsList.get(selectedItem).getUserInfo().getUserId(), commentsList.get(selectedItem).getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)), commentsList.get(selectedItem).getChildCommentCount(), commentsList.get(selectedItem).getLikeCount());

                    } else if (editType.equalsIgnoreCase("3")) {
                        // A post report goes out as API_REQUEST_POST_REPORT, whose answer closes
                        // the screen instead of reloading a list; the event carries the post's
                        // media type and comment count.
                        hitReportPostApi(socialFeedsDetailResponse.getPostId(), reportMessage);
                        Date finalDate = null;
                        String date = socialFeedsDetailResponse.getCreatedAt();

                        SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSSS");
                        try {
                            finalDate = sdFormat.parse(date);
                        } catch (ParseException e) {
                        }
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(finalDate);
                        TimeZone timezone = TimeZone.getDefault();
                        int timeShift = timezone.getRawOffset() + timezone.getDSTSavings();
                        CleverTapUtils.getInstance().socailReportTapped("post", socialFeedsDetailResponse.getMediaType(), socialFeedsDetailResponse.getUserInfo().getUserName(), socialFeedsDetailResponse.getUserInfo().getUserId(), socialFeedsDetailResponse.getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)), socialFeedsDetailResponse.getCommentCount(), socialFeedsDetailResponse.getLikeCount());
                    }
                } else
                    AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
                // The report is sent, so the next send posts a new comment.
                reportedType = editType;
                editType = "";
            }

            @Override
            public void onDecline() {

            }
        });
        // Backing out of the reason dialog clears editType, as the earlier dialogs' cancel
        // listeners do.
        reasonDialog.setOnCancelListener(dialog -> editType = "");
        reasonDialog.show();
    }

    /**
     * Fills the header with the parent comment at commentPosition, hides the post card, the
     * header's reply and options icons and the Options button, then starts reply paging and asks
     * for the first reply page.
     */
    private void setCommentData(ArrayList<CommentList> getData, int commentPosition) {
        clParentComment.setVisibility(View.VISIBLE);
        ivReplyParent.setVisibility(View.GONE);
        ivMoreParent.setVisibility(View.GONE);
        clCard.setVisibility(View.GONE);
        ivNewPost.setVisibility(View.GONE);
        // With no user info, the header name and picture are left as laid out.
        if (getData.get(commentPosition).getUserInfo() != null) {
            GlideApp.with(this)
                    .asBitmap()
                    .load(getData.get(commentPosition).getUserInfo().getUserImage())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.ic_chat_user_placeholder)
                    .error(R.drawable.ic_chat_user_placeholder)
                    .into(ivUserImageParent);
            tvUserNameParent.setText(TextUtils.concat(getData.get(commentPosition).getUserInfo().getUserName()));
        }
        // A long parent comment is cut after ten lines with an ellipsis, and links in its text are
        // made tappable.
        tvCommentParent.setMaxLines(10);
        tvCommentParent.setEllipsize(TextUtils.TruncateAt.END);
        tvCommentParent.setText(getData.get(commentPosition).getCommentText());
        Linkify.addLinks(tvCommentParent, Linkify.ALL);

        int likeCount = getData.get(commentPosition).getLikeCount();
        String like = getString(R.string.like);
        // Counts of 0 and 1 take the singular label and 2 or more the plural, so 1 reads 1 like
        // and 5 reads 5 likes.
        if (likeCount < 2) {
            like = getString(R.string.like);
        } else {
            like = getString(R.string.likes);
        }
        tvLikeParent.setText(TextUtils.concat(likeCount + " " + like));
        if (getData.get(commentPosition).getUserLike()) {
            tvLikeParent.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
            ivHeartParent.setImageResource(R.drawable.ic_active_heart);
        } else {
            tvLikeParent.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorTextLightBlack));
            ivHeartParent.setImageResource(R.drawable.ic_heart_inactive);
        }
        Date finalDate = null;
        String date = getData.get(commentPosition).getCreatedAt();
        // This uses a 24-hour pattern, and the offset is taken at the comment's own instant, so
        // daylight saving counts only when it was in force then. In a zone two hours ahead at that
        // instant, 7,200,000 ms are added before DateUtils.getPostTime formats the time.
        SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS");
        try {
            finalDate = sdFormat.parse(date);
        } catch (ParseException e) {
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(finalDate);
        TimeZone timezone = TimeZone.getDefault();
        int timeShift = timezone.getOffset(calendar.getTimeInMillis());
        tvTimeParent.setText(DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)));
        // The reply count label uses the plural replies text for every count.
        tvRecommentParent.setText(TextUtils.concat(getData.get(commentPosition).getChildCommentCount() + " " + getString(R.string.replies)));
        // The scroll listener is added before the first request, and the first reply page opens
        // the progress dialog.
        initScrollListener();
        if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
            hitGetAllChildCommentApi(getData.get(commentPosition).getCommentId(), "1");
        else
            AppUtils.showToast(this, getString(R.string.no_internet));
    }

    /**
     * Requests the current window of replies under the given comment; showProgress works as in
     * hitGetAllCommentsApi, and the answer is handled as API_REQUEST_CHILD_COMMENT.
     */
    private void hitGetAllChildCommentApi(String commentId, String showProgress) {
        if (showProgress.equalsIgnoreCase("1"))
            AppUtils.showProgressDialog(this);
        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(startCount));
        params.put("end", String.valueOf(endCount));
        Call<ResponseBody> childCommentApi = apiInterface.getChildCommentApi(commentId, params);
        ApiCall.getInstance().hitService(this, childCommentApi, this, API_REQUEST_CHILD_COMMENT);
    }

    /**
     * Builds the top-level comment adapter over commentsList. Its taps mirror initChildAdapter
     * with commentTypeLike 2 and editType 1, and the comment and reply-count labels open the reply
     * screen for the tapped comment.
     */
    private void initAdapter() {
        socialFeedsAdapter = new FeedCommentsAdapter(this, commentsList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int position, View view) {
                switch (view.getId()) {
                    // Both labels open this activity again in replies mode for the tapped comment,
                    // and the result comes back with request code 500.
                    case R.id.tv_comment:
                        openReCommentActivity(commentsList.get(position), position);
                        break;
                    case R.id.tv_recomment:
                        openReCommentActivity(commentsList.get(position), position);
                        break;
                    case R.id.tv_like:
                        if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                            new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                        } else
                            if (commentsList.get(position).getLikeCount() > 0) {
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
                                hitCommentLikeApi(commentsList.get(position).getCommentId());
                            else
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

                        }
                        break;
                    case R.id.iv_heart_comment:
                        selectedItem = position;
                        commentTypeLike = "2";
                        if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                            new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                        } else
                            if (commentsList.get(position).getUserLike()) {
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                hitUnLikeCommentApi(commentsList.get(position).getCommentId());
                                commentsList.get(position).setUserLike(false);
                                int likeCount = commentsList.get(position).getLikeCount();
                                if (likeCount > 0)
                                    likeCount = likeCount - 1;
                                else
                                    likeCount = 0;

                                commentsList.get(position).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

                        } else {
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                hitLikeCommentApi(commentsList.get(position).getCommentId());
                                commentsList.get(position).setUserLike(true);
                                int likeCount = commentsList.get(position).getLikeCount();
                                if (likeCount >= 0)
                                    likeCount = likeCount + 1;
                                else
                                    likeCount = 1;

                                commentsList.get(position).setLikeCount(likeCount);
                                socialFeedsAdapter.notifyItemChanged(position);
                            } else
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

                        }
                        break;
                    case R.id.iv_user_image:
                        commentTypeLike = "2";
                        if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                            new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                        } else
                            if (commentsList.get(position).getUserInfo().getUserType() != null) {
                            String userType = commentsList.get(position).getUserInfo().getUserType();
                            if (commentTypeLike.equalsIgnoreCase("2")) {
                                if (UserType.Companion.isCandidate(userType)) {
                                    if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                        Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                        openUserProfile.putExtra("from", "SocialFeedsActivity");
                                        openUserProfile.putExtra("userId", commentsList.get(position).getUserInfo().getUserId());
                                        startActivity(openUserProfile);
                                    } else {
                                        Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                        openUserProfile.putExtra("from", "SocialFeedsActivity");
                                        openUserProfile.putExtra("userId", commentsList.get(position).getUserInfo().getUserId());
                                        startActivity(openUserProfile);
                                    }
                                } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                    Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                                    openUserProfile.putExtra("from", "SocialFeedsActivity");
                                    openUserProfile.putExtra("userId", commentsList.get(position).getUserInfo().getUserId());
                                    startActivity(openUserProfile);
                                } else {
                                    Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                                    openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                                    openEmployerProfile.putExtra("userId", commentsList.get(position).getUserInfo().getUserId());
                                    startActivity(openEmployerProfile);
                                }
                            }
                        } else if (!isUserTapped) {
                            selectedItem = position;
                            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                isUserTapped = true;
                                AppUtils.showProgressDialog(FeedsCommentsActivity.this);
                                hitGetUserType(commentsList.get(position).getUserId());
                            } else {
                                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
                            }
                        }
                        break;
                }
            }

            @Override
            public void onOptionsClick(int position, int dialogType, ActionSeverity actionSeverity) {
                // editType 1 points the send button, onDelete and onConfirmation at commentsList;
                // cancelling a dialog clears it again.
                selectedItem = position;
                editType = "1";
                if (dialogType == 0) {
                    etWriteComment.setText(commentsList.get(position).getCommentText());
                    etWriteComment.setSelection(etWriteComment.getText().toString().trim().length());
                } else if (dialogType == 1) {
                    DeleteCommentDilaog deleteDialog = new DeleteCommentDilaog(FeedsCommentsActivity.this, null, FeedsCommentsActivity.this);
                    deleteDialog.setOnCancelListener(dialog -> editType = "");
                    deleteDialog.show();

                } else if (dialogType == 2) {

                    ReportPostDialog reportDialog;
                    if (actionSeverity == ActionSeverity.REPORT)
                        reportDialog = new ReportPostDialog(2, ActionSeverity.REPORT, FeedsCommentsActivity.this);
                    else
                        reportDialog = new ReportPostDialog(2, ActionSeverity.BLOCK, FeedsCommentsActivity.this);
                    reportDialog.setOnCancelListener(dialog -> editType = "");
                    reportDialog.show();
                }

            }
        });

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvComments.setLayoutManager(layoutManager);
        rvComments.setAdapter(socialFeedsAdapter);
    }

    /**
     * Deletes one comment or reply by id. The answer, type 5, removes the row from the list that
     * editType names, so editType and selectedItem must stay unchanged until it arrives.
     */
    private void hitDeleteCommentApi(String commentId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.deleteComment(commentId);
        ApiCall.getInstance().hitService(this, call, this, 5);
    }

    /**
     * Sends the trimmed text currently in the comment box, with the comment id. The answer, type
     * 4, writes the server's comment_text into commentsList at selectedItem and clears the box and
     * editType.
     */
    private void hitEditCommentApi(String commentId, String commentText) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_text", etWriteComment.getText().toString().trim());
            object.put("comment_id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<ResponseBody> call = apiInterface.editCommentApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, 4);
    }

    /**
     * Unlike and like share one endpoint and differ only in the action value. The row was already
     * changed before the call, and the answers to these types do not change it again.
     */
    private void hitUnLikeCommentApi(String commentId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_id", commentId);
            object.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.likeUnlikeCommemt(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_UNLIKE_COMMENT);
    }

    private void hitLikeCommentApi(String commentId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_id", commentId);
            object.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.likeUnlikeCommemt(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_LIKE_COMMENT);
    }

    /**
     * A comment report uses that same endpoint with action REPORT and the chosen reason. Its
     * answer, type 25, reloads the list that reportedType names.
     */
    private void hitReportCommentApi(String commentId, String reportMessage) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_id", commentId);
            object.put("action", "REPORT");
            object.put("reporting_reason", reportMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.likeUnlikeCommemt(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_REPORT_COMMENT);
    }

    /**
     * Starts this activity in replies mode with request code 500, passing the whole commentsList
     * and the row's position so the new screen can show the parent in its header. CommentList must
     * stay Serializable for the list extra to be delivered.
     */
    private void openReCommentActivity(CommentList comment, int position) {
        startActivityForResult(new Intent(this, FeedsCommentsActivity.class)
                .putExtra("feed_id", feedId)
                .putExtra("comment_id", comment.getCommentId())
                .putExtra("list", commentsList)
                .putExtra("selected_position", position)
                .putExtra("from", "FeedsCommentsActivity"), 500);

    }

    /**
     * Request code 500 means a reply screen closed: paging is reset, and the first comment page
     * and the post detail are fetched again without the progress dialog to show changed counts.
     * Any other code, including 100 from the post edit screen, closes this screen whatever
     * resultCode says.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500) {
            if (AppUtils.isInternetAvailable(this)) {
                startCount = 0;
                endCount = 19;
                isLoading = false;
                hitGetAllCommentsApi("2");
            } else
                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

            if (AppUtils.isInternetAvailable(this))
                hitPostDetailApi();
            else
                AppUtils.showToast(this, getString(R.string.no_internet));

        } else
            finish();

    }

    /**
     * Opens the url in WebViewActivity, with name passed as the jobTitle extra.
     */
    private void openWebView(String url, String name) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", url).putExtra("jobTitle", name));
    }


    /**
     * Hides the progress dialog, then handles the answer by request type. Most cases read the body
     * as JSON whose error field is the text null on success; org.json returns null as text for a
     * JSON null, and a missing error field throws JSONException, which is printed and ignored.
     */
    @Override
    public void onSuccess(int response, String responseString, int requestType) {
        AppUtils.hideProgressDialog();
        // The send lock for new comments and replies is lifted before the body is checked, so a
        // server error also frees the send button.
        if (requestType == 2 || requestType == 3)
            isCommentHit = false;
        switch (requestType) {
            // Case 1, a page of top-level comments. A non-empty first page, recognised by the
            // window still being 0 to 19, clears the list first so a refresh replaces it rather
            // than doubling it.
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            CommentResponse feedResponse = objectMapper.readValue(responseString, CommentResponse.class);
                            if (feedResponse.getData().getCommentList().size() > 0) {
                                if (startCount == 0 && endCount == 19)
                                    commentsList.clear();

                                // A full page of 20 moves the window by 20, from 0 to 19 to 20 to
                                // 39, and reopens paging; a page of 7 leaves the window alone and
                                // sets isLoading true, so this was the last page.
                                if (feedResponse.getData().getCommentList().size() < 20) {
                                    isLoading = true;
                                } else {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                }

                                // The old footer comes off before the new rows are added, so the
                                // spinner row is not left between two pages; a new footer is added
                                // only while more pages may follow.
                                if (commentsList.size() > 0 && socialFeedsAdapter.isLoadingAdded == true)
                                    socialFeedsAdapter.removeLoadingFooter();

                                commentsList.addAll(feedResponse.getData().getCommentList());
                                if (!isLoading) {
                                    socialFeedsAdapter.addLoadingFooter();
                                } else {
                                    if (socialFeedsAdapter.isLoadingAdded == true)
                                        socialFeedsAdapter.removeLoadingFooter();
                                }
                                socialFeedsAdapter.notifyDataSetChanged();

                                // Every comment still lacking user info, from this page or an
                                // earlier one, gets a Firebase lookup that fills it in and redraws
                                // its row when it answers.
                                for (int i = 0; i < commentsList.size(); i++) {
                                    if (commentsList.get(i).getUserInfo() == null && commentsList.get(i).getUserId() != null && !commentsList.get(i).getUserId().isEmpty()) {
                                        getFirebaseUsers(i, commentsList.get(i).getUserId());
                                    }
                                }
                            } else {
                                // An empty first page clears the list and shows the no-comments
                                // state. An empty later page only removes the footer; isLoading
                                // stays true as the scroll listener set it, so no more pages are
                                // requested.
                                if (startCount == 0 && endCount == 19) {
                                    commentsList.clear();
                                    socialFeedsAdapter.notifyDataSetChanged();
                                    if (commentsList.size() == 0) {
                                        noData.setVisibility(View.VISIBLE);
                                        tvNoDataTitle.setText(R.string.no_comments);
                                        tvNoDataSubtitle.setText(R.string.post_a_comment);
                                    } else
                                        noData.setVisibility(View.GONE);
                                } else {
                                    if (socialFeedsAdapter.isLoadingAdded == true) {
                                        socialFeedsAdapter.removeLoadingFooter();
                                    }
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
            // Case 2, a reply was posted. The row is built locally from the box text, the stored
            // user_id and profile, and the server's comment_id, created_at and like_count, so the
            // box must not be cleared before this answer arrives.
            case 2:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        CommentList comment = new CommentList();
                        comment.setCommentText(etWriteComment.getText().toString().trim());
                        comment.setUserId(AppSharedPreference.getInstance().getString(this, "user_id"));
                        // The author name is first and last name joined by a space; with no stored
                        // profile the new row gets an empty UserInfo.
                        UserInfo userInfo = new UserInfo();
                        UserProfile userProfile = userProfileManager.getUserProfileSync();
                        if (userProfile != null) {
                            userInfo.setUserName(userProfile.getFirstName() + " " + userProfile.getLastName());
                            userInfo.setUserId(userProfile.getUserId());
                            userInfo.setUserImage(userProfile.getUserImage());
                        }
                        comment.setUserInfo(userInfo);
                        comment.setCommentId(dataObject.getString("comment_id"));
                        comment.setCreatedAt(dataObject.getString("created_at"));
                        comment.setUserLike(false);
                        comment.setLikeCount(dataObject.getInt("like_count"));
                        childComments.add(comment);
                        feedsChildAdapter.notifyDataSetChanged();
                        rvComments.scrollToPosition(childComments.size() - 1);
                        // The header's reply count lives in arrayList at commentPosition, so 4
                        // replies become 5 and the label shows 5 replies; the analytics event then
                        // reads the raised count.
                        int childCommentCount = arrayList.get(commentPosition).getChildCommentCount();
                        childCommentCount = childCommentCount + 1;
                        tvRecommentParent.setText(TextUtils.concat(childCommentCount + " " + getString(R.string.replies)));
                        arrayList.get(commentPosition).setChildCommentCount(childCommentCount);
                        etWriteComment.setText("");
                        isCommentHit = false;
                        if (childComments.size() > 0)
                            noData.setVisibility(View.GONE);

                        CleverTapUtils.getInstance().socialCommentCreated("post", arrayList.get(commentPosition).getChildCommentCount(), arrayList.get(commentPosition).getLikeCount());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Case 3, a top-level comment was posted, built the same way and appended to
            // commentsList with no replies. The post's comment count goes up by one, so 1 becomes
            // 2 and the label turns plural; this case reads socialFeedsDetailResponse, so the post
            // detail must have arrived.
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        CommentList comment = new CommentList();
                        comment.setCommentText(etWriteComment.getText().toString().trim());
                        comment.setUserId(AppSharedPreference.getInstance().getString(this, "user_id"));
                        UserInfo userInfo = new UserInfo();
                        UserProfile userProfile = userProfileManager.getUserProfileSync();
                        if (userProfile != null) {
                            userInfo.setUserName(userProfile.getFirstName() + " " + userProfile.getLastName());
                            userInfo.setUserId(userProfile.getUserId());
                            userInfo.setUserImage(userProfile.getUserImage());
                        }
                        comment.setUserInfo(userInfo);
                        comment.setCommentId(dataObject.getString("comment_id"));
                        comment.setCreatedAt(dataObject.getString("created_at"));
                        comment.setLikeCount(dataObject.getInt("like_count"));
                        comment.setUserLike(false);
                        comment.setChildCommentCount(0);
                        commentsList.add(comment);
                        int commentCount = socialFeedsDetailResponse.getCommentCount();
                        commentCount = commentCount + 1;
                        String commentLabel = getString(R.string.comment);
                        if (commentCount < 2) {
                            commentLabel = getString(R.string.comment);
                        } else {
                            commentLabel = getString(R.string.comments);
                        }
                        tvCommentCount.setText(TextUtils.concat(commentCount + " " + commentLabel));
                        socialFeedsDetailResponse.setCommentCount(commentCount);
                        socialFeedsAdapter.notifyDataSetChanged();
                        rvComments.scrollToPosition(commentsList.size() - 1);
                        etWriteComment.setText("");
                        isCommentHit = false;
                        if (commentsList.size() > 0)
                            noData.setVisibility(View.GONE);

                        CleverTapUtils.getInstance().socialCommentCreated("post", socialFeedsDetailResponse.getCommentCount(), socialFeedsDetailResponse.getLikeCount());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Case 4 applies an edited top-level comment and case 6 an edited reply; both take the
            // text from the answer rather than from the box, then clear the box and editType.
            case 4:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        commentsList.get(selectedItem).setCommentText(dataObject.getString("comment_text"));
                        socialFeedsAdapter.notifyItemChanged(selectedItem);
                        etWriteComment.setText("");
                        editType = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Case 5, a delete. editType 2 removes the reply and lowers the header reply count,
            // not below 0; any other value removes the comment and lowers the post's comment
            // count, so 3 becomes 2 comments, and the empty state shows once no comment is left.
            case 5:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        if (editType.equalsIgnoreCase("2")) {
                            // Removal is announced with notifyItemRemoved for just that row, so
                            // selectedItem must still be the deleted row's index.
                            childComments.remove(selectedItem);
                            feedsChildAdapter.notifyItemRemoved(selectedItem);
                            int childCommentCount = arrayList.get(commentPosition).getChildCommentCount();
                            if (childCommentCount > 0) {
                                childCommentCount = childCommentCount - 1;
                                tvRecommentParent.setText(TextUtils.concat(childCommentCount + " " + getString(R.string.replies)));
                                arrayList.get(commentPosition).setChildCommentCount(childCommentCount);
                            }
                            etWriteComment.setText("");
                        } else {

                            commentsList.remove(selectedItem);
                            socialFeedsAdapter.notifyItemRemoved(selectedItem);
                            int commentCount = socialFeedsDetailResponse.getCommentCount();
                            commentCount = commentCount - 1;
                            String commentLabel = getString(R.string.comment);
                            if (commentCount < 2) {
                                commentLabel = getString(R.string.comment);
                            } else {
                                commentLabel = getString(R.string.comments);
                            }
                            tvCommentCount.setText(TextUtils.concat(commentCount + " " + commentLabel));
                            socialFeedsDetailResponse.setCommentCount(commentCount);
                            if (commentsList.size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                                tvNoDataTitle.setText(R.string.no_comments);
                                tvNoDataSubtitle.setText(R.string.post_a_comment);
                            } else {
                                noData.setVisibility(View.GONE);
                            }
                        }
                        editType = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        childComments.get(selectedItem).setCommentText(dataObject.getString("comment_text"));
                        feedsChildAdapter.notifyItemChanged(selectedItem);
                        etWriteComment.setText("");
                        editType = "";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The like and unlike answers only read the error field; the row was already changed
            // when it was tapped.
            case API_REQUEST_LIKE_COMMENT:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                        isCommentLiked = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case API_REQUEST_UNLIKE_COMMENT:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    jsonObject.getString("error");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Case 9, a reply page, takes the same window, footer and empty-page steps as case 1,
            // applied to childComments and feedsChildAdapter.
            case API_REQUEST_CHILD_COMMENT:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            CommentResponse feedResponse = objectMapper.readValue(responseString, CommentResponse.class);
                            if (feedResponse.getData().getCommentList().size() > 0) {
                                if (startCount == 0 && endCount == 19)
                                    childComments.clear();

                                if (feedResponse.getData().getCommentList().size() < 20) {
                                    isLoading = true;
                                } else {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                }

                                if (childComments.size() > 0 && feedsChildAdapter.isLoadingAdded == true)
                                    feedsChildAdapter.removeLoadingFooter();

                                childComments.addAll(feedResponse.getData().getCommentList());
                                if (!isLoading) {
                                    feedsChildAdapter.addLoadingFooter();
                                } else {
                                    if (feedsChildAdapter.isLoadingAdded == true)
                                        feedsChildAdapter.removeLoadingFooter();
                                }
                                feedsChildAdapter.notifyDataSetChanged();

                                for (int i = 0; i < childComments.size(); i++) {
                                    if (childComments.get(i).getUserInfo() == null && childComments.get(i).getUserId() != null && !childComments.get(i).getUserId().isEmpty()) {
                                        getChlidFirebaseUsers(i, childComments.get(i).getUserId());
                                    }
                                }

                            } else {
                                if (startCount == 0 && endCount == 19) {
                                    childComments.clear();
                                    feedsChildAdapter.notifyDataSetChanged();
                                    if (childComments.size() == 0) {
                                        noData.setVisibility(View.VISIBLE);
                                        tvNoDataTitle.setText(R.string.no_comments);
                                        tvNoDataSubtitle.setText(R.string.post_a_comment);
                                    } else
                                        noData.setVisibility(View.GONE);

                                } else {
                                    if (feedsChildAdapter.isLoadingAdded == true) {
                                        feedsChildAdapter.removeLoadingFooter();
                                    }
                                    feedsChildAdapter.notifyDataSetChanged();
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
            // Post detail. The local variable hides the field of the same name, and the field is
            // assigned inside setPostData. A post without user info gets a Firebase lookup first,
            // and that path also records the author's user type and an empty address.
            case API_REQUEST_POST_DETAIL:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {

                            SocialFeedsDetailResponse socialFeedsDetailResponse = objectMapper.readValue(responseString, SocialFeedsDetailResponse.class);
                            if (socialFeedsDetailResponse.getData().getUserInfo() == null) {
                                // The lookup answers later, so setPostData then runs from the
                                // Firebase callback and the header stays empty until it does.
                                FirebaseDatabaseQueries.getInstance().getUserDetails(socialFeedsDetailResponse.getData().getUserId(), new FirebaseUserListener() {
                                    @Override
                                    public void getUser(FirebaseUserBean userBean) {
                                        UserInfo userInfo = new UserInfo();
                                        userInfo.setUserName(userBean.getFirst_name() + " " + userBean.getLast_name());
                                        userInfo.setUserType(userBean.getUser_type());
                                        userInfo.setUserImage(userBean.getImage());
                                        userInfo.setUserEmail(userBean.getEmail());
                                        userInfo.setUserId(userBean.getUser_id());
                                        userInfo.setUserAddress("");
                                        socialFeedsDetailResponse.getData().setUserInfo(userInfo);
                                        setPostData(socialFeedsDetailResponse.getData());
                                    }

                                    @Override
                                    public void updateUser(FirebaseUserBean userBean) {

                                    }

                                    @Override
                                    public void deleteUser(FirebaseUserBean userBean) {

                                    }
                                });
                            } else
                                setPostData(socialFeedsDetailResponse.getData());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Post deleted: there is nothing left to show, so the screen closes, with the result
            // 74472 (as a report's) that makes the feed reload without the post.
            case API_REQUEST_POST_DELETE:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        setResult(SocialFeedFragment.RESULT_CODE_REFRESH_UPON_EXIT);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // A successful post report also ends this screen with the refresh result; a server
            // error keeps it open and shows a toast.
            case API_REQUEST_POST_REPORT:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        setResult(SocialFeedFragment.RESULT_CODE_REFRESH_UPON_EXIT);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Post like and unlike answers only surface a server error; the heart and count were
            // already changed on tap.
            case API_REQUEST_POST_LIKE:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case API_REQUEST_POST_UNLIKE:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Case 15, the user-type lookup. The type is empty when the data or its type is
            // missing, and an empty type counts as not a candidate. commentTypeLike then picks
            // whose id is opened: the comment, the reply, the post author, the liker in
            // userIdTapped, or, for any other value such as 3, the header comment in arrayList.
            // Any exception, a parse failure included, is printed and ends the case.
            case GET_USER_TYPE_REQUEST:
                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    CandidateDetailsResponse responseObject = objectMapper.readValue(responseString, CandidateDetailsResponse.class);
                    String userType = "";
                    if (responseObject != null && responseObject.getData() != null && responseObject.getData().getUserType() != null) {
                        userType = responseObject.getData().getUserType();
                    }

                    isUserTapped = false;
                    if (commentTypeLike.equalsIgnoreCase("2")) {
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", commentsList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", commentsList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", commentsList.get(selectedItem).getUserInfo().getUserId());
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", commentsList.get(selectedItem).getUserInfo().getUserId());
                            startActivity(openEmployerProfile);
                        }
                    } else if (commentTypeLike.equalsIgnoreCase("1")) {
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", childComments.get(selectedItem).getUserInfo().getUserId());
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", childComments.get(selectedItem).getUserInfo().getUserId());
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", childComments.get(selectedItem).getUserInfo().getUserId());
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", childComments.get(selectedItem).getUserInfo().getUserId());
                            startActivity(openEmployerProfile);
                        }
                    } else if (commentTypeLike.equalsIgnoreCase("4")) {
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                            startActivity(openEmployerProfile);
                        }
                    } else if (commentTypeLike.equalsIgnoreCase("5")) {
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", userIdTapped);
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", userIdTapped);
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", userIdTapped);
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", userIdTapped);
                            startActivity(openEmployerProfile);
                        }
                    } else {
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(FeedsCommentsActivity.this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(FeedsCommentsActivity.this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(FeedsCommentsActivity.this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                            startActivity(openEmployerProfile);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            // Case 25, a comment or reply report. reportedType, copied from editType in
            // onConfirmation, decides what reloads: 1 reloads the first comment page with the
            // progress dialog; 2 lowers the header reply count by one, not below 0, and reloads
            // the first reply page.
            case API_REQUEST_REPORT_COMMENT:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else if (reportedType.equalsIgnoreCase("1")) {
                        startCount = 0;
                        endCount = 19;
                        if (AppUtils.isInternetAvailable(this))
                            hitGetAllCommentsApi("1");
                        else
                            AppUtils.showToast(this, getString(R.string.no_internet));
                    } else if (reportedType.equalsIgnoreCase("2")) {
                        startCount = 0;
                        endCount = 19;
                        int childCommentCount = arrayList.get(commentPosition).getChildCommentCount();
                        if (childCommentCount > 0) {
                            childCommentCount = childCommentCount - 1;
                            tvRecommentParent.setText(TextUtils.concat(childCommentCount + " " + getString(R.string.replies)));
                            arrayList.get(commentPosition).setChildCommentCount(childCommentCount);
                        }
                        if (AppUtils.isInternetAvailable(this))
                            hitGetAllChildCommentApi(arrayList.get(commentPosition).getCommentId(), "1");
                        else
                            AppUtils.showToast(this, getString(R.string.no_internet));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Both likers answers open LikeFeedDialog with the returned users, and an empty list
            // shows nothing. Tapping a user sets commentTypeLike 5 and userIdTapped and looks up
            // the user type, whose answer opens the profile.
            case GET_USER_LIKE:
            case GET_COMMENT_LIKE:
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    } else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            UserLikeResponse userLikeResponse = objectMapper.readValue(responseString, UserLikeResponse.class);
                            if (userLikeResponse.getData().size()>0){
                                LikeFeedDialog likeFeedDialog=new LikeFeedDialog(this, userLikeResponse.getData(), new UserLikeListener() {
                                    @Override
                                    public void userLike(String userId) {
                                        if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                                            commentTypeLike="5";
                                            userIdTapped=userId;
                                            AppUtils.showProgressDialog(FeedsCommentsActivity.this);
                                            hitGetUserType(userId);
                                        } else
                                            AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
                                    }
                                });
                                likeFeedDialog.show();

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

    }

    /**
     * Stores the post and fills the header card: author, media or link preview, time, place text,
     * post text, like and comment counts and the liked state.
     */
    private void setPostData(Data socialFeedsDetailResponse) {
        this.socialFeedsDetailResponse = socialFeedsDetailResponse;
        postUserID = socialFeedsDetailResponse.getUserId();
        // Without user info, the author's name and picture come from Firebase and are set when
        // that lookup answers; the rest of the card is filled right away.
        if (socialFeedsDetailResponse.getUserInfo() == null) {
            FirebaseDatabaseQueries.getInstance().getUserDetails(socialFeedsDetailResponse.getUserId(), new FirebaseUserListener() {
                @Override
                public void getUser(FirebaseUserBean userBean) {
                    try {
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserEmail(userBean.getEmail());
                        userInfo.setUserId(userBean.getUser_id());
                        userInfo.setUserImage(userBean.getImage());
                        userInfo.setUserName(userBean.getFirst_name() + " " + userBean.getLast_name());
                        socialFeedsDetailResponse.setUserInfo(userInfo);
                        if (socialFeedsDetailResponse.getUserInfo() != null) {
                            GlideApp.with(getApplicationContext())
                                    .asBitmap()
                                    .load(socialFeedsDetailResponse.getUserInfo().getUserImage())
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(R.drawable.ic_chat_user_placeholder)
                                    .error(R.drawable.ic_chat_user_placeholder)
                                    .into(ivUserImageFeed);
                            tvUserNameFeed.setText(TextUtils.concat(socialFeedsDetailResponse.getUserInfo().getUserName()));


                        } else {
                            GlideApp.with(getApplicationContext())
                                    .asBitmap()
                                    .load("")
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .placeholder(R.drawable.ic_chat_user_placeholder)
                                    .error(R.drawable.ic_chat_user_placeholder)
                                    .into(ivUserImageFeed);
                            tvUserNameFeed.setText("");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void updateUser(FirebaseUserBean userBean) {

                }

                @Override
                public void deleteUser(FirebaseUserBean userBean) {

                }
            });
        } else {
            if (socialFeedsDetailResponse.getUserInfo() != null) {
                GlideApp.with(getApplicationContext())
                        .asBitmap()
                        .load(socialFeedsDetailResponse.getUserInfo().getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .into(ivUserImageFeed);
                tvUserNameFeed.setText(TextUtils.concat(socialFeedsDetailResponse.getUserInfo().getUserName()));


            }
        }

        // Media posts show the image area and hide the link preview. A video shows the play
        // overlay over a picture loaded from the media url; an image with a non-empty url also
        // gets a tap handler that opens FullScreenImageSliderActivity with a one-item list at
        // position 0.
        if (socialFeedsDetailResponse.getContainsmedia()) {
            rlImage.setVisibility(View.VISIBLE);
            ivPostImage.setVisibility(View.VISIBLE);
            rlPreview.setVisibility(View.GONE);
            if (socialFeedsDetailResponse.getMediaType().equalsIgnoreCase("video")) {
                ivMainPlayVideo.setVisibility(View.VISIBLE);

                GlideApp.with(getApplicationContext())
                        .asBitmap()
                        .load(socialFeedsDetailResponse.getmediaUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivPostImage);

            } else {
                ivMainPlayVideo.setVisibility(View.GONE);
                if (socialFeedsDetailResponse.getmediaUrl() != null && !socialFeedsDetailResponse.getmediaUrl().isEmpty()) {
                    GlideApp.with(getApplicationContext())
                            .asBitmap()
                            .load(socialFeedsDetailResponse.getmediaUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.ic_placeholder_large)
                            .error(R.drawable.ic_placeholder_large)
                            .into(ivPostImage);
                    ivPostImage.setOnClickListener(view -> {
                        Intent intent = new Intent(this, FullScreenImageSliderActivity.class);
                        ArrayList<String> imagelist = new ArrayList<>();
                        imagelist.add(socialFeedsDetailResponse.getmediaUrl());
                        intent.putExtra("imagelist", imagelist);
                        intent.putExtra("pos", 0);
                        startActivity(intent);
                    });
                }
            }
        } else {
            // A post without media hides the image area and shows the link preview card when
            // preview metadata exists, loading the preview picture only for a non-empty url.
            ivPostImage.setVisibility(View.GONE);
            rlImage.setVisibility(View.GONE);
            if (socialFeedsDetailResponse.getPreviewMetadata() != null) {
                rlPreview.setVisibility(View.VISIBLE);
                tvPreviewDescription.setText(socialFeedsDetailResponse.getPreviewMetadata().getDescription());
                tvPreviewTitle.setText(socialFeedsDetailResponse.getPreviewMetadata().getTitle());
                if (socialFeedsDetailResponse.getPreviewMetadata().getImageUrl() != null && !socialFeedsDetailResponse.getPreviewMetadata().getImageUrl().isEmpty())
                    GlideApp.with(getApplicationContext())
                            .asBitmap()
                            .load(socialFeedsDetailResponse.getPreviewMetadata().getImageUrl())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.drawable.ic_chat_user_placeholder)
                            .error(R.drawable.ic_chat_user_placeholder)
                            .into(ivPreviewImage);
            }
        }
        String date = socialFeedsDetailResponse.getCreatedAt();
        // A parse failure is printed and the calendar keeps the current time. The zone offset at
        // the post's instant is added before DateUtils.getPostTime formats it.
        SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdFormat.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TimeZone timezone = TimeZone.getDefault();
        int timeShift = timezone.getOffset(calendar.getTimeInMillis());
        // tvAddressDetail receives the formatted time and tvTimeFeed the place text: the author's
        // address when present and non-empty, and the post's own address otherwise.
        tvAddressDetail.setText(DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)));

        if (socialFeedsDetailResponse.getUserInfo() != null && socialFeedsDetailResponse.getUserInfo().getUserAddress() != null && !socialFeedsDetailResponse.getUserInfo().getUserAddress().isEmpty())
            tvTimeFeed.setText(socialFeedsDetailResponse.getUserInfo().getUserAddress());
        else
            tvTimeFeed.setText(socialFeedsDetailResponse.getUserAddress());

        tvPostDescription.setText(socialFeedsDetailResponse.getPostText());
        tvPostDescription.setLinksClickable(false);
        Linkify.addLinks(tvPostDescription, Linkify.ALL);
        // A null like count shows as 0; the comment label is singular below 2, so 1 comment but 4
        // comments.
        int likeCount = socialFeedsDetailResponse.getLikeCount() == null ? 0 : socialFeedsDetailResponse.getLikeCount();
        tvLikeCount.setText(String.valueOf(likeCount));
        int commentCount = socialFeedsDetailResponse.getCommentCount();
        String comment = getString(R.string.comment);
        if (commentCount < 2) {
            comment = getString(R.string.comment);
        } else {
            comment = getString(R.string.comments);
        }
        tvCommentCount.setText(TextUtils.concat(socialFeedsDetailResponse.getCommentCount() + " " + comment));

        if (socialFeedsDetailResponse.getUserLike()) {
            tvLikeFeed.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
            ivHeart.setImageResource(R.drawable.ic_active_heart);
        } else {
            tvLikeFeed.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorTextLightBlack));
            ivHeart.setImageResource(R.drawable.ic_heart_inactive);
        }

    }

    /**
     * Releases the lock that matches the request type, then reads the error body.
     */
    @Override
    public void onError(String error, int requestType) {
        AppUtils.hideProgressDialog();
        if (requestType == 2 || requestType == 3)
            isCommentHit = false;
        if (requestType == GET_USER_TYPE_REQUEST)
            isUserTapped = false;
        if (requestType == 1 || requestType == API_REQUEST_CHILD_COMMENT)
            isLoading = false;
        try {
            JSONObject jsonObject = new JSONObject(error);
            // optString gives the text null only for an explicit JSON null, and the screen then
            // reports the post as gone and closes. A string error is shown as a toast; a missing
            // field or a body that is not JSON is printed and ignored.
            if (jsonObject.optString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(this, "This post is not available anymore");
                finish();
            } else if (!jsonObject.getString("error").equalsIgnoreCase("null")) {
                AppUtils.showToast(this, jsonObject.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismisses the progress dialog and clears the pending send, lookup and paging flags.
     */
    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        isCommentHit = false;
        isUserTapped = false;
        isLoading = false;
    }


    /**
     * Fills in the author of commentsList at position from Firebase. The comment is captured now,
     * so the callback writes to it and refreshes its row wherever it sits when the answer arrives.
     */
    private void getFirebaseUsers(int position, String userId) {
        CommentList item = commentsList.get(position);

        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean userBean) {

                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(userBean.getEmail());
                userInfo.setUserId(userBean.getUser_id());
                userInfo.setUserImage(userBean.getImage());
                userInfo.setUserName(userBean.getFirst_name() + " " + userBean.getLast_name());
                item.setUserInfo(userInfo);
                int index = commentsList.indexOf(item);
                if (index >= 0)
                    socialFeedsAdapter.notifyItemChanged(index);
            }

            @Override
            public void updateUser(FirebaseUserBean userBean) {

            }

            @Override
            public void deleteUser(FirebaseUserBean userBean) {

            }
        });

    }


    /**
     * Counterpart of getFirebaseUsers for childComments, called from the reply page handler. The
     * reply is captured before the request, and indexOf finds its current row when Firebase
     * answers; -1 means it has been removed, so no row is refreshed.
     */
    private void getChlidFirebaseUsers(int position, String userId) {
        CommentList item = childComments.get(position);

        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean userBean) {

                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(userBean.getEmail());
                userInfo.setUserId(userBean.getUser_id());
                userInfo.setUserImage(userBean.getImage());
                userInfo.setUserName(userBean.getFirst_name() + " " + userBean.getLast_name());
                item.setUserInfo(userInfo);
                int index = childComments.indexOf(item);
                if (index >= 0)
                    feedsChildAdapter.notifyItemChanged(index);
            }

            @Override
            public void updateUser(FirebaseUserBean userBean) {

            }

            @Override
            public void deleteUser(FirebaseUserBean userBean) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called by a delete dialog once confirmed. editType 2 deletes the reply at selectedItem, 3
     * the post, and any other value, 1 included, the comment at selectedItem in commentsList.
     */
    @Override
    public void onDelete() {
        if (editType.equalsIgnoreCase("2")) {
            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
                hitDeleteCommentApi(childComments.get(selectedItem).getCommentId());
            else
                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
        } else if (editType.equalsIgnoreCase("3")) {
            if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
                hitPostDeleteApi(socialFeedsDetailResponse.getPostId());
            else
                AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));

        } else if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this))
            hitDeleteCommentApi(commentsList.get(selectedItem).getCommentId());
        else
            AppUtils.showToast(FeedsCommentsActivity.this, getString(R.string.no_internet));
    }

    @Override
    public void onDecline() {

    }


    /**
     * Handles the screen's fixed buttons. Post buttons read socialFeedsDetailResponse and
     * header-comment buttons read arrayList, so they rely on the post detail having arrived or on
     * replies mode respectively.
     */
    @OnClick({R.id.iv_back, R.id.iv_post_comment, R.id.tv_user_name_text, R.id.iv_user_image_feed, R.id.tv_user_parent_name, R.id.iv_heart_parent_comment, R.id.iv_user_image_parent, R.id.tv_parent_like, R.id.iv_new_post, R.id.iv_main_play_video, R.id.iv_main_play, R.id.cv_video, R.id.tv_post_description, R.id.iv_heart_feed, R.id.fl_like, R.id.iv_heart_detail, R.id.tv_like_feed, R.id.view_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // All three play targets open VideoPlayActivity with the media url, and only for a
            // post whose media type is video.
            case R.id.iv_main_play_video:
            case R.id.cv_video:
            case R.id.iv_main_play:
                if (socialFeedsDetailResponse.getMediaType().equalsIgnoreCase("video")) {
                    Intent videoIntent = new Intent(this, VideoPlayActivity.class);
                    videoIntent.putExtra("video", socialFeedsDetailResponse.getmediaUrl());
                    startActivity(videoIntent);
                }
                break;

            case R.id.iv_heart_feed:
            // The post heart toggles optimistically like the comment hearts: the request goes out,
            // and the flag, count, label colour and icon change at once, with the count floored at
            // 0 on unlike.
            case R.id.fl_like: {
                if (AppSharedPreference.getInstance().getBoolean(this, "is_guest_user")) {
                    new GuestUserPopup(this, null, getString(R.string.signup_to_continue)).show();
                } else
                    if (socialFeedsDetailResponse.getUserLike()) {
                    if (AppUtils.isInternetAvailable(this)) {
                        hitUnLikeFeedApi(socialFeedsDetailResponse.getPostId());
                        socialFeedsDetailResponse.setUserLike(false);
                        int likeCount = socialFeedsDetailResponse.getLikeCount();
                        if (likeCount > 0)
                            likeCount = likeCount - 1;
                        else
                            likeCount = 0;

                        socialFeedsDetailResponse.setLikeCount(likeCount);
                        tvLikeCount.setText(TextUtils.concat(String.valueOf(likeCount)));
                        tvLikeFeed.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorTextLightBlack));
                        ivHeart.setImageResource(R.drawable.ic_heart_inactive);
                    } else
                        AppUtils.showToast(this, getString(R.string.no_internet));

                } else {
                    if (AppUtils.isInternetAvailable(this)) {
                        hitLikeFeedApi(socialFeedsDetailResponse.getPostId());
                        socialFeedsDetailResponse.setUserLike(true);
                        int likeCount = socialFeedsDetailResponse.getLikeCount();
                        if (likeCount >= 0)
                            likeCount = likeCount + 1;
                        else
                            likeCount = 1;
                        socialFeedsDetailResponse.setLikeCount(likeCount);
                        tvLikeCount.setText(TextUtils.concat(String.valueOf(likeCount)));
                        tvLikeFeed.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                        ivHeart.setImageResource(R.drawable.ic_active_heart);
                    } else
                        AppUtils.showToast(this, getString(R.string.no_internet));
                }
                // The analytics type is the media type followed by a spaced bar and text when the
                // post has text, the media type alone otherwise, and text when there is no media
                // type, so an image post with text gives image | text.
                String type = "text" ;
                if (socialFeedsDetailResponse.getMediaType() != null && socialFeedsDetailResponse.getPostText().length()>0){
                    type = socialFeedsDetailResponse.getMediaType()+" | text";
                }
                else  if (socialFeedsDetailResponse.getMediaType() != null){
                    type = socialFeedsDetailResponse.getMediaType();
                }


                CleverTapUtils.getInstance().trackSocialLikeTapped("post", type, socialFeedsDetailResponse.getUserInfo().getUserName(), socialFeedsDetailResponse.getUserInfo().getUserId(), socialFeedsDetailResponse.getUserAddress(), socialFeedsDetailResponse.getCreatedAt(), socialFeedsDetailResponse.getCommentCount(), socialFeedsDetailResponse.getLikeCount());
                break;
            }
            // Send checks in this order: guest, empty box, a pending edit, then a new reply or a
            // new comment. editType 1 edits the comment at selectedItem, and any other non-empty
            // value edits the reply at selectedItem.
            case R.id.iv_post_comment:
                if (AppSharedPreference.getInstance().getBoolean(this, "is_guest_user")) {
                    new GuestUserPopup(this, null, getString(R.string.signup_to_continue)).show();
                } else if (!etWriteComment.getText().toString().trim().isEmpty()) {
                    if (editType.length() > 0) {
                        if (editType.equalsIgnoreCase("1")) {
                            if (AppUtils.isInternetAvailable(this))
                                hitEditCommentApi(commentsList.get(selectedItem).getCommentId(), commentsList.get(selectedItem).getCommentText());
                            else
                                AppUtils.showToast(this, getString(R.string.no_internet));
                        } else {
                            if (AppUtils.isInternetAvailable(this))
                                hitEditCommentonCommentApi(childComments.get(selectedItem).getCommentId(), childComments.get(selectedItem).getCommentText());
                            else
                                AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    } else if (from != null && from.equals("FeedsCommentsActivity") && commentId != null && !commentId.isEmpty()) {
                        // New text goes out as a reply in replies mode and as a comment otherwise.
                        // isCommentHit blocks a repeat send until the post reply arrives or the request fails.
                        if (!isCommentHit) {
                            if (AppUtils.isInternetAvailable(this)) {
                                isCommentHit = true;
                                hitCommentOnCommentApi();
                            } else
                                AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    } else {
                        if (!isCommentHit) {
                            if (AppUtils.isInternetAvailable(this)) {
                                isCommentHit = true;
                                hitCommentApi();
                            } else
                                AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }


                } else
                    AppUtils.showToast(this, getString(R.string.enter_some_comment));

                break;
            // Opens the post's likers when it has at least one like. The analytics type here has
            // no spaces: a video post with text gives video|text, media without text gives video
            // or image, and a post with neither media nor text gives an empty type.
            case R.id.iv_heart_detail:
                if (AppSharedPreference.getInstance().getBoolean(this, "is_guest_user")) {
                    new GuestUserPopup(this, null, getString(R.string.signup_to_clickSocial)).show();
                } else
                    if (socialFeedsDetailResponse.getLikeCount() > 0) {
                    if (AppUtils.isInternetAvailable(this)) {
                        AppUtils.showProgressDialog(this);
                        hitUsersLike(socialFeedsDetailResponse.getPostId());
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet));
                    }
                    Date finalDate = null;
                    String type = "text";
                    String date = socialFeedsDetailResponse.getCreatedAt();
                    SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSSS");
                    try {
                        finalDate = sdFormat.parse(date);
                    } catch (ParseException e) {
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(finalDate);
                    TimeZone timezone = TimeZone.getDefault();
                    int timeShift = timezone.getRawOffset() + timezone.getDSTSavings();
                    if (socialFeedsDetailResponse.getContainsmedia() != null && socialFeedsDetailResponse.getContainsmedia() ) {
                        if (socialFeedsDetailResponse.getMediaType().equalsIgnoreCase("video"))
                            type = "video";
                        else
                            type = "image";

                        if (socialFeedsDetailResponse.getPostText() != null && socialFeedsDetailResponse.getPostText().length()>0)
                            type = type+"|text";

                    }else if (socialFeedsDetailResponse.getPostText() == null || socialFeedsDetailResponse.getPostText().length()<=0)
                        type = "";

                    CleverTapUtils.getInstance().socailLikeCountTapped("post", type, socialFeedsDetailResponse.getUserInfo().getUserName(), socialFeedsDetailResponse.getUserId(), socialFeedsDetailResponse.getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)), socialFeedsDetailResponse.getCommentCount(), socialFeedsDetailResponse.getLikeCount());
                }
                break;
            // Toggles the like of the header comment in arrayList with the same floor at 0 and the
            // same singular label below 2 as elsewhere, then redraws the header label, its colour
            // and the heart.
            case R.id.tv_parent_like:
            case R.id.iv_heart_parent_comment:
                if (AppSharedPreference.getInstance().getBoolean(this, "is_guest_user")) {
                    new GuestUserPopup(this, null, getString(R.string.signup_to_continue)).show();
                } else {
                    commentTypeLike = "3";
                    if (arrayList.get(commentPosition).getUserLike()) {
                        if (AppUtils.isInternetAvailable(this)) {
                            hitUnLikeCommentApi(arrayList.get(commentPosition).getCommentId());
                            arrayList.get(commentPosition).setUserLike(false);
                            int likeCount = arrayList.get(commentPosition).getLikeCount();
                            if (likeCount > 0)
                                likeCount = likeCount - 1;
                            else
                                likeCount = 0;

                            arrayList.get(commentPosition).setLikeCount(likeCount);
                            String like = getString(R.string.like);
                            if (likeCount < 2) {
                                like = getString(R.string.like);
                            } else {
                                like = getString(R.string.likes);
                            }
                            tvLikeParent.setText(TextUtils.concat(likeCount + " " + like));
                            tvLikeParent.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorTextLightBlack));
                            ivHeartParent.setImageResource(R.drawable.ic_heart_inactive);
                        } else
                            AppUtils.showToast(this, getString(R.string.no_internet));


                    } else {
                        if (AppUtils.isInternetAvailable(this)) {
                            hitLikeCommentApi(arrayList.get(commentPosition).getCommentId());
                            arrayList.get(commentPosition).setUserLike(true);
                            int likeCount = arrayList.get(commentPosition).getLikeCount();
                            if (likeCount >= 0)
                                likeCount = likeCount + 1;
                            else
                                likeCount = 1;

                            arrayList.get(commentPosition).setLikeCount(likeCount);
                            String like = getString(R.string.like);
                            if (likeCount < 2) {
                                like = getString(R.string.like);
                            } else {
                                like = getString(R.string.likes);
                            }
                            tvLikeParent.setText(TextUtils.concat(likeCount + " " + like));
                            tvLikeParent.setTextColor(ContextCompat.getColor(this, com.torvitra.design.R.color.colorSkyBlue));
                            ivHeartParent.setImageResource(R.drawable.ic_active_heart);
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }
                }
                break;
            // Opens the post options menu; which entries it shows depends on whether postUserID is
            // the signed-in user.
            case R.id.iv_new_post:
                if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                    String s = getString(R.string.signup_to_continue);
                    new GuestUserPopup(this, null, s).show();
                } else
                    showPopUpWindow(ivNewPost, postUserID);
                break;
            // Taps on the post text open the link preview url in the web view, but only when the
            // post has preview metadata.
            case R.id.tv_post_description:
                if (socialFeedsDetailResponse.getPreviewMetadata()!=null)
                openWebView(socialFeedsDetailResponse.getPreviewMetadata().getUrl(),"");
                break;
            case R.id.tv_user_name_text:
            // Post author tap: commentTypeLike 4, then the same profile routing as for comment
            // authors, with a lookup when the author type is unknown. For a non-guest, an
            // author-tapped analytics event is then sent using the same type rule as the likes
            // count tap.
            case R.id.iv_user_image_feed: {
                if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                    new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                    // The guest branch leaves the case here, so no analytics event is sent for a
                    // guest.
                    break;
                } else {
                    commentTypeLike = "4";
                    if (socialFeedsDetailResponse.getUserInfo().getUserType() != null) {
                        String userType = socialFeedsDetailResponse.getUserInfo().getUserType();
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", socialFeedsDetailResponse.getUserInfo().getUserId());
                            startActivity(openEmployerProfile);
                        }
                    } else if (!isUserTapped) {
                        if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                            isUserTapped = true;
                            AppUtils.showProgressDialog(this);
                            hitGetUserType(socialFeedsDetailResponse.getUserId());
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }
                }
                Date finalDate = null;
                String type = "text";
                String date = socialFeedsDetailResponse.getCreatedAt();
                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSSS");
                try {
                    finalDate = sdFormat.parse(date);
                } catch (ParseException e) {
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(finalDate);
                TimeZone timezone = TimeZone.getDefault();
                int timeShift = timezone.getRawOffset() + timezone.getDSTSavings();
                if (socialFeedsDetailResponse.getContainsmedia() != null && socialFeedsDetailResponse.getContainsmedia()) {
                    if (socialFeedsDetailResponse.getMediaType().equalsIgnoreCase("video"))
                        type = "video";
                    else
                        type = "image";

                    if (socialFeedsDetailResponse.getPostText() != null && socialFeedsDetailResponse.getPostText().length() > 0)
                        type = type + "|text";
                }
                else if (socialFeedsDetailResponse.getPostText() == null || socialFeedsDetailResponse.getPostText().length() <= 0)
                   type = "";


                CleverTapUtils.getInstance().socialAuthorTapped("post", type, socialFeedsDetailResponse.getUserInfo().getUserName(), socialFeedsDetailResponse.getUserId(), socialFeedsDetailResponse.getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar.getTimeInMillis() + timeShift)), socialFeedsDetailResponse.getCommentCount(), socialFeedsDetailResponse.getLikeCount());
                break;
            }
            case R.id.tv_user_parent_name:
            // Header comment author tap with commentTypeLike 3; an unknown type is looked up, and
            // the answer routes through the final else of case 15, which reads arrayList at
            // commentPosition. The analytics event uses the fixed type text.
            case R.id.iv_user_image_parent:
                if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                    new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                    break;
                } else {
                    commentTypeLike = "3";
                    if (arrayList.get(commentPosition).getUserInfo().getUserType() != null) {
                        String userType = arrayList.get(commentPosition).getUserInfo().getUserType();
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                                Intent openUserProfile = new Intent(this, SocialCandidateDetailActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                                startActivity(openUserProfile);
                            } else {
                                Intent openUserProfile = new Intent(this, CandidateDetailsActivity.class);
                                openUserProfile.putExtra("from", "SocialFeedsActivity");
                                openUserProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                                startActivity(openUserProfile);


                            }
                        } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(FeedsCommentsActivity.this, "user_type"))) {
                            Intent openUserProfile = new Intent(this, SocialRecruiterDetailActivity.class);
                            openUserProfile.putExtra("from", "SocialFeedsActivity");
                            openUserProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                            startActivity(openUserProfile);

                        } else {
                            Intent openEmployerProfile = new Intent(this, EmployerProfileActivity.class);
                            openEmployerProfile.putExtra("from", "SocialFeedsActivity");
                            openEmployerProfile.putExtra("userId", arrayList.get(commentPosition).getUserInfo().getUserId());
                            startActivity(openEmployerProfile);
                        }
                    } else if (!isUserTapped) {
                        if (AppUtils.isInternetAvailable(FeedsCommentsActivity.this)) {
                            isUserTapped = true;
                            AppUtils.showProgressDialog(this);
                            hitGetUserType(arrayList.get(commentPosition).getUserId());
                        } else {
                            AppUtils.showToast(this, getString(R.string.no_internet));
                        }
                    }
                }
                Date finalDate1 = null;
                String date1 = arrayList.get(commentPosition).getCreatedAt();
                SimpleDateFormat sdFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSSSSSS");
                try {
                    finalDate1 = sdFormat1.parse(date1);
                } catch (ParseException e) {
                }
                Calendar calendar1 = Calendar.getInstance();
                calendar1.setTime(finalDate1);
                TimeZone timezone1 = TimeZone.getDefault();
                int timeShift1 = timezone1.getRawOffset() + timezone1.getDSTSavings();
                CleverTapUtils.getInstance().socialAuthorTapped("comment", "text", arrayList.get(commentPosition).getUserInfo().getUserName(), arrayList.get(commentPosition).getUserId(), arrayList.get(commentPosition).getUserInfo().getUserAddress(), DateUtils.getPostTime(String.valueOf(calendar1.getTimeInMillis() + timeShift1)), arrayList.get(commentPosition).getChildCommentCount(), arrayList.get(commentPosition).getLikeCount());
                break;

            // A tap on the post's like label lists its likers through the comment likes call when
            // the count is positive; the answer opens LikeFeedDialog like the other likers list.
            case R.id.tv_like_feed:
                if (AppSharedPreference.getInstance().getBoolean(FeedsCommentsActivity.this, "is_guest_user")) {
                    new GuestUserPopup(FeedsCommentsActivity.this, null, getString(R.string.signup_to_continue)).show();
                } else
                    if (socialFeedsDetailResponse.getLikeCount() > 0) {
                    if (AppUtils.isInternetAvailable(this))
                        hitCommentLikeApi(socialFeedsDetailResponse.getPostId());
                    else
                        AppUtils.showToast(this, getString(R.string.no_internet));
                }
                break;
            // Both callbacks are empty, so closing the popup changes no state on this screen.
            case R.id.view_comment:
                new VerifyingAccountPopUp(this, "4", new DialogClickListener() {
                    @Override
                    public void onConfirmation() {

                    }

                    @Override
                    public void onDecline() {

                    }
                }).show();
                break;
        }
    }


    /**
     * Edit for a reply: the same body as hitEditCommentApi with the box's trimmed text, answered
     * as type 6, which updates childComments at selectedItem.
     */
    private void hitEditCommentonCommentApi(String commentId, String commentText) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_text", etWriteComment.getText().toString().trim());
            object.put("comment_id", commentId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.editCommentApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, 6);
    }

    /**
     * Posts the box text as a reply, with parent_type comment and parent_id commentId. Answer type
     * 2 appends the reply to childComments and raises the header reply count.
     */
    private void hitCommentOnCommentApi() {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_text", etWriteComment.getText().toString().trim());
            object.put("parent_type", "comment");
            object.put("parent_id", commentId);
            object.putOpt("lat", 39.43);
            object.putOpt("lon", 67.34);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.postCommentApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, 2);
    }
    /**
     * Asks for the users who liked the post; answered as GET_USER_LIKE.
     */
    private void hitUsersLike(String postId){

        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getUserLike(postId);
        ApiCall.getInstance().hitService(this, call, this, GET_USER_LIKE);


    }

    /**
     * Receives a comment id from the list rows or the post id from tv_like_feed; answered as
     * GET_COMMENT_LIKE.
     */
    private void hitCommentLikeApi(String postId){
        ApiInterface apiInterface = RestApi.readSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.getCommentLike(postId);
        ApiCall.getInstance().hitService(this, call, this, GET_COMMENT_LIKE);
    }

    /**
     * Fetches the user's details from the user service with the id both in the path and as a query
     * value; onSuccess reads only the user type from the answer.
     */
    private void hitGetUserType(String userId) {

        ApiInterface apiInterface = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        Call<ResponseBody> call = apiInterface.userDetailsCall(userId, params);
        ApiCall.getInstance().hitService(this, call, this, GET_USER_TYPE_REQUEST);
    }

    /**
     * Posts the box text as a top-level comment, with parent_type post and parent_id feedId.
     * Answer type 3 appends it to commentsList and raises the post's comment count.
     */
    private void hitCommentApi() {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("comment_text", etWriteComment.getText().toString().trim());
            object.put("parent_type", "post");
            object.put("parent_id", feedId);
            object.putOpt("lat", 39.43);
            object.putOpt("lon", 67.34);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.postCommentApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, 3);
    }


    /**
     * The post menu shows edit and delete when the stored user_id equals userId, ignoring case,
     * and report and block otherwise.
     */
    private void showPopUpWindow(ImageView more, String userId) {

        PopupMenu popup = new PopupMenu(this, more);
        popup.inflate(R.menu.social_feed_options);
        popup.getMenu().findItem(R.id.menu1).setVisible(AppSharedPreference.getInstance().getString(this, "user_id").equalsIgnoreCase(userId));
        popup.getMenu().findItem(R.id.menu2).setVisible(!AppSharedPreference.getInstance().getString(this, "user_id").equalsIgnoreCase(userId));
        popup.getMenu().findItem(R.id.menu_item_block).setVisible(!AppSharedPreference.getInstance().getString(this, "user_id").equalsIgnoreCase(userId));
        popup.getMenu().findItem(R.id.menu3).setVisible(AppSharedPreference.getInstance().getString(this, "user_id").equalsIgnoreCase(userId));

        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                // Edit opens CreateSocialFeedActivity with the post id and text and, for an image
                // or video with a media id, its media id, url and type. Request code 100 comes
                // back to onActivityResult, which closes this screen.
                case R.id.menu1:
                    Intent intent = new Intent(this, CreateSocialFeedActivity.class);
                    intent.putExtra("post_id", socialFeedsDetailResponse.getPostId());
                    intent.putExtra("post_text", socialFeedsDetailResponse.getPostText());
                    if (socialFeedsDetailResponse.getmediaId() != null && socialFeedsDetailResponse.getMediaType().equalsIgnoreCase("image")) {
                        intent.putExtra("post_image_id", socialFeedsDetailResponse.getmediaId());
                        intent.putExtra("post_image", socialFeedsDetailResponse.getmediaUrl());
                        intent.putExtra("media_type", socialFeedsDetailResponse.getMediaType());
                    } else if (socialFeedsDetailResponse.getmediaId() != null && socialFeedsDetailResponse.getMediaType().equalsIgnoreCase("video")) {
                        intent.putExtra("post_image_id", socialFeedsDetailResponse.getmediaId());
                        intent.putExtra("post_image", socialFeedsDetailResponse.getmediaUrl());
                        intent.putExtra("media_type", socialFeedsDetailResponse.getMediaType());

                    }

                    startActivityForResult(intent, 100);
                    break;

                case R.id.menu2:
                    // Report, block and delete set editType 3 first, so onConfirmation and
                    // onDelete act on the post; cancelling any of them resets it.
                    editType = "3";
                    ReportPostDialog reportDialog = new ReportPostDialog(1, ActionSeverity.REPORT, this);
                    reportDialog.setOnCancelListener(dialog -> editType = "");
                    reportDialog.show();

                    //Report post
                    break;

                case R.id.menu_item_block:
                    editType = "3";

                    //Block
                    ReportPostDialog blockDialog = new ReportPostDialog(1, ActionSeverity.BLOCK, this);
                    blockDialog.setOnCancelListener(dialog -> editType = "");
                    blockDialog.show();
                    break;
                case R.id.menu3:
                    editType = "3";

                    //Delete post
                    DeletePostDialog deleteDialog = new DeletePostDialog(this, null, this);
                    deleteDialog.setOnCancelListener(dialog -> editType = "");
                    deleteDialog.show();
                    break;
            }

            return false;
        });
        popup.show();


    }


    /**
     * Reports the post with the chosen reason; answered as API_REQUEST_POST_REPORT.
     */
    private void hitReportPostApi(String postId, String reportMessage) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("post_id", postId);
            object.put("reporting_reason", reportMessage);
            object.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_POST_REPORT);
    }

    /**
     * Deletes the post; answered as API_REQUEST_POST_DELETE.
     */
    private void hitPostDeleteApi(String postId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = apiInterface.deletePostApi(postId);
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_POST_DELETE);
    }

    /**
     * Post unlike and like go through the same call as post reports, told apart by the action
     * value, and are answered as API_REQUEST_POST_UNLIKE and API_REQUEST_POST_LIKE.
     */
    private void hitUnLikeFeedApi(String postId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("post_id", postId);
            object.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_POST_UNLIKE);
    }

    private void hitLikeFeedApi(String postId) {
        ApiInterface apiInterface = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject object = new JSONObject();
        try {
            object.put("post_id", postId);
            object.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<ResponseBody> call = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(object)));
        ApiCall.getInstance().hitService(this, call, this, API_REQUEST_POST_LIKE);
    }


    /**
     * Serializable holder for one comment, the type handed over by the CommentListener and
     * FeedCommentsListener callbacks. Java serialization of an instance succeeds only when
     * firebaseUserBean and timestamp hold serializable values; otherwise it throws
     * NotSerializableException.
     */
    public static class CommentModel implements Serializable {
        private String commentText;
        private String commentId;
        private String userId;
        /**
         * Author data, read through getUserInfo and written through setUserBean.
         */
        private FirebaseUserBean firebaseUserBean;
        private ArrayList<String> likes;
        /**
         * Typed as Object, so a reader must know which kind of timestamp was stored before using
         * it.
         */
        private Object timestamp;
        private int commentCount;
        /**
         * Read by isLike and written by setLike.
         */
        private boolean isLike;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getCommentText() {
            return commentText;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
        }

        public FirebaseUserBean getUserInfo() {
            return firebaseUserBean;
        }

        public void setUserBean(FirebaseUserBean firebaseUserBean) {
            this.firebaseUserBean = firebaseUserBean;
        }

        public Object getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Object timestamp) {
            this.timestamp = timestamp;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
