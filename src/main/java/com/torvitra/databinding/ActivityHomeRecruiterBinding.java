/*
 * Gives typed access to the views of the activity_home_recruiter layout, among them a bottom
 * navigation bar, a frame container, and login and sign-up text views. inflate inflates the layout
 * without attaching it, adds it to the parent only on request, and hands the root to bind. bind
 * resolves each id in a fixed order. It either builds the instance through the private constructor
 * or throws a NullPointerException that names the first id not found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvitra.R;

public final class ActivityHomeRecruiterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayout llLoginSignup;

  @NonNull
  public final RelativeLayout rlFbContainer;

  @NonNull
  public final RelativeLayout rlGoogleContainer;

  /**
   * Same object as rootView, under the layout's id. bind takes it by casting the root, with no
   * lookup, so it has no missing-id case.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContinueWithFb;

  @NonNull
  public final TextView tvContinueWithGoogle;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignup;

  /**
   * Several parameters share a type (RelativeLayout, ImageView, TextView), so the argument order
   * in bind must follow this list; otherwise fields get each other's views without any compile
   * error.
   */
  private ActivityHomeRecruiterBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout containerBottom,
      @NonNull FrameLayout frameContainer, @NonNull ImageView ivFb, @NonNull ImageView ivGoogle,
      @NonNull LinearLayout llLoginSignup, @NonNull RelativeLayout rlFbContainer,
      @NonNull RelativeLayout rlGoogleContainer, @NonNull RelativeLayout root,
      @NonNull TextView tvContinueWithFb, @NonNull TextView tvContinueWithGoogle,
      @NonNull TextView tvLogin, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerBottom = containerBottom;
    this.frameContainer = frameContainer;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.llLoginSignup = llLoginSignup;
    this.rlFbContainer = rlFbContainer;
    this.rlGoogleContainer = rlGoogleContainer;
    this.root = root;
    this.tvContinueWithFb = tvContinueWithFb;
    this.tvContinueWithGoogle = tvContinueWithGoogle;
    this.tvLogin = tvLogin;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeRecruiterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to derive the root's
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeRecruiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root itself. When attaching, that root is
    // added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_recruiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent above stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeRecruiterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with both iv_google and tv_signup missing, the break happens
      // at iv_google and only that id is reported.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      RelativeLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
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

      id = R.id.rl_google_container;
      RelativeLayout rlGoogleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleContainer == null) {
        break missingId;
      }

      // Taken from rootView itself. This cast runs partway through the sequence, so a root that is
      // not a RelativeLayout fails here with ClassCastException before tv_continue_with_fb and the
      // later ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_continue_with_fb;
      TextView tvContinueWithFb = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithFb == null) {
        break missingId;
      }

      id = R.id.tv_continue_with_google;
      TextView tvContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithGoogle == null) {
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

      // root and rootView are the same object, so getRoot() and the root field return the same
      // layout.
      return new ActivityHomeRecruiterBinding((RelativeLayout) rootView, bottomNavigation,
          containerBottom, frameContainer, ivFb, ivGoogle, llLoginSignup, rlFbContainer,
          rlGoogleContainer, root, tvContinueWithFb, tvContinueWithGoogle, tvLogin, tvSignup);
    }
    // getResourceName gives the full name, such as "com.torvitra:id/tv_login", so the message names
    // the missing view instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
