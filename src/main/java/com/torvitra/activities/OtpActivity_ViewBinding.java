/*
 * Binds the OTP screen's views from a root view into the fields of an OtpActivity. It also routes
 * clicks on seven of those views to the activity's single onViewClicked method, which must tell
 * them apart by view id. The constructor looks up each view and assigns it to the activity field.
 * When a view gets a click listener, the constructor also keeps its own reference to it and
 * installs a debounced listener. unbind() reverses this once: it clears the activity's fields,
 * detaches every listener it installed and drops its own references, and a second call throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class OtpActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value is how a repeated unbind() call is detected.
   */
  private OtpActivity target;

  /**
   * The view7f... fields hold only the views that got a click listener, so unbind() can detach
   * those listeners later.
   */
  private View view7f090297;

  private View view7f0906f5;

  private View view7f0906f7;

  private View view7f0906f8;

  private View view7f0906f6;

  private View view7f09073c;

  private View view7f090661;

  /**
   * Uses the activity's window decor view as the root, so every id below must be found somewhere
   * in the activity's content.
   */
  public OtpActivity_ViewBinding(OtpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying the description string when the id is
    // absent, so a layout missing any of these views stops binding instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090297 = view;
    // The listener calls the constructor's final target parameter, not the field, so it keeps the
    // activity reachable until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four OTP boxes are EditTexts but, like the buttons, also forward their clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_otp_first_text, "field 'tvOtpFirstText' and method 'onViewClicked'");
    target.tvOtpFirstText = Utils.castView(view, R.id.tv_otp_first_text, "field 'tvOtpFirstText'", EditText.class);
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_otp_second_text, "field 'tvOtpSecondText' and method 'onViewClicked'");
    target.tvOtpSecondText = Utils.castView(view, R.id.tv_otp_second_text, "field 'tvOtpSecondText'", EditText.class);
    view7f0906f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_otp_third_text, "field 'tvOtpThirdText' and method 'onViewClicked'");
    target.tvOtpThirdText = Utils.castView(view, R.id.tv_otp_third_text, "field 'tvOtpThirdText'", EditText.class);
    view7f0906f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_otp_fourth_text, "field 'tvOtpFourthText' and method 'onViewClicked'");
    target.tvOtpFourthText = Utils.castView(view, R.id.tv_otp_fourth_text, "field 'tvOtpFourthText'", EditText.class);
    view7f0906f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container, countdown and email label are bound without listeners, so no view reference
    // is stored for them.
    target.llContainerOtpTextview = Utils.findRequiredViewAsType(source, R.id.ll_container_otp_textview, "field 'llContainerOtpTextview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_resend_otp, "field 'tvResendOtp' and method 'onViewClicked'");
    target.tvResendOtp = Utils.castView(view, R.id.tv_resend_otp, "field 'tvResendOtp'", TextView.class);
    view7f09073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = Utils.castView(view, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    view7f090661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelVarifiedEmail = Utils.findRequiredViewAsType(source, R.id.label_varified_email, "field 'labelVarifiedEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // The field is read into a local so it can be nulled at once while the local still resets the
    // activity's fields; the null check makes a repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvOtpFirstText = null;
    target.tvOtpSecondText = null;
    target.tvOtpThirdText = null;
    target.tvOtpFourthText = null;
    target.llContainerOtpTextview = null;
    target.tvResendOtp = null;
    target.tvCountdown = null;
    target.tvContinue = null;
    target.labelVarifiedEmail = null;

    // Each listener captured the activity, so leaving it attached would keep the activity
    // referenced from the view after unbinding.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
    view7f0906f7.setOnClickListener(null);
    view7f0906f7 = null;
    view7f0906f8.setOnClickListener(null);
    view7f0906f8 = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
    view7f09073c.setOnClickListener(null);
    view7f09073c = null;
    view7f090661.setOnClickListener(null);
    view7f090661 = null;
  }
}
