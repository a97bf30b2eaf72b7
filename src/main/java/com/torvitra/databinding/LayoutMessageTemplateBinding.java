/*
 * Binds the message template layout: a FrameLayout root holding an EditText, a cross image and
 * five text views. Both inflate methods inflate the layout unattached, optionally add it to the
 * given parent, and hand the root to bind. bind looks up the seven children in a fixed order and
 * throws on the first missing one, so an instance always has every field set.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class LayoutMessageTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only editable view in this binding; all the others are plain TextViews or an ImageView.
   */
  @NonNull
  public final EditText etTemplateMessage;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSend;

  /**
   * Reached only from bind, after all seven lookups have returned non-null views.
   */
  private LayoutMessageTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etTemplateMessage, @NonNull ImageView ivCross, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFirstName, @NonNull TextView tvSave,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etTemplateMessage = etTemplateMessage;
    this.ivCross = ivCross;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvFirstName = tvFirstName;
    this.tvSave = tvSave;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached and with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the root, so it returns root itself; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_message_template, parent, false);
    // Attaching by hand with a true flag needs a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that fails breaks out of this block with id set to its own value. For example, if
    // tv_save is missing, the five earlier lookups have succeeded, tv_send is never looked up, and
    // the error names tv_save.
    missingId: {
      id = R.id.et_template_message;
      // The generic result is checked against the variable's type, so a view with this id that is
      // not an EditText throws ClassCastException here.
      EditText etTemplateMessage = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateMessage == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here
      // even after every child is found.
      return new LayoutMessageTemplateBinding((FrameLayout) rootView, etTemplateMessage, ivCross,
          tvCompany, tvCompanyName, tvFirstName, tvSave, tvSend);
    }
    // getResourceName gives the full name of the id that failed, in the form package:id/tv_save
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
