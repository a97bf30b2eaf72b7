/*
 * Holds typed references to the views of the fragment_profile_education_new layout: five
 * checkboxes, the education text field, error and action texts, two linear layouts and a divider.
 * Callers reach them without repeated lookups. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up every required child id in a fixed order and either builds the
 * binding or throws an exception naming the first absent id. The constructor is private, so bind
 * is the only way an instance is created, and every public field is non-null once an instance
 * exists.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public final class FragmentProfileEducationNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to RelativeLayout
   * before storing it here, so a root of another type fails with a ClassCastException, but only
   * after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAssociateDegree;

  @NonNull
  public final CheckBox cbBachelorDegree;

  @NonNull
  public final CheckBox cbHighSchool;

  @NonNull
  public final CheckBox cbNone;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final View dividerEmail;

  @NonNull
  public final TextInputEditText etEducation;

  @NonNull
  public final TextView highestLev;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final TextView totalWorkExperience;

  @NonNull
  public final TextView tvErrorEducation;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkipForNow;

  @NonNull
  public final AppCompatTextView workExperience;

  @NonNull
  public final TextView workMessage;

  /**
   * Only stores the references. All null checks happen in bind, its only caller, which is why each
   * parameter can be marked non-null.
   */
  private FragmentProfileEducationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAssociateDegree, @NonNull CheckBox cbBachelorDegree,
      @NonNull CheckBox cbHighSchool, @NonNull CheckBox cbNone, @NonNull CheckBox cbOther,
      @NonNull View dividerEmail, @NonNull TextInputEditText etEducation,
      @NonNull TextView highestLev, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEducation, @NonNull TextView totalWorkExperience,
      @NonNull TextView tvErrorEducation, @NonNull TextView tvNext, @NonNull TextView tvSkipForNow,
      @NonNull AppCompatTextView workExperience, @NonNull TextView workMessage) {
    this.rootView = rootView;
    this.cbAssociateDegree = cbAssociateDegree;
    this.cbBachelorDegree = cbBachelorDegree;
    this.cbHighSchool = cbHighSchool;
    this.cbNone = cbNone;
    this.cbOther = cbOther;
    this.dividerEmail = dividerEmail;
    this.etEducation = etEducation;
    this.highestLev = highestLev;
    this.llBottom = llBottom;
    this.llEducation = llEducation;
    this.totalWorkExperience = totalWorkExperience;
    this.tvErrorEducation = tvErrorEducation;
    this.tvNext = tvNext;
    this.tvSkipForNow = tvSkipForNow;
    this.workExperience = workExperience;
    this.workMessage = workMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEducationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is never attached, so
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEducationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, even when attachToParent is true. With true,
    // inflate would return the parent instead of the layout root, and bind needs the root. Passing
    // parent still lets the inflater build layout params for the root. A true attachToParent needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_profile_education_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEducationNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming exactly
    // that view, and later views are never looked up. Example: if cb_associate_degree and
    // cb_bachelor_degree are found but cb_high_school is not, id equals R.id.cb_high_school at the
    // exit, and cb_none through work_message stay unchecked.
    missingId: {
      id = R.id.cb_associate_degree;
      CheckBox cbAssociateDegree = ViewBindings.findChildViewById(rootView, id);
      if (cbAssociateDegree == null) {
        break missingId;
      }

      id = R.id.cb_bachelor_degree;
      CheckBox cbBachelorDegree = ViewBindings.findChildViewById(rootView, id);
      if (cbBachelorDegree == null) {
        break missingId;
      }

      id = R.id.cb_high_school;
      CheckBox cbHighSchool = ViewBindings.findChildViewById(rootView, id);
      if (cbHighSchool == null) {
        break missingId;
      }

      id = R.id.cb_none;
      CheckBox cbNone = ViewBindings.findChildViewById(rootView, id);
      if (cbNone == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.divider_email;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.et_education;
      TextInputEditText etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.highest_lev;
      TextView highestLev = ViewBindings.findChildViewById(rootView, id);
      if (highestLev == null) {
        break missingId;
      }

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

      id = R.id.total_work_experience;
      TextView totalWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (totalWorkExperience == null) {
        break missingId;
      }

      id = R.id.tv_error_education;
      TextView tvErrorEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEducation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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
      TextView workMessage = ViewBindings.findChildViewById(rootView, id);
      if (workMessage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups above returned a view, so no argument is null.
      return new FragmentProfileEducationNewBinding((RelativeLayout) rootView, cbAssociateDegree,
          cbBachelorDegree, cbHighSchool, cbNone, cbOther, dividerEmail, etEducation, highestLev,
          llBottom, llEducation, totalWorkExperience, tvErrorEducation, tvNext, tvSkipForNow,
          workExperience, workMessage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a bare integer. Throwing here means a layout that lacks a
    // view fails at bind time, not later at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
