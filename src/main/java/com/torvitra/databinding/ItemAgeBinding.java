/*
 * Binds the age list-item layout, whose only required child is the age TextView under a
 * FrameLayout root. inflate loads the layout and passes the root to bind. bind either returns a
 * binding with that text view or throws, naming the missing id.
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

public final class ItemAgeBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView tvAge;

/**
 * Private, so every instance comes from bind after its lookup has succeeded.
 */
private ItemAgeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAge) {
  this.rootView = rootView;
  this.tvAge = tvAge;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  // Inflated without attaching so that the item's own FrameLayout is returned. The parent, when
  // given, only shapes its layout params.
  View root = inflater.inflate(R.layout.item_age, parent, false);
  // A true flag with a null parent makes addView fail.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemAgeBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // With a single required view, a break here always means tv_age was not found.
  missingId: {
    id = R.id.tv_age;
    TextView tvAge = ViewBindings.findChildViewById(rootView, id);
    if (tvAge == null) {
      break missingId;
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemAgeBinding((FrameLayout) rootView, tvAge);
  }
  // Converts the failed id to its resource name for the exception text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
