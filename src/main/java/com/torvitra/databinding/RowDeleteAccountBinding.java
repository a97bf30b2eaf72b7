/*
 * Binds the views of the row_delete_account layout, whose root is a LinearLayout. Callers either
 * inflate the layout, which passes the new tree to bind, or call bind on a tree they already have.
 * bind resolves four required children in a fixed order and builds the binding only when all of
 * them are found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDeleteReason;

  @NonNull
  public final RadioButton rbReason;

  @NonNull
  public final CardView tilOldPassword;

  @NonNull
  public final TextView tvDeleteReason;

  private RowDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDeleteReason, @NonNull RadioButton rbReason,
      @NonNull CardView tilOldPassword, @NonNull TextView tvDeleteReason) {
    this.rootView = rootView;
    this.etDeleteReason = etDeleteReason;
    this.rbReason = rbReason;
    this.tilOldPassword = tilOldPassword;
    this.tvDeleteReason = tvDeleteReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters for it, while
    // attaching stays off and is done by addView only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; if rb_reason is absent, id
    // has just been set to R.id.rb_reason, so the message names that id and not the ones after it.
    missingId: {
      id = R.id.et_delete_reason;
      EditText etDeleteReason = ViewBindings.findChildViewById(rootView, id);
      if (etDeleteReason == null) {
        break missingId;
      }

      id = R.id.rb_reason;
      RadioButton rbReason = ViewBindings.findChildViewById(rootView, id);
      if (rbReason == null) {
        break missingId;
      }

      id = R.id.til_old_password;
      CardView tilOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_delete_reason;
      TextView tvDeleteReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteReason == null) {
        break missingId;
      }

      return new RowDeleteAccountBinding((LinearLayout) rootView, etDeleteReason, rbReason,
          tilOldPassword, tvDeleteReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
