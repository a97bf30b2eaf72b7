/*
 * Binds the fragment_profile_about_me_new layout to sixteen typed, non-null child references,
 * ranging from cards and text fields to the LinearLayout containers that group them. Callers get
 * an instance from inflate, which creates the view tree, or from bind on a tree they already hold;
 * both paths end in the same ordered lookup. bind checks each ID in turn and stops at the first
 * one it cannot find, so a tree lacking any of these views can never produce a binding. The root
 * must also be a RelativeLayout, because the constructor takes it as that type.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public final class FragmentProfileAboutMeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  @NonNull
  public final TextInputEditText etBio;

  @NonNull
  public final TextView highestLev;

  @NonNull
  public final TextView label18Years;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llEducationTitle;

  @NonNull
  public final LinearLayout llYesNo;

  @NonNull
  public final TextView totalWorkExperience;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSkipForNow;

  @NonNull
  public final TextView tvYes;

  /**
   * Typed as AppCompatTextView, so the view under work_experience must be that class or a
   * subclass. The generic result of findChildViewById is cast at assignment, and a plain TextView
   * there would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView workExperience;

  @NonNull
  public final TextView workMessage;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. All fields are final and never change after construction.
   */
  private FragmentProfileAboutMeNewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvNo,
      @NonNull CardView cvYes, @NonNull TextInputEditText etBio, @NonNull TextView highestLev,
      @NonNull TextView label18Years, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llEducation, @NonNull LinearLayout llEducationTitle,
      @NonNull LinearLayout llYesNo, @NonNull TextView totalWorkExperience,
      @NonNull TextView tvNext, @NonNull TextView tvNo, @NonNull TextView tvSkipForNow,
      @NonNull TextView tvYes, @NonNull AppCompatTextView workExperience,
      @NonNull TextView workMessage) {
    this.rootView = rootView;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.etBio = etBio;
    this.highestLev = highestLev;
    this.label18Years = label18Years;
    this.llAge = llAge;
    this.llEducation = llEducation;
    this.llEducationTitle = llEducationTitle;
    this.llYesNo = llYesNo;
    this.totalWorkExperience = totalWorkExperience;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvSkipForNow = tvSkipForNow;
    this.tvYes = tvYes;
    this.workExperience = workExperience;
    this.workMessage = workMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileAboutMeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutMeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater keeps the returned view equal to the layout's
    // root, which bind must receive. Attaching is done separately, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_about_me_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileAboutMeNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field declaration order, and each sets id first. If cv_no and cv_yes are
    // found but et_bio is absent, the break happens with id equal to R.id.et_bio, the remaining
    // thirteen lookups are skipped, and the exception names et_bio.
    missingId: {
      id = R.id.cv_no;
      CardView cvNo = ViewBindings.findChildViewById(rootView, id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cv_yes;
      CardView cvYes = ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.et_bio;
      TextInputEditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.highest_lev;
      TextView highestLev = ViewBindings.findChildViewById(rootView, id);
      if (highestLev == null) {
        break missingId;
      }

      id = R.id.label_18_years;
      TextView label18Years = ViewBindings.findChildViewById(rootView, id);
      if (label18Years == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = ViewBindings.findChildViewById(rootView, id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_education_title;
      LinearLayout llEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEducationTitle == null) {
        break missingId;
      }

      id = R.id.ll_yes_no;
      LinearLayout llYesNo = ViewBindings.findChildViewById(rootView, id);
      if (llYesNo == null) {
        break missingId;
      }

      id = R.id.total_work_experience;
      TextView totalWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (totalWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_skip_for_now;
      TextView tvSkipForNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipForNow == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.work_experience;
      AppCompatTextView workExperience = ViewBindings.findChildViewById(rootView, id);
      if (workExperience == null) {
        break missingId;
      }

      id = R.id.work_message;
      TextView workMessage = ViewBindings.findChildViewById(rootView, id);
      if (workMessage == null) {
        break missingId;
      }

      // The cast assumes the tree passed to bind has a RelativeLayout at its root; any other type
      // fails here with ClassCastException even after all sixteen children were found.
      return new FragmentProfileAboutMeNewBinding((RelativeLayout) rootView, cvNo, cvYes, etBio,
          highestLev, label18Years, llAge, llEducation, llEducationTitle, llYesNo,
          totalWorkExperience, tvNext, tvNo, tvSkipForNow, tvYes, workExperience, workMessage);
    }
    // getResourceName turns the integer ID held at the break into a readable package:id/name
    // string, so the message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
