/*
 * Fills ChooseCameraGallery's gallery row, camera row, close icon and title fields from its view
 * tree. Clicks on all three clickable views go to the single onViewClicked, which receives the
 * clicked view so it can tell them apart. Each clicked view is kept in its own field, so unbind
 * can detach its listener after nulling the dialog's fields. unbind works once and throws if
 * called again.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ChooseCameraGallery_ViewBinding implements Unbinder {
  private ChooseCameraGallery target;

  private View rlGalleryView;

  private View rlCameraView;

  private View ivCloseView;

  public ChooseCameraGallery_ViewBinding(ChooseCameraGallery target) {
    // Uses the dialog window's decor view as the search root, which needs the dialog's content to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCameraGallery_ViewBinding(final ChooseCameraGallery target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field and method when rl_gallery is
    // absent. castView does the same when the view is not a RelativeLayout.
    View view = Utils.findRequiredView(source, R.id.rl_gallery, "field 'rlGallery' and method 'onViewClicked'");
    target.rlGallery = Utils.castView(view, R.id.rl_gallery, "field 'rlGallery'", RelativeLayout.class);
    rlGalleryView = view;
    // Debouncing drops clicks that arrive before the main thread's next turn, so a quick double
    // tap triggers one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_camera, "field 'rlCamera' and method 'onViewClicked'");
    target.rlCamera = Utils.castView(view, R.id.rl_camera, "field 'rlCamera'", RelativeLayout.class);
    rlCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as a field only; it gets no click listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseCameraGallery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target already cleared, any later unbind call hits the check above and throws.
    this.target = null;

    target.rlGallery = null;
    target.rlCamera = null;
    target.ivClose = null;
    target.tvTitle = null;

    // Listeners are removed from the kept views so they no longer hold the dialog after unbinding.
    rlGalleryView.setOnClickListener(null);
    rlGalleryView = null;
    rlCameraView.setOnClickListener(null);
    rlCameraView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
