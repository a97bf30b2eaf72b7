/*
 * Binds SearchNewActivity's search and filter screen under a given root. That covers the text
 * fields; the recent, popular and current-location lists; the age, availability, experience and
 * blank-profile filter cards; and the radius and location controls. Eighteen views are wired to
 * the activity's onClick, which receives the clicked view and must tell them apart itself. Four of
 * those eighteen get only a listener and no field. Every lookup throws on a missing id or a
 * mismatched type, so the layout must be set before construction. unbind nulls every field,
 * removes the eighteen listeners and fails on a second call.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class SearchNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null so a repeat unbind can be detected.
   */
  private SearchNewActivity target;

  /**
   * The eighteen View fields from here on hold each clickable view only so unbind can detach its
   * listener. They are declared in a different order from the binding order, which does not
   * matter.
   */
  private View ivBackView;

  private View tvClearRecentView;

  private View ivCrossView;

  /**
   * Named ivCrossLoaction after the id iv_cross_loaction, while the activity field it pairs with
   * is ivCrossLocation.
   */
  private View ivCrossLoactionView;

  private View tvClearAllView;

  private View labelLocationView;

  private View tvLocationRadiusView;

  private View tvLocationView;

  private View labelCategoriesView;

  private View tvCategoryView;

  private View labelRadiusView;

  private View tvRadiusView;

  private View ivDownView;

  private View rlRadiusView;

  private View tvApplyFilterView;

  private View llAgeView;

  private View llAvailabilityView;

  private View tvCurrentLocationView;

  /**
   * Uses the window's decor view as the root. If called before the content view is set, the first
   * lookup throws.
   */
  public SearchNewActivity_ViewBinding(SearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom. A missing view throws before the remaining ones are bound, leaving
   * the activity partly bound.
   */
  public SearchNewActivity_ViewBinding(final SearchNewActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing, this description appears in the exception message, naming both the
    // field and onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each debounced listener ignores a tap that arrives before the previous debounced click has
    // been handled, so a double tap on, for example, apply filter reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search text field has no click binding; only its reference is stored.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onClick'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    ivCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlSearchBox = Utils.findRequiredViewAsType(source, R.id.rl_search_box, "field 'rlSearchBox'", RelativeLayout.class);
    target.rlRecentSearches = Utils.findRequiredViewAsType(source, R.id.rl_recent_searches, "field 'rlRecentSearches'", RelativeLayout.class);
    target.rlLocationSearch = Utils.findRequiredViewAsType(source, R.id.rl_location_search, "field 'rlLocationSearch'", RelativeLayout.class);
    // tvLocation is both stored and clickable. tv_current_location, further down, is clickable
    // only.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvAvailability = Utils.findRequiredViewAsType(source, R.id.cv_availability, "field 'cvAvailability'", CardView.class);
    // Field cv_Age pairs with id cv_age. Lookup goes by id, so the field name has no effect on
    // which view is found.
    target.cv_Age = Utils.findRequiredViewAsType(source, R.id.cv_age, "field 'cv_Age'", CardView.class);
    // onClick receives the tapped view, so the radius text and the category text share one
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_radius, "field 'tvRadius' and method 'onClick'");
    target.tvRadius = Utils.castView(view, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    tvRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The experience label and seek bar are only stored; this class sets up no listener on the
    // seek bar.
    target.tvTotalExperience = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExperience'", TextView.class);
    target.experienceSeekbar = Utils.findRequiredViewAsType(source, R.id.experienceSeekbar, "field 'experienceSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_filter, "field 'tvApplyFilter' and method 'onClick'");
    target.tvApplyFilter = Utils.castView(view, R.id.tv_apply_filter, "field 'tvApplyFilter'", TextView.class);
    tvApplyFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvExperience = Utils.findRequiredViewAsType(source, R.id.cv_experience, "field 'cvExperience'", CardView.class);
    target.cvHideBlankProfile = Utils.findRequiredViewAsType(source, R.id.cv_hide_blank_profile, "field 'cvHideBlankProfile'", CardView.class);
    // The hide-blank-profile switch is cast to Switch and gets no click listener from this class.
    target.btnHideBlankProfile = Utils.findRequiredViewAsType(source, R.id.btn_hide_blank_profile, "field 'btnHideBlankProfile'", Switch.class);
    // Cast to RelativeLayout, so the view under fl_circular_seekbar must be a RelativeLayout or a
    // subclass, or castView throws.
    target.flCircularSeekbar = Utils.findRequiredViewAsType(source, R.id.fl_circular_seekbar, "field 'flCircularSeekbar'", RelativeLayout.class);
    target.rvPopularSearches = Utils.findRequiredViewAsType(source, R.id.rv_popular_searches, "field 'rvPopularSearches'", RecyclerView.class);
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    // The cross beside the location box has its own id, separate from the search box's cross, and
    // both reach the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_cross_loaction, "field 'ivCrossLocation' and method 'onClick'");
    target.ivCrossLocation = Utils.castView(view, R.id.iv_cross_loaction, "field 'ivCrossLocation'", ImageView.class);
    ivCrossLoactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The current-location list and the location text field are only looked up.
    target.rvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.rv_current_location, "field 'rvCurrentLocation'", RecyclerView.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    // Clear-all is stored as a field and is clickable. Clear-recent, bound further down, only
    // holds a listener.
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onClick'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    tvClearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAvailabilityType = Utils.findRequiredViewAsType(source, R.id.tv_availability_type, "field 'tvAvailabilityType'", TextView.class);
    target.tvAgeType = Utils.findRequiredViewAsType(source, R.id.tv_age_type, "field 'tvAgeType'", TextView.class);
    target.rlLocationBox = Utils.findRequiredViewAsType(source, R.id.rl_location_box, "field 'rlLocationBox'", RelativeLayout.class);
    // tvLocationRadius, like tvRadius, is a clickable text, and both reach the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_location_radius, "field 'tvLocationRadius' and method 'onClick'");
    target.tvLocationRadius = Utils.castView(view, R.id.tv_location_radius, "field 'tvLocationRadius'", TextView.class);
    tvLocationRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The age and availability rows are clickable as whole LinearLayouts, while their cards cv_age
    // and cv_availability are only stored.
    view = Utils.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onClick'");
    target.llAge = Utils.castView(view, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    llAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_availability, "field 'llAvailability' and method 'onClick'");
    target.llAvailability = Utils.castView(view, R.id.ll_availability, "field 'llAvailability'", LinearLayout.class);
    llAvailabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radius row's LinearLayout gets no listener. The radius views that do take clicks are
    // tv_radius, label_radius, iv_down and rl_radius.
    target.llRadius = Utils.findRequiredViewAsType(source, R.id.ll_radius, "field 'llRadius'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    // The location, categories and radius labels are clickable on their own, so taps on a label
    // and on its value text both reach onClick.
    view = Utils.findRequiredView(source, R.id.label_location, "field 'labelLocation' and method 'onClick'");
    target.labelLocation = Utils.castView(view, R.id.label_location, "field 'labelLocation'", TextView.class);
    labelLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_categories, "field 'labelCategories' and method 'onClick'");
    target.labelCategories = Utils.castView(view, R.id.label_categories, "field 'labelCategories'", TextView.class);
    labelCategoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_radius, "field 'labelRadius' and method 'onClick'");
    target.labelRadius = Utils.castView(view, R.id.label_radius, "field 'labelRadius'", TextView.class);
    labelRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views get a listener but no field, so each description names only the method.
    view = Utils.findRequiredView(source, R.id.tv_clear_recent, "method 'onClick'");
    tvClearRecentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "method 'onClick'");
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_radius, "method 'onClick'");
    rlRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_location, "method 'onClick'");
    tvCurrentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchNewActivity target = this.target;
    // Throws if an earlier unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 36 view fields are nulled so the activity holds no view references after unbind.
    target.ivBack = null;
    target.etSearch = null;
    target.ivCross = null;
    target.ivSearch = null;
    target.rlSearchBox = null;
    target.rlRecentSearches = null;
    target.rlLocationSearch = null;
    target.tvLocation = null;
    target.cvAvailability = null;
    target.cv_Age = null;
    target.tvRadius = null;
    target.tvCategory = null;
    target.tvTotalExperience = null;
    target.experienceSeekbar = null;
    target.tvApplyFilter = null;
    target.cvExperience = null;
    target.cvHideBlankProfile = null;
    target.btnHideBlankProfile = null;
    target.flCircularSeekbar = null;
    target.rvPopularSearches = null;
    target.rvRecentSearch = null;
    target.ivCrossLocation = null;
    target.rvCurrentLocation = null;
    target.etLocation = null;
    target.tvClearAll = null;
    target.tvAvailabilityType = null;
    target.tvAgeType = null;
    target.rlLocationBox = null;
    target.tvLocationRadius = null;
    target.llAge = null;
    target.llAvailability = null;
    target.llRadius = null;
    target.llLocation = null;
    target.labelLocation = null;
    target.labelCategories = null;
    target.labelRadius = null;

    // Each listener captured the constructor's target, so removing it is what stops taps from
    // reaching onClick after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvClearRecentView.setOnClickListener(null);
    tvClearRecentView = null;
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    ivCrossLoactionView.setOnClickListener(null);
    ivCrossLoactionView = null;
    tvClearAllView.setOnClickListener(null);
    tvClearAllView = null;
    labelLocationView.setOnClickListener(null);
    labelLocationView = null;
    tvLocationRadiusView.setOnClickListener(null);
    tvLocationRadiusView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    labelCategoriesView.setOnClickListener(null);
    labelCategoriesView = null;
    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    labelRadiusView.setOnClickListener(null);
    labelRadiusView = null;
    tvRadiusView.setOnClickListener(null);
    tvRadiusView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    rlRadiusView.setOnClickListener(null);
    rlRadiusView = null;
    tvApplyFilterView.setOnClickListener(null);
    tvApplyFilterView = null;
    llAgeView.setOnClickListener(null);
    llAgeView = null;
    llAvailabilityView.setOnClickListener(null);
    llAvailabilityView = null;
    tvCurrentLocationView.setOnClickListener(null);
    tvCurrentLocationView = null;
  }
}
