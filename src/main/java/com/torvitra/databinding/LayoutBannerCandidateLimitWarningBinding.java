/*
 * Binds layout_banner_candidate_limit_warning, a ConstraintLayout holding a Material Components
 * text view for the title and two AppCompat image views. Both inflate overloads delegate to bind.
 * bind locates the three children by ID and wraps them with the root in an instance whose fields
 * are final. If a child is missing, bind throws a NullPointerException naming its resource ID, and
 * no instance is created.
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

public final class LayoutBannerCandidateLimitWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bannerTitleTextview;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView openCta;

  private LayoutBannerCandidateLimitWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bannerTitleTextview, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView openCta) {
    this.rootView = rootView;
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
  public static LayoutBannerCandidateLimitWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent is passed, and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCandidateLimitWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since the inflater is told not to attach. When
    // attachToParent is true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_candidate_limit_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCandidateLimitWarningBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // The lookups run in the order banner_title_textview, icon, open_cta. For example, with icon
    // and open_cta both missing, the reported ID is icon.
    missingId: {
      id = R.id.banner_title_textview;
      // The generic lookup is cast to MaterialTextView here, so a plain TextView under this ID
      // throws ClassCastException.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutBannerCandidateLimitWarningBinding((ConstraintLayout) rootView,
          bannerTitleTextview, icon, openCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
