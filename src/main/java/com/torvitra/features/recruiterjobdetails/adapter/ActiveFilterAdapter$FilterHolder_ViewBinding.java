/*
 * Wires a filter chip row's views into its holder. The constructor finds the text view and cross
 * image in the row, stores them in the holder's fields, and gives the cross a debounced click
 * listener that calls the holder's onViewClicked. Calling unbind undoes all of this.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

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
    // The cross view is kept here so that unbind can still remove its click listener after the
    // holder's field has been set to null.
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
    // Unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.ivCross = null;

    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
  }
}
