/*
 * Connects the views of a RecruiterHomeActivity layout to the activity and releases them on
 * unbind. Four views (the two containers plus login and signup) send clicks to the activity's
 * onViewClicked through debouncing listeners. The bottom navigation and the login/signup layout
 * are only stored. Login and signup have no activity field, so the private references here are the
 * only way unbind can reach them.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torvitra.R;

public class RecruiterHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is null after unbind, so a second call throws.
   */
  private RecruiterHomeActivity target;

  private View rlGoogleContainerClickView;

  private View rlFbContainerClickView;

  /**
   * For login and signup, these fields are the only stored reference to the view, because the
   * activity has no matching field.
   */
  private View tvLoginClickView;

  private View tvSignupClickView;

  public RecruiterHomeActivity_ViewBinding(RecruiterHomeActivity target) {
    // Uses the window's decor view as the root, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RecruiterHomeActivity_ViewBinding(final RecruiterHomeActivity target, View source) {
    this.target = target;

    // Fetched untyped so the same view can be cast into the field and also kept for removing its
    // listener.
    View view = Utils.findRequiredView(source, R.id.rl_google_container, "field 'rlGoogleContainer' and method 'onViewClicked'");
    target.rlGoogleContainer = Utils.castView(view, R.id.rl_google_container, "field 'rlGoogleContainer'", RelativeLayout.class);
    rlGoogleContainerClickView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it. Repeated quick clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.rl_fb_container, "field 'rlFbContainer' and method 'onViewClicked'");
    target.rlFbContainer = Utils.castView(view, R.id.rl_fb_container, "field 'rlFbContainer'", RelativeLayout.class);
    rlFbContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLoginSignup = Utils.findRequiredViewAsType(source, R.id.ll_login_signup, "field 'llLoginSignup'", LinearLayout.class);
    // The description names only the method because this view is not stored on the activity. A
    // missing id still throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signup, "method 'onViewClicked'");
    tvSignupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated unbind fails at the check above.
    RecruiterHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoogleContainer = null;
    target.bottomNavigation = null;
    target.rlFbContainer = null;
    target.llLoginSignup = null;

    // All four click views were set in the constructor, so none of them is null here. Without
    // these removals, the listeners would keep the activity reachable through the views.
    rlGoogleContainerClickView.setOnClickListener(null);
    rlGoogleContainerClickView = null;
    rlFbContainerClickView.setOnClickListener(null);
    rlFbContainerClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvSignupClickView.setOnClickListener(null);
    tvSignupClickView = null;
  }
}
