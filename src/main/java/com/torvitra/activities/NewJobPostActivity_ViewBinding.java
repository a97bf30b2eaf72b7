/*
 * Binds NewJobPostActivity's annotated view fields to views found in a source view. It also wires
 * the back arrow's click to onViewClicked. unbind clears those fields and the click listener, and
 * may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;
import com.kofigyan.stateprogressbar.StateProgressBar;

public class NewJobPostActivity_ViewBinding implements Unbinder {
  private NewJobPostActivity target;

  /**
   * Holds the back-arrow view so unbind can detach its listener.
   */
  private View view7f090297;

  /**
   * Uses the window's decor view as the root, so every bound id is searched in the whole window.
   */
  public NewJobPostActivity_ViewBinding(NewJobPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewJobPostActivity_ViewBinding(final NewJobPostActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The plain view is kept because it also gets the click listener. It is then cast separately
    // for the ivBack field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090297 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls onViewClicked, and so
    // onBackPressed, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.stateProgressBar = Utils.findRequiredViewAsType(source, R.id.state_progress_bar, "field 'stateProgressBar'", StateProgressBar.class);
  }

  @Override
  public void unbind() {
    NewJobPostActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rlToolbar = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvSkip = null;
    target.stateProgressBar = null;

    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
