/*
 * Connects the views of a ShareReportDialog layout to the dialog's fields and sends clicks from
 * five option views to its onClick. Share, report and review are stored in fields on the dialog.
 * Block and download are wired only for clicks. The binding keeps a reference to each clickable
 * view so that unbind can null the fields and remove all five listeners. A second unbind throws.
 */
package com.torvitra.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvitra.R;

public class ShareReportDialog_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null here means the bindings were already cleared.
   */
  private ShareReportDialog target;

  /**
   * One reference per clicked view. tvBlockView and tvDownloadView are the only handles to those
   * two views, since the dialog has no fields for them.
   */
  private View tvShareView;
  private View tvReportView;
  private View tvReviewView;
  private View tvBlockView;
  private View tvDownloadView;

  public ShareReportDialog_ViewBinding(ShareReportDialog target) {
    // Searches from the window's decor view, so the dialog's content view must be set before this
    // runs; ShareReportDialog calls bind right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ShareReportDialog_ViewBinding(final ShareReportDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_share is missing or is not a TextView, and names both the field and onClick in
    // the error.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables itself, so one
    // option cannot trigger two onClick calls in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_review, "field 'tvReview' and method 'onClick'");
    target.tvReview = Utils.castView(view, R.id.tv_review, "field 'tvReview'", TextView.class);
    tvReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding this view for its click alone means onClick can receive tv_block, even though the
    // dialog holds no reference to it.
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onClick'");
    tvBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onClick'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareReportDialog target = this.target;
    // Prevents a second unbind from calling setOnClickListener on the view references below, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three views that have fields are nulled on the dialog. Block and download are
    // cleared only through the binding's own references.
    target.tvShare = null;
    target.tvReport = null;
    target.tvReview = null;

    // Removing the listeners breaks each view's reference back to the dialog, so clicks no longer
    // reach onClick after unbind.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvReviewView.setOnClickListener(null);
    tvReviewView = null;
    tvBlockView.setOnClickListener(null);
    tvBlockView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
