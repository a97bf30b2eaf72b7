/*
 * Fills CompleteProfileExperienceFragment's view fields from the inflated layout and wires five
 * text views to its onViewClick, all in the constructor. Every tap goes to the same method with
 * the tapped view, so the fragment tells the actions apart by that view. Each clickable view is
 * also kept here, because unbind must still reach it to remove its listener after the fragment's
 * own fields are cleared.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds CompleteProfileExperienceFragment's @BindView fields to the views of its layout by id and sends taps on the @OnClick views; unbind clears them.
 * Written by hand in the form of the committed ButterKnife bindings.
 */
public class CompleteProfileExperienceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind. A null value marks the bindings as
   * already cleared.
   */
  private CompleteProfileExperienceFragment target;

  /**
   * This and the four fields below keep the clickable views apart from the fragment's fields, so
   * that unbind can detach their listeners.
   */
  private View tvAddExperienceView;

  private View tvAddMoreExperienceView;

  private View tvDoneView;

  private View tvSkipForNowView;

  private View tvNoExperienceView;

  public CompleteProfileExperienceFragment_ViewBinding(final CompleteProfileExperienceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast for the fragment's field,
    // then kept here and given a listener.
    View view;
    target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experince, "field 'rvExperience'", RecyclerView.class);
    target.rvExampleExperience = Utils.findRequiredViewAsType(source, R.id.rv_example_experience, "field 'rvExampleExperience'", RecyclerView.class);
    // The description names both the field and the method, so the error for a missing view says
    // what depended on it.
    view = Utils.findRequiredView(source, R.id.tv_add_experience, "field 'tvAddExperience' and method 'onViewClick'");
    target.tvAddExperience = Utils.castView(view, R.id.tv_add_experience, "field 'tvAddExperience'", TextView.class);
    tvAddExperienceView = view;
    // DebouncingOnClickListener lets one tap through and drops taps that follow it too quickly, so
    // a double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain fields like this one are only looked up and stored. They get no listener.
    target.tvDragDrop = Utils.findRequiredViewAsType(source, R.id.tv_drag_drop, "field 'tvDragDrop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more_experience, "field 'tvAddMoreExperience' and method 'onViewClick'");
    target.tvAddMoreExperience = Utils.castView(view, R.id.tv_add_more_experience, "field 'tvAddMoreExperience'", TextView.class);
    tvAddMoreExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onViewClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_experience, "field 'tvNoExperience' and method 'onViewClick'");
    target.tvNoExperience = Utils.castView(view, R.id.tv_no_experience, "field 'tvNoExperience'", TextView.class);
    tvNoExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip_for_now, "field 'tvSkipForNow' and method 'onViewClick'");
    target.tvSkipForNow = Utils.castView(view, R.id.tv_skip_for_now, "field 'tvSkipForNow'", TextView.class);
    tvSkipForNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llAddExperience = Utils.findRequiredViewAsType(source, R.id.ll_add_experience, "field 'llAddExperience'", LinearLayout.class);
    target.llExpContainer = Utils.findRequiredViewAsType(source, R.id.ll_exp_container, "field 'llExpContainer'", LinearLayout.class);
    target.llDoneAddMore = Utils.findRequiredViewAsType(source, R.id.ll_done_add_more, "field 'llDoneAddMore'", LinearLayout.class);
    target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
    target.tvTotalExExp = Utils.findRequiredViewAsType(source, R.id.tv_total_ex_exp, "field 'tvTotalExExp'", TextView.class);
    target.expProgressBar = Utils.findRequiredViewAsType(source, R.id.exp_progress_bar, "field 'expProgressBar'", ProgressBar.class);
    target.exExpProgressBar = Utils.findRequiredViewAsType(source, R.id.ex_exp_progress_bar, "field 'exExpProgressBar'", ProgressBar.class);
    target.labelExp = Utils.findRequiredViewAsType(source, R.id.label_exp, "field 'labelExp'", TextView.class);
    target.labelExExp = Utils.findRequiredViewAsType(source, R.id.label_ex_exp, "field 'labelExExp'", TextView.class);
    target.labelSubHeading = Utils.findRequiredViewAsType(source, R.id.label_sub_heading, "field 'labelSubHeading'", TextView.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tvHeading'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteProfileExperienceFragment target = this.target;
    // Calling unbind twice throws rather than touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first so it no longer holds the views. The views kept here
    // stay reachable for listener removal below.
    target.rvExperience = null;
    target.rvExampleExperience = null;
    target.tvAddExperience = null;
    target.tvDragDrop = null;
    target.tvAddMoreExperience = null;
    target.tvDone = null;
    target.tvNoExperience = null;
    target.tvSkipForNow = null;
    target.llAddExperience = null;
    target.llExpContainer = null;
    target.llDoneAddMore = null;
    target.tvTotalExp = null;
    target.tvTotalExExp = null;
    target.expProgressBar = null;
    target.exExpProgressBar = null;
    target.labelExp = null;
    target.labelExExp = null;
    target.labelSubHeading = null;
    target.tvHeading = null;

    // Removing each listener drops the anonymous listener from the view, and with it the reference
    // to the fragment that the listener captured as target.
    tvAddExperienceView.setOnClickListener(null);
    tvAddExperienceView = null;
    tvAddMoreExperienceView.setOnClickListener(null);
    tvAddMoreExperienceView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    tvSkipForNowView.setOnClickListener(null);
    tvSkipForNowView = null;
    tvNoExperienceView.setOnClickListener(null);
    tvNoExperienceView = null;
  }
}
