/*
 * Gives typed access to the fragment_job_category layout, whose root is itself a
 * CustomSwipeRefreshLayout. It holds a progress view, a list, a text view and an included submit
 * layout. inflate builds the tree and delegates to bind. bind finds each child, wraps the included
 * layout in its own binding, and fails on the first view it cannot find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentJobCategoryBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView rvJobCategory;

  /**
   * Points at the same object as rootView, because the swipe-refresh view is the layout's root.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvJobCategory;

  /**
   * Holds the binding of an included layout, not a plain view, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final LayoutSubmitBinding tvNext;

  private FragmentJobCategoryBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CircularProgressView progressBar, @NonNull RecyclerView rvJobCategory,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvJobCategory,
      @NonNull LayoutSubmitBinding tvNext) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvJobCategory = rvJobCategory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvJobCategory = tvJobCategory;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, leaving id set to that view for the message after this
    // block.
    missingId: {
      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_job_category;
      RecyclerView rvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvJobCategory == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching, so id is not updated and no lookup can
      // fail here.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.tv_job_category;
      TextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tv_next;
      View tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      // Binds the included layout at once. A view missing inside it makes LayoutSubmitBinding.bind
      // fail on its own, before this binding is built.
      LayoutSubmitBinding binding_tvNext = LayoutSubmitBinding.bind(tvNext);

      // The cast requires the inflated root to be a CustomSwipeRefreshLayout.
      return new FragmentJobCategoryBinding((CustomSwipeRefreshLayout) rootView, progressBar,
          rvJobCategory, swipeRefreshLayout, tvJobCategory, binding_tvNext);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
