/*
 * Gives typed access to the fragment_job_description layout: four EditText fields, six TextViews,
 * two linear containers and an included submit layout under a RelativeLayout root. The inflate
 * overloads build the tree and hand it to bind. bind finds each child in a fixed order, wraps the
 * included layout in its own binding, and builds the instance only once all thirteen are found. A
 * missing view stops the search at once and throws, naming that view.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class FragmentJobDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etJobDescription;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etState;

  /**
   * Typed as the AppCompat LinearLayoutCompat, so the layout must declare that class for this id.
   */
  @NonNull
  public final LinearLayoutCompat layoutSuggestion;

  @NonNull
  public final LinearLayout rlJobLocation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  /**
   * Holds a nested binding for an included layout rather than a raw view.
   */
  @NonNull
  public final LayoutSubmitBinding tvNext;

  /**
   * Arguments are positional, with four EditText and six TextView parameters in a row. Swapping
   * two of the same type still compiles but binds the wrong views, so the order must match the
   * call in bind.
   */
  private FragmentJobDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull EditText etJobDescription,
      @NonNull EditText etJobTitle, @NonNull EditText etState,
      @NonNull LinearLayoutCompat layoutSuggestion, @NonNull LinearLayout rlJobLocation,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCurrentLocation, @NonNull TextView tvEdit,
      @NonNull TextView tvJobDescription, @NonNull TextView tvJobTitle, @NonNull TextView tvLocation,
      @NonNull LayoutSubmitBinding tvNext) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etJobDescription = etJobDescription;
    this.etJobTitle = etJobTitle;
    this.etState = etState;
    this.layoutSuggestion = layoutSuggestion;
    this.rlJobLocation = rlJobLocation;
    this.tvCompanyName = tvCompanyName;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvEdit = tvEdit;
    this.tvJobDescription = tvJobDescription;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the tree is attached by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out with id holding that view's id. The order here
    // fixes which view is named when several are missing: with both et_state and tv_edit absent,
    // only et_state is reported.
    missingId: {
      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_job_description;
      EditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.layout_suggestion;
      LinearLayoutCompat layoutSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuggestion == null) {
        break missingId;
      }

      id = R.id.rl_job_location;
      // The declared type must match the class used for rl_job_location in the layout.
      // ViewBindings.findChildViewById returns it through an unchecked generic cast, so a mismatch
      // only shows when the field is used as this type.
      LinearLayout rlJobLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlJobLocation == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_next;
      View tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }
      // Binds the included layout immediately, so a view missing inside it fails in the nested
      // bind rather than here.
      LayoutSubmitBinding binding_tvNext = LayoutSubmitBinding.bind(tvNext);

      // The cast requires the inflated root to be a RelativeLayout. Arguments follow the
      // constructor's parameter order exactly.
      return new FragmentJobDescriptionBinding((RelativeLayout) rootView, etCompanyName,
          etJobDescription, etJobTitle, etState, layoutSuggestion, rlJobLocation, tvCompanyName,
          tvCurrentLocation, tvEdit, tvJobDescription, tvJobTitle, tvLocation, binding_tvNext);
    }
    // Turns the failed id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
