/*
 * Binds the layout_request_endorsement_contacts_start_letter_item layout, which holds one
 * MaterialTextView inside a ConstraintLayout root. inflate builds the view, and bind requires the
 * textview id, throwing a NullPointerException with its resource name otherwise.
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

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class LayoutRequestEndorsementContactsStartLetterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view held; callers reach it directly through this field.
   */
  @NonNull
  public final MaterialTextView textview;

  private LayoutRequestEndorsementContactsStartLetterItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull MaterialTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestEndorsementContactsStartLetterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestEndorsementContactsStartLetterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens in the branch
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_endorsement_contacts_start_letter_item,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestEndorsementContactsStartLetterItemBinding bind(
      @NonNull View rootView) {
    int id;
    // Exits to the throw only when no textview child is found. Otherwise the root is cast to
    // ConstraintLayout, which throws ClassCastException for any other root type.
    missingId: {
      id = R.id.textview;
      MaterialTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new LayoutRequestEndorsementContactsStartLetterItemBinding((ConstraintLayout) rootView,
          textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
