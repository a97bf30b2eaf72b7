/*
 * Gives typed access to the views of layout_cluster_job_list under a LinearLayout root: a
 * FrameLayout, an AppCompatImageView, a TextView, a RecyclerView and a plain View. Both inflate
 * overloads end in bind. bind resolves the five children by ID in declaration order and fails fast
 * on the first missing one.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutClusterJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivDragBar;

  @NonNull
  public final TextView numberOfJobsTextview;

  @NonNull
  public final RecyclerView rvJobList;

  /**
   * Typed only as View, so bind accepts a view of any class under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private LayoutClusterJobListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivDragBar, @NonNull TextView numberOfJobsTextview,
      @NonNull RecyclerView rvJobList, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivDragBar = ivDragBar;
    this.numberOfJobsTextview = numberOfJobsTextview;
    this.rvJobList = rvJobList;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClusterJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClusterJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attachment sizes the root from parent's layout params and still
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.layout_cluster_job_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClusterJobListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup exit to one shared error path with id already set
    // to the missing ID.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_drag_bar;
      AppCompatImageView ivDragBar = ViewBindings.findChildViewById(rootView, id);
      if (ivDragBar == null) {
        break missingId;
      }

      id = R.id.number_of_jobs_textview;
      TextView numberOfJobsTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberOfJobsTextview == null) {
        break missingId;
      }

      id = R.id.rv_job_list;
      RecyclerView rvJobList = ViewBindings.findChildViewById(rootView, id);
      if (rvJobList == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new LayoutClusterJobListBinding((LinearLayout) rootView, frame, ivDragBar,
          numberOfJobsTextview, rvJobList, viewDivider);
    }
    // Suppose frame, iv_drag_bar and number_of_jobs_textview resolve but rv_job_list does not.
    // Then id equals R.id.rv_job_list here, the message ends with its full resource name, and
    // view_divider is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
