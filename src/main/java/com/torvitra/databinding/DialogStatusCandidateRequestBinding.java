/*
 * Inflates R.layout.dialog_status_candidate_request, or wraps a view already inflated from it, and
 * holds its RelativeLayout root and eight children as final fields: two Buttons, a RadioGroup,
 * three RadioButtons and two TextViews. Callers reach it through either inflate overload, both of
 * which end in bind; bind checks the eight ids in turn and the holder only exists once all of them
 * were found.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class DialogStatusCandidateRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  /**
   * The group and the three radio buttons are separate fields; the buttons are looked up from the
   * root by their own ids, so this class does not depend on whether they sit inside this group.
   */
  @NonNull
  public final RadioGroup mainLoadingRadioGroup;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbRejected;

  @NonNull
  public final RadioButton rbShorted;

  @NonNull
  public final TextView tvResetLink;

  @NonNull
  public final TextView tvTextResetLink;

  private DialogStatusCandidateRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDone, @NonNull RadioGroup mainLoadingRadioGroup,
      @NonNull RadioButton rbMessage, @NonNull RadioButton rbRejected,
      @NonNull RadioButton rbShorted, @NonNull TextView tvResetLink,
      @NonNull TextView tvTextResetLink) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.mainLoadingRadioGroup = mainLoadingRadioGroup;
    this.rbMessage = rbMessage;
    this.rbRejected = rbRejected;
    this.rbShorted = rbShorted;
    this.tvResetLink = tvResetLink;
    this.tvTextResetLink = tvTextResetLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusCandidateRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * attaching happens before bind, so a missing id still throws after the view was added to the
   * parent.
   */
  @NonNull
  public static DialogStatusCandidateRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_status_candidate_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusCandidateRequestBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: with rb_shorted absent, the first five succeed, id stays
    // R.id.rb_shorted, and tv_reset_link and tv_text_reset_link are never checked.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.main_loading_radioGroup;
      RadioGroup mainLoadingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_message;
      RadioButton rbMessage = ViewBindings.findChildViewById(rootView, id);
      if (rbMessage == null) {
        break missingId;
      }

      id = R.id.rb_rejected;
      RadioButton rbRejected = ViewBindings.findChildViewById(rootView, id);
      if (rbRejected == null) {
        break missingId;
      }

      id = R.id.rb_shorted;
      RadioButton rbShorted = ViewBindings.findChildViewById(rootView, id);
      if (rbShorted == null) {
        break missingId;
      }

      id = R.id.tv_reset_link;
      TextView tvResetLink = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLink == null) {
        break missingId;
      }

      id = R.id.tv_text_reset_link;
      TextView tvTextResetLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTextResetLink == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other top-level type throws
      // ClassCastException here even after every child was found.
      return new DialogStatusCandidateRequestBinding((RelativeLayout) rootView, btnCancel, btnDone,
          mainLoadingRadioGroup, rbMessage, rbRejected, rbShorted, tvResetLink, tvTextResetLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
