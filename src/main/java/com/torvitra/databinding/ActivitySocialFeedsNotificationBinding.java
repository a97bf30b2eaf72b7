/*
 * Gives typed access to the views of activity_social_feeds_notification. These are a header and a
 * no-data layout, each wrapped in its own nested binding, plus a CircularProgressView, a
 * RecyclerView and a CustomSwipeRefreshLayout. Both inflate overloads produce the root and
 * delegate to bind, which finds each child by id in a fixed order and throws, naming the first id
 * it cannot find. Otherwise bind builds the single instance, keeping the root RelativeLayout both
 * as rootView and as rlRootlayout.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class ActivitySocialFeedsNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a plain view: bind finds the ll_no_data_found view and passes it to
   * LayoutNoDataFoundBinding.bind, so that layout's own views are reached through this field.
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final CircularProgressView progressBar;

  /**
   * Built the same way from the view under rl_header, by LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding rlHeader;

  @NonNull
  public final RelativeLayout rlRootlayout;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private ActivitySocialFeedsNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutNoDataFoundBinding llNoDataFound,
      @NonNull CircularProgressView progressBar, @NonNull LayoutToolbarBinding rlHeader,
      @NonNull RelativeLayout rlRootlayout, @NonNull RecyclerView rvNotification,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llNoDataFound = llNoDataFound;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rlRootlayout = rlRootlayout;
    this.rvNotification = rvNotification;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialFeedsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialFeedsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_social_feeds_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialFeedsNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Order decides what is reported. If both rl_header and rv_notification are absent, the break
    // at rl_header fires first and only that id is named.
    missingId: {
      id = R.id.ll_no_data_found;
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // Bound right after its null check, before the later ids are looked up, so any failure
      // inside the nested bind surfaces before the remaining views here are checked.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_header;
      View rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_rlHeader = LayoutToolbarBinding.bind(rlHeader);

      // Cast, not looked up: the root is the RelativeLayout, so rlRootlayout and getRoot() return
      // the same object.
      RelativeLayout rlRootlayout = (RelativeLayout) rootView;

      id = R.id.rv_notification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivitySocialFeedsNotificationBinding((RelativeLayout) rootView,
          binding_llNoDataFound, progressBar, binding_rlHeader, rlRootlayout, rvNotification,
          swipeRefreshLayout);
    }
    // id still holds the value assigned just before the lookup that broke out, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
