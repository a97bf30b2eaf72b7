/*
 * Binds a layout whose root view is the skill-name MaterialTextView itself, so there are no
 * children to look up. inflate loads the layout and passes it to bind. bind rejects a null view,
 * then uses the root both as the root and as skillName.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class ItemSelectSkillBinding implements ViewBinding {
@NonNull
private final MaterialTextView rootView;

/**
 * Refers to the same object as rootView; changing one changes what getRoot returns.
 */
@NonNull
public final MaterialTextView skillName;

private ItemSelectSkillBinding(@NonNull MaterialTextView rootView,
    @NonNull MaterialTextView skillName) {
  this.rootView = rootView;
  this.skillName = skillName;
}

@Override
@NonNull
public MaterialTextView getRoot() {
  return rootView;
}

@NonNull
public static ItemSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached so the returned view is the MaterialTextView root. The parent only
  // supplies layout params.
  View root = inflater.inflate(R.layout.item_select_skill, parent, false);
  // Requires a non-null parent when attachToParent is true.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSelectSkillBinding bind(@NonNull View rootView) {
  // This explicit null check replaces the id-lookup failure path, because this layout has no child
  // lookups.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // The root must be a MaterialTextView, or this cast throws ClassCastException.
  MaterialTextView skillName = (MaterialTextView) rootView;

  return new ItemSelectSkillBinding((MaterialTextView) rootView, skillName);
}
}
