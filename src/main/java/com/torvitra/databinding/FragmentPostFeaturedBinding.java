/*
 * Gives typed access to the four required children of the fragment_post_featured layout, one of
 * which is an included layout wrapped in its own LayoutSubmitBinding. inflate creates the view
 * tree and hands its root to bind. bind looks up each child in order and builds the binding only
 * if all of them are present; otherwise it throws with the missing view's resource name.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentPostFeaturedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelExperience;

  @NonNull
  public final RecyclerView rvJobFeatured;

  @NonNull
  public final TextView tvFeatured;

  /**
   * This is a LayoutSubmitBinding rather than a view, built in bind from the view found under
   * tv_next, so the included layout's widgets are reached through its fields.
   */
  @NonNull
  public final LayoutSubmitBinding tvNext;

  private FragmentPostFeaturedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelExperience, @NonNull RecyclerView rvJobFeatured,
      @NonNull TextView tvFeatured, @NonNull LayoutSubmitBinding tvNext) {
    this.rootView = rootView;
    this.labelExperience = labelExperience;
    this.rvJobFeatured = rvJobFeatured;
    this.tvFeatured = tvFeatured;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's layout params are generated for it; the view is
    // attached by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostFeaturedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.label_experience;
      TextView labelExperience = ViewBindings.findChildViewById(rootView, id);
      if (labelExperience == null) {
        break missingId;
      }

      id = R.id.rv_job_featured;
      RecyclerView rvJobFeatured = ViewBindings.findChildViewById(rootView, id);
      if (rvJobFeatured == null) {
        break missingId;
      }

      id = R.id.tv_featured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tv_next;
      // Looked up as a plain View because only its binding is kept; LayoutSubmitBinding.bind then
      // resolves the included layout's own children and may throw before this method does.
      View tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      LayoutSubmitBinding binding_tvNext = LayoutSubmitBinding.bind(tvNext);

      return new FragmentPostFeaturedBinding((RelativeLayout) rootView, labelExperience,
          rvJobFeatured, tvFeatured, binding_tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
