/*
 * Binds layout_filters, a RelativeLayout root with an all-filters image and five filter text views
 * for age type, job type, radius, salary and time posted. The inflate overloads turn the layout
 * into views and route them to bind. bind fetches the six children by ID one after another and
 * builds the binding only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent ID. Callers then read the filter views from the public final fields rather than
 * searching the tree.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * View binding for {@code layout_filters.xml}.
 *
 * <p>Lets code use view binding to directly access the views from the inflated
 * layout.
 */
public final class LayoutFiltersBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind, so the layout's top element must be a RelativeLayout or
   * bind throws ClassCastException at construction, after all six lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllFilters;

  @NonNull
  public final TextView tvAgeTypeFilter;

  @NonNull
  public final TextView tvJobTypeFilter;

  @NonNull
  public final TextView tvRadiusFilter;

  @NonNull
  public final TextView tvSalaryFilter;

  @NonNull
  public final TextView tvTimePostedFilter;

  private LayoutFiltersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllFilters,
      @NonNull TextView tvAgeTypeFilter, @NonNull TextView tvJobTypeFilter,
      @NonNull TextView tvRadiusFilter, @NonNull TextView tvSalaryFilter,
      @NonNull TextView tvTimePostedFilter) {
    this.rootView = rootView;
    this.ivAllFilters = ivAllFilters;
    this.tvAgeTypeFilter = tvAgeTypeFilter;
    this.tvJobTypeFilter = tvJobTypeFilter;
    this.tvRadiusFilter = tvRadiusFilter;
    this.tvSalaryFilter = tvSalaryFilter;
    this.tvTimePostedFilter = tvTimePostedFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which error is reported: with tv_radius_filter and tv_salary_filter
    // both absent, the block stops at radius and the message names only that ID.
    missingId: {
      id = R.id.iv_all_filters;
      ImageView ivAllFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivAllFilters == null) {
        break missingId;
      }

      id = R.id.tv_age_type_filter;
      TextView tvAgeTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_job_type_filter;
      TextView tvJobTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_radius_filter;
      TextView tvRadiusFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusFilter == null) {
        break missingId;
      }

      id = R.id.tv_salary_filter;
      TextView tvSalaryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryFilter == null) {
        break missingId;
      }

      id = R.id.tv_time_posted_filter;
      TextView tvTimePostedFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePostedFilter == null) {
        break missingId;
      }

      return new LayoutFiltersBinding((RelativeLayout) rootView, ivAllFilters, tvAgeTypeFilter,
          tvJobTypeFilter, tvRadiusFilter, tvSalaryFilter, tvTimePostedFilter);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the exception
    // shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
