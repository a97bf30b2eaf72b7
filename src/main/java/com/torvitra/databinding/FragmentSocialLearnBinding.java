/*
 * Gives typed access to the views of the social-feed screen layout, so calling code does not look
 * up views by ID itself. An instance is created in three steps: inflate builds the layout, bind
 * finds each required view under the root in a fixed order, and the private constructor stores
 * what bind found. bind stops at the first required ID that is absent and throws an exception that
 * names it. Three included layouts are held as their own binding objects rather than as raw views.
 * The root view must be a RelativeLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every field is final and is set
 * once by the constructor, so an instance stays tied to the single view hierarchy it was bound to.
 * To pick up a different hierarchy, call inflate or bind again.
 */
public final class FragmentSocialLearnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. The public rootlayout field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a View. Views inside the included comment row are reached through this
   * object's own fields.
   */
  @NonNull
  public final RowCommentBinding clParentComment;

  @NonNull
  public final CardView clSocialFeedDetail;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final EditText etWriteComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flLike;

  /**
   * Declared as a LinearLayout to match the element in the layout. If the layout changes that
   * element's type, the generic lookup in bind fails with a ClassCastException at the assignment
   * instead of returning null.
   */
  @NonNull
  public final LinearLayout flNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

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
   * Declared as a TextView, not an ImageView, because bind looks it up with that type.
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
  public final LinearLayout llWriteComment;

  /**
   * Declared as a FrameLayout, so code that uses this field must treat it as one.
   */
  @NonNull
  public final FrameLayout llcounts;

  /**
   * A nested binding for the included empty-state layout, built in bind from the view found under
   * no_data.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noData;

  /**
   * Declared as a LinearLayout, so code that uses this field must treat it as one.
   */
  @NonNull
  public final LinearLayout rlCreatePost;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPreview;

  /**
   * Not found by ID: bind assigns the cast root view here, so it refers to the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final RecyclerView rvFeeds;

  /**
   * Typed as a plain View, so the layout may use any view class for this element without breaking
   * bind.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
  public final TextView tvTimeFeed;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserNameText;

  /**
   * A nested binding for the included video layout. Its child views are reached through this
   * object.
   */
  @NonNull
  public final VideoViewLayoutBinding videoPlayer;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, so
   * swapping two arguments in the call from bind would still compile but put views in the wrong
   * fields. Keep the order here and in that call identical.
   */
  private FragmentSocialLearnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RowCommentBinding clParentComment,
      @NonNull CardView clSocialFeedDetail, @NonNull CardView cvGallery, @NonNull CardView cvImage,
      @NonNull CardView cvName, @NonNull CardView cvVideo, @NonNull EditText etWriteComment,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flLike,
      @NonNull LinearLayout flNotification, @NonNull ImageView ivBack, @NonNull ImageView ivComment,
      @NonNull ImageView ivHeartDetail, @NonNull ImageView ivHeartFeed, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainPlayVideo, @NonNull ImageView ivMoreFeed,
      @NonNull ImageView ivNewPost, @NonNull TextView ivNotificationBubble,
      @NonNull ImageView ivPostComment, @NonNull ImageView ivPostImage,
      @NonNull ImageView ivPreviewImage, @NonNull CircleImageView ivUserCommenter,
      @NonNull CircleImageView ivUserImageFeed, @NonNull CircleImageView ivUserImageShare,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llLikeCount,
      @NonNull LinearLayout llWriteComment, @NonNull FrameLayout llcounts,
      @NonNull LayoutNoDataFoundBinding noData, @NonNull LinearLayout rlCreatePost,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlPreview,
      @NonNull RelativeLayout rootlayout, @NonNull RecyclerView rvFeeds, @NonNull View seprator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeFeed, @NonNull TextView tvPostDescription,
      @NonNull TextView tvPostText, @NonNull TextView tvPreviewDescription,
      @NonNull TextView tvPreviewTitle, @NonNull TextView tvTimeFeed,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUserNameText,
      @NonNull VideoViewLayoutBinding videoPlayer) {
    // Nothing is checked here. bind has already rejected any lookup that returned null before
    // calling this constructor.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clParentComment = clParentComment;
    this.clSocialFeedDetail = clSocialFeedDetail;
    this.cvGallery = cvGallery;
    this.cvImage = cvImage;
    this.cvName = cvName;
    this.cvVideo = cvVideo;
    this.etWriteComment = etWriteComment;
    this.flComment = flComment;
    this.flLike = flLike;
    this.flNotification = flNotification;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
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
    this.ivUserCommenter = ivUserCommenter;
    this.ivUserImageFeed = ivUserImageFeed;
    this.ivUserImageShare = ivUserImageShare;
    this.llDetails = llDetails;
    this.llLikeCount = llLikeCount;
    this.llWriteComment = llWriteComment;
    this.llcounts = llcounts;
    this.noData = noData;
    this.rlCreatePost = rlCreatePost;
    this.rlImage = rlImage;
    this.rlPreview = rlPreview;
    this.rootlayout = rootlayout;
    this.rvFeeds = rvFeeds;
    this.seprator = seprator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeFeed = tvLikeFeed;
    this.tvPostDescription = tvPostDescription;
    this.tvPostText = tvPostText;
    this.tvPreviewDescription = tvPreviewDescription;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTimeFeed = tvTimeFeed;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserNameText = tvUserNameText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost RelativeLayout, the view to hand to whatever displays this layout.
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Because there is no parent, LayoutInflater does
   * not apply the root's layout_ attributes until the view is added somewhere.
   */
  @NonNull
  public static FragmentSocialLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters unless attachToParent is true. In that case parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSocialLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to LayoutInflater. With true, inflate would return the parent instead
    // of the layout's own root, and bind needs the root. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_social_learn, parent, false);
    // With attachToParent true and a null parent, the next line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same view that may just have been attached is bound, so the returned object's getRoot()
    // is that child of parent.
    return bind(root);
  }

  /**
   * Works on a hierarchy that is already inflated, for example one created by inflate. Each
   * required view is found with ViewBindings.findChildViewById under rootView. Three of the found
   * views are wrapped by their own bind methods, and the root is cast to RelativeLayout.
   */
  @NonNull
  public static FragmentSocialLearnBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being attempted. After a break it is the ID of the view
    // that was not found, and the error message is built from it.
    int id;
    // Labeled block: any missing view breaks out to the error path after the block. The success
    // path returns from inside, so reaching the code after the block always means a lookup failed.
    missingId: {
      id = R.id.app_bar_layout;
      // The type comes from the left side through generics. If the view exists but is a different
      // class, the assignment throws a ClassCastException rather than breaking to missingId.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_parent_comment;
      View clParentComment = ViewBindings.findChildViewById(rootView, id);
      if (clParentComment == null) {
        break missingId;
      }
      // The row's own child views are resolved by RowCommentBinding.bind, not by this method. The
      // ID check above covers only the row's root view.
      RowCommentBinding binding_clParentComment = RowCommentBinding.bind(clParentComment);

      id = R.id.cl_social_feed_detail;
      CardView clSocialFeedDetail = ViewBindings.findChildViewById(rootView, id);
      if (clSocialFeedDetail == null) {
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
      // Looked up as a LinearLayout to match the field, whatever its ID suggests.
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
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Runs only after the no_data view was found, so LayoutNoDataFoundBinding.bind is never
      // given null here.
      LayoutNoDataFoundBinding binding_noData = LayoutNoDataFoundBinding.bind(noData);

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

      // Not a lookup: the root itself is cast. A root of any other class throws a
      // ClassCastException here, after all the lookups above have already succeeded. For example,
      // a root changed to FrameLayout would pass every ID check up to this point and then fail.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.rv_feeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.seprator;
      // Looked up as a plain View, matching the field's type, so the layout's element class does
      // not matter.
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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
      // This is the last lookup. Only once it succeeds, with every earlier view non-null, is the
      // binding built.
      VideoViewLayoutBinding binding_videoPlayer = VideoViewLayoutBinding.bind(videoPlayer);

      // The arguments follow the constructor's parameter order. The root is cast again here; this
      // cannot fail, because the same cast already succeeded for rootlayout.
      return new FragmentSocialLearnBinding((RelativeLayout) rootView, appBarLayout,
          binding_clParentComment, clSocialFeedDetail, cvGallery, cvImage, cvName, cvVideo,
          etWriteComment, flComment, flLike, flNotification, ivBack, ivComment, ivHeartDetail,
          ivHeartFeed, ivLogo, ivMainPlayVideo, ivMoreFeed, ivNewPost, ivNotificationBubble,
          ivPostComment, ivPostImage, ivPreviewImage, ivUserCommenter, ivUserImageFeed,
          ivUserImageShare, llDetails, llLikeCount, llWriteComment, llcounts,
          binding_noData, rlCreatePost, rlImage, rlPreview, rootlayout, rvFeeds, seprator,
          swipeRefreshLayout, toolbar, tvComment, tvCommentCount, tvLikeCount, tvLikeFeed,
          tvPostDescription, tvPostText, tvPreviewDescription, tvPreviewTitle, tvTimeFeed,
          tvToolbarTitle, tvUserNameText, binding_videoPlayer);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:type/entry. For example, if tv_comment was absent, id still holds R.id.tv_comment
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, at bind time, means no instance ever exists with a null field. Callers see
    // the failure where the layout is bound rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
