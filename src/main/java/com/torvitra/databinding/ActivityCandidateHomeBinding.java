/*
 * Resolves the views of R.layout.activity_candidate_home into final fields, so the home screen can
 * use them without findViewById. Both inflate overloads end in bind. bind looks up each required
 * id under the root and either builds the binding or throws an exception naming the first id it
 * could not find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvitra.R;

/**
 * Typed references to every view bind looks up in activity_candidate_home.
 */
public final class ActivityCandidateHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final LinearLayout llLoginSignup;

  @NonNull
  public final RelativeLayout rlFbContainer;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignup;

  private ActivityCandidateHomeBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout flHomeContainer, @NonNull LinearLayout llLoginSignup, @NonNull RelativeLayout rlFbContainer, @NonNull TextView tvLogin, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flHomeContainer = flHomeContainer;
    this.llLoginSignup = llLoginSignup;
    this.rlFbContainer = rlFbContainer;
    this.tvLogin = tvLogin;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build the root's layout params; the
    // view is added afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_candidate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateHomeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in alphabetical order. The first null breaks out of this labeled block with
    // id still holding that id; for example, with tv_login and tv_signup both absent, the message
    // names tv_login.
    missingId: {
      id = R.id.bottom_navigation;
      // findChildViewById searches only beneath rootView's children, so the root's own id is never
      // matched.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fl_home_container;
      FrameLayout flHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeContainer == null) {
        break missingId;
      }

      id = R.id.ll_login_signup;
      LinearLayout llLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (llLoginSignup == null) {
        break missingId;
      }

      id = R.id.rl_fb_container;
      RelativeLayout rlFbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFbContainer == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field is non-null, as the
      // annotations state.
      return new ActivityCandidateHomeBinding((RelativeLayout) rootView, bottomNavigation, flHomeContainer, llLoginSignup, rlFbContainer, tvLogin, tvSignup);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
