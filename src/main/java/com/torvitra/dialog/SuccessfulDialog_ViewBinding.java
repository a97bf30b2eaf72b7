/*
 * Binds a SuccessfulDialog to its layout. It finds the image, title, description and OK button by
 * id, stores them in the dialog, and sends OK clicks, debounced against quick repeats, to the
 * dialog's onViewClicked. unbind clears those fields and the listener, and it throws if called
 * twice.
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

public class SuccessfulDialog_ViewBinding implements Unbinder {
  private SuccessfulDialog target;

  private View btnOkView;

  public SuccessfulDialog_ViewBinding(SuccessfulDialog target) {
    // Looks up views under the window's decor view, so the dialog's content must be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulDialog_ViewBinding(final SuccessfulDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessfulDialog target = this.target;
    // target is nulled first, so a repeated unbind hits this check instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.btnOk = null;
    target.tvTitle = null;
    target.tvDescription = null;

    // Removing the listener stops the button from holding the dialog through the anonymous class.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
