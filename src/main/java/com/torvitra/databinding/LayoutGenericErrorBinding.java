/*
 * Binds layout_generic_error, a LinearLayoutCompat root holding an illustration image and an error
 * text view. inflate creates the views and bind wires the two children into final fields, throwing
 * with the missing ID's name if either lookup returns null.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * View binding for {@code layout_generic_error.xml}.
 *
 * <p>Lets code use view binding to directly access the views from the inflated
 * layout.
 */
public final class LayoutGenericErrorBinding implements ViewBinding {
  /**
   * Reached through getRoot, whose LinearLayoutCompat return type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView errorTextView;

  @NonNull
  public final AppCompatImageView illustration;

  private LayoutGenericErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView errorTextView, @NonNull AppCompatImageView illustration) {
    this.rootView = rootView;
    this.errorTextView = errorTextView;
    this.illustration = illustration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent decides below
    // whether the root is actually added, and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenericErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error text is checked first, so a layout lacking both views reports error_text_view,
      // never illustration.
      id = R.id.error_text_view;
      MaterialTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.illustration;
      AppCompatImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      return new LayoutGenericErrorBinding((LinearLayoutCompat) rootView, errorTextView,
          illustration);
    }
    // Reached only by a break; id then holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
