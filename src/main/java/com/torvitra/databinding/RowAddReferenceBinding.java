/*
 * Inflates or wraps the row_add_reference layout and keeps typed references to a close icon, three
 * linear layouts, a relative container and seven text views. The root CardView is exposed both
 * through getRoot and as cvExperience. Both inflate overloads lead to bind. bind looks up the
 * twelve children by id in a fixed order and returns a binding only if every one is found.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class RowAddReferenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Assigned from the root in bind rather than found by id, so it is the same CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView cvExperience;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final RelativeLayout rlDetailContainer;

  /**
   * The field and the id it is read from share the same spelling, tv_compnay_name; renaming one
   * without the other breaks the lookup.
   */
  @NonNull
  public final TextView tvCompnayName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSecondName;

  private RowAddReferenceBinding(@NonNull CardView rootView, @NonNull CardView cvExperience,
      @NonNull ImageView ivCross, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llDuration,
      @NonNull RelativeLayout rlDetailContainer, @NonNull TextView tvCompnayName,
      @NonNull TextView tvEmail, @NonNull TextView tvFirstName,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPosition,
      @NonNull TextView tvRelationship, @NonNull TextView tvSecondName) {
    this.rootView = rootView;
    this.cvExperience = cvExperience;
    this.ivCross = ivCross;
    this.llDescription = llDescription;
    this.llDetails = llDetails;
    this.llDuration = llDuration;
    this.rlDetailContainer = rlDetailContainer;
    this.tvCompnayName = tvCompnayName;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPosition = tvPosition;
    this.tvRelationship = tvRelationship;
    this.tvSecondName = tvSecondName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so layout params from the XML are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with parent used only for layout params; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.row_add_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddReferenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order below, and the first null result breaks out with id naming that
    // view, skipping the constructor.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child is detected.
      CardView cvExperience = (CardView) rootView;

      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.rl_detail_container;
      RelativeLayout rlDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailContainer == null) {
        break missingId;
      }

      id = R.id.tv_compnay_name;
      TextView tvCompnayName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompnayName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_mobile_number;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondName == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; rootView and cvExperience are passed as the same
      // object.
      return new RowAddReferenceBinding((CardView) rootView, cvExperience, ivCross, llDescription,
          llDetails, llDuration, rlDetailContainer, tvCompnayName, tvEmail, tvFirstName,
          tvMobileNumber, tvPosition, tvRelationship, tvSecondName);
    }
    // Example: with iv_cross through rl_detail_container found but tv_compnay_name missing, id
    // holds R.id.tv_compnay_name, and its full resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
