/*
 * Shows one user's social posts in a paged, swipe-to-refresh list and lets the viewer like,
 * comment on, share, edit, report or delete them. onCreate binds the views, builds the list and
 * adapter, attaches the scroll listener and requests the first window of posts, 0 to 19. Every
 * network reply comes back through onSuccess, onError or onFailure, which tell requests apart by
 * code: 1 report, 2 feed page, 3 delete, 4 unlike, 5 like, 10 user type, 511 share link.
 * startCount, endCount and isLoading are shared by the scroll listener, the refresh listener,
 * onActivityResult and the feed reply, and any reset to 0..19 makes the next feed reply replace
 * the list instead of appending to it. Post ids and user ids are saved when a request is sent, so
 * its reply acts on the right row even after later taps.
 */
package com.torvitra.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.firestore.ListenerRegistration;
import com.torvitra.R;
import com.torvitra.adapters.SocialFeedsAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.DeletePostDialog;
import com.torvitra.dialog.ReportReasonDialog;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.interfaces.DeleteExperienceListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.socialFeeds.Datum;
import com.torvitra.models.socialFeeds.UserInfo;
import com.torvitra.models.social_share.SocialFeedsDetailResponse;
import com.torvitra.models.user_post_list.UserSocialPostResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.FireAnalytics;
import com.torvitra.values.UserType;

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
 * Receives API replies through the NetworkListener callbacks and dialog results through
 * onConfirmation, onDelete and onDecline, all of which run on this activity.
 */
public class UserFeedActivity extends BaseActivity implements NetworkListener, DialogClickListener, DeleteExperienceListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_create_post)
    LinearLayout rlCreatePost;
    /**
     * Built in initAdapter over feedList, so the adapter and the activity share one list and every
     * change here needs a matching notify call.
     */
    private SocialFeedsAdapter socialFeedsAdapter;
    /**
     * Vertical manager shared by the RecyclerView and the scroll listener, which reads its child
     * count and first visible position to detect the end of the list.
     */
    private LinearLayoutManager layoutManager;
    private final int SOCIAL_COUNTS = 6;

    private ArrayList<Datum> feedList;
    private HashMap<String, ListenerRegistration> commentListenerMap;
    /**
     * The row index saved on the last click. The report and delete dialogs read it when confirmed;
     * the replies act on the post or user they were sent for (likePostId, removePostId,
     * typeUserId), since a later tap moves this index.
     */
    private int selectedItem;

    /**
     * Request code for the user-type lookup made when a tapped author has no type; its reply picks
     * which profile screen to open.
     */
    private static final int GET_USER_TYPE_REQUEST = 10;
    /**
     * Request code for the share-link lookup, also the case label in onSuccess that hands the
     * returned URL to the share sheet.
     */
    public static final int REQUEST_GET_SHARE_LINK = 511;
    /**
     * Inclusive window of posts sent as "start" and "end"; after a full page of 20 the window
     * moves on, for example 0..19 to 20..39.
     */
    private int startCount = 0;
    private int endCount = 19;
    /**
     * True while a page is in flight or once a short page shows there are no more posts; while
     * true, scrolling to the end sends nothing.
     */
    private boolean isLoading = false;
    private boolean clearList = false;
    /**
     * Marks a feed request (code 2) as outstanding, because onFailure gets no request code and
     * uses this flag to decide whether to reopen paging.
     */
    private boolean feedRequestPending = false;
    /**
     * Id of the user whose posts are listed, taken from the "userId" extra; it stays empty when
     * the extra is missing.
     */
    private String userID = "";
    /**
     * Ids saved when a request is sent and read by its reply: likePostId for like and unlike,
     * removePostId for report and delete, typeUserId for the user-type lookup.
     */
    private String likePostId, removePostId, typeUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_feeds);
        // The views must be bound before initData and initAdapter use them, and initData must run
        // first because it creates feedList, which the adapter is built over.
        ButterKnife.bind(this);
        initData();
        initAdapter();
        // The scroll listener is attached after initAdapter because it reads layoutManager, which
        // initAdapter creates.
        initScrollListener();
        clearList = true;
        if (AppUtils.isInternetAvailable(this))
            hitGetFeedsApi(userID);
        else
            AppUtils.showToast(this, getString(R.string.no_internet));
    }

    private void initScrollListener() {
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleChildCount = layoutManager.getChildCount();
                int total = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Fires when the last visible row reaches the end of the adapter, for example 5
                // visible children starting at position 15 of 20 items; an empty list reports
                // position -1 and is skipped.
                if ((visibleChildCount + firstVisibleItemPosition) >= total && firstVisibleItemPosition >= 0) {
                    // isLoading gates paging: it is set before the request and cleared when a full
                    // page arrives, the window is reset, or the request cannot be sent or fails.
                    if (!isLoading) {
                        isLoading = true;
                        if (AppUtils.isInternetAvailable(UserFeedActivity.this))
                            hitGetFeedsApi(userID);
                        else {
                            AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
                            isLoading = false;
                            // Without a connection the footer is taken off again so the list does
                            // not keep showing a load that was never sent.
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
     * Asks for the current startCount..endCount window of the given user's posts; the progress
     * dialog shown here is hidden by whichever callback answers.
     */
    private void hitGetFeedsApi(String userID) {
        AppUtils.showProgressDialog(this);
        ApiInterface apiService = RestApi.readSocialFeedsService(this, ApiInterface.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("start", String.valueOf(startCount));
        param.put("end", String.valueOf(endCount));
        Call<ResponseBody> call = apiService.hitSocialCountsApi(userID, param);
        // Set before the call is dispatched so that a failure reported during dispatch still finds
        // the flag raised and reopens paging.
        feedRequestPending = true;
        ApiCall.getInstance().hitService(this, call, this, 2);
    }

    private void initData() {
        feedList = new ArrayList<>();
        commentListenerMap = new HashMap<>();
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        // The new-post button and the create-post bar are hidden, so this screen only lists posts.
        ivNewPost.setVisibility(View.GONE);
        rlCreatePost.setVisibility(View.GONE);
        if (getIntent().getStringExtra("userId") != null) {
            userID = getIntent().getStringExtra("userId");
        }
        // Pull to refresh resets the window to 0..19 and clears isLoading, so a list that had
        // reached its last page can be loaded again and the reply replaces the rows.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            clearList = true;
            // The refresh spinner is stopped at once instead of waiting for the reply.
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;
            isLoading = false;
            if (AppUtils.isInternetAvailable(UserFeedActivity.this))
                hitGetFeedsApi(userID);
            else
                AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
        });
    }

    private void initAdapter() {
        // Row clicks arrive with the row position, which is stored in selectedItem before the
        // clicked view's id decides the action.
        socialFeedsAdapter = new SocialFeedsAdapter(this, feedList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int pos, View view) {
                selectedItem = pos;
                switch (view.getId()) {
                    case R.id.cv_social_feeds:
                        openCommentActivity(feedList.get(pos).getPostId());
                        break;

                    case R.id.iv_user_image_feed:
                        // Nothing happens when the author info has not been filled in yet, for
                        // example while its Firebase lookup is still pending.
                        if (feedList.get(pos).getUserInfo() == null)
                            break;
                        // Author candidate and viewer candidate opens
                        // SocialCandidateDetailActivity, author candidate and viewer not opens
                        // CandidateDetailsActivity, otherwise a recruiter viewer gets
                        // SocialRecruiterDetailActivity and anyone else EmployerProfileActivity;
                        // with no author type, the type is fetched first and the same table is
                        // applied in onSuccess.
                        if (feedList.get(pos).getUserInfo().getUserType() != null) {
                            String type = feedList.get(pos).getUserInfo().getUserType();
                            if (UserType.Companion.isCandidate(type)) {
                                if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(UserFeedActivity.this, "user_type"))) {
                                    Intent detailIntent = new Intent(UserFeedActivity.this, SocialCandidateDetailActivity.class);
                                    detailIntent.putExtra("from", "UserFeedActivity");
                                    detailIntent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                    startActivity(detailIntent);
                                } else {
                                    Intent detailIntent = new Intent(UserFeedActivity.this, CandidateDetailsActivity.class);
                                    detailIntent.putExtra("from", "UserFeedActivity");
                                    detailIntent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                    startActivity(detailIntent);
                                }
                            } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(UserFeedActivity.this, "user_type"))) {
                                Intent detailIntent = new Intent(UserFeedActivity.this, SocialRecruiterDetailActivity.class);
                                detailIntent.putExtra("from", "UserFeedActivity");
                                detailIntent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(detailIntent);
                            } else {
                                Intent detailIntent = new Intent(UserFeedActivity.this, EmployerProfileActivity.class);
                                detailIntent.putExtra("from", "UserFeedActivity");
                                detailIntent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(detailIntent);
                            }
                        } else if (AppUtils.isInternetAvailable(UserFeedActivity.this))
                            hitGetUserType(feedList.get(pos).getUserId());
                        else
                            AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
                        break;

                    case R.id.fl_like:
                    case R.id.tv_like_feed: {
                        // The request sent depends on the row's current like state, but the row
                        // itself changes only after the server accepts the request, in the code 4
                        // or 5 reply.
                        if (feedList.get(pos).getUserLike()) {
                            if (AppUtils.isInternetAvailable(UserFeedActivity.this))
                                hitUnLikeFeedApi(feedList.get(pos).getPostId());
                            else
                                AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
                        } else {
                            if (AppUtils.isInternetAvailable(UserFeedActivity.this))
                                hitLikeFeedApi(feedList.get(pos).getPostId());
                            else
                                AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
                        }
                        break;
                    }

                    case R.id.fl_comment:
                    case R.id.tv_comment:
                        openCommentActivity(feedList.get(pos).getPostId());
                        break;

                    case R.id.tv_share: {
                        FireAnalytics.logAnalyticEvent(UserFeedActivity.this, "social_post_share");
                        if (AppUtils.isInternetAvailable(UserFeedActivity.this)) {
                            // hitGetShareUrl does not show the progress dialog itself, so it is
                            // shown here and hidden in onSuccess or onError.
                            AppUtils.showProgressDialog(UserFeedActivity.this);
                            hitGetShareUrl(feedList.get(pos).getPostId());
                        } else
                            AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
                        break;
                    }
                }
            }

            @Override
            public void onOptionsClick(int pos, int from, ActionSeverity severity) {
                selectedItem = pos;
                if (from == 0) {
                    Intent createPostIntent = new Intent(UserFeedActivity.this, CreateSocialFeedActivity.class);
                    createPostIntent.putExtra("post_id", feedList.get(selectedItem).getPostId());
                    createPostIntent.putExtra("post_text", feedList.get(selectedItem).getPostText());
                    // Media id and URL are passed only for posts that have media, so the editor
                    // gets no image extras for text-only posts.
                    if (feedList.get(selectedItem).getMediaId() != null) {
                        createPostIntent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId());
                        createPostIntent.putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                    }
                    // The editor result comes back to onActivityResult with code 100, where an OK
                    // result with data reloads the feed from the first window.
                    startActivityForResult(createPostIntent, 100);
                } else if (from == 2) {
                    DeletePostDialog dialog = new DeletePostDialog(UserFeedActivity.this, null, UserFeedActivity.this);
                    dialog.show();
                }
            }
        });
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    private void hitGetUserType(String userID) {
        // Saved so the reply opens the profile of the user whose avatar was tapped, not of
        // whatever row was tapped since.
        typeUserId = userID;
        ApiInterface apiService = RestApi.createServiceNewUser(this, ApiInterface.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", userID);
        Call<ResponseBody> call = apiService.userDetailsCall(userID, param);
        ApiCall.getInstance().hitService(this, call, this, GET_USER_TYPE_REQUEST);
    }

    /**
     * Unlike and like share one endpoint with a JSON body {post_id, action}; only the request
     * codes 4 and 5 tell the replies apart.
     */
    private void hitUnLikeFeedApi(String postId) {
        likePostId = postId;
        ApiInterface service = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject params = new JSONObject();
        try {
            params.put("post_id", postId);
            params.put("action", "UNLIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.valueOf(params));
        Call<ResponseBody> call = service.reportPostApi(body);
        ApiCall.getInstance().hitService(this, call, this, 4);
    }

    private void hitLikeFeedApi(String postId) {
        likePostId = postId;
        ApiInterface service = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject params = new JSONObject();
        try {
            params.put("post_id", postId);
            params.put("action", "LIKE");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.valueOf(params));
        Call<ResponseBody> call = service.reportPostApi(body);
        ApiCall.getInstance().hitService(this, call, this, 5);
    }

    /**
     * Shows the post with this id (wherever it sits now) as liked or not, its count moved by one
     * and never below 0.
     */
    private void showLike(String postId, boolean liked) {
        for (int i = 0; i < feedList.size(); i++) {
            if (postId != null && postId.equals(feedList.get(i).getPostId())) {
                Datum item = feedList.get(i);
                // The count moves by one from the stored value, with null read as 0: 3 liked
                // becomes 4, 3 unliked becomes 2, and a null count unliked gives -1, which is
                // stored as 0.
                int likeCount = (item.getLikeCount() == null ? 0 : item.getLikeCount()) + (liked ? 1 : -1);
                item.setUserLike(liked);
                item.setLikeCount(Math.max(likeCount, 0));
                socialFeedsAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * The reply, code 511, is parsed as SocialFeedsDetailResponse and its share URL goes to
     * inviteAndShare.
     */
    private void hitGetShareUrl(String postId) {
        ApiInterface service = RestApi.readSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = service.getShareLink(postId);
        ApiCall.getInstance().hitService(this, call, this, REQUEST_GET_SHARE_LINK);
    }

    private void openCommentActivity(String feedId) {
        Intent commentIntent = new Intent(this, FeedsCommentsActivity.class);
        commentIntent.putExtra("feed_id", feedId);
        commentIntent.putExtra("from", "UserFeedActivity");
        // Code 200 lets onActivityResult reload the feed even when the comments screen closes
        // without RESULT_OK, so changed comment counts show up.
        startActivityForResult(commentIntent, 200);
    }

    @OnClick({R.id.iv_back, R.id.iv_new_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // iv_new_post opens the editor with code 100, the same code used for editing, so
                // both return through the same reload path.
                onBackPressed();
                break;

            case R.id.iv_new_post:
                startActivityForResult(new Intent(this, CreateSocialFeedActivity.class), 100);
                break;
        }
    }

    @Override
    public void onSuccess(int responseCode, String data, int requestCode) {
        // The progress dialog is hidden for every reply. Each case treats a JSON "error" whose
        // string form is "null" as success; any other value is shown as a toast, and a missing key
        // throws and is only logged.
        AppUtils.hideProgressDialog();
        switch (requestCode) {
            // report and delete both drop the post from the list
            case 1:
            // A successful report or delete drops the reported or deleted post's row.
            case 3: {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        // The post is found by its id, since selectedItem follows later taps.
                        for (int i = 0; i < feedList.size(); i++) {
                            if (removePostId != null && removePostId.equals(feedList.get(i).getPostId())) {
                                feedList.remove(i);
                                socialFeedsAdapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            // The feed request is no longer outstanding once any reply arrives, so a later
            // onFailure leaves paging alone.
            case 2:
                feedRequestPending = false;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            UserSocialPostResponse feedsResponse = objectMapper.readValue(data, UserSocialPostResponse.class);
                            // Non-empty page: in the first window the list is replaced, otherwise
                            // the page is appended and the window moves on if more posts may
                            // follow.
                            if (feedsResponse.getData().getPostList().size() > 0) {
                                if (swipeRefreshLayout.isRefreshing())
                                    swipeRefreshLayout.setRefreshing(false);
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();
                                    socialFeedsAdapter.isLoadingAdded = false;
                                }
                                // Fewer than 20 posts marks the last page and leaves isLoading
                                // true, so scrolling sends nothing more until a refresh or reload
                                // resets it.
                                if (feedsResponse.getData().getPostList().size() < 20) {
                                    isLoading = true;
                                } else {
                                    startCount = endCount + 1;
                                    endCount = endCount + 20;
                                    isLoading = false;
                                }
                                if (feedList.size() > 0 && socialFeedsAdapter.isLoadingAdded)
                                    socialFeedsAdapter.removeLoadingFooter();
                                feedList.addAll(feedsResponse.getData().getPostList());

                                // This scans the whole list, not just the new page. Every post
                                // that lacks author info but has a non-empty userId triggers a
                                // Firebase lookup, and the result is written back to that post.
                                for (int i = 0; i < feedList.size(); i++) {
                                    if (feedList.get(i).getUserInfo() == null && feedList.get(i).getUserId() != null && !feedList.get(i).getUserId().isEmpty())
                                        getFirebaseUsers(i, feedList.get(i).getUserId());
                                }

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
                                } else
                                    noData.setVisibility(View.GONE);
                                if (isLoading && socialFeedsAdapter.isLoadingAdded)
                                    socialFeedsAdapter.removeLoadingFooter();
                                socialFeedsAdapter.notifyDataSetChanged();
                            } else {
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();
                                    socialFeedsAdapter.isLoadingAdded = false;
                                    socialFeedsAdapter.notifyDataSetChanged();
                                    if (feedList.size() == 0) {
                                        noData.setVisibility(View.VISIBLE);
                                        tvNoDataTitle.setText(R.string.no_feeds);
                                        tvNoDataSubtitle.setText(R.string.to_seed_data_in_list);
                                    } else
                                        noData.setVisibility(View.GONE);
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

            // An accepted unlike or like is shown on the post it was sent for (likePostId).
            case 4:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else
                        showLike(likePostId, false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 5:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else
                        showLike(likePostId, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The user-type reply is parsed with no error check, and a missing type becomes "",
            // which skips the candidate branch and leaves only the viewer's own type to choose
            // between recruiter and employer screens.
            case GET_USER_TYPE_REQUEST:
                try {
                    ObjectMapper objectMapper = new ObjectMapper();
                    CandidateDetailsResponse candidateResponse = objectMapper.readValue(data, CandidateDetailsResponse.class);
                    String userType = "";
                    if (candidateResponse != null && candidateResponse.getData() != null && candidateResponse.getData().getUserType() != null)
                        userType = candidateResponse.getData().getUserType();

                    if (UserType.Companion.isCandidate(userType)) {
                        if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(this, "user_type"))) {
                            Intent detailIntent = new Intent(UserFeedActivity.this, SocialCandidateDetailActivity.class);
                            detailIntent.putExtra("from", "UserFeedActivity");
                            detailIntent.putExtra("userId", typeUserId);
                            startActivity(detailIntent);
                        } else {
                            Intent detailIntent = new Intent(UserFeedActivity.this, CandidateDetailsActivity.class);
                            detailIntent.putExtra("from", "UserFeedActivity");
                            detailIntent.putExtra("userId", typeUserId);
                            startActivity(detailIntent);
                        }
                    } else if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(this, "user_type"))) {
                        Intent detailIntent = new Intent(UserFeedActivity.this, SocialRecruiterDetailActivity.class);
                        detailIntent.putExtra("from", "UserFeedActivity");
                        detailIntent.putExtra("userId", typeUserId);
                        startActivity(detailIntent);
                    } else {
                        Intent detailIntent = new Intent(UserFeedActivity.this, EmployerProfileActivity.class);
                        detailIntent.putExtra("from", "UserFeedActivity");
                        detailIntent.putExtra("userId", typeUserId);
                        startActivity(detailIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The progress dialog shown when share was tapped has already been hidden at the top
            // of onSuccess.
            case REQUEST_GET_SHARE_LINK:
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                        AppUtils.showToast(this, jsonObject.getString("error"));
                    else {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            SocialFeedsDetailResponse response = objectMapper.readValue(data, SocialFeedsDetailResponse.class);
                            inviteAndShare(response.getData().getShareUrl());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    private void inviteAndShare(String shareUrl) {
        // Hands the URL with two string resources to AppUtils.share.
        AppUtils.share(this, shareUrl, getString(R.string.refer_jobget_application), getString(R.string.invite_via));
    }

    /**
     * Fills in the author of the post at pos from Firebase, wherever that post sits when the answer
     * arrives (nothing if it has left the list). Only the first lookup result is used; updates and
     * deletions are ignored.
     */
    private void getFirebaseUsers(int pos, String userId) {
        // The row object is captured now, because pos can point to a different post once the list
        // is reloaded or a row is removed before Firebase answers.
        Datum item = feedList.get(pos);
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean userBean) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(userBean.getEmail());
                userInfo.setUserId(userBean.getUser_id());
                userInfo.setUserImage(userBean.getImage());
                // The display name is the first and last name joined by one space.
                userInfo.setUserName(userBean.getFirst_name() + " " + userBean.getLast_name());
                int index = feedList.indexOf(item);
                if (index >= 0) {
                    item.setUserInfo(userInfo);
                    socialFeedsAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void updateUser(FirebaseUserBean updatedUserBean) {

            }

            @Override
            public void deleteUser(FirebaseUserBean deletedUserBean) {
            }
        });
    }

    @Override
    public void onError(String errorResponse, int requestCode) {
        AppUtils.hideProgressDialog();
        if (requestCode == 2) {
            feedRequestPending = false;
            isLoading = false;
        }
        try {
            JSONObject jsonObject = new JSONObject(errorResponse);
            if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                AppUtils.showToast(UserFeedActivity.this, jsonObject.getString("error"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        if (feedRequestPending) {
            feedRequestPending = false;
            isLoading = false;
        }
    }

    /**
     * Callback pair that delivers a FeedsModel with an int origin tag, or the exception that
     * stopped the load.
     */
    public interface SocialFeedsListener {
        void getFeeds(FeedsModel feedsModel, int from);

        void onError(Exception e);
    }

    @Override
    protected void onDestroy() {
        // The adapter's player is released before the activity is torn down.
        socialFeedsAdapter.releasePlayer();
        super.onDestroy();

    }

    private void hitPostDeleteApi(String postId) {
        // Saved so the code 3 reply, which shares the report's removal handling, drops this post
        // by id.
        removePostId = postId;
        ApiInterface apiService = RestApi.createSocialFeedsService(this, ApiInterface.class);
        Call<ResponseBody> call = apiService.deletePostApi(postId);
        ApiCall.getInstance().hitService(this, call, this, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result with data from any child reloads from the first window, and both values of
        // the "type" extra reload the same way; an OK result with no data changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getStringExtra("type").equalsIgnoreCase("1")) {
                    if (AppUtils.isInternetAvailable(this)) {
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        hitGetFeedsApi(userID);
                    } else
                        AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
                } else {
                    if (AppUtils.isInternetAvailable(this)) {
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        hitGetFeedsApi(userID);
                    } else
                        AppUtils.showToast(this, getString(R.string.no_internet));
                }
            }
        } else if (requestCode == 200) {
            if (AppUtils.isInternetAvailable(this)) {
                startCount = 0;
                endCount = 19;
                isLoading = false;
                hitGetFeedsApi(userID);
            } else
                AppUtils.showToast(this, getString(R.string.no_internet));
        }
    }

    @Override
    public void onConfirmation() {
        // Confirmation opens a reason picker, and the report is sent, with code 1, only after a
        // reason is chosen; declining the picker sends nothing.
        ReportReasonDialog reportReasonDialog = new ReportReasonDialog(this, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reportReason) {
                if (AppUtils.isInternetAvailable(UserFeedActivity.this)) {
                    hitReportPostApi(feedList.get(selectedItem).getPostId(), reportReason);
                } else
                    AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
            }

            @Override
            public void onDecline() {

            }
        });
        reportReasonDialog.show();
    }

    private void hitReportPostApi(String postId, String reason) {
        // The report uses the like endpoint with action REPORT and a reporting_reason, and the
        // saved id lets the code 1 reply remove the reported post.
        removePostId = postId;
        ApiInterface service = RestApi.createSocialFeedsService(this, ApiInterface.class);
        JSONObject params = new JSONObject();
        try {
            params.put("post_id", postId);
            params.put("reporting_reason", reason);
            params.put("action", "REPORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), String.valueOf(params));
        Call<ResponseBody> call = service.reportPostApi(body);
        ApiCall.getInstance().hitService(this, call, this, 1);
    }

    @Override
    public void onDelete() {
        if (AppUtils.isInternetAvailable(this)) {
            // Deletes the post at selectedItem, the row whose options were opened, and the code 3
            // reply drops it from the list.
            hitPostDeleteApi(feedList.get(selectedItem).getPostId());
        } else
            AppUtils.showToast(UserFeedActivity.this, getString(R.string.no_internet));
    }

    @Override
    public void onDecline() {

    }

    /**
     * Plain holder for one feed entry with its text, image, author, comment count, like state and
     * the list of likes; the timestamp is typed Object and stored as given.
     */
    public static class FeedsModel {
        private String feedId;
        private String feedText;
        private String feedImage;
        private String userId;
        private int commentCount;
        private boolean isLike;
        private ArrayList<String> likes;
        private Object timestamp;
        private FirebaseUserBean firebaseUserBean;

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

    /**
     * Single callback that delivers a comment count.
     */
    public interface CommentsCountListener {
        void getCount(int count);
    }

}
