/*
 * Connects a ChoosePicOptionDialog to its layout. It stores viewRemove and tvRemove in the dialog
 * for visibility changes, and routes clicks on remove, camera, gallery and cancel to
 * onViewClicked. unbind nulls the two fields and detaches all four listeners, and it throws if
 * called again.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ChoosePicOptionDialog_ViewBinding implements Unbinder {
  /**
   * The bound dialog. It is set to null by unbind, which also stops any repeat call.
   */
  private ChoosePicOptionDialog target;

  private View tvRemoveView;

  /**
   * Camera, gallery and cancel have no dialog fields, so these saved views are the only references
   * unbind has for removing their listeners.
   */
  private View tvCameraView;

  private View tvGalleryView;

  private View tvCancelView;

  /**
   * Uses the window's decor view as the root, so the dialog's content must already be set.
   */
  public ChoosePicOptionDialog_ViewBinding(ChoosePicOptionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePicOptionDialog_ViewBinding(final ChoosePicOptionDialog target, View source) {
    this.target = target;

    // The divider is bound as a plain View with no cast or click, and only its visibility is
    // changed.
    target.viewRemove = Utils.findRequiredView(source, R.id.viewRemove, "field 'viewRemove'");
    // The lookup throws if the id is missing. The text names both the field and the method for
    // that error message.
    View view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap triggers one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method appears in the error text, because this view has no matching field.
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onViewClicked'");
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'onViewClicked'");
    tvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoosePicOptionDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields were assigned, so only they are cleared.
    target.viewRemove = null;
    target.tvRemove = null;

    // Every listener is detached through its saved view, including the three views that have no
    // field.
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
