/*
 * Connects FilterTypeDialog's view fields and click handler to the inflated layout, and undoes
 * that connection on unbind. The constructor looks up each view id under a source view, assigns it
 * to the dialog's matching field with a checked cast, and attaches a debouncing click listener to
 * the Done text and the main layout that forwards to target.onClick. It keeps the target and the
 * two clickable views so unbind can null every field, remove both listeners and refuse a second
 * call. It must run after the dialog's content view is set, because every lookup needs the
 * inflated views.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class FilterTypeDialog_ViewBinding implements Unbinder {
  private FilterTypeDialog target;

  private View doneFilterView;

  private View mainLayoutView;

  /**
   * Uses the window's decor view as the lookup root, so the dialog's content view must already be
   * set when this runs.
   */
  public FilterTypeDialog_ViewBinding(FilterTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterTypeDialog_ViewBinding(final FilterTypeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when an id is
    // missing or has the wrong view type. A layout change that drops any of these ids therefore
    // fails here at bind time rather than later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Done is both a field and a click source. It is found as a plain View first, cast for the
    // field, and kept in doneFilterView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_done_filter, "field 'tvDoneFilter' and method 'onClick'");
    target.tvDoneFilter = Utils.castView(view, R.id.tv_done_filter, "field 'tvDoneFilter'", TextView.class);
    doneFilterView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post. A fast double tap therefore calls onClick once, and checkFilters reports
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbPostedAnytime = Utils.findRequiredViewAsType(source, R.id.rb_posted_anytime, "field 'rbPostedAnytime'", RadioButton.class);
    target.rb24Hours = Utils.findRequiredViewAsType(source, R.id.rb_24Hours, "field 'rb24Hours'", RadioButton.class);
    target.rb3Days = Utils.findRequiredViewAsType(source, R.id.rb_3Days, "field 'rb3Days'", RadioButton.class);
    target.rb7Days = Utils.findRequiredViewAsType(source, R.id.rb_7Days, "field 'rb7Days'", RadioButton.class);
    target.rb14Days = Utils.findRequiredViewAsType(source, R.id.rb_14Days, "field 'rb14Days'", RadioButton.class);
    target.llTimeOptions = Utils.findRequiredViewAsType(source, R.id.ll_time_options, "field 'llTimeOptions'", RadioGroup.class);
    target.llSalaryOptions = Utils.findRequiredViewAsType(source, R.id.ll_salary_options, "field 'llSalaryOptions'", RadioGroup.class);
    target.rbAnyJobtype = Utils.findRequiredViewAsType(source, R.id.rb_any_jobtype, "field 'rbAnyJobtype'", RadioButton.class);
    target.rbFullTime = Utils.findRequiredViewAsType(source, R.id.rb_full_time, "field 'rbFullTime'", RadioButton.class);
    target.rbPartTime = Utils.findRequiredViewAsType(source, R.id.rb_part_time, "field 'rbPartTime'", RadioButton.class);
    target.llTypeOptions = Utils.findRequiredViewAsType(source, R.id.ll_type_options, "field 'llTypeOptions'", RadioGroup.class);
    target.rb5miles = Utils.findRequiredViewAsType(source, R.id.rb_5miles, "field 'rb5miles'", RadioButton.class);
    target.rb10miles = Utils.findRequiredViewAsType(source, R.id.rb_10miles, "field 'rb10miles'", RadioButton.class);
    target.rb15miles = Utils.findRequiredViewAsType(source, R.id.rb_15miles, "field 'rb15miles'", RadioButton.class);
    target.rb20miles = Utils.findRequiredViewAsType(source, R.id.rb_20miles, "field 'rb20miles'", RadioButton.class);
    target.rb50miles = Utils.findRequiredViewAsType(source, R.id.rb_50miles, "field 'rb50miles'", RadioButton.class);
    target.rbSevenPlusHours = Utils.findRequiredViewAsType(source, R.id.rb_seven_plus_hours, "field 'rbSevenPlusHours'", RadioButton.class);
    target.rbTenPlusHours = Utils.findRequiredViewAsType(source, R.id.rb_ten_plus_hours, "field 'rbTenPlusHours'", RadioButton.class);
    target.rbFifteenPlusHours = Utils.findRequiredViewAsType(source, R.id.rb_fifteen_plus_hours, "field 'rbFifteenPlusHours'", RadioButton.class);
    target.rbTwentyPlusHours = Utils.findRequiredViewAsType(source, R.id.rb_twenty_plus_hours, "field 'rbTwentyPlusHours'", RadioButton.class);
    target.rbTwentyFivePlusHours = Utils.findRequiredViewAsType(source, R.id.rb_twenty_five_plus_hours, "field 'rbTwentyFivePlusHours'", RadioButton.class);
    target.rbThirtyPlusHours = Utils.findRequiredViewAsType(source, R.id.rb_thirty_plus_hours, "field 'rbThirtyPlusHours'", RadioButton.class);
    target.rbViewAllSalary = Utils.findRequiredViewAsType(source, R.id.rb_view_all_salary, "field 'rbViewAllSalary'", RadioButton.class);
    target.llDistanceOptions = Utils.findRequiredViewAsType(source, R.id.ll_distance_options, "field 'llDistanceOptions'", RadioGroup.class);
    // The main layout gets the same forwarding listener as Done, and onClick treats both ids
    // alike.
    view = Utils.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout' and method 'onClick'");
    target.llMainLayout = Utils.castView(view, R.id.ll_main_layout, "field 'llMainLayout'", RelativeLayout.class);
    mainLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFilterDisclaimer = Utils.findRequiredViewAsType(source, R.id.tv_filter_disclaimer, "field 'tvFilterDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterTypeDialog target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so the dialog's methods that touch views, such as
    // checkFilters, must not run.
    target.tvTitle = null;
    target.tvDoneFilter = null;
    target.rbPostedAnytime = null;
    target.rb24Hours = null;
    target.rb3Days = null;
    target.rb7Days = null;
    target.rb14Days = null;
    target.llTimeOptions = null;
    target.llSalaryOptions = null;
    target.rbAnyJobtype = null;
    target.rbFullTime = null;
    target.rbPartTime = null;
    target.llTypeOptions = null;
    target.rb5miles = null;
    target.rb10miles = null;
    target.rb15miles = null;
    target.rb20miles = null;
    target.rb50miles = null;
    target.rbSevenPlusHours = null;
    target.rbTenPlusHours = null;
    target.rbFifteenPlusHours = null;
    target.rbTwentyPlusHours = null;
    target.rbTwentyFivePlusHours = null;
    target.rbThirtyPlusHours = null;
    target.rbViewAllSalary = null;
    target.llDistanceOptions = null;
    target.llMainLayout = null;
    target.tvFilterDisclaimer = null;

    // Removing the listeners from the kept views stops them calling back into the dialog after
    // unbind.
    doneFilterView.setOnClickListener(null);
    doneFilterView = null;
    mainLayoutView.setOnClickListener(null);
    mainLayoutView = null;
  }
}
