/*
 * Binds six text views from a dialog's layout to the target dialog's fields and sends every click
 * on them to the target's single onViewClicked handler, which tells them apart by view id. The
 * one-argument constructor searches the dialog window's decor view, so the lookups only succeed
 * once the dialog's layout is in place. Each bound view is also kept in a private field so unbind
 * can detach its listener after clearing the target's fields. unbind works once per binding.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SelectOptionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  private SelectOptionDialog target;

  private View optionOneView;

  private View optionTwoView;

  private View cancelView;

  private View optionThreeView;

  private View optionFourView;

  private View optionFiveView;

  public SelectOptionDialog_ViewBinding(SelectOptionDialog target) {
    // The decor view is the window's root, so every id in the dialog's content is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectOptionDialog_ViewBinding(final SelectOptionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted description goes into that
    // error so the failing field and method can be named.
    view = Utils.findRequiredView(source, R.id.tv_option_one, "field 'tvOptionOne' and method 'onViewClicked'");
    target.tvOptionOne = Utils.castView(view, R.id.tv_option_one, "field 'tvOptionOne'", TextView.class);
    optionOneView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach the handler; the five
    // blocks below repeat this pattern for their own ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option_two, "field 'tvOptionTwo' and method 'onViewClicked'");
    target.tvOptionTwo = Utils.castView(view, R.id.tv_option_two, "field 'tvOptionTwo'", TextView.class);
    optionTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option_three, "field 'tvOptionThree' and method 'onViewClicked'");
    target.tvOptionThree = Utils.castView(view, R.id.tv_option_three, "field 'tvOptionThree'", TextView.class);
    optionThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option_four, "field 'tvOptionFour' and method 'onViewClicked'");
    target.tvOptionFour = Utils.castView(view, R.id.tv_option_four, "field 'tvOptionFour'", TextView.class);
    optionFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_option_five, "field 'tvOptionFive' and method 'onViewClicked'");
    target.tvOptionFive = Utils.castView(view, R.id.tv_option_five, "field 'tvOptionFive'", TextView.class);
    optionFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectOptionDialog target = this.target;
    // Throws instead of returning so a second unbind is reported rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOptionOne = null;
    target.tvOptionTwo = null;
    target.tvCancel = null;
    target.tvOptionThree = null;
    target.tvOptionFour = null;
    target.tvOptionFive = null;

    // The anonymous listeners capture the target, so removing them stops the views from keeping
    // the dialog reachable.
    optionOneView.setOnClickListener(null);
    optionOneView = null;
    optionTwoView.setOnClickListener(null);
    optionTwoView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    optionThreeView.setOnClickListener(null);
    optionThreeView = null;
    optionFourView.setOnClickListener(null);
    optionFourView = null;
    optionFiveView.setOnClickListener(null);
    optionFiveView = null;
  }
}
