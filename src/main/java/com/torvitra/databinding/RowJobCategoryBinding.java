/*
 * Gives typed access to the views of the row_job_category layout, whose root is a CardView. Both
 * inflate overloads end in bind. bind finds the two images and the text label by ID in that order,
 * then returns an instance holding all of them or throws an exception naming the first one
 * missing.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowJobCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so only bind builds instances, and only after each child reference has been found
   * non-null.
   */
  private RowJobCategoryBinding(@NonNull CardView rootView, @NonNull ImageView ivCategory,
      @NonNull ImageView ivCategoryImage, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent to build layout params. Attaching is
    // done below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJobCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_category resolves but iv_category_image does not, id is left at R.id.iv_category_image
    // and the exception names that resource.
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CardView throws a ClassCastException
      // only after all three children have been found.
      return new RowJobCategoryBinding((CardView) rootView, ivCategory, ivCategoryImage,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
