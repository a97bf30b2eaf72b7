/*
 * Binds SearchLocationMapActivity's map-search views under a given root into its fields. Clicks on
 * the search text, back arrow, search row and search field go to onViewClicked, which receives the
 * clicked view. All lookups happen in one pass and throw on a missing id or a wrong type, so the
 * layout must be set before construction. unbind undoes the binding and can run once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CircleOverlayView;

public class SearchLocationMapActivity_ViewBinding implements Unbinder {
  private SearchLocationMapActivity target;

  /**
   * Held only for listener removal in unbind. The row held in rlSearchView has no field on the
   * activity at all.
   */
  private View ivBackView;

  private View rlSearchView;

  private View tvSearchView;

  private View edSearchView;

  /**
   * Takes the decor view as the root, which requires the content view to be set already.
   */
  public SearchLocationMapActivity_ViewBinding(SearchLocationMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchLocationMapActivity_ViewBinding(final SearchLocationMapActivity target, View source) {
    this.target = target;

    View view;
    target.rvPlace = Utils.findRequiredViewAsType(source, R.id.rv_place, "field 'rvPlace'", RecyclerView.class);
    target.tvRadius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    // The view with id tv_search is stored in the field tvDone. Lookup goes by id, so the field
    // name has no effect on which view is found.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvDone' and method 'onViewClicked'");
    target.tvDone = Utils.castView(view, R.id.tv_search, "field 'tvDone'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.rlSearchContainer = Utils.findRequiredViewAsType(source, R.id.rl_search_container, "field 'rlSearchContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMarker = Utils.findRequiredViewAsType(source, R.id.iv_marker, "field 'ivMarker'", ImageView.class);
    // Stored without a cast, as a plain View, so any view type under this id passes.
    target.civCurrentLocation = Utils.findRequiredView(source, R.id.civ_current_location, "field 'civCurrentLocation'");
    // Here ivCross only gets a field. Unlike the back arrow, it has no click listener in this
    // class.
    target.ivCross = Utils.findRequiredViewAsType(source, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    target.radiusSeekbar = Utils.findRequiredViewAsType(source, R.id.radiusSeekbar, "field 'radiusSeekbar'", SeekBar.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.pbSearch = Utils.findRequiredViewAsType(source, R.id.pb_search, "field 'pbSearch'", CircularProgressView.class);
    target.circleOverlayView = Utils.findRequiredViewAsType(source, R.id.CircleOverlayView, "field 'circleOverlayView'", CircleOverlayView.class);
    // Only a listener is attached, and no field is assigned, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on this EditText reach onViewClicked along with taps on the other three click views.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.ed_search, "field 'etSearch'", EditText.class);
    edSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchLocationMapActivity target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlace = null;
    target.tvRadius = null;
    target.tvDone = null;
    target.rlToolbar = null;
    target.rlSearchContainer = null;
    target.ivBack = null;
    target.ivMarker = null;
    target.civCurrentLocation = null;
    target.ivCross = null;
    target.radiusSeekbar = null;
    target.ivSearch = null;
    target.pbSearch = null;
    target.circleOverlayView = null;
    target.etSearch = null;

    // The listeners are removed because each still references the activity through the captured
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    edSearchView.setOnClickListener(null);
    edSearchView = null;
  }
}
