/*
 * Binds a layout whose root is itself the progress view, so no child lookup is needed and both the
 * root and progressBar refer to one object.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torvitra.R;
import java.lang.NullPointerException;
import java.lang.Override;

/**
 * Views of dialog_progress, written in the form the view binding compiler gives (the layouts that
 * include it name this class).
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final CircularProgressView rootView;

  @NonNull
  public final CircularProgressView progressBar;

  private DialogProgressBinding(@NonNull CircularProgressView rootView, @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CircularProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the progress view itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Reached only if a caller ignores the NonNull annotation; the message names the argument
    // rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CircularProgressView progressBar = (CircularProgressView) rootView;

    // The same view fills both fields, so getRoot() and progressBar are interchangeable.
    return new DialogProgressBinding(progressBar, progressBar);
  }
}
