/*
 * Fills a MyViewHolder's view fields from a row layout by id and sends taps on four of those views
 * (rl_info, ll_message, ll_video_call, tv_status) to the holder's onViewClicked. The constructor
 * does every lookup at once, so a row layout that lacks any required id fails as soon as the
 * holder is bound. The four clickable views are also kept in fields of this binding so that unbind
 * can remove their listeners. unbind nulls the holder's fields, and it may be called only once.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ExpiredRequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ExpiredRequestAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can clear this view's click listener after the holder's own field has been
   * nulled.
   */
  private View rlInfoView;

  private View llMessageView;

  private View llVideoCallView;

  private View tvStatusView;

  @UiThread
  public ExpiredRequestAdapter$MyViewHolder_ViewBinding(final ExpiredRequestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is absent from the row, and the quoted text names the
    // field in that error.
    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    View view;
    // A view that has both a field and a click handler is looked up once as a plain View and then
    // cast, so the same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which tells them apart by view id.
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
    target.ivRequestStatusImage = Utils.findRequiredViewAsType(source, R.id.iv_request_status_image, "field 'ivRequestStatusImage'", ImageView.class);
    target.tvVideoCall = Utils.findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivVideoCall = Utils.findRequiredViewAsType(source, R.id.iv_video_call, "field 'ivVideoCall'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", FrameLayout.class);
    target.llShortlist = Utils.findRequiredViewAsType(source, R.id.ll_shortlist, "field 'llShortlist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpiredRequestAdapter.MyViewHolder target = this.target;
    // A second unbind throws here instead of failing later on the already-nulled listener fields.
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
    target.ivRequestStatusImage = null;
    target.tvVideoCall = null;
    target.tvMessage = null;
    target.ivChat = null;
    target.ivVideoCall = null;
    target.llContainer = null;
    target.llShortlist = null;

    // Listeners are removed through the views kept in this binding, because the holder's fields
    // have already been nulled above.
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
