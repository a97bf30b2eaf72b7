/*
 * Gives typed access to the views of fragment_shortlisted_fragment. inflate builds the tree, bind
 * looks up nine required views by id in a fixed order, and the private constructor stores them.
 * Two of the lookups find included layouts and wrap them in their own bindings, so llNoDataFound
 * and noApplicantsContainer expose nested views instead of being plain Views. If any lookup
 * returns null, bind throws naming that id and no binding is created.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

/**
 * Typed references to the views of R.layout.fragment_shortlisted_fragment (a job's applicants in one
 * status), whose root is a RelativeLayout.
 */
public final class FragmentShortlistedFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout cvSelectAll;

  @NonNull
  public final FrameLayout freeJobLimitBannerContainer;

  /**
   * A binding over the included no-data layout rather than its root view; the root itself is
   * reached through that binding's getRoot().
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  /**
   * Same pattern as llNoDataFound: the included container's root is wrapped by its own binding
   * class.
   */
  @NonNull
  public final BannerFreeJobNoApplicantsBinding noApplicantsContainer;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RecyclerView rvShortlised;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvButton;

  /**
   * Private because bind is the only caller, so each argument has already passed its null check.
   */
  private FragmentShortlistedFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull RelativeLayout cvSelectAll,
      @NonNull FrameLayout freeJobLimitBannerContainer,
      @NonNull LayoutNoDataFoundBinding llNoDataFound,
      @NonNull BannerFreeJobNoApplicantsBinding noApplicantsContainer,
      @NonNull CircularProgressView progressBar, @NonNull RecyclerView rvShortlised,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.cvSelectAll = cvSelectAll;
    this.freeJobLimitBannerContainer = freeJobLimitBannerContainer;
    this.llNoDataFound = llNoDataFound;
    this.noApplicantsContainer = noApplicantsContainer;
    this.progressBar = progressBar;
    this.rvShortlised = rvShortlised;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortlistedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortlistedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent while
    // still returning the inflated root itself, which bind needs to search.
    View root = inflater.inflate(R.layout.fragment_shortlisted_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortlistedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it holds the view that was missing. The
    // order matters when several are missing: if both progress_bar and tv_button are absent, the
    // lookup stops at progress_bar and only that id is reported.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cv_select_all;
      RelativeLayout cvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectAll == null) {
        break missingId;
      }

      id = R.id.free_job_limit_banner_container;
      FrameLayout freeJobLimitBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeJobLimitBannerContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_data_found;
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // Only reached once the included root was found; if its own bind throws, the later lookups
      // here do not run.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.no_applicants_container;
      View noApplicantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noApplicantsContainer == null) {
        break missingId;
      }
      BannerFreeJobNoApplicantsBinding binding_noApplicantsContainer = BannerFreeJobNoApplicantsBinding.bind(noApplicantsContainer);

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_shortlised;
      RecyclerView rvShortlised = ViewBindings.findChildViewById(rootView, id);
      if (rvShortlised == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new FragmentShortlistedFragmentBinding((RelativeLayout) rootView, cbSelectAll,
          cvSelectAll, freeJobLimitBannerContainer, binding_llNoDataFound,
          binding_noApplicantsContainer, progressBar, rvShortlised, swipeRefreshLayout, tvButton);
    }
    // getResourceName yields the full name, such as one ending in id/progress_bar, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
