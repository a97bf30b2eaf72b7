/*
 * Binds the bottom_sheet_unqualified_applicant layout, a LinearLayout root holding a title and
 * five reason text views, to public final fields. Callers either inflate it, optionally into a
 * parent, or bind an existing view. Both paths run the same ordered lookup, which throws a
 * NullPointerException naming the first absent view, then construct the holder. getRoot returns
 * that LinearLayout.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * Instances carry no state beyond these final view references, fixed at construction.
 */
public final class BottomSheetUnqualifiedApplicantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView unqualifiedReason1;

  @NonNull
  public final MaterialTextView unqualifiedReason2;

  @NonNull
  public final MaterialTextView unqualifiedReason3;

  @NonNull
  public final MaterialTextView unqualifiedReason4;

  @NonNull
  public final MaterialTextView unqualifiedReason5;

  /**
   * Reachable only from bind, after each of the six lookups returned a view.
   */
  private BottomSheetUnqualifiedApplicantBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView title, @NonNull MaterialTextView unqualifiedReason1,
      @NonNull MaterialTextView unqualifiedReason2, @NonNull MaterialTextView unqualifiedReason3,
      @NonNull MaterialTextView unqualifiedReason4, @NonNull MaterialTextView unqualifiedReason5) {
    this.rootView = rootView;
    this.title = title;
    this.unqualifiedReason1 = unqualifiedReason1;
    this.unqualifiedReason2 = unqualifiedReason2;
    this.unqualifiedReason3 = unqualifiedReason3;
    this.unqualifiedReason4 = unqualifiedReason4;
    this.unqualifiedReason5 = unqualifiedReason5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnqualifiedApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a container
    // itself for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnqualifiedApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent still shapes the root's layout
    // parameters before the optional addView.
    View root = inflater.inflate(R.layout.bottom_sheet_unqualified_applicant, parent, false);
    // When true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnqualifiedApplicantBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // title is checked first, then unqualified_reason1 to unqualified_reason5, so a layout
      // lacking reason2 and reason5 reports reason2.
      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unqualified_reason1;
      MaterialTextView unqualifiedReason1 = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReason1 == null) {
        break missingId;
      }

      id = R.id.unqualified_reason2;
      MaterialTextView unqualifiedReason2 = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReason2 == null) {
        break missingId;
      }

      id = R.id.unqualified_reason3;
      MaterialTextView unqualifiedReason3 = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReason3 == null) {
        break missingId;
      }

      id = R.id.unqualified_reason4;
      MaterialTextView unqualifiedReason4 = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReason4 == null) {
        break missingId;
      }

      id = R.id.unqualified_reason5;
      MaterialTextView unqualifiedReason5 = ViewBindings.findChildViewById(rootView, id);
      if (unqualifiedReason5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is anything but a LinearLayout.
      return new BottomSheetUnqualifiedApplicantBinding((LinearLayout) rootView, title,
          unqualifiedReason1, unqualifiedReason2, unqualifiedReason3, unqualifiedReason4,
          unqualifiedReason5);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
