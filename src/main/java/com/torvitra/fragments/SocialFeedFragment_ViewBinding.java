/*
 * Binds SocialFeedFragment's layout with ButterKnife. The constructor finds each required view
 * under source and stores it in the fragment's field. It routes clicks on cv_name, cv_gallery,
 * cv_image and iv_new_post through debounced listeners to the fragment's onViewClicked. unbind
 * clears those fields and listeners and may be called once. A missing id or a wrong widget type
 * makes the constructor throw IllegalStateException.
 */
package com.torvitra.fragments;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SocialFeedFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a second unbind throw.
   */
  private SocialFeedFragment target;

  /**
   * These four fields hold only the clickable views, kept so unbind can remove their listeners.
   */
  private View cvImageView;

  private View cvGalleryView;

  private View cvNameView;

  private View ivNewPostView;

  public SocialFeedFragment_ViewBinding(final SocialFeedFragment target, View source) {
    this.target = target;

    View view;
    target.rvFeeds = Utils.findRequiredViewAsType(source, R.id.rv_feeds, "field 'rvFeeds'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image_share, "field 'ivUserImage'", ImageView.class);
    // One lookup serves both the typed field and the listener. The description text is used only
    // in the exception message.
    view = Utils.findRequiredView(source, R.id.cv_name, "field 'cvName' and method 'onViewClicked'");
    target.cvName = Utils.castView(view, R.id.cv_name, "field 'cvName'", CardView.class);
    cvNameView = view;
    // The listener keeps the target parameter itself. Debouncing drops clicks that arrive before
    // the main thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, which gets the tapped view and so must tell
        // the sources apart from it.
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
    view = Utils.findRequiredView(source, R.id.cv_image, "field 'cvImage' and method 'onViewClicked'");
    target.cvImage = Utils.castView(view, R.id.cv_image, "field 'cvImage'", CardView.class);
    cvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_post, "field 'ivNewPost' and method 'onViewClicked'");
    target.ivNewPost = Utils.castView(view, R.id.iv_new_post, "field 'ivNewPost'", ImageView.class);
    ivNewPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so any widget type fits.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The TextView with id iv_notification_bubble goes into tvNotificationCount.
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'tvNotificationCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing makes a repeated call fail the check.
    SocialFeedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops referencing views of its old layout.
    target.rvFeeds = null;
    target.swipeRefreshLayout = null;
    target.ivUserImage = null;
    target.cvName = null;
    target.cvGallery = null;
    target.cvImage = null;
    target.ivNewPost = null;
    target.noData = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvToolbarTitle = null;
    target.ivBack = null;
    target.ivLogo = null;
    target.tvNotificationCount = null;

    // Removing the listeners breaks the references from these views to the fragment. All four
    // fields are set, since unbind is only reachable on a binding whose constructor finished.
    cvImageView.setOnClickListener(null);
    cvImageView = null;
    cvGalleryView.setOnClickListener(null);
    cvGalleryView = null;
    cvNameView.setOnClickListener(null);
    cvNameView = null;
    ivNewPostView.setOnClickListener(null);
    ivNewPostView = null;
  }
}
