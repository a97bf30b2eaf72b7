/*
 * Binds the views of the activity_all_filter layout to typed final fields, so callers reach the
 * filter controls without their own findViewById calls. Both inflate methods inflate that layout
 * and hand its root to bind. bind looks up every required child id in a fixed order and passes the
 * views to the private constructor. The result is either a binding with every field non-null, or a
 * NullPointerException naming the first id that could not be found. Nothing changes after
 * construction; the fields point at views that belong to the inflated hierarchy.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityAllFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed as LinearLayout because bind casts the view it
   * receives to that type, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ImageView fields starting here are found by the iv_arrow_* ids.
   */
  @NonNull
  public final ImageView ivArrowMiles;

  @NonNull
  public final ImageView ivArrowSalary;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final ImageView ivArrowType;

  /**
   * The four fields starting here are found by the ll_*_options ids and are typed RadioGroup
   * despite their ll prefix. The view behind each id must be a RadioGroup, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RadioGroup llDistanceOptions;

  @NonNull
  public final RadioGroup llSalaryOptions;

  @NonNull
  public final RadioGroup llTimeOptions;

  @NonNull
  public final RadioGroup llTypeOptions;

  /**
   * The fields from here through rbPostedAnytime are all RadioButtons. bind looks them up in the
   * same order they are declared, so this order also decides which id is reported when several are
   * absent.
   */
  @NonNull
  public final RadioButton rb10miles;

  @NonNull
  public final RadioButton rb14Days;

  @NonNull
  public final RadioButton rb15miles;

  @NonNull
  public final RadioButton rb20miles;

  @NonNull
  public final RadioButton rb24Hours;

  @NonNull
  public final RadioButton rb3Days;

  @NonNull
  public final RadioButton rb50miles;

  @NonNull
  public final RadioButton rb5miles;

  @NonNull
  public final RadioButton rb7Days;

  @NonNull
  public final RadioButton rbAllSalary;

  @NonNull
  public final RadioButton rbAnyJobType;

  @NonNull
  public final RadioButton rbFullTime;

  @NonNull
  public final RadioButton rbMinimumSalaryFifteen;

  @NonNull
  public final RadioButton rbMinimumSalarySeven;

  @NonNull
  public final RadioButton rbMinimumSalaryTen;

  @NonNull
  public final RadioButton rbMinimumSalaryThirty;

  @NonNull
  public final RadioButton rbMinimumSalaryTwenty;

  @NonNull
  public final RadioButton rbMinimumSalaryTwentyFive;

  @NonNull
  public final RadioButton rbPartTime;

  @NonNull
  public final RadioButton rbPostedAnytime;

  /**
   * This is the only rb-prefixed field typed CheckBox, so the view with id rb_under_age must be a
   * CheckBox rather than a RadioButton.
   */
  @NonNull
  public final CheckBox rbUnderAge;

  /**
   * The four RelativeLayout fields starting here are found by the rl_*_option ids.
   */
  @NonNull
  public final RelativeLayout rlDistanceOption;

  @NonNull
  public final RelativeLayout rlJobtypeOption;

  @NonNull
  public final RelativeLayout rlSalaryOption;

  @NonNull
  public final RelativeLayout rlTimeOption;

  /**
   * The TextView fields from here to the end are found by the tv_* ids.
   */
  @NonNull
  public final TextView tvAnyJobtype;

  @NonNull
  public final TextView tvClearAllFilter;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDoneFilter;

  @NonNull
  public final TextView tvPostedTime;

  @NonNull
  public final TextView tvSalaryFilter;

  @NonNull
  public final TextView tvSelectedSalary;

  @NonNull
  public final TextView tvTimePosted;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithin20;

  /**
   * Only stores references and makes no null checks of its own; it relies on bind having rejected
   * any missing view. Many parameters share a type, so the argument order at the call in bind must
   * follow this parameter list exactly, because a swap would still compile.
   */
  private ActivityAllFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowMiles,
      @NonNull ImageView ivArrowSalary, @NonNull ImageView ivArrowTime, @NonNull ImageView ivArrowType,
      @NonNull RadioGroup llDistanceOptions, @NonNull RadioGroup llSalaryOptions,
      @NonNull RadioGroup llTimeOptions, @NonNull RadioGroup llTypeOptions,
      @NonNull RadioButton rb10miles, @NonNull RadioButton rb14Days, @NonNull RadioButton rb15miles,
      @NonNull RadioButton rb20miles, @NonNull RadioButton rb24Hours, @NonNull RadioButton rb3Days,
      @NonNull RadioButton rb50miles, @NonNull RadioButton rb5miles, @NonNull RadioButton rb7Days,
      @NonNull RadioButton rbAllSalary, @NonNull RadioButton rbAnyJobType,
      @NonNull RadioButton rbFullTime, @NonNull RadioButton rbMinimumSalaryFifteen,
      @NonNull RadioButton rbMinimumSalarySeven, @NonNull RadioButton rbMinimumSalaryTen,
      @NonNull RadioButton rbMinimumSalaryThirty, @NonNull RadioButton rbMinimumSalaryTwenty,
      @NonNull RadioButton rbMinimumSalaryTwentyFive, @NonNull RadioButton rbPartTime,
      @NonNull RadioButton rbPostedAnytime, @NonNull CheckBox rbUnderAge,
      @NonNull RelativeLayout rlDistanceOption, @NonNull RelativeLayout rlJobtypeOption,
      @NonNull RelativeLayout rlSalaryOption, @NonNull RelativeLayout rlTimeOption,
      @NonNull TextView tvAnyJobtype, @NonNull TextView tvClearAllFilter,
      @NonNull TextView tvDistance, @NonNull TextView tvDoneFilter, @NonNull TextView tvPostedTime,
      @NonNull TextView tvSalaryFilter, @NonNull TextView tvSelectedSalary,
      @NonNull TextView tvTimePosted, @NonNull TextView tvType, @NonNull TextView tvWithin20) {
    this.rootView = rootView;
    this.ivArrowMiles = ivArrowMiles;
    this.ivArrowSalary = ivArrowSalary;
    this.ivArrowTime = ivArrowTime;
    this.ivArrowType = ivArrowType;
    this.llDistanceOptions = llDistanceOptions;
    this.llSalaryOptions = llSalaryOptions;
    this.llTimeOptions = llTimeOptions;
    this.llTypeOptions = llTypeOptions;
    this.rb10miles = rb10miles;
    this.rb14Days = rb14Days;
    this.rb15miles = rb15miles;
    this.rb20miles = rb20miles;
    this.rb24Hours = rb24Hours;
    this.rb3Days = rb3Days;
    this.rb50miles = rb50miles;
    this.rb5miles = rb5miles;
    this.rb7Days = rb7Days;
    this.rbAllSalary = rbAllSalary;
    this.rbAnyJobType = rbAnyJobType;
    this.rbFullTime = rbFullTime;
    this.rbMinimumSalaryFifteen = rbMinimumSalaryFifteen;
    this.rbMinimumSalarySeven = rbMinimumSalarySeven;
    this.rbMinimumSalaryTen = rbMinimumSalaryTen;
    this.rbMinimumSalaryThirty = rbMinimumSalaryThirty;
    this.rbMinimumSalaryTwenty = rbMinimumSalaryTwenty;
    this.rbMinimumSalaryTwentyFive = rbMinimumSalaryTwentyFive;
    this.rbPartTime = rbPartTime;
    this.rbPostedAnytime = rbPostedAnytime;
    this.rbUnderAge = rbUnderAge;
    this.rlDistanceOption = rlDistanceOption;
    this.rlJobtypeOption = rlJobtypeOption;
    this.rlSalaryOption = rlSalaryOption;
    this.rlTimeOption = rlTimeOption;
    this.tvAnyJobtype = tvAnyJobtype;
    this.tvClearAllFilter = tvClearAllFilter;
    this.tvDistance = tvDistance;
    this.tvDoneFilter = tvDoneFilter;
    this.tvPostedTime = tvPostedTime;
    this.tvSalaryFilter = tvSalaryFilter;
    this.tvSelectedSalary = tvSelectedSalary;
    this.tvTimePosted = tvTimePosted;
    this.tvType = tvType;
    this.tvWithin20 = tvWithin20;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast, and returns the
   * same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. The root then gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityAllFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout attributes be resolved against that
   * parent, while the false flag keeps the inflater from attaching it. Attachment happens
   * separately below, only when asked for. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityAllFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_filter, parent, false);
    // The root is added before bind runs, so it stays in the parent even if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, not only one from inflate, as long as it contains every id
   * below and is a LinearLayout. A root of another type fails with ClassCastException at the final
   * cast, after all lookups have passed.
   */
  @NonNull
  public static ActivityAllFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and falls
    // through to the throw, where id still holds the id of the missing view. Example: if
    // iv_arrow_miles and rb_5miles are both absent, the first break happens at iv_arrow_miles, so
    // only that id is reported.
    missingId: {
      id = R.id.iv_arrow_miles;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result is cast to the declared local type, so a view of the wrong type throws
      // ClassCastException here instead of yielding null.
      ImageView ivArrowMiles = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMiles == null) {
        break missingId;
      }

      id = R.id.iv_arrow_salary;
      ImageView ivArrowSalary = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSalary == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.ll_distance_options;
      RadioGroup llDistanceOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceOptions == null) {
        break missingId;
      }

      id = R.id.ll_salary_options;
      RadioGroup llSalaryOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryOptions == null) {
        break missingId;
      }

      id = R.id.ll_time_options;
      RadioGroup llTimeOptions = ViewBindings.findChildViewById(rootView, id);
      if (llTimeOptions == null) {
        break missingId;
      }

      id = R.id.ll_type_options;
      RadioGroup llTypeOptions = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOptions == null) {
        break missingId;
      }

      id = R.id.rb_10miles;
      RadioButton rb10miles = ViewBindings.findChildViewById(rootView, id);
      if (rb10miles == null) {
        break missingId;
      }

      id = R.id.rb_14Days;
      RadioButton rb14Days = ViewBindings.findChildViewById(rootView, id);
      if (rb14Days == null) {
        break missingId;
      }

      id = R.id.rb_15miles;
      RadioButton rb15miles = ViewBindings.findChildViewById(rootView, id);
      if (rb15miles == null) {
        break missingId;
      }

      id = R.id.rb_20miles;
      RadioButton rb20miles = ViewBindings.findChildViewById(rootView, id);
      if (rb20miles == null) {
        break missingId;
      }

      id = R.id.rb_24Hours;
      RadioButton rb24Hours = ViewBindings.findChildViewById(rootView, id);
      if (rb24Hours == null) {
        break missingId;
      }

      id = R.id.rb_3Days;
      RadioButton rb3Days = ViewBindings.findChildViewById(rootView, id);
      if (rb3Days == null) {
        break missingId;
      }

      id = R.id.rb_50miles;
      RadioButton rb50miles = ViewBindings.findChildViewById(rootView, id);
      if (rb50miles == null) {
        break missingId;
      }

      id = R.id.rb_5miles;
      RadioButton rb5miles = ViewBindings.findChildViewById(rootView, id);
      if (rb5miles == null) {
        break missingId;
      }

      id = R.id.rb_7Days;
      RadioButton rb7Days = ViewBindings.findChildViewById(rootView, id);
      if (rb7Days == null) {
        break missingId;
      }

      id = R.id.rb_all_salary;
      RadioButton rbAllSalary = ViewBindings.findChildViewById(rootView, id);
      if (rbAllSalary == null) {
        break missingId;
      }

      id = R.id.rb_any_job_type;
      RadioButton rbAnyJobType = ViewBindings.findChildViewById(rootView, id);
      if (rbAnyJobType == null) {
        break missingId;
      }

      id = R.id.rb_full_time;
      RadioButton rbFullTime = ViewBindings.findChildViewById(rootView, id);
      if (rbFullTime == null) {
        break missingId;
      }

      id = R.id.rb_minimum_salary_fifteen;
      RadioButton rbMinimumSalaryFifteen = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSalaryFifteen == null) {
        break missingId;
      }

      id = R.id.rb_minimum_salary_seven;
      RadioButton rbMinimumSalarySeven = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSalarySeven == null) {
        break missingId;
      }

      id = R.id.rb_minimum_salary_ten;
      RadioButton rbMinimumSalaryTen = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSalaryTen == null) {
        break missingId;
      }

      id = R.id.rb_minimum_salary_thirty;
      RadioButton rbMinimumSalaryThirty = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSalaryThirty == null) {
        break missingId;
      }

      id = R.id.rb_minimum_salary_twenty;
      RadioButton rbMinimumSalaryTwenty = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSalaryTwenty == null) {
        break missingId;
      }

      id = R.id.rb_minimum_salary_twenty_five;
      RadioButton rbMinimumSalaryTwentyFive = ViewBindings.findChildViewById(rootView, id);
      if (rbMinimumSalaryTwentyFive == null) {
        break missingId;
      }

      id = R.id.rb_part_time;
      RadioButton rbPartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbPartTime == null) {
        break missingId;
      }

      id = R.id.rb_posted_anytime;
      RadioButton rbPostedAnytime = ViewBindings.findChildViewById(rootView, id);
      if (rbPostedAnytime == null) {
        break missingId;
      }

      // Assigned to a CheckBox, so a view with this id that is a RadioButton fails here with
      // ClassCastException rather than by the null check.
      id = R.id.rb_under_age;
      CheckBox rbUnderAge = ViewBindings.findChildViewById(rootView, id);
      if (rbUnderAge == null) {
        break missingId;
      }

      id = R.id.rl_distance_option;
      RelativeLayout rlDistanceOption = ViewBindings.findChildViewById(rootView, id);
      if (rlDistanceOption == null) {
        break missingId;
      }

      id = R.id.rl_jobtype_option;
      RelativeLayout rlJobtypeOption = ViewBindings.findChildViewById(rootView, id);
      if (rlJobtypeOption == null) {
        break missingId;
      }

      id = R.id.rl_salary_option;
      RelativeLayout rlSalaryOption = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryOption == null) {
        break missingId;
      }

      id = R.id.rl_time_option;
      RelativeLayout rlTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeOption == null) {
        break missingId;
      }

      id = R.id.tv_any_jobtype;
      TextView tvAnyJobtype = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyJobtype == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_filter;
      TextView tvClearAllFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllFilter == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_done_filter;
      TextView tvDoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFilter == null) {
        break missingId;
      }

      id = R.id.tv_posted_time;
      TextView tvPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedTime == null) {
        break missingId;
      }

      id = R.id.tv_salary_filter;
      TextView tvSalaryFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryFilter == null) {
        break missingId;
      }

      id = R.id.tv_selected_salary;
      TextView tvSelectedSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSalary == null) {
        break missingId;
      }

      id = R.id.tv_time_posted;
      TextView tvTimePosted = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosted == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_within20;
      TextView tvWithin20 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithin20 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no argument can be null. The cast
      // of rootView is the last check that can still fail.
      return new ActivityAllFilterBinding((LinearLayout) rootView, ivArrowMiles, ivArrowSalary,
          ivArrowTime, ivArrowType, llDistanceOptions, llSalaryOptions, llTimeOptions, llTypeOptions,
          rb10miles, rb14Days, rb15miles, rb20miles, rb24Hours, rb3Days, rb50miles, rb5miles,
          rb7Days, rbAllSalary, rbAnyJobType, rbFullTime, rbMinimumSalaryFifteen,
          rbMinimumSalarySeven, rbMinimumSalaryTen, rbMinimumSalaryThirty, rbMinimumSalaryTwenty,
          rbMinimumSalaryTwentyFive, rbPartTime, rbPostedAnytime, rbUnderAge, rlDistanceOption,
          rlJobtypeOption, rlSalaryOption, rlTimeOption, tvAnyJobtype, tvClearAllFilter, tvDistance,
          tvDoneFilter, tvPostedTime, tvSalaryFilter, tvSelectedSalary, tvTimePosted, tvType,
          tvWithin20);
    }
    // Turns the numeric id into a readable name. For example, a missing tv_within20 gives the
    // message "Missing required view with ID: com.torvitra:id/tv_within20".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate method get this same exception, because inflate returns bind's
    // result directly and nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
