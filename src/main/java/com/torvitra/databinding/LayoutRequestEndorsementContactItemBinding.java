/*
 * Binds the layout_request_endorsement_contact_item layout: a ConstraintLayout root with a plain
 * divider View, an AppCompatImageView, two MaterialTextViews and a MaterialButton. inflate creates
 * the view and passes it to bind, which resolves the five children by id in field order. Callers
 * therefore get either a binding with every view present or a NullPointerException naming the
 * first absent id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class LayoutRequestEndorsementContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under contact_divider satisfies the lookup.
   */
  @NonNull
  public final View contactDivider;

  @NonNull
  public final AppCompatImageView contactImageview;

  @NonNull
  public final MaterialTextView contactNameTextview;

  @NonNull
  public final MaterialTextView contactNumberTextview;

  /**
   * A MaterialButton. The generic lookup result is cast at assignment, so a view of another class
   * under request_textview throws ClassCastException.
   */
  @NonNull
  public final MaterialButton requestTextview;

  private LayoutRequestEndorsementContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactDivider, @NonNull AppCompatImageView contactImageview,
      @NonNull MaterialTextView contactNameTextview,
      @NonNull MaterialTextView contactNumberTextview, @NonNull MaterialButton requestTextview) {
    this.rootView = rootView;
    this.contactDivider = contactDivider;
    this.contactImageview = contactImageview;
    this.contactNameTextview = contactNameTextview;
    this.contactNumberTextview = contactNumberTextview;
    this.requestTextview = requestTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestEndorsementContactItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestEndorsementContactItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_request_endorsement_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestEndorsementContactItemBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id to the throw. A layout lacking contact_imageview stops there,
    // before the name, number and request lookups run.
    missingId: {
      id = R.id.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.contact_imageview;
      AppCompatImageView contactImageview = ViewBindings.findChildViewById(rootView, id);
      if (contactImageview == null) {
        break missingId;
      }

      id = R.id.contact_name_textview;
      MaterialTextView contactNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextview == null) {
        break missingId;
      }

      id = R.id.contact_number_textview;
      MaterialTextView contactNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTextview == null) {
        break missingId;
      }

      id = R.id.request_textview;
      MaterialButton requestTextview = ViewBindings.findChildViewById(rootView, id);
      if (requestTextview == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all children are found, so a wrong root type
      // surfaces as ClassCastException only when every id exists.
      return new LayoutRequestEndorsementContactItemBinding((ConstraintLayout) rootView,
          contactDivider, contactImageview, contactNameTextview, contactNumberTextview,
          requestTextview);
    }
    // getResourceName expands id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
