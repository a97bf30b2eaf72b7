/*
 * Binds the two-button dialog layout: a ConstraintLayout root holding a close image, title and
 * message texts, and negative and positive Material buttons. inflate creates the view tree from
 * the layout resource and hands it to bind. bind resolves the five children in a fixed order and
 * stores them in final fields, so callers reach them directly instead of repeating ID lookups.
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

public final class LayoutDialogWithTwoButtonsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type so callers get the
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialTextView dialogMessage;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final MaterialButton negativeActionButton;

  @NonNull
  public final MaterialButton positiveActionButton;

  private LayoutDialogWithTwoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull MaterialTextView dialogMessage,
      @NonNull MaterialTextView dialogTitle, @NonNull MaterialButton negativeActionButton,
      @NonNull MaterialButton positiveActionButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.negativeActionButton = negativeActionButton;
    this.positiveActionButton = positiveActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout attributes on the root element are not turned
    // into layout params and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWithTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_with_two_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWithTwoButtonsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the view that was
    // missing, which the error message uses.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor. Checks run in
    // the order close image, message, title, negative, positive, so if both buttons were absent
    // only negative_action_button would be reported.
    missingId: {
      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      MaterialTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.negative_action_button;
      MaterialButton negativeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeActionButton == null) {
        break missingId;
      }

      id = R.id.positive_action_button;
      MaterialButton positiveActionButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveActionButton == null) {
        break missingId;
      }

      return new LayoutDialogWithTwoButtonsBinding((ConstraintLayout) rootView, closeImageView,
          dialogMessage, dialogTitle, negativeActionButton, positiveActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
