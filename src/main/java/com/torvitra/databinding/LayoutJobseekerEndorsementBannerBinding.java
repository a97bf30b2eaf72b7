/*
 * Gives typed access to the four views of the endorsement banner layout. Both inflate methods end
 * in bind, and bind can also be called on a view that is already inflated. bind finds each child
 * by id and builds the instance only when all four are present, so a finished binding never holds
 * a null view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

public final class LayoutJobseekerEndorsementBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bannerDescriptionTextview;

  @NonNull
  public final MaterialTextView bannerTitleTextview;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView openCta;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private LayoutJobseekerEndorsementBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bannerDescriptionTextview,
      @NonNull MaterialTextView bannerTitleTextview, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView openCta) {
    this.rootView = rootView;
    this.bannerDescriptionTextview = bannerDescriptionTextview;
    this.bannerTitleTextview = bannerTitleTextview;
    this.icon = icon;
    this.openCta = openCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobseekerEndorsementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and passing false keeps the
    // code below from touching that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobseekerEndorsementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_jobseeker_endorsement_banner, parent, false);
    // A true flag needs a non-null parent, because otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobseekerEndorsementBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it just tried.
    // Lookups run in the order description, title, icon, open CTA, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.banner_description_textview;
      MaterialTextView bannerDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.banner_title_textview;
      MaterialTextView bannerTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextview == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.open_cta;
      AppCompatImageView openCta = ViewBindings.findChildViewById(rootView, id);
      if (openCta == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException even when all four children were found.
      return new LayoutJobseekerEndorsementBannerBinding((ConstraintLayout) rootView,
          bannerDescriptionTextview, bannerTitleTextview, icon, openCta);
    }
    // For example, if only icon is missing, id is R.id.icon here and the message ends with its
    // full name in the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
