/*
 * Gives typed access to the views of the candidate-list toolbar layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree from
 * layout_toolbar_candidate_list and pass its root to bind. bind finds each required child by id
 * and only then calls the private constructor. An instance therefore exists only when all ten
 * looked-up children were found, and its final fields never change after that.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutToolbarCandidateListBinding implements ViewBinding {
  /**
   * Holds the same object as rlToolbar, because bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView ivNotification;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewActiveSearch;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private LayoutToolbarCandidateListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull TextView ivNotification, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView tvEdit, @NonNull TextView tvEditProfile,
      @NonNull TextView tvReferral, @NonNull TextView tvToolbarTitle,
      @NonNull View viewActiveSearch) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivNotification = ivNotification;
    this.ivSearch = ivSearch;
    this.rlToolbar = rlToolbar;
    this.tvEdit = tvEdit;
    this.tvEditProfile = tvEditProfile;
    this.tvReferral = tvReferral;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewActiveSearch = viewActiveSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCandidateListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params from a container, and the root
    // stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCandidateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_candidate_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCandidateListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the id that was not found. Lookups run in this order, so only the first missing view is
    // named.
    missingId: {
      id = R.id.fl_search;
      // findChildViewById returns a generic type, so a view found under this id but of another
      // class fails here with ClassCastException rather than breaking out.
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      TextView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // findChildViewById searches below the root, not the root itself, so the toolbar container
      // comes from a cast; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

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

      return new LayoutToolbarCandidateListBinding((RelativeLayout) rootView, flSearch, ivBack,
          ivFilter, ivNotification, ivSearch, rlToolbar, tvEdit, tvEditProfile, tvReferral,
          tvToolbarTitle, viewActiveSearch);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/name, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
