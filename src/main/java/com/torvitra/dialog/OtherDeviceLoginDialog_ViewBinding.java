/*
 * Binds the title, description, image and yes button of an OtherDeviceLoginDialog from its view
 * tree and sends yes-button clicks to the dialog's onViewClicked. Only the yes button gets a
 * listener, so it is the only view kept here for unbind to detach.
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

public class OtherDeviceLoginDialog_ViewBinding implements Unbinder {
  private OtherDeviceLoginDialog target;

  private View btnYesView;

  public OtherDeviceLoginDialog_ViewBinding(OtherDeviceLoginDialog target) {
    // The dialog's content view must be set first, because all four ids are required and a missing
    // one throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public OtherDeviceLoginDialog_ViewBinding(final OtherDeviceLoginDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    // Debounced: further taps are ignored until the posted reset runs, so one quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherDeviceLoginDialog target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.btnYes = null;
    target.ivActionImage = null;

    // Detaching the listener drops its captured reference to the dialog.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
