/*
 * Connects a MyViewHolder to the views of its row layout. The constructor looks up each required
 * id under the source view and stores it in the holder's matching field. For four clickable views
 * it also installs a listener that forwards the tap to the holder's onViewClicked, and keeps those
 * views in fields of its own so unbind can detach the listeners. unbind may run only once after
 * construction: it clears the holder's fields and listeners, and a second call throws.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class InterviewReminderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; set to null by unbind, and that null is what marks the
   * bindings as already cleared.
   */
  private InterviewReminderAdapter.MyViewHolder target;

  /**
   * This and the next three fields keep the clickable views only so that unbind can remove their
   * listeners; they are not read anywhere else.
   */
  private View rlInfoClickView;

  private View llMessageClickView;

  private View llVideoCallClickView;

  private View tvStatusClickView;

  /**
   * source is the row's root view; each lookup fails with an exception if its id is missing from
   * the layout, and the quoted text names the field and method in that error.
   */
  public InterviewReminderAdapter$MyViewHolder_ViewBinding(final InterviewReminderAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    View view;
    // Clickable views are fetched as a plain View first and then cast, so the same reference fills
    // the typed holder field and receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoClickView = view;
    // The debouncing listener from Butter Knife drops repeat taps that arrive in quick succession;
    // all four listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_call, "field 'llVideoCall' and method 'onViewClicked'");
    target.llVideoCall = Utils.castView(view, R.id.ll_video_call, "field 'llVideoCall'", LinearLayout.class);
    llVideoCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvExperince = Utils.findRequiredViewAsType(source, R.id.tv_experince, "field 'tvExperince'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.ivRequestStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_request_status_image, "field 'ivRequestStatusImage'", ImageView.class);
    target.tvVideoCall = Utils.findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivVideoCall = Utils.findRequiredViewAsType(source, R.id.iv_video_call, "field 'ivVideoCall'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
    target.llShortlist = Utils.findRequiredViewAsType(source, R.id.ll_shortlist, "field 'llShortlist'", LinearLayout.class);
    target.ivCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheckBox'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The holder is read and the field cleared before anything else, so a repeated call reaches
    // the null check and throws instead of running the cleanup twice.
    InterviewReminderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJobImage = null;
    target.rlInfo = null;
    target.llMessage = null;
    target.llVideoCall = null;
    target.tvCandidateName = null;
    target.txtImageName = null;
    target.tvJobCat = null;
    target.tvExperince = null;
    target.tvPostTime = null;
    target.tvStatus = null;
    target.tvTimeLeft = null;
    target.ivRequestStatusImage = null;
    target.tvVideoCall = null;
    target.tvMessage = null;
    target.ivChat = null;
    target.ivVideoCall = null;
    target.llContainer = null;
    target.llShortlist = null;
    target.ivCheckBox = null;

    // Each anonymous listener holds the holder through the captured target, so removing the
    // listeners stops the views from keeping the holder reachable.
    rlInfoClickView.setOnClickListener(null);
    rlInfoClickView = null;
    llMessageClickView.setOnClickListener(null);
    llMessageClickView = null;
    llVideoCallClickView.setOnClickListener(null);
    llVideoCallClickView = null;
    tvStatusClickView.setOnClickListener(null);
    tvStatusClickView = null;
  }
}
