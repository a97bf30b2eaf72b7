/*
 * Holds typed references to the views of the job details layout, so screen code can reach each
 * view through a field instead of looking it up by id. The static inflate methods turn the layout
 * resource into a view tree and pass its root to bind. Bind finds each required child by id,
 * checks that it is present, and passes all of them to the private constructor in one call. If a
 * lookup fails, bind stops at the first absent view and throws with that view's resource name, so
 * a returned instance has every field set. The root must be a RelativeLayout, and getRoot returns
 * that same root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding keeps pointing at the views of the one tree it was built
 * from; a fresh inflate gives a new tree and a new binding.
 */
public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot. The public rootlayout field refers to this
   * same object, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field below, this is set once by the constructor and is non-null after a
   * successful bind, so callers can use it without null checks.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton continueApplicationButton;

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
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLocation;

  /**
   * This is declared as a TextView, not an ImageView, because bind looks it up as one. Code that
   * uses it must call TextView methods, and changing this element in the layout to an image type
   * would make bind fail with a cast error.
   */
  @NonNull
  public final TextView ivNavigate;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivViewedCount;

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
  public final TextView labelSimilarJob;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSalRange;

  @NonNull
  public final LinearLayout llShareReport;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RelativeLayout rlAddressContainer;

  @NonNull
  public final RelativeLayout rlApply;

  @NonNull
  public final RelativeLayout rlApplyNew;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  /**
   * Unlike the other fields, this is not found by id: bind fills it with the root view itself, so
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final RecyclerView rvJobImages;

  @NonNull
  public final RecyclerView rvSimilarJobs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBlock;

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
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobPostTime;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLeaveRecruter;

  @NonNull
  public final TextView tvMessage;

  /**
   * This is typed as MaterialTextView, which is narrower than the TextView used for the other tv
   * fields. The layout element with this id must therefore be that class or a subclass of it.
   */
  @NonNull
  public final MaterialTextView tvReferFriend;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSalRange;

  @NonNull
  public final TextView tvViewCount;

  /**
   * The type is plain View, so any view class in the layout fits. Only the presence of the id is
   * checked.
   */
  @NonNull
  public final View viewAgeSeparator;

  @NonNull
  public final View viewSeparator;

  /**
   * Stores each argument in the field of the same name and does no checks, relying on bind to have
   * rejected missing views first. The parameter order must match the argument order in bind's
   * final call exactly. Many neighbouring parameters share a type, so a swap would still compile
   * but would wire the wrong view to a field.
   */
  private ActivityJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton continueApplicationButton,
      @NonNull CardView cvDetails, @NonNull CardView cvEmployer, @NonNull CardView cvExperience,
      @NonNull CardView cvExtraCompensation, @NonNull CardView cvJobDescription,
      @NonNull CardView cvSalary, @NonNull ImageView ivChat, @NonNull ImageView ivLocation,
      @NonNull TextView ivNavigate, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull ImageView ivViewedCount, @NonNull TextView labelEmployerName,
      @NonNull TextView labelExperience, @NonNull TextView labelExtraCompensation,
      @NonNull TextView labelJobDescription, @NonNull TextView labelLocation,
      @NonNull TextView labelSalRange, @NonNull TextView labelSimilarJob, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llDetailContainer,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llSalRange,
      @NonNull LinearLayout llShareReport, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressView progressBar,
      @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator,
      @NonNull RelativeLayout rlAddressContainer, @NonNull RelativeLayout rlApply,
      @NonNull RelativeLayout rlApplyNew, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTitleContainer, @NonNull RelativeLayout rootlayout,
      @NonNull RecyclerView rvJobImages, @NonNull RecyclerView rvSimilarJobs,
      @NonNull Toolbar toolbar, @NonNull ImageView transparentImage, @NonNull TextView tvAge,
      @NonNull TextView tvApply, @NonNull TextView tvBlock, @NonNull TextView tvCompanyNameTop,
      @NonNull TextView tvDistance, @NonNull TextView tvEmployerName, @NonNull TextView tvExperience,
      @NonNull TextView tvExtraCompensation, @NonNull TextView tvJobAddress,
      @NonNull TextView tvJobCat, @NonNull TextView tvJobDescription,
      @NonNull TextView tvJobLocation, @NonNull TextView tvJobPostTime,
      @NonNull TextView tvJobTitle, @NonNull TextView tvJobType, @NonNull TextView tvLeaveRecruter,
      @NonNull TextView tvMessage, @NonNull MaterialTextView tvReferFriend,
      @NonNull TextView tvReport, @NonNull TextView tvSalRange, @NonNull TextView tvViewCount,
      @NonNull View viewAgeSeparator, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.continueApplicationButton = continueApplicationButton;
    this.cvDetails = cvDetails;
    this.cvEmployer = cvEmployer;
    this.cvExperience = cvExperience;
    this.cvExtraCompensation = cvExtraCompensation;
    this.cvJobDescription = cvJobDescription;
    this.cvSalary = cvSalary;
    this.ivChat = ivChat;
    this.ivLocation = ivLocation;
    this.ivNavigate = ivNavigate;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivViewedCount = ivViewedCount;
    this.labelEmployerName = labelEmployerName;
    this.labelExperience = labelExperience;
    this.labelExtraCompensation = labelExtraCompensation;
    this.labelJobDescription = labelJobDescription;
    this.labelLocation = labelLocation;
    this.labelSalRange = labelSalRange;
    this.labelSimilarJob = labelSimilarJob;
    this.llAge = llAge;
    this.llChat = llChat;
    this.llDetailContainer = llDetailContainer;
    this.llMessage = llMessage;
    this.llSalRange = llSalRange;
    this.llShareReport = llShareReport;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rlAddressContainer = rlAddressContainer;
    this.rlApply = rlApply;
    this.rlApplyNew = rlApplyNew;
    this.rlTime = rlTime;
    this.rlTitleContainer = rlTitleContainer;
    this.rootlayout = rootlayout;
    this.rvJobImages = rvJobImages;
    this.rvSimilarJobs = rvSimilarJobs;
    this.toolbar = toolbar;
    this.transparentImage = transparentImage;
    this.tvAge = tvAge;
    this.tvApply = tvApply;
    this.tvBlock = tvBlock;
    this.tvCompanyNameTop = tvCompanyNameTop;
    this.tvDistance = tvDistance;
    this.tvEmployerName = tvEmployerName;
    this.tvExperience = tvExperience;
    this.tvExtraCompensation = tvExtraCompensation;
    this.tvJobAddress = tvJobAddress;
    this.tvJobCat = tvJobCat;
    this.tvJobDescription = tvJobDescription;
    this.tvJobLocation = tvJobLocation;
    this.tvJobPostTime = tvJobPostTime;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvLeaveRecruter = tvLeaveRecruter;
    this.tvMessage = tvMessage;
    this.tvReferFriend = tvReferFriend;
    this.tvReport = tvReport;
    this.tvSalRange = tvSalRange;
    this.tvViewCount = tvViewCount;
    this.viewAgeSeparator = viewAgeSeparator;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction. The return type
   * is narrowed to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. With no parent, the inflater
   * does not turn the root element's XML layout attributes into parent-specific layout parameters.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null here is allowed, because the three-argument form only touches parent when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. The parent must be non-null
   * whenever attachToParent is true, because it is dereferenced to add the view.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the inflater
    // returns the layout's own root rather than the parent. When a parent is given, the inflater
    // still uses it to build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own RelativeLayout, which bind
    // needs. Attaching during inflation would return the parent instead, and the root casts in
    // bind would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws only after the tree has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Walks the given tree in a fixed order, fetching each required view by id into a local
   * variable. The first null ends the labeled block, and the code after the block turns the last
   * id tried into a resource name for the exception. Reaching the end of the block means every
   * lookup succeeded, so the constructor receives only non-null views. The root must be a
   * RelativeLayout, or the root casts fail with ClassCastException.
   */
  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so at a break id names the view that was just not
    // found. For example, if the layout lacks cv_employer, the lookups for animationView,
    // continue_application_button and cv_details succeed. Then id becomes R.id.cv_employer, its
    // lookup returns null, and the exception names that id.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root element counts as missing. Its return type is inferred from
      // the local's declared type, so a view of another class under this id fails with
      // ClassCastException at this assignment, before the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.continue_application_button;
      MaterialButton continueApplicationButton = ViewBindings.findChildViewById(rootView, id);
      if (continueApplicationButton == null) {
        break missingId;
      }

      id = R.id.cv_details;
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

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigate;
      TextView ivNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_viewed_count;
      ImageView ivViewedCount = ViewBindings.findChildViewById(rootView, id);
      if (ivViewedCount == null) {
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

      id = R.id.label_similar_job;
      TextView labelSimilarJob = ViewBindings.findChildViewById(rootView, id);
      if (labelSimilarJob == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_detail_container;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_sal_range;
      LinearLayout llSalRange = ViewBindings.findChildViewById(rootView, id);
      if (llSalRange == null) {
        break missingId;
      }

      id = R.id.ll_share_report;
      LinearLayout llShareReport = ViewBindings.findChildViewById(rootView, id);
      if (llShareReport == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Third-party view classes are looked up the same way. The layout element must be this exact
      // class or a subclass, or the inferred cast fails.
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.rl_apply;
      RelativeLayout rlApply = ViewBindings.findChildViewById(rootView, id);
      if (rlApply == null) {
        break missingId;
      }

      id = R.id.rl_apply_new;
      RelativeLayout rlApplyNew = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyNew == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title_container;
      RelativeLayout rlTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleContainer == null) {
        break missingId;
      }

      // Unlike its neighbours, rootlayout needs no lookup or null check: it is the root passed in,
      // cast to RelativeLayout. This cast runs partway through the sequence. If the root is some
      // other ViewGroup, a missing view earlier in the sequence is reported first; the cast here
      // throws only when every earlier lookup has succeeded.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      id = R.id.rv_job_images;
      RecyclerView rvJobImages = ViewBindings.findChildViewById(rootView, id);
      if (rvJobImages == null) {
        break missingId;
      }

      id = R.id.rv_similar_jobs;
      RecyclerView rvSimilarJobs = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarJobs == null) {
        break missingId;
      }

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

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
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

      id = R.id.tv_job_location;
      TextView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tv_job_post_time;
      TextView tvJobPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJobPostTime == null) {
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

      id = R.id.tv_leave_recruter;
      TextView tvLeaveRecruter = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveRecruter == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_refer_friend;
      // The inferred type here is MaterialTextView, matching the field. An element that is only a
      // plain TextView fails with a cast error, not with the missing-view message.
      MaterialTextView tvReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriend == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sal_range;
      TextView tvSalRange = ViewBindings.findChildViewById(rootView, id);
      if (tvSalRange == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.view_age_separator;
      // View is the widest type, so this lookup and the next fail only when no element under the
      // root carries the id.
      View viewAgeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewAgeSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This line is reached only when no break fired, so every local is non-null. The root is
      // cast to RelativeLayout again for the rootView parameter, while rootlayout carries the
      // earlier cast of the same object.
      return new ActivityJobDetailsBinding((RelativeLayout) rootView, animationView,
          continueApplicationButton, cvDetails, cvEmployer, cvExperience, cvExtraCompensation,
          cvJobDescription, cvSalary, ivChat, ivLocation, ivNavigate, ivNext, ivPrevious,
          ivViewedCount, labelEmployerName, labelExperience, labelExtraCompensation,
          labelJobDescription, labelLocation, labelSalRange, labelSimilarJob, llAge, llChat,
          llDetailContainer, llMessage, llSalRange, llShareReport, nestedScrollView, progressBar,
          recyclerviewPagerIndicator, rlAddressContainer, rlApply, rlApplyNew, rlTime, rlTitleContainer,
          rootlayout, rvJobImages, rvSimilarJobs, toolbar, transparentImage, tvAge, tvApply,
          tvBlock, tvCompanyNameTop, tvDistance, tvEmployerName, tvExperience, tvExtraCompensation,
          tvJobAddress, tvJobCat, tvJobDescription, tvJobLocation, tvJobPostTime, tvJobTitle,
          tvJobType, tvLeaveRecruter, tvMessage, tvReferFriend, tvReport, tvSalRange, tvViewCount,
          viewAgeSeparator, viewSeparator);
    }
    // Reachable only through a break, when id holds the first id whose lookup returned null.
    // getResourceName gives its full name in package:type/entry form, which makes the absent
    // element easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a null return, so bind never
    // hands back a partial binding. A caller that must cope with a layout lacking one of these
    // views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
