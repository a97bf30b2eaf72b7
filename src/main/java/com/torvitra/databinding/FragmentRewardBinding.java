/*
 * Binds the fragment_reward layout, whose root is a RelativeLayout, to typed references for its 12
 * named children. inflate creates the view tree and calls bind, which searches the root for each
 * child id in a fixed order. Once all are found, bind passes them to the private constructor. If
 * any id is missing, bind stops at that id and throws with its resource name. No nested binding
 * objects are used; one child is kept only as a plain View.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.CustomSwipeRefreshLayout;

public final class FragmentRewardBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, filled by casting the view passed to bind to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppCompatImageView rather than ImageView, matching the cast done for this id in bind.
   */
  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivTopBannerImage;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTopBannerImage;

  @NonNull
  public final RelativeLayout rlTopImage;

  @NonNull
  public final RecyclerView rvRewardHome;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBannerDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored as the base View type, so whatever class is declared under R.id.view passes the cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so a binding is built only by bind, once all 12 children are known to be non-null.
   */
  private FragmentRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCross, @NonNull AppCompatImageView ivTopBannerImage,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTopBannerImage, @NonNull RelativeLayout rlTopImage,
      @NonNull RecyclerView rvRewardHome, @NonNull CustomSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBannerDescription, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivTopBannerImage = ivTopBannerImage;
    this.ivTopImage = ivTopImage;
    this.rlSearch = rlSearch;
    this.rlTopBannerImage = rlTopBannerImage;
    this.rlTopImage = rlTopImage;
    this.rvRewardHome = rvRewardHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBannerDescription = tvBannerDescription;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater derive the root's layout params. A
    // true attachToParent then requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Returns a full binding or throws, never null. Only the first missing child is reported,
   * because lookups stop at the first break.
   */
  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the first missing one can be reported.
    int id;
    // A break jumps past the return to the throw. All 12 lookups must find their view for the
    // binding to be built.
    missingId: {
      id = R.id.iv_cross;
      // The generic result is cast to AppCompatImageView at this assignment. A view under this id
      // that is not one throws ClassCastException.
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_top_banner_image;
      AppCompatImageView ivTopBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_banner_image;
      RelativeLayout rlTopBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBannerImage == null) {
        break missingId;
      }

      id = R.id.rl_top_image;
      RelativeLayout rlTopImage = ViewBindings.findChildViewById(rootView, id);
      if (rlTopImage == null) {
        break missingId;
      }

      id = R.id.rv_reward_home;
      RecyclerView rvRewardHome = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_banner_description;
      TextView tvBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // As a View, this lookup can fail only by returning null, not by a class mismatch.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout. Otherwise ClassCastException is
      // thrown after all lookups succeeded.
      return new FragmentRewardBinding((RelativeLayout) rootView, ivCross, ivTopBannerImage,
          ivTopImage, rlSearch, rlTopBannerImage, rlTopImage, rvRewardHome, swipeRefreshLayout,
          tvBannerDescription, tvDescription, tvTitle, view);
    }
    // id holds the lookup that failed, since each step sets it before searching. For example, a
    // missing tv_title gives a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
