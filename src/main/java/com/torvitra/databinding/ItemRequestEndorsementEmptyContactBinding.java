/*
 * Binds the empty-contact layout used when requesting endorsements: a message text view and an
 * image view inside a ConstraintLayout root. inflate loads the layout and forwards the root to
 * bind. bind finds the two children in order and constructs the binding only when both exist.
 * Otherwise it throws, naming the first id that was not found.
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

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class ItemRequestEndorsementEmptyContactBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Typed as MaterialTextView, so callers can set the message text and styling without casting.
 */
@NonNull
public final MaterialTextView emptyContactMessageTextView;

/**
 * Typed as AppCompatImageView, which the lookup below must match.
 */
@NonNull
public final AppCompatImageView emptyPageImageView;

/**
 * Private, so every instance comes from bind with both children already found.
 */
private ItemRequestEndorsementEmptyContactBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialTextView emptyContactMessageTextView,
    @NonNull AppCompatImageView emptyPageImageView) {
  this.rootView = rootView;
  this.emptyContactMessageTextView = emptyContactMessageTextView;
  this.emptyPageImageView = emptyPageImageView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemRequestEndorsementEmptyContactBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemRequestEndorsementEmptyContactBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached so that this layout's own root comes back. The parent only contributes
  // layout params.
  View root = inflater.inflate(R.layout.item_request_endorsement_empty_contact, parent, false);
  // This branch needs a non-null parent; the single-argument inflate passes false and skips it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemRequestEndorsementEmptyContactBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is set before each lookup, so a break leaves it holding the view that failed. The message
  // view is checked first, so if both are missing, only emptyContactMessageTextView is reported.
  missingId: {
    id = R.id.emptyContactMessageTextView;
    MaterialTextView emptyContactMessageTextView = ViewBindings.findChildViewById(rootView, id);
    if (emptyContactMessageTextView == null) {
      break missingId;
    }

    id = R.id.emptyPageImageView;
    AppCompatImageView emptyPageImageView = ViewBindings.findChildViewById(rootView, id);
    if (emptyPageImageView == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemRequestEndorsementEmptyContactBinding((ConstraintLayout) rootView,
        emptyContactMessageTextView, emptyPageImageView);
  }
  // Reached only through a break; the resource name of the failed id becomes part of the exception
  // text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
