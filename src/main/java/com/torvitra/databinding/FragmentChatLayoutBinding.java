/*
 * Wraps the views of the fragment_chat_layout resource so callers get typed references instead of
 * looking each view up by id. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up eleven child views by id, wraps the included no-data layout in its own
 * binding class, and builds the holder only if every lookup succeeds. When a view is missing, bind
 * throws a NullPointerException naming its resource id, so it returns either a complete binding or
 * nothing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class FragmentChatLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; it is set from the cast in bind, so a root
   * that is not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is not a View but the binding that LayoutNoDataFoundBinding.bind built from the view with
   * id ll_no_data_found; the included layout's children are reached through this object.
   */
  @NonNull
  public final LayoutNoDataFoundBinding llNoDataFound;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final CircularProgressView progressBar;

  @NonNull
  public final RelativeLayout rlCross;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvDescriptionMessage;

  @NonNull
  public final TextView tvResponsive;

  @NonNull
  public final AppCompatTextView tvStayUpToDate;

  @NonNull
  public final AppCompatTextView tvTurnOnNotification;

  private FragmentChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LayoutNoDataFoundBinding llNoDataFound,
      @NonNull LinearLayout llNotification, @NonNull CircularProgressView progressBar,
      @NonNull RelativeLayout rlCross, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvSearch, @NonNull AppCompatTextView tvDescriptionMessage,
      @NonNull TextView tvResponsive, @NonNull AppCompatTextView tvStayUpToDate,
      @NonNull AppCompatTextView tvTurnOnNotification) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNoDataFound = llNoDataFound;
    this.llNotification = llNotification;
    this.progressBar = progressBar;
    this.rlCross = rlCross;
    this.rlHeader = rlHeader;
    this.rvSearch = rvSearch;
    this.tvDescriptionMessage = tvDescriptionMessage;
    this.tvResponsive = tvResponsive;
    this.tvStayUpToDate = tvStayUpToDate;
    this.tvTurnOnNotification = tvTurnOnNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater itself never attaches, while parent still supplies the root's
    // layout params; inflating with attach set to true would return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_chat_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // not found. For example, if iv_close exists but ll_no_data_found does not, the second check
    // breaks with id = R.id.ll_no_data_found, and that view is named even if later ones are
    // missing too.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_data_found;
      View llNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFound == null) {
        break missingId;
      }
      // The include is bound as soon as its view is found, so any exception from its own lookups
      // is raised before ll_notification and the later ids are checked.
      LayoutNoDataFoundBinding binding_llNoDataFound = LayoutNoDataFoundBinding.bind(llNoDataFound);

      id = R.id.ll_notification;
      LinearLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_cross;
      RelativeLayout rlCross = ViewBindings.findChildViewById(rootView, id);
      if (rlCross == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_description_message;
      AppCompatTextView tvDescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionMessage == null) {
        break missingId;
      }

      id = R.id.tv_responsive;
      TextView tvResponsive = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsive == null) {
        break missingId;
      }

      id = R.id.tv_stay_up_to_date;
      AppCompatTextView tvStayUpToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStayUpToDate == null) {
        break missingId;
      }

      id = R.id.tv_turn_on_notification;
      AppCompatTextView tvTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnNotification == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have passed; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new FragmentChatLayoutBinding((RelativeLayout) rootView, ivClose, binding_llNoDataFound,
          llNotification, progressBar, rlCross, rlHeader, rvSearch, tvDescriptionMessage,
          tvResponsive, tvStayUpToDate, tvTurnOnNotification);
    }
    // getResourceName turns the numeric id into a readable name such as "com.torvitra:id/iv_close"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so a caller sees a missing view when bind runs rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
