/*
 * Holds typed references to the views of the row_job_card_zip_job_new layout, so callers can reach
 * them without searching the view tree again. Both inflate overloads end in bind, and bind is the
 * only way to reach the private constructor. bind resolves each required child by ID in a fixed
 * order. It either returns an instance with every reference filled or throws, naming the first ID
 * it could not find. The root view also fills cvContainer, and no reference changes after
 * construction.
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

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public final class RowJobCardZipJobNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as cvContainer,
   * because bind casts the root itself into that field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup. bind fills it with the root view cast to RelativeLayout, so
   * changes made through it apply to the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout cvContainer;

  @NonNull
  public final View dividerTime;

  /**
   * Declared as MaterialTextView, so bind throws a ClassCastException, not the missing-view error,
   * if the view with this ID is a plain TextView.
   */
  @NonNull
  public final MaterialTextView incompleteQuestionsHeader;

  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJobImage;

  @NonNull
  public final ImageView ivViewedCount;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * The view with ID rl_round must be a RoundedCornerLayout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final RelativeLayout rlTime;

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
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobdesc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to build an instance. It stores each reference as given and
   * checks nothing itself, relying on bind to have already rejected missing views.
   */
  private RowJobCardZipJobNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvContainer, @NonNull View dividerTime,
      @NonNull MaterialTextView incompleteQuestionsHeader, @NonNull RelativeLayout ivImageContainer,
      @NonNull ImageView ivJobImage, @NonNull ImageView ivViewedCount,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llSort, @NonNull RelativeLayout rlInfo,
      @NonNull RoundedCornerLayout rlRound, @NonNull RelativeLayout rlTime, @NonNull TextView tvAge,
      @NonNull TextView tvAgeTag, @NonNull TextView tvApply, @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobCat, @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobdesc, @NonNull TextView tvLocation, @NonNull TextView tvSpotlight,
      @NonNull TextView tvTime, @NonNull TextView tvViews, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.dividerTime = dividerTime;
    this.incompleteQuestionsHeader = incompleteQuestionsHeader;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.ivViewedCount = ivViewedCount;
    this.llMain = llMain;
    this.llSort = llSort;
    this.rlInfo = rlInfo;
    this.rlRound = rlRound;
    this.rlTime = rlTime;
    this.tvAge = tvAge;
    this.tvAgeTag = tvAgeTag;
    this.tvApply = tvApply;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvJobCat = tvJobCat;
    this.tvJobTitle = tvJobTitle;
    this.tvJobdesc = tvJobdesc;
    this.tvLocation = tvLocation;
    this.tvSpotlight = tvSpotlight;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
    this.viewLine = viewLine;
  }

  /**
   * Returns the row's top view, the same object that cvContainer holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into layout
   * params and the view is left detached for the caller to add.
   */
  @NonNull
  public static RowJobCardZipJobNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobCardZipJobNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false while parent is still passed, so the inflater builds layout
    // params from parent without adding the view. Attaching happens separately below, so bind gets
    // the same root either way.
    View root = inflater.inflate(R.layout.row_job_card_zip_job_new, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent. The
   * local id always holds the last ID tried, and that is the ID the error message reports.
   */
  @NonNull
  public static RowJobCardZipJobNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the code after it. Only the path where every
    // view is found reaches the return inside.
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException before any missing-ID error can occur.
      RelativeLayout cvContainer = (RelativeLayout) rootView;

      id = R.id.divider_time;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when nothing matches.
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.incomplete_questions_header;
      MaterialTextView incompleteQuestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (incompleteQuestionsHeader == null) {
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

      id = R.id.iv_viewed_count;
      ImageView ivViewedCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewedCount == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups succeeded. The root is cast again here and is the
      // same object already passed as cvContainer.
      return new RowJobCardZipJobNewBinding((RelativeLayout) rootView, cvContainer, dividerTime,
          incompleteQuestionsHeader, ivImageContainer, ivJobImage, ivViewedCount, llMain, llSort,
          rlInfo, rlRound, rlTime, tvAge, tvAgeTag, tvApply, tvCompanyInitial, tvCompanyName,
          tvJobCat, tvJobTitle, tvJobdesc, tvLocation, tvSpotlight, tvTime, tvViews, viewLine);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry. For example,
    // if tv_age is found but tv_age_tag is not, id still holds R.id.tv_age_tag when the break
    // fires, and that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because later IDs are never checked. Correcting one
    // layout error can therefore expose the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
