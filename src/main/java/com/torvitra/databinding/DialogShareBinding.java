/*
 * Inflates R.layout.dialog_share, or wraps a view already inflated from it, and holds its
 * RelativeLayout root and four named children as final fields. Both inflate overloads end in bind,
 * which finds each child by id and either builds the holder or throws naming the first id it could
 * not find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class DialogShareBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind fills it by casting the view it is given, so a layout
   * whose top view is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivActionImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivActionImage, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivActionImage = ivActionImage;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot so callers get the RelativeLayout without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs, while a
    // non-null parent still supplies its layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_action_image;
      ImageView ivActionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareBinding((RelativeLayout) rootView, btnShare, ivActionImage, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
