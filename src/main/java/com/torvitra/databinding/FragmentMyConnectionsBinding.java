/*
 * Gives typed access to the views of the connections screen, all under a ConstraintLayout root.
 * They are a linear and a circular progress indicator, an Epoxy list, a SwipeRefreshLayout and a
 * plain View with the id snack_bar_location. Both inflate overloads build the tree from
 * R.layout.fragment_my_connections and defer to bind. bind resolves every child by id in a fixed
 * order. It either returns a filled holder or throws, naming the first id it could not find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.torvitra.R;

public final class FragmentMyConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator backgroundProgressBar;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final EpoxyRecyclerView recyclerViewMyConnections;

  @NonNull
  public final View snackBarLocation;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator backgroundProgressBar,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull EpoxyRecyclerView recyclerViewMyConnections, @NonNull View snackBarLocation,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.backgroundProgressBar = backgroundProgressBar;
    this.progressIndicator = progressIndicator;
    this.recyclerViewMyConnections = recyclerViewMyConnections;
    this.snackBarLocation = snackBarLocation;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step rather than the inflater, so the root handed to bind is
    // the layout's own root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_my_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConnectionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the listed order, and id is updated before each one, so whichever view
    // causes the break is the one reported.
    missingId: {
      id = R.id.background_progress_bar;
      LinearProgressIndicator backgroundProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (backgroundProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_connections;
      EpoxyRecyclerView recyclerViewMyConnections = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyConnections == null) {
        break missingId;
      }

      id = R.id.snack_bar_location;
      // snack_bar_location is typed only as View, so any view class with that id in the layout
      // passes this check.
      View snackBarLocation = ViewBindings.findChildViewById(rootView, id);
      if (snackBarLocation == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reaching here means all five views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentMyConnectionsBinding((ConstraintLayout) rootView, backgroundProgressBar,
          progressIndicator, recyclerViewMyConnections, snackBarLocation, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into a readable name for the error, so a missing
    // swipe_refresh_layout is reported by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
