/*
 * Inflates R.layout.dialog_to_delete_post, or wraps a view already inflated from it, and holds its
 * CardView root, one ImageView and three TextViews as final fields. Both inflate overloads end in
 * bind, which finds each child by id and either builds the holder or throws naming the first id
 * that was not found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class DialogToDeletePostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTitle;

  private DialogToDeletePostBinding(@NonNull CardView rootView, @NonNull ImageView ivActionImage,
      @NonNull TextView tvDeactivate, @NonNull TextView tvNotNow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActionImage = ivActionImage;
    this.tvDeactivate = tvDeactivate;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the androidx CardView itself, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToDeletePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToDeletePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated CardView rather than the parent,
    // and bind depends on that since it casts its argument to CardView.
    View root = inflater.inflate(R.layout.dialog_to_delete_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToDeletePostBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checked in the order iv_action_image, tv_deactivate, tv_not_now, tv_title; if tv_not_now is
    // missing the first two succeed and the exception names tv_not_now.
    missingId: {
      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.tv_deactivate;
      TextView tvDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_not_now;
      TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogToDeletePostBinding((CardView) rootView, ivActionImage, tvDeactivate, tvNotNow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
