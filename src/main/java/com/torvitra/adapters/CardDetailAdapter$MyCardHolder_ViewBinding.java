/*
 * Connects a MyCardHolder to its card row. The constructor looks up eight views by id and stores
 * them on the holder, and it gives both the radio button and the payment card container a
 * debouncing listener that calls the holder's onViewClicked. unbind sets every holder field to
 * null, detaches both listeners, and may run only once per binding.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CardDetailAdapter$MyCardHolder_ViewBinding implements Unbinder {
  private CardDetailAdapter.MyCardHolder target;

  /**
   * The two clickable views are held here, apart from the holder, so unbind can detach their
   * listeners after the holder's fields are set to null.
   */
  private View paymentCardView;

  private View rdBtnView;

  @UiThread
  public CardDetailAdapter$MyCardHolder_ViewBinding(final CardDetailAdapter.MyCardHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // findRequiredView throws if the id is not in the row, so the row layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.rd_btn, "field 'rdBtn' and method 'onViewClicked'");
    target.rdBtn = Utils.castView(view, R.id.rd_btn, "field 'rdBtn'", RadioButton.class);
    rdBtnView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.cardDetail = Utils.findRequiredViewAsType(source, R.id.card_detail, "field 'cardDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_card, "field 'paymentcard' and method 'onViewClicked'");
    target.paymentcard = Utils.castView(view, R.id.payment_card, "field 'paymentcard'", CardView.class);
    paymentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCvv = Utils.findRequiredViewAsType(source, R.id.et_cvv, "field 'etCvv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailAdapter.MyCardHolder target = this.target;
    // target is set to null on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rdBtn = null;
    target.ivCard = null;
    target.tvName = null;
    target.tvCardNumber = null;
    target.cardDetail = null;
    target.paymentcard = null;
    target.etCvv = null;

    rdBtnView.setOnClickListener(null);
    rdBtnView = null;
    paymentCardView.setOnClickListener(null);
    paymentCardView = null;
  }
}
