/*
 * Wraps a toolbar layout whose RelativeLayout root holds three ImageViews and a title TextView,
 * giving callers typed references instead of repeated view lookups. Both inflate overloads end in
 * bind, which resolves each child by id once. bind then either returns an instance with every view
 * present or throws, so a binding never holds a null view. Callers use getRoot() to place or show
 * the toolbar.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutNewToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking up a child, so
   * rlToolbar and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutNewToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCross, @NonNull ImageView ivFilter, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivFilter = ivFilter;
    this.rlToolbar = rlToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the attach is done once
    // below. parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.layout_new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if both iv_cross and iv_filter are absent, the message names iv_cross.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // The cast runs before the tv_toolbar_title lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException before that title is searched for.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutNewToolbarBinding((RelativeLayout) rootView, ivBack, ivCross, ivFilter,
          rlToolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
