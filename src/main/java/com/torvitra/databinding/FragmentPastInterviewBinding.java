/*
 * Wraps the inflated fragment_past_interview layout as typed, non-null references to its widgets,
 * so callers need no ID lookups of their own. Both inflate overloads end in bind. bind resolves
 * all eight required children by ID in a fixed order, wraps the two included sub-layouts in their
 * own bindings, and passes everything to the private constructor. An instance therefore exists
 * only when every child was found and the root is a RelativeLayout; otherwise bind throws before
 * any object is built.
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

public final class FragmentPastInterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RelativeLayout cvSelectAll;

  /**
   * This is not a raw view but the included layout's own binding, built in bind from the view
   * found under ll_no_data_found, so its children are reached through it.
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

  private FragmentPastInterviewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPastInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the inflater
    // returns the layout's own root, which is the view bind needs. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_past_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastInterviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. On the first null, the break therefore
    // leaves id naming exactly the missing view, and later views are never searched.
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
      // Binding the included layout at this point means that a view missing inside it makes its
      // bind throw before the remaining outer lookups run.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here even if every child is present.
      return new FragmentPastInterviewBinding((RelativeLayout) rootView, cbSelectAll, cvSelectAll,
          binding_llNoDataFound, binding_noApplicantsContainer, progressBar, rvShortlised,
          swipeRefreshLayout, tvButton);
    }
    // This line is reached only through a break. For example, if cb_select_all is found but
    // cv_select_all is not, id still holds R.id.cv_select_all and the message ends with a name of
    // the form package:id/cv_select_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
