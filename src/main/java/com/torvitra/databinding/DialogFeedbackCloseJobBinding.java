/*
 * Gives typed access to the views of the dialog_feedback_close_job layout, so callers do not have
 * to look up each widget themselves. Both inflate overloads build the layout and pass its root to
 * bind. bind finds every required child by id. If any child is absent, it throws with that id's
 * resource name; otherwise it hands all the views to the private constructor. The resulting object
 * only holds references, and the views stay in the tree rooted at getRoot.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class DialogFeedbackCloseJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialTextView closeJobFeedbackTitle;

  @NonNull
  public final TextInputEditText feedbackEditText;

  @NonNull
  public final AppCompatImageView feedbackImageView;

  @NonNull
  public final AppCompatRatingBar feedbackRating;

  @NonNull
  public final TextInputLayout feedbackTextLayout;

  @NonNull
  public final MaterialButton goToMyJobsButton;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final Group loaderGroup;

  @NonNull
  public final View loadingSurface;

  @NonNull
  public final MaterialButton submitFeedbackButton;

  /**
   * The constructor is private, so an instance can only come from bind, after every argument has
   * been checked non-null. Two MaterialButtons and two AppCompatImageViews sit in this list, so
   * swapping neighbours in bind's call would still compile.
   */
  private DialogFeedbackCloseJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull MaterialTextView closeJobFeedbackTitle,
      @NonNull TextInputEditText feedbackEditText, @NonNull AppCompatImageView feedbackImageView,
      @NonNull AppCompatRatingBar feedbackRating, @NonNull TextInputLayout feedbackTextLayout,
      @NonNull MaterialButton goToMyJobsButton, @NonNull CircularProgressIndicator loader,
      @NonNull Group loaderGroup, @NonNull View loadingSurface,
      @NonNull MaterialButton submitFeedbackButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.closeJobFeedbackTitle = closeJobFeedbackTitle;
    this.feedbackEditText = feedbackEditText;
    this.feedbackImageView = feedbackImageView;
    this.feedbackRating = feedbackRating;
    this.feedbackTextLayout = feedbackTextLayout;
    this.goToMyJobsButton = goToMyJobsButton;
    this.loader = loader;
    this.loaderGroup = loaderGroup;
    this.loadingSurface = loadingSurface;
    this.submitFeedbackButton = submitFeedbackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackCloseJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped by the inflater, and the caller
    // must attach the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackCloseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it. Passing false keeps
    // the inflater from attaching, because an attaching inflate would return the parent rather
    // than the layout root that bind needs. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_feedback_close_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackCloseJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // Lookups run in the string order of the id names, so if both feedback_rating and loader were
    // absent, the error would name feedback_rating.
    missingId: {
      id = R.id.close_image_view;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.close_job_feedback_title;
      MaterialTextView closeJobFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeJobFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      TextInputEditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedback_image_view;
      AppCompatImageView feedbackImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageView == null) {
        break missingId;
      }

      id = R.id.feedback_rating;
      AppCompatRatingBar feedbackRating = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRating == null) {
        break missingId;
      }

      id = R.id.feedback_text_layout;
      TextInputLayout feedbackTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextLayout == null) {
        break missingId;
      }

      id = R.id.go_to_my_jobs_button;
      MaterialButton goToMyJobsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMyJobsButton == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_group;
      // A ConstraintLayout Group is itself a View, so it is found by id like the widgets around
      // it.
      Group loaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderGroup == null) {
        break missingId;
      }

      id = R.id.loading_surface;
      View loadingSurface = ViewBindings.findChildViewById(rootView, id);
      if (loadingSurface == null) {
        break missingId;
      }

      id = R.id.submit_feedback_button;
      MaterialButton submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new DialogFeedbackCloseJobBinding((ConstraintLayout) rootView, closeImageView,
          closeJobFeedbackTitle, feedbackEditText, feedbackImageView, feedbackRating,
          feedbackTextLayout, goToMyJobsButton, loader, loaderGroup, loadingSurface,
          submitFeedbackButton);
    }
    // This line is reached only through a break. getResourceName turns the int id into its
    // package:type/entry form, so the message ends with something like id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
