/*
 * Binds SocialFeedsNotificationActivity's thirteen fields to views under the given root. Taps on
 * the back arrow, the filter icon and the skip text go to the activity's onViewClicked through
 * debouncing listeners. Those three clickable views are also kept privately, so unbind can take
 * their listeners off after it has nulled the activity's fields. unbind works once; a second call
 * throws because the target reference is cleared first.
 */
package com.torvitra.activities;

import android.view.View;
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

public class SocialFeedsNotificationActivity_ViewBinding implements Unbinder {
  private SocialFeedsNotificationActivity target;

  private View ivBackView;

  private View ivFilterView;

  private View tvSkipView;

  public SocialFeedsNotificationActivity_ViewBinding(SocialFeedsNotificationActivity target) {
    // Binds against the decor view, so the activity's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SocialFeedsNotificationActivity_ViewBinding(final SocialFeedsNotificationActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error thrown
    // when the id cannot be found under the root.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    // progressBar is typed as CircularProgressView, so the view with id progress_bar must be that
    // class or binding throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rv_notification, "field 'rvNotification'", RecyclerView.class);
    target.rlRootlayout = Utils.findRequiredViewAsType(source, R.id.rl_rootlayout, "field 'rlRootlayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    // The field rlToolbar is bound to the view whose id is rl_header.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlToolbar'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SocialFeedsNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.ivBack = null;
    target.ivFilter = null;
    target.ivNoData = null;
    target.llNoDataFound = null;
    target.progressBar = null;
    target.rvNotification = null;
    target.rlRootlayout = null;
    target.tvSkip = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.rlToolbar = null;
    target.tvToolbarTitle = null;
    target.swipeRefreshLayout = null;

    // Only the three clickable views were given listeners, so only they are detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
