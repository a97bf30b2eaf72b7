/*
 * Wires the views of the job details screen into a JobDetailsActivity and routes their clicks back
 * to it. The constructor looks up each view by id in a source view. It type-checks the view and
 * assigns it to the matching activity field. For thirteen views it also installs a debouncing
 * click listener that forwards to the activity's onViewClicked. The binding keeps its own
 * reference to each clickable view so that unbind can detach those listeners later. unbind may run
 * only once; afterwards the activity's bound fields are null and the binding holds no views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

/**
 * Holds one activity and fills its view fields, and must be unbound once when those views are no
 * longer in use.
 */
public class JobDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private JobDetailsActivity target;

  /**
   * Clickable views are kept here as well as in the activity, because unbind nulls the activity
   * fields before it clears listeners.
   */
  private View rlApplyNowView;

  private View ivBackView;

  private View tvLeaveRecruiterView;

  private View ivEditView;

  private View tvMessageView;

  private View tvEmployerNameView;

  private View ivNavigateView;

  private View tvReportView;

  private View tvBlockView;

  /**
   * llChat, tvReferFriend, ivPrevious and ivNext have no activity field, so this reference and the
   * three below it are the only handles unbind has to remove their listeners.
   */
  private View llChatView;

  private View tvReferFriendView;

  private View ivPreviousView;

  private View ivNextView;

  /**
   * Searches the whole window by using its decor view as the source, so setContentView must
   * already have run or every required lookup fails.
   */
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source. The quoted description only
   * feeds that error message; the id is what is actually searched.
   */
  public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
    this.target = target;

    // Reused for every clickable view, so the same instance can be cast into the field, stored for
    // unbind and given a listener.
    View view;
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    // Fetched as a plain View first, because the cast field and the listener must both refer to
    // this one instance.
    view = Utils.findRequiredView(source, R.id.rl_apply_new, "field 'rlApplyNow' and method 'onViewClicked'");
    // castView throws if the view with this id is not a RelativeLayout, so the layout element and
    // the field type must change together.
    target.rlApplyNow = Utils.castView(view, R.id.rl_apply_new, "field 'rlApplyNow'", RelativeLayout.class);
    rlApplyNowView = view;
    // Rapid repeated taps collapse into a single doClick call. p0 is the tapped view, so the
    // activity's onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave_recruter, "field 'tvLeaveRecruiter' and method 'onViewClicked'");
    target.tvLeaveRecruiter = Utils.castView(view, R.id.tv_leave_recruter, "field 'tvLeaveRecruiter'", TextView.class);
    tvLeaveRecruiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked overload, so this handler is not told which view was
        // tapped. Both overloads must keep existing on the activity for this binding to work.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    ivEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a type check, so the activity field takes any View.
    target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
    // ivSearch is bound as a TextView, so the element with id iv_search must be a TextView or the
    // cast throws.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id and the field name differ here (rv_job_images to rvjobImageList). Only the id matters
    // for lookup; renaming the field means changing this assignment and the unbind line.
    target.rvjobImageList = Utils.findRequiredViewAsType(source, R.id.rv_job_images, "field 'rvjobImageList'", RecyclerView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.recyclerview_pager_indicator, "field 'pagerIndicator'", IndefinitePagerIndicator.class);
    target.tvCompanyNameTop = Utils.findRequiredViewAsType(source, R.id.tv_company_name_top, "field 'tvCompanyNameTop'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.rlTitleContainer = Utils.findRequiredViewAsType(source, R.id.rl_title_container, "field 'rlTitleContainer'", RelativeLayout.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // A plain View again, like viewActivefilter, with no type check.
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvEmployer = Utils.findRequiredViewAsType(source, R.id.cv_employer, "field 'cvEmployer'", CardView.class);
    target.labelJobDescription = Utils.findRequiredViewAsType(source, R.id.label_job_description, "field 'labelJobDescription'", TextView.class);
    target.tvJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_job_description, "field 'tvJobDescription'", TextView.class);
    target.cvJobDescription = Utils.findRequiredViewAsType(source, R.id.cv_job_description, "field 'cvJobDescription'", CardView.class);
    target.labelLocation = Utils.findRequiredViewAsType(source, R.id.label_location, "field 'labelLocation'", TextView.class);
    // More id and field mismatches: transparent_image fills ivTransparentImage and
    // label_similar_job fills tvSimilarJob.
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
    // animationView must be a LottieAnimationView in the layout, and progressBar above must be a
    // CircularProgressView, or the casts throw.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LottieAnimationView.class);
    target.ivViewedCount = Utils.findRequiredViewAsType(source, R.id.iv_viewed_count, "field 'ivViewedCount'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigate, "field 'ivNavigate' and method 'onViewClicked'");
    // ivNavigate is cast to TextView, not ImageView, so the navigate element in the layout must be
    // a TextView.
    target.ivNavigate = Utils.castView(view, R.id.iv_navigate, "field 'ivNavigate'", TextView.class);
    ivNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onViewClicked'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", TextView.class);
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlApply = Utils.findRequiredViewAsType(source, R.id.rl_apply, "field 'rlApply'", RelativeLayout.class);
    // Only a listener is bound here, with no activity field, so the description names just the
    // method, and llChatView is the sole reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onViewClicked'");
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as llChat: the refer-friend view receives clicks but the activity cannot reach
    // it through a field.
    view = Utils.findRequiredView(source, R.id.tv_refer_friend, "method 'onViewClicked'");
    tvReferFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The previous and next arrows share the single onViewClicked handler, which has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_previous, "method 'onViewClicked'");
    ivPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailsActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that even a partly finished unbind marks the binding as
    // spent.
    this.target = null;

    // After this block, any activity code that reads these fields gets null and will throw a
    // NullPointerException if it calls methods on them.
    target.tvApply = null;
    target.rlApplyNow = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivShare = null;
    target.tvLeaveReview = null;
    target.tvLeaveRecruiter = null;
    target.ivEdit = null;
    target.viewActivefilter = null;
    target.ivSearch = null;
    target.tvMessage = null;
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
    target.animationView = null;
    target.ivViewedCount = null;
    target.tvDistance = null;
    target.ivNavigate = null;
    target.tvReport = null;
    target.tvBlock = null;
    target.rlApply = null;

    // Listeners are removed through the binding's own references, since the activity fields are
    // already null. Each anonymous listener captures target, so clearing it stops the views from
    // holding the activity.
    rlApplyNowView.setOnClickListener(null);
    rlApplyNowView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLeaveRecruiterView.setOnClickListener(null);
    tvLeaveRecruiterView = null;
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvEmployerNameView.setOnClickListener(null);
    tvEmployerNameView = null;
    ivNavigateView.setOnClickListener(null);
    ivNavigateView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    tvReferFriendView.setOnClickListener(null);
    tvReferFriendView = null;
    ivPreviousView.setOnClickListener(null);
    ivPreviousView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
