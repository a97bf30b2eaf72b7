/*
 * Binds the views of the radius selection layout: inflate builds the tree from
 * R.layout.activity_radius and passes it to bind, which finds each required child by id, stops at
 * the first missing one, and constructs the instance. The apply control is an included layout, so
 * it is exposed as a LayoutSubmitBinding rather than a View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityRadiusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRadiusList;

  /**
   * Despite the tv prefix this is a nested binding, not a TextView; its underlying view was passed
   * to LayoutSubmitBinding.bind.
   */
  @NonNull
  public final LayoutSubmitBinding tvApply;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityRadiusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterToolbar, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvRadiusList, @NonNull LayoutSubmitBinding tvApply,
      @NonNull TextView tvReset, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterToolbar = filterToolbar;
    this.ivBack = ivBack;
    this.rvRadiusList = rvRadiusList;
    this.tvApply = tvApply;
    this.tvReset = tvReset;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here; attachToRoot stays false and attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadiusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks here with id naming the absent view; success leaves by the return, so
    // the lines after the block run only on failure.
    missingId: {
      id = R.id.filter_toolbar;
      RelativeLayout filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_radius_list;
      RecyclerView rvRadiusList = ViewBindings.findChildViewById(rootView, id);
      if (rvRadiusList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      View tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      // Wraps the included view in lookup order, before tv_reset, tv_text and tv_title are
      // checked.
      LayoutSubmitBinding binding_tvApply = LayoutSubmitBinding.bind(tvApply);

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the cast then makes a root that is not a
      // RelativeLayout fail with ClassCastException.
      return new ActivityRadiusBinding((RelativeLayout) rootView, filterToolbar, ivBack,
          rvRadiusList, binding_tvApply, tvReset, tvText, tvTitle);
    }
    // Only the first missing id in the order above is reported: if both tv_text and tv_title are
    // absent, the message names tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
