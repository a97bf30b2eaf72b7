/*
 * Binds the chat_row_others_message layout, a RelativeLayout with a circular user image, an image
 * view and message and time text views, to final fields. Both inflate paths finish in bind, which
 * resolves the four ids in order. It throws a NullPointerException naming the first one absent,
 * and otherwise builds the holder.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatRowOthersMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the de.hdodenhof CircleImageView, so the layout must use that class, or a subclass,
   * under iv_other_user_image.
   */
  @NonNull
  public final CircleImageView ivOtherUserImage;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, which passes the four children in field order.
   */
  private ChatRowOthersMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivOtherUserImage, @NonNull ImageView ivSeen, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOtherUserImage = ivOtherUserImage;
    this.ivSeen = ivSeen;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowOthersMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowOthersMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a non-null parent only supplies layout parameters before the conditional
    // addView.
    View root = inflater.inflate(R.layout.chat_row_others_message, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowOthersMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // The circular image is checked first, so it is named when it and any later view are missing
      // together.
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

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, else ClassCastException.
      return new ChatRowOthersMessageBinding((RelativeLayout) rootView, ivOtherUserImage, ivSeen,
          tvMsg, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
