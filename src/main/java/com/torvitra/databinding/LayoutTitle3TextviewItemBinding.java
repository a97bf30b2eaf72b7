/*
 * Wraps R.layout.layout_title3_textview_item, whose root is a single MaterialTextView.
 * titleTextview and getRoot return the same view, and bind needs no child lookups.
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

public final class LayoutTitle3TextviewItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTextview;

  private LayoutTitle3TextviewItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTextview) {
    this.rootView = rootView;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitle3TextviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitle3TextviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the MaterialTextView root and not the
    // parent; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_title3_textview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitle3TextviewItemBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and a cast of null succeeds. This check is what
    // stops a null view from producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is a plain TextView, another TextView subclass or any
    // other view.
    MaterialTextView titleTextview = (MaterialTextView) rootView;

    return new LayoutTitle3TextviewItemBinding((MaterialTextView) rootView, titleTextview);
  }
}
