/*
 * Connects a ReawardAdapter.MyViewHolder to its reward card views and later disconnects them. The
 * constructor looks up the logo image, three text fields and the CardView by id and assigns them
 * to the holder's fields. Only the card gets a click listener, and it forwards taps to the
 * holder's onViewClicked. unbind nulls all five fields, removes that listener and throws if it is
 * called a second time.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ReawardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReawardAdapter.MyViewHolder target;

  /**
   * The card view is kept so unbind can clear the one click listener registered here.
   */
  private View cvRewardView;

  @UiThread
  public ReawardAdapter$MyViewHolder_ViewBinding(final ReawardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its type, throwing if the id is
    // missing or the view is not an ImageView.
    target.ivStash = Utils.findRequiredViewAsType(source, R.id.iv_stash, "field 'ivStash'", ImageView.class);
    target.tvPartnerJobName = Utils.findRequiredViewAsType(source, R.id.tv_partner_job_name, "field 'tvPartnerJobName'", TextView.class);
    target.tvPartnerJobDescription = Utils.findRequiredViewAsType(source, R.id.tv_partner_job_description, "field 'tvPartnerJobDescription'", TextView.class);
    target.tvPartnerJobPrice = Utils.findRequiredViewAsType(source, R.id.tv_partner_job_price, "field 'tvPartnerJobPrice'", TextView.class);
    // Only the card is clickable, so the image and text views need no separate listener fields.
    view = Utils.findRequiredView(source, R.id.cv_reward, "field 'cvReward' and method 'onViewClicked'");
    target.cvReward = Utils.castView(view, R.id.cv_reward, "field 'cvReward'", CardView.class);
    cvRewardView = view;
    // The debouncing listener ignores a rapid repeat tap, so one card press sends a single event
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReawardAdapter.MyViewHolder target = this.target;
    // This guard stops a second unbind from reaching cvRewardView after it has already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStash = null;
    target.tvPartnerJobName = null;
    target.tvPartnerJobDescription = null;
    target.tvPartnerJobPrice = null;
    target.cvReward = null;

    cvRewardView.setOnClickListener(null);
    cvRewardView = null;
  }
}
