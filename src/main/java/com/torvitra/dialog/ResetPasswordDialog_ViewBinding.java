/*
 * Fills ResetPasswordDialog's image, title, description and a login text view from one root, and
 * only the login view is clickable. A second unbind throws.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds ResetPasswordDialog's @BindView fields to the views of its layout by id and sends taps on the @OnClick views; unbind clears them.
 * Written by hand in the form of the committed ButterKnife bindings.
 */
public class ResetPasswordDialog_ViewBinding implements Unbinder {
  private ResetPasswordDialog target;

  /**
   * The login view is saved apart from target.tvLogin so unbind can still reach it after that
   * field is nulled.
   */
  private View tvLoginView;

  /**
   * The root is the window's decor view, so the dialog's content must already be set, or the first
   * lookup throws IllegalStateException.
   */
  public ResetPasswordDialog_ViewBinding(ResetPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordDialog_ViewBinding(final ResetPasswordDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The id here is R.id.tvTitle, not tv_title as in the other bindings, so the layout must
    // declare it under that name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // The tapped view itself reaches onViewClicked as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvLogin = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
