/*
 * Holds direct references to the views of the search screen's layout so callers reach them through
 * typed fields instead of repeated id lookups. Both inflate methods turn the activity_search
 * layout resource into a view tree and pass its root to bind. bind finds each required child by
 * id, stops at the first one that is absent, and otherwise hands them all to the private
 * constructor. Every field is final, and getRoot returns the same view bind received. One child,
 * tv_apply_filter, is kept as a nested LayoutSubmitBinding rather than as a raw view.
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
 * Each public field is assigned once in the constructor and never changes, so a binding stays tied
 * to the one view tree it was built from; another tree needs another bind call.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout whose root is another type fails with a
   * ClassCastException there, after every child was already found.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout rlSearchBox;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final ScrollView scrollable;

  @NonNull
  public final TextView tvAgeType;

  /**
   * Unlike the other fields this is a binding, not a view: the view found under tv_apply_filter is
   * passed to LayoutSubmitBinding.bind and only the resulting binding is kept.
   */
  @NonNull
  public final LayoutSubmitBinding tvApplyFilter;

  @NonNull
  public final TextView tvAvailabilityType;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvHideBlankProfile;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRadius;

  @NonNull
  public final TextView tvTotalExp;

  /**
   * Private so instances come only from bind, which has already checked that no child reference is
   * null; each argument is stored in the field of the same name.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull Switch btnHideBlankProfile, @NonNull CardView cvAge, @NonNull CardView cvAvailability,
      @NonNull CardView cvExperience, @NonNull CardView cvHideBlankProfile,
      @NonNull EditText etSearch, @NonNull SeekBar experienceSeekbar, @NonNull FrameLayout flButton,
      @NonNull RelativeLayout flCircularSeekbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivCross, @NonNull ImageView ivSearch, @NonNull TextView labelCategories,
      @NonNull TextView labelLocation, @NonNull TextView labelRadius, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llAvailability, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llRadius, @NonNull RelativeLayout rlSearchBox,
      @NonNull RecyclerView rvRecentSearch, @NonNull ScrollView scrollable,
      @NonNull TextView tvAgeType, @NonNull LayoutSubmitBinding tvApplyFilter,
      @NonNull TextView tvAvailabilityType, @NonNull TextView tvCategory,
      @NonNull TextView tvClearAll, @NonNull TextView tvHideBlankProfile,
      @NonNull TextView tvLocation, @NonNull TextView tvRadius, @NonNull TextView tvTotalExp) {
    this.rootView = rootView;
    this.btnHideBlankProfile = btnHideBlankProfile;
    this.cvAge = cvAge;
    this.cvAvailability = cvAvailability;
    this.cvExperience = cvExperience;
    this.cvHideBlankProfile = cvHideBlankProfile;
    this.etSearch = etSearch;
    this.experienceSeekbar = experienceSeekbar;
    this.flButton = flButton;
    this.flCircularSeekbar = flCircularSeekbar;
    this.ivBack = ivBack;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.labelCategories = labelCategories;
    this.labelLocation = labelLocation;
    this.labelRadius = labelRadius;
    this.llAge = llAge;
    this.llAvailability = llAvailability;
    this.llLocation = llLocation;
    this.llRadius = llRadius;
    this.rlSearchBox = rlSearchBox;
    this.rvRecentSearch = rvRecentSearch;
    this.scrollable = scrollable;
    this.tvAgeType = tvAgeType;
    this.tvApplyFilter = tvApplyFilter;
    this.tvAvailabilityType = tvAvailabilityType;
    this.tvCategory = tvCategory;
    this.tvClearAll = tvClearAll;
    this.tvHideBlankProfile = tvHideBlankProfile;
    this.tvLocation = tvLocation;
    this.tvRadius = tvRadius;
    this.tvTotalExp = tvTotalExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent, LayoutInflater
   * gives the root no layout parameters from a parent, and the caller must place it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; a given parent is still passed to LayoutInflater even when attachment is not
   * requested.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the returned value is the layout's own
    // root rather than parent; bind needs that root to find the children and cast it.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match this layout, not only one from inflate; each required
   * id is looked up in turn below rootView, and a single missing view aborts the whole binding
   * with no partial result.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block works as a jump: every failed lookup breaks out while id still holds the
    // id just tried, so only the first missing view in this order is reported. For example, if
    // both cv_age and et_search are absent, the checks stop at cv_age and the message names that
    // id alone.
    missingId: {
      // id is reassigned before each lookup so that after a break it identifies the view that was
      // not found.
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

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.rl_search_box;
      RelativeLayout rlSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBox == null) {
        break missingId;
      }

      id = R.id.rv_recent_search;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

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
      // Looked up as a plain View because only the nested binding needs a concrete type; the null
      // check still comes before that binding is built.
      View tvApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyFilter == null) {
        break missingId;
      }
      // The nested binding is built right after its check and before the later lookups, so any
      // exception from LayoutSubmitBinding.bind propagates from here.
      LayoutSubmitBinding binding_tvApplyFilter = LayoutSubmitBinding.bind(tvApplyFilter);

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

      id = R.id.tv_radius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      id = R.id.tv_total_exp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameters, since many neighbours share a type (TextView, LinearLayout, CardView) and a
      // swap would still compile.
      return new ActivitySearchBinding((LinearLayout) rootView, btnHideBlankProfile, cvAge,
          cvAvailability, cvExperience, cvHideBlankProfile, etSearch, experienceSeekbar, flButton,
          flCircularSeekbar, ivBack, ivCross, ivSearch, labelCategories, labelLocation, labelRadius,
          llAge, llAvailability, llLocation, llRadius, rlSearchBox, rvRecentSearch, scrollable,
          tvAgeType, binding_tvApplyFilter, tvAvailabilityType, tvCategory, tvClearAll,
          tvHideBlankProfile, tvLocation, tvRadius, tvTotalExp);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when bind is called, so no binding ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
