/*
 * Gives typed access to the fragment_job_image layout: a constraint container, four image views, a
 * progress view, a text view and a plain View, all under a RelativeLayout root. The root is also
 * exposed as a second named field. inflate builds the tree and delegates to bind. bind finds each
 * child in order and throws on the first one missing, naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class FragmentJobImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constImage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivJobImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final CircularProgressView pbImage;

  /**
   * Refers to the same object as rootView, since this id belongs to the layout's root.
   */
  @NonNull
  public final RelativeLayout rlMainLayoutJob;

  @NonNull
  public final TextView tvJobName;

  /**
   * Kept as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Four ImageView parameters sit next to each other, so passing them in the wrong order compiles
   * but binds the wrong images. bind must keep the same order.
   */
  private FragmentJobImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constImage, @NonNull ImageView ivAdd, @NonNull ImageView ivCamera,
      @NonNull ImageView ivJobImage, @NonNull ImageView ivRemove,
      @NonNull CircularProgressView pbImage, @NonNull RelativeLayout rlMainLayoutJob,
      @NonNull TextView tvJobName, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.constImage = constImage;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.ivJobImage = ivJobImage;
    this.ivRemove = ivRemove;
    this.pbImage = pbImage;
    this.rlMainLayoutJob = rlMainLayoutJob;
    this.tvJobName = tvJobName;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the layout params; attaching is done by hand below and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_job_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view. Lookups after it never run, so
    // only one missing view is ever reported.
    missingId: {
      id = R.id.const_image;
      ConstraintLayout constImage = ViewBindings.findChildViewById(rootView, id);
      if (constImage == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      ImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.pb_image;
      CircularProgressView pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by lookup, so id keeps the previous value and no
      // failure can arise here.
      RelativeLayout rlMainLayoutJob = (RelativeLayout) rootView;

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      // Any View subclass satisfies this lookup, since the field is typed as plain View.
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new FragmentJobImageBinding((RelativeLayout) rootView, constImage, ivAdd, ivCamera,
          ivJobImage, ivRemove, pbImage, rlMainLayoutJob, tvJobName, viewGradient);
    }
    // Reached only after a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
