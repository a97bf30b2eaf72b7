/*
 * Holds typed references to the views of the activity_social_feeds layout, so callers can reach
 * them without repeated ID lookups. A caller either inflates the layout through inflate, which
 * then calls bind, or passes an already inflated root to bind. bind looks up each required view by
 * ID under that root, wraps two included sub-layouts in their own binding objects, and passes
 * every result to the private constructor. If any lookup returns null, control leaves the labeled
 * block early and a NullPointerException names the missing resource, so a binding that is returned
 * has every field set to a non-null view.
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
 * Immutable holder: every view field is final and set once in the constructor, so a binding
 * reflects the view tree as it was when bind ran. Instances can only be obtained through inflate
 * or bind, because the constructor is private.
 */
public final class ActivitySocialFeedsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so the
   * layout's outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout clParentComment;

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
   * Declared as LinearLayout, not FrameLayout, because the field types follow the view classes in
   * the layout rather than the ID prefixes; casts elsewhere must use this type.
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
  public final ImageView ivHeartParentComment;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMainPlayVideo;

  @NonNull
  public final ImageView ivMoreFeed;

  @NonNull
  public final ImageView ivMoreParentOptions;

  @NonNull
  public final ImageView ivNewPost;

  /**
   * Typed as TextView even though the ID starts with iv, so callers set text on it rather than an
   * image.
   */
  @NonNull
  public final TextView ivNotificationBubble;

  @NonNull
  public final ImageView ivPostComment;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivPreviewImage;

  /**
   * Kept as a plain View, so only View methods such as visibility and click listeners are
   * available without a cast.
   */
  @NonNull
  public final View ivReplyParent;

  @NonNull
  public final ImageView ivReplyParentComment;

  @NonNull
  public final CircleImageView ivUserCommenter;

  @NonNull
  public final CircleImageView ivUserImageFeed;

  @NonNull
  public final CircleImageView ivUserImageParent;

  @NonNull
  public final CircleImageView ivUserImageShare;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llLikeCommentDetail;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llLikesParent;

  /**
   * A RelativeLayout despite its ll prefix, just as llcounts below is a FrameLayout and
   * rlCreatePost is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llParentComment;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final FrameLayout llcounts;

  /**
   * A nested binding for an included layout rather than a single view; its own fields give access
   * to the views inside that include.
   */
  @NonNull
  public final LayoutNoDataFoundBinding noData;

  @NonNull
  public final LinearLayout rlCreatePost;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPreview;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind takes it from the root
   * directly instead of looking it up by ID.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final View seprator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeFeed;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final TextView tvParentLike;

  @NonNull
  public final TextView tvParentRecomment;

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
  public final TextView tvTimeParent;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUserNameText;

  @NonNull
  public final TextView tvUserParentName;

  /**
   * A nested binding for the included video layout, built by VideoViewLayoutBinding.bind on the
   * view found under the video_player ID.
   */
  @NonNull
  public final VideoViewLayoutBinding videoPlayer;

  @NonNull
  public final View viewComment;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null. The
   * parameter order must match the argument order at the call in bind exactly. Adding a view to
   * the layout therefore means changing the field list, this parameter list, these assignments and
   * the bind call together.
   */
  private ActivitySocialFeedsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout clParentComment,
      @NonNull CardView clSocialFeedDetail, @NonNull CardView cvGallery, @NonNull CardView cvImage,
      @NonNull CardView cvName, @NonNull CardView cvVideo, @NonNull EditText etWriteComment,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flLike,
      @NonNull LinearLayout flNotification, @NonNull ImageView ivBack, @NonNull ImageView ivComment,
      @NonNull ImageView ivHeartDetail, @NonNull ImageView ivHeartFeed,
      @NonNull ImageView ivHeartParentComment, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMainPlayVideo, @NonNull ImageView ivMoreFeed,
      @NonNull ImageView ivMoreParentOptions, @NonNull ImageView ivNewPost,
      @NonNull TextView ivNotificationBubble, @NonNull ImageView ivPostComment,
      @NonNull ImageView ivPostImage, @NonNull ImageView ivPreviewImage,
      @NonNull View ivReplyParent, @NonNull ImageView ivReplyParentComment,
      @NonNull CircleImageView ivUserCommenter, @NonNull CircleImageView ivUserImageFeed,
      @NonNull CircleImageView ivUserImageParent, @NonNull CircleImageView ivUserImageShare,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llLikeCommentDetail,
      @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llLikesParent,
      @NonNull RelativeLayout llParentComment, @NonNull LinearLayout llWriteComment,
      @NonNull FrameLayout llcounts, @NonNull LayoutNoDataFoundBinding noData,
      @NonNull LinearLayout rlCreatePost, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rootlayout,
      @NonNull RecyclerView rvFeeds, @NonNull View seprator,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeFeed, @NonNull TextView tvParentComment,
      @NonNull TextView tvParentLike, @NonNull TextView tvParentRecomment,
      @NonNull TextView tvPostDescription, @NonNull TextView tvPostText,
      @NonNull TextView tvPreviewDescription, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvTimeFeed, @NonNull TextView tvTimeParent,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUserNameText,
      @NonNull TextView tvUserParentName, @NonNull VideoViewLayoutBinding videoPlayer,
      @NonNull View viewComment) {
    // Plain reference assignments with no checks; the non-null guarantee comes entirely from bind.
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
    this.ivHeartParentComment = ivHeartParentComment;
    this.ivLogo = ivLogo;
    this.ivMainPlayVideo = ivMainPlayVideo;
    this.ivMoreFeed = ivMoreFeed;
    this.ivMoreParentOptions = ivMoreParentOptions;
    this.ivNewPost = ivNewPost;
    this.ivNotificationBubble = ivNotificationBubble;
    this.ivPostComment = ivPostComment;
    this.ivPostImage = ivPostImage;
    this.ivPreviewImage = ivPreviewImage;
    this.ivReplyParent = ivReplyParent;
    this.ivReplyParentComment = ivReplyParentComment;
    this.ivUserCommenter = ivUserCommenter;
    this.ivUserImageFeed = ivUserImageFeed;
    this.ivUserImageParent = ivUserImageParent;
    this.ivUserImageShare = ivUserImageShare;
    this.llDetails = llDetails;
    this.llLikeCommentDetail = llLikeCommentDetail;
    this.llLikeCount = llLikeCount;
    this.llLikesParent = llLikesParent;
    this.llParentComment = llParentComment;
    this.llWriteComment = llWriteComment;
    this.llcounts = llcounts;
    this.noData = noData;
    this.rlCreatePost = rlCreatePost;
    this.rlImage = rlImage;
    this.rlPreview = rlPreview;
    // Receives the same object as rootView, so changing one of these views changes the other.
    this.rootlayout = rootlayout;
    this.rvFeeds = rvFeeds;
    this.seprator = seprator;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAddressDetail = tvAddressDetail;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeFeed = tvLikeFeed;
    this.tvParentComment = tvParentComment;
    this.tvParentLike = tvParentLike;
    this.tvParentRecomment = tvParentRecomment;
    this.tvPostDescription = tvPostDescription;
    this.tvPostText = tvPostText;
    this.tvPreviewDescription = tvPreviewDescription;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTimeFeed = tvTimeFeed;
    this.tvTimeParent = tvTimeParent;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUserNameText = tvUserNameText;
    this.tvUserParentName = tvUserParentName;
    this.videoPlayer = videoPlayer;
    this.viewComment = viewComment;
  }

  /**
   * Returns the root RelativeLayout, which an activity typically passes to setContentView after
   * inflating.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * LayoutParams from the root's layout attributes, so those attributes take effect only when the
   * root is later added to a container.
   */
  @NonNull
  public static ActivitySocialFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, parent may be null and is used only to build LayoutParams.
   */
  @NonNull
  public static ActivitySocialFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_social_feeds, parent, false);
    // Attaching happens here, after inflation, so the root keeps the LayoutParams built from
    // parent and is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are separate steps, so a layout inflated in any other way can also be
    // passed straight to bind.
    return bind(root);
  }

  /**
   * Fails fast: the first required ID that cannot be found under rootView ends the method with an
   * exception, and no partial binding is built.
   */
  @NonNull
  public static ActivitySocialFeedsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can name
    // whichever lookup failed.
    int id;
    // Each break missingId jumps past the return to the exception below, so the error path is
    // shared instead of repeated for every view.
    missingId: {
      // ViewBindings.findChildViewById is generic, so its result takes the declared type of the
      // local. A view with this ID but of a different class would raise ClassCastException here
      // rather than the missing-ID error.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_parent_comment;
      RelativeLayout clParentComment = ViewBindings.findChildViewById(rootView, id);
      if (clParentComment == null) {
        break missingId;
      }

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

      // Typed as EditText, so callers can read and clear the comment text without casting.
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

      id = R.id.iv_heart_parent_comment;
      ImageView ivHeartParentComment = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartParentComment == null) {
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

      id = R.id.iv_more_parent_options;
      ImageView ivMoreParentOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreParentOptions == null) {
        break missingId;
      }

      id = R.id.iv_new_post;
      ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
        break missingId;
      }

      // The declared local type decides the field type. Because this local is a TextView, the
      // ivNotificationBubble field is a TextView too.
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

      // Typed as View, so any view class in the layout is accepted under this ID without a type
      // mismatch.
      id = R.id.iv_reply_parent;
      View ivReplyParent = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyParent == null) {
        break missingId;
      }

      id = R.id.iv_reply_parent_comment;
      ImageView ivReplyParentComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyParentComment == null) {
        break missingId;
      }

      // CircleImageView comes from a third-party library. The layout must use that class under
      // this ID, or the assignment fails.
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

      id = R.id.iv_user_image_parent;
      CircleImageView ivUserImageParent = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageParent == null) {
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

      id = R.id.ll_like_comment_detail;
      LinearLayout llLikeCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCommentDetail == null) {
        break missingId;
      }

      id = R.id.ll_like_count;
      LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.ll_likes_parent;
      LinearLayout llLikesParent = ViewBindings.findChildViewById(rootView, id);
      if (llLikesParent == null) {
        break missingId;
      }

      id = R.id.ll_parent_comment;
      RelativeLayout llParentComment = ViewBindings.findChildViewById(rootView, id);
      if (llParentComment == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      // The lookup order only affects reporting. If several IDs are missing, the exception names
      // only the first one reached in this sequence.
      id = R.id.llcounts;
      FrameLayout llcounts = ViewBindings.findChildViewById(rootView, id);
      if (llcounts == null) {
        break missingId;
      }

      // The include is located as a plain View first. A null here breaks out like any other
      // missing view.
      id = R.id.no_data;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, which checks that layout's views and can
      // throw its own missing-view exception.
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

      // The root needs no lookup and no null check, since rootView is non-null by contract. The
      // cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      // The feed list. Adapters and layout managers are attached by callers, because bind only
      // finds views and does not configure them.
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

      // The resource ID here is swipeRefreshLayout in camel case, unlike the snake_case IDs around
      // it. Renaming it in the layout means this lookup must change too.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
      // AppCompatActivity.setSupportActionBar accepts.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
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

      id = R.id.tv_parent_comment;
      TextView tvParentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }

      id = R.id.tv_parent_like;
      TextView tvParentLike = ViewBindings.findChildViewById(rootView, id);
      if (tvParentLike == null) {
        break missingId;
      }

      id = R.id.tv_parent_recomment;
      TextView tvParentRecomment = ViewBindings.findChildViewById(rootView, id);
      if (tvParentRecomment == null) {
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

      id = R.id.tv_time_parent;
      TextView tvTimeParent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeParent == null) {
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

      id = R.id.tv_user_parent_name;
      TextView tvUserParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserParentName == null) {
        break missingId;
      }

      // The second included layout is handled the same way as no_data: found as a View, checked
      // for null, then wrapped.
      id = R.id.video_player;
      View videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }
      // Can throw from inside VideoViewLayoutBinding.bind if a view required by the video layout
      // is missing. That error names the inner ID, not video_player.
      VideoViewLayoutBinding binding_videoPlayer = VideoViewLayoutBinding.bind(videoPlayer);

      // Last lookup, so reaching the return below means every required view was found.
      id = R.id.view_comment;
      View viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Passes the nested bindings rather than their raw views for noData and videoPlayer, and the
      // cast root for both rootView and rootlayout.
      return new ActivitySocialFeedsBinding((RelativeLayout) rootView, appBarLayout,
          clParentComment, clSocialFeedDetail, cvGallery, cvImage, cvName, cvVideo, etWriteComment,
          flComment, flLike, flNotification, ivBack, ivComment, ivHeartDetail, ivHeartFeed,
          ivHeartParentComment, ivLogo, ivMainPlayVideo, ivMoreFeed, ivMoreParentOptions, ivNewPost,
          ivNotificationBubble, ivPostComment, ivPostImage, ivPreviewImage, ivReplyParent,
          ivReplyParentComment, ivUserCommenter, ivUserImageFeed, ivUserImageParent,
          ivUserImageShare, llDetails, llLikeCommentDetail, llLikeCount, llLikesParent,
          llParentComment, llWriteComment, llcounts, binding_noData, rlCreatePost, rlImage,
          rlPreview, rootlayout, rvFeeds, seprator, swipeRefreshLayout, toolbar, tvAddressDetail,
          tvComment, tvCommentCount, tvLikeCount, tvLikeFeed, tvParentComment, tvParentLike,
          tvParentRecomment, tvPostDescription, tvPostText, tvPreviewDescription, tvPreviewTitle,
          tvTimeFeed, tvTimeParent, tvToolbarTitle, tvUserNameText, tvUserParentName,
          binding_videoPlayer, viewComment);
    }
    // Only reached through a break, when id still holds the failed lookup. For example, if
    // et_write_comment is absent, id is R.id.et_write_comment, and getResourceName returns its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with unset views and do not need to check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
