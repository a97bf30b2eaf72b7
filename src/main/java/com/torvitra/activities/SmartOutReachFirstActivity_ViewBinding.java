/*
 * Attaches SmartOutReachFirstActivity's annotated fields to views found by id under a source view,
 * and sends clicks on the back, close and login views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that source. The three clickable views are also kept
 * in private fields so unbind can detach their listeners. unbind nulls each field this class set
 * on the activity and may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public class SmartOutReachFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private SmartOutReachFirstActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View icBackBlueView;

  private View icCloseView;

  private View tvLoginView;

  public SmartOutReachFirstActivity_ViewBinding(SmartOutReachFirstActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public SmartOutReachFirstActivity_ViewBinding(final SmartOutReachFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back_blue, "field 'icBackBlue' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.icBackBlue = Utils.castView(view, R.id.ic_back_blue, "field 'icBackBlue'", ImageView.class);
    icBackBlueView = view;
    // The debouncing listener drops further clicks until it re-enables on the next main-thread
    // pass, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onClick'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    icCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescrition = Utils.findRequiredViewAsType(source, R.id.tv_descrition, "field 'tvDescrition'", TextView.class);
    // viewOne and viewTwo are plain View fields, so no cast is needed.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    target.ivJob = Utils.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJob'", ImageView.class);
    target.ivImageContainer = Utils.findRequiredViewAsType(source, R.id.iv_image_container, "field 'ivImageContainer'", RelativeLayout.class);
    target.tvCompanyInitial = Utils.findRequiredViewAsType(source, R.id.tv_company_initial, "field 'tvCompanyInitial'", TextView.class);
    target.rlRound = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rlRound'", RoundedCornerLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJobLocationName = Utils.findRequiredViewAsType(source, R.id.tv_job_location_name, "field 'tvJobLocationName'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.ivNavigate = Utils.findRequiredViewAsType(source, R.id.iv_navigate, "field 'ivNavigate'", ImageView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_layout, "field 'rlMainLayout'", RelativeLayout.class);
    target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
    target.tvMinExp = Utils.findRequiredViewAsType(source, R.id.tv_min_exp, "field 'tvMinExp'", TextView.class);
    target.tvMinAge = Utils.findRequiredViewAsType(source, R.id.tv_min_age, "field 'tvMinAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMinExperince = Utils.findRequiredViewAsType(source, R.id.tv_min_experince, "field 'tvMinExperince'", TextView.class);
    target.tvAgeType = Utils.findRequiredViewAsType(source, R.id.tv_age_type, "field 'tvAgeType'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartOutReachFirstActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.icBackBlue = null;
    target.icClose = null;
    target.rlToolbar = null;
    target.simpleProgressBar = null;
    target.tvOne = null;
    target.tvTitle = null;
    target.tvDescrition = null;
    target.viewOne = null;
    target.ivJob = null;
    target.ivImageContainer = null;
    target.tvCompanyInitial = null;
    target.rlRound = null;
    target.tvPositionName = null;
    target.tvCompanyName = null;
    target.tvJobLocationName = null;
    target.tvJobType = null;
    target.ivNavigate = null;
    target.rlMainLayout = null;
    target.viewTwo = null;
    target.tvMinExp = null;
    target.tvMinAge = null;
    target.tvLocation = null;
    target.tvLogin = null;
    target.tvMinExperince = null;
    target.tvAgeType = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the click callbacks.
    icBackBlueView.setOnClickListener(null);
    icBackBlueView = null;
    icCloseView.setOnClickListener(null);
    icCloseView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
