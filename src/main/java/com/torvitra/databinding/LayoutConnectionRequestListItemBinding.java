/*
 * Maps layout_connection_request_list_item, under a ConstraintLayout root, to typed fields: two
 * MaterialButtons, four MaterialTextViews, a Group and a UserAvatarView. inflate turns the layout
 * into views. bind looks up the eight IDs one after another, throws on the first missing one and
 * otherwise returns a holder whose fields are all set.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;
import com.torvitra.view.UserAvatarView;

public final class LayoutConnectionRequestListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptCta;

  @NonNull
  public final MaterialTextView connectionRequestStatusAccepted;

  @NonNull
  public final MaterialTextView connectionRequestStatusDeclined;

  @NonNull
  public final MaterialTextView contactFullName;

  @NonNull
  public final MaterialTextView contactLocation;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * changing ctaGroup's visibility changes those views together. Which views they are is set in
   * the layout.
   */
  @NonNull
  public final Group ctaGroup;

  @NonNull
  public final MaterialButton declineCta;

  @NonNull
  public final UserAvatarView userProfileImage;

  /**
   * Reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private LayoutConnectionRequestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acceptCta,
      @NonNull MaterialTextView connectionRequestStatusAccepted,
      @NonNull MaterialTextView connectionRequestStatusDeclined,
      @NonNull MaterialTextView contactFullName, @NonNull MaterialTextView contactLocation,
      @NonNull Group ctaGroup, @NonNull MaterialButton declineCta,
      @NonNull UserAvatarView userProfileImage) {
    this.rootView = rootView;
    this.acceptCta = acceptCta;
    this.connectionRequestStatusAccepted = connectionRequestStatusAccepted;
    this.connectionRequestStatusDeclined = connectionRequestStatusDeclined;
    this.contactFullName = contactFullName;
    this.contactLocation = contactLocation;
    this.ctaGroup = ctaGroup;
    this.declineCta = declineCta;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionRequestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes parent's layout params while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.layout_connection_request_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionRequestListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.accept_cta;
      MaterialButton acceptCta = ViewBindings.findChildViewById(rootView, id);
      if (acceptCta == null) {
        break missingId;
      }

      id = R.id.connection_request_status_accepted;
      MaterialTextView connectionRequestStatusAccepted = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestStatusAccepted == null) {
        break missingId;
      }

      id = R.id.connection_request_status_declined;
      MaterialTextView connectionRequestStatusDeclined = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestStatusDeclined == null) {
        break missingId;
      }

      // R.id.contact_full_name and R.id.contact_location are the same constants the connection
      // list item binding uses. The search is confined to this rootView, so the shared IDs resolve
      // to this layout's own views.
      id = R.id.contact_full_name;
      MaterialTextView contactFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactFullName == null) {
        break missingId;
      }

      id = R.id.contact_location;
      MaterialTextView contactLocation = ViewBindings.findChildViewById(rootView, id);
      if (contactLocation == null) {
        break missingId;
      }

      id = R.id.cta_group;
      Group ctaGroup = ViewBindings.findChildViewById(rootView, id);
      if (ctaGroup == null) {
        break missingId;
      }

      id = R.id.decline_cta;
      MaterialButton declineCta = ViewBindings.findChildViewById(rootView, id);
      if (declineCta == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      UserAvatarView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new LayoutConnectionRequestListItemBinding((ConstraintLayout) rootView, acceptCta,
          connectionRequestStatusAccepted, connectionRequestStatusDeclined, contactFullName,
          contactLocation, ctaGroup, declineCta, userProfileImage);
    }
    // For example, if accept_cta and both status views resolve but contact_full_name does not, the
    // exception names contact_full_name. The remaining four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
