/*
 * Wires RecruiterSearchFragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by id under source and stores it in the matching fragment field. It gives eight of
 * those views a debounced click listener that hands the tapped view to the fragment's one
 * onViewClicked handler. unbind undoes both: it nulls the fragment's fields and detaches the
 * listeners, and it may run only once per binding. Every lookup is required, so a missing id or a
 * widget of the wrong type makes the constructor throw IllegalStateException.
 */
package com.torvitra.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torvitra.R;

public class RecruiterSearchFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null here is how unbind knows it already ran.
   */
  private RecruiterSearchFragment target;

  /**
   * The eight view fields keep only the views that got click listeners, because unbind needs them
   * to remove those listeners. Views bound only as fields are reached through the fragment
   * instead.
   */
  private View viewIvNotification;

  private View viewTvToolbarTitle;

  private View viewIvSearch;

  private View viewFabFilter;

  private View viewBtnYes;

  private View viewIvBack;

  private View viewTvReferral;

  private View viewIvBook;

  public RecruiterSearchFragment_ViewBinding(final RecruiterSearchFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the lookup fails. One
    // findRequiredView result then serves both the cast field and the listener. The view with id
    // iv_notification goes into ivFilter.
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivFilter' and method 'onViewClicked'");
    target.ivFilter = Utils.castView(view, R.id.iv_notification, "field 'ivFilter'", ImageView.class);
    viewIvNotification = view;
    // After one click, ButterKnife's debouncing ignores clicks on any debounced view until a
    // posted re-enable runs on the main thread, so a double tap reaches the handler once. The
    // listener captures the final target parameter, not the field, so it keeps the fragment
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views call this same handler with themselves as argument, so
        // onViewClicked must tell the sources apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    viewTvToolbarTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.fab_filter, "field 'fabFilter' and method 'onViewClicked'");
    target.fabFilter = Utils.castView(view, R.id.fab_filter, "field 'fabFilter'", FloatingActionButton.class);
    viewFabFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCandidateSearch = Utils.findRequiredViewAsType(source, R.id.rv_candidate_search, "field 'rvCandidateSearch'", RecyclerView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.ll_no_data_found, "field 'llNoDataFound'", LinearLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.rlBlur = Utils.findRequiredViewAsType(source, R.id.rl_blur, "field 'rlBlur'", RelativeLayout.class);
    target.tvNoDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_title, "field 'tvNoDataTitle'", TextView.class);
    target.tvNoDataSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_subtitle, "field 'tvNoDataSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onViewClicked'");
    target.btnYes = Utils.castView(view, R.id.btn_yes, "field 'btnYes'", Button.class);
    viewBtnYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_referral, "field 'tvReferral' and method 'onViewClicked'");
    target.tvReferral = Utils.castView(view, R.id.tv_referral, "field 'tvReferral'", TextView.class);
    viewTvReferral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TextView with id iv_notification_bubble goes into tvNotification.
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification_bubble, "field 'tvNotification'", TextView.class);
    target.tvFetchingLocation = Utils.findRequiredViewAsType(source, R.id.tv_fetching_location, "field 'tvFetchingLocation'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Bound as a plain View with no cast, so any widget type satisfies it.
    target.viewActiveSearch = Utils.findRequiredView(source, R.id.view_active_search, "field 'viewActiveSearch'");
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", ImageView.class);
    target.flNotification = Utils.findRequiredViewAsType(source, R.id.fl_notification, "field 'flNotification'", LinearLayout.class);
    // iv_book is bound only for its click. The fragment gets no field for it, and viewIvBook
    // exists just so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_book, "method 'onViewClicked'");
    viewIvBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before anything else. A second call therefore
    // fails the null check and throws, instead of clearing twice.
    RecruiterSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a layout that is going away.
    target.ivFilter = null;
    target.tvToolbarTitle = null;
    target.ivSearch = null;
    target.progressBar = null;
    target.fabFilter = null;
    target.rvCandidateSearch = null;
    target.rvFilter = null;
    target.llNoDataFound = null;
    target.ivNoData = null;
    target.rlBlur = null;
    target.tvNoDataTitle = null;
    target.tvNoDataSubtitle = null;
    target.btnYes = null;
    target.rlToolbar = null;
    target.ivBack = null;
    target.tvReferral = null;
    target.tvNotification = null;
    target.tvFetchingLocation = null;
    target.swipeRefreshLayout = null;
    target.viewActiveSearch = null;
    target.ivProfilePic = null;
    target.flNotification = null;

    // Each listener holds the fragment, so removing it breaks the link from view to fragment. All
    // eight fields are non-null here, because unbind can only be reached on a binding whose
    // constructor finished.
    viewIvNotification.setOnClickListener(null);
    viewIvNotification = null;
    viewTvToolbarTitle.setOnClickListener(null);
    viewTvToolbarTitle = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewFabFilter.setOnClickListener(null);
    viewFabFilter = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvReferral.setOnClickListener(null);
    viewTvReferral = null;
    viewIvBook.setOnClickListener(null);
    viewIvBook = null;
  }
}
