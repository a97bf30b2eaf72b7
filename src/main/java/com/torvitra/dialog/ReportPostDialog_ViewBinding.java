/*
 * Looks up an image, two text views and yes/no buttons by id under one root and stores them in
 * ReportPostDialog. Both buttons share the dialog's single onViewClicked, which has to tell them
 * apart by the view it receives.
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
 * Binds dialog_confirm_report_feed's views to the dialog's fields and routes the two buttons'
 * clicks to onViewClicked. unbind undoes both.
 */
public class ReportPostDialog_ViewBinding implements Unbinder {
  private ReportPostDialog target;

  /**
   * Kept apart from btnYes and btnNo because unbind nulls the dialog's fields before it removes
   * the listeners.
   */
  private View yesView;
  private View noView;

  /**
   * Searches the dialog window's decor view, so the dialog's layout must already be set. An absent
   * or wrongly typed id makes the Utils lookup throw rather than leave a field null.
   */
  public ReportPostDialog_ViewBinding(ReportPostDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportPostDialog_ViewBinding(final ReportPostDialog target, View source) {
    this.target = target;

    View view;
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    yesView = view;
    // ButterKnife's DebouncingOnClickListener passes the tapped view on unchanged as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportPostDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw IllegalStateException instead of acting
    // on cleared fields.
    this.target = null;

    target.ivActionImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnYes = null;
    target.btnNo = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
