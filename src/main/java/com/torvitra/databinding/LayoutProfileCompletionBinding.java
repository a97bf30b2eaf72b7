/*
 * Binds the layout_profile_completion layout: a RelativeLayout root holding two Buttons, an
 * ImageView and two TextViews. inflate builds the tree and always finishes in bind. bind looks up
 * all five children and either constructs the binding or throws a NullPointerException naming the
 * first id not found. The private constructor assigns the fields once, so only bind produces
 * instances.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutProfileCompletionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDeny;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivSentResetLink;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private LayoutProfileCompletionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDeny,
      @NonNull Button btnOk, @NonNull ImageView ivSentResetLink, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.btnOk = btnOk;
    this.ivSentResetLink = ivSentResetLink;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_completion, parent, false);
    // Adding after inflating with attachToRoot false keeps a single attach path; parent must not
    // be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_deny, btn_ok, iv_sent_reset_link, tv_description, tv_title. A
    // missing btn_ok is reported even if tv_title is also missing.
    missingId: {
      id = R.id.btn_deny;
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_sent_reset_link;
      ImageView ivSentResetLink = ViewBindings.findChildViewById(rootView, id);
      if (ivSentResetLink == null) {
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

      return new LayoutProfileCompletionBinding((RelativeLayout) rootView, btnDeny, btnOk,
          ivSentResetLink, tvDescription, tvTitle);
    }
    // id still holds the failing lookup's value, which getResourceName converts to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
