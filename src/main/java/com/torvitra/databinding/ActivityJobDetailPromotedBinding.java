/*
 * Holds typed references to the views of the activity_job_detail_promoted layout, so callers can
 * reach them without repeated id lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind finds each of the 42 child views by id, stops at the first one it cannot
 * find, and otherwise passes them all to the private constructor. Because bind is the only path to
 * the constructor, every field is set once and is non-null for the life of the object. The layout
 * root must be a LinearLayout, since bind casts it to one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class ActivityJobDetailPromotedBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts the view
   * it receives to LinearLayout, so a root of any other type fails with ClassCastException at
   * construction, after every child lookup has already succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final FrameLayout flToolbar;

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
  public final LinearLayout llDetailContainer;

  @NonNull
  public final LinearLayout llSalRange;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RelativeLayout rlAddressContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  /**
   * Unlike the root, this CoordinatorLayout is looked up as a descendant with id rootlayout, so it
   * is a separate view nested somewhere under the LinearLayout.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  @NonNull
  public final RecyclerView rvJobImages;

  @NonNull
  public final TextView tvAge;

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
  public final TextView tvInterviewCount;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final AppCompatTextView tvJobStatus;

  @NonNull
  public final AppCompatTextView tvJobStatusInfo;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvPendingCount;

  @NonNull
  public final TextView tvSalRange;

  @NonNull
  public final TextView tvShortlistedCount;

  @NonNull
  public final AppCompatTextView tvViewDetails;

  /**
   * Only stores the references; it checks nothing itself and relies on bind having already
   * rejected null lookups. Parameter order must match the argument order of the call in bind,
   * because many neighbouring parameters share a type (for example the six CardViews) and a swap
   * would still compile.
   */
  private ActivityJobDetailPromotedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDetails, @NonNull CardView cvEmployer, @NonNull CardView cvExperience,
      @NonNull CardView cvExtraCompensation, @NonNull CardView cvJobDescription,
      @NonNull CardView cvSalary, @NonNull FrameLayout flToolbar, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNavigate, @NonNull TextView labelEmployerName,
      @NonNull TextView labelExperience, @NonNull TextView labelExtraCompensation,
      @NonNull TextView labelJobDescription, @NonNull TextView labelLocation,
      @NonNull TextView labelSalRange, @NonNull LinearLayout llDetailContainer,
      @NonNull LinearLayout llSalRange, @NonNull NestedScrollView nestedScrollView,
      @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator,
      @NonNull RelativeLayout rlAddressContainer, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlTitleContainer, @NonNull CoordinatorLayout rootlayout,
      @NonNull RecyclerView rvJobImages, @NonNull TextView tvAge,
      @NonNull TextView tvCompanyNameTop, @NonNull TextView tvDistance,
      @NonNull TextView tvEmployerName, @NonNull TextView tvExperience,
      @NonNull TextView tvExtraCompensation, @NonNull TextView tvInterviewCount,
      @NonNull TextView tvJobAddress, @NonNull TextView tvJobCat,
      @NonNull TextView tvJobDescription, @NonNull AppCompatTextView tvJobStatus,
      @NonNull AppCompatTextView tvJobStatusInfo, @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobType, @NonNull TextView tvPendingCount, @NonNull TextView tvSalRange,
      @NonNull TextView tvShortlistedCount, @NonNull AppCompatTextView tvViewDetails) {
    this.rootView = rootView;
    this.cvDetails = cvDetails;
    this.cvEmployer = cvEmployer;
    this.cvExperience = cvExperience;
    this.cvExtraCompensation = cvExtraCompensation;
    this.cvJobDescription = cvJobDescription;
    this.cvSalary = cvSalary;
    this.flToolbar = flToolbar;
    this.ivLocation = ivLocation;
    this.ivNavigate = ivNavigate;
    this.labelEmployerName = labelEmployerName;
    this.labelExperience = labelExperience;
    this.labelExtraCompensation = labelExtraCompensation;
    this.labelJobDescription = labelJobDescription;
    this.labelLocation = labelLocation;
    this.labelSalRange = labelSalRange;
    this.llDetailContainer = llDetailContainer;
    this.llSalRange = llSalRange;
    this.nestedScrollView = nestedScrollView;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rlAddressContainer = rlAddressContainer;
    this.rlContainer = rlContainer;
    this.rlTitleContainer = rlTitleContainer;
    this.rootlayout = rootlayout;
    this.rvJobImages = rvJobImages;
    this.tvAge = tvAge;
    this.tvCompanyNameTop = tvCompanyNameTop;
    this.tvDistance = tvDistance;
    this.tvEmployerName = tvEmployerName;
    this.tvExperience = tvExperience;
    this.tvExtraCompensation = tvExtraCompensation;
    this.tvInterviewCount = tvInterviewCount;
    this.tvJobAddress = tvJobAddress;
    this.tvJobCat = tvJobCat;
    this.tvJobDescription = tvJobDescription;
    this.tvJobStatus = tvJobStatus;
    this.tvJobStatusInfo = tvJobStatusInfo;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvPendingCount = tvPendingCount;
    this.tvSalRange = tvSalRange;
    this.tvShortlistedCount = tvShortlistedCount;
    this.tvViewDetails = tvViewDetails;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers get the
   * root without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * parameters and the root is not attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityJobDetailPromotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityJobDetailPromotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // for the root from parent, yet return the inflated root itself instead of parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_job_detail_promoted, parent, false);
    // Attachment is done here by hand with addView after inflation, so the returned root is the
    // same view whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root either way, so a layout that lacks a required id fails here at
    // inflation time rather than at first use of the field.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, as long as it is a LinearLayout
   * containing all 42 ids. Lookups run in the fixed order below, and each result's type is taken
   * from the variable it is assigned to. A view that exists under a required id but has an
   * incompatible class therefore throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityJobDetailPromotedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block; a failed one breaks out past the return, so the
    // throw after the block is reached only when some lookup returned null.
    missingId: {
      id = R.id.cv_details;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing under it has the id.
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.cv_employer;
      CardView cvEmployer = ViewBindings.findChildViewById(rootView, id);
      if (cvEmployer == null) {
        // Only the first missing view is reported. If cv_details is found but cv_employer is not,
        // id still holds R.id.cv_employer at this break and the remaining 40 lookups never run, so
        // further missing views surface one at a time on later runs.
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

      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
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
      IndefinitePagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.rl_address_container;
      RelativeLayout rlAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAddressContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      id = R.id.rootlayout;
      // Looked up by id like the other children, so if this id were ever placed on the root
      // LinearLayout itself the descendant search would not find it and bind would fail here.
      CoordinatorLayout rootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rootlayout == null) {
        break missingId;
      }

      id = R.id.rv_job_images;
      RecyclerView rvJobImages = ViewBindings.findChildViewById(rootView, id);
      if (rvJobImages == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tv_interview_count;
      TextView tvInterviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewCount == null) {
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

      id = R.id.tv_job_status;
      // The three status and details views are declared as AppCompatTextView, so the layout must
      // supply that class or a subclass at these ids; a view of another class there fails the
      // cast.
      AppCompatTextView tvJobStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatus == null) {
        break missingId;
      }

      id = R.id.tv_job_status_info;
      AppCompatTextView tvJobStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobStatusInfo == null) {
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

      id = R.id.tv_pending_count;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      id = R.id.tv_sal_range;
      TextView tvSalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSalRange == null) {
        break missingId;
      }

      id = R.id.tv_shortlisted_count;
      TextView tvShortlistedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShortlistedCount == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      AppCompatTextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast matches the declared type of the rootView field. It is the last step, so a
      // wrongly typed root is detected only after all lookups pass.
      return new ActivityJobDetailPromotedBinding((LinearLayout) rootView, cvDetails, cvEmployer,
          cvExperience, cvExtraCompensation, cvJobDescription, cvSalary, flToolbar, ivLocation,
          ivNavigate, labelEmployerName, labelExperience, labelExtraCompensation,
          labelJobDescription, labelLocation, labelSalRange, llDetailContainer, llSalRange,
          nestedScrollView, recyclerviewPagerIndicator, rlAddressContainer, rlContainer,
          rlTitleContainer, rootlayout, rvJobImages, tvAge, tvCompanyNameTop, tvDistance,
          tvEmployerName, tvExperience, tvExtraCompensation, tvInterviewCount, tvJobAddress,
          tvJobCat, tvJobDescription, tvJobStatus, tvJobStatusInfo, tvJobTitle, tvJobType,
          tvPendingCount, tvSalRange, tvShortlistedCount, tvViewDetails);
    }
    // getResourceName returns the full package:type/entry form, for example com.torvitra:id/tv_age,
    // so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here, for example
    // with the message "Missing required view with ID: com.torvitra:id/cv_employer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
