/*
 * Binds an EmployerProfileActivity's fields to the views of its layout and routes clicks on six of
 * those views to one handler. The constructor looks up each view by id under a root view, assigns
 * it to the matching field on the activity, and attaches debounced click listeners where needed.
 * The six click listeners all call the same target.onViewClicked, so that method must tell the
 * views apart by their ids. Every field must be bound before the activity uses it, and unbind must
 * be called at most once, after which the activity's view fields are null again.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;

/**
 * Holds the activity it binds and the clickable views, because unbind needs both to undo the
 * binding.
 */
public class EmployerProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private EmployerProfileActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still detach the listener after the activity's
   * field has been cleared.
   */
  private View ivBackView;

  private View tvToolbarTitleView;

  private View llChatView;

  private View tvReportView;

  private View tvSeeAllPostView;

  /**
   * The only clickable view with no field on the activity, so this reference is the sole handle
   * unbind has for removing its listener.
   */
  private View tvBlockView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs or the required lookups will find nothing.
   */
  public EmployerProfileActivity_ViewBinding(EmployerProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any lookup here throws if its id is missing under source or the view has the wrong type, so
   * one layout mismatch fails the whole binding rather than leaving a field null.
   */
  public EmployerProfileActivity_ViewBinding(final EmployerProfileActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only text for the error message; it names both the field and the
    // handler because this view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, with no local reference
    // kept.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.ivEmployerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_employer_photo, "field 'ivEmployerPhoto'", ImageView.class);
    target.frameImage = Utils.findRequiredViewAsType(source, R.id.frame_image, "field 'frameImage'", FrameLayout.class);
    target.tvEmployerName = Utils.findRequiredViewAsType(source, R.id.tv_employer_name, "field 'tvEmployerName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCmpnyDesc = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_desc, "field 'tvCmpnyDesc'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvEmployersJob = Utils.findRequiredViewAsType(source, R.id.rv_employers_job, "field 'rvEmployersJob'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCmpnyDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_desc_title, "field 'tvCmpnyDescTitle'", TextView.class);
    target.cvCardDesc = Utils.findRequiredViewAsType(source, R.id.cv_cmpny_desc, "field 'cvCardDesc'", CardView.class);
    target.cvCompnyWebsite = Utils.findRequiredViewAsType(source, R.id.cv_cmpny_website, "field 'cvCompnyWebsite'", CardView.class);
    target.llDetailContainer = Utils.findRequiredViewAsType(source, R.id.ll_detail_container, "field 'llDetailContainer'", LinearLayout.class);
    target.pbDetail = Utils.findRequiredViewAsType(source, R.id.pb_detail, "field 'pbDetail'", CircularProgressView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", TextView.class);
    target.tvLeaveReview = Utils.findRequiredViewAsType(source, R.id.tv_leave_review, "field 'tvLeaveReview'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewActivefilter = Utils.findRequiredView(source, R.id.view_activefilter, "field 'viewActivefilter'");
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvProNoun = Utils.findRequiredViewAsType(source, R.id.tv_pronoun, "field 'tvProNoun'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.rlNameContainer = Utils.findRequiredViewAsType(source, R.id.rl_name_container, "field 'rlNameContainer'", LinearLayout.class);
    target.cvInfo = Utils.findRequiredViewAsType(source, R.id.cv_info, "field 'cvInfo'", CardView.class);
    target.labelJobPosted = Utils.findRequiredViewAsType(source, R.id.label_job_posted, "field 'labelJobPosted'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.tvCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_website, "field 'tvCompanyWebsite'", TextView.class);
    target.tvCompnyWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.tv_cmpny_website_title, "field 'tvCompnyWebsiteTitle'", TextView.class);
    target.rootlayout = Utils.findRequiredViewAsType(source, R.id.rootlayout, "field 'rootlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_post, "field 'tvSeeAllPost' and method 'onViewClicked'");
    target.tvSeeAllPost = Utils.castView(view, R.id.tv_see_all_post, "field 'tvSeeAllPost'", TextView.class);
    tvSeeAllPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, so a layout change that removes tv_block still throws,
    // even though the activity never reads the view.
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onViewClicked'");
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, because the field is nulled first
    // and the local is then used to clear the activity's views.
    EmployerProfileActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so if a later step throws, a retry still reports the
    // binding as cleared.
    this.target = null;

    // Nulling each field drops the activity's references to its views; tv_block needs no line here
    // because it has no field.
    target.ivBack = null;
    target.ivShare = null;
    target.ivEdit = null;
    target.tvToolbarTitle = null;
    target.appBarLayout = null;
    target.ivEmployerPhoto = null;
    target.frameImage = null;
    target.tvEmployerName = null;
    target.tvCompanyName = null;
    target.tvCmpnyDesc = null;
    target.nestedScrollView = null;
    target.rvEmployersJob = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.llChat = null;
    target.tvCmpnyDescTitle = null;
    target.cvCardDesc = null;
    target.cvCompnyWebsite = null;
    target.llDetailContainer = null;
    target.pbDetail = null;
    target.txtImageName = null;
    target.ivSearch = null;
    target.tvLeaveReview = null;
    target.viewActivefilter = null;
    target.tvEdit = null;
    target.toolbar = null;
    target.tvStatus = null;
    target.tvProNoun = null;
    target.ivAction = null;
    target.ivDownload = null;
    target.rlNameContainer = null;
    target.cvInfo = null;
    target.labelJobPosted = null;
    target.tvReport = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvCompanyWebsite = null;
    target.tvCompnyWebsiteTitle = null;
    target.rootlayout = null;
    target.tvSeeAllPost = null;

    // Removing each listener matters because the anonymous listeners hold the activity, so a view
    // that outlives the activity would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvSeeAllPostView.setOnClickListener(null);
    tvSeeAllPostView = null;
    // The last view released; after this every stored view reference is null, so calling unbind
    // again stops at the null check above.
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
  }
}
