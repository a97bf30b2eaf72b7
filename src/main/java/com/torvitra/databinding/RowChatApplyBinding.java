/*
 * Binds the views of the row_chat_apply layout, whose root is a FrameLayout holding a CardView
 * message bubble among eight required children. inflate creates the layout detached, attaches it
 * if asked, and hands it to bind. bind looks up each child by id, stops at the first one absent
 * and throws, so a returned binding always has every field set. It has the same fields, types and
 * lookup order as RowChatMyApplyBinding and differs only in the layout resource it inflates.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatApplyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMessage;

  /**
   * The view under iv_other_user_image must be a CircleImageView; any other type fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOtherUserImage;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final RelativeLayout llRootlayout;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private; only bind builds instances, from views it has null-checked.
   */
  private RowChatApplyBinding(@NonNull FrameLayout rootView, @NonNull CardView cvMessage,
      @NonNull CircleImageView ivOtherUserImage, @NonNull ImageView ivSeen,
      @NonNull RelativeLayout llRootlayout, @NonNull TextView tvMessageText,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.ivOtherUserImage = ivOtherUserImage;
    this.ivSeen = ivSeen;
    this.llRootlayout = llRootlayout;
    this.tvMessageText = tvMessageText;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * Returns the FrameLayout root, not the cvMessage card.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is detached and its root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the row root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_chat_apply, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing view throws with the row already in the parent.
    return bind(root);
  }

  @NonNull
  public static RowChatApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: with cv_message and tv_time both absent, id
      // stays at cv_message.
      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.iv_other_user_image;
      CircleImageView ivOtherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserImage == null) {
        break missingId;
      }

      id = R.id.iv_seen;
      ImageView ivSeen = ViewBindings.findChildViewById(rootView, id);
      if (ivSeen == null) {
        break missingId;
      }

      id = R.id.ll_rootlayout;
      RelativeLayout llRootlayout = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayout == null) {
        break missingId;
      }

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all eight lookups, so missing children
      // are reported before a wrong root type.
      return new RowChatApplyBinding((FrameLayout) rootView, cvMessage, ivOtherUserImage, ivSeen,
          llRootlayout, tvMessageText, tvStatus, tvTime, tvViewDetails);
    }
    // Reports the first missing id in lookup order, for example "Missing required view with ID:
    // com.torvitra:id/cv_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
