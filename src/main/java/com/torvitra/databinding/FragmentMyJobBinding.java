/*
 * Binds the views of the fragment_my_job layout to typed final fields, so callers can reach each
 * one without their own lookups. Callers either use one of the inflate methods, which passes the
 * new root to bind, or pass an already inflated root straight to bind. bind looks up every
 * required view id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Four of the ids are wrapped in their own binding classes instead of being
 * stored as plain views. The private constructor runs only after every lookup succeeds, so a
 * returned binding never holds a null field.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance holds references into one inflated view tree; its fields are final and set once by
 * the constructor, so a new tree needs a new binding from bind.
 */
public final class FragmentMyJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to RelativeLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnMayBeLater;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnReviewInterview;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CardView cvCardInterviews;

  /**
   * Declared as TextView, so bind's lookup of fab_new_job fails with a ClassCastException if the
   * layout has a view of an unrelated type under that id.
   */
  @NonNull
  public final TextView fabNewJob;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final CircleImageView ivFirstReview;

  @NonNull
  public final CircleImageView ivFirstReviewSmall;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivReviewSmall;

  @NonNull
  public final CircleImageView ivSecondReview;

  @NonNull
  public final CircleImageView ivSecondReviewSmall;

  @NonNull
  public final ImageView ivUpArrow;

  /**
   * Holds a nested binding, not a View; bind builds it from the element with id ll_alert, and
   * callers reach that element's views through its fields.
   */
  @NonNull
  public final AlertBannerLayoutBinding llAlert;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Like llAlert, a nested binding that bind builds from the element with id ll_no_data_found.
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final LinearLayout llReviewOption;

  /**
   * A nested DialogProgressBinding built from the element with id progress_bar, not a progress
   * widget itself.
   */
  @NonNull
  public final DialogProgressBinding progressBar;

  @NonNull
  public final RelativeLayout rlAccountVerified;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final RelativeLayout rlCandidateDetailCollapse;

  @NonNull
  public final RelativeLayout rlReviewCandidatesImage;

  @NonNull
  public final RelativeLayout rlReviewInterviewExpand;

  @NonNull
  public final RelativeLayout rlTool;

  /**
   * A nested binding for rl_toolbar, separate from the plain RelativeLayout in rlTool above.
   */
  @NonNull
  public final LayoutToolbarCommonBinding rlToolbar;

  @NonNull
  public final RecyclerView rvMyJob;

  /**
   * Declared with the app's CustomSwipeRefreshLayout type, so the layout must use that class or a
   * subclass under the swipeRefreshLayout id for bind's assignment to succeed.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPendingDescription;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvReviewDescription;

  @NonNull
  public final TextView tvReviewDescriptionSmall;

  @NonNull
  public final TextView tvReviewInterview;

  @NonNull
  public final TextView tvReviewInterviewSmall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCountReview;

  @NonNull
  public final TextView tvTotalCountReviewSmall;

  /**
   * Private, so bind is the only way to build an instance; it runs no checks of its own and relies
   * on bind having found every argument non-null. The argument order must match the call in bind,
   * because many parameters share a type and a swap would still compile.
   */
  private FragmentMyJobBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnMayBeLater, @NonNull TextView btnNo, @NonNull Button btnReviewInterview,
      @NonNull Button btnYes, @NonNull CardView cvCard, @NonNull CardView cvCardInterviews,
      @NonNull TextView fabNewJob, @NonNull ImageView ivActionImage, @NonNull ImageView ivClose,
      @NonNull ImageView ivDownArrow, @NonNull CircleImageView ivFirstReview,
      @NonNull CircleImageView ivFirstReviewSmall, @NonNull ImageView ivInfo,
      @NonNull ImageView ivReview, @NonNull ImageView ivReviewSmall,
      @NonNull CircleImageView ivSecondReview, @NonNull CircleImageView ivSecondReviewSmall,
      @NonNull ImageView ivUpArrow, @NonNull AlertBannerLayoutBinding llAlert,
      @NonNull LinearLayout llBtn, @NonNull LayoutNoDataFoundBinding llNoDataFound,
      @NonNull LinearLayout llReviewOption, @NonNull DialogProgressBinding progressBar,
      @NonNull RelativeLayout rlAccountVerified, @NonNull RelativeLayout rlAlert,
      @NonNull RelativeLayout rlCandidateDetailCollapse,
      @NonNull RelativeLayout rlReviewCandidatesImage,
      @NonNull RelativeLayout rlReviewInterviewExpand, @NonNull RelativeLayout rlTool,
      @NonNull LayoutToolbarCommonBinding rlToolbar, @NonNull RecyclerView rvMyJob,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvPendingDescription, @NonNull TextView tvPendingTitle,
      @NonNull TextView tvReviewDescription, @NonNull TextView tvReviewDescriptionSmall,
      @NonNull TextView tvReviewInterview, @NonNull TextView tvReviewInterviewSmall,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalCountReview,
      @NonNull TextView tvTotalCountReviewSmall) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnMayBeLater = btnMayBeLater;
    this.btnNo = btnNo;
    this.btnReviewInterview = btnReviewInterview;
    this.btnYes = btnYes;
    this.cvCard = cvCard;
    this.cvCardInterviews = cvCardInterviews;
    this.fabNewJob = fabNewJob;
    this.ivActionImage = ivActionImage;
    this.ivClose = ivClose;
    this.ivDownArrow = ivDownArrow;
    this.ivFirstReview = ivFirstReview;
    this.ivFirstReviewSmall = ivFirstReviewSmall;
    this.ivInfo = ivInfo;
    this.ivReview = ivReview;
    this.ivReviewSmall = ivReviewSmall;
    this.ivSecondReview = ivSecondReview;
    this.ivSecondReviewSmall = ivSecondReviewSmall;
    this.ivUpArrow = ivUpArrow;
    this.llAlert = llAlert;
    this.llBtn = llBtn;
    this.llNoDataFound = llNoDataFound;
    this.llReviewOption = llReviewOption;
    this.progressBar = progressBar;
    this.rlAccountVerified = rlAccountVerified;
    this.rlAlert = rlAlert;
    this.rlCandidateDetailCollapse = rlCandidateDetailCollapse;
    this.rlReviewCandidatesImage = rlReviewCandidatesImage;
    this.rlReviewInterviewExpand = rlReviewInterviewExpand;
    this.rlTool = rlTool;
    this.rlToolbar = rlToolbar;
    this.rvMyJob = rvMyJob;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescription = tvDescription;
    this.tvPendingDescription = tvPendingDescription;
    this.tvPendingTitle = tvPendingTitle;
    this.tvReviewDescription = tvReviewDescription;
    this.tvReviewDescriptionSmall = tvReviewDescriptionSmall;
    this.tvReviewInterview = tvReviewInterview;
    this.tvReviewInterviewSmall = tvReviewInterviewSmall;
    this.tvTitle = tvTitle;
    this.tvTotalCountReview = tvTotalCountReview;
    this.tvTotalCountReviewSmall = tvTotalCountReviewSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, typed as the layout's top-level
    // RelativeLayout.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater builds no layout
   * params from the root's layout_ attributes, so a caller who adds the root later gets defaults
   * unless it sets params itself.
   */
  @NonNull
  public static FragmentMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's layout params, and the root is added to it only when
   * attachToParent is true; a null parent in that case throws a NullPointerException from addView.
   */
  @NonNull
  public static FragmentMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root as its starting point; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Finds each required view by id under rootView and builds the binding, or throws a
   * NullPointerException naming the first missing id. rootView must be a tree with all of these
   * ids and a RelativeLayout at the top.
   */
  @NonNull
  public static FragmentMyJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that on break it still holds the failing id. Ids are
      // checked in this order, so when several are missing only the first one here is reported.
      id = R.id.app_bar_layout;
      // findChildViewById searches the views inside rootView, and its generic result is cast to
      // the declared local type when assigned.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_may_be_later;
      TextView btnMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMayBeLater == null) {
        break missingId;
      }

      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_review_interview;
      Button btnReviewInterview = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewInterview == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cv_card_interviews;
      CardView cvCardInterviews = ViewBindings.findChildViewById(rootView, id);
      if (cvCardInterviews == null) {
        break missingId;
      }

      id = R.id.fab_new_job;
      TextView fabNewJob = ViewBindings.findChildViewById(rootView, id);
      if (fabNewJob == null) {
        break missingId;
      }

      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_first_review;
      CircleImageView ivFirstReview = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstReview == null) {
        break missingId;
      }

      id = R.id.iv_first_review_small;
      CircleImageView ivFirstReviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstReviewSmall == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.iv_review_small;
      ImageView ivReviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewSmall == null) {
        break missingId;
      }

      id = R.id.iv_second_review;
      CircleImageView ivSecondReview = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondReview == null) {
        break missingId;
      }

      id = R.id.iv_second_review_small;
      CircleImageView ivSecondReviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondReviewSmall == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      // Looked up as a plain View because bind treats this element as the root of the layout
      // behind AlertBannerLayoutBinding; only its presence is checked here.
      View llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates from this call, not through this method's
      // missingId block.
      AlertBannerLayoutBinding binding_llAlert = AlertBannerLayoutBinding.bind(llAlert);

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_no_data_found;
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // Same pattern as ll_alert: presence is checked here, and the element is then handed to
      // LayoutNoDataFoundBinding.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.ll_review_option;
      LinearLayout llReviewOption = ViewBindings.findChildViewById(rootView, id);
      if (llReviewOption == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Stored as a DialogProgressBinding, so the field exposes that layout's views rather than
      // the raw element found here.
      DialogProgressBinding binding_progressBar = DialogProgressBinding.bind(progressBar);

      id = R.id.rl_account_verified;
      RelativeLayout rlAccountVerified = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountVerified == null) {
        break missingId;
      }

      id = R.id.rl_alert;
      RelativeLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.rl_candidate_detail_collapse;
      RelativeLayout rlCandidateDetailCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlCandidateDetailCollapse == null) {
        break missingId;
      }

      id = R.id.rl_review_candidates_image;
      RelativeLayout rlReviewCandidatesImage = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewCandidatesImage == null) {
        break missingId;
      }

      id = R.id.rl_review_interview_expand;
      RelativeLayout rlReviewInterviewExpand = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewInterviewExpand == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // rl_toolbar likewise becomes a nested binding, unlike the plain RelativeLayout found under
      // rl_tool just above.
      LayoutToolbarCommonBinding binding_rlToolbar = LayoutToolbarCommonBinding.bind(rlToolbar);

      id = R.id.rv_my_job;
      RecyclerView rvMyJob = ViewBindings.findChildViewById(rootView, id);
      if (rvMyJob == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_pending_description;
      TextView tvPendingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDescription == null) {
        break missingId;
      }

      id = R.id.tv_pending_title;
      TextView tvPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_description;
      TextView tvReviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDescription == null) {
        break missingId;
      }

      id = R.id.tv_review_description_small;
      TextView tvReviewDescriptionSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDescriptionSmall == null) {
        break missingId;
      }

      id = R.id.tv_review_interview;
      TextView tvReviewInterview = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewInterview == null) {
        break missingId;
      }

      id = R.id.tv_review_interview_small;
      TextView tvReviewInterviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewInterviewSmall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_count_review;
      TextView tvTotalCountReview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCountReview == null) {
        break missingId;
      }

      id = R.id.tv_total_count_review_small;
      TextView tvTotalCountReviewSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCountReviewSmall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, and the four nested views are passed as their bindings, not as
      // the raw views found above.
      return new FragmentMyJobBinding((RelativeLayout) rootView, appBarLayout, btnMayBeLater, btnNo,
          btnReviewInterview, btnYes, cvCard, cvCardInterviews, fabNewJob, ivActionImage, ivClose,
          ivDownArrow, ivFirstReview, ivFirstReviewSmall, ivInfo, ivReview, ivReviewSmall,
          ivSecondReview, ivSecondReviewSmall, ivUpArrow, binding_llAlert, llBtn,
          binding_llNoDataFound, llReviewOption, binding_progressBar, rlAccountVerified, rlAlert,
          rlCandidateDetailCollapse, rlReviewCandidatesImage, rlReviewInterviewExpand, rlTool,
          binding_rlToolbar, rvMyJob, swipeRefreshLayout, tvDescription, tvPendingDescription,
          tvPendingTitle, tvReviewDescription, tvReviewDescriptionSmall, tvReviewInterview,
          tvReviewInterviewSmall, tvTitle, tvTotalCountReview, tvTotalCountReviewSmall);
    }
    // Resolved only on failure. getResourceName returns the full name in package:type/entry form,
    // so a missing btn_no gives a message ending in id/btn_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
