/*
 * Binds a WelcomeBackDialog to its layout. It stores the image, title and description in the
 * dialog's fields and sends debounced clicks on the OK button to onViewClicked. unbind clears the
 * three fields and the listener, and it throws on a second call.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class WelcomeBackDialog_ViewBinding implements Unbinder {
  private WelcomeBackDialog target;

  private View viewBtnOk;

  public WelcomeBackDialog_ViewBinding(WelcomeBackDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeBackDialog_ViewBinding(final WelcomeBackDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // OK gets a listener but no field on the dialog, so viewBtnOk exists here only so that unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeBackDialog target = this.target;
    // target was nulled by the first unbind, so a repeat call ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
