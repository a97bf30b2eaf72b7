/*
 * Connects an UpdateNumberActivity to its views: the constructor looks up each required view under
 * the given root, stores it in the activity's field, and sends clicks on the login text, back
 * arrow and country code to the activity's onClick; unbind undoes all of it.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class UpdateNumberActivity_ViewBinding implements Unbinder {
  private UpdateNumberActivity target;

  /**
   * The clickable views are kept here as well, so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivBackView;

  private View tvLoginView;

  private View tvCountryCodeView;

  public UpdateNumberActivity_ViewBinding(UpdateNumberActivity target) {
    // Uses the window's decor view as the root, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateNumberActivity_ViewBinding(final UpdateNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is missing from
    // the layout, so every view listed here must exist.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.dividerPhoneNumber = Utils.findRequiredView(source, R.id.divider_phone_number, "field 'dividerPhoneNumber'");
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener collapses quick repeated taps into one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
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
    UpdateNumberActivity target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.dividerPhoneNumber = null;
    target.tvLogin = null;
    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvCountryCode = null;

    // Removing the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
  }
}
