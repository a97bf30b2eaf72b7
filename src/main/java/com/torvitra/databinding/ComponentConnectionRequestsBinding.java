/*
 * Wraps the component_connection_requests layout in a holder of typed view references: a list, an
 * included error group, an empty-state layout and a progress indicator. inflate creates the tree
 * and delegates to bind, which resolves each child in a fixed order and fails fast on the first
 * one absent. The resulting object is immutable and keeps the root returned by getRoot.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torvitra.R;

public final class ComponentConnectionRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView connectionRequestsList;

  /**
   * Holds a binding for the included error layout, built by LayoutGenericErrorBinding.bind during
   * bind, not the bare included view.
   */
  @NonNull
  public final LayoutGenericErrorBinding errorGroup;

  @NonNull
  public final LinearLayoutCompat noConnectionRequestsLayout;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private ComponentConnectionRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView connectionRequestsList,
      @NonNull LayoutGenericErrorBinding errorGroup,
      @NonNull LinearLayoutCompat noConnectionRequestsLayout,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.connectionRequestsList = connectionRequestsList;
    this.errorGroup = errorGroup;
    this.noConnectionRequestsLayout = noConnectionRequestsLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding this view to a container places every
    // bound child with it.
    return rootView;
  }

  @NonNull
  public static ComponentConnectionRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentConnectionRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step so that bind always
    // receives the inflated root itself. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_connection_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentConnectionRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, connectionRequestsList first; a null result breaks out with id
    // still holding the ID just searched, and the code after the block turns that ID into its
    // resource name for the message.
    missingId: {
      id = R.id.connectionRequestsList;
      EpoxyRecyclerView connectionRequestsList = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestsList == null) {
        break missingId;
      }

      id = R.id.error_group;
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      // The included view is only wrapped once it is known to exist, so the nested bind never
      // receives null.
      LayoutGenericErrorBinding binding_errorGroup = LayoutGenericErrorBinding.bind(errorGroup);

      id = R.id.no_connection_requests_layout;
      LinearLayoutCompat noConnectionRequestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionRequestsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ComponentConnectionRequestsBinding((ConstraintLayout) rootView,
          connectionRequestsList, binding_errorGroup, noConnectionRequestsLayout, progressBar);
    }
    // Reached only through a break; getResourceName renders the failing ID as its resource name,
    // for example a missing progress_bar is reported by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
