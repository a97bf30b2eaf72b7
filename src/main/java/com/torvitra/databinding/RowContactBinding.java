/*
 * Binds the row_contact layout to typed fields for a checkbox, an image and two text views; its
 * CardView root also serves as cvCard. bind checks the four child lookups in order and throws a
 * NullPointerException naming the first missing id. Otherwise it builds the binding through the
 * private constructor.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbCategory;

  /**
   * The root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  private RowContactBinding(@NonNull CardView rootView, @NonNull CheckBox cbCategory,
      @NonNull CardView cvCard, @NonNull CircleImageView ivPic, @NonNull TextView name,
      @NonNull TextView number) {
    this.rootView = rootView;
    this.cbCategory = cbCategory;
    this.cvCard = cvCard;
    this.ivPic = ivPic;
    this.name = name;
    this.number = number;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_contact, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_category;
      CheckBox cbCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbCategory == null) {
        break missingId;
      }

      // Not a lookup and does not change id; the cast throws ClassCastException if the root is not
      // a CardView.
      CardView cvCard = (CardView) rootView;

      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new RowContactBinding((CardView) rootView, cbCategory, cvCard, ivPic, name, number);
    }
    // Example: if name is found but number is not, id holds R.id.number and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
