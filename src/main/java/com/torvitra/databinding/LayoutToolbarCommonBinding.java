/*
 * Gives typed handles to the views of the common toolbar layout, layout_toolbar_common, which
 * holds a search field, notification and profile areas, and title texts. Inflation through either
 * inflate overload, or a direct bind on an existing tree, ends in bind. bind resolves sixteen
 * child views by id in a fixed order and takes the root itself as rlToolbar. Only if all are
 * present does it build an instance through the private constructor; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class LayoutToolbarCommonBinding implements ViewBinding {
  /**
   * Refers to the same RelativeLayout as rlToolbar, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * Typed as LinearLayout, so the layout's fl_notification view must be a LinearLayout, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flNotification;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed as TextView, so the view under iv_notification_bubble must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView ivNotificationBubble;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  /**
   * The root view itself, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewActiveSearch;

  /**
   * Private, so instances come only from bind, which calls this after all sixteen lookups have
   * succeeded; no field is ever null.
   */
  private LayoutToolbarCommonBinding(@NonNull RelativeLayout rootView, @NonNull EditText edSearch,
      @NonNull LinearLayout flNotification, @NonNull FrameLayout flSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBook, @NonNull ImageView ivCross, @NonNull ImageView ivNotification,
      @NonNull TextView ivNotificationBubble, @NonNull CircleImageView ivProfilePic,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llIcons,
      @NonNull RelativeLayout rlSearchContainer, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvReferral, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull View viewActiveSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.flNotification = flNotification;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivCross = ivCross;
    this.ivNotification = ivNotification;
    this.ivNotificationBubble = ivNotificationBubble;
    this.ivProfilePic = ivProfilePic;
    this.ivSearch = ivSearch;
    this.llIcons = llIcons;
    this.rlSearchContainer = rlSearchContainer;
    this.rlToolbar = rlToolbar;
    this.tvReferral = tvReferral;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewActiveSearch = viewActiveSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout's root and not the parent;
    // attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.layout_toolbar_common, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it, leaving id on the id
    // that was not found. For example, if both iv_cross and tv_title are absent, iv_cross is
    // reported, because it is searched first.
    missingId: {
      id = R.id.ed_search;
      // findChildViewById is generic, so its result is cast to EditText at this assignment; a view
      // of another class under ed_search throws ClassCastException rather than breaking out.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fl_notification;
      LinearLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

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

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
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

      id = R.id.ll_icons;
      LinearLayout llIcons = ViewBindings.findChildViewById(rootView, id);
      if (llIcons == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      // A nested RelativeLayout found by id, unlike rlToolbar below, which is the root.
      RelativeLayout rlSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      // findChildViewById does not match the root view itself, so the root is cast directly; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlToolbar = (RelativeLayout) rootView;

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      return new LayoutToolbarCommonBinding((RelativeLayout) rootView, edSearch, flNotification,
          flSearch, ivBack, ivBook, ivCross, ivNotification, ivNotificationBubble, ivProfilePic,
          ivSearch, llIcons, rlSearchContainer, rlToolbar, tvReferral, tvTitle, tvToolbarTitle,
          viewActiveSearch);
    }
    // getResourceName gives the full name, package:id/name, of the last id tried, which is the
    // missing one, so the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
