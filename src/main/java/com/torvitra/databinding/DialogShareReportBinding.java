/*
 * Inflates R.layout.dialog_share_report, or wraps a view already inflated from it, and holds its
 * LinearLayout root and five TextView children as final fields. Every inflate path ends in bind,
 * so the presence check for the five ids runs the same way whether the holder is built from a
 * fresh inflation or from an existing view.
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

public final class DialogShareReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvShare;

  private DialogShareReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlock,
      @NonNull TextView tvDownload, @NonNull TextView tvReport, @NonNull TextView tvReview,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvDownload = tvDownload;
    this.tvReport = tvReport;
    this.tvReview = tvReview;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no container layout params and is not attached anywhere.
   */
  @NonNull
  public static DialogShareReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareReportBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The five lookups run in a fixed order and stop at the first miss: if tv_review and tv_share
    // were both absent, tv_block, tv_download and tv_report succeed, id is left as R.id.tv_review
    // and only that name appears in the message.
    missingId: {
      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new DialogShareReportBinding((LinearLayout) rootView, tvBlock, tvDownload, tvReport,
          tvReview, tvShare);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the full
    // resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
