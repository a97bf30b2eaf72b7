/*
 * Binds one row_home_job_new_card view tree to typed fields for a job card row, including a nested
 * binding for the apply button container. Inflating routes through bind, which looks up the
 * required children one after another in a fixed order, throws for the first one missing and
 * otherwise passes all of them to the private constructor. The fields are final references into
 * that one tree, so a binding stays tied to the root it was made from, and getRoot hands that root
 * back for attaching or display.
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

import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

/**
 * Holds nothing beyond view references, so bind can be called again on the same root and the view
 * fields of the new instance point at the same views.
 */
public final class RowHomeJobNewCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the nested binding rather than a View, so the apply button's own children are reached
   * through it; bind builds it from the child found under apply_button_container.
   */
  @NonNull
  public final LayoutApplyButtonBinding applyButtonContainer;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so there is no
   * separate container view.
   */
  @NonNull
  public final RelativeLayout cvContainer;

  /**
   * Typed View because bind stores whatever view carries divider_time without a narrower cast;
   * separator and viewLine are held the same way.
   */
  @NonNull
  public final View dividerTime;

  @NonNull
  public final FlexboxLayout fblCategory;

  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJobImage;

  @NonNull
  public final ImageView ivShare;

  /**
   * Held as TextView; bind casts the child under iv_urgently_hiring_free to TextView, as it does
   * for iv_urgently_hiring_separate_line.
   */
  @NonNull
  public final TextView ivUrgentlyHiringFree;

  @NonNull
  public final TextView ivUrgentlyHiringSeparateLine;

  @NonNull
  public final ImageView ivViewedCount;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSearchOptions;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * A project custom layout type; bind's lookup casts the found child to it, so the layout must
   * declare this view with that class or a subclass.
   */
  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAgeTag;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExperince;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvFullTimeJob;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobdesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPartTimeJob;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores references.
   */
  private RowHomeJobNewCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutApplyButtonBinding applyButtonContainer,
      @NonNull RelativeLayout cvContainer, @NonNull View dividerTime,
      @NonNull FlexboxLayout fblCategory, @NonNull RelativeLayout ivImageContainer,
      @NonNull ImageView ivJobImage, @NonNull ImageView ivShare,
      @NonNull TextView ivUrgentlyHiringFree, @NonNull TextView ivUrgentlyHiringSeparateLine,
      @NonNull ImageView ivViewedCount, @NonNull LinearLayout llApply,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSearchOptions,
      @NonNull LinearLayout llSort, @NonNull RelativeLayout rlInfo,
      @NonNull RoundedCornerLayout rlRound, @NonNull RelativeLayout rlTime,
      @NonNull View separator, @NonNull TextView tvAgeTag, @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDistance, @NonNull TextView tvExperince,
      @NonNull TextView tvFeatured, @NonNull TextView tvFullTimeJob, @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobdesc, @NonNull TextView tvLocation, @NonNull TextView tvPartTimeJob,
      @NonNull TextView tvShare, @NonNull TextView tvSpotlight, @NonNull TextView tvTime,
      @NonNull TextView tvViews, @NonNull View viewLine) {
    this.rootView = rootView;
    this.applyButtonContainer = applyButtonContainer;
    this.cvContainer = cvContainer;
    this.dividerTime = dividerTime;
    this.fblCategory = fblCategory;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.ivShare = ivShare;
    this.ivUrgentlyHiringFree = ivUrgentlyHiringFree;
    this.ivUrgentlyHiringSeparateLine = ivUrgentlyHiringSeparateLine;
    this.ivViewedCount = ivViewedCount;
    this.llApply = llApply;
    this.llMain = llMain;
    this.llSearchOptions = llSearchOptions;
    this.llSort = llSort;
    this.rlInfo = rlInfo;
    this.rlRound = rlRound;
    this.rlTime = rlTime;
    this.separator = separator;
    this.tvAgeTag = tvAgeTag;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvExperince = tvExperince;
    this.tvFeatured = tvFeatured;
    this.tvFullTimeJob = tvFullTimeJob;
    this.tvJobTitle = tvJobTitle;
    this.tvJobdesc = tvJobdesc;
    this.tvLocation = tvLocation;
    this.tvPartTimeJob = tvPartTimeJob;
    this.tvShare = tvShare;
    this.tvSpotlight = tvSpotlight;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root typed as RelativeLayout, the same object as cvContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes get no parent to build params
   * from and the root stays detached until the caller adds it.
   */
  @NonNull
  public static RowHomeJobNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeJobNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so the root's layout_* attributes become params for that
    // parent while the actual add is done separately below.
    View root = inflater.inflate(R.layout.row_home_job_new_card, parent, false);
    // A true attachToParent calls addView on parent, so parent must be non-null in that case; the
    // root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated, such as one from inflate above; rootView must be a
   * RelativeLayout holding every id looked up below, or bind throws.
   */
  @NonNull
  public static RowHomeJobNewCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Looked up first, so if this child and a later one are both missing, only
      // apply_button_container is reported.
      id = R.id.apply_button_container;
      View applyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonContainer == null) {
        break missingId;
      }
      // The nested bind runs before the root cast and every later lookup, so anything it throws
      // surfaces first.
      LayoutApplyButtonBinding binding_applyButtonContainer = LayoutApplyButtonBinding.bind(applyButtonContainer);

      // The cast comes after the nested binding is made; a root of another type throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout cvContainer = (RelativeLayout) rootView;

      id = R.id.divider_time;
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.fbl_category;
      // Each lookup assigns to a typed local, so a child with the right id but a different view
      // class throws ClassCastException at the assignment instead of breaking out.
      FlexboxLayout fblCategory = ViewBindings.findChildViewById(rootView, id);
      if (fblCategory == null) {
        break missingId;
      }

      id = R.id.iv_image_container;
      RelativeLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      ImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_urgently_hiring_free;
      TextView ivUrgentlyHiringFree = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgentlyHiringFree == null) {
        break missingId;
      }

      id = R.id.iv_urgently_hiring_separate_line;
      TextView ivUrgentlyHiringSeparateLine = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgentlyHiringSeparateLine == null) {
        break missingId;
      }

      id = R.id.iv_viewed_count;
      ImageView ivViewedCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewedCount == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_search_options;
      LinearLayout llSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOptions == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_age_tag;
      TextView tvAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTag == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_experince;
      TextView tvExperince = ViewBindings.findChildViewById(rootView, id);
      if (tvExperince == null) {
        break missingId;
      }

      id = R.id.tv_featured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tv_full_time_job;
      TextView tvFullTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTimeJob == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_jobdesc;
      TextView tvJobdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJobdesc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_part_time_job;
      TextView tvPartTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTimeJob == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_spotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      // Example: with every child present except tv_time and view_line, the block breaks here with
      // id equal to R.id.tv_time, and view_line is never looked up.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; many neighbours share a
      // type, such as the TextViews, so swapping two would still compile but put views in the
      // wrong fields.
      return new RowHomeJobNewCardBinding((RelativeLayout) rootView, binding_applyButtonContainer,
          cvContainer, dividerTime, fblCategory, ivImageContainer, ivJobImage, ivShare,
          ivUrgentlyHiringFree, ivUrgentlyHiringSeparateLine, ivViewedCount, llApply, llMain,
          llSearchOptions, llSort, rlInfo, rlRound, rlTime, separator, tvAgeTag, tvCompanyInitial,
          tvCompanyName, tvDistance, tvExperince, tvFeatured, tvFullTimeJob, tvJobTitle, tvJobdesc,
          tvLocation, tvPartTimeJob, tvShare, tvSpotlight, tvTime, tvViews, viewLine);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message, ending
    // in id/tv_time when tv_time was the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
