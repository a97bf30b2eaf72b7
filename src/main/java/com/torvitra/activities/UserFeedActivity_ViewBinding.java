/*
 * Connects a UserFeedActivity to its views: the back arrow and new-post icon are clickable and
 * call onViewClicked with the tapped view, while the list, the empty-state image and texts, the
 * empty-state container, the swipe-to-refresh layout and the create-post area are only looked up
 * and stored. unbind clears those fields and listeners, and may be called only once.
 */
package com.torvitra.activities;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class UserFeedActivity_ViewBinding implements Unbinder {
  private UserFeedActivity target;

  /**
   * Kept so unbind can detach the listener after target.ivBack is set to null.
   */
  private View ivBackView;

  private View ivNewPostView;

  public UserFeedActivity_ViewBinding(UserFeedActivity target) {
    // The decor view is the search root, so this form works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UserFeedActivity_ViewBinding(final UserFeedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Clicks pass through DebouncingOnClickListener, which collapses quick repeated taps into one
    // call.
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
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    // noData is stored as a plain View, so any view type with this id satisfies it.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_create_post must be a LinearLayout in the layout; the typed lookup fails with the quoted
    // field name otherwise.
    target.rlCreatePost = Utils.findRequiredViewAsType(source, R.id.rl_create_post, "field 'rlCreatePost'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserFeedActivity target = this.target;
    // Calling unbind twice throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivNewPost = null;
    target.rvFeeds = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.noData = null;
    target.swipeRefreshLayout = null;
    target.rlCreatePost = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivNewPostView.setOnClickListener(null);
    ivNewPostView = null;
  }
}
