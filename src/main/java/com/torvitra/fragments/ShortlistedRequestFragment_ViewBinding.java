/*
 * Binds eleven views of the shortlisted-request fragment's layout to its fields. Taps on three of
 * them (the button, the select-all card and the select-all checkbox) go to the fragment's single
 * onViewClicked, which receives the tapped view and must tell the three apart itself. This binder
 * also keeps the three clickable views so that unbind() can detach their listeners after it nulls
 * the fragment's fields.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class ShortlistedRequestFragment_ViewBinding implements Unbinder {
    private ShortlistedRequestFragment target;

    /**
     * These references to the clickable views are kept here so that unbind() can still reach them
     * to remove listeners after the fragment's own fields are set to null.
     */
    private View tvButtonView;
    private View cvSelectAllView;
    private View cbSelectAllView;

    public ShortlistedRequestFragment_ViewBinding(final ShortlistedRequestFragment target, View source) {
        this.target = target;

        target.rvShortlised = Utils.findRequiredViewAsType(source, R.id.rv_shortlised, "field 'rvShortlised'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
        target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
        target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
        View view;
        // The description string names both the field and the handler, so a missing view reports
        // which binding failed. castView then checks the type on its own and throws if the view is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        tvButtonView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_select_all, "field 'cvSelectAll' and method 'onViewClicked'");
        target.cvSelectAll = Utils.castView(view, R.id.cv_select_all, "field 'cvSelectAll'", RelativeLayout.class);
        cvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
        // A tap on the checkbox and a tap on the select-all card both reach the same
        // onViewClicked, and each passes its own view as p0.
        target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
        cbSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShortlistedRequestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShortlised = null;
        target.swipeRefreshLayout = null;
        target.progressBar = null;
        target.llNoDataFound = null;
        target.ivNoData = null;
        target.tvNoDataTitle = null;
        target.tvNoDataSubtitle = null;
        target.tvButton = null;
        target.cvSelectAll = null;
        target.cbSelectAll = null;
        target.rvFilter = null;

        // Removing the listeners stops a late tap from calling onViewClicked on a fragment whose
        // view fields are now null.
        tvButtonView.setOnClickListener(null);
        tvButtonView = null;
        cvSelectAllView.setOnClickListener(null);
        cvSelectAllView = null;
        cbSelectAllView.setOnClickListener(null);
        cbSelectAllView = null;
    }
}
