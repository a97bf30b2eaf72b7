/*
 * Gives typed access to the views of fragment_community, whose ConstraintLayout root holds a
 * toolbar, a swipe-to-refresh container, an Epoxy recycler list, linear and circular progress
 * indicators, a layout for when no people are found, and an included error layout. inflate builds
 * the layout and passes its root to bind. bind resolves seven ids in order and wraps the error
 * include in LayoutGenericErrorBinding. It constructs the binding only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvitra.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator backgroundProgressBar;

  @NonNull
  public final EpoxyRecyclerView communityList;

  /**
   * This is a nested binding created from the view with id error_group, not a View; the included
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutGenericErrorBinding errorGroup;

  @NonNull
  public final LinearLayoutCompat noPeopleFoundToConnectLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind calls it, and only once all seven values have been found.
   */
  private FragmentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator backgroundProgressBar,
      @NonNull EpoxyRecyclerView communityList, @NonNull LayoutGenericErrorBinding errorGroup,
      @NonNull LinearLayoutCompat noPeopleFoundToConnectLayout,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backgroundProgressBar = backgroundProgressBar;
    this.communityList = communityList;
    this.errorGroup = errorGroup;
    this.noPeopleFoundToConnectLayout = noPeopleFoundToConnectLayout;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching happens below, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if background_progress_bar and community_list are found but error_group is not,
    // the third check breaks with id = R.id.error_group, and LayoutGenericErrorBinding.bind is
    // never called.
    missingId: {
      id = R.id.background_progress_bar;
      LinearProgressIndicator backgroundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProgressBar == null) {
        break missingId;
      }

      id = R.id.community_list;
      EpoxyRecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = R.id.error_group;
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      // The nested bind runs before no_people_found_to_connect_layout and the later ids are looked
      // up, so any exception from inside the include surfaces first.
      LayoutGenericErrorBinding binding_errorGroup = LayoutGenericErrorBinding.bind(errorGroup);

      id = R.id.no_people_found_to_connect_layout;
      LinearLayoutCompat noPeopleFoundToConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPeopleFoundToConnectLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCommunityBinding((ConstraintLayout) rootView, backgroundProgressBar,
          communityList, binding_errorGroup, noPeopleFoundToConnectLayout, progressBar,
          swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ids are checked in lookup order, so when several views are absent, only the first is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
