/*
 * Binds the training list-item layout: a FrameLayout root containing the training TextView.
 * inflate loads the layout and passes the root to bind. bind returns a binding with that text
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

public final class ItemTrainingBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView tvTraining;

/**
 * Private, so instances exist only after bind has found tv_training.
 */
private ItemTrainingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTraining) {
  this.rootView = rootView;
  this.tvTraining = tvTraining;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemTrainingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching returns the item's FrameLayout root. The parent is used only for
  // layout params.
  View root = inflater.inflate(R.layout.item_training, parent, false);
  // With attachToParent true, parent must be non-null for addView.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemTrainingBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Only one view is looked up, so any break here means tv_training was missing.
  missingId: {
    id = R.id.tv_training;
    TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
    if (tvTraining == null) {
      break missingId;
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemTrainingBinding((FrameLayout) rootView, tvTraining);
  }
  // The resource name, rather than the raw id, goes into the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
