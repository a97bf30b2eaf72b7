/*
 * Binds a layout whose root is a single MaterialTextView. inflate builds
 * R.layout.layout_job_title_suggestion_item and calls bind, which does no child lookups and
 * exposes the root itself as titleTextView.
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

public final class LayoutJobTitleSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView titleTextView;

  private LayoutJobTitleSuggestionItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobTitleSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobTitleSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_title_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobTitleSuggestionItemBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path, so a null root is the only case reported
    // as a NullPointerException, with the fixed message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleTextView and the root are the same object, so changes made through either reference
    // show in both; a root of another class throws a ClassCastException here.
    MaterialTextView titleTextView = (MaterialTextView) rootView;

    return new LayoutJobTitleSuggestionItemBinding((MaterialTextView) rootView, titleTextView);
  }
}
