/*
 * Binds WelcomeActivity's three text fields and attaches click listeners to seven views, all of
 * which call the activity's single onClick(View). Each listener passes on the tapped view, so
 * onClick can tell the sources apart by id. Only tv_get_job and tv_hire_staff get both a field and
 * a listener. tv_terms gets only a field, and the other five views get only a listener. Each view
 * with a listener is kept in its own private field so unbind can detach it.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Each of these seven fields holds one view that has a listener, and is used only by unbind.
   */
  private View view7f0906ab;

  private View view7f0906b1;

  private View view7f090639;

  private View view7f090139;

  private View view7f090503;

  private View view7f0903af;

  private View view7f0903ad;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_get_job, "field 'tvGetJob' and method 'onClick'");
    target.tvGetJob = Utils.castView(view, R.id.tv_get_job, "field 'tvGetJob'", TextView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so the shared handler can branch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hire_staff, "field 'tvHireStaff' and method 'onClick'");
    target.tvHireStaff = Utils.castView(view, R.id.tv_hire_staff, "field 'tvHireStaff'", TextView.class);
    view7f0906b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTerms is bound for use in the activity but gets no click listener here.
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tv_terms, "field 'tvTerms'", TextView.class);
    // These five views get listeners but no activity field, so they are kept only in the private
    // fields above.
    view = Utils.findRequiredView(source, R.id.tv_business, "method 'onClick'");
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_get_a_job, "method 'onClick'");
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rootlayout, "method 'onClick'");
    view7f090503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hire_staff, "method 'onClick'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_get_job, "method 'onClick'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetJob = null;
    target.tvHireStaff = null;
    target.tvTerms = null;

    // Every listener is detached so none of the seven views can call onClick once the activity is
    // unbound.
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f090503.setOnClickListener(null);
    view7f090503 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
  }
}
