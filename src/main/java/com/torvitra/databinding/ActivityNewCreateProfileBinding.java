/*
 * Gives typed access to the views of the create-profile layout, whose root is a RelativeLayout.
 * Callers get an instance from inflate, which inflates R.layout.activity_new_create_profile and
 * passes the root to bind, or they call bind directly on a tree that is already inflated. bind
 * looks up each required child in a fixed order. It either passes them all to the private
 * constructor or throws, naming the first ID it could not find. The child under R.id.tv_continue
 * is stored as a nested NewLayoutSubmitBinding rather than as a raw view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.torvitra.R;

/**
 * Typed handles to every view with an ID in activity_new_create_profile. Instances come only from
 * bind, which fails unless all 32 child views are found, so every public field is non-null for the
 * life of the binding.
 */
public final class ActivityNewCreateProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so this is the same object the caller passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView budgetApprovalDesignationTextView;

  @NonNull
  public final CardView cvPhoneNumberContainer;

  @NonNull
  public final View dividerCompanyAddress;

  @NonNull
  public final View dividerCompanyLocation;

  @NonNull
  public final View dividerNoOfEmployee;

  @NonNull
  public final View dividerPhoneNumber;

  @NonNull
  public final View dividerReferOptions;

  /**
   * Typed as TextInputEditText, unlike etCompanyName and etPhoneNumber, which are plain EditText,
   * so callers must use the declared type of each field when calling widget-specific methods.
   */
  @NonNull
  public final TextInputEditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyLocation;

  @NonNull
  public final ImageView ivCompanyWebsite;

  @NonNull
  public final ImageView ivNoOfEmployee;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReferOptions;

  @NonNull
  public final TextView labelCreateProfile;

  @NonNull
  public final TextView labelPhoneNumber;

  @NonNull
  public final RelativeLayout rlCountryCode;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlLocationContainer;

  @NonNull
  public final RelativeLayout rlNameContainer;

  @NonNull
  public final RelativeLayout rlNoOfEmployee;

  @NonNull
  public final RelativeLayout rlReferOptions;

  @NonNull
  public final RelativeLayout rlWebsiteContainer;

  @NonNull
  public final TextInputEditText specifyOtherReasonEditText;

  @NonNull
  public final MaterialTextView tvCompanyLocation;

  /**
   * Not a view itself but the binding of the included layout found under R.id.tv_continue; the
   * views inside that included layout are reached through this object.
   */
  @NonNull
  public final NewLayoutSubmitBinding tvContinue;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final MaterialTextView tvNoOfEmployee;

  @NonNull
  public final MaterialTextView tvReferOptions;

  @NonNull
  public final TextView tvUseCurrentLocation;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been found; the constructor stores the references and performs no checks of its
   * own.
   */
  private ActivityNewCreateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView budgetApprovalDesignationTextView,
      @NonNull CardView cvPhoneNumberContainer, @NonNull View dividerCompanyAddress,
      @NonNull View dividerCompanyLocation, @NonNull View dividerNoOfEmployee,
      @NonNull View dividerPhoneNumber, @NonNull View dividerReferOptions,
      @NonNull TextInputEditText etCompanyAddress, @NonNull EditText etCompanyName,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompanyLocation, @NonNull ImageView ivCompanyWebsite,
      @NonNull ImageView ivNoOfEmployee, @NonNull ImageView ivPhone,
      @NonNull ImageView ivReferOptions, @NonNull TextView labelCreateProfile,
      @NonNull TextView labelPhoneNumber, @NonNull RelativeLayout rlCountryCode,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlLocationContainer,
      @NonNull RelativeLayout rlNameContainer, @NonNull RelativeLayout rlNoOfEmployee,
      @NonNull RelativeLayout rlReferOptions, @NonNull RelativeLayout rlWebsiteContainer,
      @NonNull TextInputEditText specifyOtherReasonEditText,
      @NonNull MaterialTextView tvCompanyLocation, @NonNull NewLayoutSubmitBinding tvContinue,
      @NonNull TextView tvCountryCode, @NonNull MaterialTextView tvNoOfEmployee,
      @NonNull MaterialTextView tvReferOptions, @NonNull TextView tvUseCurrentLocation) {
    this.rootView = rootView;
    this.budgetApprovalDesignationTextView = budgetApprovalDesignationTextView;
    this.cvPhoneNumberContainer = cvPhoneNumberContainer;
    this.dividerCompanyAddress = dividerCompanyAddress;
    this.dividerCompanyLocation = dividerCompanyLocation;
    this.dividerNoOfEmployee = dividerNoOfEmployee;
    this.dividerPhoneNumber = dividerPhoneNumber;
    this.dividerReferOptions = dividerReferOptions;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivCompanyLocation = ivCompanyLocation;
    this.ivCompanyWebsite = ivCompanyWebsite;
    this.ivNoOfEmployee = ivNoOfEmployee;
    this.ivPhone = ivPhone;
    this.ivReferOptions = ivReferOptions;
    this.labelCreateProfile = labelCreateProfile;
    this.labelPhoneNumber = labelPhoneNumber;
    this.rlCountryCode = rlCountryCode;
    this.rlHeader = rlHeader;
    this.rlLocationContainer = rlLocationContainer;
    this.rlNameContainer = rlNameContainer;
    this.rlNoOfEmployee = rlNoOfEmployee;
    this.rlReferOptions = rlReferOptions;
    this.rlWebsiteContainer = rlWebsiteContainer;
    this.specifyOtherReasonEditText = specifyOtherReasonEditText;
    this.tvCompanyLocation = tvCompanyLocation;
    this.tvContinue = tvContinue;
    this.tvCountryCode = tvCountryCode;
    this.tvNoOfEmployee = tvNoOfEmployee;
    this.tvReferOptions = tvReferOptions;
    this.tvUseCurrentLocation = tvUseCurrentLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call; this is the view to hand to setContentView or
    // to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to generate layout parameters for
    // the root, and nothing is attached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent. A non-null parent is still used to build the
    // root's layout parameters, and adding the view separately below keeps root pointing at the
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_new_create_profile, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that flag requires a non-null parent; with
      // parent null this call throws NullPointerException before any binding is made.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreateProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is assigned before each findChildViewById
    // call, after a break it still names the view that was not found, and the code after the block
    // reports that ID.
    int id;
    // Labeled block used as a single failure exit: any lookup that returns null breaks out and
    // skips the return, so control reaches the throw at the end only when some view is absent.
    missingId: {
      id = R.id.budget_approval_designation_text_view;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when nothing matches. The result is cast to the declared type at this assignment, so a
      // view that has this ID but a different class fails with ClassCastException rather than
      // null.
      MaterialTextView budgetApprovalDesignationTextView = ViewBindings.findChildViewById(rootView, id);
      if (budgetApprovalDesignationTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if both
      // cv_phone_number_container and et_phone_number were absent, id would hold
      // R.id.cv_phone_number_container when the block exits, and only that name would appear in
      // the message.
      id = R.id.cv_phone_number_container;
      CardView cvPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.divider_company_address;
      View dividerCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerCompanyAddress == null) {
        break missingId;
      }

      id = R.id.divider_company_location;
      View dividerCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerCompanyLocation == null) {
        break missingId;
      }

      id = R.id.divider_no_of_employee;
      View dividerNoOfEmployee = ViewBindings.findChildViewById(rootView, id);
      if (dividerNoOfEmployee == null) {
        break missingId;
      }

      id = R.id.divider_phone_number;
      View dividerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.divider_refer_options;
      View dividerReferOptions = ViewBindings.findChildViewById(rootView, id);
      if (dividerReferOptions == null) {
        break missingId;
      }

      id = R.id.et_company_address;
      TextInputEditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_company_location;
      ImageView ivCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLocation == null) {
        break missingId;
      }

      id = R.id.iv_company_website;
      ImageView ivCompanyWebsite = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyWebsite == null) {
        break missingId;
      }

      id = R.id.iv_no_of_employee;
      ImageView ivNoOfEmployee = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOfEmployee == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_refer_options;
      ImageView ivReferOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivReferOptions == null) {
        break missingId;
      }

      id = R.id.label_create_profile;
      TextView labelCreateProfile = ViewBindings.findChildViewById(rootView, id);
      if (labelCreateProfile == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      TextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_country_code;
      RelativeLayout rlCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryCode == null) {
        break missingId;
      }

      // This resource ID is written in camel case, unlike the snake-case IDs around it; the field
      // name comes out the same either way.
      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_location_container;
      RelativeLayout rlLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationContainer == null) {
        break missingId;
      }

      id = R.id.rl_name_container;
      RelativeLayout rlNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlNameContainer == null) {
        break missingId;
      }

      id = R.id.rl_no_of_employee;
      RelativeLayout rlNoOfEmployee = ViewBindings.findChildViewById(rootView, id);
      if (rlNoOfEmployee == null) {
        break missingId;
      }

      id = R.id.rl_refer_options;
      RelativeLayout rlReferOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlReferOptions == null) {
        break missingId;
      }

      id = R.id.rl_website_container;
      RelativeLayout rlWebsiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebsiteContainer == null) {
        break missingId;
      }

      id = R.id.specify_other_reason_edit_text;
      TextInputEditText specifyOtherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (specifyOtherReasonEditText == null) {
        break missingId;
      }

      id = R.id.tv_company_location;
      MaterialTextView tvCompanyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLocation == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // Looked up as a plain View because it is the root of an included layout;
      // NewLayoutSubmitBinding.bind on the next step deals with its contents.
      View tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // it is created even when a later lookup fails and the outer bind throws.
      NewLayoutSubmitBinding binding_tvContinue = NewLayoutSubmitBinding.bind(tvContinue);

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_no_of_employee;
      MaterialTextView tvNoOfEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfEmployee == null) {
        break missingId;
      }

      id = R.id.tv_refer_options;
      MaterialTextView tvReferOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvReferOptions == null) {
        break missingId;
      }

      id = R.id.tv_use_current_location;
      TextView tvUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCurrentLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view passed to bind to be
      // a RelativeLayout; any other root type throws ClassCastException here, after all lookups
      // have passed.
      return new ActivityNewCreateProfileBinding((RelativeLayout) rootView,
          budgetApprovalDesignationTextView, cvPhoneNumberContainer, dividerCompanyAddress,
          dividerCompanyLocation, dividerNoOfEmployee, dividerPhoneNumber, dividerReferOptions,
          etCompanyAddress, etCompanyName, etPhoneNumber, ivBack, ivCompanyLocation,
          ivCompanyWebsite, ivNoOfEmployee, ivPhone, ivReferOptions, labelCreateProfile,
          labelPhoneNumber, rlCountryCode, rlHeader, rlLocationContainer, rlNameContainer,
          rlNoOfEmployee, rlReferOptions, rlWebsiteContainer, specifyOtherReasonEditText,
          tvCompanyLocation, binding_tvContinue, tvCountryCode, tvNoOfEmployee, tvReferOptions,
          tvUseCurrentLocation);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, so the message names the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never
    // receive a partly bound instance; catching this exception is the only way to handle an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
