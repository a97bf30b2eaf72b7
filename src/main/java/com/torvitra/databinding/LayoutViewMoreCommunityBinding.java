/*
 * Binds a layout whose root is the only view, so bind just checks and casts the root and the
 * binding keeps no child fields.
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

/**
 * View binding of layout_view_more_community.xml: the root "View more" text is its only view.
 */
public final class LayoutViewMoreCommunityBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private LayoutViewMoreCommunityBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMoreCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMoreCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the text view root rather than the parent; addView
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_more_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMoreCommunityBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no lookup that would otherwise fail; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialTextView.
    return new LayoutViewMoreCommunityBinding((MaterialTextView) rootView);
  }
}
