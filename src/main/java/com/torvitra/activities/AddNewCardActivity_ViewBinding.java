/*
 * Binds the views of an AddNewCardActivity layout into the activity's fields and sends taps on the
 * back icon and on the make-payment text to the activity's onViewClicked. The constructor looks up
 * each id under a source view; the one-argument form uses the window's decor view. unbind nulls
 * the same fields and removes the two click listeners. The layout must already be set when the
 * binding is built, and unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvitra.R;
import com.torvitra.utils.MySpinner;

public class AddNewCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already released.
   */
  private AddNewCardActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back view after the activity's
   * own field has been cleared.
   */
  private View ivBackView;

  private View tvMakePaymentView;

  public AddNewCardActivity_ViewBinding(AddNewCardActivity target) {
    // The decor view contains the whole window content, so every id in the activity's layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewCardActivity_ViewBinding(final AddNewCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error points at both
    // uses of the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the tapped view
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // Both clickable views share onViewClicked, so the activity must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.tv_make_payment, "field 'tvMakePayment' and method 'onViewClicked'");
    target.tvMakePayment = Utils.castView(view, R.id.tv_make_payment, "field 'tvMakePayment'", TextView.class);
    tvMakePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound as fields only and get no listeners, so unbind only has to
    // null them.
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", TextInputEditText.class);
    target.tilCardNumber = Utils.findRequiredViewAsType(source, R.id.til_card_number, "field 'tilCardNumber'", TextInputLayout.class);
    target.etNameOnCard = Utils.findRequiredViewAsType(source, R.id.et_name_on_card, "field 'etNameOnCard'", TextInputEditText.class);
    target.tilNameOnCard = Utils.findRequiredViewAsType(source, R.id.til_name_on_card, "field 'tilNameOnCard'", TextInputLayout.class);
    target.etMonth = Utils.findRequiredViewAsType(source, R.id.et_month, "field 'etMonth'", TextInputEditText.class);
    target.tilMonth = Utils.findRequiredViewAsType(source, R.id.til_month, "field 'tilMonth'", TextInputLayout.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", MySpinner.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", TextInputEditText.class);
    target.tilYear = Utils.findRequiredViewAsType(source, R.id.til_year, "field 'tilYear'", TextInputLayout.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYear'", MySpinner.class);
    target.etCvv = Utils.findRequiredViewAsType(source, R.id.et_cvv, "field 'etCvv'", TextInputEditText.class);
    target.tilCvv = Utils.findRequiredViewAsType(source, R.id.til_cvv, "field 'tilCvv'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    AddNewCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivFilter = null;
    target.tvMakePayment = null;
    target.etCardNumber = null;
    target.tilCardNumber = null;
    target.etNameOnCard = null;
    target.tilNameOnCard = null;
    target.etMonth = null;
    target.tilMonth = null;
    target.spinnerMonth = null;
    target.etYear = null;
    target.tilYear = null;
    target.spinnerYear = null;
    target.etCvv = null;
    target.tilCvv = null;

    // The listeners are detached through the views kept by this binding, because the activity's
    // fields were nulled just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMakePaymentView.setOnClickListener(null);
    tvMakePaymentView = null;
  }
}
