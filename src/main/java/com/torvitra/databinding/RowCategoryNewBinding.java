/*
 * Gives typed access to the four child views of the row_category_new layout under a CardView root.
 * It has the same field names and types as RowCategoryBinding but inflates a different layout
 * resource. The inflate overloads create the view detached, attach it if asked, and then call
 * bind, which fills every field or throws for the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowCategoryNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private; bind passes only views it has found.
   */
  private RowCategoryNewBinding(@NonNull CardView rootView, @NonNull CheckBox cbCategory,
      @NonNull ImageView ivCategoryImage, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
    this.ivCategoryImage = ivCategoryImage;
    this.rlContainer = rlContainer;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row's own root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.row_category_new, parent, false);
    // parent must be non-null whenever attachToParent is true; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a CardView. It throws NullPointerException naming
   * the first missing id, for example com.torvitra:id/rl_container.
   */
  @NonNull
  public static RowCategoryNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // These lookups run in order, so if rl_container and tv_category are both missing,
      // rl_container is the one named.
      id = R.id.cb_category;
      CheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      id = R.id.iv_category_image;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast to CardView happens only once all four children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new RowCategoryNewBinding((CardView) rootView, cbCategory, ivCategoryImage,
          rlContainer, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
