/*
 * Binds the fragment_request_endorsements layout, whose root is a ConstraintLayout, to typed
 * fields for its contacts list and finish button. inflate builds the tree and passes the root to
 * bind. bind finds both required children by id, then calls the private constructor. If either
 * child is missing, bind throws an exception naming that id instead of returning.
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
import com.google.android.material.button.MaterialButton;
import com.torvitra.R;

public final class FragmentRequestEndorsementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView contactsRecyclerview;

  @NonNull
  public final MaterialButton finishButton;

  /**
   * Private, so a binding exists only once bind has found both children.
   */
  private FragmentRequestEndorsementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contactsRecyclerview, @NonNull MaterialButton finishButton) {
    this.rootView = rootView;
    this.contactsRecyclerview = contactsRecyclerview;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestEndorsementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestEndorsementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the
    // container. Attaching, when requested, is done by addView just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_request_endorsements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestEndorsementsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be reported.
    int id;
    // Two lookups in order. If contacts_recyclerview is missing, finish_button is never searched
    // for, and the error names contacts_recyclerview.
    missingId: {
      id = R.id.contacts_recyclerview;
      EpoxyRecyclerView contactsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerview == null) {
        break missingId;
      }

      id = R.id.finish_button;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, or a ClassCastException is
      // thrown after both lookups succeed.
      return new FragmentRequestEndorsementsBinding((ConstraintLayout) rootView,
          contactsRecyclerview, finishButton);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
