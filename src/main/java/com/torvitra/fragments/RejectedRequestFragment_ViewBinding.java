/*
 * Attaches a RejectedRequestFragment to its inflated layout. The constructor looks up each of the
 * seven required views under source by id, checks its type and stores it in the fragment's
 * matching field, and unbind sets those fields back to null. No click listeners are attached here.
 * A missing id or a wrong view type makes the constructor throw, and a second call to unbind
 * throws because the first call clears target.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class RejectedRequestFragment_ViewBinding implements Unbinder {
  private RejectedRequestFragment target;

  public RejectedRequestFragment_ViewBinding(RejectedRequestFragment target, View source) {
    this.target = target;

    target.rvShortlised = Utils.findRequiredViewAsType(source, R.id.rv_shortlised, "field 'rvShortlised'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RejectedRequestFragment target = this.target;
    // target doubles as the marker that the bindings are live. Clearing it before the fields makes
    // a repeated unbind fail here rather than touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShortlised = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
  }
}
