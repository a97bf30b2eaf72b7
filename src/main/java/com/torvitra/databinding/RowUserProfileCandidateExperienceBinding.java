/*
 * Holds typed references to the views of the row_user_profile_candidate_experience layout, whose
 * root is a CardView. Callers either inflate the layout through an inflate overload or pass an
 * already-inflated root to bind. Both paths end in bind, which looks up each required child by ID
 * and builds the instance through the private constructor. Fields are final and set once, so a
 * binding always reflects the one view tree it was built from; inflating again yields a new
 * binding over a new tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; once bind returns,
 * every public field is non-null because each lookup was null-checked and the root itself cannot
 * be null.
 */
public final class RowUserProfileCandidateExperienceBinding implements ViewBinding {
  /**
   * Same object as cvExperience: bind casts the single root view and passes it for both
   * constructor parameters.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final RelativeLayout rlDetailContainer;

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
  public final TextView tvPost;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so instances only come from bind, which has already rejected any missing view before
   * calling it.
   */
  private RowUserProfileCandidateExperienceBinding(@NonNull CardView rootView,
      @NonNull CardView cvExperience, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llExperience,
      @NonNull RelativeLayout rlDetailContainer, @NonNull TextView tvCategory,
      @NonNull TextView tvCompanyAddress, @NonNull TextView tvCurrentJob,
      @NonNull TextView tvDuration, @NonNull TextView tvJobDescription, @NonNull TextView tvPost,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.cvExperience = cvExperience;
    this.llDescription = llDescription;
    this.llDuration = llDuration;
    this.llExperience = llExperience;
    this.rlDetailContainer = rlDetailContainer;
    this.tvCategory = tvCategory;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCurrentJob = tvCurrentJob;
    this.tvDuration = tvDuration;
    this.tvJobDescription = tvJobDescription;
    this.tvPost = tvPost;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserProfileCandidateExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // so whoever adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserProfileCandidateExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's root rather than the parent; a
    // non-null parent still supplies layout params built from the root's layout attributes, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.row_user_profile_candidate_experience, parent, false);
    // A true attachToParent with a null parent fails in addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserProfileCandidateExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching; a null result breaks out of this block
    // straight to the throw, skipping the return, so the exception names the first missing view in
    // this order and later IDs are never checked.
    missingId: {
      // The root is cast, not looked up; a root that is not a CardView throws ClassCastException
      // here before any child lookup runs.
      CardView cvExperience = (CardView) rootView;

      id = R.id.ll_description;
      // The result type is inferred from the assignment, so a view with this ID but an unrelated
      // type fails with ClassCastException instead of being reported as missing.
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = ViewBindings.findChildViewById(rootView, id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.rl_detail_container;
      RelativeLayout rlDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailContainer == null) {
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

      // The root is passed twice, once as the binding's root and once as cvExperience.
      return new RowUserProfileCandidateExperienceBinding((CardView) rootView, cvExperience,
          llDescription, llDuration, llExperience, rlDetailContainer, tvCategory, tvCompanyAddress,
          tvCurrentJob, tvDuration, tvJobDescription, tvPost, viewSeparator);
    }
    // Reached only through a break, so id always holds the ID of the failed lookup;
    // getResourceName turns that integer into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
