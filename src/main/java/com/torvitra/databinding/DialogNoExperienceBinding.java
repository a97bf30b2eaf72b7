/*
 * Gives typed access to the four child views of the dialog_no_experience layout under a
 * ConstraintLayout root. The inflate overloads create the layout and call bind. bind looks up each
 * child by id and throws with the first missing id's resource name, or otherwise returns an object
 * that only stores the references.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torvitra.R;

public final class DialogNoExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This field is typed as a plain TextView while yesButton is a MaterialButton, so only the
   * TextView API is reachable through it without a cast.
   */
  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yesButton;

  private DialogNoExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView noButton,
      @NonNull TextView titleTextView, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.noButton = noButton;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done afterwards so bind always receives
    // the layout root, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so breaking out leaves the first missing id. The checks
    // run description_text_view, no_button, title_text_view, yes_button, so if both no_button and
    // yes_button are absent, no_button is reported.
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.no_button;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yes_button;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a wrong root
      // type throws ClassCastException here rather than the missing-view error.
      return new DialogNoExperienceBinding((ConstraintLayout) rootView, descriptionTextView,
          noButton, titleTextView, yesButton);
    }
    // This line is reached only through a break. getResourceName turns id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
