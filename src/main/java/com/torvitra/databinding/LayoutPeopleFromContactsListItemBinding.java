/*
 * Binds the views of the layout_people_from_contacts_list_item layout: a ConstraintLayout root
 * with a MaterialButton, two MaterialTextViews, a Guideline and a UserAvatarView. Views flow from
 * inflate into bind, which resolves the five children by id in fixed order. A missing child ends
 * the lookup and raises a NullPointerException with its resource name. Every field is final, so
 * once constructed the instance holds the same view objects for its lifetime.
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

public final class LayoutPeopleFromContactsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton connectCta;

  @NonNull
  public final MaterialTextView contactFullName;

  @NonNull
  public final MaterialTextView contactLocation;

  /**
   * A Guideline is a view in the ConstraintLayout hierarchy, so it must be present by id like the
   * other children even though it displays no content.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Custom view type. The lookup's generic return is cast to UserAvatarView at assignment, so a
   * view of another class with id user_profile_image throws ClassCastException.
   */
  @NonNull
  public final UserAvatarView userProfileImage;

  private LayoutPeopleFromContactsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connectCta, @NonNull MaterialTextView contactFullName,
      @NonNull MaterialTextView contactLocation, @NonNull Guideline guideline,
      @NonNull UserAvatarView userProfileImage) {
    this.rootView = rootView;
    this.connectCta = connectCta;
    this.contactFullName = contactFullName;
    this.contactLocation = contactLocation;
    this.guideline = guideline;
    this.userProfileImage = userProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeopleFromContactsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeopleFromContactsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching happens below when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_people_from_contacts_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeopleFromContactsListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break exits to the throw with id set to the failed lookup. For example, a layout lacking
    // guideline stops there and never searches for user_profile_image.
    missingId: {
      id = R.id.connect_cta;
      MaterialButton connectCta = ViewBindings.findChildViewById(rootView, id);
      if (connectCta == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      UserAvatarView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      return new LayoutPeopleFromContactsListItemBinding((ConstraintLayout) rootView, connectCta,
          contactFullName, contactLocation, guideline, userProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
