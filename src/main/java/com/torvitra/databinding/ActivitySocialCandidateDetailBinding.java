/*
 * Generated view binding that inflates or wraps the candidate detail layout and exposes typed
 * references to its named views. Callers obtain an instance through inflate or bind, never the
 * private constructor. Both inflate overloads end in bind, which looks up every required view by
 * ID in a fixed order inside one labeled block. It fails fast with a NullPointerException naming
 * the first ID that cannot be found. Once built, the instance only holds final references, so it
 * reflects the view tree that existed at bind time and does no lookups afterward.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set exactly once in the constructor. The fields follow the layout's view IDs, so
 * renaming or removing an ID in the layout means this class must be regenerated to match.
 */
public final class ActivitySocialCandidateDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated hierarchy, typed as RelativeLayout. bind casts to this type, so a
   * layout whose root is another kind of view fails with a ClassCastException. It is the same
   * object that rlParent holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for an included toolbar layout rather than a raw view. Its own views
   * are reached through this object's fields. It is built from the view found under the
   * actual_toolbar ID.
   */
  @NonNull
  public final JobDetailsToolBarBinding actualToolbar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final CardView cvInfo;

  /**
   * A platform ProgressBar, unlike progressBar and progressBarImage below, which are
   * CircularProgressView instances from a third-party library. Code that toggles loading state
   * must use the API of the matching class.
   */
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
   * One of five CircleImageView fields whose names run from first to fifth applicant. bind
   * requires all five to exist, even if code later hides some of them.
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
  public final LinearLayout llReviewDownload;

  @NonNull
  public final LinearLayout llReviewMessage;

  @NonNull
  public final LinearLayout llShareReport;

  @NonNull
  public final LinearLayout llShortlistReject;

  @NonNull
  public final LinearLayout llTraining;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final CircularProgressView progressBarImage;

  @NonNull
  public final RelativeLayout rlCircles;

  /**
   * Typed as LinearLayout, because the field type comes from the view's actual class in the
   * layout, not from the rl prefix in its name. Treat it as a LinearLayout when changing its
   * layout params.
   */
  @NonNull
  public final LinearLayout rlNameContainer;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so it is always the same object
   * as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * A CoordinatorLayout found by ID below the root, which makes it a descendant of rootView and
   * distinct from it.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  /**
   * Only the RecyclerView reference is bound here. Any adapter and layout manager must be supplied
   * by the caller before the list can show items.
   */
  @NonNull
  public final RecyclerView rvExperience;

  /**
   * An appcompat Toolbar found directly in this layout, separate from the toolbar inside the
   * nested actualToolbar binding.
   */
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
  public final TextView tvCandidateAddressSocial;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvCompanyAddress;

  /**
   * One of five count TextView fields whose names run from one to five. bind looks them up in
   * alphabetical order of ID, not numeric order, so five, four, one, three, two.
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
  public final TextView tvReject;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSeeAllPost;

  @NonNull
  public final TextView tvShare;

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

  private ActivitySocialCandidateDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull JobDetailsToolBarBinding actualToolbar, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clAddress, @NonNull CardView cvInfo,
      @NonNull ProgressBar experienceProgressBar, @NonNull FrameLayout flProfile,
      @NonNull FrameLayout frameActionContainer, @NonNull ImageView ivAction,
      @NonNull ImageView ivDownload, @NonNull CircleImageView ivFifthApplicant,
      @NonNull CircleImageView ivFirstApplicant, @NonNull CircleImageView ivFourthApplicant,
      @NonNull ImageView ivNoExp, @NonNull ImageView ivNoteEdit,
      @NonNull CircleImageView ivProfilePic, @NonNull CircleImageView ivSecondApplicant,
      @NonNull ImageView ivStar, @NonNull CircleImageView ivThirdApplicant,
      @NonNull TextView labelExp, @NonNull LinearLayout llAboutMe, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llContactInfo, @NonNull LinearLayout llEducation,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llProfileContainer, @NonNull LinearLayout llReviewDownload,
      @NonNull LinearLayout llReviewMessage, @NonNull LinearLayout llShareReport,
      @NonNull LinearLayout llShortlistReject, @NonNull LinearLayout llTraining,
      @NonNull LinearLayout llType, @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressView progressBar, @NonNull CircularProgressView progressBarImage,
      @NonNull RelativeLayout rlCircles, @NonNull LinearLayout rlNameContainer,
      @NonNull RelativeLayout rlParent, @NonNull CoordinatorLayout rootlayout,
      @NonNull RecyclerView rvExperience, @NonNull Toolbar toolbar, @NonNull RelativeLayout topView,
      @NonNull TextView tvAddNote, @NonNull TextView tvAge, @NonNull TextView tvBlock,
      @NonNull TextView tvCandidateAddressSocial, @NonNull TextView tvCandidateName,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCountFive,
      @NonNull TextView tvCountFour, @NonNull TextView tvCountOne, @NonNull TextView tvCountThree,
      @NonNull TextView tvCountTwo, @NonNull TextView tvDescription, @NonNull TextView tvDownload,
      @NonNull TextView tvEducation, @NonNull TextView tvEmail, @NonNull TextView tvFresher,
      @NonNull TextView tvJobType, @NonNull TextView tvLogin, @NonNull TextView tvMessage,
      @NonNull TextView tvNote, @NonNull TextView tvPhoneNumber, @NonNull TextView tvPronoun,
      @NonNull TextView tvReject, @NonNull TextView tvReport, @NonNull TextView tvReview,
      @NonNull TextView tvSeeAllPost, @NonNull TextView tvShare, @NonNull TextView tvShortlist,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalExp, @NonNull TextView tvTraining,
      @NonNull TextView tvViewProfile, @NonNull TextView tvViews, @NonNull TextView txtImageName) {
    // Each assignment copies one reference into the matching final field. Adding a field means
    // adding both a constructor parameter and an argument in the call in bind, in the same
    // position.
    this.rootView = rootView;
    this.actualToolbar = actualToolbar;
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
    this.llAboutMe = llAboutMe;
    this.llChat = llChat;
    this.llContactInfo = llContactInfo;
    this.llEducation = llEducation;
    this.llMessage = llMessage;
    this.llNote = llNote;
    this.llProfileContainer = llProfileContainer;
    this.llReviewDownload = llReviewDownload;
    this.llReviewMessage = llReviewMessage;
    this.llShareReport = llShareReport;
    this.llShortlistReject = llShortlistReject;
    this.llTraining = llTraining;
    this.llType = llType;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressBarImage = progressBarImage;
    this.rlCircles = rlCircles;
    this.rlNameContainer = rlNameContainer;
    this.rlParent = rlParent;
    this.rootlayout = rootlayout;
    this.rvExperience = rvExperience;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvAddNote = tvAddNote;
    this.tvAge = tvAge;
    this.tvBlock = tvBlock;
    this.tvCandidateAddressSocial = tvCandidateAddressSocial;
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
    this.tvReject = tvReject;
    this.tvReport = tvReport;
    this.tvReview = tvReview;
    this.tvSeeAllPost = tvSeeAllPost;
    this.tvShare = tvShare;
    this.tvShortlist = tvShortlist;
    this.tvStatus = tvStatus;
    this.tvTotalExp = tvTotalExp;
    this.tvTraining = tvTraining;
    this.tvViewProfile = tvViewProfile;
    this.tvViews = tvViews;
    this.txtImageName = txtImageName;
  }

  /**
   * Returns the stored root rather than searching the tree, so the result is the exact view passed
   * to bind or inflated by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout params declared on the root in the layout
   * file cannot be resolved without a parent, and the caller must place the returned root itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivitySocialCandidateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it is passed to the inflater so that the root gets layout params
   * suited to that parent. If attachToParent is true, parent must be non-null, because the code
   * calls addView on it directly.
   */
  @NonNull
  public static ActivitySocialCandidateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below, so that inflate
    // returns the layout's own root view and not the parent, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_social_candidate_detail, parent, false);
    // Attaching happens only after inflation has finished, and before bind runs. If bind then
    // throws for a missing view, the root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all view lookups to bind, so both inflate overloads and direct bind callers pass
    // the same checks.
    return bind(root);
  }

  /**
   * Accepts a root view that already exists, for example one inflated elsewhere. It either returns
   * a binding in which every field is non-null or throws. No partly filled binding is ever
   * returned.
   */
  @NonNull
  public static ActivitySocialCandidateDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a lookup fails, it still holds the ID that failed.
    // The error path after the block reads it.
    int id;
    // A labeled block used as a single exit for failures. Any break jumps past the return to the
    // error path, so the normal path leaves only through the return at the end of the block.
    missingId: {
      // The nested binding for the included toolbar is built as soon as its view is found, before
      // the remaining lookups run. Its creation therefore happens even if a later required view
      // turns out to be missing.
      id = R.id.actual_toolbar;
      View actualToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actualToolbar == null) {
        break missingId;
      }
      // Any checks the nested binding makes on its own children happen inside this call, not in
      // the lookups that follow.
      JobDetailsToolBarBinding binding_actualToolbar = JobDetailsToolBarBinding.bind(actualToolbar);

      id = R.id.appBarLayout;
      // findChildViewById is generic, so the cast to AppBarLayout is implicit at this assignment.
      // If the view with this ID is of another class, a ClassCastException is thrown here instead
      // of the NullPointerException used for missing views.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Each lookup below follows the same three-step pattern: set id, look up the view, and break
      // if it is null. Keeping id set before the lookup is what makes the error message name the
      // right view.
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

      // Two distinct CircularProgressView fields are bound from progress_bar and
      // progress_bar_image. They are separate views, and setting one does not affect the other.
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

      id = R.id.rl_circles;
      RelativeLayout rlCircles = ViewBindings.findChildViewById(rootView, id);
      if (rlCircles == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the rlNameContainer field. If the layout declares a
      // different view class under this ID, the implicit cast here throws a ClassCastException.
      id = R.id.rl_name_container;
      LinearLayout rlNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNameContainer == null) {
        break missingId;
      }

      // The root is not looked up, because a search starting from rootView looks among its
      // descendants. Casting reuses the root directly, so this field and rootView refer to the
      // same object.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      // Unlike the root, this CoordinatorLayout must be present as a descendant, so it goes
      // through the usual null check.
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

      id = R.id.tv_candidate_address_social;
      TextView tvCandidateAddressSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateAddressSocial == null) {
        break missingId;
      }

      // The lookup order follows the alphabetical order of the ID names. When several views are
      // missing, only the first one in this order is reported, so the others show up one at a time
      // as each is fixed.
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

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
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

      // The last required lookup. Reaching the return below means all the IDs were found and the
      // actual_toolbar view was passed to the nested binding.
      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for the rootView field, so this argument
      // and rlParent are the same object. The argument order must match the constructor's
      // parameter order exactly, because many parameters share a type and a swap would still
      // compile.
      return new ActivitySocialCandidateDetailBinding((RelativeLayout) rootView,
          binding_actualToolbar, appBarLayout, clAddress, cvInfo, experienceProgressBar, flProfile,
          frameActionContainer, ivAction, ivDownload, ivFifthApplicant, ivFirstApplicant,
          ivFourthApplicant, ivNoExp, ivNoteEdit, ivProfilePic, ivSecondApplicant, ivStar,
          ivThirdApplicant, labelExp, llAboutMe, llChat, llContactInfo, llEducation, llMessage,
          llNote, llProfileContainer, llReviewDownload, llReviewMessage, llShareReport,
          llShortlistReject, llTraining, llType, nestedScrollView, progressBar, progressBarImage,
          rlCircles, rlNameContainer, rlParent, rootlayout, rvExperience, toolbar, topView,
          tvAddNote, tvAge, tvBlock, tvCandidateAddressSocial, tvCandidateName, tvCompanyAddress,
          tvCountFive, tvCountFour, tvCountOne, tvCountThree, tvCountTwo, tvDescription,
          tvDownload, tvEducation, tvEmail, tvFresher, tvJobType, tvLogin, tvMessage, tvNote,
          tvPhoneNumber, tvPronoun, tvReject, tvReport, tvReview, tvSeeAllPost, tvShare,
          tvShortlist, tvStatus, tvTotalExp, tvTraining, tvViewProfile, tvViews, txtImageName);
    }
    // Reached only through a break, with id holding the ID that failed. For example, if the layout
    // lacked tv_age, every lookup up to tv_block would not run, id would equal R.id.tv_age, and
    // getResourceName would return its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the error type for any missing view, with a message ending
    // in that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
