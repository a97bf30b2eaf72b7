/*
 * Binds a pending-request fragment's layout views to the fragment's fields and sends clicks on
 * three of them to its onViewClicked. The constructor resolves eleven required views by id and
 * casts each one to its field's type. It keeps a private reference to each clickable view. unbind
 * nulls the fragment's fields and removes those listeners. unbind can run only once, because a
 * second call finds target already cleared and throws.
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

public class PendingRequestFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. It becomes null in unbind, and that null marks the binding as
   * spent.
   */
  private PendingRequestFragment target;

  /**
   * These three click-view references outlive the fragment's nulled fields, so unbind can still
   * reach each view to remove its listener.
   */
  private View tvButtonClickView;

  private View cvSelectAllClickView;

  private View cbSelectAllClickView;

  public PendingRequestFragment_ViewBinding(final PendingRequestFragment target, View source) {
    this.target = target;

    View view;
    target.rvShortlised = Utils.findRequiredViewAsType(source, R.id.rv_shortlised, "field 'rvShortlised'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    // The same view object becomes both the tvButton field and a click source. If the id is
    // absent, the lookup fails with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    tvButtonClickView = view;
    // The debouncing listener swallows clicks that arrive before the main thread re-enables it.
    // The three views call the same onViewClicked, which has to branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvFilter is bound between the clickable views but gets no listener, so unbind only nulls it.
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_select_all, "field 'cvSelectAll' and method 'onViewClicked'");
    target.cvSelectAll = Utils.castView(view, R.id.cv_select_all, "field 'cvSelectAll'", RelativeLayout.class);
    cvSelectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cbSelectAll is a CheckBox, so a click toggles its checked state as usual. Its click listener
    // also calls onViewClicked, like the select-all row.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    cbSelectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PendingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeat unbind into the exception above.
    this.target = null;

    target.rvShortlised = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvButton = null;
    target.rvFilter = null;
    target.cvSelectAll = null;
    target.cbSelectAll = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the fragment alive.
    tvButtonClickView.setOnClickListener(null);
    tvButtonClickView = null;
    cvSelectAllClickView.setOnClickListener(null);
    cvSelectAllClickView = null;
    cbSelectAllClickView.setOnClickListener(null);
    cbSelectAllClickView = null;
  }
}
