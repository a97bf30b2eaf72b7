/*
 * Binds the views of the activity_facebook_candidate_detail layout to typed final fields, so
 * callers reach each view without repeated lookups. Callers either use inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already hold. bind looks
 * up each required view by id beneath the root and stops at the first one that is absent,
 * reporting it by resource name in a NullPointerException. When every lookup succeeds, it passes
 * the views to the private constructor. The resulting object is immutable: each field is set once
 * and points into the single view tree returned by getRoot.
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
 * Holds one reference per bound view. The constructor is private and bind only reaches it after
 * every lookup has returned a non-null view, so no field of a constructed instance is null.
 */
public final class ActivityFacebookCandidateDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind passes the same object here and to rlParent, so
   * the two always refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final, so a caller cannot repoint one at another view. The views
   * themselves stay mutable and are changed through these references.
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
   * One of five CircleImageView fields named first to fifth applicant. Each is looked up
   * separately in bind, so removing any one from the layout makes bind fail.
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
  public final LinearLayout llProfileContainer;

  @NonNull
  public final LinearLayout llResumeSection;

  @NonNull
  public final LinearLayout llReviewMessage;

  @NonNull
  public final LinearLayout llShortlistReject;

  @NonNull
  public final LinearLayout llTraining;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Unlike experienceProgressBar and progressBarResume, which are platform ProgressBar widgets,
   * this field and progressBarImage are CircularProgressView. Calls made on them must use that
   * library's API rather than ProgressBar's.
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
   * Typed as LinearLayout despite the rl prefix. bind assigns it from a LinearLayout local, so the
   * layout element with this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlNameContainer;

  /**
   * Not looked up by id. bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlResume;

  /**
   * Found by id beneath the root, so despite its name it is a descendant CoordinatorLayout, not
   * the object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  /**
   * Only the RecyclerView is bound here. No layout manager or adapter is set in this class, so a
   * caller must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCandidateAddress;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvCompanyAddress;

  /**
   * One of five TextView fields named count one to five. As with the applicant images, each has
   * its own required lookup in bind.
   */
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
  public final TextView tvEducation;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFresher;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLoginFacebook;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvShortlist;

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
   * Bound like any other view. Nothing in this class configures its settings or loads content, so
   * any such setup is the caller's job.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build an instance. It assigns each argument unchanged and
   * checks nothing, relying on bind to have rejected a missing view first. Many parameters share a
   * type, such as the TextViews, so the argument list in bind must follow this exact order:
   * swapping two of the same type would still compile but would wire one field to the wrong view.
   */
  private ActivityFacebookCandidateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clAddress,
      @NonNull CardView cvInfo, @NonNull ProgressBar experienceProgressBar,
      @NonNull FrameLayout flProfile, @NonNull FrameLayout frameActionContainer,
      @NonNull ImageView ivAction, @NonNull ImageView ivDownload,
      @NonNull CircleImageView ivFifthApplicant, @NonNull CircleImageView ivFirstApplicant,
      @NonNull CircleImageView ivFourthApplicant, @NonNull ImageView ivNoExp,
      @NonNull CircleImageView ivProfilePic, @NonNull CircleImageView ivSecondApplicant,
      @NonNull ImageView ivStar, @NonNull CircleImageView ivThirdApplicant,
      @NonNull TextView labelExp, @NonNull TextView labelResume, @NonNull LinearLayout llAboutMe,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llContactInfo,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llProfileContainer, @NonNull LinearLayout llResumeSection,
      @NonNull LinearLayout llReviewMessage, @NonNull LinearLayout llShortlistReject,
      @NonNull LinearLayout llTraining, @NonNull LinearLayout llType,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircularProgressView progressBar,
      @NonNull CircularProgressView progressBarImage, @NonNull ProgressBar progressBarResume,
      @NonNull RelativeLayout rlCircles, @NonNull LinearLayout rlNameContainer,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlResume,
      @NonNull CoordinatorLayout rootlayout, @NonNull RecyclerView rvExperience,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topView, @NonNull TextView tvAge,
      @NonNull TextView tvCandidateAddress, @NonNull TextView tvCandidateName,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCountFive,
      @NonNull TextView tvCountFour, @NonNull TextView tvCountOne, @NonNull TextView tvCountThree,
      @NonNull TextView tvCountTwo, @NonNull TextView tvDescription,
      @NonNull TextView tvEducation, @NonNull TextView tvEmail, @NonNull TextView tvFresher,
      @NonNull TextView tvJobType, @NonNull TextView tvLoginFacebook,
      @NonNull TextView tvMessage, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReject,
      @NonNull TextView tvRejected, @NonNull TextView tvReview, @NonNull TextView tvShortlist,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalExp, @NonNull TextView tvTraining,
      @NonNull TextView tvViewProfile, @NonNull TextView tvViews, @NonNull TextView txtImageName,
      @NonNull WebView webView) {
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
    this.llProfileContainer = llProfileContainer;
    this.llResumeSection = llResumeSection;
    this.llReviewMessage = llReviewMessage;
    this.llShortlistReject = llShortlistReject;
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
    this.rootlayout = rootlayout;
    this.rvExperience = rvExperience;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAge = tvAge;
    this.tvCandidateAddress = tvCandidateAddress;
    this.tvCandidateName = tvCandidateName;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCountFive = tvCountFive;
    this.tvCountFour = tvCountFour;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvDescription = tvDescription;
    this.tvEducation = tvEducation;
    this.tvEmail = tvEmail;
    this.tvFresher = tvFresher;
    this.tvJobType = tvJobType;
    this.tvLoginFacebook = tvLoginFacebook;
    this.tvMessage = tvMessage;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReject = tvReject;
    this.tvRejected = tvRejected;
    this.tvReview = tvReview;
    this.tvShortlist = tvShortlist;
    this.tvStatus = tvStatus;
    this.tvTotalExp = tvTotalExp;
    this.tvTraining = tvTraining;
    this.tvViewProfile = tvViewProfile;
    this.tvViews = tvViews;
    this.txtImageName = txtImageName;
    this.webView = webView;
  }

  /**
   * Returns the root RelativeLayout that bind received, the one view a caller adds to the screen
   * or to a parent. It is the same object as rlParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has nothing to
   * build layout params from for the root's own layout attributes, so the caller's container
   * decides its size when the root is added later.
   */
  @NonNull
  public static ActivityFacebookCandidateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attaching turned off, then adds the root to parent itself when asked.
   * This way root is always the layout's own top view, which is what bind needs. A non-null parent
   * still supplies layout params for the root even when it is not attached. Passing attachToParent
   * as true requires a non-null parent.
   */
  @NonNull
  public static ActivityFacebookCandidateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is what keeps the returned view the inflated root. With true,
    // LayoutInflater would return parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_facebook_candidate_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the root just as inflating with attach turned on would,
      // but the local root still names the layout's top view.
      parent.addView(root);
    }
    // Any missing view makes bind throw. If attachToParent was true, the root has already been
    // added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Resolves every field from rootView, which must be the top view of this layout and a
   * RelativeLayout. Lookups run in a fixed order and end at the first miss, so only that one view
   * is reported, even when several are absent.
   */
  @NonNull
  public static ActivityFacebookCandidateDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break. It always holds the id of
    // the lookup in progress, which is exactly the one that failed.
    int id;
    // A labeled block used as a jump target. Any break missingId skips the rest of the block and
    // goes straight to the error code after it. The only way out without an exception is the
    // return at the end of the block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has the id. The result type is inferred from the local being assigned.
      // If the view under an id has an unrelated type, a ClassCastException is thrown at the
      // assignment rather than taking the null path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // The same set-id, look-up, null-check step repeats for each required view below. Adding a
      // view means adding one such step plus a matching field and constructor parameter.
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

      id = R.id.ll_review_message;
      LinearLayout llReviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (llReviewMessage == null) {
        break missingId;
      }

      id = R.id.ll_shortlist_reject;
      LinearLayout llShortlistReject = ViewBindings.findChildViewById(rootView, id);
      if (llShortlistReject == null) {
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

      // Looked up as a CircularProgressView. A ProgressBar under progress_bar in the layout would
      // throw ClassCastException here, not the missing-view error.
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

      // The local's LinearLayout type decides the required class. If the layout element with id
      // rl_name_container were a RelativeLayout, this assignment would throw ClassCastException.
      id = R.id.rl_name_container;
      LinearLayout rlNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNameContainer == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById only searches below rootView and
      // would never match the root itself. The cast throws ClassCastException if the root is not a
      // RelativeLayout, but only after every earlier lookup has succeeded.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_resume;
      RelativeLayout rlResume = ViewBindings.findChildViewById(rootView, id);
      if (rlResume == null) {
        break missingId;
      }

      // Found beneath the root like any child. If this id were moved onto the root element, the
      // lookup would return null and bind would report rootlayout as missing.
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

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tv_login_facebook;
      TextView tvLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFacebook == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_rejected;
      TextView tvRejected = ViewBindings.findChildViewById(rootView, id);
      if (tvRejected == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_shortlist;
      TextView tvShortlist = ViewBindings.findChildViewById(rootView, id);
      if (tvShortlist == null) {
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

      // Last lookup in the chain. Reaching the return below means none of the required ids was
      // absent.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order one for one. rootView is
      // cast again for the first parameter, and rlParent is that same object, so both fields
      // receive the root.
      return new ActivityFacebookCandidateDetailBinding((RelativeLayout) rootView, appBarLayout,
          clAddress, cvInfo, experienceProgressBar, flProfile, frameActionContainer, ivAction,
          ivDownload, ivFifthApplicant, ivFirstApplicant, ivFourthApplicant, ivNoExp, ivProfilePic,
          ivSecondApplicant, ivStar, ivThirdApplicant, labelExp, labelResume, llAboutMe, llChat,
          llContactInfo, llEducation, llMessage, llProfileContainer, llResumeSection, llReviewMessage,
          llShortlistReject, llTraining, llType, nestedScrollView, progressBar, progressBarImage,
          progressBarResume, rlCircles, rlNameContainer, rlParent, rlResume, rootlayout,
          rvExperience, toolbar, topView, tvAge, tvCandidateAddress, tvCandidateName,
          tvCompanyAddress, tvCountFive, tvCountFour, tvCountOne, tvCountThree, tvCountTwo,
          tvDescription, tvEducation, tvEmail, tvFresher, tvJobType, tvLoginFacebook, tvMessage,
          tvPhoneNumber, tvReject, tvRejected, tvReview, tvShortlist, tvStatus, tvTotalExp,
          tvTraining, tvViewProfile, tvViews, txtImageName, webView);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName turns
    // the integer id into a name of the form package:type/entry. For example, if tv_email were
    // removed from the layout, the name would end in :id/tv_email, and no later view would be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so the exception text identifies
    // the absent view by its layout id rather than by a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
