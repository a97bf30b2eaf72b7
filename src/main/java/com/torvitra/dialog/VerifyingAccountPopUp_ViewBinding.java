/*
 * Binds a VerifyingAccountPopUp to its layout. It finds the Yes button, title, description, action
 * image, close icon and button row by id, stores each in the popup, and sends clicks on Yes and on
 * the close icon to the same onViewClicked. That method tells the two apart by the view it
 * receives. unbind clears the fields and both listeners, and it may run only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class VerifyingAccountPopUp_ViewBinding implements Unbinder {
  private VerifyingAccountPopUp target;

  private View btnYesView;

  private View ivCloseView;

  public VerifyingAccountPopUp_ViewBinding(VerifyingAccountPopUp target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyingAccountPopUp_ViewBinding(final VerifyingAccountPopUp target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; castView then throws when the found view is
    // not a Button. The quoted texts name the field in either error.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
    // The close icon is both stored in a field and clickable, so it is kept twice: once on the
    // popup and once in ivCloseView for detaching later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBtn is only stored, with no listener; the popup can show or hide the whole button row
    // through it.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyingAccountPopUp target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnYes = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.ivActionImage = null;
    target.ivClose = null;
    target.llBtn = null;

    // Both listener holders are cleared so the views no longer reference the popup after unbind.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
