/*
 * Inflates or wraps the fragment_socail_tab layout and holds a typed reference to each required
 * descendant view, so callers use fields instead of repeated id lookups. Control always ends in
 * bind: either inflate overload inflates the layout and hands its root to bind. bind then looks up
 * each id in a fixed order, wraps the three included sub-layouts in their own binding objects, and
 * passes everything to the private constructor. If any id is absent, bind stops at the first one
 * and throws a NullPointerException naming that id, so a binding is either complete or never
 * created.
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
 * Instances come only from bind, through the private constructor, so every public field is set
 * once and points at a view found under the same root. Fields are public and final: callers read
 * and change the views, but cannot swap a reference for another view.
 */
public final class FragmentSocailTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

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

  @NonNull
  public final LinearLayout flNotification;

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
  public final ImageView ivNewPost;

  /**
   * Held as a TextView, not an ImageView, so callers can set text on it; bind requires the view at
   * iv_notification_bubble to be a TextView or subclass.
   */
  @NonNull
  public final TextView ivNotificationBubble;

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
   * Held as a FrameLayout; bind requires the view at llcounts to be a FrameLayout or a subclass of
   * it.
   */
  @NonNull
  public final FrameLayout llcounts;

  /**
   * Binding of the included no-data layout, built by its own bind call on the view found at
   * no_data.
   */
  @NonNull
  public final com.torvitra.databinding.LayoutNoDataFoundBinding noData;

  /**
   * Held as a LinearLayout; bind requires the view at rl_create_post to be a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout rlCreatePost;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvFeeds;

  /**
   * Typed as plain View, so any view class at seprator satisfies bind; only visibility, size or
   * background style calls are available without a cast.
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
  public final TextView tvTimeFeed;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserNameText;

  /**
   * Binding of the included video layout, built by VideoViewLayoutBinding.bind on the view found
   * at video_player.
   */
  @NonNull
  public final com.torvitra.databinding.VideoViewLayoutBinding videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each reference as given with no checks of its own; bind has already rejected nulls, so
   * non-null holds only because bind is the sole caller. Adding a view means adding a parameter
   * here, a field, and a matching lookup and argument in bind, in the same position.
   */
  private FragmentSocailTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RowCommentBinding clParentComment,
      @NonNull CardView clSocialFeedDetail, @NonNull CoordinatorLayout coordinator,
      @NonNull CardView cvGallery, @NonNull CardView cvImage, @NonNull CardView cvName,
      @NonNull CardView cvSearch, @NonNull CardView cvVideo, @NonNull EditText etWriteComment,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flLike,
      @NonNull LinearLayout flNotification,
      @NonNull ImageView ivBack, @NonNull ImageView ivComment, @NonNull ImageView ivCreatePost,
      @NonNull ImageView ivHeartDetail, @NonNull ImageView ivHeartFeed, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainPlayVideo, @NonNull ImageView ivMoreFeed,
      @NonNull ImageView ivNewPost, @NonNull TextView ivNotificationBubble,
      @NonNull ImageView ivPostComment, @NonNull ImageView ivPostImage,
      @NonNull ImageView ivPreviewImage, @NonNull ImageView ivSearchCloseTab,
      @NonNull CircleImageView ivUserCommenter, @NonNull CircleImageView ivUserImageFeed,
      @NonNull CircleImageView ivUserImageShare, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llTabContainer,
      @NonNull LinearLayout llWriteComment, @NonNull FrameLayout llcounts,
      @NonNull com.torvitra.databinding.LayoutNoDataFoundBinding noData,
      @NonNull LinearLayout rlCreatePost, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvFeeds, @NonNull View seprator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeFeed,
      @NonNull TextView tvPostDescription, @NonNull TextView tvPostText,
      @NonNull TextView tvPreviewDescription, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvRecentSearchTab, @NonNull TextView tvTimeFeed,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUserNameText,
      @NonNull com.torvitra.databinding.VideoViewLayoutBinding videoPlayer,
      @NonNull ViewPager viewPager) {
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
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivCreatePost = ivCreatePost;
    this.ivHeartDetail = ivHeartDetail;
    this.ivHeartFeed = ivHeartFeed;
    this.ivLogo = ivLogo;
    this.ivMainPlayVideo = ivMainPlayVideo;
    this.ivMoreFeed = ivMoreFeed;
    this.ivNewPost = ivNewPost;
    this.ivNotificationBubble = ivNotificationBubble;
    this.ivPostComment = ivPostComment;
    this.ivPostImage = ivPostImage;
    this.ivPreviewImage = ivPreviewImage;
    this.ivSearchCloseTab = ivSearchCloseTab;
    this.ivUserCommenter = ivUserCommenter;
    this.ivUserImageFeed = ivUserImageFeed;
    this.ivUserImageShare = ivUserImageShare;
    this.llDetails = llDetails;
    this.llLikeCount = llLikeCount;
    this.llTabContainer = llTabContainer;
    this.llWriteComment = llWriteComment;
    this.llcounts = llcounts;
    this.noData = noData;
    this.rlCreatePost = rlCreatePost;
    this.rlImage = rlImage;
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
    this.tvTimeFeed = tvTimeFeed;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserNameText = tvUserNameText;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root on every call; it is the view passed to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no LayoutParams until
   * the caller adds the root to a container.
   */
  @NonNull
  public static FragmentSocailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which keeps the three-argument
    // overload from ever calling addView on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag so inflate returns the layout's own root, not the
    // parent; bind needs that root to search under. A non-null parent is still used to build
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_socail_tab, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException; the view is added only after inflation, before the lookups in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required id makes bind throw here, after the root may already have been
    // added to the parent.
    return bind(root);
  }

  /**
   * Requires the given view to be the root of this layout, or any view whose descendants carry all
   * the ids below. The root itself must be a RelativeLayout, since the constructor call casts it.
   */
  @NonNull
  public static FragmentSocailTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, if a lookup fails, the code after the labeled block
    // still knows which id was being sought.
    int id;
    // Labeled block used as a jump target: any break skips the return and falls through to the
    // throw below, while finding every view returns from inside the block.
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups run in the order written, and the first missing id ends the search. If both
      // cv_image and tabs were absent, only cv_image would be reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_parent_comment;
      // Found as a plain View because it is the root of an included layout; its type is checked by
      // RowCommentBinding.bind, not here.
      View clParentComment = ViewBindings.findChildViewById(rootView, id);
      if (clParentComment == null) {
        break missingId;
      }
      // Binding the included layout at once means a view missing inside it makes that bind throw,
      // before any later id in this method is checked.
      RowCommentBinding binding_clParentComment = RowCommentBinding.bind(clParentComment);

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
      // The result is assigned to a LinearLayout; a view of another class at this id throws
      // ClassCastException here instead of taking the missing-id path.
      LinearLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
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

      id = R.id.iv_new_post;
      ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
        break missingId;
      }

      id = R.id.iv_notification_bubble;
      // The result is assigned to a TextView, so the view found at this id must be a TextView or
      // subclass.
      TextView ivNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBubble == null) {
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
      // Looked up as a plain View, like the other included layouts; LayoutNoDataFoundBinding.bind
      // then resolves its inner views.
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Nested binding built before the remaining lookups; a failure inside it throws from that
      // bind, so the error names an id from the included layout, not this one.
      com.torvitra.databinding.LayoutNoDataFoundBinding binding_noData = com.torvitra.databinding.LayoutNoDataFoundBinding.bind(noData);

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
      // Any view class at this id is accepted, since the local is a plain View; this lookup can
      // fail only when the id is missing.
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
      // Included video layout; found as a plain View and then bound to its own binding class on
      // the next step.
      View videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }
      com.torvitra.databinding.VideoViewLayoutBinding binding_videoPlayer = com.torvitra.databinding.VideoViewLayoutBinding.bind(videoPlayer);

      id = R.id.view_pager;
      // Last required view; once this lookup succeeds, every field the constructor needs has a
      // non-null value.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a non-RelativeLayout root that has every
      // id fails here with a ClassCastException. The arguments must stay in the constructor's
      // parameter order, and the nested bindings are passed in place of their raw views.
      return new FragmentSocailTabBinding((RelativeLayout) rootView, appBarLayout,
          binding_clParentComment, clSocialFeedDetail, coordinator, cvGallery, cvImage, cvName,
          cvSearch, cvVideo, etWriteComment, flComment, flLike, flNotification, ivBack, ivComment,
          ivCreatePost, ivHeartDetail, ivHeartFeed, ivLogo, ivMainPlayVideo, ivMoreFeed, ivNewPost,
          ivNotificationBubble, ivPostComment, ivPostImage, ivPreviewImage, ivSearchCloseTab,
          ivUserCommenter, ivUserImageFeed, ivUserImageShare, llDetails, llLikeCount, llTabContainer,
          llWriteComment, llcounts, binding_noData, rlCreatePost, rlImage, rlPreview, rlSearch,
          rvFeeds, seprator, swipeRefreshLayout, tabs, toolbar, tvComment, tvCommentCount, tvLikeCount,
          tvLikeFeed, tvPostDescription, tvPostText, tvPreviewDescription, tvPreviewTitle,
          tvRecentSearchTab, tvTimeFeed, tvToolbarTitle, tvUserNameText, binding_videoPlayer,
          viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name. For a missing view_pager, the message ends in ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch missing views must catch that type;
    // no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
