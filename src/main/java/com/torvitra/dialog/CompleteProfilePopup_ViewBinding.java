/*
 * Binds a CompleteProfilePopup to its window. The picture, initials, name, title and description
 * become plain fields, while the no button, the yes button and the close icon all route taps to
 * the one onViewClicked. The close icon is the only clickable view with no field on the popup; it
 * is kept just in ivCloseView so its listener can be removed. unbind clears fields and listeners
 * and throws if called twice.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class CompleteProfilePopup_ViewBinding implements Unbinder {
  private CompleteProfilePopup target;

  /**
   * btnNoView, btnYesView and ivCloseView hold the clicked views only for unbind.
   */
  private View btnNoView;

  private View btnYesView;

  private View ivCloseView;

  public CompleteProfilePopup_ViewBinding(CompleteProfilePopup target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteProfilePopup_ViewBinding(final CompleteProfilePopup target, View source) {
    this.target = target;

    View view;
    // ivPic must be a CircleImageView in the layout; a plain ImageView there fails the type check
    // with IllegalStateException.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
    target.tvInitials = Utils.findRequiredViewAsType(source, R.id.tv_initials, "field 'tvInitials'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", TextView.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", TextView.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because there is no field to fill; the view is still
    // required, and a missing iv_close throws.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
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
    CompleteProfilePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvInitials = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnNo = null;
    target.btnYes = null;

    // Detaching the listeners drops the inner classes that capture the popup.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
