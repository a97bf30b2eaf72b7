/*
 * Connects LeaveReviewActivity's view fields to views found by id under a source view, and routes
 * taps on the back arrow and the submit text to the activity's onViewClicked. The constructor has
 * to run once the layout is in place, since every lookup is required and fails on a missing id.
 * unbind undoes the listeners and nulls the fields, and may run only once.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.torvitra.R;

public class LeaveReviewActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; nulling it there is what makes a second unbind throw.
   */
  private LeaveReviewActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the listener after the activity's
   * fields have been nulled.
   */
  private View ivBackView;

  private View tvSubmitReviewView;

  public LeaveReviewActivity_ViewBinding(LeaveReviewActivity target) {
    // Uses the window's decor view as the source, so ids are searched across the whole activity
    // layout; it must be called after setContentView or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveReviewActivity_ViewBinding(final LeaveReviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    // findRequiredView throws an IllegalStateException quoting this description when the id is
    // absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views call the same onViewClicked, which has to tell them apart by the view
    // passed in; the debouncing listener ignores a repeat tap that arrives before the main thread
    // has moved past the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_review, "field 'tvSubmitReview' and method 'onViewClicked'");
    target.tvSubmitReview = Utils.castView(view, R.id.tv_submit_review, "field 'tvSubmitReview'", TextView.class);
    tvSubmitReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are only looked up and cast; a view of another type under one
    // of these ids makes the lookup fail.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.etReview = Utils.findRequiredViewAsType(source, R.id.et_review, "field 'etReview'", EditText.class);
    target.rbReview = Utils.findRequiredViewAsType(source, R.id.rb_review, "field 'rbReview'", RatingBar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemainingLimitReview = Utils.findRequiredViewAsType(source, R.id.tv_remaining_limit_review, "field 'tvRemainingLimitReview'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.txtImageName = Utils.findRequiredViewAsType(source, R.id.txt_image_name, "field 'txtImageName'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaveReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.ivBack = null;
    target.tvSubmitReview = null;
    target.ivFilter = null;
    target.rlToolbar = null;
    target.etReview = null;
    target.rbReview = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvRemainingLimitReview = null;
    target.tvToolbarTitle = null;
    target.txtImageName = null;

    // Listeners are removed through the saved views, because the matching target fields are
    // already null by this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitReviewView.setOnClickListener(null);
    tvSubmitReviewView = null;
  }
}
