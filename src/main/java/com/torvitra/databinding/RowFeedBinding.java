/*
 * Binds the views of the row_feed layout, a CardView holding image, layout and text views, to
 * typed public fields. inflate creates the tree and passes it to bind. bind uses the root as the
 * container field and then resolves every other field by id beneath the root, one after another.
 * The first id that cannot be found ends the search and raises NullPointerException naming it, so
 * a returned binding always has all its fields set.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowFeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
   * cvSocialFeeds.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: it is the root view itself, so changes made through either field affect
   * the same CardView.
   */
  @NonNull
  public final CardView cvSocialFeeds;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final FrameLayout flShare;

  /**
   * Typed as the third-party CircularProgressView, so the layout's view with this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircularProgressView imageProgressBar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMainPlayVideo;

  @NonNull
  public final ImageView ivMoreFeed;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivPreviewImage;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as CircleImageView from its library; an ordinary ImageView under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final CircleImageView ivUserImageFeed;

  @NonNull
  public final LinearLayout llFeedOptions;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llNamePronoun;

  /**
   * A ConstraintLayout nested below the root, found by id like the other children rather than
   * taken from the root.
   */
  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvPro;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeFeed;

  @NonNull
  public final TextView tvUserNameText;

  @NonNull
  public final TextView tvViewMore;

  private RowFeedBinding(@NonNull CardView rootView, @NonNull CardView cvSocialFeeds,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flLike, @NonNull FrameLayout flShare,
      @NonNull CircularProgressView imageProgressBar, @NonNull ImageView ivComment,
      @NonNull ImageView ivHeart, @NonNull ImageView ivMainPlayVideo,
      @NonNull ImageView ivMoreFeed, @NonNull ImageView ivPostImage,
      @NonNull ImageView ivPreviewImage, @NonNull ImageView ivShare,
      @NonNull CircleImageView ivUserImageFeed, @NonNull LinearLayout llFeedOptions,
      @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llNamePronoun,
      @NonNull ConstraintLayout mainConstraint, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlVideo, @NonNull View seprator,
      @NonNull TextView tvAddress, @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvLikeFeed,
      @NonNull TextView tvPostDescription, @NonNull TextView tvPostText,
      @NonNull TextView tvPreviewDescription, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvPro, @NonNull TextView tvShare, @NonNull TextView tvTimeFeed,
      @NonNull TextView tvUserNameText, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.cvSocialFeeds = cvSocialFeeds;
    this.flComment = flComment;
    this.flLike = flLike;
    this.flShare = flShare;
    this.imageProgressBar = imageProgressBar;
    this.ivComment = ivComment;
    this.ivHeart = ivHeart;
    this.ivMainPlayVideo = ivMainPlayVideo;
    this.ivMoreFeed = ivMoreFeed;
    this.ivPostImage = ivPostImage;
    this.ivPreviewImage = ivPreviewImage;
    this.ivShare = ivShare;
    this.ivUserImageFeed = ivUserImageFeed;
    this.llFeedOptions = llFeedOptions;
    this.llLikeCount = llLikeCount;
    this.llNamePronoun = llNamePronoun;
    this.mainConstraint = mainConstraint;
    this.rlImage = rlImage;
    this.rlPreview = rlPreview;
    this.rlVideo = rlVideo;
    this.seprator = seprator;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeFeed = tvLikeFeed;
    this.tvPostDescription = tvPostDescription;
    this.tvPostText = tvPostText;
    this.tvPreviewDescription = tvPreviewDescription;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvPro = tvPro;
    this.tvShare = tvShare;
    this.tvTimeFeed = tvTimeFeed;
    this.tvUserNameText = tvUserNameText;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so root layout attributes that need a
   * parent are not applied.
   */
  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates row_feed against parent without attaching, then attaches with addView only when
   * asked; parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same bind used for existing views, so inflated and reused trees are checked
    // the same way.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, such as one inflated elsewhere from row_feed; the root
   * must be a CardView and every listed id must exist beneath it.
   */
  @NonNull
  public static RowFeedBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another class fails with ClassCastException before any lookup.
    CardView cvSocialFeeds = (CardView) rootView;

    // id is declared outside the block so that, after a break, the throw below can read the id
    // that was being searched for.
    int id;
    // Each step sets id, searches the descendants of rootView with findChildViewById, and breaks
    // to the throw on null, skipping the remaining lookups. For example, if fl_like is missing,
    // fl_comment is found first, id becomes R.id.fl_like, the search returns null and the error
    // names fl_like.
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several are missing the
      // error names the alphabetically first.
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

      id = R.id.fl_share;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      // findChildViewById returns its generic type through an unchecked cast, so a view with this
      // id but of another class fails at this assignment with ClassCastException, not with the
      // missing-view error.
      CircularProgressView imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_image_feed;
      CircleImageView ivUserImageFeed = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageFeed == null) {
        break missingId;
      }

      id = R.id.ll_feed_options;
      LinearLayout llFeedOptions = ViewBindings.findChildViewById(rootView, id);
      if (llFeedOptions == null) {
        break missingId;
      }

      id = R.id.ll_like_count;
      LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.ll_name_pronoun;
      LinearLayout llNamePronoun = ViewBindings.findChildViewById(rootView, id);
      if (llNamePronoun == null) {
        break missingId;
      }

      id = R.id.main_constraint;
      // The search covers all descendants, so this id can sit at any depth; with duplicate ids,
      // the first match found in child order is used.
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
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

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.seprator;
      // Found as a plain View, so no cast can fail here; only absence ends the search.
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time_feed;
      TextView tvTimeFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFeed == null) {
        break missingId;
      }

      id = R.id.tv_user_name_text;
      TextView tvUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameText == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      // Last lookup; reaching the return below means all 34 ids were found.
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root is passed both as rootView and as
      // cvSocialFeeds.
      return new RowFeedBinding((CardView) rootView, cvSocialFeeds, flComment, flLike, flShare,
          imageProgressBar, ivComment, ivHeart, ivMainPlayVideo, ivMoreFeed, ivPostImage,
          ivPreviewImage, ivShare, ivUserImageFeed, llFeedOptions, llLikeCount, llNamePronoun,
          mainConstraint, rlImage, rlPreview, rlVideo, seprator, tvAddress, tvComment,
          tvCommentCount, tvLikeCount, tvLikeFeed, tvPostDescription, tvPostText,
          tvPreviewDescription, tvPreviewTitle, tvPro, tvShare, tvTimeFeed, tvUserNameText,
          tvViewMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
