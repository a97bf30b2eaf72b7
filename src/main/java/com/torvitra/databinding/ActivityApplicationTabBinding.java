/*
 * Binds the activity_application_tab layout, whose root is a RelativeLayout, to its one required
 * child, the FrameLayout flHomeContainer. inflate builds the view tree and passes it to bind. bind
 * either returns a binding with that field set or throws a NullPointerException naming the missing
 * id.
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

public final class ActivityApplicationTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHomeContainer;

  private ActivityApplicationTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flHomeContainer) {
    this.rootView = rootView;
    this.flHomeContainer = flHomeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when asked for, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_application_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationTabBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw with id still set, while success returns from inside
    // the block. A root that is not a RelativeLayout fails at the cast with ClassCastException.
    missingId: {
      id = R.id.fl_home_container;
      FrameLayout flHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeContainer == null) {
        break missingId;
      }

      return new ActivityApplicationTabBinding((RelativeLayout) rootView, flHomeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
