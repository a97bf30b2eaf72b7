/*
 * Wraps the view tree of the activity_social_tab layout as typed, non-null fields, so callers
 * reach each child without doing their own lookups. Control enters through inflate, which builds
 * the tree from the layout resource, may add it to a parent, and then always hands it to bind.
 * Callers that already hold an inflated tree can call bind directly. bind resolves every required
 * id under the root in a fixed sequence, wraps three included sub-layouts in their own binding
 * classes, and passes everything to the private constructor, which only stores references. A
 * single missing id stops the whole binding with a NullPointerException, so no partly filled
 * instance is ever created.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose contract is getRoot. Every field is final and set once, so an
 * instance stays tied to the one tree it was built from. Inflating again yields a new, separate
 * instance rather than updating this one.
 */
public final class ActivitySocialTabBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to that type. It is private and
   * exposed through getRoot, so the ViewBinding contract returns this specific type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * An included sub-layout, stored as its own binding object rather than as a View. bind builds it
   * from the view it finds at cl_parent_comment, and that sub-layout's content is reached through
   * this object.
   */
  @NonNull
  public final RowCommentBinding clParentComment;

  @NonNull
  public final CardView clSocialFeedDetail;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final EditText etWriteComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flLike;

  /**
   * Held as a LinearLayout because bind looks it up as one. Casting it elsewhere to any other
   * layout class would fail at runtime, whatever the field name.
   */
  @NonNull
  public final LinearLayout flNotification;

  @NonNull
  public final LinearLayout flNotificationNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCreatePost;

  @NonNull
  public final ImageView ivHeartDetail;

  @NonNull
  public final ImageView ivHeartFeed;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainPlayVideo;

  @NonNull
  public final ImageView ivMoreFeed;

  @NonNull
  public final ImageView ivNewNotification;

  @NonNull
  public final ImageView ivNewPost;

  /**
   * A TextView, so text can be set on it directly. If the layout placed a view that is not a
   * TextView under this id, bind would throw a ClassCastException.
   */
  @NonNull
  public final TextView ivNotificationBubble;

  @NonNull
  public final TextView ivNotificationBubbleNew;

  @NonNull
  public final ImageView ivPostComment;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ImageView ivSearchCloseTab;

  @NonNull
  public final CircleImageView ivUserCommenter;

  @NonNull
  public final CircleImageView ivUserImageFeed;

  @NonNull
  public final CircleImageView ivUserImageMain;

  @NonNull
  public final CircleImageView ivUserImageShare;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final LinearLayout llWriteComment;

  /**
   * Typed as FrameLayout, matching the type bind assigns it to, whatever the field name.
   */
  @NonNull
  public final FrameLayout llcounts;

  /**
   * Binding of the included no-data sub-layout. No View field for no_data itself is kept, so
   * anything inside that sub-layout is reached through this binding object.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noData;

  /**
   * A LinearLayout, matching its lookup in bind, even though the name suggests another layout
   * class.
   */
  @NonNull
  public final LinearLayout rlCreatePost;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlMainImage;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvFeeds;

  /**
   * Kept as a plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeFeed;

  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvPostText;

  @NonNull
  public final TextView tvPreviewDescription;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvRecentSearchTab;

  @NonNull
  public final TextView tvSearchSocialFeed;

  @NonNull
  public final TextView tvTimeFeed;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserNameText;

  /**
   * Binding of the included video sub-layout, built in bind once the video_player view is found.
   * Like the other two included layouts, this is a binding object, not the view.
   */
  @NonNull
  public final VideoViewLayoutBinding videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. Parameters
   * follow the field order and the argument list in bind. Swapping two neighbours of the same
   * type, such as two CardViews, would still compile but would bind the wrong views.
   */
  private ActivitySocialTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RowCommentBinding clParentComment,
      @NonNull CardView clSocialFeedDetail, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView cvGallery, @NonNull CardView cvImage, @NonNull CardView cvName,
      @NonNull CardView cvSearch, @NonNull CardView cvVideo, @NonNull EditText etWriteComment,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flLike,
      @NonNull LinearLayout flNotification, @NonNull LinearLayout flNotificationNew,
      @NonNull ImageView ivBack, @NonNull ImageView ivComment, @NonNull ImageView ivCreatePost,
      @NonNull ImageView ivHeartDetail, @NonNull ImageView ivHeartFeed, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainPlayVideo, @NonNull ImageView ivMoreFeed,
      @NonNull ImageView ivNewNotification, @NonNull ImageView ivNewPost,
      @NonNull TextView ivNotificationBubble, @NonNull TextView ivNotificationBubbleNew,
      @NonNull ImageView ivPostComment, @NonNull ImageView ivPostImage,
      @NonNull ImageView ivPreviewImage, @NonNull ImageView ivSearchCloseTab,
      @NonNull CircleImageView ivUserCommenter, @NonNull CircleImageView ivUserImageFeed,
      @NonNull CircleImageView ivUserImageMain, @NonNull CircleImageView ivUserImageShare,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llLikeCount,
      @NonNull LinearLayout llTabContainer, @NonNull LinearLayout llWriteComment,
      @NonNull FrameLayout llcounts, @NonNull LayoutNoDataFoundBinding noData,
      @NonNull LinearLayout rlCreatePost, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlMainImage, @NonNull RelativeLayout rlPreview,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvFeeds, @NonNull View seprator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeFeed,
      @NonNull TextView tvPostDescription, @NonNull TextView tvPostText,
      @NonNull TextView tvPreviewDescription, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvRecentSearchTab, @NonNull TextView tvSearchSocialFeed,
      @NonNull TextView tvTimeFeed, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvUserNameText, @NonNull VideoViewLayoutBinding videoPlayer,
      @NonNull ViewPager viewPager) {
    // Plain assignments with no checks. The @NonNull promises hold because bind returns before
    // construction whenever a lookup yields null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clParentComment = clParentComment;
    this.clSocialFeedDetail = clSocialFeedDetail;
    this.coordinator = coordinator;
    this.cvGallery = cvGallery;
    this.cvImage = cvImage;
    this.cvName = cvName;
    this.cvSearch = cvSearch;
    this.cvVideo = cvVideo;
    this.etWriteComment = etWriteComment;
    this.flComment = flComment;
    this.flLike = flLike;
    this.flNotification = flNotification;
    this.flNotificationNew = flNotificationNew;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivCreatePost = ivCreatePost;
    this.ivHeartDetail = ivHeartDetail;
    this.ivHeartFeed = ivHeartFeed;
    this.ivLogo = ivLogo;
    this.ivMainPlayVideo = ivMainPlayVideo;
    this.ivMoreFeed = ivMoreFeed;
    this.ivNewNotification = ivNewNotification;
    this.ivNewPost = ivNewPost;
    this.ivNotificationBubble = ivNotificationBubble;
    this.ivNotificationBubbleNew = ivNotificationBubbleNew;
    this.ivPostComment = ivPostComment;
    this.ivPostImage = ivPostImage;
    this.ivPreviewImage = ivPreviewImage;
    this.ivSearchCloseTab = ivSearchCloseTab;
    this.ivUserCommenter = ivUserCommenter;
    this.ivUserImageFeed = ivUserImageFeed;
    this.ivUserImageMain = ivUserImageMain;
    this.ivUserImageShare = ivUserImageShare;
    this.llDetails = llDetails;
    this.llLikeCount = llLikeCount;
    this.llTabContainer = llTabContainer;
    this.llWriteComment = llWriteComment;
    this.llcounts = llcounts;
    this.noData = noData;
    this.rlCreatePost = rlCreatePost;
    this.rlImage = rlImage;
    this.rlMainImage = rlMainImage;
    this.rlPreview = rlPreview;
    this.rlSearch = rlSearch;
    this.rvFeeds = rvFeeds;
    this.seprator = seprator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeFeed = tvLikeFeed;
    this.tvPostDescription = tvPostDescription;
    this.tvPostText = tvPostText;
    this.tvPreviewDescription = tvPreviewDescription;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvRecentSearchTab = tvRecentSearchTab;
    this.tvSearchSocialFeed = tvSearchSocialFeed;
    this.tvTimeFeed = tvTimeFeed;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserNameText = tvUserNameText;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout on every call. This is the view to pass to setContentView or
   * to attach to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a tree with no parent. It delegates with parent null and attachToParent false, so
   * the root's layout_ attributes get no layout params from a parent.
   */
  @NonNull
  public static ActivitySocialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets the inflater
    // build layout params for the root from it. The attach is done by hand below, so bind always
    // receives the inflated root itself; with attachToRoot true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_social_tab, parent, false);
    // attachToParent true requires a non-null parent. With parent null, the addView call below
    // throws a NullPointerException after the tree is already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so all lookups and the missing-view error live in one place. With
    // attachToParent true, the root is already inside parent by the time bind runs.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, provided it is a RelativeLayout built from this layout.
   * Lookups search below the root, and any absent id leaves the labeled block, so the method
   * throws instead of returning.
   */
  @NonNull
  public static ActivitySocialTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Normal flow leaves this block only through the return at its end. Every break jumps past the
    // constructor call to the error path. Order decides what gets reported: if both tv_comment and
    // view_pager are missing, tv_comment is checked first, so only it appears in the message.
    missingId: {
      // id is assigned before each lookup, not after. A new lookup added without its own
      // assignment would, on failure, report the id checked just before it.
      id = R.id.app_bar_layout;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // variable type here. A view of another class under this id throws ClassCastException rather
      // than reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_parent_comment;
      View clParentComment = ViewBindings.findChildViewById(rootView, id);
      if (clParentComment == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and null-checked like the others. Only
      // then is it handed to RowCommentBinding.bind, so the nested binding is built from the
      // included view rather than from this root.
      RowCommentBinding bindingClParentComment = RowCommentBinding.bind(clParentComment);

      id = R.id.cl_social_feed_detail;
      CardView clSocialFeedDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSocialFeedDetail == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.cv_gallery;
      CardView cvGallery = ViewBindings.findChildViewById(rootView, id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cv_name;
      CardView cvName = ViewBindings.findChildViewById(rootView, id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CardView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.et_write_comment;
      EditText etWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (etWriteComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_like;
      FrameLayout flLike = ViewBindings.findChildViewById(rootView, id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.fl_notification;
      LinearLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.fl_notification_new;
      LinearLayout flNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationNew == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_create_post;
      ImageView ivCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePost == null) {
        break missingId;
      }

      id = R.id.iv_heart_detail;
      ImageView ivHeartDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartDetail == null) {
        break missingId;
      }

      id = R.id.iv_heart_feed;
      ImageView ivHeartFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartFeed == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_main_play_video;
      ImageView ivMainPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_more_feed;
      ImageView ivMoreFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreFeed == null) {
        break missingId;
      }

      id = R.id.iv_new_notification;
      ImageView ivNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.iv_new_post;
      ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
        break missingId;
      }

      id = R.id.iv_notification_bubble;
      TextView ivNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBubble == null) {
        break missingId;
      }

      id = R.id.iv_notification_bubble_new;
      TextView ivNotificationBubbleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBubbleNew == null) {
        break missingId;
      }

      id = R.id.iv_post_comment;
      ImageView ivPostComment = ViewBindings.findChildViewById(rootView, id);
      if (ivPostComment == null) {
        break missingId;
      }

      id = R.id.iv_post_image;
      ImageView ivPostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.iv_preview_image;
      ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImage == null) {
        break missingId;
      }

      id = R.id.iv_search_close_tab;
      ImageView ivSearchCloseTab = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCloseTab == null) {
        break missingId;
      }

      id = R.id.iv_user_commenter;
      CircleImageView ivUserCommenter = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCommenter == null) {
        break missingId;
      }

      id = R.id.iv_user_image_feed;
      CircleImageView ivUserImageFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageFeed == null) {
        break missingId;
      }

      id = R.id.iv_user_image_main;
      CircleImageView ivUserImageMain = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageMain == null) {
        break missingId;
      }

      id = R.id.iv_user_image_share;
      CircleImageView ivUserImageShare = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageShare == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_like_count;
      LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.llcounts;
      FrameLayout llcounts = ViewBindings.findChildViewById(rootView, id);
      if (llcounts == null) {
        break missingId;
      }

      id = R.id.no_data;
      // Looked up as a plain View, because only the nested binding built from it needs a specific
      // type.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Same pattern as the comment row. The null check above covers only the no_data view itself;
      // whatever LayoutNoDataFoundBinding.bind needs inside it is left to that method.
      LayoutNoDataFoundBinding bindingNoData = LayoutNoDataFoundBinding.bind(noData);

      id = R.id.rl_create_post;
      LinearLayout rlCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (rlCreatePost == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_main_image;
      RelativeLayout rlMainImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMainImage == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = ViewBindings.findChildViewById(rootView, id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_feeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_feed;
      TextView tvLikeFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeFeed == null) {
        break missingId;
      }

      id = R.id.tv_post_description;
      TextView tvPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDescription == null) {
        break missingId;
      }

      id = R.id.tv_post_text;
      TextView tvPostText = ViewBindings.findChildViewById(rootView, id);
      if (tvPostText == null) {
        break missingId;
      }

      id = R.id.tv_preview_description;
      TextView tvPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_recent_search_tab;
      TextView tvRecentSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchTab == null) {
        break missingId;
      }

      id = R.id.tv_search_social_feed;
      TextView tvSearchSocialFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSocialFeed == null) {
        break missingId;
      }

      id = R.id.tv_time_feed;
      TextView tvTimeFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFeed == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_text;
      TextView tvUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameText == null) {
        break missingId;
      }

      id = R.id.video_player;
      View videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }
      // Third and last nested binding. It is built before view_pager is looked up, so if
      // view_pager is missing, this already-created binding is discarded along with everything
      // else.
      VideoViewLayoutBinding bindingVideoPlayer = VideoViewLayoutBinding.bind(videoPlayer);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the given root is a
      // RelativeLayout and throws ClassCastException otherwise, even when all children were found.
      // Arguments follow the constructor's parameter order, with the three nested bindings passed
      // in place of their raw views.
      return new ActivitySocialTabBinding((RelativeLayout) rootView, appBarLayout,
          bindingClParentComment, clSocialFeedDetail, coordinator, cvGallery, cvImage, cvName,
          cvSearch, cvVideo, etWriteComment, flComment, flLike, flNotification, flNotificationNew,
          ivBack, ivComment, ivCreatePost, ivHeartDetail, ivHeartFeed, ivLogo, ivMainPlayVideo,
          ivMoreFeed, ivNewNotification, ivNewPost, ivNotificationBubble, ivNotificationBubbleNew,
          ivPostComment, ivPostImage, ivPreviewImage, ivSearchCloseTab, ivUserCommenter,
          ivUserImageFeed, ivUserImageMain, ivUserImageShare, llDetails, llLikeCount, llTabContainer,
          llWriteComment, llcounts, bindingNoData, rlCreatePost, rlImage, rlMainImage, rlPreview,
          rlSearch, rvFeeds, seprator, swipeRefreshLayout, tabs, toolbar, tvComment, tvCommentCount,
          tvLikeCount, tvLikeFeed, tvPostDescription, tvPostText, tvPreviewDescription,
          tvPreviewTitle, tvRecentSearchTab, tvSearchSocialFeed, tvTimeFeed, tvToolbarTitle,
          tvUserNameText, bindingVideoPlayer, viewPager);
    }
    // The message carries the full resource name, such as "com.torvitra:id/tv_comment", rather than
    // the bare integer id. The id always comes from R, so the name resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind before any instance exists, so callers never receive a binding with a view
    // missing. The message is the fixed prefix followed by the resource name of the first id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
