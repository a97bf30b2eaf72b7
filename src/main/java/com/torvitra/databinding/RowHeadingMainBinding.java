/*
 * Gives typed access to the points list and main title of one row_heading_main view tree.
 * Inflating goes through bind, which finds both children in order, stops at the first absent one
 * and otherwise returns a binding whose getRoot is the passed root.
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

public final class RowHeadingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPoints;

  @NonNull
  public final TextView tvTitleMain;

  private RowHeadingMainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPoints,
      @NonNull TextView tvTitleMain) {
    this.rootView = rootView;
    this.rvPoints = rvPoints;
    this.tvTitleMain = tvTitleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeadingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeadingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below calls addView on parent, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_heading_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeadingMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_points;
      // The lookup result is implicitly cast to RecyclerView, so a child with this id but another
      // view type throws ClassCastException rather than breaking out.
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.tv_title_main;
      TextView tvTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after both children were found.
      return new RowHeadingMainBinding((LinearLayout) rootView, rvPoints, tvTitleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
