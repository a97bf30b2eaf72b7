/*
 * Connects the views of an inflated ExpiredRequestFragment layout to that fragment's fields and
 * later releases them. The constructor stores the fragment, then looks up seven required views by
 * id and class and writes each into the matching field. unbind clears the stored target before
 * nulling those fields, so a second call finds no target and throws IllegalStateException.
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

public class ExpiredRequestFragment_ViewBinding implements Unbinder {
  private ExpiredRequestFragment target;

  public ExpiredRequestFragment_ViewBinding(ExpiredRequestFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted string names the field in that error.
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
    ExpiredRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes any later unbind call fail the check
    // above instead of nulling the fields again.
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
