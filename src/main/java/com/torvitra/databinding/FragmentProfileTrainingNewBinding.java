/*
 * Holds direct references to the views of the profile training layout. These include a text input
 * field and two FlexboxLayout containers, alongside bottom-bar views whose ids match the summary
 * binding's. Both inflate overloads funnel into bind, which looks up eleven required views under
 * the root in order. It builds the binding only if all are found; otherwise it throws with the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

/**
 * Created only by bind through the private constructor. The layout root must be a RelativeLayout,
 * because bind casts to it last.
 */
public final class FragmentProfileTrainingNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view under et_education is not a TextInputEditText, bind fails at that lookup with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextInputEditText etEducation;

  /**
   * fblSelectTraining and fblTraining are both FlexboxLayout, so the constructor and bind keep
   * them apart only by argument position.
   */
  @NonNull
  public final FlexboxLayout fblSelectTraining;

  @NonNull
  public final FlexboxLayout fblTraining;

  @NonNull
  public final TextView highestLev;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final TextView totalWorkExperience;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkipForNow;

  @NonNull
  public final AppCompatTextView workExperience;

  @NonNull
  public final TextView workMessage;

  private FragmentProfileTrainingNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etEducation, @NonNull FlexboxLayout fblSelectTraining,
      @NonNull FlexboxLayout fblTraining, @NonNull TextView highestLev,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEducation,
      @NonNull TextView totalWorkExperience, @NonNull TextView tvNext,
      @NonNull TextView tvSkipForNow, @NonNull AppCompatTextView workExperience,
      @NonNull TextView workMessage) {
    this.rootView = rootView;
    this.etEducation = etEducation;
    this.fblSelectTraining = fblSelectTraining;
    this.fblTraining = fblTraining;
    this.highestLev = highestLev;
    this.llBottom = llBottom;
    this.llEducation = llEducation;
    this.totalWorkExperience = totalWorkExperience;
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
  public static FragmentProfileTrainingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTrainingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params and the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_profile_training_new, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTrainingNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id. The
    // return at the block's end is the only normal exit.
    missingId: {
      id = R.id.et_education;
      // Returns null if no descendant of the root carries this id. That includes a root that is
      // not a ViewGroup, in which case et_education is the id reported.
      TextInputEditText etEducation = ViewBindings.findChildViewById(rootView, id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.fbl_select_training;
      FlexboxLayout fblSelectTraining = ViewBindings.findChildViewById(rootView, id);
      if (fblSelectTraining == null) {
        break missingId;
      }

      id = R.id.fbl_training;
      FlexboxLayout fblTraining = ViewBindings.findChildViewById(rootView, id);
      if (fblTraining == null) {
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

      // Reached only after all eleven lookups succeed; the argument order must match the
      // constructor's parameters.
      return new FragmentProfileTrainingNewBinding((RelativeLayout) rootView, etEducation,
          fblSelectTraining, fblTraining, highestLev, llBottom, llEducation, totalWorkExperience,
          tvNext, tvSkipForNow, workExperience, workMessage);
    }
    // Resolves the failing numeric id to its resource name for the message. The exception that
    // follows also aborts both inflate paths.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
