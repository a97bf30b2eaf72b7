/*
 * Binds each view of a HomeHolder row from its inflated layout into the holder's fields and wires
 * three clickable views to the holder's onViewClicked. The constructor does every lookup at once,
 * and unbind later reverses them. The three click sources are also kept in this object's own
 * fields, so unbind can detach their listeners after the holder fields are nulled. unbind may run
 * only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.torvitra.R;

public class MapJobListAdapter$HomeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MapJobListAdapter.HomeHolder target;

  /**
   * Kept only so unbind can remove the click listener from the apply row; the two fields below
   * serve the same purpose for their views.
   */
  private View llApplyView;

  private View cvContainerView;

  private View tvApplyView;

  public MapJobListAdapter$HomeHolder_ViewBinding(final MapJobListAdapter.HomeHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in its message, when the
    // id is absent from source or the view has another type. A layout change therefore fails here
    // at bind time rather than leaving a null field to fail later.
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    target.tvPartTime = Utils.findRequiredViewAsType(source, R.id.tv_part_time_job, "field 'tvPartTime'", TextView.class);
    target.tvFulltime = Utils.findRequiredViewAsType(source, R.id.tv_full_time_job, "field 'tvFulltime'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvExperince = Utils.findRequiredViewAsType(source, R.id.tv_experince, "field 'tvExperince'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvPostTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.tvJobdesc = Utils.findRequiredViewAsType(source, R.id.tv_jobdesc, "field 'tvJobdesc'", TextView.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    // Clickable views are first found as a plain View and then cast, because the same object is
    // needed both for the typed holder field and for the listener reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onViewClicked'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not fire onViewClicked twice. All three listeners route to the
    // same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchOptions = Utils.findRequiredViewAsType(source, R.id.ll_search_options, "field 'llSearchOptions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cv_container, "field 'cvContainer' and method 'onViewClicked'");
    target.cvContainer = Utils.castView(view, R.id.cv_container, "field 'cvContainer'", CardView.class);
    cvContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSpotlight = Utils.findRequiredViewAsType(source, R.id.tv_spotlight, "field 'tvSpotlight'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.fblCategory = Utils.findRequiredViewAsType(source, R.id.fbl_category, "field 'fblCategory'", FlexboxLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_age_tag, "field 'tvAgeTag'", TextView.class);
  }

  @Override
  public void unbind() {
    MapJobListAdapter.HomeHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder fields are nulled, so this binding no longer refers to the holder.
    this.target = null;

    target.ivJobImage = null;
    target.tvPartTime = null;
    target.tvFulltime = null;
    target.tvJobTitle = null;
    target.tvJobCat = null;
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
    target.tvApply = null;
    target.tvLocation = null;
    target.tvSpotlight = null;
    target.tvShare = null;
    target.fblCategory = null;
    target.tvAge = null;
    target.tvAgeTag = null;

    // Listeners are removed from the views themselves because each anonymous listener captures
    // target; if they stayed set, the holder would remain reachable through the view.
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    cvContainerView.setOnClickListener(null);
    cvContainerView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
