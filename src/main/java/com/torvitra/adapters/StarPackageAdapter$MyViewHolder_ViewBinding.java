/*
 * Binds the views of one star-package row to a StarPackageAdapter.MyViewHolder and sends taps on
 * the row's card to the holder. The constructor finds each required view by id in the row's root
 * view and assigns it to the matching holder field. It keeps the card view so that unbind can
 * later remove the card's listener. unbind clears the fields and that listener, and it works only
 * once.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class StarPackageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private StarPackageAdapter.MyViewHolder target;

  private View cvContainerClickView;

  public StarPackageAdapter$MyViewHolder_ViewBinding(final StarPackageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvStars = Utils.findRequiredViewAsType(source, R.id.tv_stars, "field 'tvStars'", TextView.class);
    target.tvPlanCost = Utils.findRequiredViewAsType(source, R.id.tv_plan_cost, "field 'tvPlanCost'", TextView.class);
    target.rlSubContainer = Utils.findRequiredViewAsType(source, R.id.rl_sub_container, "field 'rlSubContainer'", RelativeLayout.class);
    // The card is looked up once and used for both the cvContainer field and the click target, so
    // the view that gets the listener is the same one unbind later clears.
    view = Utils.findRequiredView(source, R.id.cv_container, "field 'cvContainer' and method 'onViewClicked'");
    target.cvContainer = Utils.castView(view, R.id.cv_container, "field 'cvContainer'", CardView.class);
    cvContainerClickView = view;
    // The ButterKnife debouncing listener filters out rapid repeat taps before it calls doClick,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvMostPopular = Utils.findRequiredViewAsType(source, R.id.tv_most_popular, "field 'tvMostPopular'", TextView.class);
    target.tvPlanDesc = Utils.findRequiredViewAsType(source, R.id.tv_plan_desc, "field 'tvPlanDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    StarPackageAdapter.MyViewHolder target = this.target;
    // target is set to null on the first call, so a second unbind fails loudly here instead of
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvStars = null;
    target.tvPlanCost = null;
    target.rlSubContainer = null;
    target.cvContainer = null;
    target.tvMostPopular = null;
    target.tvPlanDesc = null;

    cvContainerClickView.setOnClickListener(null);
    cvContainerClickView = null;
  }
}
