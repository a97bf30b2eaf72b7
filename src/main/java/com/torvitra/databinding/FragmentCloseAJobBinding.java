/*
 * Holds typed references to the views of fragment_close_a_job, a layout with a ConstraintLayout
 * root. Its views include buttons, a toggle group, a RadioGroup and five radio buttons, two text
 * inputs with their layouts, two scroll views, a guideline, a loader group and text labels.
 * inflate creates the layout and passes its root to bind, which resolves 28 child ids in
 * alphabetical order of their names. The binding is constructed only if all 28 are found;
 * otherwise a NullPointerException names the first missing id in that order. Every field here is a
 * plain view, so unlike bindings of layouts with includes, no nested bind runs.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class FragmentCloseAJobBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton closeJobButton;

  /**
   * A Guideline draws nothing and only serves as a ConstraintLayout anchor, yet bind still
   * requires it by id like any visible view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline closeJobMainGuideline;

  @NonNull
  public final MaterialTextView closeJobSubtitle;

  @NonNull
  public final MaterialTextView closeJobTitle;

  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * A ConstraintLayout Group: setting its visibility is applied to every view it references, so
   * one call on this field can show or hide several views together.
   */
  @NonNull
  public final Group loaderGroup;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; any view type
   * that carries this id in the layout satisfies bind.
   */
  @NonNull
  public final View loadingSurface;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final ScrollView noSelectionGroup;

  @NonNull
  public final MaterialRadioButton otherRadioButton;

  /**
   * The edit text and its TextInputLayout are bound as separate fields: entered text is read from
   * this one, while the layout field is a different object.
   */
  @NonNull
  public final TextInputEditText otherReasonsEditText;

  @NonNull
  public final TextInputLayout otherReasonsTextLayout;

  @NonNull
  public final MaterialTextView pleaseSpecifyTextView;

  /**
   * The four numbered buttons and otherRadioButton are bound individually as well as through
   * reasonsForClosingJobRadioGroup, so a choice can be checked on a single button or through the
   * group's checked id.
   */
  @NonNull
  public final MaterialRadioButton radioButton1;

  @NonNull
  public final MaterialRadioButton radioButton2;

  @NonNull
  public final MaterialRadioButton radioButton3;

  @NonNull
  public final MaterialRadioButton radioButton4;

  @NonNull
  public final RadioGroup reasonsForClosingJobRadioGroup;

  @NonNull
  public final TextInputEditText totalHiresEditText;

  @NonNull
  public final MaterialTextView totalHiresQuestionSubtitle;

  @NonNull
  public final MaterialTextView totalHiresQuestionTitle;

  @NonNull
  public final TextInputLayout totalHiresTextInputLayout;

  /**
   * A MaterialButtonToggleGroup keeps its own checked state for its MaterialButton children,
   * separate from the RadioGroup's selection.
   */
  @NonNull
  public final MaterialButtonToggleGroup userSelectionToggleGroup;

  @NonNull
  public final MaterialTextView whatWentWrongSubtitle;

  @NonNull
  public final MaterialTextView whatWentWrongTitle;

  @NonNull
  public final MaterialButton yesButton;

  @NonNull
  public final ScrollView yesSelectionGroup;

  /**
   * Private, so instances exist only after bind has found all 28 views; the parameters follow the
   * same alphabetical order as the lookups.
   */
  private FragmentCloseAJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton closeJobButton,
      @NonNull Guideline closeJobMainGuideline, @NonNull MaterialTextView closeJobSubtitle,
      @NonNull MaterialTextView closeJobTitle, @NonNull CircularProgressIndicator loader,
      @NonNull Group loaderGroup, @NonNull View loadingSurface, @NonNull MaterialButton noButton,
      @NonNull ScrollView noSelectionGroup, @NonNull MaterialRadioButton otherRadioButton,
      @NonNull TextInputEditText otherReasonsEditText,
      @NonNull TextInputLayout otherReasonsTextLayout,
      @NonNull MaterialTextView pleaseSpecifyTextView, @NonNull MaterialRadioButton radioButton1,
      @NonNull MaterialRadioButton radioButton2, @NonNull MaterialRadioButton radioButton3,
      @NonNull MaterialRadioButton radioButton4,
      @NonNull RadioGroup reasonsForClosingJobRadioGroup,
      @NonNull TextInputEditText totalHiresEditText,
      @NonNull MaterialTextView totalHiresQuestionSubtitle,
      @NonNull MaterialTextView totalHiresQuestionTitle,
      @NonNull TextInputLayout totalHiresTextInputLayout,
      @NonNull MaterialButtonToggleGroup userSelectionToggleGroup,
      @NonNull MaterialTextView whatWentWrongSubtitle,
      @NonNull MaterialTextView whatWentWrongTitle, @NonNull MaterialButton yesButton,
      @NonNull ScrollView yesSelectionGroup) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.closeJobButton = closeJobButton;
    this.closeJobMainGuideline = closeJobMainGuideline;
    this.closeJobSubtitle = closeJobSubtitle;
    this.closeJobTitle = closeJobTitle;
    this.loader = loader;
    this.loaderGroup = loaderGroup;
    this.loadingSurface = loadingSurface;
    this.noButton = noButton;
    this.noSelectionGroup = noSelectionGroup;
    this.otherRadioButton = otherRadioButton;
    this.otherReasonsEditText = otherReasonsEditText;
    this.otherReasonsTextLayout = otherReasonsTextLayout;
    this.pleaseSpecifyTextView = pleaseSpecifyTextView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.reasonsForClosingJobRadioGroup = reasonsForClosingJobRadioGroup;
    this.totalHiresEditText = totalHiresEditText;
    this.totalHiresQuestionSubtitle = totalHiresQuestionSubtitle;
    this.totalHiresQuestionTitle = totalHiresQuestionTitle;
    this.totalHiresTextInputLayout = totalHiresTextInputLayout;
    this.userSelectionToggleGroup = userSelectionToggleGroup;
    this.whatWentWrongSubtitle = whatWentWrongSubtitle;
    this.whatWentWrongTitle = whatWentWrongTitle;
    this.yesButton = yesButton;
    this.yesSelectionGroup = yesSelectionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseAJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached to anything and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseAJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent by hand below, so bind still
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_close_a_job, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseAJobBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block only falls through to the throw after a break. For example, if the first six ids
    // exist but loader_group does not, the seventh check breaks with id = R.id.loader_group, and
    // the 21 later ids are never looked up.
    missingId: {
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.close_job_button;
      MaterialButton closeJobButton = ViewBindings.findChildViewById(rootView, id);
      if (closeJobButton == null) {
        break missingId;
      }

      id = R.id.close_job_main_guideline;
      Guideline closeJobMainGuideline = ViewBindings.findChildViewById(rootView, id);
      if (closeJobMainGuideline == null) {
        break missingId;
      }

      id = R.id.close_job_subtitle;
      MaterialTextView closeJobSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (closeJobSubtitle == null) {
        break missingId;
      }

      id = R.id.close_job_title;
      MaterialTextView closeJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeJobTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.loader_group;
      // A Group draws no content but is found by id like any other view, so it must still be
      // present in the layout for bind to succeed.
      Group loaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderGroup == null) {
        break missingId;
      }

      id = R.id.loading_surface;
      View loadingSurface = ViewBindings.findChildViewById(rootView, id);
      if (loadingSurface == null) {
        break missingId;
      }

      id = R.id.no_button;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.no_selection_group;
      ScrollView noSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (noSelectionGroup == null) {
        break missingId;
      }

      id = R.id.other_radio_button;
      MaterialRadioButton otherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButton == null) {
        break missingId;
      }

      id = R.id.other_reasons_edit_text;
      TextInputEditText otherReasonsEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonsEditText == null) {
        break missingId;
      }

      id = R.id.other_reasons_text_layout;
      TextInputLayout otherReasonsTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonsTextLayout == null) {
        break missingId;
      }

      id = R.id.please_specify_text_view;
      MaterialTextView pleaseSpecifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSpecifyTextView == null) {
        break missingId;
      }

      // The radio buttons are checked in the order 1 to 4, right after please_specify_text_view,
      // following the alphabetical order of the ids.
      id = R.id.radio_button_1;
      MaterialRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button_2;
      MaterialRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      MaterialRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button_4;
      MaterialRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.reasons_for_closing_job_radio_group;
      RadioGroup reasonsForClosingJobRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsForClosingJobRadioGroup == null) {
        break missingId;
      }

      id = R.id.total_hires_edit_text;
      TextInputEditText totalHiresEditText = ViewBindings.findChildViewById(rootView, id);
      if (totalHiresEditText == null) {
        break missingId;
      }

      id = R.id.total_hires_question_subtitle;
      MaterialTextView totalHiresQuestionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (totalHiresQuestionSubtitle == null) {
        break missingId;
      }

      id = R.id.total_hires_question_title;
      MaterialTextView totalHiresQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalHiresQuestionTitle == null) {
        break missingId;
      }

      id = R.id.total_hires_text_input_layout;
      TextInputLayout totalHiresTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalHiresTextInputLayout == null) {
        break missingId;
      }

      id = R.id.user_selection_toggle_group;
      // The toggle group is looked up by its own id; any buttons inside it are also bound as
      // separate fields when they have ids of their own in this list.
      MaterialButtonToggleGroup userSelectionToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (userSelectionToggleGroup == null) {
        break missingId;
      }

      id = R.id.what_went_wrong_subtitle;
      MaterialTextView whatWentWrongSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (whatWentWrongSubtitle == null) {
        break missingId;
      }

      id = R.id.what_went_wrong_title;
      MaterialTextView whatWentWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatWentWrongTitle == null) {
        break missingId;
      }

      id = R.id.yes_button;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      id = R.id.yes_selection_group;
      ScrollView yesSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (yesSelectionGroup == null) {
        break missingId;
      }

      // Every local here is non-null. Arguments are matched to constructor parameters only by
      // position, so swapping two of the same type, such as two MaterialTextViews, would still
      // compile but bind the wrong widget to a field.
      return new FragmentCloseAJobBinding((ConstraintLayout) rootView, closeImageView,
          closeJobButton, closeJobMainGuideline, closeJobSubtitle, closeJobTitle, loader, loaderGroup,
          loadingSurface, noButton, noSelectionGroup, otherRadioButton, otherReasonsEditText,
          otherReasonsTextLayout, pleaseSpecifyTextView, radioButton1, radioButton2, radioButton3,
          radioButton4, reasonsForClosingJobRadioGroup, totalHiresEditText,
          totalHiresQuestionSubtitle, totalHiresQuestionTitle, totalHiresTextInputLayout,
          userSelectionToggleGroup, whatWentWrongSubtitle, whatWentWrongTitle, yesButton,
          yesSelectionGroup);
    }
    // Converts the first missing id back to its resource entry name so the exception text
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets either a fully bound object or an
    // exception at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
