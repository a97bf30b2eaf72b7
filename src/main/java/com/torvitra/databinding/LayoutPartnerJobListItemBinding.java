/*
 * Holds typed references to the views of the layout_partner_job_list_item layout, rooted at a
 * LinearLayoutCompat: a RelativeLayout container, an ImageView, a RoundedCornerLayout and five
 * TextViews. inflate creates the view, optionally adds it to a parent and passes it to bind. bind
 * searches for the eight children in field order and stops at the first absent one with a
 * NullPointerException naming it. A successful bind therefore guarantees every field is non-null.
 * The cast in bind also requires the layout's root to be a LinearLayoutCompat.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public final class LayoutPartnerJobListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as RelativeLayout. The generic findChildViewById result is cast to this type on
   * assignment, so a different view type under iv_image_container fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivImageContainer;

  @NonNull
  public final ImageView ivJobImage;

  /**
   * Only found and stored here; this class does no configuration on it.
   */
  @NonNull
  public final RoundedCornerLayout rlRound;

  @NonNull
  public final TextView tvCompanyInitial;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  private LayoutPartnerJobListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout ivImageContainer, @NonNull ImageView ivJobImage,
      @NonNull RoundedCornerLayout rlRound, @NonNull TextView tvCompanyInitial,
      @NonNull TextView tvCompanyName, @NonNull TextView tvJobTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImageContainer = ivImageContainer;
    this.ivJobImage = ivJobImage;
    this.rlRound = rlRound;
    this.tvCompanyInitial = tvCompanyInitial;
    this.tvCompanyName = tvCompanyName;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches and the addView below is the only attach.
    // A second attach would fail because the view would already have a parent.
    View root = inflater.inflate(R.layout.layout_partner_job_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerJobListItemBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order below. If tv_company_name and tv_time were both missing, id
    // would hold tv_company_name's value when the block exits, so the message names only that one.
    missingId: {
      id = R.id.iv_image_container;
      RelativeLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_job_image;
      ImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
      if (ivJobImage == null) {
        break missingId;
      }

      id = R.id.rl_round;
      RoundedCornerLayout rlRound = ViewBindings.findChildViewById(rootView, id);
      if (rlRound == null) {
        break missingId;
      }

      id = R.id.tv_company_initial;
      TextView tvCompanyInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInitial == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayoutCompat,
      // which none of the id checks above would catch.
      return new LayoutPartnerJobListItemBinding((LinearLayoutCompat) rootView, ivImageContainer,
          ivJobImage, rlRound, tvCompanyInitial, tvCompanyName, tvJobTitle, tvLocation, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
