/*
 * Fills ViewReferenceActivity's view fields by looking up each id under a root view, checking the
 * found view's type against the field's type. It also routes taps on tv_login to the activity's
 * onViewClicked through a listener that filters rapid repeat taps. The one-argument constructor
 * uses the activity's window decor view as the root, so the layout must already be set. unbind
 * reverses the binding by nulling every field, detaching the click listener and clearing target. A
 * second call throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public class ViewReferenceActivity_ViewBinding implements Unbinder {
  private ViewReferenceActivity target;

  /**
   * Holds the tv_login view so that unbind can still detach its listener after the activity's
   * field has been nulled.
   */
  private View view7f0906d2;

  public ViewReferenceActivity_ViewBinding(ViewReferenceActivity target) {
    // Looks up views from the whole window, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public ViewReferenceActivity_ViewBinding(final ViewReferenceActivity target, View source) {
    this.target = target;

    View view;
    target.tvReferral = Utils.findRequiredViewAsType(source, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    target.rvRefernce = Utils.findRequiredViewAsType(source, R.id.rv_refernce, "field 'rvRefernce'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup can report which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view7f0906d2 = view;
    // Ties the tap to onViewClicked, the method that starts the add-reference screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ViewReferenceActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReferral = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.viewActiveSearch = null;
    target.ivSearch = null;
    target.ivFilter = null;
    target.ivNotification = null;
    target.tvEdit = null;
    target.tvEditProfile = null;
    target.rvRefernce = null;
    target.tvLogin = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.llNoDataFound = null;
    target.swipeRefreshLayout = null;

    // Removes the listener so the view no longer calls back into the activity after unbinding.
    view7f0906d2.setOnClickListener(null);
    view7f0906d2 = null;
  }
}
