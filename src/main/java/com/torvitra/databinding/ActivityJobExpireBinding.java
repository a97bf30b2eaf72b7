/*
 * Holds typed references to the views of the activity_job_expire layout. inflate inflates the
 * layout and calls bind, which looks up each required child by id and either constructs the
 * binding or throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityJobExpireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlMainToolbar;

  /**
   * Refers to the root view itself, so it is always the same object as rootView and as the value
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ImageView view;

  private ActivityJobExpireBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlApply, @NonNull RelativeLayout rlMainToolbar,
      @NonNull RelativeLayout rootlayout, @NonNull Toolbar toolbar, @NonNull TextView tvApply,
      @NonNull TextView tvMessage, @NonNull TextView tvToolbarTitle, @NonNull ImageView view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlApply = rlApply;
    this.rlMainToolbar = rlMainToolbar;
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvMessage = tvMessage;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false and attachment happens below with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_job_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobExpireBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_main_toolbar;
      RelativeLayout rlMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlMainToolbar == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, because findChildViewById searches
      // only descendants and would never return the root. This step has no null check and does not
      // change id, and a root that is not a RelativeLayout throws ClassCastException here, before
      // the remaining lookups.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The last lookup: if only this view is missing, id holds R.id.view and the message ends
      // with com.torvitra:id/view.
      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast a second time here; this cast cannot fail, because the same cast already
      // succeeded above.
      return new ActivityJobExpireBinding((RelativeLayout) rootView, ivBack, rlApply, rlMainToolbar,
          rootlayout, toolbar, tvApply, tvMessage, tvToolbarTitle, view);
    }
    // Gives the full resource name, for example com.torvitra:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id is always the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
