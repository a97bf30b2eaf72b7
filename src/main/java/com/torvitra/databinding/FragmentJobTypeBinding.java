/*
 * Gives typed, non-null references to the views of R.layout.fragment_job_type so callers need no
 * findViewById calls or casts. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required id beneath the root in a fixed order, stops at the first one
 * that is absent, and otherwise passes every view to the private constructor, which only stores
 * them. The view found under tv_next is not stored directly but wrapped in a nested
 * LayoutSubmitBinding. Every field is final, so a binding keeps the views found when bind ran, and
 * getRoot returns the RelativeLayout the tree starts from.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.utils.MySpinner;

/**
 * Implements ViewBinding so that generic code can take the root from getRoot; all 70 public fields
 * are final and set once by the constructor, so a binding keeps pointing at the views found when
 * bind ran even if the tree is later changed.
 */
public final class FragmentJobTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, narrowed
   * to RelativeLayout, so its type fixes what the layout's outer element must be.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAboveAge;

  @NonNull
  public final CardView cvAutoMessageYes;

  @NonNull
  public final CardView cvAutoPostNo;

  @NonNull
  public final CardView cvAutoPostNoMessage;

  @NonNull
  public final CardView cvAutoPostNoRefresh;

  @NonNull
  public final CardView cvAutoRefreshYes;

  @NonNull
  public final CardView cvAutoYes;

  @NonNull
  public final CardView cvBelowAge;

  @NonNull
  public final CardView cvBoth;

  @NonNull
  public final CardView cvFullTime;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvPartTime;

  @NonNull
  public final CardView cvTemplateFive;

  @NonNull
  public final CardView cvTemplateFour;

  @NonNull
  public final CardView cvTemplateOne;

  @NonNull
  public final CardView cvTemplateThree;

  @NonNull
  public final CardView cvTemplateTwo;

  @NonNull
  public final CardView cvYes;

  /**
   * etDuration, etFrom and etTo are typed TextInputEditText while etMessage below is a plain
   * EditText, so TextInputEditText methods are available only on those three fields.
   */
  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextInputEditText etTo;

  /**
   * The ll fields hold LinearLayout containers looked up by ll_ ids; this class sets nothing on
   * them, so any visibility or content change is left to the code holding the binding.
   */
  @NonNull
  public final LinearLayout llAgeCheck;

  @NonNull
  public final LinearLayout llAutomatic;

  @NonNull
  public final LinearLayout llAutomaticMessage;

  @NonNull
  public final LinearLayout llAutomaticRefresh;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llSalaryContainer;

  @NonNull
  public final LinearLayout llYesNo;

  @NonNull
  public final TextView requiredLabel;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMessage;

  /**
   * rlNext is typed LinearLayout although the neighbouring rl fields are RelativeLayout; bind
   * looks it up as LinearLayout, so the view under rl_next must be one or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNext;

  @NonNull
  public final RelativeLayout rlPasswordContainer;

  /**
   * Typed as MySpinner, the type bind expects under R.id.spinnerDuration; a view there that is not
   * a MySpinner would fail the cast in bind.
   */
  @NonNull
  public final MySpinner spinnerDuration;

  @NonNull
  public final TextView tvAboveAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAutoMessage;

  @NonNull
  public final TextView tvAutoMessageDescription;

  @NonNull
  public final TextView tvAutoNo;

  @NonNull
  public final TextView tvAutoNoMessage;

  @NonNull
  public final TextView tvAutoNoRefresh;

  @NonNull
  public final TextView tvAutoPost;

  @NonNull
  public final TextView tvAutoPostDescription;

  @NonNull
  public final TextView tvAutoRefresh;

  @NonNull
  public final TextView tvAutoYes;

  @NonNull
  public final TextView tvAutoYesMessage;

  @NonNull
  public final TextView tvAutoYesRefresh;

  @NonNull
  public final TextView tvBelowAge;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExtraCompensation;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFromCurrency;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobType;

  /**
   * Unlike its neighbours this field holds a LayoutSubmitBinding rather than a view; it is built
   * by LayoutSubmitBinding.bind from the view found under tv_next, and the submit layout's views
   * are reached through it.
   */
  @NonNull
  public final LayoutSubmitBinding tvNext;

  @NonNull
  public final TextView tvNo;

  /**
   * tvOptionOne to tvOptionFive sit beside cvTemplateOne to cvTemplateFive, but this class keeps
   * no link between a card and a label, so any pairing is made by the code that uses them.
   */
  @NonNull
  public final TextView tvOptionFive;

  @NonNull
  public final TextView tvOptionFour;

  @NonNull
  public final TextView tvOptionOne;

  @NonNull
  public final TextView tvOptionThree;

  @NonNull
  public final TextView tvOptionTwo;

  @NonNull
  public final TextView tvParenthesis;

  @NonNull
  public final TextView tvPartTime;

  @NonNull
  public final TextView tvToCurrency;

  @NonNull
  public final TextView tvUseATemplate;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so the only way to obtain an instance here is through bind, which inflate also calls;
   * it performs no checks and relies on bind having found each view. Many parameters share a type,
   * so misordering arguments still compiles yet wires the wrong views to fields.
   */
  private FragmentJobTypeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvAboveAge,
      @NonNull CardView cvAutoMessageYes, @NonNull CardView cvAutoPostNo,
      @NonNull CardView cvAutoPostNoMessage, @NonNull CardView cvAutoPostNoRefresh,
      @NonNull CardView cvAutoRefreshYes, @NonNull CardView cvAutoYes,
      @NonNull CardView cvBelowAge, @NonNull CardView cvBoth, @NonNull CardView cvFullTime,
      @NonNull CardView cvNo, @NonNull CardView cvPartTime, @NonNull CardView cvTemplateFive,
      @NonNull CardView cvTemplateFour, @NonNull CardView cvTemplateOne,
      @NonNull CardView cvTemplateThree, @NonNull CardView cvTemplateTwo, @NonNull CardView cvYes,
      @NonNull TextInputEditText etDuration, @NonNull TextInputEditText etFrom,
      @NonNull EditText etMessage, @NonNull TextInputEditText etTo,
      @NonNull LinearLayout llAgeCheck, @NonNull LinearLayout llAutomatic,
      @NonNull LinearLayout llAutomaticMessage, @NonNull LinearLayout llAutomaticRefresh,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llJobType,
      @NonNull LinearLayout llSalaryContainer, @NonNull LinearLayout llYesNo,
      @NonNull TextView requiredLabel, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMessage, @NonNull LinearLayout rlNext,
      @NonNull RelativeLayout rlPasswordContainer, @NonNull MySpinner spinnerDuration,
      @NonNull TextView tvAboveAge, @NonNull TextView tvAge, @NonNull TextView tvAutoMessage,
      @NonNull TextView tvAutoMessageDescription, @NonNull TextView tvAutoNo,
      @NonNull TextView tvAutoNoMessage, @NonNull TextView tvAutoNoRefresh,
      @NonNull TextView tvAutoPost, @NonNull TextView tvAutoPostDescription,
      @NonNull TextView tvAutoRefresh, @NonNull TextView tvAutoYes,
      @NonNull TextView tvAutoYesMessage, @NonNull TextView tvAutoYesRefresh,
      @NonNull TextView tvBelowAge, @NonNull TextView tvBoth, @NonNull TextView tvCompanyName,
      @NonNull TextView tvExtraCompensation, @NonNull TextView tvFirstName,
      @NonNull TextView tvFromCurrency, @NonNull TextView tvFullTime,
      @NonNull TextView tvJobSalary, @NonNull TextView tvJobType,
      @NonNull LayoutSubmitBinding tvNext, @NonNull TextView tvNo, @NonNull TextView tvOptionFive,
      @NonNull TextView tvOptionFour, @NonNull TextView tvOptionOne,
      @NonNull TextView tvOptionThree, @NonNull TextView tvOptionTwo,
      @NonNull TextView tvParenthesis, @NonNull TextView tvPartTime,
      @NonNull TextView tvToCurrency, @NonNull TextView tvUseATemplate,
      @NonNull TextView tvYes) {
    // Each assignment copies one parameter into its same-named final field; no argument is
    // validated or altered here.
    this.rootView = rootView;
    this.cvAboveAge = cvAboveAge;
    this.cvAutoMessageYes = cvAutoMessageYes;
    this.cvAutoPostNo = cvAutoPostNo;
    this.cvAutoPostNoMessage = cvAutoPostNoMessage;
    this.cvAutoPostNoRefresh = cvAutoPostNoRefresh;
    this.cvAutoRefreshYes = cvAutoRefreshYes;
    this.cvAutoYes = cvAutoYes;
    this.cvBelowAge = cvBelowAge;
    this.cvBoth = cvBoth;
    this.cvFullTime = cvFullTime;
    this.cvNo = cvNo;
    this.cvPartTime = cvPartTime;
    this.cvTemplateFive = cvTemplateFive;
    this.cvTemplateFour = cvTemplateFour;
    this.cvTemplateOne = cvTemplateOne;
    this.cvTemplateThree = cvTemplateThree;
    this.cvTemplateTwo = cvTemplateTwo;
    this.cvYes = cvYes;
    this.etDuration = etDuration;
    this.etFrom = etFrom;
    this.etMessage = etMessage;
    this.etTo = etTo;
    this.llAgeCheck = llAgeCheck;
    this.llAutomatic = llAutomatic;
    this.llAutomaticMessage = llAutomaticMessage;
    this.llAutomaticRefresh = llAutomaticRefresh;
    this.llFirst = llFirst;
    this.llJobType = llJobType;
    this.llSalaryContainer = llSalaryContainer;
    this.llYesNo = llYesNo;
    this.requiredLabel = requiredLabel;
    this.rlMain = rlMain;
    this.rlMessage = rlMessage;
    this.rlNext = rlNext;
    this.rlPasswordContainer = rlPasswordContainer;
    this.spinnerDuration = spinnerDuration;
    this.tvAboveAge = tvAboveAge;
    this.tvAge = tvAge;
    this.tvAutoMessage = tvAutoMessage;
    this.tvAutoMessageDescription = tvAutoMessageDescription;
    this.tvAutoNo = tvAutoNo;
    this.tvAutoNoMessage = tvAutoNoMessage;
    this.tvAutoNoRefresh = tvAutoNoRefresh;
    this.tvAutoPost = tvAutoPost;
    this.tvAutoPostDescription = tvAutoPostDescription;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvAutoYes = tvAutoYes;
    this.tvAutoYesMessage = tvAutoYesMessage;
    this.tvAutoYesRefresh = tvAutoYesRefresh;
    this.tvBelowAge = tvBelowAge;
    this.tvBoth = tvBoth;
    this.tvCompanyName = tvCompanyName;
    this.tvExtraCompensation = tvExtraCompensation;
    this.tvFirstName = tvFirstName;
    this.tvFromCurrency = tvFromCurrency;
    this.tvFullTime = tvFullTime;
    this.tvJobSalary = tvJobSalary;
    this.tvJobType = tvJobType;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvOptionFive = tvOptionFive;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
    this.tvParenthesis = tvParenthesis;
    this.tvPartTime = tvPartTime;
    this.tvToCurrency = tvToCurrency;
    this.tvUseATemplate = tvUseATemplate;
    this.tvYes = tvYes;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object given to bind, which is the freshly inflated root when the binding came
    // from inflate; a caller that inflated without attaching must add this view to a container
    // itself.
    return rootView;
  }

  /**
   * Convenience form for callers that attach the view themselves.
   */
  @NonNull
  public static FragmentJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's LayoutParams and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_job_type and binds it, with attachToParent deciding whether the new
   * root is added to parent. When attachToParent is true, parent must be non-null, since addView
   * is then called on it.
   */
  @NonNull
  public static FragmentJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: with false, LayoutInflater
    // returns the layout's own root rather than parent, which is what bind needs, while a non-null
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_job_type, parent, false);
    if (attachToParent) {
      // Added after inflation so bind still receives the layout root; because the view joins
      // parent before bind runs, an exception from bind leaves it attached to parent.
      parent.addView(root);
    }
    // Any lookup failure in bind propagates from here as NullPointerException or
    // ClassCastException.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, which must be a RelativeLayout holding all of the
   * ids below. Lookups run in a fixed order and the first id with no matching view ends the
   * search; for example, with both tv_option_three and tv_yes absent, only tv_option_three is
   * reported, since it is checked first.
   */
  @NonNull
  public static FragmentJobTypeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with its id, reported in the exception below.
    int id;
    // A labeled block stands in for seventy nested ifs: any break jumps past the return to the
    // exception code, and the return is reached only when no lookup breaks.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still holds the id that failed.
      id = R.id.cv_above_age;
      // findChildViewById returns null when no view under rootView carries the id; if a view is
      // found but is not a CardView, the assignment throws ClassCastException instead of reaching
      // the null check.
      CardView cvAboveAge = ViewBindings.findChildViewById(rootView, id);
      if (cvAboveAge == null) {
        break missingId;
      }

      id = R.id.cv_auto_message_yes;
      CardView cvAutoMessageYes = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoMessageYes == null) {
        break missingId;
      }

      id = R.id.cv_auto_post_no;
      CardView cvAutoPostNo = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoPostNo == null) {
        break missingId;
      }

      id = R.id.cv_auto_post_no_message;
      CardView cvAutoPostNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoPostNoMessage == null) {
        break missingId;
      }

      id = R.id.cv_auto_post_no_refresh;
      CardView cvAutoPostNoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoPostNoRefresh == null) {
        break missingId;
      }

      id = R.id.cv_auto_refresh_yes;
      CardView cvAutoRefreshYes = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoRefreshYes == null) {
        break missingId;
      }

      id = R.id.cv_auto_yes;
      CardView cvAutoYes = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoYes == null) {
        break missingId;
      }

      id = R.id.cv_below_age;
      CardView cvBelowAge = ViewBindings.findChildViewById(rootView, id);
      if (cvBelowAge == null) {
        break missingId;
      }

      id = R.id.cv_both;
      CardView cvBoth = ViewBindings.findChildViewById(rootView, id);
      if (cvBoth == null) {
        break missingId;
      }

      id = R.id.cv_full_time;
      CardView cvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (cvFullTime == null) {
        break missingId;
      }

      id = R.id.cv_no;
      CardView cvNo = ViewBindings.findChildViewById(rootView, id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cv_part_time;
      CardView cvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (cvPartTime == null) {
        break missingId;
      }

      id = R.id.cv_template_five;
      CardView cvTemplateFive = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateFive == null) {
        break missingId;
      }

      id = R.id.cv_template_four;
      CardView cvTemplateFour = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateFour == null) {
        break missingId;
      }

      id = R.id.cv_template_one;
      CardView cvTemplateOne = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateOne == null) {
        break missingId;
      }

      id = R.id.cv_template_three;
      CardView cvTemplateThree = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateThree == null) {
        break missingId;
      }

      id = R.id.cv_template_two;
      CardView cvTemplateTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTemplateTwo == null) {
        break missingId;
      }

      id = R.id.cv_yes;
      CardView cvYes = ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      id = R.id.et_duration;
      TextInputEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_from;
      TextInputEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      // Looked up as EditText, so any EditText subclass under et_message satisfies this lookup.
      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_to;
      TextInputEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.ll_age_check;
      LinearLayout llAgeCheck = ViewBindings.findChildViewById(rootView, id);
      if (llAgeCheck == null) {
        break missingId;
      }

      id = R.id.ll_automatic;
      LinearLayout llAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (llAutomatic == null) {
        break missingId;
      }

      id = R.id.ll_automatic_message;
      LinearLayout llAutomaticMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAutomaticMessage == null) {
        break missingId;
      }

      id = R.id.ll_automatic_refresh;
      LinearLayout llAutomaticRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llAutomaticRefresh == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_job_type;
      LinearLayout llJobType = ViewBindings.findChildViewById(rootView, id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.ll_salary_container;
      LinearLayout llSalaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSalaryContainer == null) {
        break missingId;
      }

      id = R.id.ll_yes_no;
      LinearLayout llYesNo = ViewBindings.findChildViewById(rootView, id);
      if (llYesNo == null) {
        break missingId;
      }

      id = R.id.required_label;
      TextView requiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredLabel == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      // Fetched as a LinearLayout to match the field type, whatever the rl prefix of its id.
      id = R.id.rl_next;
      LinearLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_password_container;
      RelativeLayout rlPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordContainer == null) {
        break missingId;
      }

      // The only id here written in camelCase; it must match the layout's id exactly, since R.id
      // names mirror the ids declared there.
      id = R.id.spinnerDuration;
      MySpinner spinnerDuration = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDuration == null) {
        break missingId;
      }

      id = R.id.tv_above_age;
      TextView tvAboveAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAboveAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_auto_message;
      TextView tvAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMessage == null) {
        break missingId;
      }

      id = R.id.tv_auto_message_description;
      TextView tvAutoMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMessageDescription == null) {
        break missingId;
      }

      id = R.id.tv_auto_no;
      TextView tvAutoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNo == null) {
        break missingId;
      }

      id = R.id.tv_auto_no_message;
      TextView tvAutoNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNoMessage == null) {
        break missingId;
      }

      id = R.id.tv_auto_no_refresh;
      TextView tvAutoNoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNoRefresh == null) {
        break missingId;
      }

      id = R.id.tv_auto_post;
      TextView tvAutoPost = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPost == null) {
        break missingId;
      }

      id = R.id.tv_auto_post_description;
      TextView tvAutoPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPostDescription == null) {
        break missingId;
      }

      id = R.id.tv_auto_refresh;
      TextView tvAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoRefresh == null) {
        break missingId;
      }

      id = R.id.tv_auto_yes;
      TextView tvAutoYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoYes == null) {
        break missingId;
      }

      id = R.id.tv_auto_yes_message;
      TextView tvAutoYesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoYesMessage == null) {
        break missingId;
      }

      id = R.id.tv_auto_yes_refresh;
      TextView tvAutoYesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoYesRefresh == null) {
        break missingId;
      }

      id = R.id.tv_below_age;
      TextView tvBelowAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowAge == null) {
        break missingId;
      }

      id = R.id.tv_both;
      TextView tvBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvBoth == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_extra_compensation;
      TextView tvExtraCompensation = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCompensation == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_from_currency;
      TextView tvFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCurrency == null) {
        break missingId;
      }

      id = R.id.tv_full_time;
      TextView tvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tv_job_salary;
      TextView tvJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to another binding rather than stored.
      id = R.id.tv_next;
      View tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      // Runs only after the null check, and its result, not the view, is what the constructor
      // receives for tvNext; it sits between two lookups, so any exception it throws ends bind
      // before tv_no is checked.
      LayoutSubmitBinding binding_tvNext = LayoutSubmitBinding.bind(tvNext);

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_option_five;
      TextView tvOptionFive = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFive == null) {
        break missingId;
      }

      id = R.id.tv_option_four;
      TextView tvOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFour == null) {
        break missingId;
      }

      id = R.id.tv_option_one;
      TextView tvOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOne == null) {
        break missingId;
      }

      id = R.id.tv_option_three;
      TextView tvOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionThree == null) {
        break missingId;
      }

      id = R.id.tv_option_two;
      TextView tvOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_parenthesis;
      TextView tvParenthesis = ViewBindings.findChildViewById(rootView, id);
      if (tvParenthesis == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      TextView tvPartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPartTime == null) {
        break missingId;
      }

      id = R.id.tv_to_currency;
      TextView tvToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvToCurrency == null) {
        break missingId;
      }

      id = R.id.tv_use_a_template;
      TextView tvUseATemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseATemplate == null) {
        break missingId;
      }

      // Last lookup; passing its null check means all seventy views were found and the return
      // below runs.
      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise. Arguments are positional in field order, with binding_tvNext filling the tvNext
      // slot.
      return new FragmentJobTypeBinding((RelativeLayout) rootView, cvAboveAge, cvAutoMessageYes,
          cvAutoPostNo, cvAutoPostNoMessage, cvAutoPostNoRefresh, cvAutoRefreshYes, cvAutoYes,
          cvBelowAge, cvBoth, cvFullTime, cvNo, cvPartTime, cvTemplateFive, cvTemplateFour,
          cvTemplateOne, cvTemplateThree, cvTemplateTwo, cvYes, etDuration, etFrom, etMessage, etTo,
          llAgeCheck, llAutomatic, llAutomaticMessage, llAutomaticRefresh, llFirst, llJobType,
          llSalaryContainer, llYesNo, requiredLabel, rlMain, rlMessage, rlNext,
          rlPasswordContainer, spinnerDuration, tvAboveAge, tvAge, tvAutoMessage,
          tvAutoMessageDescription, tvAutoNo, tvAutoNoMessage, tvAutoNoRefresh, tvAutoPost,
          tvAutoPostDescription, tvAutoRefresh, tvAutoYes, tvAutoYesMessage, tvAutoYesRefresh,
          tvBelowAge, tvBoth, tvCompanyName, tvExtraCompensation, tvFirstName, tvFromCurrency,
          tvFullTime, tvJobSalary, tvJobType, binding_tvNext, tvNo, tvOptionFive, tvOptionFour,
          tvOptionOne, tvOptionThree, tvOptionTwo, tvParenthesis, tvPartTime, tvToCurrency,
          tvUseATemplate, tvYes);
    }
    // Reached only after a break, with id holding the failed lookup's id; getResourceName turns it
    // into the package:type/entry form, e.g. a name ending in id/tv_yes when tv_yes was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that resource name, so the message identifies which
    // view was absent, and the caller receives no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
