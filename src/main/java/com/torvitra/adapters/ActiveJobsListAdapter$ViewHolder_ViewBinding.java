/*
 * Connects the three views of an active-job row holder to its fields and sends clicks on any of
 * them to the holder's one click handler. The constructor finds each view by id in the row view
 * and casts it into the holder's field. It keeps its own reference to that view and attaches a
 * click listener that calls onViewClicked. unbind clears the holder fields and detaches the
 * listeners through those kept references. It may run only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ActiveJobsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ActiveJobsListAdapter.ViewHolder target;

    /**
     * Kept separately from the holder's fields so unbind can still reach each view to remove its
     * listener after the holder fields are nulled.
     */
    private View tvJobNameView;
    private View ivCategoryView;
    private View rootViewView;

    public ActiveJobsListAdapter$ViewHolder_ViewBinding(final ActiveJobsListAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws if the row layout has no view with this id; the description string only names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName' and method 'onViewClicked'");
        target.tvJobName = Utils.castView(view, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        tvJobNameView = view;
        // ButterKnife's debouncing listener filters out rapid repeat clicks, so one tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_category, "field 'ivCategory' and method 'onViewClicked'");
        target.ivCategory = Utils.castView(view, R.id.iv_category, "field 'ivCategory'", ImageView.class);
        ivCategoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onViewClicked'");
        target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
        rootViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActiveJobsListAdapter.ViewHolder target = this.target;
        // A second unbind call throws instead of failing on the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJobName = null;
        target.ivCategory = null;
        target.rootView = null;

        // Removing the listener drops the view's reference to the anonymous listener, which
        // captures the holder.
        tvJobNameView.setOnClickListener(null);
        tvJobNameView = null;
        ivCategoryView.setOnClickListener(null);
        ivCategoryView = null;
        rootViewView.setOnClickListener(null);
        rootViewView = null;
    }
}
