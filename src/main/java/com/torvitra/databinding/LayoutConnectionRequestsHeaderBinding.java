/*
 * Binds layout_connection_requests_header, a layout made of one MaterialTextView that is also its
 * root. bind skips ID lookups entirely: it casts the root and stores it as both rootView and
 * headerTextView, so the two fields always point to the same view.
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

public final class LayoutConnectionRequestsHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView headerTextView;

  private LayoutConnectionRequestsHeaderBinding(@NonNull MaterialTextView rootView,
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
  public static LayoutConnectionRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionRequestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_connection_requests_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConnectionRequestsHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView, since there are no lookups
    // that would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    MaterialTextView headerTextView = (MaterialTextView) rootView;

    return new LayoutConnectionRequestsHeaderBinding((MaterialTextView) rootView, headerTextView);
  }
}
