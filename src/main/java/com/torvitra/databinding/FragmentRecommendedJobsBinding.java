/*
 * Holds typed references to the views of the fragment_recommended_jobs layout so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the layout and pass its root
 * to bind, which finds each required child in a fixed order and builds the instance, or throws
 * naming the first one absent. bind can also be called directly on a view that was already
 * inflated. Every field is final and set once in the private constructor, and getRoot returns the
 * outer ConstraintLayout.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

public final class FragmentRecommendedJobsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as
   * clRecommendedJobsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group animationGroup;

  @NonNull
  public final MaterialButton applyToAllButton;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so this and
   * rootView refer to one object.
   */
  @NonNull
  public final ConstraintLayout clRecommendedJobsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView recommendedJobHeader;

  @NonNull
  public final TabLayout recommendedJobsDotIndicators;

  @NonNull
  public final CircularProgressIndicator recommendedJobsLoadingView;

  @NonNull
  public final ViewPager2 recommendedJobsViewPager;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentRecommendedJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group animationGroup, @NonNull MaterialButton applyToAllButton,
      @NonNull ConstraintLayout clRecommendedJobsContainer, @NonNull View divider,
      @NonNull AppCompatTextView recommendedJobHeader,
      @NonNull TabLayout recommendedJobsDotIndicators,
      @NonNull CircularProgressIndicator recommendedJobsLoadingView,
      @NonNull ViewPager2 recommendedJobsViewPager) {
    this.rootView = rootView;
    this.animationGroup = animationGroup;
    this.applyToAllButton = applyToAllButton;
    this.clRecommendedJobsContainer = clRecommendedJobsContainer;
    this.divider = divider;
    this.recommendedJobHeader = recommendedJobHeader;
    this.recommendedJobsDotIndicators = recommendedJobsDotIndicators;
    this.recommendedJobsLoadingView = recommendedJobsLoadingView;
    this.recommendedJobsViewPager = recommendedJobsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: parent only supplies layout params here,
    // and attaching is done below with addView. parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_recommended_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedJobsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. Lookups run in order, so only the first missing view is reported: if
    // divider is missing, id is R.id.divider and the header, dot indicator, loading view and pager
    // are never checked.
    missingId: {
      id = R.id.animation_group;
      Group animationGroup = ViewBindings.findChildViewById(rootView, id);
      if (animationGroup == null) {
        break missingId;
      }

      id = R.id.apply_to_all_button;
      MaterialButton applyToAllButton = ViewBindings.findChildViewById(rootView, id);
      if (applyToAllButton == null) {
        break missingId;
      }

      // findChildViewById searches below the given view and does not match the view itself, so the
      // container comes from the root by cast; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clRecommendedJobsContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recommended_job_header;
      AppCompatTextView recommendedJobHeader = ViewBindings.findChildViewById(rootView, id);
      if (recommendedJobHeader == null) {
        break missingId;
      }

      id = R.id.recommended_jobs_dot_indicators;
      TabLayout recommendedJobsDotIndicators = ViewBindings.findChildViewById(rootView, id);
      if (recommendedJobsDotIndicators == null) {
        break missingId;
      }

      id = R.id.recommended_jobs_loading_view;
      CircularProgressIndicator recommendedJobsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedJobsLoadingView == null) {
        break missingId;
      }

      id = R.id.recommended_jobs_view_pager;
      ViewPager2 recommendedJobsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendedJobsViewPager == null) {
        break missingId;
      }

      return new FragmentRecommendedJobsBinding((ConstraintLayout) rootView, animationGroup,
          applyToAllButton, clRecommendedJobsContainer, divider, recommendedJobHeader,
          recommendedJobsDotIndicators, recommendedJobsLoadingView, recommendedJobsViewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
