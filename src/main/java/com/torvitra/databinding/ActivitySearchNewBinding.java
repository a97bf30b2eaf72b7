/*
 * Wraps the views of the search screen's layout in one object so that callers can reach each
 * widget as a typed, non-null field instead of looking it up by id. The two inflate methods build
 * the layout from R.layout.activity_search_new and hand the new root to bind. bind looks up each
 * required child in a fixed order, stops at the first one that is absent and throws naming it, and
 * otherwise passes every view to the private constructor. The object holds only references to
 * views that already exist, so every field points into the single view tree whose root getRoot
 * returns.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

/**
 * Instances are made only through bind, directly or by way of inflate, because the constructor is
 * private; a caller therefore never holds a binding that has some views and lacks others.
 */
public final class ActivitySearchNewBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, since bind casts the view it is given to that type;
   * callers reach it through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is final and set once in the constructor, and bind returns an
   * instance only after each of them has been found, so callers can use them without null checks
   * for the life of the binding.
   */
  @NonNull
  public final Switch btnHideBlankProfile;

  @NonNull
  public final CardView cvAge;

  @NonNull
  public final CardView cvAvailability;

  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final CardView cvHideBlankProfile;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final SeekBar experienceSeekbar;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final RelativeLayout flCircularSeekbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivCrossLoaction;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView labelCategories;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelRadius;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llAvailability;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRadius;

  @NonNull
  public final RelativeLayout rlLocationBox;

  @NonNull
  public final RelativeLayout rlLocationSearch;

  @NonNull
  public final RelativeLayout rlPopularSearch;

  @NonNull
  public final RelativeLayout rlRadius;

  @NonNull
  public final RelativeLayout rlRecentSearches;

  @NonNull
  public final RelativeLayout rlSearchBox;

  @NonNull
  public final RelativeLayout rlSuggested;

  @NonNull
  public final RecyclerView rvCurrentLocation;

  @NonNull
  public final RecyclerView rvPopularSearches;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSuggested;

  @NonNull
  public final ScrollView scrollable;

  @NonNull
  public final TextView tvAgeType;

  @NonNull
  public final TextView tvApplyFilter;

  @NonNull
  public final TextView tvAvailabilityType;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvClearRecent;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvHideBlankProfile;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationRadius;

  @NonNull
  public final TextView tvPopularSearches;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvSuggested;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalExp;

  /**
   * Takes the root followed by one argument per field, in the same order as the fields are
   * declared; bind passes them positionally, so adding or reordering a view means changing the
   * field list, this parameter list and the call in bind together.
   */
  private ActivitySearchNewBinding(@NonNull LinearLayout rootView, @NonNull Switch btnHideBlankProfile,
      @NonNull CardView cvAge, @NonNull CardView cvAvailability, @NonNull CardView cvExperience,
      @NonNull CardView cvHideBlankProfile, @NonNull EditText etLocation,
      @NonNull EditText etSearch, @NonNull SeekBar experienceSeekbar, @NonNull FrameLayout flButton,
      @NonNull RelativeLayout flCircularSeekbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCross, @NonNull ImageView ivCrossLoaction, @NonNull ImageView ivDown,
      @NonNull ImageView ivLocation, @NonNull ImageView ivSearch,
      @NonNull TextView labelCategories, @NonNull TextView labelLocation,
      @NonNull TextView labelRadius, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llAvailability, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llRadius, @NonNull RelativeLayout rlLocationBox,
      @NonNull RelativeLayout rlLocationSearch, @NonNull RelativeLayout rlPopularSearch,
      @NonNull RelativeLayout rlRadius, @NonNull RelativeLayout rlRecentSearches,
      @NonNull RelativeLayout rlSearchBox, @NonNull RelativeLayout rlSuggested,
      @NonNull RecyclerView rvCurrentLocation, @NonNull RecyclerView rvPopularSearches,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSuggested,
      @NonNull ScrollView scrollable, @NonNull TextView tvAgeType, @NonNull TextView tvApplyFilter,
      @NonNull TextView tvAvailabilityType, @NonNull TextView tvCategory,
      @NonNull TextView tvClearAll, @NonNull TextView tvClearRecent,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvHideBlankProfile,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationRadius,
      @NonNull TextView tvPopularSearches, @NonNull TextView tvRadius,
      @NonNull TextView tvRecentSearch, @NonNull TextView tvSuggested, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalExp) {
    // Plain assignments with no checks of their own: non-nullness rests on bind having returned
    // early, via the labelled break, for any view it could not find.
    this.rootView = rootView;
    this.btnHideBlankProfile = btnHideBlankProfile;
    this.cvAge = cvAge;
    this.cvAvailability = cvAvailability;
    this.cvExperience = cvExperience;
    this.cvHideBlankProfile = cvHideBlankProfile;
    this.etLocation = etLocation;
    this.etSearch = etSearch;
    this.experienceSeekbar = experienceSeekbar;
    this.flButton = flButton;
    this.flCircularSeekbar = flCircularSeekbar;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivCrossLoaction = ivCrossLoaction;
    this.ivDown = ivDown;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.labelCategories = labelCategories;
    this.labelLocation = labelLocation;
    this.labelRadius = labelRadius;
    this.llAge = llAge;
    this.llAvailability = llAvailability;
    this.llLocation = llLocation;
    this.llRadius = llRadius;
    this.rlLocationBox = rlLocationBox;
    this.rlLocationSearch = rlLocationSearch;
    this.rlPopularSearch = rlPopularSearch;
    this.rlRadius = rlRadius;
    this.rlRecentSearches = rlRecentSearches;
    this.rlSearchBox = rlSearchBox;
    this.rlSuggested = rlSuggested;
    this.rvCurrentLocation = rvCurrentLocation;
    this.rvPopularSearches = rvPopularSearches;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSuggested = rvSuggested;
    this.scrollable = scrollable;
    this.tvAgeType = tvAgeType;
    this.tvApplyFilter = tvApplyFilter;
    this.tvAvailabilityType = tvAvailabilityType;
    this.tvCategory = tvCategory;
    this.tvClearAll = tvClearAll;
    this.tvClearRecent = tvClearRecent;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvHideBlankProfile = tvHideBlankProfile;
    this.tvLocation = tvLocation;
    this.tvLocationRadius = tvLocationRadius;
    this.tvPopularSearches = tvPopularSearches;
    this.tvRadius = tvRadius;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSuggested = tvSuggested;
    this.tvTitle = tvTitle;
    this.tvTotalExp = tvTotalExp;
  }

  /**
   * Returns the same LinearLayout that bind received, so a screen that calls inflate and then sets
   * this view as its content shows the very tree whose children the fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand: passes a null parent and false, so the layout is inflated
   * without parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it; with false
   * the parent may be null and is only used by the inflater.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so that it returns the layout's own root rather than
    // the parent; bind needs that root, both to search beneath it and to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_search_new, parent, false);
    // Attaching by hand after inflation keeps the return value pointing at the layout root
    // whichever way the flag is set, unlike letting the inflater attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup runs whether the view was just inflated here or was built elsewhere and
    // passed straight to bind.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated by another component,
   * provided the root is a LinearLayout and every required id lies somewhere under it; otherwise
   * it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivitySearchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns its id to id before searching, so when a break leaves the block the
    // variable already names the view that was missing, and the code after the block needs no
    // other state to build its message.
    missingId: {
      // The lookups run in the order the fields are declared, which sets which id is reported when
      // several are missing: if both cv_age and tv_title are absent, cv_age is found first and
      // becomes the one named.
      id = R.id.btn_hide_blank_profile;
      Switch btnHideBlankProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnHideBlankProfile == null) {
        break missingId;
      }

      id = R.id.cv_age;
      CardView cvAge = ViewBindings.findChildViewById(rootView, id);
      if (cvAge == null) {
        break missingId;
      }

      id = R.id.cv_availability;
      CardView cvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (cvAvailability == null) {
        break missingId;
      }

      id = R.id.cv_experience;
      CardView cvExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvExperience == null) {
        break missingId;
      }

      id = R.id.cv_hide_blank_profile;
      CardView cvHideBlankProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvHideBlankProfile == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // This id is written in camelCase while its neighbours use underscores; the lookup takes it
      // exactly as R.id declares it, so a rename in the layout must be matched here.
      id = R.id.experienceSeekbar;
      SeekBar experienceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (experienceSeekbar == null) {
        break missingId;
      }

      id = R.id.fl_button;
      FrameLayout flButton = ViewBindings.findChildViewById(rootView, id);
      if (flButton == null) {
        break missingId;
      }

      // The lookup's result type comes from the declared local type, so this view is read as a
      // RelativeLayout; if the layout gave this id a different widget type the assignment itself
      // would fail with a ClassCastException, not with the missing-view error below.
      id = R.id.fl_circular_seekbar;
      RelativeLayout flCircularSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (flCircularSeekbar == null) {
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

      // The id and field keep this spelling; it has to match the id declared in the layout
      // exactly, or this lookup returns null and binding fails here.
      id = R.id.iv_cross_loaction;
      ImageView ivCrossLoaction = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossLoaction == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.label_categories;
      TextView labelCategories = ViewBindings.findChildViewById(rootView, id);
      if (labelCategories == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.label_radius;
      TextView labelRadius = ViewBindings.findChildViewById(rootView, id);
      if (labelRadius == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_availability;
      LinearLayout llAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llAvailability == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_radius;
      LinearLayout llRadius = ViewBindings.findChildViewById(rootView, id);
      if (llRadius == null) {
        break missingId;
      }

      id = R.id.rl_location_box;
      RelativeLayout rlLocationBox = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationBox == null) {
        break missingId;
      }

      id = R.id.rl_location_search;
      RelativeLayout rlLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationSearch == null) {
        break missingId;
      }

      id = R.id.rl_popular_search;
      RelativeLayout rlPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlPopularSearch == null) {
        break missingId;
      }

      id = R.id.rl_radius;
      RelativeLayout rlRadius = ViewBindings.findChildViewById(rootView, id);
      if (rlRadius == null) {
        break missingId;
      }

      id = R.id.rl_recent_searches;
      RelativeLayout rlRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearches == null) {
        break missingId;
      }

      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.rl_suggested;
      RelativeLayout rlSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggested == null) {
        break missingId;
      }

      // The four RecyclerViews are only looked up here; no adapter or layout manager is set by
      // this class, so whoever holds the binding has to supply those before the lists show
      // anything.
      id = R.id.rv_current_location;
      RecyclerView rvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rv_popular_searches;
      RecyclerView rvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearches == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rv_suggested;
      RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggested == null) {
        break missingId;
      }

      // The search reaches views at any depth under rootView, so views nested inside this
      // ScrollView are found the same way as direct children of the root.
      id = R.id.scrollable;
      ScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.tv_age_type;
      TextView tvAgeType = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeType == null) {
        break missingId;
      }

      id = R.id.tv_apply_filter;
      TextView tvApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilter == null) {
        break missingId;
      }

      id = R.id.tv_availability_type;
      TextView tvAvailabilityType = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityType == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_clear_recent;
      TextView tvClearRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecent == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_hide_blank_profile;
      TextView tvHideBlankProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvHideBlankProfile == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_radius;
      TextView tvLocationRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRadius == null) {
        break missingId;
      }

      id = R.id.tv_popular_searches;
      TextView tvPopularSearches = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearches == null) {
        break missingId;
      }

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_recent_search;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tv_suggested;
      TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check in the chain; reaching the return below means none of the earlier breaks was
      // taken, so every local here holds a non-null view.
      id = R.id.tv_total_exp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the rootView field
      // and getRoot's return type; a root of any other type fails here with a ClassCastException
      // after all lookups have passed.
      return new ActivitySearchNewBinding((LinearLayout) rootView, btnHideBlankProfile, cvAge,
          cvAvailability, cvExperience, cvHideBlankProfile, etLocation, etSearch,
          experienceSeekbar, flButton, flCircularSeekbar, ivBack, ivCross, ivCrossLoaction, ivDown,
          ivLocation, ivSearch, labelCategories, labelLocation, labelRadius, llAge, llAvailability,
          llLocation, llRadius, rlLocationBox, rlLocationSearch, rlPopularSearch, rlRadius,
          rlRecentSearches, rlSearchBox, rlSuggested, rvCurrentLocation, rvPopularSearches,
          rvRecentSearch, rvSuggested, scrollable, tvAgeType, tvApplyFilter, tvAvailabilityType,
          tvCategory, tvClearAll, tvClearRecent, tvCurrentLocation, tvHideBlankProfile, tvLocation,
          tvLocationRadius, tvPopularSearches, tvRadius, tvRecentSearch, tvSuggested, tvTitle,
          tvTotalExp);
    }
    // id is never left unset here, because every break happens after an assignment. It always
    // holds an id from R, so getResourceName can resolve it, for example to "com.torvitra:id/cv_age"
    // for the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, lets bind keep its NonNull contract. The message
    // joins a fixed prefix with the resolved resource name, so if tv_apply_filter were the first
    // view absent it would end with that entry's full name, naming the view to add or restore in
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
