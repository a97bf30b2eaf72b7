/*
 * Binds the views of an ExperienceHolder row to its fields by resource id and routes clicks on the
 * cross icon and the row root to the holder's onViewClicked. Every view except iv_category is
 * required, so a missing id makes the constructor throw. iv_category is looked up as optional, so
 * ivCategory is null in layouts without it. The two clickable views are also kept in this object's
 * own fields, so unbind() can still reach them after it has nulled the holder's fields. unbind()
 * clears target first, which makes a second call throw IllegalStateException.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CompleteExperienceAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private CompleteExperienceAdapter.ExperienceHolder target;

  /**
   * Keeps the cross view so unbind() can detach its listener even after target.ivCross has been
   * nulled.
   */
  private View ivCrossView;

  private View rootLayoutView;

  public CompleteExperienceAdapter$ExperienceHolder_ViewBinding(
      final CompleteExperienceAdapter.ExperienceHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    ivCrossView = view;
    // Debounced listener: quick repeated taps do not each reach onViewClicked, and the tapped view
    // is passed on so the holder can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // Optional lookup: ivCategory is null, not an error, when the inflated row has no iv_category
    // view, so code that uses it must run only for layouts that contain it.
    target.ivCategory = Utils.findOptionalViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.rlExpContainer = Utils.findRequiredViewAsType(source, R.id.rl_exp_container, "field 'rlExpContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    rootLayoutView = view;
    // The row root shares the same onViewClicked handler as the cross icon, and the handler tells
    // the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvCurrentJob = Utils.findRequiredViewAsType(source, R.id.tv_current_job, "field 'tvCurrentJob'", TextView.class);
    target.viewSeparater = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparater'");
  }

  @Override
  public void unbind() {
    CompleteExperienceAdapter.ExperienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCross = null;
    target.tvPost = null;
    target.tvCompanyAddress = null;
    target.llDetails = null;
    target.tvDuration = null;
    target.tvCategory = null;
    target.ivCategory = null;
    target.llDuration = null;
    target.tvJobDescription = null;
    target.rlExpContainer = null;
    target.rootLayout = null;
    target.tvJobType = null;
    target.tvCurrentJob = null;
    target.viewSeparater = null;

    // Listeners are removed only after all fields are nulled, through the saved views, because the
    // holder no longer references them at this point.
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
