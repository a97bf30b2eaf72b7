/*
 * Wraps a smart-chat message row: a LinearLayout root and its tv_message text. bind finds the text
 * with the root's own findViewById instead of ViewBindings, so the search covers the root itself
 * as well as its descendants. When the text is missing, bind throws a NullPointerException
 * carrying the resource name.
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

import com.torvitra.R;

/**
 * Binding for R.layout.row_smart_chat_message: a LinearLayout holding the outreach reply text.
 */
public final class RowSmartChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private RowSmartChatMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSmartChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSmartChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater, so the row root is returned. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_smart_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSmartChatMessageBinding bind(@NonNull View rootView) {
    TextView tvMessage = rootView.findViewById(R.id.tv_message);
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_message)));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new RowSmartChatMessageBinding((LinearLayout) rootView, tvMessage);
  }
}
