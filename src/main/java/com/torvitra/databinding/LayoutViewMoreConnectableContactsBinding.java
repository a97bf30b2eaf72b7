/*
 * Exposes the inflated view-more layout, whose root is a MaterialTextView, through the ViewBinding
 * interface. Both inflate overloads end in bind, which only checks for null and casts the root.
 * The binding therefore has no child fields, and callers reach the text through getRoot.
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
 * View binding of layout_view_more_connectable_contacts.xml: the root "View more" text is its only view.
 */
public final class LayoutViewMoreConnectableContactsBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private LayoutViewMoreConnectableContactsBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewMoreConnectableContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewMoreConnectableContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its
    // attributes. Attaching is left to addView, so the value returned is always the layout root
    // and never the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_view_more_connectable_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewMoreConnectableContactsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    return new LayoutViewMoreConnectableContactsBinding((MaterialTextView) rootView);
  }
}
