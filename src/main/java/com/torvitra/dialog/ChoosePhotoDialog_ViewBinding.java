/*
 * Connects a ChoosePhotoDialog to its window's views. The constructor finds the gallery row, the
 * camera row and the close icon by id, stores each in the dialog's field, and routes a tap on any
 * of them to the one onViewClicked, which tells them apart by the view passed in. unbind undoes
 * both and may run only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ChoosePhotoDialog_ViewBinding implements Unbinder {
  private ChoosePhotoDialog target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view7f0a0001;

  private View view7f0a0002;

  private View view7f0a0003;

  public ChoosePhotoDialog_ViewBinding(ChoosePhotoDialog target) {
    // Looks up in the decor view, so the dialog's content must be set before binding or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePhotoDialog_ViewBinding(final ChoosePhotoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_gallery, "field 'rlGallery' and method 'onViewClicked'");
    target.rlGallery = Utils.castView(view, R.id.rl_gallery, "field 'rlGallery'", RelativeLayout.class);
    view7f0a0001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'onViewClicked'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    view7f0a0002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePhotoDialog target = this.target;
    // Clearing the field first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGallery = null;
    target.rlCamera = null;
    target.ivClose = null;

    // Removing the listeners lets the views drop the anonymous classes that hold the dialog.
    view7f0a0001.setOnClickListener(null);
    view7f0a0001 = null;
    view7f0a0002.setOnClickListener(null);
    view7f0a0002 = null;
    view7f0a0003.setOnClickListener(null);
    view7f0a0003 = null;
  }
}
