/*
 * Gives typed access to the four child views of the row_category layout, whose root is a CardView.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and then pass
 * it to bind. bind either builds the binding with every field set or throws for the first id it
 * cannot find.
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

public final class RowCategoryBinding implements ViewBinding {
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
   * Only bind calls this, after each view has been checked against null.
   */
  private RowCategoryBinding(@NonNull CardView rootView, @NonNull CheckBox cbCategory,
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
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout's own root comes back; parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CardView throws ClassCastException. The first missing id throws
   * NullPointerException naming it, for example com.torvitra:id/cb_category.
   */
  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides the reported id: with cb_category and tv_category both absent, cb_category
      // is named.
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

      // The root is cast only here, after all four lookups, so a missing child is reported before
      // a wrong root type is.
      return new RowCategoryBinding((CardView) rootView, cbCategory, ivCategoryImage, rlContainer,
          tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
