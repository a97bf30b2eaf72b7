/*
 * Looks up the job preview screen's views by id under a root view, stores each one in the matching
 * field of the given PreviewJobActivity, and sends clicks on the navigate, apply and back views to
 * its onViewClicked. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. unbind reverses all of this. It nulls the activity's
 * view fields and detaches the three click listeners through the views kept in the private fields.
 * It may be called only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.torvitra.R;

public class PreviewJobActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind is detected.
   */
  private PreviewJobActivity target;

  /**
   * Kept so unbind can take the listener off the same view after the activity's field has been
   * cleared.
   */
  private View viewIvNavigate;

  private View viewTvApply;

  private View viewIvBack;

  public PreviewJobActivity_ViewBinding(PreviewJobActivity target) {
    // Uses the whole window's decor view as the search root; if this runs before setContentView,
    // the ids are not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewJobActivity_ViewBinding(final PreviewJobActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id is under source; the text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_navigate, "field 'ivNavigate' and method 'onViewClicked'");
    // castView throws unless the found view is an ImageView.
    target.ivNavigate = Utils.castView(view, R.id.iv_navigate, "field 'ivNavigate'", ImageView.class);
    viewIvNavigate = view;
    // The debouncing listener drops a second click that arrives before the main thread has handled
    // the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which has to tell them apart from
        // the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field are found and type-checked in one call, which throws if the id
    // is missing or the view is of another class.
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", CoordinatorLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvjobImageList = Utils.findRequiredViewAsType(source, R.id.rv_job_images, "field 'rvjobImageList'", RecyclerView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The layout must hold a TextView at iv_search for this lookup to pass.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvCompanyNameTop = Utils.findRequiredViewAsType(source, R.id.tv_company_name_top, "field 'tvCompanyNameTop'", TextView.class);
    target.tvEmployerName = Utils.findRequiredViewAsType(source, R.id.tv_employer_name, "field 'tvEmployerName'", TextView.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSalRange = Utils.findRequiredViewAsType(source, R.id.tv_sal_range, "field 'tvSalRange'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvExtraCompensation = Utils.findRequiredViewAsType(source, R.id.tv_extra_compensation, "field 'tvExtraCompensation'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.recyclerview_pager_indicator, "field 'pagerIndicator'", IndefinitePagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.ivTransparentImage = Utils.findRequiredViewAsType(source, R.id.transparent_image, "field 'ivTransparentImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreviewJobActivity target = this.target;
    // A second unbind fails here rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches every later call.
    this.target = null;

    // Each view field of the activity is null from here on, so activity code that runs after
    // unbind must not use them.
    target.ivNavigate = null;
    target.rootlayout = null;
    target.nestedScrollView = null;
    target.rvjobImageList = null;
    target.tvToolbarTitle = null;
    target.ivSearch = null;
    target.ivEdit = null;
    target.ivShare = null;
    target.tvJobTitle = null;
    target.tvCompanyNameTop = null;
    target.tvEmployerName = null;
    target.tvJobDescription = null;
    target.tvJobType = null;
    target.tvAge = null;
    target.tvSalRange = null;
    target.tvExperience = null;
    target.tvExtraCompensation = null;
    target.tvDistance = null;
    target.tvJobCat = null;
    target.tvApply = null;
    target.pagerIndicator = null;
    target.ivBack = null;
    target.tvJobAddress = null;
    target.ivTransparentImage = null;

    // The listeners hold the activity, so they are removed from the views to stop them calling it
    // or keeping it reachable after unbind.
    viewIvNavigate.setOnClickListener(null);
    viewIvNavigate = null;
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
