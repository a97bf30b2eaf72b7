/*
 * Binds the activity_jpob_post_second layout, rooted at a RelativeLayout, to four ImageViews and
 * nine TextViews. inflate builds the tree and delegates to bind. bind checks the thirteen ids in
 * order and returns a fully populated immutable instance when all are present; otherwise it throws
 * naming the first id it could not find. Nothing is cached between calls, so each bind creates a
 * fresh instance over whatever tree it is given.
 */
package com.torvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvitra.R;

public final class ActivityJpobPostSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final TextView tvDescOne;

  @NonNull
  public final TextView tvDescThree;

  @NonNull
  public final TextView tvDescTwo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * Arguments arrive in the same order as the lookups in bind. With nine TextViews in a row, a
   * swapped pair would still compile but bind the wrong views.
   */
  private ActivityJpobPostSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCross, @NonNull ImageView ivOne, @NonNull ImageView ivThird,
      @NonNull ImageView ivTwo, @NonNull TextView tvDescOne, @NonNull TextView tvDescThree,
      @NonNull TextView tvDescTwo, @NonNull TextView tvLogin, @NonNull TextView tvText,
      @NonNull TextView tvText2, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleThree,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivOne = ivOne;
    this.ivThird = ivThird;
    this.ivTwo = ivTwo;
    this.tvDescOne = tvDescOne;
    this.tvDescThree = tvDescThree;
    this.tvDescTwo = tvDescTwo;
    this.tvLogin = tvLogin;
    this.tvText = tvText;
    this.tvText2 = tvText2;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJpobPostSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJpobPostSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. attachToParent true also requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_jpob_post_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJpobPostSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the ids, so iv_third is checked before iv_two.
      // This order decides which id is reported when several are absent.
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.tv_desc_one;
      TextView tvDescOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_three;
      TextView tvDescThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDescThree == null) {
        break missingId;
      }

      id = R.id.tv_desc_two;
      TextView tvDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_text2 is a separate view from tv_text, and both must be present for bind to succeed.
      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_three;
      TextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout and runs only after all
      // thirteen lookups succeeded.
      return new ActivityJpobPostSecondBinding((RelativeLayout) rootView, ivCross, ivOne, ivThird,
          ivTwo, tvDescOne, tvDescThree, tvDescTwo, tvLogin, tvText, tvText2, tvTitleOne,
          tvTitleThree, tvTitleTwo);
    }
    // For example, if only tv_login is absent, id still holds R.id.tv_login and the message ends
    // with a name of the form package:id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
