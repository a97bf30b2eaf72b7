/*
 * Binds the row_place_autocomplete_layout layout: a LinearLayout root holding one required
 * TextView, tvRecentSearch. inflate creates the row and hands it to bind, which finds that text
 * view by id. bind either returns a complete binding or throws a NullPointerException naming the
 * missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowPlaceAutocompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecentSearch;

  private RowPlaceAutocompleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlaceAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlaceAutocompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is done by hand below so that bind
    // gets the row root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_place_autocomplete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlaceAutocompleteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only one lookup happens, so if this block breaks, the reported name is always that of
    // tv_recent_search.
    missingId: {
      id = R.id.tv_recent_search;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The root cast comes after the lookup. A root that is not a LinearLayout throws
      // ClassCastException only once the text view has been found.
      return new RowPlaceAutocompleteLayoutBinding((LinearLayout) rootView, tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
