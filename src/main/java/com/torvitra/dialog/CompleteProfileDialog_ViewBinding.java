/*
 * Fills eleven view fields of a CompleteProfileDialog from the dialog's window: four image and
 * text pairs, a progress bar, a status text and a title. Nothing here is clickable, so no
 * listeners are set or kept.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvitra.R;

/**
 * Binds CompleteProfileDialog's @BindView fields to the views of its layout by id; unbind clears them.
 * Written by hand in the form of the committed ButterKnife bindings.
 */
public class CompleteProfileDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that to refuse a
   * second call.
   */
  private CompleteProfileDialog target;

  public CompleteProfileDialog_ViewBinding(CompleteProfileDialog target) {
    // The layout must be set as the dialog's content before this call, or findRequiredViewAsType
    // throws on the first id.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteProfileDialog_ViewBinding(final CompleteProfileDialog target, View source) {
    this.target = target;

    // Each lookup checks both presence and type and throws IllegalStateException naming the field;
    // lookups run in order, so a failure leaves earlier fields set and later ones unset.
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.ivExperience = Utils.findRequiredViewAsType(source, R.id.iv_experience, "field 'ivExperience'", ImageView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.ivEducation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEducation'", ImageView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProfileStatus = Utils.findRequiredViewAsType(source, R.id.tv_profile_status, "field 'tvProfileStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteProfileDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the dialog object lives on.
    target.ivAbout = null;
    target.tvAbout = null;
    target.ivExperience = null;
    target.tvExperience = null;
    target.ivEducation = null;
    target.tvEducation = null;
    target.ivPic = null;
    target.tvPic = null;
    target.progressBar = null;
    target.tvProfileStatus = null;
    target.tvTitle = null;

  }
}
