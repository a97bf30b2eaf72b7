/*
 * Holds typed references to the views of the row_video_call_layout layout, rooted at a
 * LinearLayout that also serves as llContainer. The inflate overloads create the view tree and
 * hand its root to bind; bind can also wrap a root inflated elsewhere. bind resolves each child ID
 * in turn and, on the first one absent, throws a NullPointerException carrying that ID's resource
 * name.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowVideoCallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChatImage;

  /**
   * CircleImageView comes from an external library; because the lookup assigns to this type, the
   * view at iv_image must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivVideoCam;

  @NonNull
  public final LinearLayout llChatRight;

  /**
   * Not looked up: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMsg;

  /**
   * Typed ImageView, so the view at tv_msg_count in the layout must be an ImageView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ImageView tvMsgCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RowVideoCallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChatImage, @NonNull CircleImageView ivImage,
      @NonNull ImageView ivOnline, @NonNull ImageView ivVideoCam, @NonNull LinearLayout llChatRight,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMsg, @NonNull ImageView tvMsgCount,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flChatImage = flChatImage;
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.ivVideoCam = ivVideoCam;
    this.llChatRight = llChatRight;
    this.llContainer = llContainer;
    this.tvMsg = tvMsg;
    this.tvMsgCount = tvMsgCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoCallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // until some container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoCallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than the parent; the parent,
    // if given, only contributes layout params before the manual addView below.
    View root = inflater.inflate(R.layout.row_video_call_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoCallLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the root cast for llContainer sits between them: a missing
    // fl_chat_image through ll_chat_right is reported first, and only after those five are found
    // does a root that is not a LinearLayout fail with ClassCastException.
    missingId: {
      id = R.id.fl_chat_image;
      FrameLayout flChatImage = ViewBindings.findChildViewById(rootView, id);
      if (flChatImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_video_cam;
      ImageView ivVideoCam = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCam == null) {
        break missingId;
      }

      id = R.id.ll_chat_right;
      LinearLayout llChatRight = ViewBindings.findChildViewById(rootView, id);
      if (llChatRight == null) {
        break missingId;
      }

      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      ImageView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowVideoCallLayoutBinding((LinearLayout) rootView, flChatImage, ivImage, ivOnline,
          ivVideoCam, llChatRight, llContainer, tvMsg, tvMsgCount, tvName, tvTime);
    }
    // id still holds the ID of the failed lookup; for example, after a miss at tv_msg the message
    // ends with that ID's resource name, and tv_msg_count, tv_name and tv_time were never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
