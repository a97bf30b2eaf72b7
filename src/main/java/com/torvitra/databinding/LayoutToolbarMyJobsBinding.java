/*
 * Binds the my-jobs toolbar layout, layout_toolbar_my_jobs, to typed fields. Both inflate
 * overloads inflate that layout and pass its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up nine child views by id and builds an instance only if all of
 * them exist. Unlike the other toolbar bindings, no public field stands for the root; the
 * RelativeLayout root is reachable only through getRoot.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutToolbarMyJobsBinding implements ViewBinding {
  /**
   * The cast root passed in by bind, kept only for getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flNotificationNew;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivNewNotification;

  @NonNull
  public final TextView ivNotificationBubbleNew;

  /**
   * Typed as CircleImageView, so the view under iv_user_image_main must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserImageMain;

  /**
   * A child RelativeLayout found by id, not the root view.
   */
  @NonNull
  public final RelativeLayout rlMainImage;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvReferral;

  @NonNull
  public final TextView tvTitleMain;

  /**
   * Private: bind calls it only when all nine lookups have returned views, so every field is
   * non-null.
   */
  private LayoutToolbarMyJobsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flNotificationNew, @NonNull ImageView ivBook,
      @NonNull ImageView ivNewNotification, @NonNull TextView ivNotificationBubbleNew,
      @NonNull CircleImageView ivUserImageMain, @NonNull RelativeLayout rlMainImage,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvReferral, @NonNull TextView tvTitleMain) {
    this.rootView = rootView;
    this.flNotificationNew = flNotificationNew;
    this.ivBook = ivBook;
    this.ivNewNotification = ivNewNotification;
    this.ivNotificationBubbleNew = ivNotificationBubbleNew;
    this.ivUserImageMain = ivUserImageMain;
    this.rlMainImage = rlMainImage;
    this.rlSearch = rlSearch;
    this.tvReferral = tvReferral;
    this.tvTitleMain = tvTitleMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMyJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the caller attaches it later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMyJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout's own root; attaching happens in the
    // next step, only on request.
    View root = inflater.inflate(R.layout.layout_toolbar_my_jobs, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMyJobsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that finds nothing breaks from this labeled block to the throw after it, with id
    // left on that lookup's id. Since the steps run in order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.fl_notification_new;
      // The generic result is cast to LinearLayout at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      LinearLayout flNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationNew == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_new_notification;
      ImageView ivNewNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNewNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification_bubble_new;
      TextView ivNotificationBubbleNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBubbleNew == null) {
        break missingId;
      }

      id = R.id.iv_user_image_main;
      CircleImageView ivUserImageMain = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageMain == null) {
        break missingId;
      }

      id = R.id.rl_main_image;
      RelativeLayout rlMainImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMainImage == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another class fails after all
      // nine lookups have succeeded.
      return new LayoutToolbarMyJobsBinding((RelativeLayout) rootView, flNotificationNew, ivBook,
          ivNewNotification, ivNotificationBubbleNew, ivUserImageMain, rlMainImage, rlSearch,
          tvReferral, tvTitleMain);
    }
    // getResourceName maps the numeric id to a name of the form package:id/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
