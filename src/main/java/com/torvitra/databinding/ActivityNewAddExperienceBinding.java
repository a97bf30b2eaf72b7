/*
 * Inflates or adopts the activity_new_add_experience layout and keeps typed references to its root
 * RelativeLayout and 37 views below it: six TextInputEditText fields, six CardView fields, many
 * TextViews, a SeekBar, a CheckBox, several layout groups and a nested
 * ExperienceSeekbarDotsBinding. Both inflate overloads funnel into bind, which is the only caller
 * of the private constructor. bind looks up the ids in alphabetical order of their names and stops
 * at the first one that is absent, reporting it by resource name. Every field is final and set
 * once, so an instance stays tied to the view tree it was bound to, and binding a new tree needs a
 * new instance.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public final class ActivityNewAddExperienceBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, exposed only through getRoot and typed RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding stores references only; state such as the checked flag or typed text is read from
   * the views each time.
   */
  @NonNull
  public final CheckBox cbCurrentWorking;

  /**
   * Typed FrameLayout, so the view with id cv_experience must be a FrameLayout or a subclass, or
   * bind fails at its lookup.
   */
  @NonNull
  public final FrameLayout cvExperience;

  /**
   * One of six TextInputEditText fields, each looked up under its own et_ id.
   */
  @NonNull
  public final TextInputEditText etCategory;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEndDate;

  @NonNull
  public final TextInputEditText etJobDescription;

  @NonNull
  public final TextInputEditText etPosition;

  @NonNull
  public final TextInputEditText etStartDate;

  /**
   * This id is camelCase, unlike the others, and alphabetical order places its lookup directly
   * after et_start_date.
   */
  @NonNull
  public final SeekBar experienceSeekbar;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView labelDuration;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDateFormat;

  @NonNull
  public final RelativeLayout llExperience;

  @NonNull
  public final RelativeLayout llExperienceProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDescription;

  /**
   * Holds the binding built from the view with id seekbar_experience_dots rather than the raw
   * view, so that view's children are reached through this object.
   */
  @NonNull
  public final ExperienceSeekbarDotsBinding seekbarExperienceDots;

  /**
   * One of six til_ fields, all typed CardView, so each view under those ids must be a CardView or
   * a subclass.
   */
  @NonNull
  public final CardView tilCategory;

  @NonNull
  public final CardView tilCompanyName;

  @NonNull
  public final CardView tilEndDate;

  @NonNull
  public final CardView tilJobDescription;

  @NonNull
  public final CardView tilPosition;

  @NonNull
  public final CardView tilStartDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDuration;

  /**
   * One of six tvError TextViews, each looked up separately and none optional, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvErrorCategory;

  @NonNull
  public final TextView tvErrorCompany;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorEndDate;

  @NonNull
  public final TextView tvErrorPosition;

  @NonNull
  public final TextView tvErrorStartDate;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only AppCompatTextView field, so the view under work_experience must be an
   * AppCompatTextView or a subclass at run time, or its lookup in bind fails.
   */
  @NonNull
  public final AppCompatTextView workExperience;

  @NonNull
  public final TextView workMessage;

  /**
   * Arguments are positional and many share the type TextView, so swapping two would still compile
   * but store the wrong views. A new view therefore needs its field, parameter, assignment, lookup
   * and constructor argument all added in matching positions.
   */
  private ActivityNewAddExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCurrentWorking, @NonNull FrameLayout cvExperience,
      @NonNull TextInputEditText etCategory, @NonNull TextInputEditText etCompanyName,
      @NonNull TextInputEditText etEndDate, @NonNull TextInputEditText etJobDescription,
      @NonNull TextInputEditText etPosition, @NonNull TextInputEditText etStartDate,
      @NonNull SeekBar experienceSeekbar, @NonNull ImageView ivCross,
      @NonNull TextView labelDuration, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDateFormat, @NonNull RelativeLayout llExperience,
      @NonNull RelativeLayout llExperienceProgress, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlDescription, @NonNull ExperienceSeekbarDotsBinding seekbarExperienceDots,
      @NonNull CardView tilCategory, @NonNull CardView tilCompanyName, @NonNull CardView tilEndDate,
      @NonNull CardView tilJobDescription, @NonNull CardView tilPosition,
      @NonNull CardView tilStartDate, @NonNull TextView tvDelete, @NonNull TextView tvDuration,
      @NonNull TextView tvErrorCategory, @NonNull TextView tvErrorCompany,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorEndDate,
      @NonNull TextView tvErrorPosition, @NonNull TextView tvErrorStartDate,
      @NonNull TextView tvJobDescription, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView workExperience, @NonNull TextView workMessage) {
    this.rootView = rootView;
    this.cbCurrentWorking = cbCurrentWorking;
    this.cvExperience = cvExperience;
    this.etCategory = etCategory;
    this.etCompanyName = etCompanyName;
    this.etEndDate = etEndDate;
    this.etJobDescription = etJobDescription;
    this.etPosition = etPosition;
    this.etStartDate = etStartDate;
    this.experienceSeekbar = experienceSeekbar;
    this.ivCross = ivCross;
    this.labelDuration = labelDuration;
    this.llBottom = llBottom;
    this.llDateFormat = llDateFormat;
    this.llExperience = llExperience;
    this.llExperienceProgress = llExperienceProgress;
    this.nestedScrollView = nestedScrollView;
    this.rlDescription = rlDescription;
    this.seekbarExperienceDots = seekbarExperienceDots;
    this.tilCategory = tilCategory;
    this.tilCompanyName = tilCompanyName;
    this.tilEndDate = tilEndDate;
    this.tilJobDescription = tilJobDescription;
    this.tilPosition = tilPosition;
    this.tilStartDate = tilStartDate;
    this.tvDelete = tvDelete;
    this.tvDuration = tvDuration;
    this.tvErrorCategory = tvErrorCategory;
    this.tvErrorCompany = tvErrorCompany;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorEndDate = tvErrorEndDate;
    this.tvErrorPosition = tvErrorPosition;
    this.tvErrorStartDate = tvErrorStartDate;
    this.tvJobDescription = tvJobDescription;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.workExperience = workExperience;
    this.workMessage = workMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned; attaching is done
    // separately so that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_new_add_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddExperienceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block is left either by the return at the end or by a break; only a break
    // reaches the throw below.
    missingId: {
      id = R.id.cb_current_working;
      // findChildViewById is generic and its result takes the type of the variable it is assigned
      // to, so a view whose class does not match throws ClassCastException here rather than
      // breaking out.
      CheckBox cbCurrentWorking = ViewBindings.findChildViewById(rootView, id);
      if (cbCurrentWorking == null) {
        break missingId;
      }

      id = R.id.cv_experience;
      FrameLayout cvExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvExperience == null) {
        break missingId;
      }

      id = R.id.et_category;
      TextInputEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_end_date;
      TextInputEditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.et_job_description;
      TextInputEditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.et_position;
      TextInputEditText etPosition = ViewBindings.findChildViewById(rootView, id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextInputEditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.experienceSeekbar;
      SeekBar experienceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (experienceSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.label_duration;
      TextView labelDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDuration == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_date_format;
      LinearLayout llDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      RelativeLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.ll_experience_progress;
      RelativeLayout llExperienceProgress = ViewBindings.findChildViewById(rootView, id);
      if (llExperienceProgress == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly; it is wrapped in
      // ExperienceSeekbarDotsBinding before til_category is looked up.
      id = R.id.seekbar_experience_dots;
      View seekbarExperienceDots = ViewBindings.findChildViewById(rootView, id);
      if (seekbarExperienceDots == null) {
        break missingId;
      }
      ExperienceSeekbarDotsBinding binding_seekbarExperienceDots = ExperienceSeekbarDotsBinding.bind(seekbarExperienceDots);

      id = R.id.til_category;
      CardView tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      CardView tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_end_date;
      CardView tilEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tilEndDate == null) {
        break missingId;
      }

      id = R.id.til_job_description;
      CardView tilJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilJobDescription == null) {
        break missingId;
      }

      id = R.id.til_position;
      CardView tilPosition = ViewBindings.findChildViewById(rootView, id);
      if (tilPosition == null) {
        break missingId;
      }

      id = R.id.til_start_date;
      CardView tilStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_error_category;
      TextView tvErrorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCategory == null) {
        break missingId;
      }

      id = R.id.tv_error_company;
      TextView tvErrorCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCompany == null) {
        break missingId;
      }

      id = R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_end_date;
      TextView tvErrorEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorEndDate == null) {
        break missingId;
      }

      id = R.id.tv_error_position;
      TextView tvErrorPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPosition == null) {
        break missingId;
      }

      id = R.id.tv_error_start_date;
      TextView tvErrorStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStartDate == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both tv_save and tv_title are missing, only
      // tv_save appears in the exception, because it is checked first.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Runs only after all 37 lookups succeed; a layout root other than RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityNewAddExperienceBinding((RelativeLayout) rootView, cbCurrentWorking,
          cvExperience, etCategory, etCompanyName, etEndDate, etJobDescription, etPosition,
          etStartDate, experienceSeekbar, ivCross, labelDuration, llBottom, llDateFormat,
          llExperience, llExperienceProgress, nestedScrollView, rlDescription,
          binding_seekbarExperienceDots, tilCategory, tilCompanyName, tilEndDate, tilJobDescription,
          tilPosition, tilStartDate, tvDelete, tvDuration, tvErrorCategory, tvErrorCompany,
          tvErrorDescription, tvErrorEndDate, tvErrorPosition, tvErrorStartDate, tvJobDescription,
          tvSave, tvTitle, workExperience, workMessage);
    }
    // id still holds the value set just before the failed lookup, so the exception text carries
    // that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
