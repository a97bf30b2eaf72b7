/*
 * Binds the row_pending_request layout to typed, final references: its FrameLayout root and
 * twenty-six named child views, so callers can reach each view without repeated lookups. Either
 * inflate overload inflates the layout and passes the resulting view to bind. bind looks up every
 * child by id in a fixed order and only then builds the instance through the private constructor.
 * It never returns a partly filled object: the first id it cannot find stops the lookups and is
 * reported by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * there and cannot change afterwards, so a binding always refers to the views of the one inflated
 * row it was built from.
 */
public final class RowPendingRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBestMatch;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as the library's CircleImageView, not ImageView. The view with id iv_job_image must
   * therefore be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivJobImage;

  @NonNull
  public final ImageView ivRequestStatusImage;

  @NonNull
  public final ImageView ivVideoCall;

  /**
   * Despite its prefix this is a FrameLayout found by the id ll_container. It is a child of the
   * root and a separate object from rootView.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSearchOptions;

  @NonNull
  public final LinearLayout llShortlist;

  @NonNull
  public final LinearLayout llVideoCall;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView tvBestMatch;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvExperince;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvJobCat;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPronoun;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView txtImageName;

  /**
   * Only stores its arguments and makes no checks of its own. The non-null guarantee comes from
   * bind, which reaches this call only after every lookup has returned a view.
   */
  private RowPendingRequestBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivBestMatch, @NonNull ImageView ivChat, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivJobImage, @NonNull ImageView ivRequestStatusImage,
      @NonNull ImageView ivVideoCall, @NonNull FrameLayout llContainer,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSearchOptions, @NonNull LinearLayout llShortlist,
      @NonNull LinearLayout llVideoCall, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlInfo, @NonNull TextView tvBestMatch,
      @NonNull TextView tvCandidateName, @NonNull TextView tvExperince, @NonNull TextView tvHeader,
      @NonNull TextView tvJobCat, @NonNull TextView tvMessage, @NonNull TextView tvPostTime,
      @NonNull TextView tvPronoun, @NonNull TextView tvStatus, @NonNull TextView tvVideoCall,
      @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivBestMatch = ivBestMatch;
    this.ivChat = ivChat;
    this.ivCheck = ivCheck;
    this.ivJobImage = ivJobImage;
    this.ivRequestStatusImage = ivRequestStatusImage;
    this.ivVideoCall = ivVideoCall;
    this.llContainer = llContainer;
    this.llMessage = llMessage;
    this.llName = llName;
    this.llSearchOptions = llSearchOptions;
    this.llShortlist = llShortlist;
    this.llVideoCall = llVideoCall;
    this.rlImage = rlImage;
    this.rlInfo = rlInfo;
    this.tvBestMatch = tvBestMatch;
    this.tvCandidateName = tvCandidateName;
    this.tvExperince = tvExperince;
    this.tvHeader = tvHeader;
    this.tvJobCat = tvJobCat;
    this.tvMessage = tvMessage;
    this.tvPostTime = tvPostTime;
    this.tvPronoun = tvPronoun;
    this.tvStatus = tvStatus;
    this.tvVideoCall = tvVideoCall;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object on every call; nothing is re-inflated or looked up again.
    return rootView;
  }

  @NonNull
  public static RowPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The row is therefore neither attached nor given layout
    // params from a parent, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true. Inflating with true would return
    // the parent instead of the row, and bind must receive the row root. The parent is still
    // passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.row_pending_request, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent. Calling with a null parent and attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPendingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return at the end of the block to the error code below, with id
    // still holding the lookup that failed. The lookups run in source order, so only the first
    // missing id is reported. For example, if both iv_chat and tv_status are absent, the break at
    // the iv_chat check fires first and that name is the one thrown.
    missingId: {
      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_best_match;
      ImageView ivBestMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivBestMatch == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view of another class under this id throws ClassCastException, not the missing-view error.
      CircleImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.iv_request_status_image;
      ImageView ivRequestStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRequestStatusImage == null) {
        break missingId;
      }

      id = R.id.iv_video_call;
      ImageView ivVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCall == null) {
        break missingId;
      }

      id = R.id.ll_container;
      FrameLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_search_options;
      LinearLayout llSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (llSearchOptions == null) {
        break missingId;
      }

      id = R.id.ll_shortlist;
      LinearLayout llShortlist = ViewBindings.findChildViewById(rootView, id);
      if (llShortlist == null) {
        break missingId;
      }

      id = R.id.ll_video_call;
      LinearLayout llVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCall == null) {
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

      id = R.id.tv_best_match;
      TextView tvBestMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBestMatch == null) {
        break missingId;
      }

      id = R.id.tv_candidate_name;
      TextView tvCandidateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCandidateName == null) {
        break missingId;
      }

      id = R.id.tv_experince;
      TextView tvExperince = ViewBindings.findChildViewById(rootView, id);
      if (tvExperince == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_job_cat;
      TextView tvJobCat = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCat == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twenty-six lookups succeed. A layout whose
      // root is another type fails here with ClassCastException, after any missing child would
      // already have been reported.
      return new RowPendingRequestBinding((FrameLayout) rootView, ivAction, ivBestMatch, ivChat,
          ivCheck, ivJobImage, ivRequestStatusImage, ivVideoCall, llContainer, llMessage, llName,
          llSearchOptions, llShortlist, llVideoCall, rlImage, rlInfo, tvBestMatch, tvCandidateName,
          tvExperince, tvHeader, tvJobCat, tvMessage, tvPostTime, tvPronoun, tvStatus, tvVideoCall,
          txtImageName);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the
    // package:type/entry form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
