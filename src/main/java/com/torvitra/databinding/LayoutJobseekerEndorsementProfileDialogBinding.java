/*
 * Binds the endorsement profile dialog layout, exposing six child views (three text views, a close
 * image, a button and an illustration) as typed public fields. Both inflate methods inflate the
 * layout without attaching it, optionally add it to a parent by hand, and then pass the root to
 * bind. bind looks up the six ids one by one, either builds a complete binding or throws naming
 * the first id it could not find. Holders of an instance can therefore use every field without
 * null checks.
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

public final class LayoutJobseekerEndorsementProfileDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView applySuccessfulSubtitle;

  @NonNull
  public final MaterialTextView applySuccessfulTitle;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialTextView disclaimerTextView;

  @NonNull
  public final MaterialButton getEndorsementCta;

  @NonNull
  public final AppCompatImageView profileEndorsementIllustration;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found.
   */
  private LayoutJobseekerEndorsementProfileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView applySuccessfulSubtitle,
      @NonNull MaterialTextView applySuccessfulTitle, @NonNull AppCompatImageView closeImageView,
      @NonNull MaterialTextView disclaimerTextView, @NonNull MaterialButton getEndorsementCta,
      @NonNull AppCompatImageView profileEndorsementIllustration) {
    this.rootView = rootView;
    this.applySuccessfulSubtitle = applySuccessfulSubtitle;
    this.applySuccessfulTitle = applySuccessfulTitle;
    this.closeImageView = closeImageView;
    this.disclaimerTextView = disclaimerTextView;
    this.getEndorsementCta = getEndorsementCta;
    this.profileEndorsementIllustration = profileEndorsementIllustration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobseekerEndorsementProfileDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes have no parent to be resolved against, and
    // nothing is attached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobseekerEndorsementProfileDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dialog root itself, which is
    // what bind expects; a non-null parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_jobseeker_endorsement_profile_dialog, parent,
        false);
    // Attaching is done here, after inflating, so that root rather than parent is passed on to
    // bind. A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobseekerEndorsementProfileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order subtitle, title, close image, disclaimer, button, illustration. The
    // first one that returns null breaks out with id set to its value, and no later lookup runs.
    missingId: {
      id = R.id.apply_successful_subtitle;
      MaterialTextView applySuccessfulSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessfulSubtitle == null) {
        break missingId;
      }

      id = R.id.apply_successful_title;
      MaterialTextView applySuccessfulTitle = ViewBindings.findChildViewById(rootView, id);
      if (applySuccessfulTitle == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_view;
      MaterialTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.get_endorsement_cta;
      // The assignment checks the type: if the view with this id is not a MaterialButton, a
      // ClassCastException is thrown here, not the missing-view exception.
      MaterialButton getEndorsementCta = ViewBindings.findChildViewById(rootView, id);
      if (getEndorsementCta == null) {
        break missingId;
      }

      id = R.id.profile_endorsement_illustration;
      AppCompatImageView profileEndorsementIllustration = ViewBindings.findChildViewById(rootView, id);
      if (profileEndorsementIllustration == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type fails here even after all
      // six lookups succeed.
      return new LayoutJobseekerEndorsementProfileDialogBinding((ConstraintLayout) rootView,
          applySuccessfulSubtitle, applySuccessfulTitle, closeImageView, disclaimerTextView,
          getEndorsementCta, profileEndorsementIllustration);
    }
    // For example, if the disclaimer view is missing, id holds R.id.disclaimer_text_view and the
    // message ends with package:id/disclaimer_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
