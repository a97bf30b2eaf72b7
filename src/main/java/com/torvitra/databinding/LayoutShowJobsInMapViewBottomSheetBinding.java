/*
 * Gives typed access to R.layout.layout_show_jobs_in_map_view_bottom_sheet, whose root is a
 * CardView holding a TextView with ID number_of_available_jobs_textview. The root is exposed
 * twice, through getRoot and through the bottomSheet field, and both refer to the same object.
 * inflate builds the tree and hands the root to bind, which performs a lookup only for the text
 * view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutShowJobsInMapViewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final TextView numberOfAvailableJobsTextview;

  private LayoutShowJobsInMapViewBottomSheetBinding(@NonNull CardView rootView,
      @NonNull CardView bottomSheet, @NonNull TextView numberOfAvailableJobsTextview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.numberOfAvailableJobsTextview = numberOfAvailableJobsTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowJobsInMapViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowJobsInMapViewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the CardView root; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_show_jobs_in_map_view_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowJobsInMapViewBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // bottomSheet is the root, not a searched child, so it can never be reported missing. A root
      // that is not a CardView throws ClassCastException here, before the lookup runs.
      CardView bottomSheet = (CardView) rootView;

      id = R.id.number_of_available_jobs_textview;
      TextView numberOfAvailableJobsTextview = ViewBindings.findChildViewById(rootView, id);
      if (numberOfAvailableJobsTextview == null) {
        break missingId;
      }

      return new LayoutShowJobsInMapViewBottomSheetBinding((CardView) rootView, bottomSheet,
          numberOfAvailableJobsTextview);
    }
    // This is reached only when the text view lookup fails, so the message names
    // number_of_available_jobs_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
