/*
 * Binds PackagePurchasedActivity's views from a root view into its fields and sends back-button
 * clicks to onViewClicked. Only iv_back gets a debounced click listener; the other ten views are
 * looked up and assigned with no listener. unbind() clears all eleven fields and detaches that one
 * listener, and may be called only once.
 */
package com.torvitra.activities;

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

public class PackagePurchasedActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(); a null value makes a second call throw.
   */
  private PackagePurchasedActivity target;

  /**
   * Kept only so unbind() can detach the back button's listener, which holds the activity.
   */
  private View view7f090297;

  public PackagePurchasedActivity_ViewBinding(PackagePurchasedActivity target) {
    // Uses the activity's decor view as the root, so every id must be present in the activity's
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public PackagePurchasedActivity_ViewBinding(final PackagePurchasedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup fails with an exception naming the field when the layout lacks the id or the
    // view has another type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // ivFilter is bound here but gets no click listener.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.rvPurchaseHistory = Utils.findRequiredViewAsType(source, R.id.rv_purchase_history, "field 'rvPurchaseHistory'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.tvStars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tvStars'", TextView.class);
  }

  @Override
  public void unbind() {
    PackagePurchasedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared at once, and the local copy is used to reset the activity's fields.
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivFilter = null;
    target.rvPurchaseHistory = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvStars = null;

    // Detaching the listener releases the activity reference it captured from the constructor's
    // parameter.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
