/*
 * Binds the deactivate_account_dialog layout, whose root is a NestedScrollView holding an image, a
 * RecyclerView and four text views. inflate creates the tree and passes it to bind, which looks up
 * six children in field order and either builds the holder or throws naming the first ID not
 * found. Nothing here sets up the RecyclerView; giving it an adapter and layout manager is left to
 * callers.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * The root type is NestedScrollView, so getRoot returns it and bind casts to it.
 */
public final class DeactivateAccountDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Returned as found in the layout, with whatever adapter or layout manager the XML gives it, if
   * any.
   */
  @NonNull
  public final RecyclerView rvDeleteAccount;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotNow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the order bind passes them; four share TextView, so that order is all that
   * keeps tvDeactivate, tvDescription, tvNotNow and tvTitle apart.
   */
  private DeactivateAccountDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvDeleteAccount,
      @NonNull TextView tvDeactivate, @NonNull TextView tvDescription, @NonNull TextView tvNotNow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvDeleteAccount = rvDeleteAccount;
    this.tvDeactivate = tvDeactivate;
    this.tvDescription = tvDescription;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeactivateAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeactivateAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attaching is a separate step below, and a true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.deactivate_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeactivateAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; for example, if iv_image and rv_delete_account are
    // present but tv_deactivate is not, the break leaves id at tv_deactivate and the message names
    // it.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_delete_account;
      RecyclerView rvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_deactivate;
      TextView tvDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      // All six children are non-null here; the remaining condition is that the layout root is a
      // NestedScrollView, or the cast throws ClassCastException.
      return new DeactivateAccountDialogBinding((NestedScrollView) rootView, ivImage,
          rvDeleteAccount, tvDeactivate, tvDescription, tvNotNow, tvTitle);
    }
    // Reached only by a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
