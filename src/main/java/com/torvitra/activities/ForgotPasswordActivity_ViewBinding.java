/*
 * Connects ForgotPasswordActivity to its layout. The constructor looks up each view by id under a
 * root view, assigns it to the activity's fields, and routes the back and send views to the
 * activity's onClick through debouncing listeners. unbind reverses this by clearing every field
 * and both listeners, and it can succeed only once per binding.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.textfield.TextInputEditText;
import com.torvitra.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View ivBackClick;

  private View tvSendClick;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The one-argument form uses the window's decor view as the root, so every id in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, so a view of the wrong class
    // fails here instead of later.
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.labelForgotPassword = Utils.findRequiredViewAsType(source, R.id.label_forgot_password, "field 'labelForgotPassword'", TextView.class);
    target.labelVarifiedEmail = Utils.findRequiredViewAsType(source, R.id.label_varified_email, "field 'labelVarifiedEmail'", TextView.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", TextInputEditText.class);
    // Bound as a plain View, so no cast is needed.
    target.dividerEmail = Utils.findRequiredView(source, R.id.divider_email, "field 'dividerEmail'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlHeader = null;
    target.labelForgotPassword = null;
    target.labelVarifiedEmail = null;
    target.etEmailAddress = null;
    target.dividerEmail = null;
    target.progressBar = null;
    target.tvSend = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping it
    // reachable after unbind.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvSendClick.setOnClickListener(null);
    tvSendClick = null;
  }
}
