/*
 * Gives typed access to the views of the activity_candidate_edit_profile layout, whose root is a
 * LinearLayout, including a nested toolbar binding, text inputs, radio buttons, card containers, a
 * RecyclerView and two third-party view types. Both inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add the root to a parent, and then pass it to bind.
 * bind resolves each required id under that root in a fixed sequence and builds the instance only
 * if all are present; otherwise it throws with the resource name of the first missing id. Once
 * built, the object's references never change.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and the constructor is private, so instances come only from bind and keep
 * the same view references for their whole life; inflating the layout again needs a new instance.
 */
public final class ActivityCandidateEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view: bind finds the view with id
   * candidate_edit_profile_toolbar, wraps it with LayoutToolbarBinding.bind and stores the result
   * here.
   */
  @NonNull
  public final LayoutToolbarBinding candidateEditProfileToolbar;

  @NonNull
  public final CardView cvAboveAge;

  @NonNull
  public final CardView cvBelowAge;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final EditText etEducation;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ProgressBar exExpProgressBar;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with this id must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView labelExExp;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llJobType;

  /**
   * Typed as CircularProgressView from the cpv library; the same class requirement applies as for
   * ivProfilePic.
   */
  @NonNull
  public final CircularProgressView pbImage;

  @NonNull
  public final RadioButton rbBoth;

  @NonNull
  public final RadioButton rbFulltime;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbPartTime;

  @NonNull
  public final RadioButton rbYes;

  /**
   * Stored as a LinearLayout, which is also the type bind looks it up as, so changing that element
   * in the layout to another layout class breaks bind.
   */
  @NonNull
  public final LinearLayout rlJobLocation;

  @NonNull
  public final RecyclerView rvExperience;

  /**
   * Like the other til fields this holds a CardView; bind only checks that a view with the id
   * exists, and the assignment enforces the CardView type.
   */
  @NonNull
  public final CardView tilAboutMe;

  @NonNull
  public final CardView tilCustom;

  @NonNull
  public final CardView tilEducation;

  @NonNull
  public final CardView tilEmailAddress;

  @NonNull
  public final CardView tilFirstName;

  @NonNull
  public final CardView tilLastName;

  @NonNull
  public final CardView tilLocation;

  @NonNull
  public final CardView tilPhoneNumber;

  @NonNull
  public final CardView tilPronoun;

  @NonNull
  public final TextView tvAboveAge;

  @NonNull
  public final TextView tvAddExperience;

  @NonNull
  public final TextView tvAddPicture;

  @NonNull
  public final TextView tvBelowAge;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvTotalExExp;

  /**
   * Receives views that bind has already resolved and null-checked and stores them without further
   * checks; it is private and called only from bind.
   */
  private ActivityCandidateEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding candidateEditProfileToolbar, @NonNull CardView cvAboveAge,
      @NonNull CardView cvBelowAge, @NonNull EditText etAboutMe, @NonNull EditText etCustom,
      @NonNull EditText etEducation, @NonNull EditText etEmailAddress, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etLocation, @NonNull EditText etPhoneNumber,
      @NonNull ProgressBar exExpProgressBar, @NonNull ImageView ivCamera,
      @NonNull CircleImageView ivProfilePic, @NonNull TextView labelExExp,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llJobType,
      @NonNull CircularProgressView pbImage, @NonNull RadioButton rbBoth,
      @NonNull RadioButton rbFulltime, @NonNull RadioButton rbNo, @NonNull RadioButton rbPartTime,
      @NonNull RadioButton rbYes, @NonNull LinearLayout rlJobLocation,
      @NonNull RecyclerView rvExperience, @NonNull CardView tilAboutMe, @NonNull CardView tilCustom,
      @NonNull CardView tilEducation, @NonNull CardView tilEmailAddress,
      @NonNull CardView tilFirstName, @NonNull CardView tilLastName, @NonNull CardView tilLocation,
      @NonNull CardView tilPhoneNumber, @NonNull CardView tilPronoun, @NonNull TextView tvAboveAge,
      @NonNull TextView tvAddExperience, @NonNull TextView tvAddPicture,
      @NonNull TextView tvBelowAge, @NonNull TextView tvEdit, @NonNull TextView tvLocation,
      @NonNull TextView tvProgress, @NonNull TextView tvPronoun, @NonNull TextView tvTotalExExp) {
    this.rootView = rootView;
    this.candidateEditProfileToolbar = candidateEditProfileToolbar;
    this.cvAboveAge = cvAboveAge;
    this.cvBelowAge = cvBelowAge;
    this.etAboutMe = etAboutMe;
    this.etCustom = etCustom;
    this.etEducation = etEducation;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etLocation = etLocation;
    this.etPhoneNumber = etPhoneNumber;
    this.exExpProgressBar = exExpProgressBar;
    this.ivCamera = ivCamera;
    this.ivProfilePic = ivProfilePic;
    this.labelExExp = labelExExp;
    this.llAge = llAge;
    this.llJobType = llJobType;
    this.pbImage = pbImage;
    this.rbBoth = rbBoth;
    this.rbFulltime = rbFulltime;
    this.rbNo = rbNo;
    this.rbPartTime = rbPartTime;
    this.rbYes = rbYes;
    this.rlJobLocation = rlJobLocation;
    this.rvExperience = rvExperience;
    this.tilAboutMe = tilAboutMe;
    this.tilCustom = tilCustom;
    this.tilEducation = tilEducation;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilLocation = tilLocation;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPronoun = tilPronoun;
    this.tvAboveAge = tvAboveAge;
    this.tvAddExperience = tvAddExperience;
    this.tvAddPicture = tvAddPicture;
    this.tvBelowAge = tvBelowAge;
    this.tvEdit = tvEdit;
    this.tvLocation = tvLocation;
    this.tvProgress = tvProgress;
    this.tvPronoun = tvPronoun;
    this.tvTotalExExp = tvTotalExExp;
  }

  /**
   * Returns the root view given to bind, typed as LinearLayout because bind casts it to that type
   * before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidateEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated without a container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here so it returns the inflated layout itself
    // rather than the parent; a parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_candidate_edit_profile, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so if it and any later id are both missing the error names
      // candidate_edit_profile_toolbar; the found view is wrapped by LayoutToolbarBinding.bind
      // before any other id is looked up.
      id = R.id.candidate_edit_profile_toolbar;
      View candidateEditProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (candidateEditProfileToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_candidateEditProfileToolbar = LayoutToolbarBinding.bind(candidateEditProfileToolbar);

      id = R.id.cv_above_age;
      // The declared type of the variable fixes what findChildViewById returns, so a view here
      // that is not a CardView throws ClassCastException on assignment rather than a missing-view
      // error.
      CardView cvAboveAge = ViewBindings.findChildViewById(rootView, id);
      if (cvAboveAge == null) {
        break missingId;
      }

      id = R.id.cv_below_age;
      CardView cvBelowAge = ViewBindings.findChildViewById(rootView, id);
      if (cvBelowAge == null) {
        break missingId;
      }

      id = R.id.et_about_me;
      // Each lookup sets id first and then searches, so a null result leaves id holding exactly
      // this view's id for the error message below.
      EditText etAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.et_education;
      EditText etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ex_exp_progress_bar;
      // A plain ProgressBar, unlike pbImage further down, which uses the third-party
      // CircularProgressView type.
      ProgressBar exExpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exExpProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.label_ex_exp;
      TextView labelExExp = ViewBindings.findChildViewById(rootView, id);
      if (labelExExp == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_job_type;
      LinearLayout llJobType = ViewBindings.findChildViewById(rootView, id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.pb_image;
      CircularProgressView pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.rb_both;
      // The five RadioButton lookups are independent: bind does not check how they are grouped,
      // only that each id exists.
      RadioButton rbBoth = ViewBindings.findChildViewById(rootView, id);
      if (rbBoth == null) {
        break missingId;
      }

      id = R.id.rb_fulltime;
      RadioButton rbFulltime = ViewBindings.findChildViewById(rootView, id);
      if (rbFulltime == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_part_time;
      RadioButton rbPartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbPartTime == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rl_job_location;
      LinearLayout rlJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlJobLocation == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      // bind only stores the RecyclerView; no adapter or layout manager is set anywhere in this
      // class.
      RecyclerView rvExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.til_about_me;
      // The til ids are looked up in one run after rvExperience, so if several of them are missing
      // the error stops at the first in this order, starting with til_about_me.
      CardView tilAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tilAboutMe == null) {
        break missingId;
      }

      id = R.id.til_custom;
      CardView tilCustom = ViewBindings.findChildViewById(rootView, id);
      if (tilCustom == null) {
        break missingId;
      }

      id = R.id.til_education;
      CardView tilEducation = ViewBindings.findChildViewById(rootView, id);
      if (tilEducation == null) {
        break missingId;
      }

      id = R.id.til_email_address;
      CardView tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      CardView tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      CardView tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_location;
      CardView tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      CardView tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_pronoun;
      CardView tilPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tilPronoun == null) {
        break missingId;
      }

      id = R.id.tv_above_age;
      TextView tvAboveAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveAge == null) {
        break missingId;
      }

      id = R.id.tv_add_experience;
      TextView tvAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExperience == null) {
        break missingId;
      }

      id = R.id.tv_add_picture;
      TextView tvAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPicture == null) {
        break missingId;
      }

      id = R.id.tv_below_age;
      TextView tvBelowAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowAge == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // tv_edit is looked up after tv_below_age, so if both are absent the message names
      // tv_below_age.
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_total_ex_exp;
      // Last lookup; reaching the return below means every id in the sequence was found.
      TextView tvTotalExExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExExp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found, so a root of
      // another type throws ClassCastException only once every lookup has passed.
      return new ActivityCandidateEditProfileBinding((LinearLayout) rootView,
          binding_candidateEditProfileToolbar, cvAboveAge, cvBelowAge, etAboutMe, etCustom,
          etEducation, etEmailAddress, etFirstName, etLastName, etLocation, etPhoneNumber,
          exExpProgressBar, ivCamera, ivProfilePic, labelExExp, llAge, llJobType, pbImage, rbBoth,
          rbFulltime, rbNo, rbPartTime, rbYes, rlJobLocation, rvExperience, tilAboutMe, tilCustom,
          tilEducation, tilEmailAddress, tilFirstName, tilLastName, tilLocation, tilPhoneNumber,
          tilPronoun, tvAboveAge, tvAddExperience, tvAddPicture, tvBelowAge, tvEdit, tvLocation,
          tvProgress, tvPronoun, tvTotalExExp);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName
    // converts it to a readable resource name; for example a layout lacking tv_pronoun, with every
    // earlier id present, yields a message naming tv_pronoun.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled object means callers never receive a binding
    // with a view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
