/*
 * Gives typed access to R.layout.layout_toolbar_candidate_home, a LinearLayout root with ten
 * children that bind finds by ID. These are three ImageViews, two TextViews, an EditText, a
 * FrameLayout, a CircleImageView, a RelativeLayout and one plain View. The root is also exposed as
 * the rlToolbar field, so rlToolbar and getRoot return the same object. inflate builds the tree
 * and hands its root to bind, which constructs the object only after every lookup succeeds.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarCandidateHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearSearchFilter;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivNotificationBell;

  /**
   * Declared as TextView, so the view under iv_notification_bubble must be a TextView or a
   * subclass; any other type throws ClassCastException in bind.
   */
  @NonNull
  public final TextView ivNotificationBubble;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library; the view with this ID must be
   * that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  /**
   * Refers to the root LinearLayout itself, not to a child.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as a plain View, so a view of any class under view_active_search satisfies the lookup.
   */
  @NonNull
  public final View viewActiveSearch;

  private LayoutToolbarCandidateHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearSearchFilter, @NonNull EditText edSearch,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivNotificationBell,
      @NonNull TextView ivNotificationBubble, @NonNull CircleImageView ivProfilePic,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlSearchContainer,
      @NonNull LinearLayout rlToolbar, @NonNull TextView tvToolbarTitle,
      @NonNull View viewActiveSearch) {
    this.rootView = rootView;
    this.clearSearchFilter = clearSearchFilter;
    this.edSearch = edSearch;
    this.flSearch = flSearch;
    this.ivNotificationBell = ivNotificationBell;
    this.ivNotificationBubble = ivNotificationBubble;
    this.ivProfilePic = ivProfilePic;
    this.ivSearch = ivSearch;
    this.rlSearchContainer = rlSearchContainer;
    this.rlToolbar = rlToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewActiveSearch = viewActiveSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCandidateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCandidateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the LinearLayout root rather than the
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_toolbar_candidate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCandidateHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The ten lookups run in field order, clear_search_filter first and view_active_search last. A
    // later absent ID goes unreported while an earlier one is missing.
    missingId: {
      id = R.id.clear_search_filter;
      ImageView clearSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchFilter == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_notification_bell;
      ImageView ivNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBell == null) {
        break missingId;
      }

      id = R.id.iv_notification_bubble;
      TextView ivNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBubble == null) {
        break missingId;
      }

      id = R.id.iv_profile_pic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast to LinearLayout here. A root of another type throws
      // ClassCastException after the first eight lookups but before tv_toolbar_title is checked.
      LinearLayout rlToolbar = (LinearLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_active_search;
      View viewActiveSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewActiveSearch == null) {
        break missingId;
      }

      return new LayoutToolbarCandidateHomeBinding((LinearLayout) rootView, clearSearchFilter,
          edSearch, flSearch, ivNotificationBell, ivNotificationBubble, ivProfilePic, ivSearch,
          rlSearchContainer, rlToolbar, tvToolbarTitle, viewActiveSearch);
    }
    // For example, if ed_search is found but fl_search is not, id holds R.id.fl_search and the
    // message ends with id/fl_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
