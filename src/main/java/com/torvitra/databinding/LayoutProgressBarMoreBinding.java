/*
 * Wraps the layout_progress_bar_more layout, whose RelativeLayout root contains a
 * CircularProgressView under progress_bar. inflate produces the view, and bind checks that the
 * progress view exists before returning a binding, throwing a NullPointerException otherwise.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class LayoutProgressBarMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class only locates this view; any configuration is left to callers.
   */
  @NonNull
  public final CircularProgressView progressBar;

  private LayoutProgressBarMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below attaches when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_bar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarMoreBinding bind(@NonNull View rootView) {
    int id;
    // With one child, the block exits to the throw only when progress_bar is absent.
    missingId: {
      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root other than a RelativeLayout throws
      // ClassCastException.
      return new LayoutProgressBarMoreBinding((RelativeLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
