/*
 * Binds the activity's views and click handlers: each required view is looked up under the given
 * root, cast to its field type and stored on the activity, and a missing view fails with an
 * exception that names the field. Five views get a debouncing click listener that forwards to
 * onViewClicked. Those five views are also kept here so unbind can detach their listeners and drop
 * every reference.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;
import com.torvitra.custom_views.CircleOverlayView;

public class NewLocationSearchActivity_ViewBinding implements Unbinder {
  private NewLocationSearchActivity target;

  private View etSearchView;

  private View ivCloseView;

  private View tvSearchView;

  private View ivCrossSearchView;

  private View rlSearchView;

  @UiThread
  public NewLocationSearchActivity_ViewBinding(NewLocationSearchActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLocationSearchActivity_ViewBinding(final NewLocationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The search field is both a bound field and a click target, so it is also kept in
    // etSearchView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_search_social_feed, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.tv_search_social_feed, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // The debouncing listener ignores rapid repeat taps before passing the view on, so
    // onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_close, "field 'ivCross'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only assigned to the activity; no reference to them is kept
    // here.
    target.circleOverlayView = Utils.findRequiredViewAsType(source, R.id.CircleOverlayView, "field 'circleOverlayView'", CircleOverlayView.class);
    target.rvPlace = Utils.findRequiredViewAsType(source, R.id.rv_place, "field 'rvPlace'", RecyclerView.class);
    target.civCurrentLocation = Utils.findRequiredView(source, R.id.civ_current_location, "field 'civCurrentLocation'");
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_search, "field 'tvDone'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMarker = Utils.findRequiredViewAsType(source, R.id.iv_marker, "field 'ivMarker'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_cross_search, "field 'ivCrossSearch' and method 'onViewClicked'");
    target.ivCrossSearch = Utils.castView(view, R.id.iv_cross_search, "field 'ivCrossSearch'", ImageView.class);
    ivCrossSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    target.tvSelectLocation = Utils.findRequiredViewAsType(source, R.id.tv_select_a_location, "field 'tvSelectLocation'", TextView.class);
    // rl_search has no field on the activity; it is bound only as a click target.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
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
    NewLocationSearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets its views be released after unbinding.
    target.etSearch = null;
    target.ivCross = null;
    target.circleOverlayView = null;
    target.rvPlace = null;
    target.civCurrentLocation = null;
    target.tvDone = null;
    target.ivMarker = null;
    target.ivCrossSearch = null;
    target.cvSearch = null;
    target.tvSelectLocation = null;

    // Listeners are removed so the detached views no longer call into the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivCrossSearchView.setOnClickListener(null);
    ivCrossSearchView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
