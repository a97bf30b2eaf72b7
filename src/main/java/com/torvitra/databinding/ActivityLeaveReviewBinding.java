/*
 * Inflates or adopts the activity_leave_review layout and keeps typed references to its root
 * RelativeLayout and ten views below it, so callers skip repeated id lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind resolves
 * each id in a fixed order and stops at the first one it cannot find. The rl_toolbar entry is
 * stored as a nested LayoutToolbarBinding rather than as a raw view. A layout that lacks any of
 * these ids, or whose root is not a RelativeLayout, fails when bind runs rather than later when a
 * field is used.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLeaveReviewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, exposed only through getRoot; it is typed RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etReview;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout liReview;

  @NonNull
  public final RatingBar rbReview;

  /**
   * Holds the binding built from the view with id rl_toolbar, not the view itself, so code reaches
   * that view's children through this object.
   */
  @NonNull
  public final LayoutToolbarBinding rlToolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingLimitReview;

  @NonNull
  public final TextView tvSubmitReview;

  @NonNull
  public final TextView txtImageName;

  private ActivityLeaveReviewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etReview,
      @NonNull FrameLayout flImage, @NonNull CircleImageView ivImage,
      @NonNull LinearLayout liReview, @NonNull RatingBar rbReview,
      @NonNull LayoutToolbarBinding rlToolbar, @NonNull TextView tvName,
      @NonNull TextView tvRemainingLimitReview, @NonNull TextView tvSubmitReview,
      @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.etReview = etReview;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.liReview = liReview;
    this.rbReview = rbReview;
    this.rlToolbar = rlToolbar;
    this.tvName = tvName;
    this.tvRemainingLimitReview = tvRemainingLimitReview;
    this.tvSubmitReview = tvSubmitReview;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent;
    // parent, when given, only supplies layout parameters, and attaching is done separately so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_leave_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_review;
      EditText etReview = ViewBindings.findChildViewById(rootView, id);
      if (etReview == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      // For example, if et_review and fl_image resolve but iv_image does not, id still holds
      // R.id.iv_image at the break, so the exception names iv_image in the package:id/name form
      // that getResourceName returns.
      id = R.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.li_review;
      LinearLayout liReview = ViewBindings.findChildViewById(rootView, id);
      if (liReview == null) {
        break missingId;
      }

      id = R.id.rb_review;
      RatingBar rbReview = ViewBindings.findChildViewById(rootView, id);
      if (rbReview == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The raw view found under rl_toolbar is passed to LayoutToolbarBinding.bind before tv_name
      // is looked up, and the constructor receives the resulting binding.
      LayoutToolbarBinding binding_rlToolbar = LayoutToolbarBinding.bind(rlToolbar);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_limit_review;
      TextView tvRemainingLimitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingLimitReview == null) {
        break missingId;
      }

      id = R.id.tv_submit_review;
      TextView tvSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReview == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a layout whose root is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityLeaveReviewBinding((RelativeLayout) rootView, etReview, flImage, ivImage,
          liReview, rbReview, binding_rlToolbar, tvName, tvRemainingLimitReview, tvSubmitReview,
          txtImageName);
    }
    // Reached only through a break, so id is the first missing view in lookup order;
    // getResourceName turns the number into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
