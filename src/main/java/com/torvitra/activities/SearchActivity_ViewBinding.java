/*
 * Connects SearchActivity's views to its fields and its single onClick handler, and later undoes
 * that connection. The constructor finds each view by id under a root view, casts it to the
 * field's type, and stores it in the target. Clickable views also get a listener that forwards to
 * target.onClick, and each such view is kept here so the listener can be removed later. unbind
 * clears the target's fields, then detaches and drops those listeners. A second call throws
 * instead of repeating the work.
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

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private SearchActivity target;

  /**
   * Separate references to clickable views, needed because unbind nulls the target's fields before
   * it removes the listeners.
   */
  private View ivBackClickView;
  private View ivCrossClickView;
  private View labelLocationClickView;
  private View tvLocationClickView;
  private View labelRadiusClickView;
  private View tvRadiusClickView;
  private View labelCategoriesClickView;
  private View tvCategoryClickView;
  private View llAvailabilityClickView;
  private View llAgeClickView;
  private View tvClearAllClickView;
  private View tvApplyFilterClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups fail.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each description string names the field, and the handler if any, so a missing or wrong-typed
   * view can be reported by name.
   */
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Views with a click handler are found and cast in two steps, so the uncast view can also be
    // kept for unbind. Views without a handler use findRequiredViewAsType in one call.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Every clickable view forwards to the same target.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings below have no listener and need nothing removed in unbind.
    target.rlSearchBox = Utils.findRequiredViewAsType(source, R.id.rl_search_box, "field 'rlSearchBox'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'ivCross' and method 'onClick'");
    target.ivCross = Utils.castView(view, R.id.iv_cross, "field 'ivCross'", ImageView.class);
    ivCrossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_location, "field 'labelLocation' and method 'onClick'");
    target.labelLocation = Utils.castView(view, R.id.label_location, "field 'labelLocation'", TextView.class);
    labelLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The containers for location and radius are bound as fields only; clicks are taken by their
    // label and value views.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.label_radius, "field 'labelRadius' and method 'onClick'");
    target.labelRadius = Utils.castView(view, R.id.label_radius, "field 'labelRadius'", TextView.class);
    labelRadiusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_radius, "field 'tvRadius' and method 'onClick'");
    target.tvRadius = Utils.castView(view, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    tvRadiusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRadius = Utils.findRequiredViewAsType(source, R.id.ll_radius, "field 'llRadius'", LinearLayout.class);
    // The recent-search list is only bound here; its adapter and layout are not set in this class.
    target.rvRecentSearch = Utils.findRequiredViewAsType(source, R.id.rv_recent_search, "field 'rvRecentSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.label_categories, "field 'labelCategories' and method 'onClick'");
    target.labelCategories = Utils.castView(view, R.id.label_categories, "field 'labelCategories'", TextView.class);
    labelCategoriesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onClick'");
    target.tvCategory = Utils.castView(view, R.id.tv_category, "field 'tvCategory'", TextView.class);
    tvCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Availability and age each bind a type text, a card and a clickable row; only the row
    // forwards clicks.
    target.tvAvailabilityType = Utils.findRequiredViewAsType(source, R.id.tv_availability_type, "field 'tvAvailabilityType'", TextView.class);
    target.cvAvailability = Utils.findRequiredViewAsType(source, R.id.cv_availability, "field 'cvAvailability'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_availability, "field 'llAvailability' and method 'onClick'");
    target.llAvailability = Utils.castView(view, R.id.ll_availability, "field 'llAvailability'", LinearLayout.class);
    llAvailabilityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgeType = Utils.findRequiredViewAsType(source, R.id.tv_age_type, "field 'tvAgeType'", TextView.class);
    // The field cv_Age is bound from id cv_age; renaming either one means changing this line.
    target.cv_Age = Utils.findRequiredViewAsType(source, R.id.cv_age, "field 'cv_Age'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onClick'");
    target.llAge = Utils.castView(view, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    llAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The experience seekbar, its total text and the surrounding layouts are plain field bindings,
    // so any listeners for them must be attached by the activity itself.
    target.experienceSeekbar = Utils.findRequiredViewAsType(source, R.id.experienceSeekbar, "field 'experienceSeekbar'", SeekBar.class);
    target.tvTotalExperience = Utils.findRequiredViewAsType(source, R.id.tv_total_exp, "field 'tvTotalExperience'", TextView.class);
    target.flCircularSeekbar = Utils.findRequiredViewAsType(source, R.id.fl_circular_seekbar, "field 'flCircularSeekbar'", RelativeLayout.class);
    target.cvExperience = Utils.findRequiredViewAsType(source, R.id.cv_experience, "field 'cvExperience'", CardView.class);
    target.cvHideBlankProfile = Utils.findRequiredViewAsType(source, R.id.cv_hide_blank_profile, "field 'cvHideBlankProfile'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_all, "field 'tvClearAll' and method 'onClick'");
    target.tvClearAll = Utils.castView(view, R.id.tv_clear_all, "field 'tvClearAll'", TextView.class);
    tvClearAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_filter, "field 'tvApplyFilter' and method 'onClick'");
    target.tvApplyFilter = Utils.castView(view, R.id.tv_apply_filter, "field 'tvApplyFilter'", TextView.class);
    tvApplyFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and only as a field; its checked-change handling is not wired here.
    target.btnHideBlankProfile = Utils.findRequiredViewAsType(source, R.id.btn_hide_blank_profile, "field 'btnHideBlankProfile'", Switch.class);
  }

  /**
   * Must be called at most once, after which the activity's view fields are null.
   */
  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so even a call that fails partway counts as unbound and
    // cannot be repeated.
    this.target = null;

    // Nulls every field the constructor assigned, so later access in the activity must expect
    // null.
    target.ivBack = null;
    target.rlSearchBox = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivCross = null;
    target.labelLocation = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.labelRadius = null;
    target.tvRadius = null;
    target.llRadius = null;
    target.rvRecentSearch = null;
    target.labelCategories = null;
    target.tvCategory = null;
    target.tvAvailabilityType = null;
    target.cvAvailability = null;
    target.llAvailability = null;
    target.tvAgeType = null;
    target.cv_Age = null;
    target.llAge = null;
    target.experienceSeekbar = null;
    target.tvTotalExperience = null;
    target.flCircularSeekbar = null;
    target.cvExperience = null;
    target.cvHideBlankProfile = null;
    target.tvClearAll = null;
    target.tvApplyFilter = null;
    target.btnHideBlankProfile = null;

    // Listeners are removed through the kept views, and each reference is dropped after it is
    // detached.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCrossClickView.setOnClickListener(null);
    ivCrossClickView = null;
    labelLocationClickView.setOnClickListener(null);
    labelLocationClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    labelRadiusClickView.setOnClickListener(null);
    labelRadiusClickView = null;
    tvRadiusClickView.setOnClickListener(null);
    tvRadiusClickView = null;
    labelCategoriesClickView.setOnClickListener(null);
    labelCategoriesClickView = null;
    tvCategoryClickView.setOnClickListener(null);
    tvCategoryClickView = null;
    llAvailabilityClickView.setOnClickListener(null);
    llAvailabilityClickView = null;
    llAgeClickView.setOnClickListener(null);
    llAgeClickView = null;
    tvClearAllClickView.setOnClickListener(null);
    tvClearAllClickView = null;
    tvApplyFilterClickView.setOnClickListener(null);
    tvApplyFilterClickView = null;
  }
}
