/*
 * Keeps direct references to every view the upcoming-interview fragment layout needs, so callers
 * can reach them without repeated lookups. Both inflate overloads load the layout and pass its
 * root to bind. bind looks up each required child by id and wraps the two included sub-layouts in
 * their own binding types. It calls the private constructor only when every lookup has succeeded,
 * and otherwise throws naming the first id it could not find. An instance holds nothing but these
 * final references.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentUpcomingInterviewBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
 * callers need no cast.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final CheckBox cbSelectAll;

@NonNull
public final RelativeLayout cvSelectAll;

/**
 * This is a nested binding rather than a raw view: the included view found under ll_no_data_found
 * is wrapped by its own binding class, and its children are reached through this object.
 */
@NonNull
public final LayoutNoDataFoundBinding llNoDataFound;

@NonNull
public final BannerFreeJobNoApplicantsBinding noApplicantsContainer;

@NonNull
public final CircularProgressView progressBar;

@NonNull
public final RecyclerView rvShortlised;

@NonNull
public final CustomSwipeRefreshLayout swipeRefreshLayout;

@NonNull
public final TextView tvButton;

/**
 * Private, so instances come only from bind, which reaches this call only after every lookup has
 * returned a non-null view.
 */
private FragmentUpcomingInterviewBinding(@NonNull RelativeLayout rootView,
    @NonNull CheckBox cbSelectAll, @NonNull RelativeLayout cvSelectAll,
    @NonNull LayoutNoDataFoundBinding llNoDataFound,
    @NonNull BannerFreeJobNoApplicantsBinding noApplicantsContainer,
    @NonNull CircularProgressView progressBar, @NonNull RecyclerView rvShortlised,
    @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvButton) {
  this.rootView = rootView;
  this.cbSelectAll = cbSelectAll;
  this.cvSelectAll = cvSelectAll;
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
public static FragmentUpcomingInterviewBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root is neither attached nor given layout params from a
  // container.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentUpcomingInterviewBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the inflater can build layout params for the root. Attaching is
  // done separately so that inflate returns the layout's own root, which bind needs, rather than
  // the parent.
  View root = inflater.inflate(R.layout.fragment_upcoming_interview, parent, false);
  // When attachToParent is true, parent must be non-null for addView to succeed.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentUpcomingInterviewBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each step stores the id before its lookup, so a null result breaks out with id still naming
  // the missing view. Views are checked in declaration order, so only the first missing one is
  // reported.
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

    id = R.id.ll_no_data_found;
    View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
    if (llNoDataFound == null) {
      break missingId;
    }
    // The included view is handed to its own binding class, and the result is what the
    // llNoDataFound field stores.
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
    CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
    if (swipeRefreshLayout == null) {
      break missingId;
    }

    id = R.id.tv_button;
    TextView tvButton = ViewBindings.findChildViewById(rootView, id);
    if (tvButton == null) {
      break missingId;
    }

    // The cast requires the layout root to be a RelativeLayout; any other root type raises
    // ClassCastException here.
    return new FragmentUpcomingInterviewBinding((RelativeLayout) rootView, cbSelectAll, cvSelectAll,
        binding_llNoDataFound, binding_noApplicantsContainer, progressBar, rvShortlised,
        swipeRefreshLayout, tvButton);
  }
  // Reached only through a break. For example, if cb_select_all is found but cv_select_all is not,
  // id holds R.id.cv_select_all and the message ends with that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
