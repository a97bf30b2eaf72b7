/*
 * Gives typed access to every view in the activity_candidate_details layout, so callers read final
 * fields instead of calling findViewById themselves. Control runs from inflate(inflater) to the
 * three-argument inflate, then to bind(root), then to the private constructor; bind can also be
 * called directly on a tree that is already inflated. bind looks up each id in a fixed order, and
 * the first lookup that returns null ends the binding with a NullPointerException that names that
 * id, so a binding object exists only when every view was found. The root itself must be a
 * RelativeLayout, and it fills both the private root field and rlParent.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is tied to exactly one inflated view tree, because every field is final and is set
 * once in the constructor; inflating the layout again needs a new binding obtained from inflate or
 * bind.
 */
public final class ActivityCandidateDetailsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and returned by getRoot; it is the same
   * object stored in rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds a descendant of the root, found by its layout id in bind; none
   * can be null once construction succeeds, so callers need no null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final ProgressBar experienceProgressBar;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final FrameLayout frameActionContainer;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivDownload;

  /**
   * The five CircleImageView applicant fields, together with the five tvCount text fields further
   * down, are bound separately by their own ids; how they relate to each other is decided by the
   * code that uses them, not here.
   */
  @NonNull
  public final CircleImageView ivFifthApplicant;

  @NonNull
  public final CircleImageView ivFirstApplicant;

  @NonNull
  public final CircleImageView ivFourthApplicant;

  @NonNull
  public final ImageView ivNoExp;

  @NonNull
  public final ImageView ivNoteEdit;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CircleImageView ivSecondApplicant;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final CircleImageView ivThirdApplicant;

  @NonNull
  public final TextView labelExp;

  @NonNull
  public final TextView labelResume;

  @NonNull
  public final LinearLayout llAboutMe;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llProfileContainer;

  @NonNull
  public final LinearLayout llResumeSection;

  @NonNull
  public final LinearLayout llReviewDownload;

  @NonNull
  public final LinearLayout llReviewMessage;

  @NonNull
  public final LinearLayout llShareReport;

  @NonNull
  public final LinearLayout llTraining;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * progressBar and progressBarImage are CircularProgressView instances, while
   * experienceProgressBar and progressBarResume are platform ProgressBar instances, so the methods
   * available on them differ.
   */
  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final CircularProgressView progressBarImage;

  @NonNull
  public final ProgressBar progressBarResume;

  @NonNull
  public final RelativeLayout rlCircles;

  /**
   * This field is declared as a LinearLayout, and bind looks it up with that type; a view with
   * this id but of a different class would fail at the assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNameContainer;

  /**
   * This is not a lookup result: bind stores the root view itself here, so rlParent and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Declared as a FrameLayout, unlike rlResumeSection below, which is a RelativeLayout; code that
   * casts or reads layout params must use the declared type.
   */
  @NonNull
  public final FrameLayout rlResume;

  @NonNull
  public final RelativeLayout rlResumeSection;

  /**
   * A CoordinatorLayout found inside the root by its id; it is a descendant view and is distinct
   * from the root returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCandidateAddress;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCountFive;

  @NonNull
  public final TextView tvCountFour;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFresher;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeeAllPost;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalExp;

  @NonNull
  public final TextView tvTraining;

  @NonNull
  public final TextView tvViewProfile;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView txtImageName;

  /**
   * The WebView is the last id that bind resolves, so it is reported as missing only when every
   * earlier lookup has succeeded.
   */
  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so bind is the only way to build an instance; bind has already
   * checked every argument for null, so the constructor stores the values without checking them
   * again.
   */
  private ActivityCandidateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clAddress,
      @NonNull CardView cvInfo, @NonNull ProgressBar experienceProgressBar,
      @NonNull FrameLayout flProfile, @NonNull FrameLayout frameActionContainer,
      @NonNull ImageView ivAction, @NonNull ImageView ivDownload,
      @NonNull CircleImageView ivFifthApplicant, @NonNull CircleImageView ivFirstApplicant,
      @NonNull CircleImageView ivFourthApplicant, @NonNull ImageView ivNoExp,
      @NonNull ImageView ivNoteEdit, @NonNull CircleImageView ivProfilePic,
      @NonNull CircleImageView ivSecondApplicant, @NonNull ImageView ivStar,
      @NonNull CircleImageView ivThirdApplicant, @NonNull TextView labelExp,
      @NonNull TextView labelResume, @NonNull LinearLayout llAboutMe, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llContactInfo, @NonNull LinearLayout llEducation,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llProfileContainer, @NonNull LinearLayout llResumeSection,
      @NonNull LinearLayout llReviewDownload, @NonNull LinearLayout llReviewMessage,
      @NonNull LinearLayout llShareReport, @NonNull LinearLayout llTraining,
      @NonNull LinearLayout llType, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressView progressBar, @NonNull CircularProgressView progressBarImage,
      @NonNull ProgressBar progressBarResume, @NonNull RelativeLayout rlCircles,
      @NonNull LinearLayout rlNameContainer, @NonNull RelativeLayout rlParent,
      @NonNull FrameLayout rlResume, @NonNull RelativeLayout rlResumeSection,
      @NonNull CoordinatorLayout rootlayout, @NonNull RecyclerView rvExperience,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topView, @NonNull TextView tvAddNote,
      @NonNull TextView tvAge, @NonNull TextView tvBlock, @NonNull TextView tvCandidateAddress,
      @NonNull TextView tvCandidateName, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCountFive, @NonNull TextView tvCountFour, @NonNull TextView tvCountOne,
      @NonNull TextView tvCountThree, @NonNull TextView tvCountTwo, @NonNull TextView tvDescription,
      @NonNull TextView tvDownload, @NonNull TextView tvEducation, @NonNull TextView tvEmail,
      @NonNull TextView tvFresher, @NonNull TextView tvJobType, @NonNull TextView tvLogin,
      @NonNull TextView tvMessage, @NonNull TextView tvNote, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPronoun, @NonNull TextView tvRejected, @NonNull TextView tvReport,
      @NonNull TextView tvReview, @NonNull TextView tvSeeAllPost, @NonNull TextView tvShare,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalExp, @NonNull TextView tvTraining,
      @NonNull TextView tvViewProfile, @NonNull TextView tvViews, @NonNull TextView txtImageName,
      @NonNull WebView webView) {
    // The assignments follow the field declaration order; because the parameters are positional,
    // adding or removing a view means changing the parameter list, these assignments and the call
    // in bind together, keeping the same order.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAddress = clAddress;
    this.cvInfo = cvInfo;
    this.experienceProgressBar = experienceProgressBar;
    this.flProfile = flProfile;
    this.frameActionContainer = frameActionContainer;
    this.ivAction = ivAction;
    this.ivDownload = ivDownload;
    this.ivFifthApplicant = ivFifthApplicant;
    this.ivFirstApplicant = ivFirstApplicant;
    this.ivFourthApplicant = ivFourthApplicant;
    this.ivNoExp = ivNoExp;
    this.ivNoteEdit = ivNoteEdit;
    this.ivProfilePic = ivProfilePic;
    this.ivSecondApplicant = ivSecondApplicant;
    this.ivStar = ivStar;
    this.ivThirdApplicant = ivThirdApplicant;
    this.labelExp = labelExp;
    this.labelResume = labelResume;
    this.llAboutMe = llAboutMe;
    this.llChat = llChat;
    this.llContactInfo = llContactInfo;
    this.llEducation = llEducation;
    this.llMessage = llMessage;
    this.llNote = llNote;
    this.llProfileContainer = llProfileContainer;
    this.llResumeSection = llResumeSection;
    this.llReviewDownload = llReviewDownload;
    this.llReviewMessage = llReviewMessage;
    this.llShareReport = llShareReport;
    this.llTraining = llTraining;
    this.llType = llType;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressBarImage = progressBarImage;
    this.progressBarResume = progressBarResume;
    this.rlCircles = rlCircles;
    this.rlNameContainer = rlNameContainer;
    this.rlParent = rlParent;
    this.rlResume = rlResume;
    this.rlResumeSection = rlResumeSection;
    this.rootlayout = rootlayout;
    this.rvExperience = rvExperience;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAddNote = tvAddNote;
    this.tvAge = tvAge;
    this.tvBlock = tvBlock;
    this.tvCandidateAddress = tvCandidateAddress;
    this.tvCandidateName = tvCandidateName;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCountFive = tvCountFive;
    this.tvCountFour = tvCountFour;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvDescription = tvDescription;
    this.tvDownload = tvDownload;
    this.tvEducation = tvEducation;
    this.tvEmail = tvEmail;
    this.tvFresher = tvFresher;
    this.tvJobType = tvJobType;
    this.tvLogin = tvLogin;
    this.tvMessage = tvMessage;
    this.tvNote = tvNote;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPronoun = tvPronoun;
    this.tvRejected = tvRejected;
    this.tvReport = tvReport;
    this.tvReview = tvReview;
    this.tvSeeAllPost = tvSeeAllPost;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTotalExp = tvTotalExp;
    this.tvTraining = tvTraining;
    this.tvViewProfile = tvViewProfile;
    this.tvViews = tvViews;
    this.txtImageName = txtImageName;
    this.webView = webView;
  }

  /**
   * Returns the RelativeLayout given to bind, which is the view a caller passes to setContentView
   * or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // No lookup happens here; the stored root is returned as it is, so repeated calls return the
    // same instance.
    return rootView;
  }

  /**
   * Convenience form for an activity's own content view: it inflates without a parent and without
   * attaching, so the caller must place getRoot() in the window itself.
   */
  @NonNull
  public static ActivityCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the three-argument form cannot use a parent's layout params, and since
    // attachToParent is false it never calls addView.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params the inflater applies to the new root; when
   * attachToParent is true the parent must also be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityCandidateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root keeps the parent-derived layout
    // params but is not yet a child of the parent; attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_candidate_details, parent, false);
    // Attaching only after inflation leaves the binding's root the inflated view itself; inflate
    // with attach set to true would return the parent instead, and bind would then receive the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id in the inflated layout throws from bind; when attachToParent was true the root
    // has already been added to the parent before that exception, so the parent keeps the
    // half-bound child.
    return bind(root);
  }

  /**
   * Binds an existing tree, for example one inflated by a fragment or adapter; rootView must be a
   * RelativeLayout that contains every required id, or a NullPointerException naming the first
   * absent id is thrown.
   */
  @NonNull
  public static ActivityCandidateDetailsBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out with its id, which is reported below.
    int id;
    // The labelled block works as a single exit: each lookup sets id before searching, so after
    // any break, id still holds the id that just failed, and the code after the block can report
    // it.
    missingId: {
      // Lookups run in the fixed order below, and the first absent id is the one reported; for
      // example, if both cl_address and web_view were missing, only cl_address would appear in the
      // exception message.
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is assigned to the declared type, so a view with the right id but the
      // wrong class throws ClassCastException instead of leading to the missing-id exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.experience_progress_bar;
      ProgressBar experienceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (experienceProgressBar == null) {
        break missingId;
      }

      id = R.id.fl_profile;
      FrameLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.frame_action_container;
      FrameLayout frameActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameActionContainer == null) {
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

      id = R.id.iv_fifth_applicant;
      CircleImageView ivFifthApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFifthApplicant == null) {
        break missingId;
      }

      id = R.id.iv_first_applicant;
      CircleImageView ivFirstApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstApplicant == null) {
        break missingId;
      }

      id = R.id.iv_fourth_applicant;
      CircleImageView ivFourthApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthApplicant == null) {
        break missingId;
      }

      id = R.id.iv_no_exp;
      ImageView ivNoExp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoExp == null) {
        break missingId;
      }

      id = R.id.iv_note_edit;
      ImageView ivNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteEdit == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_second_applicant;
      CircleImageView ivSecondApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondApplicant == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_third_applicant;
      CircleImageView ivThirdApplicant = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdApplicant == null) {
        break missingId;
      }

      id = R.id.label_exp;
      TextView labelExp = ViewBindings.findChildViewById(rootView, id);
      if (labelExp == null) {
        break missingId;
      }

      id = R.id.label_resume;
      TextView labelResume = ViewBindings.findChildViewById(rootView, id);
      if (labelResume == null) {
        break missingId;
      }

      id = R.id.ll_about_me;
      LinearLayout llAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMe == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_contact_info;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_profile_container;
      LinearLayout llProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.ll_resume_section;
      LinearLayout llResumeSection = ViewBindings.findChildViewById(rootView, id);
      if (llResumeSection == null) {
        break missingId;
      }

      id = R.id.ll_review_download;
      LinearLayout llReviewDownload = ViewBindings.findChildViewById(rootView, id);
      if (llReviewDownload == null) {
        break missingId;
      }

      id = R.id.ll_review_message;
      LinearLayout llReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llReviewMessage == null) {
        break missingId;
      }

      id = R.id.ll_share_report;
      LinearLayout llShareReport = ViewBindings.findChildViewById(rootView, id);
      if (llShareReport == null) {
        break missingId;
      }

      id = R.id.ll_training;
      LinearLayout llTraining = ViewBindings.findChildViewById(rootView, id);
      if (llTraining == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_image;
      CircularProgressView progressBarImage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarImage == null) {
        break missingId;
      }

      id = R.id.progress_bar_resume;
      ProgressBar progressBarResume = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResume == null) {
        break missingId;
      }

      id = R.id.rl_circles;
      RelativeLayout rlCircles = ViewBindings.findChildViewById(rootView, id);
      if (rlCircles == null) {
        break missingId;
      }

      id = R.id.rl_name_container;
      LinearLayout rlNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNameContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here; that exception appears only if every lookup above has already
      // succeeded.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Lookups continue after the root cast, so a tree whose root is valid can still fail on any
      // of the remaining ids below.
      id = R.id.rl_resume;
      FrameLayout rlResume = ViewBindings.findChildViewById(rootView, id);
      if (rlResume == null) {
        break missingId;
      }

      id = R.id.rl_resume_section;
      RelativeLayout rlResumeSection = ViewBindings.findChildViewById(rootView, id);
      if (rlResumeSection == null) {
        break missingId;
      }

      // This id names a CoordinatorLayout inside the tree; finding it does not mean it is the
      // root, and the root's type was already checked by the cast above.
      id = R.id.rootlayout;
      CoordinatorLayout rootlayout = ViewBindings.findChildViewById(rootView, id);
      if (rootlayout == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      RecyclerView rvExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_candidate_address;
      TextView tvCandidateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateAddress == null) {
        break missingId;
      }

      id = R.id.tv_candidate_name;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_count_five;
      TextView tvCountFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFive == null) {
        break missingId;
      }

      id = R.id.tv_count_four;
      TextView tvCountFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFour == null) {
        break missingId;
      }

      id = R.id.tv_count_one;
      TextView tvCountOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCountOne == null) {
        break missingId;
      }

      id = R.id.tv_count_three;
      TextView tvCountThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCountThree == null) {
        break missingId;
      }

      id = R.id.tv_count_two;
      TextView tvCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTwo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_fresher;
      TextView tvFresher = ViewBindings.findChildViewById(rootView, id);
      if (tvFresher == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_see_all_post;
      TextView tvSeeAllPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPost == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_exp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      id = R.id.tv_training;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      id = R.id.tv_view_profile;
      TextView tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id resolved to a non-null
      // view of its declared type.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order exactly; several neighbouring
      // parameters share a type, so swapping two of them would still compile but would bind the
      // wrong views to those fields.
      return new ActivityCandidateDetailsBinding((RelativeLayout) rootView, appBarLayout, clAddress,
          cvInfo, experienceProgressBar, flProfile, frameActionContainer, ivAction, ivDownload,
          ivFifthApplicant, ivFirstApplicant, ivFourthApplicant, ivNoExp, ivNoteEdit, ivProfilePic,
          ivSecondApplicant, ivStar, ivThirdApplicant, labelExp, labelResume, llAboutMe, llChat,
          llContactInfo, llEducation, llMessage, llNote, llProfileContainer, llResumeSection,
          llReviewDownload, llReviewMessage, llShareReport, llTraining, llType, nestedScrollView,
          progressBar, progressBarImage, progressBarResume, rlCircles, rlNameContainer, rlParent,
          rlResume, rlResumeSection, rootlayout, rvExperience, toolbar, topView, tvAddNote, tvAge,
          tvBlock, tvCandidateAddress, tvCandidateName, tvCompanyAddress, tvCountFive, tvCountFour,
          tvCountOne, tvCountThree, tvCountTwo, tvDescription, tvDownload, tvEducation, tvEmail,
          tvFresher, tvJobType, tvLogin, tvMessage, tvNote, tvPhoneNumber, tvPronoun, tvRejected,
          tvReport, tvReview, tvSeeAllPost, tvShare, tvStatus, tvTotalExp, tvTraining, tvViewProfile,
          tvViews, txtImageName, webView);
    }
    // Reached only through a break, so id holds the failed id; getResourceName turns it into its
    // full resource name, which makes the message easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate and bind
    // never get a partly bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
