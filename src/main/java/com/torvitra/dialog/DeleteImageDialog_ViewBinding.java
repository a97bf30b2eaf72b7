/*
 * Six views of a DeleteImageDialog are looked up in its window. The action image, title and
 * description are only stored, while the close icon and the no and yes buttons are stored and also
 * clicked through to onViewClicked. Lookups run in the order written, so a missing id throws
 * IllegalStateException and leaves the later fields unset.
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

/**
 * Binds dialog_delete_image's views to the dialog's fields and routes the taps to onViewClicked. unbind
 * undoes both.
 */
public class DeleteImageDialog_ViewBinding implements Unbinder {
  private DeleteImageDialog target;

  /**
   * view_iv_close, view_btn_no and view_btn_yes exist only so unbind can reach the clicked views
   * after it has nulled the dialog's own fields.
   */
  private View view_iv_close;
  private View view_btn_no;
  private View view_btn_yes;

  public DeleteImageDialog_ViewBinding(DeleteImageDialog target) {
    // The dialog's content must be set before this, since the lookups search its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteImageDialog_ViewBinding(final DeleteImageDialog target, View source) {
    this.target = target;

    View view;
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    // btn_no and btn_yes must be Button instances in the layout; a plain TextView there fails the
    // castView check.
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    view_btn_no = view;
    // A rapid second tap before clicks are re-enabled is dropped, so onViewClicked sees one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    view_btn_yes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionImage = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tvDescription = null;
    target.btnNo = null;
    target.btnYes = null;

    // Clearing the listeners releases the inner classes that capture the dialog.
    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
    view_btn_no.setOnClickListener(null);
    view_btn_no = null;
    view_btn_yes.setOnClickListener(null);
    view_btn_yes = null;
  }
}
