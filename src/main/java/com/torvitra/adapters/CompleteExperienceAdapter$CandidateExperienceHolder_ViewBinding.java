/*
 * Binds each view of a CandidateExperienceHolder row to the matching holder field by resource id,
 * and clears those fields again. The constructor looks every view up in source. Each lookup is
 * required, so a row layout that lacks any of these ids makes construction fail with an exception
 * that names the field. unbind() releases the holder's references to the row's views, and no click
 * listeners are attached here.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CompleteExperienceAdapter$CandidateExperienceHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value means the bindings are already
   * cleared.
   */
  private CompleteExperienceAdapter.CandidateExperienceHolder target;

  public CompleteExperienceAdapter$CandidateExperienceHolder_ViewBinding(
      CompleteExperienceAdapter.CandidateExperienceHolder target, View source) {
    this.target = target;

    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.rlDetailContainer = Utils.findRequiredViewAsType(source, R.id.rl_detail_container, "field 'rlDetailContainer'", RelativeLayout.class);
    target.tvCurrentJob = Utils.findRequiredViewAsType(source, R.id.tv_current_job, "field 'tvCurrentJob'", TextView.class);
    target.viewSeparater = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparater'");
  }

  @Override
  public void unbind() {
    CompleteExperienceAdapter.CandidateExperienceHolder target = this.target;
    // unbind() works only once, because target is nulled before the fields are cleared and a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPost = null;
    target.tvCompanyAddress = null;
    target.llDescription = null;
    target.tvDuration = null;
    target.tvCategory = null;
    target.tvJobDescription = null;
    target.rlDetailContainer = null;
    target.tvCurrentJob = null;
    target.viewSeparater = null;
  }
}
