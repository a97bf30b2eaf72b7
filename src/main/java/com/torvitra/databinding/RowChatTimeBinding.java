/*
 * Wraps the row_chat_time layout: a LinearLayout root, two TextViews and a nested binding for an
 * included message layout. bind finds the include's root by id and binds it through
 * LayoutExampleMessageBinding.bind. It then finds the two text views; a null lookup ends in a
 * NullPointerException naming the missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowChatTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutExampleMessageBinding includedMessageLayout;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvTime;

  private RowChatTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutExampleMessageBinding includedMessageLayout,
      @NonNull TextView tvMessageText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includedMessageLayout = includedMessageLayout;
    this.tvMessageText = tvMessageText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.row_chat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.included_message_layout;
      View includedMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedMessageLayout == null) {
        break missingId;
      }
      // Runs before tv_message_text is checked, so any failure inside the nested bind surfaces
      // before this row's remaining lookups.
      LayoutExampleMessageBinding binding_includedMessageLayout = LayoutExampleMessageBinding.bind(includedMessageLayout);

      id = R.id.tv_message_text;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RowChatTimeBinding((LinearLayout) rootView, binding_includedMessageLayout,
          tvMessageText, tvTime);
    }
    // Example: if tv_time is missing, id was last set to R.id.tv_time and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
