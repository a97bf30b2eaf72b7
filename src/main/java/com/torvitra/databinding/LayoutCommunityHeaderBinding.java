/*
 * Binds layout_community_header, whose single view is itself the root MaterialTextView, so no
 * child lookup is needed. bind casts the given root and stores it twice, as rootView and as
 * headerTextView, so both fields refer to the same object.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class LayoutCommunityHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView headerTextView;

  private LayoutCommunityHeaderBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_community_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the ID lookups of larger layouts, so a null root is
    // rejected before it can be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialTextView.
    MaterialTextView headerTextView = (MaterialTextView) rootView;

    return new LayoutCommunityHeaderBinding((MaterialTextView) rootView, headerTextView);
  }
}
