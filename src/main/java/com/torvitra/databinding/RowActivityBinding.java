/*
 * Inflates or wraps the row_activity layout and holds typed references to a circular user image,
 * two relative layouts, a separator and four text views. The root CardView is exposed twice: as
 * getRoot and as cvSocialFeeds. bind checks the children in a fixed order and returns a binding
 * only if all eight are present. Otherwise it throws, naming the first missing id.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot return the
   * same CardView.
   */
  @NonNull
  public final CardView cvSocialFeeds;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final RelativeLayout rlJob;

  /**
   * Held as a plain View, so the lookup accepts a view of any type with this id.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView txtImageName;

  private RowActivityBinding(@NonNull CardView rootView, @NonNull CardView cvSocialFeeds,
      @NonNull CircleImageView ivUserImage, @NonNull RelativeLayout rlDetails,
      @NonNull RelativeLayout rlJob, @NonNull View seprator, @NonNull TextView tvActivityTime,
      @NonNull TextView tvMessage, @NonNull TextView tvType, @NonNull TextView txtImageName) {
    this.rootView = rootView;
    this.cvSocialFeeds = cvSocialFeeds;
    this.ivUserImage = ivUserImage;
    this.rlDetails = rlDetails;
    this.rlJob = rlJob;
    this.seprator = seprator;
    this.tvActivityTime = tvActivityTime;
    this.tvMessage = tvMessage;
    this.tvType = tvType;
    this.txtImageName = txtImageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent only provides layout params; attaching happens via
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // id is first set at the iv_user_image lookup, so no break can happen before it holds a real
    // id.
    missingId: {
      // The root cast comes before any lookup, so a non-CardView root throws ClassCastException
      // before a missing child can be reported.
      CardView cvSocialFeeds = (CardView) rootView;

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.rl_details;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.rl_job;
      RelativeLayout rlJob = ViewBindings.findChildViewById(rootView, id);
      if (rlJob == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.tv_activity_time;
      TextView tvActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.txt_image_name;
      TextView txtImageName = ViewBindings.findChildViewById(rootView, id);
      if (txtImageName == null) {
        break missingId;
      }

      // rootView and cvSocialFeeds are the same object, cast twice.
      return new RowActivityBinding((CardView) rootView, cvSocialFeeds, ivUserImage, rlDetails,
          rlJob, seprator, tvActivityTime, tvMessage, tvType, txtImageName);
    }
    // Only the first missing child in lookup order is named; for example, a missing seprator is
    // reported even if tv_type is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
