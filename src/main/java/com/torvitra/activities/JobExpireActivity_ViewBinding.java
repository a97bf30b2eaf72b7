/*
 * Binds JobExpireActivity's back arrow and toolbar title, and routes taps on the back arrow and on
 * tv_apply to the activity's onViewClicked through debouncing listeners. Any missing or mistyped
 * id makes the constructor throw. unbind nulls the two fields, detaches both listeners and throws
 * if called twice.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class JobExpireActivity_ViewBinding implements Unbinder {
  private JobExpireActivity target;

  private View ivBackView;

  private View tvApplyView;

  public JobExpireActivity_ViewBinding(JobExpireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobExpireActivity_ViewBinding(final JobExpireActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // tv_apply has no activity field, only the click, so tvApplyView is the only reference unbind
    // can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobExpireActivity target = this.target;
    // Clearing target marks the binding as used, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
