/*
 * Connects AgeTypeActivity's views to its fields and its click handler, then undoes that in
 * unbind. The constructor searches a root view for each required id, fills six of the activity's
 * view fields, and routes clicks from six views (apply, back, both age rows, reset, select all) to
 * the activity's onViewClicked. unbind clears the same fields and listeners, and it can run only
 * once per binding.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class AgeTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a later unbind call is
   * detected.
   */
  private AgeTypeActivity target;

  /**
   * Click sources are kept here as well as on the activity because back, both rows, reset and
   * select all have no activity field, and unbind must still reach them to detach their listeners.
   */
  private View ivBackView;

  private View rlOverAgeView;

  private View rlUnderAgeView;

  private View tvResetView;

  private View tvSelectAllView;

  private View tvApplyView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set. Otherwise the required lookups below find nothing and throw.
   */
  public AgeTypeActivity_ViewBinding(AgeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgeTypeActivity_ViewBinding(final AgeTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout change therefore fails here at bind time
    // rather than as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbUnderAge = Utils.findRequiredViewAsType(source, R.id.cb_under_age, "field 'cbUnderAge'", CheckBox.class);
    target.tvUnderAge = Utils.findRequiredViewAsType(source, R.id.tv_under_age, "field 'tvUnderAge'", TextView.class);
    target.cbOverAge = Utils.findRequiredViewAsType(source, R.id.cb_over_age, "field 'cbOverAge'", CheckBox.class);
    target.tvOverAge = Utils.findRequiredViewAsType(source, R.id.tv_over_age, "field 'tvOverAge'", TextView.class);
    // tv_apply is both a field and a click source, so it is looked up once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has run
    // the re-enable posted by the previous click, on this or any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is kept on the activity for this one; the handler receives the clicked view itself
    // as its argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_over_age, "method 'onViewClicked'");
    rlOverAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_under_age, "method 'onViewClicked'");
    rlUnderAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgeTypeActivity target = this.target;
    // Any unbind after the first one throws here instead of failing later on the already-cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above trips on any later call, even if a step
    // below throws.
    this.target = null;

    target.tvTitle = null;
    target.cbUnderAge = null;
    target.tvUnderAge = null;
    target.cbOverAge = null;
    target.tvOverAge = null;
    target.tvApply = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture the
    // activity, so leaving them on views would keep it reachable through those views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlOverAgeView.setOnClickListener(null);
    rlOverAgeView = null;
    rlUnderAgeView.setOnClickListener(null);
    rlUnderAgeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
