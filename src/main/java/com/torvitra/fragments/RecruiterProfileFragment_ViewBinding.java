/*
 * Finds the recruiter profile screen's views in the inflated layout and assigns them to the
 * fragment's fields. Its click targets get a debounced listener that forwards the tapped view to
 * the fragment's onViewClicked. The constructor wires everything in one pass, and unbind undoes it
 * by nulling the fragment's fields and removing each listener through the views saved in this
 * object. The constructor must finish before unbind, and unbind throws if called twice.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

/**
 * Holds the fragment until unbind and, for each click target, the view the listener was put on.
 */
public class RecruiterProfileFragment_ViewBinding implements Unbinder {
  private RecruiterProfileFragment target;

  /**
   * Which view ends up in each view7f0a000N field is set by the assignments in the constructor,
   * not by the order of the names. For example, tvReferral is stored in view7f0a0003 and tvEdit in
   * view7f0a0002, so edits must follow the assignments.
   */
  private View view7f0a0001;

  private View view7f0a0002;

  private View view7f0a0003;

  private View view7f0a0004;

  private View view7f0a0005;

  private View view7f0a0006;

  private View view7f0a0007;

  private View view7f0a0008;

  private View view7f0a0009;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw when the ID is missing under source or
   * the view has another class. An exception partway leaves the earlier fields and listeners
   * already set on target and returns no binding. target is final so the anonymous listeners can
   * capture it.
   */
  public RecruiterProfileFragment_ViewBinding(final RecruiterProfileFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Binding a field and a method to the same ID takes two steps: the plain View is kept for
    // unbind, then cast to the fragment's declared type.
    view = Utils.findRequiredView(source, R.id.iv_edit_profile, "field 'ivEditProfile' and method 'onViewClicked'");
    target.ivEditProfile = Utils.castView(view, R.id.iv_edit_profile, "field 'ivEditProfile'", ImageView.class);
    view7f0a0001 = view;
    // The debounced listener ignores a tap on any debounced view that arrives before the reset
    // posted after the previous tap, so a quick double tap calls onViewClicked once; p0 tells
    // onViewClicked which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_referral, "field 'tvReferral' and method 'onViewClicked'");
    target.tvReferral = Utils.castView(view, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    view7f0a0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pb_image is a separate progress view from the progressBar bound further down; both are
    // CircularProgressView, each at its own ID.
    target.pb_image = Utils.findRequiredViewAsType(source, R.id.pb_image, "field 'pb_image'", CircularProgressView.class);
    // ivProfilePic is both a field and a click target, and it is cast to ImageView, so any
    // ImageView subclass at iv_profile_pic works.
    view = Utils.findRequiredView(source, R.id.iv_profile_pic, "field 'ivProfilePic' and method 'onViewClicked'");
    target.ivProfilePic = Utils.castView(view, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    view7f0a0004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvCompanyDeatil = Utils.findRequiredViewAsType(source, R.id.cv_company_deatil, "field 'cvCompanyDeatil'", CardView.class);
    target.tvRecruiterName = Utils.findRequiredViewAsType(source, R.id.tv_recruiter_name, "field 'tvRecruiterName'", TextView.class);
    target.tvProNoun = Utils.findRequiredViewAsType(source, R.id.tv_pronoun, "field 'tvProNoun'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // tvCompanyWebsite is looked up at tv_company_description_website and llSocial at
    // ll_social_feeds; field names and IDs differ here, so match by the ID argument when editing
    // the layout.
    target.tvCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.tv_company_description_website, "field 'tvCompanyWebsite'", TextView.class);
    target.tvCompanyDescription = Utils.findRequiredViewAsType(source, R.id.tv_company_description, "field 'tvCompanyDescription'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The dashboard counts are bound as separate label and value TextViews, one pair per count.
    target.labelStarUsed = Utils.findRequiredViewAsType(source, R.id.label_star_used, "field 'labelStarUsed'", TextView.class);
    target.labelStarPurchased = Utils.findRequiredViewAsType(source, R.id.label_star_purchased, "field 'labelStarPurchased'", TextView.class);
    target.tvStarsPurchased = Utils.findRequiredViewAsType(source, R.id.tv_stars_purchased, "field 'tvStarsPurchased'", TextView.class);
    target.tvStarsUsed = Utils.findRequiredViewAsType(source, R.id.tv_stars_used, "field 'tvStarsUsed'", TextView.class);
    target.labelJobPosted = Utils.findRequiredViewAsType(source, R.id.label_job_posted, "field 'labelJobPosted'", TextView.class);
    target.tvJobPosted = Utils.findRequiredViewAsType(source, R.id.tv_job_posted, "field 'tvJobPosted'", TextView.class);
    target.labelJobApplication = Utils.findRequiredViewAsType(source, R.id.label_job_application, "field 'labelJobApplication'", TextView.class);
    target.tvJobApplication = Utils.findRequiredViewAsType(source, R.id.tv_job_application, "field 'tvJobApplication'", TextView.class);
    target.labelShortlistedCandidates = Utils.findRequiredViewAsType(source, R.id.label_shortlisted_candidates, "field 'labelShortlistedCandidates'", TextView.class);
    target.tvShortListCandidates = Utils.findRequiredViewAsType(source, R.id.tv_shortList_candidates, "field 'tvShortListCandidates'", TextView.class);
    target.labelCompany = Utils.findRequiredViewAsType(source, R.id.label_company, "field 'labelCompany'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The field name tvCOntactUs keeps its capital O, so references on the fragment must use that
    // spelling.
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "field 'tvCOntactUs' and method 'onViewClicked'");
    target.tvCOntactUs = Utils.castView(view, R.id.tv_contact_us, "field 'tvCOntactUs'", TextView.class);
    view7f0a0007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPending = Utils.findRequiredViewAsType(source, R.id.rl_pending, "field 'rlPending'", RelativeLayout.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_profile, "field 'tvEditProfile'", TextView.class);
    target.llDashboardContainer = Utils.findRequiredViewAsType(source, R.id.ll_dashboard_container, "field 'llDashboardContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llRootlayout = Utils.findRequiredViewAsType(source, R.id.ll_rootlayout, "field 'llRootlayout'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llSocial = Utils.findRequiredViewAsType(source, R.id.ll_social_feeds, "field 'llSocial'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    view7f0a0006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    target.tvTitleAccountVerified = Utils.findRequiredViewAsType(source, R.id.tv_title_account_verified, "field 'tvTitleAccountVerified'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_question_mark, "field 'ivQuestionMark' and method 'onViewClicked'");
    target.ivQuestionMark = Utils.castView(view, R.id.iv_question_mark, "field 'ivQuestionMark'", ImageView.class);
    view7f0a0008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feed_posted, "field 'tvFeedPosted' and method 'onViewClicked'");
    target.tvFeedPosted = Utils.castView(view, R.id.tv_feed_posted, "field 'tvFeedPosted'", TextView.class);
    view7f0a0009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings view is named only with the method, so it gets a listener and a slot in
    // view7f0a0005 but no field on the fragment; unbind reaches it only through that slot.
    view = Utils.findRequiredView(source, R.id.tv_settings, "method 'onViewClicked'");
    view7f0a0005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first means a repeated call hits the guard
    // and throws IllegalStateException rather than running again.
    RecruiterProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references the old views, and any fragment
    // code that runs later finds these fields null.
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivEditProfile = null;
    target.tvReferral = null;
    target.tvEdit = null;
    target.pb_image = null;
    target.ivProfilePic = null;
    target.cvCompanyDeatil = null;
    target.tvRecruiterName = null;
    target.tvProNoun = null;
    target.tvEmail = null;
    target.tvMobileNumber = null;
    target.tvCompanyName = null;
    target.tvCompanyWebsite = null;
    target.tvCompanyDescription = null;
    target.tvCompanyAddress = null;
    target.ivSearch = null;
    target.txtImageName = null;
    target.rlToolbar = null;
    target.labelStarUsed = null;
    target.labelStarPurchased = null;
    target.tvStarsPurchased = null;
    target.tvStarsUsed = null;
    target.labelJobPosted = null;
    target.tvJobPosted = null;
    target.labelJobApplication = null;
    target.tvJobApplication = null;
    target.labelShortlistedCandidates = null;
    target.tvShortListCandidates = null;
    target.labelCompany = null;
    target.tvCompany = null;
    target.tvCOntactUs = null;
    target.rlPending = null;
    target.tvEditProfile = null;
    target.llDashboardContainer = null;
    target.progressBar = null;
    target.llRootlayout = null;
    target.swipeRefreshLayout = null;
    target.llSocial = null;
    target.tvPost = null;
    target.ivClock = null;
    target.tvTitleAccountVerified = null;
    target.ivQuestionMark = null;
    target.nestedScrollView = null;
    target.tvLikeCount = null;
    target.tvFeedPosted = null;

    // Listeners are removed in name order, which differs from the order they were attached. That
    // is fine because each slot was assigned once in the constructor and none is null here. The
    // listeners capture the fragment itself, so removing them is what stops later taps from
    // reaching onViewClicked.
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
    view7f0a0004.setOnClickListener(null);
    view7f0a0004 = null;
    view7f0a0005.setOnClickListener(null);
    view7f0a0005 = null;
    view7f0a0006.setOnClickListener(null);
    view7f0a0006 = null;
    view7f0a0007.setOnClickListener(null);
    view7f0a0007 = null;
    view7f0a0008.setOnClickListener(null);
    view7f0a0008 = null;
    view7f0a0009.setOnClickListener(null);
    view7f0a0009 = null;
  }
}
