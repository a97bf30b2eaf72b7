/*
 * Binds the fragment_profile_step_three_new layout's thirteen child views to typed final fields
 * under a RelativeLayout root. The set matches FragmentProfileStepOneNewBinding, except that
 * tvLogin is replaced by tvAddExperience and tvSkip. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each required id in a fixed order and throws with the
 * resource name of the first one it cannot find. Because the constructor is private and only bind
 * calls it, every field of an existing instance refers to a found view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentProfileStepThreeNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to RelativeLayout, so a differently typed
   * root throws ClassCastException, but only once all thirteen children have been located.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView applyToDifferent;

  @NonNull
  public final AppCompatTextView caterJobs;

  @NonNull
  public final AppCompatTextView haveEmploy;

  @NonNull
  public final AppCompatTextView hiringMana;

  @NonNull
  public final AppCompatTextView letSCreat;

  @NonNull
  public final AppCompatTextView take5Minu;

  @NonNull
  public final TextView tvAddExperience;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final AppCompatImageView undrawCareer;

  @NonNull
  public final AppCompatImageView undrawMail;

  @NonNull
  public final AppCompatImageView undrawMyDocuments;

  @NonNull
  public final AppCompatTextView weLlFind;

  @NonNull
  public final AppCompatTextView withoutHaving;

  /**
   * Stores the views unchanged. bind, the sole caller, has already rejected any missing one, so
   * none of these arguments is null.
   */
  private FragmentProfileStepThreeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView applyToDifferent, @NonNull AppCompatTextView caterJobs,
      @NonNull AppCompatTextView haveEmploy, @NonNull AppCompatTextView hiringMana,
      @NonNull AppCompatTextView letSCreat, @NonNull AppCompatTextView take5Minu,
      @NonNull TextView tvAddExperience, @NonNull TextView tvSkip,
      @NonNull AppCompatImageView undrawCareer, @NonNull AppCompatImageView undrawMail,
      @NonNull AppCompatImageView undrawMyDocuments, @NonNull AppCompatTextView weLlFind,
      @NonNull AppCompatTextView withoutHaving) {
    this.rootView = rootView;
    this.applyToDifferent = applyToDifferent;
    this.caterJobs = caterJobs;
    this.haveEmploy = haveEmploy;
    this.hiringMana = hiringMana;
    this.letSCreat = letSCreat;
    this.take5Minu = take5Minu;
    this.tvAddExperience = tvAddExperience;
    this.tvSkip = tvSkip;
    this.undrawCareer = undrawCareer;
    this.undrawMail = undrawMail;
    this.undrawMyDocuments = undrawMyDocuments;
    this.weLlFind = weLlFind;
    this.withoutHaving = withoutHaving;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStepThreeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is left unattached and without parent-derived layout
    // params; the caller must place getRoot in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStepThreeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root; with true it would return
    // parent, and bind would search the wrong view. Attachment is done by hand afterwards. When
    // attachToParent is true, parent must not be null, because addView is invoked on it.
    View root = inflater.inflate(R.layout.fragment_profile_step_three_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStepThreeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every lookup first stores its id, so a null result exits the block with id pointing at that
    // exact view. Example: if the six text views from apply_to_different to take_5_minu and
    // tv_add_experience are found but tv_skip is missing, id is R.id.tv_skip and the four later
    // lookups never run.
    missingId: {
      id = R.id.apply_to_different;
      AppCompatTextView applyToDifferent = ViewBindings.findChildViewById(rootView, id);
      if (applyToDifferent == null) {
        break missingId;
      }

      id = R.id.cater_jobs;
      AppCompatTextView caterJobs = ViewBindings.findChildViewById(rootView, id);
      if (caterJobs == null) {
        break missingId;
      }

      id = R.id.have_employ;
      AppCompatTextView haveEmploy = ViewBindings.findChildViewById(rootView, id);
      if (haveEmploy == null) {
        break missingId;
      }

      id = R.id.hiring_mana;
      AppCompatTextView hiringMana = ViewBindings.findChildViewById(rootView, id);
      if (hiringMana == null) {
        break missingId;
      }

      id = R.id.let_s_creat;
      AppCompatTextView letSCreat = ViewBindings.findChildViewById(rootView, id);
      if (letSCreat == null) {
        break missingId;
      }

      id = R.id.take_5_minu;
      AppCompatTextView take5Minu = ViewBindings.findChildViewById(rootView, id);
      if (take5Minu == null) {
        break missingId;
      }

      id = R.id.tv_add_experience;
      TextView tvAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExperience == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.undraw_career;
      AppCompatImageView undrawCareer = ViewBindings.findChildViewById(rootView, id);
      if (undrawCareer == null) {
        break missingId;
      }

      id = R.id.undraw_mail;
      AppCompatImageView undrawMail = ViewBindings.findChildViewById(rootView, id);
      if (undrawMail == null) {
        break missingId;
      }

      id = R.id.undraw_my_documents;
      AppCompatImageView undrawMyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (undrawMyDocuments == null) {
        break missingId;
      }

      id = R.id.we_ll_find;
      AppCompatTextView weLlFind = ViewBindings.findChildViewById(rootView, id);
      if (weLlFind == null) {
        break missingId;
      }

      id = R.id.without_having;
      AppCompatTextView withoutHaving = ViewBindings.findChildViewById(rootView, id);
      if (withoutHaving == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups returned a view, so every argument here is non-null.
      return new FragmentProfileStepThreeNewBinding((RelativeLayout) rootView, applyToDifferent,
          caterJobs, haveEmploy, hiringMana, letSCreat, take5Minu, tvAddExperience, tvSkip,
          undrawCareer, undrawMail, undrawMyDocuments, weLlFind, withoutHaving);
    }
    // The exception message uses the full resource name of the missing id rather than its integer
    // value. Throwing ensures no binding with an unfound view is ever returned to a caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
