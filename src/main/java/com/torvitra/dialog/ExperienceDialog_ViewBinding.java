/*
 * Binds an ExperienceDialog. The no and yes texts, the OK button and the close icon all send taps
 * to onViewClicked. The seek bar, the total, start and end experience texts, the title and the
 * ll_exp layout are plain fields. The close icon has no field on the dialog and is held only in
 * ivCloseView. Four views carry listeners, so unbind detaches four after nulling the nine fields;
 * a second unbind throws.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ExperienceDialog_ViewBinding implements Unbinder {
  private ExperienceDialog target;

  /**
   * btnOkView, ivCloseView, tvNoView and tvYesView hold the clickable views for unbind only.
   */
  private View btnOkView;

  private View ivCloseView;

  private View tvNoView;

  private View tvYesView;

  public ExperienceDialog_ViewBinding(ExperienceDialog target) {
    // The dialog's content must be set before this, as all lookups search its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExperienceDialog_ViewBinding(final ExperienceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // A quick repeat tap is dropped by the debouncing listener until clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onViewClicked'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // experienceSeekbar must be a SeekBar and ll_exp a LinearLayout; a type mismatch throws
    // IllegalStateException naming the field.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.experienceSeekbar, "field 'mSeekbar'", SeekBar.class);
    target.tvTotalExperience = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExperience'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartExp = Utils.findRequiredViewAsType(source, R.id.tv_starting_exp, "field 'tvStartExp'", TextView.class);
    target.tvEndExp = Utils.findRequiredViewAsType(source, R.id.tv_end_exp, "field 'tvEndExp'", TextView.class);
    target.llExp = Utils.findRequiredViewAsType(source, R.id.ll_exp, "field 'llExp'", LinearLayout.class);
    // Bound last: if any earlier lookup throws, the close icon gets no listener.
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
    ExperienceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing so a second call fails the check.
    this.target = null;

    target.tvNo = null;
    target.tvYes = null;
    target.btnOk = null;
    target.mSeekbar = null;
    target.tvTotalExperience = null;
    target.tvTitle = null;
    target.tvStartExp = null;
    target.tvEndExp = null;
    target.llExp = null;

    // Detaching the listeners drops the inner classes that capture the dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;
  }
}
