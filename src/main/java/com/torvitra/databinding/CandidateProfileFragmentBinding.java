/*
 * Gives typed access to the views of the candidate_profile_fragment layout, whose root is a
 * NestedScrollView, plus two nested bindings for included sub-layouts. Callers get an instance
 * either from inflate, which inflates the layout and may attach it to a parent, or from bind on a
 * view that is already inflated. Both routes end in bind, which resolves every required id before
 * it calls the private constructor, so an instance never exists with a gap in it. The instance
 * holds only final references set once. A layout that lacks any required id yields no binding;
 * bind throws a NullPointerException that names the absent id.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder of view references. Every public field is final and annotated non-null, and
 * bind only builds an instance once each lookup has returned a view, so code using a binding can
 * dereference any field without checking it first.
 */
public final class CandidateProfileFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot. bind sets it to the same object as nestedScrollView, so the two fields are
   * always one view under two names.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final LinearLayout currentResumeInfoContainer;

  @NonNull
  public final TextView deleteResumeCta;

  @NonNull
  public final ProgressBar experienceProgressBar;

  @NonNull
  public final FrameLayout flProfile;

  /**
   * Holds a binding object for the included layout, not the raw included view. Its child views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ProfileProgressBinding includedProfileProgress;

  @NonNull
  public final CircleImageView ivFifthApplicant;

  @NonNull
  public final CircleImageView ivFirstApplicant;

  @NonNull
  public final CircleImageView ivFourthApplicant;

  @NonNull
  public final ImageView ivFresher;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final CircleImageView ivSecondApplicant;

  @NonNull
  public final CircleImageView ivThirdApplicant;

  @NonNull
  public final TextView labelExp;

  @NonNull
  public final TextView labelLikeCount;

  @NonNull
  public final TextView labelSocialPost;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llProfileContainer;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSocialFeeds;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llUploadResume;

  /**
   * Refers to the root itself rather than to a child found by id, because bind sets it by casting
   * rootView. Scrolling this view therefore scrolls the whole layout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final TextView replaceResumeCta;

  @NonNull
  public final TextView resumeFileNameTextView;

  @NonNull
  public final MaterialTextView resumeFileTypeDisclaimer;

  @NonNull
  public final TextView resumeSectionHeader;

  @NonNull
  public final CircularProgressIndicator resumeUploadProgressBar;

  @NonNull
  public final RelativeLayout rlCircles;

  @NonNull
  public final RelativeLayout rlExperience;

  /**
   * Although the name suggests a RelativeLayout, this holds a LayoutToolbarProfileBinding built
   * from the view with id rl_toolbar. Toolbar children are reached through it, not by searching
   * this layout.
   */
  @NonNull
  public final LayoutToolbarProfileBinding rlToolbar;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvContactUs;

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
  public final TextView tvEditProfileCandidate;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvFeedPosted;

  @NonNull
  public final TextView tvFresher;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTotalExp;

  @NonNull
  public final TextView tvTranning;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView txtImageName;

  @NonNull
  public final CardView uploadResumeCardView;

  @NonNull
  public final TextView uploadResumeCta;

  @NonNull
  public final FrameLayout uploadResumeCtaContainer;

  @NonNull
  public final FrameLayout viewRecommendationsContainer;

  @NonNull
  public final FrameLayout viewSkillsContainer;

  /**
   * Private, so bind is the only way to construct an instance. The constructor only copies
   * references and checks nothing, because bind has already rejected null for every argument. The
   * parameter order must match the argument list at the end of bind exactly. Many parameters share
   * the type TextView, so swapping two of them would still compile but would wire the wrong views.
   */
  private CandidateProfileFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnComplete, @NonNull LinearLayout currentResumeInfoContainer,
      @NonNull TextView deleteResumeCta, @NonNull ProgressBar experienceProgressBar,
      @NonNull FrameLayout flProfile, @NonNull ProfileProgressBinding includedProfileProgress,
      @NonNull CircleImageView ivFifthApplicant, @NonNull CircleImageView ivFirstApplicant,
      @NonNull CircleImageView ivFourthApplicant, @NonNull ImageView ivFresher,
      @NonNull CircleImageView ivProfilePic, @NonNull CircleImageView ivSecondApplicant,
      @NonNull CircleImageView ivThirdApplicant, @NonNull TextView labelExp,
      @NonNull TextView labelLikeCount, @NonNull TextView labelSocialPost,
      @NonNull LinearLayout llCertification, @NonNull LinearLayout llProfileContainer,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llSocialFeeds,
      @NonNull LinearLayout llType, @NonNull LinearLayout llUploadResume,
      @NonNull NestedScrollView nestedScrollView, @NonNull CircularProgressView progressBar,
      @NonNull TextView replaceResumeCta, @NonNull TextView resumeFileNameTextView,
      @NonNull MaterialTextView resumeFileTypeDisclaimer, @NonNull TextView resumeSectionHeader,
      @NonNull CircularProgressIndicator resumeUploadProgressBar, @NonNull RelativeLayout rlCircles,
      @NonNull RelativeLayout rlExperience, @NonNull LayoutToolbarProfileBinding rlToolbar,
      @NonNull RecyclerView rvExperience, @NonNull RelativeLayout topView, @NonNull TextView tvAge,
      @NonNull TextView tvCandidateName, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvContactUs, @NonNull TextView tvCountFive, @NonNull TextView tvCountFour,
      @NonNull TextView tvCountOne, @NonNull TextView tvCountThree, @NonNull TextView tvCountTwo,
      @NonNull TextView tvDescription, @NonNull TextView tvEditProfileCandidate,
      @NonNull TextView tvEducation, @NonNull TextView tvFeedPosted, @NonNull TextView tvFresher,
      @NonNull TextView tvJobType, @NonNull TextView tvLikeCount, @NonNull TextView tvPronoun,
      @NonNull TextView tvSettings, @NonNull TextView tvTotalExp, @NonNull TextView tvTranning,
      @NonNull TextView tvViews, @NonNull TextView txtImageName,
      @NonNull CardView uploadResumeCardView, @NonNull TextView uploadResumeCta,
      @NonNull FrameLayout uploadResumeCtaContainer,
      @NonNull FrameLayout viewRecommendationsContainer, @NonNull FrameLayout viewSkillsContainer) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.currentResumeInfoContainer = currentResumeInfoContainer;
    this.deleteResumeCta = deleteResumeCta;
    this.experienceProgressBar = experienceProgressBar;
    this.flProfile = flProfile;
    this.includedProfileProgress = includedProfileProgress;
    this.ivFifthApplicant = ivFifthApplicant;
    this.ivFirstApplicant = ivFirstApplicant;
    this.ivFourthApplicant = ivFourthApplicant;
    this.ivFresher = ivFresher;
    this.ivProfilePic = ivProfilePic;
    this.ivSecondApplicant = ivSecondApplicant;
    this.ivThirdApplicant = ivThirdApplicant;
    this.labelExp = labelExp;
    this.labelLikeCount = labelLikeCount;
    this.labelSocialPost = labelSocialPost;
    this.llCertification = llCertification;
    this.llProfileContainer = llProfileContainer;
    this.llProgress = llProgress;
    this.llSocialFeeds = llSocialFeeds;
    this.llType = llType;
    this.llUploadResume = llUploadResume;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.replaceResumeCta = replaceResumeCta;
    this.resumeFileNameTextView = resumeFileNameTextView;
    this.resumeFileTypeDisclaimer = resumeFileTypeDisclaimer;
    this.resumeSectionHeader = resumeSectionHeader;
    this.resumeUploadProgressBar = resumeUploadProgressBar;
    this.rlCircles = rlCircles;
    this.rlExperience = rlExperience;
    this.rlToolbar = rlToolbar;
    this.rvExperience = rvExperience;
    this.topView = topView;
    this.tvAge = tvAge;
    this.tvCandidateName = tvCandidateName;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvContactUs = tvContactUs;
    this.tvCountFive = tvCountFive;
    this.tvCountFour = tvCountFour;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvDescription = tvDescription;
    this.tvEditProfileCandidate = tvEditProfileCandidate;
    this.tvEducation = tvEducation;
    this.tvFeedPosted = tvFeedPosted;
    this.tvFresher = tvFresher;
    this.tvJobType = tvJobType;
    this.tvLikeCount = tvLikeCount;
    this.tvPronoun = tvPronoun;
    this.tvSettings = tvSettings;
    this.tvTotalExp = tvTotalExp;
    this.tvTranning = tvTranning;
    this.tvViews = tvViews;
    this.txtImageName = txtImageName;
    this.uploadResumeCardView = uploadResumeCardView;
    this.uploadResumeCta = uploadResumeCta;
    this.uploadResumeCtaContainer = uploadResumeCtaContainer;
    this.viewRecommendationsContainer = viewRecommendationsContainer;
    this.viewSkillsContainer = viewSkillsContainer;
  }

  /**
   * Implements the ViewBinding contract so generic code can reach the root without knowing this
   * class.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view passed to bind, typed as NestedScrollView because bind cast it to that
    // type. It is the same object as the nestedScrollView field.
    return rootView;
  }

  /**
   * Inflates without a parent. The root view therefore gets no LayoutParams generated from a
   * container, and the caller must supply them or add the view somewhere that does.
   */
  @NonNull
  public static CandidateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument overload never
    // dereferences parent on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below fails with a
   * NullPointerException. When it is false, parent may be null; if it is given, it only supplies
   * layout params.
   */
  @NonNull
  public static CandidateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is wanted. With true, LayoutInflater would
    // return the parent rather than the inflated root, and bind needs the NestedScrollView root.
    // Passing parent still lets the inflater build matching LayoutParams for the root from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.candidate_profile_fragment, parent, false);
    // Attaching is done by hand after inflation so that the root, not the parent, stays the value
    // handed to bind.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams the inflater generated
      // from parent.
      parent.addView(root);
    }
    // bind may still throw if the layout lacks a required id. When attachToParent was true, the
    // root is already inside parent by that point, so a failure leaves the unbound view attached.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView and returns a binding only when all of them are
   * present. rootView must be a NestedScrollView, because it is cast to that type both at the
   * nestedScrollView step and when the instance is built.
   */
  @NonNull
  public static CandidateProfileFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // A labeled block lets each failed lookup jump to one shared error path with break. Falling
    // out of the block is possible only through a break, because the success path returns from
    // inside it.
    missingId: {
      // id is assigned before each lookup and only changed by the next one. At any break it still
      // holds the id that came back null, and the code after the block relies on that.
      id = R.id.btn_complete;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic return type is cast to the declared variable type on assignment, so a view with
      // this id but of another class throws ClassCastException here rather than taking the
      // missing-view path.
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.current_resume_info_container;
      LinearLayout currentResumeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentResumeInfoContainer == null) {
        break missingId;
      }

      id = R.id.delete_resume_cta;
      TextView deleteResumeCta = ViewBindings.findChildViewById(rootView, id);
      if (deleteResumeCta == null) {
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

      id = R.id.included_profile_progress;
      // Typed only as View because the view is used just to create the nested binding on the next
      // line.
      View includedProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (includedProfileProgress == null) {
        break missingId;
      }
      // Wraps the included view in its own binding right away, before the remaining lookups run.
      // Whatever that bind call checks inside the included layout therefore happens at this point
      // in the sequence.
      ProfileProgressBinding binding_includedProfileProgress = ProfileProgressBinding.bind(includedProfileProgress);

      // The lookup order follows the alphabetical order of the field names, not screen order. For
      // example, if both iv_first_applicant and tv_age are absent, iv_fifth_applicant and then
      // iv_first_applicant are tried first, so the message names iv_first_applicant.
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

      id = R.id.iv_fresher;
      ImageView ivFresher = ViewBindings.findChildViewById(rootView, id);
      if (ivFresher == null) {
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

      id = R.id.label_like_count;
      TextView labelLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (labelLikeCount == null) {
        break missingId;
      }

      id = R.id.label_social_post;
      TextView labelSocialPost = ViewBindings.findChildViewById(rootView, id);
      if (labelSocialPost == null) {
        break missingId;
      }

      id = R.id.ll_certification;
      LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
      if (llCertification == null) {
        break missingId;
      }

      id = R.id.ll_profile_container;
      LinearLayout llProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_social_feeds;
      LinearLayout llSocialFeeds = ViewBindings.findChildViewById(rootView, id);
      if (llSocialFeeds == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_upload_resume;
      LinearLayout llUploadResume = ViewBindings.findChildViewById(rootView, id);
      if (llUploadResume == null) {
        break missingId;
      }

      // The root needs no lookup or null check: rootView is non-null by contract, and a child
      // search would never return it. This step leaves id unchanged. If rootView is not a
      // NestedScrollView, it throws ClassCastException rather than the missing-view error, but
      // only when every earlier lookup succeeded; an earlier missing id breaks out before this
      // cast is reached.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Resolves a CircularProgressView, a different widget class from experienceProgressBar and
      // resumeUploadProgressBar. A layout that declares this id with another progress class fails
      // the cast on assignment.
      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.replace_resume_cta;
      TextView replaceResumeCta = ViewBindings.findChildViewById(rootView, id);
      if (replaceResumeCta == null) {
        break missingId;
      }

      id = R.id.resume_file_name_text_view;
      TextView resumeFileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeFileNameTextView == null) {
        break missingId;
      }

      id = R.id.resume_file_type_disclaimer;
      MaterialTextView resumeFileTypeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (resumeFileTypeDisclaimer == null) {
        break missingId;
      }

      id = R.id.resume_section_header;
      TextView resumeSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (resumeSectionHeader == null) {
        break missingId;
      }

      id = R.id.resume_upload_progress_bar;
      CircularProgressIndicator resumeUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resumeUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_circles;
      RelativeLayout rlCircles = ViewBindings.findChildViewById(rootView, id);
      if (rlCircles == null) {
        break missingId;
      }

      id = R.id.rl_experience;
      RelativeLayout rlExperience = ViewBindings.findChildViewById(rootView, id);
      if (rlExperience == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // Typed as View for the same reason as the included progress view: it is consumed only by
      // the nested bind call that follows.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Only the nested binding is passed on to the constructor; the raw toolbar view is not kept
      // anywhere in this object.
      LayoutToolbarProfileBinding binding_rlToolbar = LayoutToolbarProfileBinding.bind(rlToolbar);

      id = R.id.rv_experience;
      RecyclerView rvExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // From here to the end, each step repeats the same pattern: set id, look up the child, and
      // break out on null. A new required view must follow that pattern and keep id assigned
      // before its lookup, or an error could report the previous id.
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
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

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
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

      id = R.id.tv_edit_profile_candidate;
      TextView tvEditProfileCandidate = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfileCandidate == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_feed_posted;
      TextView tvFeedPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPosted == null) {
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

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_total_exp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      id = R.id.tv_tranning;
      TextView tvTranning = ViewBindings.findChildViewById(rootView, id);
      if (tvTranning == null) {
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

      id = R.id.upload_resume_card_view;
      CardView uploadResumeCardView = ViewBindings.findChildViewById(rootView, id);
      if (uploadResumeCardView == null) {
        break missingId;
      }

      id = R.id.upload_resume_cta;
      TextView uploadResumeCta = ViewBindings.findChildViewById(rootView, id);
      if (uploadResumeCta == null) {
        break missingId;
      }

      id = R.id.upload_resume_cta_container;
      FrameLayout uploadResumeCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadResumeCtaContainer == null) {
        break missingId;
      }

      id = R.id.view_recommendations_container;
      FrameLayout viewRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.view_skills_container;
      // This is the last required lookup. When it succeeds, every local passed to the constructor
      // below is non-null.
      FrameLayout viewSkillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSkillsContainer == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. Together with nestedScrollView, this gives
      // two references to the same object. The arguments must stay in the constructor's parameter
      // order.
      return new CandidateProfileFragmentBinding((NestedScrollView) rootView, btnComplete,
          currentResumeInfoContainer, deleteResumeCta, experienceProgressBar, flProfile,
          binding_includedProfileProgress, ivFifthApplicant, ivFirstApplicant, ivFourthApplicant,
          ivFresher, ivProfilePic, ivSecondApplicant, ivThirdApplicant, labelExp, labelLikeCount,
          labelSocialPost, llCertification, llProfileContainer, llProgress, llSocialFeeds, llType,
          llUploadResume, nestedScrollView, progressBar, replaceResumeCta, resumeFileNameTextView,
          resumeFileTypeDisclaimer, resumeSectionHeader, resumeUploadProgressBar, rlCircles,
          rlExperience, binding_rlToolbar, rvExperience, topView, tvAge, tvCandidateName,
          tvCompanyAddress, tvContactUs, tvCountFive, tvCountFour, tvCountOne, tvCountThree,
          tvCountTwo, tvDescription, tvEditProfileCandidate, tvEducation, tvFeedPosted, tvFresher,
          tvJobType, tvLikeCount, tvPronoun, tvSettings, tvTotalExp, tvTranning, tvViews,
          txtImageName, uploadResumeCardView, uploadResumeCta, uploadResumeCtaContainer,
          viewRecommendationsContainer, viewSkillsContainer);
    }
    // This line is reached only through a break, so id names the lookup that returned null.
    // getResourceName turns it into a readable name of the form package:id/entry, for example
    // ending in id/tv_age when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatched layout with a NullPointerException carrying the resource name rather
    // than returning null. Callers therefore need no null check on the binding, but inflating a
    // layout without a required id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
