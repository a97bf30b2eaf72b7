/*
 * Binds the similar-jobs list-item layout: a CardView root holding an info block, an image
 * container with the job image, a distance row, and text views for company, distance, experience,
 * title, location and salary. The inflate overloads load the layout and delegate to bind. bind
 * resolves the children by id in a fixed order and uses the root directly as cvRow. It builds the
 * binding only when every lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;
import com.torvitra.custom_views.RoundedCornerLayout;

public final class ItemSimilarJobsBinding implements ViewBinding {
/**
 * Private, and reachable through getRoot, which returns it typed as CardView.
 */
@NonNull
private final CardView rootView;

@NonNull
public final ConstraintLayout clInfo;

/**
 * Holds the same object as rootView, because bind takes it from the root by cast rather than by
 * lookup.
 */
@NonNull
public final CardView cvRow;

/**
 * Typed as RoundedCornerLayout from the app's own view package, and it must match that class for
 * the lookup below.
 */
@NonNull
public final RoundedCornerLayout ivImageContainer;

@NonNull
public final ImageView ivJobImage;

@NonNull
public final LinearLayout llDistance;

@NonNull
public final TextView tvCompanyName;

@NonNull
public final TextView tvDistance;

@NonNull
public final TextView tvExperience;

@NonNull
public final TextView tvJobTitle;

@NonNull
public final TextView tvLocation;

@NonNull
public final TextView tvSalary;

/**
 * Private; bind calls it only after all ten lookups have returned views.
 */
private ItemSimilarJobsBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clInfo,
    @NonNull CardView cvRow, @NonNull RoundedCornerLayout ivImageContainer,
    @NonNull ImageView ivJobImage, @NonNull LinearLayout llDistance,
    @NonNull TextView tvCompanyName, @NonNull TextView tvDistance, @NonNull TextView tvExperience,
    @NonNull TextView tvJobTitle, @NonNull TextView tvLocation, @NonNull TextView tvSalary) {
  this.rootView = rootView;
  this.clInfo = clInfo;
  this.cvRow = cvRow;
  this.ivImageContainer = ivImageContainer;
  this.ivJobImage = ivJobImage;
  this.llDistance = llDistance;
  this.tvCompanyName = tvCompanyName;
  this.tvDistance = tvDistance;
  this.tvExperience = tvExperience;
  this.tvJobTitle = tvJobTitle;
  this.tvLocation = tvLocation;
  this.tvSalary = tvSalary;
}

@Override
@NonNull
public CardView getRoot() {
  return rootView;
}

@NonNull
public static ItemSimilarJobsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemSimilarJobsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached so the CardView root is returned rather than the parent. The parent, when
  // given, still shapes its layout params.
  View root = inflater.inflate(R.layout.item_similar_jobs, parent, false);
  // A null parent together with a true flag makes addView fail.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemSimilarJobsBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each id is stored before its lookup, so a null result breaks out with id naming the missing
  // view. If tv_distance is absent, for example, the five lookups before it have passed and the
  // four after it are skipped.
  missingId: {
    id = R.id.cl_info;
    ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
    if (clInfo == null) {
      break missingId;
    }

    // No lookup and no id update happen here: the root itself serves as cvRow, and a root that is
    // not a CardView raises ClassCastException at this point.
    CardView cvRow = (CardView) rootView;

    id = R.id.iv_image_container;
    RoundedCornerLayout ivImageContainer = ViewBindings.findChildViewById(rootView, id);
    if (ivImageContainer == null) {
      break missingId;
    }

    id = R.id.iv_job_image;
    ImageView ivJobImage = ViewBindings.findChildViewById(rootView, id);
    if (ivJobImage == null) {
      break missingId;
    }

    id = R.id.ll_distance;
    LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
    if (llDistance == null) {
      break missingId;
    }

    id = R.id.tv_company_name;
    TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
    if (tvCompanyName == null) {
      break missingId;
    }

    id = R.id.tv_distance;
    TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
    if (tvDistance == null) {
      break missingId;
    }

    id = R.id.tv_experience;
    TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
    if (tvExperience == null) {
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

    id = R.id.tv_salary;
    TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
    if (tvSalary == null) {
      break missingId;
    }

    // The root is cast a second time for the rootView argument and is the same object passed as
    // cvRow.
    return new ItemSimilarJobsBinding((CardView) rootView, clInfo, cvRow, ivImageContainer,
        ivJobImage, llDistance, tvCompanyName, tvDistance, tvExperience, tvJobTitle, tvLocation,
        tvSalary);
  }
  // Turns the failed id into its resource name so the exception says which view the layout lacks.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
