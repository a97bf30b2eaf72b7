/*
 * Inflates R.layout.feedback_rating_dialog, or wraps a view already inflated from it, and holds
 * its CardView root and ten children as final fields, including an EditText, a RatingBar, a
 * CircleImageView, a nested RelativeLayout and several TextViews. Both inflate overloads end in
 * bind, which looks up the ten ids in a fixed order and builds the holder only when every one is
 * found, otherwise it throws naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedbackRatingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView labelRate;

  @NonNull
  public final RatingBar rbRating;

  /**
   * rlPic is itself a container in the layout; it is found from the root by id like the other
   * fields, so ivPic and tvInitials are found whether or not they sit inside it.
   */
  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvSubmit;

  private FeedbackRatingDialogBinding(@NonNull CardView rootView, @NonNull EditText etFeedback,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivPic, @NonNull TextView labelRate,
      @NonNull RatingBar rbRating, @NonNull RelativeLayout rlPic, @NonNull TextView tvInitials,
      @NonNull TextView tvName, @NonNull TextView tvRemainingLimit, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.labelRate = labelRate;
    this.rbRating = rbRating;
    this.rlPic = rlPic;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the CardView root without a cast, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true the root is added to parent before bind, so a later missing id
   * throws while the view already sits in parent; parent must be non-null in that case.
   */
  @NonNull
  public static FeedbackRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRatingDialogBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Ten lookups in order; for example if only tv_submit is missing, the first nine succeed, id
    // ends as R.id.tv_submit and the message ends with its package:id/tv_submit resource name.
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.label_rate;
      TextView labelRate = ViewBindings.findChildViewById(rootView, id);
      if (labelRate == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      // The RatingBar and EditText are cast by assignment like every other field, so a view with
      // this id of another type throws ClassCastException rather than being reported as missing.
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.tv_initials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit;
      TextView tvRemainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FeedbackRatingDialogBinding((CardView) rootView, etFeedback, ivClose, ivPic,
          labelRate, rbRating, rlPic, tvInitials, tvName, tvRemainingLimit, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
