/*
 * Holds direct references to the five required views of the recommended job dialog layout: two
 * image views, a MaterialButton and two text views. Either inflate overload or bind produces it.
 * bind looks up each view under the root and throws naming the first missing id; otherwise it
 * passes all five to the private constructor.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torvitra.R;

/**
 * Unlike the two profile bindings, this one has a ConstraintLayout root. bind casts to that class,
 * so a root of another type throws ClassCastException.
 */
public final class FragmentRecommendedJobDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeDialogButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final AppCompatTextView dialogBodyText;

  @NonNull
  public final AppCompatTextView dialogHeader;

  @NonNull
  public final AppCompatImageView headerIcon;

  private FragmentRecommendedJobDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeDialogButton, @NonNull MaterialButton continueButton,
      @NonNull AppCompatTextView dialogBodyText, @NonNull AppCompatTextView dialogHeader,
      @NonNull AppCompatImageView headerIcon) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.continueButton = continueButton;
    this.dialogBodyText = dialogBodyText;
    this.dialogHeader = dialogHeader;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedJobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedJobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout params, so the returned view is the
    // dialog layout's own root. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommended_job_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order close_dialog_button, continue_button, dialog_body_text,
   * dialog_header, header_icon. For example, if both the button and the header icon are absent,
   * the message names continue_button.
   */
  @NonNull
  public static FragmentRecommendedJobDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_dialog_button;
      AppCompatImageView closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      // If the view under continue_button is not a MaterialButton, a ClassCastException is raised
      // at this assignment rather than a missing-view report.
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dialog_body_text;
      AppCompatTextView dialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBodyText == null) {
        break missingId;
      }

      id = R.id.dialog_header;
      AppCompatTextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      return new FragmentRecommendedJobDialogBinding((ConstraintLayout) rootView,
          closeDialogButton, continueButton, dialogBodyText, dialogHeader, headerIcon);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName
    // converts it to a readable name for the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
