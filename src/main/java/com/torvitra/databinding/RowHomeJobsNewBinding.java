/*
 * Ties the row_home_jobs_new layout to typed view references through the same path as
 * RowHomeJobsBinding. inflate builds the tree, bind resolves each required child by id, and the
 * private constructor stores them as final fields, so an instance exists only when every view was
 * found. This layout adds six required ids: iv_urgently_hiring, rl_round, tv_apply,
 * tv_company_initial, tv_full_time_job and tv_part_time_job. It also types iv_image_container as a
 * RelativeLayout, with the RoundedCornerLayout held separately as rlRound. Any absent id makes
 * bind throw a NullPointerException that names it.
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
 * Holds 30 public view references plus the CardView root. The root is reachable both through
 * getRoot and as cvContainer.
 */
public final class RowHomeJobsNewBinding implements ViewBinding {
  /**
   * Same object as cvContainer, since bind passes the cast root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind assigns the root itself, so it always equals getRoot.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final FlexboxLayout fblCategory;

  /**
   * A RelativeLayout in this layout, unlike the RoundedCornerLayout of the same id in
   * row_home_jobs. Code shared between the two bindings cannot treat this field as one type.
   */
  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJobImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUrgentlyHiring;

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
   * The only RoundedCornerLayout this binding requires. If the layout's rl_round element is
   * another class, bind throws ClassCastException.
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
   * Private, so construction goes only through bind, which checks every reference first.
   */
  private RowHomeJobsNewBinding(
      @NonNull CardView rootView,
      @NonNull CardView cvContainer,
      @NonNull View dividerTime,
      @NonNull FlexboxLayout fblCategory,
      @NonNull RelativeLayout ivImageContainer,
      @NonNull ImageView ivJobImage,
      @NonNull ImageView ivShare,
      @NonNull ImageView ivUrgentlyHiring,
      @NonNull ImageView ivViewedCount,
      @NonNull LinearLayout llApply,
      @NonNull LinearLayout llSearchOptions,
      @NonNull LinearLayout llSort,
      @NonNull RelativeLayout rlInfo,
      @NonNull RoundedCornerLayout rlRound,
      @NonNull TextView tvAge,
      @NonNull TextView tvAgeTag,
      @NonNull TextView tvApply,
      @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName,
      @NonNull TextView tvDistance,
      @NonNull TextView tvExperince,
      @NonNull TextView tvFullTimeJob,
      @NonNull TextView tvJobCat,
      @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobdesc,
      @NonNull TextView tvLocation,
      @NonNull TextView tvPartTimeJob,
      @NonNull TextView tvShare,
      @NonNull TextView tvSpotlight,
      @NonNull TextView tvTime,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.dividerTime = dividerTime;
    this.fblCategory = fblCategory;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.ivShare = ivShare;
    this.ivUrgentlyHiring = ivUrgentlyHiring;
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

  /**
   * Passes a null parent and false, so the row gets no layout params from a container and stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static RowHomeJobsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root matching layout params. Attaching is a separate
   * addView step taken when attachToParent is true, and a null parent in that case fails at
   * addView.
   */
  @NonNull
  public static RowHomeJobsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the inflater returns the row itself. With true it would return the parent, and
    // bind would search and cast the wrong root.
    View root = inflater.inflate(R.layout.row_home_jobs_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a CardView, such as a reused row. A root of another
   * type throws ClassCastException at the first cast, before any id is checked.
   */
  @NonNull
  public static RowHomeJobsNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      CardView cvContainer = (CardView) rootView;

      id = R.id.divider_time;
      // findChildViewById walks the root's descendants. Its generic result is cast on assignment,
      // so a view of the wrong class throws ClassCastException rather than being reported as
      // missing.
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.fbl_category;
      FlexboxLayout fblCategory = ViewBindings.findChildViewById(rootView, id);
      if (fblCategory == null) {
        break missingId;
      }

      id = R.id.iv_image_container;
      // Must be a RelativeLayout in this layout. Declaring it as the rounded layout, as
      // row_home_jobs does, would fail this implicit cast.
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

      id = R.id.iv_urgently_hiring;
      ImageView ivUrgentlyHiring = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgentlyHiring == null) {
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
      // Required here although RowHomeJobsBinding has no such id, so inflating a row_home_jobs
      // tree through this bind stops at iv_urgently_hiring at the latest.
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

      // Reached only after all 29 lookups return non-null. The root appears twice, as the binding
      // root and as cvContainer.
      return new RowHomeJobsNewBinding((CardView) rootView, cvContainer, dividerTime, fblCategory,
          ivImageContainer, ivJobImage, ivShare, ivUrgentlyHiring, ivViewedCount, llApply,
          llSearchOptions, llSort, rlInfo, rlRound, tvAge, tvAgeTag, tvApply, tvCompanyInitial,
          tvCompanyName, tvDistance, tvExperince, tvFullTimeJob, tvJobCat, tvJobTitle, tvJobdesc,
          tvLocation, tvPartTimeJob, tvShare, tvSpotlight, tvTime, tvViews);
    }
    // id still holds the last value assigned, which is the failed lookup's id. With tv_apply and
    // tv_views both absent, tv_apply is reported because the checks run in the order above.
    // getResourceName gives the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
