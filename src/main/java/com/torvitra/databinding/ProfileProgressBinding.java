/*
 * Gives typed references to the views of the profile-completion widget: a RelativeLayout root, a
 * progress bar, a completion text, three step images and an all-star image. Both inflate overloads
 * inflate profile_progress and hand the root to bind. bind looks up each child and builds the
 * instance only when every one is present. A missing child ends the lookup with a
 * NullPointerException naming that view's resource, so the private constructor is only ever
 * reached with all six views found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvitra.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Views of profile_progress, written in the form the view binding compiler gives (the layouts that
 * include it name this class).
 */
public final class ProfileProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllStar;

  @NonNull
  public final ProgressBar profileProgressBar;

  @NonNull
  public final TextView tvProfileCompleted;

  @NonNull
  public final ImageView viewAdvance;

  @NonNull
  public final ImageView viewBasic;

  @NonNull
  public final ImageView viewStarter;

  private ProfileProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAllStar, @NonNull ProgressBar profileProgressBar, @NonNull TextView tvProfileCompleted, @NonNull ImageView viewAdvance, @NonNull ImageView viewBasic, @NonNull ImageView viewStarter) {
    this.rootView = rootView;
    this.ivAllStar = ivAllStar;
    this.profileProgressBar = profileProgressBar;
    this.tvProfileCompleted = tvProfileCompleted;
    this.viewAdvance = viewAdvance;
    this.viewBasic = viewBasic;
    this.viewStarter = viewStarter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches separately, so the layout root is
    // returned. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first missing view in this order. For example, if view_basic is absent, the
    // first four lookups pass and id ends as R.id.view_basic.
    missingId: {
      id = R.id.iv_all_star;
      // findChildViewById searches only the root's descendants and returns null, not an exception,
      // when the ID is absent.
      ImageView ivAllStar = ViewBindings.findChildViewById(rootView, id);
      if (ivAllStar == null) {
        break missingId;
      }

      id = R.id.profile_progress_bar;
      ProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_profile_completed;
      TextView tvProfileCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCompleted == null) {
        break missingId;
      }

      id = R.id.view_advance;
      ImageView viewAdvance = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvance == null) {
        break missingId;
      }

      id = R.id.view_basic;
      ImageView viewBasic = ViewBindings.findChildViewById(rootView, id);
      if (viewBasic == null) {
        break missingId;
      }

      id = R.id.view_starter;
      ImageView viewStarter = ViewBindings.findChildViewById(rootView, id);
      if (viewStarter == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ProfileProgressBinding((RelativeLayout) rootView, ivAllStar, profileProgressBar, tvProfileCompleted, viewAdvance, viewBasic, viewStarter);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
