/*
 * Fills a RejectedRequestAdapter.MyViewHolder from the inflated row view and wires its clicks. The
 * constructor looks up each required child by id, casts it to the holder field's type and stores
 * it in that field. Four of those views also get a debounced click listener that forwards to the
 * holder's single onViewClicked. unbind reverses this: it empties every holder field and detaches
 * the listeners, and it may run only once per binding.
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

public class RejectedRequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RejectedRequestAdapter.MyViewHolder target;

  /**
   * The four View fields below keep the views that received click listeners so that unbind can
   * detach them. The other views need no such reference because clearing their holder fields is
   * enough.
   */
  private View rlInfoView;

  private View llMessageView;

  private View llVideoCallView;

  private View tvStatusView;

  public RejectedRequestAdapter$MyViewHolder_ViewBinding(final RejectedRequestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the row layout.
    // A layout that drops any of these ids therefore fails when the holder is created, not later
    // on use.
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    // Clickable views are first found untyped, so the same instance can be cast into the holder
    // field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // The debounced listener ignores a click that arrives right after an earlier one. Otherwise it
    // passes the clicked view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_call, "field 'llVideoCall' and method 'onViewClicked'");
    target.llVideoCall = Utils.castView(view, R.id.ll_video_call, "field 'llVideoCall'", LinearLayout.class);
    llVideoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCandidateName = Utils.findRequiredViewAsType(source, R.id.tv_candidate_name, "field 'tvCandidateName'", TextView.class);
    target.tvJobCat = Utils.findRequiredViewAsType(source, R.id.tv_job_cat, "field 'tvJobCat'", TextView.class);
    target.tvExperince = Utils.findRequiredViewAsType(source, R.id.tv_experince, "field 'tvExperince'", TextView.class);
    target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_post_time, "field 'tvPostTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tvTimeLeft'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivVideoCall = Utils.findRequiredViewAsType(source, R.id.iv_video_call, "field 'ivVideoCall'", ImageView.class);
    target.tvVideoCall = Utils.findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivRequestStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_request_status_image, "field 'ivRequestStatusImage'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
    target.llShortlist = Utils.findRequiredViewAsType(source, R.id.ll_shortlist, "field 'llShortlist'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RejectedRequestAdapter.MyViewHolder target = this.target;
    // Once cleared, the binding throws on any later call instead of touching a holder it no longer
    // owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivJobImage = null;
    target.rlInfo = null;
    target.llMessage = null;
    target.llVideoCall = null;
    target.tvCandidateName = null;
    target.tvJobCat = null;
    target.tvExperince = null;
    target.tvPostTime = null;
    target.tvStatus = null;
    target.tvTimeLeft = null;
    target.ivChat = null;
    target.ivCheck = null;
    target.ivVideoCall = null;
    target.tvVideoCall = null;
    target.txtImageName = null;
    target.tvMessage = null;
    target.ivRequestStatusImage = null;
    target.llContainer = null;
    target.llShortlist = null;

    // Removing the listeners stops the row views from keeping callbacks into the holder after
    // unbinding.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llVideoCallView.setOnClickListener(null);
    llVideoCallView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
  }
}
