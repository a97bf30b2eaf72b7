/*
 * Binds the item_training_selected layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds the close image and the text view below the root and
 * keeps them, with the FrameLayout root, in final fields. An instance can only be obtained through
 * bind.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ItemTrainingSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTrainingSelected;

  private ItemTrainingSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTrainingSelected) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTrainingSelected = tvTrainingSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the new root gets no parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainingSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout params here. The addView below does the attaching, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_training_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. If both
    // views are absent, iv_close is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_training_selected;
      TextView tvTrainingSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingSelected == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemTrainingSelectedBinding((FrameLayout) rootView, ivClose, tvTrainingSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
