/*
 * Binds ReviewDialog's close icon, title, description, yes and no buttons and action image from
 * one root, and sends taps on close, yes and no to onViewClicked. The three clickable views are
 * also held here. unbind nulls the six dialog fields, then removes the listeners through those
 * held views, and refuses a second call.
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

public class ReviewDialog_ViewBinding implements Unbinder {
  private ReviewDialog target;

  private View btnYesView;

  private View btnNoView;

  private View ivCloseView;

  /**
   * Searches the window's decor view. Ids are looked up in the order below, so when several are
   * absent the exception names the first one reached, iv_close.
   */
  public ReviewDialog_ViewBinding(ReviewDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewDialog_ViewBinding(final ReviewDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and given no listener; its position only changes which missing id is reported
    // first.
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target up front is what makes the null check reject a second unbind.
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnYes = null;
    target.btnNo = null;
    target.ivActionImage = null;

    // Listeners are removed in a different order than they were set, which has no effect because
    // each view is handled on its own.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
