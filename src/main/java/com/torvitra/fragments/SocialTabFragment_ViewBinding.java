/*
 * Binds SocialTabFragment's layout with ButterKnife. The constructor finds each required view
 * under source and casts it to the field's type. It gives seven views a debounced click listener
 * forwarding to the fragment's onViewClicked: iv_create_post, iv_notification, cv_image,
 * cv_gallery, cv_name, tv_toolbar_title and iv_search_close_tab. unbind nulls every field, removes
 * those listeners and throws if the binding was already cleared. A missing id or a wrong widget
 * type makes construction fail with IllegalStateException.
 */
package com.torvitra.fragments;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SocialTabFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null value is the check that rejects a second unbind.
   */
  private SocialTabFragment target;

  /**
   * These seven fields keep the clickable views only, because unbind must reach them to remove
   * their listeners. Every other view is reached through the fragment's fields.
   */
  private View ivClearSearchView;

  private View tvToolbarTitleView;

  private View ivCreatePostView;

  private View cvImageView;

  private View cvGalleryView;

  private View cvNameView;

  private View ivNewNotificationView;

  public SocialTabFragment_ViewBinding(final SocialTabFragment target, View source) {
    this.target = target;

    View view;
    target.rvFeeds = Utils.findRequiredViewAsType(source, R.id.rv_feeds, "field 'rvFeeds'", RecyclerView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", LinearLayout.class);
    // A single lookup feeds both the cast field and the listener. The description string is used
    // only in the exception message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_create_post, "field 'ivCreatePost' and method 'onViewClicked'");
    target.ivCreatePost = Utils.castView(view, R.id.iv_create_post, "field 'ivCreatePost'", ImageView.class);
    ivCreatePostView = view;
    // Capturing the final target parameter keeps the fragment reachable from this view until
    // unbind. Debouncing ignores repeat clicks on any debounced view until a posted re-enable runs
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views share this handler and pass themselves in, so onViewClicked must tell
        // the sources apart from the view it gets.
        target.onViewClicked(p0);
      }
    });
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    // noData is bound as a plain View, so any widget type satisfies it.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    // The view with id iv_notification is stored as ivNewNotification.
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNewNotification' and method 'onViewClicked'");
    target.ivNewNotification = Utils.castView(view, R.id.iv_notification, "field 'ivNewNotification'", ImageView.class);
    ivNewNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image_share, "field 'ivUserImage'", ImageView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage' and method 'onViewClicked'");
    target.cvImage = Utils.castView(view, R.id.cv_image, "field 'cvImage'", CardView.class);
    cvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_gallery, "field 'cvGallery' and method 'onViewClicked'");
    target.cvGallery = Utils.castView(view, R.id.cv_gallery, "field 'cvGallery'", CardView.class);
    cvGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_name, "field 'cvName' and method 'onViewClicked'");
    target.cvName = Utils.castView(view, R.id.cv_name, "field 'cvName'", CardView.class);
    cvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvRecentTabText = Utils.findRequiredViewAsType(source, R.id.tv_recent_search_tab, "field 'tvRecentTabText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view with id tabs goes into tabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.llTabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'llTabContainer'", LinearLayout.class);
    // The view with id iv_profile_pic is stored as ivUserImageMain, separate from ivUserImage.
    target.ivUserImageMain = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivUserImageMain'", ImageView.class);
    // The view with id iv_search_close_tab becomes ivClearSearch and is clickable.
    view = Utils.findRequiredView(source, R.id.iv_search_close_tab, "field 'ivClearSearch' and method 'onViewClicked'");
    target.ivClearSearch = Utils.castView(view, R.id.iv_search_close_tab, "field 'ivClearSearch'", ImageView.class);
    ivClearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_create_post must be a LinearLayout, or the cast throws.
    target.rlCreatePost = Utils.findRequiredViewAsType(source, R.id.rl_create_post, "field 'rlCreatePost'", LinearLayout.class);
    // Here iv_new_post is bound only as a field, with no click listener attached.
    target.ivNewPost = Utils.findRequiredViewAsType(source, R.id.iv_new_post, "field 'ivNewPost'", ImageView.class);
    // The TextView with id iv_notification_bubble is stored as ivNotificationBubbleNew.
    target.ivNotificationBubbleNew = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'ivNotificationBubbleNew'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before any clearing, so a repeated call throws rather than
    // clearing twice.
    SocialTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fields drops the fragment's references to the old layout's views.
    target.rvFeeds = null;
    target.flNotification = null;
    target.ivCreatePost = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.noData = null;
    target.coordinator = null;
    target.ivNewNotification = null;
    target.ivUserImage = null;
    target.ivNoData = null;
    target.cvImage = null;
    target.cvGallery = null;
    target.cvName = null;
    target.tvToolbarTitle = null;
    target.cvSearch = null;
    target.ivBack = null;
    target.tvRecentTabText = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.llTabContainer = null;
    target.ivUserImageMain = null;
    target.ivClearSearch = null;
    target.swipeRefreshLayout = null;
    target.rlCreatePost = null;
    target.ivNewPost = null;
    target.ivNotificationBubbleNew = null;
    target.ivLogo = null;

    // Each listener holds the fragment, so removing it breaks the view-to-fragment link. All seven
    // fields are non-null here, because unbind is only reachable after the constructor finished.
    ivClearSearchView.setOnClickListener(null);
    ivClearSearchView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    ivCreatePostView.setOnClickListener(null);
    ivCreatePostView = null;
    cvImageView.setOnClickListener(null);
    cvImageView = null;
    cvGalleryView.setOnClickListener(null);
    cvGalleryView = null;
    cvNameView.setOnClickListener(null);
    cvNameView = null;
    ivNewNotificationView.setOnClickListener(null);
    ivNewNotificationView = null;
  }
}
