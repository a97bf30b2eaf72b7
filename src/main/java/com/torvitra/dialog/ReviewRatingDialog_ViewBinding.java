/*
 * Binds ReviewRatingDialog's close icon, a circular profile image, initials and name labels, a
 * rating label and RatingBar, a feedback EditText, a remaining-limit label and a submit text view,
 * all looked up by id under one root. Only close and submit are clickable, and both are routed to
 * onViewClicked. The rating bar and feedback box get no listeners here. unbind nulls the nine
 * dialog fields, strips the two listeners and can run only once.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.torvitra.R;

public class ReviewRatingDialog_ViewBinding implements Unbinder {
  private ReviewRatingDialog target;

  /**
   * Saved so unbind can detach the listener after target.ivClose has been set to null.
   */
  private View ivCloseView;

  private View tvSubmitView;

  /**
   * The decor view holds these ids only once the dialog's layout is in its window; otherwise the
   * first lookup throws.
   */
  public ReviewRatingDialog_ViewBinding(ReviewRatingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewRatingDialog_ViewBinding(final ReviewRatingDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Type-checked against the hdodenhof CircleImageView, so a different class at iv_pic makes the
    // lookup throw IllegalStateException.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", CircleImageView.class);
    // The field is spelled tvinitials with a lower-case i, and the dialog must declare it with
    // exactly that name.
    target.tvinitials = Utils.findRequiredViewAsType(source, R.id.tv_initials, "field 'tvinitials'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.labelRate = Utils.findRequiredViewAsType(source, R.id.label_rate, "field 'labelRate'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.tvRemainingLimit = Utils.findRequiredViewAsType(source, R.id.tv_remaining_limit, "field 'tvRemainingLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewRatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target goes null before any field is touched, so a repeat call fails on the check above.
    this.target = null;

    target.ivClose = null;
    target.ivPic = null;
    target.tvinitials = null;
    target.tvName = null;
    target.labelRate = null;
    target.rbRating = null;
    target.etFeedback = null;
    target.tvRemainingLimit = null;
    target.tvSubmit = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
