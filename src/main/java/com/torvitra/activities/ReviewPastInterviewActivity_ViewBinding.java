/*
 * Binds ReviewPastInterviewActivity's toolbar, list, progress and counter views under a given
 * root, and wires only the back arrow to a handler. unbind clears the fields and that one
 * listener. A lookup throws when a required id is missing or has another type, so the layout must
 * be in place before construction.
 */
package com.torvitra.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ReviewPastInterviewActivity_ViewBinding implements Unbinder {
  private ReviewPastInterviewActivity target;

  private View ivBackView;

  /**
   * Searches from the window's decor view, which requires the content view to be set already.
   */
  public ReviewPastInterviewActivity_ViewBinding(ReviewPastInterviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewPastInterviewActivity_ViewBinding(final ReviewPastInterviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the no-argument onViewClicked, so the handler cannot tell views apart. Only
        // the back arrow is wired to it.
        target.onViewClicked();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // The filter icon and skip text are looked up here but get no click listener in this class.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_review_interview, "field 'recyclerView'", RecyclerView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewPastInterviewActivity target = this.target;
    // The first unbind cleared target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolbarTitle = null;
    target.ivFilter = null;
    target.recyclerView = null;
    target.tvSkip = null;
    target.simpleProgressBar = null;
    target.tvCount = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
