/*
 * Connects a FeedsCommentsActivity to the views of its layout and later disconnects them. The
 * constructor looks up each view by resource id, casts it to the type of the matching activity
 * field and stores it there. For eighteen of the views it also installs a debounced click listener
 * that forwards to the activity's single onViewClicked method. The binding keeps its own
 * references to those eighteen clickable views so unbind can strip their listeners after it has
 * nulled every activity field. Construction must happen after the activity's layout is in place,
 * and unbind may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so a holder can release all of these bindings through one unbind call; each
 * instance binds exactly one activity.
 */
public class FeedsCommentsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, and
   * unbind uses that null to detect a second call.
   */
  private FeedsCommentsActivity target;

  /**
   * Each of these fields holds a view that got a click listener and is kept only so unbind can
   * remove that listener. There is one field per listener installed in the constructor, eighteen
   * in all.
   */
  private View ivMainPlayVideoView;
  private View ivBackView;
  private View ivNewPostView;
  private View ivPostCommentView;
  private View tvLikeFeedView;
  private View tvPostDescriptionView;
  private View flLikeView;
  private View ivUserImageFeedView;
  private View tvUserNameFeedView;
  private View ivFullscreenView;
  private View ivMainPlayView;
  private View ivHeartFeedView;
  private View ivUserImageParentView;
  private View tvUserNameParentView;
  private View tvLikeParentView;
  private View ivHeartParentCommentView;
  private View viewCommentView;
  /**
   * Only reference to the iv_heart_detail view. It has no matching activity field, so without this
   * field unbind could not clear its listener.
   */
  private View ivHeartDetailView;

  public FeedsCommentsActivity_ViewBinding(FeedsCommentsActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view; otherwise the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the first id missing from source aborts construction with an
   * IllegalStateException. Fields assigned and listeners installed before that point stay in
   * place, because nothing is rolled back.
   */
  public FeedsCommentsActivity_ViewBinding(final FeedsCommentsActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once, cast into its activity
    // field, remembered in a binding field and then given its listener.
    View view;
    // The description string only feeds the exception message when the id is missing, naming the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_main_play_video, "field 'ivMainPlayVideo' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout requires changing the field type too.
    target.ivMainPlayVideo = Utils.castView(view, R.id.iv_main_play_video, "field 'ivMainPlayVideo'", ImageView.class);
    ivMainPlayVideoView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same method with the clicked view, so onViewClicked has to
        // tell the eighteen sources apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and cast in
    // one call. The binding does not remember them because unbind has no listener to remove from
    // them.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_post, "field 'ivNewPost' and method 'onViewClicked'");
    target.ivNewPost = Utils.castView(view, R.id.iv_new_post, "field 'ivNewPost'", ImageView.class);
    ivNewPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field name differ here: the RecyclerView at rv_feeds fills rvComments, so
    // renaming either side means editing this lookup.
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_feeds, "field 'rvComments'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // noData, like ivReplyParent further down, is bound as a plain View, so any view type in the
    // layout passes without a cast check.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.llWriteComment = Utils.findRequiredViewAsType(source, R.id.ll_write_comment, "field 'llWriteComment'", LinearLayout.class);
    target.etWriteComment = Utils.findRequiredViewAsType(source, R.id.et_write_comment, "field 'etWriteComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_post_comment, "field 'ivPostComment' and method 'onViewClicked'");
    target.ivPostComment = Utils.castView(view, R.id.iv_post_comment, "field 'ivPostComment'", ImageView.class);
    ivPostCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_like_feed, "field 'tvLikeFeed' and method 'onViewClicked'");
    target.tvLikeFeed = Utils.castView(view, R.id.tv_like_feed, "field 'tvLikeFeed'", TextView.class);
    tvLikeFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast checks follow the declared classes, not the id prefixes: cl_parent_comment must be
    // a RelativeLayout and cl_social_feed_detail a CardView.
    target.clParentComment = Utils.findRequiredViewAsType(source, R.id.cl_parent_comment, "field 'clParentComment'", RelativeLayout.class);
    target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_social_feed_detail, "field 'clCard'", CardView.class);
    target.tvPostText = Utils.findRequiredViewAsType(source, R.id.tv_post_text, "field 'tvPostText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_post_description, "field 'tvPostDescription' and method 'onViewClicked'");
    target.tvPostDescription = Utils.castView(view, R.id.tv_post_description, "field 'tvPostDescription'", TextView.class);
    tvPostDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPostImage = Utils.findRequiredViewAsType(source, R.id.iv_post_image, "field 'ivPostImage'", ImageView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_like, "field 'flLike' and method 'onViewClicked'");
    target.flLike = Utils.castView(view, R.id.fl_like, "field 'flLike'", FrameLayout.class);
    flLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    target.ivMoreFeed = Utils.findRequiredViewAsType(source, R.id.iv_more_feed, "field 'ivMoreFeed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_image_feed, "field 'ivUserImageFeed' and method 'onViewClicked'");
    // The image must be a CircleImageView from the circleimageview library, or the cast throws.
    target.ivUserImageFeed = Utils.castView(view, R.id.iv_user_image_feed, "field 'ivUserImageFeed'", CircleImageView.class);
    ivUserImageFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name_text, "field 'tvUserNameFeed' and method 'onViewClicked'");
    target.tvUserNameFeed = Utils.castView(view, R.id.tv_user_name_text, "field 'tvUserNameFeed'", TextView.class);
    tvUserNameFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeFeed = Utils.findRequiredViewAsType(source, R.id.tv_time_feed, "field 'tvTimeFeed'", TextView.class);
    // The layout element for video_view must be an ExoPlayer SimpleExoPlayerView or a subclass of
    // it for this cast to pass.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SimpleExoPlayerView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.ivNewsFeedImage = Utils.findRequiredViewAsType(source, R.id.iv_news_feed_image, "field 'ivNewsFeedImage'", ImageView.class);
    target.tvCurrentDuration = Utils.findRequiredViewAsType(source, R.id.tv_current_duration, "field 'tvCurrentDuration'", TextView.class);
    // progress_bar is cast to SeekBar, so a plain ProgressBar in the layout would fail this check.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SeekBar.class);
    target.tvFinalDuration = Utils.findRequiredViewAsType(source, R.id.tv_final_duration, "field 'tvFinalDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fullscreen, "field 'ivFullscreen' and method 'onViewClicked'");
    target.ivFullscreen = Utils.castView(view, R.id.iv_fullscreen, "field 'ivFullscreen'", ImageView.class);
    ivFullscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomControllers = Utils.findRequiredViewAsType(source, R.id.rl_bottom_controllers, "field 'rlBottomControllers'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_main_play, "field 'ivMainPlay' and method 'onViewClicked'");
    target.ivMainPlay = Utils.castView(view, R.id.iv_main_play, "field 'ivMainPlay'", ImageView.class);
    ivMainPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'cvVideo'", CardView.class);
    target.flControllers = Utils.findRequiredViewAsType(source, R.id.fl_controllers, "field 'flControllers'", FrameLayout.class);
    // The id iv_heart_feed fills the activity field ivHeart, while the binding's own field is
    // named after the id; the description string uses the activity field's name.
    view = Utils.findRequiredView(source, R.id.iv_heart_feed, "field 'ivHeart' and method 'onViewClicked'");
    target.ivHeart = Utils.castView(view, R.id.iv_heart_feed, "field 'ivHeart'", ImageView.class);
    ivHeartFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id spells commenter, while the field keeps the spelling ivUserCommentor; the description
    // string follows the field.
    target.ivUserCommentor = Utils.findRequiredViewAsType(source, R.id.iv_user_commenter, "field 'ivUserCommentor'", ImageView.class);
    target.tvPreviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_preview_title, "field 'tvPreviewTitle'", TextView.class);
    target.tvPreviewDescription = Utils.findRequiredViewAsType(source, R.id.tv_preview_description, "field 'tvPreviewDescription'", TextView.class);
    target.ivPreviewImage = Utils.findRequiredViewAsType(source, R.id.iv_preview_image, "field 'ivPreviewImage'", ImageView.class);
    target.rlPreview = Utils.findRequiredViewAsType(source, R.id.rl_preview, "field 'rlPreview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_image_parent, "field 'ivUserImageParent' and method 'onViewClicked'");
    target.ivUserImageParent = Utils.castView(view, R.id.iv_user_image_parent, "field 'ivUserImageParent'", ImageView.class);
    ivUserImageParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_parent_name, "field 'tvUserNameParent' and method 'onViewClicked'");
    target.tvUserNameParent = Utils.castView(view, R.id.tv_user_parent_name, "field 'tvUserNameParent'", TextView.class);
    tvUserNameParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentParent = Utils.findRequiredViewAsType(source, R.id.tv_parent_comment, "field 'tvCommentParent'", TextView.class);
    // ll_parent_comment is checked against RelativeLayout, so the layout element must be that
    // class whatever its id prefix says.
    target.llCommentParent = Utils.findRequiredViewAsType(source, R.id.ll_parent_comment, "field 'llCommentParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_parent_like, "field 'tvLikeParent' and method 'onViewClicked'");
    target.tvLikeParent = Utils.castView(view, R.id.tv_parent_like, "field 'tvLikeParent'", TextView.class);
    tvLikeParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecommentParent = Utils.findRequiredViewAsType(source, R.id.tv_parent_recomment, "field 'tvRecommentParent'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvTimeParent = Utils.findRequiredViewAsType(source, R.id.tv_time_parent, "field 'tvTimeParent'", TextView.class);
    // Bound as a plain View like noData, so the reply control can be any widget type.
    target.ivReplyParent = Utils.findRequiredView(source, R.id.iv_reply_parent, "field 'ivReplyParent'");
    target.ivMoreParent = Utils.findRequiredViewAsType(source, R.id.iv_more_parent_options, "field 'ivMoreParent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_heart_parent_comment, "field 'ivHeartParent' and method 'onViewClicked'");
    target.ivHeartParent = Utils.castView(view, R.id.iv_heart_parent_comment, "field 'ivHeartParent'", ImageView.class);
    ivHeartParentCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLikesParent = Utils.findRequiredViewAsType(source, R.id.ll_likes_parent, "field 'llLikesParent'", LinearLayout.class);
    // rl_create_post is checked against LinearLayout, so the cast follows the field's type rather
    // than the id prefix.
    target.llCreatePost = Utils.findRequiredViewAsType(source, R.id.rl_create_post, "field 'llCreatePost'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_comment, "field 'viewComment' and method 'onViewClicked'");
    // Stored uncast as a View, so any widget works for view_comment.
    target.viewComment = view;
    viewCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the description names just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_heart_detail, "method 'onViewClicked'");
    ivHeartDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, first the activity's view fields and then the
   * click listeners, so that neither the activity nor the listeners keep the views reachable.
   */
  @Override
  public void unbind() {
    FeedsCommentsActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding drops its reference to the activity
    // while the local copy is still used below.
    this.target = null;

    // Nulls every activity field the constructor set, including those bound without a listener.
    // ivHeartDetail has no entry here because it never had a field.
    target.ivMainPlayVideo = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivNewPost = null;
    target.rvComments = null;
    target.swipeRefreshLayout = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.ivNoData = null;
    target.noData = null;
    target.llWriteComment = null;
    target.etWriteComment = null;
    target.ivPostComment = null;
    target.toolbar = null;
    target.tvLikeFeed = null;
    target.clParentComment = null;
    target.clCard = null;
    target.tvPostText = null;
    target.tvPostDescription = null;
    target.ivPostImage = null;
    target.tvLikeCount = null;
    target.tvCommentCount = null;
    target.flLike = null;
    target.rlImage = null;
    target.flComment = null;
    target.ivMoreFeed = null;
    target.ivUserImageFeed = null;
    target.tvUserNameFeed = null;
    target.tvTimeFeed = null;
    target.videoView = null;
    target.ivThumb = null;
    target.ivNewsFeedImage = null;
    target.tvCurrentDuration = null;
    target.progressBar = null;
    target.tvFinalDuration = null;
    target.ivFullscreen = null;
    target.rlBottomControllers = null;
    target.ivMainPlay = null;
    target.cvVideo = null;
    target.flControllers = null;
    target.ivHeart = null;
    target.ivUserCommentor = null;
    target.tvPreviewTitle = null;
    target.tvPreviewDescription = null;
    target.ivPreviewImage = null;
    target.rlPreview = null;
    target.ivUserImageParent = null;
    target.tvUserNameParent = null;
    target.tvCommentParent = null;
    target.llCommentParent = null;
    target.tvLikeParent = null;
    target.tvRecommentParent = null;
    target.tvAddressDetail = null;
    target.tvTimeParent = null;
    target.ivReplyParent = null;
    target.ivMoreParent = null;
    target.ivHeartParent = null;
    target.llLikesParent = null;
    target.llCreatePost = null;
    target.viewComment = null;

    // Each anonymous listener captured the activity, so detaching it stops a view that outlives
    // the activity from keeping it reachable. The binding's own reference is dropped right after.
    ivMainPlayVideoView.setOnClickListener(null);
    ivMainPlayVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivNewPostView.setOnClickListener(null);
    ivNewPostView = null;
    ivPostCommentView.setOnClickListener(null);
    ivPostCommentView = null;
    tvLikeFeedView.setOnClickListener(null);
    tvLikeFeedView = null;
    tvPostDescriptionView.setOnClickListener(null);
    tvPostDescriptionView = null;
    flLikeView.setOnClickListener(null);
    flLikeView = null;
    ivUserImageFeedView.setOnClickListener(null);
    ivUserImageFeedView = null;
    tvUserNameFeedView.setOnClickListener(null);
    tvUserNameFeedView = null;
    ivFullscreenView.setOnClickListener(null);
    ivFullscreenView = null;
    ivMainPlayView.setOnClickListener(null);
    ivMainPlayView = null;
    ivHeartFeedView.setOnClickListener(null);
    ivHeartFeedView = null;
    ivUserImageParentView.setOnClickListener(null);
    ivUserImageParentView = null;
    tvUserNameParentView.setOnClickListener(null);
    tvUserNameParentView = null;
    tvLikeParentView.setOnClickListener(null);
    tvLikeParentView = null;
    ivHeartParentCommentView.setOnClickListener(null);
    ivHeartParentCommentView = null;
    viewCommentView.setOnClickListener(null);
    viewCommentView = null;
    // Last of the eighteen clickable views. A new clickable binding added in the constructor also
    // needs a binding field and a matching pair of lines here.
    ivHeartDetailView.setOnClickListener(null);
    ivHeartDetailView = null;
  }
}
