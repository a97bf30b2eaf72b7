/*
 * Gives typed access to one layout's views. inflate builds the view tree and hands its root to
 * bind, which looks up each required view by id and stops at the first one missing. When all
 * thirteen are found, bind passes them to the private constructor, so the public fields of any
 * binding object can be read without null checks. The included toolbar is wrapped in its own
 * binding rather than kept as a plain View, and getRoot returns the RelativeLayout a caller
 * displays.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.torvitra.R;

/**
 * Typed references to every view bind looks up in activity_partner_job_detail.
 */
public final class ActivityPartnerJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView applyButtonCard;

  @NonNull
  public final TextView applyNowButton;

  /**
   * A nested binding built from the included toolbar's root view, so the toolbar's own views are
   * reached through this object rather than looked up here.
   */
  @NonNull
  public final JobDetailsToolBarBinding includedToolbarLayout;

  @NonNull
  public final LinearLayout llDetailContainer;

  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RecyclerView rvJobImages;

  @NonNull
  public final TextView tvCompanyNameTop;

  @NonNull
  public final TextView tvEmployerName;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityPartnerJobDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView applyButtonCard, @NonNull TextView applyNowButton, @NonNull JobDetailsToolBarBinding includedToolbarLayout, @NonNull LinearLayout llDetailContainer, @NonNull IndefinitePagerIndicator recyclerviewPagerIndicator, @NonNull RecyclerView rvJobImages, @NonNull TextView tvCompanyNameTop, @NonNull TextView tvEmployerName, @NonNull TextView tvJobAddress, @NonNull TextView tvJobDescription, @NonNull TextView tvJobLocation, @NonNull TextView tvJobTitle, @NonNull TextView tvJobType) {
    this.rootView = rootView;
    this.applyButtonCard = applyButtonCard;
    this.applyNowButton = applyNowButton;
    this.includedToolbarLayout = includedToolbarLayout;
    this.llDetailContainer = llDetailContainer;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rvJobImages = rvJobImages;
    this.tvCompanyNameTop = tvCompanyNameTop;
    this.tvEmployerName = tvEmployerName;
    this.tvJobAddress = tvJobAddress;
    this.tvJobDescription = tvJobDescription;
    this.tvJobLocation = tvJobLocation;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent and bind would search the wrong view. The parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_partner_job_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerJobDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a check breaks out of this labeled block,
    // id still names the view that was not found. Lookups run in the order written and stop at the
    // first miss.
    missingId: {
      id = R.id.apply_button_card;
      CardView applyButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonCard == null) {
        break missingId;
      }

      id = R.id.apply_now_button;
      TextView applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.included_toolbar_layout;
      View includedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbarLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view; any
      // exception it raises ends this bind before the later lookups.
      JobDetailsToolBarBinding binding_includedToolbarLayout = JobDetailsToolBarBinding.bind(includedToolbarLayout);

      id = R.id.ll_detail_container;
      LinearLayout llDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_pager_indicator;
      IndefinitePagerIndicator recyclerviewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.rv_job_images;
      RecyclerView rvJobImages = ViewBindings.findChildViewById(rootView, id);
      if (rvJobImages == null) {
        break missingId;
      }

      id = R.id.tv_company_name_top;
      TextView tvCompanyNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTop == null) {
        break missingId;
      }

      id = R.id.tv_employer_name;
      TextView tvEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployerName == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      TextView tvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_location;
      TextView tvJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvJobLocation == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = ViewBindings.findChildViewById(rootView, id);
      if (tvJobType == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; another root type fails here with a
      // ClassCastException even though every child was found.
      return new ActivityPartnerJobDetailBinding((RelativeLayout) rootView, applyButtonCard, applyNowButton, binding_includedToolbarLayout, llDetailContainer, recyclerviewPagerIndicator, rvJobImages, tvCompanyNameTop, tvEmployerName, tvJobAddress, tvJobDescription, tvJobLocation, tvJobTitle, tvJobType);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // tv_job_address is absent, the lookups for description, location, title and type never run,
    // and the message ends with id/tv_job_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
