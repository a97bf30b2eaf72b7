/*
 * Gives typed access to a RelativeLayout root holding a RecyclerView and a TextView, found by the
 * ids rv_job_category and tv_job_category. inflate builds R.layout.layout_job_category and passes
 * the root to bind, which checks both ids in order and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutJobCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvJobCategory;

  @NonNull
  public final TextView tvJobCategory;

  private LayoutJobCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvJobCategory, @NonNull TextView tvJobCategory) {
    this.rootView = rootView;
    this.rvJobCategory = rvJobCategory;
    this.tvJobCategory = tvJobCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches through the inflater; when attachToParent is true it adds the root itself, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static LayoutJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_job_category before tv_job_category, so if both are missing, only rv_job_category is
   * reported.
   */
  @NonNull
  public static LayoutJobCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_job_category;
      RecyclerView rvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvJobCategory == null) {
        break missingId;
      }

      id = R.id.tv_job_category;
      TextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException even though
      // both lookups succeeded.
      return new LayoutJobCategoryBinding((RelativeLayout) rootView, rvJobCategory, tvJobCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
