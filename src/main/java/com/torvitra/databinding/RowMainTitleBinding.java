/*
 * Binds the row_main_title layout, a LinearLayout holding a title label and a nested RecyclerView,
 * to typed fields. inflate builds the row and hands it to bind. bind finds both children by ID and
 * either returns the binding or throws, naming the first one that is absent.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowMainTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set, so the caller has
   * to configure the list before it shows any items.
   */
  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final TextView tvTitleCategory;

  private RowMainTitleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvIncome,
      @NonNull TextView tvTitleCategory) {
    this.rootView = rootView;
    this.rvIncome = rvIncome;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_main_title, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added here rather than
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_income;
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.tv_title_category;
      TextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws a ClassCastException if the layout
      // root is not a LinearLayout.
      return new RowMainTitleBinding((LinearLayout) rootView, rvIncome, tvTitleCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
