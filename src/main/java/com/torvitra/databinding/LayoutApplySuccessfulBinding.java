/*
 * Binds layout_apply_successful, a RelativeLayout with an image, a cross icon, a title, a
 * description and two buttons inside a LinearLayout. inflate creates the tree and always ends in
 * bind. bind looks up the seven required children by ID and returns an instance holding them. At
 * the first missing child it stops and throws, naming that ID. The fields are final and public, so
 * callers read the views directly; getRoot gives the top-level RelativeLayout.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutApplySuccessfulBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time
   * bind returns.
   */
  private LayoutApplySuccessfulBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnSkip, @NonNull ImageView ivCross, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBtn, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSkip = btnSkip;
    this.ivCross = ivCross;
    this.ivImage = ivImage;
    this.llBtn = llBtn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplySuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplySuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. The addView below
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_apply_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplySuccessfulBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below as soon as a required view is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the failed lookup. The
    // order btn_ok, btn_skip, iv_cross, iv_image, ll_btn, tv_description, tv_title decides which
    // ID is reported when several are missing; for example, missing iv_cross and tv_title reports
    // iv_cross.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new LayoutApplySuccessfulBinding((RelativeLayout) rootView, btnOk, btnSkip, ivCross,
          ivImage, llBtn, tvDescription, tvTitle);
    }
    // Reached only through a break; the NullPointerException message carries the full resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
