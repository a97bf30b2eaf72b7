/*
 * Binds the activity_job_title layout, whose root is a ConstraintLayout, to six typed views. These
 * are a circular progress indicator and its FrameLayout, an EpoxyRecyclerView, a MaterialToolbar,
 * and a TextInputEditText with its TextInputLayout. The inflate overloads build the tree and pass
 * its root to bind. bind fetches each id in turn and either builds the immutable instance or
 * throws naming the first absent view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;

public final class ActivityJobTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final EpoxyRecyclerView suggestionRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputLayout userInputTextLayout;

  @NonNull
  public final TextInputEditText userInputTextView;

  private ActivityJobTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull FrameLayout progressBarLayout,
      @NonNull EpoxyRecyclerView suggestionRecyclerview, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout userInputTextLayout, @NonNull TextInputEditText userInputTextView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.suggestionRecyclerview = suggestionRecyclerview;
    this.toolbar = toolbar;
    this.userInputTextLayout = userInputTextLayout;
    this.userInputTextView = userInputTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true with a null parent fails at the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_job_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The order of these six lookups decides which id the exception reports when more than one is
    // absent.
    missingId: {
      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case (progress_bar) and camelCase; each lookup uses the id
      // exactly as written.
      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.suggestionRecyclerview;
      EpoxyRecyclerView suggestionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userInputTextLayout;
      TextInputLayout userInputTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInputTextLayout == null) {
        break missingId;
      }

      id = R.id.userInputTextView;
      // The variable type makes the expected class TextInputEditText. A plain EditText under this
      // id would fail the assignment rather than break out.
      TextInputEditText userInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (userInputTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityJobTitleBinding((ConstraintLayout) rootView, progressBar,
          progressBarLayout, suggestionRecyclerview, toolbar, userInputTextLayout,
          userInputTextView);
    }
    // Converts the id left by the break into its resource name, such as package:id/toolbar, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
