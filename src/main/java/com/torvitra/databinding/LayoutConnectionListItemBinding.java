/*
 * Holds typed references for layout_connection_list_item under a ConstraintLayout root: two
 * Guidelines, a MaterialButton, three MaterialTextViews and a UserAvatarView. inflate produces the
 * view tree, and bind resolves the seven IDs in field order. bind stops at the first ID that is
 * absent and throws with its resource name. The resulting object is immutable and keeps no state
 * beyond these references.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;
import com.torvitra.view.UserAvatarView;

public final class LayoutConnectionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout positioning helpers, but bind still requires them by ID like
   * any other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final MaterialButton connectCta;

  @NonNull
  public final MaterialTextView contactCompanyName;

  @NonNull
  public final MaterialTextView contactFullName;

  @NonNull
  public final MaterialTextView contactLocation;

  @NonNull
  public final Guideline topGuideline;

  /**
   * The lookup's generic type is inferred from this field's type, so a view of another class under
   * user_profile_image fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final UserAvatarView userProfileImage;

  private LayoutConnectionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull MaterialButton connectCta,
      @NonNull MaterialTextView contactCompanyName, @NonNull MaterialTextView contactFullName,
      @NonNull MaterialTextView contactLocation, @NonNull Guideline topGuideline,
      @NonNull UserAvatarView userProfileImage) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.connectCta = connectCta;
    this.contactCompanyName = contactCompanyName;
    this.contactFullName = contactFullName;
    this.contactLocation = contactLocation;
    this.topGuideline = topGuideline;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConnectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_connection_list_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so any break leaves the missing ID in id for the message
    // below.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.connect_cta;
      MaterialButton connectCta = ViewBindings.findChildViewById(rootView, id);
      if (connectCta == null) {
        break missingId;
      }

      id = R.id.contact_company_name;
      MaterialTextView contactCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (contactCompanyName == null) {
        break missingId;
      }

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

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      UserAvatarView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new LayoutConnectionListItemBinding((ConstraintLayout) rootView, bottomGuideline,
          connectCta, contactCompanyName, contactFullName, contactLocation, topGuideline,
          userProfileImage);
    }
    // If bottom_guideline, connect_cta and contact_company_name resolve but contact_full_name is
    // missing, id equals R.id.contact_full_name and the message names it. The last three lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
