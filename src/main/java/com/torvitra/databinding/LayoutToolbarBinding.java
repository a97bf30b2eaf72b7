/*
 * Gives typed access to R.layout.layout_toolbar, a RelativeLayout root with two ImageView and two
 * TextView children. bind finds these children by ID in the order iv_back, iv_filter, tv_skip,
 * tv_toolbar_title. The root is exposed both by getRoot and by the rlToolbar field, which are the
 * same object. inflate builds the tree and passes its root to bind, and a returned binding has
 * every field non-null.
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

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvSkip,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.rlToolbar = rlToolbar;
    this.tvSkip = tvSkip;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the RelativeLayout root; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // rlToolbar is the root itself and is not looked up. This cast runs after the two ImageView
      // lookups, so a root that is not a RelativeLayout but still has iv_back and iv_filter fails
      // here with ClassCastException, before tv_skip is checked.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((RelativeLayout) rootView, ivBack, ivFilter, rlToolbar,
          tvSkip, tvToolbarTitle);
    }
    // id holds the first ID, in the order above, whose lookup failed. For example, it is iv_filter
    // when iv_back was found but iv_filter was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
