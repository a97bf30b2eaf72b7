/*
 * Gives callers direct, typed handles to a header text view and eight reason text views inside the
 * bottom_sheet_refer_options layout. Both inflate overloads end in bind. bind searches the root
 * for each child by id, stops at the first one it cannot find and throws a NullPointerException
 * naming it. Otherwise it passes every view to the private constructor. getRoot returns the
 * ConstraintLayout under which all the other views were found.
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

public final class BottomSheetReferOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView headerTextView;

  @NonNull
  public final MaterialTextView tvReason1;

  @NonNull
  public final MaterialTextView tvReason2;

  @NonNull
  public final MaterialTextView tvReason3;

  @NonNull
  public final MaterialTextView tvReason4;

  @NonNull
  public final MaterialTextView tvReason5;

  @NonNull
  public final MaterialTextView tvReason6;

  @NonNull
  public final MaterialTextView tvReason7;

  @NonNull
  public final MaterialTextView tvReason8;

  /**
   * Private, so an instance exists only after bind has found all nine children, which keeps every
   * public field non-null.
   */
  private BottomSheetReferOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView headerTextView, @NonNull MaterialTextView tvReason1,
      @NonNull MaterialTextView tvReason2, @NonNull MaterialTextView tvReason3,
      @NonNull MaterialTextView tvReason4, @NonNull MaterialTextView tvReason5,
      @NonNull MaterialTextView tvReason6, @NonNull MaterialTextView tvReason7,
      @NonNull MaterialTextView tvReason8) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvReason4 = tvReason4;
    this.tvReason5 = tvReason5;
    this.tvReason6 = tvReason6;
    this.tvReason7 = tvReason7;
    this.tvReason8 = tvReason8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReferOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReferOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lets the inflater build matching
    // layout parameters for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_refer_options, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReferOptionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names the
      // earliest, starting with the header.
      id = R.id.header_text_view;
      MaterialTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      MaterialTextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      MaterialTextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      MaterialTextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_reason4;
      MaterialTextView tvReason4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason4 == null) {
        break missingId;
      }

      id = R.id.tv_reason5;
      MaterialTextView tvReason5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason5 == null) {
        break missingId;
      }

      id = R.id.tv_reason6;
      MaterialTextView tvReason6 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason6 == null) {
        break missingId;
      }

      id = R.id.tv_reason7;
      MaterialTextView tvReason7 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason7 == null) {
        break missingId;
      }

      id = R.id.tv_reason8;
      MaterialTextView tvReason8 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason8 == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other class throws ClassCastException
      // here, even after all nine lookups succeeded.
      return new BottomSheetReferOptionsBinding((ConstraintLayout) rootView, headerTextView,
          tvReason1, tvReason2, tvReason3, tvReason4, tvReason5, tvReason6, tvReason7, tvReason8);
    }
    // getResourceName yields the full package:type/name form, so a missing fourth reason gives a
    // message ending in id/tv_reason4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
