/*
 * Gives typed access to the views of the fragment_in_review_job_applicants layout: a banner
 * container, a list, a progress view, a swipe-refresh wrapper and two included sub-layouts that
 * come wrapped in their own bindings. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which finds each view
 * once and keeps it in a final field. An instance therefore exists only when every required view
 * was found, and later access needs no searching.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentInReviewJobApplicantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout freeJobLimitBannerContainer;

  @NonNull
  public final RecyclerView inReviewRecyclerView;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final BannerFreeJobNoApplicantsBinding noApplicantsContainer;

  @NonNull
  public final LayoutNoDataFoundBinding noDataFound;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every view has been found and is known to be
   * non-null.
   */
  private FragmentInReviewJobApplicantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout freeJobLimitBannerContainer,
      @NonNull RecyclerView inReviewRecyclerView,
      @NonNull BannerFreeJobNoApplicantsBinding noApplicantsContainer,
      @NonNull LayoutNoDataFoundBinding noDataFound,
      @NonNull CircularProgressView progressBar,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.freeJobLimitBannerContainer = freeJobLimitBannerContainer;
    this.inReviewRecyclerView = inReviewRecyclerView;
    this.noApplicantsContainer = noApplicantsContainer;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInReviewJobApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInReviewJobApplicantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always done by hand below, so a caller that asks to attach must also supply a
    // parent.
    View root = inflater.inflate(R.layout.fragment_in_review_job_applicants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInReviewJobApplicantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's id. A full pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.free_job_limit_banner_container;
      FrameLayout freeJobLimitBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeJobLimitBannerContainer == null) {
        break missingId;
      }

      id = R.id.in_review_recycler_view;
      RecyclerView inReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inReviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_applicants_container;
      View noApplicantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noApplicantsContainer == null) {
        break missingId;
      }
      // Binds the included layout right away, so a child missing inside it is reported by that
      // nested bind and not by this one.
      BannerFreeJobNoApplicantsBinding binding_noApplicantsContainer = BannerFreeJobNoApplicantsBinding.bind(noApplicantsContainer);

      id = R.id.no_data_found;
      View noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }
      LayoutNoDataFoundBinding binding_noDataFound = LayoutNoDataFoundBinding.bind(noDataFound);

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentInReviewJobApplicantsBinding((ConstraintLayout) rootView,
          freeJobLimitBannerContainer, inReviewRecyclerView, binding_noApplicantsContainer,
          binding_noDataFound, progressBar, swipeRefreshLayout);
    }
    // Turns the numeric id back into its resource name, so the message names the first missing
    // view in the lookup order above rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
