/*
 * Holds direct references to every id-bearing view of the profile summary layout, so a screen can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated root to bind, and both paths end in bind. bind
 * looks up each required view under the root in a fixed order. Only when all of them are present
 * does it call the private constructor, which stores them in final fields. A missing view stops
 * the lookup at once and raises an exception naming that id, so a returned object never holds a
 * null view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * Instances come only from bind, because the constructor is private. Each one belongs to a single
 * inflated root and its views, and every field is final, so nothing changes after construction.
 */
public final class FragmentProfileSummaryNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. Its declared
   * type means bind only succeeds on a layout whose root is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once from bind's lookups and is never null afterwards.
   * bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView ivAboutMe;

  @NonNull
  public final ImageView ivEducation;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivInsightAboutMe;

  @NonNull
  public final ImageView ivInsightEducation;

  @NonNull
  public final ImageView ivInsightExp;

  @NonNull
  public final ImageView ivInsightProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llProfileOptions;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAboutMeUnfill;

  @NonNull
  public final RelativeLayout rlEducation;

  @NonNull
  public final RelativeLayout rlEducationUnfill;

  @NonNull
  public final RelativeLayout rlExperienceProfile;

  @NonNull
  public final RelativeLayout rlExperienceUnfill;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlProfileUnfill;

  @NonNull
  public final TextView totalWorkExperience;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvInsightAboutMe;

  @NonNull
  public final TextView tvInsightEducation;

  @NonNull
  public final TextView tvInsightExp;

  @NonNull
  public final TextView tvInsightMessageAboutMe;

  @NonNull
  public final TextView tvInsightMessageEducation;

  @NonNull
  public final TextView tvInsightMessageExp;

  @NonNull
  public final TextView tvInsightMessageProfile;

  @NonNull
  public final TextView tvInsightProfile;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSkipForNow;

  /**
   * This is the only field typed as AppCompatTextView. If the view found under work_experience is
   * not an AppCompatTextView, bind fails with a ClassCastException at that lookup rather than with
   * the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView workExperience;

  @NonNull
  public final TextView workMessage;

  /**
   * Takes the root and the views in the same order bind finds them. It only copies references and
   * does no checks of its own; the non-null arguments are guaranteed by bind, the only caller.
   */
  private FragmentProfileSummaryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAboutMe, @NonNull ImageView ivEducation, @NonNull ImageView ivExperience,
      @NonNull ImageView ivInsightAboutMe, @NonNull ImageView ivInsightEducation,
      @NonNull ImageView ivInsightExp, @NonNull ImageView ivInsightProfile,
      @NonNull ImageView ivProfile, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llProfileOptions,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAboutMeUnfill,
      @NonNull RelativeLayout rlEducation, @NonNull RelativeLayout rlEducationUnfill,
      @NonNull RelativeLayout rlExperienceProfile, @NonNull RelativeLayout rlExperienceUnfill,
      @NonNull RelativeLayout rlProfile, @NonNull RelativeLayout rlProfileUnfill,
      @NonNull TextView totalWorkExperience, @NonNull TextView tvAboutMe,
      @NonNull TextView tvEducation, @NonNull TextView tvExperience,
      @NonNull TextView tvInsightAboutMe, @NonNull TextView tvInsightEducation,
      @NonNull TextView tvInsightExp, @NonNull TextView tvInsightMessageAboutMe,
      @NonNull TextView tvInsightMessageEducation, @NonNull TextView tvInsightMessageExp,
      @NonNull TextView tvInsightMessageProfile, @NonNull TextView tvInsightProfile,
      @NonNull TextView tvNext, @NonNull TextView tvProfile, @NonNull TextView tvSkipForNow,
      @NonNull AppCompatTextView workExperience, @NonNull TextView workMessage) {
    this.rootView = rootView;
    this.ivAboutMe = ivAboutMe;
    this.ivEducation = ivEducation;
    this.ivExperience = ivExperience;
    this.ivInsightAboutMe = ivInsightAboutMe;
    this.ivInsightEducation = ivInsightEducation;
    this.ivInsightExp = ivInsightExp;
    this.ivInsightProfile = ivInsightProfile;
    this.ivProfile = ivProfile;
    this.llBottom = llBottom;
    this.llEducation = llEducation;
    this.llProfileOptions = llProfileOptions;
    this.rlAbout = rlAbout;
    this.rlAboutMeUnfill = rlAboutMeUnfill;
    this.rlEducation = rlEducation;
    this.rlEducationUnfill = rlEducationUnfill;
    this.rlExperienceProfile = rlExperienceProfile;
    this.rlExperienceUnfill = rlExperienceUnfill;
    this.rlProfile = rlProfile;
    this.rlProfileUnfill = rlProfileUnfill;
    this.totalWorkExperience = totalWorkExperience;
    this.tvAboutMe = tvAboutMe;
    this.tvEducation = tvEducation;
    this.tvExperience = tvExperience;
    this.tvInsightAboutMe = tvInsightAboutMe;
    this.tvInsightEducation = tvInsightEducation;
    this.tvInsightExp = tvInsightExp;
    this.tvInsightMessageAboutMe = tvInsightMessageAboutMe;
    this.tvInsightMessageEducation = tvInsightMessageEducation;
    this.tvInsightMessageExp = tvInsightMessageExp;
    this.tvInsightMessageProfile = tvInsightMessageProfile;
    this.tvInsightProfile = tvInsightProfile;
    this.tvNext = tvNext;
    this.tvProfile = tvProfile;
    this.tvSkipForNow = tvSkipForNow;
    this.workExperience = workExperience;
    this.workMessage = workMessage;
  }

  /**
   * Returns the root view that bind received, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when no parent is available. It inflates without a parent, so the root gets no
   * layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentProfileSummaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With parent null and the flag false, the layout is inflated standalone.
   */
  @NonNull
  public static FragmentProfileSummaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is still used to build
    // layout params for the root, and the inflater then returns the inflated root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_profile_summary_new, parent, false);
    // Attaching is done by hand after inflation so the returned root stays the layout's own root.
    // The child is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required view is missing from the inflated layout, this call throws, so inflate
    // either returns a fully populated binding or fails.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere. rootView must be the root of this layout: it is cast
   * to RelativeLayout at the end, so a root of a different class throws ClassCastException there,
   * after all lookups have succeeded.
   */
  @NonNull
  public static FragmentProfileSummaryNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit: each break jumps to the error
    // path below. The only normal exit is the return at the block's end.
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id of the view just
      // found missing. That value is what the error message reports.
      id = R.id.iv_about_me;
      // findChildViewById searches the root's children and their descendants and returns null when
      // no view with this id exists, including when the root is not a ViewGroup at all. Its
      // generic return type is taken from the assignment, so a view of the wrong class surfaces
      // here as a ClassCastException, not as a null.
      ImageView ivAboutMe = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first gap. For example, if both iv_about_me and
      // tv_next were absent, only iv_about_me would be named in the exception.
      if (ivAboutMe == null) {
        break missingId;
      }

      id = R.id.iv_education;
      ImageView ivEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivEducation == null) {
        break missingId;
      }

      id = R.id.iv_experience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.iv_insight_about_me;
      ImageView ivInsightAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightAboutMe == null) {
        break missingId;
      }

      id = R.id.iv_insight_education;
      ImageView ivInsightEducation = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightEducation == null) {
        break missingId;
      }

      id = R.id.iv_insight_exp;
      ImageView ivInsightExp = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightExp == null) {
        break missingId;
      }

      id = R.id.iv_insight_profile;
      ImageView ivInsightProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightProfile == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The seven ids ll_bottom, ll_education, total_work_experience, tv_next, tv_skip_for_now,
      // work_experience and work_message are also looked up by the training binding. Each binding
      // resolves them only under the root it was given.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_profile_options;
      LinearLayout llProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (llProfileOptions == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_about_me_unfill;
      RelativeLayout rlAboutMeUnfill = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutMeUnfill == null) {
        break missingId;
      }

      id = R.id.rl_education;
      RelativeLayout rlEducation = ViewBindings.findChildViewById(rootView, id);
      if (rlEducation == null) {
        break missingId;
      }

      id = R.id.rl_education_unfill;
      RelativeLayout rlEducationUnfill = ViewBindings.findChildViewById(rootView, id);
      if (rlEducationUnfill == null) {
        break missingId;
      }

      id = R.id.rl_experience_profile;
      RelativeLayout rlExperienceProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlExperienceProfile == null) {
        break missingId;
      }

      id = R.id.rl_experience_unfill;
      RelativeLayout rlExperienceUnfill = ViewBindings.findChildViewById(rootView, id);
      if (rlExperienceUnfill == null) {
        break missingId;
      }

      id = R.id.rl_profile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rl_profile_unfill;
      RelativeLayout rlProfileUnfill = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileUnfill == null) {
        break missingId;
      }

      id = R.id.total_work_experience;
      TextView totalWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (totalWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_about_me;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_insight_about_me;
      TextView tvInsightAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_insight_education;
      TextView tvInsightEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightEducation == null) {
        break missingId;
      }

      id = R.id.tv_insight_exp;
      TextView tvInsightExp = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightExp == null) {
        break missingId;
      }

      id = R.id.tv_insight_message_about_me;
      TextView tvInsightMessageAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightMessageAboutMe == null) {
        break missingId;
      }

      id = R.id.tv_insight_message_education;
      TextView tvInsightMessageEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightMessageEducation == null) {
        break missingId;
      }

      id = R.id.tv_insight_message_exp;
      TextView tvInsightMessageExp = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightMessageExp == null) {
        break missingId;
      }

      id = R.id.tv_insight_message_profile;
      TextView tvInsightMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightMessageProfile == null) {
        break missingId;
      }

      id = R.id.tv_insight_profile;
      TextView tvInsightProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightProfile == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_skip_for_now;
      TextView tvSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipForNow == null) {
        break missingId;
      }

      id = R.id.work_experience;
      AppCompatTextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_message;
      // This is the last of the 36 lookups; reaching the return below means every required view
      // was found.
      TextView workMessage = ViewBindings.findChildViewById(rootView, id);
      if (workMessage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all 36 lookups. Arguments must follow
      // the constructor's parameter order exactly: many share a type, so swapping two would still
      // compile but bind the wrong views.
      return new FragmentProfileSummaryNewBinding((RelativeLayout) rootView, ivAboutMe, ivEducation,
          ivExperience, ivInsightAboutMe, ivInsightEducation, ivInsightExp, ivInsightProfile,
          ivProfile, llBottom, llEducation, llProfileOptions, rlAbout, rlAboutMeUnfill, rlEducation,
          rlEducationUnfill, rlExperienceProfile, rlExperienceUnfill, rlProfile, rlProfileUnfill,
          totalWorkExperience, tvAboutMe, tvEducation, tvExperience, tvInsightAboutMe,
          tvInsightEducation, tvInsightExp, tvInsightMessageAboutMe, tvInsightMessageEducation,
          tvInsightMessageExp, tvInsightMessageProfile, tvInsightProfile, tvNext, tvProfile,
          tvSkipForNow, workExperience, workMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable. If the id cannot be resolved, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Its message
    // carries the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
