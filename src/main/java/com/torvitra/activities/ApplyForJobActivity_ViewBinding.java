/*
 * Connects ApplyForJobActivity's layout to its fields and click handler. The constructor finds
 * each required view in the source tree and assigns the four view fields. It attaches a debouncing
 * listener to back, Facebook, login and signup, each forwarding to onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ApplyForJobActivity_ViewBinding implements Unbinder {
  private ApplyForJobActivity target;

  private View ivBackClickView;

  private View rlFbContainerClickView;

  private View tvLoginClickView;

  private View tvSignupClickView;

  public ApplyForJobActivity_ViewBinding(ApplyForJobActivity target) {
    // Uses the window's decor view as the root in which all views are searched.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForJobActivity_ViewBinding(final ApplyForJobActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup fail, with the description string naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not start two sign-ins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFindAJob = Utils.findRequiredViewAsType(source, R.id.tv_find_a_job, "field 'tvFindAJob'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fb_container, "field 'rlFbContainer' and method 'onViewClicked'");
    target.rlFbContainer = Utils.castView(view, R.id.rl_fb_container, "field 'rlFbContainer'", RelativeLayout.class);
    rlFbContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Login and signup have no field; only their views are kept, so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "method 'onViewClicked'");
    tvSignupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyForJobActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvFindAJob = null;
    target.tvDescription = null;
    target.rlFbContainer = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlFbContainerClickView.setOnClickListener(null);
    rlFbContainerClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvSignupClickView.setOnClickListener(null);
    tvSignupClickView = null;
  }
}
