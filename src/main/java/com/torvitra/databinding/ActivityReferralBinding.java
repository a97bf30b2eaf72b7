/*
 * Inflates or wraps the activity_referral layout and holds its LinearLayout root, six TextViews
 * and a nested toolbar binding in final fields. Both inflate overloads end in bind, which checks
 * each id in the order written and throws naming the first absent one, so every field of a
 * returned instance is set. The rl_toolbar view is passed to LayoutToolbarBinding.bind and only
 * the resulting binding is kept.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstReferred;

  @NonNull
  public final TextView howInviteWorks;

  /**
   * Holds the LayoutToolbarBinding built in bind, so toolbar contents are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding rlToolbar;

  @NonNull
  public final TextView secondReferred;

  @NonNull
  public final TextView tvInviteWork;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvShareCode;

  /**
   * Arguments follow field order; six are TextViews, so swapping two would still compile and
   * misassign fields.
   */
  private ActivityReferralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstReferred, @NonNull TextView howInviteWorks,
      @NonNull LayoutToolbarBinding rlToolbar, @NonNull TextView secondReferred,
      @NonNull TextView tvInviteWork, @NonNull TextView tvMessage, @NonNull TextView tvShareCode) {
    this.rootView = rootView;
    this.firstReferred = firstReferred;
    this.howInviteWorks = howInviteWorks;
    this.rlToolbar = rlToolbar;
    this.secondReferred = secondReferred;
    this.tvInviteWork = tvInviteWork;
    this.tvMessage = tvMessage;
    this.tvShareCode = tvShareCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and its XML layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if first_referred and how_invite_works are found but rl_toolbar is missing, id is
    // R.id.rl_toolbar at the break, the nested bind never runs, and the message names rl_toolbar.
    missingId: {
      id = R.id.first_referred;
      TextView firstReferred = ViewBindings.findChildViewById(rootView, id);
      if (firstReferred == null) {
        break missingId;
      }

      id = R.id.how_invite_works;
      TextView howInviteWorks = ViewBindings.findChildViewById(rootView, id);
      if (howInviteWorks == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Only reached once rl_toolbar was found, so the nested bind never receives null.
      LayoutToolbarBinding binding_rlToolbar = LayoutToolbarBinding.bind(rlToolbar);

      id = R.id.second_referred;
      TextView secondReferred = ViewBindings.findChildViewById(rootView, id);
      if (secondReferred == null) {
        break missingId;
      }

      id = R.id.tv_invite_work;
      TextView tvInviteWork = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteWork == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_share_code;
      TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCode == null) {
        break missingId;
      }

      // Cast to LinearLayout: a root of another type throws ClassCastException after all lookups
      // succeed.
      return new ActivityReferralBinding((LinearLayout) rootView, firstReferred, howInviteWorks,
          binding_rlToolbar, secondReferred, tvInviteWork, tvMessage, tvShareCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
