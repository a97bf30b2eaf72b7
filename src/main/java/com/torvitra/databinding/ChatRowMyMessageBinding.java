/*
 * Binds the chat_row_my_message layout, a RelativeLayout containing an image view and message and
 * time text views, to final fields so they can be set without repeated lookups. bind resolves the
 * three ids in order and throws a NullPointerException naming the first missing one.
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

public final class ChatRowMyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSeen;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind constructs instances, after ivSeen, tvMsg and tvTime were all found.
   */
  private ChatRowMyMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSeen,
      @NonNull TextView tvMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public static ChatRowMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching; parent only informs the root's layout
    // parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_row_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowMyMessageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // Order is iv_seen, tv_msg, tv_time; a row lacking both text views reports tv_msg.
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

      // ClassCastException results if the root is not a RelativeLayout.
      return new ChatRowMyMessageBinding((RelativeLayout) rootView, ivSeen, tvMsg, tvTime);
    }
    // id is the failed lookup, converted by getResourceName to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
