/*
 * Inflates R.layout.dot_typing, or wraps a view already inflated from it, and holds its
 * RelativeLayout root and a single CircleImageView child. Both inflate overloads end in bind,
 * which needs just that one id to be present.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DotTypingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivOtherUserImage;

  private DotTypingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivOtherUserImage) {
    this.rootView = rootView;
    this.ivOtherUserImage = ivOtherUserImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, which receives the root through addView before
    // bind runs.
    View root = inflater.inflate(R.layout.dot_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotTypingBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With one lookup the only failure names iv_other_user_image; the root must still be a
    // RelativeLayout for the cast below to succeed.
    missingId: {
      id = R.id.iv_other_user_image;
      CircleImageView ivOtherUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherUserImage == null) {
        break missingId;
      }

      return new DotTypingBinding((RelativeLayout) rootView, ivOtherUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
