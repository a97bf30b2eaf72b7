/*
 * Holds typed references to the views of the row_chat_smart_user_profile layout, so callers can
 * reach each one without their own id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so a returned binding never holds a null field. The root view serves both
 * as getRoot and as rlMainLayoutSmart.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RowChatSmartUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnApplyNow;

  @NonNull
  public final TextView btnNoInterest;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJob;

  @NonNull
  public final CircleImageView ivOtherUserImage;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * Not a child found by id but the root view itself, so it is the very object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMainLayoutSmart;

  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final TextView tvApplied;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobClosed;

  @NonNull
  public final TextView tvJobLocationName;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotInterest;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which is what
   * lets the NonNull fields hold.
   */
  private RowChatSmartUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnApplyNow, @NonNull TextView btnNoInterest, @NonNull CardView cvMessage,
      @NonNull RelativeLayout ivImageContainer, @NonNull ImageView ivJob,
      @NonNull CircleImageView ivOtherUserImage, @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlMainLayoutSmart, @NonNull RoundedCornerLayout rlRound,
      @NonNull TextView tvApplied, @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobClosed,
      @NonNull TextView tvJobLocationName, @NonNull TextView tvJobType,
      @NonNull TextView tvMessage, @NonNull TextView tvNotInterest,
      @NonNull TextView tvPositionName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnApplyNow = btnApplyNow;
    this.btnNoInterest = btnNoInterest;
    this.cvMessage = cvMessage;
    this.ivImageContainer = ivImageContainer;
    this.ivJob = ivJob;
    this.ivOtherUserImage = ivOtherUserImage;
    this.rlMainLayout = rlMainLayout;
    this.rlMainLayoutSmart = rlMainLayoutSmart;
    this.rlRound = rlRound;
    this.tvApplied = tvApplied;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvJobClosed = tvJobClosed;
    this.tvJobLocationName = tvJobLocationName;
    this.tvJobType = tvJobType;
    this.tvMessage = tvMessage;
    this.tvNotInterest = tvNotInterest;
    this.tvPositionName = tvPositionName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatSmartUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSmartUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it while still
    // returning the row root, which bind needs. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_chat_smart_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowChatSmartUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break below skips the return and falls through to the throw, with id still holding the
    // id whose lookup came back null.
    missingId: {
      id = R.id.btn_apply_now;
      TextView btnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyNow == null) {
        break missingId;
      }

      id = R.id.btn_no_interest;
      TextView btnNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnNoInterest == null) {
        break missingId;
      }

      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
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

      id = R.id.iv_other_user_image;
      CircleImageView ivOtherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserImage == null) {
        break missingId;
      }

      id = R.id.rl_main_layout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      // No lookup happens here and id is not reassigned; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlMainLayoutSmart = (RelativeLayout) rootView;

      id = R.id.rl_round;
      RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_applied;
      TextView tvApplied = ViewBindings.findChildViewById(rootView, id);
      if (tvApplied == null) {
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

      id = R.id.tv_job_closed;
      TextView tvJobClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvJobClosed == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_interest;
      TextView tvNotInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInterest == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eighteen id lookups succeeded; rootView is cast again for the
      // private root field and is the same object as rlMainLayoutSmart.
      return new RowChatSmartUserProfileBinding((RelativeLayout) rootView, btnApplyNow,
          btnNoInterest, cvMessage, ivImageContainer, ivJob, ivOtherUserImage, rlMainLayout,
          rlMainLayoutSmart, rlRound, tvApplied, tvCompanyInitial, tvCompanyName, tvJobClosed,
          tvJobLocationName, tvJobType, tvMessage, tvNotInterest, tvPositionName, tvTime);
    }
    // Example: if tv_job_closed is absent, id holds R.id.tv_job_closed and the message ends in
    // "id/tv_job_closed". Only this first missing id is reported, even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
