/*
 * The binding constructor looks up each id in the source view, stores the view in the target's
 * field and throws if a required id is missing. All three click listeners call the same
 * onViewClicked, which has to tell the views apart by the view it receives. The constructor must
 * run before unbind, and unbind can run only once, after which the target's view fields are null.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

/**
 * Binds the card list layout into CreditDebitActivity's fields and sends three views' clicks to
 * its onViewClicked. Each click view is also kept here, so unbind can detach its listener after
 * the target's fields are nulled.
 */
public class CreditDebitActivity_ViewBinding implements Unbinder {
  private CreditDebitActivity target;

  private View ivBackClickView;

  private View ivFilterClickView;

  private View tvMakePaymentClickView;

  public CreditDebitActivity_ViewBinding(CreditDebitActivity target) {
    // This form binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CreditDebitActivity_ViewBinding(final CreditDebitActivity target, View source) {
    this.target = target;

    // The description string is used only in the error thrown when the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the view's type and names the field if it does not match.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvSelectCard = Utils.findRequiredViewAsType(source, R.id.tv_select_card, "field 'tvSelectCard'", TextView.class);
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_payment, "field 'tvMakePayment' and method 'onViewClicked'");
    target.tvMakePayment = Utils.castView(view, R.id.tv_make_payment, "field 'tvMakePayment'", TextView.class);
    tvMakePaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_rootlayout, "field 'rlRootLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CreditDebitActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivFilter = null;
    target.rlToolbar = null;
    target.tvSelectCard = null;
    target.rvCard = null;
    target.tvSkip = null;
    target.tvMakePayment = null;
    target.rlRootLayout = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;

    // Each listener closes over the target, so clearing it releases the activity from the view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivFilterClickView.setOnClickListener(null);
    ivFilterClickView = null;
    tvMakePaymentClickView.setOnClickListener(null);
    tvMakePaymentClickView = null;
  }
}
