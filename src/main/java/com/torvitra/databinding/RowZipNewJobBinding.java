/*
 * Holds typed references to the views of the row_zip_new_job layout: its CardView root and 29
 * child views found by ID. The inflate overloads create the view tree and pass its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind checks each child in a fixed order and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing ID. Fields are final, so one binding always points at one view tree;
 * reusing a row means binding its existing root, not mutating these references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; once bind returns,
 * every public field is non-null.
 */
public final class RowZipNewJobBinding implements ViewBinding {
  /**
   * Same object as cvContainer, since bind casts the single root and passes it for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind assigns the cast root view, so any change to the root's type must
   * keep it a CardView.
   */
  @NonNull
  public final CardView cvContainer;

  /**
   * Typed as plain View, so the view at divider_time may be of any view class; only its presence
   * is checked.
   */
  @NonNull
  public final View dividerTime;

  /**
   * FlexboxLayout comes from an external library; the typed lookup means the views at fbl_category
   * and fbl_category_new must both be that class or a subclass.
   */
  @NonNull
  public final FlexboxLayout fblCategory;

  @NonNull
  public final FlexboxLayout fblCategoryNew;

  /**
   * Typed RelativeLayout, so the view at iv_image_container must be a RelativeLayout or subclass
   * for the lookup's inferred cast to succeed.
   */
  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJobImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivViewedCount;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llSearchOptions;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Custom layout class from com.torvitra.custom_views. The lookup casts to it, so the view at
   * rl_round must be that class.
   */
  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTag;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  /**
   * Field and ID both use the spelling tv_experince; renaming one without the other breaks the
   * lookup or the callers.
   */
  @NonNull
  public final TextView tvExperince;

  @NonNull
  public final TextView tvFullTimeJob;

  @NonNull
  public final TextView tvJobCat;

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

  /**
   * Private, so instances only come from bind. Many neighbouring parameters share a type, so
   * swapping two arguments in the call from bind, such as tvAge and tvAgeTag, would compile and
   * silently wire each field to the wrong view.
   */
  private RowZipNewJobBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull View dividerTime, @NonNull FlexboxLayout fblCategory,
      @NonNull FlexboxLayout fblCategoryNew, @NonNull RelativeLayout ivImageContainer,
      @NonNull ImageView ivJobImage, @NonNull ImageView ivShare, @NonNull ImageView ivViewedCount,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llSearchOptions,
      @NonNull LinearLayout llSort, @NonNull RelativeLayout rlInfo,
      @NonNull RoundedCornerLayout rlRound, @NonNull TextView tvAge, @NonNull TextView tvAgeTag,
      @NonNull TextView tvApply, @NonNull TextView tvCompanyInitial, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDistance, @NonNull TextView tvExperince, @NonNull TextView tvFullTimeJob,
      @NonNull TextView tvJobCat, @NonNull TextView tvJobTitle, @NonNull TextView tvJobdesc,
      @NonNull TextView tvLocation, @NonNull TextView tvPartTimeJob, @NonNull TextView tvShare,
      @NonNull TextView tvSpotlight, @NonNull TextView tvTime, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.dividerTime = dividerTime;
    this.fblCategory = fblCategory;
    this.fblCategoryNew = fblCategoryNew;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.ivShare = ivShare;
    this.ivViewedCount = ivViewedCount;
    this.llApply = llApply;
    this.llSearchOptions = llSearchOptions;
    this.llSort = llSort;
    this.rlInfo = rlInfo;
    this.rlRound = rlRound;
    this.tvAge = tvAge;
    this.tvAgeTag = tvAgeTag;
    this.tvApply = tvApply;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvExperince = tvExperince;
    this.tvFullTimeJob = tvFullTimeJob;
    this.tvJobCat = tvJobCat;
    this.tvJobTitle = tvJobTitle;
    this.tvJobdesc = tvJobdesc;
    this.tvLocation = tvLocation;
    this.tvPartTimeJob = tvPartTimeJob;
    this.tvShare = tvShare;
    this.tvSpotlight = tvSpotlight;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowZipNewJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // so a caller attaching the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowZipNewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root instead of the parent; a given
    // parent still shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_zip_new_job, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowZipNewJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id and then searches; a null result breaks to the throw after
    // this block. For a layout lacking tv_share, every lookup through tv_part_time_job succeeds,
    // id becomes the tv_share ID, the search returns null, and the break skips tv_spotlight,
    // tv_time and tv_views entirely, so the message names tv_share.
    missingId: {
      // Runs before any lookup, so a root that is not a CardView throws ClassCastException without
      // reporting missing children.
      CardView cvContainer = (CardView) rootView;

      id = R.id.divider_time;
      // The target type is inferred from the assignment; here it is View, so no type mismatch is
      // possible, while the typed lookups below throw ClassCastException when a view exists with
      // the right ID but the wrong class.
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.fbl_category;
      FlexboxLayout fblCategory = ViewBindings.findChildViewById(rootView, id);
      if (fblCategory == null) {
        break missingId;
      }

      id = R.id.fbl_category_new;
      FlexboxLayout fblCategoryNew = ViewBindings.findChildViewById(rootView, id);
      if (fblCategoryNew == null) {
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

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_tag;
      TextView tvAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTag == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      id = R.id.tv_full_time_job;
      TextView tvFullTimeJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTimeJob == null) {
        break missingId;
      }

      id = R.id.tv_job_cat;
      TextView tvJobCat = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCat == null) {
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

      // Arguments follow the constructor's parameter order exactly, with the root cast again for
      // the private root field; the cast cannot fail here because the same cast already succeeded
      // at the start of the block.
      return new RowZipNewJobBinding((CardView) rootView, cvContainer, dividerTime, fblCategory,
          fblCategoryNew, ivImageContainer, ivJobImage, ivShare, ivViewedCount, llApply,
          llSearchOptions, llSort, rlInfo, rlRound, tvAge, tvAgeTag, tvApply, tvCompanyInitial,
          tvCompanyName, tvDistance, tvExperince, tvFullTimeJob, tvJobCat, tvJobTitle, tvJobdesc,
          tvLocation, tvPartTimeJob, tvShare, tvSpotlight, tvTime, tvViews);
    }
    // Reached only through a break, so id is always assigned; getResourceName converts it to the
    // full package:type/entry resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
