/*
 * Connects RequestDialog's title, location field and its layout, country code label, phone number
 * widgets, dividers and yes/no buttons to views found under a root the caller supplies. Five of
 * them forward taps to onViewClicked: the location field, its layout, the country code label and
 * both buttons. The dialog's handler must therefore branch on the view it is given. The
 * constructor stores those five views in its own fields so that unbind, which runs at most once,
 * can strip their listeners after nulling the dialog's twelve view fields.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;

public class RequestDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a later unbind call throws instead of running twice.
   */
  private RequestDialog target;

  private View viewEtLocation;

  private View viewTilLocation;

  private View viewTvCountryCode;

  private View viewBtnYes;

  private View viewBtnNo;

  /**
   * The only constructor here takes the root explicitly, so the caller chooses which view tree is
   * searched. Every id below must be found in it or binding throws IllegalStateException.
   */
  public RequestDialog_ViewBinding(final RequestDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Both the location EditText and its TextInputLayout are clickable, so a tap on either reaches
    // onViewClicked, each with its own view as the argument.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onViewClicked'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", TextInputEditText.class);
    viewEtLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.til_location, "field 'tilLocation' and method 'onViewClicked'");
    target.tilLocation = Utils.castView(view, R.id.til_location, "field 'tilLocation'", TextInputLayout.class);
    viewTilLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onViewClicked'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    viewTvCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.labelPhoneNumber = Utils.findRequiredViewAsType(source, R.id.label_phone_number, "field 'labelPhoneNumber'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    // The two dividers are bound as plain View with no type check, because findRequiredView is
    // used without castView.
    target.dividerPhoneNumber = Utils.findRequiredView(source, R.id.divider_phone_number, "field 'dividerPhoneNumber'");
    target.rlPhoneNo = Utils.findRequiredViewAsType(source, R.id.rl_phone_no, "field 'rlPhoneNo'", RelativeLayout.class);
    target.dividerState = Utils.findRequiredView(source, R.id.divider_state, "field 'dividerState'");
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a re-entered unbind fails on the check above rather than on a null field.
    this.target = null;

    target.tvTitle = null;
    target.etLocation = null;
    target.tilLocation = null;
    target.tvCountryCode = null;
    target.etPhoneNumber = null;
    target.labelPhoneNumber = null;
    target.llPhone = null;
    target.dividerPhoneNumber = null;
    target.rlPhoneNo = null;
    target.dividerState = null;
    target.btnYes = null;
    target.btnNo = null;

    // Listener removal goes through these saved references because target's fields were nulled
    // just above.
    viewEtLocation.setOnClickListener(null);
    viewEtLocation = null;
    viewTilLocation.setOnClickListener(null);
    viewTilLocation = null;
    viewTvCountryCode.setOnClickListener(null);
    viewTvCountryCode = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
