/*
 * Binds the views of the row_candidate_profile_experience_new layout to one object with a typed
 * public field per view. Callers either use an inflate overload, which always ends in bind, or
 * pass an already inflated root straight to bind. bind takes the root as the card, looks up
 * fifteen children by id in a fixed order, and throws for the first one it cannot find, so an
 * instance only exists with every field set. The root CardView is held twice, as the private root
 * and as cvExperience.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * Immutable once built: every field is final and is assigned once by the private constructor.
 */
public final class RowCandidateProfileExperienceNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as cvExperience.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind stores the root itself here, since ViewBindings.findChildViewById
   * searches only below the root and skips the root's own id.
   */
  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final RelativeLayout rlExpContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCurrentJob;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the only caller, and bind passes only views it has checked against null.
   */
  private RowCandidateProfileExperienceNewBinding(@NonNull CardView rootView,
      @NonNull CardView cvExperience, @NonNull ImageView ivCategory, @NonNull ImageView ivCross,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llDuration,
      @NonNull RelativeLayout rlExpContainer, @NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout topView, @NonNull TextView tvCategory,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCurrentJob,
      @NonNull TextView tvDuration, @NonNull TextView tvJobDescription,
      @NonNull TextView tvJobType, @NonNull TextView tvPost, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cvExperience = cvExperience;
    this.ivCategory = ivCategory;
    this.ivCross = ivCross;
    this.llDetails = llDetails;
    this.llDuration = llDuration;
    this.rlExpContainer = rlExpContainer;
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.tvCategory = tvCategory;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCurrentJob = tvCurrentJob;
    this.tvDuration = tvDuration;
    this.tvJobDescription = tvJobDescription;
    this.tvJobType = tvJobType;
    this.tvPost = tvPost;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCandidateProfileExperienceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCandidateProfileExperienceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent is passed only so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.row_candidate_profile_experience_new, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after the row has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowCandidateProfileExperienceNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when children are also missing.
      CardView cvExperience = (CardView) rootView;

      // Lookup order sets which id is reported: if iv_cross and tv_post are both absent, the block
      // is left with id still holding iv_cross.
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.rl_exp_container;
      RelativeLayout rlExpContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlExpContainer == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      FrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_current_job;
      TextView tvCurrentJob = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentJob == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root goes in twice, as the root and as
      // cvExperience, and this second cast cannot fail because the first one already passed.
      return new RowCandidateProfileExperienceNewBinding((CardView) rootView, cvExperience,
          ivCategory, ivCross, llDetails, llDuration, rlExpContainer, rootLayout, topView,
          tvCategory, tvCompanyAddress, tvCurrentJob, tvDuration, tvJobDescription, tvJobType,
          tvPost, viewSeparator);
    }
    // Only the first missing id in lookup order is reported, for example "Missing required view
    // with ID: com.torvitra:id/iv_cross". Any later missing ids stay unreported until this one is
    // fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so a caller gets either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
