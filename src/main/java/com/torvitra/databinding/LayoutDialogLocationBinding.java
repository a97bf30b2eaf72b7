/*
 * Binds layout_dialog_location under a RelativeLayout root: two Buttons, a FrameLayout, an
 * ImageView and a TextView, each found by ID. inflate builds the tree and passes its root to bind.
 * bind resolves the five IDs in order and throws naming the first one missing.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutDialogLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout frameImageContainer;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogLocationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeny,
      @NonNull Button btnOk, @NonNull FrameLayout frameImageContainer, @NonNull ImageView ivCamera,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnOk = btnOk;
    this.frameImageContainer = frameImageContainer;
    this.ivCamera = ivCamera;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent's layout params but returns the
    // layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_dialog_location, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id holding the one that came
    // back null.
    missingId: {
      id = R.id.btn_deny;
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.frame_image_container;
      FrameLayout frameImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutDialogLocationBinding((RelativeLayout) rootView, btnDeny, btnOk,
          frameImageContainer, ivCamera, tvTitle);
    }
    // If btn_deny and btn_ok resolve but frame_image_container is missing, id equals
    // R.id.frame_image_container. The message then ends with its package:id/name form, and
    // iv_camera and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
