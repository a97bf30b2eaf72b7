/*
 * Links each of ResponseRateDialog's fourteen view fields to the view with the matching id, cast
 * to the field's declared type, and routes clicks on iv_cross and btn_ok to onViewClicked. unbind
 * reverses this: it clears every one of those fields on the dialog and removes the two click
 * listeners. It then drops its own references to the views and the dialog.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;
import com.torvitra.custom_views.CircularSeekBar;

public class ResponseRateDialog_ViewBinding implements Unbinder {
  private ResponseRateDialog target;

  private View view7f0902ab;

  private View view7f090098;

  @UiThread
  public ResponseRateDialog_ViewBinding(ResponseRateDialog target) {
    // The default search root is the decor view of the dialog's window, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponseRateDialog_ViewBinding(final ResponseRateDialog target, View source) {
    this.target = target;

    View view;
    // Views that also take clicks are first fetched untyped, so the same view can be cast into its
    // field and then given a listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onViewClicked'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    view7f0902ab = view;
    // Debounced, so a burst of taps on the cross triggers a single dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The layout view must be a CircularSeekBar, or the cast throws with a message naming
    // sbExperience.
    target.sbExperience = Utils.findRequiredViewAsType(source, R.id.sb_experience, "field 'sbExperience'", CircularSeekBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.flProgress = Utils.findRequiredViewAsType(source, R.id.flProgress, "field 'flProgress'", FrameLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvConversation = Utils.findRequiredViewAsType(source, R.id.tv_conversation, "field 'tvConversation'", TextView.class);
    target.tvConversationCount = Utils.findRequiredViewAsType(source, R.id.tv_conversation_count, "field 'tvConversationCount'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.tvPendingCount = Utils.findRequiredViewAsType(source, R.id.tv_pending_count, "field 'tvPendingCount'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.tvAverageResponseTime = Utils.findRequiredViewAsType(source, R.id.tv_average_response_time, "field 'tvAverageResponseTime'", TextView.class);
    target.tvResponseTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_response_time_value, "field 'tvResponseTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f090098 = view;
    // Debounced like the cross, so a double tap on OK cannot notify the listener twice.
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
    ResponseRateDialog target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCross = null;
    target.tvTitle = null;
    target.sbExperience = null;
    target.tvProgress = null;
    target.flProgress = null;
    target.tvDescription = null;
    target.tvConversation = null;
    target.tvConversationCount = null;
    target.tvPending = null;
    target.tvPendingCount = null;
    target.llCount = null;
    target.tvAverageResponseTime = null;
    target.tvResponseTimeValue = null;
    target.btnOk = null;

    // Only the two clickable views got listeners, so only those two are detached and released.
    view7f0902ab.setOnClickListener(null);
    view7f0902ab = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
