/*
 * Looks up 29 views in the social tab fragment's inflated layout, stores them in its fields, and
 * wires nine views to the fragment's one onViewClicked(View), which receives the tapped view and
 * has to branch on it. Eight of the clickable views are stored both in the fragment and here. The
 * search-feed text view is stored only here, because it is bound for its click alone. unbind()
 * reverses this: it nulls the fragment's fields, removes each of the nine listeners through the
 * references kept here, and throws if called twice.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvitra.R;

public class SocailTabFragment_ViewBinding implements Unbinder {
    private SocailTabFragment target;

    /**
     * One reference is held per clickable view so that unbind() can clear listeners even after the
     * fragment's matching fields are null. tvSearchSocialFeedView is the only route to its view,
     * since the fragment has no field for it.
     */
    private View ivNewNotificationView;
    private View ivBackView;
    private View ivNewPostView;
    private View cvImageView;
    private View cvNameView;
    private View cvGalleryView;
    private View ivClearSearchView;
    private View ivCreatePostView;
    private View tvSearchSocialFeedView;

    /**
     * Each required lookup throws IllegalStateException quoting its description string when an id
     * is missing from the layout. Binding therefore stops at the first absent view, and the fields
     * assigned before it stay set.
     */
    public SocailTabFragment_ViewBinding(final SocailTabFragment target, View source) {
        this.target = target;

        View view;
        // The view is found untyped first so that the same reference can take the listener.
        // castView then checks that it is an ImageView and throws if not.
        view = Utils.findRequiredView(source, R.id.iv_new_notification, "field 'ivNewNotification' and method 'onViewClicked'");
        target.ivNewNotification = Utils.castView(view, R.id.iv_new_notification, "field 'ivNewNotification'", ImageView.class);
        ivNewNotificationView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them, so a double tap on, say, the back icon reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field is typed TextView, and findRequiredViewAsType checks the layout's widget
        // against that class and throws if they differ.
        target.ivNotificationBubbleNew = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble_new, "field 'ivNotificationBubbleNew'", TextView.class);
        target.flNotificationNew = Utils.findRequiredViewAsType(source, R.id.fl_notification_new, "field 'flNotificationNew'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_new_post, "field 'ivNewPost' and method 'onViewClicked'");
        target.ivNewPost = Utils.castView(view, R.id.iv_new_post, "field 'ivNewPost'", ImageView.class);
        ivNewPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvFeeds = Utils.findRequiredViewAsType(source, R.id.rv_feeds, "field 'rvFeeds'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
        target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        // The field tvNotificationCount takes the view with id iv_notification_bubble, which is
        // separate from iv_notification_bubble_new bound to ivNotificationBubbleNew above, so the
        // two are different widgets.
        target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'tvNotificationCount'", TextView.class);
        // No type is given, so noData is a plain View and accepts any widget at this id.
        target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
        // cvImage, cvName and cvGallery are all CardViews that share one handler, so onViewClicked
        // must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage' and method 'onViewClicked'");
        target.cvImage = Utils.castView(view, R.id.cv_image, "field 'cvImage'", CardView.class);
        cvImageView = view;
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
        view = Utils.findRequiredView(source, R.id.cv_gallery, "field 'cvGallery' and method 'onViewClicked'");
        target.cvGallery = Utils.castView(view, R.id.cv_gallery, "field 'cvGallery'", CardView.class);
        cvGalleryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // The field ivUserImage reads id iv_user_image_share, while ivUserImageMain reads
        // iv_user_image_main.
        target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image_share, "field 'ivUserImage'", ImageView.class);
        target.ivUserImageMain = Utils.findRequiredViewAsType(source, R.id.iv_user_image_main, "field 'ivUserImageMain'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        // tabLayout and viewPager are only looked up here, and nothing in this binder links them
        // to each other.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cv_search, "field 'cvSearch'", CardView.class);
        target.tvRecentTabText = Utils.findRequiredViewAsType(source, R.id.tv_recent_search_tab, "field 'tvRecentTabText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search_close_tab, "field 'ivClearSearch' and method 'onViewClicked'");
        target.ivClearSearch = Utils.castView(view, R.id.iv_search_close_tab, "field 'ivClearSearch'", ImageView.class);
        ivClearSearchView = view;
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
        view = Utils.findRequiredView(source, R.id.iv_create_post, "field 'ivCreatePost' and method 'onViewClicked'");
        target.ivCreatePost = Utils.castView(view, R.id.iv_create_post, "field 'ivCreatePost'", ImageView.class);
        ivCreatePostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This lookup binds a method only, so the view never reaches a fragment field, and its
        // description string mentions just onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_search_social_feed, "method 'onViewClicked'");
        tvSearchSocialFeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SocailTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target first makes a second unbind() throw, which keeps the listener
        // removal below from dereferencing view references already set to null.
        this.target = null;

        target.ivNewNotification = null;
        target.ivNotificationBubbleNew = null;
        target.flNotificationNew = null;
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
        target.ivUserImageMain = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.cvSearch = null;
        target.tvRecentTabText = null;
        target.ivClearSearch = null;
        target.rlCreatePost = null;
        target.appBarLayout = null;
        target.coordinator = null;
        target.llTabContainer = null;
        target.ivCreatePost = null;

        // Listeners are removed after the fields are cleared. Without this step, a tap still
        // queued on a view would call onViewClicked on a fragment whose view fields are all null.
        ivNewNotificationView.setOnClickListener(null);
        ivNewNotificationView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivNewPostView.setOnClickListener(null);
        ivNewPostView = null;
        cvImageView.setOnClickListener(null);
        cvImageView = null;
        cvNameView.setOnClickListener(null);
        cvNameView = null;
        cvGalleryView.setOnClickListener(null);
        cvGalleryView = null;
        ivClearSearchView.setOnClickListener(null);
        ivClearSearchView = null;
        ivCreatePostView.setOnClickListener(null);
        ivCreatePostView = null;
        // The search-feed view had no fragment field to clear, so this is the only cleanup it
        // gets.
        tvSearchSocialFeedView.setOnClickListener(null);
        tvSearchSocialFeedView = null;
    }
}
