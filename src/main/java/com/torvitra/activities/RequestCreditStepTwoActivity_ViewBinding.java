/*
 * Looks up the second credit-request step's views by resource id under a given root, stores them
 * in RequestCreditStepTwoActivity's fields and attaches click handlers, and unbind later undoes
 * both. The constructor needs the activity's layout in place, because each required view that is
 * missing or has the wrong type makes the lookup throw. The activity's handler receives the
 * clicked view, so it can tell the six click sources apart. Their references are kept here only so
 * unbind can detach those listeners. Each instance binds once, and unbind may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds the credit request's second step into RequestCreditStepTwoActivity's fields and sends the
 * close, the three time slots and the yes and no buttons to its onViewClicked.
 */
public class RequestCreditStepTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to reject a second call.
   */
  private RequestCreditStepTwoActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for the other five
   * click-view fields below.
   */
  private View ivCrossClickView;

  private View tvMorningSlotClickView;

  private View tvEveningSlotClickView;

  private View tvAfternoonSlotClickView;

  private View btnYesClickView;

  private View btnNoClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first or every lookup fails.
   */
  public RequestCreditStepTwoActivity_ViewBinding(RequestCreditStepTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestCreditStepTwoActivity_ViewBinding(final RequestCreditStepTwoActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with this description if the id is absent.
    // castView throws the same way if the view is not an ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    ivCrossClickView = view;
    // The debounced listener drops a tap that arrives before the previous debounced click has been
    // handled, so a double tap reaches onViewClicked once. It captures the constructor's final
    // target, not the field, so it stays live until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click binding are looked up and cast in one step.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_morning_slot, "field 'tvMorningSlot' and method 'onViewClicked'");
    target.tvMorningSlot = Utils.castView(view, R.id.tv_morning_slot, "field 'tvMorningSlot'", TextView.class);
    tvMorningSlotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evening_slot, "field 'tvEveningSlot' and method 'onViewClicked'");
    target.tvEveningSlot = Utils.castView(view, R.id.tv_evening_slot, "field 'tvEveningSlot'", TextView.class);
    tvEveningSlotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_afternoon_slot, "field 'tvAfternoonSlot' and method 'onViewClicked'");
    target.tvAfternoonSlot = Utils.castView(view, R.id.tv_afternoon_slot, "field 'tvAfternoonSlot'", TextView.class);
    tvAfternoonSlotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The days list gets no listener here; only its reference is stored.
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rvDays'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    btnYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onViewClicked'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    btnNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RequestCreditStepTwoActivity target = this.target;
    // After a first unbind the target is already null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity drop its view references after unbind.
    target.ivCross = null;
    target.etMessage = null;
    target.rlMessage = null;
    target.tvMorningSlot = null;
    target.tvEveningSlot = null;
    target.tvAfternoonSlot = null;
    target.rvDays = null;
    target.btnYes = null;
    target.btnNo = null;
    target.llBottom = null;
    target.llMain = null;

    // Each listener must be removed here because it still reaches the activity through its
    // captured target.
    ivCrossClickView.setOnClickListener(null);
    ivCrossClickView = null;
    tvMorningSlotClickView.setOnClickListener(null);
    tvMorningSlotClickView = null;
    tvEveningSlotClickView.setOnClickListener(null);
    tvEveningSlotClickView = null;
    tvAfternoonSlotClickView.setOnClickListener(null);
    tvAfternoonSlotClickView = null;
    btnYesClickView.setOnClickListener(null);
    btnYesClickView = null;
    btnNoClickView.setOnClickListener(null);
    btnNoClickView = null;
  }
}
