/*
 * Gives typed access to the views of activity_new_job_post_first: two ImageViews and four
 * TextViews beneath a RelativeLayout root, with no included layouts. bind looks them up in the
 * order iv_cross, iv_source, tv_desc, tv_login, tv_text, tv_text2. It either constructs the
 * binding or throws a NullPointerException naming the first ID not found. inflate calls bind right
 * after inflating.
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

/**
 * All six public view fields are final and non-null once constructed, since the only constructor
 * is private and bind calls it only after all six lookups succeed.
 */
public final class ActivityNewJobPostFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText2;

  private ActivityNewJobPostFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCross, @NonNull ImageView ivSource, @NonNull TextView tvDesc,
      @NonNull TextView tvLogin, @NonNull TextView tvText, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.ivSource = ivSource;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvText = tvText;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewJobPostFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewJobPostFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes only the root's layout parameters; attachment happens on the next
    // lines, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_new_job_post_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewJobPostFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that the failure path reports the view that was
      // missing, not the last one that was found.
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Requires the bound root to be a RelativeLayout; otherwise this cast throws after all six
      // views were found.
      return new ActivityNewJobPostFirstBinding((RelativeLayout) rootView, ivCross, ivSource,
          tvDesc, tvLogin, tvText, tvText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
