/*
 * Binds the bottom_sheet_who_approves_budget layout, a LinearLayout holding four approver text
 * views and a title, to final fields. inflate creates the views and calls bind. bind finds each
 * child in order and throws a NullPointerException naming the first one missing. Otherwise it
 * builds the holder that getRoot exposes.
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

public final class BottomSheetWhoApprovesBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView approver1;

  @NonNull
  public final MaterialTextView approver2;

  @NonNull
  public final MaterialTextView approver3;

  @NonNull
  public final MaterialTextView approver4;

  @NonNull
  public final MaterialTextView title;

  /**
   * Argument order follows the field order, approvers before title; bind passes them in exactly
   * this sequence.
   */
  private BottomSheetWhoApprovesBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView approver1, @NonNull MaterialTextView approver2,
      @NonNull MaterialTextView approver3, @NonNull MaterialTextView approver4,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.approver1 = approver1;
    this.approver2 = approver2;
    this.approver3 = approver3;
    this.approver4 = approver4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWhoApprovesBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWhoApprovesBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; a non-null parent only gives the root fitting layout
    // parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_who_approves_budget, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWhoApprovesBudgetBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // Unlike the other sheets, title is looked up last, so a layout missing both approver2 and
      // title reports approver2.
      id = R.id.approver1;
      MaterialTextView approver1 = ViewBindings.findChildViewById(rootView, id);
      if (approver1 == null) {
        break missingId;
      }

      id = R.id.approver2;
      MaterialTextView approver2 = ViewBindings.findChildViewById(rootView, id);
      if (approver2 == null) {
        break missingId;
      }

      id = R.id.approver3;
      MaterialTextView approver3 = ViewBindings.findChildViewById(rootView, id);
      if (approver3 == null) {
        break missingId;
      }

      id = R.id.approver4;
      MaterialTextView approver4 = ViewBindings.findChildViewById(rootView, id);
      if (approver4 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new BottomSheetWhoApprovesBudgetBinding((LinearLayout) rootView, approver1, approver2,
          approver3, approver4, title);
    }
    // id still holds the lookup that failed, e.g. R.id.approver3 when only that view is absent,
    // and getResourceName turns it into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
