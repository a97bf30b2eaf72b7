/*
 * Wraps a small banner layout: bind finds its ImageView and TextView among the root's descendants,
 * and inflate builds the layout, optionally adds it to a parent, and then binds it.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torvitra.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Views of alert_banner_layout, written in the form the view binding compiler gives (the layouts that
 * include it name this class).
 */
public final class AlertBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCrossAlert;

  @NonNull
  public final TextView tvJobgetLabel;

  /**
   * Called only from bind, after both lookups succeeded.
   */
  private AlertBannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCrossAlert, @NonNull TextView tvJobgetLabel) {
    this.rootView = rootView;
    this.ivCrossAlert = ivCrossAlert;
    this.tvJobgetLabel = tvJobgetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true, because attaching through the inflater
    // would return the parent rather than the banner root. addView below attaches it instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The image view is looked up before the label, so if both are missing the exception names
    // iv_cross_alert; id always holds the last id tried when the block is left.
    missingId: {
      id = R.id.iv_cross_alert;
      ImageView ivCrossAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossAlert == null) {
        break missingId;
      }

      id = R.id.tv_jobget_label;
      TextView tvJobgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJobgetLabel == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the banner root is another type.
      return new AlertBannerLayoutBinding((RelativeLayout) rootView, ivCrossAlert, tvJobgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
