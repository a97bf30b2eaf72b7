/*
 * Inflates or wraps the reject_action_dialog layout and keeps typed references to its cancel and
 * done texts, close icon, one radio group, five radio buttons and three further text views. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. A binding is built
 * only when all twelve children are found; otherwise bind throws an exception that names the first
 * id it could not find. The root view must be a CardView, because bind casts it to one.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RejectActionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup mainLoadingRadioGroup;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbPending;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvResetLink;

  @NonNull
  public final TextView tvTextResetLink;

  private RejectActionDialogBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDone, @NonNull ImageView ivClose,
      @NonNull RadioGroup mainLoadingRadioGroup, @NonNull RadioButton rbOne,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbPending, @NonNull RadioButton rbThree,
      @NonNull RadioButton rbTwo, @NonNull TextView tvLink, @NonNull TextView tvResetLink,
      @NonNull TextView tvTextResetLink) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.ivClose = ivClose;
    this.mainLoadingRadioGroup = mainLoadingRadioGroup;
    this.rbOne = rbOne;
    this.rbOther = rbOther;
    this.rbPending = rbPending;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.tvLink = tvLink;
    this.tvResetLink = tvResetLink;
    this.tvTextResetLink = tvTextResetLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RejectActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RejectActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent only supplies layout params;
    // attaching is done by hand below. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reject_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView means the returned object refers to the views that are
    // now in the parent.
    return bind(root);
  }

  @NonNull
  public static RejectActionDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the labelled block with id still set to the failing id. A full pass
    // returns from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_loading_radioGroup;
      RadioGroup mainLoadingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainLoadingRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_pending;
      RadioButton rbPending = ViewBindings.findChildViewById(rootView, id);
      if (rbPending == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.rb_two;
      RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbTwo == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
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

      // If the root is not a CardView, the cast throws ClassCastException, even though every child
      // lookup succeeded.
      return new RejectActionDialogBinding((CardView) rootView, btnCancel, btnDone, ivClose,
          mainLoadingRadioGroup, rbOne, rbOther, rbPending, rbThree, rbTwo, tvLink, tvResetLink,
          tvTextResetLink);
    }
    // Example: if btn_cancel and btn_done are found but iv_close is not, id holds R.id.iv_close,
    // and getResourceName gives its full name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups stop at the first miss, only one missing id is ever reported, even when
    // several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
