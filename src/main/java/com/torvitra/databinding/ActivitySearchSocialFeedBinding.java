/*
 * Binds the views of the activity_search_social_feed layout to typed final fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which pass the new root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up all twenty required children by id and builds the object through
 * the private constructor only when every one is found. If any is missing it throws an exception
 * naming that id instead. getRoot hands back the RelativeLayout root that holds them all.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * The constructor is private, so bind is the only way an instance is made, and every field is
 * final, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class ActivitySearchSocialFeedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to RelativeLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvCardOne;

  @NonNull
  public final CardView cvCardThree;

  @NonNull
  public final CardView cvCardTwo;

  @NonNull
  public final LinearLayout flNotification;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivCrossSearch;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNewPost;

  /**
   * Typed as a TextView even though its name starts like the ImageView fields, so code using it
   * gets text methods, not image ones.
   */
  @NonNull
  public final TextView ivNotificationBubble;

  @NonNull
  public final LinearLayout llRecent;

  @NonNull
  public final RelativeLayout rlSearchBox;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClearAllSearch;

  @NonNull
  public final TextView tvSearchSocial;

  /**
   * The only editable view in this binding: it is an EditText despite its tv prefix.
   */
  @NonNull
  public final EditText tvSearchSocialFeed;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTrySearchOne;

  @NonNull
  public final TextView tvTrySearchThree;

  @NonNull
  public final TextView tvTrySearchTwo;

  /**
   * Called only from bind after each argument has passed its null check, which is what lets the
   * fields carry NonNull.
   */
  private ActivitySearchSocialFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvCardOne, @NonNull CardView cvCardThree, @NonNull CardView cvCardTwo,
      @NonNull LinearLayout flNotification, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivCrossSearch, @NonNull ImageView ivLogo, @NonNull ImageView ivNewPost,
      @NonNull TextView ivNotificationBubble, @NonNull LinearLayout llRecent,
      @NonNull RelativeLayout rlSearchBox, @NonNull RecyclerView rvRecentSearches,
      @NonNull Toolbar toolbar, @NonNull TextView tvClearAllSearch,
      @NonNull TextView tvSearchSocial, @NonNull EditText tvSearchSocialFeed,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTrySearchOne,
      @NonNull TextView tvTrySearchThree, @NonNull TextView tvTrySearchTwo) {
    this.rootView = rootView;
    this.cvCardOne = cvCardOne;
    this.cvCardThree = cvCardThree;
    this.cvCardTwo = cvCardTwo;
    this.flNotification = flNotification;
    this.ivBackWhite = ivBackWhite;
    this.ivCrossSearch = ivCrossSearch;
    this.ivLogo = ivLogo;
    this.ivNewPost = ivNewPost;
    this.ivNotificationBubble = ivNotificationBubble;
    this.llRecent = llRecent;
    this.rlSearchBox = rlSearchBox;
    this.rvRecentSearches = rvRecentSearches;
    this.toolbar = toolbar;
    this.tvClearAllSearch = tvClearAllSearch;
    this.tvSearchSocial = tvSearchSocial;
    this.tvSearchSocialFeed = tvSearchSocialFeed;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTrySearchOne = tvTrySearchOne;
    this.tvTrySearchThree = tvTrySearchThree;
    this.tvTrySearchTwo = tvTrySearchTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSocialFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSocialFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false still builds layout params suited to
    // that parent, while the attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_search_social_feed, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the inflated root stays attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSocialFeedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set in "id".
    int id;
    // Lookups run in alphabetical order of id name, and a null jumps straight past the constructor
    // call. The id reported is therefore the first missing one in that order, not in layout order:
    // if both iv_logo and toolbar are absent, the message names iv_logo.
    missingId: {
      id = R.id.cv_card_one;
      // findChildViewById searches beneath rootView. The declared variable type fixes the expected
      // class, so a view of another class under this id throws ClassCastException instead of
      // returning null.
      CardView cvCardOne = ViewBindings.findChildViewById(rootView, id);
      if (cvCardOne == null) {
        break missingId;
      }

      id = R.id.cv_card_three;
      CardView cvCardThree = ViewBindings.findChildViewById(rootView, id);
      if (cvCardThree == null) {
        break missingId;
      }

      id = R.id.cv_card_two;
      CardView cvCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvCardTwo == null) {
        break missingId;
      }

      id = R.id.fl_notification;
      LinearLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_cross_search;
      ImageView ivCrossSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossSearch == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_new_post;
      ImageView ivNewPost = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPost == null) {
        break missingId;
      }

      id = R.id.iv_notification_bubble;
      TextView ivNotificationBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBubble == null) {
        break missingId;
      }

      id = R.id.ll_recent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.rv_recent_searches;
      RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearches == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_search;
      TextView tvClearAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_social;
      TextView tvSearchSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSocial == null) {
        break missingId;
      }

      id = R.id.tv_search_social_feed;
      EditText tvSearchSocialFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSocialFeed == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_search_one;
      TextView tvTrySearchOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySearchOne == null) {
        break missingId;
      }

      id = R.id.tv_try_search_three;
      TextView tvTrySearchThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySearchThree == null) {
        break missingId;
      }

      id = R.id.tv_try_search_two;
      TextView tvTrySearchTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrySearchTwo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySearchSocialFeedBinding((RelativeLayout) rootView, cvCardOne, cvCardThree,
          cvCardTwo, flNotification, ivBackWhite, ivCrossSearch, ivLogo, ivNewPost,
          ivNotificationBubble, llRecent, rlSearchBox, rvRecentSearches, toolbar, tvClearAllSearch,
          tvSearchSocial, tvSearchSocialFeed, tvToolbarTitle, tvTrySearchOne, tvTrySearchThree,
          tvTrySearchTwo);
    }
    // Turns the numeric id into its package:type/name form so the message is readable; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
