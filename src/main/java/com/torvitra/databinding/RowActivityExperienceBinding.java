/*
 * Inflates or wraps the row_activity_experience layout, whose root is a LinearLayout. It holds
 * references to two image views, a nested LinearLayout, a RecyclerView and a text view. The
 * inflate methods hand the view to bind. bind requires all five children by id and throws with the
 * name of the first one it does not find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowActivityExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llExperience;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final TextView tvExperience;

  private RowActivityExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull ImageView ivImage,
      @NonNull LinearLayout llExperience, @NonNull RecyclerView rvExperience,
      @NonNull TextView tvExperience) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivImage = ivImage;
    this.llExperience = llExperience;
    this.rvExperience = rvExperience;
    this.tvExperience = tvExperience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.row_activity_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityExperienceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to that view's id; success returns from within the
    // block.
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      RecyclerView rvExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new RowActivityExperienceBinding((LinearLayout) rootView, ivCategory, ivImage,
          llExperience, rvExperience, tvExperience);
    }
    // Example: when iv_category and iv_image are found but ll_experience is not, the message
    // carries the resource name of R.id.ll_experience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
