/*
 * Connects ResetPasswordActivity's annotated fields to views in its layout and routes clicks on
 * the back button, the reset button and both eye icons to the activity's onClick. The constructor
 * looks up each view by id, checks its type and stores it on the target. The four clickable views
 * are also kept in fields so unbind can detach their listeners. unbind clears the target's view
 * fields and can succeed only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ResetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener of iv_back; the next three fields do the
   * same for the reset button and the two eye icons.
   */
  private View view7f0a0354;

  private View view7f0a00bd;

  private View view7f0a037b;

  private View view7f0a037a;

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // With no explicit root, the window's decor view is searched, which contains the whole content
    // view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0354 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType both finds and casts the view, throwing if it has a different type.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.tvTextResetPassword = Utils.findRequiredViewAsType(source, R.id.tv_text_reset_password, "field 'tvTextResetPassword'", TextView.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", TextInputEditText.class);
    target.dividerNewPassword = Utils.findRequiredView(source, R.id.divider_new_password, "field 'dividerNewPassword'");
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", TextInputEditText.class);
    target.dividerConfirmPassword = Utils.findRequiredView(source, R.id.divider_confirm_password, "field 'dividerConfirmPassword'");
    target.guidelineStart = Utils.findRequiredViewAsType(source, R.id.guideline_start, "field 'guidelineStart'", Guideline.class);
    target.guidelineEnd = Utils.findRequiredViewAsType(source, R.id.guideline_end, "field 'guidelineEnd'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onClick'");
    target.btnResetPassword = Utils.castView(view, R.id.btn_reset_password, "field 'btnResetPassword'", TextView.class);
    view7f0a00bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_show_new, "field 'eyeNew' and method 'onClick'");
    target.eyeNew = Utils.castView(view, R.id.iv_eye_show_new, "field 'eyeNew'", ImageView.class);
    view7f0a037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye_show_confirm, "field 'eyeConfirm' and method 'onClick'");
    target.eyeConfirm = Utils.castView(view, R.id.iv_eye_show_confirm, "field 'eyeConfirm'", ImageView.class);
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second call throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in the activity
    // fails.
    target.ivBack = null;
    target.rlHeader = null;
    target.tvTextResetPassword = null;
    target.etNewPassword = null;
    target.dividerNewPassword = null;
    target.etConfirmPassword = null;
    target.dividerConfirmPassword = null;
    target.guidelineStart = null;
    target.guidelineEnd = null;
    target.btnResetPassword = null;
    target.eyeNew = null;
    target.eyeConfirm = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
    view7f0a037b.setOnClickListener(null);
    view7f0a037b = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
  }
}
