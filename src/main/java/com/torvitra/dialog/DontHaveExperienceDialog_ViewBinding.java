/*
 * Binds DontHaveExperienceDialog's view fields and click handlers against a view tree, and undoes
 * that in unbind. The constructor looks up each required view by id and casts it to the field's
 * type. It wires btn_no, btn_yes and iv_close to the dialog's onViewClicked through debouncing
 * listeners. Those three views are kept in fields so that unbind can detach their listeners.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class DontHaveExperienceDialog_ViewBinding implements Unbinder {
  private DontHaveExperienceDialog target;

  private View view7f0900a1;

  private View view7f090095;

  private View view7f0902a5;

  @UiThread
  public DontHaveExperienceDialog_ViewBinding(DontHaveExperienceDialog target) {
    // With no source given, the search root is the dialog window's decor view, so the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DontHaveExperienceDialog_ViewBinding(final DontHaveExperienceDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", TextView.class);
    view7f090095 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", TextView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close has no matching field in the dialog, so only the view and its listener are kept.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DontHaveExperienceDialog target = this.target;
    // A second call throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.btnNo = null;
    target.btnYes = null;

    // Removing the listeners drops the anonymous classes' references back to the dialog.
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
  }
}
