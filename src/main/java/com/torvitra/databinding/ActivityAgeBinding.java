/*
 * Binds the activity_age layout, a RelativeLayout root holding a toolbar with back and reset
 * controls, two rows that each pair a CheckBox with a TextView, a select-all text, a title and an
 * included submit layout. inflate produces the view tree and passes it to bind, which resolves
 * twelve ids in a fixed order and constructs the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id. The fields are final and set once
 * in the private constructor, so a binding always reflects the tree it was built from.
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

public final class ActivityAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOverAge;

  @NonNull
  public final CheckBox cbUnderAge;

  /**
   * Found directly as a RelativeLayout inside this layout, not through an included binding.
   */
  @NonNull
  public final RelativeLayout filterToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlOverAge;

  @NonNull
  public final RelativeLayout rlUnderAge;

  /**
   * Holds a LayoutSubmitBinding built from the included view found under tv_apply, not a TextView.
   */
  @NonNull
  public final LayoutSubmitBinding tvApply;

  @NonNull
  public final TextView tvOverAge;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderAge;

  private ActivityAgeBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOverAge,
      @NonNull CheckBox cbUnderAge, @NonNull RelativeLayout filterToolbar,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlOverAge,
      @NonNull RelativeLayout rlUnderAge, @NonNull LayoutSubmitBinding tvApply,
      @NonNull TextView tvOverAge, @NonNull TextView tvReset, @NonNull TextView tvSelectAll,
      @NonNull TextView tvTitle, @NonNull TextView tvUnderAge) {
    this.rootView = rootView;
    this.cbOverAge = cbOverAge;
    this.cbUnderAge = cbUnderAge;
    this.filterToolbar = filterToolbar;
    this.ivBack = ivBack;
    this.rlOverAge = rlOverAge;
    this.rlUnderAge = rlUnderAge;
    this.tvApply = tvApply;
    this.tvOverAge = tvOverAge;
    this.tvReset = tvReset;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
    this.tvUnderAge = tvUnderAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since attaching is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the throw after this block, leaving id at the missing view's
    // id; lookups after the first failure never run.
    missingId: {
      id = R.id.cb_over_age;
      CheckBox cbOverAge = ViewBindings.findChildViewById(rootView, id);
      if (cbOverAge == null) {
        break missingId;
      }

      id = R.id.cb_under_age;
      CheckBox cbUnderAge = ViewBindings.findChildViewById(rootView, id);
      if (cbUnderAge == null) {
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

      id = R.id.rl_over_age;
      RelativeLayout rlOverAge = ViewBindings.findChildViewById(rootView, id);
      if (rlOverAge == null) {
        break missingId;
      }

      id = R.id.rl_under_age;
      RelativeLayout rlUnderAge = ViewBindings.findChildViewById(rootView, id);
      if (rlUnderAge == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      // Retrieved as a plain View because only its existence is checked here;
      // LayoutSubmitBinding.bind then wraps it.
      View tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      LayoutSubmitBinding binding_tvApply = LayoutSubmitBinding.bind(tvApply);

      id = R.id.tv_over_age;
      TextView tvOverAge = ViewBindings.findChildViewById(rootView, id);
      if (tvOverAge == null) {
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

      id = R.id.tv_under_age;
      TextView tvUnderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderAge == null) {
        break missingId;
      }

      // Several arguments share a type, so swapping two TextViews would still compile; the order
      // must match the constructor's parameters exactly.
      return new ActivityAgeBinding((RelativeLayout) rootView, cbOverAge, cbUnderAge, filterToolbar,
          ivBack, rlOverAge, rlUnderAge, binding_tvApply, tvOverAge, tvReset, tvSelectAll, tvTitle,
          tvUnderAge);
    }
    // For example, if every view through tv_reset is found but tv_select_all is missing, id holds
    // R.id.tv_select_all and getResourceName yields its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
