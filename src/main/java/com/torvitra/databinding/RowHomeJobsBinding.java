/*
 * Ties the row_home_jobs layout to typed view references. inflate builds the view tree and hands
 * it to bind, which finds each child by its resource id and passes them all to the private
 * constructor, so every public field is non-null once an instance exists. The root must be a
 * CardView; it is returned by getRoot and also exposed as cvContainer, the same object rather than
 * a separate lookup. If a required child is absent, bind throws a NullPointerException naming that
 * id and no binding is created.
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
 * Holds one final reference per required view, 24 in all besides the root. getRoot returns the
 * root through the ViewBinding interface, so callers can attach the row without knowing the
 * layout's concrete type.
 */
public final class RowHomeJobsBinding implements ViewBinding {
  /**
   * Same object as cvContainer, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Never looked up by id: bind uses the root itself, so changing or wrapping the layout's root
   * element changes what this refers to.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final FlexboxLayout fblCategory;

  /**
   * Typed as RoundedCornerLayout here, while RowHomeJobsNewBinding types the same id as a
   * RelativeLayout. The element in this layout must be this class or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedCornerLayout ivImageContainer;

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

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTag;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExperince;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobdesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private RowHomeJobsBinding(
      @NonNull CardView rootView,
      @NonNull CardView cvContainer,
      @NonNull View dividerTime,
      @NonNull FlexboxLayout fblCategory,
      @NonNull RoundedCornerLayout ivImageContainer,
      @NonNull ImageView ivJobImage,
      @NonNull ImageView ivShare,
      @NonNull ImageView ivViewedCount,
      @NonNull LinearLayout llApply,
      @NonNull LinearLayout llSearchOptions,
      @NonNull LinearLayout llSort,
      @NonNull RelativeLayout rlInfo,
      @NonNull TextView tvAge,
      @NonNull TextView tvAgeTag,
      @NonNull TextView tvCompanyName,
      @NonNull TextView tvDistance,
      @NonNull TextView tvExperince,
      @NonNull TextView tvJobCat,
      @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobdesc,
      @NonNull TextView tvLocation,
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
    this.ivViewedCount = ivViewedCount;
    this.llApply = llApply;
    this.llSearchOptions = llSearchOptions;
    this.llSort = llSort;
    this.rlInfo = rlInfo;
    this.tvAge = tvAge;
    this.tvAgeTag = tvAgeTag;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvExperince = tvExperince;
    this.tvJobCat = tvJobCat;
    this.tvJobTitle = tvJobTitle;
    this.tvJobdesc = tvJobdesc;
    this.tvLocation = tvLocation;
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
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static RowHomeJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets layout params that suit it.
   * Attaching happens separately through addView when attachToParent is true, and in that case
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static RowHomeJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because with true LayoutInflater.inflate returns the parent rather than the
    // row, and bind would then search under the wrong root.
    View root = inflater.inflate(R.layout.row_home_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, for example one being reused, provided its
   * root is a CardView. Any other root type throws ClassCastException at the cast below, before
   * any lookup runs.
   */
  @NonNull
  public static RowHomeJobsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      CardView cvContainer = (CardView) rootView;

      id = R.id.divider_time;
      // findChildViewById searches the descendants of rootView. Its generic return makes each
      // assignment an implicit cast, so an id that names a view of another class throws
      // ClassCastException instead of taking the null branch.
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
      RoundedCornerLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all 23 lookups succeed.
      return new RowHomeJobsBinding((CardView) rootView, cvContainer, dividerTime, fblCategory,
          ivImageContainer, ivJobImage, ivShare, ivViewedCount, llApply, llSearchOptions, llSort,
          rlInfo, tvAge, tvAgeTag, tvCompanyName, tvDistance, tvExperince, tvJobCat, tvJobTitle,
          tvJobdesc, tvLocation, tvShare, tvSpotlight, tvTime, tvViews);
    }
    // id still holds the value assigned just before the failed lookup. For example, if both tv_age
    // and tv_views are absent, tv_age is reported because it is checked first. getResourceName
    // turns the number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
