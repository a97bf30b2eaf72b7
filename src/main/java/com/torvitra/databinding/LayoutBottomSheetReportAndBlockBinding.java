/*
 * Wraps the layout_bottom_sheet_report_and_block layout, whose root is a CoordinatorLayout holding
 * three MaterialTextView children found by ID. inflate creates the tree and passes its root to
 * bind. bind checks the three IDs in order, throws on the first that is absent and otherwise
 * returns the filled holder.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class LayoutBottomSheetReportAndBlockBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialTextView blockCta;

  @NonNull
  public final MaterialTextView reportCta;

  @NonNull
  public final MaterialTextView reportUserHeader;

  private LayoutBottomSheetReportAndBlockBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView blockCta, @NonNull MaterialTextView reportCta,
      @NonNull MaterialTextView reportUserHeader) {
    this.rootView = rootView;
    this.blockCta = blockCta;
    this.reportCta = reportCta;
    this.reportUserHeader = reportUserHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetReportAndBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetReportAndBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching. Its layout params therefore come from
    // parent, while the returned view is still the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_report_and_block, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetReportAndBlockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this block leaves id
    // naming the view that was not found. The block ends in a return, so the code after it runs
    // only on a miss.
    missingId: {
      id = R.id.block_cta;
      MaterialTextView blockCta = ViewBindings.findChildViewById(rootView, id);
      if (blockCta == null) {
        break missingId;
      }

      id = R.id.report_cta;
      MaterialTextView reportCta = ViewBindings.findChildViewById(rootView, id);
      if (reportCta == null) {
        break missingId;
      }

      id = R.id.report_user_header;
      MaterialTextView reportUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (reportUserHeader == null) {
        break missingId;
      }

      // The cast assumes the root view is a CoordinatorLayout. Any other root given to bind throws
      // ClassCastException here, after all three lookups have passed.
      return new LayoutBottomSheetReportAndBlockBinding((CoordinatorLayout) rootView, blockCta,
          reportCta, reportUserHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
