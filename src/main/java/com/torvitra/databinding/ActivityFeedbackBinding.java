/*
 * Binds the views of the activity_feedback layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the layout and passes its root to bind. bind resolves each id in turn and
 * either returns a filled instance or throws a NullPointerException naming the first id it could
 * not find. The toolbar arrives as a nested LayoutToolbarBinding rather than as a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final ImageView ivRateIcon;

  @NonNull
  public final TextView labelRate;

  @NonNull
  public final RatingBar rbRating;

  /**
   * Holds the included toolbar's binding, not its root view, so the toolbar's inner views are
   * reached through that object.
   */
  @NonNull
  public final LayoutToolbarBinding rlToolbar;

  @NonNull
  public final TextView tvRemainingLimit;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFeedback,
      @NonNull ImageView ivRateIcon, @NonNull TextView labelRate, @NonNull RatingBar rbRating,
      @NonNull LayoutToolbarBinding rlToolbar, @NonNull TextView tvRemainingLimit,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.ivRateIcon = ivRateIcon;
    this.labelRate = labelRate;
    this.rbRating = rbRating;
    this.rlToolbar = rlToolbar;
    this.tvRemainingLimit = tvRemainingLimit;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root and not parent; parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.iv_rate_icon;
      ImageView ivRateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRateIcon == null) {
        break missingId;
      }

      id = R.id.label_rate;
      TextView labelRate = ViewBindings.findChildViewById(rootView, id);
      if (labelRate == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a missing tv_remaining_limit or tv_submit is
      // reported only after this nested binding has been made.
      LayoutToolbarBinding binding_rlToolbar = LayoutToolbarBinding.bind(rlToolbar);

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

      // The root is cast to RelativeLayout, so a root of any other type throws ClassCastException,
      // but only after all the lookups have passed.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, etFeedback, ivRateIcon,
          labelRate, rbRating, binding_rlToolbar, tvRemainingLimit, tvSubmit);
    }
    // After a break, id still holds the lookup that failed. For example, a missing rb_rating
    // leaves id at that value, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
