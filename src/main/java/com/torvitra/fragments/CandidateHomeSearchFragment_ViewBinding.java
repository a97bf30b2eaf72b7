/*
 * Binds the home search screen's views into the fragment: a list, a pull-to-refresh layout, a
 * spinner, an empty-state block, a location status text, a profile photo and name, a profile
 * prompt card, a details block and an app bar. It also sends clicks on the request and login texts
 * to the fragment's onViewClicked. The two clickable views are also saved here so unbind can
 * remove their listeners once the fragment's fields are nulled.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;
import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CandidateHomeSearchFragment_ViewBinding implements Unbinder {
  private CandidateHomeSearchFragment target;

  /**
   * Saved click sources. unbind relies on both being non-null, which holds whenever the
   * constructor returned.
   */
  private View tvRequestClickView;

  private View tvLoginClickView;

  public CandidateHomeSearchFragment_ViewBinding(final CandidateHomeSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // The list, refresh layout and spinner are bound by exact class, so replacing one in the
    // layout with another type makes its lookup throw IllegalStateException.
    target.rvHomeSearch = Utils.findRequiredViewAsType(source, R.id.rv_home_search, "field 'rvHomeSearch'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    target.tvFetchingLocation = Utils.findRequiredViewAsType(source, R.id.tv_fetching_location, "field 'tvFetchingLocation'", TextView.class);
    // The request text is found untyped first, so the same view gets both the field cast and the
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", TextView.class);
    tvRequestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must use a CircleImageView here; a plain ImageView at this id fails the cast
    // check.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cvCompleteProfile = Utils.findRequiredViewAsType(source, R.id.cv_complete_profile, "field 'cvCompleteProfile'", CardView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    // The view at app_bar_layout must be the material AppBarLayout class.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    CandidateHomeSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind fails the check above because target is already null.
    this.target = null;

    target.rvHomeSearch = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.tvFetchingLocation = null;
    target.tvRequest = null;
    target.ivPhoto = null;
    target.tvLogin = null;
    target.cvCompleteProfile = null;
    target.txtImageName = null;
    target.rlDetails = null;
    target.appBarLayout = null;

    // Removing the listeners releases the references the anonymous listeners hold to the fragment.
    tvRequestClickView.setOnClickListener(null);
    tvRequestClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
