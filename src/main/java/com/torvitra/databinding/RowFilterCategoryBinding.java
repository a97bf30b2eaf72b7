/*
 * Gives typed access to the cross icon and filter label of one row_filter_category view tree. Both
 * inflate overloads end in bind, which looks up the required children, fails on the first one
 * absent and builds the instance; getRoot returns the same root that bind received.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCross;

  /**
   * Same object as the root: bind casts rootView itself here instead of searching for a child.
   */
  @NonNull
  public final FrameLayout rlCategoryContainer;

  @NonNull
  public final TextView tvFilter;

  private RowFilterCategoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCross,
      @NonNull FrameLayout rlCategoryContainer, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.rlCategoryContainer = rlCategoryContainer;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching is left to the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      FrameLayout rlCategoryContainer = (FrameLayout) rootView;

      // Example: iv_cross found but tv_filter absent leaves id at R.id.tv_filter, so the message
      // names that entry.
      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new RowFilterCategoryBinding((FrameLayout) rootView, ivCross, rlCategoryContainer,
          tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
