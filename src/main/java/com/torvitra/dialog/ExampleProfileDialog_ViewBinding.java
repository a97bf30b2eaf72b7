/*
 * Binds ExampleProfileDialog's view fields and its close-icon handler to views found under a root
 * view, and unbind undoes this. Each required lookup fails if its id is absent from the layout, so
 * the dialog's content view must already hold all these ids.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ExampleProfileDialog_ViewBinding implements Unbinder {
    private ExampleProfileDialog target;

    private View ivCloseView;

    public ExampleProfileDialog_ViewBinding(ExampleProfileDialog target) {
        // Uses the dialog window's decor view as the root, so setContentView must have run before
        // this.
        this(target, target.getWindow().getDecorView());
    }

    public ExampleProfileDialog_ViewBinding(final ExampleProfileDialog target, View source) {
        this.target = target;

        target.rvExperience = Utils.findRequiredViewAsType(source, R.id.rv_experience, "field 'rvExperience'", RecyclerView.class);
        target.tvTotalExp = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExp'", TextView.class);
        target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
        target.experienceProgressBar = Utils.findRequiredViewAsType(source, R.id.experience_progress_bar, "field 'experienceProgressBar'", ProgressBar.class);
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // The debouncing listener drops a click that follows another too closely, then forwards it
        // to onViewClicked.
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExampleProfileDialog target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExperience = null;
        target.tvTotalExp = null;
        target.ivProfilePic = null;
        target.experienceProgressBar = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

    }
}
