/*
 * Gives typed access to the views of the row_choose_job layout, whose root is a RelativeLayout.
 * The inflate overloads produce the view tree and pass it to bind. bind looks up twelve children
 * by id in a fixed order and hands them, with the root, to the private constructor. The first
 * lookup that returns null stops the search and leads to a NullPointerException naming that id, so
 * a returned binding holds no null field. No field here aliases the root: every field besides
 * rootView comes from an id lookup.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public final class RowChooseJobBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chkJob;

  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobLocationName;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvPositionName;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only views that passed
   * their null checks.
   */
  private RowChooseJobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chkJob,
      @NonNull RelativeLayout ivImageContainer, @NonNull ImageView ivJob, @NonNull ImageView ivNext,
      @NonNull LinearLayout llMainContainer, @NonNull RelativeLayout rlMainLayout,
      @NonNull RoundedCornerLayout rlRound, @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobLocationName,
      @NonNull TextView tvJobType, @NonNull TextView tvPositionName) {
    this.rootView = rootView;
    this.chkJob = chkJob;
    this.ivImageContainer = ivImageContainer;
    this.ivJob = ivJob;
    this.ivNext = ivNext;
    this.llMainContainer = llMainContainer;
    this.rlMainLayout = rlMainLayout;
    this.rlRound = rlRound;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvJobLocationName = tvJobLocationName;
    this.tvJobType = tvJobType;
    this.tvPositionName = tvPositionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChooseJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChooseJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params; attaching is done separately
    // so that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.row_choose_job, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChooseJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw below, carrying the id of the failed lookup.
    missingId: {
      id = R.id.chk_job;
      ImageView chkJob = ViewBindings.findChildViewById(rootView, id);
      if (chkJob == null) {
        break missingId;
      }

      id = R.id.iv_image_container;
      RelativeLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_job;
      ImageView ivJob = ViewBindings.findChildViewById(rootView, id);
      if (ivJob == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_main_container;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_company_initial;
      TextView tvCompanyInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInitial == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_location_name;
      TextView tvJobLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocationName == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new RowChooseJobBinding((RelativeLayout) rootView, chkJob, ivImageContainer, ivJob,
          ivNext, llMainContainer, rlMainLayout, rlRound, tvCompanyInitial, tvCompanyName,
          tvJobLocationName, tvJobType, tvPositionName);
    }
    // Example: with chk_job through iv_job present but iv_next absent, the fourth lookup breaks
    // out and the message names iv_next, even if views after it are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
