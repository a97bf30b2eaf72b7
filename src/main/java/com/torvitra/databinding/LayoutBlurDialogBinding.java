/*
 * Binds the layout_blur_dialog layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up seven child views by ID in a fixed order and wraps them, with the
 * root, in an immutable holder. Any missing ID makes bind throw, so a holder never exists with an
 * absent view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutBlurDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is what keeps each public field non-null.
   */
  private LayoutBlurDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull Button btnYes, @NonNull ImageView ivActionImage, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBtn, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivActionImage = ivActionImage;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlurDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlurDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent without adding it. If attachToRoot were true, the inflater would return parent
    // rather than the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_blur_dialog, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlurDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBlurDialogBinding((RelativeLayout) rootView, btnNo, btnYes, ivActionImage,
          ivClose, llBtn, tvDescription, tvTitle);
    }
    // This is reached only by a break, and id still holds the first ID whose lookup returned null.
    // For example, if btn_no and btn_yes are found but iv_action_image is not, the message names
    // iv_action_image in package:id/name form, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
