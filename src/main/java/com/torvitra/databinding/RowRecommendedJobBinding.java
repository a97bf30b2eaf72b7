/*
 * Gives typed access to a recommended-job row: a CardView root holding a framed job image, a
 * company-initial text, and name, title, location, distance and salary texts. It also holds an
 * apply-button container wrapped in its own LayoutApplyButtonBinding. inflate builds the row from
 * row_recommended_job and passes it to bind. bind resolves all nine children in a fixed order and
 * constructs the binding only when each is found. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvitra.R;

/**
 * Binds the row_recommended_job layout: a CardView root and the views below, each required.
 */
public final class RowRecommendedJobBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding rather than a view, so callers reach the apply button's own views through
   * this object.
   */
  @NonNull
  public final LayoutApplyButtonBinding applyButtonContainer;

  @NonNull
  public final FrameLayout ivImageContainer;

  @NonNull
  public final AppCompatImageView ivJobImage;

  @NonNull
  public final AppCompatTextView tvCompanyInitial;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvJobTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvSalary;

  private RowRecommendedJobBinding(@NonNull CardView rootView, @NonNull LayoutApplyButtonBinding applyButtonContainer, @NonNull FrameLayout ivImageContainer, @NonNull AppCompatImageView ivJobImage, @NonNull AppCompatTextView tvCompanyInitial, @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvJobTitle, @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvSalary) {
    this.rootView = rootView;
    this.applyButtonContainer = applyButtonContainer;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvDistance = tvDistance;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecommendedJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecommendedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches the row when asked, so the
    // method returns the row itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_recommended_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecommendedJobBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it pointing at the first missing child. For
    // example, a row lacking tv_distance passes the first five lookups and reports tv_distance.
    missingId: {
      id = R.id.apply_button_container;
      // Looked up as a plain View because it is handed straight to the nested bind instead of
      // being stored.
      View applyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // ahead of a missing view later in this list.
      LayoutApplyButtonBinding binding_applyButtonContainer = LayoutApplyButtonBinding.bind(applyButtonContainer);

      id = R.id.iv_image_container;
      FrameLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      AppCompatImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.tv_company_initial;
      AppCompatTextView tvCompanyInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInitial == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      AppCompatTextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      AppCompatTextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      // Runs only after all nine lookups; a root that is not a CardView fails the cast with
      // ClassCastException.
      return new RowRecommendedJobBinding((CardView) rootView, binding_applyButtonContainer, ivImageContainer, ivJobImage, tvCompanyInitial, tvCompanyName, tvDistance, tvJobTitle, tvLocation, tvSalary);
    }
    // The numeric ID is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
