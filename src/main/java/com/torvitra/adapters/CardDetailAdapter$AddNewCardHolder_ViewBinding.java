/*
 * Connects an AddNewCardHolder to its row: the constructor finds the row's LinearLayout, stores it
 * on the holder, and forwards its clicks to the holder's onViewClicked through a debouncing
 * listener. unbind clears the field and the listener once.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class CardDetailAdapter$AddNewCardHolder_ViewBinding implements Unbinder {
  private CardDetailAdapter.AddNewCardHolder target;

  private View llAddNewCardView;

  @UiThread
  public CardDetailAdapter$AddNewCardHolder_ViewBinding(final CardDetailAdapter.AddNewCardHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_new_card, "field 'llAddNewCard' and method 'onViewClicked'");
    target.llAddNewCard = Utils.castView(view, R.id.ll_add_new_card, "field 'llAddNewCard'", LinearLayout.class);
    // Kept apart from the holder so unbind can still remove the listener after the holder's field
    // is set to null.
    llAddNewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailAdapter.AddNewCardHolder target = this.target;
    // target is set to null on the first unbind, so a repeated call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddNewCard = null;

    llAddNewCardView.setOnClickListener(null);
    llAddNewCardView = null;
  }
}
