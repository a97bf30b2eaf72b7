/*
 * Gives typed access to the twelve child views of the fragment_profile_step_one_new layout: eight
 * AppCompatTextViews, three AppCompatImageViews and one plain TextView, under a RelativeLayout
 * root. The inflate overloads inflate the layout and pass the root to bind, which is the only path
 * to the private constructor. bind fetches each required id in declaration order and stops at the
 * first one not found, throwing with that id's resource name. A returned binding therefore never
 * holds a null field.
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

public final class FragmentProfileStepOneNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view given to bind, cast to RelativeLayout, so binding a
   * root of another type throws ClassCastException after all twelve children were found.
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
  public final TextView tvLogin;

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
   * Plain assignments. bind has already verified every argument as non-null before calling this.
   */
  private FragmentProfileStepOneNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView applyToDifferent, @NonNull AppCompatTextView caterJobs,
      @NonNull AppCompatTextView haveEmploy, @NonNull AppCompatTextView hiringMana,
      @NonNull AppCompatTextView letSCreat, @NonNull AppCompatTextView take5Minu,
      @NonNull TextView tvLogin, @NonNull AppCompatImageView undrawCareer,
      @NonNull AppCompatImageView undrawMail, @NonNull AppCompatImageView undrawMyDocuments,
      @NonNull AppCompatTextView weLlFind, @NonNull AppCompatTextView withoutHaving) {
    this.rootView = rootView;
    this.applyToDifferent = applyToDifferent;
    this.caterJobs = caterJobs;
    this.haveEmploy = haveEmploy;
    this.hiringMana = hiringMana;
    this.letSCreat = letSCreat;
    this.take5Minu = take5Minu;
    this.tvLogin = tvLogin;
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
  public static FragmentProfileStepOneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params from a
    // container; the caller attaches getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStepOneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself. Passing true would return
    // the parent, and bind would then search the wrong view. The parent is still passed so the
    // root's layout params fit it. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_step_one_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStepOneNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so when a lookup yields null it still holds that
    // view's id as the block exits. For example, if apply_to_different, cater_jobs and have_employ
    // are present but hiring_mana is absent, the message names hiring_mana and the remaining eight
    // ids are not checked.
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

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Only reached after all twelve lookups succeeded, so each argument is a found view.
      return new FragmentProfileStepOneNewBinding((RelativeLayout) rootView, applyToDifferent,
          caterJobs, haveEmploy, hiringMana, letSCreat, take5Minu, tvLogin, undrawCareer,
          undrawMail, undrawMyDocuments, weLlFind, withoutHaving);
    }
    // The numeric id is converted to its package:type/entry resource name for the message. Failing
    // here keeps a binding with a missing view from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
