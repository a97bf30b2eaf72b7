/*
 * Connects a FilterHolder to its row views: the constructor finds the filter label and the cross
 * icon in the source view, stores them on the holder, and sends cross-icon clicks to the holder's
 * onViewClicked. unbind undoes this once.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ActiveFilterAdapter$FilterHolder_ViewBinding implements Unbinder {
  private ActiveFilterAdapter.FilterHolder target;

  private View ivCrossView;

  @UiThread
  public ActiveFilterAdapter$FilterHolder_ViewBinding(final ActiveFilterAdapter.FilterHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    // The cross view is kept here so unbind can still detach its click listener after the holder's
    // field is cleared.
    ivCrossView = view;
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
    ActiveFilterAdapter.FilterHolder target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.ivCross = null;

    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
  }
}
