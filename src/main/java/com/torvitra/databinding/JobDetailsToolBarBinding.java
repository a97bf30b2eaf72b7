/*
 * Binds the job_details_tool_bar layout, whose root is a RelativeLayout, to typed fields for its
 * toolbar controls. Both inflate overloads end in bind. bind looks up each required child by ID,
 * stops at the first one that is missing and throws, or otherwise builds the instance through the
 * private constructor. The root also serves as rlMainToolbar, so getRoot and that field return the
 * same view. Every field is final and holds the view that bind found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class JobDetailsToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout filterComponent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Declared as a TextView, so the view carrying the iv_search ID in the layout must be a TextView
   * or one of its subclasses.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RelativeLayout rlMainToolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLeaveReview;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewActivefilter;

  private JobDetailsToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout filterComponent, @NonNull ImageView ivBack, @NonNull ImageView ivEdit,
      @NonNull TextView ivSearch, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llOptions, @NonNull RelativeLayout rlMainToolbar,
      @NonNull TextView tvEdit, @NonNull TextView tvLeaveReview, @NonNull TextView tvToolbarTitle,
      @NonNull View viewActivefilter) {
    this.rootView = rootView;
    this.filterComponent = filterComponent;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llOptions = llOptions;
    this.rlMainToolbar = rlMainToolbar;
    this.tvEdit = tvEdit;
    this.tvLeaveReview = tvLeaveReview;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewActivefilter = viewActivefilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. Attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.job_details_tool_bar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailsToolBarBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed.
    // Lookups run in field order, so when several views are missing only the first is named; for
    // example, missing iv_back and tv_edit reports iv_back.
    missingId: {
      id = R.id.filter_component;
      FrameLayout filterComponent = ViewBindings.findChildViewById(rootView, id);
      if (filterComponent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_search;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another type under this ID throws ClassCastException instead of reaching the
      // missing-view error.
      TextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_options;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // Not looked up: the root itself is used as rlMainToolbar, so there is no null check, and id
      // keeps the ll_options value at this point.
      RelativeLayout rlMainToolbar = (RelativeLayout) rootView;

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_leave_review;
      TextView tvLeaveReview = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReview == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_activefilter;
      View viewActivefilter = ViewBindings.findChildViewById(rootView, id);
      if (viewActivefilter == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here, so rootView and rlMainToolbar end up as one
      // object.
      return new JobDetailsToolBarBinding((RelativeLayout) rootView, filterComponent, ivBack, ivEdit,
          ivSearch, ivShare, llOptions, rlMainToolbar, tvEdit, tvLeaveReview, tvToolbarTitle,
          viewActivefilter);
    }
    // Reached only through a break, when id holds the first required ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
