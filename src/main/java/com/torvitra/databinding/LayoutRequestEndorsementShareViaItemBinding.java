/*
 * Gives typed access to the nine child views of
 * R.layout.layout_request_endorsement_share_via_item: four AppCompatImageView icons and five
 * MaterialTextView labels under a ConstraintLayout root. inflate builds the view tree and passes
 * its root to bind. bind can also be called on a view already inflated from the same layout. bind
 * looks up every child before calling the private constructor, so a returned object has all fields
 * filled, and a layout that lacks one of the IDs fails in bind rather than at a later field
 * access.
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

/**
 * Instances do not change after creation: every reference is final and is set once by bind through
 * the private constructor.
 */
public final class LayoutRequestEndorsementShareViaItemBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final MaterialTextView copyTextview;

  @NonNull
  public final AppCompatImageView defaultShareIcon;

  @NonNull
  public final MaterialTextView defaultShareTextview;

  @NonNull
  public final AppCompatImageView shareViaMailIcon;

  @NonNull
  public final MaterialTextView shareViaMailTextview;

  @NonNull
  public final AppCompatImageView shareViaMessageIcon;

  @NonNull
  public final MaterialTextView shareViaMessageTextview;

  @NonNull
  public final MaterialTextView shareViaTextview;

  private LayoutRequestEndorsementShareViaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView copyIcon, @NonNull MaterialTextView copyTextview,
      @NonNull AppCompatImageView defaultShareIcon, @NonNull MaterialTextView defaultShareTextview,
      @NonNull AppCompatImageView shareViaMailIcon, @NonNull MaterialTextView shareViaMailTextview,
      @NonNull AppCompatImageView shareViaMessageIcon,
      @NonNull MaterialTextView shareViaMessageTextview,
      @NonNull MaterialTextView shareViaTextview) {
    this.rootView = rootView;
    this.copyIcon = copyIcon;
    this.copyTextview = copyTextview;
    this.defaultShareIcon = defaultShareIcon;
    this.defaultShareTextview = defaultShareTextview;
    this.shareViaMailIcon = shareViaMailIcon;
    this.shareViaMailTextview = shareViaMailTextview;
    this.shareViaMessageIcon = shareViaMessageIcon;
    this.shareViaMessageTextview = shareViaMessageTextview;
    this.shareViaTextview = shareViaTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestEndorsementShareViaItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestEndorsementShareViaItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams for the root, and
    // attaching is done below, so the view passed to bind is the layout's own root; with true,
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_request_endorsement_share_via_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestEndorsementShareViaItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break leaves this block with id set to the lookup that failed, and the return inside runs
    // only when all nine views were found. A view found under an ID but of another type throws
    // ClassCastException at its assignment.
    missingId: {
      id = R.id.copy_icon;
      AppCompatImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.copy_textview;
      MaterialTextView copyTextview = ViewBindings.findChildViewById(rootView, id);
      if (copyTextview == null) {
        break missingId;
      }

      id = R.id.default_share_icon;
      AppCompatImageView defaultShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultShareIcon == null) {
        break missingId;
      }

      id = R.id.default_share_textview;
      MaterialTextView defaultShareTextview = ViewBindings.findChildViewById(rootView, id);
      if (defaultShareTextview == null) {
        break missingId;
      }

      id = R.id.share_via_mail_icon;
      AppCompatImageView shareViaMailIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareViaMailIcon == null) {
        break missingId;
      }

      id = R.id.share_via_mail_textview;
      MaterialTextView shareViaMailTextview = ViewBindings.findChildViewById(rootView, id);
      if (shareViaMailTextview == null) {
        break missingId;
      }

      id = R.id.share_via_message_icon;
      AppCompatImageView shareViaMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareViaMessageIcon == null) {
        break missingId;
      }

      id = R.id.share_via_message_textview;
      MaterialTextView shareViaMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (shareViaMessageTextview == null) {
        break missingId;
      }

      id = R.id.share_via_textview;
      MaterialTextView shareViaTextview = ViewBindings.findChildViewById(rootView, id);
      if (shareViaTextview == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutRequestEndorsementShareViaItemBinding((ConstraintLayout) rootView, copyIcon,
          copyTextview, defaultShareIcon, defaultShareTextview, shareViaMailIcon,
          shareViaMailTextview, shareViaMessageIcon, shareViaMessageTextview, shareViaTextview);
    }
    // Turns the integer ID into its resource name of the form package:id/entry, for example ending
    // in id/copy_icon when the first lookup fails, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
