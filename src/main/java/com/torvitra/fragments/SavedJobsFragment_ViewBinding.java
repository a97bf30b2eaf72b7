/*
 * Looks up nine required views by id in the root view given to the constructor and stores each one
 * in a matching field of the saved-jobs fragment. unbind() sets those same fields back to null.
 * The constructor must run against the inflated layout before the fragment reads these fields, and
 * unbind() works only once: a second call throws.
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

public class SavedJobsFragment_ViewBinding implements Unbinder {
    private SavedJobsFragment target;

    /**
     * Each lookup throws IllegalStateException naming the field when the id is absent or the view
     * has a different type. A layout that lacks any of these views therefore fails here, not later
     * with a null field.
     */
    public SavedJobsFragment_ViewBinding(SavedJobsFragment target, View source) {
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
        SavedJobsFragment target = this.target;
        // Clearing this.target before the fields makes unbind one-shot, so a repeated call sees
        // null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
