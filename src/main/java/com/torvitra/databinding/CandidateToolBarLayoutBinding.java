/*
 * Collects typed references to twelve views of candidate_tool_bar_layout, whose root is a
 * RelativeLayout. The views are image views, a circular profile image, two text views, nested
 * layouts and one plain View. inflate produces the view tree and bind walks the ids in declaration
 * order, throwing a NullPointerException that names the first child it cannot find. Only when all
 * twelve are present is the holder constructed. Fields are final and public, so callers read them
 * directly after binding, and getRoot returns the outer RelativeLayout.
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

public final class CandidateToolBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flNotification;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Declared as a TextView, so text can be set on it; bind throws ClassCastException if the layout
   * puts a class that is not a TextView under this id.
   */
  @NonNull
  public final TextView ivNotificationBubble;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so that dependency must
   * be on the classpath for this binding to load.
   */
  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llIcons;

  /**
   * Found by id beneath the root and stored separately from rootView, though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewActiveSearch;

  /**
   * Private; bind is the only caller and supplies the twelve children in field order.
   */
  private CandidateToolBarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flNotification, @NonNull FrameLayout flSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBook, @NonNull ImageView ivNotification,
      @NonNull TextView ivNotificationBubble, @NonNull CircleImageView ivProfilePic,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llIcons, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvToolbarTitle, @NonNull View viewActiveSearch) {
    this.rootView = rootView;
    this.flNotification = flNotification;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivNotification = ivNotification;
    this.ivNotificationBubble = ivNotificationBubble;
    this.ivProfilePic = ivProfilePic;
    this.ivSearch = ivSearch;
    this.llIcons = llIcons;
    this.rlToolbar = rlToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewActiveSearch = viewActiveSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if any, only lets the inflater create suitable layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.candidate_tool_bar_layout, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateToolBarLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left for the error below.
    int id;
    missingId: {
      // With twelve sequential lookups the first absent id wins: a layout lacking iv_book and
      // tv_toolbar_title reports iv_book.
      id = R.id.fl_notification;
      // Element types must match the layout: flNotification is read as a LinearLayout and flSearch
      // as a FrameLayout, and a mismatch throws ClassCastException at the assignment.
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

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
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

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new CandidateToolBarLayoutBinding((RelativeLayout) rootView, flNotification, flSearch,
          ivBack, ivBook, ivNotification, ivNotificationBubble, ivProfilePic, ivSearch, llIcons,
          rlToolbar, tvToolbarTitle, viewActiveSearch);
    }
    // Reached only through a break; getResourceName gives the package-qualified id name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
