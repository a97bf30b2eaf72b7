/*
 * Turns the activity_job_preview layout into typed references to its views. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up every required child by id and
 * stops at the first one it cannot find, throwing with that view's resource name. Otherwise it
 * builds one instance holding the RelativeLayout root plus thirty-eight child views. Callers then
 * read the public final fields directly, and nothing reassigns them, so a binding stays tied to
 * the one tree it was bound from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Instances come only from bind, because the constructor is private. Every field is non-null
 * because bind will not construct anything while a lookup has returned null.
 */
public final class ActivityJobPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It must be a RelativeLayout,
   * which bind enforces with a cast at the end.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final CardView cvEmployer;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final CardView cvExtraCompensation;

  @NonNull
  public final CardView cvJobDescription;

  @NonNull
  public final CardView cvSalary;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNavigate;

  @NonNull
  public final TextView labelEmployerName;

  @NonNull
  public final TextView labelExperience;

  @NonNull
  public final TextView labelExtraCompensation;

  @NonNull
  public final TextView labelJobDescription;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelSalRange;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final LinearLayout llSalRange;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The indicator type comes from an outside library but is fetched by id exactly like the
   * platform views.
   */
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RelativeLayout rlAddressContainer;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  /**
   * This is an inner CoordinatorLayout found below the root, not the binding's root itself;
   * getRoot returns the RelativeLayout held in rootView.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  @NonNull
  public final RecyclerView rvJobImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompanyNameTop;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvExtraCompensation;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvSalRange;

  /**
   * Stores each view in the field of the same name. The argument order must match the call at the
   * end of bind exactly. Many arguments share a type, so swapping two TextViews or CardViews would
   * still compile but wire the wrong views.
   */
  private ActivityJobPreviewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvDetails,
      @NonNull CardView cvEmployer, @NonNull CardView cvExperience,
      @NonNull CardView cvExtraCompensation, @NonNull CardView cvJobDescription,
      @NonNull CardView cvSalary, @NonNull ImageView ivLocation, @NonNull ImageView ivNavigate,
      @NonNull TextView labelEmployerName, @NonNull TextView labelExperience,
      @NonNull TextView labelExtraCompensation, @NonNull TextView labelJobDescription,
      @NonNull TextView labelLocation, @NonNull TextView labelSalRange,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llDetailContainer,
      @NonNull LinearLayout llSalRange, @NonNull NestedScrollView nestedScrollView,
      @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator,
      @NonNull RelativeLayout rlAddressContainer, @NonNull RelativeLayout rlTitleContainer,
      @NonNull CoordinatorLayout rootlayout, @NonNull RecyclerView rvJobImages,
      @NonNull Toolbar toolbar, @NonNull ImageView transparentImage, @NonNull TextView tvAge,
      @NonNull TextView tvApply, @NonNull TextView tvCompanyNameTop, @NonNull TextView tvDistance,
      @NonNull TextView tvEmployerName, @NonNull TextView tvExperience,
      @NonNull TextView tvExtraCompensation, @NonNull TextView tvJobAddress,
      @NonNull TextView tvJobCat, @NonNull TextView tvJobDescription,
      @NonNull TextView tvJobTitle, @NonNull TextView tvJobType, @NonNull TextView tvSalRange) {
    this.rootView = rootView;
    this.cvDetails = cvDetails;
    this.cvEmployer = cvEmployer;
    this.cvExperience = cvExperience;
    this.cvExtraCompensation = cvExtraCompensation;
    this.cvJobDescription = cvJobDescription;
    this.cvSalary = cvSalary;
    this.ivLocation = ivLocation;
    this.ivNavigate = ivNavigate;
    this.labelEmployerName = labelEmployerName;
    this.labelExperience = labelExperience;
    this.labelExtraCompensation = labelExtraCompensation;
    this.labelJobDescription = labelJobDescription;
    this.labelLocation = labelLocation;
    this.labelSalRange = labelSalRange;
    this.llApply = llApply;
    this.llDetailContainer = llDetailContainer;
    this.llSalRange = llSalRange;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rlAddressContainer = rlAddressContainer;
    this.rlTitleContainer = rlTitleContainer;
    this.rootlayout = rootlayout;
    this.rvJobImages = rvJobImages;
    this.toolbar = toolbar;
    this.transparentImage = transparentImage;
    this.tvAge = tvAge;
    this.tvApply = tvApply;
    this.tvCompanyNameTop = tvCompanyNameTop;
    this.tvDistance = tvDistance;
    this.tvEmployerName = tvEmployerName;
    this.tvExperience = tvExperience;
    this.tvExtraCompensation = tvExtraCompensation;
    this.tvJobAddress = tvJobAddress;
    this.tvJobCat = tvJobCat;
    this.tvJobDescription = tvJobDescription;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvSalRange = tvSalRange;
  }

  /**
   * Narrows the ViewBinding return type so callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityJobPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_job_preview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as it has this layout's ids and a
   * RelativeLayout root. Checks run in field order, cv_details first and tv_sal_range last, so
   * when several views are absent only the first in that order is reported.
   */
  @NonNull
  public static ActivityJobPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Each step writes id before its lookup, so after a break id names exactly the view that
    // failed. Control cannot fall out of the block normally because it ends in a return.
    missingId: {
      id = R.id.cv_details;
      // A null result, not an exception, signals an absent id. If a view with this id exists but
      // is not a CardView, the generic assignment throws ClassCastException instead of breaking
      // out.
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.cv_employer;
      CardView cvEmployer = ViewBindings.findChildViewById(rootView, id);
      if (cvEmployer == null) {
        break missingId;
      }

      id = R.id.cv_experience;
      CardView cvExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvExperience == null) {
        break missingId;
      }

      id = R.id.cv_extra_compensation;
      CardView cvExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (cvExtraCompensation == null) {
        break missingId;
      }

      id = R.id.cv_job_description;
      CardView cvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvJobDescription == null) {
        break missingId;
      }

      id = R.id.cv_salary;
      CardView cvSalary = ViewBindings.findChildViewById(rootView, id);
      if (cvSalary == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigate;
      ImageView ivNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.id.label_employer_name;
      TextView labelEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (labelEmployerName == null) {
        break missingId;
      }

      id = R.id.label_experience;
      TextView labelExperience = ViewBindings.findChildViewById(rootView, id);
      if (labelExperience == null) {
        break missingId;
      }

      id = R.id.label_extra_compensation;
      TextView labelExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (labelExtraCompensation == null) {
        break missingId;
      }

      id = R.id.label_job_description;
      TextView labelJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelJobDescription == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_sal_range;
      TextView labelSalRange = ViewBindings.findChildViewById(rootView, id);
      if (labelSalRange == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_detail_container;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_sal_range;
      LinearLayout llSalRange = ViewBindings.findChildViewById(rootView, id);
      if (llSalRange == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      // A view under this id of any class other than IndefinitePagerIndicator fails at the
      // assignment rather than being reported as missing.
      IndefinitePagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.rl_address_container;
      RelativeLayout rlAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      // rootlayout is an id inside the tree, so it is searched for under rootView like every other
      // child.
      id = R.id.rootlayout;
      CoordinatorLayout rootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rootlayout == null) {
        break missingId;
      }

      id = R.id.rv_job_images;
      RecyclerView rvJobImages = ViewBindings.findChildViewById(rootView, id);
      if (rvJobImages == null) {
        break missingId;
      }

      // The same toolbar id is also used by the job-title layout. Ids in R are app-wide, so the
      // lookup is scoped only by which tree rootView heads.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparent_image;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_company_name_top;
      TextView tvCompanyNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTop == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_employer_name;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_extra_compensation;
      TextView tvExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCompensation == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      TextView tvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_cat;
      TextView tvJobCat = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCat == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_sal_range;
      TextView tvSalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSalRange == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeeded. The cast then assumes the layout's
      // top element is a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityJobPreviewBinding((RelativeLayout) rootView, cvDetails, cvEmployer,
          cvExperience, cvExtraCompensation, cvJobDescription, cvSalary, ivLocation, ivNavigate,
          labelEmployerName, labelExperience, labelExtraCompensation, labelJobDescription,
          labelLocation, labelSalRange, llApply, llDetailContainer, llSalRange, nestedScrollView,
          recyclerviewPagerIndicator, rlAddressContainer, rlTitleContainer, rootlayout,
          rvJobImages, toolbar, transparentImage, tvAge, tvApply, tvCompanyNameTop, tvDistance,
          tvEmployerName, tvExperience, tvExtraCompensation, tvJobAddress, tvJobCat,
          tvJobDescription, tvJobTitle, tvJobType, tvSalRange);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // names the view. For example, a missing cv_employer gives a string of the form
    // package:id/cv_employer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
