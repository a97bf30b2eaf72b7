/*
 * Wires the views of one activity or job feed row to the fields of
 * NewSocialFeedsAdapter.ActivityHolder and later detaches them. The constructor looks up each view
 * by resource id inside the row's root view and assigns it straight to the holder's field, so the
 * holder can use those fields only after this binding has been built. unbind() reverses the work
 * by setting every assigned field back to null and can run only once per binding. No click
 * listeners are attached here, so unbinding only drops references.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.R;

public class NewSocialFeedsAdapter$ActivityHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind() can reach it, and unbind() sets it to null so
   * a second call can be detected.
   */
  private NewSocialFeedsAdapter.ActivityHolder target;

  /**
   * Every lookup is required: if the inflated layout lacks any of these ids, Butter Knife throws
   * IllegalStateException naming the field, so the layout and this list must change together.
   */
  public NewSocialFeedsAdapter$ActivityHolder_ViewBinding(NewSocialFeedsAdapter.ActivityHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class. A view with the right id but another
    // type fails with an IllegalStateException whose message uses the quoted field description.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.rlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    target.ivImageContainer = Utils.findRequiredViewAsType(source, R.id.iv_image_container, "field 'ivImageContainer'", RelativeLayout.class);
    target.tvCompanyInitial = Utils.findRequiredViewAsType(source, R.id.tv_company_initial, "field 'tvCompanyInitial'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    // This one is looked up without a type, so the holder's view field receives the plain View
    // found at view_line.
    target.view = Utils.findRequiredView(source, R.id.view_line, "field 'view'");
    target.tvExperince = Utils.findRequiredViewAsType(source, R.id.tv_experince, "field 'tvExperince'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvPostTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvJobdesc = Utils.findRequiredViewAsType(source, R.id.tv_jobdesc, "field 'tvJobdesc'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.llSearchOptions = Utils.findRequiredViewAsType(source, R.id.ll_search_options, "field 'llSearchOptions'", LinearLayout.class);
    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cvContainer'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSpotlight = Utils.findRequiredViewAsType(source, R.id.tv_spotlight, "field 'tvSpotlight'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvPartTime = Utils.findRequiredViewAsType(source, R.id.tv_part_time_job, "field 'tvPartTime'", TextView.class);
    target.tvFulltime = Utils.findRequiredViewAsType(source, R.id.tv_full_time_job, "field 'tvFulltime'", TextView.class);
    target.tvAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tvAgeTag'", TextView.class);
    // The category area is a FlexboxLayout from the Google flexbox library, so the layout must
    // declare that class or a subclass at fbl_category.
    target.fblCategory = Utils.findRequiredViewAsType(source, R.id.fbl_category, "field 'fblCategory'", FlexboxLayout.class);
    // The field name differs from its id here: easyApplyCardView is filled from
    // apply_button_container as a LinearLayout.
    target.easyApplyCardView = Utils.findRequiredViewAsType(source, R.id.apply_button_container, "field 'easyApplyCardView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it, then throws if it was already null, so calling
    // unbind() twice fails instead of passing silently.
    NewSocialFeedsAdapter.ActivityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its row views without keeping them reachable. Any
    // later use of these fields on this holder will hit null.
    target.tvType = null;
    target.ivUserImage = null;
    target.tvMessage = null;
    target.txtImageName = null;
    target.rlJob = null;
    target.tvActivityTime = null;
    target.ivJobImage = null;
    target.ivImageContainer = null;
    target.tvCompanyInitial = null;
    target.tvJobTitle = null;
    target.view = null;
    target.tvExperince = null;
    target.tvViews = null;
    target.tvPostTime = null;
    target.tvCompanyName = null;
    target.tvDistance = null;
    target.rlInfo = null;
    target.tvJobdesc = null;
    target.llSort = null;
    target.llApply = null;
    target.llSearchOptions = null;
    target.cvContainer = null;
    target.ivShare = null;
    target.tvLocation = null;
    target.tvSpotlight = null;
    target.tvShare = null;
    target.tvPartTime = null;
    target.tvFulltime = null;
    target.tvAgeTag = null;
    target.fblCategory = null;
    target.easyApplyCardView = null;
  }
}
