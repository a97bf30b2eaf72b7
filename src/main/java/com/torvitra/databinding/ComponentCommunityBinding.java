/*
 * Gives callers typed handles to the views of the component_community layout so they need no
 * repeated lookups. Both inflate methods build the view tree and pass it to bind, which finds each
 * required child by ID, wraps the error group in a nested binding and passes everything to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Every field
 * is final and set once, so an instance always points at the tree it was built from.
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

public final class ComponentCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included error layout rather than a raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutGenericErrorBinding errorGroup;

  @NonNull
  public final LinearLayoutCompat noPeopleFoundToConnectLayout;

  @NonNull
  public final EpoxyRecyclerView peopleFromContactsList;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private ComponentCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGenericErrorBinding errorGroup,
      @NonNull LinearLayoutCompat noPeopleFoundToConnectLayout,
      @NonNull EpoxyRecyclerView peopleFromContactsList,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.errorGroup = errorGroup;
    this.noPeopleFoundToConnectLayout = noPeopleFoundToConnectLayout;
    this.peopleFromContactsList = peopleFromContactsList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent only to make layout params; attaching
    // happens below, and a true attachToParent needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.component_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view; if error_group is found but no_people_found_to_connect_layout is not, the
    // exception names the latter.
    missingId: {
      id = R.id.error_group;
      View errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }
      LayoutGenericErrorBinding binding_errorGroup = LayoutGenericErrorBinding.bind(errorGroup);

      id = R.id.no_people_found_to_connect_layout;
      LinearLayoutCompat noPeopleFoundToConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPeopleFoundToConnectLayout == null) {
        break missingId;
      }

      id = R.id.peopleFromContactsList;
      EpoxyRecyclerView peopleFromContactsList = ViewBindings.findChildViewById(rootView, id);
      if (peopleFromContactsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ComponentCommunityBinding((ConstraintLayout) rootView, binding_errorGroup,
          noPeopleFoundToConnectLayout, peopleFromContactsList, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
