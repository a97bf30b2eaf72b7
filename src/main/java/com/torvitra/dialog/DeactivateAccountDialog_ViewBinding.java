/*
 * Binds a DeactivateAccountDialog. The image, title, description and the rv_delete_account list
 * become fields. The not-now and deactivate texts are both fields and click targets routed to
 * onViewClicked, which receives the tapped view to tell them apart. The two clickable views are
 * also kept here so unbind can remove their listeners after clearing the six fields.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class DeactivateAccountDialog_ViewBinding implements Unbinder {
  private DeactivateAccountDialog target;

  private View tvNotNowView;

  private View tvDeactivateView;

  /**
   * Binding from the decor view needs the dialog's content already set.
   */
  public DeactivateAccountDialog_ViewBinding(DeactivateAccountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeactivateAccountDialog_ViewBinding(final DeactivateAccountDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // findRequiredView returns the view untyped so it can take a listener; castView then checks
    // that it is a TextView. Either step throws IllegalStateException naming tvNotNow on failure.
    view = Utils.findRequiredView(source, R.id.tv_not_now, "field 'tvNotNow' and method 'onViewClicked'");
    target.tvNotNow = Utils.castView(view, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    tvNotNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deactivate, "field 'tvDeactivate' and method 'onViewClicked'");
    target.tvDeactivate = Utils.castView(view, R.id.tv_deactivate, "field 'tvDeactivate'", TextView.class);
    tvDeactivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDeleteAccount = Utils.findRequiredViewAsType(source, R.id.rv_delete_account, "field 'rvDeleteAccount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeactivateAccountDialog target = this.target;
    // Fails on a second call, because the first nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvNotNow = null;
    target.tvDeactivate = null;
    target.rvDeleteAccount = null;

    // Without this, the views would keep calling into, and holding, the dialog.
    tvNotNowView.setOnClickListener(null);
    tvNotNowView = null;
    tvDeactivateView.setOnClickListener(null);
    tvDeactivateView = null;
  }
}
