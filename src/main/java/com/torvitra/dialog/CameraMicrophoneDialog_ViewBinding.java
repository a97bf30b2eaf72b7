/*
 * Fills CameraMicrophoneDialog's camera and mic images, description, continue button and add image
 * from its view tree. Clicks on continue and not-now both go to the dialog's single onViewClicked,
 * which receives the clicked view to tell them apart. The clicked views are kept so unbind can
 * later clear the fields and detach both listeners, and it can run only once.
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
 * Binds the camera and microphone dialog's fields and sends clicks on not now and continue to
 * onViewClicked.
 */
public class CameraMicrophoneDialog_ViewBinding implements Unbinder {
  private CameraMicrophoneDialog target;

  private View btnNotNowClickView;
  private View btnContinueClickView;

  public CameraMicrophoneDialog_ViewBinding(CameraMicrophoneDialog target) {
    // This form searches the dialog window's decor view, so the dialog's content must already be
    // set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  public CameraMicrophoneDialog_ViewBinding(final CameraMicrophoneDialog target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw IllegalStateException naming the field when a view is
    // absent or of the wrong type, so an incomplete layout fails during construction.
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    // Stored only so unbind can remove the listener.
    btnContinueClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next turn, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // Not-now has no field in the dialog; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_not_now, "method 'onViewClicked'");
    btnNotNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraMicrophoneDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCamera = null;
    target.ivMic = null;
    target.tvDescription = null;
    target.btnContinue = null;
    target.ivAdd = null;

    btnNotNowClickView.setOnClickListener(null);
    btnNotNowClickView = null;
    btnContinueClickView.setOnClickListener(null);
    btnContinueClickView = null;
  }
}
