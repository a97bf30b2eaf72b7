/*
 * Binds one connection list item layout: a ConstraintLayout root with a name text, a location text
 * and a UserAvatarView. Both inflate methods inflate the item's root and pass it to bind, which
 * finds the three children by id and throws if one is missing.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;
import com.torvitra.view.UserAvatarView;

public final class LayoutMyConnectionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView connectionFullName;

  @NonNull
  public final MaterialTextView connectionLocation;

  /**
   * A UserAvatarView from this app's view package; bind requires the view with this id to be that
   * type.
   */
  @NonNull
  public final UserAvatarView connectionProfileImage;

  /**
   * Private, so instances come only from bind, with every view already checked.
   */
  private LayoutMyConnectionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView connectionFullName,
      @NonNull MaterialTextView connectionLocation,
      @NonNull UserAvatarView connectionProfileImage) {
    this.rootView = rootView;
    this.connectionFullName = connectionFullName;
    this.connectionLocation = connectionLocation;
    this.connectionProfileImage = connectionProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyConnectionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes are not resolved against a parent and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyConnectionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root; a non-null parent only gives it
    // matching layout params.
    View root = inflater.inflate(R.layout.layout_my_connections_list_item, parent, false);
    // Attaching is optional; a true flag with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyConnectionsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order name, location, image. The first null result breaks out with id set
    // to that lookup's id, and no later lookup runs.
    missingId: {
      id = R.id.connection_full_name;
      MaterialTextView connectionFullName = ViewBindings.findChildViewById(rootView, id);
      if (connectionFullName == null) {
        break missingId;
      }

      id = R.id.connection_location;
      MaterialTextView connectionLocation = ViewBindings.findChildViewById(rootView, id);
      if (connectionLocation == null) {
        break missingId;
      }

      id = R.id.connection_profile_image;
      // If the view with this id is not a UserAvatarView, the assignment throws ClassCastException
      // instead of falling through to the missing-view error.
      UserAvatarView connectionProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (connectionProfileImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new LayoutMyConnectionsListItemBinding((ConstraintLayout) rootView, connectionFullName,
          connectionLocation, connectionProfileImage);
    }
    // For example, a missing profile image yields a message ending in
    // package:id/connection_profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
