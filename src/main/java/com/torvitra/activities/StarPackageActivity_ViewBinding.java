/*
 * Connects StarPackageActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back arrow and the skip text to the activity's onClick. Binding happens
 * once, in the constructor. unbind clears every field and both click listeners, and it may be
 * called only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public class StarPackageActivity_ViewBinding implements Unbinder {
  private StarPackageActivity target;

  /**
   * Kept so unbind can remove the click listener set on the back arrow.
   */
  private View ivBackView;

  private View tvSkipView;

  public StarPackageActivity_ViewBinding(StarPackageActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public StarPackageActivity_ViewBinding(final StarPackageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists, and the message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // Kept so unbind can remove the click listener set on the skip text.
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvStarPackage = Utils.findRequiredViewAsType(source, R.id.rv_star_package, "field 'rvStarPackage'", RecyclerView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_rootlayout, "field 'llRootLayout'", LinearLayout.class);
    target.cardStarSummery = Utils.findRequiredViewAsType(source, R.id.card_star_summery, "field 'cardStarSummery'", CardView.class);
    target.tvFreeStars = Utils.findRequiredViewAsType(source, R.id.tv_free_stars, "field 'tvFreeStars'", TextView.class);
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    target.labelMakePost = Utils.findRequiredViewAsType(source, R.id.label_make_post, "field 'labelMakePost'", TextView.class);
    target.labelFeatured = Utils.findRequiredViewAsType(source, R.id.label_featured, "field 'labelFeatured'", TextView.class);
    target.labelOptional = Utils.findRequiredViewAsType(source, R.id.label_optional, "field 'labelOptional'", TextView.class);
    target.starText = Utils.findRequiredViewAsType(source, R.id.star_text, "field 'starText'", TextView.class);
  }

  @Override
  public void unbind() {
    StarPackageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.tvSkip = null;
    target.rvStarPackage = null;
    target.rlToolbar = null;
    target.progressBar = null;
    target.llRootLayout = null;
    target.cardStarSummery = null;
    target.tvFreeStars = null;
    target.tvStarCount = null;
    target.labelMakePost = null;
    target.labelFeatured = null;
    target.labelOptional = null;
    target.starText = null;

    // Removing the listeners drops the click callbacks that still refer to the activity through
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
