/*
 * Binds the example message layout, a FrameLayout root wrapping a card and three text views for
 * title, message and status. inflate loads the layout and calls bind, which fills final fields
 * from ID lookups and throws on the first absent one.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutExampleMessageBinding implements ViewBinding {
  /**
   * rootView and flMessage are set from the same cast in bind, so both refer to one FrameLayout
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutExampleMessageBinding(@NonNull FrameLayout rootView, @NonNull CardView cvMessage,
      @NonNull FrameLayout flMessage, @NonNull TextView tvMessage, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.flMessage = flMessage;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExampleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExampleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; adding to the parent happens below and only on
    // request, so with attachToParent false the returned root has no parent.
    View root = inflater.inflate(R.layout.layout_example_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExampleMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_message;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      // flMessage is taken from the root itself instead of being looked up by ID, so this step
      // cannot fail and leaves id unchanged; a missing card is still reported before any text
      // view.
      FrameLayout flMessage = (FrameLayout) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups must succeed before this line, so a partly populated binding is never
      // returned.
      return new LayoutExampleMessageBinding((FrameLayout) rootView, cvMessage, flMessage,
          tvMessage, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
