/*
 * Holds typed references to the views of the activity_availability layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * pass the root to bind; bind can also be called on a root that is already inflated. bind resolves
 * each required id under that root in a fixed order and either returns a fully populated instance
 * or throws naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * The constructor is private and every field is final, so instances come only from bind and their
 * references never change afterwards.
 */
public final class ActivityAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFulltime;

  @NonNull
  public final CheckBox cbParttime;

  @NonNull
  public final RelativeLayout filterToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlFulltime;

  @NonNull
  public final RelativeLayout rlParttime;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id tv_apply and wraps it
   * with LayoutSubmitBinding.bind before storing it here.
   */
  @NonNull
  public final LayoutSubmitBinding tvApply;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvPartTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  private ActivityAvailabilityBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFulltime,
      @NonNull CheckBox cbParttime, @NonNull RelativeLayout filterToolbar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlFulltime, @NonNull RelativeLayout rlParttime,
      @NonNull LayoutSubmitBinding tvApply, @NonNull TextView tvFullTime,
      @NonNull TextView tvPartTime, @NonNull TextView tvReset, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbFulltime = cbFulltime;
    this.cbParttime = cbParttime;
    this.filterToolbar = filterToolbar;
    this.ivBack = ivBack;
    this.rlFulltime = rlFulltime;
    this.rlParttime = rlParttime;
    this.tvApply = tvApply;
    this.tvFullTime = tvFullTime;
    this.tvPartTime = tvPartTime;
    this.tvReset = tvReset;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is kept false so it returns the inflated layout rather than
    // the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_availability, parent, false);
    // A true flag requires a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with both tv_reset and tv_title absent, id still holds
      // tv_reset when the block is left and the message names tv_reset.
      id = R.id.cb_fulltime;
      CheckBox cbFulltime = ViewBindings.findChildViewById(rootView, id);
      if (cbFulltime == null) {
        break missingId;
      }

      id = R.id.cb_parttime;
      CheckBox cbParttime = ViewBindings.findChildViewById(rootView, id);
      if (cbParttime == null) {
        break missingId;
      }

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

      id = R.id.rl_fulltime;
      RelativeLayout rlFulltime = ViewBindings.findChildViewById(rootView, id);
      if (rlFulltime == null) {
        break missingId;
      }

      id = R.id.rl_parttime;
      RelativeLayout rlParttime = ViewBindings.findChildViewById(rootView, id);
      if (rlParttime == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      View tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      LayoutSubmitBinding binding_tvApply = LayoutSubmitBinding.bind(tvApply);

      id = R.id.tv_full_time;
      TextView tvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      TextView tvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityAvailabilityBinding((RelativeLayout) rootView, cbFulltime, cbParttime,
          filterToolbar, ivBack, rlFulltime, rlParttime, binding_tvApply, tvFullTime, tvPartTime,
          tvReset, tvSelectAll, tvTitle);
    }
    // getResourceName converts the id of the failing lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled object means every view bind checked is
    // present in any instance it returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
