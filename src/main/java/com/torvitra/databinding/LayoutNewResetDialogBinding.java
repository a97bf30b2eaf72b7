/*
 * Binds the reset dialog layout, whose CardView root holds an image, a description, a title and an
 * included submit layout. The included view is found like any other child and then bound with
 * NewLayoutSubmitBinding, so tvLogin is exposed as that nested binding rather than as a plain
 * View. Both inflate methods hand the root to bind, which throws on the first missing view.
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

public final class LayoutNewResetDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  /**
   * A nested binding for the view with id tv_login; the included layout's views are reached
   * through it.
   */
  @NonNull
  public final NewLayoutSubmitBinding tvLogin;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewResetDialogBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull NewLayoutSubmitBinding tvLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewResetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewResetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CardView root itself; a non-null parent only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.layout_new_reset_dialog, parent, false);
    // A true flag requires a non-null parent, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewResetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // The included layout is looked up as a plain View, because its type is checked only by the
      // nested bind call that follows.
      View tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }
      // Nothing here catches an exception from this nested bind, so any exception it throws passes
      // straight out of this method.
      NewLayoutSubmitBinding binding_tvLogin = NewLayoutSubmitBinding.bind(tvLogin);

      // If this lookup fails, id holds R.id.tvTitle and the message ends with package:id/tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new LayoutNewResetDialogBinding((CardView) rootView, ivImage, tvDescription,
          binding_tvLogin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
