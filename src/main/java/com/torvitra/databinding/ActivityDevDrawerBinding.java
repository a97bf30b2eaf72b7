/*
 * Wraps the activity_dev_drawer layout in an object that holds typed references to its root
 * ConstraintLayout, one MaterialButton, two SwitchCompat toggles, a Space and a MaterialToolbar.
 * Both inflate overloads end in bind, and a view tree that already exists can go straight to bind.
 * Each child is looked up by ID once, so callers read fields instead of repeating lookups. The
 * first ID that cannot be found stops the lookup.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.torvitra.R;

public final class ActivityDevDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton killProcessButton;

  @NonNull
  public final SwitchCompat leakCanarySwitch;

  @NonNull
  public final Space space;

  @NonNull
  public final SwitchCompat strictModeSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and every reference is final and set
   * exactly once here.
   */
  private ActivityDevDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton killProcessButton, @NonNull SwitchCompat leakCanarySwitch,
      @NonNull Space space, @NonNull SwitchCompat strictModeSwitch,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.killProcessButton = killProcessButton;
    this.leakCanarySwitch = leakCanarySwitch;
    this.space = space;
    this.strictModeSwitch = strictModeSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant return type lets callers use the root as a ConstraintLayout, for example in
    // setContentView, without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityDevDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself while parent still supplies layout
    // params. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_dev_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block so its ID can be reported below.
    int id;
    missingId: {
      // The ID is stored before each lookup, so after a break id still names the view that was not
      // found. If kill_process_button and toolbar are both absent, only kill_process_button is
      // reported.
      id = R.id.kill_process_button;
      MaterialButton killProcessButton = ViewBindings.findChildViewById(rootView, id);
      if (killProcessButton == null) {
        break missingId;
      }

      id = R.id.leak_canary_switch;
      SwitchCompat leakCanarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (leakCanarySwitch == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.strict_mode_switch;
      SwitchCompat strictModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (strictModeSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityDevDrawerBinding((ConstraintLayout) rootView, killProcessButton,
          leakCanarySwitch, space, strictModeSwitch, toolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
