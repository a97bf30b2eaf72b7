/*
 * Binds the job-type list-item layout: a FrameLayout root that contains the job-type TextView.
 * inflate loads the layout and hands the root to bind. bind returns a binding holding the text
 * view, or throws with the resource name of the id it could not find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ItemJobTypeBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView tvJobType;

/**
 * Private, so instances are created only by bind after its lookup has passed.
 */
private ItemJobTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvJobType) {
  this.rootView = rootView;
  this.tvJobType = tvJobType;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemJobTypeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent but not attaching lets the inflater compute layout params while still
  // returning the item's own root.
  View root = inflater.inflate(R.layout.item_job_type, parent, false);
  // Requires a non-null parent whenever attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemJobTypeBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // There is only one lookup here, so a break always means tv_job_type was absent.
  missingId: {
    id = R.id.tv_job_type;
    TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
    if (tvJobType == null) {
      break missingId;
    }

    // The cast fails with ClassCastException if the root is not a FrameLayout.
    return new ItemJobTypeBinding((FrameLayout) rootView, tvJobType);
  }
  // The resource name makes the exception message readable instead of showing a bare integer id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
