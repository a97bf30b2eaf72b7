/*
 * Binds SmartOutDialog's logo, two description and two title text views, a close icon and cancel
 * and yes text views from one root. Taps on close, cancel and yes go to the dialog's onClick
 * rather than onViewClicked, each passing the tapped view. unbind nulls the eight fields, then
 * detaches the three listeners through views saved here, and throws if called again.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SmartOutDialog_ViewBinding implements Unbinder {
  /**
   * Null once unbound; the check in unbind relies on it.
   */
  private SmartOutDialog target;

  private View viewIvClose;

  private View viewTvCancel;

  private View viewTvYes;

  /**
   * The root is the window's decor view, so the layout must be set first. A missing id throws
   * IllegalStateException naming the field.
   */
  public SmartOutDialog_ViewBinding(SmartOutDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartOutDialog_ViewBinding(final SmartOutDialog target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The field name tvDesTwo differs from its id tv_desc_two; the quoted text uses the field
    // name, which is what an error reports.
    target.tvDesTwo = Utils.findRequiredViewAsType(source, R.id.tv_desc_two, "field 'tvDesTwo'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    // The message names onClick because that is the method this view's taps are sent to.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    viewTvYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle is looked up last, after the clickable views, so if several ids are missing an
    // earlier one is reported.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartOutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvDesc = null;
    target.tvDesTwo = null;
    target.tvTitleTwo = null;
    target.ivClose = null;
    target.tvCancel = null;
    target.tvYes = null;
    target.tvTitle = null;

    // These saved views are used because target.ivClose, tvCancel and tvYes were nulled above.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvYes.setOnClickListener(null);
    viewTvYes = null;
  }
}
