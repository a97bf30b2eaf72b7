/*
 * Wires the views of one social feed post row to the fields of NewSocialFeedsAdapter.Holder and
 * routes taps on sixteen of those views to the holder's single onViewClicked(View) method. The
 * constructor finds each view by resource id in the row's root view and casts it into the matching
 * holder field. For clickable views it also installs a debouncing listener and remembers the view
 * in a click* field of this binding. unbind() may run only once: it nulls the holder's fields,
 * then uses the remembered click* views to remove every listener it added.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.torvitra.R;

/**
 * Implements Butter Knife's Unbinder so whoever created the binding can release views and
 * listeners through unbind() alone.
 */
public class NewSocialFeedsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind(), which is how a repeated unbind() is
   * detected.
   */
  private NewSocialFeedsAdapter.Holder target;

  /**
   * Each click* field keeps the view a listener was set on, separate from the holder's fields.
   * This lets unbind() detach listeners after the holder fields are nulled, and also for fl_share,
   * which has no holder field at all.
   */
  private View clickIvUserImage;

  private View clickTvUserName;

  private View clickTvPostText;

  private View clickIvPostImage;

  private View clickTvCommentCount;

  private View clickTvLike;

  private View clickFlLike;

  private View clickTvComment;

  private View clickFlComment;

  private View clickIvMore;

  private View clickIvMainPlayVideo;

  private View clickRlVideo;

  private View clickLlLikeCount;

  private View clickRlPreview;

  private View clickTvShare;

  private View clickFlShare;

  /**
   * target is final because every anonymous listener below captures it and forwards to
   * target.onViewClicked. Every lookup is required, so a missing id throws IllegalStateException
   * naming the field and method from the quoted description.
   */
  public NewSocialFeedsAdapter$Holder_ViewBinding(final NewSocialFeedsAdapter.Holder target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup. It is found untyped first so the listener can be
    // set on it, then cast separately into the holder field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_user_image_feed, "field 'ivUserImage' and method 'onViewClicked'");
    // castView fails with an IllegalStateException that names the field if the view at this id is
    // not an ImageView, instead of a bare ClassCastException.
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image_feed, "field 'ivUserImage'", ImageView.class);
    clickIvUserImage = view;
    // DebouncingOnClickListener drops a tap that arrives while a previous debounced tap is still
    // being handled, so a quick double tap does not call onViewClicked twice. The clicked view is
    // passed on, which lets onViewClicked tell the sixteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same steps repeat for each clickable id: find the view, cast it into the holder field,
    // store it in its click* field, then attach a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_user_name_text, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name_text, "field 'tvUserName'", TextView.class);
    clickTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler, such as the post time, are fetched typed in one step and get
    // no listener or click* field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_feed, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_post_text, "field 'tvPostText' and method 'onViewClicked'");
    target.tvPostText = Utils.castView(view, R.id.tv_post_text, "field 'tvPostText'", TextView.class);
    clickTvPostText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_post_image, "field 'ivPostImage' and method 'onViewClicked'");
    target.ivPostImage = Utils.castView(view, R.id.iv_post_image, "field 'ivPostImage'", ImageView.class);
    clickIvPostImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tvPro'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'tvCommentCount' and method 'onViewClicked'");
    target.tvCommentCount = Utils.castView(view, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    clickTvCommentCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seprator is bound untyped, so the holder receives a plain View.
    target.seprator = Utils.findRequiredView(source, R.id.seprator, "field 'seprator'");
    view = Utils.findRequiredView(source, R.id.tv_like_feed, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like_feed, "field 'tvLike'", TextView.class);
    clickTvLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_like, "field 'flLike' and method 'onViewClicked'");
    target.flLike = Utils.castView(view, R.id.fl_like, "field 'flLike'", FrameLayout.class);
    clickFlLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    clickTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onViewClicked'");
    target.flComment = Utils.castView(view, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    clickFlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video surface is an ExoPlayer SimpleExoPlayerView and gets no listener here. Taps on the
    // surrounding rl_video and on iv_main_play_video go to onViewClicked instead.
    target.videoViewMain = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoViewMain'", SimpleExoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more_feed, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more_feed, "field 'ivMore'", ImageView.class);
    clickIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_play_video, "field 'ivMainPlayVideo' and method 'onViewClicked'");
    target.ivMainPlayVideo = Utils.castView(view, R.id.iv_main_play_video, "field 'ivMainPlayVideo'", ImageView.class);
    clickIvMainPlayVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cardView, rlImage, ivHeart and mainConstraint are display-only bindings. Changing the
    // layout's view types for these ids makes the casts here fail.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_social_feeds, "field 'cardView'", CardView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.mainConstraint = Utils.findRequiredViewAsType(source, R.id.main_constraint, "field 'mainConstraint'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
    target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    clickRlVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    // Two CircularProgressView instances are bound from different ids: circularProgressbar here
    // and imageProgressBar near the end of the constructor.
    target.circularProgressbar = Utils.findRequiredViewAsType(source, R.id.circular_progressbar, "field 'circularProgressbar'", CircularProgressView.class);
    target.ivNewsFeedImage = Utils.findRequiredViewAsType(source, R.id.iv_news_feed_image, "field 'ivNewsFeedImage'", ImageView.class);
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'tvCurrentDuration'", TextView.class);
    // progress_bar is cast to SeekBar, so the layout must place a SeekBar or a subclass at that
    // id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SeekBar.class);
    target.tvFinalDuration = Utils.findRequiredViewAsType(source, R.id.tv_final_duration, "field 'tvFinalDuration'", TextView.class);
    target.ivFullscreen = Utils.findRequiredViewAsType(source, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
    target.rlBottomControllers = Utils.findRequiredViewAsType(source, R.id.rl_bottom_controllers, "field 'rlBottomControllers'", RelativeLayout.class);
    target.ivMainPlay = Utils.findRequiredViewAsType(source, R.id.iv_main_play, "field 'ivMainPlay'", ImageView.class);
    target.flControllers = Utils.findRequiredViewAsType(source, R.id.fl_controllers, "field 'flControllers'", FrameLayout.class);
    target.flVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fl_video_player, "field 'flVideoPlayer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_like_count, "field 'llLikeCount' and method 'onViewClicked'");
    target.llLikeCount = Utils.castView(view, R.id.ll_like_count, "field 'llLikeCount'", LinearLayout.class);
    clickLlLikeCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPreviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_preview_title, "field 'tvPreviewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_preview, "field 'rlPreview' and method 'onViewClicked'");
    target.rlPreview = Utils.castView(view, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
    clickRlPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPreviewImage = Utils.findRequiredViewAsType(source, R.id.iv_preview_image, "field 'ivPreviewImage'", ImageView.class);
    target.tvPreviewDescription = Utils.findRequiredViewAsType(source, R.id.tv_preview_description, "field 'tvPreviewDescription'", TextView.class);
    // tv_share both fills tvShare and gets a listener, while fl_share below only gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    clickTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imageProgressBar = Utils.findRequiredViewAsType(source, R.id.image_progress_bar, "field 'imageProgressBar'", CircularProgressView.class);
    // fl_share is looked up only to attach a listener. Its description names just the method, and
    // the view is held solely in clickFlShare.
    view = Utils.findRequiredView(source, R.id.fl_share, "method 'onViewClicked'");
    clickFlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and then checks it for null, so a second unbind() finds target null
    // and throws IllegalStateException.
    NewSocialFeedsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder fields detaches nothing by itself, because the listeners live on the
    // views. Listener removal is done further down through the click* fields.
    target.ivUserImage = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvPostText = null;
    target.ivPostImage = null;
    target.tvPro = null;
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
    target.imageProgressBar = null;

    // Removing each listener drops the anonymous listener's captured reference to the holder.
    // Views that stay alive then no longer call onViewClicked on a holder that has been unbound.
    clickIvUserImage.setOnClickListener(null);
    clickIvUserImage = null;
    clickTvUserName.setOnClickListener(null);
    clickTvUserName = null;
    clickTvPostText.setOnClickListener(null);
    clickTvPostText = null;
    clickIvPostImage.setOnClickListener(null);
    clickIvPostImage = null;
    clickTvCommentCount.setOnClickListener(null);
    clickTvCommentCount = null;
    clickTvLike.setOnClickListener(null);
    clickTvLike = null;
    clickFlLike.setOnClickListener(null);
    clickFlLike = null;
    clickTvComment.setOnClickListener(null);
    clickTvComment = null;
    clickFlComment.setOnClickListener(null);
    clickFlComment = null;
    clickIvMore.setOnClickListener(null);
    clickIvMore = null;
    clickIvMainPlayVideo.setOnClickListener(null);
    clickIvMainPlayVideo = null;
    clickRlVideo.setOnClickListener(null);
    clickRlVideo = null;
    clickLlLikeCount.setOnClickListener(null);
    clickLlLikeCount = null;
    clickRlPreview.setOnClickListener(null);
    clickRlPreview = null;
    clickTvShare.setOnClickListener(null);
    clickTvShare = null;
    // fl_share is cleared last. It has no holder field above, so this is the only place its
    // listener is removed.
    clickFlShare.setOnClickListener(null);
    clickFlShare = null;
  }
}
