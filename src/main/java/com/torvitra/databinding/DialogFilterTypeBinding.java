/*
 * Gives typed access to the views of the dialog_filter_type layout: its RadioGroups, its radio
 * buttons, three text views, and the root again as llMainLayout. The inflate overloads build the
 * layout and call bind. bind takes llMainLayout straight from the root and finds each other view
 * by id, in string order of the id names. It stops at the first absent view and throws with that
 * id's resource name; otherwise it passes all the views to the private constructor. The object
 * only holds references and keeps no selection state of its own.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class DialogFilterTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only checks that each RadioGroup id exists somewhere under the root. It does not check
   * which radio buttons sit inside which group.
   */
  @NonNull
  public final RadioGroup llDistanceOptions;

  /**
   * This field is not a separate child. bind fills it with the root cast to RelativeLayout, so it
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout llMainLayout;

  @NonNull
  public final RadioGroup llSalaryOptions;

  @NonNull
  public final RadioGroup llTimeOptions;

  @NonNull
  public final RadioGroup llTypeOptions;

  /**
   * Every RadioButton field that follows is required. A layout missing any one of them makes bind
   * throw rather than return a binding with a null field.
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
  public final RadioButton rbAnyJobtype;

  @NonNull
  public final RadioButton rbFifteenPlusHours;

  @NonNull
  public final RadioButton rbFullTime;

  @NonNull
  public final RadioButton rbPartTime;

  @NonNull
  public final RadioButton rbPostedAnytime;

  @NonNull
  public final RadioButton rbSevenPlusHours;

  @NonNull
  public final RadioButton rbTenPlusHours;

  @NonNull
  public final RadioButton rbThirtyPlusHours;

  @NonNull
  public final RadioButton rbTwentyFivePlusHours;

  @NonNull
  public final RadioButton rbTwentyPlusHours;

  @NonNull
  public final RadioButton rbViewAllSalary;

  @NonNull
  public final TextView tvDoneFilter;

  @NonNull
  public final TextView tvFilterDisclaimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes 29 views in field order. bind's call must match this order exactly,
   * because twenty neighbouring parameters share the RadioButton type and a swap would still
   * compile.
   */
  private DialogFilterTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup llDistanceOptions, @NonNull RelativeLayout llMainLayout,
      @NonNull RadioGroup llSalaryOptions, @NonNull RadioGroup llTimeOptions,
      @NonNull RadioGroup llTypeOptions, @NonNull RadioButton rb10miles,
      @NonNull RadioButton rb14Days, @NonNull RadioButton rb15miles,
      @NonNull RadioButton rb20miles, @NonNull RadioButton rb24Hours, @NonNull RadioButton rb3Days,
      @NonNull RadioButton rb50miles, @NonNull RadioButton rb5miles,
      @NonNull RadioButton rb7Days, @NonNull RadioButton rbAnyJobtype,
      @NonNull RadioButton rbFifteenPlusHours, @NonNull RadioButton rbFullTime,
      @NonNull RadioButton rbPartTime, @NonNull RadioButton rbPostedAnytime,
      @NonNull RadioButton rbSevenPlusHours, @NonNull RadioButton rbTenPlusHours,
      @NonNull RadioButton rbThirtyPlusHours, @NonNull RadioButton rbTwentyFivePlusHours,
      @NonNull RadioButton rbTwentyPlusHours, @NonNull RadioButton rbViewAllSalary,
      @NonNull TextView tvDoneFilter, @NonNull TextView tvFilterDisclaimer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDistanceOptions = llDistanceOptions;
    this.llMainLayout = llMainLayout;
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
    this.rbAnyJobtype = rbAnyJobtype;
    this.rbFifteenPlusHours = rbFifteenPlusHours;
    this.rbFullTime = rbFullTime;
    this.rbPartTime = rbPartTime;
    this.rbPostedAnytime = rbPostedAnytime;
    this.rbSevenPlusHours = rbSevenPlusHours;
    this.rbTenPlusHours = rbTenPlusHours;
    this.rbThirtyPlusHours = rbThirtyPlusHours;
    this.rbTwentyFivePlusHours = rbTwentyFivePlusHours;
    this.rbTwentyPlusHours = rbTwentyPlusHours;
    this.rbViewAllSalary = rbViewAllSalary;
    this.tvDoneFilter = tvDoneFilter;
    this.tvFilterDisclaimer = tvFilterDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped by the inflater, and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the inflater from attaching
    // and returning the parent, so bind always gets the layout root. If attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view.
    // Only that view is reported, even when several are missing: with both tv_title and rb_5miles
    // absent, the message names rb_5miles.
    missingId: {
      id = R.id.ll_distance_options;
      RadioGroup llDistanceOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceOptions == null) {
        break missingId;
      }

      // This view is not looked up. The root is cast before the remaining checks, so a root that
      // is not a RelativeLayout throws ClassCastException here, ahead of any missing-view error
      // for later ids.
      RelativeLayout llMainLayout = (RelativeLayout) rootView;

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

      // Radio buttons are checked in string order of their ids rather than grouped: rb_14Days
      // comes before rb_15miles, and rb_50miles before rb_5miles, because '0' sorts before 'm'.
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

      // The ids from here on switch from digit-led to word-led names, and those sort after every
      // digit, so rb_any_jobtype follows rb_7Days.
      id = R.id.rb_any_jobtype;
      RadioButton rbAnyJobtype = ViewBindings.findChildViewById(rootView, id);
      if (rbAnyJobtype == null) {
        break missingId;
      }

      id = R.id.rb_fifteen_plus_hours;
      RadioButton rbFifteenPlusHours = ViewBindings.findChildViewById(rootView, id);
      if (rbFifteenPlusHours == null) {
        break missingId;
      }

      id = R.id.rb_full_time;
      RadioButton rbFullTime = ViewBindings.findChildViewById(rootView, id);
      if (rbFullTime == null) {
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

      id = R.id.rb_seven_plus_hours;
      RadioButton rbSevenPlusHours = ViewBindings.findChildViewById(rootView, id);
      if (rbSevenPlusHours == null) {
        break missingId;
      }

      id = R.id.rb_ten_plus_hours;
      RadioButton rbTenPlusHours = ViewBindings.findChildViewById(rootView, id);
      if (rbTenPlusHours == null) {
        break missingId;
      }

      id = R.id.rb_thirty_plus_hours;
      RadioButton rbThirtyPlusHours = ViewBindings.findChildViewById(rootView, id);
      if (rbThirtyPlusHours == null) {
        break missingId;
      }

      id = R.id.rb_twenty_five_plus_hours;
      RadioButton rbTwentyFivePlusHours = ViewBindings.findChildViewById(rootView, id);
      if (rbTwentyFivePlusHours == null) {
        break missingId;
      }

      id = R.id.rb_twenty_plus_hours;
      RadioButton rbTwentyPlusHours = ViewBindings.findChildViewById(rootView, id);
      if (rbTwentyPlusHours == null) {
        break missingId;
      }

      id = R.id.rb_view_all_salary;
      RadioButton rbViewAllSalary = ViewBindings.findChildViewById(rootView, id);
      if (rbViewAllSalary == null) {
        break missingId;
      }

      // The three TextViews come last because their ids start with tv_, which sorts after every
      // ll_ and rb_ id.
      id = R.id.tv_done_filter;
      TextView tvDoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_disclaimer;
      TextView tvFilterDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside llMainLayout, so the root and
      // llMainLayout arguments are the same view.
      return new DialogFilterTypeBinding((RelativeLayout) rootView, llDistanceOptions, llMainLayout,
          llSalaryOptions, llTimeOptions, llTypeOptions, rb10miles, rb14Days, rb15miles, rb20miles,
          rb24Hours, rb3Days, rb50miles, rb5miles, rb7Days, rbAnyJobtype, rbFifteenPlusHours,
          rbFullTime, rbPartTime, rbPostedAnytime, rbSevenPlusHours, rbTenPlusHours,
          rbThirtyPlusHours, rbTwentyFivePlusHours, rbTwentyPlusHours, rbViewAllSalary,
          tvDoneFilter, tvFilterDisclaimer, tvTitle);
    }
    // This line is reached only through a break. getResourceName gives the package:type/entry form
    // of id, so the message names the layout id, for example one ending in id/rb_5miles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
