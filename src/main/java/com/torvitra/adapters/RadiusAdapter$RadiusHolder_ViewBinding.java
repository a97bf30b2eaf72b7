/*
 * Connects a RadiusHolder to the views in its row layout and later disconnects them. The
 * constructor looks up the radius text, the checkbox and the enclosing RelativeLayout by id and
 * assigns them to the holder's package-private fields. Clicks on the checkbox and on the layout
 * both go to the holder's onViewClicked. unbind is meant to run once after construction: it nulls
 * those fields and removes both click listeners.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class RadiusAdapter$RadiusHolder_ViewBinding implements Unbinder {
  private RadiusAdapter.RadiusHolder target;

  /**
   * Kept only so unbind can remove the click listener it set on the checkbox.
   */
  private View cbRadiusView;

  /**
   * Kept only so unbind can remove the click listener it set on the row layout.
   */
  private View rlRadiusView;

  @UiThread
  public RadiusAdapter$RadiusHolder_ViewBinding(final RadiusAdapter.RadiusHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvRadius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    // findRequiredView throws, with a message naming the field and method, if the layout has no
    // cb_radius view, so a broken layout fails when the holder is built rather than when the row
    // is tapped.
    view = Utils.findRequiredView(source, R.id.cb_radius, "field 'cbRadius' and method 'onViewClicked'");
    target.cbRadius = Utils.castView(view, R.id.cb_radius, "field 'cbRadius'", CheckBox.class);
    cbRadiusView = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_radius, "field 'rlRadius' and method 'onViewClicked'");
    target.rlRadius = Utils.castView(view, R.id.rl_radius, "field 'rlRadius'", RelativeLayout.class);
    rlRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadiusAdapter.RadiusHolder target = this.target;
    // A second call finds target already null and throws, so the listener fields below are never
    // dereferenced after they were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRadius = null;
    target.cbRadius = null;
    target.rlRadius = null;

    cbRadiusView.setOnClickListener(null);
    cbRadiusView = null;
    rlRadiusView.setOnClickListener(null);
    rlRadiusView = null;
  }
}
