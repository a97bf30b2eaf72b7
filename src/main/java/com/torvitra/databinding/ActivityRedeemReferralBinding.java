/*
 * Inflates or wraps the activity_redeem_referral layout and holds its ConstraintLayout root, four
 * views and one nested binding for the rl_toolbar view. inflate always ends in bind, which looks
 * up each id in order and throws naming the first missing one, so a built instance has every field
 * set. The toolbar view is not kept raw: it is handed to LayoutToolbarRecruiterBinding.bind and
 * only that result is stored.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class ActivityRedeemReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReferralCode;

  @NonNull
  public final ImageView ivRedeemReferral;

  @NonNull
  public final CircularProgressView progressBar;

  /**
   * Holds a binding object for the rl_toolbar view rather than the View itself, so callers go
   * through it for the toolbar's contents.
   */
  @NonNull
  public final LayoutToolbarRecruiterBinding rlToolbar;

  @NonNull
  public final TextView tvRedeem;

  private ActivityRedeemReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etReferralCode, @NonNull ImageView ivRedeemReferral,
      @NonNull CircularProgressView progressBar, @NonNull LayoutToolbarRecruiterBinding rlToolbar,
      @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.etReferralCode = etReferralCode;
    this.ivRedeemReferral = ivRedeemReferral;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching, when asked, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redeem_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemReferralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.iv_redeem_referral;
      ImageView ivRedeemReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeemReferral == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      // Looked up as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind call below.
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      LayoutToolbarRecruiterBinding binding_rlToolbar = LayoutToolbarRecruiterBinding.bind(rlToolbar);

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the passed root is some
      // other view type, even when every lookup succeeded.
      return new ActivityRedeemReferralBinding((ConstraintLayout) rootView, etReferralCode,
          ivRedeemReferral, progressBar, binding_rlToolbar, tvRedeem);
    }
    // Resolves the failing id to its resource name, for example one ending in id/progress_bar when
    // that lookup returned null, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
