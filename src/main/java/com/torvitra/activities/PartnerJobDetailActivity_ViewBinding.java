/*
 * Connects PartnerJobDetailActivity to the views of its inflated layout. The constructor looks up
 * each view by id and stores it in a field of the activity. For the clickable views it also sets a
 * debouncing click listener that forwards to the activity's onViewClicked. The views that carry
 * listeners are also kept in fields here, so that unbind can later clear the activity's fields,
 * detach each listener and drop those references. unbind may run only once per binding, and only
 * after the constructor has finished.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class PartnerJobDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views and the clicks; unbind sets it to null, which is
   * how a second unbind call is detected.
   */
  private PartnerJobDetailActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can reach it
   * to remove the listener even when the activity has no field for that view.
   */
  private View tvApplyView;

  private View ivBackView;

  private View tvLeaveRecruiterView;

  private View ivEditView;

  private View tvEmployerNameView;

  private View ivNavigateView;

  /**
   * llChatView and the five fields after it are the only references to their views, because the
   * activity declares no field for ll_chat, tv_message, tv_share, tv_report, iv_previous or
   * iv_next.
   */
  private View llChatView;

  private View tvMessageView;

  private View tvShareView;

  private View tvReportView;

  private View ivPreviousView;

  private View ivNextView;

  /**
   * Binds against the window's decor view, so the activity must already have called
   * setContentView; otherwise none of the ids can be found and the first required lookup fails.
   */
  public PartnerJobDetailActivity_ViewBinding(PartnerJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly and in order. Any missing id or wrong view type makes
   * ButterKnife throw, with the quoted field or method description in its message, before the
   * remaining views are bound.
   */
  public PartnerJobDetailActivity_ViewBinding(final PartnerJobDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // For views that are both fields and click targets, the raw View is fetched once, cast for the
    // activity field, and reused for the listener, so the id is resolved only one time.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    // The anonymous listener captures the final target, so each listener keeps the activity
    // reachable until unbind replaces it with null; DebouncingOnClickListener also drops rapid
    // repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets the activity's single onViewClicked(View) tell the sources
        // apart by their ids.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields that need no click handling are looked up and cast in one call and are not kept in
    // this class.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message_partner, "field 'llMessage'", LinearLayout.class);
    target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
    // The layout id is spelled tv_leave_recruter, and it must match the XML exactly for the lookup
    // to succeed.
    view = Utils.findRequiredView(source, R.id.tv_leave_recruter, "field 'tvLeaveRecruiter' and method 'onViewClicked'");
    target.tvLeaveRecruiter = Utils.castView(view, R.id.tv_leave_recruter, "field 'tvLeaveRecruiter'", TextView.class);
    tvLeaveRecruiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the other listeners, this one calls the activity's no-argument onViewClicked, so
        // the clicked view is not passed along.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any widget type in the layout is accepted for
    // view_activefilter, and likewise for the two separator views.
    target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
    // Although its name starts with iv, this field is cast to TextView, so the layout element with
    // id iv_search must be a TextView or the cast fails.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvjobImageList = Utils.findRequiredViewAsType(source, R.id.rv_job_images, "field 'rvjobImageList'", RecyclerView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.recyclerview_pager_indicator, "field 'pagerIndicator'", IndefinitePagerIndicator.class);
    target.tvCompanyNameTop = Utils.findRequiredViewAsType(source, R.id.tv_company_name_top, "field 'tvCompanyNameTop'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.rlTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_container, "field 'rlTitleContainer'", RelativeLayout.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.viewAgeSeparator = Utils.findRequiredView(source, R.id.view_age_separator, "field 'viewAgeSeparator'");
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvJobAddress = Utils.findRequiredViewAsType(source, R.id.tv_job_address, "field 'tvJobAddress'", TextView.class);
    target.tvJobLocation = Utils.findRequiredViewAsType(source, R.id.tv_job_location, "field 'tvJobLocation'", TextView.class);
    target.rlAddressContainer = Utils.findRequiredViewAsType(source, R.id.rl_address_container, "field 'rlAddressContainer'", RelativeLayout.class);
    target.cvDetails = Utils.findRequiredViewAsType(source, R.id.cv_details, "field 'cvDetails'", CardView.class);
    target.labelSalRange = Utils.findRequiredViewAsType(source, R.id.label_sal_range, "field 'labelSalRange'", TextView.class);
    target.tvSalRange = Utils.findRequiredViewAsType(source, R.id.tv_sal_range, "field 'tvSalRange'", TextView.class);
    target.cvSalary = Utils.findRequiredViewAsType(source, R.id.cv_salary, "field 'cvSalary'", CardView.class);
    target.labelExtraCompensation = Utils.findRequiredViewAsType(source, R.id.label_extra_compensation, "field 'labelExtraCompensation'", TextView.class);
    target.tvExtraCompensation = Utils.findRequiredViewAsType(source, R.id.tv_extra_compensation, "field 'tvExtraCompensation'", TextView.class);
    target.cvExtraCompensation = Utils.findRequiredViewAsType(source, R.id.cv_extra_compensation, "field 'cvExtraCompensation'", CardView.class);
    target.labelExperience = Utils.findRequiredViewAsType(source, R.id.label_experience, "field 'labelExperience'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.cvExperience = Utils.findRequiredViewAsType(source, R.id.cv_experience, "field 'cvExperience'", CardView.class);
    target.llSalRange = Utils.findRequiredViewAsType(source, R.id.ll_sal_range, "field 'llSalRange'", LinearLayout.class);
    target.labelEmployerName = Utils.findRequiredViewAsType(source, R.id.label_employer_name, "field 'labelEmployerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_employer_name, "field 'tvEmployerName' and method 'onViewClicked'");
    target.tvEmployerName = Utils.castView(view, R.id.tv_employer_name, "field 'tvEmployerName'", TextView.class);
    tvEmployerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cvEmployer = Utils.findRequiredViewAsType(source, R.id.cv_employer, "field 'cvEmployer'", CardView.class);
    target.labelJobDescription = Utils.findRequiredViewAsType(source, R.id.label_job_description, "field 'labelJobDescription'", TextView.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.cvJobDescription = Utils.findRequiredViewAsType(source, R.id.cv_job_description, "field 'cvJobDescription'", CardView.class);
    target.labelLocation = Utils.findRequiredViewAsType(source, R.id.label_location, "field 'labelLocation'", TextView.class);
    target.ivTransparentImage = Utils.findRequiredViewAsType(source, R.id.transparent_image, "field 'ivTransparentImage'", ImageView.class);
    target.tvSimilarJob = Utils.findRequiredViewAsType(source, R.id.label_similar_job, "field 'tvSimilarJob'", TextView.class);
    target.rvSimilarJobs = Utils.findRequiredViewAsType(source, R.id.rv_similar_jobs, "field 'rvSimilarJobs'", RecyclerView.class);
    target.llDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'llDetailContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", RelativeLayout.class);
    target.tvJobPostTime = Utils.findRequiredViewAsType(source, R.id.tv_job_post_time, "field 'tvJobPostTime'", TextView.class);
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparator'");
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tvViewCount'", TextView.class);
    target.ivViewedCount = Utils.findRequiredViewAsType(source, R.id.iv_viewed_count, "field 'ivViewedCount'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigate, "field 'ivNavigate' and method 'onViewClicked'");
    // iv_navigate is cast to TextView, so the layout must declare it as a TextView or a subclass
    // of one.
    target.ivNavigate = Utils.castView(view, R.id.iv_navigate, "field 'ivNavigate'", TextView.class);
    ivNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These click targets are looked up only to attach listeners; the description names just the
    // method because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onViewClicked'");
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The previous and next controls route through the same onViewClicked(View), so the activity
    // must handle the iv_previous and iv_next ids in that method.
    view = Utils.findRequiredView(source, R.id.iv_previous, "method 'onViewClicked'");
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity after this.target is gone.
    PartnerJobDetailActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding no longer points at the activity, even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's view fields releases the view hierarchy, and any later access to them
    // through the activity will see null.
    target.tvApply = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivShare = null;
    target.llMessage = null;
    target.tvLeaveReview = null;
    target.tvLeaveRecruiter = null;
    target.ivEdit = null;
    target.viewActivefilter = null;
    target.ivSearch = null;
    target.tvEdit = null;
    target.toolbar = null;
    target.rvjobImageList = null;
    target.pagerIndicator = null;
    target.tvCompanyNameTop = null;
    target.tvJobTitle = null;
    target.rlTitleContainer = null;
    target.tvJobCat = null;
    target.tvJobType = null;
    target.tvAge = null;
    target.viewAgeSeparator = null;
    target.ivLocation = null;
    target.tvJobAddress = null;
    target.tvJobLocation = null;
    target.rlAddressContainer = null;
    target.cvDetails = null;
    target.labelSalRange = null;
    target.tvSalRange = null;
    target.cvSalary = null;
    target.labelExtraCompensation = null;
    target.tvExtraCompensation = null;
    target.cvExtraCompensation = null;
    target.labelExperience = null;
    target.tvExperience = null;
    target.cvExperience = null;
    target.llSalRange = null;
    target.labelEmployerName = null;
    target.tvEmployerName = null;
    target.cvEmployer = null;
    target.labelJobDescription = null;
    target.tvJobDescription = null;
    target.cvJobDescription = null;
    target.labelLocation = null;
    target.ivTransparentImage = null;
    target.tvSimilarJob = null;
    target.rvSimilarJobs = null;
    target.llDetailContainer = null;
    target.progressBar = null;
    target.nestedScrollView = null;
    target.rootlayout = null;
    target.tvJobPostTime = null;
    target.viewSeparator = null;
    target.tvViewCount = null;
    target.ivViewedCount = null;
    target.tvDistance = null;
    target.ivNavigate = null;

    // Detaching each listener removes the anonymous classes that capture the activity, so the
    // views no longer keep it alive; this relies on the constructor having set every one of these
    // fields.
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeaveRecruiterView.setOnClickListener(null);
    tvLeaveRecruiterView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvEmployerNameView.setOnClickListener(null);
    tvEmployerNameView = null;
    ivNavigateView.setOnClickListener(null);
    ivNavigateView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
