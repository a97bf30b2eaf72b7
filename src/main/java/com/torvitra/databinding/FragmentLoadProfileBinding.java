/*
 * Wraps the load-profile layout, whose one required child is a FrameLayout holder under a
 * RelativeLayout root. inflate builds the tree from R.layout.fragment_load_profile and passes it
 * to bind. bind looks up that single child and throws an error naming it if it is absent.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentLoadProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChildHolder;

  private FragmentLoadProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChildHolder) {
    this.rootView = rootView;
    this.flChildHolder = flChildHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_load_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_child_holder;
      FrameLayout flChildHolder = ViewBindings.findChildViewById(rootView, id);
      if (flChildHolder == null) {
        break missingId;
      }

      return new FragmentLoadProfileBinding((RelativeLayout) rootView, flChildHolder);
    }
    // There is only one lookup, so reaching this point means fl_child_holder was missing, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
