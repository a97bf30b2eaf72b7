/*
 * Collects typed references for activity_social_recruiter, whose root is a LinearLayout. Inside it
 * are an AppBarLayout, a Toolbar, three CardViews, a NestedScrollView, two CircularProgressViews,
 * a RecyclerView in a CustomSwipeRefreshLayout, image and text views, and a no-data layout bound
 * through LayoutNoDataFoundBinding. Both inflate overloads produce the root and hand it to bind,
 * which resolves thirty-one child ids in a fixed order and throws on the first absent one.
 * Otherwise bind builds the single instance. The root is never looked up: it is cast and stored
 * twice, as rootView and as rootlayout.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class ActivitySocialRecruiterBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind passes the same cast object for rootlayout, so the two
   * fields alias one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cvCmpnyDesc;

  @NonNull
  public final CardView cvCmpnyWebsite;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivEmployerPhoto;

  @NonNull
  public final TextView labelJobPosted;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llDetailContainer;

  /**
   * A nested binding rather than a view: bind wraps the view found under ll_no_data_found with
   * LayoutNoDataFoundBinding.bind, and that layout's children are reached through it.
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found under pb_detail, separately from progressBar under progress_bar; the two are distinct
   * CircularProgressViews.
   */
  @NonNull
  public final CircularProgressView pbDetail;

  @NonNull
  public final CircularProgressView progressBar;

  /**
   * Looked up as a LinearLayout. If the view under rl_name_container has another type, the
   * assignment fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout rlNameContainer;

  /**
   * Not a child lookup: bind casts the root to LinearLayout and stores it here and in rootView.
   */
  @NonNull
  public final LinearLayout rootlayout;

  @NonNull
  public final RecyclerView rvEmployersJob;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCmpnyDesc;

  @NonNull
  public final TextView tvCmpnyDescTitle;

  @NonNull
  public final TextView tvCmpnyWebsite;

  @NonNull
  public final TextView tvCmpnyWebsiteTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSeeAllPost;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtImageName;

  /**
   * Only bind calls this, after confirming every view exists, so each stored reference is
   * non-null. Several neighbouring parameters share a type, such as the fourteen TextViews, so a
   * swapped argument would still compile; the order must match the field list one to one.
   */
  private ActivitySocialRecruiterBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cvCmpnyDesc,
      @NonNull CardView cvCmpnyWebsite, @NonNull CardView cvInfo, @NonNull FrameLayout frameImage,
      @NonNull ImageView ivAction, @NonNull ImageView ivDownload,
      @NonNull ImageView ivEmployerPhoto, @NonNull TextView labelJobPosted,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llDetailContainer,
      @NonNull LayoutNoDataFoundBinding llNoDataFound, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressView pbDetail, @NonNull CircularProgressView progressBar,
      @NonNull LinearLayout rlNameContainer, @NonNull LinearLayout rootlayout,
      @NonNull RecyclerView rvEmployersJob, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBlock, @NonNull TextView tvCmpnyDesc,
      @NonNull TextView tvCmpnyDescTitle, @NonNull TextView tvCmpnyWebsite,
      @NonNull TextView tvCmpnyWebsiteTitle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmployerName, @NonNull TextView tvPronoun, @NonNull TextView tvReport,
      @NonNull TextView tvSeeAllPost, @NonNull TextView tvStatus, @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cvCmpnyDesc = cvCmpnyDesc;
    this.cvCmpnyWebsite = cvCmpnyWebsite;
    this.cvInfo = cvInfo;
    this.frameImage = frameImage;
    this.ivAction = ivAction;
    this.ivDownload = ivDownload;
    this.ivEmployerPhoto = ivEmployerPhoto;
    this.labelJobPosted = labelJobPosted;
    this.llChat = llChat;
    this.llDetailContainer = llDetailContainer;
    this.llNoDataFound = llNoDataFound;
    this.nestedScrollView = nestedScrollView;
    this.pbDetail = pbDetail;
    this.progressBar = progressBar;
    this.rlNameContainer = rlNameContainer;
    this.rootlayout = rootlayout;
    this.rvEmployersJob = rvEmployersJob;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBlock = tvBlock;
    this.tvCmpnyDesc = tvCmpnyDesc;
    this.tvCmpnyDescTitle = tvCmpnyDescTitle;
    this.tvCmpnyWebsite = tvCmpnyWebsite;
    this.tvCmpnyWebsiteTitle = tvCmpnyWebsiteTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvEmployerName = tvEmployerName;
    this.tvPronoun = tvPronoun;
    this.tvReport = tvReport;
    this.tvSeeAllPost = tvSeeAllPost;
    this.tvStatus = tvStatus;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same object as rootlayout.
    return rootView;
  }

  @NonNull
  public static ActivitySocialRecruiterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root has no parent and must be added to the
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialRecruiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params here. The attach happens
    // in addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_recruiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation and field lookup are the same for both inflate overloads because both end in
    // bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySocialRecruiterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Thirty-one lookups run in this order, and the first null one breaks out. A layout missing
    // both cv_info and toolbar therefore reports only cv_info, the earlier of the two.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView, not rootView itself, so each id may sit at any
      // depth under the root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cv_cmpny_desc;
      CardView cvCmpnyDesc = ViewBindings.findChildViewById(rootView, id);
      if (cvCmpnyDesc == null) {
        break missingId;
      }

      id = R.id.cv_cmpny_website;
      CardView cvCmpnyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cvCmpnyWebsite == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.frame_image;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_employer_photo;
      ImageView ivEmployerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivEmployerPhoto == null) {
        break missingId;
      }

      id = R.id.label_job_posted;
      TextView labelJobPosted = ViewBindings.findChildViewById(rootView, id);
      if (labelJobPosted == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_detail_container;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_data_found;
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // Bound before the next lookup, so any failure inside the nested bind surfaces before
      // nested_scroll_view and the later ids are checked.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb_detail;
      CircularProgressView pbDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbDetail == null) {
        break missingId;
      }

      // Same progress_bar id as in other layouts of this package; lookups are scoped to this
      // rootView, so only the view inside this layout is found.
      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_name_container;
      LinearLayout rlNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNameContainer == null) {
        break missingId;
      }

      // Cast, not searched; a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout rootlayout = (LinearLayout) rootView;

      id = R.id.rv_employers_job;
      RecyclerView rvEmployersJob = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployersJob == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The type is the androidx.appcompat Toolbar from the imports, so the view under this id
      // must be that class or a subclass for the assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_cmpny_desc;
      TextView tvCmpnyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpnyDesc == null) {
        break missingId;
      }

      id = R.id.tv_cmpny_desc_title;
      TextView tvCmpnyDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpnyDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_cmpny_website;
      TextView tvCmpnyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpnyWebsite == null) {
        break missingId;
      }

      id = R.id.tv_cmpny_website_title;
      TextView tvCmpnyWebsiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpnyWebsiteTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_employer_name;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_see_all_post;
      TextView tvSeeAllPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPost == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. rootlayout is passed twice, as the root
      // and as the rootlayout field, and the nested LayoutNoDataFoundBinding goes in the
      // llNoDataFound position.
      return new ActivitySocialRecruiterBinding(rootlayout, appBarLayout, cvCmpnyDesc,
          cvCmpnyWebsite, cvInfo, frameImage, ivAction, ivDownload, ivEmployerPhoto, labelJobPosted,
          llChat, llDetailContainer, binding_llNoDataFound, nestedScrollView, pbDetail, progressBar,
          rlNameContainer, rootlayout, rvEmployersJob, swipeRefreshLayout, toolbar, tvBlock,
          tvCmpnyDesc, tvCmpnyDescTitle, tvCmpnyWebsite, tvCmpnyWebsiteTitle, tvCompanyName,
          tvEmployerName, tvPronoun, tvReport, tvSeeAllPost, tvStatus, txtImageName);
    }
    // Reached only via a break, so id names the first view not found. getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so a returned instance always has every
    // field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
