/*
 * Looks up the purchase dialog's image, title, description and OK button by id, stores them in the
 * dialog's fields, and sends OK clicks to the dialog's onViewClicked. The constructor fills the
 * fields and unbind empties them, and unbind may run only once per binding object.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class StarPurchaseDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value marks the binding as already cleared.
   */
  private StarPurchaseDialog target;

  private View btnOkClickView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's layout must already be
   * in that window or the required lookups throw.
   */
  public StarPurchaseDialog_ViewBinding(StarPurchaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public StarPurchaseDialog_ViewBinding(final StarPurchaseDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Kept so unbind can detach the listener after the dialog's own button field has been cleared.
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StarPurchaseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnOk = null;

    // Removing the listener drops the anonymous listener's reference to the dialog, so the old
    // button no longer keeps the dialog reachable.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
