/*
 * Looks up the views of a NewProfileQuitingDialog by id and stores them in its fields. Clicks on
 * the cancel button, the yes button and the close icon all go to the dialog's onViewClicked, which
 * receives the tapped view to tell them apart. The constructor does all the binding at once, so it
 * must run after the dialog's content view is set. unbind undoes the binding and may be called
 * only once.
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

public class NewProfileQuitingDialog_ViewBinding implements Unbinder {
  private NewProfileQuitingDialog target;

  private View btnCancelView;

  private View btnYesView;

  private View ivCloseView;

  public NewProfileQuitingDialog_ViewBinding(NewProfileQuitingDialog target) {
    // Binds against the window's decor view, so every required id must already be inflated; a
    // missing id makes findRequiredView throw IllegalStateException, with the quoted field
    // description in the message.
    this(target, target.getWindow().getDecorView());
  }

  public NewProfileQuitingDialog_ViewBinding(final NewProfileQuitingDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The same View is both cast into the dialog's field and kept in btnCancelView, so unbind can
    // still remove its listener after the dialog's fields are nulled.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener ignores further clicks, on any listener of that kind, until a
    // runnable it posts to the view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewProfileQuitingDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.btnCancel = null;
    target.ivActionImage = null;
    target.btnYes = null;
    target.ivClose = null;

    // Removing the listeners drops their captured reference to the dialog, so the views no longer
    // hold it.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
