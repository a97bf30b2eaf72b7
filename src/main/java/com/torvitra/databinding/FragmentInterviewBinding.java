/*
 * Gives typed access to the fragment_interview layout: a banner container, a linear container, a
 * TabLayout and a ViewPager under a RelativeLayout root. The inflate overloads build the view tree
 * and hand it to bind. bind finds each view, stores it in a final field, or fails on the first
 * view it cannot find.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

public final class FragmentInterviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout freeJobLimitBannerContainer;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after all four child views have been found.
   */
  private FragmentInterviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout freeJobLimitBannerContainer, @NonNull LinearLayout llTabContainer,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.freeJobLimitBannerContainer = freeJobLimitBannerContainer;
    this.llTabContainer = llTabContainer;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by hand below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first failure. If both tabs and view_pager
    // are missing, only tabs is named.
    missingId: {
      id = R.id.free_job_limit_banner_container;
      FrameLayout freeJobLimitBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeJobLimitBannerContainer == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, matching the type returned by
      // getRoot.
      return new FragmentInterviewBinding((RelativeLayout) rootView, freeJobLimitBannerContainer,
          llTabContainer, tabs, viewPager);
    }
    // Reached only through a break, with id naming the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
