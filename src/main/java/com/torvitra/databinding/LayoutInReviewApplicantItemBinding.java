/*
 * Gives callers typed references to thirteen child views of
 * R.layout.layout_in_review_applicant_item and to its FrameLayout root, so code that fills one
 * item can update its text and image views without repeated lookups. inflate builds the item and
 * passes the root to bind, and bind can also be called directly on a tree that already exists.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first missing
 * one, so a returned instance never holds a null field.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutInReviewApplicantItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionCta;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view carrying iv_job_image must
   * have that class, or bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final CircleImageView ivJobImage;

  /**
   * A FrameLayout found by its own id lookup, held separately from the private root even though
   * both have the same class.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llShortlist;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView txtImageName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * reference has passed its null check.
   */
  private LayoutInReviewApplicantItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionCta, @NonNull CircleImageView ivJobImage,
      @NonNull FrameLayout llContainer, @NonNull LinearLayout llName,
      @NonNull LinearLayout llShortlist, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlInfo, @NonNull TextView timeTextView,
      @NonNull TextView tvCandidateName, @NonNull TextView tvExperience,
      @NonNull TextView tvJobCat, @NonNull TextView tvPronoun, @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.actionCta = actionCta;
    this.ivJobImage = ivJobImage;
    this.llContainer = llContainer;
    this.llName = llName;
    this.llShortlist = llShortlist;
    this.rlImage = rlImage;
    this.rlInfo = rlInfo;
    this.timeTextView = timeTextView;
    this.tvCandidateName = tvCandidateName;
    this.tvExperience = tvExperience;
    this.tvJobCat = tvJobCat;
    this.tvPronoun = tvPronoun;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInReviewApplicantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach. When attachToParent is true it adds the root itself, which
   * requires a non-null parent; otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutInReviewApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_in_review_applicant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root. A missing id gives a NullPointerException naming that id, and a
   * found view of the wrong class, or a root of another type, gives a ClassCastException.
   */
  @NonNull
  public static LayoutInReviewApplicantItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break fires it still holds the failing id. For
    // example, if every view up to rl_info is found but time_text_view is absent, the message
    // names R.id.time_text_view and no later id is checked.
    missingId: {
      id = R.id.action_cta;
      TextView actionCta = ViewBindings.findChildViewById(rootView, id);
      if (actionCta == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      CircleImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_shortlist;
      LinearLayout llShortlist = ViewBindings.findChildViewById(rootView, id);
      if (llShortlist == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tv_candidate_name;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_job_cat;
      TextView tvJobCat = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCat == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // Runs only once all thirteen lookups have returned non-null, so every constructor argument
      // is guaranteed present.
      return new LayoutInReviewApplicantItemBinding((FrameLayout) rootView, actionCta, ivJobImage,
          llContainer, llName, llShortlist, rlImage, rlInfo, timeTextView, tvCandidateName,
          tvExperience, tvJobCat, tvPronoun, txtImageName);
    }
    // Converts the failing numeric id into its resource name so the exception message points to a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
