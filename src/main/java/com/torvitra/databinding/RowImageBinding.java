/*
 * Ties the row_image layout, whose root is a RelativeLayout, to six typed child references.
 * inflate builds the tree and passes it to bind, which checks each id in turn and constructs the
 * binding only when all six are present. Otherwise it throws a NullPointerException naming the
 * first absent id. Unlike the job-row bindings, no field other than getRoot refers to the root.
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

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields hold a CircleImageView and a CircularProgressView from third-party libraries, so the
 * layout must declare those exact classes for the implicit casts in bind to pass.
 */
public final class RowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivCross;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CircularProgressView pbImage;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvProgress;

  private RowImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCamera,
      @NonNull CircleImageView ivCross, @NonNull ImageView ivImage,
      @NonNull CircularProgressView pbImage, @NonNull TextView tvFailed,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.pbImage = pbImage;
    this.tvFailed = tvFailed;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true it must
   * be non-null, because addView is then called on it.
   */
  @NonNull
  public static RowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root. Any other type passes all six lookups and then throws
   * ClassCastException at the final cast.
   */
  @NonNull
  public static RowImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      CircleImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_image;
      CircularProgressView pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.tv_failed;
      TextView tvFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new RowImageBinding((RelativeLayout) rootView, ivCamera, ivCross, ivImage, pbImage,
          tvFailed, tvProgress);
    }
    // id still names the lookup that failed. If iv_camera and tv_progress are both absent,
    // iv_camera is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
