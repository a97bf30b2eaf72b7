/*
 * Binds one JobImageAdapter.MyViewHolder to its item layout. The constructor finds each required
 * child view by id and stores it in the holder's fields. It also routes clicks on the camera,
 * remove and add icons to the holder's onClick through debouncing listeners. References to those
 * three clickable views are kept here so unbind can detach their listeners after the holder's
 * fields are cleared. unbind may run only once per binding; a second call throws.
 */
package com.torvitra.features.recruiterjobdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class JobImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private JobImageAdapter.MyViewHolder target;

  /**
   * Kept apart from the holder's own field because unbind nulls the holder fields before it
   * removes the listeners.
   */
  private View viewIvCamera;

  private View viewIvRemove;

  private View viewIvAdd;

  @UiThread
  public JobImageAdapter$MyViewHolder_ViewBinding(final JobImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view is not an ImageView; the quoted text
    // goes into that error message.
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    target.tvjobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvjobName'", TextView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_layout_job, "field 'rlMainLayout'", RelativeLayout.class);
    target.viewGradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'viewGradient'");
    // Fetched as a plain View first so the same reference can be type-checked into the field,
    // saved for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    viewIvCamera = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbImage = Utils.findRequiredViewAsType(source, R.id.pb_image, "field 'pbImage'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
    target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    viewIvRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JobImageAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice, since the saved views below are already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJobImage = null;
    target.tvjobName = null;
    target.rlMainLayout = null;
    target.viewGradient = null;
    target.ivCamera = null;
    target.pbImage = null;
    target.ivRemove = null;
    target.ivAdd = null;

    // Listeners are removed through the saved references because the holder's matching fields were
    // nulled just above.
    viewIvCamera.setOnClickListener(null);
    viewIvCamera = null;
    viewIvRemove.setOnClickListener(null);
    viewIvRemove = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
