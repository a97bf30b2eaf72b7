/*
 * Binds the views of an inflated layout onto fields of an UpcomingInterviewFragment and sends
 * clicks on four of them to the fragment's single onViewClicked handler. The constructor looks up
 * each view by id in source and assigns it to the target's field. It also keeps its own references
 * to the four clickable views. unbind reverses this by clearing the target's fields and removing
 * the listeners. It may run only once per binding, because the first call nulls the target
 * reference.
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

public class UpcomingInterviewFragment_ViewBinding implements Unbinder {
  private UpcomingInterviewFragment target;

  /**
   * Held only so unbind can detach the click listeners; the target's own fields are cleared
   * separately.
   */
  private View tvUpcomingView;
  private View vlUpcomingView;
  private View tvPastView;
  private View vlPastView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes Butter Knife throw
   * with the quoted field description. The layout must therefore contain all twelve ids.
   */
  public UpcomingInterviewFragment_ViewBinding(final UpcomingInterviewFragment target, View source) {
    this.target = target;

    View view;
    target.rvShortlised = Utils.findRequiredViewAsType(source, R.id.rv_shortlised, "field 'rvShortlised'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    // findRequiredView followed by castView is used because this view is both a typed field and a
    // click source; the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_upcoming, "field 'tvUpcoming' and method 'onViewClicked'");
    target.tvUpcoming = Utils.castView(view, R.id.tv_upcoming, "field 'tvUpcoming'", TextView.class);
    tvUpcomingView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so one
    // handler can serve all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vlUpcoming is stored as a plain View, so unlike tvUpcoming it needs no cast.
    view = Utils.findRequiredView(source, R.id.vl_upcoming, "field 'vlUpcoming' and method 'onViewClicked'");
    target.vlUpcoming = view;
    vlUpcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_past, "field 'tvPast' and method 'onViewClicked'");
    target.tvPast = Utils.castView(view, R.id.tv_past, "field 'tvPast'", TextView.class);
    tvPastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vl_past, "field 'vlPast' and method 'onViewClicked'");
    target.vlPast = view;
    vlPastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUpcomingPast = Utils.findRequiredViewAsType(source, R.id.ll_upcoming_past, "field 'llUpcomingPast'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpcomingInterviewFragment target = this.target;
    // A second unbind call fails here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous listeners' captured reference to the fragment, so
    // the views no longer hold it.
    tvUpcomingView.setOnClickListener(null);
    tvUpcomingView = null;
    vlUpcomingView.setOnClickListener(null);
    vlUpcomingView = null;
    tvPastView.setOnClickListener(null);
    tvPastView = null;
    vlPastView.setOnClickListener(null);
    vlPastView = null;
  }
}
