/*
 * Wraps layout_toolbar_candidate_list_new in typed references to its views. Callers either inflate
 * it with one of the two inflate overloads, which both end in bind, or call bind directly on a
 * tree already inflated from that layout. bind looks up thirteen child views by id, throws a
 * NullPointerException naming the first one it cannot find, and otherwise hands them and the root
 * to the private constructor. Every field of a returned instance is therefore set and final.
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

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutToolbarCandidateListNewBinding implements ViewBinding {
  /**
   * The same object as rlToolbar; getRoot exposes it through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView ivNotification;

  /**
   * Typed as CircleImageView, so the view under iv_profile_pic must be that class, or bind fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Filled from the root view itself rather than by an id lookup, so it and rootView refer to one
   * object.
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
   * Private: only bind calls it, and only after all thirteen lookups have returned non-null views.
   */
  private LayoutToolbarCandidateListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSearch, @NonNull ImageView ivBack, @NonNull ImageView ivBook,
      @NonNull ImageView ivFilter, @NonNull TextView ivNotification,
      @NonNull CircleImageView ivProfilePic, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llIcons, @NonNull RelativeLayout rlToolbar, @NonNull TextView tvEdit,
      @NonNull TextView tvEditProfile, @NonNull TextView tvReferral, @NonNull TextView tvToolbarTitle,
      @NonNull View viewActiveSearch) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivFilter = ivFilter;
    this.ivNotification = ivNotification;
    this.ivProfilePic = ivProfilePic;
    this.ivSearch = ivSearch;
    this.llIcons = llIcons;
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
  public static LayoutToolbarCandidateListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are made from a container, and nothing is attached; the
    // caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCandidateListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the inflater would otherwise return the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_toolbar_candidate_list_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCandidateListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view leaves this labeled block early and reaches the throw, with id naming that
    // view. The order of the steps decides which view is reported when several are absent.
    missingId: {
      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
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

      id = R.id.iv_profile_pic;
      // The generic result is cast to CircleImageView at this assignment, so a plain ImageView
      // found under this id throws ClassCastException instead of breaking out.
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // here; a root of another class throws ClassCastException.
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

      return new LayoutToolbarCandidateListNewBinding((RelativeLayout) rootView, flSearch, ivBack,
          ivBook, ivFilter, ivNotification, ivProfilePic, ivSearch, llIcons, rlToolbar, tvEdit,
          tvEditProfile, tvReferral, tvToolbarTitle, viewActiveSearch);
    }
    // Converts the recorded id to its full resource name, package:id/name, for the exception
    // message; this step is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
