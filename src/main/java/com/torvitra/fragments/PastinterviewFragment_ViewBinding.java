/*
 * Binds a past-interview fragment's layout views to the fragment's fields and routes clicks on
 * four of them to its onViewClicked. The constructor looks up twelve required views in the source
 * hierarchy by id. It casts the ones whose fields are typed, and keeps its own reference to each
 * clickable view. unbind then nulls those fields and detaches the listeners. The fragment must
 * have all twelve ids in its layout, and unbind may run only once per binding.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class PastinterviewFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private PastinterviewFragment target;

  /**
   * These four click-view references are held apart from the fragment's fields, so unbind can
   * still detach each listener after those fields are nulled.
   */
  private View tvUpcomingClickView;

  private View vlUpcomingClickView;

  private View tvPastClickView;

  private View vlPastClickView;

  public PastinterviewFragment_ViewBinding(final PastinterviewFragment target, View source) {
    this.target = target;

    View view;
    target.rvShortlised = Utils.findRequiredViewAsType(source, R.id.rv_shortlised, "field 'rvShortlised'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both, so a
    // missing-view error tells which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_upcoming, "field 'tvUpcoming' and method 'onViewClicked'");
    target.tvUpcoming = Utils.castView(view, R.id.tv_upcoming, "field 'tvUpcoming'", TextView.class);
    tvUpcomingClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once. All four views share that method, which must
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vl_upcoming, "field 'vlUpcoming' and method 'onViewClicked'");
    // vlUpcoming is a plain View field, so no cast is needed, unlike tvUpcoming above.
    target.vlUpcoming = view;
    vlUpcomingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_past, "field 'tvPast' and method 'onViewClicked'");
    target.tvPast = Utils.castView(view, R.id.tv_past, "field 'tvPast'", TextView.class);
    tvPastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vl_past, "field 'vlPast' and method 'onViewClicked'");
    target.vlPast = view;
    vlPastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llUpcomingPast is bound without a click listener, so unbind only nulls its field.
    target.llUpcomingPast = Utils.findRequiredViewAsType(source, R.id.ll_upcoming_past, "field 'llUpcomingPast'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PastinterviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the guard above.
    this.target = null;

    target.rvShortlised = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvUpcoming = null;
    target.vlUpcoming = null;
    target.tvPast = null;
    target.vlPast = null;
    target.llUpcomingPast = null;

    // Detaching each listener drops the anonymous class that captured target, so the views stop
    // holding a reference to the fragment.
    tvUpcomingClickView.setOnClickListener(null);
    tvUpcomingClickView = null;
    vlUpcomingClickView.setOnClickListener(null);
    vlUpcomingClickView = null;
    tvPastClickView.setOnClickListener(null);
    tvPastClickView = null;
    vlPastClickView.setOnClickListener(null);
    vlPastClickView = null;
  }
}
