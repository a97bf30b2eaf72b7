/*
 * Wraps the row_message_header layout, whose root is a single TextView with no children to look
 * up, so the binding only stores that root and returns it.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvitra.R;

public final class RowMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RowMessageHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, there is no ID search. A null view is rejected with a
   * NullPointerException whose message is rootView, and any view that is not a TextView fails the
   * cast with a ClassCastException.
   */
  @NonNull
  public static RowMessageHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMessageHeaderBinding((TextView) rootView);
  }
}
