/*
 * Binds the views of the row_chat_screen_layout layout, whose root is a CardView, into typed
 * fields. The inflate overloads inflate detached, attach on request and call bind. bind looks up
 * ten children by id and, partway through, also takes the root itself as llContainer, so
 * llContainer and getRoot refer to one object. bind throws instead of returning a binding for the
 * first id it cannot find, or for a root that is not a CardView once that step is reached.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowChatScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flChatImage;

  /**
   * Must be a CircleImageView under iv_image, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llChatRight;

  /**
   * Not a child: bind stores the root card here, because the child lookups only search below the
   * root.
   */
  @NonNull
  public final CardView llContainer;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtImageName;

  /**
   * Private; bind supplies every argument after checking each lookup against null.
   */
  private RowChatScreenLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flChatImage, @NonNull CircleImageView ivImage,
      @NonNull ImageView ivOnline, @NonNull LinearLayout llChatRight, @NonNull CardView llContainer,
      @NonNull TextView tvMsg, @NonNull TextView tvMsgCount, @NonNull TextView tvName,
      @NonNull TextView tvPronoun, @NonNull TextView tvTime, @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.flChatImage = flChatImage;
    this.ivImage = ivImage;
    this.ivOnline = ivOnline;
    this.llChatRight = llChatRight;
    this.llContainer = llContainer;
    this.tvMsg = tvMsg;
    this.tvMsgCount = tvMsgCount;
    this.tvName = tvName;
    this.tvPronoun = tvPronoun;
    this.tvTime = tvTime;
    this.txtImageName = txtImageName;
  }

  /**
   * Returns the same CardView as llContainer, typed as CardView rather than View.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the card itself comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.row_chat_screen_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the reported id: with fl_chat_image and tv_name both absent,
      // fl_chat_image is named.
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

      id = R.id.ll_chat_right;
      LinearLayout llChatRight = ViewBindings.findChildViewById(rootView, id);
      if (llChatRight == null) {
        break missingId;
      }

      // The cast comes after four lookups, so a missing fl_chat_image, iv_image, iv_online or
      // ll_chat_right is reported first. A non-CardView root throws ClassCastException here,
      // before tv_msg and the later ids are checked.
      CardView llContainer = (CardView) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_count;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView is passed both as the root and as
      // llContainer, and this cast cannot fail after the earlier one.
      return new RowChatScreenLayoutBinding((CardView) rootView, flChatImage, ivImage, ivOnline,
          llChatRight, llContainer, tvMsg, tvMsgCount, tvName, tvPronoun, tvTime, txtImageName);
    }
    // Names only the first missing id in lookup order, for example "Missing required view with ID:
    // com.torvitra:id/fl_chat_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
