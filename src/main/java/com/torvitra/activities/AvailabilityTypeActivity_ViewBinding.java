/*
 * Binds the views of an availability-type screen to fields of an AvailabilityTypeActivity and
 * sends clicks from six views to its single onViewClicked(View) handler, which tells the sources
 * apart by the view passed in. The constructor looks up every view once. unbind() may then be
 * called at most once to drop those references and listeners. The target's view fields are
 * assigned directly, so they cannot be private.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class AvailabilityTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(). A null value is how a second unbind() call is detected.
     */
    private AvailabilityTypeActivity target;

    /**
     * Views with a click listener are also kept here. unbind() nulls the target fields before it
     * detaches listeners, so it still needs these references.
     */
    private View tvApplyView;
    private View ivBackView;
    private View tvResetView;
    private View tvSelectAllView;
    private View rlParttimeView;
    private View rlFulltimeView;

    public AvailabilityTypeActivity_ViewBinding(AvailabilityTypeActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set. Otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public AvailabilityTypeActivity_ViewBinding(final AvailabilityTypeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception thrown when the id is absent from
        // the layout. castView then checks that the found view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
        tvApplyView = view;
        // Each listener captures the final target. DebouncingOnClickListener ignores a further
        // click arriving in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPartTime = Utils.findRequiredViewAsType(source, R.id.tv_part_time, "field 'tvPartTime'", TextView.class);
        target.tvFullTime = Utils.findRequiredViewAsType(source, R.id.tv_full_time, "field 'tvFullTime'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.cbParttime = Utils.findRequiredViewAsType(source, R.id.cb_parttime, "field 'cbParttime'", CheckBox.class);
        target.cbFulltime = Utils.findRequiredViewAsType(source, R.id.cb_fulltime, "field 'cbFulltime'", CheckBox.class);
        // Back, reset, select-all and the two row containers have no target field; only their
        // listener is bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_parttime, "method 'onViewClicked'");
        rlParttimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fulltime, "method 'onViewClicked'");
        rlFulltimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AvailabilityTypeActivity target = this.target;
        // A second unbind() throws instead of repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvApply = null;
        target.tvPartTime = null;
        target.tvFullTime = null;
        target.tvTitle = null;
        target.cbParttime = null;
        target.cbFulltime = null;

        // Removing each listener drops the anonymous object, and with it its captured reference to
        // the activity, from the view.
        tvApplyView.setOnClickListener(null);
        tvApplyView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        rlParttimeView.setOnClickListener(null);
        rlParttimeView = null;
        rlFulltimeView.setOnClickListener(null);
        rlFulltimeView = null;
    }
}
