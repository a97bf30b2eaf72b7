/*
 * Finds the views of a PaymentMethodActivity layout, stores them in the activity's fields, and
 * releases them again in unbind. The constructor searches one root view for each required id and
 * checks that it is the expected widget type. It connects four of these views to the activity's
 * single onViewClicked through debouncing listeners. It also keeps those four views privately,
 * because unbind still needs them to remove the listeners after the activity's own fields are set
 * to null. Bind once after the layout is inflated, and unbind only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class PaymentMethodActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private PaymentMethodActivity target;

  /**
   * Kept separately from target.ivBack so that its listener can still be removed after unbind has
   * cleared the activity field.
   */
  private View ivBackClickView;

  /**
   * Has the same role as ivBackClickView, for the debit card view. The next two fields do the same
   * for the credit card and select views.
   */
  private View cvDebitCardClickView;

  private View cvCreditCardClickView;

  private View tvSelectClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run already;
   * otherwise every required lookup below fails.
   */
  public PaymentMethodActivity_ViewBinding(PaymentMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentMethodActivity_ViewBinding(final PaymentMethodActivity target, View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException if the id is not under source, and the
    // quoted text names the field in that error. A view of the wrong widget type fails the cast in
    // the same way.
    target.rlPackageContainer = Utils.findRequiredViewAsType(source, R.id.rl_package_container, "field 'rlPackageContainer'", RelativeLayout.class);
    // A view that is both a field and a click source is fetched untyped first, so the same
    // reference can be cast into the field and also kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener. DebouncingOnClickListener drops repeat clicks that arrive
    // before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, and the clicked view is the only thing passed
        // that separates back, debit, credit and select clicks.
        target.onViewClicked(clickedView);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cv_debit_card, "field 'cvDebitCard' and method 'onViewClicked'");
    target.cvDebitCard = Utils.castView(view, R.id.cv_debit_card, "field 'cvDebitCard'", CardView.class);
    cvDebitCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_credit_card, "field 'cvCreditCard' and method 'onViewClicked'");
    target.cvCreditCard = Utils.castView(view, R.id.cv_credit_card, "field 'cvCreditCard'", CardView.class);
    cvCreditCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These remaining lookups only store references; none of them gets a listener.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvDebitCard = Utils.findRequiredViewAsType(source, R.id.tv_debit_card, "field 'tvDebitCard'", TextView.class);
    target.tvCreditCard = Utils.findRequiredViewAsType(source, R.id.tv_credit_card, "field 'tvCreditCard'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvStars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tvStars'", TextView.class);
    target.tvPlanCost = Utils.findRequiredViewAsType(source, R.id.tv_plan_cost, "field 'tvPlanCost'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and clearing the field first means a second unbind sees null and
    // throws instead of touching the views again.
    PaymentMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field that was bound stops the activity from holding on to the view tree.
    target.rlPackageContainer = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.cvDebitCard = null;
    target.cvCreditCard = null;
    target.tvSelect = null;
    target.rlToolbar = null;
    target.tvDebitCard = null;
    target.tvCreditCard = null;
    target.tvPlanName = null;
    target.tvStars = null;
    target.tvPlanCost = null;
    target.tvDescription = null;
    target.tvValidity = null;

    // Removing the listeners breaks the link from each view back to the activity. These fields are
    // non-null here because the constructor set all four before returning.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    cvDebitCardClickView.setOnClickListener(null);
    cvDebitCardClickView = null;
    cvCreditCardClickView.setOnClickListener(null);
    cvCreditCardClickView = null;
    tvSelectClickView.setOnClickListener(null);
    tvSelectClickView = null;
  }
}
