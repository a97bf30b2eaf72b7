/*
 * Gives typed access to the two MaterialTextView children of
 * R.layout.layout_request_endorsements_top_item under a ConstraintLayout root. inflate builds the
 * tree and hands the root to bind. bind finds both text views by ID before the private constructor
 * runs, so a returned object never holds a missing view.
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

public final class LayoutRequestEndorsementsTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bannerDescriptionTextview;

  @NonNull
  public final MaterialTextView headerTextview;

  private LayoutRequestEndorsementsTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bannerDescriptionTextview,
      @NonNull MaterialTextView headerTextview) {
    this.rootView = rootView;
    this.bannerDescriptionTextview = bannerDescriptionTextview;
    this.headerTextview = headerTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestEndorsementsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestEndorsementsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that bind gets the layout root. Attaching, when
    // requested, is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_request_endorsements_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestEndorsementsTopItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // banner_description_textview is checked first, so when both IDs are absent the error names
      // it and not header_textview.
      id = R.id.banner_description_textview;
      MaterialTextView bannerDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.header_textview;
      MaterialTextView headerTextview = ViewBindings.findChildViewById(rootView, id);
      if (headerTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutRequestEndorsementsTopItemBinding((ConstraintLayout) rootView,
          bannerDescriptionTextview, headerTextview);
    }
    // id holds the first ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
