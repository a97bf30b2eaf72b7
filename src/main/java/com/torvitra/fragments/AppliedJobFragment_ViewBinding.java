/*
 * Binds nine views of the applied-jobs screen into the fragment's fields from a given root view,
 * and clears them in unbind. The views are a search box, a list, a pull-to-refresh layout, a
 * progress spinner, an empty-state block with an image and two texts, and a cross icon. No click
 * handlers are attached here, so unbind only has fields to null.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class AppliedJobFragment_ViewBinding implements Unbinder {
  private AppliedJobFragment target;

  /**
   * source is the layout root to search. Each lookup throws IllegalStateException, naming the
   * quoted field, if the id is missing or the view has another type, so a layout change fails here
   * at bind time rather than later.
   */
  public AppliedJobFragment_ViewBinding(AppliedJobFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppliedJobFragment target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view tree alive. The fragment
    // must not use these fields again until a new binding runs.
    target.etSearch = null;
    target.rvSearch = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.ivCross = null;
  }
}
