/*
 * Binds the views of one pending-request row to the fields of PendingRequestAdapter.MyViewHolder
 * by resource ID, and sends clicks on five of those views to the holder's onViewClicked. The
 * constructor does every lookup and sets up every listener in one pass. It keeps the five
 * clickable views in its own fields so their listeners can be removed later. unbind clears the
 * holder's fields, detaches those listeners and drops the holder reference. It can succeed only
 * once for each binding.
 */
package com.torvitra.adapters;

import android.view.View;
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

public class PendingRequestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PendingRequestAdapter.MyViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener. The next four fields follow the
   * same pattern.
   */
  private View rlInfoView;

  private View llMessageView;

  private View llVideoCallView;

  private View tvStatusView;

  private View ivCheckView;

  /**
   * A missing ID in source makes the lookup fail with an IllegalStateException that names the
   * field, so the row layout must contain every ID used here. A view of the wrong class fails the
   * same way when it is cast.
   */
  @UiThread
  public PendingRequestAdapter$MyViewHolder_ViewBinding(PendingRequestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivJobImage = Utils.findRequiredViewAsType(source, R.id.iv_job_image, "field 'ivJobImage'", ImageView.class);
    View view;
    // Clickable views are first fetched untyped, so the same View object can be cast into the
    // holder field and also be given a listener.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    rlInfoView = view;
    // The debouncing listener filters out rapid repeat clicks. It passes the clicked view on so
    // onViewClicked can branch on that view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShortList is only looked up and gets no listener.
    target.llShortList = Utils.findRequiredViewAsType(source, R.id.ll_shortlist, "field 'llShortList'", LinearLayout.class);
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
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.ivVideocall = Utils.findRequiredViewAsType(source, R.id.iv_video_call, "field 'ivVideocall'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvVideoCall = Utils.findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'", TextView.class);
    target.ivBestMatch = Utils.findRequiredViewAsType(source, R.id.iv_best_match, "field 'ivBestMatch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and nulled before any field is touched, so a repeated call
    // fails at the null check instead of running the clearing again.
    PendingRequestAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields releases the views even if the holder object itself stays
    // reachable.
    target.ivJobImage = null;
    target.rlInfo = null;
    target.llShortList = null;
    target.llMessage = null;
    target.llVideoCall = null;
    target.tvCandidateName = null;
    target.txtImageName = null;
    target.tvJobCat = null;
    target.tvExperince = null;
    target.tvPostTime = null;
    target.tvStatus = null;
    target.tvTimeLeft = null;
    target.ivChat = null;
    target.ivVideocall = null;
    target.tvMessage = null;
    target.tvVideoCall = null;
    target.ivBestMatch = null;
    target.ivCheck = null;
    target.tvHeader = null;

    // Listeners are removed through the stored views, because the holder's fields were already
    // nulled above.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llVideoCallView.setOnClickListener(null);
    llVideoCallView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
