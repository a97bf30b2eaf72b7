/*
 * Binds SortDialog's close icon, two radio buttons and their RadioGroup, an OK text view and a
 * title layout from one root. Close and OK taps go to onViewClicked. The radio group and its
 * buttons are bound but get no listeners here. unbind clears the six fields and two listeners and
 * works only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SortDialog_ViewBinding implements Unbinder {
  private SortDialog target;

  /**
   * Saved because unbind nulls target.ivClose before it removes this listener.
   */
  private View ivCloseView;

  private View tvOkView;

  /**
   * Searches the window's decor view, which must already hold the dialog's layout.
   */
  public SortDialog_ViewBinding(SortDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortDialog_ViewBinding(final SortDialog target, View source) {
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
    target.rbNearby = Utils.findRequiredViewAsType(source, R.id.rb_nearby, "field 'rbNearby'", RadioButton.class);
    target.rbNewest = Utils.findRequiredViewAsType(source, R.id.rb_newest, "field 'rbNewest'", RadioButton.class);
    // Bound as a RadioGroup, so a different class at this id throws IllegalStateException here
    // instead of failing later.
    target.mainLoadingRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_loading_radioGroup, "field 'mainLoadingRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleDialog = Utils.findRequiredViewAsType(source, R.id.rl_title_dialog, "field 'rlTitleDialog'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SortDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw.
    this.target = null;

    target.ivClose = null;
    target.rbNearby = null;
    target.rbNewest = null;
    target.mainLoadingRadioGroup = null;
    target.tvOk = null;
    target.rlTitleDialog = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
