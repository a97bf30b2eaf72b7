/*
 * Wraps the component_requested_connections layout, whose single bound child is a list of pending
 * connections under a ConstraintLayout root. inflate builds the tree and calls bind, which finds
 * the list and throws with its resource name if it is not there.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvitra.R;

public final class ComponentRequestedConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView pendingConnectionsList;

  private ComponentRequestedConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView pendingConnectionsList) {
    this.rootView = rootView;
    this.pendingConnectionsList = pendingConnectionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container: the view keeps no parent layout params and
   * must be added elsewhere before it is shown.
   */
  @NonNull
  public static ComponentRequestedConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRequestedConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays outside the inflater call so the returned view is always the layout root,
    // whichever flag is passed.
    View root = inflater.inflate(R.layout.component_requested_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRequestedConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block still leaves id set to pending_connections_list when the
    // break happens, so the failure message names it.
    missingId: {
      id = R.id.pending_connections_list;
      EpoxyRecyclerView pendingConnectionsList = ViewBindings.findChildViewById(rootView, id);
      if (pendingConnectionsList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching the type getRoot
      // declares.
      return new ComponentRequestedConnectionsBinding((ConstraintLayout) rootView,
          pendingConnectionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
