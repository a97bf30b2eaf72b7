/*
 * Binds the message popup layout, whose CoordinatorLayout root holds a CardView and two text
 * views. Unlike most bindings, getRoot() returns the coordinator, while the public field named
 * rootView is the card child with id root_view. Both inflate methods pass the new root to bind,
 * which throws if any of the three children is missing.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutMessagePopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private LayoutMessagePopupBinding(@NonNull CoordinatorLayout coordinatorRoot,
      @NonNull CardView rootView, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.coordinatorRoot = coordinatorRoot;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return coordinatorRoot;
  }

  @NonNull
  public static LayoutMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_popup, parent, false);
    // A true flag needs a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which the
      // later lookups and the cast still need.
      CardView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The parameter, cast to CoordinatorLayout, becomes getRoot(), and the found card becomes
      // the rootView field.
      return new LayoutMessagePopupBinding((CoordinatorLayout) rootView, rootView_, tvMessage,
          tvTitle);
    }
    // For example, a missing card gives a message ending in package:id/root_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
