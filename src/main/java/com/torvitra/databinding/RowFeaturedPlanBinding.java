/*
 * Binds the views of the row_featured_plan layout, whose root is a CardView. inflate builds the
 * tree and passes it to bind. bind takes the root as the container field and then resolves four
 * children below it, returning a binding only when all are present and throwing otherwise.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowFeaturedPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind assigns the root to this field as well, so getRoot and
   * cvContainer return one CardView.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final RelativeLayout rvSubContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlanCost;

  @NonNull
  public final TextView tvPlanName;

  private RowFeaturedPlanBinding(@NonNull CardView rootView, @NonNull CardView cvContainer,
      @NonNull RelativeLayout rvSubContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvPlanCost, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.rvSubContainer = rvSubContainer;
    this.tvDescription = tvDescription;
    this.tvPlanCost = tvPlanCost;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeaturedPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeaturedPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true the root is added to
    // parent by addView after inflation.
    View root = inflater.inflate(R.layout.row_featured_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeaturedPlanBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a wrong root class fails with ClassCastException rather than with
    // the missing-view error.
    CardView cvContainer = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.rv_sub_container;
      RelativeLayout rvSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvSubContainer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_plan_cost;
      TextView tvPlanCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCost == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      return new RowFeaturedPlanBinding((CardView) rootView, cvContainer, rvSubContainer,
          tvDescription, tvPlanCost, tvPlanName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
