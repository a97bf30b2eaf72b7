/*
 * Binds the fragment_review_past_interview layout, whose root is a CardView, to typed references
 * for its 20 named children. The inflate overloads create the tree and pass the root to bind. bind
 * searches for each child by id in a fixed order and builds the binding only when all are present.
 * Unlike some other bindings, every child here is stored as a plain view, with no nested binding
 * objects. The fields are final, so one binding serves exactly one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentReviewPastInterviewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the view it receives to CardView to fill it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView despite the btn prefix, matching the type bind looks it up as.
   */
  @NonNull
  public final TextView btnMayBeLater;

  @NonNull
  public final TextView btnReviewInterview;

  /**
   * Typed as RelativeLayout, matching the lookup under R.id.iv_image_container in bind.
   */
  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJob;

  /**
   * CircleImageView from the de.hdodenhof library. The lookup in bind casts to this class, so the
   * layout must declare it or a subclass.
   */
  @NonNull
  public final CircleImageView ivReviewCandidate;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llReviewOption;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * A RoundedCornerLayout custom view. Its lookup casts to this type in the same way as the
   * others.
   */
  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobLocationName;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers go through bind, which supplies all 20 children after checking that each
   * is non-null.
   */
  private FragmentReviewPastInterviewBinding(@NonNull CardView rootView,
      @NonNull TextView btnMayBeLater, @NonNull TextView btnReviewInterview,
      @NonNull RelativeLayout ivImageContainer, @NonNull ImageView ivJob,
      @NonNull CircleImageView ivReviewCandidate, @NonNull LinearLayout llName,
      @NonNull LinearLayout llReviewOption, @NonNull RelativeLayout rlMainLayout,
      @NonNull RoundedCornerLayout rlRound, @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName, @NonNull TextView tvExperience,
      @NonNull TextView tvJobLocationName, @NonNull TextView tvJobType,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionName, @NonNull TextView tvPronoun, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMayBeLater = btnMayBeLater;
    this.btnReviewInterview = btnReviewInterview;
    this.ivImageContainer = ivImageContainer;
    this.ivJob = ivJob;
    this.ivReviewCandidate = ivReviewCandidate;
    this.llName = llName;
    this.llReviewOption = llReviewOption;
    this.rlMainLayout = rlMainLayout;
    this.rlRound = rlRound;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvExperience = tvExperience;
    this.tvJobLocationName = tvJobLocationName;
    this.tvJobType = tvJobType;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvPositionName = tvPositionName;
    this.tvPronoun = tvPronoun;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, already narrowed to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewPastInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is left detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPastInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attachToRoot false, so the inflater can derive layout params
    // from it while attaching stays under the flag below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_review_past_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Produces a complete binding or throws; null is never returned. Lookups stop at the first
   * missing child, so only that one is reported, even if later ones are also absent.
   */
  @NonNull
  public static FragmentReviewPastInterviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be reported.
    int id;
    // Any break leaves this block past the return and reaches the throw. All 20 lookups must
    // succeed for the constructor to run.
    missingId: {
      id = R.id.btn_may_be_later;
      // The generic lookup is cast to TextView at this assignment. A view of an unrelated class
      // under this id throws ClassCastException rather than producing a null.
      TextView btnMayBeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMayBeLater == null) {
        break missingId;
      }

      id = R.id.btn_review_interview;
      TextView btnReviewInterview = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewInterview == null) {
        break missingId;
      }

      id = R.id.iv_image_container;
      RelativeLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_job;
      ImageView ivJob = ViewBindings.findChildViewById(rootView, id);
      if (ivJob == null) {
        break missingId;
      }

      id = R.id.iv_review_candidate;
      // The variable's type decides the cast. If the layout holds a plain ImageView under this id,
      // the assignment throws ClassCastException.
      CircleImageView ivReviewCandidate = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewCandidate == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_review_option;
      LinearLayout llReviewOption = ViewBindings.findChildViewById(rootView, id);
      if (llReviewOption == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rl_round;
      // Cast to the custom RoundedCornerLayout type, under the same rule as the other lookups.
      RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_company_initial;
      TextView tvCompanyInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInitial == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_job_location_name;
      TextView tvJobLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocationName == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      // Last lookup. If it is missing, every earlier lookup has already succeeded, and the error
      // names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast needs the layout root to be a CardView. Otherwise ClassCastException is
      // thrown after every child was found.
      return new FragmentReviewPastInterviewBinding((CardView) rootView, btnMayBeLater,
          btnReviewInterview, ivImageContainer, ivJob, ivReviewCandidate, llName, llReviewOption,
          rlMainLayout, rlRound, tvCompanyInitial, tvCompanyName, tvExperience, tvJobLocationName,
          tvJobType, tvLocation, tvName, tvPosition, tvPositionName, tvPronoun, tvTitle);
    }
    // id still holds the failed lookup, because each step assigns it before searching.
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so inflate callers get this same exception when a child
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
