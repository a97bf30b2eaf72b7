/*
 * Gives typed access to the views of the reset-password layout. inflate builds the view tree from
 * R.layout.activity_new_reset_password, attaches it to a parent if asked, and hands the root to
 * bind. bind looks up each of the fourteen required children by id in a fixed order and stops at
 * the first absent one, reporting it by resource name. When all are found it calls the private
 * constructor, so every instance holds non-null references. The submit button is held as a nested
 * NewLayoutSubmitBinding rather than a raw view, and the root is reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public final class ActivityNewResetPasswordBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it is given to that
   * class; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding produced by NewLayoutSubmitBinding.bind on the view with id
   * btn_reset_password, so callers go through that binding's own fields rather than the outer
   * view.
   */
  @NonNull
  public final NewLayoutSubmitBinding btnResetPassword;

  @NonNull
  public final View dividerConfirmPassword;

  @NonNull
  public final View dividerNewPassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  /**
   * Both guidelines are ConstraintLayout helper views, yet bind requires them like any other
   * child, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEyeShowConfirm;

  @NonNull
  public final ImageView ivEyeShowNew;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final TextView tvTextResetPassword;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; each argument is
   * stored as given, with no further checks.
   */
  private ActivityNewResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewLayoutSubmitBinding btnResetPassword, @NonNull View dividerConfirmPassword,
      @NonNull View dividerNewPassword, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivBack,
      @NonNull ImageView ivEyeShowConfirm, @NonNull ImageView ivEyeShowNew,
      @NonNull RelativeLayout rlConfirmPassword, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlNewPassword, @NonNull TextView tvTextResetPassword) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.dividerConfirmPassword = dividerConfirmPassword;
    this.dividerNewPassword = dividerNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivEyeShowConfirm = ivEyeShowConfirm;
    this.ivEyeShowNew = ivEyeShowNew;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlHeader = rlHeader;
    this.rlNewPassword = rlNewPassword;
    this.tvTextResetPassword = tvTextResetPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root is neither attached
   * nor given layout params from a parent.
   */
  @NonNull
  public static ActivityNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent; when parent is non-null it still supplies layout params.
    // Attaching is then done by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewResetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Views are checked in the order listed, so with several missing only the first is named: if
    // divider_new_password and iv_back are both absent, the message names divider_new_password.
    missingId: {
      id = R.id.btn_reset_password;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null rather than throwing when no view has the id.
      View btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }
      // The found view is passed to NewLayoutSubmitBinding.bind, and that wrapper, not the raw
      // view, is what the constructor receives.
      NewLayoutSubmitBinding binding_btnResetPassword = NewLayoutSubmitBinding.bind(btnResetPassword);

      id = R.id.divider_confirm_password;
      View dividerConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerConfirmPassword == null) {
        break missingId;
      }

      id = R.id.divider_new_password;
      View dividerNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerNewPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      // The lookup is generic, so the result is cast on assignment; a view with this id of another
      // class fails here with a ClassCastException instead of reaching the null check.
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_eye_show_confirm;
      ImageView ivEyeShowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeShowConfirm == null) {
        break missingId;
      }

      id = R.id.iv_eye_show_new;
      ImageView ivEyeShowNew = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeShowNew == null) {
        break missingId;
      }

      id = R.id.rl_confirm_password;
      RelativeLayout rlConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_new_password;
      RelativeLayout rlNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_text_reset_password;
      TextView tvTextResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTextResetPassword == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws a
      // ClassCastException even after every lookup has passed.
      return new ActivityNewResetPasswordBinding((ConstraintLayout) rootView, binding_btnResetPassword,
          dividerConfirmPassword, dividerNewPassword, etConfirmPassword, etNewPassword,
          guidelineEnd, guidelineStart, ivBack, ivEyeShowConfirm, ivEyeShowNew, rlConfirmPassword,
          rlHeader, rlNewPassword, tvTextResetPassword);
    }
    // Reached only through a break, since the success path returns inside the block.
    // getResourceName turns the numeric id into its package:type/entry name for the message and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
