/*
 * Wraps the activity_edit_job layout in an object that holds a typed, final reference to each view
 * this class looks up by ID. The inflate overloads build the view tree from
 * R.layout.activity_edit_job and pass its root to bind. bind resolves each required ID below that
 * root in a fixed order. It hands the results to the private constructor, which only stores them.
 * If any lookup returns null, bind throws instead of returning, so a caller never gets a partly
 * filled object. The rl_toolbar view is wrapped in its own LayoutToolbarBinding rather than kept
 * as a plain view, and nothing here changes after construction.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;
import com.torvitra.utils.MySpinner;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the layout root
 * through getRoot. Instances come only from bind, because the constructor is private; the two
 * inflate overloads also end in bind.
 */
public final class ActivityEditJobBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same root object for this field
   * and for activityEditJobRoot, so both names refer to one RelativeLayout instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout root under a public name; it is the very object getRoot returns, not a child found
   * by ID.
   */
  @NonNull
  public final RelativeLayout activityEditJobRoot;

  /**
   * The CardView fields from here through cvYes are bound from the matching cv_* IDs in bind. Like
   * every field in this class, each is final, assigned once in the constructor, and non-null once
   * bind returns, because bind stops at the first lookup that yields null.
   */
  @NonNull
  public final CardView cvAboveAge;

  @NonNull
  public final CardView cvAutoNo;

  @NonNull
  public final CardView cvAutoNoMessage;

  @NonNull
  public final CardView cvAutoNoRefresh;

  @NonNull
  public final CardView cvAutoYes;

  @NonNull
  public final CardView cvAutoYesMessage;

  @NonNull
  public final CardView cvAutoYesRefresh;

  @NonNull
  public final CardView cvBelowAge;

  @NonNull
  public final CardView cvBoth;

  @NonNull
  public final CardView cvExpNo;

  @NonNull
  public final CardView cvExpYes;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final CardView cvFullTime;

  @NonNull
  public final CardView cvImageContainer;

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
   * The edit fields from here through etTo come from the et_* IDs. Some are declared as EditText
   * and some as TextInputEditText. The declared type decides the cast bind applies, so a view of a
   * different class under that ID fails with ClassCastException during bind.
   */
  @NonNull
  public final EditText etCompanyName;

  /**
   * Declared as the Material TextInputEditText, unlike etCompanyName above, so the Material
   * subclass API is available on this reference without a further cast.
   */
  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final EditText etJobCategory;

  @NonNull
  public final EditText etJobDescription;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextInputEditText etTo;

  /**
   * Bound from R.id.experienceSeekbar; that resource name is written in camelCase, unlike the
   * underscore IDs around it.
   */
  @NonNull
  public final SeekBar experienceSeekbar;

  /**
   * The two ImageView fields come from iv_camera and iv_image; both are plain ImageView references
   * with no subclass cast.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView labelDefaultImage;

  /**
   * The LinearLayout containers from here to llYesNo come from the ll_* IDs, with one exception:
   * llExperience is declared as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llAgeCheck;

  @NonNull
  public final LinearLayout llAutoMessage;

  @NonNull
  public final LinearLayout llAutoPost;

  @NonNull
  public final LinearLayout llAutoRefresh;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDetails;

  /**
   * Declared as RelativeLayout, matching what bind casts the R.id.ll_experience view to; the field
   * type, not the prefix of the name, is what the cast checks.
   */
  @NonNull
  public final RelativeLayout llExperience;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final LinearLayout llSalaryContainer;

  @NonNull
  public final LinearLayout llYesNo;

  /**
   * Bound from R.id.required_label as a plain TextView.
   */
  @NonNull
  public final TextView requiredLabel;

  /**
   * Declared as LinearLayout although the names beside it that share this prefix are
   * RelativeLayout; bind casts the R.id.rl_job_location view to LinearLayout.
   */
  @NonNull
  public final LinearLayout rlJobLocation;

  /**
   * The RelativeLayout fields rlMain, rlMessage and rlPasswordContainer come from the rl_main,
   * rl_message and rl_password_container IDs.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPasswordContainer;

  /**
   * Holds a nested binding object, not a View. bind builds it by passing the rl_toolbar view to
   * LayoutToolbarBinding.bind, so that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding rlToolbar;

  /**
   * The RecyclerView found under R.id.rv_images. Its adapter and layout manager are not set here;
   * the binding only stores the reference.
   */
  @NonNull
  public final RecyclerView rvImages;

  /**
   * Typed as the project's own MySpinner class from com.torvitra.utils, so bind casts the
   * R.id.spinnerDuration view to that class.
   */
  @NonNull
  public final MySpinner spinnerDuration;

  /**
   * The til* fields are declared as CardView, and bind casts the til_* views to CardView
   * accordingly.
   */
  @NonNull
  public final CardView tilCompanyName;

  @NonNull
  public final CardView tilJobCategory;

  @NonNull
  public final CardView tilJobDescription;

  @NonNull
  public final CardView tilJobTitle;

  @NonNull
  public final CardView tilLocation;

  /**
   * The TextView fields from here to the end come from the tv_* IDs. Their declaration order is
   * alphabetical, and that order repeats in the constructor parameters and in bind's lookups.
   */
  @NonNull
  public final TextView tvAboveAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAutoMessage;

  @NonNull
  public final TextView tvAutoNo;

  @NonNull
  public final TextView tvAutoNoMessage;

  @NonNull
  public final TextView tvAutoNoRefresh;

  @NonNull
  public final TextView tvAutoPost;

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
  public final TextView tvChooseExp;

  @NonNull
  public final TextView tvCloseJob;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEndExp;

  @NonNull
  public final TextView tvExpNo;

  @NonNull
  public final TextView tvExpYes;

  @NonNull
  public final TextView tvExtraCompensation;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFromCurrency;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvJobCategory;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNo;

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
  public final TextView tvOptional;

  @NonNull
  public final TextView tvParenthesis;

  @NonNull
  public final TextView tvPartTime;

  @NonNull
  public final TextView tvRequireExperience;

  @NonNull
  public final TextView tvSaveJob;

  @NonNull
  public final TextView tvStartingExp;

  @NonNull
  public final TextView tvToCurrency;

  @NonNull
  public final TextView tvTotalExp;

  @NonNull
  public final TextView tvUseATemplate;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so the only caller is bind, and each argument has already passed a null check there.
   * Many neighbouring parameters share a type, such as the CardView run. Swapping two of them at
   * the call site would still compile but would store views under the wrong fields, so the
   * parameter order and bind's argument order must be changed together.
   */
  private ActivityEditJobBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEditJobRoot, @NonNull CardView cvAboveAge,
      @NonNull CardView cvAutoNo, @NonNull CardView cvAutoNoMessage,
      @NonNull CardView cvAutoNoRefresh, @NonNull CardView cvAutoYes,
      @NonNull CardView cvAutoYesMessage, @NonNull CardView cvAutoYesRefresh,
      @NonNull CardView cvBelowAge, @NonNull CardView cvBoth, @NonNull CardView cvExpNo,
      @NonNull CardView cvExpYes, @NonNull CardView cvExperience, @NonNull CardView cvFullTime,
      @NonNull CardView cvImageContainer, @NonNull CardView cvNo, @NonNull CardView cvPartTime,
      @NonNull CardView cvTemplateFive, @NonNull CardView cvTemplateFour,
      @NonNull CardView cvTemplateOne, @NonNull CardView cvTemplateThree,
      @NonNull CardView cvTemplateTwo, @NonNull CardView cvYes, @NonNull EditText etCompanyName,
      @NonNull TextInputEditText etDuration, @NonNull TextInputEditText etFrom,
      @NonNull EditText etJobCategory, @NonNull EditText etJobDescription,
      @NonNull EditText etJobTitle, @NonNull EditText etLocation, @NonNull EditText etMessage,
      @NonNull TextInputEditText etTo, @NonNull SeekBar experienceSeekbar,
      @NonNull ImageView ivCamera, @NonNull ImageView ivImage, @NonNull TextView labelDefaultImage,
      @NonNull LinearLayout llAgeCheck, @NonNull LinearLayout llAutoMessage,
      @NonNull LinearLayout llAutoPost, @NonNull LinearLayout llAutoRefresh,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout llExperience, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llJobType, @NonNull LinearLayout llSalaryContainer,
      @NonNull LinearLayout llYesNo, @NonNull TextView requiredLabel,
      @NonNull LinearLayout rlJobLocation, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlPasswordContainer,
      @NonNull LayoutToolbarBinding rlToolbar, @NonNull RecyclerView rvImages,
      @NonNull MySpinner spinnerDuration, @NonNull CardView tilCompanyName,
      @NonNull CardView tilJobCategory, @NonNull CardView tilJobDescription,
      @NonNull CardView tilJobTitle, @NonNull CardView tilLocation, @NonNull TextView tvAboveAge,
      @NonNull TextView tvAge, @NonNull TextView tvAutoMessage, @NonNull TextView tvAutoNo,
      @NonNull TextView tvAutoNoMessage, @NonNull TextView tvAutoNoRefresh,
      @NonNull TextView tvAutoPost, @NonNull TextView tvAutoRefresh, @NonNull TextView tvAutoYes,
      @NonNull TextView tvAutoYesMessage, @NonNull TextView tvAutoYesRefresh,
      @NonNull TextView tvBelowAge, @NonNull TextView tvBoth, @NonNull TextView tvChooseExp,
      @NonNull TextView tvCloseJob, @NonNull TextView tvCompany, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvEdit, @NonNull TextView tvEndExp,
      @NonNull TextView tvExpNo, @NonNull TextView tvExpYes,
      @NonNull TextView tvExtraCompensation, @NonNull TextView tvFirstName,
      @NonNull TextView tvFromCurrency, @NonNull TextView tvFullTime,
      @NonNull TextView tvJobCategory, @NonNull TextView tvJobDescription,
      @NonNull TextView tvJobSalary, @NonNull TextView tvJobTitle, @NonNull TextView tvJobType,
      @NonNull TextView tvLocation, @NonNull TextView tvNo, @NonNull TextView tvOptionFive,
      @NonNull TextView tvOptionFour, @NonNull TextView tvOptionOne, @NonNull TextView tvOptionThree,
      @NonNull TextView tvOptionTwo, @NonNull TextView tvOptional, @NonNull TextView tvParenthesis,
      @NonNull TextView tvPartTime, @NonNull TextView tvRequireExperience,
      @NonNull TextView tvSaveJob, @NonNull TextView tvStartingExp, @NonNull TextView tvToCurrency,
      @NonNull TextView tvTotalExp, @NonNull TextView tvUseATemplate, @NonNull TextView tvYes) {
    // Plain field stores with no checks or side effects; their order has no effect, since nothing
    // reads a field until the constructor returns.
    this.rootView = rootView;
    this.activityEditJobRoot = activityEditJobRoot;
    this.cvAboveAge = cvAboveAge;
    this.cvAutoNo = cvAutoNo;
    this.cvAutoNoMessage = cvAutoNoMessage;
    this.cvAutoNoRefresh = cvAutoNoRefresh;
    this.cvAutoYes = cvAutoYes;
    this.cvAutoYesMessage = cvAutoYesMessage;
    this.cvAutoYesRefresh = cvAutoYesRefresh;
    this.cvBelowAge = cvBelowAge;
    this.cvBoth = cvBoth;
    this.cvExpNo = cvExpNo;
    this.cvExpYes = cvExpYes;
    this.cvExperience = cvExperience;
    this.cvFullTime = cvFullTime;
    this.cvImageContainer = cvImageContainer;
    this.cvNo = cvNo;
    this.cvPartTime = cvPartTime;
    this.cvTemplateFive = cvTemplateFive;
    this.cvTemplateFour = cvTemplateFour;
    this.cvTemplateOne = cvTemplateOne;
    this.cvTemplateThree = cvTemplateThree;
    this.cvTemplateTwo = cvTemplateTwo;
    this.cvYes = cvYes;
    this.etCompanyName = etCompanyName;
    this.etDuration = etDuration;
    this.etFrom = etFrom;
    this.etJobCategory = etJobCategory;
    this.etJobDescription = etJobDescription;
    this.etJobTitle = etJobTitle;
    this.etLocation = etLocation;
    this.etMessage = etMessage;
    this.etTo = etTo;
    this.experienceSeekbar = experienceSeekbar;
    this.ivCamera = ivCamera;
    this.ivImage = ivImage;
    this.labelDefaultImage = labelDefaultImage;
    this.llAgeCheck = llAgeCheck;
    this.llAutoMessage = llAutoMessage;
    this.llAutoPost = llAutoPost;
    this.llAutoRefresh = llAutoRefresh;
    this.llContainer = llContainer;
    this.llDetails = llDetails;
    this.llExperience = llExperience;
    this.llFirst = llFirst;
    this.llJobType = llJobType;
    this.llSalaryContainer = llSalaryContainer;
    this.llYesNo = llYesNo;
    this.requiredLabel = requiredLabel;
    this.rlJobLocation = rlJobLocation;
    this.rlMain = rlMain;
    this.rlMessage = rlMessage;
    this.rlPasswordContainer = rlPasswordContainer;
    // Stores the nested binding object that bind created, not the raw rl_toolbar view.
    this.rlToolbar = rlToolbar;
    this.rvImages = rvImages;
    this.spinnerDuration = spinnerDuration;
    this.tilCompanyName = tilCompanyName;
    this.tilJobCategory = tilJobCategory;
    this.tilJobDescription = tilJobDescription;
    this.tilJobTitle = tilJobTitle;
    this.tilLocation = tilLocation;
    this.tvAboveAge = tvAboveAge;
    this.tvAge = tvAge;
    this.tvAutoMessage = tvAutoMessage;
    this.tvAutoNo = tvAutoNo;
    this.tvAutoNoMessage = tvAutoNoMessage;
    this.tvAutoNoRefresh = tvAutoNoRefresh;
    this.tvAutoPost = tvAutoPost;
    this.tvAutoRefresh = tvAutoRefresh;
    this.tvAutoYes = tvAutoYes;
    this.tvAutoYesMessage = tvAutoYesMessage;
    this.tvAutoYesRefresh = tvAutoYesRefresh;
    this.tvBelowAge = tvBelowAge;
    this.tvBoth = tvBoth;
    this.tvChooseExp = tvChooseExp;
    this.tvCloseJob = tvCloseJob;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvEdit = tvEdit;
    this.tvEndExp = tvEndExp;
    this.tvExpNo = tvExpNo;
    this.tvExpYes = tvExpYes;
    this.tvExtraCompensation = tvExtraCompensation;
    this.tvFirstName = tvFirstName;
    this.tvFromCurrency = tvFromCurrency;
    this.tvFullTime = tvFullTime;
    this.tvJobCategory = tvJobCategory;
    this.tvJobDescription = tvJobDescription;
    this.tvJobSalary = tvJobSalary;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvLocation = tvLocation;
    this.tvNo = tvNo;
    this.tvOptionFive = tvOptionFive;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
    this.tvOptional = tvOptional;
    this.tvParenthesis = tvParenthesis;
    this.tvPartTime = tvPartTime;
    this.tvRequireExperience = tvRequireExperience;
    this.tvSaveJob = tvSaveJob;
    this.tvStartingExp = tvStartingExp;
    this.tvToCurrency = tvToCurrency;
    this.tvTotalExp = tvTotalExp;
    this.tvUseATemplate = tvUseATemplate;
    this.tvYes = tvYes;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. Callers that hold this
   * concrete type get the layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the public activityEditJobRoot field.
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated with no parent to build
   * LayoutParams from, so its layout_* attributes from the XML take effect only once the caller
   * places it in a container.
   */
  @NonNull
  public static ActivityEditJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating keeps one inflation path, so both overloads end in the same bind checks.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build LayoutParams for the root and, if attachToParent
   * is true, to receive it. Passing true with a null parent reaches parent.addView on null and
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With false,
    // LayoutInflater returns the layout's own root rather than the parent, and that root is what
    // bind must receive for its RelativeLayout cast to hold.
    View root = inflater.inflate(R.layout.activity_edit_job, parent, false);
    // Attaching by hand after inflation gives the same tree as attachToRoot true, but keeps the
    // returned reference pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView; the lookups search below root, so they succeed whether or not root
    // has been attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout that contains each required ID somewhere below
   * it. A root of another class fails with ClassCastException before any lookup. A missing ID
   * fails with NullPointerException after the lookups that came before it.
   * ViewBindings.findChildViewById skips rootView itself and searches only its descendants.
   */
  @NonNull
  public static ActivityEditJobBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Every failed lookup breaks out of this labeled block, while the successful path returns from
    // inside it. The code after the block therefore runs only when a view is missing, and it
    // reports the first missing ID in this lookup order. Any later missing IDs are not reported in
    // the same run.
    missingId:
    {
      // Cast before any lookup, so a root of the wrong class fails here, regardless of what the
      // tree contains.
      RelativeLayout activityEditJobRoot = (RelativeLayout) rootView;
      // Each step sets id before the lookup. For example, if cv_above_age is absent, id still
      // equals R.id.cv_above_age when the break happens, and that is the name the message carries.
      id = R.id.cv_above_age;
      CardView cvAboveAge = ViewBindings.findChildViewById(rootView, id);
      if (cvAboveAge == null) {
        break missingId;
      }

      id = R.id.cv_auto_no;
      CardView cvAutoNo = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoNo == null) {
        break missingId;
      }

      id = R.id.cv_auto_no_message;
      CardView cvAutoNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoNoMessage == null) {
        break missingId;
      }

      id = R.id.cv_auto_no_refresh;
      CardView cvAutoNoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoNoRefresh == null) {
        break missingId;
      }

      id = R.id.cv_auto_yes;
      CardView cvAutoYes = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoYes == null) {
        break missingId;
      }

      id = R.id.cv_auto_yes_message;
      CardView cvAutoYesMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoYesMessage == null) {
        break missingId;
      }

      id = R.id.cv_auto_yes_refresh;
      CardView cvAutoYesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cvAutoYesRefresh == null) {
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

      id = R.id.cv_exp_no;
      CardView cvExpNo = ViewBindings.findChildViewById(rootView, id);
      if (cvExpNo == null) {
        break missingId;
      }

      id = R.id.cv_exp_yes;
      CardView cvExpYes = ViewBindings.findChildViewById(rootView, id);
      if (cvExpYes == null) {
        break missingId;
      }

      id = R.id.cv_experience;
      CardView cvExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvExperience == null) {
        break missingId;
      }

      id = R.id.cv_full_time;
      CardView cvFullTime = ViewBindings.findChildViewById(rootView, id);
      if (cvFullTime == null) {
        break missingId;
      }

      id = R.id.cv_image_container;
      CardView cvImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvImageContainer == null) {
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

      // From here through et_to the lookup results are edit fields. Each local's declared type is
      // the cast target, so a view under the ID with an incompatible class throws
      // ClassCastException at this assignment instead of taking the missingId path.
      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      // Cast to TextInputEditText; a plain EditText under et_duration would fail this assignment
      // with ClassCastException.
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

      id = R.id.et_job_category;
      EditText etJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (etJobCategory == null) {
        break missingId;
      }

      id = R.id.et_job_description;
      EditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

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

      // Cast to android.widget.SeekBar.
      id = R.id.experienceSeekbar;
      SeekBar experienceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (experienceSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.label_default_image;
      TextView labelDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (labelDefaultImage == null) {
        break missingId;
      }

      id = R.id.ll_age_check;
      LinearLayout llAgeCheck = ViewBindings.findChildViewById(rootView, id);
      if (llAgeCheck == null) {
        break missingId;
      }

      id = R.id.ll_auto_message;
      LinearLayout llAutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (llAutoMessage == null) {
        break missingId;
      }

      id = R.id.ll_auto_post;
      LinearLayout llAutoPost = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPost == null) {
        break missingId;
      }

      id = R.id.ll_auto_refresh;
      LinearLayout llAutoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llAutoRefresh == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // Cast to RelativeLayout, matching the llExperience field type.
      id = R.id.ll_experience;
      RelativeLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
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

      // Cast to LinearLayout, matching the rlJobLocation field type.
      id = R.id.rl_job_location;
      LinearLayout rlJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlJobLocation == null) {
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

      id = R.id.rl_password_container;
      RelativeLayout rlPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPasswordContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly. After the null check below,
      // the nested LayoutToolbarBinding.bind resolves its contents.
      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Any failure inside this nested call comes from LayoutToolbarBinding, not from this
      // method's missingId handling. If a later lookup below fails, this nested binding is simply
      // discarded along with the rest.
      LayoutToolbarBinding binding_rlToolbar = LayoutToolbarBinding.bind(rlToolbar);

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      // Cast to the project's MySpinner class from com.torvitra.utils.
      id = R.id.spinnerDuration;
      MySpinner spinnerDuration = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDuration == null) {
        break missingId;
      }

      // The til_* lookups cast to CardView, so whatever view sits under these IDs must be a
      // CardView or a subclass of it.
      id = R.id.til_company_name;
      CardView tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_job_category;
      CardView tilJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilJobCategory == null) {
        break missingId;
      }

      id = R.id.til_job_description;
      CardView tilJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilJobDescription == null) {
        break missingId;
      }

      id = R.id.til_job_title;
      CardView tilJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilJobTitle == null) {
        break missingId;
      }

      id = R.id.til_location;
      CardView tilLocation = ViewBindings.findChildViewById(rootView, id);
      if (tilLocation == null) {
        break missingId;
      }

      // The tv_* lookups from here to the end all cast to TextView; a subclass such as Button or
      // EditText would also pass the cast.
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

      id = R.id.tv_choose_exp;
      TextView tvChooseExp = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseExp == null) {
        break missingId;
      }

      id = R.id.tv_close_job;
      TextView tvCloseJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseJob == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_end_exp;
      TextView tvEndExp = ViewBindings.findChildViewById(rootView, id);
      if (tvEndExp == null) {
        break missingId;
      }

      id = R.id.tv_exp_no;
      TextView tvExpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpNo == null) {
        break missingId;
      }

      id = R.id.tv_exp_yes;
      TextView tvExpYes = ViewBindings.findChildViewById(rootView, id);
      if (tvExpYes == null) {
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

      id = R.id.tv_job_category;
      TextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_salary;
      TextView tvJobSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvJobSalary == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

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

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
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

      id = R.id.tv_require_experience;
      TextView tvRequireExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvRequireExperience == null) {
        break missingId;
      }

      id = R.id.tv_save_job;
      TextView tvSaveJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveJob == null) {
        break missingId;
      }

      id = R.id.tv_starting_exp;
      TextView tvStartingExp = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingExp == null) {
        break missingId;
      }

      id = R.id.tv_to_currency;
      TextView tvToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvToCurrency == null) {
        break missingId;
      }

      id = R.id.tv_total_exp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      id = R.id.tv_use_a_template;
      TextView tvUseATemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseATemplate == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local handed to the constructor below is non-null.
      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The first argument casts
      // rootView again and yields the same object as activityEditJobRoot, and binding_rlToolbar
      // passes the nested binding rather than the raw toolbar view.
      return new ActivityEditJobBinding((RelativeLayout) rootView, activityEditJobRoot, cvAboveAge,
          cvAutoNo, cvAutoNoMessage, cvAutoNoRefresh, cvAutoYes, cvAutoYesMessage,
          cvAutoYesRefresh, cvBelowAge, cvBoth, cvExpNo, cvExpYes, cvExperience, cvFullTime,
          cvImageContainer, cvNo, cvPartTime, cvTemplateFive, cvTemplateFour, cvTemplateOne,
          cvTemplateThree, cvTemplateTwo, cvYes, etCompanyName, etDuration, etFrom, etJobCategory,
          etJobDescription, etJobTitle, etLocation, etMessage, etTo, experienceSeekbar, ivCamera,
          ivImage, labelDefaultImage, llAgeCheck, llAutoMessage, llAutoPost, llAutoRefresh,
          llContainer, llDetails, llExperience, llFirst, llJobType, llSalaryContainer, llYesNo,
          requiredLabel, rlJobLocation, rlMain, rlMessage, rlPasswordContainer, binding_rlToolbar,
          rvImages, spinnerDuration, tilCompanyName, tilJobCategory, tilJobDescription, tilJobTitle,
          tilLocation, tvAboveAge, tvAge, tvAutoMessage, tvAutoNo, tvAutoNoMessage,
          tvAutoNoRefresh, tvAutoPost, tvAutoRefresh, tvAutoYes, tvAutoYesMessage,
          tvAutoYesRefresh, tvBelowAge, tvBoth, tvChooseExp, tvCloseJob, tvCompany, tvCompanyName,
          tvCurrentLocation, tvEdit, tvEndExp, tvExpNo, tvExpYes, tvExtraCompensation, tvFirstName,
          tvFromCurrency, tvFullTime, tvJobCategory, tvJobDescription, tvJobSalary, tvJobTitle,
          tvJobType, tvLocation, tvNo, tvOptionFive, tvOptionFour, tvOptionOne, tvOptionThree,
          tvOptionTwo, tvOptional, tvParenthesis, tvPartTime, tvRequireExperience, tvSaveJob,
          tvStartingExp, tvToCurrency, tvTotalExp, tvUseATemplate, tvYes);
    }
    // Turns the numeric ID back into its full resource name of the form package:id/entry. A
    // missing cv_yes, for example, reads as "Missing required view with ID: com.torvitra:id/cv_yes".
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above. Throwing NullPointerException rather than
    // returning null means bind and both inflate overloads either return a complete binding or
    // throw. The local String missingId does not clash with the label of the same name, because
    // Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
