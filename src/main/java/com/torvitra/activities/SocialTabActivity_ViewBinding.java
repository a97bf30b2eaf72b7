/*
 * Looks up SocialTabActivity's widgets under a root view, stores them in the activity's fields and
 * routes clicks from eight views to its onViewClicked method through debouncing listeners. Six of
 * those views are also stored in activity fields. The search-feed text and the create-post icon
 * get listeners only, so the private view fields here are their only references. All lookups
 * happen in the constructor, and any missing id or wrong type throws there. unbind, which may run
 * once, nulls the activity's fields and then detaches all eight listeners.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

public class SocialTabActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind uses null here to detect a second call.
     */
    private SocialTabActivity target;

    /**
     * The eight clicked views kept for unbind, two of them with no activity field. Each must be
     * set by the end of construction, because unbind calls setOnClickListener on every one without
     * a check.
     */
    private View view7f0a0354;
    private View view7f0a01e3;
    private View view7f0a01e9;
    private View view7f0a01e1;
    private View view7f0a03d0;
    private View view7f0a03a5;
    private View view7f0a08b8;
    private View view7f0a0365;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public SocialTabActivity_ViewBinding(SocialTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. A failed lookup throws IllegalStateException and leaves the
     * fields before it already assigned.
     */
    public SocialTabActivity_ViewBinding(final SocialTabActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0a0354 = view;
        // The debouncing flag is shared by all such listeners. A click is dropped while an earlier
        // one is still pending on the main thread, even if the earlier click was on a different
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click in this class goes to the same method with only the view as input,
                // so that method must dispatch on the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.ivNewPost = Utils.findRequiredViewAsType(source, R.id.iv_new_post, "field 'ivNewPost'", ImageView.class);
        target.rvFeeds = Utils.findRequiredViewAsType(source, R.id.rv_feeds, "field 'rvFeeds'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
        target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        // The field tvNotificationCount receives the view with id iv_notification_bubble, checked
        // as a TextView. Trace this binding by id rather than by field name when the layout
        // changes.
        target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'tvNotificationCount'", TextView.class);
        // No type is checked, so noData is a plain View and any widget under no_data is accepted.
        target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
        // The three cards cv_image, cv_name and cv_gallery all forward to the same handler, so the
        // clicked view is the only thing that tells their actions apart.
        view = Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage' and method 'onViewClicked'");
        target.cvImage = Utils.castView(view, R.id.cv_image, "field 'cvImage'", CardView.class);
        view7f0a01e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_name, "field 'cvName' and method 'onViewClicked'");
        target.cvName = Utils.castView(view, R.id.cv_name, "field 'cvName'", CardView.class);
        view7f0a01e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_gallery, "field 'cvGallery' and method 'onViewClicked'");
        target.cvGallery = Utils.castView(view, R.id.cv_gallery, "field 'cvGallery'", CardView.class);
        view7f0a01e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image_share, "field 'ivUserImage'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
        target.tvRecentTabText = Utils.findRequiredViewAsType(source, R.id.tv_recent_search_tab, "field 'tvRecentTabText'", TextView.class);
        // The field ivClearSearch is bound to id iv_search_close_tab. The description string
        // carries the field name, so error messages name the field, not the id.
        view = Utils.findRequiredView(source, R.id.iv_search_close_tab, "field 'ivClearSearch' and method 'onViewClicked'");
        target.ivClearSearch = Utils.castView(view, R.id.iv_search_close_tab, "field 'ivClearSearch'", ImageView.class);
        view7f0a03d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlCreatePost = Utils.findRequiredViewAsType(source, R.id.rl_create_post, "field 'rlCreatePost'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.llTabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tab_container, "field 'llTabContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_new_notification, "field 'ivNewNotification' and method 'onViewClicked'");
        target.ivNewNotification = Utils.castView(view, R.id.iv_new_notification, "field 'ivNewNotification'", ImageView.class);
        view7f0a03a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Checked as a TextView; the element under iv_notification_bubble_new must be a TextView
        // or a subclass, or binding stops here.
        target.ivNotificationBubbleNew = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble_new, "field 'ivNotificationBubbleNew'", TextView.class);
        target.flNotificationNew = Utils.findRequiredViewAsType(source, R.id.fl_notification_new, "field 'flNotificationNew'", LinearLayout.class);
        // The description names only a method, so the activity never holds this view. The lookup
        // exists just to attach the click listener, and view7f0a08b8 is the only reference kept.
        view = Utils.findRequiredView(source, R.id.tv_search_social_feed, "method 'onViewClicked'");
        view7f0a08b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Also listener-only, and the last lookup. A missing iv_create_post fails after every
        // field above has already been assigned.
        view = Utils.findRequiredView(source, R.id.iv_create_post, "method 'onViewClicked'");
        view7f0a0365 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the stored target before nulling anything, so calling unbind twice throws
        // IllegalStateException instead of silently repeating the work.
        SocialTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, including the six clickable ones. The activity
        // keeps no view references after unbind.
        target.ivBack = null;
        target.tvToolbarTitle = null;
        target.ivNewPost = null;
        target.rvFeeds = null;
        target.swipeRefreshLayout = null;
        target.tvNoDataTitle = null;
        target.tvNoDataSubtitle = null;
        target.ivNoData = null;
        target.tvNotificationCount = null;
        target.noData = null;
        target.cvImage = null;
        target.cvName = null;
        target.cvGallery = null;
        target.ivLogo = null;
        target.ivUserImage = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.cvSearch = null;
        target.tvRecentTabText = null;
        target.ivClearSearch = null;
        target.rlCreatePost = null;
        target.appBarLayout = null;
        target.coordinator = null;
        target.llTabContainer = null;
        target.ivNewNotification = null;
        target.ivNotificationBubbleNew = null;
        target.flNotificationNew = null;

        // Detaches all eight listeners, including the two on views that never had an activity
        // field. These listeners capture the activity, so leaving them attached would keep it
        // reachable from the view tree.
        view7f0a0354.setOnClickListener(null);
        view7f0a0354 = null;
        view7f0a01e3.setOnClickListener(null);
        view7f0a01e3 = null;
        view7f0a01e9.setOnClickListener(null);
        view7f0a01e9 = null;
        view7f0a01e1.setOnClickListener(null);
        view7f0a01e1 = null;
        view7f0a03d0.setOnClickListener(null);
        view7f0a03d0 = null;
        view7f0a03a5.setOnClickListener(null);
        view7f0a03a5 = null;
        view7f0a08b8.setOnClickListener(null);
        view7f0a08b8 = null;
        view7f0a0365.setOnClickListener(null);
        view7f0a0365 = null;
    }
}
