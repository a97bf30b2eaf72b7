/*
 * Binds layout_apply_button, a LinearLayout holding an AppCompat illustration image and an
 * AppCompat text view. inflate builds the tree and passes it to bind. bind checks that both
 * children exist before returning them together with the root. A missing child raises a
 * NullPointerException that names its ID.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutApplyButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView jobApplyIllustration;

  @NonNull
  public final AppCompatTextView tvApply;

  private LayoutApplyButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView jobApplyIllustration, @NonNull AppCompatTextView tvApply) {
    this.rootView = rootView;
    this.jobApplyIllustration = jobApplyIllustration;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the root is added below only when
    // attachToParent is true. That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_apply_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyButtonBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // The illustration is looked up first, so when both views are missing the error names
    // job_apply_illustration.
    missingId: {
      id = R.id.job_apply_illustration;
      AppCompatImageView jobApplyIllustration = ViewBindings.findChildViewById(rootView, id);
      if (jobApplyIllustration == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutApplyButtonBinding((LinearLayout) rootView, jobApplyIllustration, tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
