/*
 * Attaches the views of one candidate row to the fields of HiredTabAdapter.MyViewHolder and sends
 * clicks on four of them to the holder's onViewClicked. ButterKnife.bind in the holder's
 * constructor creates this binding, and the constructor then does every lookup once, against the
 * row's root view. The four clickable views are also kept here, so that unbind can later detach
 * their listeners. The binding has a strict lifecycle: it is built once, unbound at most once, and
 * a second unbind throws.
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

public class HiredTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; it is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private HiredTabAdapter.MyViewHolder target;

  /**
   * Raw references to the clickable views (this one and the three below), held only so unbind can
   * clear their click listeners.
   */
  private View rlInfoView;

  private View llMessageView;

  private View llVideoCallView;

  private View tvStatusView;

  public HiredTabAdapter$MyViewHolder_ViewBinding(HiredTabAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or is not an ImageView;
    // the quoted description is used in that error message.
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    View view;
    // The lookup is split into findRequiredView and castView so that the uncast view can be stored
    // in rlInfoView and given a listener; the local variable is reused for each of the four
    // clickable views.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // The debouncing listener filters rapid repeat clicks. All four listeners call the same
    // onViewClicked, which tells the sources apart by view id.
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
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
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
    // The target is read into a local and the field is cleared before the views, so a second call
    // fails fast with IllegalStateException.
    HiredTabAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // is still reachable.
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

    // The listeners are anonymous classes that capture the target, so they are removed before the
    // references are dropped.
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
