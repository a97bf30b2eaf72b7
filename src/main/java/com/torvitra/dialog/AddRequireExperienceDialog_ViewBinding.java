/*
 * Binds AddRequireExperienceDialog's views by id. It forwards taps on the close icon, the Yes
 * button, the No view and the update-now link to the dialog's onViewClicked. The clicked view is
 * passed along so the dialog can switch on its id. Each clickable view is kept so that unbind can
 * detach its listener. unbind clears the fields and the listeners once and throws if called a
 * second time.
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

public class AddRequireExperienceDialog_ViewBinding implements Unbinder {
  private AddRequireExperienceDialog target;

  private View ivCloseClickView;

  private View btnYesClickView;

  private View btnNoClickView;

  private View tvUpdateNowClickView;

  public AddRequireExperienceDialog_ViewBinding(AddRequireExperienceDialog target) {
    // The views are searched for under the window's decor view, so this constructor must run after
    // the dialog has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public AddRequireExperienceDialog_ViewBinding(final AddRequireExperienceDialog target,
      View source) {
    this.target = target;

    View view;
    target.ivActionImage = Utils.findRequiredViewAsType(source, R.id.iv_action_image, "field 'ivActionImage'", ImageView.class);
    // The description text names both the field and the method, and ButterKnife puts it in the
    // exception it throws when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, so the dialog's switch on view.getId() tells the four
        // controls apart.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    // castView throws if the view found under btn_no is not a TextView; a Button also passes,
    // because Button extends TextView.
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", TextView.class);
    btnNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_now, "field 'tvUpdateNow' and method 'onViewClicked'");
    target.tvUpdateNow = Utils.castView(view, R.id.tv_update_now, "field 'tvUpdateNow'", TextView.class);
    tvUpdateNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddRequireExperienceDialog target = this.target;
    // target is set to null on the first call, so a repeated unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionImage = null;
    target.iv_close = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.btnYes = null;
    target.btnNo = null;
    target.tvUpdateNow = null;

    // Removing each listener drops the anonymous listener's reference to the dialog held by that
    // view.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    btnYesClickView.setOnClickListener(null);
    btnYesClickView = null;
    btnNoClickView.setOnClickListener(null);
    btnNoClickView = null;
    tvUpdateNowClickView.setOnClickListener(null);
    tvUpdateNowClickView = null;
  }
}
