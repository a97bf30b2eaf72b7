/*
 * Wires SmartOutReachActivity's views. The constructor looks up three required views in the given
 * root, stores them in the activity's fields, and routes taps on the login text and the cross icon
 * to the activity's onClick through debouncing listeners. unbind reverses this once, nulling the
 * fields and removing both listeners; a second call throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SmartOutReachActivity_ViewBinding implements Unbinder {
  private SmartOutReachActivity target;

  private View viewTvLogin;

  private View viewIvCrossSmart;

  public SmartOutReachActivity_ViewBinding(SmartOutReachActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SmartOutReachActivity_ViewBinding(final SmartOutReachActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // Kept privately so unbind can still remove the listener after the target's field has been
    // nulled.
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross_smart, "field 'ivCross' and method 'onClick'");
    target.ivCross = Utils.castView(view, R.id.iv_cross_smart, "field 'ivCross'", ImageView.class);
    viewIvCrossSmart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.iv_source, "field 'ivSource'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmartOutReachActivity target = this.target;
    // target is cleared right after this check, which makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.ivCross = null;
    target.ivSource = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvCrossSmart.setOnClickListener(null);
    viewIvCrossSmart = null;
  }
}
