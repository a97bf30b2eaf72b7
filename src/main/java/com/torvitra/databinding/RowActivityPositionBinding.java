/*
 * Inflates or wraps the row_activity_position layout, whose root is a LinearLayout, and exposes
 * two text views. bind finds both by id in order and builds the binding, or throws naming the
 * first one missing.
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

public final class RowActivityPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvPosition;

  private RowActivityPositionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExperience, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvExperience = tvExperience;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after an unattached inflate; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.row_activity_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityPositionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If tv_experience is missing, id still holds its value when the block breaks, so the message
    // names it rather than tv_position.
    missingId: {
      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a non-LinearLayout root fails with
      // ClassCastException.
      return new RowActivityPositionBinding((LinearLayout) rootView, tvExperience, tvPosition);
    }
    // The resource name turns the numeric id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
