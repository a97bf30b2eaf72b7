/*
 * Shows one page of the social feed. It loads user posts and activity entries from the feed
 * service in windows of twenty, shows them through NewSocialFeedsAdapter, and handles taps on
 * avatars, likes, comments, shares, media and job cards. Most network calls go through ApiCall
 * with a request code, and their answers come back to this fragment's onSuccess, onError or
 * onFailure, which switch on that code. Whatever an answer needs (feedData, selectedItem,
 * likePostId, removePostId, userIdTapped, likeTypeListing) is stored in fields before the call
 * goes out. Posting media is a chain: fetch upload fields, get permissions, capture or pick, trim
 * videos, then open CreateSocialFeedActivity, whose result reloads the first page. The feed
 * query's location is read from and written to the parent SocialTabFragment.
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
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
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
import com.google.gson.Gson;
import com.torvitra.JobGetApplication;
import com.torvitra.R;
import com.torvitra.activities.CandidateDetailsActivity;
import com.torvitra.activities.CreateSocialFeedActivity;
import com.torvitra.activities.CropActivity;
import com.torvitra.activities.EmployerProfileActivity;
import com.torvitra.activities.FeedsCommentsActivity;
import com.torvitra.activities.FullScreenImageSliderActivity;
import com.torvitra.activities.JobDetailsActivity;
import com.torvitra.activities.JobExpireActivity;
import com.torvitra.activities.PartnerJobsWebViewActivity;
import com.torvitra.activities.SocialCandidateDetailActivity;
import com.torvitra.activities.SocialFeedsNotificationActivity;
import com.torvitra.activities.SocialRecruiterDetailActivity;
import com.torvitra.activities.SocialTabActivity;
import com.torvitra.activities.TrimmerActivity;
import com.torvitra.activities.VideoPlayActivity;
import com.torvitra.activities.WebViewActivity;
import com.torvitra.adapters.NewSocialFeedsAdapter;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.chatModule.interfaces.FirebaseUserListener;
import com.torvitra.dialog.ActivityDetailDialog;
import com.torvitra.dialog.ChooseCameraGallery;
import com.torvitra.dialog.DeletePostDialog;
import com.torvitra.dialog.GuestUserPopup;
import com.torvitra.dialog.LikeFeedDialog;
import com.torvitra.dialog.ReportReasonDialog;
import com.torvitra.dialog.enums.ActionSeverity;
import com.torvitra.features.recruiterjobdetails.RecruiterJobDetailsActivity;
import com.torvitra.interfaces.AlertDialogListener;
import com.torvitra.interfaces.ChooseCameraGalleryListener;
import com.torvitra.interfaces.DialogClickListener;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ReportReasonClickListener;
import com.torvitra.interfaces.SocialFeedSCallBackListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.candidate_job_list_response.CandidateJobListResponse;
import com.torvitra.models.candidatedetailsresponse.CandidateDetailsResponse;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.feedpartnerjobdetail.FeedPartnerJobDetail;
import com.torvitra.models.newFeeds.Datum;
import com.torvitra.models.newFeeds.NewFeedsResponse;
import com.torvitra.models.newFeeds.UserInfo;
import com.torvitra.models.social_share.SocialFeedsDetailResponse;
import com.torvitra.models.socialjobdetail.Data;
import com.torvitra.models.socialjobdetail.SocialJobDetail;
import com.torvitra.models.user_like_feed.UserLikeResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.userprofile.UserProfileManager;
import com.torvitra.userprofile.model.UserProfile;
import com.torvitra.utils.AppConstant;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;
import com.torvitra.utils.CleverTapUtils;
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

import dagger.hilt.android.AndroidEntryPoint;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hilt fills userProfileManager through the generated base class. The fragment is also the
 * listener for its own network calls, its alert dialogs and the report confirmation, so one
 * onSuccess and one onError serve every request code declared below.
 */
@AndroidEntryPoint(BaseFragment.class)
public class SocialFeedFragment extends Hilt_SocialFeedFragment implements NetworkListener, AlertDialogListener, DialogClickListener {

    /**
     * Network request codes given to ApiCall and matched in onSuccess. They are never passed to
     * startActivityForResult, so 501 here never meets the trimmer's activity request code 501 used
     * in startTrimActivity.
     */
    public static final int REQUEST_GET_FEED = 501;
    public static final int REQUEST_DELETE_FEED = 502;
    public static final int REQUEST_REPORT_FEED = 503;
    public static final int REQUEST_LIKE_FEED = 504;
    public static final int REQUEST_UNLIKE_FEED = 505;
    public static final int REQUEST_GET_SHARE_LINK = 511;

    /**
     * Permission request codes. In onRequestPermissionsResult each code, together with
     * isVideoUploaded, decides which capture or pick step runs again once the user grants the
     * permission.
     */
    public final static int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL = 3;
    public final static int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL = 5;
    /**
     * Activity request codes. openCommentActivity also uses 200 for the comment screen, so
     * onActivityResult handles a comment return and a picked image under the same number.
     */
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CAPTURE_IMAGE_CHOOSER_REQUEST_CODE = 205;
    public static final int PICK_IMAGE = 5010;
    public static final int CAPTURE_IMAGE = 5020;
    /**
     * Used both for camera recording and for gallery video picks, so either result reaches
     * startTrimActivity in onActivityResult.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 101;
    /**
     * A mix of codes: CROPPER_REQUEST_CODE and REQUEST_JOB_DETAIL are activity request codes,
     * while GET_USER_TYPE_REQUEST, REQUEST_CREATE_POST, GET_IMAGE_URL, GET_NOTIFICATION_COUNT,
     * GET_USER_LIKE, DETAIL_CODE and RECRUITER_JOB_API_CODE are network request codes handled in
     * onSuccess.
     */
    private static final int GET_USER_TYPE_REQUEST = 10;
    private static final int CROPPER_REQUEST_CODE = 102;
    private static final int REQUEST_CREATE_POST = 1001;
    private static final int GET_IMAGE_URL = 1003;
    private static final int GET_NOTIFICATION_COUNT = 30;
    private static final int GET_USER_LIKE = 20;
    private static final int DETAIL_CODE = 10102;
    private static final int RECRUITER_JOB_API_CODE = 10103;
    private static final int REQUEST_JOB_DETAIL = 10104;

    /**
     * Request and result pair for the comment screen. The first page is reloaded only when that
     * screen finishes with RESULT_CODE_REFRESH_UPON_EXIT.
     */
    public static final int REQUEST_CODE_REFRESH_UPON_EXIT = 7447;
    public static final int RESULT_CODE_REFRESH_UPON_EXIT = 74472;

    @BindView(R.id.rv_feeds)
    RecyclerView rvFeeds;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_user_image_share)
    ImageView ivUserImage;
    @BindView(R.id.cv_name)
    CardView cvName;
    @BindView(R.id.cv_gallery)
    CardView cvGallery;
    @BindView(R.id.cv_image)
    CardView cvImage;
    @BindView(R.id.iv_new_post)
    ImageView ivNewPost;
    /**
     * isGallarySelected is set by fromGallery; on a storage grant in the image flow it picks
     * fromGallery over fromCamera. isGalleryVideoSelected is set by pickFromGallery and picks it
     * over openVideoCapture in the video flow.
     */
    private boolean isGallarySelected, isGalleryVideoSelected;
    private NewSocialFeedsAdapter socialFeedsAdapter;
    private ArrayList<Datum> feedList;
    /**
     * Adapter position of the last tapped row or options menu. Handlers that run after a network
     * round trip index feedList with it as the list stands when the answer arrives.
     */
    private int selectedItem;
    private Activity mActivity;
    private Uri outputUri;
    /**
     * Local path of the captured or picked image and of the trimmed video. Both are passed to the
     * create screen; hitPostImageMultipartApi uploads path.
     */
    private String path = "", videoPath = "";
    private boolean isVideoUploaded;
    /**
     * Feed row last tapped. The DETAIL_CODE and RECRUITER_JOB_API_CODE answers write fetched
     * details into it, and the job expiry screen reads its activity payload.
     */
    private Datum feedData;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_no_data_subtitle)
    TextView tvNoDataSubtitle;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_notification_bubble)
    TextView tvNotificationCount;
    /**
     * Which flow to start once upload fields arrive: "1" camera image, "2" gallery image, "3"
     * camera video, "4" gallery video, as mapped in selectImageFromWhere. mediaType is "image" for
     * 1 and 2 and "video" otherwise.
     */
    private String chooseMediaType = "";
    private String mediaType = "";
    /**
     * Signed upload form fields and the media id from the GET_IMAGE_URL answer. Each new media
     * selection overwrites them, and they go unchanged to the create screen and to the multipart
     * upload.
     */
    private String AWS_KEY = "";
    private String AWS_ALGORITHM = "";
    private String AWS_CREDENTIALS = "";
    private String AWS_DATE = "";
    private String AWS_SIGNATURE = "";
    private String AWS_POLICY = "";
    private String IMAGE_ID = "";
    /**
     * Set when a first page replaces the list, and cleared once playFirstVideo has been scheduled
     * for it.
     */
    private boolean postCreated;

    /**
     * Hosting tab fragment, or null when the parent is not one. Feed requests read and write its
     * latitude, longitude and location, and scroll events tell it to show or hide its tabs.
     */
    private SocialTabFragment mParentFragment;

    /**
     * Inclusive window of the next feed request. 0..19 is the first page, and each non-empty page
     * moves it on by twenty, so the second request asks for 20..39 and the third for 40..59.
     */
    private int startCount = 0;
    private int endCount = 19;
    /**
     * Created in initAdapter and read by the scroll listener, so initAdapter must run before
     * initScrollListener.
     */
    private LinearLayoutManager layoutManager;
    private boolean isLoading = false;

    @Inject
    UserProfileManager userProfileManager;

    /**
     * Keeps the host activity for the many calls that need a Context. The field stays set after
     * detach, which is why the hit methods check isAdded before they start a request.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    /**
     * Order matters here. initData creates feedList and resolves the parent before initAdapter
     * hands the list to the adapter, and initAdapter creates layoutManager before
     * initScrollListener reads it. Then the first page is requested with listType "1", which shows
     * the progress dialog, and the notification count follows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_feed, container, false);
        ButterKnife.bind(this, view);
        // The notification frame forwards its tap to iv_new_post, so both open the notifications
        // screen through onViewClicked.
        view.findViewById(R.id.fl_notification).setOnClickListener(v -> ivNewPost.performClick());
        initData();
        initAdapter();
        initScrollListener();
        refreshProfilePic();
        if (AppUtils.isInternetAvailable(mActivity))
            hitGetFeedsApi("1");
        else
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        // A second, separate check: offline, only the toast above appears, because
        // hitNotificationApi would show its own no-internet toast.
        if (AppUtils.isInternetAvailable(mActivity)) hitNotificationApi();

        return view;
    }

    @Override
    public void onDestroyView() {
        // The adapter's player is released before super.onDestroyView, while the adapter and its
        // views are still reachable.
        socialFeedsAdapter.releasePlayer();
        super.onDestroyView();
    }

    /**
     * Reads the profile synchronously from UserProfileManager and loads its image into the share
     * bar avatar with Glide, caching the decoded resource on disk and showing the chat placeholder
     * while loading and on error. When the profile or its image is null nothing is loaded, so the
     * avatar keeps what it showed before. Any exception is only logged.
     */
    public void refreshProfilePic() {
        try {
            UserProfile userProfile = userProfileManager.getUserProfileSync();

            if (userProfile != null && userProfile.getUserImage() != null) {
                GlideApp.with(this)
                        .asBitmap()
                        .load(userProfile.getUserImage())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.ic_chat_user_placeholder)
                        .error(R.drawable.ic_chat_user_placeholder)
                        .into(ivUserImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Asks for the unread notification count. The GET_NOTIFICATION_COUNT branch of onSuccess shows
     * the number on tvNotificationCount when it is above zero and hides the bubble otherwise.
     */
    private void hitNotificationApi() {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.getSocialNotificationCount(new HashMap<>());
            ApiCall.getInstance().hitService(mActivity, call, this, GET_NOTIFICATION_COUNT);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * One listener does two jobs. On every scroll it tells the tabs whether the list is at its top
     * and starts the next page at the end of the list. When scrolling stops it rebinds a fully
     * visible video row at the top.
     */
    private void initScrollListener() {
        rvFeeds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) while nothing
                // is laid out, which the end-of-list check below filters out.
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // The tabs get "2" while the first row is the first visible one and "1" once it
                // has scrolled past. Without a parent fragment, a SocialTabActivity host gets the
                // same calls; any other host gets none.
                if (mParentFragment != null) {
                    if (pastVisibleItems == 0) {
                        mParentFragment.hideTabs("2");
                    } else
                        mParentFragment.hideTabs("1");
                } else {
                    if (mActivity instanceof SocialTabActivity) {
                        if (pastVisibleItems == 0) {
                            ((SocialTabActivity) mActivity).hideTabs("2");
                        } else
                            ((SocialTabActivity) mActivity).hideTabs("1");
                    }
                }
                // The end is reached when the visible rows cover the last item. With 20 items,
                // first visible 14 and 6 rows on screen, 14 + 6 >= 20 starts the next page.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    if (pastVisibleItems >= 0) {
                        // isLoading is set before the request goes out, so further scroll events
                        // cannot queue the same page twice. It is cleared when a page arrives, the
                        // window is reset, the device is offline or the page request fails.
                        if (!isLoading) {
                            isLoading = true;
                            // listType "2" fetches the next window without the progress dialog.
                            if (AppUtils.isInternetAvailable(mActivity))
                                hitGetFeedsApi("2");
                            else {
                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                isLoading = false;
                                // Offline, the loading footer is taken down again, because no
                                // answer will arrive to remove it.
                                if (socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                    socialFeedsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only an idle list is checked. The position is tested against NO_POSITION and the
                // size of feedList before the row is read, so a footer or an empty list is
                // skipped, and only a video post at the top gets notifyItemChanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition != RecyclerView.NO_POSITION && feedList != null && firstPosition < feedList.size() && feedList.get(firstPosition).isContainsMedia() &&
                            feedList.get(firstPosition).getMediaType().equalsIgnoreCase("video"))
                        socialFeedsAdapter.notifyItemChanged(firstPosition);
                }
            }
        });
    }

    /**
     * Requests the current window without moving it, so a caller that wants the first page resets
     * startCount and endCount first. listType "1" shows the progress dialog, which onSuccess or
     * onError hides. The location written into the parent fragment stays there for later requests.
     */
    private void hitGetFeedsApi(String listType) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            if (listType.equalsIgnoreCase("1"))
                AppUtils.showProgressDialog(mActivity);

            ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);

            try {
                // Candidates use their profile coordinates when both are non-zero. Other users use
                // the search location from AppConstant when both strings are non-empty. Failing
                // either test leaves the parent's previous values as they were.
                if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {

                    UserProfile userProfile = userProfileManager.getUserProfileSync();

                    if (userProfile != null) {
                        if (userProfile.getLatitude() != 0.0 && userProfile.getLongitude() != 0.0) {
                            mParentFragment.latitude = String.valueOf(userProfile.getLatitude());
                            mParentFragment.longitude = String.valueOf(userProfile.getLongitude());
                            mParentFragment.location = userProfile.getAddress();
                        }
                    }
                } else {
                    if (AppConstant.searchLatitude != null && !AppConstant.searchLatitude.isEmpty() &&
                            AppConstant.searchLongitude != null && !AppConstant.searchLongitude.isEmpty()) {
                        mParentFragment.latitude = AppConstant.searchLatitude;
                        mParentFragment.longitude = AppConstant.searchLongitude;
                        mParentFragment.location = AppConstant.searchLocation;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If still no coordinates are known, the stored profile coordinates from shared
            // preferences are used and the location name is cleared.
            if (mParentFragment.latitude == null || mParentFragment.latitude.equals("") ||
                    mParentFragment.longitude == null || mParentFragment.longitude.equals("")) {
                mParentFragment.latitude = AppSharedPreference.getInstance().getString(mActivity, "profile_latitude");
                mParentFragment.longitude = AppSharedPreference.getInstance().getString(mActivity, "profile_longitude");
                mParentFragment.location = "";
            }
            HashMap<String, Object> params = new HashMap<>();
            // Coordinates are sent as doubles. If parsing throws, the exception is logged and
            // whatever was put before it stays, so the request may go out with lat alone or with
            // neither.
            try {
                if (mParentFragment.latitude != null && !mParentFragment.latitude.isEmpty()
                        && mParentFragment.longitude != null && !mParentFragment.longitude.isEmpty()) {
                    params.put("lat", Double.parseDouble(mParentFragment.latitude));
                    params.put("lon", Double.parseDouble(mParentFragment.longitude));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // start and end carry the current window; radius is always 20.
            params.put("start", startCount);
            params.put("end", endCount);
            params.put("radius", 20);

            Call<ResponseBody> callFeed = apiInterface.getNewSocialPost(params);
            // The answer comes back to onSuccess under REQUEST_GET_FEED, or to onError or
            // onFailure, which both clear isLoading for it.
            ApiCall.getInstance().hitService(mActivity, callFeed, this, REQUEST_GET_FEED);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Entry point for the parent. It resets the window to the first page and then builds the same
     * request as hitGetFeedsApi. isLoading is left untouched, so a scroll load already marked in
     * flight stays marked until its answer arrives.
     */
    public void hitGetFeedsApiFromPArent(String listType) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            startCount = 0;
            endCount = 19;
            if (listType.equalsIgnoreCase("1")) AppUtils.showProgressDialog(mActivity);

            ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);

            try {
                if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                    UserProfile userProfile = userProfileManager.getUserProfileSync();
                    if (userProfile != null) {
                        if (userProfile.getLatitude() != 0.0 && userProfile.getLongitude() != 0.0) {
                            mParentFragment.latitude = String.valueOf(userProfile.getLatitude());
                            mParentFragment.longitude = String.valueOf(userProfile.getLongitude());
                            mParentFragment.location = userProfile.getAddress();
                        }
                    }

                } else {
                    if (AppConstant.searchLatitude != null && !AppConstant.searchLatitude.isEmpty() &&
                            AppConstant.searchLongitude != null && !AppConstant.searchLongitude.isEmpty()) {
                        mParentFragment.latitude = AppConstant.searchLatitude;
                        mParentFragment.longitude = AppConstant.searchLongitude;
                        mParentFragment.location = AppConstant.searchLocation;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mParentFragment.latitude == null || mParentFragment.latitude.equals("") ||
                    mParentFragment.longitude == null || mParentFragment.longitude.equals("")) {
                mParentFragment.latitude = AppSharedPreference.getInstance().getString(mActivity, "profile_latitude");
                mParentFragment.longitude = AppSharedPreference.getInstance().getString(mActivity, "profile_longitude");
                mParentFragment.location = "";
            }

            HashMap<String, Object> params = new HashMap<>();
            try {
                if (mParentFragment.latitude != null && !mParentFragment.latitude.isEmpty()
                        && mParentFragment.longitude != null && !mParentFragment.longitude.isEmpty()) {
                    params.put("lat", Double.parseDouble(mParentFragment.latitude));
                    params.put("lon", Double.parseDouble(mParentFragment.longitude));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("start", startCount);
            params.put("end", endCount);
            params.put("radius", 20);

            Call<ResponseBody> callFeed = apiInterface.getNewSocialPost(params);
            ApiCall.getInstance().hitService(mActivity, callFeed, this, REQUEST_GET_FEED);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Must run before initAdapter because it creates feedList. The cast works for a null parent
     * but throws for a parent fragment of any other type.
     */
    private void initData() {
        feedList = new ArrayList<>();
        ivNoData.setImageResource(R.drawable.ic_undraw_no_post);
        tvToolbarTitle.setVisibility(View.GONE);
        ivLogo.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);
        mParentFragment = (SocialTabFragment) getParentFragment();

        // The swipe spinner is stopped at once, since listType "1" shows the progress dialog
        // instead. Resetting the window to 0..19 makes the answer replace the list rather than
        // extend it, and clearing isLoading allows scroll loads again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            startCount = 0;
            endCount = 19;

            isLoading = false;
            if (AppUtils.isInternetAvailable(mActivity))
                hitGetFeedsApi("1");
            else
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
        });
    }

    /**
     * Rows with a post id are user posts and are handled by the id of the tapped view. Rows
     * without one are activity entries and are handled only when they carry an activity id. Many
     * branches only start a request; the result is dealt with later in onSuccess.
     */
    private void initAdapter() {
        socialFeedsAdapter = new NewSocialFeedsAdapter(mActivity, feedList, new SocialFeedSCallBackListener() {
            @Override
            public void onClick(int position, View view) {
                // Stored for the handlers that run after a network round trip or a dialog.
                selectedItem = position;

                feedData = feedList.get(position);
                if (feedData.getPostId() != null && !feedData.getPostId().isEmpty())
                    switch (view.getId()) {
                        case R.id.iv_user_image_feed:
                            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                                new GuestUserPopup(mActivity, null, getString(R.string.signup_to_continue)).show();
                            } else {
                                if (feedData.getUserInfo() == null)
                                    break;
                                // A user type of 0 is resolved by hitGetUserType and then handled
                                // in the GET_USER_TYPE_REQUEST branch of onSuccess. 1 maps to
                                // candidate, and any other value to recruiter.
                                if (feedData.getUserInfo().getUserType() == 0) {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        likeTypeListing = "1";
                                        AppUtils.showProgressDialog(mActivity);
                                        hitGetUserType(feedData.getUserInfo().getUserId());
                                    } else
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                } else {
                                    String userType = feedData.getUserInfo().getUserType() == 1 ? UserType.CANDIDATE.getValue() : UserType.RECRUITER.getValue();
                                    likeTypeListing = "1";
                                    // Navigation here happens only when likeTypeListing is "1".
                                    // A lookup from the likes dialog sets it to "2"; a feed avatar
                                    // tap sets it back.
                                    if (likeTypeListing.equalsIgnoreCase("1")) {
                                        // The viewer's own stored type picks the screen. A
                                        // candidate viewing a candidate gets
                                        // SocialCandidateDetailActivity, while anyone else gets
                                        // CandidateDetailsActivity. For a recruiter profile, a
                                        // recruiter viewer gets SocialRecruiterDetailActivity and
                                        // anyone else EmployerProfileActivity.
                                        if (UserType.Companion.isCandidate(userType)) {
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
                                    }
                                }
                            }
                            break;
                        // The comment button opens comments under code 200, and returning from
                        // them under that code reloads the first page in onActivityResult. The
                        // count and the description use the refresh code, which reloads only when
                        // the screen finishes with RESULT_CODE_REFRESH_UPON_EXIT.
                        case R.id.fl_comment:
                        case R.id.tv_comment:
                            if (AppUtils.isInternetAvailable(mActivity))
                                openCommentActivity(feedData.getPostId());
                            break;
                        case R.id.tv_comment_count:
                        case R.id.tv_post_description:
                            openCommentActivityWithRequestCode(feedData.getPostId(), REQUEST_CODE_REFRESH_UPON_EXIT);
                            break;
                        // Image posts open their single image full screen at index 0. A tap on a
                        // row whose media is not an image falls through to the comments screen.
                        case R.id.iv_post_image:
                        case R.id.rl_preview:
                            if (feedData.isContainsMedia() && feedData.getMediaType().equalsIgnoreCase("image")) {
                                Intent intent = new Intent(mActivity, FullScreenImageSliderActivity.class);
                                ArrayList<String> stringList = new ArrayList<>();
                                stringList.add(feedData.getMediaUrl());
                                intent.putExtra("imagelist", stringList);
                                intent.putExtra("pos", 0);
                                startActivity(intent);
                            } else openCommentActivityWithRequestCode(feedData.getPostId(), REQUEST_CODE_REFRESH_UPON_EXIT);

                            break;
                        case R.id.rl_video:
                            // Video posts play their media URL in VideoPlayActivity; other rows
                            // open the comments screen with the refresh code.
                            if (feedData.isContainsMedia() && feedData.getMediaType().equalsIgnoreCase("video"))
                                startActivity(new Intent(mActivity, VideoPlayActivity.class).putExtra("video", feedData.getMediaUrl()));
                            else openCommentActivityWithRequestCode(feedData.getPostId(), REQUEST_CODE_REFRESH_UPON_EXIT);

                            break;
                        case R.id.tv_like_feed:
                        case R.id.fl_like:
                            // Analytics label for the post: the media type plus " | text" when
                            // text is present (for example "video | text"), the media type alone,
                            // or "text" when no media type is set. The text length is read only
                            // when a media type is set.
                            String source = "";
                            if (feedData.getMediaType() != null && feedData.getPostText().length() > 0)
                                source = feedData.getMediaType() + " | text";
                            else if (feedData.getMediaType() != null)
                                source = feedData.getMediaType();
                            else source = "text";
                            // Tracked before the guest check, so taps by guests are counted as
                            // well.
                            CleverTapUtils.getInstance().trackSocialLikeTapped("post", source, feedData.getUserInfo().getUserName(),
                                    feedData.getUserInfo().getUserId(), feedData.getUserAddress(), feedData.getCreatedAt(), feedData.getCommentCount(), feedData.getLikeCount());
                            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                                new GuestUserPopup(mActivity, null, getString(R.string.signup_to_continue)).show();
                            } else {
                                // The like state and count change optimistically before the server
                                // answers. A like or unlike response with an error undoes it.
                                if (feedData.isUserLike()) {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        hitUnLikeFeedApi(feedData.getPostId());
                                        feedData.setUserLike(false);
                                        int likes = feedData.getLikeCount();
                                        // Unlike keeps the count at zero or above. Like treats a
                                        // negative count as zero before adding one, so -1 becomes
                                        // 1 and 4 becomes 5.
                                        likes = likes > 0 ? likes - 1 : 0;
                                        feedData.setLikeCount(likes);
                                        socialFeedsAdapter.notifyItemChanged(position);
                                    } else
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                } else {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        hitLikeFeedApi(feedData.getPostId());
                                        feedData.setUserLike(true);
                                        int likes = feedData.getLikeCount();
                                        likes = likes >= 0 ? likes + 1 : 1;
                                        feedData.setLikeCount(likes);
                                        socialFeedsAdapter.notifyItemChanged(position);
                                    } else
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            }
                            break;
                        case R.id.ll_like_count:
                            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                                new GuestUserPopup(mActivity, null, getString(R.string.signup_to_continue)).show();
                            } else {
                                // The likers list is fetched only when the post has at least one
                                // like; the answer opens LikeFeedDialog in the GET_USER_LIKE
                                // branch.
                                if (feedData.getLikeCount() > 0) {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        AppUtils.showProgressDialog(mActivity);
                                        hitUsersLike(feedData.getPostId());
                                    } else
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                }
                            }
                            break;
                        case R.id.tv_share:
                            // Tracked before the guest check, like the like tap. The share link
                            // arrives in the REQUEST_GET_SHARE_LINK branch of onSuccess.
                            CleverTapUtils.getInstance().trackSocialShareTapped(feedData.getMediaType(), feedData.getUserInfo().getUserName(),
                                    feedData.getUserInfo().getUserId(), feedData.getUserAddress(), feedData.getCreatedAt(), feedData.getCommentCount(), feedData.getLikeCount());
                            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                                new GuestUserPopup(mActivity, null, getString(R.string.signup_to_continue)).show();
                            } else {
                                //firebase event
                                FireAnalytics.logAnalyticEvent(mActivity, "social_post_share");
                                if (AppUtils.isInternetAvailable(mActivity)) {
                                    AppUtils.showProgressDialog(mActivity);
                                    hitGetShareUrl(feedData.getPostId());
                                } else
                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                            }
                            break;
                        case R.id.tv_post_text:
                            // Opens the link preview's URL in WebViewActivity with an empty title.
                            openWebView(feedData.getPreviewMetadata().getUrl(), "");
                            break;
                    }
                else {
                    // role is the viewer's stored user type, read through the application context.
                    if (feedData.getActivityId() != null && !feedData.getActivityId().isEmpty()) {
                        String role = AppSharedPreference.getInstance().getString(JobGetApplication.getInstance(), "user_type");
                        switch (view.getId()) {
                            case R.id.tv_message:
                                // Application, partner job view and interview entries fetch
                                // candidate details and show ActivityDetailDialog. A
                                // new_user_activity entry opens the user's profile through the
                                // user type lookup. Other activity types do nothing.
                                if (feedData.getUserInfo() != null)
                                    switch (feedData.getActivityType()) {
                                        case "new_job_application_activity":
                                        case "new_partner_job_view_activity":
                                        case "new_interview_activity":
                                            getUserDetails(feedData.getUserInfo().getUserId(), 1); //user type in 1
                                            break;
                                        case "new_user_activity":
                                            if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                                                new GuestUserPopup(mActivity, null, getString(R.string.signup_to_continue)).show();
                                            } else {
                                                if (AppUtils.isInternetAvailable(mActivity)) {
                                                    likeTypeListing = "1";
                                                    AppUtils.showProgressDialog(mActivity);
                                                    hitGetUserType(feedData.getUserInfo().getUserId());
                                                } else
                                                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                            }
                                            break;
                                    }
                                break;
                            case R.id.iv_user_image:
                                // For job-related entries, recruiters open the job in
                                // RecruiterJobDetailsActivity, with the result under
                                // REQUEST_JOB_DETAIL, and candidates get the candidate detail
                                // dialog. For other entry types the tap opens the poster's
                                // profile, like the avatar on a post.
                                if (feedData.getActivityType().equals("new_interview_activity") ||
                                        feedData.getActivityType().equals("new_partner_job_view_activity") ||
                                        feedData.getActivityType().equals("new_job_application_activity")) {
                                    if (UserType.Companion.isRecruiter(role)) {
                                        if (feedData.getActivityPayload() != null) {
                                            if (feedData.getActivityPayload().getJobInfo() != null)
                                                startActivityForResult(new Intent(mActivity, RecruiterJobDetailsActivity.class)
                                                        .putExtra("from", "SocialFeedFragment")
                                                        .putExtra("color_type", feedData.getActivityPayload().getJobInfo().getColorType())
                                                        .putExtra("jobTitle", feedData.getActivityPayload().getPositionName())
                                                        .putExtra("isActiviyFeed", true)
                                                        .putExtra("jobId", feedData.getActivityPayload().getJobInfo().getJobId()), REQUEST_JOB_DETAIL);
                                        }
                                    } else if (UserType.Companion.isCandidate(role)) {
                                        if (feedData.getUserInfo() != null)
                                            getUserDetails(feedData.getUserInfo().getUserId(), 1); //user type in 1
                                    }
                                } else {
                                    if (feedData.getUserInfo() != null) {
                                        if (AppSharedPreference.getInstance().getBoolean(mActivity, "is_guest_user")) {
                                            new GuestUserPopup(mActivity, null, getString(R.string.signup_to_continue)).show();
                                        } else {
                                            if (AppUtils.isInternetAvailable(mActivity)) {
                                                likeTypeListing = "1";
                                                AppUtils.showProgressDialog(mActivity);
                                                hitGetUserType(feedData.getUserInfo().getUserId());
                                            } else
                                                AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                        }
                                    }
                                }
                                break;

                            case R.id.rl_job:
                                // Only candidates act here. An application entry opens
                                // JobDetailsActivity under REQUEST_JOB_DETAIL, and a partner job
                                // view entry resolves its job URL through hitPartnerJobDetailAPI.
                                if (UserType.Companion.isCandidate(role)) {
                                    if (feedData.getActivityType().equals("new_job_application_activity")) {
                                        if (feedData.getActivityPayload() != null && feedData.getActivityPayload().getJobInfo() != null)
                                            startActivityForResult(new Intent(mActivity, JobDetailsActivity.class)
                                                    .putExtra("from", "SocialFeedFragment")
                                                    .putExtra("isActiviyFeed", true)
                                                    .putExtra("jobTitle", feedData.getActivityPayload().getPositionName())
                                                    .putExtra("color_type", feedData.getActivityPayload().getJobInfo().getColorType())
                                                    .putExtra("jobId", feedData.getActivityPayload().getJobInfo().getJobId())
                                                    .putExtra("CT Source", "Job Listings"), REQUEST_JOB_DETAIL);
                                    } else if (feedData.getActivityType().equals("new_partner_job_view_activity")) {
                                        hitPartnerJobDetailAPI(feedData.getActivityPayload().getJobInfo().getJobId());
                                    }
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onOptionsClick(int position, int type, ActionSeverity actionSeverity) {
                // Type 0 opens CreateSocialFeedActivity to edit the post, passing its text and,
                // when present, its media, under code 100; a RESULT_OK with data from that screen
                // reloads the feed. Type 2 asks for confirmation and then deletes. Other types do
                // nothing here.
                selectedItem = position;
                if (type == 0) {
                    Intent intent = new Intent(mActivity, CreateSocialFeedActivity.class);
                    intent.putExtra("post_id", feedList.get(selectedItem).getPostId());
                    intent.putExtra("post_text", feedList.get(selectedItem).getPostText());
                    if (feedList.get(selectedItem).getMediaId() != null) {
                        intent.putExtra("post_image_id", feedList.get(selectedItem).getMediaId());
                        intent.putExtra("post_image", feedList.get(selectedItem).getMediaUrl());
                    }
                    startActivityForResult(intent, 100);
                } else if (type == 2) {
                    // The lambda reads selectedItem when the user confirms, not when the dialog
                    // opens.
                    new DeletePostDialog(mActivity, null, () -> {
                        if (AppUtils.isInternetAvailable(mActivity))
                            hitPostDeleteApi(feedList.get(selectedItem).getPostId());
                        else
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                    }).show();
                }
            }
        });
        // A vertical, non-reversed list. The scroll listener depends on this manager for its
        // position queries.
        layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvFeeds.setLayoutManager(layoutManager);
        rvFeeds.setAdapter(socialFeedsAdapter);
    }

    /**
     * userType 1 fetches candidate details under DETAIL_CODE, and any other value fetches the
     * employer's job list under RECRUITER_JOB_API_CODE. Both answers store what they get into
     * feedData and open ActivityDetailDialog. The progress dialog shown here is hidden in
     * onSuccess or onError.
     */
    private void getUserDetails(String userId, int userType) {  // 1-candidate details, 2 employer details
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.showProgressDialog(mActivity);
            ApiInterface apiInterface = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            if (userType == 1) {
                Call<ResponseBody> callUserDetails = apiInterface.userDetailsCall(userId, params);
                ApiCall.getInstance().hitService(mActivity, callUserDetails, this, DETAIL_CODE);
            } else {
                Call<ResponseBody> callUserDetails = apiInterface.jobListEmployerApiCall(userId, params);
                ApiCall.getInstance().hitService(mActivity, callUserDetails, this, RECRUITER_JOB_API_CODE);
            }

        } else AppUtils.showToast(mActivity, getString(R.string.no_internet));
    }

    /**
     * The caller has already shown the progress dialog and checked the connection. The link
     * arrives in REQUEST_GET_SHARE_LINK and is handed to AppUtils.share through inviteAndShare.
     */
    private void hitGetShareUrl(String postId) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
            Call<ResponseBody> callFeedDetails = apiInterface.getShareLink(postId);
            ApiCall.getInstance().hitService(mActivity, callFeedDetails, this, REQUEST_GET_SHARE_LINK);
        }

    }

    /**
     * The list of likers comes back under GET_USER_LIKE, where a non-empty list opens
     * LikeFeedDialog.
     */
    private void hitUsersLike(String postId) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.readSocialFeedsService(mActivity, ApiInterface.class);
            Call<ResponseBody> call = apiInterface.getUserLike(postId);
            ApiCall.getInstance().hitService(mActivity, call, this, GET_USER_LIKE);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Fetches the user's details only to learn their type. The GET_USER_TYPE_REQUEST branch then
     * opens a profile screen chosen by likeTypeListing and both users' types.
     */
    private void hitGetUserType(String userId) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {

            ApiInterface apiInterface = RestApi.createServiceNewUser(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            Call<ResponseBody> callUserDetails = apiInterface.userDetailsCall(userId, params);
            ApiCall.getInstance().hitService(mActivity, callUserDetails, this, GET_USER_TYPE_REQUEST);
        } else AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    private void openWebView(String url, String name) {
        startActivity(new Intent(mActivity, WebViewActivity.class).putExtra("url", url).putExtra("jobTitle", name));
    }

    /**
     * likePostId is recorded before the connectivity check, so a reverted answer targets the post
     * by id even if the list has shifted. Like, unlike and report all post a JSON body with an
     * action to the same reportPostApi endpoint. Only the latest post id is kept, so an answer is
     * matched to the last like or unlike sent.
     */
    private void hitUnLikeFeedApi(String postId) {
        likePostId = postId;
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("post_id", postId);
                jsonObject.put("action", "UNLIKE");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResponseBody> callFeedDetails = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
            ApiCall.getInstance().hitService(mActivity, callFeedDetails, this, REQUEST_UNLIKE_FEED);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Same request as hitUnLikeFeedApi with action LIKE; a failed answer is undone in onSuccess
     * through revertLike.
     */
    private void hitLikeFeedApi(String postId) {
        likePostId = postId;
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("post_id", postId);
                jsonObject.put("action", "LIKE");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResponseBody> callFeedDetails = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
            ApiCall.getInstance().hitService(mActivity, callFeedDetails, this, REQUEST_LIKE_FEED);
        } else
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
    }

    /**
     * Linear search by post id. It returns -1 for a null id or when the post has left the list,
     * for example after a refresh replaced the rows.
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
     * liked is the state to restore. A failed unlike calls it with true: a post that went from 5
     * to 4 likes goes back to 5 and liked. A failed like goes back down by one, never below zero.
     * A post no longer in the list is ignored.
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
     * Comments opened under code 200. Whatever the comment screen returns, onActivityResult
     * reloads the first page unless it returns RESULT_OK without data.
     */
    private void openCommentActivity(String postId) {
        startActivityForResult(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", postId).putExtra("from", "SocialFeedsActivity"), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    private void openCommentActivityWithRequestCode(String postId, int requestCode) {
        startActivityForResult(new Intent(mActivity, FeedsCommentsActivity.class).putExtra("feed_id", postId).putExtra("from", "SocialFeedsActivity"), requestCode);
    }

    /**
     * The gallery card starts the video flow and flags isVideoUploaded. The image card starts the
     * image flow and clears it.
     */
    @OnClick({R.id.cv_image, R.id.cv_gallery, R.id.cv_name, R.id.iv_new_post})
    public void onViewClicked(View view) {
        // cv_name opens the create screen under code 100, whose RESULT_OK with data reloads the
        // feed. iv_new_post, also reached from the notification frame, opens notifications under
        // code 700.
        switch (view.getId()) {
            case R.id.cv_name:
                startActivityForResult(new Intent(mActivity, CreateSocialFeedActivity.class), 100);
                break;
            case R.id.cv_gallery:
                isVideoUploaded = true;
                selectImageFromWhere("gallery", "video");
                break;
            case R.id.cv_image:
                isVideoUploaded = false;
                selectImageFromWhere("gallery", "image");
                break;
            case R.id.iv_new_post:
                startActivityForResult(new Intent(mActivity, SocialFeedsNotificationActivity.class), 700);
                break;
        }
    }

    /**
     * The dialog's camera button selects an image and its gallery button a video, each from the
     * source passed in. With "camera", a gallery tap ends in selectImage("3"), a camera recording.
     */
    private void chooseOptions(String mediaChoose) {
        new ChooseCameraGallery(mActivity, null, new ChooseCameraGalleryListener() {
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
     * Maps source and media to the four flow codes read later by the GET_IMAGE_URL branch. Any
     * other combination does nothing.
     */
    private void selectImageFromWhere(String mediaWhere, String mediaChoose) {
        if (mediaWhere.equalsIgnoreCase("camera") && mediaChoose.equalsIgnoreCase("image")) {
            selectImage("1");
        } else if (mediaWhere.equalsIgnoreCase("camera") && mediaChoose.equalsIgnoreCase("video")) {
            selectImage("3");
        } else if (mediaWhere.equalsIgnoreCase("gallery") && mediaChoose.equalsIgnoreCase("image")) {
            selectImage("2");
        } else if (mediaWhere.equalsIgnoreCase("gallery") && mediaChoose.equalsIgnoreCase("video")) {
            selectImage("4");
        }
    }

    /**
     * Records the flow and then fetches fresh upload fields. The capture or pick itself starts
     * only in the GET_IMAGE_URL branch of onSuccess, so nothing starts when the device is offline
     * or the request fails.
     */
    private void selectImage(String chooseValue) {
        chooseMediaType = chooseValue;
        if (chooseValue.equalsIgnoreCase("1") || chooseValue.equalsIgnoreCase("2"))
            mediaType = "image";
        else
            mediaType = "video";
        if (AppUtils.isInternetAvailable(mActivity)) {
            hitGetUploadImageUrl();
        } else {
            AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }
    }

    /**
     * Shows the progress dialog; the answer stores the upload fields and media id, then starts the
     * flow recorded in chooseMediaType.
     */
    private void hitGetUploadImageUrl() {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.showProgressDialog(mActivity);
            ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
            Call<ResponseBody> callFeedDetails = apiInterface.getUploadImageUrlApi(new HashMap<>());
            ApiCall.getInstance().hitService(mActivity, callFeedDetails, this, GET_IMAGE_URL);
        } else AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Hides the progress dialog for every request code and then parses by code. Most branches
     * treat an error field holding the string "null" as success. getString throws when the error
     * key is missing, and that exception is only logged.
     */
    @Override
    public void onSuccess(int responseCode, String response, int requestCode) {
        AppUtils.hideProgressDialog();
        JSONObject jsonObject;
        switch (requestCode) {
            case REQUEST_GET_SHARE_LINK:
                try {
                    jsonObject = new JSONObject(response);
                    // On success the share URL goes to the share sheet. A Jackson parse failure is
                    // logged and nothing is shared.
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            SocialFeedsDetailResponse respFeed =
                                    objectMapper.readValue(response, SocialFeedsDetailResponse.class);
                            inviteAndShare(respFeed.getData().getShareUrl());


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
            case GET_NOTIFICATION_COUNT:
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {

                        // The count is read as an int from data. A count of zero or less hides the
                        // bubble with INVISIBLE, so the layout keeps its space.
                        int count = jsonObject.getInt("data");
                        if (count > 0) {
                            tvNotificationCount.setVisibility(View.VISIBLE);
                            tvNotificationCount.setText(String.valueOf(count));
                        } else
                            tvNotificationCount.setVisibility(View.INVISIBLE);
                    } else {
                        AppUtils.showToast(mActivity, jsonObject.getString("error"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Feed page handler. A non-empty page replaces or extends the list, an empty first
            // page shows the empty state, and a first page that replaced the list schedules the
            // first video.
            case REQUEST_GET_FEED:
                JSONObject jsonObjectCommon;
                try {
                    jsonObjectCommon = new JSONObject(response);
                    if (jsonObjectCommon.getString("error").equalsIgnoreCase("null")) {

                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            NewFeedsResponse resFeeds = objectMapper.readValue(response, NewFeedsResponse.class);
                            if (resFeeds.getData().size() > 0) {
                                if (swipeRefreshLayout.isRefreshing())
                                    swipeRefreshLayout.setRefreshing(false);
                                // A window still at 0..19 means this is the first page, so the old
                                // rows are dropped and postCreated marks the first video for
                                // playback after the update.
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();
                                    postCreated = true;
                                }

                                // Both sizes advance the window the same way, so 0..19 becomes
                                // 20..39. isLoading is cleared so the next scroll to the end can
                                // ask for more.
                                if (resFeeds.getData().size() < 20) {
                                    startCount = endCount + 1;
                                    endCount += 20;
                                    isLoading = false;
                                } else {
                                    startCount = endCount + 1;
                                    endCount += 20;
                                    isLoading = false;
                                }
                                // The old footer is removed before the new rows are appended, so
                                // the footer never ends up between pages.
                                if (feedList.size() > 0 && socialFeedsAdapter.isLoadingAdded) {
                                    socialFeedsAdapter.removeLoadingFooter();
                                }
                                feedList.addAll(resFeeds.getData());

                                try {
                                    // Recruiters do not get partner job view entries. The loop
                                    // walks the whole list, and i-- checks again the index the
                                    // next row slid into: [a, p, p, b] becomes [a, b].
                                    if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                        for (int i = 0; i < feedList.size(); i++) {
                                            if (feedList.get(i).getActivityType() != null &&
                                                    feedList.get(i).getActivityType().equals("new_partner_job_view_activity")) {
                                                feedList.remove(i);
                                                i--;
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // isLoading was cleared above, so after every non-empty page a
                                // loading footer is added at the end of the list.
                                if (!isLoading)
                                    socialFeedsAdapter.addLoadingFooter();
                                else
                                    if (socialFeedsAdapter.isLoadingAdded)
                                        socialFeedsAdapter.removeLoadingFooter();
                                // The empty state can still appear after a non-empty page when the
                                // recruiter filter removed every row.
                                if (feedList.size() == 0) {
                                    noData.setVisibility(View.VISIBLE);
                                    tvNoDataTitle.setText(R.string.no_feeds);
                                    tvNoDataSubtitle.setText(R.string.to_seed_data_in_list);
                                } else noData.setVisibility(View.GONE);
                                socialFeedsAdapter.notifyDataSetChanged();
                                // Rows without user info are filled in from the chat user store.
                                // Each lookup writes back to the row it asked for, wherever that
                                // row sits when the answer arrives.
                                for (int i = 0; i < feedList.size(); i++) {
                                    if (feedList.get(i).getUserInfo() == null) {
                                        if (feedList.get(i).getUserId() != null && !feedList.get(i).getUserId().isEmpty())
                                            getFirebaseUsers(i, feedList.get(i).getUserId());
                                    }

                                }
                            } else {
                                // An empty first page clears the list and shows the empty state.
                                // An empty later page only removes the footer and leaves isLoading
                                // true, so reaching the end asks for nothing more until a refresh,
                                // a swipe or an activity result resets the window.
                                if (startCount == 0 && endCount == 19) {
                                    feedList.clear();
                                    socialFeedsAdapter.notifyDataSetChanged();
                                    postCreated = true;
                                    if (feedList.size() == 0) {
                                        noData.setVisibility(View.VISIBLE);
                                        tvNoDataTitle.setText(R.string.no_feeds);
                                        tvNoDataSubtitle.setText(R.string.to_seed_data_in_list);
                                    } else noData.setVisibility(View.GONE);
                                } else {
                                    if (socialFeedsAdapter.isLoadingAdded)
                                        socialFeedsAdapter.removeLoadingFooter();

                                    socialFeedsAdapter.notifyDataSetChanged();
                                }
                            }
                            // Runs after the adapter has been notified, so the first row is
                            // already in the list when playFirstVideo checks it.
                            if (postCreated) {
                                playFirstVideo();
                                postCreated = false;
                            }

                        } catch (IOException e) {
                            Log.v("SocialError", e.getMessage());
                            e.printStackTrace();
                        }
                    } else AppUtils.showToast(mActivity, jsonObjectCommon.getString("error"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_LIKE_FEED:
            case REQUEST_UNLIKE_FEED:
                try {
                    // optString gives "null" for a JSON null and "" for a missing key, so anything
                    // but an explicit null error reverts. The request code tells which way: a
                    // failed unlike restores the like, and a failed like removes it.
                    if (!new JSONObject(response).optString("error").equalsIgnoreCase("null")) {
                        revertLike(likePostId, requestCode == REQUEST_UNLIKE_FEED);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_DELETE_FEED:
            case REQUEST_REPORT_FEED:
                try {
                    jsonObjectCommon = new JSONObject(response);
                    if (jsonObjectCommon.getString("error").equalsIgnoreCase("null")) {
                        // Removes the post the request was sent for, wherever it now sits.
                        int index = indexOfPost(removePostId);
                        if (index >= 0) {
                            feedList.remove(index);
                            socialFeedsAdapter.notifyItemRemoved(index);
                        }
                    } else {
                        AppUtils.showToast(mActivity, jsonObjectCommon.getString("error"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case DETAIL_CODE:
                try {
                    // Code 200 stores the candidate details into feedData and opens the detail
                    // dialog. Any other code, 450 included, shows the server message.
                    CandidateDetailsResponse candidate_details_response = new ObjectMapper().readValue(response, CandidateDetailsResponse.class);
                    if (candidate_details_response.getCode() == 200) {
                        feedData.setCandidateDetails(candidate_details_response.getData());
                        showBottomSheetDialog(mActivity, feedData);
                    } else if (candidate_details_response.getCode() == 450) {
                        AppUtils.showToast(mActivity, candidate_details_response.getMessage());
                    } else {
                        AppUtils.showToast(mActivity, candidate_details_response.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case RECRUITER_JOB_API_CODE:
                try {
                    // Code 200 stores the employer detail into feedData and opens the detail
                    // dialog; any other code shows the server message.
                    CandidateJobListResponse candidateJobListResponse = new ObjectMapper().readValue(response, CandidateJobListResponse.class);
                    if (candidateJobListResponse.getCode() == 200) {
                        feedData.setRecruiterDetails(candidateJobListResponse.getData().getDetail());
                        showBottomSheetDialog(mActivity, feedData);
                    } else {
                        AppUtils.showToast(mActivity, candidateJobListResponse.getMessage());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    swipeRefreshLayout.setRefreshing(false);
                }
                break;
            case GET_USER_LIKE:
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            UserLikeResponse userLikeResponse = objectMapper.readValue(response, UserLikeResponse.class);

                            // Each tap on a liker sets likeTypeListing to "2" and remembers the
                            // id, so the GET_USER_TYPE_REQUEST branch opens that user instead of
                            // the row's poster. An empty list opens no dialog.
                            if (userLikeResponse.getData().size() > 0) {
                                LikeFeedDialog likeFeedDialog = new LikeFeedDialog(mActivity, userLikeResponse.getData(), userId -> {
                                    if (AppUtils.isInternetAvailable(mActivity)) {
                                        likeTypeListing = "2";
                                        userIdTapped = userId;
                                        AppUtils.showProgressDialog(mActivity);
                                        hitGetUserType(userId);
                                    } else
                                        AppUtils.showToast(mActivity, getString(R.string.no_internet));
                                });
                                likeFeedDialog.show();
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
                try {
                    // An empty or unknown user type is not a candidate, so it takes the recruiter
                    // branch. Any exception here, including a row without user info on the "1"
                    // path, is logged and no screen opens.
                    CandidateDetailsResponse candidateDetailsResponse = new ObjectMapper().readValue(response, CandidateDetailsResponse.class);
                    String userType = "";
                    if (candidateDetailsResponse != null && candidateDetailsResponse.getData() != null && candidateDetailsResponse.getData().getUserType() != null)
                        userType = candidateDetailsResponse.getData().getUserType();

                    // "1" navigates to the poster of the selectedItem row, as stored when the
                    // avatar or activity entry was tapped.
                    if (likeTypeListing.equalsIgnoreCase("1")) {
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        } else {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", feedList.get(selectedItem).getUserInfo().getUserId());
                                startActivity(intent);
                            }
                        }
                    } else {
                        // "2" navigates to the liker chosen in LikeFeedDialog, held in
                        // userIdTapped.
                        if (UserType.Companion.isCandidate(userType)) {
                            if (UserType.Companion.isCandidate(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialCandidateDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, CandidateDetailsActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        } else {
                            if (UserType.Companion.isRecruiter(AppSharedPreference.getInstance().getString(mActivity, "user_type"))) {
                                Intent intent = new Intent(mActivity, SocialRecruiterDetailActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mActivity, EmployerProfileActivity.class);
                                intent.putExtra("from", "SocialFeedFragment");
                                intent.putExtra("isActiviyFeed", true);
                                intent.putExtra("userId", userIdTapped);
                                startActivity(intent);
                            }
                        }
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GET_IMAGE_URL:
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                        // Reads data.media_id and data.url_info.fields. A missing field throws
                        // JSONException and no capture starts; otherwise chooseMediaType, stored
                        // by selectImage, picks the flow.
                        JSONObject jsonObjectUrl = jsonObject.getJSONObject("data");
                        JSONObject jsonObjectData = jsonObjectUrl.getJSONObject("url_info").getJSONObject("fields");
                        IMAGE_ID = jsonObjectUrl.getString("media_id");
                        AWS_KEY = jsonObjectData.getString("key");
                        AWS_CREDENTIALS = jsonObjectData.getString("x-amz-credential");
                        AWS_DATE = jsonObjectData.getString("x-amz-date");
                        AWS_POLICY = jsonObjectData.getString("policy");
                        AWS_SIGNATURE = jsonObjectData.getString("x-amz-signature");
                        AWS_ALGORITHM = jsonObjectData.getString("x-amz-algorithm");
                        if (chooseMediaType.equalsIgnoreCase("1"))
                            fromCamera();
                        else if (chooseMediaType.equalsIgnoreCase("2"))
                            fromGallery();
                        else if (chooseMediaType.equalsIgnoreCase("3")) {
                            openVideoCapture();
                        } else if (chooseMediaType.equalsIgnoreCase("4"))
                            pickFromGallery();
                    } else AppUtils.showToast(mActivity, jsonObject.getString("error"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_CREATE_POST:
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.getString("error").equalsIgnoreCase("null")) {
                        // getJSONObject throws when data is missing or not an object, and the
                        // catch below then skips the reload.
                        jsonObject.getJSONObject("data");
                        // A new post belongs at the top, so the window goes back to the first page
                        // and the answer replaces the list.
                        startCount = 0;
                        endCount = 19;
                        isLoading = false;
                        if (AppUtils.isInternetAvailable(mActivity)) {
                            hitGetFeedsApi("1");
                        } else {
                            AppUtils.showToast(mActivity, getString(R.string.no_internet));
                        }
                    } else AppUtils.showToast(mActivity, jsonObject.getString("error"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Acts only when the first row is a video post. It rebinds that row after 500 ms on the main
     * looper, and only while the host activity exists and is not finishing.
     */
    private void playFirstVideo() {
        if (feedList != null && feedList.size() > 0 && feedList.get(0).isContainsMedia() &&
                feedList.get(0).getMediaType().equalsIgnoreCase("video")) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing())
                        socialFeedsAdapter.notifyItemChanged(0);

                }
            }, 500);
        }

    }

    /**
     * The parameter named context is the feed row. The dialog opens first; the analytics event
     * follows only when user info, candidate details and payload are all present. The event type
     * is 1 for applications, 2 for interviews, 4 for partner job views and 3 for anything else. A
     * failure while tracking is logged and does not affect the dialog.
     */
    private void showBottomSheetDialog(Activity mActivity, Datum context) {
        new ActivityDetailDialog(mActivity, context).show();

        if (context != null && context.getUserInfo() != null && context.getCandidateDetails() != null &&
                context.getActivityPayload() != null)
            try {
                int type = 0;
                switch (context.getActivityType()) {
                    case "new_job_application_activity":
                        type = 1;
                        break;
                    case "new_interview_activity":
                        type = 2;
                        break;
                    case "new_partner_job_view_activity":
                        type = 4;
                        break;
                    default:
                        type = 3;
                }
                CleverTapUtils.getInstance().viewAnonymousProfile(type, context.getUserInfo().getUserName(),
                        context.getCandidateDetails().getEmail(), context.getCandidateDetails().getCity(),
                        context.getCandidateDetails().getState(), context.getCandidateDetails().getAddress(),
                        context.getActivityPayload().getCompanyName(), context.getActivityPayload().getPositionName());
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * Passes the share URL with the referral and invite strings to AppUtils.share.
     */
    private void inviteAndShare(String url) {
        AppUtils.share(mActivity, url, getString(R.string.refer_jobget_application), getString(R.string.invite_via));
    }

    /**
     * Receives answers to requests made by this fragment's own requestPermissions. On a grant the
     * step that asked runs again. On a denial where the rationale is no longer offered, which
     * Android reports after the user chose not to be asked again, a dialog offers the app settings
     * through onPositiveAction.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL:

                // isVideoUploaded selects the retry target. The video button sets it, and the
                // image button clears it.
                if (!isVideoUploaded) {
                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        if (isGallarySelected) fromGallery();
                        else fromCamera();

                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // An empty permissions array marks a cancelled request. It counts as
                            // showRationale, so no settings dialog appears.
                            boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                            if (!showRationale) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (isGalleryVideoSelected) pickFromGallery();
                        else openVideoCapture();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                            if (!showRationale) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL);
                            }
                        }
                    }
                }
                break;

            case MY_PERMISSIONS_REQUEST_CAMERA:

                // The camera grant resumes whichever camera flow asked: fromCamera for an image,
                // openVideoCapture for a video.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromCamera();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                            if (!showRationale) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 2);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        openVideoCapture();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                            if (!showRationale) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 2);
                            }
                        }
                    }
                }
                break;

            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL:
                // The read grant resumes the gallery flow: fromGallery for an image,
                // pickFromGallery for a video.
                if (!isVideoUploaded) {
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        fromGallery();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                            if (!showRationale) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 4);
                            }
                        }
                    }
                } else {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        pickFromGallery();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            boolean showRationale = permissions.length == 0 || shouldShowRequestPermissionRationale(permissions[0]);
                            if (!showRationale) {
                                AppUtils.getInstance().showAlertDialog(R.string.allow_camera_and_storage_permission, R.string.settings, R.string.cancel, mActivity, this, 4);
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * The checks run in order: a missing CAMERA grant requests it and stops, and the storage check
     * runs only once the camera is granted. From Android 13 the storage check always passes. The
     * retry happens in onRequestPermissionsResult.
     */
    private void openVideoCapture() {
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) &&
                hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60); // set the video duration
            startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
        }
    }

    /**
     * On Android 13 and later the first check always passes. On older versions, if the storage
     * permission is missing, it is requested under the read code. isGalleryVideoSelected is set
     * before the read check, so a later grant under the write code resumes this pick rather than
     * recording.
     */
    private void pickFromGallery() {
        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGalleryVideoSelected = true;
            if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL) ||
                    hasPermission(Manifest.permission.READ_MEDIA_VIDEO, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)
            ) {
                Intent intent = new Intent();
                intent.setTypeAndNormalize("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_video)), REQUEST_VIDEO_CAPTURE);
            }
        }
    }

    /**
     * The trimmer gets the file path resolved from the content URI and the length in milliseconds,
     * and its answer comes back under 501 in onActivityResult.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(mActivity, TrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(mActivity, uri));
        intent.putExtra("VIDEO_TOTAL_DURATION", getMediaDuration(uri));
        startActivityForResult(intent, 501);
    }

    /**
     * MediaPlayer.create returns null when the media cannot be opened, which gives 0. The player
     * is released right after reading the length, which is in milliseconds.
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

    /**
     * Needs CAMERA and, below Android 13, the storage permission; if either is missing the request
     * starts and the capture runs again from onRequestPermissionsResult. The photo goes into a
     * subfolder of the app's external files directory, and outputUri keeps its file path for the
     * CAPTURE_IMAGE result.
     */
    public void fromCamera() {
        if (hasPermission(Manifest.permission.CAMERA, MY_PERMISSIONS_REQUEST_CAMERA) &&
                hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL)) {
            //prepare the image file before start camera activity
            File outDir = new File(mActivity.getExternalFilesDir(null) + "/" + getString(R.string.application_name));
            // mkdir creates only the last directory level, inside the app's own folder on external
            // storage, which the app may write to under scoped storage.
            if (!outDir.exists())
                outDir.mkdir();

            // Two string resources around the current time in milliseconds, so every capture gets
            // a new file name.
            String file = getString(R.string.jobget) + System.currentTimeMillis() + getString(R.string.jpg);
            File outFile = new File(outDir, file);

            //create the uri of the file
            outputUri = Uri.fromFile(outFile);
            // FileProvider needs an authority that matches a provider declared in the manifest;
            // here that authority is the package name followed by ".provider".
            Uri photoURI = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider", outFile);

            //Start camera activity
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, CAPTURE_IMAGE);
        }
    }

    /**
     * Returns whether the permission is already granted and, when it is not, usually starts a
     * request as a side effect, whose answer arrives in onRequestPermissionsResult under
     * requestCode. From Android 13, WRITE_EXTERNAL_STORAGE is reported granted without a check.
     */
    public boolean hasPermission(String permission, int requestCode) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return true;
            }
        }
        if (ContextCompat.checkSelfPermission(mActivity, permission)
                != PackageManager.PERMISSION_GRANTED) {

            hasPermission = false;
            // Only one request may be in flight (a second one is answered at once with empty arrays),
            // and the gallery checks ask for READ_EXTERNAL_STORAGE or READ_MEDIA_*: the one this
            // Android version does not grant is only checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    : permission.startsWith("android.permission.READ_MEDIA_")) {
                return false;
            }
            // Asked by this page, so the answer comes back to its own onRequestPermissionsResult
            // (the hosting screen hands its own codes to the tab, not to the page).
            requestPermissions(new String[]{permission},
                    requestCode);
        }

        return hasPermission;
    }

    /**
     * Below Android 13, a missing READ_EXTERNAL_STORAGE grant is requested and READ_MEDIA_IMAGES
     * is only checked. From Android 13 it is the other way round, so exactly one request goes out.
     * The picker starts only once a read grant and the write check both pass.
     */
    public void fromGallery() {
        // The second check runs only when the first fails.
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_READ_EXTERNAL) ||
                hasPermission(Manifest.permission.READ_MEDIA_IMAGES, MY_PERMISSIONS_REQUEST_READ_EXTERNAL)) {
            isGallarySelected = true;
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL))
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
        }
    }

    /**
     * Keeps a reference to the row object rather than its position. The answer lands on that row
     * even after inserts or removals and is dropped when the row has left the list. The display
     * name is the first and last name joined by a space.
     */
    private void getFirebaseUsers(int pos, String userId) {
        Datum item = feedList.get(pos);
        FirebaseDatabaseQueries.getInstance().getUserDetails(userId, new FirebaseUserListener() {
            @Override
            public void getUser(FirebaseUserBean firebaseUserBean) {
                UserInfo userInfo = new UserInfo();
                userInfo.setUserEmail(firebaseUserBean.getEmail());
                userInfo.setUserId(firebaseUserBean.getUser_id());
                userInfo.setUserImage(firebaseUserBean.getImage());
                userInfo.setUserName(firebaseUserBean.getFirst_name() + " " + firebaseUserBean.getLast_name());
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
     * Clears isLoading only for the feed request, so a failed page can be requested again by
     * scrolling. An error body that is not JSON is logged and no toast appears.
     */
    @Override
    public void onError(String error, int requestCode) {
        AppUtils.hideProgressDialog();
        if (requestCode == REQUEST_GET_FEED) isLoading = false;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(error);
            if (!jsonObject.getString("error").equalsIgnoreCase("null"))
                AppUtils.showToast(mActivity, jsonObject.getString("error"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Clears isLoading for every request code, not only the feed.
     */
    @Override
    public void onFailure() {
        AppUtils.hideProgressDialog();
        isLoading = false;
    }

    /**
     * removePostId is recorded before the connectivity check. The REQUEST_DELETE_FEED branch
     * removes the post by that id, wherever it sits when the answer arrives.
     */
    private void hitPostDeleteApi(String postId) {
        removePostId = postId;
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
            Call<ResponseBody> callFeedDetails = apiInterface.deletePostApi(postId);
            ApiCall.getInstance().hitService(mActivity, callFeedDetails, this, REQUEST_DELETE_FEED);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * likeTypeListing is "1" when a profile lookup is for the poster of selectedItem and "2" when
     * it is for a liker held in userIdTapped. likePostId and removePostId name the post of the
     * last like or unlike and of the last delete or report.
     */
    private String likeTypeListing = "1";
    private String userIdTapped;
    private String likePostId, removePostId;

    /**
     * First decides whether the feed should reload, then continues with the media chain by request
     * code. Code 100 is the create screen, 200 the comment screen, 501 the trimmer and 700 the
     * notifications screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REFRESH_UPON_EXIT && resultCode == RESULT_CODE_REFRESH_UPON_EXIT) {
            if (AppUtils.isInternetAvailable(mActivity)) {
                startCount = 0;
                endCount = 19;
                isLoading = false;
                hitGetFeedsApi("1");
            } else
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
        }

        // From a job detail screen, a result reporting the employer or the job reloads the first
        // page; -1 is RESULT_OK, which is handled below instead.
        if (requestCode == REQUEST_JOB_DETAIL && resultCode != -1) {
            if (resultCode == AppConstant.EMPLOYER_REPORTED || resultCode == AppConstant.JOB_REPORTED) {
                if (AppUtils.isInternetAvailable(mActivity)) {
                    startCount = 0;
                    endCount = 19;
                    isLoading = false;
                    hitGetFeedsApi("1");
                } else
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
        // Every request that returns RESULT_OK with data reloads the first page, and both branches
        // of the type check do the same. The switch below still runs for that result, so a picked
        // image both reloads the feed and goes on to the create screen.
        if (resultCode == -1) {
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
        } else if (requestCode == PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (AppUtils.isInternetAvailable(mActivity)) {
                startCount = 0;
                endCount = 19;
                isLoading = false;
                hitGetFeedsApi("1");
            } else {
                AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }
        }
        Uri imageUri = null;
        switch (requestCode) {
            case CROPPER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // get String data from Intent
                    String returnString = data.getStringExtra("cropped_image_uri");
                    imageUri = Uri.parse(returnString);
                }
                break;
            case PICK_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // With RESULT_OK, the returned data URI is passed to CropActivity as a gallery
                    // request, and its answer comes back under CROPPER_REQUEST_CODE.
                    startActivityForResult(new Intent(mActivity, CropActivity.class)
                            .putExtra("image_uri_string", data.getData().toString())
                            .putExtra("request_type", "gallery"), CROPPER_REQUEST_CODE);
                }
                break;
            case CAPTURE_IMAGE:
                // Intent data contains the path of the full-size image file
                if (resultCode == Activity.RESULT_OK) {
                    // The path comes from outputUri, set in fromCamera, not from the intent. The
                    // create screen receives it together with the stored upload fields and media
                    // id, under code 100.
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

            case CAPTURE_IMAGE_CHOOSER_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Passes the camera output URI from fromCamera to CropActivity as a camera
                    // request.
                    startActivityForResult(new Intent(mActivity, CropActivity.class)
                            .putExtra("image_uri_string", outputUri.toString())
                            .putExtra("request_type", "camera"), CROPPER_REQUEST_CODE);
                }

                break;

            case PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picked content URI is turned into a file path by
                    // AppUtils.getPathFromUri. A null or empty path ends the flow without a
                    // message.
                    if (data.getData() != null) {
                        imageUri = data.getData();
                        path = AppUtils.getInstance().getPathFromUri(mActivity, imageUri);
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

            case REQUEST_VIDEO_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // Camera recordings and gallery picks both arrive here. Either goes to the
                    // trimmer, and a missing URI shows a toast instead.
                    Uri videoUri = data.getData();
                    if (videoUri != null)
                        startTrimActivity(videoUri);
                    else
                        Toast.makeText(mActivity, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
                }
                break;
            case 501:
                // result of the video trimmer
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
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // The library's result is read before the code check, and only the error code
                // shows a toast.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(mActivity, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Confirmation callback from a dialog this fragment listens to. It asks for a reason and
     * reports the post at selectedItem; a successful report removes it from the list.
     */
    @Override
    public void onConfirmation() {
        new ReportReasonDialog(mActivity, new ReportReasonClickListener() {
            @Override
            public void onConfirmation(String reason) {
                if (AppUtils.isInternetAvailable(mActivity))
                    hitReportPostApi(feedList.get(selectedItem).getPostId(), reason);
                else
                    AppUtils.showToast(mActivity, getString(R.string.no_internet));
            }

            @Override
            public void onDecline() {

            }
        }).show();
    }

    @Override
    public void onDecline() {

    }

    private void hitReportPostApi(String postId, String reportReason) {
        removePostId = postId;
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            ApiInterface apiInterface = RestApi.createSocialFeedsService(mActivity, ApiInterface.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("post_id", postId);
                jsonObject.put("reporting_reason", reportReason);
                jsonObject.put("action", "REPORT");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<ResponseBody> callFeedDetails = apiInterface.reportPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
            ApiCall.getInstance().hitService(mActivity, callFeedDetails, this, REQUEST_REPORT_FEED);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Opens this app's details page in the system settings for any which, so a permission denied
     * for good can be granted there.
     */
    @Override
    public void onPositiveAction(int which) {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", mActivity.getPackageName(), null)));
    }

    @Override
    public void onNegativeAction() {

    }


    /**
     * Sends the stored form fields and the file at path, as a part named File, as one multipart
     * request. Only status 204 counts as success and leads to hitCreateFeedApi; any other status
     * shows the HTTP message. A transport failure shows the throwable's text.
     */
    private void hitPostImageMultipartApi() {
        AppUtils.showProgressDialog(mActivity);
        ApiInterface mInterface = RestApi.uploadImageUrlService(mActivity, ApiInterface.class);

        RequestBody qKey = RequestBody.create(MediaType.parse("text/plain"), AWS_KEY);
        RequestBody qCredential = RequestBody.create(MediaType.parse("text/plain"), AWS_CREDENTIALS);
        RequestBody qAlgorithm = RequestBody.create(MediaType.parse("text/plain"), AWS_ALGORITHM);
        RequestBody qDate = RequestBody.create(MediaType.parse("text/plain"), AWS_DATE);
        RequestBody qPolicy = RequestBody.create(MediaType.parse("text/plain"), AWS_POLICY);
        RequestBody qSignature = RequestBody.create(MediaType.parse("text/plain"), AWS_SIGNATURE);

        File file = new File(path);
        HashMap<String, RequestBody> partMap = new HashMap<>();
        partMap.put("key", qKey);
        partMap.put("x-amz-algorithm", qAlgorithm);
        partMap.put("x-amz-credential", qCredential);
        partMap.put("x-amz-date", qDate);
        partMap.put("policy", qPolicy);
        partMap.put("x-amz-signature", qSignature);
        Call<ResponseBody> callData = mInterface.uploadFileWithPartMap(partMap, RestApi.prepareFilePart("File", file));

        callData.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtils.hideProgressDialog();

                if (response != null) {
                    try {
                        if (response.code() != 204) {
                            AppUtils.showToast(mActivity, response.message());
                        } else {
                            hitCreateFeedApi();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtils.hideProgressDialog();
                AppUtils.showToast(mActivity, t.toString());
            }
        });
    }

    /**
     * Creates a post with empty text and fixed coordinates. The media id and type are added only
     * when a media id is known. The answer under REQUEST_CREATE_POST resets the window and reloads
     * the first page.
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
        Call<ResponseBody> createPost = apiInterface.createPostApi(RequestBody.create(MediaType.parse("application/json"), String.valueOf(jsonObject)));
        ApiCall.getInstance().hitService(mActivity, createPost, this, REQUEST_CREATE_POST);
    }

    /**
     * Tries the partner job detail first and opens its job URL with tracking parameters. A missing
     * URL, a parse failure, an error answer or a failed call all fall back to
     * hitSocialJobDetailAPI for the same job id. Every callback does nothing once the fragment is
     * detached.
     */
    private void hitPartnerJobDetailAPI(String jobId) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.showProgressDialog(mActivity);
            ApiInterface apiInterface = RestApi.createHiltJobDetailService(mActivity, ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            Call<ResponseBody> callJobDetail = apiInterface.hitHiltJobDetailApi(jobId);
            ApiCall.getInstance().hitService(mActivity, callJobDetail, new NetworkListener() {
                @Override
                public void onSuccess(int responseCode, String response, int requestCode) {
                    if (isAdded()) {
                        try {
                            AppUtils.hideProgressDialog();
                            Gson gson = new Gson();
                            ObjectMapper objectMapper = new ObjectMapper();
                            FeedPartnerJobDetail feedPartnerJobDetail = objectMapper.readValue(response, FeedPartnerJobDetail.class);
                            if (feedPartnerJobDetail != null && feedPartnerJobDetail.getJobUrl() != null && !feedPartnerJobDetail.getJobUrl().isEmpty()) {
                                openJobWebView(feedPartnerJobDetail);
                            } else {
                                hitSocialJobDetailAPI(jobId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            hitSocialJobDetailAPI(jobId);
                        }
                    }
                }

                @Override
                public void onError(String response, int requestCode) {
                    if (isAdded()) {
                        AppUtils.hideProgressDialog();
                        ObjectMapper objectMapper = new ObjectMapper();
                        try {
                            BaseResponseBean baseResponseBean = objectMapper.readValue(response, BaseResponseBean.class);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        hitSocialJobDetailAPI(jobId);
                    }
                }

                @Override
                public void onFailure() {
                    if (isAdded()) {
                        AppUtils.hideProgressDialog();
                        hitSocialJobDetailAPI(jobId);
                    }
                }

            }, 1);
        } else
            AppUtils.showToast(mActivity,getResources().getString( R.string.no_internet));
    }

    /**
     * Checks the error field first; a non-null error is shown as a toast. data is read as a string
     * only to see it is not empty before full parsing, and a job without a URL opens nothing. An
     * error answer opens JobExpireActivity from the last tapped row's payload, and a missing field
     * there shows "Job data not found".
     */
    private void hitSocialJobDetailAPI(String jobId) {
        if (isAdded() && AppUtils.isInternetAvailable(mActivity)) {
            AppUtils.showProgressDialog(mActivity);
            ApiInterface apiInterface = RestApi.createSocialJobsService(mActivity, ApiInterface.class);
            Call<ResponseBody> callJobDetail = apiInterface.hitSocialJobDetailApi(jobId);
            ApiCall.getInstance().hitService(mActivity, callJobDetail, new NetworkListener() {
                @Override
                public void onSuccess(int responseCode, String response, int requestCode) {
                    try {
                        if (isAdded()) {
                            AppUtils.hideProgressDialog();

                            JSONObject jsonObject = new JSONObject(response);
                            if (!jsonObject.optString("error").equalsIgnoreCase("null")) {
                                AppUtils.showToast(mActivity, jsonObject.optString("error"));
                            } else {
                                if (!jsonObject.getString("data").isEmpty()) {
                                    ObjectMapper objectMapper = new ObjectMapper();
                                    SocialJobDetail socialJobDetail = objectMapper.readValue(response, SocialJobDetail.class);
                                    if (socialJobDetail != null && socialJobDetail.getData() != null
                                            && socialJobDetail.getData().getJobUrl() != null
                                            && !socialJobDetail.getData().getJobUrl().isEmpty())
                                        openSocialJobWebView(socialJobDetail.getData());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String response, int requestCode) {
                    if (isAdded()) {
                        AppUtils.hideProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            try {
                                startActivity(new Intent(mActivity
                                        , JobExpireActivity.class).putExtra("isExpired", true)
                                        .putExtra("jobTitle", feedData.getActivityPayload().getPositionName())
                                        .putExtra("company_name", feedData.getActivityPayload().getCompanyName())
                                        .putExtra("jobCity", feedData.getActivityPayload().getJobInfo().getCity())
                                        .putExtra("jobState", feedData.getActivityPayload().getJobInfo().getState())
                                        .putExtra("jobAddress", "")
                                        .putExtra("jobType", "Partner"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtils.showToast(mActivity, "Job data not found");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    if (isAdded()) {
                        AppUtils.hideProgressDialog();
                        AppUtils.showToast(mActivity, getString(R.string.failure));
                    }
                }

            }, 1);
        } else
            AppUtils.showToast(mActivity, getResources().getString(R.string.no_internet));
    }

    /**
     * Appends user_id and the channel name to the job URL after a "?", so the URL is expected to
     * carry no query of its own. metric_info is added only when created_at is stored.
     */
    private void openJobWebView(FeedPartnerJobDetail feedPartnerJobDetail) {
        String webUrl;
        if (AppSharedPreference.getInstance().getString(mActivity, "created_at") != null) {
            JSONObject metricInfo = new JSONObject();
            try {
                metricInfo.put("subscription_id", AppSharedPreference.getInstance().getString(mActivity, "user_id"));
                metricInfo.put("subscription_email", AppSharedPreference.getInstance().getString(mActivity, "email_id"));
                metricInfo.put("created_at", AppSharedPreference.getInstance().getString(mActivity, "created_at"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Base64 without line breaks, then URI-encoded because Base64 output can contain '+',
            // '/' and '='.
            String metricInfoValue = Uri.encode(Base64.encodeToString(metricInfo.toString().getBytes(), Base64.NO_WRAP));
            webUrl = feedPartnerJobDetail.getJobUrl() + "?user_id=" + AppSharedPreference.getInstance().getString(mActivity, "user_id")
                    + "&jg_channel=android-Activity&metric_info=" + metricInfoValue;
        } else {
            webUrl = feedPartnerJobDetail.getJobUrl() + "?user_id=" + AppSharedPreference.getInstance().getString(mActivity, "user_id")
                    + "&jg_channel=android-Activity";
        }

        startActivity(PartnerJobsWebViewActivity.getLaunchIntentForOpeningLegacyPartTimeJobTypeUrls(requireContext(), webUrl));
    }

    /**
     * Opens the social job's URL as it is, without the tracking parameters that openJobWebView
     * adds.
     */
    private void openSocialJobWebView(Data feedPartnerJobDetail) {
        String webUrl = feedPartnerJobDetail.getJobUrl();
        startActivity(PartnerJobsWebViewActivity.getLaunchIntentForOpeningLegacyPartTimeJobTypeUrls(requireContext(), webUrl));
    }

}
