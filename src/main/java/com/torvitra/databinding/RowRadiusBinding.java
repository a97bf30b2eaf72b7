/*
 * Binds the row_radius layout: a CardView root holding a CheckBox, a RelativeLayout and a
 * TextView. inflate creates the row and passes it to bind. bind looks up those three children by
 * id in order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowRadiusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbRadius;

  @NonNull
  public final RelativeLayout rlRadius;

  @NonNull
  public final TextView tvRadius;

  private RowRadiusBinding(@NonNull CardView rootView, @NonNull CheckBox cbRadius,
      @NonNull RelativeLayout rlRadius, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.cbRadius = cbRadius;
    this.rlRadius = rlRadius;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRadiusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRadiusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is manual so that bind gets the
    // row root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_radius, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRadiusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run cb_radius, rl_radius, tv_radius. For example, if rl_radius and tv_radius are
    // both absent, the break after rl_radius fires and only that name is reported.
    missingId: {
      id = R.id.cb_radius;
      CheckBox cbRadius = ViewBindings.findChildViewById(rootView, id);
      if (cbRadius == null) {
        break missingId;
      }

      id = R.id.rl_radius;
      RelativeLayout rlRadius = ViewBindings.findChildViewById(rootView, id);
      if (rlRadius == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // The CardView cast happens only after the three children are found. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new RowRadiusBinding((CardView) rootView, cbRadius, rlRadius, tvRadius);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
