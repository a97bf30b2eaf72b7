/*
 * Binds a ForgotPasswordDialog's title, description, image and OK button, and routes OK taps to
 * onViewClicked. unbind clears the four fields and the one listener, and throws if run twice.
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

public class ForgotPasswordDialog_ViewBinding implements Unbinder {
  private ForgotPasswordDialog target;

  /**
   * Kept only so unbind can detach the OK button's listener.
   */
  private View btnOkView;

  public ForgotPasswordDialog_ViewBinding(ForgotPasswordDialog target) {
    // Needs the dialog's content set first, since the lookups search its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordDialog_ViewBinding(final ForgotPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // btn_ok must be a Button; a missing or mismatched view throws IllegalStateException naming
    // btnOk, and ivImage stays unset.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.btnOk = null;
    target.ivImage = null;

    // Drops the inner class that holds the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
