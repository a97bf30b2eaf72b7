/*
 * Holds typed references to the views of the fragment_recruiter_chat layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes its root to bind, which finds each required
 * child in turn and throws naming the first one absent. The toolbar child is not kept as a raw
 * view: the found view is handed to LayoutToolbarRecruiterBinding.bind, so callers reach the
 * toolbar's own views through the rlToolbar field. All fields are final and set once.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

public final class FragmentRecruiterChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerToolbar;

  @NonNull
  public final LinearLayout llTabContainer;

  /**
   * Holds the binding built from the rl_toolbar view, not the view itself.
   */
  @NonNull
  public final LayoutToolbarRecruiterBinding rlToolbar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvReturnToVideoCall;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentRecruiterChatBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerToolbar, @NonNull LinearLayout llTabContainer,
      @NonNull LayoutToolbarRecruiterBinding rlToolbar, @NonNull TabLayout tabs,
      @NonNull TextView tvReferral, @NonNull TextView tvReturnToVideoCall,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dividerToolbar = dividerToolbar;
    this.llTabContainer = llTabContainer;
    this.rlToolbar = rlToolbar;
    this.tabs = tabs;
    this.tvReferral = tvReferral;
    this.tvReturnToVideoCall = tvReturnToVideoCall;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruiterChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruiterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView below attaches
    // when asked. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_recruiter_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruiterChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id holding the id that failed.
    // Example: if tabs is missing, id is R.id.tabs, the message names it, and tv_referral,
    // tv_return_to_video_call and view_pager are never looked up.
    missingId: {
      id = R.id.divider_toolbar;
      View dividerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbar == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      View rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }
      // Runs before the tabs lookup, so anything thrown while binding the toolbar surfaces ahead
      // of a later missing-view error.
      LayoutToolbarRecruiterBinding binding_rlToolbar = LayoutToolbarRecruiterBinding.bind(rlToolbar);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_return_to_video_call;
      TextView tvReturnToVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToVideoCall == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentRecruiterChatBinding((RelativeLayout) rootView, dividerToolbar,
          llTabContainer, binding_rlToolbar, tabs, tvReferral, tvReturnToVideoCall, viewPager);
    }
    // Reached only through a break; getResourceName gives the id's package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
