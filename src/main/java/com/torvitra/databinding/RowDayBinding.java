/*
 * Binds the views of the row_day layout: inflate builds the view tree and passes it to bind, which
 * looks up the one required child and throws if it is absent, so every instance holds non-null
 * views.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvDayName;

  private RowDayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDayBinding bind(@NonNull View rootView) {
    // The root doubles as rlMain, so both fields refer to the same RelativeLayout; a root of any
    // other class fails here with ClassCastException.
    RelativeLayout rlMain = (RelativeLayout) rootView;

    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.tv_day_name;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      return new RowDayBinding((RelativeLayout) rootView, rlMain, tvDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
