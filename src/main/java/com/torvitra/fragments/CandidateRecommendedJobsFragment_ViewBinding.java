/*
 * Connects the views in a CandidateRecommendedJobsFragment layout to the fragment's fields, and
 * sends clicks on four of them to its single onClick method. The constructor does all of the
 * lookups at once, and any required id that is missing makes it throw at once. unbind() reverses
 * that work. It nulls the fragment's fields and detaches the four click listeners, and it may run
 * only once for each binding.
 */
package com.torvitra.fragments;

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

public class CandidateRecommendedJobsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null value here is how a second
   * unbind() call is detected.
   */
  private CandidateRecommendedJobsFragment target;

  /**
   * Views that received a click listener are kept here, so unbind() can remove the listeners after
   * the fragment's own fields have been nulled.
   */
  private View tvApplyView;

  private View tvReferralView;

  private View ivFilterView;

  private View tvCompleteProfileView;

  public CandidateRecommendedJobsFragment_ViewBinding(final CandidateRecommendedJobsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The debouncing listener drops a repeat click that arrives while an earlier click is still
    // being handled, so onClick is not run twice for a double tap. All four clickable views share
    // the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler are found and type-checked in one step by
    // findRequiredViewAsType. It throws if the view is missing or has a different class.
    target.rvRecommendedJob = Utils.findRequiredViewAsType(source, R.id.rv_jobs, "field 'rvRecommendedJob'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_referral, "field 'tvReferral' and method 'onClick'");
    target.tvReferral = Utils.castView(view, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    tvReferralView = view;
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
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'tvNotification'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llIncompleteProfile = Utils.findRequiredViewAsType(source, R.id.ll_incomplete_profile, "field 'llIncompleteProfile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_profile, "field 'tvCompleteProfile' and method 'onClick'");
    target.tvCompleteProfile = Utils.castView(view, R.id.tv_complete_profile, "field 'tvCompleteProfile'", TextView.class);
    tvCompleteProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CandidateRecommendedJobsFragment target = this.target;
    // A second unbind() would find target already null and fail here rather than touch cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the fragment drop its view hierarchy, while the fragment
    // object itself lives on.
    target.tvApply = null;
    target.rvRecommendedJob = null;
    target.progressBar = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvReferral = null;
    target.ivFilter = null;
    target.tvNotification = null;
    target.rlToolbar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.swipeRefreshLayout = null;
    target.llIncompleteProfile = null;
    target.tvCompleteProfile = null;

    // Listeners are detached from the views kept in the fields above, because the matching target
    // fields were already nulled a few lines earlier.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvReferralView.setOnClickListener(null);
    tvReferralView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    tvCompleteProfileView.setOnClickListener(null);
    tvCompleteProfileView = null;
  }
}
