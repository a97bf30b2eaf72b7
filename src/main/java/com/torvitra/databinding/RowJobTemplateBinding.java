/*
 * Binds the row_job_template layout, a CardView holding a checkbox, a container and two text
 * labels, to typed fields. Callers can inflate through either overload or wrap an existing view
 * with bind. bind looks up the four children in order and returns only when all of them exist.
 * Otherwise it throws, naming the resource of the first missing ID.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowJobTemplateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view at cb_category must be a CheckBox or a subclass of it. Any other view type makes bind
   * throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvJobTitle;

  private RowJobTemplateBinding(@NonNull CardView rootView, @NonNull CheckBox cbCategory,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCategory,
      @NonNull TextView tvJobTitle) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
    this.rlContainer = rlContainer;
    this.tvCategory = tvCategory;
    this.tvJobTitle = tvJobTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJobTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJobTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_job_template, parent, false);
    // Needs a non-null parent when attachToParent is true, because the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJobTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cb_category, rl_container, tv_category, tv_job_title. If only
    // tv_job_title is absent, the first three succeed, id is left at R.id.tv_job_title, and that
    // name appears in the exception.
    missingId: {
      id = R.id.cb_category;
      CheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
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

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, after all four children are found.
      return new RowJobTemplateBinding((CardView) rootView, cbCategory, rlContainer, tvCategory,
          tvJobTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
