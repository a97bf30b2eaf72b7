/*
 * Binds the contact-search layout used when requesting endorsements, whose only required child is
 * a TextInputEditText under a ConstraintLayout root. inflate loads the layout and passes the root
 * to bind. bind finds the edit text by id and builds the binding, or throws naming the id when it
 * is absent. The instance stores just the root and that field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public final class ItemRequestEndorsementContactSearchBinding implements ViewBinding {
/**
 * Private, with access through getRoot, whose return type is narrowed to ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Typed as TextInputEditText, so input-field methods are available without a cast.
 */
@NonNull
public final TextInputEditText contactSearchEditText;

/**
 * Private; bind calls it only after contactSearchEditText has been found.
 */
private ItemRequestEndorsementContactSearchBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextInputEditText contactSearchEditText) {
  this.rootView = rootView;
  this.contactSearchEditText = contactSearchEditText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemRequestEndorsementContactSearchBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemRequestEndorsementContactSearchBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so that the returned view is this layout's ConstraintLayout root.
  // The parent only supplies layout params.
  View root = inflater.inflate(R.layout.item_request_endorsement_contact_search, parent, false);
  // A null parent with attachToParent set makes addView fail.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemRequestEndorsementContactSearchBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // A single lookup, so breaking out always reports contactSearchEditText as the missing id.
  missingId: {
    id = R.id.contactSearchEditText;
    TextInputEditText contactSearchEditText = ViewBindings.findChildViewById(rootView, id);
    if (contactSearchEditText == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ItemRequestEndorsementContactSearchBinding((ConstraintLayout) rootView,
        contactSearchEditText);
  }
  // Converts the failed id into its resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
