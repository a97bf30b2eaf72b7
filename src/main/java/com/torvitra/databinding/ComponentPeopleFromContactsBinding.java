/*
 * Binds the component_people_from_contacts layout, exposing its list and a spacer view as typed
 * fields. inflate produces the tree and bind resolves both children under the root, throwing if
 * either is absent; the constructor only stores what bind found.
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

public final class ComponentPeopleFromContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView peopleFromContactsList;

  /**
   * Typed as plain View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View space;

  private ComponentPeopleFromContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView peopleFromContactsList, @NonNull View space) {
    this.rootView = rootView;
    this.peopleFromContactsList = peopleFromContactsList;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPeopleFromContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPeopleFromContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind depends on when it casts it.
    View root = inflater.inflate(R.layout.component_people_from_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPeopleFromContactsBinding bind(@NonNull View rootView) {
    int id;
    // The list is resolved before space, so when both are absent the error names
    // peopleFromContactsList.
    missingId: {
      id = R.id.peopleFromContactsList;
      EpoxyRecyclerView peopleFromContactsList = ViewBindings.findChildViewById(rootView, id);
      if (peopleFromContactsList == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Both children were checked non-null above; only the root cast can still fail, when the
      // layout root is not a ConstraintLayout.
      return new ComponentPeopleFromContactsBinding((ConstraintLayout) rootView,
          peopleFromContactsList, space);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
