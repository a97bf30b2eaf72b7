/*
 * Connects one comment-row holder to its inflated row. The constructor looks up each view by id
 * under the row root and stores it in the holder's fields. For eight of those views it also
 * installs a debouncing click listener that forwards to the holder's onViewClicked. The same eight
 * views are kept in this object's own fields so that unbind can detach their listeners later.
 * unbind is meant to run once, after construction; a second call throws IllegalStateException.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class FeedCommentsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private FeedCommentsAdapter.Holder target;

  /**
   * Each of these eight fields holds a view that got a click listener, so unbind can clear the
   * listener without looking the view up again.
   */
  private View userNameClick;
  private View userImageClick;

  private View commentClick;
  private View likeClick;
  private View recommentClick;
  private View heartClick;
  private View likesClick;
  private View moreClick;

  public FeedCommentsAdapter$Holder_ViewBinding(final FeedCommentsAdapter.Holder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the described field and method when the id is
    // missing from source, so a layout without this view fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    userImageClick = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    userNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llComment, tvTime and ivReply are bound without listeners, so none of them has a field in
    // this class.
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    likeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recomment, "field 'tvRecomment' and method 'onViewClicked'");
    target.tvRecomment = Utils.castView(view, R.id.tv_recomment, "field 'tvRecomment'", TextView.class);
    recommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ivReply is declared as a plain View in the holder, so it is assigned without a castView
    // step.
    target.ivReply = Utils.findRequiredView(source, R.id.iv_reply, "field 'ivReply'");
    view = Utils.findRequiredView(source, R.id.iv_heart_comment, "field 'ivHeart' and method 'onViewClicked'");
    target.ivHeart = Utils.castView(view, R.id.iv_heart_comment, "field 'ivHeart'", ImageView.class);
    heartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_likes, "field 'llLikeCount' and method 'onViewClicked'");
    target.llLikeCount = Utils.castView(view, R.id.ll_likes, "field 'llLikeCount'", LinearLayout.class);
    likesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_options, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more_options, "field 'ivMore'", ImageView.class);
    moreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCommentsAdapter.Holder target = this.target;
    // Guards against a second unbind, since after the first one every click-view field is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard trips even if a later step in this method throws.
    this.target = null;

    target.ivUserImage = null;
    target.tvUserName = null;
    target.tvComment = null;
    target.llComment = null;
    target.tvLike = null;
    target.tvRecomment = null;
    target.tvTime = null;
    target.ivReply = null;
    target.ivHeart = null;
    target.llLikeCount = null;
    target.ivMore = null;


    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // row views back to the holder.
    userImageClick.setOnClickListener(null);
    userImageClick = null;


    userNameClick.setOnClickListener(null);
    userNameClick = null;


    commentClick.setOnClickListener(null);
    commentClick = null;


    likeClick.setOnClickListener(null);
    likeClick = null;


    recommentClick.setOnClickListener(null);
    recommentClick = null;


    heartClick.setOnClickListener(null);
    heartClick = null;


    likesClick.setOnClickListener(null);
    likesClick = null;


    moreClick.setOnClickListener(null);
    moreClick = null;


  }
}
