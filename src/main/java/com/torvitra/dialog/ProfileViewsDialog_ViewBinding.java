/*
 * Binds a ProfileViewsDialog's title, its empty-state group (image, title, subtitle and
 * container), its swipe-refresh layout, its circular progress view and its list. Taps on the close
 * icon go to the dialog's onViewClicked. The close icon has no field on the dialog: it is looked
 * up only for its listener and kept in view7f0a0001 so unbind can remove that listener.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class ProfileViewsDialog_ViewBinding implements Unbinder {
  private ProfileViewsDialog target;

  /**
   * Holds the close icon; no field on the dialog refers to it, so this is the only reference
   * unbind can use.
   */
  private View view7f0a0001;

  public ProfileViewsDialog_ViewBinding(ProfileViewsDialog target) {
    // The dialog's content must already be set; every id below is required and a missing one
    // throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileViewsDialog_ViewBinding(final ProfileViewsDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.rvProfileViews = Utils.findRequiredViewAsType(source, R.id.rv_profile_views, "field 'rvProfileViews'", RecyclerView.class);
    // The description mentions only the method because no field is bound; it appears in the
    // exception text if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0a0001 = view;
    // Debounced: repeated taps before the posted reset runs reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileViewsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled on the first call, so a second unbind throws.
    this.target = null;

    target.tvTitle = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.llNoDataFound = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.rvProfileViews = null;

    // Removing the listener drops its captured reference to the dialog.
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
  }
}
