/*
 * Connects each field of JobImageAdapter.MyViewHolder to its view in an inflated item layout,
 * sends taps on the camera, remove and add icons to the holder's onClick, and undoes all of this
 * in unbind. The constructor looks up each view by id. Utils throws if a required view is missing,
 * and the quoted field description names the culprit. The three clickable views are also kept in
 * fields of their own so that unbind can take their listeners off. unbind may run only once per
 * binding.
 */
package com.torvitra.adapters;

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
   * Set to null by unbind, which uses that to detect a second call.
   */
  private JobImageAdapter.MyViewHolder target;

  /**
   * Held only so that unbind can remove the click listener from the camera icon, and likewise for
   * the next two fields.
   */
  private View ivCameraView;

  private View ivRemoveView;

  private View ivAddView;

  @UiThread
  public JobImageAdapter$MyViewHolder_ViewBinding(JobImageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    target.tvjobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvjobName'", TextView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_layout_job, "field 'rlMainLayout'", RelativeLayout.class);
    target.viewGradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'viewGradient'");
    // One lookup serves both the field and the click handler, so the same View instance is cast
    // and then given a listener.
    View view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onClick'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraView = view;
    // Each listener captures target, so it keeps the holder reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pbImage = Utils.findRequiredViewAsType(source, R.id.pb_image, "field 'pbImage'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'ivRemove' and method 'onClick'");
    target.ivRemove = Utils.castView(view, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    ivRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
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
    // A second unbind finds target already null and fails here instead of dereferencing null
    // fields.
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

    // Taking the listeners off breaks the last reference from the views back to the holder held by
    // the anonymous listeners.
    ivCameraView.setOnClickListener(null);
    ivCameraView = null;
    ivRemoveView.setOnClickListener(null);
    ivRemoveView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
