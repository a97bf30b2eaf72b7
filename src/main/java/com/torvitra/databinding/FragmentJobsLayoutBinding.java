/*
 * Gives typed references to the views of the jobs screen so callers need no lookups of their own.
 * Both inflate overloads build the tree from R.layout.fragment_jobs_layout and pass it to bind.
 * bind finds each required child by id and wraps the no-data and header sections in their own
 * binding objects. It then returns one holder whose fields never change, and getRoot gives back
 * the top-level RelativeLayout.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentJobsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final SearchLayoutBinding rlHeader;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FragmentJobsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataFoundBinding llNoDataFound, @NonNull CircularProgressView progressBar,
      @NonNull SearchLayoutBinding rlHeader, @NonNull RecyclerView rvSearch,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llNoDataFound = llNoDataFound;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rvSearch = rvSearch;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // without adding it, and the root itself is returned. Attaching happens only in the next step,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_jobs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first missing view,
    // and views after it are not checked.
    missingId: {
      View llNoDataFound;
      id = R.id.ll_no_data_found;
      llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // The no-data section is kept as its own binding, so its inner views are reached through
      // that object rather than through this class.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      SearchLayoutBinding binding_rlHeader = SearchLayoutBinding.bind(rlHeader);

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentJobsLayoutBinding((RelativeLayout) rootView, binding_llNoDataFound,
          progressBar, binding_rlHeader, rvSearch, swipeRefreshLayout);
    }
    // For example, if rv_search is absent, id still holds R.id.rv_search and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
