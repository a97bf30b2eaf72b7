/*
 * Connects the map screen's job detail sheet to the fragment. It stores the sheet container, a
 * spinner, an image, a set of job text fields, a category flexbox and an age tag in the fragment's
 * fields. Clicks on the sheet, the image and the apply text all go to the fragment's single
 * onClick. The three clickable views are also kept in this object's own fields, so unbind can
 * remove their listeners after the fragment's references are cleared.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public class CandidateFindJobsInMapFragment_ViewBinding implements Unbinder {
  private CandidateFindJobsInMapFragment target;

  /**
   * One of three click sources. All three share the fragment's onClick, which has only the passed
   * view to tell them apart.
   */
  private View bottomSheetClickView;

  private View ivImageClickView;

  private View tvApplyClickView;

  public CandidateFindJobsInMapFragment_ViewBinding(
      final CandidateFindJobsInMapFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view is found as a plain View first, so the same instance can be cast into the
    // field and also given a listener. The longer description names the method too, and it appears
    // in the error raised if the id is missing.
    view =
        Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet' and method 'onClick'");
    target.bottomSheet = Utils.castView(view, R.id.bottom_sheet, "field 'bottomSheet'", RoundedCornerLayout.class);
    bottomSheetClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still in its short lockout, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = Utils.castView(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    ivImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobPostedTime = Utils.findRequiredViewAsType(source, R.id.tv_job_posted_time, "field 'tvJobPostedTime'", TextView.class);
    target.tvCategoryJob = Utils.findRequiredViewAsType(source, R.id.tv_category_job, "field 'tvCategoryJob'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvTotalViews = Utils.findRequiredViewAsType(source, R.id.tv_total_views, "field 'tvTotalViews'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvJobDesc = Utils.findRequiredViewAsType(source, R.id.tv_jobdesc, "field 'tvJobDesc'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSpotlight = Utils.findRequiredViewAsType(source, R.id.tv_spotlight, "field 'tvSpotlight'", TextView.class);
    // The layout must declare a FlexboxLayout at this id, or the cast check throws.
    target.fblCategory = Utils.findRequiredViewAsType(source, R.id.fbl_category, "field 'fblCategory'", FlexboxLayout.class);
    target.tvAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tvAgeTag'", TextView.class);
  }

  @Override
  public void unbind() {
    CandidateFindJobsInMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;

    target.bottomSheet = null;
    target.progressBar = null;
    target.ivImage = null;
    target.tvJobTitle = null;
    target.tvJobPostedTime = null;
    target.tvCategoryJob = null;
    target.tvAge = null;
    target.tvExperience = null;
    target.tvTotalViews = null;
    target.tvSalary = null;
    target.tvLocation = null;
    target.tvJobDesc = null;
    target.tvDistance = null;
    target.tvApply = null;
    target.tvCompany = null;
    target.tvSpotlight = null;
    target.fblCategory = null;
    target.tvAgeTag = null;

    // Listeners are removed through the kept views because the fragment's fields are already null
    // at this point. Each anonymous listener holds the fragment, so leaving them set would keep it
    // reachable from the old views.
    bottomSheetClickView.setOnClickListener(null);
    bottomSheetClickView = null;
    ivImageClickView.setOnClickListener(null);
    ivImageClickView = null;
    tvApplyClickView.setOnClickListener(null);
    tvApplyClickView = null;
  }
}
