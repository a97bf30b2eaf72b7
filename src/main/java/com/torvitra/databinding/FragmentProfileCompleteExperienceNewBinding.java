/*
 * Gives typed, non-null references to the twelve required children of the
 * fragment_profile_complete_experience_new layout, including a RecyclerView and several
 * LinearLayout containers. Both inflate overloads create the tree under a RelativeLayout root and
 * pass it to bind. bind finds each child by ID and hands all of them to the private constructor in
 * one call. If any child is absent, bind builds nothing and throws with that child's resource
 * name, so holders of an instance can use every field without null checks.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentProfileCompleteExperienceNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addWorkExperience;

  @NonNull
  public final ImageView ivAddExperience;

  @NonNull
  public final LinearLayout llAddExperience;

  @NonNull
  public final LinearLayout llDoneAddMore;

  @NonNull
  public final LinearLayout llExpContainer;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final TextView tvAddExperience;

  @NonNull
  public final TextView tvAddMoreExperience;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDragDrop;

  /**
   * Declared as AppCompatTextView, so the view under work_experience must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView workExperience;

  @NonNull
  public final TextView workMessage;

  /**
   * The constructor is private and only stores its arguments, so every instance comes from bind
   * with all twelve views already resolved.
   */
  private FragmentProfileCompleteExperienceNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addWorkExperience, @NonNull ImageView ivAddExperience,
      @NonNull LinearLayout llAddExperience, @NonNull LinearLayout llDoneAddMore,
      @NonNull LinearLayout llExpContainer, @NonNull RecyclerView rvExperience,
      @NonNull TextView tvAddExperience, @NonNull TextView tvAddMoreExperience,
      @NonNull TextView tvDone, @NonNull TextView tvDragDrop,
      @NonNull AppCompatTextView workExperience, @NonNull TextView workMessage) {
    this.rootView = rootView;
    this.addWorkExperience = addWorkExperience;
    this.ivAddExperience = ivAddExperience;
    this.llAddExperience = llAddExperience;
    this.llDoneAddMore = llDoneAddMore;
    this.llExpContainer = llExpContainer;
    this.rvExperience = rvExperience;
    this.tvAddExperience = tvAddExperience;
    this.tvAddMoreExperience = tvAddMoreExperience;
    this.tvDone = tvDone;
    this.tvDragDrop = tvDragDrop;
    this.workExperience = workExperience;
    this.workMessage = workMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact object passed to bind, cast to RelativeLayout, not a new or wrapping view.
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteExperienceNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteExperienceNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root for bind. Attaching
    // happens afterwards through addView, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_profile_complete_experience_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteExperienceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field declaration order. If only rv_experience is missing, the five earlier
    // views are found, id holds R.id.rv_experience at the break, and the six views from
    // tv_add_experience through work_message are never searched.
    missingId: {
      id = R.id.add_work_experience;
      TextView addWorkExperience = ViewBindings.findChildViewById(rootView, id);
      if (addWorkExperience == null) {
        break missingId;
      }

      id = R.id.iv_add_experience;
      ImageView ivAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivAddExperience == null) {
        break missingId;
      }

      id = R.id.ll_add_experience;
      LinearLayout llAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (llAddExperience == null) {
        break missingId;
      }

      id = R.id.ll_done_add_more;
      LinearLayout llDoneAddMore = ViewBindings.findChildViewById(rootView, id);
      if (llDoneAddMore == null) {
        break missingId;
      }

      id = R.id.ll_exp_container;
      LinearLayout llExpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpContainer == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      RecyclerView rvExperience = ViewBindings.findChildViewById(rootView, id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.tv_add_experience;
      TextView tvAddExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExperience == null) {
        break missingId;
      }

      id = R.id.tv_add_more_experience;
      TextView tvAddMoreExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreExperience == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_drag_drop;
      TextView tvDragDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDragDrop == null) {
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

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException here even when every child exists.
      return new FragmentProfileCompleteExperienceNewBinding((RelativeLayout) rootView,
          addWorkExperience, ivAddExperience, llAddExperience, llDoneAddMore, llExpContainer,
          rvExperience, tvAddExperience, tvAddMoreExperience, tvDone, tvDragDrop, workExperience,
          workMessage);
    }
    // Reached only after a break. The resource name of the ID last stored, of the form
    // package:id/name, identifies which required view was absent, and the method ends with
    // NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
