/*
 * Connects a RecruiterStarFragment to its inflated layout. The constructor looks up each required
 * view under source by id, stores it in the fragment's fields, and attaches debounced click
 * listeners that all forward to the fragment's single onClick(View). The four clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * reverses the constructor by clearing the fragment's view fields and the listeners. It works only
 * once, because a second call finds target null and throws.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class RecruiterStarFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that as its marker
   * that the bindings are already cleared.
   */
  private RecruiterStarFragment target;

  /**
   * Clickable views are kept here as well as on the fragment because iv_search and tv_invite have
   * no fragment field, yet unbind still needs a reference to clear their listeners.
   */
  private View tvReferralView;

  private View ivFilterView;

  private View ivSearchView;

  private View tvInviteView;

  public RecruiterStarFragment_ViewBinding(final RecruiterStarFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // findRequiredView throws an exception naming this description if the id is absent from
    // source, so every listed id must exist in the layout. castView then checks the view type
    // before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_referral, "field 'tvReferral' and method 'onClick'");
    target.tvReferral = Utils.castView(view, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    tvReferralView = view;
    // Each of the four listeners calls the same target.onClick, so the fragment must tell the
    // views apart by their id. The debouncing wrapper suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvStarPackage = Utils.findRequiredViewAsType(source, R.id.rv_star_package, "field 'rvStarPackage'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_rootlayout, "field 'llRootLayout'", LinearLayout.class);
    target.cardStarSummery = Utils.findRequiredViewAsType(source, R.id.card_star_summery, "field 'cardStarSummery'", CardView.class);
    target.tvFreeStars = Utils.findRequiredViewAsType(source, R.id.tv_free_stars, "field 'tvFreeStars'", TextView.class);
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'tvNotification'", TextView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    // iv_search and tv_invite are click targets only. No fragment field receives them, so they are
    // looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecruiterStarFragment target = this.target;
    // Clearing this.target before the fields means a repeated unbind throws here instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvReferral = null;
    target.ivFilter = null;
    target.rvStarPackage = null;
    target.progressBar = null;
    target.llRootLayout = null;
    target.cardStarSummery = null;
    target.tvFreeStars = null;
    target.tvStarCount = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvNotification = null;
    target.llInvite = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListener instances, each of
    // which holds a reference to the fragment.
    tvReferralView.setOnClickListener(null);
    tvReferralView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
  }
}
