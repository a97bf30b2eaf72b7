/*
 * Binds the confirmation_dialog_to_delete layout, a CardView root holding an image and two text
 * views. inflate inflates and defers to bind, which looks up the three children in order and
 * either builds the holder or throws naming the first ID not found. Fields are public and final,
 * so callers read the views directly but cannot swap them.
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

/**
 * getRoot returns the CardView itself, so a caller showing this content shows the whole card.
 */
public final class ConfirmationDialogToDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvNotNow;

  private ConfirmationDialogToDeleteBinding(@NonNull CardView rootView,
      @NonNull ImageView ivActionImage, @NonNull TextView tvDeactivate,
      @NonNull TextView tvNotNow) {
    this.rootView = rootView;
    this.ivActionImage = ivActionImage;
    this.tvDeactivate = tvDeactivate;
    this.tvNotNow = tvNotNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogToDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with a null parent and no attachment, so the returned root has
    // no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogToDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; parent only shapes the layout params, and addView below is
    // the one place the root joins a container.
    View root = inflater.inflate(R.layout.confirmation_dialog_to_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogToDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups are independent, but their order fixes which ID is reported when more than
    // one is missing: iv_action_image, then tv_deactivate, then tv_not_now.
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

      // Reached only when all three lookups returned views, so every field handed to the
      // constructor is non-null.
      return new ConfirmationDialogToDeleteBinding((CardView) rootView, ivActionImage, tvDeactivate,
          tvNotNow);
    }
    // getResourceName turns the integer ID kept in id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
