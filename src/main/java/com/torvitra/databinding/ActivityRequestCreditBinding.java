/*
 * Inflates or wraps the activity_request_credit layout and holds its RelativeLayout root plus 16
 * descendant views: two Buttons, five EditTexts, an ImageView, two LinearLayouts, five
 * RelativeLayouts and a TextView. Both inflate overloads lead to bind, and bind is the only caller
 * of the private constructor. bind checks the ids one by one in the written order and throws at
 * the first missing one, naming it, so a returned binding never has a null field. The fields share
 * the live view objects, so state set through them is what the hierarchy shows.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityRequestCreditBinding implements ViewBinding {
  /**
   * Root of the hierarchy; its RelativeLayout type is enforced by the cast in bind, and callers
   * get it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivCrossAlert;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Here the til fields are RelativeLayout, unlike the CardView-typed fields of the same names in
   * the edit-profile binding, so code written against one does not carry over.
   */
  @NonNull
  public final RelativeLayout tilCompanyName;

  @NonNull
  public final RelativeLayout tilEmailAddress;

  @NonNull
  public final RelativeLayout tilFirstName;

  @NonNull
  public final RelativeLayout tilLastName;

  @NonNull
  public final RelativeLayout tilPhoneNumber;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Seventeen parameters in field order; repeated types (five EditTexts, five RelativeLayouts
   * besides the root) mean a swapped pair compiles silently, so keep this list aligned with the
   * call in bind.
   */
  private ActivityRequestCreditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull EditText etCompanyName, @NonNull EditText etEmailAddress,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPhoneNumber,
      @NonNull ImageView ivCrossAlert, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout tilCompanyName, @NonNull RelativeLayout tilEmailAddress,
      @NonNull RelativeLayout tilFirstName, @NonNull RelativeLayout tilLastName,
      @NonNull RelativeLayout tilPhoneNumber, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etCompanyName = etCompanyName;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivCrossAlert = ivCrossAlert;
    this.llBottom = llBottom;
    this.llMain = llMain;
    this.tilCompanyName = tilCompanyName;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the
    // root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRequestCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root whose XML layout_
    // attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutParams come from the parent's type while
    // the inflater still returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_request_credit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestCreditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so at any break it names exactly the view that was not found.
    missingId: {
      id = R.id.btn_no;
      // Searches rootView's children and their descendants but not rootView itself; if rootView is
      // not a ViewGroup, this first lookup already returns null and bind reports btn_no.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_cross_alert;
      ImageView ivCrossAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossAlert == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      // If a view with id ll_bottom exists but is not a LinearLayout, the null check passes and
      // this assignment throws ClassCastException instead.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      RelativeLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_email_address;
      RelativeLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      RelativeLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      RelativeLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_phone_number;
      RelativeLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // All 16 lookups succeeded; the cast to RelativeLayout can still throw ClassCastException
      // for a root of another type.
      return new ActivityRequestCreditBinding((RelativeLayout) rootView, btnNo, btnYes,
          etCompanyName, etEmailAddress, etFirstName, etLastName, etPhoneNumber, ivCrossAlert,
          llBottom, llMain, tilCompanyName, tilEmailAddress, tilFirstName, tilLastName, tilPhoneNumber,
          tvCountryCode);
    }
    // Example: with btn_no, btn_yes and et_company_name present but et_email_address absent, id
    // holds R.id.et_email_address and its resource name, of the form package:id/et_email_address,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
