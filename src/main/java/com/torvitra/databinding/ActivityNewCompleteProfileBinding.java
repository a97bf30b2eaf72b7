/*
 * Inflates or adopts the activity_new_complete_profile layout and keeps typed references to its
 * root RelativeLayout, a ProgressBar, a StateProgressBar, a NonSwipeableViewPager and a nested
 * LayoutNewToolbarBinding. Both inflate overloads end in bind, which looks up the four ids in
 * order, wraps the toolbar view in its own binding, and throws with the resource name of the first
 * id it cannot find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.NonSwipeableViewPager;
import com.kofigyan.stateprogressbar.StateProgressBar;

public final class ActivityNewCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses the id rl_toolbar, like ActivityLeaveReviewBinding, but binds it as
   * LayoutNewToolbarBinding, so the same id name yields a different binding type on each screen.
   */
  @NonNull
  public final LayoutNewToolbarBinding rlToolbar;

  @NonNull
  public final StateProgressBar stateProgressBar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityNewCompleteProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull LayoutNewToolbarBinding rlToolbar,
      @NonNull StateProgressBar stateProgressBar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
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
  public static ActivityNewCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and handed to bind; parent only
    // supplies layout parameters until it is attached separately.
    View root = inflater.inflate(R.layout.activity_new_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCompleteProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // The raw toolbar view is wrapped here, before state_progress_bar is looked up, and the
      // constructor receives the binding rather than the view.
      LayoutNewToolbarBinding binding_rlToolbar = LayoutNewToolbarBinding.bind(rlToolbar);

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

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityNewCompleteProfileBinding((RelativeLayout) rootView, progressBar,
          binding_rlToolbar, stateProgressBar, viewPager);
    }
    // For example, a layout holding every view except view_pager breaks out at the last lookup,
    // after the toolbar has been bound, and the message ends with the view_pager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
