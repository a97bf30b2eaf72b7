/*
 * Exposes the views of the row_comment layout as typed fields, with a ConstraintLayout root. bind
 * treats the root itself as clParentComment, then looks up twelve children by id in order and
 * passes everything to the private constructor. The first null lookup breaks out to a
 * NullPointerException that names its id. The inflate overloads only create the view tree and
 * route it through bind, so every instance holds non-null views.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentComment;

  @NonNull
  public final ImageView ivHeartComment;

  @NonNull
  public final ImageView ivMoreOptions;

  @NonNull
  public final View ivReply;

  @NonNull
  public final ImageView ivReplyComment;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRecomment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind, with arguments that have all passed their null checks.
   */
  private RowCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentComment, @NonNull ImageView ivHeartComment,
      @NonNull ImageView ivMoreOptions, @NonNull View ivReply,
      @NonNull ImageView ivReplyComment, @NonNull CircleImageView ivUserImage,
      @NonNull RelativeLayout llComment, @NonNull LinearLayout llLikes, @NonNull TextView tvComment,
      @NonNull TextView tvLike, @NonNull TextView tvRecomment, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clParentComment = clParentComment;
    this.ivHeartComment = ivHeartComment;
    this.ivMoreOptions = ivMoreOptions;
    this.ivReply = ivReply;
    this.ivReplyComment = ivReplyComment;
    this.ivUserImage = ivUserImage;
    this.llComment = llComment;
    this.llLikes = llLikes;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvRecomment = tvRecomment;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so the inflater can take layout params from the
    // parent and still return the row root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before any id is assigned; if the root is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view exception below.
      ConstraintLayout clParentComment = (ConstraintLayout) rootView;

      id = R.id.iv_heart_comment;
      ImageView ivHeartComment = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartComment == null) {
        break missingId;
      }

      id = R.id.iv_more_options;
      ImageView ivMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      // ViewBindings.findChildViewById is generic, so the result is taken as a View here with no
      // narrower type.
      View ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_reply_comment;
      ImageView ivReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyComment == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      RelativeLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_likes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_recomment;
      TextView tvRecomment = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomment == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast once more for the private root field; it is the same object as
      // clParentComment.
      return new RowCommentBinding((ConstraintLayout) rootView, clParentComment, ivHeartComment,
          ivMoreOptions, ivReply, ivReplyComment, ivUserImage, llComment, llLikes, tvComment, tvLike,
          tvRecomment, tvTime, tvUserName);
    }
    // id is definitely assigned here because the block reaches this point only through a break
    // that follows an assignment. Example: if ll_likes is absent, id is R.id.ll_likes and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
