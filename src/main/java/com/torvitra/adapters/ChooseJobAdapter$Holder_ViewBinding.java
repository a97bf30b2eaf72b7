/*
 * Assigns the views of a choose-job row to the fields of ChooseJobAdapter.Holder, and clears them
 * again in unbind. Each view is found in source by id and cast to the field's type. No click
 * listeners are set here; the adapter attaches them itself on every bind. unbind first drops the
 * holder reference, so a second call throws instead of running again.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public class ChooseJobAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to reach the fields and then sets it
   * to null.
   */
  private ChooseJobAdapter.Holder target;

  public ChooseJobAdapter$Holder_ViewBinding(ChooseJobAdapter.Holder target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with an IllegalStateException quoting the field
    // description.
    target.chkJob = Utils.findRequiredViewAsType(source, R.id.chk_job, "field 'chkJob'", ImageView.class);
    target.ivJob = Utils.findRequiredViewAsType(source, R.id.iv_job, "field 'ivJob'", ImageView.class);
    target.ivImageContainer = Utils.findRequiredViewAsType(source, R.id.iv_image_container, "field 'ivImageContainer'", RelativeLayout.class);
    target.tvCompanyInitial = Utils.findRequiredViewAsType(source, R.id.tv_company_initial, "field 'tvCompanyInitial'", TextView.class);
    target.rlRound = Utils.findRequiredViewAsType(source, R.id.rl_round, "field 'rlRound'", RoundedCornerLayout.class);
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJobLocationName = Utils.findRequiredViewAsType(source, R.id.tv_job_location_name, "field 'tvJobLocationName'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_layout, "field 'rlMainLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseJobAdapter.Holder target = this.target;
    // The holder reference is cleared before the fields, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkJob = null;
    target.ivJob = null;
    target.ivImageContainer = null;
    target.tvCompanyInitial = null;
    target.rlRound = null;
    target.tvPositionName = null;
    target.tvCompanyName = null;
    target.tvJobLocationName = null;
    target.tvJobType = null;
    target.ivNext = null;
    target.rlMainLayout = null;
  }
}
