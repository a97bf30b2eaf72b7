/*
 * Connects each view in a feed row to a field of SocialFeedsAdapter.Holder and routes the row's
 * clicks to the holder's single onViewClicked handler. The constructor looks each view up by id in
 * the inflated row, checks its class and stores it on the holder. For clickable views it also
 * keeps the view in a private field and attaches a debounced listener. unbind undoes this: it
 * first clears the holder's fields, then detaches and forgets each listener view, and it can
 * succeed only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.torvitra.R;

/**
 * Holds only what unbind needs: the holder, and the sixteen views that received a click listener.
 */
public class SocialFeedsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null first thing in unbind; a null value marks the binding
   * as already cleared.
   */
  private SocialFeedsAdapter.Holder target;

  /**
   * Each private View field here is one clickable view, kept so unbind can remove its listener.
   * Views that are only bound as holder fields have no entry.
   */
  private View ivUserImageView;

  private View userNameView;

  private View postTextView;

  private View postImageView;

  private View commentCountView;

  private View likeTextView;

  private View flLikeView;

  private View commentTextView;

  private View flCommentView;

  private View moreView;

  private View mainPlayVideoView;

  private View rlVideoView;

  private View llLikeCountView;

  private View rlPreviewView;

  private View shareTextView;

  private View flShareView;

  /**
   * Must run on the UI thread, and source must be the inflated row that holds every id used below.
   * If an id is missing or a view has the wrong class, the lookup throws IllegalStateException
   * naming the field. A layout change that drops or retypes a view therefore fails here, when the
   * row is created.
   */
  @UiThread
  public SocialFeedsAdapter$Holder_ViewBinding(final SocialFeedsAdapter.Holder target,
      View source) {
    // Kept so unbind can reach the holder and clear it; the listeners below capture the final
    // parameter rather than this field.
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent; it names both
    // the field and the click method served by this view.
    view = Utils.findRequiredView(source, R.id.iv_user_image_feed, "field 'ivUserImage' and method 'onViewClicked'");
    // castView checks the class after the plain lookup, so the same View object can serve as the
    // holder's field and as the host of the listener kept in ivUserImageView.
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image_feed, "field 'ivUserImage'", ImageView.class);
    ivUserImageView = view;
    // The debouncing listener drops a second click, on any of these views, that arrives before the
    // main thread has re-enabled clicking after the first. A quick double tap therefore starts one
    // action, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view itself, so onViewClicked tells the sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name_text, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name_text, "field 'tvUserName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which looks up and type-checks in one call
    // and keeps no reference in this class.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_feed, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_post_text, "field 'tvPostText' and method 'onViewClicked'");
    target.tvPostText = Utils.castView(view, R.id.tv_post_text, "field 'tvPostText'", TextView.class);
    postTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_post_image, "field 'ivPostImage' and method 'onViewClicked'");
    target.ivPostImage = Utils.castView(view, R.id.iv_post_image, "field 'ivPostImage'", ImageView.class);
    postImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    commentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so no cast is made and any view class in the layout is accepted.
    target.seprator = Utils.findRequiredView(source, R.id.seprator, "field 'seprator'");
    view = Utils.findRequiredView(source, R.id.tv_like_feed, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like_feed, "field 'tvLike'", TextView.class);
    likeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_like, "field 'flLike' and method 'onViewClicked'");
    target.flLike = Utils.castView(view, R.id.fl_like, "field 'flLike'", FrameLayout.class);
    flLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onViewClicked'");
    target.flComment = Utils.castView(view, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    flCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Player surface; SocialFeedsAdapter.playVideo later attaches the shared player to this view.
    target.videoViewMain = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoViewMain'", SimpleExoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_feed, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more_feed, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_play_video, "field 'ivMainPlayVideo' and method 'onViewClicked'");
    target.ivMainPlayVideo = Utils.castView(view, R.id.iv_main_play_video, "field 'ivMainPlayVideo'", ImageView.class);
    mainPlayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_social_feeds, "field 'cardView'", CardView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.mainConstraint = Utils.findRequiredViewAsType(source, R.id.main_constraint, "field 'mainConstraint'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circular_progressbar, "field 'circularProgressbar'", CircularProgressView.class);
    target.ivNewsFeedImage = Utils.findRequiredViewAsType(source, R.id.iv_news_feed_image, "field 'ivNewsFeedImage'", ImageView.class);
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'tvCurrentDuration'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SeekBar.class);
    target.tvFinalDuration = Utils.findRequiredViewAsType(source, R.id.tv_final_duration, "field 'tvFinalDuration'", TextView.class);
    target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
    target.rlBottomControllers = Utils.findRequiredViewAsType(source, R.id.rl_bottom_controllers, "field 'rlBottomControllers'", RelativeLayout.class);
    target.ivMainPlay = Utils.findRequiredViewAsType(source, R.id.iv_main_play, "field 'ivMainPlay'", ImageView.class);
    target.flControllers = Utils.findRequiredViewAsType(source, R.id.fl_controllers, "field 'flControllers'", FrameLayout.class);
    target.flVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fl_video_player, "field 'flVideoPlayer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_like_count, "field 'llLikeCount' and method 'onViewClicked'");
    target.llLikeCount = Utils.castView(view, R.id.ll_like_count, "field 'llLikeCount'", LinearLayout.class);
    llLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPreviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_preview_title, "field 'tvPreviewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_preview, "field 'rlPreview' and method 'onViewClicked'");
    target.rlPreview = Utils.castView(view, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
    rlPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPreviewImage = Utils.findRequiredViewAsType(source, R.id.iv_preview_image, "field 'ivPreviewImage'", ImageView.class);
    target.tvPreviewDescription = Utils.findRequiredViewAsType(source, R.id.tv_preview_description, "field 'tvPreviewDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    target.imageProgressBar = Utils.findRequiredViewAsType(source, R.id.image_progress_bar, "field 'imageProgressBar'", CircularProgressView.class);
    // This view has no holder field, and only its click is wired, so the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.fl_share, "method 'onViewClicked'");
    flShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once per binding; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SocialFeedsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so the binding counts as cleared even if a step below
    // throws.
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.ivUserImage = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvPostText = null;
    target.ivPostImage = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.seprator = null;
    target.tvLike = null;
    target.flLike = null;
    target.tvComment = null;
    target.flComment = null;
    target.videoViewMain = null;
    target.ivMore = null;
    target.ivMainPlayVideo = null;
    target.cardView = null;
    target.rlImage = null;
    target.ivHeart = null;
    target.mainConstraint = null;
    target.rlVideo = null;
    target.ivThumb = null;
    target.circularProgressbar = null;
    target.ivNewsFeedImage = null;
    target.tvCurrentDuration = null;
    target.progressBar = null;
    target.tvFinalDuration = null;
    target.ivFullscreen = null;
    target.rlBottomControllers = null;
    target.ivMainPlay = null;
    target.flControllers = null;
    target.flVideoPlayer = null;
    target.llLikeCount = null;
    target.tvPreviewTitle = null;
    target.rlPreview = null;
    target.ivPreviewImage = null;
    target.tvPreviewDescription = null;
    target.tvShare = null;
    target.tvViewMore = null;
    target.tvAddress = null;
    target.tvPro = null;
    target.imageProgressBar = null;

    // Listeners are removed as well because each one captures the holder. A view kept alive
    // elsewhere would otherwise keep calling onViewClicked on an unbound holder. Each listener
    // view is non-null here because the constructor set all sixteen.
    ivUserImageView.setOnClickListener(null);
    ivUserImageView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    postTextView.setOnClickListener(null);
    postTextView = null;
    postImageView.setOnClickListener(null);
    postImageView = null;
    commentCountView.setOnClickListener(null);
    commentCountView = null;
    likeTextView.setOnClickListener(null);
    likeTextView = null;
    flLikeView.setOnClickListener(null);
    flLikeView = null;
    commentTextView.setOnClickListener(null);
    commentTextView = null;
    flCommentView.setOnClickListener(null);
    flCommentView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    mainPlayVideoView.setOnClickListener(null);
    mainPlayVideoView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    llLikeCountView.setOnClickListener(null);
    llLikeCountView = null;
    rlPreviewView.setOnClickListener(null);
    rlPreviewView = null;
    shareTextView.setOnClickListener(null);
    shareTextView = null;
    flShareView.setOnClickListener(null);
    flShareView = null;
  }
}
