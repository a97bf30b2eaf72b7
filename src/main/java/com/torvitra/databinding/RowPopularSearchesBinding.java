/*
 * Binds the row_popular_searches layout: a CardView root holding an icon, a location label and the
 * LinearLayout around them. inflate produces the row and passes it to bind. bind resolves the
 * three children by id in order, then builds the binding. If any child is absent, no binding is
 * made and a NullPointerException names the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowPopularSearchesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final LinearLayout llLocation;

  private RowPopularSearchesBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView labelLocation, @NonNull LinearLayout llLocation) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.labelLocation = labelLocation;
    this.llLocation = llLocation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPopularSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPopularSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; bind must receive the row, not the parent.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_popular_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPopularSearchesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order decides which id is reported. If both label_location and ll_location are missing, the
    // break after the label_location lookup fires first and only that name appears in the message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.label_location;
      TextView labelLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      // The cast to CardView runs after all three lookups, so a root of another type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new RowPopularSearchesBinding((CardView) rootView, ivIcon, labelLocation, llLocation);
    }
    // id still holds the lookup that broke out of the block, and its resource name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
