/*
 * Connects a JobsListAdapter.ViewHolder to its row views. The constructor finds three required
 * views in the source layout, casts each one into a field on the holder, and attaches a debouncing
 * click listener that forwards to the holder's onViewClicked. unbind reverses this by clearing the
 * fields and listeners, and it can succeed only once per binding.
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

public class JobsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the guard against a second unbind.
   */
  private JobsListAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvJobNameView;

  private View ivCategoryView;

  private View rootViewView;

  public JobsListAdapter$ViewHolder_ViewBinding(final JobsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName' and method 'onViewClicked'");
    target.tvJobName = Utils.castView(view, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    tvJobNameView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run
    // onViewClicked twice in a row.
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
    JobsListAdapter.ViewHolder target = this.target;
    // A second call to unbind reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobName = null;
    target.ivCategory = null;
    target.rootView = null;

    // Removing the listeners stops the views from keeping a reference back to the holder.
    tvJobNameView.setOnClickListener(null);
    tvJobNameView = null;
    ivCategoryView.setOnClickListener(null);
    ivCategoryView = null;
    rootViewView.setOnClickListener(null);
    rootViewView = null;
  }
}
