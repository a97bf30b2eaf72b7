/*
 * Holds typed references to the views of the activity_employer_profile layout, so callers reach
 * them as fields instead of repeating id lookups. A caller enters through one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * view that already holds that layout. bind looks up each required id under the root in a fixed
 * order and, if all are found, hands them to the private constructor. The first id that cannot be
 * found ends the lookups with a NullPointerException naming that id. Every field is final and is
 * set once in the constructor.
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

public final class ActivityEmployerProfileBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the root to LinearLayout, so a root of any other type
   * throws ClassCastException at the first such cast.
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
   * Holds the binding built for the included no-data layout rather than the view itself, so its
   * inner views are reached through that binding.
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressView pbDetail;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final LinearLayout rlNameContainer;

  /**
   * Same object as rootView, exposed publicly under the layout's id. bind takes it from the root
   * itself with no id lookup, so it can never be the missing view.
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
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null. Many parameters share a type, such as the TextViews, so the argument order
   * in bind must match this list exactly: swapping two still compiles but wires each field to the
   * other's view.
   */
  private ActivityEmployerProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cvCmpnyDesc,
      @NonNull CardView cvCmpnyWebsite, @NonNull CardView cvInfo, @NonNull FrameLayout frameImage,
      @NonNull ImageView ivAction, @NonNull ImageView ivDownload, @NonNull ImageView ivEmployerPhoto,
      @NonNull TextView labelJobPosted, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llDetailContainer, @NonNull LayoutNoDataFoundBinding llNoDataFound,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircularProgressView pbDetail,
      @NonNull CircularProgressView progressBar, @NonNull LinearLayout rlNameContainer,
      @NonNull LinearLayout rootlayout, @NonNull RecyclerView rvEmployersJob,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvBlock, @NonNull TextView tvCmpnyDesc, @NonNull TextView tvCmpnyDescTitle,
      @NonNull TextView tvCmpnyWebsite, @NonNull TextView tvCmpnyWebsiteTitle,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEmployerName,
      @NonNull TextView tvPronoun, @NonNull TextView tvReport, @NonNull TextView tvSeeAllPost,
      @NonNull TextView tvStatus, @NonNull TextView txtImageName) {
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
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the inflater has no container to build the root's
   * layout parameters from.
   */
  @NonNull
  public static ActivityEmployerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // passed only so the root gets layout parameters suited to it, and adding it is done below, so
    // the view returned here is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_employer_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityEmployerProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one reached is
      // reported. For example, with cv_info and tv_status both absent, id is left at cv_info and
      // the message names it.
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the local variable's type, so a view of another class with the same id fails with
      // ClassCastException instead of reaching the null check.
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
      // The include's root is wrapped in its own binding here, before the remaining lookups, so
      // the field holds that binding rather than the raw view.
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

      // No lookup here: the field is the root itself, cast again, so id is not changed and this
      // step cannot take the missing-view path.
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

      // Reached only when every lookup above found its view. The root is passed both as rootView
      // and as rootlayout, so both fields point to the same LinearLayout.
      return new ActivityEmployerProfileBinding((LinearLayout) rootView, appBarLayout, cvCmpnyDesc,
          cvCmpnyWebsite, cvInfo, frameImage, ivAction, ivDownload, ivEmployerPhoto,
          labelJobPosted, llChat, llDetailContainer, binding_llNoDataFound, nestedScrollView,
          pbDetail, progressBar, rlNameContainer, rootlayout, rvEmployersJob, swipeRefreshLayout,
          toolbar, tvBlock, tvCmpnyDesc, tvCmpnyDescTitle, tvCmpnyWebsite, tvCmpnyWebsiteTitle,
          tvCompanyName, tvEmployerName, tvPronoun, tvReport, tvSeeAllPost, tvStatus,
          txtImageName);
    }
    // Turns the numeric id into its resource name, for example "com.torvitra:id/tv_status", so the
    // failure names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying this message, never as a null
    // field; no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
