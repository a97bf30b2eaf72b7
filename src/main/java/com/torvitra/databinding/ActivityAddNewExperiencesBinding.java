/*
 * Wraps the inflated activity_add_new_experiences layout, exposing its LinearLayout root, a
 * FrameLayout container, an ImageView and an included toolbar as typed fields. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and either
 * builds the binding or throws naming the first id not found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityAddNewExperiencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCross;

  /**
   * Holds the binding built by LayoutToolbarBinding.bind from the view found under rl_toolbar, not
   * the raw included view.
   */
  @NonNull
  public final LayoutToolbarBinding rlToolbar;

  /**
   * Refers to the same object as rootView_, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityAddNewExperiencesBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCross,
      @NonNull LayoutToolbarBinding rlToolbar, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.flContainer = flContainer;
    this.ivCross = ivCross;
    this.rlToolbar = rlToolbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddNewExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for it; attaching happens
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_new_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewExperiencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still holding the
    // missing view's id; lookups after it never run.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_rlToolbar = LayoutToolbarBinding.bind(rlToolbar);

      // A root that is not a LinearLayout fails here with a ClassCastException before any binding
      // is built.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityAddNewExperiencesBinding((LinearLayout) rootView, flContainer, ivCross,
          binding_rlToolbar, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
