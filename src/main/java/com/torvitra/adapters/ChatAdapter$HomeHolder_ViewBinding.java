/*
 * Wires one chats list row to its holder: the constructor looks up each view by id and stores it
 * on the holder, and hooks the container's click to the holder's onViewClicked. unbind reverses
 * this in one pass, clearing the holder's fields and the click listener, and may run only once.
 */
package com.torvitra.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torvitra.R;

/**
 * Binds a chats list row's fields by id and sends a tap on the row to onViewClicked.
 */
public class ChatAdapter$HomeHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is set to null there, and that null is how a second unbind is
   * detected.
   */
  private ChatAdapter.HomeHolder target;

  /**
   * Kept so unbind can remove the click listener, which holds the holder through the captured
   * constructor parameter rather than through this.target.
   */
  private View llContainerClickView;

  public ChatAdapter$HomeHolder_ViewBinding(final ChatAdapter.HomeHolder target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.flChatImage = Utils.findRequiredViewAsType(source, R.id.fl_chat_image, "field 'flChatImage'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPronoun = Utils.findRequiredViewAsType(source, R.id.tv_pronoun, "field 'tvPronoun'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    // The same view is both stored as llContainer and given the click listener, so it is looked up
    // once and cast separately.
    view = Utils.findRequiredView(source, R.id.ll_container, "field 'llContainer' and method 'onViewClicked'");
    target.llContainer = Utils.castView(view, R.id.ll_container, "field 'llContainer'", CardView.class);
    llContainerClickView = view;
    // ButterKnife's debouncing listener drops clicks that follow one another too closely, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llChatRight = Utils.findRequiredViewAsType(source, R.id.ll_chat_right, "field 'llChatRight'", LinearLayout.class);
    target.ivOnLine = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnLine'", ImageView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatAdapter.HomeHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.flChatImage = null;
    target.tvName = null;
    target.tvPronoun = null;
    target.tvMsg = null;
    target.tvTime = null;
    target.tvMsgCount = null;
    target.llContainer = null;
    target.llChatRight = null;
    target.ivOnLine = null;
    target.txtImageName = null;

    // Without this the listener would keep calling onViewClicked on a holder whose fields are
    // already null.
    llContainerClickView.setOnClickListener(null);
    llContainerClickView = null;
  }
}
