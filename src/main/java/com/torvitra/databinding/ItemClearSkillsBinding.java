/*
 * Wraps the layout that holds the clear-skills MaterialButton inside a FrameLayout root. inflate
 * loads the layout and delegates to bind. bind looks up the button and constructs the binding, or
 * throws naming the missing id when the button is absent. The instance only stores the two
 * references.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.torvitra.R;

public final class ItemClearSkillsBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * Typed as MaterialButton, so callers get the Material button API without casting.
 */
@NonNull
public final MaterialButton clearText;

/**
 * Private; reached only from bind once clear_text has been found.
 */
private ItemClearSkillsBinding(@NonNull FrameLayout rootView,
    @NonNull MaterialButton clearText) {
  this.rootView = rootView;
  this.clearText = clearText;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemClearSkillsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemClearSkillsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached so that the returned view is the item's own root. The parent, if any, only
  // supplies layout params.
  View root = inflater.inflate(R.layout.item_clear_skills, parent, false);
  // When attachToParent is true, parent must not be null.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemClearSkillsBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // clear_text is the only lookup, so a break from this block always reports that id.
  missingId: {
    id = R.id.clear_text;
    MaterialButton clearText = ViewBindings.findChildViewById(rootView, id);
    if (clearText == null) {
      break missingId;
    }

    // The root has to be a FrameLayout or this cast throws ClassCastException.
    return new ItemClearSkillsBinding((FrameLayout) rootView, clearText);
  }
  // Maps the id back to its resource name for a readable failure message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
