/*
 * Binds the two fragment container views of the fragment_my_requests layout, whose top-level
 * element is a NestedScrollView. inflate creates the root without attaching, adds it to the parent
 * when asked, and hands it to bind. bind looks up each id in turn and throws naming the first one
 * absent.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentMyRequestsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView connectionRequestsComponentContainer;

  @NonNull
  public final FragmentContainerView requestedConnectionComponentContainer;

  /**
   * Private; only bind calls it, after both lookups have returned non-null.
   */
  private FragmentMyRequestsBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView connectionRequestsComponentContainer,
      @NonNull FragmentContainerView requestedConnectionComponentContainer) {
    this.rootView = rootView;
    this.connectionRequestsComponentContainer = connectionRequestsComponentContainer;
    this.requestedConnectionComponentContainer = requestedConnectionComponentContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both containers are missing only this id is named in the exception.
      id = R.id.connection_requests_component_container;
      FragmentContainerView connectionRequestsComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionRequestsComponentContainer == null) {
        break missingId;
      }

      id = R.id.requested_connection_component_container;
      FragmentContainerView requestedConnectionComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestedConnectionComponentContainer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView.
      return new FragmentMyRequestsBinding((NestedScrollView) rootView,
          connectionRequestsComponentContainer, requestedConnectionComponentContainer);
    }
    // The message ends with the failing id's resource name, for example
    // id/requested_connection_component_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
