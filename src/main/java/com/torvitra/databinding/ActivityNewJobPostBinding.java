/*
 * Gives typed access to the job-post layout under a RelativeLayout root. That layout holds a
 * toolbar included under R.id.rl_toolbar and wrapped as LayoutToolbarBinding, a StateProgressBar
 * and a NonSwipeableViewPager. bind checks the three IDs in that order and throws, naming the
 * first one missing. inflate inflates R.layout.activity_new_job_post and then calls bind.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.NonSwipeableViewPager;
import com.kofigyan.stateprogressbar.StateProgressBar;

/**
 * Instances are fixed handles; getRoot returns the RelativeLayout that bind received.
 */
public final class ActivityNewJobPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding rlToolbar;

  @NonNull
  public final StateProgressBar stateProgressBar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityNewJobPostBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding rlToolbar, @NonNull StateProgressBar stateProgressBar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.rlToolbar = rlToolbar;
    this.stateProgressBar = stateProgressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewJobPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewJobPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_job_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewJobPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the other two lookups, so it exists even if
      // state_progress_bar or view_pager is then missing and bind throws.
      LayoutToolbarBinding binding_rlToolbar = LayoutToolbarBinding.bind(rlToolbar);

      id = R.id.state_progress_bar;
      StateProgressBar stateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stateProgressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityNewJobPostBinding((RelativeLayout) rootView, binding_rlToolbar,
          stateProgressBar, viewPager);
    }
    // The ID left in id is the one whose lookup broke out of the block; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
