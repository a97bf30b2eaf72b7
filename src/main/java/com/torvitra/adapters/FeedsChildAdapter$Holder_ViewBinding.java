/*
 * Connects a FeedsChildAdapter.Holder to the views of one inflated comment row. The constructor
 * looks up each view by id, stores it in the holder's fields and attaches click listeners that all
 * call the holder's single onViewClicked method. Views that get a listener are also kept in this
 * object's own fields, so that unbind can later detach those listeners and clear every reference
 * it set. unbind may run only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class FeedsChildAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private FeedsChildAdapter.Holder target;

  /**
   * Each of the seven fields like this one keeps a view that received a click listener, so that
   * unbind can remove the listener. Views bound without a listener get no such field.
   */
  private View ivUserImageView;

  private View tvUserNameView;

  private View tvLikeView;

  private View tvRecommentView;

  private View ivMoreView;

  private View ivHeartView;

  private View llLikesView;

  /**
   * Runs on the main thread, with source being the row's root view. Every lookup is required, so a
   * row layout lacking any of these ids fails here instead of leaving a holder field null.
   */
  @UiThread
  public FeedsChildAdapter$Holder_ViewBinding(final FeedsChildAdapter.Holder target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is missing. The view is
    // found once and then cast to the field's type, so a mismatched widget class also fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.iv_user_image, "field 'ivUserImage' and method 'onViewClicked'");
    target.ivUserImage = Utils.castView(view, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    ivUserImageView = view;
    // The debouncing listener ignores a tap that arrives before the main thread has finished with
    // the previous one, so a double tap fires onViewClicked once. The holder tells the seven views
    // apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recomment, "field 'tvRecomment' and method 'onViewClicked'");
    target.tvRecomment = Utils.castView(view, R.id.tv_recomment, "field 'tvRecomment'", TextView.class);
    tvRecommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ivReply is kept as a plain View, so no cast happens and any widget type with this id is
    // accepted.
    target.ivReply = Utils.findRequiredView(source, R.id.iv_reply, "field 'ivReply'");
    view = Utils.findRequiredView(source, R.id.iv_more_options, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more_options, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_heart_comment, "field 'ivHeart' and method 'onViewClicked'");
    target.ivHeart = Utils.castView(view, R.id.iv_heart_comment, "field 'ivHeart'", ImageView.class);
    ivHeartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_likes, "field 'llLikes' and method 'onViewClicked'");
    target.llLikes = Utils.castView(view, R.id.ll_likes, "field 'llLikes'", LinearLayout.class);
    llLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReplyComment = Utils.findRequiredViewAsType(source, R.id.iv_reply_comment, "field 'ivReplyComment'", ImageView.class);
  }

  /**
   * A subclass that overrides this must call it, because it alone clears the holder's fields and
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so the binding is marked as cleared before
    // any view is touched.
    FeedsChildAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.tvUserName = null;
    target.tvComment = null;
    target.llComment = null;
    target.tvLike = null;
    target.tvRecomment = null;
    target.tvTime = null;
    target.ivReply = null;
    target.ivMore = null;
    target.ivHeart = null;
    target.llLikes = null;
    target.ivReplyComment = null;

    // The listeners capture the holder, so detaching them stops the views from keeping it
    // reachable.
    ivUserImageView.setOnClickListener(null);
    ivUserImageView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    tvRecommentView.setOnClickListener(null);
    tvRecommentView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivHeartView.setOnClickListener(null);
    ivHeartView = null;
    llLikesView.setOnClickListener(null);
    llLikesView = null;
  }
}
