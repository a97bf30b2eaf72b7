/*
 * Connects an AddMobileNumberActivity to its layout views with ButterKnife. The constructor looks
 * up each required view by id, casts it into the activity's field, and attaches debouncing click
 * listeners to the back, send and country-code views, all of which forward to the activity's
 * onClick. Those three clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every bound field on the activity and may run only once per binding.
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

public class AddMobileNumberActivity_ViewBinding implements Unbinder {
  private AddMobileNumberActivity target;

  private View ivBackView;

  private View tvSendView;

  private View tvCountryCodeView;

  public AddMobileNumberActivity_ViewBinding(AddMobileNumberActivity target) {
    // The one-argument form searches the window's decor view, so it must run after the activity
    // has set its content view; otherwise the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddMobileNumberActivity_ViewBinding(final AddMobileNumberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.labelForgotPassword = Utils.findRequiredViewAsType(source, R.id.label_forgot_password, "field 'labelForgotPassword'", TextView.class);
    target.labelVarifiedNumber = Utils.findRequiredViewAsType(source, R.id.label_varified_number, "field 'labelVarifiedNumber'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
    target.dividerEmail = Utils.findRequiredView(source, R.id.divider_email, "field 'dividerEmail'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    // The tv_send view lands in the field tvLogin; the description string only names that field in
    // the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_send, "field 'tvLogin'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMobileNumberActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlHeader = null;
    target.labelForgotPassword = null;
    target.labelVarifiedNumber = null;
    target.etPhoneNumber = null;
    target.dividerEmail = null;
    target.progressBar = null;
    target.tvLogin = null;
    target.tvCountryCode = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
  }
}
