/*
 * Keeps typed references to the views of the map search screen, built from the activity_search_map
 * layout. inflate creates the view tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order, aborts at the first missing id, and otherwise passes all
 * references to the private constructor. The root is a RelativeLayout, and getRoot returns that
 * same view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;
import com.torvitra.custom_views.CircleOverlayView;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its type; inside bind the local variable of the same name holds
   * the lookup result and is what the constructor receives.
   */
  @NonNull
  public final CircleOverlayView CircleOverlayView;

  /**
   * Held as a plain View, so code needing a more specific type for civ_current_location must cast
   * it itself.
   */
  @NonNull
  public final View civCurrentLocation;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CircularProgressView pbSearch;

  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; only bind calls it, after confirming that none of the fifteen child references is
   * null.
   */
  private ActivitySearchMapBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleOverlayView CircleOverlayView, @NonNull View civCurrentLocation,
      @NonNull EditText edSearch, @NonNull ImageView ivBack, @NonNull ImageView ivCross,
      @NonNull ImageView ivMarker, @NonNull ImageView ivSearch,
      @NonNull CircularProgressView pbSearch, @NonNull SeekBar radiusSeekbar,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchContainer,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvPlace, @NonNull TextView tvRadius,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.CircleOverlayView = CircleOverlayView;
    this.civCurrentLocation = civCurrentLocation;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivMarker = ivMarker;
    this.ivSearch = ivSearch;
    this.pbSearch = pbSearch;
    this.radiusSeekbar = radiusSeekbar;
    this.rlSearch = rlSearch;
    this.rlSearchContainer = rlSearchContainer;
    this.rlToolbar = rlToolbar;
    this.rvPlace = rvPlace;
    this.tvRadius = tvRadius;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the layout's own root, not parent, is what bind receives;
   * when attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No binding is made unless all fifteen ids resolve beneath rootView; findChildViewById is
   * generic, so a view of the wrong class under an id fails with a ClassCastException at its
   * assignment.
   */
  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out while id still names the view just tried, so with both iv_marker
    // and rv_place absent only iv_marker is reported, as it is checked first.
    missingId: {
      id = R.id.CircleOverlayView;
      CircleOverlayView CircleOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (CircleOverlayView == null) {
        break missingId;
      }

      id = R.id.civ_current_location;
      View civCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (civCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb_search;
      CircularProgressView pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.radiusSeekbar;
      SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_place;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast means bind also requires the layout's
      // root to be a RelativeLayout.
      return new ActivitySearchMapBinding((RelativeLayout) rootView, CircleOverlayView,
          civCurrentLocation, edSearch, ivBack, ivCross, ivMarker, ivSearch, pbSearch, radiusSeekbar,
          rlSearch, rlSearchContainer, rlToolbar, rvPlace, tvRadius, tvSearch);
    }
    // Only a break reaches here; the id is turned into its resource name so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
