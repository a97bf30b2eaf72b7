/*
 * Inflates or wraps the activity_recruiter_edit_profile layout and holds its LinearLayout root
 * plus 25 descendant views in final fields, so callers reach each widget without looking it up
 * again. Both inflate overloads end in bind, which is also the entry point for a hierarchy
 * inflated elsewhere, and bind is the only caller of the private constructor. bind looks up every
 * id in a fixed order and throws at the first one not found, so an instance exists only when all
 * 25 views were present. The fields point at the live views, so changes made through them show in
 * the hierarchy.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.torvitra.R;

public final class ActivityRecruiterEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot; its LinearLayout
   * type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, never null after construction, because bind throws instead of
   * building the object when any lookup returns null.
   */
  @NonNull
  public final EditText etCompanyDescrip;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etCompanyWebsite;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final FrameLayout frameImageContainer;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView labelPhoneNumber;

  /**
   * Typed as the imported CircularProgressView class rather than a platform widget, so the view
   * with id pb_image must be an instance of it.
   */
  @NonNull
  public final CircularProgressView pbImage;

  /**
   * The til fields are held as CardView, so only CardView methods are available on them without a
   * cast; bind checks each id on its own.
   */
  @NonNull
  public final CardView tilCompanyDescrip;

  @NonNull
  public final CardView tilCompanyName;

  @NonNull
  public final CardView tilCompanyWebsite;

  @NonNull
  public final CardView tilCustom;

  @NonNull
  public final CardView tilEmailAddress;

  @NonNull
  public final CardView tilFirstName;

  @NonNull
  public final CardView tilLastName;

  @NonNull
  public final CardView tilPronoun;

  @NonNull
  public final TextView tvAddPicture;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPronoun;

  /**
   * Arguments must follow the field order exactly; several share a type (eight EditTexts, eight
   * CardViews, five TextViews), so a swapped pair would still compile and leave fields pointing at
   * the wrong views.
   */
  private ActivityRecruiterEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCompanyDescrip, @NonNull EditText etCompanyName,
      @NonNull EditText etCompanyWebsite, @NonNull EditText etCustom, @NonNull EditText etEmailAddress,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPhoneNumber,
      @NonNull FrameLayout frameImageContainer, @NonNull ImageView ivCamera,
      @NonNull ImageView ivProfileImage, @NonNull TextView labelPhoneNumber,
      @NonNull CircularProgressView pbImage, @NonNull CardView tilCompanyDescrip,
      @NonNull CardView tilCompanyName, @NonNull CardView tilCompanyWebsite,
      @NonNull CardView tilCustom, @NonNull CardView tilEmailAddress, @NonNull CardView tilFirstName,
      @NonNull CardView tilLastName, @NonNull CardView tilPronoun, @NonNull TextView tvAddPicture,
      @NonNull TextView tvCountryCode, @NonNull TextView tvProgress, @NonNull TextView tvPronoun) {
    this.rootView = rootView;
    this.etCompanyDescrip = etCompanyDescrip;
    this.etCompanyName = etCompanyName;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etCustom = etCustom;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.frameImageContainer = frameImageContainer;
    this.ivCamera = ivCamera;
    this.ivProfileImage = ivProfileImage;
    this.labelPhoneNumber = labelPhoneNumber;
    this.pbImage = pbImage;
    this.tilCompanyDescrip = tilCompanyDescrip;
    this.tilCompanyName = tilCompanyName;
    this.tilCompanyWebsite = tilCompanyWebsite;
    this.tilCustom = tilCustom;
    this.tilEmailAddress = tilEmailAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPronoun = tilPronoun;
    this.tvAddPicture = tvAddPicture;
    this.tvCountryCode = tvCountryCode;
    this.tvProgress = tvProgress;
    this.tvPronoun = tvPronoun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the field set in the constructor; the return type narrows the interface's View to
    // LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRecruiterEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ attributes from XML are not turned
    // into LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruiterEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, never the
    // parent; the parent is still passed so LayoutParams are built from its type, and attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.activity_recruiter_edit_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruiterEditProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id whose lookup
    // returned null; no separate flag is needed.
    missingId: {
      // Lookups run in this order and only the first missing view is reported: if
      // et_company_descrip exists but et_company_name and et_custom are absent, the break happens
      // with id = R.id.et_company_name and et_custom is never checked.
      id = R.id.et_company_descrip;
      // findChildViewById searches each child of rootView and that child's descendants but never
      // matches rootView itself, and it returns null for any id when rootView is not a ViewGroup,
      // so such a view fails on this first lookup.
      EditText etCompanyDescrip = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyDescrip == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_website;
      EditText etCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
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

      id = R.id.frame_image_container;
      FrameLayout frameImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      TextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.pb_image;
      // The lookup is generic, so a view with id pb_image of another class passes no null check
      // problem and instead fails this assignment with ClassCastException rather than the
      // missing-view error.
      CircularProgressView pbImage = ViewBindings.findChildViewById(rootView, id);
      if (pbImage == null) {
        break missingId;
      }

      id = R.id.til_company_descrip;
      CardView tilCompanyDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyDescrip == null) {
        break missingId;
      }

      id = R.id.til_company_name;
      CardView tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.til_company_website;
      CardView tilCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.til_custom;
      CardView tilCustom = ViewBindings.findChildViewById(rootView, id);
      if (tilCustom == null) {
        break missingId;
      }

      id = R.id.til_email_address;
      CardView tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      CardView tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      CardView tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_pronoun;
      CardView tilPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tilPronoun == null) {
        break missingId;
      }

      id = R.id.tv_add_picture;
      TextView tvAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPicture == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_pronoun;
      TextView tvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (tvPronoun == null) {
        break missingId;
      }

      // Reached only after all 25 checks pass; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityRecruiterEditProfileBinding((LinearLayout) rootView, etCompanyDescrip,
          etCompanyName, etCompanyWebsite, etCustom, etEmailAddress, etFirstName, etLastName,
          etPhoneNumber, frameImageContainer, ivCamera, ivProfileImage, labelPhoneNumber, pbImage,
          tilCompanyDescrip, tilCompanyName, tilCompanyWebsite, tilCustom, tilEmailAddress,
          tilFirstName, tilLastName, tilPronoun, tvAddPicture, tvCountryCode, tvProgress, tvPronoun);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, ending in
    // id/et_company_name in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers use the result and its fields
    // without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
