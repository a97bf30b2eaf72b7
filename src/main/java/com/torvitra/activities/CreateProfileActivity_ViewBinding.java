/*
 * Binds the CreateProfileActivity layout's views into the activity's fields and sends clicks on
 * five of them to the activity's onClick, following ButterKnife's Unbinder contract. The
 * constructor looks up each required view under the given root and stores it on the target. For
 * each clickable view it also keeps a private reference, so the listener can be detached later.
 * unbind reverses this: it nulls every target field and removes each stored click listener. It
 * works only once, because a second call finds the target already cleared and throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;

public class CreateProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CreateProfileActivity target;

  /**
   * Clickable views are also held here because unbind nulls the activity's fields before it
   * removes the listeners.
   */
  private View view1905;

  private View view1eed;

  private View view1e16;

  private View view1f14;

  private View view1d59;

  public CreateProfileActivity_ViewBinding(CreateProfileActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreateProfileActivity_ViewBinding(final CreateProfileActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, the lookup fails with this description in its error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view1905 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", TextInputLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.dividerCompanyName = Utils.findRequiredView(source, R.id.divider_company_name, "field 'dividerCompanyName'");
    target.dividerCompanyAddress = Utils.findRequiredView(source, R.id.divider_company_address, "field 'dividerCompanyAddress'");
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'onClick'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    view1eed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // The tvCreate field is bound to the view whose id is tv_login.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_login, "field 'tvCreate'", TextView.class);
    view1e16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.dividerPhoneNumber = Utils.findRequiredView(source, R.id.divider_phone_number, "field 'dividerPhoneNumber'");
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    view1f14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_company_address, "field 'etCompanyAddress' and method 'onClick'");
    // The company address field is checked as a TextInputEditText, while the company name field is
    // bound as a plain EditText.
    target.etCompanyAddress = Utils.castView(view, R.id.et_company_address, "field 'etCompanyAddress'", TextInputEditText.class);
    view1d59 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tilCompanyAddress = Utils.findRequiredViewAsType(source, R.id.til_company_address, "field 'tilCompanyAddress'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    CreateProfileActivity target = this.target;
    // This guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tilCompanyName = null;
    target.etCompanyName = null;
    target.dividerCompanyName = null;
    target.dividerCompanyAddress = null;
    target.tvCountryCode = null;
    target.etPhoneNumber = null;
    target.tvCreate = null;
    target.dividerPhoneNumber = null;
    target.tvSkip = null;
    target.etCompanyAddress = null;
    target.tilCompanyAddress = null;

    // Listeners are removed through the retained references because the target's fields were
    // already set to null above.
    view1905.setOnClickListener(null);
    view1905 = null;
    view1eed.setOnClickListener(null);
    view1eed = null;
    view1e16.setOnClickListener(null);
    view1e16 = null;
    view1f14.setOnClickListener(null);
    view1f14 = null;
    view1d59.setOnClickListener(null);
    view1d59 = null;
  }
}
