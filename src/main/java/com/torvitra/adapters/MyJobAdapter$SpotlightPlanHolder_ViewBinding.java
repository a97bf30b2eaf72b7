/*
 * Connects a MyJobAdapter.SpotlightPlanHolder to the five views of its layout. The constructor
 * looks each view up by id, casts it and stores it on the holder. unbind clears those fields once
 * and throws if called a second time; no click listeners are attached.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

public class MyJobAdapter$SpotlightPlanHolder_ViewBinding implements Unbinder {
  private MyJobAdapter.SpotlightPlanHolder target;

  public MyJobAdapter$SpotlightPlanHolder_ViewBinding(MyJobAdapter.SpotlightPlanHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated layout with the listed type, otherwise binding throws
    // before the holder is usable.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvPlanCost = Utils.findRequiredViewAsType(source, R.id.tv_plan_cost, "field 'tvPlanCost'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cvContainer'", CardView.class);
    target.rvSubContainer = Utils.findRequiredViewAsType(source, R.id.rv_sub_container, "field 'rvSubContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyJobAdapter.SpotlightPlanHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanName = null;
    target.tvPlanCost = null;
    target.tvDescription = null;
    target.cvContainer = null;
    target.rvSubContainer = null;
  }
}
